package com.talrinia.common.util

import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps an app bar from resting half open: once it has been still for a moment after a scroll,
 * it is expanded or collapsed, whichever is nearer.
 */
class AppBarForceExpandCollapseHandler(private val appBarLayout: AppBarLayout?) :
    AppBarLayout.OnOffsetChangedListener {

    private var lastOffset = 0
    private val settle = Runnable {
        val bar = appBarLayout ?: return@Runnable
        val range = bar.totalScrollRange
        if (range > 0 && lastOffset != 0 && -lastOffset != range) {
            bar.setExpanded(-lastOffset < range / 2, true)
        }
    }

    init {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        lastOffset = verticalOffset
        appBarLayout.removeCallbacks(settle)
        appBarLayout.postDelayed(settle, SETTLE_DELAY_MS)
    }

    private companion object {
        const val SETTLE_DELAY_MS = 300L
    }
}
