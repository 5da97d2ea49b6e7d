package com.talrinia.browselisting.detailrevision2

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.ActionBar
import androidx.core.view.MarginLayoutParamsCompat
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.common.Config
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.VideoModel
import com.talrinia.common.ui.OptionMenu
import com.talrinia.common.util.AppAlerts
import com.google.android.material.snackbar.Snackbar

open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> :
    BaseActivity<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {

    private lateinit var btnMenu: ImageButton
    private var snackBar: Any? = null
    private var xOffset = 0
    var appBarProgress: ProgressBar? = null
    private var isFromDeeplink: Boolean = false
    private var isDetailHitFailed: Boolean = false
    private lateinit var ivPlaceHolder: ImageView
    private var isSearchingPropertyById: Boolean = false
    private var coverPhoto: String? = null
    private var mediaCount: Int = 0
    private var descriptionText: String? = null
    private var noOfCreditCalls = 0
    private var leadButtonsView: LeadsButtonViewMain? = null
    private var videoModels: ArrayList<VideoModel>? = null
    private var llLeadsButtons: LinearLayout? = null
    private var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null
    private var clContent: ViewGroup? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var showInternetFeedBackMessage: Boolean? = null
    private var mPreviousScreen: String? = null
    private var actionType: String? = null

    open fun showInternetErrorSnackBar(show: Boolean, feedBackType: Int, rootView: ViewGroup?) {
        if (show) {
            // The retry listener hides this same snackbar by calling back in with show = false.
            // Filter changes clear the data and fall back to stale cache before calling the
            // quick-call API again.
            snackBar = showSnackBar(rootView, show, true, feedBackType, leadButtonsView,
                this,
                View.OnClickListener { v: View? ->
                    viewModel.resetQuickCallApi()
                    viewModel.hitQuickCallApi(true)
                    if (feedBackType == Config.FeedBackTypes.APPLY_FILTER_CHANGES) {
                        viewModel.destroyData()
                        viewModel.updateCacheEntityAndShowStaleData()
                        onInternetChanged(true)
                        viewModel.hitQuickCallApi(true)
                        showInternetErrorSnackBar(false, feedBackType, rootView)
                    } else if (feedBackType == Config.FeedBackTypes.HIT_DETAIL_API_AGAIN) {
                        showInternetErrorSnackBar(false, feedBackType, rootView)
                        showProgress()
                        viewModel.startAdInfoLiveData()
                    } else {
                        viewModel.startAdInfoLiveData()
                    }
                },
                getString(R.string.no_internet_connection_found), getString(R.string.snackbar_btn_retry))
            // showSnackBar returns Any?, so only a real Snackbar is made indefinite. The retry
            // prompt then stays until tapped or hidden.
            if (snackBar is Snackbar) {
                (snackBar as Snackbar).duration = Snackbar.LENGTH_INDEFINITE
                (snackBar as Snackbar).show()
            }
        } else {
            hideInternetErrorSnackbarr()
        }
    }

    fun showMessageInSnackBar(msg: String?, btnColor: Int) {
        if (viewModel.showConstientBottomSnackBar()) {
            AppAlerts.showSnackBar(
                clContent,
                this,
                msg,
                R.color.text_color_3,
                Gravity.BOTTOM,
                getString(R.string.dismiss),
                R.color.text_color_24,
                null,
                null
            )
        } else {
            // A btnColor of 0 means the default text_color_3.
            AppAlerts.showSnack(
                clContent, this, msg, getString(R.string.dismiss),
                if (btnColor == 0) R.color.text_color_3 else btnColor, R.color.bg_color_4
            )
        }
    }

    fun showMyPropertyActionMenu(anchor: View?) {
        // Reverse xOffset for RTL based on the menu button's margin
        if (this.resources.getBoolean(R.bool.is_right_to_left)) {
            // Get layout parameters of the menu button
            val btnParams = btnMenu.layoutParams
            var btnEndEdgeMargin: Int
            btnEndEdgeMargin = if (btnParams is ViewGroup.MarginLayoutParams) {
                val marginParams = btnParams
                MarginLayoutParamsCompat.getMarginEnd(marginParams)
            } else {
                0
            }

            // Use the negated margin as the dropdown offset
            xOffset = btnEndEdgeMargin * -1
        }
        // adInfo must be non-null, or the !! throws. xOffset keeps its last value: 0 until an RTL
        // call sets it. For example, a 16 px end margin gives -16, which then sticks for later
        // calls.
        OptionMenu(
            this,
            toolbarOptionMenuList,
            viewModel.adInfo!!,
            true
        ).showAsDropDown(anchor, xOffset, 0, Gravity.BOTTOM)
    }

    fun updateMediaCount() {
        // mediaCount is recomputed from adInfo only when offline or when coming from the story ad
        // screen. Otherwise the last stored value is used. Both paths need adInfo to be non-null.
        if (!viewModel.isConnectedToInternet() || ClassNameEnum.STORY_AD_DETAIL_ACTIVITY.className == mPreviousScreen) {
            mediaCount = viewModel.adInfo!!.photoCount + viewModel.adInfo!!.videoCount
        }
        if (mediaCount == 0) {
            // With no media, a missing cover shows the placeholder. With a cover, the indicator is
            // hidden only when the video list exists and is empty.
            if (TextUtils.isEmpty(coverPhoto)) {
                setPlaceHolderImage(true)
                indicator.visibility = View.GONE
                indicatorBackground.visibility = View.GONE
            } else {
                setPlaceHolderImage(false)
                if (videoModels != null) {
                    if (videoModels?.size == 0) {
                        indicator.visibility = View.GONE
                        indicatorBackground.visibility = View.GONE
                    }
                }
            }
        } else if (mediaCount == 1) {
            // A single media item never needs a page indicator.
            indicator.visibility = View.GONE
            indicatorBackground.visibility = View.GONE
            if (TextUtils.isEmpty(coverPhoto)) {
                if (videoModels != null) {
                    if (videoModels?.size == 1 && mediaCount == 1) {
                        setPlaceHolderImage(false)
                        indicator.visibility = View.GONE
                        indicatorBackground.visibility = View.GONE
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(coverPhoto)) {
                if (videoModels != null) {
                    if (videoModels?.size == 1 && mediaCount == 1) {
                        setPlaceHolderImage(false)
                        indicator.visibility = View.GONE
                        indicatorBackground.visibility = View.GONE
                    }
                }
            }
        }
        // Offline, the indicator is always hidden, whatever the branches above set.
        if (!viewModel.isConnectedToInternet()) {
            indicatorBackground.visibility = View.GONE
            indicator.visibility = View.GONE
            mediaCount = viewModel.adInfo!!.photoCount + viewModel.adInfo!!.videoCount
        }
        if (ClassNameEnum.STORY_AD_DETAIL_ACTIVITY.className == mPreviousScreen) {
            ivPlaceHolder.visibility = View.GONE
        }
    }

    fun updateStatusBarColor(translate: Boolean) {
        if (translate) {
            // Assigning replaces all earlier UI flags, giving a white bar with dark icons drawn
            // behind it. The else branch clears only the light-status flag and keeps the rest.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            setStatusBarColor(Color.WHITE)
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            setStatusBarColor(Color.TRANSPARENT)
        }
    }

    // Update the toolbar in the activity
    private fun setToolbar() {
        setSupportActionBar(toolbar)
        val actionBar: ActionBar?
        actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        val actionBarNew = supportActionBar
        actionBarNew?.setDisplayShowTitleEnabled(false)
        setToolbarViewsVisibility()
    }

    override fun onObserve(
        event: ViewModelEventsEnum,
        `object`: Int,
        fromRetry: Any?
    ) {
        // The loader is dismissed for every event before dispatch, including events that match no
        // branch.
        super.onObserve(event, `object`, fromRetry)
        showHideLoader(false)
        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                noInternetError()
                viewModel.setAdInfoLiveData(Resource.errorNoInternet(""))
            }

            // `object` is the request code of the call that failed. Each code is handled only in
            // the branches listed, and unlisted codes are ignored.
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> when (`object`) {
                0 -> viewModel.logUpgradeAdSuccessEvent(
                    viewModel.adInfo,
                    GADataLayerEnums.API_FAILED_RESPONSE.value,
                    FirebaseEventsEnums.EVENT_REFRESH_AD
                )

                1 -> viewModel.logUpgradeAdSuccessEvent(
                    viewModel.adInfo,
                    GADataLayerEnums.API_FAILED_RESPONSE.value,
                    FirebaseEventsEnums.EVENT_SUPER_HOT_AD
                )

                2 -> viewModel.logUpgradeAdSuccessEvent(
                    viewModel.adInfo,
                    GADataLayerEnums.API_FAILED_RESPONSE.value,
                    FirebaseEventsEnums.EVENT_HOT_AD
                )

                // Request 6 drives the detail load. On failure this undoes what ON_API_CALL_START
                // hid, so content and lead buttons come back visible.
                6 -> {
                    viewModel.setAdInfoLiveData(Resource.error(""))
                    showInternetFeedBackMessage = false
                    isDetailHitFailed = true
                    appBarProgress?.visibility = View.GONE
                    hideProgress()
                    clContent?.visibility = View.VISIBLE
                    llLeadsButtons?.visibility = View.VISIBLE
                }

                8 -> viewModel.indexesReceived.postValue(true)

                // fromRetry carries the message text here. A null value shows as the text "null".
                14 -> showSnackBar(
                    clContent,
                    false, false, Gravity.BOTTOM,
                    leadButtonsView, this,
                    null,
                    fromRetry.toString(), getString(R.string.STR_OK)
                )

                17 -> propertyDetailListAdapter?.showPriceTrendsError()

                23 -> propertyDetailListAdapter?.showRecommendedError()

                37 -> {
                    showSnackBar(
                        clContent,
                        false, false, Gravity.BOTTOM,
                        leadButtonsView, this,
                        null,
                        getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                        getString(R.string.STR_OK)
                    )
                    addQuotaAvailabilityViewHolder(false)
                    addQuotaAvailabilityViewHolderCompose(false)
                }

                31231 -> showSnackBar(
                    clContent,
                    false, false, Gravity.BOTTOM,
                    leadButtonsView, this,
                    null,
                    fromRetry.toString(), getString(R.string.STR_OK)
                )

                45664 -> AppAlerts.showSnackBarWithoutAction(
                    clContent,
                    this,
                    getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                    R.color.red,
                    Gravity.BOTTOM
                )

                100301 -> {
                    val message1 = fromRetry.toString()
                    showSnackBar(
                        clContent,
                        false, false, Gravity.BOTTOM,
                        leadButtonsView, this,
                        null,
                        message1, getString(R.string.STR_OK)
                    )
                    viewModel.logPostToZameenEvent(viewModel.adInfo, "failure")
                    addQuotaAvailabilityViewHolder(false)
                    addQuotaAvailabilityViewHolderCompose(false)
                }

                // Failed credit calls for the user's own property are retried at most three times,
                // each after 2000 ms on the calling thread's looper. The counter only grows here,
                // so after the third retry further failures do nothing.
                656633 -> if (noOfCreditCalls < 3) if (viewModel.isMyProperty) {
                    noOfCreditCalls = noOfCreditCalls + 1
                    Handler().postDelayed(
                        Runnable { viewModel.hitQuickCallApi(false) }, 2000
                    )
                }

                32, 33 -> AppAlerts.showSnackBarWithoutAction(
                    clContent,
                    this,
                    getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                    R.color.red,
                    Gravity.BOTTOM
                )

                // The message is chosen by matching phrases in the server text, with
                // too-many-requests as the fallback. If fromRetry is not a String, this code does
                // nothing. The raw server text, not the shown message, goes to the report event.
                2924 -> if (fromRetry is String) {
                    val errorMsg: String
                    if (fromRetry.contains("Ad already reported")) {
                        errorMsg =
                            getString(R.string.report_listing_duplicate)
                    } else if (fromRetry.contains("Too many reports today")) {
                        errorMsg =
                            getString(R.string.report_listing_limit)
                    } else {
                        errorMsg =
                            getString(R.string.str_too_many_request)
                    }
                    showSnackBar(
                        clContent,
                        false, false, Gravity.BOTTOM,
                        leadButtonsView, this,
                        null,
                        errorMsg, getString(R.string.dismiss)
                    )
                    viewModel.reportPropertySubmitEvent(
                        fromRetry,
                        null,
                        descriptionText,
                        viewModel.adInfo
                    )
                }

                2925 -> viewModel.plotFinderUrlReceived.postValue(true)
            }

            ViewModelEventsEnum.ON_API_CALL_START -> when (`object`) {
                // Only deeplink and search-by-id entries hide the content behind a full progress
                // view. Other entries keep their content visible while the app bar spinner runs.
                6 -> {
                    appBarProgress?.visibility = View.VISIBLE
                    if (isFromDeeplink || isSearchingPropertyById) {
                        showProgress()
                        clContent?.visibility = View.GONE
                        llLeadsButtons?.visibility = View.GONE
                    }
                }

                37 -> {
                    // Codes 37 and 100301 add the quota view with true on start. Their failure
                    // branches call the same methods with false.
                    addQuotaAvailabilityViewHolder(true)
                    addQuotaAvailabilityViewHolderCompose(true)
                }

                // The upgrade credits view is refreshed with true on start and false on stop of
                // request 23232. Both need adInfo to be non-null.
                23232 -> propertyDetailListAdapter?.addUpdateUpgradeCreditsView(
                    viewModel.adInfo!!, mSearchQueryModel, true, actionType
                )

                100301 -> {
                    addQuotaAvailabilityViewHolder(true)
                    addQuotaAvailabilityViewHolderCompose(true)
                }
            }

            ViewModelEventsEnum.ON_API_CALL_STOP -> when (`object`) {
                6 -> appBarProgress?.visibility = View.GONE
                23232 -> propertyDetailListAdapter?.addUpdateUpgradeCreditsView(
                    viewModel.adInfo!!, mSearchQueryModel, false, actionType
                )
            }

            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> when (`object`) {
                6 -> {
                    // The check runs 100 ms later and reads the state at that moment. The error
                    // view below is shown at once either way. Content and lead buttons are hidden
                    // only for a reference lookup while online.
                    rootLayout.postDelayed({
                        if (viewModel.isByAdReferenceCall) {
                            if (viewModel.isConnectedToInternet()) {
                                isDetailHitFailed = true
                                appBarProgress!!.visibility = View.GONE
                                hideProgress()
                                clContent!!.visibility = View.GONE
                                llLeadsButtons!!.visibility = View.GONE
                            }
                        }
                    }, 100)
                    showErrorView(ErrorResponseEnum.NO_PROPERTY_FOUND)
                }

                23 -> {
                    // With no recommended data, the section is removed from both the adapter and
                    // the view list. A failure (code 23) shows an error in it instead.
                    propertyDetailListAdapter?.removeRecommendedPropertiesView()
                    removeView(PropertyDetailViewEnumRevision2.RECOMMENDED)
                }
            }

            else -> {}
        }
    }

    /**
     * Sets the detail status bar color when the status bar color is dynamic.
     */
    fun setStatusBarColor() {
        if (viewModel.isStatusBarColorDynamic()) {
            setStatusBarColor(resources.getColor(R.color.bg_color_detail_start))
        }
    }

    override fun onPropertyFavoriteClicked(
        externalId: String?,
        isCurrentlyFavorite: Boolean?,
        `object`: Int
    ) {
        // Login is required only when there is no user id and the resource flag disallows
        // favourites without login. Otherwise isCurrentlyFavorite must be non-null.
        if (viewModel.getUserManager()
                .userId == null && !resources.getBoolean(R.bool.is_show_favourites_without_login)
        ) {
            // 101 is passed with the request code to the login flow.
            startLoginFlow(`object`, 101)
        } else {
            performPropertyFavoriteAction(isCurrentlyFavorite!!, `object`)
        }
    }

}
