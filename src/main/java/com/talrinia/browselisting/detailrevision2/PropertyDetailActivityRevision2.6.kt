package com.talrinia.browselisting.detailrevision2

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.androidadvance.topsnackbar.TSnackbar
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.ui.AdInfo
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PropertyDetailActivityRevision2<VM: DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2,
    ConnectivityReceiver.ConnectivityReceiverListener {

    private var isSearchingPropertyById = false
    private lateinit var chipsView: RecyclerView

    private var showInternetFeedBackMessage: Boolean? = null
    private var snackBar: Any? = null
    private var llLeadsButtons: LinearLayout? = null
    private var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var areaUnit: AreaUnitInfo? = null
    private var flBlankView: FrameLayout? = null
    private var videoModels: ArrayList<VideoModel>? = null
    private var callLottie: LottieAnimationView? = null
    private var leadButtonsView: LeadsButtonViewMain? = null
    private var mRecommendedPropertiesList: ArrayList<PropertyInfo>? = null
    private var scrollListener = false
    private var isFromDeeplink = false

    open fun getRecommendedPropertiesAdapter(): MultiViewListingAdapter {
        return getMultiViewListingAdapter(
            this,
            mRecommendedPropertiesList, viewModel.mapBoxStaticImageGenerator,
            viewModel.currencyRepository,
            viewModel.areaRepository, mSearchQueryModel,viewModel.areaUnitConstraints,
            object:
                MultiViewListingAdapter.OnClickListener {

                override fun onFavoriteClick(
                    propertyInfo: PropertyInfo,
                    isFavourite: Boolean,
                    position: Int
                ) {
                    this@PropertyDetailActivityRevision2.onPropertyFavoriteClicked(
                        propertyInfo.externalID,
                        isFavourite,
                        position
                    )
                }

                override fun onItemClick(
                    position: Int,
                    propertyInfo: PropertyInfo,
                    sharedImage: View,
                    propertyInfoViewTypeEnum: ListingAdapterViewTypeEnum,
                    sharedView: View,
                    increasePropertyViewCountFlag: Int
                ) {
                    this@PropertyDetailActivityRevision2.onListingItemClicked(
                        propertyInfo,
                        position,
                        propertyInfoViewTypeEnum
                    )
                    val info = PropertyInfoParser.parsePropertyInfoToUIModel(
                        propertyInfo,
                        this@PropertyDetailActivityRevision2,
                        viewModel.isMyProperty
                    )
                    openPropertyDetailsActivity(
                        this@PropertyDetailActivityRevision2,
                        sharedImage,
                        position,
                        info
                    )
                }

            },
            ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL,
            false, viewModel.baseStringResourceFormatter, false
            )
    }

    protected fun getVideos(adInfo: AdInfo): java.util.ArrayList<VideoModel>? {
        // A lone cover video is wrapped as a one-item list, so the host filter below still sees
        // it.
        if (adInfo.videos == null && adInfo.coverVideo != null) {
            val videoModel = VideoModel()
            videoModel.url = adInfo.coverVideo.url
            videoModel.host = adInfo.coverVideo.host.toString() + ""
            videoModel.externalID = adInfo.coverVideo.externalID.toString() + ""
            adInfo.videos = ArrayList()
            adInfo.videos.add(videoModel)
        }

        // The filtered list is also kept in videoModels.
        videoModels = adInfo.getVideos(VideoModel.VideHostEnum.otherViewEnums)

        return videoModels
    }

    protected fun handleHorizontalBarSelection(position: Int) {
        // The user's own property gets no chip-driven scrolling.
        if (viewModel.isMyProperty){
            return
        }
        // Negative positions are ignored. With no adapter the upper bound is 0.
        if (position < 0 || position > propertyDetailListAdapter?.itemCount ?: 0 ) return

        // Tracking stays off while the list moves and is turned back on 500 ms later.
        scrollListener = false
        getRvContent().H1(position)

        // Once the scroll has settled, re-enable scroll tracking and highlight the target row
        lifecycleScope.launch {
            // lifecycleScope cancels this if the activity is destroyed first. findViewByPosition
            // returns null when the row is not laid out, and then no highlight is drawn.
            delay(500)
            scrollListener = true
            getRvContent().getLayoutManager()?.findViewByPosition(position)
                ?.let { bgColorAnimation(it, 1000) }
        }
    }

    protected open fun handlePropertyDetailRequestResponse(
        adInfo: AdInfo?,
        adInfoSimilar: AdInfo?,
    ) {
        // Published even when adInfo is null. Everything below runs only for a non-null response.
        viewModel.adInfoLiveData = Resource.success(adInfo)
        if (adInfo != null) {

            viewModel.updateMissingValuesInObjectRevision2(adInfo)

            // The new response does not carry this client-side state, so the favourite flag,
            // deal-of-the-week fields and image position are copied from the current
            // viewModel.adInfo before it is replaced. viewModel.adInfo must be non-null here or
            // the !! throws.
            adInfo.setFavourite(viewModel.adInfo!!.isFavourite)
            adInfo.isDealOfTheWeek = viewModel.adInfo!!.isDealOfTheWeek
            adInfo.dealOfWeekId = viewModel.adInfo!!.dealOfWeekId
            adInfo.imagePosition = viewModel.adInfo!!.imagePosition
            viewModel.adInfo = adInfo
            postPriceIndexInnerFragmentCallback(adInfo, mSearchQueryModel)
            viewModel.addToViewedPropertiesRevision2(adInfo)
            viewModel.trackPropertyInteractionForRecommendation()

            adInfoSimilar?.let {
                adInfo.coverPhoto=it.coverPhoto
            }

            setLeadsButtonBinding(viewModel.adInfo)
            // For an id lookup that did not come from a deeplink, the header views are filled
            // first and then the remaining sections are loaded. Any other response goes straight
            // to the recycler.
            if (isSearchingPropertyById && !isFromDeeplink){
                setPropertyInfoOnViews(adInfo)
                getDetailScreenData(adInfo)
            } else {
                setDetailResponseOnRecycler(adInfo)
            }

            // Stored only when non-empty, so an empty list never replaces amenities already held
            // by the view model.
            if (adInfo.amenities.size > 0) {
                val set = adInfo.amenities
                viewModel.amenities = set
            }

            callLottie?.let {
                it.playAnimation()
            }

            showBlankView(false)
            showErrorView(null)
            flBlankView?.let {
                it.postDelayed(Runnable { showErrorView(null) }, 200)
            }
            showInternetFeedBackMessage = null
            postEventToFeaturedFragment(adInfo)
            postEventToLeadButtonFragment(adInfo)

            if (isFromDeeplink) {
                triggerPageViewEventForDeepLink()
            }

            fetchRecommendedPropertiesIds()
            // Page-view tracking and the plot finder map apply only to someone else's listing. The
            // map is requested only when no plot finder url is known yet and the ad has locations.
            if (!viewModel.isMyProperty && viewModel.adInfo != null) {
                pushPropertyViewEvent()
                triggerPageViewEventForDeepLink()
                if (viewModel.plotFinderUrl
                        .isNullOrEmpty() && adInfo.locations != null
                ) getPlotFinderMap(adInfo)

            }
        }
    }

    protected fun handleTopChipsScrollView(position: Int) {
        // Positions beyond the adapter's item count, or on the user's own property, change no
        // chip.
        if (position < (propertyDetailListAdapter?.itemCount ?: 0) && !viewModel.isMyProperty) {
            // Map the visible section's view type to the index of its chip, -1 when there is none
            val chipIndex = when (propertyDetailListAdapter?.getItemViewType(position)) {
                PropertyDetailViewEnumRevision2.PRICE_TRENDS.type ->
                    getChipsList().indexOfFirst { it.enum == PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION }
                PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS.type ->
                    getChipsList().indexOfFirst { it.enum == PropertyDetailsChipsBarEnum.ZAMEEN_TOOLS_SECTION }
                PropertyDetailViewEnumRevision2.AGENCY_INFO.type ->
                    getChipsList().indexOfFirst { it.enum == PropertyDetailsChipsBarEnum.AGENCY_SECTION }
                PropertyDetailViewEnumRevision2.LOCATION_NEARBY.type ->
                    getChipsList().indexOfFirst { it.enum == PropertyDetailsChipsBarEnum.MAP_SECTION }
                PropertyDetailViewEnumRevision2.RECOMMENDED.type ->
                    getChipsList().indexOfFirst { it.enum == PropertyDetailsChipsBarEnum.RECOMMENDED_SECTION }
                else -> -1
            }
            // chipSelection receives -1 when the visible row has no matching chip.
            chipSelection(chipIndex)
            if (chipIndex < getChipsList().size) {
                chipsView.y1(chipIndex)
            }
        }
    }

    open fun hideInternetErrorSnackbarr() {
        // A local copy lets the mutable Any? field be smart-cast. The field is cleared even when
        // it held neither snackbar type.
        val snackBar = this.snackBar
        if (snackBar is Snackbar) {
            snackBar.dismiss()
        } else if (snackBar is TSnackbar) {
            snackBar.dismiss()
        }
        this.snackBar = null
    }

    protected open fun initAreaUnitInfo() {
        areaUnit = viewModel.areaUnitPropertyTypeBased
        // An area unit from the search query overrides the property-type default.
        if (mSearchQueryModel != null && mSearchQueryModel!!.areaInfo != null) areaUnit =
            mSearchQueryModel!!.areaInfo
    }

    open fun initLeadButtons() {
        llLeadsButtons = findViewById(R.id.ll_lead_buttons)
        leadButtonsView = viewModel.getLeadButtonView(this)
        if (leadButtonsView != null) leadButtonsView!!.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Clearing first keeps repeated calls from stacking lead button views.
        llLeadsButtons?.removeAllViews()
        llLeadsButtons?.addView(leadButtonsView)
    }

    protected open fun initLivePropertyView() {
        val liveProperty = viewModel.adInfo
        // A live property without details only reaches the lead button fragment, and only when it
        // has a phone number. Otherwise viewModel.adInfo must be non-null.
        if (liveProperty != null && liveProperty.isDetailAvailable == false) {
            if (liveProperty.phoneNumber != null) {
                postEventToLeadButtonFragment(liveProperty)
            }
        } else {
            postEventToFeaturedFragment(viewModel.adInfo!!)
        }
        // The update waits one second, then switches to the main thread because it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                initLivePropertyViewUpdate(this@PropertyDetailActivityRevision2)
            }
        }
        // Posted on every path, so viewModel.adInfo must be non-null here as well.
        postEventToLeadButtonFragment(viewModel.adInfo!!)
    }

}
