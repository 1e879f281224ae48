/*
 * Shows paged logistics orders in item_goods, with the given LogisticsOrderViewModel driving
 * paging. DiffUtil matches rows by order_id and redraws them when the items differ. A tap opens
 * OrderDetailActivity for that order only when GPS is on; otherwise the location dialog is shown
 * through the hosting fragment.
 */
package com.ralrinor.logistics_android.ui.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralrinor.common.base.RecyclerCompatPagedAdapter
import com.ralrinor.common.util.SystemUtils
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.data.LogisticsOrderData
import com.ralrinor.logistics_android.databinding.ItemGoodsBinding
import com.ralrinor.logistics_android.ui.main.GoodsListFragment
import com.ralrinor.logistics_android.ui.main.vm.LogisticsOrderViewModel
import com.ralrinor.logistics_android.ui.order.OrderDetailActivity
import com.ralrinor.logistics_android.util.openAct
import com.ralrinor.logistics_android.util.showLocationDialog

class GoodsAdapter(val fragment: GoodsListFragment, viewModel: LogisticsOrderViewModel) :
    RecyclerCompatPagedAdapter<LogisticsOrderData.OrderItem, LogisticsOrderViewModel, ItemGoodsBinding>(
        viewModel,
        object : DiffUtil.ItemCallback<LogisticsOrderData.OrderItem>() {
            override fun areItemsTheSame(
                oldItem: LogisticsOrderData.OrderItem,
                newItem: LogisticsOrderData.OrderItem
            ): Boolean {
                // Identity is order_id alone, so an updated entry with the same id counts as the
                // same row.
                return oldItem.order_id == newItem.order_id
            }

            override fun areContentsTheSame(
                oldItem: LogisticsOrderData.OrderItem,
                newItem: LogisticsOrderData.OrderItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: LogisticsOrderData.OrderItem,
                newItem: LogisticsOrderData.OrderItem
            ): Any? {
                // Any non-null payload makes changes arrive as payload updates, so RecyclerView
                // can rebind the same holder instead of cross-fading; the object itself carries
                // nothing.
                return Any()
            }
        }
    ) {
    override fun onBindViewHolderCompat(binding: ItemGoodsBinding, position: Int) {
        getItem(position)?.let { item ->
            binding.data = item
            binding.root.setOnClickListener {
                // GPS is checked on every tap, so after the user turns it on the next tap goes
                // through.
                if (SystemUtils.checkGPSIsOpen(it.context)) {
                    it.context.openAct(OrderDetailActivity::class.java) {
                        putExtra("source", 0)
                        putExtra("orderId", item.order_id)
                    }
                } else {
                    showLocationDialog(fragment)
                }

            }
        }
    }


    override fun getLayoutId(viewType: Int): Int = R.layout.item_goods

}
