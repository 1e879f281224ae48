/*
 * Binds banner items into item_banner: the binding gets each item's path, and tapping the row
 * opens that item's link.
 */
package com.ralrinor.logistics_android.ui.main.adapter

import com.ralrinor.common.base.RecyclerCompatAdapter
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.data.BannerData
import com.ralrinor.logistics_android.databinding.ItemBannerBinding
import com.ralrinor.logistics_android.util.openWeb

class BannerAdapter : RecyclerCompatAdapter<BannerData, ItemBannerBinding>() {
    override fun onBindView(binding: ItemBannerBinding, position: Int) {
        getItem(position)?.let {
            binding.url = it.path
            binding.root.setOnClickListener { view ->
                if (it.is_link == 1) {
                    openWeb(view.context, it.link)
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner
}
