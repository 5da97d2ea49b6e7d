package com.talrinia.browselisting.detail.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.TrendsDataHolder
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.VideoWebViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.greenrobot.eventbus.EventBus

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener,
    ImagesRailAdapter.OnClickListener {

    private var bottomSheetCollapseArea: View? = null
    private var clContent: ViewGroup? = null
    private var clErrorLayout: ConstraintLayout? = null
    private var delayRunnable: Runnable? = null
    private var flBlankView: FrameLayout? = null
    private var ibBackButton: ImageView? = null
    private var ibFavButton: ImageView? = null
    private var ibShareButton: ImageView? = null
    private var isDetailHitFailed: Boolean = false
    private var isFromDeeplink: Boolean = false
    private var isInitialFragment: Boolean = false
    private var isRemarketingCampaign: Boolean = false
    private var noRailImage: LinearLayout? = null
    private var pbHeader: ProgressBar? = null
    private var propertyAvailabilityLayout: LinearLayout? = null
    private var propertyAvailabilityTitle: TextView? = null
    private var propertyDetailBottomSheet: View? = null
    private var propertyDetailList: RecyclerView? = null
    private var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var recommendedAdapter: MultiViewListingAdapter? = null
    private var rvMediaRail: RecyclerView? = null
    private var showInternetFeedBackMessage: Boolean? = null
    internal var tvPropertyNotAvailable: TextView? = null
    private var viewPager: VideoWebViewPager? = null
    /**
     * Positions from results and favorite callbacks index into this list.
     */
    private var mRecommendedPropertiesList: ArrayList<PropertyInfo> = ArrayList()

    protected open fun initiateViews(mView: View) {

        clContent = mView.findViewById(R.id.cl_content)
        rvMediaRail = mView.findViewById(R.id.rv_media_rail)
        noRailImage = mView.findViewById(R.id.no_rail_image)
        tvPropertyNotAvailable = mView.findViewById(R.id.tv_not_available)
        pbHeader = mView.findViewById(R.id.progress_bar_title)
        flBlankView = mView.findViewById(R.id.fl_blank_view)
        clErrorLayout = mView.findViewById(R.id.constraint_error)
        ibBackButton = mView.findViewById(R.id.ib_back_button)
        propertyAvailabilityLayout = mView.findViewById(R.id.property_availability_layout)
        propertyAvailabilityTitle = mView.findViewById(R.id.property_availability_title)
        if (viewModel.isSwipeableDetailViewEnabled()) {
            ibBackButton?.setImageResource(R.drawable.ic_cancel_property_detail)
        }
        ibBackButton?.setOnClickListener(View.OnClickListener {
            if (viewModel.isOpenedFromPropertyCarousel()) {
                // The broadcast is limited to this app's package. It is sent before the back press
                // finishes the screen.
                requireActivity().sendBroadcast(Intent(KEY_VIEW_PAGER_DELAYED_SCROLL).setPackage(requireContext().packageName))
            }
            activity?.onBackPressed()
        })
        ibShareButton = mView.findViewById(R.id.ib_share_button)
        ibShareButton?.setOnClickListener {
            activity?.let {
                viewModel.getPropertyInfo()?.let { propertyInfo ->
                    Utils.sharePropertyLink(
                        isFromDeeplink,
                        it,
                        propertyInfo,
                        category = getString(R.string.share_property_link_category),
                        action = getString(R.string.action_share_property_details),
                        label = getString(R.string.label_share_platforms)
                    )
                        .addUtmCampaign("${PROPERTY_SHARE_EVENT}_$PROPERTY_PAGE_EVENT")
                        .setToast(false)
                        .generateAndShareDeeplink()
                }
            }
        }
        ibFavButton = mView.findViewById(R.id.ib_favourite_button)
        // This throws if the fragment is not attached to a context when views are set up.
        ibFavButton?.visibility =
            if (context?.resources!!.getBoolean(R.bool.is_favorite_property_enabled)) View.VISIBLE else View.GONE
        propertyDetailBottomSheet = mView.findViewById(R.id.property_detail_bottom_sheet)
        propertyDetailBottomSheet?.run {

            val params = layoutParams as CoordinatorLayout.LayoutParams
            // The sheet is the screen height minus the _78sdp dimension, which leaves that strip
            // of the screen uncovered when the sheet is fully expanded.
            params.height = (getScreenHeight() - (this@PropertyDetailFragment.resources.getDimension(R.dimen._78sdp))).toInt()
            layoutParams = params
            // This empty listener consumes taps on the sheet so they do not reach the views
            // beneath it.
            setOnClickListener {
                // Consumes clicks on the bottom sheet card view
            }
        }

        bottomSheetCollapseArea = mView.findViewById<View>(R.id.bottom_sheet_collapse_area)?.apply {
            setOnClickListener {
                propertyDetailBottomSheet?.run {
                    val behavior = BottomSheetBehavior.from(this)
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        if (!isFromDeeplink) {
            setupPropertyDetailList()
        }

        val bottomSheetLeftHandle: View =
            mView.findViewById(R.id.bottom_sheet_left_handle)
        val bottomSheetRightHandle: View =
            mView.findViewById(R.id.bottom_sheet_right_handle)
        // In right-to-left layouts every handle angle is mirrored by multiplying by -1.
        val localeOffset = if (resources.getBoolean(R.bool.is_right_to_left)) {
            -1
        } else 1
        // These starting angles equal what onSlide gives at offset 0, so the handles do not jump
        // on the first slide.
        bottomSheetLeftHandle.rotation = -15f * localeOffset
        bottomSheetRightHandle.rotation = 15f * localeOffset
        propertyDetailBottomSheet?.run {
            val behavior = BottomSheetBehavior.from(this)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    // Any slide of the sheet marks the adapter's page load as complete, once.
                    getPropertyDetailListAdapter()?.let {
                        if (!it.isPageLoadComplete()) {
                            getPropertyDetailListAdapter()?.setPageLoadCompleted()
                        }
                    }

                    // The collapse area can only be tapped once the sheet is more than half open.
                    // Below that it is INVISIBLE and keeps its layout space.
                    if (slideOffset > 0.5f) {
                        bottomSheetCollapseArea?.visibility = View.VISIBLE
                    } else {
                        bottomSheetCollapseArea?.visibility = View.INVISIBLE
                    }
                    // The alpha stays 0 until the offset passes 0.9, then rises to (1.0 - 0.9) *
                    // 0.4 * 10 = 0.4 when fully expanded.
                    bottomSheetCollapseArea?.alpha =
                        Math.max(0f, (slideOffset - 0.9f) * 0.4f * 10f)
                    // The handles lie flat at offset 0.5 and tilt 15 degrees either way at the
                    // ends; at offset 0, 30 * (0 - 0.5) = -15, which matches the starting rotation
                    // set below.
                    bottomSheetLeftHandle.rotation =
                        (30 * (slideOffset - 0.5) * localeOffset).toFloat()
                    bottomSheetRightHandle.rotation =
                        (-30 * (slideOffset - 0.5) * localeOffset).toFloat()
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewModel.getPropertyInfo()?.apply {
                                logDetailsRevision1BottomSheetEvent(this, true)
                                // While the sheet is expanded, scrolling on the host activity's
                                // viewPager is disabled, and collapsing turns it back on. This is
                                // skipped for remarketing campaigns and when the host is not
                                // PropertyDetailActivityRevision3.
                                if (!isRemarketingCampaign()) {
                                    (this@PropertyDetailFragment.activity as? PropertyDetailActivityRevision3)?.viewPager?.disableScroll(
                                        true
                                    )
                                }
                            }
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            viewModel.getPropertyInfo()?.apply {
                                logDetailsRevision1BottomSheetEvent(this, false)
                                if (!isRemarketingCampaign()) {
                                    (this@PropertyDetailFragment.activity as? PropertyDetailActivityRevision3)?.viewPager?.disableScroll(
                                        false
                                    )
                                }
                            }
                            // Collapsing returns the detail list to its first row, so the next
                            // expansion starts from the top.
                            propertyDetailList?.scrollToPosition(0)
                        }
                    }
                }
            })
        }
        initLeadButtons()
        initAds()
    }

    fun moveToFloorPlanView() {
        propertyDetailListAdapter?.let { adapter ->
            val indexOf = adapter.getIndexOf(PropertyDetailViewEnum.LINKED_FLOOR_PLAN)

            val smoothScroller = context?.let { CenterSmoothScroller(it) }
            smoothScroller?.targetPosition = indexOf
            (propertyDetailList?.layoutManager as LinearLayoutManager).startSmoothScroll(
                smoothScroller
            )
        }
        onMoveToFloorPlan()
    }

    fun moveToPriceTrends() {
        if (propertyDetailListAdapter?.containsView(PropertyDetailViewEnum.TRENDS_HEADER) == true) {
            propertyDetailListAdapter?.let { adapter ->
                val indexOf = adapter.getIndexOf(PropertyDetailViewEnum.TRENDS_HEADER)
                // The return exits the whole method, so onMoveToPriceTrends is skipped when the
                // header index is -1. It still runs when the adapter lacks the header or is null.
                if (indexOf == -1) {
                    return
                }
                val smoothScroller = context?.let { CenterSmoothScroller(it) }
                smoothScroller?.targetPosition = indexOf
                (propertyDetailList?.layoutManager as LinearLayoutManager).startSmoothScroll(
                    smoothScroller
                )
            }

        }
        onMoveToPriceTrends()
    }

    fun moveToPropertyHistory() {
        if (propertyDetailListAdapter?.containsView(PropertyDetailViewEnum.PROPERTY_HISTORY) == true) {
            propertyDetailListAdapter?.let { adapter ->
                val indexOf = adapter.getIndexOf(PropertyDetailViewEnum.PROPERTY_HISTORY)
                // The return exits the whole method, so onMoveToPropertyHistory is skipped when
                // the index is -1.
                if (indexOf == -1) {
                    return
                }
                val smoothScroller = context?.let { CenterSmoothScroller(it) }
                smoothScroller?.targetPosition = indexOf
                (propertyDetailList?.layoutManager as LinearLayoutManager).startSmoothScroll(
                    smoothScroller
                )
            }
        }
        onMoveToPropertyHistory()
    }

    inner class CenterSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // The offset returned moves the target view's start to the start of the list's box, so
            // the scroll ends with the row at the top, whatever snapPreference is.
            return (boxStart - viewStart)
        }
    }

    /**
     * Sets the flags for the no-internet message and the failed detail load, then shows errors for
     * the description, the recommendations and the whole screen.
     */
    fun observeNoInternetConnectionResponse() {
        showInternetFeedBackMessage = true
        isDetailHitFailed = true
        pbHeader?.visibility = View.GONE
        propertyDetailListAdapter?.run {
            showDescriptionError()
        }
        propertyDetailListAdapter?.run {
            showRecommendedError()
        }
        showErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only for RESULT_OK and request codes 101, 103 and 104.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                101 -> {
                    // A listing_position of 0 or more favorites that position through
                    // performPropertyFavoriteAction. Without the extra, the displayed property is
                    // marked favorite locally, in its icon and through the view model.
                    if (data != null && data.hasExtra("listing_position")) {
                        val isFavorite =
                            data.getIntExtra("listing_position", -1)
                        if (isFavorite > -1)
                            performPropertyFavoriteAction(true, isFavorite)
                    } else {

                        viewModel.getPropertyInfo()?.apply {
                            isFavourite = true
                        }
                        ibFavButton?.setImageResource(
                            if (viewModel.showGroupedIcons()) R.drawable.ic_fav_group_rev_1
                            else R.drawable.ic_heart_filled
                        )
                        viewModel.toggleFavorite(
                            viewModel.getPropertyInfo()?.externalID.orEmpty(),
                            true
                        )
                        showFavoriteSnackBar()
                    }
                }

                103 -> {
                    val propertyInfo: PropertyInfo? = data?.getParcelableExtra<PropertyInfo>("propertyInfo")
                    // When no recommended item shares the returned externalID, the index is -1 and
                    // nothing changes.
                    val index = mRecommendedPropertiesList.indexOfFirst { it.externalID == propertyInfo?.externalID }
                    index.takeIf { it != -1 }?.let {
                        if (recommendedAdapter != null && propertyInfo != null) {
                            if (it < mRecommendedPropertiesList.size) {
                                mRecommendedPropertiesList[it].isFavourite = propertyInfo.isFavourite
                                recommendedAdapter?.notifyItemChange(it)
                            }
                        }
                    }
                }

                104 -> {
                    data?.getStringExtra("floor_plan_view_tpye")?.let {
                        viewModel.setFloorPlanViewType(it)
                        propertyDetailListAdapter?.updateLinkedFloorPlanViewType(it)
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the fragment has no arguments or the key is absent.
        isInitialFragment = arguments?.getBoolean("IS_INITIAL_FRAGMENT") ?: false
    }

    /**
     * The pending delayRunnable is removed from rvMediaRail so it cannot run after destroy.
     * TrendsDataHolder is cleared here, so any data it holds does not outlive this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        TrendsDataHolder.clearAllData()
        viewPager?.onDestroy()
        delayRunnable?.let {
            rvMediaRail?.removeCallbacks(it)
        }
        EventBus.getDefault().unregister(this)
    }

    protected open fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isAddToFavorite: Boolean,
        position: Int
    ) {
        // Adding removes any sticky un-favorite event. Removing posts an un-favorite event only
        // while no sticky favorite event is held.
        if (isAddToFavorite) {
            postPropertyFavoriteEvent(propertyInfo.externalID)
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
            showFavoriteSnackBar()
        } else {
            if (EventBus.getDefault()
                    .getStickyEvent(PropertyFavoriteEvent::class.java) == null
            ) {
                postPropertyUnFavoriteEvent(propertyInfo.externalID)
            }
            // position indexes mRecommendedPropertiesList and must be a valid index in it, or an
            // IndexOutOfBoundsException is thrown.
            showRemoveFavoriteSnackBar(
                mRecommendedPropertiesList[position],
                propertyInfo.externalID, position
            )
        }
    }
}
