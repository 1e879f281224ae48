/*
 * Spaces grid items with horizontal px between columns and none at the outer edges, and adds
 * vertical px above every row except the first.
 */
package com.ralrinor.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格等间距：列间 horizontal px，行间 vertical px
 */
class GridItemDecoration(private val spanCount: Int, private val horizontal: Int, private val vertical: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example with spanCount 3 and horizontal 30: left/right are 0/20, 10/10 and 20/0, which
        // gives 30 px gaps.
        outRect.left = column * horizontal / spanCount
        outRect.right = horizontal - (column + 1) * horizontal / spanCount
        if (position >= spanCount) outRect.top = vertical
    }
}
