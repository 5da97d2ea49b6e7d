/*
 * Empties the query's agency list and assigns the query back to its LiveData so observers are
 * notified. It then hides the selected-agencies list and tells the fragment.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.view.View

class OnAgenciesCleared(private val filterFragment: FilterFragment<*>,): () -> Unit {
    override fun invoke() {
        filterFragment.viewModel.getPropertySearchQueryModel()?.agencyList?.clear()
        filterFragment.viewModel.propertySearchQueryModel.value = filterFragment.viewModel.getPropertySearchQueryModel()
        filterFragment?.rvSelectedAgencies?.visibility = View.GONE
        filterFragment.onAgencyCleared()
    }
}
