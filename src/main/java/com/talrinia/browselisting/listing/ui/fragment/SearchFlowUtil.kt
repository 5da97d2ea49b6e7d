package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.common.model.KeyValueModel

/**
 * Commute search state shared by the filter screens for the app's run: the travel mode last chosen
 * and whether the commute widget has been shown to the user.
 */
object SearchFlowUtil {

    private var selectedTravelMode: KeyValueModel<String>? = null

    private var commuteWidgetShown = false

    fun setTravelMode(travelMode: KeyValueModel<String>?) {
        selectedTravelMode = travelMode
    }

    fun getTravelMode(): KeyValueModel<String>? = selectedTravelMode

    fun setIsShownToUserATime(shown: Boolean) {
        commuteWidgetShown = shown
    }

    fun isShownToUserATime(): Boolean = commuteWidgetShown
}
