package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AdvancedFilterSelectionView
import com.talrinia.browselisting.listing.ui.AgencySelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionViewRev1
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.BathsSelectionView
import com.talrinia.browselisting.listing.ui.BedsSelectionView
import com.talrinia.browselisting.listing.ui.CommuteCardSelectionView
import com.talrinia.browselisting.listing.ui.CommuteTravelTimeSelectionView
import com.talrinia.browselisting.listing.ui.CompletionStatusSelectionView
import com.talrinia.browselisting.listing.ui.DeveloperFirstSelectionView
import com.talrinia.browselisting.listing.ui.FrequencySelectionView
import com.talrinia.browselisting.listing.ui.FurnishingStatusSelectionView
import com.talrinia.browselisting.listing.ui.KeywordsSelectionView
import com.talrinia.browselisting.listing.ui.LocationSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.PropertyTypeSelectionView
import com.talrinia.browselisting.listing.ui.PurposeSelectionView
import com.talrinia.browselisting.listing.ui.SmartShareSelectionView
import com.talrinia.browselisting.listing.ui.TruCheckSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.util.Logger
import com.talrinia.common.util.loadingdots.LoadingDots

/**
 * Filter screen for the revision-1 layout. It also receives scroll-to-view, popular-area loading
 * and price/area unit interaction callbacks.
 */
open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {
    private var areaSelectionView: AreaSelectionView? = null

    private var clearBtn: TextView? = null

    /**
     * Initialize UI components.
     */
    private fun initUI() {
        // Any exception thrown while wiring the screen is only logged. Every step after the
        // failing one is skipped, including the reset and search click listeners.
        try {
            propertyTypeSelectionView?.setItemDecorationForPropertyTypes(viewModel.preferenceHandler)
            setupPurposeUI()
            intializeFrequencyAdapter()
            setBedsAdapter()
            setBathsAdapter()
            viewModel.propertySearchQueryModel?.keywords?.let {
                initKeywordLayoutRevision1(it)
            }
            // A null query model throws here. The catch below then ends initialisation, so the
            // agency, location, reset and search wiring never runs.
            setPropTypeAdapter(viewModel.propertyTypeManager.getPropertyTypeByParentId(viewModel.propertySearchQueryModel!!.typeParentId))
            setAdvancedFilterAdapter(viewModel.advancedFiltersList)

            setFurnishingStatusAdapter(viewModel.furnishingStatusList)
            setCompletionStatusAdapter(viewModel.completionStatusList)
            initPropertyTypeWidget()
            initKeywordsSearchV1()
            if (resources.getBoolean(R.bool.enable_agency_filter)) {
                // Compares against the canonical class name of MapBaseSearchFragment. With the
                // default empty fromScreen this never matches. The map-only hiding also happens
                // only when the agency filter is enabled.
                if (fromScreen == MapBaseSearchFragment::class.java.canonicalName) {
                    completionStatusGroup?.visibility = View.GONE
                    furnishingStatusGroup?.visibility = View.GONE
                    agencyLayoutGroup?.visibility = View.GONE
                    keywordLayoutGroup?.visibility = View.GONE
                    advanceFiltersLayoutGroup?.visibility = View.GONE
                }
                agencySelectionView?.setOnAgencyScreenOpenCallback { onAgencyScreenOpen() }
                agencySelectionView?.setAgencyEditTextClickListener(viewModel.propertySearchQueryModel, this, getAddAgencyRevision1Class())
            } else {
                agencyLayoutGroup?.visibility = View.GONE
            }
            locationSelectionView?.setAddLocationCallBack {
                onLocationOpen()
            }
            locationSelectionView?.setAddLocationClickListener(
                viewModel.propertySearchQueryModel,
                requireActivity(),
                viewModel.selectedCity,
                viewModel.excludedLocationsCount(),
                viewModel.locationTypesToShow,
                viewModel.locationPurpose,
                getAddLocationRev1ClassName()
            )
            // In revision mode the reset is routed through the clear button's click listener. The
            // other mode resets the view model first and then rebuilds the price, beds and baths
            // views, so they show the cleared values.
            resetTv?.setOnClickListener {
                if (viewModel.isFiltersRevision) {
                    clearBtn?.performClick()
                } else {
                    viewModel.resetFilters()
                    setPriceViews()
                    setBedsAdapter()
                    setBathsAdapter()
                }
                // Set after either reset path, so reset always leaves the screen on revision 1.
                viewModel.currentRevision = 1
                // The area unit title text is sent as the analytics search type.
                val searchType = areaUnitTitleTv?.text.toString()
                resetFilterEvent(
                    clearAll = true,
                    searchType = searchType,
                    from_screen = viewModel.fromScreen,
                    location_name = viewModel.selectedCity?.area_name_en
                )
            }
            // Filter parameters are applied first. Recent searches, saved filters and the
            // recent-search flag then record what was just selected.
            searchTv?.setOnClickListener { view ->
                viewModel.setFilterParameters()
                viewModel.addToRecentSearches()
                viewModel.onSaveUserSelectedFilters()
                // Passes 1 for the revision layout and 0 otherwise.
                viewModel.setRecentSearchV1(if (viewModel.isFiltersRevision) 1 else 0)
                viewModel.apiCallType = ApiCallType.OTHER

                // When canSearch is false no search is started here. Only the analytics event is
                // sent, and only if a query model exists.
                if (viewModel.canSearch) {
                    viewModel.triggerSearchEvent(fromScreen == MapBaseSearchFragment::class.java.canonicalName)
                } else {
                    val searchType = areaUnitTitleTv?.text.toString()
                    val apartmentTypes = propertyTypeSelectionView?.getSelectedPropertyTypesStringForSearch()
                    viewModel.propertySearchQueryModel?.let {
                        searchPerformedEvent(
                            location = viewModel.selectionString,
                            filterForm = it,
                            areaUnit = searchType,
                            apartmentTypes = apartmentTypes
                        )
                    }
                }
            }
            // Runs after the adapters are set, so visibility reflects the current query model.
            viewModel.propertySearchQueryModel?.let {
                setBedsAndBathVisibility(it.canShowBedsBaths())
            }
        } catch (e: Exception) {
            // The message is logged and the stack trace printed, and then initialisation stops.
            Logger.e(TAG, "Error while initialize UI components and message =${e.message}")
            e.printStackTrace()
        }
    }

    companion object {
        private val TAG: String = FilterFragmentRevision1::class.java.simpleName
    }

    private var toolbar: View? = null
    open var searchTv: TextView? = null
    private var keywordLayoutGroup: View? = null
    private var rentFrequencySectionGroup: View? = null
    private var completionStatusGroup: View? = null
    private var furnishingStatusGroup: View? = null
    private var advanceFiltersLayoutGroup: View? = null
    private var keywordSelectionView: KeywordsSelectionView? = null
    private var bedsSelectionView: BedsSelectionView? = null
    private var bathsSelectionView: BathsSelectionView? = null
    private var furnishingStatusSelectionView: FurnishingStatusSelectionView? = null
    private var completionStatusSelectionView: CompletionStatusSelectionView? = null
    private var advancedFilterSelectionView: AdvancedFilterSelectionView? = null
    private var areaSelectionViewRev1: AreaSelectionViewRev1? = null
    internal var priceSelectionViewRev1: PriceSelectionViewRev1? = null
    private var locationSelectionView: LocationSelectionView? = null
    private var agencySelectionView: AgencySelectionView? = null
    private var purposeSelectionView: PurposeSelectionView? = null
    private var frequencySelectionView: FrequencySelectionView? = null
    private var propertyTypeSelectionView: PropertyTypeSelectionView? = null
    private var priceSelectionView: PriceSelectionView? = null
    private var truCheckSelectionView: TruCheckSelectionView? = null
    private var developerFirstSelectionView: DeveloperFirstSelectionView? = null
    private var agencyLayoutGroup: View? = null
    private var commuteCardSelectionView: CommuteCardSelectionView? = null
    private var commuteTravelTimeSelectionView: CommuteTravelTimeSelectionView? = null
    private var smartShareSelectionView: SmartShareSelectionView? = null

    /**
     * Assigned in initViews. Reading it earlier throws.
     */
    open lateinit var tvResetFilters: TextView
    open lateinit var areaUnitTitleTv: TextView
    open lateinit var currencyUnitTitleTv: TextView
    open var btnBack: ImageButton? = null

    private var buttonContainer: View? = null
    private var resetTv: TextView? = null
    open lateinit var mainScroll: ScrollView

    // region Variables  onboarding
    private var cbsOnboardingView: View? = null
    private var cbsOnboardingLayout: View? = null
    private var cbsOnboardingLocationAContainer: View? = null
    private var cbsOnboardingLocationBContainer: View? = null
    private var tvCbsOnboardingTitle: TextView? = null
    private var tvCbsOnboardingInfo: TextView? = null
    private var cbsOnboardingNext: TextView? = null
    private var cbsOnboardingSkip: TextView? = null
    private var closeCbsOnboardingView: View? = null
    private var ccClearBtn: View? = null
    /**
     * Empty until set. This keeps the map-screen comparison in initUI false by default.
     */
    private var fromScreen: String = ""

    open lateinit var threeDots: LoadingDots
    /**
     * Reads viewModel.isFiltersRevision, so the view model must be available when this runs. The
     * lateinit fields assigned here throw UninitializedPropertyAccessException if read before it.
     */
    private fun initViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        buttonContainer = view.findViewById(R.id.bottom_constraint)
        mainScroll = view.findViewById(R.id.main_scroll)
        rentFrequencySectionGroup = view.findViewById(R.id.rent_frequency_constraint_group)
        completionStatusGroup = view.findViewById(R.id.completion_constraint_group)
        furnishingStatusGroup = view.findViewById(R.id.furnishing_status_constraint_group)
        advanceFiltersLayoutGroup = view.findViewById(R.id.advanced_filter_constraint_group)
        purposeSelectionView = view.findViewById(R.id.purpose_selection_view)
        keywordSelectionView = view.findViewById(R.id.keyword_selection_view)
        agencySelectionView = view.findViewById(R.id.agency_selection_view)
        bedsSelectionView = view.findViewById(R.id.beds_selection_view)
        bathsSelectionView = view.findViewById(R.id.baths_selection_view)
        locationSelectionView = view.findViewById(R.id.location_selection_view)
        furnishingStatusSelectionView = view.findViewById(R.id.furnishing_status_selection_view)
        completionStatusSelectionView = view.findViewById(R.id.completion_status_selection_view)
        advancedFilterSelectionView = view.findViewById(R.id.advanced_filter_selection_view)
        developerFirstSelectionView = view.findViewById(R.id.developer_first_selection_view)
        frequencySelectionView = view.findViewById(R.id.frequency_selection_view)
        truCheckSelectionView = view.findViewById(R.id.trucheck_selection_view)
        propertyTypeSelectionView = view.findViewById(R.id.property_type_selection_view)
        smartShareSelectionView = view.findViewById(R.id.smart_share_selection_view)
        commuteTravelTimeSelectionView = view.findViewById(R.id.commute_travel_time_selection_view)
        commuteCardSelectionView = view.findViewById(R.id.commute_card_selection_view)
        resetTv = view.findViewById(R.id.reset_tv)
        areaUnitTitleTv = view.findViewById(R.id.area_range_value_tv)
        currencyUnitTitleTv = view.findViewById(R.id.price_range_value_tv)

        agencyLayoutGroup = view.findViewById(R.id.agency_layout_group)
        keywordLayoutGroup = view.findViewById(R.id.keyword_layout_group)
        searchTv = view.findViewById(R.id.search_tv)
        btnBack = view.findViewById(R.id.cancel_ib_tb)
        tvResetFilters = view.findViewById(R.id.tv_reset_filters)


         // Only the views for the active revision are bound. The other revision's price and area
         // fields stay null, and their ?. calls elsewhere do nothing. Both area variants are
         // looked up with the same id, area_range_selector.
         if (viewModel.isFiltersRevision) {
            priceSelectionViewRev1 = view.findViewById(R.id.price_selection_view)
             callBacksForPriceViewRev1()
             areaSelectionViewRev1 = view.findViewById(R.id.area_range_selector)
             areaSelectionViewRev1?.setCustomRangeSeekbarListenerPost(viewModel.propertySearchQueryModel)
            areaSelectionViewRev1?.setFocusChangedListenerOnMinMaxEditText(viewModel.propertySearchQueryModel)
           areaSelectionViewRev1?.setTextChangedListenerOnMinEditText(viewModel.propertySearchQueryModel, viewModel.areaRepository)
           areaSelectionViewRev1?.setTextChangedListenerOnMaxEditText(viewModel.propertySearchQueryModel,viewModel.areaRepository)
        } else {
             priceSelectionView = view.findViewById(R.id.price_range_selector)
             setPriceViews()
             areaSelectionView = view.findViewById(R.id.area_range_selector)
             areaSelectionView?.setCustomRangeSeekbarListenerPost(viewModel.propertySearchQueryModel)
            areaSelectionView?.setFocusChangedListenerOnMinMaxEditText(viewModel.propertySearchQueryModel)
           areaSelectionView?.setTextChangedListenerOnMinEditText(viewModel.propertySearchQueryModel, viewModel.areaRepository)
           areaSelectionView?.setTextChangedListenerOnMaxEditText(viewModel.propertySearchQueryModel, viewModel.areaRepository)
        }

        //region Reset text view
        ccClearBtn = layoutInflater.inflate(R.layout.selected_location_clear_btn, null, false)
        clearBtn = ccClearBtn?.findViewById(R.id.clear_text_selected_locations)
        //endregion

        cbsOnboardingLayout = view.findViewById(R.id.cbs_onboarding_layout)
        cbsOnboardingView = view.findViewById(R.id.cbs_onboarding_view)
        cbsOnboardingLocationAContainer = view.findViewById(R.id.cbs_location_a_container)
        cbsOnboardingLocationBContainer = view.findViewById(R.id.cbs_location_b_container)
        closeCbsOnboardingView = view.findViewById(R.id.iv_close_cbs_onboarding)
        tvCbsOnboardingTitle = view.findViewById(R.id.tv_cbs_onboarding_heading)
        tvCbsOnboardingInfo = view.findViewById(R.id.tv_cbs_onboarding_info)
        cbsOnboardingNext = view.findViewById(R.id.tv_cbs_onboarding_next)
        cbsOnboardingSkip = view.findViewById(R.id.tv_cbs_onboarding_skip)

        threeDots = view.findViewById(R.id.dots_animation)
    }
}
