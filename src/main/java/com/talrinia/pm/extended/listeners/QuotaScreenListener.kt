package com.talrinia.pm.extended.listeners

/**
 * Actions of the rows of the quota and credits screen (QuotaListingAdapter).
 */
interface QuotaScreenListener {
    fun initiateCall(numberToCall: String)

    fun onZoneBreakdownExpand()

    fun onZoneDetailPopup()

    fun openPurchaseQuotaCreditScreen()

    fun openStaticInfoPageScreen()

    fun openStaticInfoPaidPackagePageScreen()

    fun openBottomProductDetailBottomSheet(creditType: Int)
}
