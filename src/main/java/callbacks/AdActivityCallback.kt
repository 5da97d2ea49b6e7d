package callbacks

import com.talrinia.pm.model.SubscriptionPackage

/**
 * Clicks on the highlight packages offered for a listing (HighlightPackageAdapter,
 * HighlightPackagesBottomSheet): apply a package, or buy one when none is left.
 */
interface AdActivityCallback {
    fun onHighlightClick(subscriptionPackage: SubscriptionPackage, listingID: String, isPopular: Boolean)

    fun onBuyNowClick(listingID: String)
}
