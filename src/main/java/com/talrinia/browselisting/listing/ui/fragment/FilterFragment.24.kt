package com.talrinia.browselisting.listing.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.repository.RangesRepository
import com.talrinia.browselisting.ui.AddAgencyActivityRevision1
import com.talrinia.browselisting.ui.AddKeywordsActivityBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Agency
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.loadingdots.LoadingDots
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import com.talrinia.locations.ui.activity.SelectCityActivity
import com.google.android.material.slider.RangeSlider
import com.nex3z.flowlayout.FlowLayout

open class FilterFragment<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    protected lateinit var priceUnitSelectionViewV1: RangeSlider
    open var lottieAnimationView: LottieAnimationView? = null
    open var groupBedrooms: View? = null
    open var groupBaths: View? = null
    open var btnBack: ImageButton? = null
    open var searchTv: TextView? = null
    open var tabRadioGroup: RadioGroup? = null
    open var purposeRadioGroup: RadioGroup? = null
    open var advanceFiltersLayoutGroup: View? = null
    open var bedTitleTv: TextView? = null
    open var bathTitleTv: TextView? = null
    open var currencyUnitTitleTv: TextView? = null
    open var areaUnitTitleTv: TextView? = null
    open var tvResetFilters: TextView? = null
    open var mainScroll: ScrollView? = null
    private var recyclerBeds: RecyclerView? = null
    private var recyclerPropertyType: RecyclerView? = null
    open var bedSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    open var truCheckSwitch: SwitchCompat? = null
    lateinit var rangesRepository: RangesRepository
    open var threeDots: LoadingDots? = null
    var fromScreen = ""
    var hasDisplayedPreviousFilterBottomSheet: Boolean = false
    var hashMapOfEvents = HashMap<FiltersNameEnum, String?>()
    lateinit var priceToolTip: TextView
    private var commuteSwitch: SwitchCompat? = null
    private var locationClickView: View? = null
    private var tvTravelTimeTooltip: TextView? = null
    private var onboardingStep = 0

    private val empgBold: Typeface by lazy { Typeface.DEFAULT_BOLD }
    private val empgReg: Typeface by lazy { Typeface.DEFAULT }

    open fun getAddLocationRev1ClassName(): Class<out AddLocationActivityRevision1<*>?> {
        return AddLocationActivityRevision1::class.java
    }

    open fun getSelectCityClassName(): Class<out SelectCityActivity<*>?> {
        return SelectCityActivity::class.java
    }

    open fun getAddLocationClassName(): Class<out AddLocationActivity<*>?> {
        return AddLocationActivity::class.java
    }

    open fun getAddAgencyClass(): Class<out AddAgencyActivity?> {
        return AddAgencyActivity::class.java
    }

    open fun getAddKeyWordsActivityClass(): Class<out AddKeywordsActivityBase<*>?> {
        return AddKeywordsActivityBase::class.java
    }

    open fun getAddAgencyRevision1Class(): Class<out AddAgencyActivityRevision1<*>?> {
        return AddAgencyActivityRevision1::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_filter
    }

    override fun isToUseActivityContext(): Boolean {
        return true
    }

    override fun isToNotUseViewBinding(): Boolean {
        return true
    }

    /**
     * Unchecked cast returning the base class; a subclass with a narrower VM has to override this
     * to get its own view model class.
     */
    override fun getViewModel(): Class<VM>? {
        return SearchResultsViewModelBase::class.java as Class<VM>?
    }

    private fun openLocationActivity(layout: FlowLayout?) {
        // A resource flag picks the builder-based revision-1 screen or the older static open. Both
        // are given the same model, city, lists and request code 300.
        if (resources.getBoolean(R.bool.is_open_add_location_rev1)) {
            val builder: AddLocationActivityRevision1.IntentBuilder = AddLocationActivityRevision1.IntentBuilder()

            builder.isSingleSelection(false)
                .isShowPropertyCount(resources.getBoolean(R.bool.is_show_property_count))
                .view(layout, true, requireActivity())
                .propertySearchQueryModel(viewModel.propertySearchQueryModel)
                .selectedCity(viewModel.getSelectedCity())
                .selectedLocations(viewModel.propertySearchQueryModel?.locationList as ArrayList<LocationInfo>?)
                .excludedLocations(viewModel.propertySearchQueryModel?.excludedLocationsList as ArrayList<LocationInfo>?)
                .requestCode(300)
                .isExcludingLocations(viewModel.excludedLocationsCount() > 0)
                .showExcludeLocationCell(true)
                .locationTypesToShow(viewModel.locationTypesToShow as ArrayList<Int>)
                .locationPurpose(viewModel.getLocationPurpose())
                .fromScreen("filter_search")
                .start(
                    requireActivity(),
                    300,
                    requireContext(),
                    getAddLocationRev1ClassName()
                )
        } else {
            AddLocationActivity.open(
                context as Activity?,
                false,
                resources.getBoolean(R.bool.is_show_property_count),
                layout,
                viewModel.propertySearchQueryModel,
                viewModel.getSelectedCity(),
                viewModel.propertySearchQueryModel?.locationList as ArrayList<LocationInfo>?,
                viewModel.propertySearchQueryModel?.excludedLocationsList as ArrayList<LocationInfo>?,
                300,
                viewModel.excludedLocationsCount() > 0,
                true,
                getAddLocationClassName(),
                viewModel.locationTypesToShow,
                viewModel.locationPurpose,
                "filter_search"
            )
        }
    }

    open fun openAddAgencyActivity(view: View?) {
        if (resources.getBoolean(R.bool.is_open_add_agency_rev1)) {
            val builder: AddAgencyActivityRevision1.IntentBuilder = AddAgencyActivityRevision1.IntentBuilder()
            builder.view(view, true, requireActivity())
                .propertySearchQueryModel(viewModel!!.propertySearchQueryModel)
                .selectedCity(viewModel!!.getSelectedCity())
                .selectedAgencies(viewModel!!.propertySearchQueryModel?.agencyList)
                .requestCode(AppConstants.REQUEST_CODE_FOR_AGENCY_SELECTION)
                .fromScreen(AddAgencyActivityRevision1.FROM_FILTER_SEARCH)
                .start(
                    requireActivity(),
                    AppConstants.REQUEST_CODE_FOR_AGENCY_SELECTION,
                    requireContext(),
                    getAddAgencyRevision1Class()
                )
        } else {
            (context as Activity?)?.let {
                AddAgencyActivity.open(
                    it,
                    requireActivity(),
                    false,
                    view,
                    viewModel!!.propertySearchQueryModel,
                    viewModel!!.getSelectedCity(),
                    viewModel!!.propertySearchQueryModel?.agencyList,
                    AppConstants.REQUEST_CODE_FOR_AGENCY_SELECTION,
                    getAddAgencyClass(),
                    AddAgencyActivity.FROM_FILTER_SEARCH
                )
            }
        }
    }

    override fun initUI() {
        initKeywordsSearchV1()
        advanceFiltersLayoutGroup = findViewById(R.id.layout_advanced_filters)
        groupBedrooms = findViewById(R.id.group_bedrooms)
        groupBaths = findViewById(R.id.group_baths)
        recyclerBeds = findViewById(R.id.rv_beds)

        bedTitleTv = findViewById(R.id.tv_btn_nav_bed)
        searchTv = findViewById(R.id.btn_sync)
        btnBack = findViewById(R.id.btn_back_nav)
        tvResetFilters = findViewById(R.id.tv_reset_filters)
        currencyUnitTitleTv = findViewById(R.id.tv_btn_nav_currency_unit)
        areaUnitTitleTv = findViewById(R.id.tv_btn_nav_area_unit)
        truCheckSwitch = findViewById(R.id.switch_tru_check)
        setUpPurposeGroup()
        initKeyWordsSearch()
        setBedsAdapter()
        setUpCommuteSection()
        lottieAnimationView = findViewById(R.id.filter_keyword_search_anim)
        lottieAnimationView?.visibility = View.GONE
        threeDots = findViewById(R.id.thredots_loader)
        threeDots?.init(context?.resources?.getColor(R.color.white), 15, 2)?.show()

        (findViewById(R.id.cl_add_locations) as ViewGroup).setOnClickListener {
            openLocationActivity(it)
        }

        groupBedrooms?.setOnClickListener {
            (bedTitleTv?.parent as View).filterViewsAlpha()
            onAdvanceFilterSelected()
        }

        groupBaths?.setOnClickListener {
            (bathTitleTv?.parent as View).filterViewsAlpha()
            onAdvanceFilterSelected()
        }

        currencyUnitTitleTv?.setOnClickListener { openPriceRangeDialog(it) }
        areaUnitTitleTv?.setOnClickListener { openAreaRangeDialog(it) }
        (findViewById(R.id.priceRangeLayout) as ViewGroup).setOnClickListener { openPriceRangeDialog(it) }
        (findViewById(R.id.group_area) as View).setOnClickListener { openAreaRangeDialog(it) }
        (findViewById(R.id.tv_clear_all_locations) as TextView).setOnClickListener { clearAllSelectedLocations() }
        (findViewById(R.id.tvAddAgenciesText) as View).setOnClickListener { openAddAgencyActivity(it) }
        (findViewById(R.id.iv_add_agencies) as View).setOnClickListener { openAddAgencyActivity(it) }
        (findViewById(R.id.layout_error) as ViewGroup).setOnClickListener { openAddAgencyActivity(it) }
        (findViewById(R.id.tv_clear_all_agencies) as TextView).setOnClickListener { clearAllSelectedAgencies() }

        (findViewById(R.id.tvAddMapText) as TextView).setOnClickListener { launchMapActivity(it) }
        (findViewById(R.id.ivMap) as ImageView).setOnClickListener { launchMapActivity(it) }

        tvResetFilters?.setOnClickListener { resetValues(it) }
        btnBack?.setOnClickListener {
            close(it)
        }

        initUnitSelectionView()
        setUpPropertyTypeAdapter()

        scrollUIIfRequired()
    }

    /**
     * Scrolls the UI if required.
     * This function determines if UI scrolling is necessary based on the arguments passed to it.
     */
    private fun scrollUIIfRequired() {
        // Runs only after mainScroll has been laid out, and only when a subclass has set
        // mainScroll; with it null, nothing here runs and the previous-filter flag stays false.
        mainScroll?.post {
            // The index comes from FILTER_SELECTED_POS in the fragment arguments and defaults to
            // 0. It picks an entry of filterArrayId, so it must be below filterArrayId.size. Index
            // 0 (layout_purpose) is never scrolled to: it only marks the previous-filter sheet as
            // shown.
            requireArguments().getInt(FilterFragment.FILTER_SELECTED_POS, 0).let {index ->
                if (index > 0 && !hasDisplayedPreviousFilterBottomSheet) {
                    // A second post plus a 200 ms delay gives the chips and adapters filled in
                    // initUI time to lay out, so the measured tops are final before scrolling.
                    mainScroll?.post {
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                // The target must exist inside mainScroll; if the id is not found,
                                // the !! in the next call throws.
                                val childView =
                                    mainScroll?.findViewById(FilterFragment.filterArrayId[index]) as View?
                                // 1. Offset of FilterView from the top of ScrollView
                                val areaOffset = childViewOffsetFromTop(childView!!)

                                // 2. Offset of FilterLayout from the top of ScrollView
                                var locationOffset =
                                    childViewOffsetFromTop(childView = this.view as View?)

                                // 3. Offset to scroll to
                                val intoffSet =
                                    (areaOffset)

                                // 4. Print both offsets
                                println("layout_area offset = $intoffSet")
                                println("avilable inner offset = $locationOffset")
                                // 5. Scroll to the target
                                mainScroll?.scrollTo(0, intoffSet)
                                // Dims every direct child of the target section to 0.25 alpha
                                // after scrolling to it. Nothing in this class restores the alpha.
                                for (index in 0 until childView.childCount) {
                                    (childView.getChildAt(index))
                                        .filterViewsAlpha()
                                }
                            }, 200)
                    }
                } else hasDisplayedPreviousFilterBottomSheet = true
            }
        }
    }

    // Sums the top offsets of the view and its parents up to the scroll view
    private fun childViewOffsetFromTop(childView: View?): Int {
        // The view must sit inside mainScroll. Otherwise the climb runs past the root and the !!
        // on a null parent throws.
        var offset = 0
        offset += childView!!.top
        var parentView = childView.parent as? View
        // The first parent's own top is not added. Each later ancestor's top is, ending with
        // mainScroll's. Example: child top 40, first parent top 120, mainScroll top 10 gives 40 +
        // 10 = 50.
        while (parentView !== mainScroll) {
            parentView = parentView?.parent as? View
            offset += parentView!!.top
        }
        return offset
    }

    /**
     * Default 0.25 is the dimmed look used for the bed, bath and scrolled-to filter sections.
     */
    private fun View.filterViewsAlpha(
        alpha: Float = 0.25f
    ) {
        this.alpha = alpha
    }

    open fun onAdvanceFilterSelected() {}
    /**
     * Order: local reset hook, presenter reset, then the commute section is re-collapsed.
     * initCommuteSection also replaces the crossed-eye click handler installed by
     * setUpCommuteSection.
     */
    open fun resetValues(view: View) {
        onResetClickFilters()
        (presenter as SearchResultsPresenterBase?)?.resetValues()
        initCommuteSection()
    }

    /**
     * Each group is checked before its listener is attached, so restoring the saved tab or purpose
     * does not call back into the presenter. Only groups that are non-null at this point are set
     * up; initUI does not assign them, so a subclass must do so first.
     */
    protected open fun setUpPurposeGroup() {
        if (tabRadioGroup != null) {
            val propertySearchQueryModel = viewModel!!.getTabFilterObserver().value
            tabRadioGroup?.check(propertySearchQueryModel.tabSelected)
            presenter.setTabSelectionValues()
            tabRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
                presenter.onTopTabSelectedNew(checkedId)
            }
        }
        if (purposeRadioGroup != null) {
            val propertySearchQueryModel = viewModel!!.getTabFilterObserver().value
            purposeRadioGroup?.check(propertySearchQueryModel.purposeSelected)
            purposeRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
                presenter.onPurposeSelectedNew(checkedId)
            }
        }
    }

    private fun initKeyWordsSearch() {
        setUpKeyWordsToSearch(AppConstants.EMPTY_STRING)
        (findViewById(R.id.cl_root) as ViewGroup)?.let { findViewById(R.id.cl_keyboard_root)?.addKeyboardListener(it) }
        lottieAnimationView = findViewById(R.id.filter_keyword_search_anim)
        lottieAnimationView?.visibility = View.GONE
        threeDots = findViewById(R.id.thredots_loader)
        threeDots?.init(context?.resources?.getColor(R.color.white), 15, 2)?.show()
    }

    private fun initKeywordsSearchV1() {
        // Tags the field so its origin can be told apart later. setUpKeyWordsToSearch runs after
        // this in initUI and replaces this click listener, because a view keeps only one.
        view?.findViewById<EditText>(R.id.et_keyword)?.setOnClickListener { view ->
            startActivityForResult(
                getAddKeyWordsActivityClass()?.let { Intent(view.context, it) },
                AppConstants.REQUEST_CODE_FOR_KEYWORD_SEARCH
            )
            view.setTag("et_keyword")
        }
    }

    private fun setUpKeyWordsToSearch(selectedKeyWords: String?) {
        // Plain startActivity, so no REQUEST_CODE_FOR_KEYWORD_SEARCH result comes back from a tap
        // that uses this listener.
        view?.findViewById<EditText>(R.id.et_keyword)?.apply {
            setOnClickListener {
                context.startActivity(
                    Intent(context, getAddKeyWordsActivityClass())
                )
            }
            setText(selectedKeyWords)
        }
    }


    open fun hideShowPulseAnimation(show: Boolean) {

    }

    override fun isToHideProgressBar(): Boolean {
        return false
    }

    open fun setUpLocationChipGroup(fromSearch: Boolean) {
        var locationList = view?.findViewById<HorizontalScrollView>(R.id.layout_location)
        // Locations row shows only with at least one applied chip; the location icon shows only
        // with none.
        locationList?.isVisible = viewModel?.getAppliedLocationChipCount()!! > 0
        view?.findViewById<View>(R.id.img_location)?.isVisible =
            viewModel?.getAppliedLocationChipCount()!! < 1

        view?.findViewById<View>(R.id.flex_layout_location_chips)?.visibility = View.GONE
        val flowLayout = view?.findViewById<FlowLayout>(R.id.flex_layout_location_chips)

        val propertySearchQueryModel: PropertySearchQueryModel? = viewModel!!.propertySearchQueryModel
        // Chips are built when there are included or excluded locations, or a map area
        // (latitudeMax above 0).
        if ((propertySearchQueryModel?.locationList?.size ?: 0) > 0 || (propertySearchQueryModel?.excludedLocationsList?.size
                ?: 0) > 0 || (propertySearchQueryModel?.latitudeMax
                ?: 0.0) > 0
        ) {
            addChildViewsFlowLayout(propertySearchQueryModel, flowLayout)
        } else {
            // With no selected city, no chips are built and the chip layout stays gone.
            propertySearchQueryModel?.selectedCity?.let {
                // A city locationId of -1 means no concrete city; the chip layout is then shown
                // empty, except for the Kuwait-country case where it stays gone.
                if (it.locationId != -1) {
                    addChildViewsFlowLayout(propertySearchQueryModel, flowLayout)
                } else if (propertySearchQueryModel?.isKuwaitCountry != true) {
                    view?.findViewById<View>(R.id.flex_layout_location_chips)?.visibility =
                        View.VISIBLE
                }
            }
        }
        val propertyCities = view?.findViewById<FlowLayout>(R.id.flex_layout_property_city_chips)
        // Needs both a query model and the city chip layout; either being null throws here.
        addChildViewsCity(propertySearchQueryModel!!, propertyCities!!)
    }

    fun isTruckCheckSelected(): Boolean? {
        // Null when no tru-check switch was found in the layout.
        return truCheckSwitch?.isChecked
    }

    override fun setUpAgencyChipGroup(fromSearch: Boolean) {

    }

    override fun updateTruCheckButton(trueCheckAvailable: Boolean) {

    }

    override fun setPriceFromSlider(priceStart: Float, priceEnd: Float, step: Float) {

    }

    override fun updateCurrencyUnitText(text: String) {

    }

    override fun setUpLocationPurpose(locationPurpose: String, fromSearch: Boolean) {
        presenter.setupLocationPurpose(locationPurpose)
    }

    /**
     * Clears included locations first, then reset() on the model, and pushes the result to the
     * observer so listeners see the cleared model. Both the "Locations" and "Exclude" clear events
     * are logged because both lists are affected.
     */
    private fun clearAllSelectedLocations() {
        viewModel?.getPropertySearchQueryObserver()?.setValue(
            viewModel?.propertySearchQueryModel?.apply {
                locationList = arrayListOf()
                reset()
            }
        )
        logClearLocationsEvent("Locations")
        logClearLocationsEvent("Exclude")
        setLocationClickViewVisibility(View.VISIBLE)
        setUpLocationChipGroup(true)
        // Purpose is reapplied after clearing because the location chips were just rebuilt.
        viewModel?.getLocationPurpose()?.let { presenter.setUpLocationPurpose(it, true) }
    }

    private fun setLocationClickViewVisibility(visibility: Int) {
        // locationClickView is never assigned in this class, so this does nothing unless a
        // subclass sets it.
        if(locationClickView != null) {
            locationClickView?.visibility = visibility
        }
    }

    override fun openPriceRangeDialog(view: View) {}

    override fun openAreaRangeDialog(view: View) {}

    open fun bedsBathGirdView(checkBox: CheckBox, position: Int) {

    }


    open fun close(view: View?) {
        // Filters are only reset on leaving when the view model reports changes; logging happens
        // after the back call.
        if (viewModel?.isDataModified == true) {
            onResetClickFilters()
        }
        (activity as FilterActivityNew?)?.onBackClicked()
        logDataLayerEvent(viewModel?.getDataLayerFilterMap())
    }

    private fun onResetClickFilters() {

    }

    open fun logFilterChangedEvent(
        hashMapOfEvents: HashMap<FiltersNameEnum, String?>
    ) {
    }

    open fun logEventOnAgencySelected(selectedAgencies: List<Agency>, interactedFrom: GADataLayerEnums) {
    }

    /**
     * Navigates back to home when the stored result code asks to close the refine flow.
     **/

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // onActivityResult sets resultCode back to NO_RESTORE_VIEW_VAL, so only a
        // CLOSE_REFINE_FLOW value left from elsewhere leads home here.
        when (resultCode) {
            AppConstants.CLOSE_REFINE_FLOW -> {
                navigateBackToHome()
            }
        }

    }

    open fun navigateBackToHome() {

    }


    private fun logDataLayerEvent(params: MutableMap<String, String>?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == AppConstants.REQUEST_CODE_FOR_AGENCY_SELECTION) && resultCode == Activity.RESULT_OK) {
            val agencies =
                data?.getParcelableArrayListExtra<Agency>(AddAgencyActivityBase.BundleKeys.AGENCIES_LIST)
            // An OK agency result must carry AGENCIES_LIST; the ArrayList copy constructor throws
            // on null.
            val agencyList = ArrayList(agencies)
            var propertySearchQueryModel = viewModel?.propertySearchQueryModel
            // Falls back to an empty model so the chosen agencies are still stored when none
            // existed.
            if (propertySearchQueryModel == null) propertySearchQueryModel = PropertySearchQueryModel()
            propertySearchQueryModel.agencyList = agencyList
            viewModel?.setPropertySearchQueryModel(propertySearchQueryModel)
            setUpAgencyChipGroup(true)
            logEventOnAgencySelected(agencyList, GADataLayerEnums.FILTER_RESULT)
        } else if ((requestCode == AppConstants.REQUEST_CODE_FOR_LOCATION_SELECTION) && resultCode == Activity.RESULT_OK) {
            setLocationClickViewVisibility(View.GONE)
            setUpLocationChipGroup(true)
            viewModel?.getLocationPurpose()?.let { presenter.setUpLocationPurpose(it, true) }
        } else if (((requestCode == AppConstants.REQUEST_CODE_FOR_KEYWORD_SEARCH)) && resultCode == Activity.RESULT_OK) {
            // Pro builds already return FilterKeywordSearch.Keywords. Other builds return
            // Keywords, which are rewrapped by their keywords text.
            val selectedKeyword = if (BuildConfig.IS_PRO_PROJECT) {
                data?.getParcelableArrayListExtra<FilterKeywordSearch.Keywords>(AppConstants.SELECTED_LIST)
            } else {
                val arrayList = data?.getParcelableArrayListExtra<Keywords>(AppConstants.SELECTED_LIST)
                val arrayListKeywords = ArrayList<FilterKeywordSearch.Keywords>()
                arrayList?.forEach {
                    arrayListKeywords.add(FilterKeywordSearch.Keywords(it.keywords))
                }
                arrayListKeywords
            }
            presenter.setKeyWordsAdapter(selectedKeyword!!)
        } else if ((requestCode == AppConstants.REQUEST_CODE_FOR_MAP_SELECTION)) {


            // The map result is applied whatever the result code, and whatever model (possibly
            // null) the extra holds is pushed to the observer.
            viewModel?.getPropertySearchQueryObserver()?.setValue(
                (data?.getParcelableExtra<Parcelable?>(AppConstants.PROPERTY_SEARCH_MODEL_FOR_MAP)
                        as PropertySearchQueryModel?)
            )

            val searchQueryModel = viewModel!!.propertySearchQueryModel

            viewModel?.propertySearchQueryModel = (searchQueryModel)
        }

        // Posted twice so the scroll to the bottom happens after the views rebuilt above have been
        // laid out.
        mainScroll?.post {
            mainScroll?.post {
                mainScroll?.fullScroll(View.FOCUS_DOWN)
            }
        }
        // Cleared after every result so onViewStateRestored does not act on a stale value.
        this.resultCode = AppConstants.NO_RESTORE_VIEW_VAL

    }


    protected fun updateGreyWaterMark(
        transitStr: String,
        locationStr: String,
        purpose: String?
    ) {

    }

    open fun launchMapActivity(v: View) {

    }

    override fun onThreeTravelModeSelected(travelMode: KeyValueModel<String>?, fromScreen: String?) {
        // The travel mode is stored before the commute fragment is popped and asked to reload its
        // travel time.
        SearchFlowUtil.setTravelMode(travelMode)
        val activeFrag = parentFragmentManager.findFragmentByTag(SearchFlowUtil.COMMUTE_FRAGMENT_TAG)
        if (activeFrag is AdvanceCommuteFragment) {
            onBackPressed()
            val advancedCommuteFragment = activeFrag
            advancedCommuteFragment.loadTravelTime()
        }
    }

    override fun clearAllOnClick() {}
    override fun onUpgradeAgencyClick() {}
    private fun initCommuteSection() {
        view?.findViewById<ConstraintLayout>(R.id.layout_commute_description)?.isVisible = false
        view?.findViewById<ImageView>(R.id.img_crossedEye)?.setOnClickListener {
            view?.findViewById<ConstraintLayout>(R.id.layout_commute_description)?.isVisible = true
            view?.findViewById<LinearLayout>(R.id.layout_commute)?.visibility = View.GONE
        }
        view?.findViewById<ImageView>(R.id.corner_triangle)?.rotation = 180f
    }

    @JvmField
    protected var resultCode: Int = AppConstants.NO_RESTORE_VIEW_VAL

    /**
     * initCommuteSection installs a crossed-eye handler first; the one set just below replaces it.
     */
    protected open fun setUpCommuteSection() {
        initCommuteSection()
        view?.findViewById<ImageView>(R.id.img_crossedEye)?.setOnClickListener {
            (view?.findViewById(R.id.layout_commute_description) as View?)?.visibility = View.VISIBLE
            (view?.findViewById(R.id.group_location) as View?)?.visibility = View.GONE
            onAdvanceFilterSelected()
        }
        (view?.findViewById(R.id.bg_how_it_works) as View?)?.setOnClickListener {
            presenter!!.openCommuteBottomSheet("HowItWorks", childFragmentManager)
        }
        (view?.findViewById(R.id.tv_how_it_works) as View?)?.setOnClickListener {
            presenter!!.openCommuteBottomSheet("HowItWorks", childFragmentManager)
        }
        view?.findViewById<ConstraintLayout>(R.id.layout_commute_select_location_a)
            ?.setOnClickListener { openAddCommuteLocationActivity("A") }
        view?.findViewById<ConstraintLayout>(R.id.layout_commute_select_location_b)
            ?.setOnClickListener { openAddCommuteLocationActivity("B") }
        view?.findViewById<ConstraintLayout>(R.id.img_info)?.setOnClickListener {
            presenter!!.openCommuteBottomSheet("CrossedEye", childFragmentManager)
        }
        // Hides this fragment's root view until displayCommuteWidget makes it visible.
        view?.visibility = View.GONE
        // With scroll false, VISIBLE leaves the scroll widget INVISIBLE.
        updateScrollWidgetVisibility(false, View.VISIBLE)

    }

    protected open val scrollWidget: View?
        get() = null

    /**
     * No-op once the widget is GONE. With scroll true the given visibility is applied as is.
     * Otherwise it is inverted: VISIBLE becomes INVISIBLE, GONE becomes VISIBLE. Example:
     * displayCommuteWidget passes (true, GONE), after which every later call does nothing.
     */
    protected open fun updateScrollWidgetVisibility(scroll: Boolean, visibility: Int) {
        if ((scrollWidget?.visibility != View.GONE)) {
            if (scroll) {
                scrollWidget?.visibility = visibility
            } else if (visibility == View.VISIBLE) {
                scrollWidget?.visibility = View.INVISIBLE
            } else if (visibility == View.GONE) {
                scrollWidget?.visibility = View.VISIBLE
            }
        }
    }

    private fun openAddCommuteLocationActivity(identifier: String) {
        presenter?.openAddCommuteLocationActivity(identifier)
    }

    open val addCommuteLocationActivityIntent: Intent
        /**
         * Creates Intent for AddCommuteLocationActivity
         */
        get() = Intent()

    override fun displayCommuteWidget(purpose: List<KeyValueModel<String?>?>, fromScreen: String?) {
        SearchFlowUtil.setIsShownToUserATime(true)
        val propertySearchQueryModel = viewModel!!.getPropertySearchQueryObserver().value
        presenter!!.onCommuteTimeSelected(propertySearchQueryModel.travelModeSelected)
        view?.visibility = View.VISIBLE

        // Sets the scroll widget GONE, so later calls to updateScrollWidgetVisibility leave it
        // alone.
        updateScrollWidgetVisibility(true, View.GONE)
    }

    open fun logClearLocationsEvent(locNames: String) {
    }

    protected open fun setBedsAdapter() {
        // Posted so it runs once the bed list has been laid out.
        recyclerBeds?.post {
            recyclerBeds?.scrollToPosition(0)
        }
    }

    protected open fun setPropTypeAdapter() {

    }

    companion object {
        /**
         * Position in this array is the value expected under FILTER_SELECTED_POS; entries must
         * stay in the order the sections are addressed by callers.
         */
        var filterArrayId = intArrayOf(
            R.id.layout_purpose,
            R.id.layout_commute_description,
            R.id.group_location,
            R.id.layout_price,
            R.id.layout_area,
            R.id.agency,
            R.id.layout_bed_bath,
        )
        const val FILTER_SELECTED_POS: String = "filter_selected_pos"
    }
}
