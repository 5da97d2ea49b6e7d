package com.talrinia.common.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the two ends of a horizontal list an outer margin and every other side an inner margin.
 * Top and bottom are left as the base call sets them.
 */
class HorizontalListItemMarginDecoration constructor(
    private val firstLastItemMargin: Int,
    private val innerItemMargin: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // This branch is checked first, so a single-item list, both first and last, gets the outer
        // margin on both sides here.
        if (parent.getChildAdapterPosition(view) == 0) {
            // for first and last item, provide the outer margin
            outRect.left = firstLastItemMargin.toInt()
            // adding margin to inner items
            outRect.right = if (parent.layoutManager?.itemCount == 1) firstLastItemMargin.toInt() else innerItemMargin.toInt()
        } else if (parent.layoutManager != null && parent.getChildAdapterPosition(view) == parent.layoutManager!!.getItemCount() - 1) {
            // Compared with itemCount - 1. When layoutManager is null this branch is skipped and
            // the inner margins apply.
            outRect.left = innerItemMargin.toInt()
            // for first and last item, provide the outer margin
            outRect.right = firstLastItemMargin.toInt()
        } else {
            // adding margin to inner items
            outRect.left = innerItemMargin.toInt()
            outRect.right = innerItemMargin.toInt()
        }
    }
}
