/*
 * Removes one agency from the query, republishes the query through its LiveData, and then passes
 * the removed agency to the fragment.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.common.model.Agency

class OnAgencyRemoved(private val filterFragment: FilterFragment<*>,): (Agency) -> Unit {
    override fun invoke(item: Agency) {
        filterFragment.viewModel.getPropertySearchQueryModel()?.agencyList?.remove(item)

        filterFragment.viewModel.propertySearchQueryModel.value = filterFragment.viewModel.getPropertySearchQueryModel()
        // When no agency remains, the agency filter event is blanked and the chip list is hidden.
        // A null query or null list skips both steps.
        if (filterFragment.viewModel.getPropertySearchQueryModel()?.agencyList?.isNullOrEmpty() == true){
            filterFragment.hashMapOfEvents[FiltersNameEnum.AGENCY_FILTER] = ""
            filterFragment?.rvSelectedAgencies?.visibility = View.GONE
        }
        filterFragment.onAgencyRemoved(item)
    }
}
