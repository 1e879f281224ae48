/*
 * Shows a list of strings in the item_img layout, handing each one to the binding's data variable;
 * a null item leaves the binding unchanged.
 */
package com.ralrinor.logistics_android.ui.setting.adapter

import com.ralrinor.common.base.RecyclerCompatAdapter
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ItemImgBinding

class ImagePreAdapter: RecyclerCompatAdapter<String, ItemImgBinding>() {

    override fun onBindView(binding: ItemImgBinding, position: Int) {
        getItem(position)?.let {
            binding.data = it
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_img
}
