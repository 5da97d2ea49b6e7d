package com.talrinia.browselisting.listing.ui.fragment

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding

import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaSelectionView
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.BathsSelectionView
import com.talrinia.browselisting.listing.ui.BedsSelectionView
import com.talrinia.browselisting.listing.ui.CompletionStatusSelectionView
import com.talrinia.browselisting.listing.ui.FurnishingStatusSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.PropertyTypeSelectionView
import com.talrinia.browselisting.listing.ui.PurposeSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.model.api6.PropertyTypeInfo

open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var areaSelectionView: AreaSelectionView? = null
    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var propertyTypeSelectionView: PropertyTypeSelectionView? = null
    private var bedsSelectionView: BedsSelectionView? = null
    private var bathsSelectionView: BathsSelectionView? = null
    private var completionStatusSelectionView: CompletionStatusSelectionView? = null
    private var furnishingStatusSelectionView: FurnishingStatusSelectionView? = null
    private var purposeSelectionView: PurposeSelectionView? = null

    private var hashMapOfEvents = HashMap<FiltersNameEnum, String>()

    override fun loadRecentSearches() {

    }

    override fun onWidgetChangeListener(widget: GenericWidget) {
        super.onWidgetChangeListener(widget)
    }

    override fun updateFieldsOnItemSelected() {

    }

    override fun setObservers() {
        viewModel.featuresList.observe(viewLifecycleOwner) {
            flowIfAdded(requireContext()) {
                generateSectionsFeatures(it)
            }
        }
        viewModel.goToListing.observe(viewLifecycleOwner) {
            flowIfAdded(requireContext()) {
                goToListingScreen(it)
            }
        }
        // The counts come from the pair's second value. Null emissions are ignored, and nothing
        // changes until the purpose view has a handler.
        viewModel.purposeCountLiveData.observe(viewLifecycleOwner) {
            it?.let {
                purposeSelectionView?.handler?.let { handler ->
                    handler.forRent = it.second.rent
                    handler.forForRelocation = it.second.relocation
                    handler.forSale = it.second.sales
                }
            }
        }

        // Null items are skipped, so the switch keeps its last state.
        viewModel.popularAreaItemLiveData.observe(this) { item->
            item?.let {
                updatePopularAreaSwitchStatus(it)
            }
        }
    }

    private fun updatePopularAreaSwitchStatus(item: Featurable) {
        // Only the common filters layout has the popular area switch. Other bindings ignore the
        // update.
        if(binding is CommonFiltersLayoutBinding){
            (binding as CommonFiltersLayoutBinding).linksListing.filtersPopularAreaV2.switchSwitch.isChecked = item.isLocationSelected()
        }
    }

    override fun setAdapters() {
        with(viewModel) {

            // Both the stored preference and the view model flag must be on before the revision
            // adapters are set.
            if (preferenceHandler.isFiltersRevision) {
                executeWithAdded(requireContext()) {
                    if (isFiltersRevision) {
                        setPurposeToCall()
                        setPropTypeAdapter(propertyTypeList)
                        setAreaSliderValue()
                        setCoveredParking()
                        setBedsAdapter()
                        setBathsAdapter()
                        setPriceAdapters(priceList, propertySearchQueryRangeModel)
                        setAreaUnitsAdapters()
                        setPriceUnitAdapter(priceList)
                        setCompletionStatusAdapter(completionStatusList)
                        setFurnishingStatusAdapter(furnishingStatusList)

                        try {
                            // The scroll runs 1000 ms after the adapters above are set, and it
                            // flips isBackAction each time. The try/catch wraps only the posting,
                            // so an exception thrown later inside the runnable is not caught here.
                            Handler(Looper.getMainLooper()).postDelayed({
                                isBackAction= isBackAction.not()
                                binding.canScrollToView.canScroll()
                            },1000)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                with(preferenceHandler) {
                    val axstage = getValue(AXSTAGE) as AXStageEnum
                    if (axstage == AXStageEnum.AX0) {
                    } else {
                    }
                }
            }

        }
        // This cast throws if the host is not a FilterSearchActivity. A map click opens the
        // finished layout and anything else opens the initial one.
        if ((activity as FilterSearchActivity).isFromMapClick) {
            (binding as CommonFiltersLayoutBinding).filterTxtFrag.filterLayoutStatus = BasicFilterLayoutModelTag.FINISHLAYOUT
        } else {
            (binding as CommonFiltersLayoutBinding).filterTxtFrag.filterLayoutStatus = BasicFilterLayoutModelTag.INITIALLAYOUT
        }

        // The market study switch is shown but turned off each time the adapters are set up.
        showMarketStudySwitch(true)
        viewModel.setMarketStudy(false)

        if (viewModel.preferenceHandler.prefillSearchTerm) (activity as FilterSearchActivity?)?.setSearchTermText(
            viewModel.prefillText
        )
        setFooterVisibility()
    }
    private val canShowBeds get() = viewModel.propertySearchQueryModel!!.canShowBedsBaths() && viewModel.propertySearchQueryModel?.categoryType?.let {
        (CategoryType.CATEGORY_COMMERCIAL.value == it || CategoryType.CATEGORY_COMMERCIAL.isCommercial)
    }.not()

    private fun setAreaSliderValue() {
        areaSelectionView?.setAreaRange(viewModel.propertySearchQueryModel, viewModel.areaRepository)
        areaSelectionView?.setScrollToViewListener(this)
        areaSelectionView?.setInteractionListenerValue(this)
        (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
    }

    private fun setPropTypeAdapter(propertyTypeList: List<PropertyTypeInfo>) {
        propertyTypeSelectionView?.setOnItemSelectedCallBack {
            onPropertyTypeSelected(it)
            // A non-null type is stored and its titleLang1 is logged. A null type drops back to
            // the parent type and logs nothing.
            if (it!=null){
                viewModel.getPropertySearchQueryModel()?.apply {
                    this.propertyType = it
                }
                getHashMapOfEvents()[FiltersNameEnum.PROPERTY_TYPE_FILTER] = it.titleLang1
            }else{
                if (viewModel.getPropertySearchQueryModel()?.propertyType!=null) viewModel.getPropertySearchQueryModel()?.apply {
                    // fall back to the parent property type when the selection is cleared
                    this.propertyType = viewModel.getPropertySearchQueryModel()?.propertyType?.parentId?.let { parentId ->
                        viewModel.getPropertyTypeByTypeId(parentId.toInt())
                    }
                }
            }
            // Beds and baths visibility depends on the property type, so it is worked out again
            // only after the type above is set.
            viewModel.getPropertySearchQueryModel()?.apply {
                setBedsAndBathVisibility(canShowBedsBaths())
            }
            loadInlineFilterLocations()
            viewModel.fetchPriceAggregateAlgolia(context)
            viewModel.updatePostPropertySearchQueryModelJob()
            updateAreaUnitTitle()
            if (viewModel.isFiltersRevision) {
                updateAreaRangeRev1Slider()
            } else {
                updateAreaRangeSlider()
            }
        }
        propertyTypeSelectionView?.setPropTypeAdapter(
            propertyTypeList,
            viewModel.isSelectionBold,
            viewModel.preferenceHandler,
            viewModel.propertyTypeDrawableUtils,
            viewModel.getPropertySearchQueryModel()
        )
    }

    private fun setAreaUnitsAdapters() {
        areaUnitSelectionView?.setAreaUnitsAdapter(
            areaUnitList,
            viewModel.isSelectionBold,
            viewModel.getAreaUnit()
        )
        car?.setAreaUnitInteractionListener(this)
        if (viewModel.isFiltersRevision) {
            setAreaRange(viewModel.propertySearchQueryModel, true, viewModel.areaRepository)
        } else updateAreaRangeSlider()
    }

    protected open fun updateAreaRangeRev1Slider() {
        if(viewModel.isFiltersRevision) {
            // If an area aggregation exists for the current query, the slider bounds are set from
            // it. Otherwise the category's area checkboxes are filled in.
            viewModel?.fetchAreaAggregateForRevision?.observe(this, GenericObserver {
                val priceAggregateModel = viewModel.propertySearchQueryModel?.run {
                    FilterService.getInstance().retrieveAreaAggregation(this)
                }
                if (null != priceAggregateModel) {
                    priceAggregateModel?.let { areaSelectionView?.autoSetAreaMinMax(it.start.toFloat(), it.end.toFloat()) }
                } else {
                    areaSelectionView?.populateAreaCheckBoxForCategory(car, viewModel.propertySearchQueryModel, viewModel.isSelectionBold)
                }
            })
        }
    }

    override fun showPriceSelection(param: String?) {
        super.showPriceSelection(param)
        // Either fragment tag opens the price layout inside the area view.
        if(param.equals(FILTER_FRAGMENT_TAG) || param.equals(FILTER_FRAGMENT_ALGOLIA_TAG)){
            areaSelectionView?.togglePriceLayout(true)
        }
    }

    override fun hidePriceSelection(param: String?) {
        super.hidePriceSelection(param)
        // Either fragment tag switches the area view back to its area layout.
        if(param.equals(FILTER_FRAGMENT_TAG) || param.equals(FILTER_FRAGMENT_ALGOLIA_TAG)){
            areaSelectionView?.toggleAreaLayout(true)
        }
    }

    open fun updateAreaUnitTitle() {
        car?.updateAreaUnitUI()
        areaSelectionView?.notifyAreaRangeChanged()
    }

    private fun updatePriceUnitTitle() {
        priceUnitSelectionView?.setPriceTypeTitle(viewModel.isSelectionBold)
    }

    protected open fun updateAreaRangeSlider() {
        // Only the first category id is checked. An empty categoryIds list throws here, while a
        // null list skips this branch.
        if (viewModel.propertySearchQueryModel?.propertyType?.categoryIds?.get(0) == CategoryId.VACATIONAL_HOMES.id) {
            car?.showAreaRangeSlider(false)
        } else {
            viewModel.getAreaRange {
                // A zero on either bound hides the slider. For example, (0, 500) hides it and (50,
                // 500) sets it.
                if (it.first != 0 && it.second != 0) {
                    areaSelectionView?.autoSetAreaMinMax(it.first, it.second)
                } else {
                    car?.showAreaRangeSlider(false)
                }
            }
        }
    }

    private fun setBedsAdapter() {
        bedsSelectionView?.setBedsAdapter(
            viewModel.getPropertySearchQueryModel(),
            viewModel.isSelectionBold,
            viewModel.bedList,
            viewModel.convertValueToIds(
                viewModel.getPropertySearchQueryModel()!!.beds,
                viewModel.bedList
            )
        )
        // The beds event entry is written only when a query model exists. Locations reload after
        // the price aggregate is requested.
        bedsSelectionView?.setOnItemSelectedCallback {
            viewModel.setBeds(it)
            viewModel.fetchPriceAggregateAlgolia(context)
            onBedFilterSelected()
            if (viewModel.getPropertySearchQueryModel()!=null){
                getHashMapOfEvents()[FiltersNameEnum.BEDS_FILTER] = viewModel.getBedsCommaSeparatedList(viewModel.getPropertySearchQueryModel()!!.beds)
            }
            loadInlineFilterLocations()
        }
    }

    private fun setBathsAdapter() {
        bathsSelectionView?.setBathsAdapter(
            viewModel.getPropertySearchQueryModel(),
            viewModel.isSelectionBold,
            viewModel.bathList,
            viewModel.convertValueToIds(viewModel.getPropertySearchQueryModel()!!.baths,
                viewModel.bathList)
        )
        bathsSelectionView?.setOnItemSelectedCallback {
            viewModel.setBaths(it)
            // The baths event entry is written before the listener hook runs.
            if (viewModel.getPropertySearchQueryModel()!=null) getHashMapOfEvents()[FiltersNameEnum.BATHS_FILTER] = viewModel.getBathsCommaSeparatedList(viewModel.getPropertySearchQueryModel()!!.baths)
            onBathFilterSelected()
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }

    private fun setCompletionStatusAdapter(completionStatusList: List<CompletionStatusEnum>) {
        completionStatusSelectionView?.setCompletionStatusAdapter(
            completionStatusList,
            viewModel.getPropertySearchQueryModel(),
            viewModel.isSelectionBold
        )
        // position is read only when isUserSelected is true. A cleared selection stores an empty
        // status, records "all" for the event, and redraws the adapter so the cleared state shows.
        completionStatusSelectionView?.setOnItemSelectedCallback { isUserSelected, position ->
            if (isUserSelected) viewModel.updateFilterCompletionStatus(completionStatusList[position].value) else {
                /**
                 * set empty if user select none
                 */
                viewModel.updateFilterCompletionStatus("")
                getHashMapOfEvents()[FiltersNameEnum.COMPLETION_STATUS] = "all"
                completionStatusSelectionView?.completionStatusAdapter?.notifyDataSetChanged()
            }
            if (isUserSelected) getHashMapOfEvents()[FiltersNameEnum.COMPLETION_STATUS] =
                when (completionStatusList[position]) {
                    CompletionStatusEnum.ALL -> "all"
                    CompletionStatusEnum.OFF_PLAN -> "offplan"
                    CompletionStatusEnum.READY -> "ready"
                }
            viewModel.fetchPriceAggregateAlgolia(context)
            purposeSelectionView?.setPurposeRadioGroup(viewModel.getPropertySearchQueryModel())
        }
    }

    private fun setFurnishingStatusAdapter(furnishingStatusList: List<FurnishingStatus>) {
        furnishingStatusSelectionView?.setFurnishingStatusAdapter(
            furnishingStatusList,
            viewModel.isSelectionBold,
            viewModel.getPropertySearchQueryModel()
        )
        // Same rule as completion status: clearing stores an empty value and records "all". A user
        // choice records "all" for ALL and the raw furnishingStatus string otherwise.
        furnishingStatusSelectionView?.setOnItemSelectedCallback { isUserSelected, position ->
            if (isUserSelected) viewModel.updateFilterFurnishingStatus(furnishingStatusList[position].furnishingStatus) else {
                viewModel.updateFilterFurnishingStatus("")
                getHashMapOfEvents()[FiltersNameEnum.FURNISHING_STATUS] = "all"
                furnishingStatusSelectionView?.furnishingStatusAdapter?.notifyDataSetChanged()
            }

            if (isUserSelected) getHashMapOfEvents()[FiltersNameEnum.FURNISHING_STATUS] =
                when(furnishingStatusList[position]){
                    FurnishingStatus.ALL -> "all"
                    else -> furnishingStatusList[position].furnishingStatus
                }
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }

    /**
     * Final so every subclass shares this one map. The filter callbacks write to it, and both
     * apply paths read it.
     */
    final override fun getHashMapOfEvents(): HashMap<FiltersNameEnum, String> {
        return hashMapOfEvents
    }

    override fun animateForRevision(){
        // Posted so the scroll view animates after layout. A binding of neither type passes null
        // as the target.
        binding.filtersScrollView.post {
            executeWithAdded(requireActivity()){
                binding.filtersScrollView.animateChange(when (binding) {
                    is CommonFiltersLayoutBinding -> {
                        binding.filtersPurposeContainer
                    }

                    is MapCollectionFiltersLayoutBinding -> {
                        binding.layoutPropertyTypePageFilter
                    }

                    else -> null
                })
            }
        }
    }
    override fun onPriceUnitSelected(priceUnit: PriceUnit) {
        // In revision mode only the title changes. Otherwise the price type is saved and the
        // adapter is rebuilt. The price aggregate is fetched in both cases.
        if (viewModel.isFiltersRevision) {
            updatePriceUnitTitle()
        } else {
            viewModel.setPriceTypeInViewModel()
            setPriceUnitAdapter(priceList)
        }
        viewModel.fetchPriceAggregateAlgolia(
            context
        )
    }
    override fun onAreaUnitSelected(areaUnit: AreaUnit) {
        if (viewModel.isFiltersRevision){
            viewModel.saveAreaInViewModel()
        }
        areaUnitSelectionView?.setAreaUnitTitle(areaUnit)

        // Only the map and filter search hosts are notified. The aggregate fetch, result count and
        // title update below always run.
        when (activity?.localClassName) {
            BrowseListingApplication[ClassNameEnum.MAP_SEARCH_ACTIVITY] -> {
                (activity as MapSearchActivity).onAreaUnitSelected(areaUnit)
            }

            BrowseListingApplication[ClassNameEnum.FILTER_SEARCH_ACTIVITY] -> {
                (activity as FilterSearchActivity).onAreaUnitSelected(areaUnit)
                // A slider update is flagged unless focus is on DUMMY_VIEW. In revision mode it is
                // flagged always.
                if (DUMMY_VIEW != activity?.currentFocus || viewModel.isFiltersRevision) viewModel.setSliderUpdateNeeded()
                // indexOf gives -1 for a unit not in the list, and coerceAtLeast turns that into
                // 0. A null list also gives 0, so the saved index is never negative.
                viewModel.setAreaUnit(car?.areaUnitList?.indexOf(areaUnit)?.coerceAtLeast(0) ?:0)
                // The slider reads the area range only after the query model job finishes, so it
                // sees the new unit.
                viewModel.updatePostPropertySearchQueryModelJob {
                    updateAreaRangeSlider()
                }
            }
        }
        viewModel.fetchPriceAggregateAlgolia(
            context
        )
        updateFilterResultCount(true)
        updateAreaUnitTitle()
    }

    override fun applyFilter() {
        FilterListingUtils.applyFilterSearch(
            getHashMapOfEvents(),
            viewModel.propertySearchQueryModel
        )

        (activity as FilterSearchActivity?)?.applyFilter(isManualApplied = true)
    }

    override fun applyFilterFormRevision(
        rooms: String?,
        baths: String?,
        currency: String?,
        areaUnit: String?
    ){
        // Entries whose value is the literal text "null" are dropped, so an unset area bound is
        // left out of the event map instead of being sent as the word "null".
        if (getHashMapOfEvents()[FiltersNameEnum.AREA_FILTER_MIN] == "null") {
            getHashMapOfEvents().remove(FiltersNameEnum.AREA_FILTER_MIN)
        }
        if (getHashMapOfEvents()[FiltersNameEnum.AREA_FILTER_MAX] == "null") {
            getHashMapOfEvents().remove(FiltersNameEnum.AREA_FILTER_MAX)
        }
        // Only these two history names add their extra filter values. Any other name sends the map
        // as it stands. Both branches throw if the query model is null.
        if (FilterSearchActivity.SERVICES == viewModel.historyName) {
            FilterListingUtils.applyElectronicsFilter(
                getHashMapOfEvents(),
                viewModel.propertySearchQueryModel!!
            )
        } else if (FilterSearchActivity.XPRESS == viewModel.historyName) {
            FilterListingUtils.applySellerFilter(
                getHashMapOfEvents(),
                viewModel.propertySearchQueryModel!!
            )
        }

        // newListing is sent as its string form, or as null when there is no query model or flag.
        viewModel.sendEventStandardFilter(
            getHashMapOfEvents(),
            viewModel.propertySearchQueryModel?.newListing?.toString(),
            false
        )
        (activity as FilterSearchActivity?)?.applyFilterFormRevision(rooms,baths,currency,areaUnit)
    }

}
