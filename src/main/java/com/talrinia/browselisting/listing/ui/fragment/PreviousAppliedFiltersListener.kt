/*
 * Routes callbacks from the previous-applied-filters bottom sheet back into the filter fragment.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.ui.PreviousAppliedFiltersBottomSheet
import com.talrinia.common.model.PropertySearchQueryModel

internal class PreviousAppliedFiltersListener(
    private val filterFragment: FilterFragment<*>,
) : PreviousAppliedFiltersBottomSheet.PreviousAppliedFilterBottomSheetListener {
    /**
     * The fragment is notified even when model is null. Only a non-null model updates the view
     * model and then the UI.
     */
    override fun onApplyFilters(model: PropertySearchQueryModel?) {
        filterFragment.onApplyPreviousAppliedFilters()
        if (model != null) {
            filterFragment.viewModel.setPropertySearchQueryModel(model)
            filterFragment.updateUiWithSearchQueryModel(model)
        }
    }

    override fun onDismiss() {
        filterFragment.onDismissPreviousAppliedFiltersBottomSheet()
    }
}
