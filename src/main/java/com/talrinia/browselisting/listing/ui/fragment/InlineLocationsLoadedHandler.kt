/*
 * Handles loaded nearby locations by storing them in the view model's inline filter model, then
 * refreshing the adapter row that shows them.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.model.LocationInfo

class InlineLocationsLoadedHandler(
    private val fragment: SearchResultFragmentRevision1<*>
) : (List<LocationInfo>) -> Unit {
    override fun invoke(list: List<LocationInfo>) {
        (fragment.viewModel as SearchResultsViewModelBase).inlineLocationsFiltersModel.setNearbyLocationsList(
            list
        )
        (fragment.listingAdapter?.inlineLocationViewHolderPosition?.takeIf { it != -1 })?.let {
            fragment.listingAdapter?.notifyItemChange(it)
        }
    }
}
