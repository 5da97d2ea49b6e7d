/*
 * Handles an isochrone fetch result for one commute location, A or B, by writing into the
 * fragment's view model. Every access casts that view model to SearchResultsViewModelBase. On
 * success it clears the fetching flag and either stores the isochrones and builds the contour map,
 * or drops the location if the query no longer has it. On error it removes the location and shows
 * any message. It restarts the contour filter-sort task only while a location remains and commute
 * search is enabled.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.Isochrone
import com.talrinia.locations.model.CommuteLocationEnum

class IsochroneResultHandler <T: Any?>(private val commuteLocationEnum: CommuteLocationEnum,private val filterFragment: FilterFragment<*>,): (ApiResult<T>) -> Unit {
    override fun invoke(result: ApiResult<T>) {
        if(result is ApiSuccess){
            (filterFragment.viewModel as SearchResultsViewModelBase).setFetchingIsochrones(false)
            if(commuteLocationEnum == CommuteLocationEnum.A) {
                // Isochrones are stored only if location A is still set in the query. They are
                // copied into a new ArrayList before the contour map is built. Otherwise A is
                // removed from both the view model and the fragment, and the filter-sort task
                // reruns without it.
                if ((filterFragment.viewModel as SearchResultsViewModelBase).getPropertySearchQueryModel()?.getCommuteLocationA() != null) {
                    (filterFragment.viewModel as SearchResultsViewModelBase).isochronesA =
                        (result.data as List<Isochrone>).toCollection(ArrayList<Isochrone>(
                        )) as ArrayList<Isochrone>
                    (filterFragment.viewModel as SearchResultsViewModelBase).generatePropertyContourMap(
                        commuteLocationEnum
                    )
                } else {
                    (filterFragment.viewModel as SearchResultsViewModelBase).removeCommuteLocationA()
                    filterFragment.removeCommuteLocation(commuteLocationEnum)
                    (filterFragment.viewModel as SearchResultsViewModelBase).startPropertyContourFilterSortTask()
                }
            }else{
                // Same rule as for A: with location B gone from the query, the result is discarded
                // and B is removed before filtering restarts.
                if ((filterFragment.viewModel as SearchResultsViewModelBase).getPropertySearchQueryModel()?.getCommuteLocationB() != null) {
                    (filterFragment.viewModel as SearchResultsViewModelBase).isochronesB = (result.data as List<Isochrone>).toCollection(
                        ArrayList<Isochrone>(
                        )) as ArrayList<Isochrone>
                    (filterFragment.viewModel as SearchResultsViewModelBase).generatePropertyContourMap(commuteLocationEnum)
                }else{
                    (filterFragment.viewModel as SearchResultsViewModelBase).removeCommuteLocationB()
                    filterFragment.removeCommuteLocation(commuteLocationEnum)
                    (filterFragment.viewModel as SearchResultsViewModelBase).startPropertyContourFilterSortTask()
                }

            }
        }else if(result is ApiError){
            // Unlike success, an error clears the location before the fetching flag is reset, and
            // it does not check whether the query still holds the location.
            if(commuteLocationEnum == CommuteLocationEnum.A) {
                (filterFragment.viewModel as SearchResultsViewModelBase).removeCommuteLocationA()
                filterFragment.removeCommuteLocation(commuteLocationEnum)
            }
            else {
                (filterFragment.viewModel as SearchResultsViewModelBase).removeCommuteLocationB()
                filterFragment.removeCommuteLocation(commuteLocationEnum)
            }
            (filterFragment.viewModel as SearchResultsViewModelBase).setFetchingIsochrones(false)
            // Fragment.getString needs an attached context, so the snack is skipped when the
            // context is null. It is also skipped when the error carries no messageDetails.
            if(filterFragment.context!=null) {
                val error = result.error
                error?.messageDetails?.let { filterFragment.showSnack(filterFragment.getString(it)) }
            }
            // When neither commute location is left, the count LiveData is set to ApiSuccess(-1).
            // The handler then returns without restarting the filter-sort task.
            if((filterFragment.viewModel as SearchResultsViewModelBase).getPropertySearchQueryModel()?.getCommuteLocationA() == null &&
                (filterFragment.viewModel as SearchResultsViewModelBase).getPropertySearchQueryModel()?.getCommuteLocationB() == null){
                (filterFragment.viewModel as SearchResultsViewModelBase).numberOfCommutePropertiesLiveData.value =
                    ApiSuccess(-1)
                return
            }
            // A null query skips the restart, because null == true is false.
            if((filterFragment.viewModel as SearchResultsViewModelBase).getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled() == true){
                (filterFragment.viewModel as SearchResultsViewModelBase).startPropertyContourFilterSortTask()
            }
        }
    }
}
