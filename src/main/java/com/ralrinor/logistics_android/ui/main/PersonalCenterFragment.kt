/*
 * Builds the user's personal center screen. onCreate wires clicks and the banner adapter,
 * registers the observers, then requests user-center data. The same request runs again on
 * pull-to-refresh and when the auth screen returns RESULT_OK. The user-center observer fills the
 * binding, picks the certification badge, shows or hides the banner, gives the support phone to
 * the contact dialog and posts the unread-message count to the activity-scoped MainViewModel.
 * Clicks open order lists filtered by a type extra, the bank card and feedback screens, the web
 * agreements, the contact dialog, or a confirmed logout.
 */
package com.ralrinor.logistics_android.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralrinor.common.base.BaseFragment
import com.ralrinor.common.network.Status
import com.ralrinor.common.util.DialogUtil
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.FragPersonalCenterBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.main.adapter.BannerAdapter
import com.ralrinor.logistics_android.ui.main.vm.MainViewModel
import com.ralrinor.logistics_android.ui.main.vm.PersonalViewModel
import com.ralrinor.logistics_android.ui.order.MyOrderActivity
import com.ralrinor.logistics_android.ui.setting.FeedbackActivity
import com.ralrinor.logistics_android.ui.setting.MyBankActivity
import com.ralrinor.logistics_android.util.init
import com.ralrinor.logistics_android.util.logout
import com.ralrinor.logistics_android.util.openWeb
import com.ralrinor.logistics_android.view.ContactDialog

/**
 * 我的
 */
class PersonalCenterFragment : BaseFragment<FragPersonalCenterBinding>(), View.OnClickListener {

    companion object {
        /**
         * Request code for the auth screen; onActivityResult compares against it to decide whether
         * to reload user data.
         */
        const val AUTH_SUCCESS = 50
    }

    /**
     * Scoped to the host activity, so the msgCount posted here is readable by the activity and any
     * fragment sharing it.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment; it supplies the user-center and logout responses observed below.
     */
    private val viewModel by viewModels<PersonalViewModel>()

    //联系我们
    private val contactDialog by lazy {
        // Built lazily on first use, which is always an observer callback or a click, both while
        // the fragment is attached and requireContext works.
        ContactDialog(requireContext())
    }

    //轮播图adapter
    private val adapter: BannerAdapter by lazy {
        BannerAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_personal_center
    }

    override fun onCreate() {
        binding.onClick = this
        //设置banner的ViewPager2
        binding.banner.adapter = adapter
        //添加监听
        addObserver()
        //设置刷新
        binding.refresh.init {
            //加载数据
            loadData()
        }
        //加载数据
        loadData()
    }

    //添加监听
    private fun addObserver() {
        //用户信息
        viewModel.userCenterResponse.observe(
            this,
            MyObserver(
                context = requireContext(),
                showLoading = false,
                smartRefreshLayout = binding.refresh,
                showToast = false,
                onSuccess = {
                    binding.data = it
                    //认证信息
                    when (it?.certification_status) {
                        // Statuses 1 to 3 each get their own badge; null data or any other status,
                        // including 0, falls through to auth_type0.
                        1 -> binding.authInfo.setImageResource(R.mipmap.auth_type1)
                        2 -> binding.authInfo.setImageResource(R.mipmap.auth_type2)
                        3 -> binding.authInfo.setImageResource(R.mipmap.auth_type3)
                        else -> binding.authInfo.setImageResource(R.mipmap.auth_type0)
                    }

                    //处理banner
                    binding.banner.isVisible = !it?.banner.isNullOrEmpty()
                    adapter.setData(it?.banner)

                    //处理客服
                    contactDialog.setMobile(it?.wl_tel ?: "")

                    //设置消息数量
                    mainViewModel.msgCount.postValue(it?.message_count)
                }
            )
        )

        //退出登录
        viewModel.logoutResponse.observe(
            this,
            {
                // Both success and error end in the local logout; only the loading state is
                // ignored.
                if (it.status != Status.LOADING) logout(requireContext(), false)
            }
        )
    }

    //加载数据
    private fun loadData() {
        // Used for the first load and for the refresh listener; the result reaches the screen only
        // through the userCenterResponse observer.
        viewModel.userCenter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.auth_info -> openAuthAct() //认证信息
            // Order type values passed on: 0 all, 1 waiting, 3 in progress, 4 finished; no button
            // here passes 2.
            R.id.all_order -> openOrderAct(0) //我的订单
            R.id.wait_order -> openOrderAct(1) //等待中
            R.id.in_progress -> openOrderAct(3) //进行中
            R.id.finish -> openOrderAct(4) //已完成
            R.id.my_bank_Card -> openAct(MyBankActivity::class.java)//绑定银行卡
            R.id.suggestion -> openAct(FeedbackActivity::class.java) //意见反馈
            R.id.contact_service -> contactDialog.show() //联系客服
            // The local logout runs once the logout request is answered, so the request still
            // carries the token; the session is cleared even if the request fails.
            R.id.logout -> {
                //退出登录
                DialogUtil.showCommonDialog(
                    context = requireContext(),
                    content = "是否退出登录",
                    okListener = {
                        viewModel.logout()
                    }
                )
            }
            R.id.user_agreement -> {
                //用户协议
                openWeb(context = requireContext(), url = "https://api.freight-app.example/service_agreement")
            }
            R.id.privacy_policy -> {
                //隐私政策
                openWeb(context = requireContext(), url = "https://api.freight-app.example/privacy_agreement")
            }
        }
    }

    //打开认证页面
    private fun openAuthAct() {
        // Started with a request code so a successful auth reloads the data and updates the
        // certification badge.
        openAct(
            clazz = AuthActivity1::class.java,
            requestCode = AUTH_SUCCESS
        )
    }

    //打开订单页面
    private fun openOrderAct(type: Int) {
        openAct(
            clazz = MyOrderActivity::class.java, body = {
                putExtra("type", type)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass, so a cancelled auth or any other request's result leaves the
        // shown data as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == AUTH_SUCCESS) {
            loadData()
        }
    }
}
