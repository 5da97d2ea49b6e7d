package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AgencySelectionView
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.LocationSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.util.Utils
import com.talrinia.locations.model.CommuteLocationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var mainScroll: ScrollView? = null
    private var filterSearchInterface: FilterSearchInterface? = null

    private var agencySelectionView: AgencySelectionView? = null
    private var locationSelectionView: LocationSelectionView? = null
    var priceSelectionViewRev1: PriceSelectionViewRev1? = null
    private var fromScreen: String? = ""

    //Load preselected locations into the location selection view
    fun addChildViewsFlowLayout() {

        locationSelectionView?.setOnItemRemoved { locationInfo ->
            viewModel.getPropertySearchQueryModel()?.locationList?.run { remove(locationInfo) }
            // The list was changed in place, so the same model is assigned back to the LiveData to
            // notify its observers.
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()

            // The location event value is reset only when the last location is removed.
            if (viewModel.getPropertySearchQueryModel()?.locationList?.isEmpty() == true)
                hashMapOfEvents[FiltersNameEnum.LOC_NAME] = ""

            // Keep the map view of the parent search screen in sync with the remaining locations
            (parentFragment as? FilterSearchBaseFragment)?.let { fragment ->
                val fragmentMap = fragment.childFragmentManager
                val mapViewFragment =
                    fragmentMap.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))
                mapViewFragment?.run {
                    (mapViewFragment as? MapBaseSearchFragment)?.updateMapPosition(
                        viewModel.getPropertySearchQueryModel()?.locationList
                    )
                }
            }

            loadInlineFilterLocations()

            // Price aggregates are fetched again whenever the location set changes.
            viewModel.fetchPriceAggregateAlgolia(context)
        }

        locationSelectionView?.setOnItemsCleared {

            // Names are read before the list is cleared, because clearing empties the list the
            // event is built from.
            val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
            val locNames = extractLocNames(propertySearchQueryModel?.locationList)
            logClearLocationsEvent(locNames)
            viewModel.getPropertySearchQueryModel()?.locationList?.clear()
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
            viewModel.fetchPriceAggregateAlgolia(context)
        }

        locationSelectionView?.setSelectedLocationAdapter(
            viewModel.getPropertySearchQueryModel(), viewModel.preferenceHandler
        )

        viewModel.fetchPriceAggregateAlgolia(context)
    }

    fun addChildViewsToAgencyFlowLayout() {
        agencySelectionView?.setOnItemsCleared {
            viewModel.getPropertySearchQueryModel()?.agencyList?.clear()
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
            agencySelectionView?.hideAgencyRecyclerView()
            onAgencyCleared()
        }
        agencySelectionView?.setOnItemRemoved { agency: Agency ->
            viewModel.getPropertySearchQueryModel()?.agencyList?.remove(agency)
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()

            // Once no agencies are left, the event value is reset and the agency list view is
            // hidden.
            if(viewModel.getPropertySearchQueryModel()?.agencyList?.isEmpty() == true) {
                hashMapOfEvents[FiltersNameEnum.AGENCY_FILTER] = ""
                agencySelectionView?.hideAgencyRecyclerView()
            }
            onAgencyRemoved(agency)
        }

        agencySelectionView?.setAgencyAdapter(viewModel.preferenceHandler, viewModel.getPropertySearchQueryModel())
    }

    @Suppress("ObjectLiteralToLambda")
    fun callBacksForPriceViewRev1() {

        priceSelectionViewRev1?.setOnSliderV1ChangeListenerCallBack { priceMin, priceMax, fromUser ->
            viewModel.propertySearchQueryModel.value?.priceMin = priceMin
            viewModel.propertySearchQueryModel.value?.priceMax = priceMax

            viewModel.viewModelScope.launch(Dispatchers.IO){
                handlePriceSliderChange(priceMin, priceMax, fromUser)
            }
        }

        priceSelectionViewRev1?.setOnSliderV1TouchListenerCallBack {
            viewModel.updatePostPropertySearchQueryModelJob()
        }
    }

    open fun close(view: View?) {
        val commuteBasedSearch = viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true
        // A commute search needs at least one of A or B. Without either, show the error, scroll to
        // the top and return before any result or ad work starts.
        if (commuteBasedSearch && viewModel.getPropertySearchQueryModel()?.commuteLocationA == null && viewModel.getPropertySearchQueryModel()?.commuteLocationB == null) {
            locationSelectionView?.showCommuteLocationError()
            getMainScroll()?.smoothScrollTo(0, 0)
            viewModel.logNoCommuteLocationSelectedEvent()
            return
        }
        // Each chosen commute endpoint is reported by name before results are shown.
        if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null) onCommuteLocationSelected(
            CommuteLocationEnum.A,
            viewModel.getPropertySearchQueryModel()!!.commuteLocationA.name
        )
        if (viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) onCommuteLocationSelected(
            CommuteLocationEnum.B,
            viewModel.getPropertySearchQueryModel()!!.commuteLocationB.name
        )

        viewModel.isShowTapTarget.postValue(true)
        onShowResult()
        Utils.hideSoftKeyboard(activity)
        // A priceMax of 0 counts as no upper bound, so only a set maximum is checked against the
        // minimum. For example, min 5000 with max 0 passes, while min 5000 with max 3000 shows the
        // snackbar and leaves the filter open.
        if (viewModel.propertySearchQueryModel.value!!.priceMax == 0L || viewModel.propertySearchQueryModel.value!!.priceMin <= viewModel.propertySearchQueryModel.value!!.priceMax) {
            // Area uses the same rule: an areaMax of 0.0 means unbounded. handleClose runs only
            // when both the price and area ranges pass.
            if (viewModel.propertySearchQueryModel.value!!.areaMax == 0.0 || (viewModel.propertySearchQueryModel.value!!.areaMin <= viewModel.propertySearchQueryModel.value!!.areaMax)) {
                fromScreen = ""
                if (!viewModel.isSmartShareFlow){
                   resetAds()
                    viewModel.createAd(context)
                    viewModel.loadAds()
                }
                filterSearchInterface?.handleClose()
            } else if (context != null) {
                showSnack(context?.getString(R.string.filter_price_area_snack_error_lbl))
            }
        } else if (context != null) {
            showSnack(context?.getString(R.string.filter_price_area_snack_error_lbl))
        }
        // The contour task starts only when commute search is on, no commute request is loading
        // and no commute data is held.
        if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true &&
            viewModel.commutePropertyLiveData.value !is ApiLoading &&
            viewModel.getCommuteDataSize() == 0
        ) {
            viewModel.startPropertyContourFilterSortTask()
        }
    }
}
