package com.talrinia.browselisting.detailrevision2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SwipeAbleImagesAdapterRevision2
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Logger
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The detail screen also listens for connectivity changes and for lead button clicks.
 */
open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener, LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {
    var initialViewRendering: Boolean = false
    private var showInternetFeedBackMessage: Boolean? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    lateinit var favButton: ImageView
    private var vToolbarGradientTop: View? = null
    private var actionPerformed: String? = null
    private var isDetailHitFailed = false
    private var clErrorLayout: ConstraintLayout? = null
    private var flBlankView: FrameLayout? = null
    private var clContent: ViewGroup? = null
    private var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null
    private var recommendedViewModel: RecommendedPropertiesViewModelBase? = null
    private var swipeAbleImagesAdapter: SwipeAbleImagesAdapterRevision2? = null
    private lateinit var chipsView: RecyclerView
    private var propertyInfoListPosition: Int = 0
    private var mediaCount: Int = 0
    private lateinit var clMediaCount: ConstraintLayout
    private var descriptionBottomSheet: AdDescriptionBottomSheet<*>? = null
    private var ibCloseBottomSheet: ImageButton? = null
    private var ivCloseBottomSheet: ImageView? = null
    private var amenitiesBottomSheet: AmenitiesBottomSheet<*>? = null
    protected lateinit var rvContent: RecyclerView
    private var clToolBarOptions: ConstraintLayout? = null
    private var isFromDeeplink: Boolean = false
    protected fun initViews() {
        vToolbarGradientTop = findViewById(R.id.toolbar_gradient_top)
        flBlankView = findViewById(R.id.fl_blank_view)
        clErrorLayout = findViewById(R.id.constraint_error)
        setAppBar(findViewById(R.id.appbar))
        clToolBarOptions = findViewById(R.id.cl_toolbar_options)
        chipsView = findViewById(R.id.rvChips)
        setupPropertyDetailList()
        initLeadButtons()
    }

    /**
     * Requires the view model to hold an AdInfo. A null one throws here.
     */
    fun notifyPropertyStatusChanged() {
        shareButtonVisibility()
        val adInfo = (viewModel as DetailActivityViewModelBase).getAdInfo()
        updatePropertyStatus(adInfo!!)
    }

    /**
     * mediaCount counts images plus videos, so 3 images and 1 video give 4. Indicators need more
     * than one item. The counter appears and position 0 is reported for any media.
     */
    protected fun loadSwipeAblePhotoSliderData(adInfo: AdInfo) {
        val imageUrls = getImagesList(adInfo)
        val videoModels = getVideos(adInfo)
        mediaCount = 0
        if (imageUrls != null && imageUrls.isNotEmpty()){
            // The placeholder is turned off only when image URLs exist.
            setPlaceHolderImage(false)
            mediaCount = imageUrls.size
        }
        if (videoModels != null){
            mediaCount += videoModels.size
        }
        
        if (mediaCount > 1) {
            getIndicatorBackground()?.setVisibility(View.VISIBLE)
            getIndicator()?.setVisibility(View.VISIBLE)
        }
        if(mediaCount >0){
            clMediaCount.visibility = View.VISIBLE
            positionChangedListener(0)
        }
        // Photos reach the adapter only when there is at least one image URL. Videos alone are
        // counted but not passed on.
        if (swipeAbleImagesAdapter != null && imageUrls != null && imageUrls.isNotEmpty()) {
            swipeAbleImagesAdapter?.setPhotos(imageUrls, videoModels)
        }
    }

    /**
     * Fades from full to zero alpha over 1000 ms, then sets INVISIBLE so the view keeps its layout
     * space. Without the end listener the view would show again once the animation finished.
     */
    fun makeViewInvisibleWithAnimation(view: View) {
        val fadeInOut = AlphaAnimation(1.0f, 0.0f)
        fadeInOut.duration = 1000
        fadeInOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.startAnimation(fadeInOut)
    }

    /**
     * The detail load is marked as failed. Each adapter section then shows its own error before
     * the full error view appears.
     */
    fun noInternetError() {
        showInternetFeedBackMessage = true
        isDetailHitFailed = true
        getAppBarProgress()?.visibility = View.GONE
        propertyDetailListAdapter?.showRecommendedError()
        propertyDetailListAdapter?.showPriceTrendsError()
        propertyDetailListAdapter?.showDescriptionError()
        (viewModel as DetailActivityViewModelBase).indexesReceived.postValue(true)
        (viewModel as DetailActivityViewModelBase).plotFinderUrlReceived.postValue(true)
        showErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        clContent?.post { noInternetErrorLambda12(this@PropertyDetailActivityRevision2) }
    }

    /**
     * An open amenities or description sheet is closed before anything else. Its close icon's
     * click handler runs before the sheet is dismissed.
     */
    override fun onBackPressed() {
        //If amenities bottom sheet is visible, we hide it first
        if(isFromDeeplink) {
            if (amenitiesBottomSheet?.isAdded == true) {
                ivCloseBottomSheet?.callOnClick()
                amenitiesBottomSheet?.dismiss()
            } else if (descriptionBottomSheet?.isAdded == true) {
                ibCloseBottomSheet?.callOnClick()
                descriptionBottomSheet?.dismiss()
            } else {
                // A deeplink launch leads to the home screen instead of returning a result.
                finish()
                goToHomeScreen()
            }
        }else{
            if (amenitiesBottomSheet?.isAdded == true) {
                ivCloseBottomSheet?.callOnClick()
                amenitiesBottomSheet?.dismiss()
            } else if (descriptionBottomSheet?.isAdded == true) {
                ibCloseBottomSheet?.callOnClick()
                descriptionBottomSheet?.dismiss()
            } else {
                val data = Intent()
                if ((viewModel as DetailActivityViewModelBase).isMyProperty()) {
                    data.putExtra(
                        "propertyInfo",
                        (viewModel as DetailActivityViewModelBase).getAdInfo()
                    )
                } else {
                    (viewModel as DetailActivityViewModelBase).getAdInfo()?.setDetailAvailable(
                        false
                    )
                    data.putExtra(
                        "propertyInfo",
                        PropertyInfoParser.parseUIModelToPropertyInfo(
                            (viewModel as DetailActivityViewModelBase).getAdInfo(),
                            this,
                            (viewModel as DetailActivityViewModelBase).getPreferenceHandler()
                        )
                    )
                }
                // The caller receives propertyInfo, listing_index and performedOperation. Case 11
                // in onActivityResult reuses the propertyInfo and performedOperation keys.
                data.putExtra(
                    "listing_index",
                    propertyInfoListPosition
                )
                data.putExtra(
                    "performedOperation",
                    actionPerformed
                )
                setResult(RESULT_OK, data)
                super.onBackPressed()
            }
        }
    }

    /**
     * Views, including the detail list and lead buttons, are set up before the intent data is read
     * and the plot finder map is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor(true)
        recommendedViewModel = getRecommendedPropertiesViewModel()
        Logger.e("VIEWS", "INITIALIZED")
        initViews()
        val it = intent
        initDataAndListener(it)
        getPlotFinderMap((viewModel as DetailActivityViewModelBase).getAdInfo())
        initRecommendedProperties()
        setToolbar()
        parseStoryAdModel()
        // The scroll to the story cell runs 1000 ms after creation. The flag is then cleared so it
        // happens only once.
        if ((viewModel as DetailActivityViewModelBase).isMyProperty() && (viewModel as DetailActivityViewModelBase).isScrollToStoryCell()) {
            rvContent?.postDelayed({
                onCreateLambda1(this@PropertyDetailActivityRevision2)
            },1000)
            (viewModel as DetailActivityViewModelBase).setIsScrollToStoryCell(false)
        }
    }

    protected open fun onFavoriteActionSuccess(
        adInfo: AdInfo,
        searchQueryModel: PropertySearchQueryModel?,
        isFavorite: Boolean
    ) {
        if (isFavorite) {
            // Clearing the sticky unfavourite event keeps a stale one from being delivered after
            // the property is favourited again.
            postPropertyFavoriteEvent((viewModel as DetailActivityViewModelBase).getAdInfo()!!.getExternalID())
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
        } else {
            // An unfavourite event is posted only when no sticky favourite event is pending. The
            // early return keeps the favourite snack bar from also showing.
            if (EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java) == null) {
                postPropertyUnFavoriteEvent((viewModel as DetailActivityViewModelBase).getAdInfo()!!.getExternalID())
            }
            showRemoveFavoriteSnackBar(
                (viewModel as DetailActivityViewModelBase).getAdInfo()!!,
                (viewModel as DetailActivityViewModelBase).getAdInfo()!!.getExternalID()
            )
            return
        }
        showFavoriteSnackBar()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // user state changed, reopen the report sheet
                106 -> {
                    (viewModel as DetailActivityViewModelBase).changeUserState()
                    openReportPropertyBottomSheet()
                }
                // user state changed, mark the property as favourite
                101 -> {
                    (viewModel as DetailActivityViewModelBase).changeUserState()
                    (viewModel as DetailActivityViewModelBase).getAdInfo()?.setFavourite(true)
                    if ((viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        favButton?.setImageResource(R.drawable.ic_fav_group)
                    } else {
                        favButton?.setImageResource(R.drawable.ic_fav_group)
                    }
                    (viewModel as DetailActivityViewModelBase).toggleFavorite(
                        (viewModel as DetailActivityViewModelBase).getAdInfo()?.getExternalID() ?: "",
                        true
                    )
                    showFavoriteSnackBar()
                }
                // updated ad returned, pass it back to the caller
                11 -> {
                    // The returned ad is stamped with the current time and handed back through
                    // this activity's own intent. The detail screen then finishes.
                    if (data?.hasExtra("AdInfo") == true) {
                        val adInfo =
                            data.getParcelableExtra<AdInfo>("AdInfo")
                        if (adInfo != null) {
                            adInfo.setDateUpdate(DateUtils.getCurrentDateAndTime())
                            intent.putExtra("propertyInfo", adInfo)
                            intent.putExtra("performedOperation", actionPerformed)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * No email screen opens unless the view model holds an AdInfo. The clicked propertyInfo is
     * what gets sent.
     */
    override fun onEmailClick(propertyInfo: AdInfo) {
        if ((viewModel as DetailActivityViewModelBase).getAdInfo() != null) {
            SendEmailActivity.open(
                this,
                PropertyInfoParser.parseUIModelToPropertyInfo(
                    propertyInfo,
                    this,
                    (viewModel as DetailActivityViewModelBase).getPreferenceHandler()
                ),
                mSearchQueryModel,
                (viewModel as DetailActivityViewModelBase).getUserManager(),
                MetricSourceEnum.DETAIL.value,
                propertyInfo.getEmailInquiry(
                    this,
                    (viewModel as DetailActivityViewModelBase).getBaseStringResourceFormatter()
                ),
                getSendEmailClassName(), GADataLayerEnums.PROPERTY_DETAILS.value
            )
        }
    }


    /**
     * The property is marked as contacted and recorded as a unique CALL lead before the call flow
     * starts. This requires a non-null AdInfo in the view model.
     */
    override fun onPhoneClick(propertyInfo: AdInfo) {
        val pageNamesEnum = PageNamesEnum.PAGE_OFFER_DETAIL
        (this.viewModel as DetailActivityViewModelBase).updatePropertyViewedStatusToContacted((this.viewModel as DetailActivityViewModelBase).getAdInfo()!!.getExternalID())
        (this.viewModel as DetailActivityViewModelBase).addPropertyForUniqueLead((this.viewModel as DetailActivityViewModelBase).getAdInfo(), LeadButton.LeadButtonsEnum.CALL, pageNamesEnum)
        onPhoneClicked(propertyInfo, mSearchQueryModel, pageNamesEnum)
    }

    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Losing the connection while no error layout is showing only schedules the delayed
        // handler and returns. Regaining it, or losing it while the error is already up, runs the
        // reload checks below.
        if (!isConnected && !(clErrorLayout?.visibility == View.VISIBLE)){
            Handler().postDelayed({ onNetworkConnectionChangedLambda43(this@PropertyDetailActivityRevision2) }, 800L)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                // back on the main thread once the connection has settled
            }
        }
        val adInfo = (viewModel as DetailActivityViewModelBase).getAdInfo()
        // A full reload runs only when the detail was never loaded, the property is not the user's
        // own and the first rendering is not in progress. Otherwise only the sections still
        // flagged below are fetched again.
        if (adInfo?.isDetailAvailable() == false && !(viewModel as DetailActivityViewModelBase).isMyProperty() && !initialViewRendering){
            retryPropertyDetails()
            getTrendsAndIndexes((viewModel as DetailActivityViewModelBase).getAdInfo())
            getPlotFinderMap((viewModel as DetailActivityViewModelBase).getAdInfo())
            initRecommendedProperties()
            rvContent?.smoothScrollToPosition(0)
        } else {
            // noInternetError calls n(true) on plotFinderUrlReceived and indexesReceived, so these
            // checks read the same holders to decide which sections to fetch again.
            if (((viewModel as DetailActivityViewModelBase).getPlotFinderUrl().isEmpty()) && (viewModel as DetailActivityViewModelBase).plotFinderUrlReceived.getValue() == true) {
                val adInfoInternal = (viewModel as DetailActivityViewModelBase).getAdInfo()
                if (adInfoInternal != null) {
                    getPlotFinderMap(adInfoInternal)
                }
            }
            if ((viewModel as DetailActivityViewModelBase).indexesReceived.getValue() == true) {
                val adInfoInternal = (viewModel as DetailActivityViewModelBase).getAdInfo()
                if (adInfoInternal != null) {
                    getTrendsAndIndexes(adInfoInternal)
                }
            }
        }

        // For the user's own property, quota, credits and story ad detail are requested again only
        // while no quota info is held.
        if ((viewModel as DetailActivityViewModelBase).getQuotaInfo() == null && (viewModel as DetailActivityViewModelBase).isMyProperty()){
            getProductsQuotaAndCredits()
            getStoryAdDetail()
        }
    }

}
