/*
 * A paged adapter that adds one extra row after the loaded items while the state is LOADING_MORE,
 * NO_MORE, ERROR or EMPTY. setNetState checks whether the extra row existed before and after the
 * change. It then sends an insert, remove or change notification at the position just past the
 * items. The extra row is a plain TextView footer or, for EMPTY, an image and text in a frame that
 * subclasses can adjust. Item rows are inflated through data binding. Tapping the footer in ERROR
 * calls the view model's listRefresh.
 */
package com.ralrinor.common.base

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrinor.common.network.PagingNetState

/**
 * Negative values, so they differ from the default item view type of 0.
 */
private const val TYPE_FOOTER = -1
private const val TYPE_EMPTY = -2

/**
 * 分页列表，末尾按 PagingNetState 多一行：加载中 / 没有更多 / 加载失败（点击重新加载）/ 空数据
 */
abstract class RecyclerCompatPagedAdapter<T, VM : PagingViewModel<*, *, T>, B : ViewDataBinding>(
    private val vm: VM,
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Null, START or SUCCESS means no extra row.
     */
    private var state: PagingNetState? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onBindViewHolderCompat(binding: B, position: Int)

    open fun onCreateEmptyDataView(fram: FrameLayout, img: ImageView, text: TextView) {}

    fun setNetState(state: PagingNetState?) {
        val oldState = this.state
        val hadRow = hasExtraRow()
        this.state = state
        // The count of items without the extra row, which is also the extra row's index. With 20
        // items, for example, the row sits at position 20.
        val count = super.getItemCount()
        when {
            hadRow && !hasExtraRow() -> notifyItemRemoved(count)
            !hadRow && hasExtraRow() -> notifyItemInserted(count)
            // When the row stays but its state changes, such as from LOADING_MORE to ERROR, only
            // its text needs redrawing.
            hadRow && oldState != state -> notifyItemChanged(count)
        }
    }

    private fun hasExtraRow() = when (state) {
        PagingNetState.LOADING_MORE, PagingNetState.NO_MORE, PagingNetState.ERROR, PagingNetState.EMPTY -> true
        else -> false
    }

    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        // Positions inside the loaded items keep their own type, so only the position just after
        // them can be the extra row.
        !hasExtraRow() || position < super.getItemCount() -> super.getItemViewType(position)
        state == PagingNetState.EMPTY -> TYPE_EMPTY
        else -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Item types return from inside the when. Only the footer and empty types reach the plain
        // holder below.
        val view = when (viewType) {
            TYPE_FOOTER -> footerView(parent)
            TYPE_EMPTY -> emptyView(parent)
            else -> return BindingViewHolder(
                DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
            )
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The empty row's content is set once, when it is created, so only item rows and the footer
     * are bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item types are created as BindingViewHolder here, so the binding is the B inflated
        // for them.
        if (holder is BindingViewHolder<*>) {
            @Suppress("UNCHECKED_CAST")
            onBindViewHolderCompat(holder.binding as B, position)
            holder.binding.executePendingBindings()
        } else if (holder.itemViewType == TYPE_FOOTER) {
            (holder.itemView as TextView).text = when (state) {
                PagingNetState.LOADING_MORE -> "加载中..."
                PagingNetState.NO_MORE -> "没有更多了"
                else -> "加载失败，点击重试"
            }
            // Only ERROR gets a click listener. Every other state sets null, so a reused footer
            // never keeps an old retry listener.
            holder.itemView.setOnClickListener(
                if (state == PagingNetState.ERROR) View.OnClickListener { vm.listRefresh() } else null
            )
        }
    }

    private fun footerView(parent: ViewGroup) = TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Converts 16dp to pixels. At a density of 2.0, for example, this gives 32px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        gravity = Gravity.CENTER
        textSize = 13f
        setTextColor(Color.parseColor("#999999"))
    }

    private fun emptyView(parent: ViewGroup): View {
        val context = parent.context
        val imageView = ImageView(context)
        val textView = TextView(context).apply {
            text = "暂无数据"
            textSize = 14f
            setTextColor(Color.parseColor("#999999"))
        }
        val frameLayout = FrameLayout(context).apply {
            // The frame takes the list's full width and height, so the centered content sits in
            // the middle of the list area.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(imageView)
                addView(textView)
            }, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        }
        // Called after the views are assembled, so subclasses can set an image or change the text
        // and layout.
        onCreateEmptyDataView(frameLayout, imageView, textView)
        return frameLayout
    }
}
