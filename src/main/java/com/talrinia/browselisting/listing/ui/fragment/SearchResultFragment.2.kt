package com.talrinia.browselisting.listing.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.event.PropertyViewedContactedEvent
import com.talrinia.browselisting.listing.enums.ListingItemEnum
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.OnRentalFrequencyBottomSheetCallback
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.StringItemModel
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.bottomsheet.AreaSliderBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.PriceSliderBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertySortBottomSheet
import com.talrinia.browselisting.listing.ui.bottomsheet.RentalFrequencyBottomSheet
import com.talrinia.browselisting.listing.ui.dialog.PropertySortDialog
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.talrinia.common.util.Logger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yalantis.phoenix.PullToRefreshView

open class SearchResultFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), QuickFilterEventsListener, OnLoadPopularAreaItemData, UpdateUICallback {
    private var isLoading = false
    private var lastCount = 0
    var listingAdapter: ListingAdapter? = null
        protected set


    private var recyclerSearchResults: RecyclerView? = null
    private var progressBarLoading: View? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var pullToRefresh: PullToRefreshView? = null
    private var quickFiltersList: RecyclerView? = null


    private fun initializeStoryViewTapTarget() {
        // The hasObservers check keeps repeated calls from stacking observers. The observer is
        // tied to the view lifecycle, so it goes away with the view.
        if (this.viewModel.firebaseRemoteConfig().getBoolean("enable_story_ads_tap_target") && !this.viewModel.isShowTapTarget.hasObservers()) {
            this.viewModel.isShowTapTarget.observe(this.viewLifecycleOwner, { bool ->
                if (bool) {
                    // The prompt appears only until the story-ad first-run step is marked as
                    // shown.
                    if(!this.viewModel.isFirstRunWizardShown(FirstRunWizardEnum.STORY_AD_VIEW_TAG.value)){
                        if (listingAdapter?.data != null) {
                            recyclerSearchResults?.let { view ->
                                listingAdapter?.data?.let {
                                    showStoryAdsTapPrompt(this.viewModel.storyAdsModel.getStoryAdsPosition(it.size), view)
                                }
                            }
                        }
                    }
                }
            })
        }
    }
    /**
     * A null query model makes the last check false, so the button is hidden.
     */
    private fun isShowSaveButton(): Boolean {
        return (resources.getBoolean(R.bool.is_managing_user_user) &&
                viewModel.excludedLocationsCount() <= 0 &&
                viewModel.getPropertySearchQueryModel()?.hasPinMapLocation() == false)
    }
    private fun observeMultiViewPageRequest(listingInfoList: List<PropertyInfo?>?) {
        if (!listingInfoList.isNullOrEmpty()) {
            if (viewModel.isToClearLastLoadedContent) {
                // A cleared load replaces the list, so the scroll listener's remembered total from
                // the old list is reset and paging counts from the new size.
                scrollListener?.resetPreviousTotal()
            }
            if (listingAdapter == null) {
                setListingAdapter()
            }

            listingAdapter?.addData(listingInfoList, viewModel.isToClearLastLoadedContent, recyclerSearchResults)
            Logger.e("STORIES","CLEAR DATA CALLED")
            if(viewModel.firebaseRemoteConfig().getBoolean("is_land_on_last_search_on_home_enabled")
                && viewModel.isLandingOnLastSearchEnabled){
                // Inserted after the page is added so the continue-last-search row sits at index
                // 0, above the listings, whenever both flags are on.
                listingAdapter?.addDataAtPosition(0,
                    StringItemModel(ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH,"111") ,true)
            }
            if (viewModel.isToClearLastLoadedContent &&
                resources.getBoolean(R.bool.is_stories_on_search_result_enabled) &&
                (viewModel.storyAdsModel.propertyInfoList.size > 0)
            ) {
                // Only on a fresh (cleared) load with story ads present. The slot is computed from
                // the current adapter size, which already counts any row inserted at index 0.
                listingAdapter?.data?.let {
                    val size = it.size
                    val _position = viewModel.storyAdsModel.getStoryAdsPosition(size)
                    listingAdapter?.updateDataAtPosition(_position, viewModel.storyAdsModel)
                }
            }

            recyclerSearchResults?.visibility = View.VISIBLE
            errorViewHelper?.setErrorViewVisibility(View.GONE)
            pullToRefresh?.visibility = View.VISIBLE
            progressBarLoading?.visibility = View.GONE
            hideProgress()
            isViewShimmer(false)
            isViewHeaderShimmer(false)
            // Stops the pull-to-refresh spinner once the data has been shown.
            pullToRefresh?.setRefreshing(false)
            viewModel.propertyType = viewModel.propertyText

            //submit impressions
            try {

                ArrayList(listingInfoList.subList(lastCount, listingInfoList.size))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            (activity as? FilterSearchActivity)?.pushImpressionPagewise(viewModel.getPropertySearchQueryModel(), listingInfoList)

            // The offset where the next call's slice starts. If the new list is shorter, subList
            // throws and the catch only logs it.
            lastCount = listingInfoList.size
            isLoading = false

        }
        // The last search is saved only when the filter screen is not on top, there are more than
        // 2 results and the search did not come from a saved search.
        if(activity is FilterSearchActivity && !(activity as FilterSearchActivity).isFilterFragmentOnTop && !listingInfoList.isNullOrEmpty() && listingInfoList!!.size > 2 && !viewModel.isSavedSearchSelected){
            viewModel.saveLastSearch(Configuration.RECENT_LOCATIONS_LIMIT,true,false,false)
        }
    }

    private fun notifyRecommendedPropertiesChanged(context: SearchResultFragment<VM>){
        context.listingAdapter?.let {
            // Full refresh first, then the layout animation runs on the rebound items.
            it.notifyDataSetChanged()
            context.recyclerSearchResults?.scheduleLayoutAnimation()
        }
    }

    /**
     * Forces the Material sheet container to fully expanded instead of its peek height. Nothing
     * happens if the container is not found.
     */
    private fun expandAreaSheet(context: AreaSliderBottomSheet, di: DialogInterface) {
        val bottomSheet =
            context.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    private fun expandPriceSheet(context: PriceSliderBottomSheet, di: DialogInterface) {
        val bottomSheet =
            context.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun applyPropertyTypeResult(context: SearchResultFragment<VM>, s: String, result: Bundle) {
        val newType = result.getParcelable<PropertyTypeInfo>("property_type_info_result")
        val parentId = result.getInt("property_type_parent_id_result")

        if (newType != null) {
            // getInt gives 0 for a missing key, so any non-positive parent id falls back to 1. A
            // null type clears the property type.
            context.viewModel.getPropertySearchQueryModel()?.setTypeParentId(if (parentId > 0) parentId else 1)
            context.viewModel.getPropertySearchQueryModel()?.setPropertyType(newType)
        } else {
            context.viewModel.getPropertySearchQueryModel()?.setTypeParentId(if (parentId > 0) parentId else 1)
            context.viewModel.getPropertySearchQueryModel()?.setPropertyType(null)
        }

        // The model was changed in place. Reassigning it to the LiveData makes observers see the
        // change.
        context.viewModel.propertySearchQueryModel.value = context.viewModel.getPropertySearchQueryModel()
        if (newType != null) {
            // Throws if the stored language maps to no LanguageEnum.
            context.logQuickFilterApplyEvent(context.resources.getString(R.string.property_type_filter_event), newType.getTitle(LanguageEnum.fromString(context.viewModel.preferenceHandler.language)!!))
        }

        if(context.quickFiltersList!= null)
            context.updateQuickFilterState()
    }
    private fun onRentalFrequencyQuickFilterSelected() {
        val pageSection = resources.getString(R.string.rental_frequency_event)
        logQuickFilterClickedEvent(pageSection)
        // Returns when the fragment is detached, before requireContext would throw.
        context ?: return
        RentalFrequencyBottomSheet(requireContext(),R.style.bottomSheetDialogTheme,viewModel,object: OnRentalFrequencyBottomSheetCallback{
            override fun onTileSelected(tile: String?) {
                this@SearchResultFragment.onQuickFilterBottomSheetTileSelected(tile,QuickFilterEnum.FILTER_RENTAL_FREQUENCY)
            }

            override fun onApplyBtnClicked(rentalFrequencyType: String?) {
                logQuickFilterApplyEvent(getString(R.string.rental_frequency_event),rentalFrequencyType)
                // The price filter is reset whenever a rental frequency is applied.
                viewModel.resetPriceOnRentalFrequencyChanged()
            }

            override fun onDismissDialog() {
                onQuickFilterBottomSheetDismiss(QuickFilterEnum.FILTER_RENTAL_FREQUENCY)
            }

            override fun onShowDialog() {
                onQuickFilterBottomSheetShow(QuickFilterEnum.FILTER_RENTAL_FREQUENCY)
            }

        }).show()
    }

    private fun clearFavouriteOnUnfavorite(context: SearchResultFragment<out SearchResultsViewModelBase>, unfavoriteEvent: PropertyUnFavoriteEvent) {
        // A null item list counts as size -1, so nothing is touched.
        if(context.viewModel.propertyInfoList.value != null && context.viewModel.propertyInfoItems?.size?: -1 > 0) {
            context.viewModel.propertyInfoItems?.forEach { propertyInfo ->
                if (unfavoriteEvent.externalId.contains(propertyInfo.externalID)) {
                    // Position is null only when the adapter or its data is null.
                    val position = context.listingAdapter?.data?.indexOf(propertyInfo)
                    propertyInfo.setIsFavourite(false)
                    position?.let {
                        context.listingAdapter?.notifyItemChange(it)
                    }
                }
            }
        }
    }

    private fun applyViewedContactedStatus(context: SearchResultFragment<out SearchResultsViewModelBase>, event: PropertyViewedContactedEvent) {
        if(context.viewModel.propertyInfoItems?.size?: -1 > 0) {
            context.viewModel.propertyInfoItems?.forEach { propertyInfo ->
                if (event.viewedContacted.containsKey(propertyInfo.externalID)) {
                    // Items are rebound only when the status is unset or differs from the event's.
                    if (propertyInfo.propertyViewedStatusEnum == null || propertyInfo.propertyViewedStatusEnum.getViewedStatus() != event.viewedContacted[propertyInfo.externalID]?.getViewedStatus()) {
                        val position = context.listingAdapter?.data?.indexOf(propertyInfo)
                        propertyInfo.propertyViewedStatusEnum = event.viewedContacted[propertyInfo.externalID]
                        position?.let {
                            context.listingAdapter?.notifyItemChange(it)
                        }
                    }
                }
            }
        }
    }

    private fun onSortBottomSheetDismissed(sheet: PropertySortBottomSheet, context: SearchResultFragment<VM>, di: DialogInterface) {
        // -1 means no option was chosen, so dismissing without a choice leaves the sort unchanged.
        if(sheet.selectedPosition!=-1){
            context.onSortBottomSheetSelectionChanged()
        }
    }

    private fun onSortDialogDismissed(sheet: PropertySortDialog, context: SearchResultFragment<VM>, di: DialogInterface) {
        // Same rule as the bottom sheet: -1 means nothing was selected.
        if(sheet.selectedPosition!=-1) {
            context.onSortSelectionChanged()
        }
    }

}
