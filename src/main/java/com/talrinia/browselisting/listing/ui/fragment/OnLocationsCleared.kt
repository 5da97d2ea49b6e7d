/*
 * Clears every location from the query and republishes it. It resets the search hint to the one
 * used when no location is set, hides the selected-locations list and refetches price aggregates.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.talrinia.browselisting.R

class OnLocationsCleared(private val filterFragment: FilterFragment<*>, private val addLocEt: AppCompatEditText?,
): () -> Unit {
    override fun invoke() {
        // Location names are extracted and logged before clearing, since afterwards the list is
        // empty and the event would carry none.
        filterFragment.logClearLocationsEvent(filterFragment.extractLocNames(filterFragment.viewModel.getPropertySearchQueryModel()?.locationList))
        filterFragment.viewModel.getPropertySearchQueryModel()?.locationList?.clear()
        filterFragment.viewModel.propertySearchQueryModel.value = filterFragment.viewModel.getPropertySearchQueryModel()


        addLocEt?.setHint(R.string.location_lbl_search_location_rev_1)
        filterFragment?.rvSelectedLocations?.visibility = View.GONE
        filterFragment.viewModel.fetchPriceAggregateAlgolia(filterFragment.context)
    }
}
