package com.talrinia.browselisting.detail.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import java.util.ArrayList

/**
 * Detail screen for one property; the view model type decides which details and data sources back
 * it.
 */
open class PropertyDetailFragment<VM : DetailActivityViewModelBase> :
        BaseFragment<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    ImagesRailAdapter.OnClickListener {


    private var isFromDeeplink: Boolean = false

    private val mRecommendedPropertiesList: ArrayList<PropertyInfo> = arrayListOf()

    private var ibShareButton: ImageView? = null

    var commuteLocationA: CommuteLocationInfo? = null
    var commuteLocationB: CommuteLocationInfo? = null
    private var showInternetFeedBackMessage: Boolean? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null

    private var propertyDetailBottomSheet: View? = null

    private var propertyDetailListAdapter: PropertyDetailAdapter? = null

    private var isMyProperty = false

    var tvPropertyNotAvailable: TextView? = null

    /**
     * The adapter reads mRecommendedPropertiesList and the current mSearchQueryModel at the moment
     * it is built.
     */
    open fun getRecommendedPropertiesAdapter(): MultiViewListingAdapter {
        return getMultiViewListingAdapter(
            requireContext(),
            mRecommendedPropertiesList,
            viewModel.mapBoxStaticImageGenerator,
            viewModel.currencyRepository,
            viewModel.areaRepository,
            mSearchQueryModel,
            null,
            object : MultiViewListingAdapter.OnClickListener {
                override fun onFavoriteClick(info: PropertyInfo, isFavorite: Boolean, position: Int) {
                    onPropertyFavoriteClicked(info.externalID, isFavorite, position)
                }
                override fun onItemClick(
                    position: Int,
                    info: PropertyInfo,
                    view: View,
                    viewType: ListingAdapterViewTypeEnum,
                    viewImageItem: View,
                    viewHolderType: Int
                ) {
                    // The click is recorded before the next detail screen opens, while this
                    // screen's state still describes the clicked item.
                    onListingItemClicked(info, position, viewType)
                    openPropertyDetailsActivity(view, position, info)
                }
            },
            recommendedViewType=getRecommendedViewType(),
            isDLDAdapter = false,
            stringFormatter = viewModel.baseStringResourceFormatter,
            recommendedVariantCProjectInformation = false
        )
    }

    /**
     * A null propertyInfo does nothing, so the loader, blank and error views keep their current
     * state.
     */
    protected open fun handlePropertyDetailRequestResponse(
        propertyInfo: PropertyInfo?,
        similarPropertiesInfo: PropertyInfo?
    ) {
        if (propertyInfo != null) {
            // A deep link arrives without a prepared list, so the list is set up before any data
            // is bound to it.
            if (isFromDeeplink) {
                setupPropertyDetailList()
            }
            showHideLoader(false)
            viewModel.updateMissingValuesInObject(propertyInfo)
            // The fresh response lacks client-side state, so favourite, deal-of-the-week and image
            // position are copied from the current object. This must run before the replacement
            // below, and viewModel.propertyInfo must already be non-null.
            propertyInfo.also {
                it.isFavourite = viewModel.propertyInfo!!.isFavourite
                it.isDealOfTheWeek = viewModel.propertyInfo!!.isDealOfTheWeek
                it.dealOfWeekId = viewModel.propertyInfo!!.dealOfWeekId
                it.imagePosition = viewModel.propertyInfo!!.imagePosition
            }
            viewModel.propertyInfo = propertyInfo
            postPriceIndexInnerFragmentCallback()
            fetchRecommendedPropertiesIds()
            showBlankView(false)
            showErrorView(null)
            viewModel.trackPropertyInteractionForRecommendation()
            showInternetFeedBackMessage = null
            // A cover photo from the similar-properties result replaces the response's cover photo
            // before thumbnails and views are built from it.
            similarPropertiesInfo?.let {
                propertyInfo.coverPhoto = it.coverPhoto
            }
            thumbnailSimilarPropertiesCoverPhoto(propertyInfo)
            setPropertyInfoOnViews(propertyInfo)
            setViewBinding()
            setAreaValueAndUnit()
            loadPhotoSlider(propertyInfo, true)
            postEventToFeaturedFragment(propertyInfo)
            postEventToLeadButtonFragment(propertyInfo)
            if(viewModel.isDLDEnabled) {
                loadTrendsAndIndices()
                prepareMatchedPropertyDetailsRequest(propertyInfo)
                getDldViewModel().fetchTrakheesiPermitStatus(propertyInfo.externalID)
                // location.last() throws if the location list is empty, here and for the guides
                // below.
                getDldViewModel().fetchServiceCharges(propertyInfo.purpose,
                    propertyInfo.location.last().externalID, propertyInfo.propertyTypeInfo.typeId.toString())
                if(viewModel.shouldShowProjectInformation()) {
                    getDldViewModel().fetchProjectInformation(propertyInfo.externalID)
                }
            }
            setSpannableDescription()
            setLeadsButtonBinding(viewModel.propertyInfo)
            initLinkedFloorPlans()
            setAgentDetails()
            getAreaAndBuildingGuides(propertyInfo.location.last().slug)
            onPropertyViewUpdated(propertyInfo)
            if (isFromDeeplink) {
                triggerPageViewEventForDeepLink()
            }

            // Hidden when the active state is unknown or the property is active
            tvPropertyNotAvailable?.let {
                it.visibility = if (viewModel.propertyInfo!!.active == null ||
                        viewModel.propertyInfo!!.isActiveProperty){
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    protected open fun initLivePropertyView() {
        // isDetailAvailable must be non-null here, since it is unwrapped before the null-tolerant
        // check below.
        loadPhotoSlider(viewModel.propertyInfo!!, viewModel.propertyInfo!!.isDetailAvailable!!)
        if (viewModel.propertyInfo?.isDetailAvailable != true) {
            // An unavailable property gets lead buttons only when a phone number exists.
            if (viewModel.propertyInfo?.phoneNumber != null)
                postEventToLeadButtonFragment(viewModel.propertyInfo!!)
            // If propertyDetailBottomSheet is null, the unavailable-property view is never set up.
            propertyDetailBottomSheet?.post{
                initUnavailablePropertyView(this)
            }
        } else {
            showHideLoader(false)
            // Views of the user's own property are not tracked for recommendations.
            if (!isMyProperty) {
                viewModel.trackPropertyInteractionForRecommendation()
            }
            ibShareButton?.visibility = View.VISIBLE
            postEventToFeaturedFragment(viewModel.propertyInfo!!)
            postEventToLeadButtonFragment(viewModel.propertyInfo)
            if(viewModel.isDLDEnabled) {
                loadTrendsAndIndices()
                prepareMatchedPropertyDetailsRequest(viewModel.propertyInfo!!)
                getDldViewModel().fetchTrakheesiPermitStatus(viewModel.propertyInfo!!.externalID)
            }
            setAgentDetails()
            getAreaAndBuildingGuides(viewModel.propertyInfo?.location?.last()?.slug)
            postPriceIndexInnerFragmentCallback()
            fetchRecommendedPropertiesIds()
            onPropertyViewUpdated(viewModel.propertyInfo)
        }
        // Commute info is removed only when both locations are missing. One location is enough to
        // show it.
        if (commuteLocationA == null && commuteLocationB == null) {
            propertyDetailListAdapter?.removeCommuteInfo()
        } else {
            propertyDetailListAdapter?.addCommuteInfo(
                viewModel.propertyInfo!!.contourA,
                viewModel.propertyInfo!!.contourB,
                commuteLocationA, commuteLocationB
            )
        }
    }

}
