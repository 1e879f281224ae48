/*
 * Binds paged message rows into the item_msg_detail layout and styles every row from the type
 * fixed at construction. The DiffUtil callback matches rows by message_id but never reports equal
 * contents, so each list update rebinds every matched row through onBindViewHolderCompat. Type 0
 * gets one set of icon, arrow and background, and any other value gets the second set.
 */
package com.ralrinor.logistics_android.ui.message.adapter

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import com.ralrinor.common.base.RecyclerCompatPagedAdapter
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.data.MsgListData
import com.ralrinor.logistics_android.databinding.ItemMsgDetailBinding
import com.ralrinor.logistics_android.ui.message.vm.MsgViewModel

class MessageDetailAdapter(
    val type: Int,
    val viewModel: MsgViewModel
) :
    RecyclerCompatPagedAdapter<MsgListData.MessageItem, MsgViewModel, ItemMsgDetailBinding>(
        viewModel,
        object : DiffUtil.ItemCallback<MsgListData.MessageItem>() {
            override fun areItemsTheSame(
                oldItem: MsgListData.MessageItem,
                newItem: MsgListData.MessageItem
            ): Boolean {
                return oldItem.message_id == newItem.message_id
            }

            override fun areContentsTheSame(
                oldItem: MsgListData.MessageItem,
                newItem: MsgListData.MessageItem
            ): Boolean {
                // Always false, so a row whose message_id is unchanged is still rebound whenever a
                // new list is submitted.
                return false
            }

            /**
             * A fresh non-null object marks every change as carrying a payload, so DiffUtil
             * reports it as a change with a payload and not as a plain change.
             */
            override fun getChangePayload(
                oldItem: MsgListData.MessageItem,
                newItem: MsgListData.MessageItem
            ): Any? = Object()
        }
    ) {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_msg_detail

    override fun onBindViewHolderCompat(binding: ItemMsgDetailBinding, position: Int) {
        val item = getItem(position)
        // A null item leaves the binding untouched, so a reused view keeps the previous row's
        // content until it is bound again.
        if (item != null) {
            binding.data = item
            if (type == 0) {
                binding.iv.setImageResource(R.mipmap.icon_order_msg)
                binding.arrow.setBackgroundResource(R.drawable.msg_blue_arrow)
                binding.content.setBackgroundColor(Color.parseColor("#DCEBFF"))
            } else {
                binding.iv.setImageResource(R.mipmap.icon_systim_msg)
                binding.arrow.setBackgroundResource(R.drawable.msg_green_arrow)
                binding.content.setBackgroundColor(Color.parseColor("#DCFFF3"))
            }
        }
    }
}
