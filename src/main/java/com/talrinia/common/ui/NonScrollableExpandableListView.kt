package com.talrinia.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ExpandableListView

/**
 * All rows are laid out at full height, so an enclosing scroll container does the scrolling.
 */
class NonScrollableExpandableListView : ExpandableListView {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure with an unbounded height so every item is laid out and the list itself never scrolls
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST
            )
        )
        // Requires layout params to be set already. The parent is then given the full measured
        // height.
        val params = layoutParams
        params.height = measuredHeight
    }
}
