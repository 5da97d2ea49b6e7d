package com.talrinia.browselisting.listing.presenter

import androidx.fragment.app.FragmentManager
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.ui.CommuteTravelTimeInfoBottomSheet
import com.talrinia.common.enums.PurposeEnum

/**
 * Turns the filter screen's location purpose and commute choices into changes of the search query
 * held by the screen's view model.
 */
open class SearchResultsPresenterBase(private val fragment: FilterFragment<*>) {

    private val viewModel get() = fragment.viewModel

    /**
     * The purpose the location search runs for, given by its slug ("for-sale", "to-rent"). An
     * unknown slug leaves the query as it is; a known one is posted.
     */
    open fun setupLocationPurpose(locationPurpose: String) {
        val purpose = PurposeEnum.getPurposeFromSlug(locationPurpose) ?: return
        viewModel.getPropertySearchQueryModel()?.purpose = purpose
        viewModel.updatePostPropertySearchQueryModelJob()
    }

    /**
     * Explains commute search ("HowItWorks", "CrossedEye"): both open the travel time info sheet.
     * The fragment manager is the caller's, for sheets hosted as fragments.
     */
    open fun openCommuteBottomSheet(source: String, fragmentManager: FragmentManager) {
        viewModel.logTravelTimeInfoClickedEvent()
        CommuteTravelTimeInfoBottomSheet(fragment.requireContext()).show()
    }

    /** Stores the travel time in minutes and works the commute results out again. */
    open fun onCommuteTimeSelected(travelTime: Int) {
        viewModel.getPropertySearchQueryModel()?.travelTime = travelTime
        viewModel.startPropertyContourFilterSortTask()
    }
}
