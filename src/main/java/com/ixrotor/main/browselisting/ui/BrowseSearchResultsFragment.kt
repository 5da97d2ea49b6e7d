/*
 * Turns the shared search-results screen into this app's version: it supplies the concrete
 * activity, fragment and adapter classes that the base fragment asks for, binds the header,
 * toolbar and filter views, and reports user actions to analytics. Two view models share the work.
 * SearchResultsViewModel holds the search query, result count, saved-search state and most event
 * loggers. The activity-scoped AppViewModel receives event pushes, and its
 * logEventUsingNewStructure check decides whether the newer-style events are also sent. Most
 * overrides call the base implementation first and then log. View references are looked up in
 * initUI and onViewCreated and start as null, so every use goes through a safe call.
 */
package com.ixrotor.main.browselisting.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner

import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.utils.SavedIconBadgeState
import com.ixrotor.main.viewmodels.SearchResultsViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.fragment.SearchResultFragmentRevision1
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.browselisting.ui.PropertyViewedContactedBottomSheet
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.android.material.appbar.AppBarLayout
import com.lamudi.gamoraid.R

import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.ui.bottomsheets.MoreFilterBottomSheet
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.views.activities.MapListingActivity
import com.ixrotor.main.adapters.PropertyListingAdapter
import com.ixrotor.main.leadsbutton.LeadsButtonClickHandler
import com.ixrotor.main.leadsbutton.AppLeadsLogger

/**
 * The type argument ties the base fragment's viewModel property to SearchResultsViewModel, and
 * getViewModel returns the same class so the base can create it.
 */
class BrowseSearchResultsFragment : SearchResultFragmentRevision1<SearchResultsViewModel>() {

    // region Private variables
    private var appBarResults: AppBarLayout? = null
    /**
     * Shown or hidden together with appBarResults, following the view model's isToAllowOpenFilter
     * flag in initUI.
     */
    private var dividerAppliedFilter: View? = null
    private var quickFiltersContainer: View? = null
    /**
     * Visible only when bottom navigation is enabled by remote config and a saved search exists;
     * otherwise imageIcon takes its place.
     */
    private var toolbarTitle: TextView? = null
    private var imageIcon: ImageView? = null
    private var titleTv: TextView? = null
    /**
     * Holds the formatted result heading while the count is positive and is set to an empty string
     * when the count is zero or less.
     */
    private var resultCountTv: TextView? = null
    /**
     * Scoped to the hosting activity, so every fragment in that activity gets the same
     * AppViewModel instance, created through viewModelFactory. It can only be read once the
     * fragment is attached.
     */
    private val appBaseViewModel by activityViewModels<AppViewModel> { viewModelFactory }
    // endregion

    // region Override methods
    override fun getViewModel(): Class<SearchResultsViewModel> {
        return SearchResultsViewModel::class.java
    }

    override fun getAddLocationClassName(): Class<out AddLocationActivity<*>> {
        // The location screen class is chosen by the view model, so this fragment does not fix it.
        return viewModel.getAddLocationActivityClassName()
    }

    override fun getPropertyDetailClass(): Class<PropertyDetailsActivity> {
        return PropertyDetailsActivity::class.java
    }

    override fun getSendEmailClassName(): Class<SendEmailActivity> {
        return SendEmailActivity::class.java
    }

    override fun getFilterFragment(): Fragment {
        return SearchFilterFragment()
    }

    override fun initUI() {
        // The base setup runs first, so base-class fields such as viewFilterAndSort can be
        // assigned here before they are styled.
        super.initUI()
        quickFiltersContainer = view?.findViewById(R.id.quickFiltersContainer)
        viewFilterAndSort = view?.findViewById(R.id.view_filter_and_sort)
        appBarResults = view?.findViewById(R.id.appBarResults)
        dividerAppliedFilter = view?.findViewById(R.id.deviderAppliedFilters)
        // A single flag drives three views: the app bar, the divider and the quick-filter strip
        // are all visible when filters may be opened and all gone otherwise.
        appBarResults?.visibility =
            if (viewModel.isToAllowOpenFilter) View.VISIBLE else View.GONE
        dividerAppliedFilter?.visibility =
            if (viewModel.isToAllowOpenFilter) View.VISIBLE else View.GONE
        // When filters are not allowed, the title switches to the recommended-properties text in
        // place of the search heading.
        if (!viewModel.isToAllowOpenFilter) {
            titleTv?.text = getString(R.string.STR_RECOMMENDED_PROPERTIES)
        }
        // The background shows whether any filter is applied: the selected style when
        // isFiltersApplied is true, the unselected style when it is false.
        viewFilterAndSort?.setBackgroundResource(
            if (viewModel.isFiltersApplied) R.drawable.bg_card_view_quick_filter_selected
            else R.drawable.bg_card_view_quick_filter_un_selected
        )
        quickFiltersContainer?.visibility =
            if (!viewModel.isToAllowOpenFilter) View.GONE else View.VISIBLE
        // A click on the combined filter-and-sort view opens the filter through the base
        // openFilter, which receives the tapped view.
        viewFilterAndSort?.setOnClickListener { view -> openFilter(view) }
    }

    override fun launchMapActivity() {
        // The map CTA event is logged before anything is built, using the current query and the
        // add-locations screen key.
        viewModel.logMapCTAPressedEvent(
            viewModel.getPropertySearchQueryModel(),
            AnalyticsParamKey.ADD_LOCATIONS_SCREEN.value
        )
        // The filters are built from the current query, with the view model's area unit for search
        // and the default currency unit from the currency repository.
        val filters = viewModel.makeSearchQueryFilters(
            requireContext(),
            viewModel.getPropertySearchQueryModel(),
            viewModel.areaUnitForSearch,
            viewModel.currencyRepository.defaultCurrencyUnit
        )
        // Opens the map with the current query, its selected city, the filters built above, and
        // whether locations other than a map pin are chosen.
        MapListingActivity.open(
            activity,
            viewModel.getPropertySearchQueryModel(),
            viewModel.getPropertySearchQueryModel()?.selectedCity,
            filters,
            hasOtherLocationsSelected(),
            300
        )
    }

    override fun logLocationSelectionOpenEvent() {
        // Logs only when a query model exists. It sends the purpose's GA name with false as the
        // second argument.
        viewModel.getPropertySearchQueryModel()?.let {
            appBaseViewModel.logLocationSuggestionOpenEvent(
                it.purpose.gaName,
                false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only RESULT_OK results are handled here. Both checks run before the base call, so the
        // user-state refresh and the viewed-status update happen before the base fragment sees the
        // same result.
        if (resultCode == Activity.RESULT_OK) {
            // ACTION_FAVOURITE comes back after the login started by startLoginFlow, and a
            // successful login tells the user manager that the login state changed.
            if (requestCode == ACTION_FAVOURITE) {
                viewModel.appUserManager
                    .onUserStateChanged()
            }
            // 30001 is the request code that openPhoneScreen passes to SendPhoneActivity. A
            // returned PropertyInfo updates that card's viewed status, and a missing extra is
            // ignored.
            if (requestCode == 30001) {
                val listingDetailsInfo =
                    intent?.getParcelableExtra<PropertyInfo>(PropertyInfo.TAG)
                listingDetailsInfo?.let {
                    updatePropertyViewedStatus(it)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onAdClicked(id: String?, adType: AdModel?) {
        // The base handling runs first, then the ad click is logged through the view model.
        super.onAdClicked(id, adType)
        viewModel.logAdClickEvent()
    }

    override fun onAgencyQuickFilterClicked(view: View) {
        super.onAgencyQuickFilterClicked(view)
        // As in the other quick-filter overrides, the base call always runs and the event is added
        // only when the new logging structure is on.
        if (appBaseViewModel.logEventUsingNewStructure())
            logAgencyFilterEvent()
    }

    override fun onAlertSelected() {
        // Pushes the email-alerts event with the current query and the current value of the result
        // list. That value is read straight from the LiveData and can be null before any results
        // load.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_EMAIL_ALERTS,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.getPropertySearchQueryModel(),
            viewModel.propertyInfoList.value
        )
    }

    override fun onAreaQuickFilterSelected() {
        super.onAreaQuickFilterSelected()
        // The area-range quick-filter event is logged only under the new structure, after the base
        // has handled the selection.
        if (appBaseViewModel.logEventUsingNewStructure())
            viewModel.logAreaRangeQuickFilterEvent()
    }

    override fun onBedBathQuickFilterSelected(isQuickFilterBedRoom: Boolean) {
        super.onBedBathQuickFilterSelected(isQuickFilterBedRoom)
        // The flag picks the event: true logs the bedrooms quick filter and false logs bathrooms,
        // both only under the new structure.
        if (appBaseViewModel.logEventUsingNewStructure()) {
            if (isQuickFilterBedRoom) viewModel.logBedRoomsQuickFilterEvent()
            else viewModel.logBathRoomQuickFilterEvent()
        }
    }

    override fun onClassificationFilterChanged(isChecked: Boolean, switchType: String) {
        // Only the verified and video switch types log. Any other switch type is ignored. Each
        // event carries whether the switch is now on and this class's canonical name.
        if (switchType == MoreFilterBottomSheet.CLASSIFICATION_TYPE_VERIFIED) {
            appBaseViewModel.logVerifiedEvent(
                isChecked,
                BrowseSearchResultsFragment::class.java.canonicalName as String
            )
        } else if (switchType == MoreFilterBottomSheet.CLASSIFICATION_TYPE_VIDEO) {
            appBaseViewModel.logVideoEvent(
                isChecked,
                BrowseSearchResultsFragment::class.java.canonicalName as String
            )
        }
    }

    override fun onEmailAlreadyExist(email: String?) {
        // Returns early when detached, because the login launcher is given the activity. The
        // existing email is forwarded with the search-results page name.
        if (activity == null) return
        LoginLauncher.openLoginActivityForResult(
            activity,
            204,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            email
        )
    }

    override fun onFavoriteActionSuccess(
        listingInfo: PropertyInfo?,
        queryModel: PropertySearchQueryModel?,
        actionDone: Boolean,
        index: Int
    ) {
        // The base handling runs first. actionDone true means the listing is now a favorite, as
        // the undo path in showRemoveFavoriteSnackBar shows by passing the new isFavourite value
        // here.
        super.onFavoriteActionSuccess(listingInfo, queryModel, actionDone, index)
        if (actionDone) {
            // The favorite event covers adding only. The toggle event further down covers both
            // adding and removing.
            if (appBaseViewModel.logEventUsingNewStructure()) {
                viewModel.logFavoriteEvent(listingInfo)
            }
            // Show the badge on the saved menu icon
            if (!HomeActivity.IS_SAVED_TAB) {
                SavedIconBadgeState.showSavedIconBadge = true
                if (activity != null && activity is HomeActivity) {
                    (activity as HomeActivity).updateSavedMenuIcon()
                }
            }
        }
        //Send toggle favorite events
        listingInfo?.let {
            // Sent for both outcomes with the card index. A null listing skips it.
            viewModel.logToggleFavoriteEvent(it, index, actionDone)
        }
    }

    override fun onFilterOpened() {
        // The filters event is sent right away, and only under the new structure.
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logFiltersEvent()
        }
        // The click event is posted 200 ms later on the main thread, so it reads the query model
        // as it stands when the task runs, not at the moment the filter opened.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.logFiltersClickEvent(viewModel.getPropertySearchQueryModel())
        }, 200)
    }

    override fun onLocationQuickFilterSelected() {
        super.onLocationQuickFilterSelected()
        // Logs the location event with the search-results key after the base selection handling.
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logLocationEvent(AnalyticsParamKey.SEARCH_RESULTS)
        }
    }

    override fun onManageAlertClicked() {
        // Sends the same email-alerts push as onAlertSelected, but only after the base handling.
        super.onManageAlertClicked()
        appBaseViewModel.pushEvent(
            FcmEventsEnums.EVENT_EMAIL_ALERTS,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            viewModel.getPropertySearchQueryModel(),
            viewModel.propertyInfoList.value
        )
    }

    override fun onPhoneClicked(
        listingInfo: PropertyInfo?,
        queryModel: PropertySearchQueryModel?,
        nameEnums: PageNamesEnum?
    ) {
        // Each phone tap first counts a lead critical action, the same counter that
        // openEmailActivity raises.
        appBaseViewModel.updateLeadCriticalActionCount()
        val bundle = Bundle()
        // Reads the logged-in user's mobile number. With no user, profile or number, the bundle
        // key is stored with a null value and the event is still pushed.
        val phoneNumber =
            viewModel.appUserManager.loginUser?.profile?.phoneNumber?.mobile
        bundle.putString(AnalyticsParamKey.USER_PHONE.value, phoneNumber)
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_LEAD,
            nameEnums,
            queryModel,
            listingInfo,
            bundle
        )
    }

    override fun onPhoneViewed(
        listingInfo: PropertyInfo?,
        queryModel: PropertySearchQueryModel?,
        nameEnums: PageNamesEnum?
    ) {
        // Unlike onPhoneClicked, a phone view does not raise the lead counter and adds no extra
        // bundle.
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_VIEW,
            nameEnums,
            queryModel,
            listingInfo
        )
    }

    override fun onPriceQuickFilterSelected() {
        super.onPriceQuickFilterSelected()
        // The price-range quick-filter event is logged only under the new structure, after the
        // base has handled the selection.
        if (appBaseViewModel.logEventUsingNewStructure())
            viewModel.logPriceRangeQuickFilterEvent()
    }

    override fun onPropertyClicked(
        position: Int,
        propertyInfo: PropertyInfo,
        queryModel: PropertySearchQueryModel?
    ) {
        // The detail-view event, with the card position, is sent only under the new structure. The
        // card-click event below is always sent.
        if (appBaseViewModel.logEventUsingNewStructure()) {
            appBaseViewModel.logViewPropertyDetailEvent(propertyInfo, position)
        }
        // The card bundle records the external ID, the position, false for the third argument, and
        // a card variant that the view model picks from the is_fat_card_enabled resource.
        appBaseViewModel.eventPropertyCardClick(
            FirebaseEventsEnums.PROPERTY.value,
            propertyInfo.externalID,
            propertyInfo.purpose,
            viewModel.createListingCardBundle(
                propertyInfo.externalID,
                position,
                false,
                viewModel.propertyCardVariant(
                    resources.getBoolean(
                        R.bool.is_fat_card_enabled
                    )
                )
            )
        )
    }

    override fun onQuickFilterBottomSheetDismiss(quickFilterEnum: QuickFilterEnum) {
        super.onQuickFilterBottomSheetDismiss(quickFilterEnum)
        // Each of the four filter kinds maps to its own analytics key, all sent with the
        // search-results page key. Any other enum value logs nothing on dismiss.
        if (quickFilterEnum == QuickFilterEnum.FILTER_AREA_RANGE) {
            appBaseViewModel.logConfirmFilterEvent(
                viewModel.getPropertySearchQueryModel(),
                AnalyticsParamKey.AREA_RANGE.value,
                AnalyticsParamKey.SEARCH_RESULTS
            )
        } else if (quickFilterEnum == QuickFilterEnum.FILTER_PRICE) {
            appBaseViewModel.logConfirmFilterEvent(
                viewModel.getPropertySearchQueryModel(),
                AnalyticsParamKey.PRICE_RANGE.value,
                AnalyticsParamKey.SEARCH_RESULTS
            )
        } else if (quickFilterEnum == QuickFilterEnum.FILTER_BED_ROOM) {
            appBaseViewModel.logConfirmFilterEvent(
                viewModel.getPropertySearchQueryModel(),
                AnalyticsParamKey.BEDROOMS.value,
                AnalyticsParamKey.SEARCH_RESULTS
            )
        } else if (quickFilterEnum == QuickFilterEnum.FILTER_BATH_ROOM) {
            appBaseViewModel.logConfirmFilterEvent(
                viewModel.getPropertySearchQueryModel(),
                AnalyticsParamKey.BATHROOMS.value,
                AnalyticsParamKey.SEARCH_RESULTS
            )
        }
    }

    override fun onQuickFilterBottomSheetItemSelected(
        quickFilterEnum: QuickFilterEnum,
        selectedValues: String
    ) {
        super.onQuickFilterBottomSheetItemSelected(quickFilterEnum, selectedValues)
        // Only bedroom and bathroom selections log, passing the raw selected string on. Other
        // filter kinds log nothing here.
        if (quickFilterEnum == QuickFilterEnum.FILTER_BED_ROOM) {
            appBaseViewModel.logBedRoomSelectedEvent(selectedValues)
        } else if (quickFilterEnum == QuickFilterEnum.FILTER_BATH_ROOM) {
            appBaseViewModel.logBathRoomSelectedEvent(selectedValues)
        }
    }

    override fun onQuickFilterBottomSheetResetValue(quickFilterEnum: QuickFilterEnum) {
        super.onQuickFilterBottomSheetResetValue(quickFilterEnum)
        // Area and price resets send the same reset event with no details. Any other filter kind
        // logs nothing.
        if (quickFilterEnum == QuickFilterEnum.FILTER_AREA_RANGE) {
            appBaseViewModel.logResetFiltersEvent()
        } else if (quickFilterEnum == QuickFilterEnum.FILTER_PRICE) {
            appBaseViewModel.logResetFiltersEvent()
        }
    }

    override fun onQuickFilterBottomSheetShow(quickFilterEnum: QuickFilterEnum) {
        super.onQuickFilterBottomSheetShow(quickFilterEnum)
        // Opening the area sheet logs a unit-change event, and opening the price sheet logs a
        // currency-change event. Both use the search-results key.
        if (quickFilterEnum == QuickFilterEnum.FILTER_AREA_RANGE) {
            appBaseViewModel.logChangeAreaUnitQuickFilterEvent(AnalyticsParamKey.SEARCH_RESULTS)
        } else if (quickFilterEnum == QuickFilterEnum.FILTER_PRICE) {
            appBaseViewModel.logChangeCurrencyEvent(AnalyticsParamKey.SEARCH_RESULTS)
        }
    }

    override fun onQuickFilterBottomSheetTileSelected(
        selectedValues: String?,
        quickFilterEnum: QuickFilterEnum
    ) {
        super.onQuickFilterBottomSheetTileSelected(selectedValues, quickFilterEnum)
        // Only area tiles log, and the selected value may be null.
        if (quickFilterEnum == QuickFilterEnum.FILTER_AREA_RANGE) {
            appBaseViewModel.logAreaQuickTileSelectedEvent(selectedValues)
        }
    }

    override fun onQuickFilterBottomSheetUnitChanged(
        selectedTabValue: String?,
        quickFilterEnum: QuickFilterEnum
    ) {
        super.onQuickFilterBottomSheetUnitChanged(selectedTabValue, quickFilterEnum)
        // The tab value is logged as an area unit for the area sheet and as a currency unit for
        // the price sheet. Other kinds log nothing.
        if (quickFilterEnum == QuickFilterEnum.FILTER_AREA_RANGE) {
            appBaseViewModel.logAreaUnitSelectedEvent(selectedTabValue)
        } else if (quickFilterEnum == QuickFilterEnum.FILTER_PRICE) {
            appBaseViewModel.logCurrencyUnitChangedEvent(selectedTabValue)
        }
    }

    override fun onQuickFilterRemoved(quickFilter: QuickFilter?) {
        super.onQuickFilterRemoved(quickFilter)
        // The removal event is logged only under the new structure, after the base has removed the
        // filter.
        if (appBaseViewModel.logEventUsingNewStructure())
            viewModel.logRemoveAppliedFilterEvent()
    }

    override fun onResume() {
        super.onResume()
        // The page-view event is pushed on every resume, but only when the host is a
        // FilterSearchActivity. It carries the query's current LiveData value and no listing.
        if (activity is FilterSearchActivity<*>) {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.EVENT_PAGE_VIEW,
                PageNamesEnum.PAGE_SEARCH_RESULTS,
                viewModel.propertySearchQueryModel.value,
                null
            )
        }
    }

    override fun onSortBottomSheetOpened() {
        // The sort event is logged only under the new structure.
        if (appBaseViewModel.logEventUsingNewStructure()) {
            viewModel.logSortResultsEvent()
        }
    }

    override fun onSortBottomSheetSelectionChanged() {
        super.onSortBottomSheetSelectionChanged()
        // The sort is read after the base call has run, and the raw sort value is logged as the
        // selected one.
        val queryModel = viewModel.propertySearchQueryModel.value
        viewModel.logSortSelectedEvent(queryModel?.sort)
    }

    override fun onSortSelectionChanged() {
        super.onSortSelectionChanged()
        // Logs a display string that the view model builds from the sort, while the bottom-sheet
        // selection above logs the raw value.
        viewModel.logSortChangeEvent(
            viewModel.getSortString(viewModel.getPropertySearchQueryModel()?.sort)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarTitle = view.findViewById(R.id.toolbar_title)
        titleTv = view.findViewById(com.talrinia.locations.R.id.title_tv)
        resultCountTv = view.findViewById(R.id.result_count_tv)
        // headingContainer and mShimmerHeaderContainer are base-class fields, and
        // isViewHeaderShimmer works on them.
        headingContainer = view.findViewById(R.id.tv_heading_container)
        imageIcon = view.findViewById(R.id.image_icon)
        mShimmerHeaderContainer = view.findViewById(R.id.shimmer_heading_container)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. The count
        // is formatted by getDelimeterString before it goes into the heading. Only a positive
        // count sets the title and ends the header shimmer. Zero clears the text and leaves the
        // shimmer unchanged.
        viewModel.noOfPropertiesLiveData.observe(viewLifecycleOwner) { resultCount ->
            val title = viewModel.getResultHeadingTitle(
                requireContext(),
                StringUtils.getDelimeterString(resultCount.toString()),
                viewModel.propertySearchQueryModel.value?.selectedCity
            )
            if (resultCount > 0) {
                resultCountTv?.text = title
                isViewHeaderShimmer(false)
            } else {
                resultCountTv?.text = ""
            }
        }
        // With bottom navigation on, the toolbar shows the alternate title for a saved search and
        // the icon otherwise. In that branch actionBarTitle is never observed.
        if (viewModel.firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")) {
            if (viewModel.savedSearchInfo != null) {
                toolbarTitle?.visibility = View.VISIBLE
                imageIcon?.visibility = View.GONE
                toolbarTitle?.text = getString(R.string.search_result_alt_title)
            } else {
                toolbarTitle?.visibility = View.GONE
                imageIcon?.visibility = View.VISIBLE
            }
        } else {
            // With bottom navigation off, each title update goes to titleTv, and only a non-empty
            // title ends the header shimmer.
            viewModel.actionBarTitle.observe(viewLifecycleOwner) { title ->
                titleTv?.text = title
                if (title.isNotEmpty()) isViewHeaderShimmer(false)
            }
        }

        // When the resource flag is set, the icon width is forced to the _105sdp dimension. The
        // cast needs the icon's parent to be a ConstraintLayout and throws a ClassCastException
        // otherwise.
        val isUseIconSpacingEnable = resources.getBoolean(R.bool.use_icon_spacing_rev_one)
        if (isUseIconSpacingEnable) {
            imageIcon?.let {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width =
                    resources.getDimension(com.talrinia.locations.R.dimen._105sdp).toInt()
                // Reassigning layoutParams makes the view lay out again, so the new width takes
                // effect.
                it.layoutParams = layoutParams
            }
        }

        // Only a saved search that has a search ID switches the save label to its saved state.
        viewModel.savedSearchInfo?.searchId?.let {
            updateSaveText()
        }
    }

    override fun onViewedContactedBadgeClicked(
        propertyInfo: PropertyInfo,
        displayDate: String,
        cardPosition: Int
    ) {
        // The click is logged first, then a sheet shows the card's viewed or contacted status and
        // display date.
        viewModel.logViewedContactedBadgeClickedEvent(propertyInfo, cardPosition)
        PropertyViewedContactedBottomSheet(
            requireContext(),
            R.style.bottomSheetDialogTheme,
            propertyInfo.propertyViewedStatusEnum,
            displayDate
        ).apply {
            // Dismissing the sheet logs a minimize event with the same listing and card position.
            setOnDismissListener {
                viewModel.logViewedContactedBottomSheetMinimizeEvent(propertyInfo, cardPosition)
            }
        }.also { it.show() }
    }

    override fun openClassificationFilterBottomSheet() {
        // Opens only when a query model exists. The sheet is given the LiveData itself rather than
        // a snapshot of it.
        if (viewModel.getPropertySearchQueryModel() != null) {
            // The callback passes switchType on with !!, so a null switch type from the sheet
            // throws a NullPointerException before any logging happens.
            MoreFilterBottomSheet(
                requireContext(),
                R.style.bottomSheetDialogLightTheme,
                viewModel.propertySearchQueryModel,
                { isChecked, switchType -> onClassificationFilterChanged(isChecked, switchType!!) },
            ).apply {
                show()
            }
        }
    }

    override fun openEmailActivity(info: PropertyInfo?) {
        super.openEmailActivity(info)
        // The lead counter goes up only after the base has opened the email screen.
        appBaseViewModel.updateLeadCriticalActionCount()
    }

    override fun openPhoneScreen(propertyInfo: PropertyInfo, metricSourceEnum: MetricEntityEnum) {
        // Passes 30001, which onActivityResult matches on RESULT_OK to refresh the card's viewed
        // status. The MetricEntityEnum argument is forwarded next to the fixed SEARCH source
        // value.
        SendPhoneActivity.open(
            activity,
            propertyInfo,
            viewModel.userManager,
            MetricSourceEnum.SEARCH.value,
            metricSourceEnum,
            30001,
            GADataLayerEnums.SEARCH_RESULTS.value
        )
    }

    override fun openStoryActivity(position: Int) {
        // Converts the story ads' property list into ad info, using the context and the status
        // helper, and opens the story screen at the tapped position with the view model's activity
        // class.
        StoryAdDetailActivity.open(
            this,
            viewModel.getPropertySearchQueryModel(),
            PropertyInfoParser.convertPropertyInfoListToAdInfoList(
                viewModel.storyAdsModel.propertyInfoList,
                context,
                viewModel.propertyStatusBaseHelper
            ),
            position,
            117,
            viewModel.getStoryAdDetailActivityClassName()
        )
    }

    override fun showFavoriteSnackBar() {
        // Shown only when the enable_snack_bar_favorites resource is true. Its action opens the
        // favorites activity if the view model names one and does nothing otherwise.
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(
                pullToRefresh,
                context,
                getString(R.string.snack_bar_msg_save_favorite),
                getString(R.string.snack_bar_action_lbl_view_favorite),
                Gravity.BOTTOM, null, {
                    viewModel.getFavoritesActivity()?.let {
                        startActivity(Intent(context, it))
                    }
                })
        }
    }

    override fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo?,
        propertyId: String,
        position: Int
    ) {
        // The same resource gate applies. The snack's action is an undo of the removal that was
        // just made.
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(
                pullToRefresh,
                context,
                getString(R.string.snack_bar_msg_remove_favorite),
                getString(R.string.snack_bar_action_lbl_undo_favorite),
                Gravity.BOTTOM, null, {
                    // Undo toggles the favorite again: it sends the negation of the listing's
                    // current flag, or false when no listing is given. The result is observed on
                    // the view lifecycle.
                    viewModel.toggleFavorite(
                        propertyId,
                        propertyInfo?.let { !it.isFavourite } ?: false
                    ).observe(viewLifecycleOwner) {
                        // On success the local flag is flipped to match. For example, a listing
                        // with isFavourite false becomes true, and onFavoriteActionSuccess then
                        // gets true as actionDone, which raises the saved badge.
                        if (it is ApiSuccess<*> && it.data as Boolean) {
                            propertyInfo?.apply {
                                isFavourite = propertyInfo?.let { info -> !info.isFavourite } ?: false
                            }
                            propertyInfo?.isFavourite?.let { actionDone ->
                                onFavoriteActionSuccess(
                                    propertyInfo,
                                    viewModel.propertySearchQueryModel.value,
                                    actionDone, position
                                )
                            }
                        } else if (it is ApiError) {
                            // Only the no-connection and request-failure errors show a red snack.
                            // Any other error shows nothing.
                            if (it.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                                showSnack(
                                    com.talrinia.networking.R.string.no_internet_connection_found,
                                    com.talrinia.networking.R.color.red
                                )
                            } else if (it.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                                showSnack(
                                    ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails,
                                    com.talrinia.networking.R.color.red
                                )
                            }
                        }
                        // The card is redrawn for every emitted result, whether it is a success or
                        // an error.
                        listingAdapter?.notifyItemChange(position)
                    }
                    // The tap is logged at once, without waiting for the toggle result.
                    appBaseViewModel.logSnackBarTap()
                })
        }
    }

    override fun startLoginFlow(position: Int, permissionNotificationType: Int) {
        super.startLoginFlow(position, permissionNotificationType)
        // The login screen returns the card position; the request code (ACTION_FAVOURITE for a
        // heart) comes back to this fragment, not the activity.
        LoginLauncher.openLoginActivityForResult(
            this,
            position,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            permissionNotificationType
        )
    }

    override fun updatePropertyListing(
        intentBundleData: String?,
        appliedFiltersForLog: String?
    ) {
        super.updatePropertyListing(intentBundleData, appliedFiltersForLog)
        // The inline-filter search is logged after the base update, with the same two strings the
        // base received.
        viewModel.logInlineFilterSearchEvent(intentBundleData, appliedFiltersForLog)
    }

    // The area unit constraints come from the view model, not from the passed argument
    override fun getListingAdapter(
        activity: FragmentActivity?,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
        currencyRepository: CurrencyRepository?,
        areaRepository: AreaRepository?,
        listingRow: ListingRow?,
        onClickListener: ListingAdapter.OnClickListener?,
        propertySearchQueryModel: PropertySearchQueryModel?,
        recentlyViewedHelper: RecentlyViewedHelper?,
        areaUnitConstraints: BaseFilterConstraints,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        rangeGenerator: RangeGeneratorBase?,
        stringResourceFormatter: BaseStringResourceFormatter,
        label: String?
    ): ListingAdapter {
        // Returns the app's own adapter. An extra literal false is passed after secondaryFlag,
        // before rangeGenerator.
        return PropertyListingAdapter(
            activity,
            mapBoxStaticImageGenerator,
            currencyRepository,
            areaRepository,
            listingRow,
            onClickListener,
            propertySearchQueryModel,
            recentlyViewedHelper,
            viewModel.getAreaUnitConstraints(),
            primaryFlag,
            secondaryFlag,
            false,
            rangeGenerator,
            stringResourceFormatter,
            label
        )
    }

    override fun updateSaveText() {
        // If saveTextTb is null, this step is skipped, and the delayed check compares null with
        // the string and fails, so no icon is set.
        saveTextTb?.setText(R.string.lbl_search_results_saved)
        // The label is set to the saved text at once, and the saved icon is added only if,
        // 100 ms later, the label still reads as saved. The isAdded check must come first, because
        // requireContext throws once the fragment is detached. The drawable goes in the left slot
        // for RTL and the right slot otherwise, so the icon ends up after the text in both reading
        // directions.
        Handler(Looper.getMainLooper()).postDelayed({
            if (this@BrowseSearchResultsFragment.isAdded && saveTextTb
                    ?.getText() == requireContext().resources.getString(
                    R.string.lbl_search_results_saved
                )
            ) {
                // The RTL flag comes from the stored preferences, not from the view's resolved
                // layout direction.
                val isRTLLayout: Boolean = viewModel.preferenceHandler.isRTL
                if (isRTLLayout)
                    saveTextTb?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_saved, 0, 0, 0
                    )
                else
                    saveTextTb?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_saved, 0
                    )
            }
        }, 100)
    }

    override fun logAllFiltersClickEvent() {
        // This override and the log overrides after it pass their arguments straight to the
        // matching view-model methods.
        viewModel.logAllFiltersClickEvent()
    }

    override fun logClearAllFilterEvent() {
        viewModel.logClearAllFilterEvent()
    }

    override fun logLastImageSwipe(
        propertyInfo: PropertyInfo,
        imageCount: Int,
        position: Int
    ) {
        viewModel.logLastImageSwipeEvent(propertyInfo, imageCount, position)
    }

    override fun logLocationSelectionEvent() {
        viewModel.logLocationSelectionEvent()
    }

    override fun logMorePhotos(
        propertyInfo: PropertyInfo,
        imageCount: Int,
        position: Int
    ) {
        viewModel.logMorePhotosEvent(propertyInfo, imageCount, position)
    }

    override fun logOnAgencySelectedEvent(list: List<Agency>?, agencyClass: GADataLayerEnums?) {
        viewModel.logAgencySelectedEvent(viewModel.getPropertySearchQueryModel(), agencyClass)
    }

    override fun logQuickFilterApplyEvent(filterName: String, quickFilterTabType: String?) {
        viewModel.logQuickFilterApplyEvent(filterName, quickFilterTabType)
    }

    override fun logQuickFilterClickedEvent(pageSection: String) {
        viewModel.logQuickFilterClickedEvent(pageSection)
    }

    override fun logQuickFilterResetFromBottomSheetEvent(pageSection: String) {
        viewModel.logQuickFilterResetFromBottomSheetEvent(pageSection)
    }

    override fun onSwipeEvent(
        propertyInfo: PropertyInfo,
        imagePosition: Int,
        fatCardVariant: String,
        itemPosition: Int
    ) {
        viewModel.swipeEvent(propertyInfo,imagePosition,fatCardVariant,itemPosition)
    }

    override fun onUserLoggedIn() {
        // Refreshes the user state, just as a successful ACTION_FAVOURITE result does in
        // onActivityResult.
        viewModel.appUserManager.onUserStateChanged()
    }

    /**
     * Supplies this app's AddAgencyActivity subclass for the library type named in the signature.
     */
    override val addAgencyClass: Class<out AddAgencyActivity>
        get() = com.ixrotor.main.listings.ui.activity.AddAgencyActivity::class.java

    /**
     * These two fields cache together: the handler and the view lifecycle owner it was built with.
     */
    private var cachedLeadsClickListener: LeadsClickListener? = null
    private var cachedLeadsLifecycleOwner: LifecycleOwner? = null

    /**
     * Built on first read for each view and then kept while that view lives. The read must happen
     * while the view exists, because viewLifecycleOwner throws otherwise.
     */
    override val leadsClickListener: LeadsClickListener
        get() {
        val owner = viewLifecycleOwner
        // A cached handler is reused only when it was built for this same owner, checked by
        // identity. After the view is recreated the owner differs, so a new handler is built and
        // replaces both cached values.
        cachedLeadsClickListener?.takeIf { cachedLeadsLifecycleOwner === owner }?.let { return it }
        // The handler gets the owner it was built for, the child fragment manager and the shared
        // AppViewModel. Its logger gets the view model's page name for lead events.
        return LeadsButtonClickHandler(
            viewModel.preferenceHandler,
            childFragmentManager,
            viewModel.appUserManager,
            owner,
            context,
            appBaseViewModel,
            AppLeadsLogger(
                appBaseViewModel,
                viewModel.pageNameForLeadEvent,
                ""
            ),
            viewModel.leadsUseCase,
            MetricSourceEnum.SEARCH
        ).also {
            cachedLeadsClickListener = it
            cachedLeadsLifecycleOwner = owner
        }
    }

    // endregion

    // region Private methods
    private fun hasOtherLocationsSelected(): Boolean {
        // True only when the query has at least one location and no pin-map location. For example,
        // one listed area with no pin gives true. An empty or null list, a pinned map, or a
        // missing query gives false.
        return viewModel.getPropertySearchQueryModel()?.let {
            !it.locationList.isNullOrEmpty() && !it.hasPinMapLocation()
        } ?: false
    }

    /**
     * Called from onAgencyQuickFilterClicked under the new structure. The source key it sends is
     * FILTER_SCREEN.
     */
    private fun logAgencyFilterEvent() {
        viewModel.logAgencyFilterEvent(
            viewModel.getPropertySearchQueryModel(),
            AnalyticsParamKey.FILTER_SCREEN
        )
    }

    // endregion
}
