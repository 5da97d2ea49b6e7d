/*
 * Adds equal spacing around every item of a RecyclerView, given either in pixels or as a dimension
 * resource that is converted to pixels.
 */
package com.talrinia.browselisting.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(private val mItemOffset: Int) : RecyclerView.ItemDecoration() {

    constructor(context: Context, @DimenRes itemOffsetId: Int) : this(context.resources.getDimensionPixelSize(itemOffsetId))

    override fun getItemOffsets(outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Replaces whatever the base class set. All four sides get the offset, so neighbouring
        // items sit twice the offset apart: an offset of 8 gives a 16 px gap between items and 8
        // px at the list's edges.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
    }
}
