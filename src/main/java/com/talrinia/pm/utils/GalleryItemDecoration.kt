package com.talrinia.pm.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of gallery cells: horizontalSpace split between the two sides of every cell,
 * verticalSpace below each row but the last, topSpace above the first row and bottomSpace below
 * the last. A list that is not a grid counts as one column.
 */
class GalleryItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val topSpace: Int,
    private val bottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = parent.adapter?.itemCount ?: 0
        val row = position / columns
        val lastRow = if (count > 0) (count - 1) / columns else 0
        outRect.left = horizontalSpace / 2
        outRect.right = horizontalSpace / 2
        outRect.top = if (row == 0) topSpace else 0
        outRect.bottom = if (row == lastRow) bottomSpace else verticalSpace
    }
}
