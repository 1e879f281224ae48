/*
 * Runs the app's two-tab main screen, where a ViewPager2 pages between a goods list and a personal
 * center and the binding's selectPos keeps the tab highlight in step. On creation it requests the
 * interval result; when that arrives it applies the map track intervals and then calls
 * getLogisticsOrderGj. A separate observer starts tracking from an in-progress order's trid. Three
 * LiveEventBus keys are observed with observeForever, so onDestroy must remove them.
 */
package com.ralrinor.logistics_android.ui.main

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrinor.common.base.BaseActivity
import com.ralrinor.common.util.ToastUtils
import com.ralrinor.logistics_android.MyApplication
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.data.JPushData
import com.ralrinor.logistics_android.databinding.ActMainBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.main.vm.MainViewModel
import com.ralrinor.logistics_android.ui.message.MyMessageActivity
import com.ralrinor.logistics_android.util.APP_UPDATE
import com.ralrinor.logistics_android.util.LOGOUT
import com.ralrinor.logistics_android.util.PUSH_CLICK
import com.ralrinor.logistics_android.util.logout
import com.ralrinor.logistics_android.util.pushOpenAct
import com.ralrinor.logistics_android.view.UpDataDialog

class MainActivity : BaseActivity<ActMainBinding>(){

    private var closeTime: Long = 0L
    private val viewModel: MainViewModel by viewModels()

    /**
     * Both fragments are built once, and createFragment returns the same instance for each
     * position, so positions 0 and 1 must match the tab indices passed to changeTab.
     */
    private val pagerAdapter = object : FragmentStateAdapter(this@MainActivity){
        private val fragmentList = listOf(
            GoodsListFragment(),
            PersonalCenterFragment()
        )

        override fun getItemCount(): Int = fragmentList.size

        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    /**
     * Any value posted under LOGOUT, true or false, triggers logout.
     */
    private val observer = Observer<Boolean> { logout(this@MainActivity, true) }

    override fun getLayoutId(): Int = R.layout.act_main

    override fun onCreate() {
        binding.selectPos = 0
        binding.goodsList.root.setOnClickListener{
            changeTab(0)
        }
        binding.personalCenter.root.setOnClickListener{
            changeTab(1)
        }
        // A limit of 2 keeps both pages created, so switching tabs does not rebuild either
        // fragment.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        // Swipes update selectPos here, so the highlight follows gestures as well as changeTab.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.selectPos = position
            }
        })
        binding.messageLay.setOnClickListener{
            openAct(MyMessageActivity::class.java)
        }
        viewModel.getIntervalResult()
        addObserver()
    }

    private fun addObserver(){
        LiveEventBus.get(LOGOUT, Boolean::class.java).observeForever(observer)
        viewModel.inProgressOrderResponse.observe(this,
            MyObserver(this@MainActivity, false){
                it?.let { data ->
                    MyApplication.instance.startTrack(trackId = data.trid.toLong())
                }
            }
        )
        LiveEventBus.get(PUSH_CLICK, JPushData::class.java).observeForever(pushObserver)
        viewModel.msgCount.observe(this, {
            binding.msgCount = it
        })
        LiveEventBus.get(APP_UPDATE, Int::class.java).observeForever(appUpdateObserver)

        viewModel.mapFrequencyResponse.observe(this,
            MyObserver(this@MainActivity, false){
            }
        )

        // getLogisticsOrderGj is called even when the interval data is null, so the order request
        // does not wait on a successful interval lookup.
        viewModel.interValResult.observe(this, {
            it?.let { data ->
                MyApplication.instance.setMapTrackInterval(data.sc_frequency, data.hq_frequency)
            }
            viewModel.getLogisticsOrderGj()
        })
    }


    private fun changeTab(pos: Int){
        // Tapping the current tab again does nothing.
        if(binding.selectPos == pos){
            return
        }
        binding.selectPos = pos
        binding.viewPager.currentItem = pos
    }

    override fun onBackPressed() {
        // While the service is running, back only moves the task to the background.
        if(MyApplication.instance.isServiceRunning){
            this.moveTaskToBack(true)
            return
        }
        // For example, a press at 10,000 ms shows the toast and stores 10,000. A second press at
        // 11,500 ms comes 1,500 ms later, under 2,000, so the activity closes. Every press updates
        // closeTime.
        if (System.currentTimeMillis() - closeTime < 2000) { // 两次点击小于2秒关闭程序
            super.onBackPressed()
        } else {
            ToastUtils.showToast(this, "再次点击退出程序")
        }
        closeTime = System.currentTimeMillis()
    }

    /**
     * Forever observers are not bound to this activity's lifecycle, so each one added in
     * addObserver is removed here.
     */
    override fun onDestroy() {
        LiveEventBus.get(LOGOUT, Boolean::class.java).removeObserver(observer)
        LiveEventBus.get(PUSH_CLICK, JPushData::class.java).removeObserver(pushObserver)
        LiveEventBus.get(APP_UPDATE, Int::class.java).removeObserver(appUpdateObserver)
        super.onDestroy()
    }

    /**
     * 点击通知消息
     */
    private val pushObserver = Observer<JPushData>{
        pushOpenAct(this@MainActivity, it)
    }

    /**
     * A posted 1 means a mandatory update, and any other value means an optional one.
     */
    private val appUpdateObserver = Observer<Int>{
        showUpDataDialog(it==1)
    }

    private fun showUpDataDialog(isMandatoryUpdate: Boolean){
        // The dialog is shown on the current top activity, which may not be this one.
        val topActivity = MyApplication.instance.topActivity as FragmentActivity?
        if(null != topActivity){
            val fragmentManager = topActivity.supportFragmentManager
            if(fragmentManager != null){
                val upDataDialog = UpDataDialog.newInstance(isMandatoryUpdate)
                upDataDialog.show(fragmentManager, "update")
            }
        }
    }

}
