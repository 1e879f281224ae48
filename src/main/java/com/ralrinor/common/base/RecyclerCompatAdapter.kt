/*
 * A RecyclerView adapter over a list that is replaced as a whole and never paged. Each row
 * inflates the layout that the subclass names for its view type. Binding runs the subclass hook,
 * then attaches the optional long-click listener, then flushes pending bindings.
 */
package com.ralrinor.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 非分页列表：setData 整体替换数据并刷新
 */
abstract class RecyclerCompatAdapter<T, B : ViewDataBinding> : RecyclerView.Adapter<BindingViewHolder<B>>() {

    var currentList: List<T> = emptyList()
        private set

    /**
     * 非空时设为每一行根视图的长按监听
     */
    var onItemLongClick: ((item: T, position: Int) -> Unit)? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onBindView(binding: B, position: Int)

    fun getItem(position: Int): T? = currentList.getOrNull(position)

    fun setData(list: List<T>?) {
        // Passing null clears the list and shows no rows.
        currentList = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> =
        BindingViewHolder(DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        onBindView(holder.binding, position)
        onItemLongClick?.let { listener ->
            holder.binding.root.setOnLongClickListener {
                // The click uses the list and the position that were current when the row was
                // bound.
                listener(currentList[position], position)
                true
            }
        }
        // Applies binding changes now rather than on the next frame, so the row is up to date
        // before it is shown.
        holder.binding.executePendingBindings()
    }
}
