/*
 * Builds and drives a property-search filter panel. Each selection view is bound to the view
 * model's shared PropertySearchQueryModel, and user edits are written straight into that model.
 * Most edits then call fetchPriceAggregateAlgolia and updatePostPropertySearchQueryModelJob, and
 * store the latest chosen value in hashMapOfEvents. The lifecycle order matters: onCreate reads
 * the caller screen from the arguments, onCreateView starts the price fetch and revision
 * observers, and onViewCreated inflates the view stubs, calls initViews and only then wires the
 * widgets, the flow layouts and the property-count button. Results from the agency,
 * commute-location and keyword screens return through onActivityResult, and the three count
 * observers keep the search button label and loading dots in step with the view model. Subclasses
 * customise behaviour by overriding the empty open hooks and the class getters that choose which
 * activities are launched.
 */
package com.talrinia.browselisting.listing.ui.fragment

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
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
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.filter.FilterPriceModel
import com.talrinia.common.util.Configuration
import com.eyalbira.loadingdots.LoadingDots
import com.talrinia.locations.model.CommuteLocationEnum
import java.util.HashMap
import java.util.Locale
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.util.Logger
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Utils
import android.os.Handler
import android.os.Looper
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import android.content.Context
import android.content.SharedPreferences
import android.widget.RadioButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talrinia.common.model.PropertySearchQueryModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.talrinia.browselisting.enums.CommuteBasedSearchOnboarding
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.util.StringUtils
import androidx.lifecycle.viewModelScope
import com.talrinia.common.model.Agency
import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.talrinia.common.enums.analytics.GADataLayerEnums
import kotlin.math.roundToInt
import android.view.ViewStub
import com.talrinia.browselisting.ui.PreviousAppliedFiltersBottomSheet
import com.talrinia.common.model.api6.CurrencyInfo
import android.view.animation.AlphaAnimation
import android.widget.Toast
import android.view.Gravity
import com.talrinia.browselisting.ui.AddAgencyActivityRevision1
import com.talrinia.browselisting.ui.AddKeywordsActivityBase
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.util.AppAlerts
import com.talrinia.locations.ui.activity.AddCommuteLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import com.talrinia.locations.ui.activity.SelectCityActivity
import java.util.ArrayList


/**
 * VM is only required to extend SearchResultsViewModelBase, so code here often casts viewModel to
 * that base type. The legacy price and area views call back into onPriceSeekbarValueChanged and
 * onAreaSeekbarValueChanged because this fragment is passed to them through setInteractionListener
 * and setInteractionListenerValue.
 */
open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener {


    /**
     * This and the other view fields below stay null until initViews runs from onViewCreated. Code
     * reaches them through safe calls, so a call made before the view exists quietly does nothing.
     */
    protected var toolbar: View? = null

    /**
     * The back button; onViewCreated routes its click to onCloseClicked, which picks the close
     * path from the host type.
     */
    var btnBack: ImageButton? = null

    /**
     * The scroll container for the whole panel. scrollToView, close, resetValues and the agency
     * result all move it, and setBedsAndBathVisibility passes its first child to the beds and
     * baths views.
     */
    var mainScroll: ScrollView? = null


    /**
     * This reset link at the top resets through the view model and then re-runs initUI. The
     * reset_tv button at the bottom takes a different path, resetValues, which clears each widget
     * and field by hand.
     */
    var tvResetFilters: TextView? = null


    /**
     * Set once in onViewCreated to the filter_unit_lbl format filled with the query's currency
     * title, or with the repository's selected currency when the query has none.
     */
    var currencyUnitTitleTv: TextView? = null

    /**
     * Rewritten by updateAreaUnitTitle whenever the view model has an area unit for search.
     */
    var areaUnitTitleTv: TextView? = null


    companion object {
        val TAG: String = FilterFragmentRevision1::class.java.simpleName
        /**
         * Holds the same key text that onCreate reads from the arguments as a literal.
         */
        const val KEY_SCREEN_NAME = "from_screen_name"

        const val PRIMARY_CATEGORY_PARENT_ID = 1
        /**
         * Holds the same key text that the bottom sheet arguments use as a literal when the
         * previous query model is passed in onViewCreated.
         */
        const val PREVIOUS_SEARCH_QUERY_MODEL = "previous_search_query_model"
    }


    /**
     * The root view returned by BaseFragment.onCreateView. The previous-filters bottom sheet is
     * posted on it with a delay.
     */
    private var mView: View? = null


    /**
     * Keeps one analytics value per filter. Each handler overwrites its own key, so the map always
     * holds the latest choice. An empty string is written for LOC_NAME and AGENCY_FILTER once
     * their lists become empty.
     */
    var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()


    /**
     * Copied from the parent FilterSearchBaseFragment in onViewCreated, and 0 when there is no
     * such parent. It is subtracted from on-screen y positions so the onboarding card lines up
     * with the content area.
     */
    private var statusBarSize = 0

    /**
     * Holds the canonical class name of the calling screen. When it equals MapBaseSearchFragment,
     * completion status and, if the agency filter is enabled, four other sections are hidden.
     * close clears it once the price and area ranges pass validation.
     */
    var fromScreen = ""


    /**
     * Set in onAttach, preferring the host context and then the parent search fragment. It stays
     * null if neither implements the interface, and the close and title calls then do nothing.
     */
    private var filterSearchInterface: FilterSearchInterface? = null


    /**
     * The commute onboarding step: 1 points at location A, 2 at location B, and any higher value
     * hides the card. onCbsNextClicked advances it and it is logged with every close.
     */
    private var onboardingStep = 1


    private var tvCbsOnboardingInfo: TextView? = null

    private var tvCbsOnboardingTitle: TextView? = null


    private var cbsOnboardingSkip: TextView? = null

    private var cbsOnboardingNext: TextView? = null


    private var closeCbsOnboardingView: View? = null


    /**
     * The search button. Its label shows either the property count, the generic show_properties
     * text or nothing while the loading dots run, and tapping it calls close.
     */
    var searchTv: TextView? = null


    /**
     * Looked up inside ccClearBtn, which is inflated from its own layout without a parent.
     */
    private var clearBtn: TextView? = null


    /**
     * The loading dots shown in place of the count label; showHideDotsAnimation only acts when
     * this view was found.
     */
    var threeDots: LoadingDots? = null

    protected var buttonContainer: View? = null

    private var resetTv: TextView? = null


    /**
     * Drives the button label for commute searches only. It is registered again on each
     * updateNoOfPropertiesSearchButton call, and it reads the current query model on every change
     * rather than one captured earlier.
     */
    private val numberOfCommutePropertiesObserver = object : Observer<ApiResult<Int>> {
        override fun onChanged(result: ApiResult<Int>) {

            // With commute search off, or with no query model, every result is ignored and the
            // non-commute observers own the label.
            if (viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == true) {
                // Without any commute location there is no count to show
                if (viewModel.propertySearchQueryModel.value?.commuteLocationA == null &&
                    viewModel.propertySearchQueryModel.value?.commuteLocationB == null
                ) {
                    searchTv?.text = getString(R.string.show_properties)
                    showHideDotsAnimation(false)
                    return
                }
                // An error falls back to the generic label; any other result, loading included,
                // clears the label and shows the loading dots.
                when (result) {
                    is ApiSuccess -> {
                        val numberOfProperty = result.data
                        // The revision price view marks its bars against this count using the step
                        // size of the current FilterPriceModel. The cast assumes filterPriceState
                        // always holds one.
                        if (viewModel.isFiltersRevision) priceSelectionViewRev1?.highlightPriceBarAgainstPositivePropertyCount(numberOfProperty, (viewModel.filterPriceState.value as FilterPriceModel).stepSize)

                        // A count of -1 is treated as unknown and shows the generic label. Any
                        // other count, for example 25, is formatted through getSearchTextString
                        // into filter_search_btn_property_count using the locale built from the
                        // stored language preference.
                        if (numberOfProperty != -1) {
                            searchTv?.text = String.format(
                                Locale(viewModel.preferenceHandler.language),
                                getString(R.string.filter_search_btn_property_count),
                                viewModel.getSearchTextString(numberOfProperty)
                            )
                        } else {
                            searchTv?.text = getString(R.string.show_properties)
                        }
                        showHideDotsAnimation(false)
                    }
                    is ApiError -> {
                        searchTv?.text = getString(R.string.show_properties)
                        showHideDotsAnimation(false)
                    }
                    else -> {
                        searchTv?.text = ""
                        showHideDotsAnimation(true)
                    }
                }
            }
        }
    }


    /**
     * The older count path, registered only when useNewNumberPropertiesObserver returns false. It
     * receives a bare nullable count with no loading or error state, so it just writes the label
     * and stops the dots.
     */
    private val noOfPropertiesObserver = object : Observer<Int?> {
        override fun onChanged(integer: Int?) {

            // The strict comparison with false means that a null query model, as well as commute
            // mode, leaves the label untouched.
            if (viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == false) {
                // Price bars are highlighted only in the filters revision and only when a count
                // arrived.
                if (viewModel.isFiltersRevision && integer != null) priceSelectionViewRev1?.highlightPriceBarAgainstPositivePropertyCount(integer, (viewModel.filterPriceState.value as FilterPriceModel).stepSize)
                searchTv?.text = String.format(getString(R.string.filter_search_btn_property_count), integer?.let { viewModel.getSearchTextString(it) })
                showHideDotsAnimation(false)
            }
        }
    }


    /**
     * The newer count path, chosen when useNewNumberPropertiesObserver returns true. It receives
     * ApiResult values, so loading, success and error each have their own branch. It acts only for
     * non-commute searches.
     */
    private val numberOfProperties = object : Observer<ApiResult<Int>> {
        override fun onChanged(it: ApiResult<Int>) {

            if (viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == false) {
                when (it) {
                    is ApiLoading -> {
                        // Loading only starts the dots, and starting them also clears the label.
                        showHideDotsAnimation(true)
                    }
                    is ApiSuccess -> {
                        // The revision price bars are highlighted before the label is written,
                        // using the same step-size lookup as the commute observer.
                        if (viewModel.isFiltersRevision) priceSelectionViewRev1?.highlightPriceBarAgainstPositivePropertyCount(it.data, (viewModel.filterPriceState.value as FilterPriceModel).stepSize)
                        showHideDotsAnimation(false)
                        searchTv?.text = String.format(getString(R.string.filter_search_btn_property_count), viewModel.getSearchTextString(it.data))
                    }
                    is ApiError -> {
                        // On error the dots stop and the generic label replaces any count that was
                        // shown.
                        showHideDotsAnimation(false)
                        searchTv?.text = getString(R.string.show_properties)
                    }
                }
            }
        }
    }


    /**
     * These group views are shown and hidden as whole sections: by the map-screen check in initUI,
     * by the commute switch and by the smart-share flow.
     */
    private var advanceFiltersLayoutGroup: View? = null

    private var keywordLayoutGroup: View? = null

    private var completionStatusGroup: View? = null

    private var furnishingStatusGroup: View? = null

    private var rentFrequencySectionGroup: View? = null

    private var agencyLayoutGroup: View? = null


    /**
     * A standalone clear-button view, inflated in initViews rather than taken from the fragment
     * layout.
     */
    private var ccClearBtn: View? = null


    /**
     * Finds a view's offset inside an ancestor by adding child.left and child.top at each level,
     * climbing until the parent is mainParent. For example, a target 40 px down a section that
     * sits 500 px down the scroll content, which itself sits at 0, gives y = 540. Every parent up
     * to mainParent must be a ViewGroup and mainParent must be an ancestor, otherwise the cast
     * fails.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View, accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }


    private var keywordSelectionView: KeywordsSelectionView? = null


    internal var priceSelectionViewRev1: PriceSelectionViewRev1? = null

    private var areaSelectionViewRev1: AreaSelectionViewRev1? = null


    private var purposeSelectionView: PurposeSelectionView? = null


    private var completionStatusSelectionView: CompletionStatusSelectionView? = null


    private var furnishingStatusSelectionView: FurnishingStatusSelectionView? = null


    private var frequencySelectionView: FrequencySelectionView? = null


    private var propertyTypeSelectionView: PropertyTypeSelectionView? = null


    private var advancedFilterSelectionView: AdvancedFilterSelectionView? = null


    private var bedsSelectionView: BedsSelectionView? = null


    private var bathsSelectionView: BathsSelectionView? = null


    private var locationSelectionView: LocationSelectionView? = null


    private var priceSelectionView: PriceSelectionView? = null


    private var areaSelectionView: AreaSelectionView? = null


    private var agencySelectionView: AgencySelectionView? = null


    private var developerFirstSelectionView: DeveloperFirstSelectionView? = null


    private var truCheckSelectionView: TruCheckSelectionView? = null

    private var smartShareSelectionView: SmartShareSelectionView? = null


    private var commuteTravelTimeSelectionView: CommuteTravelTimeSelectionView? = null


    private var commuteCardSelectionView: CommuteCardSelectionView? = null


    protected var cbsOnboardingLayout: View? = null


    private var cbsOnboardingLocationAContainer: View? = null

    private var cbsOnboardingLocationBContainer: View? = null

    private var cbsOnboardingView: View? = null


    /**
     * On the map screen the completion status group is always hidden. Otherwise it is shown only
     * when the query purpose slug is for_sale, and a null model or purpose hides it.
     */
    private fun completionStatusVisibility() {
        val purposeInView = (viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value

        if (fromScreen == MapBaseSearchFragment::class.java.canonicalName)
            completionStatusGroup?.visibility = View.GONE
        else if (purposeInView?.purpose?.slug == PurposeEnum.for_sale.slug) {
            completionStatusGroup?.visibility = View.VISIBLE
        } else {
            completionStatusGroup?.visibility = View.GONE
        }
    }


    /**
     * Clears both the visible selections and the beds and baths lists in the query model, so a
     * hidden section cannot keep filtering results.
     */
    private fun clearBedsAndBathsSelection() {
        bedsSelectionView?.clearBedsSelection()
        bathsSelectionView?.clearBathsSelection()
        (viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.beds?.clear()
        (viewModel as SearchResultsViewModelBase).propertySearchQueryModel.value?.baths?.clear()
    }


    /**
     * Prepares a commute location lookup. It cancels the running contour sort and marks both
     * commute live data as loading, so the button shows the dots at once, then sets the
     * isochrone-fetching flag. model must be non-null. When the host is a
     * FilterSearchBaseFragment, the fetch is observed with the parent's view lifecycle, and the
     * flag is cleared on the first result that is not loading.
     */
    private fun fetchIsochronesAgainstLocation(model: CommuteLocationInfo?, cle: CommuteLocationEnum) {

        (viewModel as SearchResultsViewModelBase).cancelPropertyContourFilterSortTask()
        (viewModel as SearchResultsViewModelBase).commutePropertyLiveData.value = ApiLoading
        val owner: LifecycleOwner = if (parentFragment is FilterSearchBaseFragment<*>) {
            (requireParentFragment()).viewLifecycleOwner
        } else {
            viewLifecycleOwner
        }
        (viewModel as SearchResultsViewModelBase).numberOfCommutePropertiesLiveData.value = ApiLoading
        (viewModel as SearchResultsViewModelBase).setFetchingIsochrones(true)
        (viewModel as SearchResultsViewModelBase).fetchIsochronesAgainstLocation(
            model!!.lat, model.long
        ).observe(
            owner, Observer { result ->
                if (result !is ApiLoading) {
                    (viewModel as SearchResultsViewModelBase).setFetchingIsochrones(false)
                }
            }
        )
    }


    /**
     * Joins the location titles in the current language with ", ", for example two locations
     * titled Marina and Downtown give "Marina, Downtown". A null or empty list gives an empty
     * string, and the result is handed to logClearLocationsEvent.
     */
    private fun extractLocNames(locations: List<LocationInfo>?): String {
        val stringBuilder = StringBuilder()
        locations?.forEach {
            stringBuilder.append(it.getTitle(Configuration.getLanguageEnum((viewModel as SearchResultsViewModelBase).preferenceHandler).value))
            if (locations.indexOf(it) != locations.size - 1) {
                stringBuilder.append(", ")
            }
        }
        return stringBuilder.toString()
    }


    /**
     * Logs which control closed the onboarding, either "Cross" or the skip button's text, together
     * with the step it was on, and then hides the card.
     */
    private fun closeCbsOnboarding(closePeg: String, step: Int) {

        (viewModel as SearchResultsViewModelBase).logCbsFilterOnboardingCloseEvent(closePeg, step)

        cbsOnboardingLayout?.visibility = View.GONE
    }


    /**
     * Runs after the property-type visibility rule. The beds and baths views are hidden whenever
     * the parent type is commercial, on top of anything canShowBedsBaths decided.
     */
    private fun hideBedBathOnParentType() {
        bedsSelectionView?.handleBedsViewVisibility(!viewModel.isParentTypeIdCommercial())
        bathsSelectionView?.handleBathsViewVisibility(!viewModel.isParentTypeIdCommercial())
    }

    /**
     * Installs the remove and clear callbacks and then fills the keyword list. Both callbacks keep
     * viewModel.keywordsList and the query model's keywords in sync before refreshing prices. The
     * method runs again on every keyword result, which replaces the callbacks.
     */
    private fun initKeywordLayoutRevision1(keywordsList:List<String>)
    {
        keywordSelectionView?.onItemRemoved = {
            viewModel.keywordsList.remove(it)
            viewModel.getPropertySearchQueryModel()?.setKeywords(viewModel.keywordsList)
            viewModel.updatePostPropertySearchQueryModelJob()
            viewModel.fetchPriceAggregateAlgolia(context)

        }

        keywordSelectionView?.onItemsCleared = {
            viewModel.keywordsList = ArrayList()
            viewModel.getPropertySearchQueryModel()?.setKeywords(viewModel.keywordsList)
            viewModel.updatePostPropertySearchQueryModelJob()
            viewModel.fetchPriceAggregateAlgolia(context)
        }
        keywordSelectionView?.setKeywordAdapter(keywordsList)
    }


    /**
     * Hands the current query model, this fragment and the keyword activity class to the view, so
     * tapping the keyword field opens the screen chosen by getAddKeyWordsActivityClass.
     */
    private fun initKeywordsSearchV1(){
        keywordSelectionView?.setKeywordsEditTextClickListener(
            viewModel.getPropertySearchQueryModel(),
            this,
            getAddKeyWordsActivityClass()
        )
    }


    /**
     * Wires the residential and commercial radio callbacks. Each one first sets the parent type id
     * and drops a selected property type that belongs to another parent, then reloads the child
     * type list and area unit title. Only a real press, where isPressed is true, also reloads
     * categories, refetches prices, posts the query job, refreshes inline locations and records
     * the analytics value. A check made from code therefore updates the model without network
     * work.
     */
    private fun initPropertyTypeWidget()
    {
        propertyTypeSelectionView?.residentialCallBack = {
            viewModel.getPropertySearchQueryModel()?.setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))

            if(viewModel.getPropertySearchQueryModel()?.getPropertyType()?.isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getTypeId(context)) == true
                || viewModel.getPropertySearchQueryModel()?.getPropertyType()?.isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(context)) == true
            )
                viewModel.getPropertySearchQueryModel()?.setPropertyType(null)
            getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
            updateAreaUnitTitle()
            if(it.isPressed) {
                (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
                // Subclass hook, called before the price fetch and the post job.
                onPropertyPurposeSelected()
                viewModel.fetchPriceAggregateAlgolia(context)
                viewModel.updatePostPropertySearchQueryModelJob()

                loadInlineFilterLocations()
                hashMapOfEvents.put(FiltersNameEnum.PROPERTY_TYPE_FILTER, PropertyTypeEnum.RESIDENTIAL.getTypeName(context))
            }
        }
        // Commercial mirrors the residential callback, but it also empties beds and baths when the
        // is_beds_and_baths_enabled_in_commercial flag is true.
        propertyTypeSelectionView?.commercialCallBack = {
            viewModel.getPropertySearchQueryModel()?.setTypeParentId(PropertyTypeEnum.COMMERCIAL.getTypeId(context))

            if(viewModel.getPropertySearchQueryModel()?.getPropertyType()?.isParentPropertyType(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))==true
                || viewModel.getPropertySearchQueryModel()?.getPropertyType()?.isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(context))==true)
            {
                // A residential or plots property type cannot stay selected under the commercial
                // parent.
                viewModel.getPropertySearchQueryModel()?.setPropertyType(null)
            }
            if(context?.resources?.getBoolean(R.bool.is_beds_and_baths_enabled_in_commercial) == true){
                viewModel.propertySearchQueryModel.value?.beds?.clear()
                viewModel.propertySearchQueryModel.value?.baths?.clear()
            }
            getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getTypeId(context))
            updateAreaUnitTitle()
            if(it.isPressed) {
                (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
                onPropertyPurposeSelected()
                viewModel.fetchPriceAggregateAlgolia(context)
                viewModel.updatePostPropertySearchQueryModelJob()

                loadInlineFilterLocations()
                hashMapOfEvents.put(FiltersNameEnum.PROPERTY_TYPE_FILTER,PropertyTypeEnum.COMMERCIAL.getTypeName(context))
            }
        }

        // Switching tabs re-runs the beds and baths visibility rule against the updated model.
        propertyTypeSelectionView?.onTabChangeCallBack = {
            viewModel.getPropertySearchQueryModel()?.apply {
                setBedsAndBathVisibility(canShowBedsBaths())
            }
        }

        // Sets the radio group to the parent type already held in the query model.
        propertyTypeSelectionView?.initPropertyTypeRadioWidget(
            viewModel.isSelectionBold,
            viewModel.getPropertySearchQueryModel()
        )
    }


    /**
     * Initialize UI components.
     */
    private fun initUI() {
        // Every widget setup step sits in one try block. If any step throws, for example one of
        // the non-null assertions on the query model, the error is logged and the steps after it
        // are skipped. initUI runs both from onViewCreated and after the top reset link, so each
        // call reassigns the widget callbacks.
        try {
            propertyTypeSelectionView?.setItemDecorationForPropertyTypes(viewModel.preferenceHandler)
            setupPurposeUI()
            intializeFrequencyAdapter()
            setBedsAdapter()
            setBathsAdapter()
            // Keywords are bound only when the model has a keyword list.
            viewModel.propertySearchQueryModel.value?.keywords?.let {
                initKeywordLayoutRevision1(it)
            }
            // Requires a query model and a non-null property type list for its typeParentId.
            // onViewCreated repairs a typeParentId of 0 before this runs.
            setPropTypeAdapter(viewModel.propertyTypeManager.getPropertyTypeByParentId(viewModel.propertySearchQueryModel.value!!.typeParentId)!!)
            setAdvancedFilterAdapter(viewModel.getAdvancedFiltersList())

            // getFurnishingStatusList must return non-null here, otherwise the rest of initUI is
            // skipped.
            setFurnishingStatusAdapter(viewModel.getFurnishingStatusList()!!)
            setCompletionStatusAdapter(viewModel.completionStatusList)
            initPropertyTypeWidget()
            initKeywordsSearchV1()
            // The agency filter depends on a resource flag. When it is on and the caller is the
            // map screen, five sections are hidden at once. When it is off, only the agency
            // section is hidden.
            if (resources.getBoolean(R.bool.enable_agency_filter)) {
                if (fromScreen == MapBaseSearchFragment::class.java.canonicalName) {
                    completionStatusGroup?.visibility = View.GONE
                    furnishingStatusGroup?.visibility = View.GONE
                    agencyLayoutGroup?.visibility = View.GONE
                    keywordLayoutGroup?.visibility = View.GONE
                    advanceFiltersLayoutGroup?.visibility = View.GONE
                }
                // Opening the agency screen first calls the onAgencyScreenOpen hook.
                agencySelectionView?.onAgencyScreenOpenCallback = { onAgencyScreenOpen() }
                agencySelectionView?.setAgencyEditTextClickListener(viewModel.propertySearchQueryModel.value, this, getAddAgencyRevision1Class())
            } else {
                agencyLayoutGroup?.visibility = View.GONE
            }
            // Tapping add-location calls the onLocationOpen hook. The listener below gets the
            // city, the excluded count, the location types and the purpose, so the location screen
            // opens with the current context.
            locationSelectionView?.addLocationCallBack = {
                onLocationOpen()
            }
            locationSelectionView?.setAddLocationClickListener(
                viewModel.propertySearchQueryModel.value,
                requireActivity(),
                viewModel.getSelectedCity(),
                viewModel.excludedLocationsCount(),
                viewModel.getLocationTypesToShow(),
                viewModel.getLocationPurpose(),
                getAddLocationRev1ClassName()
            )
            // Reset puts every filter back to its default; search checks the ranges and shows the
            // results.
            resetTv?.setOnClickListener {
                // Passes the tapped view so resetValues can play its press animation on it.
                resetValues(it)
            }
            searchTv?.setOnClickListener { view ->
                close(view)
            }
            viewModel.propertySearchQueryModel.value?.let {
                // Applies the beds and baths visibility for the restored model once every adapter
                // exists.
                setBedsAndBathVisibility(it.canShowBedsBaths())
            }
        } catch (e: Exception) {
            // Only the message is logged. The UI may then be partly initialised.
            Logger.e(TAG, "Error while initialize UI components and message =${e.message}")
            e.printStackTrace()
        }
    }



    /**
     * Caches every view the fragment uses. It must run after the view stubs are inflated, because
     * several of these ids exist only inside inflated stubs. Price and area views are taken from
     * different ids or types depending on isFiltersRevision, so exactly one of each pair stays
     * null and null-safe calls turn the other path into a no-op.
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


         // In the revision layout the price callbacks are installed right after the view is found,
         // and the area view is bound to the query model for slider, focus and text changes using
         // the area repository.
         if (viewModel.isFiltersRevision) {
            priceSelectionViewRev1 = view.findViewById(R.id.price_selection_view)
             callBacksForPriceViewRev1()
             // Both branches read R.id.area_range_selector, typed as the revision or the legacy
             // area view, so the layout must hold the type that matches isFiltersRevision.
             areaSelectionViewRev1 = view.findViewById(R.id.area_range_selector)
             areaSelectionViewRev1?.setCustomRangeSeekbarListenerPost(viewModel.propertySearchQueryModel)
            areaSelectionViewRev1?.setFocusChangedListenerOnMinMaxEditText(viewModel.propertySearchQueryModel)
           areaSelectionViewRev1?.setTextChangedListenerOnMinEditText(viewModel.propertySearchQueryModel, viewModel.areaRepository)
           areaSelectionViewRev1?.setTextChangedListenerOnMaxEditText(viewModel.propertySearchQueryModel,viewModel.areaRepository)
        } else {
             // The legacy price view gets its range enum and all its listeners through
             // setPriceViews right after lookup.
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
        // clearBtn comes from the separately inflated ccClearBtn, not from the fragment's view
        // tree.
        clearBtn = ccClearBtn?.findViewById(R.id.clear_text_selected_locations)
        //endregion

        cbsOnboardingLayout = view.findViewById(R.id.cbs_onboarding_layout)
        // The commute onboarding overlay views. showCbsOnboarding positions the overlay over the A
        // or B container and updateOnboardingInfo fills its text.
        cbsOnboardingView = view.findViewById(R.id.cbs_onboarding_view)
        cbsOnboardingLocationAContainer = view.findViewById(R.id.cbs_location_a_container)
        cbsOnboardingLocationBContainer = view.findViewById(R.id.cbs_location_b_container)
        closeCbsOnboardingView = view.findViewById(R.id.iv_close_cbs_onboarding)
        tvCbsOnboardingTitle = view.findViewById(R.id.tv_cbs_onboarding_heading)
        tvCbsOnboardingInfo = view.findViewById(R.id.tv_cbs_onboarding_info)
        cbsOnboardingNext = view.findViewById(R.id.tv_cbs_onboarding_next)
        cbsOnboardingSkip = view.findViewById(R.id.tv_cbs_onboarding_skip)

        // The dots live in the bottom button area next to searchTv.
        threeDots = view.findViewById(R.id.dots_animation)
    }


    /**
     * Binds the rent frequency list and handles selection. The selected item's key is copied into
     * the query model and recorded for analytics before the query job is posted. If the frequency
     * is still null, the last list entry is clicked, so frequencyList must not be empty. The price
     * range is reset only when the view model reports the frequency change affects it, and only on
     * the legacy price view. Prices are refetched on every selection.
     */
    private fun intializeFrequencyAdapter() {
        frequencySelectionView?.intializeFrequencyAdapter(
            viewModel.isSelectionBold,
            viewModel.selectedFrequencyId,
            viewModel.frequencyList
        )
        frequencySelectionView?.onItemSelectedCallback = {
            viewModel.propertySearchQueryModel.value?.frequency =
                (frequencySelectionView?.frequencySelectionAdapter
                    ?.getSelectedItem() as KeyValueModel?)?.key
            // Fall back to the last frequency when none is selected
            if (viewModel.propertySearchQueryModel.value?.frequency == null) {
                frequencySelectionView?.frequencySelectionAdapter?.clickAction(viewModel.frequencyList.last()?.id!!)
            }
            viewModel.propertySearchQueryModel.value?.frequency?.let { frequency ->
                hashMapOfEvents.put(FiltersNameEnum.RENTAL_FREQUENCY, frequency)
            }
            viewModel.updatePostPropertySearchQueryModelJob()

            (frequencySelectionView?.frequencySelectionAdapter
                ?.getSelectedItem() as KeyValueModel?)?.let {
                // In the filters revision both calls below do nothing, because setPriceSliderValue
                // returns early and priceSelectionView is null.
                if (viewModel.updatePriceRangeOnRentFrequencyChange()) {
                    setPriceSliderValue()
                    priceSelectionView?.resetPriceValues()
                }
            }
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }


    /**
     * Hides the keyboard and then closes through the host. A smart-share activity is closed via
     * the interface, a filter-search activity via its own onClose, and anything else via the
     * parent search fragment if there is one.
     */
    private fun onCloseClicked(view: View?) {

        Utils.hideSoftKeyboard(activity)
        when (activity) {
            is SmartShareActivity<*> -> {
                filterSearchInterface?.handleClose()
            }
            is FilterSearchActivity<*> -> {
                (activity as FilterSearchActivity<*>).onClose(view)
            }
            else -> {
                (parentFragment as? FilterSearchBaseFragment<*>)?.onClose(view)
            }
        }
    }


    // CBS Onboarding: Cross button dismisses the card
    private fun onCbsCrossClicked(view: View?) {
        // The step is logged as it was when the card was dismissed.
        closeCbsOnboarding("Cross", onboardingStep)
        cbsOnboardingLayout?.visibility = View.GONE
    }


    // CBS Onboarding: Next button advances to next step
    private fun onCbsNextClicked(view: View?) {
        // Log the Next button's text with the current step
        viewModel.logCbsFilterOnboardingClickEvent(cbsOnboardingNext?.text.toString(), onboardingStep)
        // The step is advanced before redrawing, so Next on step 1 shows the B card and Next on
        // step 2 hides the card, since step 3 falls to the else branch.
        onboardingStep++
        showCbsOnboarding()
    }


    /**
     * Clears the text of the location card that matches the given commute location.
     */
    fun removeCommuteLocation(cle: CommuteLocationEnum) {
        // Only the text of the matching card is cleared. The model and the view model's commute
        // data are changed by the callers.
        if (cle === CommuteLocationEnum.A) {
            locationSelectionView?.setTextForLocA("", false)
        } else if (cle === CommuteLocationEnum.B) {
            locationSelectionView?.setTextForLocB("", false)
        }
    }


    /**
     * Removes only the first entry with a matching typeId. A null list or a missing id leaves the
     * list unchanged.
     */
    private fun removePropertyTypeItem(
        i: Int,
        list: MutableList<PropertyTypeInfo>?
    ) {
        list?.firstOrNull { it.typeId == i }?.let {
            list.remove(it)
        }
    }



    /**
     * The frequency section needs both the is_frequency_required flag and the to_rent purpose. If
     * either is missing, it is hidden.
     */
    private fun rentFrequencyVisibility() {
        val propertySearchQueryModel = viewModel.propertySearchQueryModel
        if (resources.getBoolean(R.bool.is_frequency_required)) {
            if (propertySearchQueryModel.value?.purpose?.slug == PurposeEnum.to_rent.slug) {
                rentFrequencySectionGroup?.visibility = View.VISIBLE
            } else { //NOTE: Hide Rent frequency when purpose is not rent
                rentFrequencySectionGroup?.visibility = View.GONE
            }
        } else {
            rentFrequencySectionGroup?.visibility = View.GONE
        }
    }



    /**
     * Ads are reset only on the result fragment tagged STR_SEARCH_RESULT inside a parent
     * FilterSearchBaseFragment, and only when that fragment is a SearchResultFragmentRevision1.
     */
    private fun resetAds() {
        if (parentFragment is FilterSearchBaseFragment<*>) {
            parentFragment?.childFragmentManager?.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT))?.let {
                (it as? SearchResultFragmentRevision1<*>)?.reinitiateAdsVariables()
            }
        }
    }


    /**
     * Zeroes the model's area bounds, which close treats as "no maximum". It then resets whichever
     * area view is active, refetches prices and posts the query job.
     */
    private fun resetAreaUnitValues() {
        viewModel.propertySearchQueryModel.value?.let {
            it.areaMin = 0.0
            it.areaMax = 0.0
        }
        // Reset the area view that matches the filters revision
        if (viewModel.isFiltersRevision) {
            areaSelectionViewRev1?.resetAreaRangeValues()
        } else {
            areaSelectionView?.resetAreaRangeValues()
        }

        viewModel.fetchPriceAggregateAlgolia(context)

        viewModel.updatePostPropertySearchQueryModelJob()
    }



    /**
     * Scrolls so the target sits 300 px below the top of the scroll view. A target at y 540
     * scrolls to 240. With a null target the point stays at 0, so the request is -300, which
     * ScrollView clamps to the top.
     */
    private fun scrollToView(view: ScrollView, targetView: View?) {
        val p = Point()
        if (targetView != null) {
            getDeepChildOffset(view, targetView.getParent(), targetView, p)
        }
        view.smoothScrollTo(0, p.y - 300)
    }



    /**
     * The callback receives a selected flag and an index into list. Selecting stores that entry's
     * key and records its analytics name. Deselecting stores an empty filter, records the event
     * for the empty value and refreshes the adapter so the item looks unselected. Prices are
     * refetched either way.
     */
    private fun setAdvancedFilterAdapter(list: List<AdvancedFilterEnum>) {

        advancedFilterSelectionView?.setAdvancedFilterAdapter(
            list, viewModel.propertySearchQueryModel.value, viewModel.isSelectionBold,
            viewModel.preferenceHandler
        )

        advancedFilterSelectionView?.onItemSelectedCallback = { boolean: Boolean, pos: Int ->
            if (boolean) {
                // list[pos] assumes the adapter reports indices within the list it was given.
                viewModel.setAdvancedFilter(list[pos].key)
                if (viewModel.propertySearchQueryModel.value?.advancedFilter.isNullOrEmpty().not()){
                    hashMapOfEvents.put(
                        FiltersNameEnum.ADVANCED_FILTERS,
                        viewModel.getAdvancedFilterEvent(viewModel.propertySearchQueryModel.value!!.advancedFilter)
                    )
                }
            } else {
                viewModel.setAdvancedFilter("")
                viewModel.propertySearchQueryModel.value?.let {
                    hashMapOfEvents.put(
                        FiltersNameEnum.ADVANCED_FILTERS,
                        viewModel.getAdvancedFilterEvent(it.advancedFilter)
                    )
                }
                advancedFilterSelectionView?.advancedFilterAdapter?.notifyDataSetChanged()
            }
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }


    /**
     * Binds the revision area view to the query model and area repository, installs this fragment
     * as its scroll and interaction listener, and reloads categories when hosted by a
     * filter-search activity.
     */
    private fun setAreaSliderRev1Value() {
        areaSelectionViewRev1?.setAreaRange(viewModel.propertySearchQueryModel, viewModel.areaRepository)
        areaSelectionViewRev1?.setScrollToViewListener(this)
        areaSelectionViewRev1?.setInteractionListenerValue(this)
        (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
    }

    private var priceUnitSelectionView: PriceUnitSelectionView? = null

    private var areaUnitSelectionView: AreaUnitSelectionView? = null


    /**
     * Empty hook for subclasses.
     */
    open fun loadRecentSearches() {

    }



    /**
     * Empty hook for subclasses.
     */
    open fun updateFieldsOnItemSelected() {

    }





    /**
     * Legacy counterpart of setAreaSliderRev1Value, with the same bindings on AreaSelectionView.
     */
    private fun setAreaSliderValue() {
        areaSelectionView?.setAreaRange(viewModel.propertySearchQueryModel, viewModel.areaRepository)
        areaSelectionView?.setScrollToViewListener(this)
        areaSelectionView?.setInteractionListenerValue(this)
        (activity as? FilterSearchActivity<*>)?.loadBrowseByCategoryData(this)
    }


    /**
     * The item callback runs the onPropertyTypeSelected hook first. A non-null type becomes the
     * model's property type and its titleLang1 is recorded. A null type, meaning the selection was
     * cleared, moves the model back to the parent of the previous type, looked up by parentId.
     * Beds and baths visibility, inline locations, prices, the query job, the area unit title and
     * the area slider are then refreshed in that order.
     */
    private fun setPropTypeAdapter(propertyTypeList: List<PropertyTypeInfo>) {
        propertyTypeSelectionView?.onItemSelectedCallBack = {
            onPropertyTypeSelected(it)
            if (it!=null){
                viewModel.getPropertySearchQueryModel()?.apply {
                    this.propertyType = it
                }
                hashMapOfEvents[FiltersNameEnum.PROPERTY_TYPE_FILTER] = it.titleLang1
            }else{
                if (viewModel.getPropertySearchQueryModel()?.propertyType!=null) viewModel.getPropertySearchQueryModel()?.apply {
                    // fall back to the parent property type when the selection is cleared
                    this.propertyType = viewModel.getPropertySearchQueryModel()?.propertyType?.parentId?.let { parentId ->
                        viewModel.getPropertyTypeByTypeId(parentId.toInt())
                    }
                }
            }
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
        // The list passed in fills the chips, and the current model decides which one starts
        // selected.
        propertyTypeSelectionView?.setPropTypeAdapter(
            propertyTypeList,
            viewModel.isSelectionBold,
            viewModel.preferenceHandler,
            viewModel.getPropertyTypeDrawableUtils(),
            viewModel.getPropertySearchQueryModel()
        )
    }



    protected open fun updateAreaRangeRev1Slider() {
        // The revision slider is reset only when the view model reports the area values should
        // update.
        if (viewModel.isFiltersRevision && viewModel.updateAreaValues()) {
            // Reloads the revision slider range from the model and area repository.
            areaSelectionViewRev1?.setAreaRange(viewModel.propertySearchQueryModel, viewModel.areaRepository)
        }
    }




    /**
     * Open so subclasses can change how the unit title is built.
     */
    open fun updateAreaUnitTitle() {
        // The unit title and the query's area unit follow the unit chosen for search; nothing
        // changes while there is none.
        viewModel.areaUnitForSearch?.let {
            areaUnitTitleTv?.text =
                String.format(resources.getString(R.string.filter_unit_lbl), viewModel.getAreaUnitTitle(it))
            viewModel.propertySearchQueryModel.value?.areaInfo = it
            // The query job is posted only when updateAreaValues returns true.
            if (viewModel.updateAreaValues()) {
                viewModel.updatePostPropertySearchQueryModelJob()
            }
        }
    }


    private fun updatePriceUnitTitle() {
        priceUnitSelectionView?.setPriceTypeTitle(viewModel.isSelectionBold)
    }


    /**
     * Legacy counterpart of updateAreaRangeRev1Slider, gated only on updateAreaValues.
     */
    protected open fun updateAreaRangeSlider() {
        if (viewModel.updateAreaValues()) {
            areaSelectionView?.setAreaRange(viewModel.propertySearchQueryModel, viewModel.areaRepository)
        }
    }


    /**
     * Preselects beds by converting the model's bed values to item ids from bedList, which needs a
     * non-null query model. The selection callback stores the new beds, refetches prices, calls
     * the hook, records the comma-separated list and refreshes inline locations.
     */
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
        bedsSelectionView?.onItemSelectedCallback = {
            viewModel.setBeds(it)
            viewModel.fetchPriceAggregateAlgolia(context)
            onBedFilterSelected()
            if (viewModel.getPropertySearchQueryModel()!=null){
                hashMapOfEvents[FiltersNameEnum.BEDS_FILTER] = viewModel.getBedsCommaSeparatedList(viewModel.getPropertySearchQueryModel()!!.beds)
            }
            loadInlineFilterLocations()
        }
    }


    /**
     * Same pattern as beds for baths, except the analytics value is recorded before the hook and
     * the price refetch, and inline locations are not reloaded.
     */
    private fun setBathsAdapter() {
        bathsSelectionView?.setBathsAdapter(
            viewModel.getPropertySearchQueryModel(),
            viewModel.isSelectionBold,
            viewModel.bathList,
            viewModel.convertValueToIds(viewModel.getPropertySearchQueryModel()!!.baths,
                viewModel.bathList)
        )
        bathsSelectionView?.onItemSelectedCallback = {
            viewModel.setBaths(it)
            if (viewModel.getPropertySearchQueryModel()!=null) hashMapOfEvents[FiltersNameEnum.BATHS_FILTER] = viewModel.getBathsCommaSeparatedList(viewModel.getPropertySearchQueryModel()!!.baths)
            onBathFilterSelected()
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }


    /**
     * The callback gets whether the item was selected by the user and its index. A selection
     * stores that status and maps it to an analytics value, for example OFF_PLAN to "offplan". A
     * deselection stores an empty status, records "all" and refreshes the adapter. The purpose
     * radios are then reset from the model, since the purpose choices include an offplan option
     * tied to this status.
     */
    private fun setCompletionStatusAdapter(completionStatusList: List<CompletionStatusEnum>) {
        completionStatusSelectionView?.setCompletionStatusAdapter(
            completionStatusList,
            viewModel.getPropertySearchQueryModel(),
            viewModel.isSelectionBold
        )
        completionStatusSelectionView?.onItemSelectedCallback = { isUserSelected, position ->
            if (isUserSelected) viewModel.updateFilterCompletionStatus(completionStatusList[position].value) else {
                /**
                 * set empty if user select none
                 */
                viewModel.updateFilterCompletionStatus("")
                hashMapOfEvents[FiltersNameEnum.COMPLETION_STATUS] = "all"
                completionStatusSelectionView?.completionStatusAdapter?.notifyDataSetChanged()
            }
            if (isUserSelected) hashMapOfEvents[FiltersNameEnum.COMPLETION_STATUS] =
                when (completionStatusList[position]) {
                    CompletionStatusEnum.ALL -> "all"
                    CompletionStatusEnum.OFF_PLAN -> "offplan"
                    CompletionStatusEnum.READY -> "ready"
                }
            viewModel.fetchPriceAggregateAlgolia(context)
            purposeSelectionView?.setPurposeRadioGroup(viewModel.getPropertySearchQueryModel())
        }
    }


    /**
     * Mirrors the completion-status handling. ALL is recorded as "all" and any other entry as its
     * own furnishingStatus string. Deselecting stores an empty status and records "all".
     */
    private fun setFurnishingStatusAdapter(furnishingStatusList: List<FurnishingStatus>) {
        furnishingStatusSelectionView?.setFurnishingStatusAdapter(
            furnishingStatusList,
            viewModel.isSelectionBold,
            viewModel.getPropertySearchQueryModel()
        )
        furnishingStatusSelectionView?.onItemSelectedCallback = { isUserSelected, position ->
            if (isUserSelected) viewModel.updateFilterFurnishingStatus(furnishingStatusList[position].furnishingStatus) else {
                viewModel.updateFilterFurnishingStatus("")
                hashMapOfEvents[FiltersNameEnum.FURNISHING_STATUS] = "all"
                furnishingStatusSelectionView?.furnishingStatusAdapter?.notifyDataSetChanged()
            }

            if (isUserSelected) hashMapOfEvents[FiltersNameEnum.FURNISHING_STATUS] =
                when(furnishingStatusList[position]){
                    FurnishingStatus.ALL -> "all"
                    else -> furnishingStatusList[position].furnishingStatus
                }
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }





    /**
     * The TruCheck switch works only when the is_trucheck_filter_enabled flag is set and a query
     * model exists. The view's visibility argument is computed from the current sort.
     */
    private fun setTrucheckSwitch() {
        val propertySearchQueryModel: PropertySearchQueryModel? = viewModel.getPropertySearchQueryModel()
        if (resources.getBoolean(R.bool.is_trucheck_filter_enabled) && propertySearchQueryModel != null) {
            // Visible only when the sort is neither popularity nor trucheck
            truCheckSelectionView?.handleTruCheckVisibility(
                !(propertySearchQueryModel.getSort()
                    .equals(Configuration.POPULARITY, ignoreCase = true) || propertySearchQueryModel.getSort()
                    .equals(Configuration.TRUCHECK_SORT, ignoreCase = true))
            )
            // Before the sort is overwritten, the previous sort is saved as the last selected
            // sort. Turning the switch on sets TRUCHECK_SORT and turning it off sets POPULARITY.
            // The same model is then assigned back to the LiveData so its observers see the
            // change.
            truCheckSelectionView?.checkedIdCallBack = { isChecked ->
                val searchQueryModel = viewModel.getPropertySearchQueryModel()
                viewModel.preferenceHandler
                    .setLastSelectedSort(searchQueryModel?.getSort())
                searchQueryModel?.setTrucheckEnabled(isChecked)
                searchQueryModel?.setSort(if (isChecked) Configuration.TRUCHECK_SORT else Configuration.POPULARITY)
                hashMapOfEvents[FiltersNameEnum.TRUCHECK_ENABLED] = if (isChecked) "true" else "false"
                viewModel.propertySearchQueryModel.value = searchQueryModel
            }
            truCheckSelectionView?.setTruCheckSwitchListener(viewModel.getPropertySearchQueryModel())
        } else {
            // Without the flag or a query model, the view receives true and no switch callback is
            // installed.
            truCheckSelectionView?.handleTruCheckVisibility(true)
        }
    }


    /**
     * Used only in the filters revision. Price bars are pushed to the revision price view, and
     * filterPriceState is collected only while the view lifecycle is at least STARTED.
     * collectLatest drops an unfinished setPriceSliderValue when a newer state arrives.
     */
    private fun setupObservers() {
        if (viewModel.isFiltersRevision) {
            viewModel.priceBarsLiveData.observe(viewLifecycleOwner) { priceBars ->
                priceSelectionViewRev1?.updatePriceBars(priceBars)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.filterPriceState
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collectLatest {
                        setPriceSliderValue()
                    }
            }
        }
    }


    /**
     * searchQueryModel is captured once here and used by the visibility callback. The radio
     * callback instead reads the model fresh from the view model each time.
     */
    private fun setupPurposeUI() {
        val searchQueryModel = viewModel.getPropertySearchQueryModel()
        // Runs on purpose changes. It always recomputes frequency and completion visibility, and
        // only for a user choice it saves the purpose and records its analytics name.
        purposeSelectionView?.handleCompletionStatusFrequencyVisibility = {
            rentFrequencyVisibility()
            completionStatusVisibility()
            if (it) {
                viewModel.saveUserSelectedPurpose()
                searchQueryModel?.purpose?.let {
                    hashMapOfEvents[FiltersNameEnum.PURPOSE_FILTER] = it.gaName
                }
            }
        }
        // checkedID "buy" sets for_sale and defaults an empty completion status to ALL. "offplan"
        // forces OFF_PLAN with for_sale. Any other id sets to_rent, clears completion status and
        // restores the default rental frequency. In each branch, network work and logging run only
        // when the radio was actually pressed, and the price view is reset only when
        // resetPriceOnPurposeChange returns true.
        purposeSelectionView?.checkedIdCallBack = { checkedID: String, checkedRadioButton: RadioButton ->
            if (checkedID == "buy") {
                if (viewModel.getPropertySearchQueryModel()?.completionStatus.isNullOrEmpty()) {
                    viewModel.getPropertySearchQueryModel()?.completionStatus = CompletionStatusEnum.ALL.value
                }
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.for_sale.value
                // setPriceSliderAndAreaTiles is a hook that does nothing in this class.
                if (viewModel.updateAreaValues()) {
                    setPriceSliderAndAreaTiles()
                }
                if (checkedRadioButton.isPressed) {
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                    loadInlineFilterLocations()
                    viewModel.logClickFilterEvent(PurposeEnum.for_sale.value)
                }
                // Reloads the completion choices so the list matches the new purpose.
                completionStatusSelectionView?.setCompletionStatusData(viewModel.completionStatusList)
                if (viewModel.resetPriceOnPurposeChange()) {
                    setPriceSliderValue()
                    priceSelectionView?.resetPriceValues()
                }
            } else if (checkedID == "offplan") {
                viewModel.getPropertySearchQueryModel()?.completionStatus = CompletionStatusEnum.OFF_PLAN.value
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.for_sale.value
                if (viewModel.updateAreaValues()) {
                    setPriceSliderAndAreaTiles()
                }
                if (checkedRadioButton.isPressed) {
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                    loadInlineFilterLocations()
                    viewModel.logClickFilterEvent(PurposeEnum.for_sale.value)
                }
                completionStatusSelectionView?.setCompletionStatusData(viewModel.completionStatusList)
                if (viewModel.resetPriceOnPurposeChange()) {
                    setPriceSliderValue()
                    priceSelectionView?.resetPriceValues()
                }
            } else {
                viewModel.getPropertySearchQueryModel()?.completionStatus = null
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.to_rent.value
                if (viewModel.updateAreaValues()) {
                    setPriceSliderAndAreaTiles()
                }
                if (checkedRadioButton.isPressed) {
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                    loadInlineFilterLocations()
                    viewModel.logClickFilterEvent(PurposeEnum.to_rent.value)
                }
                // Renting always restarts at Configuration.defaultRentalFrequency, and the
                // frequency view is re-selected to match it.
                viewModel.getPropertySearchQueryModel()?.frequency = Configuration.defaultRentalFrequency
                frequencySelectionView?.selectedFrequency(viewModel.getSelectedFrequencyId(), viewModel.getFrequencyList())
                if (viewModel.resetPriceOnPurposeChange()) {
                    setPriceSliderValue()
                    priceSelectionView?.resetPriceValues()
                }
            }
        }
        // Draws the radios from the captured model; installing the callbacks before this call lets
        // them see the initial state.
        purposeSelectionView?.setUIForPurpose(searchQueryModel, viewModel.isSelectionBold)
    }


    /**
     * Uses one string resource as both the preferences file name and the key. On the first call
     * the key is absent, so false is stored and true is returned. Later calls read the stored
     * false, so the onboarding shows once per stored preference. An attached activity is required
     * because of the non-null assertion.
     */
    private fun shouldShowCbsOnboarding(): Boolean {
        val prefs: SharedPreferences? = activity?.getSharedPreferences(
            resources.getString(R.string.string_filter_onboarding_cbs), Context.MODE_PRIVATE)
        val cbsOnboardingKey = resources.getString(R.string.string_filter_onboarding_cbs)
        return if (prefs!!.contains(cbsOnboardingKey)) {
            prefs.getBoolean(cbsOnboardingKey, true)
        } else {
            prefs.edit()?.putBoolean(cbsOnboardingKey, false)?.apply()
            true
        }
    }


    /**
     * Step 1 waits 1000 ms before reading the on-screen position of the location A container. Step
     * 2 reads the B container on the next post. Top padding is the container's screen y minus the
     * status bar height, so a container at y 820 with a 60 px status bar gives padding 760.
     */
    private fun showCbsOnboarding() {
        when (onboardingStep) {
            1 -> {
                updateOnboardingInfo(CommuteBasedSearchOnboarding.FILTER_ONBOARDING_A)
                locationSelectionView?.postDelayed({
                    val locationArray = IntArray(2)
                    locationSelectionView?.llCommuteLocationAContainer
                        ?.getLocationOnScreen(locationArray)

                    cbsOnboardingLayout?.visibility = android.view.View.VISIBLE
                    cbsOnboardingLocationAContainer?.visibility = android.view.View.VISIBLE
                    cbsOnboardingLocationBContainer?.visibility = android.view.View.GONE

                    cbsOnboardingView?.setPaddingRelative(0, locationArray[1] - statusBarSize, 0, 0)
                }, 1000)
            }
            2 -> {
                updateOnboardingInfo(CommuteBasedSearchOnboarding.FILTER_ONBOARDING_B)
                locationSelectionView?.post {
                    val locationArray = IntArray(2)
                    locationSelectionView?.llCommuteLocationBContainer
                        ?.getLocationOnScreen(locationArray)

                    cbsOnboardingLayout?.visibility = android.view.View.VISIBLE
                    cbsOnboardingLocationAContainer?.visibility = android.view.View.GONE
                    cbsOnboardingLocationBContainer?.visibility = android.view.View.VISIBLE

                    cbsOnboardingView?.setPaddingRelative(0, locationArray[1] - statusBarSize, 0, 0)
                }
            }
            else -> {
                // Any step after 2 ends the onboarding by hiding the card.
                cbsOnboardingLayout?.visibility = android.view.View.GONE
            }
        }
    }


    /**
     * A button resource id of -1 means the step has no such button, so that button is hidden
     * rather than labelled.
     */
    private fun updateOnboardingInfo(onboarding: CommuteBasedSearchOnboarding) {
        tvCbsOnboardingTitle?.text = getString(onboarding.titleResId)
        tvCbsOnboardingInfo?.text = getString(onboarding.infoResId)

        if (onboarding.positiveButtonResId != -1) {
            cbsOnboardingNext?.visibility = android.view.View.VISIBLE
            cbsOnboardingNext?.text = getString(onboarding.positiveButtonResId)
        } else {
            cbsOnboardingNext?.visibility = android.view.View.GONE
        }

        if (onboarding.negativeButtonResId != -1) {
            cbsOnboardingSkip?.visibility = android.view.View.VISIBLE
            cbsOnboardingSkip?.text = getString(onboarding.negativeButtonResId)
        } else {
            cbsOnboardingSkip?.visibility = android.view.View.GONE
        }
    }


    private fun updatePropTypeAdapter(list: List<PropertyTypeInfo>) {
        // Despite its name, this holds the selected property type's typeId, or -1 when none is
        // selected, and that is what the view receives.
        var selectedPosition =
            viewModel.getPropertySearchQueryModel()?.getPropertyType()?.typeId ?: -1

        propertyTypeSelectionView?.setPropertyTypeData(selectedPosition, list)
    }


    /**
     * Pushes a whole query model, such as one restored from previous filters, into every widget in
     * turn. Index lookups for furnishing, completion and advanced filter keep the last matching
     * position and pass -1 when nothing matches. An empty frequency is replaced with ANY in the
     * passed model before the frequency view is selected again.
     */
    internal fun updateUiWithSearchQueryModel(updatedSearchQueryModel: PropertySearchQueryModel?) {
        updatedSearchQueryModel?.let {
            purposeSelectionView?.setPurposeRadioGroup(it)
            truCheckSelectionView?.setTruCheckToggleState(it.isTrucheckEnabled())
            //update property type
            propertyTypeSelectionView?.updateUiWithSearchQueryModel(
                it,
                viewModel.propertyTypeManager
            )
            //update rental frequency

            frequencySelectionView?.selectedFrequency(
                viewModel.selectedFrequencyId,
                viewModel.getFrequencyList()
            )

            //update price
            val minPriceValue: String
            val maxPriceValue: String

            // A bound of exactly 0 shows the min or max label text. Any other value is shown
            // through StringUtils.getDelimeterString, for example 1500000 formatted with
            // delimiters.
            if (it.getPriceMin() != null && it.getPriceMin() == 0L) {
                minPriceValue = getString(R.string.STR_MIN_PRICE)
            } else {
                minPriceValue = StringUtils.getDelimeterString(
                    it.getPriceMin().toString()
                )
            }

            if (it.getPriceMax() != null && it.getPriceMax() == 0L) {
                maxPriceValue = getString(R.string.STR_MAX_PRICE)
            } else {
                maxPriceValue = StringUtils.getDelimeterString(
                    it.getPriceMax().toString()
                )
            }

            // Only the revision view takes the edit-text strings. The legacy call below does
            // nothing there, because priceSelectionView is null in the revision.
            if (viewModel.isFiltersRevision) {
                priceSelectionViewRev1?.setPriceEditTextValues(
                    minPriceValue,
                    maxPriceValue
                )
            }

            // The currency comes from the model, or from the repository's selected unit when the
            // model has none.
            priceSelectionView?.setPriceRange(
                viewModel.propertySearchQueryModel,
                viewModel.currencyRepository,
                viewModel.getPropertySearchQueryModel()?.getCurrencyInfo()
                    ?: viewModel.currencyRepository.getSelectedCurrencyUnit()
            )

            //update beds
            bedsSelectionView?.setBedsData(
                viewModel.convertNewValueToIds(
                    it.getBeds(),
                    viewModel.bedList
                ), viewModel.bedList
            )

            //update baths
            bathsSelectionView
                ?.setBathsData(
                    viewModel.convertNewValueToIds(
                        it.getBaths(),
                        viewModel.bathList
                    ),
                    viewModel.bathList
                )

            //update area
            if (viewModel.isFiltersRevision) {
                areaSelectionViewRev1
                    ?.setAreaRange(
                        viewModel.propertySearchQueryModel,
                        viewModel.areaRepository
                    )
            } else {
                areaSelectionView
                    ?.setAreaRange(
                        viewModel.propertySearchQueryModel,
                        viewModel.areaRepository
                    )
            }

            if (it.getFrequency().isNullOrEmpty()) {
                it.setFrequency(RentalFrequencyEnum.ANY.key)
            }

            frequencySelectionView?.selectedFrequency(
                viewModel.selectedFrequencyId,
                viewModel.getFrequencyList()
            )

            //update furnished/not furnished
            var currentPosition = -1
            // getFurnishingStatusList must return non-null here.
            viewModel.getFurnishingStatusList()!!.withIndex().forEach { (index, item) ->

                if (item.furnishingStatus == it.getFurnishingStatus()) {
                    currentPosition = index
                }
            }
            furnishingStatusSelectionView?.selectedPositionFurnishing(currentPosition)

            //update completion status

            var completionStatusPosition = -1

            viewModel.completionStatusList.withIndex().forEach { (index, item) ->
                if (item.value == it.getCompletionStatus()) {
                    completionStatusPosition = index
                }
            }
            completionStatusSelectionView?.selectedPositionCompletion(completionStatusPosition)


            //update advanced filter
            var advancedFilterPosition = -1
            val currentValue = it.getAdvancedFilter()

            viewModel.getAdvancedFiltersList().withIndex().forEach { (index, item) ->
                if (item.key == currentValue) {
                    advancedFilterPosition = index
                }
            }
            advancedFilterSelectionView
                ?.selectedPositionAdvancedFilter(advancedFilterPosition)

            //Initialize the Selected Keyword
            if (viewModel.getPropertySearchQueryModel()?.getKeywords().isNullOrEmpty().not())
                // The keyword list is rebuilt only when the view model's current model has
                // keywords, so an empty list leaves the previous chips in place.
                initKeywordLayoutRevision1(
                    viewModel.getPropertySearchQueryModel()?.getKeywords() ?: emptyList()
                )

            //Agency Flow Layout
            addChildViewsToAgencyFlowLayout()

        }
    }


    /**
     * Scrolls only when both the scroll view and the target exist.
     */
    override fun ScrollToView(view: android.view.View?) {
        val scrollView = mainScroll ?: return
        val target = view ?: return
        scrollToView(scrollView, target)
    }


    //Load preselected locations into the location selection view
    fun addChildViewsFlowLayout() {

        // Removing a location edits the list in place and assigns the same model back to the
        // LiveData so observers fire. LOC_NAME is reset once the list empties, and when a parent
        // search fragment exists, its map fragment re-centres on the remaining locations.
        locationSelectionView?.onItemRemoved = { locationInfo ->
            viewModel.getPropertySearchQueryModel()?.locationList?.run { remove(locationInfo) }
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()

            if (viewModel.getPropertySearchQueryModel()?.locationList?.isEmpty() == true)
                hashMapOfEvents[FiltersNameEnum.LOC_NAME] = ""

            // Keep the map view of the parent search screen in sync with the remaining locations
            (parentFragment as? FilterSearchBaseFragment<*>)?.let { fragment ->
                val fragmentMap = fragment.childFragmentManager
                val mapViewFragment =
                    fragmentMap.findFragmentByTag(getString(R.string.search_listing_lbl_map_view))
                mapViewFragment?.run {
                    (mapViewFragment as? MapBaseSearchFragment<*>)?.updateMapPosition(
                        viewModel.getPropertySearchQueryModel()?.locationList
                    )
                }
            }

            loadInlineFilterLocations()

            viewModel.fetchPriceAggregateAlgolia(context)
        }

        // The cleared locations' names are collected and logged before the list is emptied,
        // because afterwards they are gone.
        locationSelectionView?.onItemsCleared = {

            val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
            val locNames = extractLocNames(propertySearchQueryModel?.locationList)
            logClearLocationsEvent(locNames)
            viewModel.getPropertySearchQueryModel()?.locationList?.clear()
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
            viewModel.fetchPriceAggregateAlgolia(context)
        }

        // Binds the chips to the current locations, which resetValues emptied or restored filters
        // replaced.
        locationSelectionView?.setSelectedLocationAdapter(
            viewModel.getPropertySearchQueryModel(), viewModel.preferenceHandler
        )

        // Prices are refetched each time the location layout is rebuilt, not only on edits.
        viewModel.fetchPriceAggregateAlgolia(context)
    }


    /**
     * Rebuilds the agency chips and callbacks from the current model. Clearing empties the list,
     * notifies observers, hides the list and calls the hook. Removing one agency does the same for
     * that item and resets the analytics value once none remain.
     */
    fun addChildViewsToAgencyFlowLayout() {
        agencySelectionView?.onItemsCleared = {
            viewModel.getPropertySearchQueryModel()?.agencyList?.clear()
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
            agencySelectionView?.hideAgencyRecyclerView()
            onAgencyCleared()
        }
        agencySelectionView?.onItemRemoved = { agency: Agency ->
            viewModel.getPropertySearchQueryModel()?.agencyList?.remove(agency)
            viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()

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

        // The slider writes the new bounds straight into the model. The analytics update runs
        // later on the main dispatcher in viewModelScope, which outlives this fragment, so it
        // relies on the isAdded guard in onPriceSeekbarValueChanged.
        priceSelectionViewRev1?.onSliderV1ChangeListenerCallBack = { priceMin, priceMax, fromUser ->
            viewModel.propertySearchQueryModel.value?.priceMin = priceMin
            viewModel.propertySearchQueryModel.value?.priceMax = priceMax

            viewModel.viewModelScope.launch(Dispatchers.Main){
                handlePriceSliderChange(priceMin, priceMax, fromUser)
            }
        }

        // The query job is posted when the slider reports a touch, not on every value change.
        priceSelectionViewRev1?.onSliderV1TouchListenerCallBack = {
            viewModel.updatePostPropertySearchQueryModelJob()
        }
    }


    /**
     * Forwards the rounded price range picked on the price view to the fragment, which takes both
     * bounds as strings.
     */
    private fun handlePriceSliderChange(roundedMin: Long, roundedMax: Long, isManualInput: Boolean) {
        // The numbers go in only as strings; onPriceSeekbarValueChanged reads the bounds from the
        // model anyway.
        onPriceSeekbarValueChanged(roundedMin.toString(), roundedMax.toString(), isManualInput)
    }


    /**
     * Validates and applies the filters. A commute search with neither location set shows an
     * error, scrolls to the top, logs the event and stops. Otherwise the commute names go to the
     * hook, the tap target is requested and the keyboard is hidden. The panel closes only when
     * each range has no maximum (0) or its min is not above its max. For example, a price min of
     * 2000000 with a max of 1500000 shows the snack instead.
     */
    open fun close(view: View?) {
        val commuteBasedSearch = viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true
        if (commuteBasedSearch && viewModel.getPropertySearchQueryModel()?.commuteLocationA == null && viewModel.getPropertySearchQueryModel()?.commuteLocationB == null) {
            locationSelectionView?.showCommuteLocationError()
            mainScroll?.smoothScrollTo(0, 0)
            viewModel.logNoCommuteLocationSelectedEvent()
            return
        }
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
        // The model must be non-null here because of the non-null assertions.
        if (viewModel.propertySearchQueryModel.value!!.priceMax == 0L || viewModel.propertySearchQueryModel.value!!.priceMin <= viewModel.propertySearchQueryModel.value!!.priceMax) {
            if (viewModel.propertySearchQueryModel.value!!.areaMax == 0.0 || (viewModel.propertySearchQueryModel.value!!.areaMin <= viewModel.propertySearchQueryModel.value!!.areaMax)) {
                // Clearing fromScreen means later visibility checks no longer treat this panel as
                // opened from the map.
                fromScreen = ""
                // Ads are rebuilt only outside the smart-share flow.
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
        // This runs whether or not the range check passed. The contour sort starts only for a
        // commute search that is not already loading and has no commute data yet.
        if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true &&
            viewModel.commutePropertyLiveData.value !is ApiLoading &&
            viewModel.getCommuteDataSize() == 0
        ) {
            viewModel.startPropertyContourFilterSortTask()
        }
    }


    /**
     * The string arguments are ignored and the model's values are recorded instead. The min is
     * recorded only when it is above 0, rounded with roundToInt, so 1200.4 becomes "1200" and
     * 1200.5 becomes "1201".
     */
    override fun onAreaSeekbarValueChanged(minValue: String, maxValue: String, isFromUser: Boolean) {
        if (viewModel.getPropertySearchQueryModel() != null) {
            if ((viewModel.propertySearchQueryModel.value?.areaMin ?: 0.0) > 0.0) {
                hashMapOfEvents[FiltersNameEnum.AREA_FILTER] = "${viewModel.propertySearchQueryModel.value?.areaMin?.roundToInt()}"
            }
            // The max's Double text, such as "0.0", is compared with the STR_MAX_AREA label.
            if ("${viewModel.propertySearchQueryModel.value?.areaMax}" != getString(R.string.STR_MAX_AREA)) {
                hashMapOfEvents[FiltersNameEnum.AREA_MAX_FILTER] = "${viewModel.propertySearchQueryModel.value?.areaMax?.roundToInt()}"
            }
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }

    /**
     * Needs isAdded because getString throws once the fragment is detached, and this can arrive
     * late through the viewModelScope launch. Each bound is recorded unless its Long text equals
     * the matching min or max label.
     */
    override fun onPriceSeekbarValueChanged(minValue: String, maxValue: String, isFromUser: Boolean) {
        if (isAdded) {
            if (viewModel.propertySearchQueryModel.value?.priceMin?.toString() != getString(
                    R.string.STR_MIN_PRICE
                )
            ) {
                hashMapOfEvents[FiltersNameEnum.PRICE_FILTER] = "${viewModel.propertySearchQueryModel.value?.priceMin}"
            }
            if (viewModel.propertySearchQueryModel.value?.priceMax?.toString() != getString(
                    R.string.STR_MAX_PRICE
                )
            ) {
                hashMapOfEvents[FiltersNameEnum.PRICE_MAX_FILTER] =
                    "${viewModel.propertySearchQueryModel.value?.priceMax}"
            }
        }
    }

    /**
     * The host context takes priority. A parent FilterSearchBaseFragment is used only when the
     * context does not implement FilterSearchInterface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FilterSearchInterface) {
            filterSearchInterface = context
        } else if (parentFragment is FilterSearchBaseFragment<*>) {
            filterSearchInterface = parentFragment as FilterSearchBaseFragment<*>
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The price fetch and observer setup run here, before onViewCreated wires the widgets.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        viewModel.fetchPriceAggregateAlgolia(context)
        setupObservers()
        return mView
    }


    override fun onResume() {
        super.onResume()
        // The title is set again on every resume through the interface, if one was attached.
        filterSearchInterface?.setTitle(getString(R.string.STR_FILTERS))
    }


    /**
     * Asks the sibling result fragment, tagged STR_SEARCH_RESULT in the parent search fragment, to
     * reload its inline locations. Without that parent or fragment nothing happens.
     */
    open fun loadInlineFilterLocations() {
        if (this.parentFragment is FilterSearchBaseFragment<*>) {
            val childFragmentManager = this.parentFragment?.childFragmentManager
            val resultFrag: Fragment? =
                childFragmentManager?.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT))
            resultFrag?.let {
                if (it is SearchResultFragmentRevision1<*>) {
                    it.loadInlineFilterLocations()
                }
            }
        }
    }


    /**
     * Paired with onCreate, which disables the parent's FAB while this panel exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        (this.parentFragment as? FilterSearchBaseFragment<*>)?.enableFabView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When the key is missing, the caller is taken to be SearchResultFragment.
            fromScreen = requireArguments().getString("from_screen_name", SearchResultFragment::class.java.canonicalName)
        }
        (this.parentFragment as? FilterSearchBaseFragment<*>)?.disableFabView()
    }


    /**
     * The cast lets removePropertyTypeItem delete from the returned list, so the view model must
     * return a mutable list. With the delete_home_type flag set, the type whose id equals
     * roomId(), 0 by default, is removed before the adapter update.
     */
    fun getPropertyTypeById(parentId: Int) {
        if (isAdded) {
            val mutableList = viewModel.getPropertyTypeByParentId(parentId) as MutableList<PropertyTypeInfo>
            if (resources.getBoolean(R.bool.delete_home_type))
                removePropertyTypeItem(roomId(), mutableList)
            updatePropTypeAdapter(mutableList)
        }
    }


    /**
     * Consumes back presses only while a commute search shows the onboarding card, closing it as
     * if the cross had been tapped. Otherwise the caller handles back.
     */
    fun handleBackPress(): Boolean {
        if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true) {
            if (cbsOnboardingLayout?.visibility == View.VISIBLE) {
                closeCbsOnboarding("Cross", onboardingStep)
                return true
            }
        }
        return false
    }


    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results change filters, except that a cancelled commute pick still clears the
        // location error if a location already exists.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Agency selection result
            if ((requestCode == 305 || requestCode == 305) && data?.extras != null) {
                // The agency list from the result replaces the model's list entirely, and the
                // agency IDs are recorded.
                if (data.getParcelableArrayListExtra<Agency>("agency") != null) {
                    val agencyList: ArrayList<Agency>? =
                        data.getParcelableArrayListExtra("agency")
                    viewModel.getPropertySearchQueryModel()?.agencyList = agencyList
                    if (agencyList != null) {
                        hashMapOfEvents[FiltersNameEnum.AGENCY_FILTER] =
                            viewModel.getAgencyIds(agencyList)
                    }
                    viewModel.updatePostPropertySearchQueryModelJob()
                    addChildViewsToAgencyFlowLayout()
                    if (!agencyList.isNullOrEmpty()) {
                        // For a non-empty selection the panel scrolls to the bottom after 100 ms,
                        // then the selection is logged.
                        mainScroll?.postDelayed({
                            mainScroll?.fullScroll(View.FOCUS_DOWN)
                        }, 100)
                        logEventOnAgencySelected(
                            agencyList,
                            GADataLayerEnums.FILTER_SCREEN
                        )
                    }
                }
            } else if (requestCode == 1000) {
                // Commute location result
                data?.let {
                    // The returned title decides the slot. It is compared with the titles of
                    // CommuteLocationEnum.A and B, and a title matching neither changes nothing.
                    val title = it.getStringExtra("LOCATION_TITLE")
                    val info =
                        it.getParcelableExtra<CommuteLocationInfo>("SELECTED_LOCATION")

                    if (CommuteLocationEnum.A.getTitle() == title) {
                        // The old location A is removed from the view model before the new one is
                        // stored, shown and looked up.
                        viewModel.removeCommuteLocationA()
                        viewModel.getPropertySearchQueryModel()?.commuteLocationA = info
                        locationSelectionView?.setTextForLocA(info?.name, true)
                        fetchIsochronesAgainstLocation(info, CommuteLocationEnum.A)
                    } else if (CommuteLocationEnum.B.getTitle() == title) {
                        viewModel.removeCommuteLocationB()
                        viewModel.getPropertySearchQueryModel()?.commuteLocationB = info
                        locationSelectionView?.setTextForLocB(info?.name, true)
                        fetchIsochronesAgainstLocation(info, CommuteLocationEnum.B)
                    }
                }
                // The "no commute location" error clears as soon as either slot is filled.
                if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null || viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
                    locationSelectionView?.hideCommuteLocationError()
                }
            } else if (requestCode == 616) {
                // Keyword selection result
                val filterKeywords =
                    data?.getStringArrayListExtra("selected_keywords") ?: emptyList()
                // A missing keyword extra gives an empty list, which clears all keywords.
                viewModel.keywordsList = filterKeywords.toMutableList()
                initKeywordLayoutRevision1(viewModel.keywordsList)
                viewModel.propertySearchQueryModel.value?.keywords = viewModel.keywordsList
                // The keyword hook runs once for each keyword in the new list, launched on the
                // main dispatcher.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.keywordsList.forEach {
                        onKeywordFilterAdded(it)
                    }
                }
                keywordSelectionView?.updateKeywordsLayoutVisibility()
                viewModel.updatePostPropertySearchQueryModelJob()
            }
            // Every OK result ends with a price refetch, whichever branch handled it.
            viewModel.fetchPriceAggregateAlgolia(context)
        } else if (requestCode == 1000) {
            if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null || viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
                locationSelectionView?.hideCommuteLocationError()
            }
        }
    }






    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 0 when the parent is not a FilterSearchBaseFragment.
        statusBarSize = (parentFragment as? FilterSearchBaseFragment<*>)?.statusBarSize ?: 0
        // Setting a ViewStub visible inflates it. This must happen before initViews, which looks
        // up views inside these stubs. A stub already inflated is no longer found, so the safe
        // call skips it.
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
        // The advanced filter section appears only when the view model enables it.
        if (viewModel.isAdvancedFiltersEnabled()) advanceFiltersLayoutGroup?.visibility = View.VISIBLE
        btnBack?.setOnClickListener { view ->
            onCloseClicked(view)
        }
        // This reset goes through resetPropertySearchQueryModel, cancels the commute sort, turns
        // commute search off and clears productTier. It then rebuilds widgets, chips and the count
        // button the same way first setup does.
        tvResetFilters?.setOnClickListener { view ->
            viewModel.resetPropertySearchQueryModel(requireContext())
            val srvm = viewModel as? SearchResultsViewModelBase
            srvm?.cancelPropertyContourFilterSortTask()
            srvm?.toggleCommuteSearch(false)
            locationSelectionView?.setCommuteButtonState(false)

            if (viewModel is SearchResultsViewModelBase)
                srvm?.getPropertySearchQueryModel()?.productTier = null
            initUI()
            addChildViewsFlowLayout()
            addChildViewsToAgencyFlowLayout()
            updateNoOfPropertiesSearchButton()
            if (viewModel.isFiltersRevision) {
                // The revision price text fields are cleared separately.
                priceSelectionViewRev1?.resetPriceEditTextV1()
            }

        }
        val searchQueryModel = viewModel.propertySearchQueryModel.value
        // The currency falls back to the repository's selected unit when the model has none.
        var currencyUnit: CurrencyInfo? = searchQueryModel?.currencyInfo
        if (currencyUnit == null) {
            currencyUnit = viewModel.currencyRepository.getSelectedCurrencyUnit()
        }
        // A typeParentId of 0 is repaired before initUI needs it. The parent becomes commercial
        // when the property type's id equals the commercial id, and residential otherwise.
        if (searchQueryModel != null && searchQueryModel.typeParentId == 0) {
            val isCommercial =
                searchQueryModel.propertyType?.typeId == context.let { PropertyTypeEnum.COMMERCIAL.getTypeId(it) }
            if (isCommercial) viewModel.propertySearchQueryModel.value?.typeParentId =
                context.let { PropertyTypeEnum.COMMERCIAL.getTypeId(it) }
            else viewModel.propertySearchQueryModel.value?.typeParentId =
                context.let { PropertyTypeEnum.RESIDENTIAL.getTypeId(it) }
        }
        // Agency and product tiers are cleared every time the view is created.
        viewModel.propertySearchQueryModel.value?.agencyTier = null
        viewModel.propertySearchQueryModel.value?.productTier = null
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

        // Turning commute on hides advanced, agency and keyword sections, and turning it off shows
        // them and hides the dots. The hook fires only when the model's flag still differs after
        // toggleCommuteSearch. When commute turns on with a location set, the contour sort starts.
        // The first activation also opens the onboarding.
        locationSelectionView?.apply {
            commuteSwitchCallBack = {
                viewModel.toggleCommuteSearch(it)
                advanceFiltersLayoutGroup?.visibility = if (it) View.GONE else View.VISIBLE
                agencyLayoutGroup?.visibility = if (it) View.GONE else View.VISIBLE
                keywordLayoutGroup?.visibility = if (it) View.GONE else View.VISIBLE
                if (!it)
                    threeDots?.visibility = View.GONE
                truCheckSelectionView?.handleTruCheckVisibility(it)
                commuteCardSelectionView?.handleCommuteCardVisibility(it)
                if (
                    viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled != it
                )
                    onCommuteSearchToggled(it)
                if (it) {
                    // The first check casts and asserts the live data, so a view model of another
                    // type would throw here.
                    if (
                        (viewModel as? SearchResultsViewModelBase)?.propertySearchQueryModel!!.value?.commuteLocationA != null
                        || viewModel.propertySearchQueryModel.value?.commuteLocationB != null
                    ) {
                        (viewModel as? SearchResultsViewModelBase)
                            ?.startPropertyContourFilterSortTask()
                    }
                }
                updateNoOfPropertiesSearchButton()
                commuteTravelTimeSelectionView?.handleCommuteTravelTimeVisibility(it)
                if (it && shouldShowCbsOnboarding()) {
                    viewModel.logCbsFilterOnboardingOpenEvent()
                    showCbsOnboarding()
                }
            }
        }

        val commuteSearchQueryModel = viewModel.propertySearchQueryModel.value
        if (commuteSearchQueryModel != null) {
            val commuteStatus = commuteSearchQueryModel.isCommuteBasedSearchEnabled
            // The switch starts in the state stored in the model.
            locationSelectionView?.setCommuteButtonState(
                isChecked = commuteStatus,
            )
        }


        locationSelectionView?.commuteLocationAClickListener(
            this,
            getAddCommuteLocationActivityClassName(),
        )
        // Existing remove listeners are dropped before the callbacks below are set.
        locationSelectionView?.removeLocationAClickListener()
        locationSelectionView?.removeLocationBClickListener()
        // Removing A cancels the contour sort and A's map task, removes A and clears its text. If
        // B is absent, only the commute count is refreshed. Otherwise the sort restarts with B.
        locationSelectionView?.onRemoveLocationACallBack = {
            (viewModel as? SearchResultsViewModelBase)
                ?.cancelPropertyContourFilterSortTask()
            (viewModel as? SearchResultsViewModelBase)
                ?.cancelPropertyContourMapTask(CommuteLocationEnum.A)
            (viewModel as? SearchResultsViewModelBase)?.removeCommuteLocationA()
            removeCommuteLocation(CommuteLocationEnum.A)
            if (viewModel.propertySearchQueryModel.value?.commuteLocationB == null)
                (viewModel as? SearchResultsViewModelBase)?.updateNumberOfCommuteProperties()
            else
                (viewModel as? SearchResultsViewModelBase)
                    ?.startPropertyContourFilterSortTask()
        }

        // Setting Filter Values To Location A
        if (viewModel.propertySearchQueryModel.value?.commuteLocationA != null) {
            // A commute location A already in the model is shown as selected.
            locationSelectionView?.setTextForLocA(
                viewModel.propertySearchQueryModel.value?.commuteLocationA?.name,
                true
            )
        }

        // Location B mirrors A: same add screen, and the same cancel-then-refresh-or-resort steps
        // on removal.
        locationSelectionView?.commuteLocationBClickListener(this, getAddCommuteLocationActivityClassName())
        locationSelectionView?.onRemoveLocationBCallBack = {
            (viewModel as? SearchResultsViewModelBase)
                ?.cancelPropertyContourFilterSortTask()
            (viewModel as? SearchResultsViewModelBase)
                ?.cancelPropertyContourMapTask(CommuteLocationEnum.B)
            (viewModel as? SearchResultsViewModelBase)?.removeCommuteLocationB()
            removeCommuteLocation(CommuteLocationEnum.B)
            if (viewModel.propertySearchQueryModel.value?.commuteLocationA == null)
                (viewModel as? SearchResultsViewModelBase)?.updateNumberOfCommuteProperties()
            else (viewModel as? SearchResultsViewModelBase)
                ?.startPropertyContourFilterSortTask()
        }

        // Setting Filter Values To Location B
        if (viewModel.propertySearchQueryModel.value?.commuteLocationB != null) {
            // The model's value is asserted non-null; the check above guarantees location B
            // exists.
            locationSelectionView?.setTextForLocB(
                viewModel.propertySearchQueryModel.value!!.commuteLocationB.name,
                true
            )
        }

        commuteTravelTimeSelectionView?.travelTimeInfoCallBack = {
            onTravelTimeInfoClicked()
        }

        // Each progress change only stores the travel time. The hook and a new contour sort run
        // once tracking stops.
        commuteTravelTimeSelectionView?.onProgressChangedCallBack = { progress ->
            viewModel.propertySearchQueryModel.value?.travelTime = progress
        }
        commuteTravelTimeSelectionView?.onStopTrackingTouchCallBack = { progress ->
            onCommuteTravelTimeSelected(progress)
            (viewModel as? SearchResultsViewModelBase)
                ?.startPropertyContourFilterSortTask()
        }
        commuteTravelTimeSelectionView?.setTravelTimeSeekBarChangedListener(
            viewModel.propertySearchQueryModel.value,
            viewModel.preferenceHandler
        )

        // Tapping the dimmed overlay counts as the cross: it is logged as "Cross" with the current
        // step.
        cbsOnboardingLayout?.setOnClickListener {
            onCbsCrossClicked(it)
        }

        cbsOnboardingNext?.setOnClickListener {
            onCbsNextClicked(it)
        }

        cbsOnboardingSkip?.setOnClickListener {
            // The skip is logged with the skip button's own text as the close label.
            closeCbsOnboarding(cbsOnboardingSkip?.text.toString(), onboardingStep)
        }

        closeCbsOnboardingView?.setOnClickListener {
            onCbsCrossClicked(it)
        }

        // The commute card turns the commute switch on.
        commuteCardSelectionView?.commuteCardCallBack = {
            locationSelectionView?.setCommuteButtonState(true)
        }

        // In smart share with a property, the commute views are hidden and the card shows the
        // property's type, purpose and location. A beds-and-baths line is built below.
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
                // Rooms other than 0 and -1, or any property where showStudioLogic is false, use
                // the plural bed text, such as two rooms formatted by numberOfBeds. Otherwise the
                // studio label is used.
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
                // Both parts joined by a comma when both exist, a single part otherwise; the group
                // is hidden when the text is empty.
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

        // The widgets, both chip layouts and the count button are set up after the commute and
        // smart-share views above.
        initUI()
        addChildViewsFlowLayout()
        addChildViewsToAgencyFlowLayout()
        updateNoOfPropertiesSearchButton()

        if (viewModel.isFiltersRevision) {
            // The revision price view starts from the model and the currency unit. Its two
            // callbacks return the live price state and model each time they are called, rather
            // than a copy taken now.
            priceSelectionViewRev1?.initPriceSelectionV1(
                viewModel.propertySearchQueryModel.value,
                viewModel.currencyRepository.getCurrencyUnit()
            )
            priceSelectionViewRev1?.getFilterPriceModelCallback = {
                viewModel.filterPriceState.value
            }
            priceSelectionViewRev1?.getPropertySearchQueryModelCallback = {
                viewModel.propertySearchQueryModel.value
            }
            setAreaSliderRev1Value()
        } else {
            // The legacy price and area sliders are bound here instead.
            setPriceSliderValue()
            setAreaSliderValue()
        }
        locationSelectionView?.handleLocationContainerVisibility(
            viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == true
        )
        // The remote-config flag is_nbs_enabled being false hides commute views, and the commute
        // container needs both the flag and commute mode on.
        if (!viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled")) {
            locationSelectionView?.handleCommuteViewsVisibility(false)
        }
        locationSelectionView?.handleCommuteContainerVisibility(
            viewModel.firebaseRemoteConfig().getBoolean("is_nbs_enabled") &&
                    viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled == true
        )
        // Smart share shows the commute card and always hides agencies.
        if (viewModel.isSmartShareFlow) {
            commuteCardSelectionView?.handleCommuteCardVisibility(true)
            agencyLayoutGroup?.visibility = View.GONE
        }

        // Runs once the view lifecycle reaches STARTED. The bottom sheet opens only when commute
        // search is off or in smart share, the result screen is not requested, previous filters
        // are valid, the parent allows it and the static first-time flag is still set.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val shouldOpenPreviousFiltersBottomSheet =
                (
                        (viewModel.propertySearchQueryModel.value?.isCommuteBasedSearchEnabled != true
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
                // The flag is cleared before showing, so later views skip the sheet while it stays
                // false.
                PreviousAppliedFiltersBottomSheet.IS_FIRST_TIME = false
                val previousFiltersBottomSheet = PreviousAppliedFiltersBottomSheet()
                val args = Bundle()
                args.putParcelable(
                    "propertySearchQueryModel",
                    viewModel.propertySearchQueryModel.value,
                )
                args.putParcelable(
                    "previous_search_query_model",
                    viewModel.previousSearchQueryModel,
                )
                var selectedKeyValueModel = viewModel.getFrequencyList().firstOrNull {
                    it.id == viewModel.getSelectedFrequencyId(viewModel.previousSearchQueryModel)
                }
                // The previous query's frequency value is remapped for the sheet: 0 becomes
                // YEARLY.value, ANY.value becomes 0, and any other value passes through.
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
                // Shown 200 ms later, and only if the fragment is still attached with a context.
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

        // The developer-first toggle shows only when the view model allows it. It starts on when
        // the sort is DEVELOPER_FIRST, and toggling switches the sort between DEVELOPER_FIRST and
        // POPULARITY before posting the query job.
        developerFirstSelectionView?.apply {
            visibility = if (!viewModel.shouldShowDeveloperFirstSort()) View.GONE else View.VISIBLE
        }
        developerFirstSelectionView?.setDeveloperFirstButtonState(
            viewModel.propertySearchQueryModel.value?.sort == Configuration.DEVELOPER_FIRST
        )
        developerFirstSelectionView?.developerFirstCallBack = { isDeveloperFirstEnabled ->
            viewModel.propertySearchQueryModel.value?.sort = if (isDeveloperFirstEnabled) {
                Configuration.DEVELOPER_FIRST
            } else {
                Configuration.POPULARITY
            }
            (viewModel as? SearchResultsViewModelBase)?.updatePostPropertySearchQueryModelJob()
        }
        developerFirstSelectionView?.setDeveloperFirstClickListener()
    }



    /**
     * The location screen opens only when the parent is a FilterSearchBaseFragment, but the
     * onLocationOpen hook is always called.
     */
    fun openLocationActivity(view: View?) {
        if (parentFragment != null && parentFragment is FilterSearchBaseFragment<*>) {
               openLocationActivity()
        }

        onLocationOpen()

    }


    /* Reset all the Filters */
    open fun resetValues(view: View?) {
        // A brief fade from 1 to 0.8 alpha gives press feedback before the scroll jumps back to
        // the top.
        val clickAnimation = AlphaAnimation(1f, 0.8f)
        view?.startAnimation(clickAnimation)
        mainScroll?.scrollTo(0, 0)
        // Locations, excluded locations and keywords are replaced with new empty lists.
        viewModel.propertySearchQueryModel.getValue()?.apply {
            locationList = arrayListOf()
            excludedLocationsList = arrayListOf()
            keywords = arrayListOf()

        }
        locationSelectionView?.removeAllItems()
        locationSelectionView?.handleRecyclerViewVisibility(false)
        agencySelectionView?.removeAllItems()
        agencySelectionView?.hideAgencyRecyclerView()
        // Agencies are kept in the smart-share flow.
        if (!viewModel.isSmartShareFlow) {
            viewModel.getPropertySearchQueryModel()?.agencyList?.clear()
        }

        // Rebuilding both chip layouts binds them to the emptied lists and triggers a price fetch.
        addChildViewsFlowLayout()
        addChildViewsToAgencyFlowLayout()
        purposeSelectionView?.resetToDefaultValues(viewModel.getPropertySearchQueryModel())
        // The default parent type comes from the view model. Its radio is checked as residential
        // when it matches the residential id, and commercial otherwise.
        val defaultParentTypeId = viewModel.getDefaultParentPropertyTypeId(requireContext())
        viewModel.getPropertySearchQueryModel()?.typeParentId = defaultParentTypeId
        if (defaultParentTypeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
            resetParentPropertyType(R.id.residential_rb)
        } else {
            resetParentPropertyType(R.id.commercial_rb)
        }
        propertyTypeSelectionView?.clearPropertyTypeSelection()
        bedsSelectionView?.clearBedsSelection()
        bathsSelectionView?.clearBathsSelection()
        advancedFilterSelectionView?.clearAdvancedFilters()
        furnishingStatusSelectionView?.clearFurnishingStatus()
        completionStatusSelectionView?.clearCompletionStatus()

        // Only the active price and area views are reset. In the revision, price is handled later
        // together with the price state.
        if (!viewModel.isFiltersRevision) {
            setPriceSliderValue()
            priceSelectionView?.resetPriceValues()
            setAreaSliderValue()
            areaSelectionView?.resetAreaRangeValues()
        } else {
            setAreaSliderRev1Value()
            areaSelectionViewRev1?.resetAreaRangeValues()
        }
        viewModel.getPropertySearchQueryModel()?.agencyTier = null
        viewModel.getPropertySearchQueryModel()?.productTier = null
        loadInlineFilterLocations()
        intializeFrequencyAdapter()
        // The saved last sort becomes POPULARITY, matching the sort set on the model below.
        viewModel.preferenceHandler.setLastSelectedSort(Configuration.POPULARITY)

        // Price and area bounds go back to 0, which close treats as no maximum and the slider as
        // the lower end. Filters become empty and the sort becomes popularity with TruCheck off.
        viewModel.propertySearchQueryModel.getValue()?.apply {
            sort = Configuration.POPULARITY
            isTrucheckEnabled = false
            truCheckSelectionView?.setTruCheckToggleState(false)
            isVideoAdsEnabled = false
            isVerifiedEnabled = false
            isVerifiedEnabled = false
            areaMax = 0.0
            areaMin = 0.0
            priceMax = 0L
            priceMin = 0L
            advancedFilter = ""
            furnishingStatus = ""
            completionStatus = ""

        }

        // Commute data, both location texts, travel time and keyword chips are reset.
        viewModel.resetCommuteData()
        locationSelectionView?.setTextForLocA("", false)
        locationSelectionView?.setTextForLocB("", false)
        commuteTravelTimeSelectionView?.setTravelTimeSeekBarProgess()
        keywordSelectionView?.removeAllItems()
        keywordSelectionView?.updateKeywordsLayoutVisibility()

        if (viewModel.isFiltersRevision) {
            // selectedMin becomes 0 because priceMin was just set to 0. selectedMax falls back to
            // the state's adjustedMax only when the model is missing.
            priceSelectionViewRev1?.resetPriceEditTextV1()
            // the lower bound of the range keeps its default value
            priceSelectionViewRev1?.updatePriceSelectionV1(
                valueTo = viewModel.filterPriceState.value.adjustedMax,
                selectedMin = viewModel.getPropertySearchQueryModel()?.priceMin?.toFloat() ?: 0f,
                selectedMax = viewModel.getPropertySearchQueryModel()?.priceMax?.toFloat()
                    ?: viewModel.filterPriceState.value.adjustedMax,
                model = viewModel.filterPriceState.value
            )


            viewModel.fetchPriceAggregateAlgolia(context)
        }

        // The query job is posted once for the whole reset, then ads are reset and both hooks run
        // before the toast.
        viewModel.updatePostPropertySearchQueryModelJob()
        resetAds()
        onResetFilters()
        onResetClickFilters()

        Toast.makeText(context, getString(R.string.STR_FIELDS_RESET), Toast.LENGTH_SHORT)
            .show()
    }


    /**
     * method to set bed and bath visibility based on property type
     * @param showVisibility whether to show or hide
     * **/
    open fun setBedsAndBathVisibility(showVisibility: Boolean) {
        // The scroll view's first child is passed to both views, and baths asserts it is non-null.
        // Hiding also clears the selections. The commercial check then runs whatever the argument
        // was.
        val childelement = mainScroll?.getChildAt(0)
        bedsSelectionView?.setBedsVisibility(childelement, showVisibility)
        bathsSelectionView?.setBathsVisibility(childelement!!, showVisibility)
        if (!showVisibility) {
            clearBedsAndBathsSelection()
        }
        hideBedBathOnParentType()
    }


    /**
     * A no-op in the filters revision, where the revision price view follows filterPriceState
     * instead. Callers such as the frequency and purpose handlers depend on this early return.
     */
    open fun setPriceSliderValue() {
        if (viewModel.isFiltersRevision) {
            return
        }
        priceSelectionView?.setPriceRange(
            viewModel.propertySearchQueryModel,
            viewModel.currencyRepository,
            viewModel.getPropertySearchQueryModel()?.currencyInfo
                ?: viewModel.currencyRepository.getSelectedCurrencyUnit()
        )
        priceSelectionView?.setScrollToViewListener(this)
        priceSelectionView?.setInteractionListener(this)
    }


    /**
     * Legacy price view setup. The slider range enum and the min and max text listeners take the
     * model's currency or the repository's selected unit, and the seekbar and focus listeners
     * write into the shared query model.
     */
    fun setPriceViews() {
        priceSelectionView?.setPriceSliderRangeEnum(
            viewModel.getPropertySearchQueryModel(),
            viewModel.getPropertySearchQueryModel()?.currencyInfo
                ?: viewModel.currencyRepository.getSelectedCurrencyUnit()
        )

        priceSelectionView?.setCustomRangeSeekbarListenerPost(
            viewModel.propertySearchQueryModel
        )
        priceSelectionView?.setCustomRangeSeekbarListenerRealTime(
            viewModel.propertySearchQueryModel
        )
        priceSelectionView?.addMinEditTextChangeListener(
            viewModel.propertySearchQueryModel,
            viewModel.getPropertySearchQueryModel()?.currencyInfo
                ?: viewModel.currencyRepository.getSelectedCurrencyUnit(),
            viewModel.currencyRepository
        )
        priceSelectionView?.addMaxEditTextChangeListener(
            viewModel.propertySearchQueryModel,
            viewModel.getPropertySearchQueryModel()?.currencyInfo
                ?: viewModel.currencyRepository.getSelectedCurrencyUnit(),
            viewModel.currencyRepository
        )
        priceSelectionView?.setFocusChangedListenerOnMinMaxEditText(
            viewModel.propertySearchQueryModel
        )
    }


    /**
     * Does nothing without the dots view. Showing clears the label, while hiding leaves the label
     * to the caller.
     */
    fun showHideDotsAnimation(show: Boolean) {
        if (threeDots != null) {
            if (show) {
                searchTv?.text = ""
                threeDots?.visibility = View.VISIBLE
            } else {
                threeDots?.visibility = View.GONE
            }
        }
    }



    /**
     * Smart share always shows the generic label. Otherwise, when property counts are enabled, one
     * count observer is chosen by useNewNumberPropertiesObserver and the commute one is also
     * registered. Removing each observer before observing leaves one registration tied to the
     * current viewLifecycleOwner on repeated calls.
     */
    open fun updateNoOfPropertiesSearchButton() {
        if (viewModel.isSmartShareFlow) {
            if (searchTv != null) searchTv?.text = getString(R.string.show_properties)
        } else {
            if (resources.getBoolean(R.bool.enable_filter_search_property_count)) {
                if (viewModel.useNewNumberPropertiesObserver()) {
                    viewModel.numberOfPropertiesLiveData.removeObserver(numberOfProperties)
                    viewModel.numberOfPropertiesLiveData.observe(
                        viewLifecycleOwner,
                        numberOfProperties
                    )
                } else {
                    viewModel.noOfPropertiesLiveData.removeObserver(noOfPropertiesObserver)
                    viewModel.noOfPropertiesLiveData.observe(
                        viewLifecycleOwner,
                        noOfPropertiesObserver
                    )
                }
                viewModel.numberOfCommutePropertiesLiveData.removeObserver(
                    numberOfCommutePropertiesObserver
                )
                viewModel.numberOfCommutePropertiesLiveData.observe(
                    viewLifecycleOwner, numberOfCommutePropertiesObserver
                )
            }
        }
    }


    /**
     * Stores the chosen unit as the repository default and in the query model; both may be set to
     * null.
     */
    open fun updateSelectedAreaUnit(info: AreaUnitInfo?) {
        viewModel.areaRepository.setDefaultSelectedAreaUnit(info)
        viewModel.propertySearchQueryModel.value?.setAreaInfo(info)
    }


    /**
     * Stops the dots but leaves the label as it is.
     */
    fun onFailedToGetSearchResultCount() {
        showHideDotsAnimation(false)
    }



    /**
     * Needs a context and anchors the snackbar to mainScroll at the bottom.
     */
    fun showSnack(message: String?) {
        if (context != null) {
            AppAlerts.showSnackBarWithoutAction(mainScroll, context, message, 0, Gravity.BOTTOM)
        }
    }


    /**
     * Opens the location picker with the current model, city, selected and excluded locations,
     * types and purpose, using request code 300. The location lists are cast to ArrayList, so they
     * must be ArrayList or null.
     */
    private fun openLocationActivity() {
        val locationBuilder: AddLocationActivityRevision1.IntentBuilder? =
            AddLocationActivityRevision1.IntentBuilder()
        locationBuilder
            ?.isSingleSelection(false)
            ?.isShowPropertyCount(resources.getBoolean(R.bool.is_show_property_count))
            ?.view(
                null,
                true,
                requireActivity()
            )
            ?.propertySearchQueryModel(
                viewModel.propertySearchQueryModel.value
            )
            ?.selectedCity(viewModel.getSelectedCity())
            ?.selectedLocations(viewModel.propertySearchQueryModel.value?.locationList as ArrayList<LocationInfo>?)
            ?.excludedLocations(viewModel.propertySearchQueryModel.value?.excludedLocationsList as ArrayList<LocationInfo>?)
            ?.requestCode(300)
            ?.isExcludingLocations(viewModel.excludedLocationsCount() > 0)
            ?.showExcludeLocationCell(true)
            ?.locationTypesToShow(viewModel.getLocationTypesToShow() as ArrayList<Int>)
            ?.locationPurpose(viewModel.getLocationPurpose())
            ?.fromScreen("filter_search")
            ?.start(
                requireActivity(),
                300,
                requireContext(),
                getAddLocationRev1ClassName()
            )
    }


    /**
     * Empty private hook called at the end of resetValues.
     */
    private fun onResetClickFilters() {
    }


    /**
     * index is a radio button id, such as R.id.residential_rb, not a position.
     */
    private fun resetParentPropertyType(index: Int) {
        propertyTypeSelectionView?.setTabRadioGroup(index)
    }


    /**
     * The layout that holds the stubs inflated in onViewCreated and the views read in initViews.
     */
    override fun getLayoutRes(): Int = R.layout.fragment_filter_rev1


    /**
     * Returns the base view model class cast unchecked to Class<VM>.
     */
    override fun getViewModel(): Class<VM>? {
        @Suppress("UNCHECKED_CAST")
        return SearchResultsViewModelBase::class.java as Class<VM>
    }


    /**
     * initViews finds views by id, as this opts out of view binding.
     */
    override fun isToNotUseViewBinding(): Boolean = true


    /**
     * Tells BaseFragment to use the activity context.
     */
    override fun isToUseActivityContext(): Boolean = true


    /**
     * The class getters below let subclasses choose which screens the agency, commute, keyword,
     * location and city pickers start.
     */
    open fun getAddAgencyRevision1Class(): Class<out AddAgencyActivityRevision1<*>> {
        return AddAgencyActivityRevision1::class.java
    }


    open fun getAddCommuteLocationActivityClassName(): Class<out AddCommuteLocationActivity<*>> {
        return AddCommuteLocationActivity::class.java
    }


    open fun getAddKeyWordsActivityClass(): Class<out AddKeywordsActivityBase<*>> {
        return AddKeywordsActivityBase::class.java
    }


    open fun getAddLocationClassName(): Class<out AddLocationActivity<*>> {
        return AddLocationActivity::class.java
    }


    open fun getAddLocationRev1ClassName(): Class<out AddLocationActivityRevision1<*>> {
        return AddLocationActivityRevision1::class.java
    }


    open fun getSelectCityClassName(): Class<out SelectCityActivity<*>> {
        return SelectCityActivity::class.java
    }


    /**
     * Receives the names joined by extractLocNames just before the locations are cleared.
     */
    open fun logClearLocationsEvent(locNames: String) {
    }


    /**
     * Called after an OK agency result with a non-empty list, tagged with the filter screen.
     */
    open fun logEventOnAgencySelected(
        selectedAgencies: List<Agency>,
        interactedFrom: GADataLayerEnums
    ) {
    }


    /**
     * Empty hook for subclasses.
     */
    open fun logFilterChangedEvent(hashMapOfEvents: HashMap<FiltersNameEnum, String>) {
    }


    open fun navigateBackToHome() {
    }


    open fun onAdvanceFilterSelected() {
    }


    /**
     * Called after the agency list is cleared and hidden.
     */
    open fun onAgencyCleared() {
    }


    /**
     * Called with the removed agency after the list and analytics are updated.
     */
    open fun onAgencyRemoved(agency: Agency) {
    }


    open fun onAgencyScreenOpen() {
    }


    open fun onAgencySelected(agencies: List<Agency>) {
    }


    open fun onApplyPreviousAppliedFilters() {
    }


    open fun onBathFilterSelected() {
    }


    open fun onBedFilterSelected() {
    }


    /**
     * Called from close for each commute slot that is set, with that location's name.
     */
    open fun onCommuteLocationSelected(
        commuteLocationEnum: CommuteLocationEnum,
        locationName: String
    ) {
    }


    /**
     * Called from the commute switch only when the model flag still differs from the new state.
     */
    open fun onCommuteSearchToggled(isEnabled: Boolean) {
    }


    /**
     * Called with the final progress when the travel-time slider is released, before the contour
     * sort restarts.
     */
    open fun onCommuteTravelTimeSelected(travelTime: Int) {
    }


    open fun onDismissPreviousAppliedFiltersBottomSheet() {
    }


    /**
     * Called once per keyword each time keywords are returned.
     */
    open fun onKeywordFilterAdded(input: String) {
    }


    /**
     * Called whenever the add-location action is opened.
     */
    open fun onLocationOpen() {
    }


    /**
     * The popular-area data is ignored here.
     */
    override fun onPopularAreaItemDataChanged(map: HashMap<String, ArrayList<PopularAreaRangeItem>>?) {
    }


    /**
     * Called just before the previous-filters sheet is shown.
     */
    open fun onPreviousAppliedFilterBottomSheetShown() {
    }


    /**
     * Called on a real press of the residential or commercial radio.
     */
    open fun onPropertyPurposeSelected() {
    }


    /**
     * Called first in the property type callback, with null when the selection is cleared.
     */
    open fun onPropertyTypeSelected(info: PropertyTypeInfo?) {
    }


    open fun onResetFilters() {
    }


    open fun onShowResult() {
    }


    open fun onTravelTimeInfoClicked() {
    }


    /**
     * The typeId removed from the child type list when delete_home_type is true; 0 by default.
     */
    open fun roomId(): Int = 0


    /**
     * Called when a purpose change makes updateAreaValues return true.
     */
    open fun setPriceSliderAndAreaTiles() {
    }


    /**
     * Moves the revision slider to the new model's adjustedMax. The selected max falls back to
     * adjustedMax when the query has no max price. The bars are highlighted only when the last
     * count result is an ApiSuccess with data, and the method returns early otherwise.
     */
    internal fun applyPriceFilterModel(model: FilterPriceModel) {
        priceSelectionViewRev1?.updatePriceSelectionV1(
            valueTo = model.adjustedMax,
            selectedMin = viewModel.propertySearchQueryModel.value?.priceMin?.toFloat() ?: 0f,
            selectedMax = viewModel.propertySearchQueryModel.value?.priceMax?.toFloat() ?: model.adjustedMax,
            model = viewModel.filterPriceState.value
        )

        val propertyCount =
            (viewModel.numberOfPropertiesLiveData.value as? ApiSuccess<Int?>)?.data ?: return
        priceSelectionViewRev1?.highlightPriceBarAgainstPositivePropertyCount(
            propertyCount,
            model.stepSize
        )
    }


    /**
     * Connects the previous-filters sheet to a fragment. Applying runs the hook first and, for a
     * non-null model, replaces the view model's query model and pushes it into every widget.
     * Dismissing only calls the hook.
     */
    class PreviousFiltersListener(
        private val fragment: FilterFragmentRevision1<*>
    ) : PreviousAppliedFiltersBottomSheet.PreviousAppliedFilterBottomSheetListener {

        override fun onApplyFilters(model: PropertySearchQueryModel?) {
            fragment.onApplyPreviousAppliedFilters()
            if (model != null) {
                fragment.viewModel.setPropertySearchQueryModel(model)
                fragment.updateUiWithSearchQueryModel(model)
            }
        }

        override fun onDismiss() {
            fragment.onDismissPreviousAppliedFiltersBottomSheet()
        }
    }
}
