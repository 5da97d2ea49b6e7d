package com.talrinia.pm.interfaces

import com.talrinia.common.model.ui.AdInfo

/**
 * The holder of the my-properties tabs, asked by a tab to switch to the other one.
 */
interface OnMyAdsTabSelector {
    /** Shows the published ads, with [selectedAdInfo] the ad just published from the drafts. */
    fun onNavigateToMyAds(selectedAdInfo: AdInfo)

    fun onNavigateToDrafts()
}
