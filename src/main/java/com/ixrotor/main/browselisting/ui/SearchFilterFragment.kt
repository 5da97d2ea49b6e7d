/*
 * Drives the property-search filter screen on top of FilterFragment, reading and writing one
 * search query model held by SearchResultsViewModel. The property-type tabs, buy/rent switch, city
 * picker, currency sheet and area-unit sheet each edit that model in place. Each then reassigns it
 * to the propertySearchQueryModel LiveData so observers refresh. Several of these steps run after
 * short postDelayed waits and check again that the fragment is still attached. Views are looked up
 * in onViewCreated, and most later handlers use safe calls, so they do nothing while a view is
 * null. Many overrides also report the interaction for analytics, through either the
 * activity-scoped app view model or the screen view model.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import analyticsevents.ContentTypeEnum
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel as AppBaseViewModel
import com.ixrotor.main.listings.ui.activity.AddAgencyActivity
import com.ixrotor.main.locations.ui.activity.AddCommuteLocationActivity
import com.ixrotor.main.locations.ui.activity.SelectCityActivity
import com.ixrotor.main.utils.constants.AppConstants
import com.ixrotor.main.viewmodels.SearchResultsViewModel
import com.ixrotor.main.views.activities.MapListingActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.bottomsheet.AreaSliderBottomSheet
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment
import com.talrinia.browselisting.listing.ui.fragment.FilterSearchBaseFragment
import com.talrinia.browselisting.ui.ClassificationFilterView
import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.ui.DimmedPromptBackground
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.FontUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.Utils
import com.eyalbira.loadingdots.LoadingDots
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.model.CommuteLocationEnum
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.extended.SelectCityBottomSheet
import com.google.android.material.tabs.TabLayout
import com.lamudi.gamoraid.R
import com.talrinia.locations.R as LocationsR
import com.talrinia.networking.R as NetworkingR
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import java.util.ArrayList
import java.util.HashMap

/*
# Main Function:
SearchFilterFragment provides the filter selection screen. This class is responsible for:

- Updating the view and view model for purpose and property type selection.
- Opening city, location, currency and area unit selection UI.
- Clearing and resetting the filter UI values.
- Logging analytics events for filter interactions.
 */
class SearchFilterFragment : FilterFragment<SearchResultsViewModel>() {

    //region Initializable views
    private var cityV: View? = null
    /**
     * Row whose click opens location selection through openLocationActivity; the listener is set
     * in onViewCreated.
     */
    private var locationV: View? = null
    /**
     * Price range widget; bedsBathGirdView treats it being null as a sign that views are not
     * bound, and onDestroy clears it.
     */
    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    /**
     * Area range widget that receives popular area tiles in onPopularAreaItemDataChanged;
     * onDestroy clears it.
     */
    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var selectCityTitleTv: TextView? = null
    /**
     * Badge whose visibility is recomputed on every onResume from showNewTagOnSelectLocations().
     */
    private var locationBadge: View? = null
    /**
     * Parent property-type tabs, bound only when the base initPropertyTypeWidget returns false;
     * resetParentPropertyTypeTab selects tabs on it.
     */
    private var tabLayout: TabLayout? = null
    /**
     * Buy/rent switch: checked means to_rent and unchecked means for_sale, as set in
     * setSelectedPurpose and read back in setupPurposeSegmentBtn.
     */
    private var purposeSegmentButton: SegmentedButton? = null
    //endregion

    private var clearSelectedLocationTv: TextView? = null
    /**
     * Arrow on the location row; it is hidden while locations are selected (see
     * setClearLocationVisibility and updateLocationSection).
     */
    private var ivLocationArrow: ImageView? = null
    private var spaceLocationFlowLayout: Space? = null
    /**
     * These four exclude-alert views are always shown or hidden together by
     * updateExcludeAlertVisibility.
     */
    private var spaceExcludeAlert: Space? = null
    private var tvExcludeLocationsAlert: TextView? = null
    private var bgExcludeLocAlert: View? = null
    private var ivExcludingLocationsDialogClose: ImageView? = null
    private var tvApplyFilters: TextView? = null

    /**
     * Video and verified toggles are bound to the query LiveData in their init methods and reset
     * by resetValues.
     */
    private var videoFilterView: ClassificationFilterView? = null
    private var verifiedFilterView: ClassificationFilterView? = null

    /**
     * Activity-scoped app view model
     */
    private val appBaseViewModel: AppBaseViewModel by activityViewModels { viewModelFactory }

    //region LifeCycle Methods

    override fun onDestroy() {
        super.onDestroy()
        // Only these two view fields are cleared here; bedsBathGirdView returns early once
        // priceUnitSelectionView is null.
        priceUnitSelectionView = null
        areaUnitSelectionView = null
    }

    override fun onResume() {
        super.onResume()
        // Update "New" tag for Location(s)
        if (viewModel.showNewTagOnSelectLocations()) {
            locationBadge?.visibility = View.VISIBLE
        } else {
            locationBadge?.visibility = View.GONE
        }
        // A page-view event is pushed on each resume, so coming back to this screen from another
        // activity logs it again; the open-screen event is pushed only once per view creation.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_NEWSEARCH, null, null)
    }
    //endregion

    //region UI Actions

    override fun updateExcludeAlertVisibility() {
        // The whole alert group follows isExcludeLocationAlertToBeShown() at the moment of the
        // call; onViewCreated calls this before the purpose and filter views are set up.
        if (viewModel.isExcludeLocationAlertToBeShown()) {
            bgExcludeLocAlert?.visibility = View.VISIBLE
            tvExcludeLocationsAlert?.visibility = View.VISIBLE
            ivExcludingLocationsDialogClose?.visibility = View.VISIBLE
            spaceExcludeAlert?.visibility = View.VISIBLE
        } else {
            bgExcludeLocAlert?.visibility = View.GONE
            tvExcludeLocationsAlert?.visibility = View.GONE
            ivExcludingLocationsDialogClose?.visibility = View.GONE
            spaceExcludeAlert?.visibility = View.GONE
        }
    }

    /**
     * Initialize the Property Type Widget selection ui
     */
    override fun initPropertyTypeWidget(): Boolean {
        // Tabs are set up here only when the base implementation returns false; this override then
        // returns false on every path.
        if (!super.initPropertyTypeWidget()) {
            tabLayout = view?.findViewById(R.id.propertyTypeTabView)
            tabLayout?.let {
                initPropertyTypeTabLayoutWidget(it)
            }
        }
        return false
    }

    /**
     * Initialize the Property Type tab layout
     */
    private fun initPropertyTypeTabLayoutWidget(tabLayout: TabLayout) {
        // Tabs are added only when a context exists; without one, the layout stays empty, getTabAt
        // below yields null and no tab is selected.
        context?.let {
            viewModel.addPropertyTypeTabs(it, tabLayout)
        }
        // A missing query model or parent id becomes -1. That value is passed as is to
        // getTabPositionOfPropertyType, and because it is not above 0, the residential default is
        // loaded below.
        val parentId = viewModel.getPropertySearchQueryModel()?.typeParentId ?: -1

        // The saved parent type's tab is selected before the listener is added, so this initial
        // selection does not run updateParentPropertyType.
        val tab = tabLayout.getTabAt(viewModel.getTabPositionOfPropertyType(parentId))
        tab?.select()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position maps back to a PropertyTypeEnum; only RESIDENTIAL keeps the
                // beds and baths filters visible.
                val pEnum = viewModel.getPropertyTypeEnumFromTabPosition(tab.position)
                val isResidential = pEnum === PropertyTypeEnum.RESIDENTIAL
                if (context != null && isAdded) {
                    // The update runs 400 ms later, so attachment is checked again inside the
                    // block and in updateParentPropertyType, because the fragment may be detached
                    // by then.
                    view?.postDelayed({
                        updateParentPropertyType(pEnum, isResidential)
                        // Refresh the price slider when price ranges depend on the property type.
                        if (context != null && isAdded && resources.getBoolean(
                                LocationsR.bool.is_price_range_change_for_property_type
                            )
                        ) {
                            setPriceSliderValue()
                        }
                    }, 400)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Initializing the default property types.
        if (parentId > 0) {
            getPropertyTypeById(parentId)
        } else {
            getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
        }
    }

    private fun resetPriceValues() {
        // Sets both price bounds to 0 and resets the widget. It then reassigns the same model to
        // the LiveData so observers see the cleared range; with a null model, null is assigned.
        val model = viewModel.getPropertySearchQueryModel()
        model?.priceMax = 0L
        model?.priceMin = 0L
        priceUnitSelectionView?.resetPriceValues()
        viewModel.propertySearchQueryModel.value = model
    }

    /**
     * This method updates the propertyType to the model and to Fragment itself, when the user select
     * the tab on PropertyType filter
     *
     * @param pEnum      : Current PropertyType
     * @param isResidential : Is selected PropertyType is Residential
     */
    private fun updateParentPropertyType(
        pEnum: PropertyTypeEnum,
        isResidential: Boolean
    ) {
        // Guards the delayed call from the tab listener; pEnum.getTypeId below needs a context.
        if (context == null || !isAdded) return
        setBedsAndBathVisibility(isResidential)
        // A non-residential parent empties any chosen beds and baths, since their views are hidden
        // by setBedsAndBathVisibility.
        if (!isResidential) {
            viewModel.getPropertySearchQueryModel()?.beds?.clear()
            viewModel.getPropertySearchQueryModel()?.baths?.clear()
        }
        // The new parent id is stored and any specific propertyType picked under the old parent is
        // cleared before the new parent's types are loaded.
        viewModel.getPropertySearchQueryModel()?.typeParentId = pEnum.getTypeId(context)
        if (viewModel.getPropertySearchQueryModel()?.propertyType != null) viewModel.getPropertySearchQueryModel()?.propertyType =
            null
        getPropertyTypeById(pEnum.getTypeId(context))
        updateAreaUnitTitle()
        // Browse-by-category data is reloaded for the new parent only when the host activity is
        // FilterSearchActivity.
        if (activity is FilterSearchActivity) {
            (activity as FilterSearchActivity?)!!.loadBrowseByCategoryData(this)
        }
        // This also logs the property-type analytics event and runs before the model is posted.
        onPropertyPurposeSelected()
        // Reassigning the model notifies LiveData observers; locations, the area slider and the
        // scroll position are refreshed after that.
        viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
        loadInlineFilterLocations()
        updateAreaRangeSlider()
        scrollToInitialPosition()
    }

    /**
     * This method sets full width for the first beds/baths option and wrap content for the last one
     *
     * @param v               : Beds/Baths checkbox
     * @param checkedPosition : Item position
     */
    override fun bedsBathGirdView(
        v: CheckBox,
        checkedPosition: Int
    ) {
        // Returns early until onViewCreated has bound the price widget, and again after onDestroy
        // has cleared it.
        if (priceUnitSelectionView == null) return
        val lp = v.layoutParams
        // Position 0 spans the full row, the last adapter position wraps its content, and any
        // other position keeps its width. Example: with 6 items, position 5 wraps and positions 1
        // to 4 are untouched.
        if (checkedPosition == 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            val adapter = bedSelectionAdapter
            if (adapter != null && checkedPosition == adapter.itemCount - 1) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // The params are reassigned so the checkbox applies the changed width.
        v.layoutParams = lp
    }

    /**
     * This method shows a bottom sheet to change the area unit for area range input
     *
     * @param v : View
     */
    fun changeAreaBottomSheet(v: View?) {
        // The sheet title is the unit stored in the query, or the repository's default unit when
        // the query has none or is null.
        val areaInfo: AreaUnitInfo = viewModel.getPropertySearchQueryModel()?.areaInfo
            ?: viewModel.areaRepository.defaultSelectedAreaUnit

        val title = areaInfo.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))

        val areaUnitSelectionDialog = AreaSliderBottomSheet.BottomSheetSelectionDialog(
            requireContext(),
            R.style.bottomSheetDialogTheme,
            getString(LocationsR.string.STR_CHANGE_AREA_UNIT),
            title,
            viewModel.getAreaUnitList(Configuration.getLanguageEnum(viewModel.preferenceHandler)),
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        ) { model ->
            val propertySearchQueryModel = viewModel.propertySearchQueryModel.value

            // The chosen unit is written into the LiveData's current model, and the flag records
            // it as a user choice.
            propertySearchQueryModel!!.areaInfo = model.value as AreaUnitInfo
            viewModel.isUserSelectedAreaUnit = true

            // Constraints for the property type adjust the model after the unit change, and only
            // then are the title and slider redrawn from it.
            viewModel.getAreaUnitConstraints()
                .updateAreaUnitAgainstPropertyType(viewModel.propertySearchQueryModel.value)

            updateAreaUnitTitle()
            updateAreaRangeSlider()

            // The selection event carries the short title of the chosen unit.
            appBaseViewModel.logAreaUnitSelectedEvent((model.value as AreaUnitInfo).shortTitleLang1)
        }
        areaUnitSelectionDialog.setCancelable(true)
        areaUnitSelectionDialog.show()

        // This event fires when the sheet opens, whether or not a unit is then picked; the choice
        // is logged separately in the callback.
        appBaseViewModel.logChangeAreaUnitQuickFilterEvent(AnalyticsParamKey.FILTER_SCREEN)
    }

    /**
     * This method shows a bottom sheet to change the currency for price range input.
     *
     * @param v : View
     */
    fun changeCurrencyBottomSheet(v: View?) {
        val currencyUnitInfo: CurrencyInfo = viewModel.getPropertySearchQueryModel()?.currencyInfo
            ?: viewModel.currencyRepository.selectedCurrencyUnit
        // The sheet title is the bank code of the query's currency, or of the repository's
        // selected currency when the query has none.
        val title = currencyUnitInfo.bankCode
        val currencyUnitSelectionDialog = AreaSliderBottomSheet.BottomSheetSelectionDialog(
            requireContext(),
            R.style.bottomSheetDialogTheme,
            getString(LocationsR.string.STR_CHANGE_CURRENCY),
            title,
            viewModel.getCurrencyList(Configuration.getLanguageEnum(viewModel.preferenceHandler)),
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        ) { model ->
            updateCurrencyValue(model.value as CurrencyInfo)
            // The price widget is refreshed for the new currency after updateCurrencyValue has
            // posted it.
            priceUnitSelectionView?.setChangeCurrency(
                viewModel.propertySearchQueryModel,
                viewModel.currencyRepository
            )

            // Log the event
            appBaseViewModel.logCurrencyUnitChangedEvent((model.value as CurrencyInfo).bankCode)
            // Both price bounds are then reset to 0, so any range entered before the switch is
            // dropped.
            resetPriceValues()
        }
        currencyUnitSelectionDialog.setCancelable(true)
        currencyUnitSelectionDialog.show()

        // Logged when the sheet opens, independent of whether a currency is picked.
        appBaseViewModel.logChangeCurrencyEvent(AnalyticsParamKey.FILTER_SCREEN)
    }

    /**
     * This method will update the currency values and title when use change the currency type from currency dialog
     *
     * @param model : Selected Currency info
     */
    private fun updateCurrencyValue(model: CurrencyInfo) {
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        // Writes the currency into the current model, shows its title in the user's language and
        // reposts the model. With a null model, only the title changes and null is assigned.
        propertySearchQueryModel?.currencyInfo = model
        currencyUnitTitleTv?.text = model.getCurrencyTitle(
            Configuration.getLanguageEnum(viewModel.preferenceHandler)
        )
        viewModel.propertySearchQueryModel.value =
            propertySearchQueryModel
    }

    override fun onPopularAreaItemDataChanged(areaUnitRangeMap: HashMap<String, ArrayList<PopularAreaRangeItem>>?) {
        // A detached fragment, no query model, no range map, no tile list or no area widget each
        // end the update without changes.
        if (!isAdded) return
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        if (propertySearchQueryModel == null || areaUnitRangeMap == null) return
        // Tiles are picked from the supplied map for the current parent property type.
        val areaQuickTileList = viewModel.getPropertyAreaList(requireContext(),
            propertySearchQueryModel.typeParentId, areaUnitRangeMap)
        if (areaQuickTileList == null || areaUnitSelectionView == null) return
        // Tapping a tile refreshes the unit title and logs the tile's min value.
        areaUnitSelectionView?.getPopularList(areaQuickTileList) { _, item ->
            updateAreaUnitTitle()
            appBaseViewModel.logAreaQuickTileSelectedEvent(item.min)
        }
    }

    //endregion

    //region Fragment Implementation Methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Event - Open Screen
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_NEWSEARCH,
            null,
            null
        )

        //region View Initialization
        selectCityTitleTv = view.findViewById(R.id.tv_selected_city)
        // All view fields are looked up here; before this runs they are null, and the handlers
        // that use safe calls on them do nothing.
        purposeSegmentButton = view.findViewById(R.id.segBuyRent)
        cityV = view.findViewById(R.id.city_v)
        locationV = view.findViewById(R.id.location_click)
        priceUnitSelectionView = view.findViewById(R.id.price_range_selector)
        areaUnitSelectionView = view.findViewById(R.id.area_range_selector)
        clearSelectedLocationTv = view.findViewById(R.id.tv_clear_all_selected_locations)
        ivLocationArrow = view.findViewById(R.id.iv_location_arrow)
        spaceLocationFlowLayout = view.findViewById(R.id.spaceLocationFlowLayout)
        spaceExcludeAlert = view.findViewById(R.id.spaceExcludeAlert)
        tvExcludeLocationsAlert = view.findViewById(R.id.tv_exclude_locations_alert)
        bgExcludeLocAlert = view.findViewById(R.id.bg_exclude_loc_alert)
        ivExcludingLocationsDialogClose =
            view.findViewById(R.id.iv_excluding_locations_dialog_close)
        tvApplyFilters = view.findViewById(R.id.tv_apply_filters)
        locationBadge = view.findViewById(R.id.location_badge)
        // threeDots is an inherited field, bound here from the locations module's layout id.
        threeDots = view.findViewById<LoadingDots>(LocationsR.id.dots_animation)
        //endregion

        setClearLocationVisibility()
        // Initial visibility of the clear-location and exclude-alert views comes from the current
        // model, before any listener is attached.
        updateExcludeAlertVisibility()

        //Property type selection
        setSelectedPurpose()

        // Both toggles are bound before verifiedTapAction runs below, which skips the prompt when
        // verifiedFilterView is null.
        initVerifiedFilterView()
        initVideoFilterView()
        //City
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        // The city title is filled here from the saved city in the user's language; without a
        // city, the layout's own text stays.
        if (propertySearchQueryModel?.selectedCity != null) {
            selectCityTitleTv?.text = propertySearchQueryModel.selectedCity.getCityTitle(LanguageEnum.fromString(viewModel.preferenceHandler.language))
        }

        cityV?.setOnClickListener { v ->
            openCityActivity(v)
        }

        // location
        locationV?.setOnClickListener { v ->
            openLocationActivity(v)
        }

        // Currency and area-unit titles open their sheets only when the enable_filter_unit_change
        // resource is true; otherwise no click listener is set on them here.
        if (resources.getBoolean(R.bool.enable_filter_unit_change)) {
            currencyUnitTitleTv?.setOnClickListener { v -> changeCurrencyBottomSheet(v) }
            areaUnitTitleTv?.setOnClickListener { v -> changeAreaBottomSheet(v) }
        }

        // Update city title after the user has changed the city.
        viewModel.onCityChanged.observe(viewLifecycleOwner,
            Observer {
                // Each onCityChanged emission rewrites the title from the selected city in the
                // current language.
                selectCityTitleTv?.text =
                    propertySearchQueryModel?.selectedCity?.getCityTitle(
                        LanguageEnum.fromString(viewModel.preferenceHandler.language)
                    )
            })

        // Schedules the verified tap-target prompt once the views above exist.
        verifiedTapAction()

        //Apply button
        tvApplyFilters?.setOnClickListener { v -> close(v) }
    }

    //endregion

    //region Methods
    fun setSelectedPurpose() {
        // Syncing happens only when the switch and root view exist; the work runs 100 ms later on
        // the view's message queue.
        if (purposeSegmentButton != null && view != null) {
            view?.postDelayed({
                if (viewModel.getPropertySearchQueryModel() != null) {
                    val purpose: PurposeModel? = viewModel.getPropertySearchQueryModel()?.purpose
                    // Only for_sale leaves the switch unchecked; rent, any other purpose and a
                    // missing purpose all check it.
                    if (purpose?.id == PurposeEnum.for_sale.id) {
                        purposeSegmentButton?.setChecked(false)
                    } else {
                        purposeSegmentButton?.setChecked(true)
                    }
                    // The change listener is attached after the initial checked state is set.
                    setupPurposeSegmentBtn()
                }
            }, 100)
        }
    }

    /**
     * This method set the click listener for Purpose Segment button.
     */
    fun setupPurposeSegmentBtn() {
        purposeSegmentButton?.setOnCheckChangeListener { isChecked ->
            if (viewModel.getPropertySearchQueryModel()?.completionStatus == null) {
                // A query without a completion status gets ALL before the purpose is changed.
                viewModel.getPropertySearchQueryModel()?.completionStatus = CompletionStatusEnum.ALL.value
            }
            // Checked maps to to_rent and unchecked to for_sale, the same mapping
            // setSelectedPurpose uses in reverse.
            viewModel.getPropertySearchQueryModel()?.purpose =
                if (isChecked) PurposeEnum.to_rent.value else PurposeEnum.for_sale.value
            viewModel.logPurposeEvent()
            // 100 ms after a toggle, the price slider and area tiles update first, then the model
            // is posted, then the purpose is saved.
            view?.postDelayed({
                setPriceSliderAndAreaTiles()
                viewModel.propertySearchQueryModel.value =
                    viewModel.getPropertySearchQueryModel()
                viewModel.saveUserSelectedPurpose()
            }, 100)
        }
    }

    private fun initVerifiedFilterView() {
        verifiedFilterView = view?.findViewById(R.id.verified_filter_view)
        // Binds the verified toggle to the query LiveData; each toggle logs the new state with
        // this class's canonical name as the source.
        verifiedFilterView?.let { verifiedFilterView ->
            verifiedFilterView.setVerifiedView(viewModel.propertySearchQueryModel, VERIFIED_REQUEST_CODE)
            { isChecked ->
            appBaseViewModel.logVerifiedEvent(isChecked, SearchFilterFragment::class.java.canonicalName as String)
            }
        }
    }

    private fun initVideoFilterView() {
        videoFilterView = view?.findViewById(R.id.video_filter_view)
        // Same wiring as the verified toggle, logging a video event instead.
        videoFilterView?.let { mVideoFilterView ->
            mVideoFilterView.setVideoFilterView(viewModel.propertySearchQueryModel, VERIFIED_REQUEST_CODE)
            { isChecked ->
            appBaseViewModel.logVideoEvent(isChecked, SearchFilterFragment::class.java.canonicalName as String)
            }
        }
    }

    fun openCityActivity(v: View?) {
        val onDismiss: OnSelectCityBottomSheetCallback = object : OnSelectCityBottomSheetCallback {
            override fun onCitySelected(data: Intent?) {
                // The result is read from the "selected_cities" extra; a missing or empty list
                // changes nothing, and only the first entry is used.
                if (data?.getParcelableArrayListExtra<LocationInfo>("selected_cities") != null) {
                    val locationList = data.getParcelableArrayListExtra<LocationInfo>("selected_cities")
                    if (locationList!!.size > 0) {

                        //User has change the city
                        val info = locationList[0]
                        // Locations, excluded locations and agencies are cleared only when an
                        // earlier city exists and its id differs. Example: previous id 5 and
                        // chosen id 7 clears them; chosen id 5 keeps them; no earlier city clears
                        // nothing.
                        if (viewModel.getPropertySearchQueryModel()?.selectedCity != null) {
                            if (info.cityId != viewModel.getPropertySearchQueryModel()?.selectedCity?.cityId) {
                                // City changed: reset the location, excluded location and agency filters
                                viewModel.getPropertySearchQueryModel()?.locationList = null
                                viewModel.getPropertySearchQueryModel()?.excludedLocationsList = null
                                viewModel.getPropertySearchQueryModel()?.agencyList?.clear()
                            }
                        }

                        //Saving The selected city
                        viewModel.saveUserSelectedCity(locationList[0])
                        // The chosen city is saved, written into the model and posted before
                        // browse data, the area title and the area slider are refreshed.
                        viewModel.getPropertySearchQueryModel()?.selectedCity = locationList[0]
                        viewModel.propertySearchQueryModel.value =
                            viewModel.getPropertySearchQueryModel()
                        if (activity is FilterSearchActivity) {
                            (activity as FilterSearchActivity?)!!.loadBrowseByCategoryData(this@SearchFilterFragment)
                        }
                        updateAreaUnitTitle()
                        updateAreaRangeSlider()
                        // The title is read back from the LiveData value after posting.
                        selectCityTitleTv?.text = viewModel.propertySearchQueryModel.value?.selectedCity?.getCityTitle(
                            LanguageEnum.fromString(viewModel.preferenceHandler.language)
                        )
                    }
                }
                // Checking the SelectCityBottomSheet is there in childFragmentManager or not
                if (childFragmentManager.findFragmentByTag("SelectCityBottomSheet") is SelectCityBottomSheet) {
                    // If dialog is still shown then re-add the views to flowlayout (All the previous views will removed if we select the city)
                    addChildViewsFlowLayout()
                    addChildViewsToAgencyFlowLayout()
                }
            }

            override fun onDismissDialog() {
                // Dismissing the city sheet hides the soft keyboard.
                Utils.hideSoftKeyboard(activity)
            }
        }
        // The request carries SELECT_CITY_CODE and this class's canonical name. The select-city
        // event is logged right after the open call, with the model as it was before any choice.
        viewModel.openCityActivity(activity, this, getSelectCityClassName(), SearchFilterFragment::class.java.canonicalName, onDismiss, SELECT_CITY_CODE)
        appBaseViewModel.logSelectCityEvent(viewModel.getPropertySearchQueryModel())
    }

    override fun setPriceSliderAndAreaTiles() {
        // The price slider updates first; browse-by-category data reloads only when the host
        // activity is FilterSearchActivity.
        setPriceSliderValue()
        if (activity is FilterSearchActivity) {
            (activity as FilterSearchActivity).loadBrowseByCategoryData(this)
        }
    }

    override fun resetParentPropertyTypeTab(i: Int) {
        // A position with no tab does nothing, because getTabAt returns null; only position 0 also
        // scrolls back to the start.
        tabLayout?.getTabAt(i)?.select()
        if (i == 0) {
            scrollToInitialPosition()
        }
    }

    override fun resetValues(view: View?) {
        // After the base reset, the purpose switch is synced again from the model and both toggles
        // are reset.
        super.resetValues(view)
        setSelectedPurpose()
        verifiedFilterView?.resetValue()
        videoFilterView?.resetValue()
    }

    override fun roomId(): Int {
        // Example: with excluded ids [12, 15] this returns 12; an empty list defers to the base
        // value.
        val propertyTypeIdsExcluded = AppConstants.propertyTypeIdsExcluded
        return if (propertyTypeIdsExcluded.size > 0) {
            propertyTypeIdsExcluded[0]
        } else {
            super.roomId()
        }
    }

    override fun hideShowPulseAnimation(show: Boolean) {
        // Showing plays and reveals the animation; hiding cancels and hides it.
        if (show) {
            if (lottieAnimationView != null) {
                lottieAnimationView?.playAnimation()
                lottieAnimationView?.visibility = View.VISIBLE
            }
        } else {
            if (lottieAnimationView != null) {
                lottieAnimationView?.cancelAnimation()
                lottieAnimationView?.visibility = View.GONE
            }
            // Every hide also marks the map listing first run as over, even when no animation view
            // exists.
            viewModel.setMapListingFirstRun(false)
        }
    }
    //endregion

    override fun getSelectCityClassName(): Class<SelectCityActivity> {
        // Used by openCityActivity in this class as the city selection screen.
        return SelectCityActivity::class.java
    }

    override fun getAddAgencyClass(): Class<AddAgencyActivity> {
        return AddAgencyActivity::class.java
    }

    /**
     * A new Intent is built on each read.
     */
    override val addCommuteLocationActivityIntent: Intent
        get() = Intent(context, AddCommuteLocationActivity::class.java)

    override fun getAddLocationClassName(): Class<out AddLocationActivity<*>> {
        // The add-location activity class is chosen by the view model.
        return viewModel.getAddLocationActivityClassName()
    }

    override fun getViewModel(): Class<SearchResultsViewModel> {
        return SearchResultsViewModel::class.java
    }

    /*
      Configuration for showing TAP target for verified
     */
    fun verifiedTapAction() {
        // Runs only when isShowVerifiedTapTarget() is false and the verified view is bound. After
        // 700 ms it scrolls to y=1200, then verifiedTapTarget waits another 800 ms, so the prompt
        // shows about 1.5 s after this call.
        if (!viewModel.isShowVerifiedTapTarget() && verifiedFilterView != null) {
            val scrollView = mainScroll
            scrollView?.postDelayed({
                mainScroll?.smoothScrollTo(0, 1200)
                verifiedTapTarget()
            }, 700L)
        }
    }


    fun verifiedTapTarget() {
        // The 800 ms delay starts when this is called, not when the scroll finishes.
        view?.postDelayed(
            {
                verifiedTapTargetRun()
            }, 800L
        )
    }

    private fun verifiedTapTargetRun() {
        try {
            // The prompt is skipped when the fragment is detached. Any exception while building or
            // showing it, including a null verifiedFilterView, is logged and not thrown.
            if (isAdded) {
                // The prompt targets the switch inside the verified view by that switch's view id.
                MaterialTapTargetPrompt.Builder(this)
                    .setTarget(verifiedFilterView!!.switchBtn.id)
                    .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(requireContext()))
                    .setSecondaryTextTypeface(FontUtils.getLatoFont(requireContext()))
                    .setPrimaryText(resources.getString(LocationsR.string.tap_target_heading_lbl_verified))
                    .setBackgroundColour(resources.getColor(LocationsR.color.tap_target_prompt_color))
                    .setPrimaryTextColour(resources.getColor(NetworkingR.color.white))
                    .setSecondaryTextColour(resources.getColor(NetworkingR.color.white))
                    .setPrimaryTextSize(resources.getDimension(LocationsR.dimen._16ssp))
                    .setSecondaryTextSize(resources.getDimension(LocationsR.dimen._12ssp))
                    .setSecondaryText(resources.getString(LocationsR.string.tap_target_lbl_verified))
                    .setPromptBackground(DimmedPromptBackground(resources.getColor(LocationsR.color.bg_tap_target_color)))
                    .setFocalColour(resources.getColor(NetworkingR.color.white))
                    .setBackButtonDismissEnabled(true)
                    .setPromptStateChangeListener { _, state ->
                        if (state == 6) {
                            // When the prompt reports state 6, the shown flag is saved and, 100 ms
                            // later, the scroll returns to the top.
                            viewModel.saveVerifiedShownTapTargets(true)
                            if (mainScroll != null)
                                mainScroll?.postDelayed(
                                    { mainScroll?.smoothScrollTo(0, 0) }, 100
                                )
                        }
                    }
                    .show()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Event implementation
     */
    override fun onShowResult() {
        // Logs confirmation of the current filters, with no extra value, tagged as the filter
        // screen.
        appBaseViewModel.logConfirmFilterEvent(viewModel.getPropertySearchQueryModel(), null, AnalyticsParamKey.FILTER_SCREEN)
    }

    override fun onPropertyPurposeSelected() {
        super.onPropertyPurposeSelected()
        // Base handling runs first, then the property-type event; updateParentPropertyType also
        // reaches this.
        viewModel.logPropertyType(ContentTypeEnum.CONTENT_TYPE_PROPERTY_TYPE)
    }

    override fun onBedFilterSelected() {
        // This and the bath handler call the base first, then log their own content type.
        super.onBedFilterSelected()
        viewModel.logBedBathEvent(ContentTypeEnum.CONTENT_TYPE_BED_ROOMS_SELECTED)
    }

    override fun onBathFilterSelected() {
        super.onBathFilterSelected()
        viewModel.logBedBathEvent(ContentTypeEnum.CONTENT_TYPE_BATH_ROOMS_SELECTED)
    }

    override fun onPropertyTypeSelected(model: PropertyTypeInfo?) {
        super.onPropertyTypeSelected(model)
        viewModel.logPropertyType(ContentTypeEnum.CONTENT_TYPE_PROPERTY_TYPE)
    }

    override fun onKeywordFilterAdded(s: String) {
        super.onKeywordFilterAdded(s)
        // The keyword text itself is sent with the event.
        viewModel.logKeywordEvent(ContentTypeEnum.CONTENT_TYPE_KEYWORD_ADDED, s)
    }

    override fun logEventOnAgencySelected(selectedAgencies: List<Agency>, interactedFrom: GADataLayerEnums) {
        // An empty agency list logs nothing; otherwise the is_new_add_agency_screen resource picks
        // which agency event is sent.
        if (selectedAgencies.isNotEmpty()) {
            if (resources.getBoolean(R.bool.is_new_add_agency_screen)) {

                viewModel.logAgencySelectionEvent()

            } else {
                // Event -> Select Agency
                viewModel.logAgencySelectedEvent(viewModel.getPropertySearchQueryModel(), interactedFrom)
            }
        }
    }

    override fun onApplyPreviousAppliedFilters() {
        if (parentFragment is FilterSearchBaseFragment<*>) {
            // Runs only when the parent is a FilterSearchBaseFragment. The page value is the
            // nearby page name when isFromNearby is true, and empty otherwise.
            viewModel.logApplyPreviousAppliedFilters(PageNamesEnum.PAGE_LOCATION_NEARBY.value.takeIf {
                (parentFragment as FilterSearchBaseFragment<*>).isFromNearby
            } ?: "")
        }
    }

    override fun onDismissPreviousAppliedFiltersBottomSheet() {
        if (parentFragment is FilterSearchBaseFragment<*>) {
            // Same parent check and page choice as onApplyPreviousAppliedFilters.
            viewModel.logDismissPreviousAppliedFiltersBottomSheet(PageNamesEnum.PAGE_LOCATION_NEARBY.value.takeIf {
                (parentFragment as FilterSearchBaseFragment<*>).isFromNearby
            } ?: "")
        }
    }

    override fun onPreviousAppliedFilterBottomSheetShown() {
        if (parentFragment is FilterSearchBaseFragment<*>) {
            // Same parent check and page choice as onApplyPreviousAppliedFilters.
            viewModel.logPreviousAppliedFilterImpressionEvent(PageNamesEnum.PAGE_LOCATION_NEARBY.value.takeIf {
                (parentFragment as FilterSearchBaseFragment<*>).isFromNearby
            } ?: "")
        }
    }

    override fun onAgencyScreenOpen() {
        // The resource flag selects either the new-screen open event or the agency filter event
        // with the current model.
        if (resources.getBoolean(R.bool.is_new_add_agency_screen)) {
            viewModel.logNewAgencyScreenOpenEvent()
        } else {
            viewModel.logAgencyFilterEvent(viewModel.getPropertySearchQueryModel(), AnalyticsParamKey.FILTER_SCREEN)
        }
    }

    override fun onAreaSeekbarValueChanged(minValue: String?, maxValue: String?, isInputChaged: Boolean) {
        super.onAreaSeekbarValueChanged(minValue, maxValue, isInputChaged)
        // When isInputChaged is true, a manual-input event is logged; otherwise a seekbar event is
        // logged. Base handling runs first either way.
        if (isInputChaged) {
            viewModel.logManualAreaInputEvent(minValue, maxValue, AnalyticsParamKey.FILTER_SCREEN)
        } else {
            viewModel.logAreaRangeFromSeekbarEvent(minValue, maxValue, AnalyticsParamKey.FILTER_SCREEN)
        }
    }

    override fun onPriceSeekbarValueChanged(minValue: String?, maxValue: String?, isInputChaged: Boolean) {
        super.onPriceSeekbarValueChanged(minValue, maxValue, isInputChaged)
        // Same split as the area handler, applied to price.
        if (isInputChaged) {
            viewModel.logPriceRangeManualInputEvent(minValue, maxValue, AnalyticsParamKey.FILTER_SCREEN)
        } else {
            viewModel.logPriceRangeFromSeekbarEvent(minValue, maxValue, AnalyticsParamKey.FILTER_SCREEN)
        }
    }

    override fun onLocationOpen() {
        // Logged through the app view model with the current query.
        appBaseViewModel.logLocationEvent(viewModel.getPropertySearchQueryModel(), AnalyticsParamKey.FILTER_SCREEN)
    }

    override fun launchMapActivity(v: View) {
        // Hiding the pulse here also marks the map listing first run as over.
        hideShowPulseAnimation(false)

        viewModel.logMapCTAPressedEvent(
            viewModel.getPropertySearchQueryModel(),
            AnalyticsParamKey.FILTER_SCREEN.value
        )

        // The query is serialized with the view model's search area unit and the repository's
        // default currency unit.
        val propertySearchQueryJson = viewModel.makeSearchQueryFilters(
            requireContext(),
            viewModel.getPropertySearchQueryModel(),
            viewModel.areaUnitForSearch,
            viewModel.currencyRepository.defaultCurrencyUnit
        )

        // The map screen receives the model, its city, the built query and whether non-pin
        // locations are chosen, with MAP_REQUEST_CODE.
        MapListingActivity.open(
            activity,
            viewModel.getPropertySearchQueryModel(),
            viewModel.getPropertySearchQueryModel()?.selectedCity,
            propertySearchQueryJson,
            hasOtherLocationsSelected(),
            MAP_REQUEST_CODE
        )
    }

    fun hasOtherLocationsSelected(): Boolean {
        // True only for a non-empty location list without a pin-map location; a null model or list
        // gives false. Example: two areas and no pin give true, and any pin gives false.
        return viewModel.getPropertySearchQueryModel()?.locationList?.isNotEmpty() == true &&
            !viewModel.getPropertySearchQueryModel()!!.hasPinMapLocation()
    }

    override fun navigateBackToHome() {
        val activeActivity: FragmentActivity? = activity
        var mActivity: HomeActivity? = null
        // Nothing happens unless the host is HomeActivity.
        if (activeActivity is HomeActivity) {
            mActivity = activeActivity
        }
        if (mActivity != null) {
            // Onboarding is hidden if visible, and the parent's bottom nav is shown when the
            // parent is a FilterSearchBaseFragment. The home fragment is shown last.
            if (mActivity.onBoardingVisibility == View.VISIBLE) {
                mActivity.onBoardingVisibility = View.GONE
            }

            if (parentFragment is FilterSearchBaseFragment<*>) {
                (parentFragment as FilterSearchBaseFragment<*>).bottomNavVisibility?.showHideBottomNav(View.VISIBLE)
            }
            mActivity.redirectToHomeFragment()

        }
    }

    override fun onResetFilters() {
        // Logs a reset without naming a filter.
        appBaseViewModel.logResetFilterEvent()
    }

    override fun onCommuteSearchToggled(isCommuteEnabled: Boolean) {
        // This and the following commute and agency handlers only forward their arguments to
        // view-model analytics calls.
        viewModel.logCommuteSearchEnabledEvent(
            isCommuteEnabled
        )
    }

    override fun onTravelTimeInfoClicked() {
        viewModel.logTravelTimeInfoClickedEvent()
    }

    override fun onCommuteTravelTimeSelected(seconds: Int) {
        viewModel.logCommuteTravelTimeSelectedEvent(
            seconds
        )
    }

    override fun onCommuteLocationSelected(
        locationOption: CommuteLocationEnum,
        address: String
    ) {
        viewModel.logCommuteLocationSelectedEvent(
            locationOption,
            address
        )
    }

    override fun onAgencyRemoved(agency: Agency) {
        viewModel.logAgencyRemovedEvent(
            agency
        )
    }

    override fun onAgencyCleared() {
        viewModel.logAgencyClearAllEvent(
        )
    }

    override fun logClearLocationsEvent(locaNames: String) {
        // Clearing locations logs the given names with a false flag; removing a chip logs a
        // dismiss with false and no value.
        appBaseViewModel.logClearLocationEventRev1(locaNames, false)
    }

    override fun removeChipEvent() {
        appBaseViewModel.logDismissLocationEventRev1(false, null)
    }

    override fun logFilterChangedEvent(hashMapOfEvents: HashMap<FiltersNameEnum, String?>) {
        // Each key present in the map sends its own event, checked in a fixed order; absent keys
        // send nothing.
        try {
            if (hashMapOfEvents.containsKey(FiltersNameEnum.TRUCHECK_ENABLED)) {
                appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.TRUCHECK_ENABLED.value, hashMapOfEvents.getValue(FiltersNameEnum.TRUCHECK_ENABLED))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.PURPOSE_FILTER)) {
                appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.PURPOSE_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.PURPOSE_FILTER))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.LOC_NAME)) {
                // For location names, beds, baths, agencies and advanced filters, a value longer
                // than one character logs a change and a shorter one logs a reset. Example: "2,3"
                // logs a change. A null value throws at the non-null assertion, and the catch then
                // skips all later keys.
                if (hashMapOfEvents.getValue(FiltersNameEnum.LOC_NAME)!!.length > 1) appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.LOC_NAME.value, hashMapOfEvents.getValue(FiltersNameEnum.LOC_NAME)) else appBaseViewModel.logResetFilterEvent(FiltersNameEnum.LOC_NAME.value)
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.PROPERTY_TYPE_FILTER)) {
                appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.PROPERTY_TYPE_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.PROPERTY_TYPE_FILTER))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.PRICE_FILTER)) {
                appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.PRICE_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.PRICE_FILTER))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.PRICE_MAX_FILTER)) {
                appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.PRICE_MAX_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.PRICE_MAX_FILTER))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.BEDS_FILTER)) {
                if (hashMapOfEvents.getValue(FiltersNameEnum.BEDS_FILTER)!!.length > 1) appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.BEDS_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.BEDS_FILTER)) else appBaseViewModel.logResetFilterEvent(FiltersNameEnum.BEDS_FILTER.value)
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.AREA_FILTER)) {
                appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.AREA_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.AREA_FILTER))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.AREA_MAX_FILTER)) {
                appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.AREA_MAX_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.AREA_MAX_FILTER))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.BATHS_FILTER)) {
                if (hashMapOfEvents.getValue(FiltersNameEnum.BATHS_FILTER)!!.length > 1) appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.BATHS_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.BATHS_FILTER)) else appBaseViewModel.logResetFilterEvent(FiltersNameEnum.BATHS_FILTER.value)
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.KEYWORDS_FILTER)) {
                // Keywords use isNullOrEmpty instead: a null or empty value logs a reset, and
                // anything else logs a change.
                if (hashMapOfEvents.getValue(FiltersNameEnum.KEYWORDS_FILTER).isNullOrEmpty()) appBaseViewModel.logResetFilterEvent(FiltersNameEnum.KEYWORDS_FILTER.value) else appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.KEYWORDS_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.KEYWORDS_FILTER))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.AGENCY_FILTER)) {
                if (hashMapOfEvents.getValue(FiltersNameEnum.AGENCY_FILTER)!!.length > 1) appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.AGENCY_FILTER.value, hashMapOfEvents.getValue(FiltersNameEnum.AGENCY_FILTER)) else appBaseViewModel.logResetFilterEvent(FiltersNameEnum.AGENCY_FILTER.value)
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.ADVANCED_FILTERS)) {
                if (hashMapOfEvents.getValue(FiltersNameEnum.ADVANCED_FILTERS)!!.length > 1) {
                    appBaseViewModel.logFilterChangedEvent(
                        FiltersNameEnum.ADVANCED_FILTERS.value,
                        hashMapOfEvents.getValue(FiltersNameEnum.ADVANCED_FILTERS)
                    )
                } else {
                    appBaseViewModel.logResetFilterEvent(FiltersNameEnum.ADVANCED_FILTERS.value)
                }
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.RENTAL_FREQUENCY)) {
                appBaseViewModel.logFilterChangedEvent(FiltersNameEnum.RENTAL_FREQUENCY.value, hashMapOfEvents.getValue(FiltersNameEnum.RENTAL_FREQUENCY))
            }
            if (hashMapOfEvents.containsKey(FiltersNameEnum.RESET_FILTERS)) {
                // The RESET_FILTERS value is passed as the name given to the reset event.
                appBaseViewModel.logResetFilterEvent(hashMapOfEvents.getValue(FiltersNameEnum.RESET_FILTERS))
            }
        } catch (e: Exception) {
            // Any exception from the checks above is logged and not rethrown.
            Logger.logCrashlyticsException(e)
        }
    }

    override fun setClearLocationVisibility() {
        // Does nothing until all three location views are bound.
        if (clearSelectedLocationTv != null && spaceLocationFlowLayout != null && ivLocationArrow != null) {
            val isLocationSelected: Boolean =
                viewModel.getPropertySearchQueryModel()?.isLocationsSelected == true
            // With locations selected, the clear link and spacer show and the arrow hides. Without
            // them, the arrow shows only when is_right_arrow_locations_for_filter_enabled is true.
            if (isLocationSelected) {
                clearSelectedLocationTv?.visibility = View.VISIBLE
                spaceLocationFlowLayout?.visibility = View.VISIBLE
                ivLocationArrow?.visibility = View.GONE
            } else {
                clearSelectedLocationTv?.visibility = View.GONE
                spaceLocationFlowLayout?.visibility = View.GONE
                if (resources.getBoolean(R.bool.is_right_arrow_locations_for_filter_enabled)) {
                    ivLocationArrow?.visibility = View.VISIBLE
                } else {
                    ivLocationArrow?.visibility = View.GONE
                }
            }
        }
    }

    override fun updateLocationSection(hasSelectedLocations: Boolean) {
        // Unlike setClearLocationVisibility, this leaves the spacer unchanged and shows the arrow
        // without checking the resource flag.
        if (hasSelectedLocations) {
            clearSelectedLocationTv?.visibility = View.VISIBLE
            ivLocationArrow?.visibility = View.GONE
        } else {
            clearSelectedLocationTv?.visibility = View.GONE
            ivLocationArrow?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Request codes passed with the toggle views, city selection and the map launch.
         */
        private const val VERIFIED_REQUEST_CODE = 101
        private const val MAP_REQUEST_CODE = 300
        private const val SELECT_CITY_CODE = 303
    }

}
