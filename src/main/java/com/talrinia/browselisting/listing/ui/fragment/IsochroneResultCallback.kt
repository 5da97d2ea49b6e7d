/*
 * Reacts to the result of an isochrone fetch for one commute location, A or B, by updating the
 * fragment's view model and view. Loading results are ignored. An error drops the location, clears
 * the fetching flag, shows the error text, and then either sets the commute count to -1 when no
 * location is left or restarts the contour filter sort. Any other result stores the isochrones and
 * builds the contour map, unless the location was cleared meanwhile.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.locations.model.CommuteLocationEnum

internal class IsochroneResultCallback(
    private val commuteLocationEnum: CommuteLocationEnum,
    private val fragment: FilterFragmentRevision1<*>
) : (ApiResult<*>) -> Unit {

    /**
     * Handles the result of fetching the isochrones for the commute location.
     *
     * @param result the API result.
     */
    override fun invoke(result: ApiResult<*>) {
        // A loading result leaves isFetchingIsochrones as it is, so the flag stays set until an
        // error or another result arrives.
        if (result is ApiLoading<*>) {
            // nothing to do
            return
        }
        if (result is ApiError) {
            // drop the failed commute location and report the error
            if (commuteLocationEnum == CommuteLocationEnum.A) {
                fragment.viewModel.removeCommuteLocationA()
                fragment.removeCommuteLocation(commuteLocationEnum)
            } else {
                fragment.viewModel.removeCommuteLocationB()
                fragment.removeCommuteLocation(commuteLocationEnum)
            }
            fragment.viewModel.isFetchingIsochrones = false
            // getString needs an attached context, so the snack is skipped once the fragment has
            // none; an error without messageDetails shows nothing.
            if (fragment.context != null) {
                result.error?.messageDetails?.let { fragment.showSnack(fragment.getString(it)) }
            }
            // A missing query model counts as both locations gone; then -1 is posted as the
            // commute property count and no sort starts.
            if (fragment.viewModel.propertySearchQueryModel.value?.commuteLocationA == null && fragment.viewModel.propertySearchQueryModel.value?.commuteLocationB == null) {
                fragment.viewModel.numberOfCommutePropertiesLiveData.value = ApiSuccess(-1)
                return
            }
            if (fragment.viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == true) {
                fragment.viewModel.startPropertyContourFilterSortTask()
            }
        } else {
            // Any result that is neither loading nor error is cast to ApiSuccess, and its data is
            // copied into a new list.
            fragment.viewModel.isFetchingIsochrones = false
            // handle the success case
            if (commuteLocationEnum == CommuteLocationEnum.A) {
                // The location may have been cleared while the request ran; then the late
                // isochrones are dropped and the sort restarts without them.
                if (fragment.viewModel.propertySearchQueryModel.value?.commuteLocationA != null) {
                    fragment.viewModel.isochronesA =
                        ArrayList((result as ApiSuccess<*>).data as Collection<Nothing>)
                    fragment.viewModel.generatePropertyContourMap(commuteLocationEnum)
                } else {
                    fragment.viewModel.removeCommuteLocationA()
                    fragment.removeCommuteLocation(commuteLocationEnum)
                    fragment.viewModel.startPropertyContourFilterSortTask()
                }
            } else {
                if (fragment.viewModel.propertySearchQueryModel.value?.commuteLocationB != null) {
                    fragment.viewModel.isochronesB =
                        ArrayList((result as ApiSuccess<*>).data as Collection<Nothing>)
                    fragment.viewModel.generatePropertyContourMap(commuteLocationEnum)
                } else {
                    fragment.viewModel.removeCommuteLocationB()
                    fragment.removeCommuteLocation(commuteLocationEnum)
                    fragment.viewModel.startPropertyContourFilterSortTask()
                }
            }
        }
    }
}
