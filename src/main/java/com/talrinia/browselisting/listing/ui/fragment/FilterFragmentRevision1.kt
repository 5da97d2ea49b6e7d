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
import com.talrinia.common.util.loadingdots.LoadingDots
import com.talrinia.locations.model.CommuteLocationEnum
import java.util.HashMap
import java.util.Locale

open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var toolbar: View? = null
    private var btnBack: ImageButton? = null
    private var mainScroll: ScrollView? = null

    private var tvResetFilters: TextView? = null

    private var currencyUnitTitleTv: TextView? = null
    private var areaUnitTitleTv: TextView? = null

    companion object {
        val TAG: String = FilterFragmentRevision1::class.java.simpleName
        const val KEY_SCREEN_NAME = "from_screen_name"

        const val PRIMARY_CATEGORY_PARENT_ID = 1
        const val PREVIOUS_SEARCH_QUERY_MODEL = "previous_search_query_model"
    }

    private var mView: View? = null

    private var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()

    private var statusBarSize = 0
    private var fromScreen = ""

    private var filterSearchInterface: FilterSearchInterface? = null

    private var onboardingStep = 1

    private var tvCbsOnboardingInfo: TextView? = null
    private var tvCbsOnboardingTitle: TextView? = null

    private var cbsOnboardingSkip: TextView? = null
    private var cbsOnboardingNext: TextView? = null

    private var closeCbsOnboardingView: View? = null

    var searchTv: TextView? = null

    private var clearBtn: TextView? = null

    private var threeDots: LoadingDots? = null
    private var buttonContainer: View? = null
    private var resetTv: TextView? = null

    /**
     * Handles counts for commute-based search only. A null query model never passes the `== true`
     * check, so nothing is updated then.
     */
    private val numberOfCommutePropertiesObserver = object : Observer<ApiResult<Int>> {
        override fun onChanged(result: ApiResult<Int>) {

            if (viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == true) {
                // Without any commute location there is no count to show
                if (viewModel.propertySearchQueryModel?.commuteLocationA == null &&
                    viewModel.propertySearchQueryModel?.commuteLocationB == null
                ) {
                    searchTv?.text = getString(R.string.show_properties)
                    showHideDotsAnimation(false)
                    return
                }
                // Any result other than success, loading included, clears the label and shows the
                // loading dots.
                when (result) {
                    is ApiSuccess -> {
                        val numberOfProperty = result.data
                        // When the filters revision is on, filterPriceState must hold a
                        // FilterPriceModel, or this cast throws.
                        if (viewModel.isFiltersRevision) priceSelectionViewRev1?.highlightPriceBarAgainstPositivePropertyCount(numberOfProperty, (viewModel.filterPriceState.value as FilterPriceModel).stepSize)

                        // A count of -1 shows the generic label instead of a number.
                        if (numberOfProperty != -1) {
                            // The count is formatted with the user's preferred language as the
                            // locale, so digits match the app language.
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
                    else -> {
                        searchTv?.text = ""
                        showHideDotsAnimation(true)
                    }
                }
            }
        }
    }

    /**
     * Non-commute counterpart of the observer above. It acts only when commute search is
     * explicitly false, so a null query model is ignored here too.
     */
    private val noOfPropertiesObserver = object : Observer<Int?> {
        override fun onChanged(integer: Int?) {

            if (viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == false) {
                if (viewModel.isFiltersRevision && integer != null) priceSelectionViewRev1?.highlightPriceBarAgainstPositivePropertyCount(integer, (viewModel.filterPriceState.value as FilterPriceModel).stepSize)
                searchTv?.text = String.format(getString(R.string.filter_search_btn_property_count), integer?.let { viewModel.getSearchTextString(it) })
                showHideDotsAnimation(false)
            }
        }
    }

    /**
     * Non-commute observer for the wrapped count. Loading shows the dots, and an error falls back
     * to the generic label.
     */
    private val numberOfProperties = object : Observer<ApiResult<Int>> {
        override fun onChanged(it: ApiResult<Int>) {

            if (viewModel.propertySearchQueryModel?.isCommuteBasedSearchEnabled == false) {
                when (it) {
                    is ApiLoading -> {
                        showHideDotsAnimation(true)
                    }
                    is ApiSuccess -> {
                        if (viewModel.isFiltersRevision) priceSelectionViewRev1?.highlightPriceBarAgainstPositivePropertyCount(it.data, (viewModel.filterPriceState.value as FilterPriceModel).stepSize)
                        showHideDotsAnimation(false)
                        searchTv?.text = String.format(getString(R.string.filter_search_btn_property_count), viewModel.getSearchTextString(it.data))
                    }
                    is ApiError -> {
                        showHideDotsAnimation(false)
                        searchTv?.text = getString(R.string.show_properties)
                    }
                }
            }
        }
    }

    private var advanceFiltersLayoutGroup: View? = null
    private var keywordLayoutGroup: View? = null
    private var completionStatusGroup: View? = null
    private var furnishingStatusGroup: View? = null
    private var rentFrequencySectionGroup: View? = null
    private var agencyLayoutGroup: View? = null

    private var ccClearBtn: View? = null

    /**
     * Adds up left/top offsets from child up to mainParent. For example, a child at top 40 inside
     * a group at top 100 within mainParent gives y = 140. The child must be a descendant of
     * mainParent; otherwise the walk reaches a non-ViewGroup parent and the cast throws. The
     * caller must pass a Point starting at (0, 0), since values are added to it.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View, accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        // Stops after adding the offset of mainParent's direct child, so mainParent's own position
        // is never included.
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

    private var cbsOnboardingLayout: View? = null

    private var cbsOnboardingLocationAContainer: View? = null
    private var cbsOnboardingLocationBContainer: View? = null
    private var cbsOnboardingView: View? = null

    /**
     * Completion status is always hidden when opened from the map search screen. Otherwise it is
     * shown only for the for-sale purpose.
     */
    private fun completionStatusVisibility() {
        val purposeInView = (viewModel as SearchResultsViewModelBase).propertySearchQueryModel

        if (fromScreen == MapBaseSearchFragment::class.java.canonicalName)
            completionStatusGroup?.visibility = View.GONE
        else if (purposeInView?.purpose?.slug == PurposeEnum.for_sale.slug) {
            completionStatusGroup?.visibility = View.VISIBLE
        } else {
            completionStatusGroup?.visibility = View.GONE
        }
    }

    /**
     * Clears both the selection views and the beds/baths lists in the query model, so the UI and
     * the search query stay in step.
     */
    private fun clearBedsAndBathsSelection() {
        bedsSelectionView?.clearBedsSelection()
        bathsSelectionView?.clearBathsSelection()
        (viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.beds?.clear()
        (viewModel as SearchResultsViewModelBase).propertySearchQueryModel?.baths?.clear()
    }

    /**
     * model must be non-null, or the `!!` below throws. The running contour/filter/sort task is
     * cancelled first, so an older result cannot replace the new location's.
     */
    private fun fetchIsochronesAgainstLocation(model: CommuteLocationInfo?, cle: CommuteLocationEnum) {

        (viewModel as SearchResultsViewModelBase).cancelPropertyContourFilterSortTask()
        (viewModel as SearchResultsViewModelBase).commutePropertyLiveData.value = ApiLoading
        // When nested in FilterSearchBaseFragment, the parent's view lifecycle is used, so the
        // observation lasts as long as the parent's view.
        val owner: LifecycleOwner = if (parentFragment is FilterSearchBaseFragment) {
            (requireParentFragment()).viewLifecycleOwner
        } else {
            viewLifecycleOwner
        }
        (viewModel as SearchResultsViewModelBase).numberOfCommutePropertiesLiveData.value = ApiLoading
        (viewModel as SearchResultsViewModelBase).setFetchingIsochrones(true)
        (viewModel as SearchResultsViewModelBase).fetchIsochronesAgainstLocation(
            model!!.latitude, model.longitude
        ).observe(
            owner, Observer { result ->
                if (result !is ApiLoading) {
                    (viewModel as SearchResultsViewModelBase).setFetchingIsochrones(false)
                }
            }
        )
    }

    /**
     * Joins titles in the current language with ", " between them, e.g. [A, B, C] becomes "A, B,
     * C". A null or empty list gives "".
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
     * The close event is logged with the source and the onboarding step before the layout is
     * hidden.
     */
    private fun closeCbsOnboarding(closePeg: String, step: Int) {

        (viewModel as SearchResultsViewModelBase).logCbsFilterOnboardingCloseEvent(closePeg, step)

        cbsOnboardingLayout?.visibility = View.GONE
    }

}
