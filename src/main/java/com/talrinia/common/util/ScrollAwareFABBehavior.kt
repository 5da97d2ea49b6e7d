/*
 * Coordinator layout behavior that hides a floating action button while content scrolls down and
 * shows it while content scrolls up. It joins vertical nested scrolls, runs the default handling,
 * and then checks the vertical distance consumed on each scroll step.
 */
package com.talrinia.common.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The context and attrs parameters match the constructor CoordinatorLayout uses for a behavior
 * named in layout XML; neither is used here.
 */
class ScrollAwareFABBehavior(context: Context?, attrs: AttributeSet?) : FloatingActionButton.Behavior() {
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type, consumed)
        // Positive dyConsumed means the content moved toward its end. The visibility checks keep
        // hide or show from being called again while already in that state.
        if (dyConsumed > 0 && child.visibility == View.VISIBLE) {
            child.hide()
        } else if (dyConsumed < 0 && child.visibility != View.VISIBLE) {
            child.show()
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only an exact vertical axis is accepted outright, and that is what lets onNestedScroll
        // reach this behavior; any other axes value falls back to the default decision.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(
                    coordinatorLayout,
                    child,
                    directTargetChild,
                    target,
                    axes,
                    type
                )
    }
}
