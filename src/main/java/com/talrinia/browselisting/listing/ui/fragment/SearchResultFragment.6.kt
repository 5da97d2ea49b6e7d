package com.talrinia.browselisting.listing.ui.fragment

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.bottomsheet.AreaSliderBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.SelectionBottomSheet
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.interfaces.FirstRunWizardListener
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.FirstRunWizardController
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.yalantis.phoenix.PullToRefreshView

/*
 * Shows search results: the quick filter bottom sheets, the filter chip labels,
 * the data and empty states, favourite feedback, and first-run guidance.
 */
open class SearchResultFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), QuickFilterEventsListener, OnLoadPopularAreaItemData, UpdateUICallback {

    private var listingAdapter: ListingAdapter? = null
    private var recyclerSearchResults: RecyclerView? = null
    private var pullToRefresh: PullToRefreshView? = null
    private var progressBarLoading: View? = null
    private var errorImage: ImageView? = null
    private var parentLayout: View? = null
    private var saveTextTb: TextView? = null

    private var searchResultEventCallback: SearchResultEventCallback? = null
    private var isShowProgressBar = true

    interface SearchResultEventCallback {

        fun openAlertDialog()
        fun openLoginScreen()
        fun handleAction()
        fun setTitle(title: String)
    }

    /**
     * Opens the area range sheet and routes its events to the area range quick filter.
     */
    fun onAreaQuickFilterSelected(){

        logQuickFilterClickedEvent(resources.getString(R.string.new_lbl_quick_filter_area))

        // The click is logged even when there is no query model, but the sheet opens only when one
        // exists.
        if(viewModel.propertySearchQueryModel == null){
            return
        }

        val areaSlider = AreaSliderBottomSheet(requireContext(),R.style.bottomSheetDialogTheme,viewModel,object : OnSliderBottomSheetCallback{
            override fun onApplyBtnClicked(valueMin: String, valueMax: String) {
                logQuickFilterApplyEvent(resources.getString(R.string.area_filter_event),valueMin)
                logQuickFilterApplyEvent(resources.getString(R.string.area_max_filter_event),valueMax)
            }

            override fun onTileSelected(tilteTxt: String) {
                onQuickFilterBottomSheetTileSelected(tilteTxt, QuickFilterEnum.FILTER_AREA_RANGE)
            }

            override fun onDismissDialog() {
                onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_AREA_RANGE)
            }

            override fun onResetValue() {
                onQuickFilterBottomSheetResetValue(QuickFilterEnum.FILTER_AREA_RANGE)
            }

            override fun onShowDialog() {
                onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_AREA_RANGE)
            }

            override fun onUnitChanged(value: String) {
                onQuickFilterBottomSheetUnitChanged(value, QuickFilterEnum.FILTER_AREA_RANGE)
            }

        })
        // The guide is started from the show listener, so it runs only once the sheet is on
        // screen.
        areaSlider.setOnShowListener { di ->
            areaSlider.run {
                setShowGuideView(true)
                showGuideView(3)
            }
        }

        areaSlider.show()

    }

    /**
     * The callback is kept only when the host implements SearchResultEventCallback. Any exception
     * here is caught and ignored, leaving the callback null.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(requireContext())
            if (context is SearchResultEventCallback) {
                searchResultEventCallback = context
            }
        } catch (e: Exception) {

        }
    }


    override fun onBathsFilterUpdated(synchronizedBaths: List<String>): String {

        return if(synchronizedBaths.size == 1){
            // A single selection gives the plural quantity: an entry containing "+" counts as 6,
            // otherwise its number, so ["2"] gives 2. Any other entry throws NumberFormatException
            // from toInt. Several selections use the count instead, so ["1","2","3"] gives 3, and
            // an empty list gives 0.
            requireContext().resources.getQuantityString( R.plurals.numberOfBaths, if(synchronizedBaths[0].contains("+")){ 6 }else {synchronizedBaths[0].toInt() })
        }else {
            requireContext().resources.getQuantityString( R.plurals.numberOfBaths, synchronizedBaths.size)
        }

    }


    /**
     * Opens one selection sheet for beds or baths, chosen by isBed, and maps its events to the
     * matching quick filter.
     */
    fun onBedBathQuickFilterSelected(isBed:Boolean){

        if(isBed){
            logQuickFilterClickedEvent(resources.getString(R.string.beds_filter_event))
        }else {
            logQuickFilterClickedEvent(resources.getString(R.string.baths_filter_event))
        }

        // The click is logged before the context check, so it is recorded even when no sheet can
        // be opened.
        if(context == null){
            return
        }

        val bedBathBottomSheet = SelectionBottomSheet(requireContext(),R.style.bottomSheetDialogTheme,viewModel,isBed, false, object : SelectionBottomSheet.SelectionBottomSheetCallback{
            override fun onApplyBtnClicked(isBed: Boolean,value:String) {
                if(isBed){
                    logQuickFilterApplyEvent(resources.getString(R.string.beds_filter_event),value)
                } else {
                    logQuickFilterApplyEvent(resources.getString(R.string.baths_filter_event),value)
                }
            }

            override fun onDismissDialog(isBed : Boolean) {
                onQuickFilterBottomSheetDismiss(
                    when (isBed) {
                        true -> QuickFilterEnum.FILTER_BED_ROOM
                        else -> QuickFilterEnum.FILTER_BATH_ROOM
                    }
                )
            }

            override fun onItemSelected(isBed : Boolean, selectedValues: String) {
                onQuickFilterBottomSheetItemSelected(
                    when(isBed){
                        true -> QuickFilterEnum.FILTER_BED_ROOM
                        else -> QuickFilterEnum.FILTER_BATH_ROOM
                    }
                    ,selectedValues
                )
            }

            override fun onResetBtnClicked() {
                if(isBed){
                    logQuickFilterResetFromBottomSheetEvent(resources.getString(R.string.beds_filter_event))
                } else {
                    logQuickFilterResetFromBottomSheetEvent(resources.getString(R.string.baths_filter_event))
                }
            }

        })
        bedBathBottomSheet.show()
    }


    override fun onBedsFilterUpdated(synchronizedBeds: List<String>): String {
        return if(synchronizedBeds.size == 1){
            // Same rule as baths, but a "+" entry counts as 8: ["3"] gives 3, ["4+"] gives 8,
            // ["1","2"] gives 2.
            requireContext().resources.getQuantityString( R.plurals.numberOfBeds, if(synchronizedBeds[0].contains("+")){ 8 }else {synchronizedBeds[0].toInt() })
        }else {
            requireContext().resources.getQuantityString( R.plurals.numberOfBeds, synchronizedBeds.size)
        }
    }


    /**
     * Switches to the data state: hides the error view, shows the list, stops refreshing, hides
     * the shimmer and spinner, and then refreshes the filter chips.
     */
    fun onDataReceived() {
        viewModel.setDataReceived(true)
        errorViewHelper?.let {
            errorViewHelper!!.setErrorViewVisibility(GONE)
        }
        recyclerSearchResults?.let {
            recyclerSearchResults!!.visibility = VISIBLE
        }
        pullToRefresh?.let {
            pullToRefresh!!.setRefreshing(false)
        }

        pullToRefresh?.let {
            pullToRefresh!!.visibility = VISIBLE
        }

        progressBarLoading?.let {
            progressBarLoading!!.visibility = GONE
        }
        isViewShimmer(false)
        isViewHeaderShimmer(false)
        hideProgress()
        updateFiltersChipsVisibility()
        // First-run guidance starts only when this screen is meant to open as results or the
        // "firstRunTrigger" flag is set.
        if (viewModel.isToOpenResultScreen || viewModel.getFirstRunTriggered("firstRunTrigger")) {
            triggerTapTargetView()
        }

    }


    fun onFavoriteActionSuccess(
        item: PropertyInfo?,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isFavorite: Boolean,
        index: Int
    ) {
        // A null item is ignored. The flag picks the add or remove path, and only removal passes
        // the item id and list index to its snack bar.
        if (item != null) {
            if (isFavorite) {
                //add Favorite Event
                viewModel.postOnFavouriteProperty(item)
                showFavoriteSnackBar()
            } else {
                // remove favorite event
                viewModel.postOnUnFavouriteProperty(item)
                showRemoveFavoriteSnackBar(item, item.externalID, index)
            }
        }
    }

    /**
     * Hides any earlier error view and shows the loading state for the first page, but only while
     * the fragment is attached.
     */
    fun onFirstPageLoad() {
        errorViewHelper?.let {
            errorViewHelper!!.setErrorViewVisibility(GONE)
        }
        if (activity != null && isAdded) {
            // When shimmer is enabled, the shimmer is the loading state and the spinner stays
            // hidden.
            if (!resources.getBoolean(R.bool.is_show_shimmer)) {
                // Without braces this condition guards only the next statement, so the spinner is
                // shown only while isShowProgressBar is true.
                if(isShowProgressBar)
                progressBarLoading?.let {
                    progressBarLoading!!.visibility = VISIBLE
                }
            } else {
                progressBarLoading?.let {
                    progressBarLoading!!.visibility = GONE
                }
            }
        }
    }


    override fun onFocusPressed(focusTag: String?) {
        if (activity == null) {
            return
        }
        if (focusTag != null) {
            // The filter-and-save guide passes the favourite tag as its next step, so finishing it
            // calls back here and leads to the favourite guide.
            if (focusTag == FirstRunWizardEnum.FILTER_AND_SAVE_VIEW_TAG.value) {
                FirstRunWizardController().showGuideView(
                    null,
                    activity,
                    saveTextTb,
                    viewModel.getSaveSearchStrings(),
                    2,
                    2,
                    this as FirstRunWizardListener,
                    FirstRunWizardEnum.FAVORITE_VIEW_TAG.value,
                    null,
                    500
                )
            } else if (focusTag == FirstRunWizardEnum.FAVORITE_VIEW_TAG.value) {
                FirstRunWizardController().showGuideView(
                    null,
                    this,
                    activity!!.findViewById(R.id.favourite_cb),
                    viewModel.getFavoriteStrings(),
                    2,
                    2,
                    null,
                    null,
                    null,
                    300
                )


            }
        }
    }

    fun onLocationQuickFilterSelected(){

        viewModel.propertySearchQueryModel?.let {
            // A query with a pinned map location opens the map instead of the location picker.
            if(!it.hasPinMapLocation()) {
                AddLocationActivity.open(
                    this,
                    isLaunchForResult = false,
                    isMultiSelect = true,
                    pinMapLocationInfo = null,
                    propertySearchQueryModel = it,
                    selectedCityItem = it.selectedCity,
                    locationsList = (it.locationList
                        ?: ArrayList<LocationInfo>()) as ArrayList<LocationInfo>,
                    requestCode = 112,
                    isHideCloseButton = false,
                    animator  = "bottom_to_top",
                    excludedLocationList = it.excludedLocationsList as ArrayList<LocationInfo>?,
                    hasExcludeLocations = it.excludedLocationsList != null && it.excludedLocationsList!!.size > 0,
                    addLocationMultiCategorySelection = true,
                    addActivityClassName = this.getAddLocationClassName(),
                    validLocationTypeList = AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(),
                    "",
                    addLocationScreenName = "search_result",
                    false

                )
            }else {
                launchMapActivity()
            }
        }




    }


    /**
     * Switches to the empty state: stops loading, marks no result, clears the list and shows the
     * no-data error with the action bar title.
     */
    fun onNoDataReceived() {
        progressBarLoading?.let {
            progressBarLoading!!.visibility = GONE
        }
        pullToRefresh?.let {
            pullToRefresh!!.setRefreshing(false)
        }
        isViewShimmer(false)

        hideProgress()
        isViewHeaderShimmer(false)
        viewModel.setDataReceived(false)
        viewModel.setNoResultFound(true)
        listingAdapter?.let {
            // Clears the adapter with an empty list so earlier results are not left behind the
            // error view.
            listingAdapter!!.addData(ArrayList(), true, recyclerSearchResults)
        }

        recyclerSearchResults?.let {
            recyclerSearchResults!!.visibility = GONE
        }
        errorViewHelper?.let {
            errorViewHelper!!.setErrorViewVisibility(VISIBLE)
        }
        context?.let {

            errorViewHelper?.let {
                errorViewHelper!!.setError(
                    context!!,
                    ErrorResponse.Builder(ErrorResponseEnum.NO_DATA_RECEIVED).build()
                )
            }
        }
        // The error image is forced to a 75sdp square and stretched with FIT_XY to fill it.
        errorImage?.layoutParams?.let {
            errorImage!!.layoutParams.height =
                resources.getDimension(R.dimen._75sdp).toInt()
        }
        errorImage?.layoutParams?.let {
            errorImage!!.layoutParams.width =
                resources.getDimension(R.dimen._75sdp).toInt()
        }
        errorImage?.let {
            errorImage!!.scaleType =
                ImageView.ScaleType.FIT_XY
        }
        parentLayout?.visibility = VISIBLE

        pullToRefresh?.visibility = GONE
        context?.let {
            viewModel.setActionBarTitle(viewModel.propertyText, context)
        }
        val activity = activity as? FilterSearchActivity
        // The no-data event is logged only when the filter screen is not on top, no properties are
        // loaded, the no-result flag is set and a query exists.
        if (activity != null && !activity.isFilterFragmentOnTop && viewModel.getCurrentPropertiesCount() == 0 && viewModel.isNoResultFound && viewModel.propertySearchQueryModel != null) {
            viewModel.logNoDataReceivedEvent()
        }

    }

}
