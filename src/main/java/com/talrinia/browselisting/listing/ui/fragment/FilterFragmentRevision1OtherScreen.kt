/*
 * Sets up the filter screen and reacts to unit and price choices. setObservers feeds feature,
 * listing, purpose-count and popular-area results from the view model into the views, and
 * setAdapters fills the filter sections from the view model's lists. The price and area unit
 * callbacks update titles, the slider and the result count, then ask for a new price aggregate.
 * applyFilter and applyFilterFormRevision record the chosen filters as event values and hand the
 * apply step to the host activity. Many steps require the host to be a FilterSearchActivity and
 * the binding to be a CommonFiltersLayoutBinding.
 */
package com.talrinia.browselisting.listing.ui.fragment

// Members that came with FilterFragmentRevision1 from another app's filter screen: they override
// members of interfaces this fragment does not have (widgets, price/area unit pickers, a form
// "revision"), read fields and bindings no layout here holds, and nothing calls them. They stand
// here as they were, out of the build (README, "Left out of the build").

    override fun onWidgetChangeListener(widget: GenericWidget) {
        super.onWidgetChangeListener(widget)
    }

    override fun setObservers() {
        // Feature lists rebuild the feature sections and a goToListing result opens the listing
        // screen. Both pass requireContext(), which throws if the fragment has no context when the
        // result arrives.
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
        viewModel.purposeCountLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Counts reach the purpose selector only when both the selector and its handler
                // exist; the pair's first value is not used.
                purposeSelectionView?.handler?.let { handler ->
                    handler.forRent = it.second.rent
                    handler.forForRelocation = it.second.relocation
                    handler.forSale = it.second.sales
                }
            }
        }

        // Observed with the fragment itself as owner, not the view lifecycle used by the observers
        // above.
        viewModel.popularAreaItemLiveData.observe(this) { item->
            item?.let {
                updatePopularAreaSwitchStatus(it)
            }
        }
    }

    private fun updatePopularAreaSwitchStatus(item: Featurable) {
        // Only the common filters layout has the popular area switch; with any other binding the
        // item is ignored.
        if(binding is CommonFiltersLayoutBinding){
            (binding as CommonFiltersLayoutBinding).linksListing.filtersPopularAreaV2.switchSwitch.isChecked = item.isLocationSelected()
        }
    }

    override fun setAdapters() {
        with(viewModel) {

            // With the revision preference on, the sections are filled only when the view model's
            // own revision flag is also set.
            if (preferenceHandler.isFiltersRevision) {
                executeWithAdded(requireContext()) {
                    if (isFiltersRevision) {
                        purposeToCall = 
                        setPropTypeAdapter(propertyTypeList)
                        setAreaSliderValue()
                        coveredParking = 
                        setBedsAdapter()
                        setBathsAdapter()
                        setPriceAdapters(priceList, propertySearchQueryRangeModel)
                        setAreaUnitsAdapters()
                        priceUnitAdapter = priceList
                        setCompletionStatusAdapter(completionStatusList)
                        setFurnishingStatusAdapter(furnishingStatusList)

                        try {
                            // After a one-second delay on the main thread, the back-action flag
                            // flips and the scroll view's canScroll check runs; any exception is
                            // only printed.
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
                    // The cast throws if the stored value is not an AXStageEnum.
                    val axstage = getValue(AXSTAGE) as AXStageEnum
                    if (axstage == AXStageEnum.AX0) {
                    } else {
                    }
                }
            }

        }
        // Arriving from a map tap opens the text filter in its finished layout; otherwise it
        // starts in the initial layout. Both casts require the FilterSearchActivity host and the
        // common filters binding.
        if ((activity as FilterSearchActivity<*>).isFromMapClick) {
            (binding as CommonFiltersLayoutBinding).filterTxtFrag.filterLayoutStatus = BasicFilterLayoutModelTag.FINISHLAYOUT
        } else {
            (binding as CommonFiltersLayoutBinding).filterTxtFrag.filterLayoutStatus = BasicFilterLayoutModelTag.INITIALLAYOUT
        }

        // The market study switch is shown, but its flag is reset to false on every setup.
        showMarketStudySwitch(true)
        viewModel.marketStudy = false

        // The prefilled search text is pushed to the activity's search field only when that
        // preference is set.
        if (viewModel.preferenceHandler.prefillSearchTerm) (activity as FilterSearchActivity<*>?)?.setSearchTermText(
            viewModel.prefillText
        )
        footerVisibility = 
    }

    /**
     * Evaluated again on every read; the !! throws while the query LiveData holds no value.
     */
    private val canShowBeds get() = viewModel.propertySearchQueryModel.value!!.canShowBedsBaths() && viewModel.propertySearchQueryModel.value?.categoryType?.let {
        (CategoryType.CATEGORY_COMMERCIAL.value == it || CategoryType.CATEGORY_COMMERCIAL.isCommercial)
    }.not()

    private fun setAreaUnitsAdapters() {
        areaUnitSelectionView?.setAreaUnitsAdapter(
            areaUnitList,
            viewModel.isSelectionBold,
            viewModel.areaUnit
        )
        car?.setAreaUnitInteractionListener(this)
        // With the revision flag set, the range is taken from the current query model; otherwise
        // only the slider is refreshed.
        if (viewModel.isFiltersRevision) {
            setAreaRange(viewModel.propertySearchQueryModel, true, viewModel.areaRepository)
        } else updateAreaRangeSlider()
    }

    override fun showPriceSelection(param: String?) {
        super.showPriceSelection(param)
        // Only the two filter fragment tags switch the area view to its price layout; other
        // callers get just the base behaviour.
        if(param.equals(FILTER_FRAGMENT_TAG) || param.equals(FILTER_FRAGMENT_ALGOLIA_TAG)){
            areaSelectionView?.togglePriceLayout(true)
        }
    }

    override fun hidePriceSelection(param: String?) {
        super.hidePriceSelection(param)
        // As in showPriceSelection, only the two filter fragment tags switch back to the area
        // layout.
        if(param.equals(FILTER_FRAGMENT_TAG) || param.equals(FILTER_FRAGMENT_ALGOLIA_TAG)){
            areaSelectionView?.toggleAreaLayout(true)
        }
    }

    override fun animateForRevision(){
        // Posted to the scroll view's queue and run only while the fragment is added. The animated
        // target depends on the binding type, and any other binding passes null.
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
        // In both branches, a new price aggregate is requested after the title or the price type
        // has been updated.
        if (viewModel.isFiltersRevision) {
            updatePriceUnitTitle()
        } else {
            viewModel.priceTypeInViewModel = 
            priceUnitAdapter = priceList
        }
        viewModel.fetchPriceAggregateAlgolia(
            context
        )
    }

    override fun onAreaUnitSelected(areaUnit: AreaUnit) {
        if (viewModel.isFiltersRevision){
            viewModel.saveAreaInViewModel()
        }
        areaUnitSelectionView?.areaUnitTitle = areaUnit

        // The host is told about the new unit by its class name. Only the map search and filter
        // search activities are recognised; any other host is told nothing.
        when (activity?.localClassName) {
            BrowseListingApplication[ClassNameEnum.MAP_SEARCH_ACTIVITY] -> {
                (activity as MapSearchActivity).onAreaUnitSelected(areaUnit)
            }

            BrowseListingApplication[ClassNameEnum.FILTER_SEARCH_ACTIVITY] -> {
                (activity as FilterSearchActivity<*>).onAreaUnitSelected(areaUnit)
                if (DUMMY_VIEW != activity?.currentFocus || viewModel.isFiltersRevision) viewModel.sliderUpdateNeeded = 
                viewModel.areaUnit = car?.areaUnitList?.indexOf(areaUnit)?.coerceAtLeast(0) ?:0
                // The slider is refreshed only after the query model update job runs.
                viewModel.updatePostPropertySearchQueryModelJob {
                    updateAreaRangeSlider()
                }
            }
        }
        viewModel.fetchPriceAggregateAlgolia(
            context
        )
        // For every host, the result count and unit title refresh after the aggregate request has
        // started.
        updateFilterResultCount(true)
        updateAreaUnitTitle()
    }

    override fun applyFilter() {
        // Writes the chosen filters into the event map from the query model before the activity
        // applies them as a manual apply.
        FilterListingUtils.applyFilterSearch(
            hashMapOfEvents,
            viewModel.propertySearchQueryModel
        )

        (activity as FilterSearchActivity<*>?)?.applyFilter(isManualApplied = true)
    }

    override fun applyFilterFormRevision(
        rooms: String?,
        baths: String?,
        currency: String?,
        areaUnit: String?
    ){
        // Area bounds stored as the text "null" are removed, so no such bound is reported in the
        // event.
        if (hashMapOfEvents[FiltersNameEnum.AREA_FILTER_MIN] == "null") {
            hashMapOfEvents.remove(FiltersNameEnum.AREA_FILTER_MIN)
        }
        if (hashMapOfEvents[FiltersNameEnum.AREA_FILTER_MAX] == "null") {
            hashMapOfEvents.remove(FiltersNameEnum.AREA_FILTER_MAX)
        }
        // The services and Xpress histories add their own filter values to the events; other
        // histories skip this step.
        if (FilterSearchActivity.SERVICES == viewModel.historyName) {
            FilterListingUtils.applyElectronicsFilter(
                hashMapOfEvents,
                viewModel.propertySearchQueryModel!!
            )
        } else if (FilterSearchActivity.XPRESS == viewModel.historyName) {
            FilterListingUtils.applySellerFilter(
                hashMapOfEvents,
                viewModel.propertySearchQueryModel!!
            )
        }

        // The event is sent before the activity applies the form, with the new-listing flag as
        // text, or null when the query has none.
        viewModel.sendEventStandardFilter(
            hashMapOfEvents,
            viewModel.propertySearchQueryModel.value?.newListing?.toString(),
            false
        )
        (activity as FilterSearchActivity<*>?)?.applyFilterFormRevision(rooms,baths,currency,areaUnit)
    }
