package com.talrinia.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins for a horizontal list of chips: the first item gets [firstItemMargin] before it, and
 * every item [itemSpacing] after it.
 */
class MarginItemDecoration(
    private val firstItemMargin: Int,
    private val itemSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val start = if (parent.getChildAdapterPosition(view) == 0) firstItemMargin else 0
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = start
            outRect.left = itemSpacing
        } else {
            outRect.left = start
            outRect.right = itemSpacing
        }
    }
}
