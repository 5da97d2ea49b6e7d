package com.ixrotor.main.utils

import android.view.View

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

/** Shrinks the view's height to nothing, then hides it (GONE). */
fun View.collapse() {
    val startHeight = measuredHeight
    val animator = android.animation.ValueAnimator.ofInt(startHeight, 0)
    animator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    animator.addUpdateListener {
        layoutParams.height = it.animatedValue as Int
        requestLayout()
    }
    animator.addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) {
            visibility = View.GONE
        }
    })
    animator.start()
}
