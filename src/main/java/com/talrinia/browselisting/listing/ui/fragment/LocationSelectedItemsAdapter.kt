/*
 * Location chip adapter that keeps the fragment so it can read the preferred language each time a
 * location title is shown.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.model.LocationInfo

class LocationSelectedItemsAdapter(
    list: ArrayList<LocationInfo>,private val filterFragment: FilterFragment<*>, onItemRemoved: OnLocationRemoved,
    onItemsCleared: OnLocationsCleared,
):
    SelectedItemsAdapter<LocationInfo>(list, onItemRemoved, onItemsCleared,true) {
    override fun getDisplayText(item: LocationInfo): String {
        // A location with no title in that language is shown as an empty string rather than null.
        return item.getTitle((filterFragment.viewModel  as SearchResultsViewModelBase).preferenceHandler.language)?:""
    }
}
