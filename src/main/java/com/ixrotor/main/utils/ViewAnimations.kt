package com.ixrotor.main.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Share of the screen width that one card of the home screen's horizontal carousels (recently
 * viewed, saved searches, blog posts) takes, so that the next card shows at the edge.
 */
private const val CELL_WIDTH_SHARE = 0.85f

/** Sizes a carousel card to [CELL_WIDTH_SHARE] of the screen width when it is bound. */
fun setCellWidth(view: View) {
    val params = view.layoutParams ?: return
    val width = (view.resources.displayMetrics.widthPixels * CELL_WIDTH_SHARE).toInt()
    if (params.width != width) {
        params.width = width
        view.layoutParams = params
    }
}

/**
 * Shrinks the view's height to nothing, then hides it (GONE). The animation runs at one
 * millisecond per pixel of density-independent height.
 */
fun View.collapse() {
    val initialHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true
    }
    animation.duration = (initialHeight / resources.displayMetrics.density).toLong()
    startAnimation(animation)
}
