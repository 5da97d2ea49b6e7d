package com.talrinia.browselisting.communication

/**
 * A quick message chip was picked: its text and its position in the list.
 */
interface QuickMessageListener {
    fun onQuickItemSelectedListener(quickMessage: String?, position: Int)
}
