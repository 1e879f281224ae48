/*
 * Shows BankCardData items in the item_bank_card layout by assigning each one to the binding's
 * data variable.
 */
package com.ralrinor.logistics_android.ui.setting.adapter

import com.ralrinor.common.base.RecyclerCompatAdapter
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.data.BankCardData
import com.ralrinor.logistics_android.databinding.ItemBankCardBinding

/**
 * 银行卡
 */
class BankCardAdapter: RecyclerCompatAdapter<BankCardData, ItemBankCardBinding>() {

    override fun onBindView(binding: ItemBankCardBinding, position: Int) {
        // A null item skips the assignment, leaving the binding's previous data in place.
        getItem(position)?.let {
            binding.data = it
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_bank_card
}
