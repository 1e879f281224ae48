/*
 * Shows one kind of message as a pull-to-refresh list: the kind comes from the launching intent
 * and goes to both the adapter and the view model, whose list and network-state LiveData then feed
 * the adapter and the spinner.
 */
package com.ralrinor.logistics_android.ui.message

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ralrinor.common.network.PagingNetState
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.RefreshRecycleBinding
import com.ralrinor.logistics_android.ui.message.adapter.MessageDetailAdapter
import com.ralrinor.logistics_android.ui.message.vm.MsgViewModel
import com.ralrinor.logistics_android.util.init

class MessageDetailActivity : ToolbarActivity<RefreshRecycleBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.refresh_recycle
    }

    private var type = 0
    private val viewModel by viewModels<MsgViewModel>()
    private lateinit var adapter: MessageDetailAdapter

    override fun onCreate() {
        initToolBar("消息")

        // A missing extra falls back to 0, the value the order-message entry sends; the system
        // entry sends 1.
        type = intent.getIntExtra("type", 0)


        binding.refresh.init { viewModel.listRefresh() }
        adapter = MessageDetailAdapter(type, viewModel)
        binding.recycle.adapter = adapter
        viewModel.setMsgType(type)

        viewModel.listResponse.observe(this, Observer {
            adapter.submitList(it)
        })
        viewModel.netStateLiveData.observe(this, Observer {
            // The spinner shows only while the state equals START; every other state hides it.
            binding.refresh.isRefreshing = it == PagingNetState.START
            adapter.setNetState(it)
        })
    }


}
