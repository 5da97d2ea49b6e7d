package com.talrinia.common.interfaces

/**
 * Implemented by the screen that hosts the bottom navigation bar: a results or map screen shown
 * in it hides the bar (View.GONE) and shows it again (View.VISIBLE).
 */
interface BottomNavVisibility {
    fun showHideBottomNav(visibility: Int)
}
