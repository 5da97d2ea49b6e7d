package com.talrinia.browselisting.utils.SnapHelpers

/**
 * Told when the item a snapping list rests on changes.
 */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
