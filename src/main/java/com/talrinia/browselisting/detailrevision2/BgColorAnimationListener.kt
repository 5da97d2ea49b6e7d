package com.talrinia.browselisting.detailrevision2

import android.animation.Animator

/**
 * Listener for the background color animation; it does nothing on any event
 */
internal class BgColorAnimationListener : Animator.AnimatorListener {
    /**
     * All four callbacks are empty, so attaching this listener never changes how the animation
     * runs or ends.
     */
    override fun onAnimationRepeat(animation: Animator) {
        // Not used
    }

    override fun onAnimationEnd(animation: Animator) {
        // Not used
    }

    override fun onAnimationCancel(animation: Animator) {
        // Not used
    }

    override fun onAnimationStart(animation: Animator) {
        // Not used
    }
}
