package com.talrinia.common.util

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Custom grid item decoration for uniform spacing in GridLayoutManager
 */
class GridSpacingItemDecoration(
    context: Context,
    private val spanCount: Int,
    spacingDp: Int,
    private val includeEdge: Boolean,
    private val includeTopBottom: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Converts spacingDp to pixels for the current display density and truncates, e.g. 8dp at
     * density 2.625 gives 21.0, stored as 21.
     */
    private val spacing = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), context.resources.displayMetrics)
        .toInt()

    /**
     * spanCount must be positive, since it is used with % and /. Each column's left and right add
     * up to a share of spacing, so every cell keeps the same width.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        // With spanCount 3, positions 0, 3, 6 map to column 0 and positions 2, 5, 8 map to column
        // 2.
        val column = position % spanCount // item column

        if (includeEdge) {
            // Multiplying before dividing rounds only once. With spacing 30 and spanCount 3, left
            // is 30, 20, 10 and right is 10, 20, 30 for columns 0 to 2, so every gap and outer
            // edge is 30.
            outRect.left = spacing - column * spacing / spanCount // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount // (column + 1) * ((1f / spanCount) * spacing)

            if (includeTopBottom) {
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                // Every item gets a bottom gap and only the first row gets a top gap, so rows
                // never double up spacing.
                outRect.bottom = spacing // item bottom
            }

        } else {
            // With spacing 30 and spanCount 3, left is 0, 10, 20 and right is 20, 10, 0, so outer
            // edges stay flush while inner gaps total 30.
            outRect.left = column * spacing / spanCount // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount // spacing - (column + 1) * ((1f / spanCount) * spacing)

            if (includeTopBottom) {
                // Only rows after the first get a top gap, so there is no space above the first
                // row or below the last.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }
}
