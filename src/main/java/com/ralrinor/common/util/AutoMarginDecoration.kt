/*
 * Adds a fixed top offset to RecyclerView items, with the pixel size resolved from a dimension
 * resource by setTopSpace.
 */
package com.ralrinor.common.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 条目之间的上边距
 */
class AutoMarginDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var topSpace = 0
    private var firstTop = false

    /**
     * @param includeFirst 第一条是否也加上边距
     */
    fun setTopSpace(@DimenRes res: Int, includeFirst: Boolean) {
        topSpace = context.resources.getDimensionPixelSize(res)
        firstTop = includeFirst
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets the offset only if includeFirst was true; until setTopSpace runs,
        // topSpace is 0 and no offset is added.
        if (firstTop || parent.getChildAdapterPosition(view) > 0) outRect.top = topSpace
    }
}
