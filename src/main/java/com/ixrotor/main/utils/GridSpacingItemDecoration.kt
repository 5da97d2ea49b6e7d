package com.ixrotor.main.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every grid tile the same [left], [right], [top] and [bottom] offsets (pixels); the last
 * item also gets [listBottomSpace] below it so that the list can scroll clear of bottom bars.
 */
class GridSpacingItemDecoration(
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int,
    private val listBottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.right = right
        outRect.top = top
        val position = parent.getChildAdapterPosition(view)
        val isLast = position != RecyclerView.NO_POSITION && position == state.itemCount - 1
        outRect.bottom = if (isLast) bottom + listBottomSpace else bottom
    }
}
