package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.ui.PreviousAppliedFiltersBottomSheet
import com.talrinia.common.model.PropertySearchQueryModel

class FilterFragmentRevision1PreviousFiltersListener(
    private val fragment: FilterFragmentRevision1<*>
) : PreviousAppliedFiltersBottomSheet.PreviousAppliedFilterBottomSheetListener {

    override fun onApplyFilters(model: PropertySearchQueryModel?) {
        // The fragment callback always runs; only a non-null model replaces the search query and
        // refreshes the UI.
        fragment.onApplyPreviousAppliedFilters()
        if (model != null) {
            fragment.viewModel.propertySearchQueryModel = model
            fragment.updateUiWithSearchQueryModel(model)
        }
    }

    override fun onDismiss() {
        fragment.onDismissPreviousAppliedFiltersBottomSheet()
    }
}
