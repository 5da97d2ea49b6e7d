/*
 * Watches a RecyclerView's horizontal scrolling and calls the subclass's hide or show when the
 * scroll offset crosses fixed thresholds, with separate rules for left-to-right and right-to-left
 * layouts. isVisible records the last state reported, so hide and show each run only when the
 * state changes. The listener is registered in the constructor, and a null view registers nothing.
 */
package com.talrinia.common.util

import androidx.recyclerview.widget.RecyclerView

abstract class ShowHideOnScrollHelperRev1 {
    private var isVisible = true

    constructor(view: RecyclerView?, isLtr: Boolean) {
        view?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val horizontalScroll = recyclerView.computeHorizontalScrollOffset()
                // Visible horizontal extent, used only by the right-to-left show rule.
                val horizontalWidth = recyclerView.computeHorizontalScrollExtent()
                if (isLtr) {
                    // Left-to-right: hide when moving toward the end past an offset of 20, for
                    // example dx 5 at offset 30. Any other step shows only when the offset is
                    // below 150.
                    if (dx > 0 && horizontalScroll > MINIMUM_OFFSET_TO_HIDE_VIEW_LTR) {
                        if (isVisible) {
                            isVisible = false
                            hide()
                        }
                    }
                    else {
                        if (horizontalScroll < MINIMUM_OFFSET_TO_SHOW_VIEW_LTR) {
                            if (!isVisible) {
                                isVisible = true
                                show()
                            }
                        }
                    }
                }
                else {
                    // Right-to-left: hide when moving left (dx below zero) with the offset above
                    // 200.
                    if (horizontalScroll > MINIMUM_OFFSET_TO_HIDE_VIEW_RTL && dx < 0) {
                        if (isVisible) {
                            isVisible = false
                            hide()
                        }
                    }
                    else {
                        // Show when offset minus visible width exceeds 350 while moving right, or
                        // when the offset exceeds 350 with no horizontal motion. Example: offset
                        // 1200, width 800, dx 3 gives 400, so it shows.
                        if ((horizontalScroll - horizontalWidth > MINIMUM_OFFSET_TO_SHOW_VIEW_RTL && dx > 0) ||
                            (horizontalScroll > MINIMUM_OFFSET_TO_SHOW_VIEW_RTL && dx == 0)) {
                            if (!isVisible) {
                                isVisible = true
                                show()
                            }
                        }
                    }
                }
            }
        })
    }

    abstract fun hide()
    abstract fun show()

    companion object {
        /**
         * the minimum item offset before hiding the view for LTR
         */
        private const val MINIMUM_OFFSET_TO_HIDE_VIEW_LTR = 20

        /**
         * the minimum item offset before showing the view for LTR
         */
        private const val MINIMUM_OFFSET_TO_SHOW_VIEW_LTR = 150

        /**
         * the minimum item offset before hiding the view for RTL
         */
        private const val MINIMUM_OFFSET_TO_HIDE_VIEW_RTL = 200

        /**
         * the minimum item offset before showing the view for RTL
         */
        private const val MINIMUM_OFFSET_TO_SHOW_VIEW_RTL = 350
    }
}
