/*
 * Shows the user's message summary and opens the detail list for a chosen kind: each entry row
 * launches the detail screen with its own type extra, and the fetched summary is bound into the
 * layout once it arrives.
 */
package com.ralrinor.logistics_android.ui.message

import androidx.activity.viewModels
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.ActMyMessageBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.message.vm.MsgViewModel

class MyMessageActivity : ToolbarActivity<ActMyMessageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_my_message
    }

    private val viewModel by viewModels<MsgViewModel>()


    override fun onCreate() {
        initToolBar("我的消息")

        binding.orderMsgLay.setOnClickListener { openAct(MessageDetailActivity::class.java) { putExtra("type", 0) } }
        binding.systemMsgLay.setOnClickListener { openAct(MessageDetailActivity::class.java) { putExtra("type", 1) } }
        viewModel.getMessage()
        viewModel.myMsgResponse.observe(this, MyObserver(this) {
            // Null results are skipped, so the binding keeps its previous data.
            it?.let {
                binding.data = it
            }
        })
    }


}
