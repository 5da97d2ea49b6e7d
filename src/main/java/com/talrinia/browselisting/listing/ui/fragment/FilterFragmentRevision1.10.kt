package com.talrinia.browselisting.listing.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.CommuteCardSelectionView
import com.talrinia.browselisting.listing.ui.CommuteTravelTimeSelectionView
import com.talrinia.browselisting.listing.ui.DeveloperFirstSelectionView
import com.talrinia.browselisting.listing.ui.LocationSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.SmartShareSelectionView
import com.talrinia.browselisting.listing.ui.TruCheckSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.PreviousAppliedFiltersBottomSheet
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.loadingdots.LoadingDots
import com.talrinia.locations.model.CommuteLocationEnum

open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    companion object {
        val TAG: String = FilterFragmentRevision1::class.java.simpleName
    }

    private var advanceFiltersLayoutGroup: View? = null
    private var cbsOnboardingLayout: View? = null
    private var cbsOnboardingNext: TextView? = null
    private var cbsOnboardingSkip: TextView? = null
    private var closeCbsOnboardingView: View? = null
    private var commuteCardSelectionView: CommuteCardSelectionView? = null
    private var commuteTravelTimeSelectionView: CommuteTravelTimeSelectionView? = null
    private var mView: View? = null
    private var developerFirstSelectionView: DeveloperFirstSelectionView? = null
    private var truCheckSelectionView: TruCheckSelectionView? = null
    private var smartShareSelectionView: SmartShareSelectionView? = null
    private var keywordLayoutGroup: View? = null
    private var agencyLayoutGroup: View? = null
    private var statusBarSize: Int = 0
    var threeDots: LoadingDots? = null
    private var locationSelectionView: LocationSelectionView? = null

    // Filter Revision - 1
    var currencyUnitTitleTv: TextView? = null

    private var priceSelectionViewRev1: PriceSelectionViewRev1? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when the parent is not a FilterSearchBaseFragment.
        statusBarSize = (parentFragment as? FilterSearchBaseFragment)?.getStatusBarSize() ?: 0
        // Setting a ViewStub to VISIBLE inflates it and replaces it in the hierarchy, so this must
        // run before initViews() looks up the inflated children. A stub already inflated is no
        // longer found, which is why the lookup is null-tolerant.
        listOf(
            R.id.stub_rent_frequency_constraint_group,
            R.id.stub_group_bedrooms,
            R.id.stub_group_baths,
            R.id.stub_area_range_constraint_group,
            R.id.stub_furnishing_status_constraint_group,
            R.id.stub_completion_constraint_group,
            R.id.stub_advanced_filter_constraint_group,
            R.id.stub_keyword_layout_group,
            R.id.stub_agency_layout_group
        ).forEach { id ->
            view.findViewById<ViewStub>(id)?.visibility = View.VISIBLE
        }
        initViews(view)
        if (viewModel.isAdvancedFiltersEnabled()) advanceFiltersLayoutGroup?.visibility = View.VISIBLE
        btnBack?.setOnClickListener { view ->
            onBackPressed(view)
        }
        // Reset cancels any running contour sort before commute search is removed, then rebuilds
        // every section from the reset query model. The Rev1 price view keeps its own fields, so
        // it needs its own reset.
        tvResetFilters?.setOnClickListener { view ->
            viewModel.resetFilters(context)
            val srvm = viewModel as? SearchResultsViewModelBase
            srvm?.cancelPropertyContourFilterSortTask()
            srvm?.removeCommuteBasedSearch()
            locationSelectionView?.setCommuteButtonState(false)

            if (viewModel is SearchResultsViewModelBase)
                srvm?.resetProductTier()
            initUI()
            addChildViewsFlowLayout()
            addChildViewsToAgencyFlowLayout()
            updateNoOfPropertiesSearchButton()
            if (viewModel.isFiltersRevision) {
                priceSelectionViewRev1?.resetFields(viewModel.propertySearchQueryModel)
            }

        }
        val searchQueryModel = viewModel.propertySearchQueryModel
        // The query model's currency wins. The repository's selected unit is only a fallback, and
        // the unit title is left untouched when both are null.
        var currencyUnit: CurrencyInfo? = searchQueryModel?.currencyInfo
        if (currencyUnit == null) {
            currencyUnit = viewModel.currencyRepository.getSelectedCurrencyUnit()
        }
        // A typeParentId of 0 is treated as unset and derived from the property type. A type equal
        // to the commercial id gives commercial, and anything else gives residential.
        if (searchQueryModel != null && searchQueryModel.typeParentId == 0) {
            val isCommercial =
                searchQueryModel.propertyType?.typeId == context.let { PropertyTypeEnum.COMMERCIAL.getTypeId(it) }
            if (isCommercial) viewModel.propertySearchQueryModel?.typeParentId =
                context.let { PropertyTypeEnum.COMMERCIAL.getTypeId(it) }
            else viewModel.propertySearchQueryModel?.typeParentId =
                context.let { PropertyTypeEnum.RESIDENTIAL.getTypeId(it) }
        }
        // Agency and product tiers are cleared each time this view is created, before initUI()
        // renders the filters.
        viewModel.propertySearchQueryModel?.agencyTier = null
        viewModel.propertySearchQueryModel?.productTier = null
        updateAreaUnitTitle()
        setTrucheckSwitch()


        // Filter Revision - 1
        if (currencyUnit != null) {
            currencyUnitTitleTv?.let {
                val title = String.format(
                    resources.getString(R.string.filter_unit_lbl),
                    currencyUnit.getCurrencyTitle(
                        Configuration.getLanguageEnum(
                            viewModel.preferenceHandler
                        )
                    )
                )
                it.text = title
            }

        }

        locationSelectionView?.apply {
            setCommuteSwitchCallBack {
                viewModel.toggleCommuteSearch(it)
                // Commute search hides the advanced, agency and keyword groups. The loading dots
                // are only hidden when commute search is switched off.
                advanceFiltersLayoutGroup?.visibility = if (it) View.GONE else View.VISIBLE
                agencyLayoutGroup?.visibility = if (it) View.GONE else View.VISIBLE
                keywordLayoutGroup?.visibility = if (it) View.GONE else View.VISIBLE
                if (!it)
                    threeDots?.visibility = View.GONE
                truCheckSelectionView?.handleTruCheckVisibility(it)
                commuteCardSelectionView?.handleCommuteCardVisibility(it)
                // onCommuteSearchToggled() runs only when the new state differs from the query
                // model's flag.
                if (
                    viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled != it
                )
                    onCommuteSearchToggled(it)
                // The contour sort needs at least one commute location, so turning commute on with
                // neither A nor B set starts nothing.
                if (it) {
                    if (
                        (viewModel as? SearchResultsViewModelBase)?.propertySearchQueryModel?.commuteLocationA != null
                        || viewModel.propertySearchQueryModel?.commuteLocationB != null
                    ) {
                        (viewModel as? SearchResultsViewModelBase)
                            ?.startPropertyContourFilterSortTask()
                    }
                }
                updateNoOfPropertiesSearchButton()
                commuteTravelTimeSelectionView?.handleCommuteTravelTimeVisibility(it)
                // Onboarding is only considered when commute search is being switched on, and the
                // open event is logged just before it is shown.
                if (it && shouldShowCbsOnboarding()) {
                    viewModel.logCbsFilterOnboardingOpenEvent()
                    showCbsOnboarding()
                }
            }
        }

        val commuteSearchQueryModel = viewModel.propertySearchQueryModel
        if (commuteSearchQueryModel != null) {
            val commuteStatus = commuteSearchQueryModel.isCommuteBasedSearchEnabled
            locationSelectionView?.setCommuteButtonState(
                commuteBasedSearchEnabled = commuteStatus,
            )
        }


        locationSelectionView?.commuteLocationAClickListener(
            this,
            getAddCommuteLocationActivityClassName(),
        )
        locationSelectionView?.removeLocationAClickListener()
        locationSelectionView?.removeLocationBClickListener()
        // Running tasks for A are cancelled before A is removed. If B is also absent, only the
        // commute count is refreshed. Otherwise the sort is restarted with B alone.
        locationSelectionView?.setOnRemoveLocationACallBack {
            (viewModel as? SearchResultsViewModelBase)
                ?.cancelPropertyContourFilterSortTask()
            (viewModel as? SearchResultsViewModelBase)
                ?.cancelPropertyContourMapTask(CommuteLocationEnum.A)
            (viewModel as? SearchResultsViewModelBase)?.removeCommuteLocationA()
            removeCommuteLocation(CommuteLocationEnum.A)
            if (viewModel.propertySearchQueryModel?.commuteLocationB == null)
                (viewModel as? SearchResultsViewModelBase)?.updateNumberOfCommuteProperties()
            else
                (viewModel as? SearchResultsViewModelBase)
                    ?.startPropertyContourFilterSortTask()
        }

        // Setting Filter Values To Location A
        if (viewModel.propertySearchQueryModel?.commuteLocationA != null) {
            locationSelectionView?.setTextForLocA(
                viewModel.propertySearchQueryModel?.commuteLocationA?.name,
                true
            )
        }

        locationSelectionView?.commuteLocationBClickListener(this, getAddCommuteLocationActivityClassName())
        // Mirrors the location A callback: cancel, remove B, then either refresh the count or
        // re-sort with A.
        locationSelectionView?.setOnRemoveLocationBCallBack {
            (viewModel as? SearchResultsViewModelBase)
                ?.cancelPropertyContourFilterSortTask()
            (viewModel as? SearchResultsViewModelBase)
                ?.cancelPropertyContourMapTask(CommuteLocationEnum.B)
            (viewModel as? SearchResultsViewModelBase)?.removeCommuteLocationB()
            removeCommuteLocation(CommuteLocationEnum.B)
            if (viewModel.propertySearchQueryModel?.commuteLocationA == null)
                (viewModel as? SearchResultsViewModelBase)?.updateNumberOfCommuteProperties()
            else (viewModel as? SearchResultsViewModelBase)
                ?.startPropertyContourFilterSortTask()
        }

        // Setting Filter Values To Location B
        if (viewModel.propertySearchQueryModel?.commuteLocationB != null) {
            locationSelectionView?.setTextForLocB(
                viewModel.propertySearchQueryModel!!.commuteLocationB.name,
                true
            )
        }

        commuteTravelTimeSelectionView?.setTravelTimeInfoCallBack {
            onTravelTimeInfoClicked()
        }

        // Every progress tick writes travelTime to the query model. The sort task starts only when
        // the drag ends, so it runs once per gesture rather than on every tick.
        commuteTravelTimeSelectionView?.setOnProgressChangedCallBack { progress ->
            viewModel.propertySearchQueryModel?.travelTime = progress
        }
        commuteTravelTimeSelectionView?.setOnStopTrackingTouchCallBack { progress ->
            onCommuteTravelTimeSelected(progress)
            (viewModel as? SearchResultsViewModelBase)
                ?.startPropertyContourFilterSortTask()
        }
        commuteTravelTimeSelectionView?.setTravelTimeSeekBarChangedListener(
            viewModel.propertySearchQueryModel,
            viewModel.preferenceHandler
        )

        // Tapping the overlay logs a close event. The next and skip buttons log their own events
        // with the onboarding name taken from the button text.
        cbsOnboardingLayout?.setOnClickListener {
            viewModel.logCbsFilterOnboardingCloseEvent()
            gone(cbsOnboardingLayout)
        }

        cbsOnboardingNext?.setOnClickListener {
            viewModel.logCbsFilterOnboardingFinishEvent(
                viewModel.getCbsOnboardingName(cbsOnboardingNext?.text.toString())
            )
            gone(cbsOnboardingLayout)
        }

        cbsOnboardingSkip?.setOnClickListener {
            viewModel.logCbsFilterOnboardingSkipEvent(
                viewModel.getCbsOnboardingName(cbsOnboardingSkip?.text.toString())
            )
            gone(cbsOnboardingLayout)
        }

        closeCbsOnboardingView?.setOnClickListener {
            gone(cbsOnboardingLayout)
        }

        commuteCardSelectionView?.setCommuteCardCallBack {
            locationSelectionView?.setCommuteButtonState(true)
        }

        // Smart share needs both the flag and a property. Its card replaces the commute views.
        if (viewModel.isSmartShareFlow && viewModel.smartShareProperty != null) {
            locationSelectionView?.handleCommuteViewsVisibility(false)
            val property = viewModel.smartShareProperty
            smartShareSelectionView?.controlSmartShareCardVisibility(true)
            smartShareSelectionView?.setTextForSmartSharePropertyType(
                property,
                viewModel.preferenceHandler
            )
            smartShareSelectionView?.setTextForSmartSharePurpose(property)
            smartShareSelectionView?.setTextForSmartShareLocation(
                property,
                viewModel.preferenceHandler
            )

            smartShareSelectionView?.tvSmartShareBeds

            if (property != null) {
                var bedText: String?
                val bathText: String = String.format(
                    "%s %s",
                    StringUtils.formatNumberInLocale(property.baths),
                    resources.getQuantityString(
                        R.plurals.numberOfBaths,
                        property.baths,
                        property.baths
                    )
                )
                // A rooms value of 0 or -1 shows the studio label, but only when showStudioLogic()
                // is true. Otherwise the room count is used even if it is 0, e.g. rooms = 3 gives
                // the formatted number followed by the plural bed label.
                if (
                    (property.rooms != 0 && property.rooms != -1)
                    || !property.showStudioLogic()
                ) {
                    bedText = "${StringUtils.formatNumberInLocale(property.rooms)} ${
                        resources.getQuantityString(
                            R.plurals.numberOfBeds,
                            property.rooms,
                            property.rooms
                        )
                    }"
                } else {
                    bedText = getString(R.string.STR_STUDIO)
                }

                val text: String
                // Beds and baths are joined with a comma, e.g. "<beds>, <baths>". The beds row is
                // hidden when the joined text is empty.
                if (bedText.isNotEmpty() && bathText.isNotEmpty())
                    text = String.format("%s, %s", bedText, bathText)
                else if (bedText.isEmpty() && bathText.isNotEmpty())
                    text = bathText
                else if (bedText.isNotEmpty() && bathText.isEmpty())
                    text = bedText
                else
                    text = ""

                if (text.isNotEmpty()) {
                    smartShareSelectionView?.controlSmartShareBedsGroupVisibility(true)
                    smartShareSelectionView?.setTextForSmartShareBeds(text)
                } else {
                    smartShareSelectionView?.controlSmartShareBedsGroupVisibility(false)
                }
            }


        } else {
            locationSelectionView?.handleCommuteViewsVisibility(true)
            smartShareSelectionView?.controlSmartShareCardVisibility(false)
        }

        // Runs after the query model has been adjusted above (type parent, tiers, currency), so
        // the rendered filters reflect those changes.
        initUI()
        addChildViewsFlowLayout()
        addChildViewsToAgencyFlowLayout()
        updateNoOfPropertiesSearchButton()

        // The Rev1 price view reads the price state and query model through callbacks, so it sees
        // current view model values rather than values captured here. The legacy path uses the
        // older price and area sliders.
        if (viewModel.isFiltersRevision) {
            priceSelectionViewRev1?.initPriceSelectionV1(
                viewModel.propertySearchQueryModel,
                viewModel.currencyRepository.getCurrencyUnit()
            )
            priceSelectionViewRev1?.setGetFilterPriceModelCallback {
                viewModel.filterPriceState.value
            }
            priceSelectionViewRev1?.setGetPropertySearchQueryModelCallback {
                viewModel.propertySearchQueryModel
            }
            setAreaSliderRev1Value()
        } else {
            setPriceSliderValue()
            setAreaSliderValue()
        }
        locationSelectionView?.handleLocationContainerVisibility(
            viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == true
        )
        // With the "is_nbs_enabled" remote flag off, commute views are hidden even if the
        // non-smart-share branch above showed them. The commute container needs both the flag and
        // an enabled commute search.
        if (!viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled")) {
            locationSelectionView?.handleCommuteViewsVisibility(false)
        }
        locationSelectionView?.handleCommuteContainerVisibility(
            viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled") &&
                    viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == true
        )
        // Smart share always shows the commute card and hides the agency group, overriding earlier
        // visibility.
        if (viewModel.isSmartShareFlow) {
            commuteCardSelectionView?.handleCommuteCardVisibility(true)
            agencyLayoutGroup?.visibility = View.GONE
        }

        // Runs once the view lifecycle reaches STARTED. The previous-filters sheet needs all of
        // these: commute search off or a smart share flow, no pending result screen, valid
        // previous filters, and the parent's open flag.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val shouldOpenPreviousFiltersBottomSheet =
                (
                        (viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled != true
                                || viewModel.isSmartShareFlow
                                )
                                && !viewModel.isToOpenResultScreen
                                && viewModel.hasValidPreviousFilters()
                                && FilterSearchBaseFragment.SHOULD_OPEN_PREVIOUS_APPLIED_FILTERS
                        )
            if (
                shouldOpenPreviousFiltersBottomSheet
                && PreviousAppliedFiltersBottomSheet.IS_FIRST_TIME
            ) {
                // The shared first-time flag is cleared before showing, so the sheet opens at most
                // once until something sets the flag back.
                PreviousAppliedFiltersBottomSheet.IS_FIRST_TIME = false
                val previousFiltersBottomSheet = PreviousAppliedFiltersBottomSheet()
                val args = Bundle()
                args.putParcelable(
                    "propertySearchQueryModel",
                    viewModel.propertySearchQueryModel,
                )
                args.putParcelable(
                    "previous_search_query_model",
                    viewModel.previousSearchQueryModel,
                )
                var selectedKeyValueModel = viewModel.getFrequencyList().firstOrNull {
                    it.id == viewModel.getSelectedFrequencyId(viewModel.previousSearchQueryModel)
                }
                // Frequency mapping from the previous query: no match or a value of 0 becomes
                // YEARLY's value, ANY becomes 0, and any other value is passed through.
                var selectedValue = (selectedKeyValueModel?.value as? Int) ?: 0
                selectedValue = if (selectedValue == 0) {
                    RentalFrequencyEnum.YEARLY.value
                } else if (selectedValue == RentalFrequencyEnum.ANY.value) {
                    0
                } else {
                    selectedValue
                }
                args.putInt("selected_frequency", selectedValue)
                previousFiltersBottomSheet.arguments =
                    args
                previousFiltersBottomSheet.listener = PreviousFiltersListener(this@FilterFragmentRevision1)
                // Shown after 200 ms. The fragment may have been detached in the meantime, hence
                // the context and isAdded check. If mView is null, the sheet is never shown.
                mView?.postDelayed(
                    {
                        if (context != null && isAdded) {
                            onPreviousAppliedFilterBottomSheetShown()
                            previousFiltersBottomSheet.show(childFragmentManager, null)
                        }
                    }, 200
                )
            }
        }

        developerFirstSelectionView?.apply {
            // The developer-first toggle is visible only when the view model allows that sort. Its
            // initial state reflects whether the current sort is DEVELOPER_FIRST.
            visibility = if (!viewModel.shouldShowDeveloperFirstSort()) View.GONE else View.VISIBLE
        }
        developerFirstSelectionView?.setDeveloperFirstButtonState(
            viewModel.propertySearchQueryModel?.sort == Configuration.DEVELOPER_FIRST
        )
        // Turning the toggle off always sets POPULARITY, not whatever sort was active before. The
        // query model update job then runs with the new sort.
        developerFirstSelectionView?.setDeveloperFirstCallBack { isDeveloperFirstEnabled ->
            viewModel.propertySearchQueryModel?.sort = if (isDeveloperFirstEnabled) {
                Configuration.DEVELOPER_FIRST
            } else {
                Configuration.POPULARITY
            }
            (viewModel as? SearchResultsViewModelBase)?.updatePostPropertySearchQueryModelJob()
        }
        developerFirstSelectionView?.setDeveloperFirstClickListener()
    }


}
