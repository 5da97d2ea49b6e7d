/*
 * Removes one location and brings the dependent views into line. It republishes the query, blanks
 * the location filter event when none remain, recentres the map on the remaining locations, and
 * reloads inline locations. It then sets the search hint, hides the chip list once empty, and
 * refetches price aggregates last.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.common.model.LocationInfo

class OnLocationRemoved(private val filterFragment: FilterFragment<*>,private val addLocEt: AppCompatEditText?, ):
    (LocationInfo) -> Unit {
    override fun invoke(item: LocationInfo) {
        filterFragment.viewModel.getPropertySearchQueryModel()?.locationList?.remove(item)

        filterFragment.viewModel.propertySearchQueryModel.value = filterFragment.viewModel.getPropertySearchQueryModel()
        // A null query or null list leaves the location filter event as it is.
        if (filterFragment.viewModel.getPropertySearchQueryModel()?.locationList?.isEmpty() == true){
            filterFragment.hashMapOfEvents[FiltersNameEnum.LOC_NAME] = ""
        }
        (filterFragment.parentFragment as? FilterSearchBaseFragment<*>)?.apply {
            // The map fragment is looked up in the parent's child manager by the map view's tag
            // string. If the parent is not a FilterSearchBaseFragment, or no map fragment is
            // found, the map is left as it is.
            childFragmentManager?.findFragmentByTag(filterFragment.getString(R.string.search_listing_lbl_map_view))?.let {
                (it as? MapBaseSearchFragment<*>)?.updateMapPosition(filterFragment.viewModel.getPropertySearchQueryModel()?.locationList)
            }
        }

        filterFragment.loadInlineFilterLocations()
        addLocEt?.apply {
            // A null or empty list gets the first hint; one or more locations get the second.
            if(filterFragment.viewModel.getPropertySearchQueryModel()?.locationList.isNullOrEmpty()){
                setHint(R.string.location_lbl_search_location_rev_1)
            }else{
                setHint(R.string.location_lbl_search_locations_rev_1)
            }
        }
        // Visibility follows the adapter's item count, not the query list, so the chips hide only
        // once the adapter itself is empty.
        if (filterFragment.selectedLocationsAdapter?.itemCount == 0) {
            filterFragment?.rvSelectedLocations?.visibility = View.GONE
        }

        filterFragment.viewModel.fetchPriceAggregateAlgolia(filterFragment.context)
    }
}
