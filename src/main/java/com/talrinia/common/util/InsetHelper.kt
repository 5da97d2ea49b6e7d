/*
 * Applies system-bar insets to a view through Insetter, either as margin or as padding; the top
 * flag selects status bars and the bottom flag selects navigation bars, and a null view is
 * ignored.
 */
package com.talrinia.common.util

import android.view.View

import dev.chrisbanes.insetter.applyInsetter

object InsetHelper {

    fun applyInsetMargin(
        view:View?,
        topMarginRequired:Boolean,
        bottomMarginRequired:Boolean,
        consumeInsets:Boolean
    ) {
        view?.applyInsetter {
            type(navigationBars =bottomMarginRequired, statusBars =topMarginRequired) {
                margin()
            }
            // When true, the insets handled here are not passed on to the view's children.
            consume(consumeInsets)
        }
    }

    fun applyInsetPadding(
        view:View?,
        topPaddingRequired:Boolean,
        bottomPaddingRequired:Boolean,
        consumeInsets:Boolean
    ){
        view?.applyInsetter {
            type(navigationBars =bottomPaddingRequired, statusBars =topPaddingRequired) {
                padding()
            }
            consume(consumeInsets)
        }
    }


}
