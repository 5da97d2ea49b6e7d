/*
 * Callbacks from HighlightConfirmBottomSheet for closing the sheet and confirming a package.
 */
package com.ixrotor.main.views.bottomsheets

import com.talrinia.pm.model.SubscriptionPackage

interface HighlightConfirmListener {
    fun onConfirmBottomsheetClose()
    fun onHighlightConfirmClick(subscriptionPackage: SubscriptionPackage, create_adid: String)
}
