/*
 * Binds a paged list of logistics orders into item_order rows, showing a status tag per order and
 * opening the order detail screen on tap. Paging and diffing come from the base adapter. It uses
 * the callback below to match rows by order_id and then always reports a change, so every
 * refreshed item is bound again through onBindViewHolderCompat.
 */
package com.ralrinor.logistics_android.ui.order.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import com.ralrinor.common.base.RecyclerCompatPagedAdapter
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.data.LogisticsOrderData
import com.ralrinor.logistics_android.databinding.ItemOrderBinding
import com.ralrinor.logistics_android.ui.order.MyOrderActivity
import com.ralrinor.logistics_android.ui.order.OrderDetailActivity
import com.ralrinor.logistics_android.ui.order.vm.MyOrderViewModel

class OrderAdapter(viewModel: MyOrderViewModel) : RecyclerCompatPagedAdapter<LogisticsOrderData.OrderItem, MyOrderViewModel, ItemOrderBinding>(
    viewModel,
    object : DiffUtil.ItemCallback<LogisticsOrderData.OrderItem>() {
        /**
         * Rows count as the same item only when order_id matches, so a reloaded order with the
         * same id keeps its position instead of being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: LogisticsOrderData.OrderItem, newItem: LogisticsOrderData.OrderItem): Boolean {
            return oldItem.order_id == newItem.order_id
        }

        // Contents are always treated as changed so items get rebound
        override fun areContentsTheSame(oldItem: LogisticsOrderData.OrderItem, newItem: LogisticsOrderData.OrderItem): Boolean {
            return false
        }

        /**
         * Returning a fresh non-null object marks each change as a partial update, which lets
         * RecyclerView's default item animator reuse the existing holder rather than cross-fade to
         * a new one.
         */
        override fun getChangePayload(oldItem: LogisticsOrderData.OrderItem, newItem: LogisticsOrderData.OrderItem): Any {
            return Any()
        }
    }
) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_order
    }

    override fun onBindViewHolderCompat(binding: ItemOrderBinding, position: Int) {
        getItem(position)?.let {
            binding.data = it
            // Statuses 1, 2 and 3 each get their own tag; any other value, such as 0 or 4, shows
            // the finished tag.
            binding.progressIv.setImageResource(when(it.status) {
                1 -> {
                    R.mipmap.order_tag_wait
                }
                2 -> {
                    R.mipmap.order_tag_pick_up_green
                }
                3 -> {
                    R.mipmap.order_tag_in_progress
                }
                else -> {
                    R.mipmap.order_tag_finish
                }
            })
            binding.root.setOnClickListener { view ->
                (view.context as MyOrderActivity).openAct(OrderDetailActivity::class.java, 1) {
                    putExtra("source", 1)
                    putExtra("orderId", it.order_id)
                }
            }
        }
    }

    override fun onCreateEmptyDataView(fram: FrameLayout, img: ImageView, text: TextView) {

    }
}
