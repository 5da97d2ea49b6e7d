package com.talrinia.browselisting.utils

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.util.VerticalRecyclerItemMarginDecoration

/**
 * The vertical list margins of [VerticalRecyclerItemMarginDecoration], plus an optional divider
 * drawn below each item but the last (none when [divider] is null).
 */
class VerticalRecyclerItemMarginDrawableDecoration(
    leftMargin: Int,
    rightMargin: Int,
    topMargin: Int,
    bottomMargin: Int,
    firstItemTopMargin: Int,
    lastItemBottomMargin: Int,
    private val divider: Drawable?
) : VerticalRecyclerItemMarginDecoration(
    leftMargin, rightMargin, topMargin, bottomMargin, firstItemTopMargin, lastItemBottomMargin
) {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            drawable.setBounds(child.left, top, child.right, top + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }
}
