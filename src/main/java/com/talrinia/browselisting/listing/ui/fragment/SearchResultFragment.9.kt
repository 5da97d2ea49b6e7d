package com.talrinia.browselisting.listing.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.detailrevision2.PropertyDetailActivityRevision2
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.QuickFilter
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.ui.adapter.AppliedFilterChipItemsAdapter
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.ListingContactResponseModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.talrinia.common.util.Logger
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.NonPredictiveAnimLayoutManager
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.yalantis.phoenix.PullToRefreshView

// Excerpt: this file shows part of the SearchResultFragment class, the part that builds the
// listing adapter and its click handling, the snack message, the filter opening logic and
// several small view and state helpers. Members used here but declared in other parts:
//   private fun addPropertySearchQueryObserver()
//   private fun retry(view: View)
//   fun getListingAdapter(): ListingAdapter
//   fun initRequest()
//   fun isViewShimmer(z: Boolean)
//   fun manageAlert()
//   protected fun onPropertyFavoriteClicked(propertyId: String, b: Boolean?, i: Int)
//   fun openFilter(view: View)
//   fun openSortDialog(view: View)
//   fun showSnack(i: Int, i1: Int)
//   protected fun getLeadsClickListener(): LeadsClickListener
//   fun getPropertyDetailClass(): Class<out PropertyDetailsActivity<*>>
//   fun getPropertyDetailRevision2Class(): Class<out PropertyDetailActivityRevision2<*>?>?
//   fun isStoriesLoading(): Boolean
//   fun logMorePhotos(propertyInfo: PropertyInfo, i: Int, i1: Int)
//   fun onAdClicked(s: String, model: AdModel)
//   fun onAlertSelected()
//   fun onFilterOpened()
//   fun onPropertyClicked(i: Int, propertyInfo: PropertyInfo, model: PropertySearchQueryModel)
//   fun onSwipeEvent(propertyInfo: PropertyInfo, i: Int, fatCardVariant: String, i1: Int)
//   fun onViewedContactedBadgeClicked(propertyInfo: PropertyInfo, displayDate: String, i: Int)
//   fun openStoryActivity(i: Int)
//   fun setStoriesLoading(isStoriesLoading: Boolean)
//   by name only: showHideFilterButtons, updatePropertyListing, TAG
open class SearchResultFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), QuickFilterEventsListener, OnLoadPopularAreaItemData, UpdateUICallback {
    companion object {
        val TAG: String = SearchResultFragment::class.java.simpleName
    }

    private var appliedFilterChipItemsAdapter: AppliedFilterChipItemsAdapter? = null
    private var listingAdapter: ListingAdapter? = null

    var lastCount = 0
        private set
    var index = 0
        private set
    var indexForFavListing = 0
        private set
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    var adCurrentIndex = 5
        private set
    private var isStoriesLoading = false
    var appliedChipUpdated = false
        private set
    var delayRunnable: Runnable? = null
        private set

    private var recyclerSearchResults: RecyclerView? = null
    private var pullToRefresh: PullToRefreshView? = null
    var dividerSearch: View? = null
        private set
    /**
     * Row container handed to the adapter when it is created; clearSearchResults empties the rows
     * through the adapter.
     */
    private val listingItems = ListingRow()
    private var saveTextTb: TextView? = null
    protected var headingContainer: LinearLayout? = null


    private fun setListingAdapter() {
        listingAdapter = getListingAdapter(
            activity,
            viewModel.mapBoxStaticImageGenerator,
            viewModel.currencyRepository,
            viewModel.areaRepository,
            listingItems,
            object : ListingAdapter.OnClickListener {
                override fun onItemClick(position: Int, propertyInfo: PropertyInfo, rootView: View, thumbIv: View, menuResId: Int) {
                    if (activity != null) {
                        // The detail screen opens only when the host is a BaseActivity and its
                        // isAlreadyInteracted check passes for the tapped row; a null or other
                        // host does nothing.
                        if ((activity as? BaseActivity<*, *>)?.isAlreadyInteracted(rootView) == true) {
                            // The click callback is skipped when there is no query model, but the
                            // detail screen still opens and receives that null query model.
                            viewModel.getPropertySearchQueryModel()?.let {
                                onPropertyClicked(position, propertyInfo, it)
                            }
                            // A resource flag picks the detail screen. The revision 2 screen takes
                            // a parsed UI model instead of the raw PropertyInfo.
                            if (resources.getBoolean(R.bool.is_property_detail_revision_2)) {
                                var adInfo = PropertyInfoParser.parsePropertyInfoToUIModel(
                                    propertyInfo, context, false
                                )
                                PropertyDetailActivityRevision2.openActivityForResult(
                                    activity as BaseActivity<*, *>,
                                    adInfo,
                                    thumbIv,
                                    30000,
                                    position,
                                    false,
                                    viewModel.getPropertySearchQueryModel(),
                                    getPropertyDetailRevision2Class() as Class<out PropertyDetailActivityRevision2<*>?>
                                )
                            } else {
                                PropertyDetailsActivity.openActivityForResult(
                                    activity as BaseActivity<*, *>,
                                    propertyInfo,
                                    thumbIv,
                                    30000,
                                    position,
                                    false,
                                    viewModel.getPropertySearchQueryModel(),
                                    getPropertyDetailClass(),
                                    SearchResultFragment::class.java.simpleName
                                )
                            }
                        }
                    }
                }

                override fun onFavoriteClick(propertyId: String, favourite: Boolean, position: Int) {
                    onPropertyFavoriteClicked(propertyId, favourite, position)
                }

                override fun onItemWithLeadsButtonClick(position: Int, propertyInfo: PropertyInfo, listingContactResponseModel: ListingContactResponseModel, rootView: View, ivThumb: ImageView) {
                    // Unlike onItemClick, this path always opens PropertyDetailsActivity, whatever
                    // the revision 2 resource flag says.
                    if ((activity as? BaseActivity<*, *>)?.isAlreadyInteracted(rootView) == true) {

                        viewModel.getPropertySearchQueryModel()?.let {
                            onPropertyClicked(position, propertyInfo, it)
                        }

                        PropertyDetailsActivity.openActivityForResult(
                            activity as BaseActivity<*, *>,
                            propertyInfo,
                            ivThumb,
                            30000,
                            position,
                            false,
                            viewModel.getPropertySearchQueryModel(),
                            getPropertyDetailClass(),
                            SearchResultFragment::class.java.simpleName
                        )
                    }
                }

                override fun onRefreshListing(name: String, value: String) {
                    // Order matters: the shimmer is shown and the old rows are cleared before the
                    // query changes, so stale cards are not shown while the new search loads.
                    isViewShimmer(true)
                    clearSearchResults()
                    updatePropertyListing(name, value)
                    // Assigning the current value back to itself re-publishes the query so its
                    // observers run again and fetch results with the name/value change made just
                    // above.
                    viewModel.propertySearchQueryModel.value = viewModel.propertySearchQueryModel.value
                }

                override fun onRefreshListingWithLocations() {
                    // Saves the current search, capped at RECENT_LOCATIONS_LIMIT recent locations,
                    // then re-publishes the query to trigger a reload.
                    viewModel.saveSearchQuery(Configuration.RECENT_LOCATIONS_LIMIT, true)
                    viewModel.propertySearchQueryModel.value = viewModel.propertySearchQueryModel.value
                }

                override fun onAlertClick() {
                    this@SearchResultFragment.manageAlert()
                    this@SearchResultFragment.onAlertSelected()
                }

                override fun onStoryAdClick(storyPropertyInfo: PropertyInfo, position: Int) {
                    Logger.e("position", position.toString() + "")
                    openStoryActivity(position)
                }

                override fun onImageSwipe(propertyInfo: PropertyInfo, swipeFromPosition: Int, fatCardVariant: String, swipeToPosition: Int) {
                    onSwipeEvent(propertyInfo, swipeFromPosition, fatCardVariant, swipeToPosition)
                }

                override fun logMorePhotosEvent(propertyInfo: PropertyInfo, interactionCount: Int, position: Int) {
                    logMorePhotos(propertyInfo, interactionCount, position)
                }

                override fun logLastImageSwipeEvent(propertyInfo: PropertyInfo, interactionCount: Int, position: Int) {

                }

                override fun showSnackBarMessage(message: String, redirectionType: Int) {
                    showSnack(message, redirectionType)
                }

                override fun onOffPlanListingClick(propertyInfo: PropertyInfo, position: Int) {
                }

                override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) {
                }

                override fun onViewedContactedBadgeClick(propertyInfo: PropertyInfo, displayDate: String, position: Int) {
                    onViewedContactedBadgeClicked(propertyInfo, displayDate, position)
                }

                override fun onHistoryBadgeClick(propertyInfo: PropertyInfo, position: Int, pageNamesEnum: PageNamesEnum) {

                }

                override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) {

                }

                override fun onRemarketingItemClick(position: Int, propertyInfo: PropertyInfo, rootView: View, thumbIv: ImageView) {

                }

                override fun onEventTriggered(name: String, value: String) {

                }

                override fun loadMoreStoryProperties(toClearData: Boolean) {
                    // Skips the call while a stories request is in flight or after the last page,
                    // so pages are not requested twice. The loading flag is set before the request
                    // starts.
                    if (!isStoriesLoading() && !viewModel.isLastPageStories) {
                        setStoriesLoading(true)
                        viewModel.toClearStoriesData = false
                        viewModel.processStoriesRequest(resources.getBoolean(R.bool.is_stories_on_search_result_enabled), toClearData)
                    }
                }

                override fun onAdClick(assetName: String, adModel: AdModel) {
                    onAdClicked(assetName, adModel)
                }

                override fun onViewAllOffPlanClick(position: Int, value: String, flowType: String) {

                }
            },
            viewModel.getPropertySearchQueryModel(),
            viewModel.recentlyViewedHelper,
            viewModel.areaUnitConstraints,
            viewModel.firebaseRemoteConfig().getBoolean("is_leads_on_listing_card_enabled"),
            viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"), viewModel.rangeGenerator,
            viewModel.stringResourceFormatter, ""
        )
        // The same layout manager instance must go to both the RecyclerView and the scroll
        // listener, because the listener reads positions from it to detect when to load the next
        // page.
        val linearLayoutManager =
            NonPredictiveAnimLayoutManager(context)
        recyclerSearchResults?.layoutManager = linearLayoutManager

        listingAdapter?.setLeadsButtonClickListener(getLeadsClickListener())
        scrollListener = SearchResultScrollListener(linearLayoutManager, this)
        recyclerSearchResults?.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        // The adapter is attached last, after the layout manager and scroll listener are in place.
        recyclerSearchResults?.adapter = listingAdapter
    }

    open fun getAddLocationClassName(): Class<out AddLocationActivity<*>> {
        return AddLocationActivity::class.java
    }

    open fun getFilterFragment(): Fragment {
        return FilterFragment<VM>()
    }

    /**
     * Shown only while the fragment is added and has a context, otherwise the message is dropped.
     * It is anchored to the pull-to-refresh view and shown at the top.
     */
    fun showSnack(message: String?, redirectionType: Int) {
        if (isAdded) {
            context?.let {
                AppAlerts.showSnackBarWithoutAction(pullToRefresh, it, message, redirectionType, Gravity.TOP)
            }
        }
    }

    open val addAgencyClass: Class<out AddAgencyActivity>
        get() = AddAgencyActivity::class.java

    /**
     * Open factory so subclasses can return their own ListingAdapter. The extra positional false
     * is fixed here and cannot be set by callers.
     */
    open fun getListingAdapter(activity: FragmentActivity?, staticImageGenerator: MapBoxStaticImageGeneratorBase?, currencyRepository: CurrencyRepository?, areaRepository: AreaRepository?, listingItemsArray: ListingRow?, onItemClickListener: ListingAdapter.OnClickListener?, propertySearchQueryModel: PropertySearchQueryModel?, recentlyViewedHelper: RecentlyViewedHelper?, areaUnitConstrainsts: BaseFilterConstraints, isLeadsOnListingCardEnabled: Boolean, enableWhatsAppLead: Boolean, rangeGenerator: RangeGeneratorBase?, stringResourceFormatter: BaseStringResourceFormatter, viewType: String?): ListingAdapter {
        return ListingAdapter(activity, staticImageGenerator, currencyRepository, areaRepository, listingItemsArray, onItemClickListener, propertySearchQueryModel, recentlyViewedHelper, areaUnitConstrainsts, isLeadsOnListingCardEnabled, enableWhatsAppLead, false, rangeGenerator, stringResourceFormatter, viewType)
    }

    /**
     * The opened quick filter is recorded on the activity even when there is no query yet.
     * Everything else needs a non-null query value.
     */
    private fun openFilter(view: View?, filterName: QuickFilter?) {
        (activity as? FilterSearchActivity)?.setOpenedQuickFilter(filterName)
        if (viewModel.propertySearchQueryModel.value != null) {
            // Only the fragment replacement is gated by the interaction check; the button update,
            // the recommended-properties reload and onFilterOpened run whenever a query exists.
            if (activity != null && (activity as BaseActivity<*, *>?)?.isAlreadyInteracted(view) == true) {
                (activity as? FilterSearchActivity)?.replaceFragment(getFilterFragment(), getString(R.string.STR_FILTERS), true, true);
            }
            showHideFilterButtons()

            // When recommended properties are loaded, their ids are cleared, the request is
            // rebuilt and the query observer is re-added before onFilterOpened runs.
            if (viewModel.loadRecommendedProperties()) {
                viewModel.clearRecommendedPropertiesIds()
                initRequest()
                addPropertySearchQueryObserver()
            }
            onFilterOpened()
        }
    }

    private fun clearSearchResults() {
        listingAdapter?.clearData()
    }

    private fun hideSaveButton() {
        // The save button is hidden only while the fragment is attached to an activity.
        if (activity != null) {
                saveTextTb?.visibility = View.GONE

        }
    }

    /**
     * Does nothing when the fragment's host is not a FilterSearchActivity.
     */
    private fun onInitUiCloseClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        var filterSearchActivity = searchResultFragment.activity as? FilterSearchActivity
        filterSearchActivity?.onClose(view)
    }

    /**
     * Like the close handler, a host other than FilterSearchActivity makes this a no-op.
     */
    private fun onInitUiSaveClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        var filterSearchActivity = searchResultFragment.activity as? FilterSearchActivity
        filterSearchActivity?.onSave()
    }

    private fun isFilterOnTop(): Boolean {
        val filterSearchActivity = activity as? FilterSearchActivity
        // Returns false when the host is missing or is not a FilterSearchActivity.
        return filterSearchActivity?.isFilterFragmentOnTop                         ?: false
    }

    private fun setHeadingTextVisibility(visibility: Int) {
        headingContainer?.visibility = visibility
    }

    /**
     * No-op until the applied-filter chips adapter has been created.
     */
    open fun clearAppliedFilters() {
        appliedFilterChipItemsAdapter?.clearAppliedFilters()
    }


    private fun onSortClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        searchResultFragment.openSortDialog(view)
    }

    private fun onRetryClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        searchResultFragment.retry(view)
    }
    private fun onFilterClicked(searchResultFragment: SearchResultFragment<*>, view: View) {
        searchResultFragment.openFilter(view)
    }

    /**
     * Always opens the story viewer at the first position.
     */
    private fun onStoryAdsTapPromptClicked(searchResultFragment:SearchResultFragment<*>) {
        searchResultFragment.openStoryActivity(0)
    }
}
