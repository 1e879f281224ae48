/*
 * Lists the user's bank cards. getBankCard loads them into the adapter, a long press asks for
 * confirmation before delBankCard, and both a successful delete and a successful add reload the
 * list.
 */
package com.ralrinor.logistics_android.ui.setting

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.ralrinor.common.util.DialogUtil
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.base.ToolbarActivity
import com.ralrinor.logistics_android.databinding.ActMyBankBinding
import com.ralrinor.logistics_android.network.MyObserver
import com.ralrinor.logistics_android.ui.setting.adapter.BankCardAdapter
import com.ralrinor.logistics_android.ui.setting.vm.BankViewModel

/**
 * 我的银行卡：列表，长按删除，添加后刷新
 */
class MyBankActivity : ToolbarActivity<ActMyBankBinding>() {

    private val viewModel: BankViewModel by viewModels()
    private val adapter = BankCardAdapter()

    override fun getLayoutId() = R.layout.act_my_bank

    override fun onCreate() {
        initToolBar("我的银行卡")
        binding.recycle.adapter = adapter
        adapter.onItemLongClick = { item, _ ->
            DialogUtil.showCommonDialog(this, content = "是否删除该银行卡") {
                viewModel.delBankCard(item.card_id)
            }
        }
        binding.add.setOnClickListener {
            openAct(BindBankActivity::class.java, ADD_BANK_CARD)
        }
        // The observer passes the possibly null list straight to the adapter.
        viewModel.bankResponse.observe(this, MyObserver(this) {
            adapter.setData(it)
        })
        // A successful delete shows the server message as a toast and then reloads, so the list
        // reflects the removal.
        viewModel.delBankResponse.observe(this, MyObserver(this, showToast = true) {
            viewModel.getBankCard()
        })
        viewModel.getBankCard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when BindBankActivity was opened with this request code and reported
        // RESULT_OK; a cancelled add leaves the list as it is.
        if (requestCode == ADD_BANK_CARD && resultCode == Activity.RESULT_OK) {
            viewModel.getBankCard()
        }
    }

    companion object {
        const val ADD_BANK_CARD = 1
    }
}
