package com.talrinia.common.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Hides a view while a vertical list scrolls down and shows it again when it scrolls up or
 * reaches its top. With [hideOnScroll] off the view is never hidden. Each change fires once.
 */
abstract class ShowHideOnScrollHelper(recyclerView: RecyclerView?, private val hideOnScroll: Boolean) {
    private var isVisible = true

    init {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (hideOnScroll && dy > SCROLL_THRESHOLD && isVisible) {
                    isVisible = false
                    hide()
                } else if ((dy < -SCROLL_THRESHOLD || !recyclerView.canScrollVertically(-1)) && !isVisible) {
                    isVisible = true
                    show()
                }
            }
        })
    }

    abstract fun hide()

    abstract fun show()

    private companion object {
        const val SCROLL_THRESHOLD = 10
    }
}
