package com.talrinia.browselisting.listing.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.enums.ListingItemEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.StringItemModel
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.yalantis.phoenix.PullToRefreshView

/**
 * Shows search results for any SearchResultsViewModelBase subclass, switches between the list and
 * a full-screen error view, and applies results from screens it starts, matched by request code.
 */
open class SearchResultFragment<VM : SearchResultsViewModelBase>
    : BaseFragment<VM, ViewDataBinding>(),
        QuickFilterEventsListener, OnLoadPopularAreaItemData,
        UpdateUICallback {

    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var listingAdapter: ListingAdapter? = null
    private var lastCount: Int = 0
    private var sortIv: View? = null
    private var errorImage: ImageView? = null
    private var progressBarLoading: View? = null
    private var parentLayout: View? = null
    private var pullToRefresh: PullToRefreshView? = null
    private var saveTextTb: TextView? = null
    private val listingItems: ListingRow = ListingRow()
    private var recyclerSearchResults: RecyclerView? = null
    private var propertyTextTv: TextView? = null
    private var propValueTv: TextView? = null
    private var isShowProgressBar: Boolean = true

    fun noInternetConnection() {
        viewModel.setDataReceived(false)
        // Elvis binds tighter than ">", so a null adapter counts as -1. With more than one item
        // shown and content not marked for clearing, the list stays and only a snackbar appears;
        // otherwise the whole list gives way to the error view.
        if (listingAdapter?.itemCount ?: -1 > 1 && !viewModel.isToClearLastLoadedContent) {
            showSnack(R.string.no_internet_connection_found, R.color.red)
            listingAdapter?.setFooterVisibility(View.GONE)
        } else {
            recyclerSearchResults?.visibility = View.GONE
            parentLayout?.visibility = View.GONE
            errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
            context?.let { errorViewHelper?.setError(it, ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build()) }
            // The error image is forced to a 75sdp square and stretched to fill it.
            errorImage?.layoutParams?.height = this@SearchResultFragment.resources.getDimension(R.dimen._75sdp).toInt()
            errorImage?.layoutParams?.width = this@SearchResultFragment.resources.getDimension(R.dimen._75sdp).toInt()
            errorImage?.scaleType = ImageView.ScaleType.FIT_XY
        }
        // Both failure paths reset the endless-scroll state and stop every loading indicator,
        // whichever branch ran above.
        scrollListener?.resetState()
        pullToRefresh?.setRefreshing(false)
        progressBarLoading?.visibility = View.GONE
        isViewShimmer(false)
        if (context != null) {
            viewModel.setActionBarTitle(viewModel.propertyText, context)
        }

        hideProgress()
    }

    fun observeRecommendedPropertiesResponse(propertyInfoList: List<PropertyInfo>?) {
        // A null or empty list changes nothing, so any progress or refresh indicators stay as they
        // were.
        if (propertyInfoList != null && !propertyInfoList.isEmpty()) {
            scrollListener?.resetPreviousTotal()
            if (listingAdapter == null) {
                setListingAdapter()
            }
            recyclerSearchResults?.visibility = View.VISIBLE
            errorViewHelper.setErrorViewVisibility(View.GONE)
            hideProgress()
            pullToRefresh?.setRefreshing(false)
            pullToRefresh?.visibility = View.VISIBLE
            progressBarLoading?.visibility = View.GONE
            isViewShimmer(false)
            // When the view model loads recommended properties on their own, the list is added
            // directly and its size becomes the property count. Otherwise the recommendations are
            // appended under a heading after the current listings.
            if (viewModel.loadRecommendedProperties()) {
                sortIv?.visibility = View.GONE
                val activity = activity
                if (activity != null) {
                    saveTextTb?.visibility = View.GONE
                }
                listingAdapter?.addData(propertyInfoList, true, recyclerSearchResults)
                lastCount = propertyInfoList.size
                viewModel.setNoOfProperties(lastCount)
                // This block is skipped if the fragment has no activity.
                getActivity()?.runOnUiThread {
                    propertyTextTv?.visibility = View.VISIBLE
                    propValueTv?.visibility = View.VISIBLE
                    val text = viewModel.propertyText
                    propValueTv?.text = text
                    val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
                    // The action bar title comes from the first selected location only.
                    if (propertySearchQueryModel != null && !propertySearchQueryModel.locationList.isNullOrEmpty()) viewModel.setActionBarTitle(propertySearchQueryModel.locationList!![0]?.getTitle(viewModel.preferenceHandler.language), this@SearchResultFragment.context)
                    viewModel.setPropertyType(text)
                }
            } else {
                propertyTextTv?.visibility = View.VISIBLE
                propValueTv?.visibility = View.VISIBLE
                var propertyText: String? = viewModel.propertyText
                // A null, "residential" or "commercial" type is shown as the generic properties
                // label.
                if (propertyText == null || propertyText.equals(PropertyTypeEnum.RESIDENTIAL.name, ignoreCase = true)
                        || propertyText.equals(PropertyTypeEnum.COMMERCIAL.name, ignoreCase = true))
                    propertyText = getString(R.string.lbl_properties)
                propertyTextTv?.text = propertyText
                viewModel.setPropertyType(propertyText)
                var title: String? = ""
                if (!viewModel.getPropertySearchQueryModel()?.locationList.isNullOrEmpty())
                    title = viewModel.getPropertySearchQueryModel()?.locationList?.get(0)?.getTitle(viewModel.preferenceHandler.language)
                // The heading goes at the current end of listingData, for example at 20 when 20
                // listings are shown, and the range insert is announced from that same index.
                val positionToInsert = listingItems.listingData.size
                // The sort icon is hidden when no listings come before the heading.
                if (positionToInsert == 0)
                    sortIv?.visibility = View.GONE


                val heading = String.format(getString(R.string.search_listing_lbl_recommended_properties), propertyText, title)
                listingAdapter?.addDataAtPosition(positionToInsert, StringItemModel(ListingItemEnum.TYPE_TEXT_HEADING, heading), true)

                listingAdapter?.addData(propertyInfoList, false, recyclerSearchResults)
                listingAdapter?.notifyItemRangeInserted(positionToInsert, propertyInfoList.size)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Returned from login started by a favorite action
                110 -> {
                    // The favorite action that needed a login is replayed for the saved position
                    // once login succeeds.
                    if (data != null && data.hasExtra("listing_position")) {
                        val listingPosition = data.getIntExtra("listing_position", -1)
                        onUserLoggedIn()
                        performPropertyFavoriteAction(true, listingPosition)
                    }
                }
                // Returned from agency selection
                305 -> if (data?.getParcelableArrayListExtra<Agency>("agency") != null) {
                    val agencyInfos = data.getParcelableArrayListExtra<Agency>("agency")
                    if (agencyInfos != null) {
                        viewModel.getPropertySearchQueryModel()?.agencyList = agencyInfos
                        // Assigning the same model back to value republishes it, so observers see
                        // the new agency list. An empty list still replaces the agencies but logs
                        // no event.
                        viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()

                        if (agencyInfos.isNotEmpty()) {
                            logOnAgencySelectedEvent(agencyInfos, GADataLayerEnums.SEARCH_RESULTS)
                        }
                    }
                }

                // Returned from property detail: refresh the item at its listing index
                30000 -> {
                    viewModel.reloadRecentlyViewedProperties()
                    val propertyInfo = data?.getParcelableExtra<PropertyInfo>("propertyInfo")
                    // Only an index below the list size is refreshed.
                    if (data != null && listingItems.listingData.size > data.getIntExtra("listing_index", -1)) {
                        if (listingItems.listingData[data.getIntExtra("listing_index", -1)] is PropertyInfo) {
                            val tempItem = listingItems.listingData[data.getIntExtra("listing_index", -1)] as PropertyInfo
                            // The returned PropertyInfo takes the photos of the item already shown
                            // at that index.
                            if (tempItem.photos != null && propertyInfo != null) {
                                propertyInfo.photos = tempItem.photos
                            }
                        }
                        if (propertyInfo != null) {
                            // The viewed status is read from the view model before the item is
                            // redrawn and the event is sent.
                            propertyInfo.propertyViewedStatusEnum = viewModel.getPropertyViewedStatus(propertyInfo.externalID)
                            sendPropertyViewedContactedEvent(propertyInfo.externalID, viewModel.getPropertyViewedStatus(propertyInfo.externalID))
                        }

                        listingAdapter?.updateDataAtPosition(data.getIntExtra("listing_index", -1), propertyInfo)
                    }
                }

                // Returned from property stories: sync positions and favorite states
                117 -> {
                    viewModel.reloadRecentViewedStories()
                    if (data != null) {
                        if (data.hasExtra("UPDATE_TO_POSITION") && data.hasExtra("listing_index")) {
                            val cardsPosition = data.getIntExtra("UPDATE_TO_POSITION", -1)
                            val positionInList = data.getIntExtra("listing_index", -1)
                            val favorites: ArrayList<String>? = data.getStringArrayListExtra("FAVORITE_LIST")
                            val unFavorite: ArrayList<String>? = data.getStringArrayListExtra("UN_FAVORITE_LIST")

                            if (listingAdapter?.getData() != null && !listingAdapter?.getData().isNullOrEmpty()) {
                                val dataSet = listingAdapter?.getData()
                                dataSet?.let {
                                    // The adapter position to update is derived from the current
                                    // data size through storyAdsModel.
                                    val updatedPosition = viewModel.storyAdsModel.getStoryAdsPosition(it.size)
                                    listingAdapter?.updateDataAtPosition(updatedPosition, positionInList, cardsPosition, recyclerSearchResults)
                                }
                            }

                            val storyListingItems = viewModel.propertyStoriesList.value
                            if (!storyListingItems.isNullOrEmpty()) {
                                // Favorites are applied before unfavorites, so an id in both lists
                                // ends up unfavorited.
                                for (item in storyListingItems) {
                                    favorites?.forEach {
                                        if (item.externalID == it) {
                                            item.setIsFavourite(true)
                                        }
                                    }
                                    unFavorite?.forEach {
                                        if (item.externalID == it) {
                                            item.setIsFavourite(false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Returned from location selection
                112 -> {
                    val selectedLocations = data?.getParcelableArrayListExtra<LocationInfo>("added_locations")
                    var excludedLocations = data?.getParcelableArrayListExtra<LocationInfo>("excluded_locations")
                    // Nothing is applied or logged without a current query model. Each location
                    // list is replaced only if it was returned.
                    if (viewModel.getPropertySearchQueryModel() != null) {
                        if (selectedLocations != null) {
                            viewModel.getPropertySearchQueryModel()?.locationList = selectedLocations
                        }

                        if (excludedLocations != null) {
                            viewModel.getPropertySearchQueryModel()?.excludedLocationsList = excludedLocations
                        }
                        viewModel.propertySearchQueryModel.value = viewModel.getPropertySearchQueryModel()
                        logLocationSelectionEvent()
                    }
                }
                else -> {
                }
            }
        }
    }

    open fun onAgencyQuickFilterClicked(view: View) {
        val propertySearchQueryModel1 = viewModel.getPropertySearchQueryModel()
        if (propertySearchQueryModel1 != null) {
            AddAgencyActivity.open(this, "bottom_to_top", false, view,
                    propertySearchQueryModel1.selectedCity,
                    propertySearchQueryModel1.agencyList,
                    305,
                    getAddAgencyClass())
        }
    }

    fun onApiCallStart() {
        errorViewHelper?.setErrorViewVisibility(View.GONE)
    }

    fun onApiCallStop() {
        progressBarLoading?.visibility = View.GONE
        isViewShimmer(false)
        isViewHeaderShimmer(false)
        // The progress bar flag is set back to true after every call finishes.
        isShowProgressBar = true
        hideProgress()
    }

    fun onApiRequestFailure() {
        viewModel.setDataReceived(false)

        // Same rule as for a lost connection, but the footer is left as it is, and the error view
        // is shown only when the recycler view exists.
        if (listingAdapter?.itemCount ?: -1 > 1 && !viewModel.isToClearLastLoadedContent) {
            showSnack(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails, R.color.red)
        } else if (recyclerSearchResults != null) {
            recyclerSearchResults!!.visibility = View.GONE
            errorViewHelper?.setErrorViewVisibility(View.VISIBLE)
            context?.let {
                errorViewHelper?.setError(it, ErrorResponse.Builder(ErrorResponseEnum.API_REQUEST_FAILURE).build())
            }
        }
        scrollListener?.resetState()
        pullToRefresh?.setRefreshing(false)
        progressBarLoading?.visibility = View.GONE
        isViewShimmer(false)
        isViewHeaderShimmer(false)

        hideProgress()
    }

}
