/*
 * Shows order image URLs in a list and, on tap, opens the image preview with every URL and the
 * index of the tapped one.
 */
package com.ralrinor.logistics_android.ui.order.adapter

import com.ralrinor.common.base.RecyclerCompatAdapter
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ItemOrderImgBinding
import com.ralrinor.logistics_android.ui.setting.ImagePreActivity
import com.ralrinor.logistics_android.util.openAct

class OrderImageAdapter : RecyclerCompatAdapter<String, ItemOrderImgBinding>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_order_img
    }

    override fun onBindView(binding: ItemOrderImgBinding, position: Int) {
        getItem(position)?.let {
            binding.url = it
            binding.root.setOnClickListener { view ->
                (view.context).openAct(ImagePreActivity::class.java) {
                    // The current list is copied into an ArrayList because the string-array-list
                    // extra needs that type; the index sent is the position captured when the row
                    // was bound.
                    putStringArrayListExtra("data", ArrayList(currentList))
                    putExtra("position", position)
                }
            }
        }
    }
}
