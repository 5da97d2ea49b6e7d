package com.talrinia.browselisting.listing.model

import javax.inject.Inject

/**
 * The row between the results that offers an email alert for the search, shown once the list
 * reaches its position.
 */
class InlineAlertButtonModel @Inject constructor() : InlineFilterModel(ALERT_BUTTON_POSITION, ALERT_BUTTON_VISIBILITY_THRESHOLD) {
    companion object {
        const val ALERT_BUTTON_POSITION = 6
        const val ALERT_BUTTON_VISIBILITY_THRESHOLD = 8
    }
}
