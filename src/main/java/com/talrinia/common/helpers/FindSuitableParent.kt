package com.talrinia.common.helpers

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The parent a snack bar should be added to: the nearest CoordinatorLayout above this view, else
 * the window's content frame, else the last FrameLayout on the way up; null when there is none.
 */
fun View.findSuitableParent(): ViewGroup? {
    var view: View? = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                return view
            }
            fallback = view
        }
        view = view?.parent as? View
    } while (view != null)
    return fallback
}
