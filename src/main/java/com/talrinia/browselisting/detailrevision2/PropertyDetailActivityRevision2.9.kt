package com.talrinia.browselisting.detailrevision2

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.adapters.model.PropertyDetailDataModelRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SwipeAbleImagesAdapterRevision2
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.CoverVideo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.DateUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.google.gson.JsonArray
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import java.util.ArrayList

abstract class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> :
    BaseActivity<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {

    var strTextBody: String? = null
    var strTraceID: String? = null

    protected var videoModels: ArrayList<VideoModel>? = null
    protected var coverPhoto: String? = null

    private var swipeAbleImagesAdapter: SwipeAbleImagesAdapterRevision2? = null

    private lateinit var clMediaCount: ConstraintLayout
    private lateinit var mediaCountText: AppCompatTextView
    private lateinit var price: AppCompatTextView

    private var isFromDeeplink = false

    lateinit var imageOptions: RequestOptions

    lateinit var favButton: ImageView

    protected var clContent: ViewGroup? = null
    protected var mSearchQueryModel: PropertySearchQueryModel? = null

    protected var mediaCount = 0
    private var loaded = false

    private val propertyDetailItems = ArrayList<PropertyDetailDataModelRevision2>()

    fun updateMediaCount() {
        clMediaCount.visibility = View.VISIBLE
        mediaCount = videoModels?.size ?: 0

        // Counts photos on top of the videos: 2 videos and 5 photos give 7, shown with a current
        // index of 1.
        val imageSize = (viewModel.adInfo?.photos?.size ?: 0)

        mediaCount += imageSize

        // With no media the panel is already visible but its text keeps whatever it held before.
        if (mediaCount == 0) {
            return
        }
        mediaCountText.text = getString(R.string.MEDIA_COUNT_DETAIL, 1, mediaCount)
    }

    /**
     * The position is zero-based, so the first slide shows as 1 out of mediaCount.
     */
    fun positionChangedListener(position: Int) {
        mediaCountText.text = getString(R.string.MEDIA_COUNT_DETAIL, position + 1, mediaCount)
        // Only the first position callback reveals the counter and hides the app bar progress;
        // later ones just update the text.
        if (!this.loaded) {
            this.loaded = true
            clMediaCount.visibility = View.VISIBLE
            getAppBarProgress().visibility = View.GONE
        }
    }

    open fun postImageClickedEvent(city:String,purpose: String) {

    }

    fun noInternetError() {

    }

    protected var isSearchingPropertyById = false
    @JvmField
    var communicationManager: CommunicationManager? = null
    @JvmField
    var listingContactManager: ListingContactManager? = null

    protected fun quickWhatsAppCall(message: String) {
        viewModel.updatePropertyViewedStatusToContacted(viewModel.adInfo!!.externalID)

        if (resources.getBoolean(R.bool.is_consistent_loader_enabled)) {
            showProgress()
        }
        // The observer is registered before ingestMetrics is called below, so the response to this
        // request reaches it.
        viewModel.getIngestMetricsLiveData().observe(this) { it ->
            viewModel.invalidateIngestMetricsLiveData(this)
            hideProgress()
            (it as? JsonArray)?.let {
                if (!it.isEmpty) {
                    it[0].asJsonObject?.let {
                        if (it.has("trace_id")) {
                            strTraceID = it.get("trace_id").asString
                        }
                    }
                }
            }

            // strTextBody is rebuilt only when a trace id exists; otherwise the value from an
            // earlier call, or null, is sent.
            if (!TextUtils.isEmpty(strTraceID)) {
                strTextBody = viewModel.adInfo!!.getCustomSMSText(applicationContext, message)
            }

            communicationManager?.initiateWhatsApp(
                applicationContext,
                listingContactManager?.getWhatsAppNumber(viewModel.adInfo?.listingContactResponseModel),
                strTextBody
            ) {
                // Errors from the tracking calls are caught and printed so they do not propagate
                // out of the WhatsApp callback.
                try {
                    viewModel.adInfo?.setTraceId(strTraceID)
                    onWhatsAppClick(viewModel.adInfo!!,mSearchQueryModel,PageNamesEnum.PAGE_OFFER_DETAIL)
                    viewModel.trackPropertyInteractionForRecommendation()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        viewModel.ingestMetrics(
            viewModel.adInfo!!,
            MetricEntityEnum.WHATSAPP,
            MetricSourceEnum.DETAIL,
            DateUtils.getUTCDate(),
            null
        )
    }

    protected fun getPropertyDetailData(propertyExternalId: String, isAgent: Boolean, isWeb: Boolean) {
        if (favButton?.visibility != View.VISIBLE) favButton?.visibility = View.VISIBLE
    }

    fun setupAppBar(hold: TextView, showAppBarDivider: Boolean = true) {
        val elevation: Float = if (showAppBarDivider) 5f else 0f
        setupToolbar(hold, elevation)
    }

    abstract fun getIndicator(): ScrollingPagerIndicator
    abstract fun getIndicatorBackground(): View
    abstract fun getAppBarProgress(): ProgressBar
    protected abstract fun loadSwipeAblePhotoSliderData(adInfo: AdInfo?)
    protected abstract fun onWhatsAppClick(propertyInfo: AdInfo, model:PropertySearchQueryModel?,pne : PageNamesEnum)
    private fun getDetailScreenData(adInfo: AdInfo) {

        var propertyCategory: String = ""

        // Builds the label as furnishing, then the dot separator, then the type and age category;
        // the separator is added only when both parts exist.
        if (adInfo.furnishingTitle != null) {
            propertyCategory += adInfo.furnishingTitle!!.capitalizeWords()
        }


        if (adInfo.propertyCategory != null) {
            if (propertyCategory != "") {
                propertyCategory += getString(R.string.dot)
            }
            val category =
                AppUtils.getPropertyDetailCategoryLabel(adInfo.propertyType, adInfo.propertyAge)
            propertyCategory += category
        }



        // Kotlin turns null.toString() into the text "null", so an empty label becomes that
        // literal string.
        if (propertyCategory.isEmpty()) {
            propertyCategory = null.toString()
        }

        val purpose_text: String = adInfo.purpose.capitalizeWords()

        val propertyDetailDataModel =
            PropertyDetailDataModelRevision2(


                context = this,
                purpose_text = purpose_text,

                price_text = price.text.toString(),
                pricePerMetreSquare = adInfo.pricePerMeter,

                propertyCategory = propertyCategory,

                propertyTypeAgeLabel = adInfo.getPropertyTypeLabel(),

                description = adInfo.refDescription,

                bedrooms = adInfo.bedrooms,
                bathrooms = adInfo.bathrooms,
                size = adInfo.sizeLabel,

                city = adInfo.city?.cityTitle,

                location = adInfo.locationTitle,
                completion_status = adInfo.completionStatus,
                parkingType = adInfo.parkingTypeLabel,
                locationAddress = adInfo.districtTitle,
                amenities = adInfo.amenities,
                propertyDetailViewEnumRevision2 = PropertyDetailViewEnumRevision2.PROPERTY_INFO,

                )

        propertyDetailItems.add(
            propertyDetailDataModel
        )

        propertyDetailDataModel?.let {

            // This condition holds only when the plan list is null or empty, and then no plan list
            // is shown.
            if (adInfo.paymentPlans == null || (!adInfo.paymentPlans.any { it.isUAE } && adInfo.paymentPlans.isEmpty()
                    && !adInfo.paymentPlans.any { it.isOthers() })) {
                propertyDetailDataModel.paymentPlanList = null

            } else {
                // A non-empty list with neither UAE nor "others" plans is shown as its
                // fakePaymentPlanRevision2 forms; any other list is passed through unchanged.
                propertyDetailDataModel.paymentPlanList = if (adInfo.paymentPlans != null && !adInfo.paymentPlans.any { it.isUAE } &&
                    adInfo.paymentPlans.isNotEmpty() &&
                    !adInfo.paymentPlans.any { it.isOthers() }
                )
                    adInfo.paymentPlans.map { it.fakePaymentPlanRevision2 }.toMutableList()
                else adInfo.paymentPlans

                // The !! cannot fail because any() has just found a match; only the first matching
                // plan is used.
                propertyDetailDataModel.others =
                    (if (adInfo.paymentPlans.any { it.isOthers() }) adInfo.paymentPlans.find { it.isOthers() }!!.fakePaymentPlanRevision2
                    else null)

                propertyDetailDataModel.uaeResidents =
                    (if (adInfo.paymentPlans.any { it.isUAE }) adInfo.paymentPlans.find { it.isUAE }!!.fakePaymentPlanRevision2
                    else null)
            }
        }

    }

    private var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null

    fun setDataForSearchById() {
        // The parcelable is read first so setPropertyExternalId can tell whether a full AdInfo was
        // passed.
        viewModel.adInfo = intent.getParcelableExtra("propertyInfo")
        setPropertyExternalId(intent.getStringExtra("propertyId"))
    }

    protected open fun performPropertyFavoriteAction(isActionAddFavorite: Boolean) {
        // The favourite state and icon change at once, before the request completes, and are
        // reverted on ApiError.
        viewModel.adInfo?.let {
            it.isFavourite = isActionAddFavorite

            viewModel.toggleFavorite(viewModel.adInfo?.externalID ?: "", isActionAddFavorite)
                .observe(this@PropertyDetailActivityRevision2) {
                    if (it is ApiSuccess<*>) {
                        // onFavoriteActionSuccess runs only when the API reports true; a false
                        // result leaves the local state as set.
                        if (it.data as Boolean) {
                            onFavoriteActionSuccess(viewModel.adInfo!!, mSearchQueryModel, isActionAddFavorite)
                        }
                    } else if (it is ApiError<*>) {
                        if (it.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                            noInternetError()
                        } else if (it.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                this,
                                this.getString(ErrorResponseEnum.API_REQUEST_FAILURE.getMessageDetails()),
                                R.color.red,
                                Gravity.BOTTOM
                            )
                        }
                        // The request failed, so the favourite state set above is reverted.
                        viewModel.adInfo?.isFavourite = !isActionAddFavorite


                        favButton?.setColorFilter(null)

                        if (viewModel.showGroupedIcons())
                            favButton?.setImageResource(if (viewModel.adInfo!!.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)
                        else
                            favButton?.setImageResource(if (viewModel.adInfo!!.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)

                    }
                }

            favButton?.setColorFilter(null)

            if (viewModel.showGroupedIcons()) {
                favButton?.setImageResource(if (viewModel.adInfo!!.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)
            } else {
                favButton?.setImageResource(if (viewModel.adInfo!!.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)
            }
        }
    }

    protected open fun onFavoriteActionSuccess(adInfo:AdInfo,model:PropertySearchQueryModel?,isActionAddFavorite:Boolean) {

    }

    /**
     * Removes only the first item of this type; does nothing when none exists.
     */
    protected fun removeView(type: PropertyDetailViewEnumRevision2) {
        if (propertyDetailItems.any { it.pageType == type }) {
            val index = propertyDetailItems.indexOfFirst { it.pageType == type }
            val removedItem = propertyDetailItems.removeAt(index)
        }
    }

    protected var leadButtonsView: LeadsButtonViewMain? = null
    protected open fun setDetailResponseOnRecycler(adInfo: AdInfo) {


        if (isFromDeeplink) {
            setToolbarSubHeadingText()
            // Price must be set before getDetailScreenData, which copies it from the price view.
            setPriceText(adInfo, mSearchQueryModel, viewModel)
            getDetailScreenData(adInfo)

            adInfo.agency?.let { propertyDetailListAdapter?.addAgencyInfo(adInfo) }

        }

        propertyDetailListAdapter?.addPropertyDetails(adInfo,false,false)

        loadSwipeAblePhotoSliderData(adInfo)
    }

    protected open fun setLeadsButtonBinding(adInfo: AdInfo) {
        // Lead buttons are hidden for the user's own property.
        if (!viewModel.isMyProperty) {
            leadButtonsView?.visibility = View.VISIBLE
            leadButtonsView?.setLeadsViewListenerRevision2(this)
            leadButtonsView?.setRevision2(true)
            leadButtonsView?.setStringResourceFormatter(viewModel.baseStringResourceFormatter)
            leadButtonsView?.setAdInfo(adInfo)
            // The WhatsApp button depends on the "enable_whatsapp_lead" remote config flag.
            leadButtonsView?.updateButtonVisibility(viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead") == true)
        } else {
            leadButtonsView?.visibility = View.GONE
        }
    }

    abstract fun showBlankView(show: Boolean)

    protected fun getCurrencyName(
        currencies: ArrayList<CurrencyInfo>?,
        currencyId: Int?
    ): String {
        // Returns "" when the list is null or has no match; a null id is looked up as the text
        // "null".
        var currencyName = ""
        currencies?.getCurrency(currencyId.toString())?.let {
            currencyName = it.tag
        }
        return currencyName
    }

    protected fun setToolbarSubHeadingText() {

    }

    protected fun setPriceText(
        propertyInfo: AdInfo,
        model: PropertySearchQueryModel?,
        viewModel: DetailActivityViewModelBase
    ) {
        val priceText = viewModel.getPriceFullText(
            this,
            propertyInfo, getSelectedCurrencyUnit(model, viewModel)
        )

        price.text = priceText
    }

    protected fun setPropertyExternalId(propertyId: String?) {
        // Only when no AdInfo arrived and an id did: a placeholder AdInfo holding just the
        // external id is created and the blank view is shown until the data is loaded.
        if (viewModel.adInfo == null && !propertyId.isNullOrEmpty()) {
            isSearchingPropertyById = true
            viewModel.adInfo = AdInfo()
            viewModel.adInfo?.externalID = propertyId
            showBlankView(true)
        } else {
            isSearchingPropertyById = false
        }
    }

    private fun getSelectedCurrencyUnit(
        mSearchQueryModel: PropertySearchQueryModel?,
        viewModel: DetailActivityViewModelBase
    ): CurrencyInfo? {
        // Fallback order: currency chosen in the search, then the stored currency id, then the
        // default id; null when none resolves.
        return mSearchQueryModel?.selectedCurrencyInfo
            ?: viewModel.firebaseRemoteConfig().getCurrenciesIfAvailable(this)
                ?.getCurrency(SharedPrefs.getCurrencyId().toString())
            ?: viewModel.firebaseRemoteConfig().getCurrenciesIfAvailable(this)
                ?.getCurrency(SharedPrefs.getDefaultCurrencyId())
    }

    protected fun setImagesAdapter(adInfo: AdInfo) {
        val latestVideo: CoverVideo? = adInfo.coverVideo

        // Images load at original size with high priority and a placeholder while loading.
        val imageOptions = RequestOptions().placeholder(R.drawable.no_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

        this.imageOptions = imageOptions
        // The adapter is built once, so later calls keep the first AdInfo, media lists and
        // options; only the transition callback below is set again.
        if (swipeAbleImagesAdapter == null)
            swipeAbleImagesAdapter = SwipeAbleImagesAdapterRevision2(
                adInfo,
                this.imageOptions,
                videoModels,
                latestVideo,
                adInfo.photos,
                coverPhoto,
                object : SwipeAbleImagesAdapterRevision2.OnImageClickListener {
                    override fun onImageClicked(pos: Int, imageview: View) {
                        // Every tap opens the slider at index 0 regardless of the tapped position.
                        openImageSliderActivity(0, false)
                        val purpose = adInfo.purposeId
                        // The click event is posted only when the ad has a purpose id; the city
                        // falls back to "".
                        purpose?.let {
                            postImageClickedEvent(mSearchQueryModel?.selectedCity?.cityTitleLang1?:"",purpose)
                        }

                    }

                    override fun onCoverImageSuccess(success: Boolean) {
                        updateMediaCount()
                    }

                    override fun onCoverImageFailed() {
                        // mediaCount holds the total from the last updateMediaCount call, 0 if it
                        // never ran; with one item or fewer the indicator and its background are
                        // hidden.
                        if (mediaCount > 1) {
                            updateMediaCount()
                        } else {
                            getIndicator().visibility = View.GONE
                            getIndicatorBackground().visibility = View.GONE
                        }
                    }
                })

        swipeAbleImagesAdapter?.setCallBackListener(object : SwipeAbleImagesAdapterRevision2.SwipeablePhotoCallBack {
            override fun readyForTransition() {
                // Resumes the activity's enter transition once the adapter reports its first image
                // is ready.
                startPostponedEnterTransition()
            }
        })

    }

    open fun openImageSliderActivity(position: Int, isNeighbourImage: Boolean) {

    }

}
