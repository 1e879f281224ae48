/*
 * Shows the user's orders filtered by a status tab and keeps the list in step with the tab
 * selection. The starting filter comes from the "type" intent extra (0 when absent) and is handed
 * to the view model before any tab is checked. Checking a radio tab bolds it, maps it to a filter
 * code, passes that to the view model and asks for a fresh list. The view model's list LiveData
 * feeds the adapter, and its paging state drives the swipe-refresh spinner and the adapter's state
 * display.
 */
package com.ralrinor.logistics_android.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import androidx.activity.viewModels
import com.ralrinor.common.network.PagingNetState
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.ActMyOrderBinding
import com.ralrinor.logistics_android.ui.order.adapter.OrderAdapter
import com.ralrinor.logistics_android.ui.order.vm.MyOrderViewModel
import com.ralrinor.logistics_android.util.init

/**
 * 我的订单
 *
 */
class MyOrderActivity : ToolbarActivity<ActMyOrderBinding>() {

    override fun getLayoutId(): Int = R.layout.act_my_order
    private val viewModel: MyOrderViewModel by viewModels()
    /**
     * Lazy so the view model is ready before the adapter, which is built around it, is created.
     */
    private val adapter by lazy { OrderAdapter(viewModel) }
    /**
     * Current filter code; it is overwritten on every tab change and read again when the initial
     * tab is chosen in init.
     */
    private var type = 0

    override fun onCreate() {
        initToolBar("我的订单")
        type = intent.getIntExtra("type", 0)
        viewModel.setType(type)
        init()
        addObserver()
    }

    private fun init() {
        binding.content.recycle.adapter = adapter
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            setCheckTextBold(checkedId)
            // Code 2 is never produced by a tab, and an unknown id gives -1. For example, tapping
            // the in-progress tab sets type 3 before reloading.
            type = when (checkedId) {
                R.id.all_order -> 0
                R.id.wait_order -> 1
                R.id.in_progress -> 3
                R.id.finish -> 4
                else -> -1
            }
            viewModel.setType(type)
            loadData()
        }
        // Checked once the listener is registered, so the tab is styled bold. Only 0, 1, 3 and 4
        // select a tab; any other type checks nothing, so no listener fires and no initial load
        // happens from here.
        when (type) {
            0 -> binding.allOrder.isChecked = true
            1 -> binding.waitOrder.isChecked = true
            3 -> binding.inProgress.isChecked = true
            4 -> binding.finish.isChecked = true
        }
        // Pull-to-refresh reloads using whatever filter the view model last received.
        binding.content.refresh.init { loadData() }
    }

    private fun addObserver() {
        viewModel.run {
            listResponse.observe(this@MyOrderActivity) {
                adapter.submitList(it)
            }
            netStateLiveData.observe(this@MyOrderActivity) {
                // The spinner is shown only while the state is START, so any other state, success
                // or failure, hides it.
                binding.content.refresh.isRefreshing = it == PagingNetState.START
                adapter.setNetState(it)
            }
        }
    }

    /**
     * 选中的加粗
     */
    private fun setCheckTextBold(checkedId: Int) {
        val boldText = Typeface.BOLD
        val normalText = Typeface.NORMAL
        binding.allOrder.typeface =
            Typeface.defaultFromStyle(if (checkedId == binding.allOrder.id) boldText else normalText)
        binding.waitOrder.typeface =
            Typeface.defaultFromStyle(if (checkedId == binding.waitOrder.id) boldText else normalText)
        binding.inProgress.typeface =
            Typeface.defaultFromStyle(if (checkedId == binding.inProgress.id) boldText else normalText)
        binding.finish.typeface =
            Typeface.defaultFromStyle(if (checkedId == binding.finish.id) boldText else normalText)
    }

    private fun loadData() {
        viewModel.listRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for request code 1 reloads the list; other results leave it as
        // it is.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 1)) {
            loadData()
        }
    }

}
