package com.talrinia.browselisting.detail.ui.fragment

import android.graphics.Rect
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.BuildConfig
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.activity.AgentReviewsActivity
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(),
    ImagesRailAdapter.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener {

    private var countDownTimer: CountDownTimer? = null

    private var isSearchingPropertyById: Boolean = false
    private var isDetailToDetailTransition = false
    private var isFromDeeplink = false
    private var propertyInfoListingPosition = -1
    private var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var propertyDetailList: RecyclerView? = null

    private var ibFavButton: ImageView? = null
    private var ibShareButton: ImageView? = null

    private fun setViewBinding() {
        if (viewModel.propertyInfo != null) {
            setPropertyInfoOnViews(viewModel.propertyInfo)
            setAreaValueAndUnit()
        }
    }

    private fun setupObservers() {
        // Label flows and service charges are observed only when isDLDEnabled is set; otherwise
        // none of these observers are attached.
        if (viewModel.isDLDEnabled) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Each collector runs in its own coroutine because collect suspends until its flow
                // ends, so collecting one after another would stop the later flows from ever being
                // observed. The coroutines are children of the view lifecycle scope and are
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycle.withCreated {
                    launch {
                        viewModel.messageFlow.collect {
                            Timber.d(it)
                            if (BuildConfig.DEBUG) {
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    launch {
                        viewModel.deleteLabels.collect(deleteLabelObserver)
                    }
                    launch {
                        viewModel.modifyLabels.collect(modifyLabelObserver)
                    }
                    launch {
                        viewModel.addToLabels.collect(addToLabelObserver)
                    }
                    launch {
                        viewModel.getAllLabels.collect(getAllLabelObserver)
                    }
                    launch {
                        viewModel.createLabels.collect(createLabelObserver)
                    }
                    launch {
                        viewModel.getPropertyLabels.collect(getPropertyLabelObserver)
                    }
                }
            }
            observeServiceChargesResponse()
        }
    }

    private fun setupPropertyDetailList() {
        if (!isFromDeeplink) {
            propertyDetailList = view?.findViewById<RecyclerView>(R.id.rv_property_detail)
            propertyDetailListAdapter = propertyDetailAdapter
            propertyDetailList?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // With no item animator, updated rows are redrawn without change animations.
            propertyDetailList?.itemAnimator = null

            propertyDetailListAdapter?.setIsRecommendedV1Enabled(viewModel.isRecommenderVariantEnabled)

        }
        propertyDetailList?.adapter = propertyDetailListAdapter
        propertyDetailList?.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Only the last adapter position gets the extra 60sdp bottom offset.
            override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                super.getItemOffsets(outRect, position, parent)

                // Extra bottom spacing for the last item
                if (position == propertyDetailListAdapter!!.itemCount - 1)
                    outRect.bottom =
                        resources.getDimension(R.dimen._60sdp).toInt()
            }
        })
    }

    private fun showBlankView(isBlankView: Boolean) {

        // The resources lookup throws when the fragment is not attached, so nothing is changed
        // then.
        if (isAdded) {
            ibShareButton?.visibility = if (isBlankView) View.GONE else View.VISIBLE
            // When favorites are disabled, the favorite button's visibility is left untouched.
            if (resources.getBoolean(R.bool.is_favorite_property_enabled)) ibFavButton?.visibility =
                if (isBlankView) View.GONE else View.VISIBLE

            setBlankViewVisibility(if (isBlankView) View.VISIBLE else View.GONE)

        }
    }

    private fun showErrorView(ere: ErrorResponseEnum?) {
        // The error view is shown only when searching a property by id or coming from a deeplink
        val isSearchErrorView = ere != null && (isSearchingPropertyById || isFromDeeplink)

        showBlankView(isSearchErrorView)
        setErrorViewVisibility(if (isSearchErrorView) View.VISIBLE else View.GONE)

        // A null error leaves the previously set error enum in place, but the error view is
        // hidden.
        ere?.let { setErrorEnum(it) }

    }

    private fun showHideLoader(show: Boolean) {
        val imageSliderRootView = view?.findViewById<View>(R.id.image_slider_loader)
        imageSliderRootView?.let {
            val baseProgressbar = it.findViewById<View>(R.id.baseProgressbar)

            if (show) {
                it.visibility = View.VISIBLE
                // The loader animation is driven only for a Lottie view with the consistent loader
                // flag on. Otherwise only the container's visibility changes.
                if (baseProgressbar is LottieAnimationView && resources.getBoolean(R.bool.is_consistent_loader_enabled))
                    baseProgressbar.playAnimation()
            } else {
                it.visibility = View.GONE
                if (baseProgressbar is LottieAnimationView && resources.getBoolean(R.bool.is_consistent_loader_enabled))
                    baseProgressbar.cancelAnimation()
            }
        }
    }

    private fun startRefreshCountDownTimer() {

        // Cancel any running timer first so that at most one refresh is pending at a time.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }

        var remainingTimeToRefresh: Long = 0
        if (viewModel.propertyInfo != null)
            remainingTimeToRefresh =
                viewModel.propertyInfo!!.remainingTimeToRefreshAgain

        // Without property info, or with zero or negative remaining time, no timer is started.
        if (remainingTimeToRefresh <= 0)
            return

        // The refresh happens only in onFinish, after the full remaining time (in milliseconds)
        // has passed; the one-second ticks do nothing. For example, 90000 fires one refresh after
        // 90 seconds.
        countDownTimer = object : CountDownTimer(remainingTimeToRefresh, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                viewModel.propertyId?.let { preQualTokenAndPropertyDetailsRequest(it) }
            }
        }.start()
    }

    private fun thumbnailSimilarPropertiesCoverPhoto(propertyInfo: PropertyInfo) {
        if (isDetailToDetailTransition) {
            val coverPhoto = viewModel.propertyInfo?.coverPhoto
            // This mutates the passed property. Its cover photo id becomes 0 and its url is taken
            // from the current property, or becomes null if the current property has no cover
            // photo.
            propertyInfo.coverPhoto.id = 0
            propertyInfo.coverPhoto.url = coverPhoto?.url
        }
    }

    /**
     * Opens the agent review screen with the review link for the agent of the current property.
     */
    fun addAgentReview() {
        val isAgent =
            when {
                viewModel.propertyInfo?.agent != null -> true
                else -> false
            }
        if (isAgent) {

            // With no language configuration, the base URL is used as is. Otherwise the language
            // value and a trailing slash are appended before it goes into the format string along
            // with the agent's external id.
            val url = if (Configuration.LANGUAGE_CONFIGURATION.isEmpty()) {
                String.format(
                    getString(R.string.property_detail_add_agent_review),
                    ApiUtilsBase.getApi7BaseUrl(),
                    viewModel.propertyInfo?.agent?.externalId
                )
            } else {
                String.format(
                    getString(R.string.property_detail_add_agent_review),
                    ApiUtilsBase.getApi7BaseUrl() + viewModel.languageConfigurationUtils.languageEnum.value + "/",
                    viewModel.propertyInfo?.agent?.externalId
                )
            }
            AgentReviewsActivity.open(
                activity,
                getString(R.string.lbl_btn_add_review).uppercase(Locale.ROOT),
                url,
                agentReviewsActivityClass
            )
            // The non-null assertion relies on the isAgent check above, which requires both
            // propertyInfo and its agent.
            onLeaveReviewClicked(viewModel.propertyInfo!!.agent.externalId, url)
        }
    }


    companion object {

        // Retry action of the internet error snackbar
        private fun showInternetErrorSnackbarClick(
            fragment: PropertyDetailFragment<*>,
            v: View
        ) {
            if (fragment.viewModel.isConnectedToInternet) {
                fragment.hideInternetErrorSnackbar()
                // If details are already loaded, only trends and matched-property requests are
                // reissued; otherwise the whole detail request is retried.
                if (fragment.viewModel.propertyInfo?.isDetailAvailable!!) {
                    fragment.loadTrendsAndIndices()
                    fragment.prepareMatchedPropertyDetailsRequest(fragment.viewModel.propertyInfo!!)

                } else {
                    fragment.retryPropertyDetails()
                }
                // Recommended properties are refetched in both branches.
                fragment.fetchRecommendedPropertiesIds()

                // Next-page requests go out only when the host activity is
                // PropertyDetailActivityRevision3, using this fragment's listing position.
                if (fragment.activity is PropertyDetailActivityRevision3) {
                    (fragment.activity as? PropertyDetailActivityRevision3)?.nextPageRequest(
                        fragment.propertyInfoListingPosition
                    )
                    (fragment.activity as? PropertyDetailActivityRevision3)?.nextPageRequestForCommute(
                        fragment.propertyInfoListingPosition
                    )
                    (fragment.activity as? PropertyDetailActivityRevision3)?.nextPageRequestForMapListings(
                        fragment.propertyInfoListingPosition
                    )
                }
            } else {
                // Still offline, so the snackbar is shown again.
                fragment.showInternetErrorSnackbar()
            }
        }
    }
}
