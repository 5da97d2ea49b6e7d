package com.talrinia.browselisting.detail

/** The detail list's header was measured: its height in pixels, for the bottom sheet's peek. */
interface HeaderSizeCallback {
    fun onHeaderSizeAcquired(height: Int)
}
