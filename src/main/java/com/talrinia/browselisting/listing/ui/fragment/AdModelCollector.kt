/*
 * Collects ad models from a flow and hands each one to the fragment's adapter, but only once the
 * listing data and the adapter exist.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.listing.model.AdModel
import kotlinx.coroutines.flow.FlowCollector

class AdModelCollector(
    private val fragment: SearchResultFragmentRevision1<*>
) : FlowCollector<AdModel?> {
    override suspend fun emit(value: AdModel?) {
        value ?: return
        if (fragment.listingItems.listingData == null) return
        if (fragment.listingAdapter == null) return
        // An index equal to the property count still passes, so only an index larger than the
        // count drops the ad.
        if (fragment.adCurrentIndex > fragment.viewModel.collectPropertyObjects(fragment.listingItems.listingData)
                .size
        ) return

        fragment.setAdModelAtAdapter(value)
    }
}
