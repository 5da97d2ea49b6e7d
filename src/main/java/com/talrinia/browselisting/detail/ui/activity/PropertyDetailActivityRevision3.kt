/*
 * Hosts a horizontally swipeable pager of property detail pages. Its data comes from the
 * companion's static property list, which the launch helpers fill, or from a deep link that seeds
 * the view model's list. onCreate and onNewIntent both bind views and then run
 * initDataAndListeners, which takes either the deep-link path or the intent-extras path. The
 * extras path observes the view model's list LiveData, builds the adapter on the first emission,
 * and routes each page selection to impression logging, pagination and favourite syncing.
 * First-time users may see swipe onboarding or a fake-drag nudge, with counters kept in
 * preferences; smart-share links route the user by role.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.os.Parcelable
import com.talrinia.common.util.constants.Constants
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.CustomViewPager
import com.talrinia.browselisting.detail.ui.adapter.SwipeablePropertyAdapter
import com.talrinia.browselisting.detail.ui.fragment.PropertyDetailFragment
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.enums.PropertyDetailSwipeableEnum
import com.talrinia.browselisting.smartshare.enums.SmartShareUserRole
import com.talrinia.browselisting.smartshare.model.SmartShare
import com.talrinia.browselisting.smartshare.ui.SmartShareUserRoleDialog
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import com.talrinia.browselisting.utils.DeepLinkHelper
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.DisplayUtils
import com.talrinia.common.util.Logger
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter

/**
 * Generic over a view model derived from DetailActivityViewModelBase. Subclasses change behaviour
 * through the open hooks: adapter and fragment factories, impression and smart-share logging, the
 * login flow overloads, goToHomeScreen and the smart-share activity class.
 */
open class PropertyDetailActivityRevision3<VM : DetailActivityViewModelBase> :
    BaseActivity<VM, ViewDataBinding>() {

    /**
     * Read from the PARAM_PROPERTY_ID extra. The first LiveData emission uses it to pick the
     * starting page by matching externalID.
     */
    private var propertyID: String? = null
    /**
     * notNull delegate: reading it before initData assigns it throws IllegalStateException.
     * initData runs only on the intent-extras path, and that is also the only path that reads it.
     */
    private var pageNo: Int by Delegates.notNull()
    /**
     * Index of the page shown first. isShowAnimations classifies this index, and onPageSelected
     * compares against it to tell forward from backward swipes.
     */
    var initialPosition = 0
    /**
     * Milliseconds posted on the pager before each nudge cycle begins its fake drag.
     */
    private val DURATION_BEFORE_START = 1200L
    /**
     * Screen width in pixels, set by startNudgeAnimation. Outside the secondary language,
     * tempView's x during the nudge is this value plus the drag offset.
     */
    private var originalX = 0
    /**
     * Nudge travel in pixels, read from a dimension resource in startNudgeAnimation. It must be
     * set before the two animators are built, because ValueAnimator.ofInt captures it at build
     * time.
     */
    private var NUDGE_DISTANCE = 0
    /**
     * Offset already handed to fakeDragBy in the current nudge. Each update drags only the
     * difference between the new offset and this total, so the pager ends exactly where the
     * fraction says.
     */
    var alreadyAnimated = 0
    /**
     * Completed nudge cycles. After the first the nudge restarts; after the second the overlay is
     * hidden.
     */
    var repeatAnimationCount = 0

    /**
     * Outbound half of the nudge, built by setCurrentNudgeAnimation. startCurrentAnimation touches
     * it, so it must be built first or the lateinit access throws.
     */
    private lateinit var currentNudgeAnimation: ValueAnimator
    /**
     * Return half of the nudge, built by setNextNudgeAnimation. The outbound animator's end
     * listener starts it.
     */
    private lateinit var nextNudgeAnimation: ValueAnimator
    /**
     * Listing visits counted toward the nudge threshold, mirrored in the nudge_listing_count
     * preference.
     */
    var listingsCountForNudge = 0
    /**
     * Session count mirrored in the nudge_session_count preference and compared with the
     * remote-config session threshold.
     */
    var nudgeSessionCount = 0

    /**
     * Set to false in the first-listing onboarding case. Right-to-left onboarding then goes
     * straight to the close tooltip instead of chaining into the left-to-right demo.
     */
    var isSwipeLeftToRightEnabled = true

    /**
     * Overlay made clickable when the nudge starts and set to GONE after the second nudge cycle.
     */
    private var flNudgeOverlay: FrameLayout? = null
    /**
     * Moved horizontally in step with each nudge drag offset.
     */
    private lateinit var tempView: FrameLayout
    /**
     * Hand icon shown during the nudge. It stays fully opaque while the pager moves out and fades
     * as it returns.
     */
    private lateinit var oneFingerScroll: ImageView

    /**
     * Swipe icon translated rightward by its own width in startLeftToRightAnimation; swapped to
     * the left-pointing drawable in the secondary language.
     */
    @JvmField
    var iconSwipeRight: ImageView? = null

    /**
     * Swipe icon translated leftward by its own width in startRightToLeftAnimation.
     */
    @JvmField
    var iconSwipeLeft: ImageView? = null

    /**
     * Tapping it hides the onboarding layers and re-enables paging.
     */
    private var ibCancelButton: ImageView? = null
    private var clOnboardingClose: ConstraintLayout? = null

    /**
     * Panel revealed 500 ms into the left-to-right onboarding and hidden when its icon animation
     * ends.
     */
    @JvmField
    var clOnboardingRight: ConstraintLayout? = null

    /**
     * Panel shown for the right-to-left onboarding and hidden when its icon animation ends.
     */
    @JvmField
    var clOnboardingLeft: ConstraintLayout? = null

    /**
     * Root container of the onboarding layers. It is made visible before any onboarding step and
     * hidden when the close tooltip is dismissed.
     */
    @JvmField
    var llOnboarding: LinearLayout? = null
    /**
     * True only between start and end of a swipe-icon onboarding animation.
     */
    var isPlayingOnboarding = false
    /**
     * Set for the single-listing case so the close tooltip appears immediately rather than after
     * 500 ms.
     */
    private var isOnlyPropertyCloseAnimation: Boolean = false

    /**
     * page Host DetailFragment with VM extends ViewModelBase
     */
    lateinit var pagerAdapter: SwipeablePropertyAdapter
    /**
     * Last list received by mReceiver for a non-map pagination broadcast.
     */
    private var commuteListFromSearchResult: List<PropertyInfo>? = null
    /**
     * Last list received by mReceiver when the broadcast carries IS_FROM_MAP true.
     */
    private var mapList: List<PropertyInfo>? = null
    /**
     * From the IS_FROM_COMMUTE extra. It selects which page counter pageNo feeds, gates commute
     * pagination, and enables distance recalculation on page change.
     */
    internal var isFromCommute = false
    /**
     * From the IS_FROM_MAP extra. It selects the map page counter and gates
     * nextPageRequestForMapListings.
     */
    internal var isFromMap = false
    internal var searchQueryModel: PropertySearchQueryModel? = null

    lateinit var viewPager: CustomViewPager

    /**
     * From the IS_DETAIL_TO_DETAIL_TRANSITION extra, forwarded to the adapter bundle.
     */
    private var isDetailToDetailTransition = false


    /**
     * Check if user Is from deeplink
     * Check if user Is from GPT
     */
    var isFromDeeplink = false
    /**
     * True when the deep link has a non-empty result_source and is_web equal to "false". It is one
     * of the flags that stop onBackPressed from calling goToHomeScreen.
     */
    private var isFromGpt = false
    /**
     * From the IS_FROM_NOTIFICATION_CENTER extra on the deep-link path. It also suppresses
     * goToHomeScreen on back.
     */
    private var isFromNotificationCenter = false

    /**
     * check if user is from agent Details
     */
    private var isFromAgentDetail = false

    /**
     * Screen name from the SCREEN_NAME extra, forwarded to the adapter bundle. Page selections
     * clear it when the user came from recommendations or a deep link.
     */
    private var isPreviousScreen: String? = null

    /**
     * From the IS_FROM_OFFPLAN extra, echoed back in the back-press result intent.
     */
    private var isNavigatedFromOffPlan = false
    /**
     * From the IS_FROM_RECOMMENDED extra. It is forwarded to the adapter and causes
     * isPreviousScreen to be cleared on page change.
     */
    private var isFromRecommended = false

    /**
     * Origin used for commute distance recalculation on page change. Recalculation runs only if
     * both its lat and long are non-null.
     */
    private var commuteLocationA: CommuteLocationInfo? = null
    /**
     * Second commute point. It triggers a further recalculation on page change when it and its
     * coordinates are non-null.
     */
    private var commuteLocationB: CommuteLocationInfo? = null

    /**
     * Position the caller listed this item at. It is returned unchanged in the back-press result
     * so the caller can locate it.
     */
    private var listingPosition: Int? = null
    /**
     * Image index forwarded to the adapter bundle.
     */
    private var imagePosition: Int? = null
    /**
     * When true, the pager's scrolling is disabled and onboarding and nudges are skipped.
     */
    private var isRemarketingCampaign: Boolean = false
    /**
     * Defaults to true when the extra is absent. Onboarding and nudges run only when it is true.
     */
    private var isFromMainSearch: Boolean = true
    /**
     * From the IS_MY_PROPERTY extra, forwarded to the adapter bundle.
     */
    private var isMyProperty:Boolean = false

    // true when the deep link path is a smart-share link
    var isSmartShareDeepLink = false


    /**
     * Keys shared by the launch helpers, initData, putDataInBundle, the result intent and
     * broadcast filters, plus request codes and a static list handoff.
     */
    companion object {

        const val PROPERTY_INFO_INTENT_KEY = "propertyInfo"
        const val ITEM_COUNT = "item_count"

        const val PROPERTY_INFO_LIST_POSITION = "property_info_list_position"
        /**
         * Static handoff: every launcher writes it before starting the activity, and the extras
         * path pushes it into the LiveData. Being static, it is shared by all instances, and the
         * last launcher to write it wins.
         */
        var propertyInfoList: List<PropertyInfo> = ArrayList()
        const val SHARED_ELEMENT_ENTER_TRANSITION_DURATION = 340

        /**
         * Request codes; LOGIN_REQUEST_CODE routes login results back into the smart-share flow in
         * onActivityResult.
         */
        const val REQUEST_CODE = 100
        const val LOGIN_REQUEST_CODE = 103
        const val ACTION_FAVOURITE = 101
        const val IS_MAIN_SEARCH = "is_main_search"
        const val IS_MY_PROPERTY = "is_my_property"
        const val ACTION_FULL_FLOOR_PLAN_VIEW = 104
        const val ACTION_VISIBILITY_CHANGED = "propertyVisibilityChanged"
        const val SCREEN_NAME = "screen-name"
        const val LISTING_POSITION = "listing_index"
        const val IS_DETAIL_TO_DETAIL_TRANSITION = "isDetailToDetailTransition"
        const val PROPERTY_DETAIL_INTENT = "property_detail_intent"
        const val PAGE_NO = "page_number"
        const val IS_FROM_NOTIFICATION_CENTER = "isFromNotificationCenter"
        const val RESULT_SOURCE_KEY = "result_source_key"
        const val IS_FROM_WEB = "is_from_web"
        const val IS_FROM_DETAIL = "is_from_detail"
        const val IS_FROM_DEEP_LINK = "is_from_deep_link"
        const val IS_FROM_AGENT_DETAIL = "is_from_agent_detail"
        const val SEARCH_QUERY_MODEL = "property_search_query_model"
        const val IS_FROM_RECOMMENDED = "is_from_recommended"
        const val IS_FROM_COMMUTE = "is_from_commute"
        const val COMMUTE_LOCATION_A = "commute_location_a"
        const val COMMUTE_LOCATION_B = "commute_location_b"
        const val COMMUTE_PAGINATION = "commute_pagination"
        const val MAP_PAGINATION = "map_pagination"
        const val IS_FROM_MAP = "is_from_map"
        const val IMAGE_POSITION = "image_index"
        const val IS_FROM_OFFPLAN = "off-plan"
        const val CHIP_TYPE_FLOOR_PLAN = "floorplan"
        const val PARAM_PROPERTY_ID = "propertyId"
        const val IS_REMARKETING_CAMPAIGN = "is_remarketing_campaign"
        const val FLOW_TYPE = "flow_type"
        const val VIEWED_CONTACTED_STATUS = "viewed_contacted_status"
        const val DETAIL_TRANSITION_NAME = "_detail_transition_name"
        const val IS_PAGINATION_ENABLED = "is_pagination_enabled"
        const val PAGINATION = "pagination"
        var photoRV: RecyclerView? = null
        /**
         * Only builds the intent; the caller starts it. The list goes both into the parcelable
         * extra and into the static field, and the static field is what the extras path reads.
         */
        @JvmStatic
        fun newIntent(
            activity: Context?,
            propertyInfoList: ArrayList<PropertyInfo>,
            listingPosition: Int,
            searchQueryModel: PropertySearchQueryModel?,
            isDetailToDetailTransition: Boolean,
            activityClass: Class<out PropertyDetailActivityRevision3<*>>,
            isFromRecommended: Boolean
        ): Intent {
            PropertyDetailActivityRevision3.propertyInfoList = propertyInfoList
            val detailIntent = Intent(activity, activityClass)
            detailIntent.putParcelableArrayListExtra(PROPERTY_INFO_INTENT_KEY, propertyInfoList)
            detailIntent.putExtra(LISTING_POSITION, listingPosition)
            detailIntent.putExtra(IS_DETAIL_TO_DETAIL_TRANSITION, isDetailToDetailTransition)
            detailIntent.putExtra(SEARCH_QUERY_MODEL, searchQueryModel)
            detailIntent.putExtra(IS_FROM_RECOMMENDED, isFromRecommended)
            return detailIntent
        }

        /**
         * Starts the detail activity for a result with slide animations. The list reaches it only
         * through the static field, while the intent carries the position, page number, flow type
         * and the map/off-plan flags.
         */
        @JvmStatic
        fun openActivityForResult(
            currentActivity: Activity, propertyInfoList: ArrayList<PropertyInfo>,
            view: View?, requestCode: Int, listingPosition: Int, isD2D: Boolean,
            searchQueryModel: PropertySearchQueryModel?, isOffPlan: Boolean,
            detailActivity: Class<out PropertyDetailActivityRevision3<*>>,
            imagePosition: Int, propertyId: String, pageNumber: Int,
            isRemarketingCampaign: Boolean, isFromMap: Boolean, flowType: String?,
        ) {
            val intent = Intent(currentActivity, detailActivity)
            intent.putExtra(LISTING_POSITION, listingPosition)
            intent.putExtra(IS_FROM_OFFPLAN, isOffPlan)
            intent.putExtra(IS_DETAIL_TO_DETAIL_TRANSITION, isD2D)
            intent.putExtra(SEARCH_QUERY_MODEL, searchQueryModel)
            intent.putExtra(IMAGE_POSITION, imagePosition)
            intent.putExtra(PARAM_PROPERTY_ID, propertyId)
            intent.putExtra(PAGE_NO, pageNumber)
            intent.putExtra(IS_REMARKETING_CAMPAIGN, isRemarketingCampaign)
            intent.putExtra(IS_FROM_MAP, isFromMap)
            intent.putExtra(FLOW_TYPE, flowType)
            PropertyDetailActivityRevision3.propertyInfoList = propertyInfoList
            currentActivity.startActivityForResult(intent, requestCode)
            currentActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

        @JvmStatic
        @JvmOverloads
        fun startActivityForResultFromFragment(
            currentFragment: Fragment,
            propertyInfoList: ArrayList<PropertyInfo>,
            view: TextView?,
            screenName: String?,
            requestCode: Int,
            listingPosition: Int,
            detailActivity: Class<out PropertyDetailActivityRevision3<*>>,
            imagePosition: Int,
            isMainSearch: Boolean,
            isMyProperty:Boolean,
            propertyID: String? = null
        ) {
            val activity = currentFragment.activity
            val intent = Intent(activity, detailActivity)
            intent.putExtra(PROPERTY_INFO_INTENT_KEY, propertyInfoList)
            intent.putExtra(LISTING_POSITION, listingPosition)
            intent.putExtra(SCREEN_NAME, screenName)
            intent.putExtra(IMAGE_POSITION, imagePosition)
            intent.putExtra(IS_MAIN_SEARCH, isMainSearch)
            intent.putExtra(IS_MY_PROPERTY, isMyProperty)
            intent.putExtra(PARAM_PROPERTY_ID, propertyID)
            PropertyDetailActivityRevision3.propertyInfoList = propertyInfoList
            currentFragment.startActivityForResult(intent, requestCode)
            // A detached fragment returns a null activity, so the safe call skips the transition
            // in that case.
            currentFragment.activity?.overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
            )
        }

        /**
         * Commute variant: adds both commute points and IS_FROM_COMMUTE so the detail screen can
         * recompute distances and page through commute results.
         */
        @JvmStatic
        fun openActivityForResult(
            currentActivity: Activity, commuteLocationA: CommuteLocationInfo?,
            commuteLocationB: CommuteLocationInfo?, view: View?, requestCode: Int,
            listingPosition: Int, isD2D: Boolean, searchQueryModel: PropertySearchQueryModel?,
            isOffPlan: Boolean, detailActivity: Class<out PropertyDetailActivityRevision3<*>>,
            imagePosition: Int, pageNumber: Int, propertyInfoList: ArrayList<PropertyInfo>,
            isFromCommute: Boolean, propertyId: String, isRemarketingCampaign: Boolean
        ) {
            val intent = Intent(currentActivity, detailActivity)
            intent.putExtra(LISTING_POSITION, listingPosition)
            intent.putExtra(IS_FROM_OFFPLAN, isOffPlan)
            intent.putExtra(IS_DETAIL_TO_DETAIL_TRANSITION, isD2D)
            intent.putExtra(SEARCH_QUERY_MODEL, searchQueryModel)
            // The cast to Parcelable? selects the Parcelable overload of putExtra, which matches
            // the getParcelableExtra read in initData.
            intent.putExtra(COMMUTE_LOCATION_A, commuteLocationA as Parcelable?)
            intent.putExtra(COMMUTE_LOCATION_B, commuteLocationB as Parcelable?)
            intent.putExtra(IMAGE_POSITION, imagePosition)
            intent.putExtra(PAGE_NO, pageNumber)
            intent.putExtra(IS_FROM_COMMUTE, isFromCommute)
            intent.putExtra(PARAM_PROPERTY_ID, propertyId)
            intent.putExtra(IS_REMARKETING_CAMPAIGN, isRemarketingCampaign)
            PropertyDetailActivityRevision3.propertyInfoList = propertyInfoList
            currentActivity.startActivityForResult(intent, requestCode)
            currentActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    /**
     * Receives the COMMUTE_PAGINATION and MAP_PAGINATION local broadcasts. The IS_FROM_MAP extra
     * decides which field stores the list. Pushing the list into the LiveData sends it through the
     * observer, which appends it when it differs from the current list.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra(IS_FROM_MAP, false)) {
                mapList = intent.getParcelableArrayListExtra<PropertyInfo>(
                    PROPERTY_INFO_INTENT_KEY
                )
                // LiveData.setValue must run on the main thread; LocalBroadcastManager delivers
                // receivers on the main looper.
                viewModel.propertyInfoListLiveData.setValue(mapList)
                // itemCount becomes the size of the received batch, not of the accumulated list; a
                // null batch gives 0.
                viewModel.itemCount = mapList?.size ?: 0
            } else {
                commuteListFromSearchResult =
                    intent.getParcelableArrayListExtra<PropertyInfo>(PROPERTY_INFO_INTENT_KEY)
                viewModel.propertyInfoListLiveData.setValue(commuteListFromSearchResult)
                viewModel.itemCount = commuteListFromSearchResult?.size ?: 0
            }
        }
    }

    /**
     * This method increments number of listing on which user visits in an app and
     * store the past listings count in shared preferences.
     */
    private fun addNudgeListingCountToSharedPreferences() {
        // Counting stops once the is_first_swipeable_nudge flag exists, which the listing-count
        // nudge sets when it fires. Example: a stored count of 2 becomes 3 and is written back.
        if (!viewModel.preferenceHandler.isContainBool(getString(R.string.is_first_swipeable_nudge))) {
            listingsCountForNudge =
                viewModel.preferenceHandler.getInteger(getString(R.string.nudge_listing_count)) + 1
            viewModel.preferenceHandler.setInteger(
                getString(R.string.nudge_listing_count),
                listingsCountForNudge
            )
        }
    }

    /**
     * This method increments number of sessions on which user visits in an app and
     * store the past session count in shared preferences.
     */
    private fun addNudgeSessionsCountToSharedPreferences() {
        // Increments the session counter only while the nudge_session_check key is present. It
        // writes false to that key first. A stored -1 is replaced with 1 before incrementing, so
        // that session stores 2.
        if (viewModel.preferenceHandler.isContainBool(getString(R.string.nudge_session_check))) {
            viewModel.preferenceHandler.setBool(
                getString(R.string.nudge_session_check), false
            )
            if (viewModel.preferenceHandler.getInteger(getString(R.string.nudge_session_count)) == -1) {
                viewModel.preferenceHandler.setInteger(getString(R.string.nudge_session_count), 1)
            }
            val prev_nudge_session =
                viewModel.preferenceHandler.getInteger(getString(R.string.nudge_session_count)) + 1
            nudgeSessionCount = prev_nudge_session
            viewModel.preferenceHandler.setInteger(
                getString(R.string.nudge_session_count), nudgeSessionCount
            )
        }
    }

    /**
     * handle deep link
     */
    private fun handleDeepLink(intent: Intent) {
        // A missing URI only logs an error. The caller still builds the adapter from whatever list
        // the view model already holds.
        val linkData = intent.data
        if (linkData != null) {
            getDataFromDeepLink(applicationContext, linkData)
        } else {
            Logger.e("deepLinkData", "null")
        }
    }

    /**
     * get data from intent
     */
    private fun initData() {
        // Absent extras fall back to 0, false or null. isFromMainSearch is the exception and falls
        // back to true.
        searchQueryModel = intent.getParcelableExtra(SEARCH_QUERY_MODEL)
        listingPosition = intent.getIntExtra(LISTING_POSITION, 0)
        imagePosition = intent.getIntExtra(IMAGE_POSITION, 0)
        isNavigatedFromOffPlan = intent.getBooleanExtra(IS_FROM_OFFPLAN, false)
        isDetailToDetailTransition = intent.getBooleanExtra(IS_DETAIL_TO_DETAIL_TRANSITION, false)
        propertyID = intent.getStringExtra(PARAM_PROPERTY_ID)
        // Initializes the notNull pageNo, which onCreate's page-number bookkeeping reads right
        // after.
        pageNo = intent.getIntExtra(PAGE_NO, 0)
        isFromRecommended = intent.getBooleanExtra(IS_FROM_RECOMMENDED, false)
        isPreviousScreen = intent.getStringExtra(SCREEN_NAME)
        commuteLocationA = intent.getParcelableExtra(COMMUTE_LOCATION_A)
        commuteLocationB = intent.getParcelableExtra(COMMUTE_LOCATION_B)
        isFromCommute = intent.getBooleanExtra(IS_FROM_COMMUTE, false)
        isFromMap = intent.getBooleanExtra(IS_FROM_MAP, false)
        isRemarketingCampaign = intent.getBooleanExtra(IS_REMARKETING_CAMPAIGN, false)
        isFromMainSearch = intent.getBooleanExtra(IS_MAIN_SEARCH, true)
        viewModel.flowType = intent.getStringExtra(FLOW_TYPE)
        isMyProperty = intent.getBooleanExtra(IS_MY_PROPERTY, false)
    }

    /**
     * offscreenPageLimit 1 keeps one page on each side alive. setCurrentItem with smoothScroll
     * false jumps straight to the start page without a swipe animation.
     */
    open fun initAdapter(
        list: List<PropertyInfo>,
        bundle: Bundle, position: Int
    ) {
        val fragmentManager = supportFragmentManager
        pagerAdapter = getPropertySwipeAdapter(fragmentManager, list, bundle, position)
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = pagerAdapter
        viewPager.setCurrentItem(position, false)
    }


    /**
     * init the data and watch user actions
     */
    private fun initDataAndListeners() {
        // Both nudge counters are updated on every run, before any branching, so they advance for
        // deep links as well.
        addNudgeListingCountToSharedPreferences()
        addNudgeSessionsCountToSharedPreferences()
        val bundle = Bundle()
        // Deep-link path: handleDeepLink fills viewModel.propertyInfoList and sets isFromDeeplink.
        // It must run before that flag is put in the bundle and before the adapter is built at
        // page 0.
        if (intent?.data != null) {
            handleDeepLink(intent)
            // A link without result_source passes "" to the adapter.
            val resultSource = intent.data?.getQueryParameter("result_source") ?: ""
            bundle.putString(RESULT_SOURCE_KEY, resultSource)

            // A link without is_web is treated as "true", which also keeps isFromGpt false.
            val isFromWeb = intent.data?.getQueryParameter("is_web") ?: "true"
            bundle.putString(IS_FROM_WEB, isFromWeb)
            bundle.putBoolean(IS_FROM_DEEP_LINK, isFromDeeplink)
            isFromAgentDetail = intent.getBooleanExtra(IS_FROM_AGENT_DETAIL, false)
            isFromGpt = (!intent.data?.getQueryParameter("result_source").isNullOrEmpty() && intent.data?.getQueryParameter("is_web") == "false")
            isFromNotificationCenter = intent.getBooleanExtra(IS_FROM_NOTIFICATION_CENTER, false)
            // The list may hold a single placeholder built from the path's property id. The
            // smart-share fetch can append another entry and notify the adapter later.
            initAdapter(viewModel.propertyInfoList, bundle, 0)
        } else if (null != intent?.extras) {
            initData()
            putDataInBundle(bundle)
            if (isRemarketingCampaign) {
                // Remarketing visits stay on the opened listing; paging remains disabled.
                viewPager.disableScroll(true)
            }
            // Each emission that differs from the current list is appended to propertyInfoList
            // rather than replacing it. The adapter is built only on the first emission; later
            // emissions only refresh the adapter's list.
            viewModel.propertyInfoListLiveData.observe(this, { mList: List<PropertyInfo> ->
                if (mList != viewModel.propertyInfoList) {
                    // Example: the first emission carries the static list of 10 while the view
                    // model list is empty, so all 10 are appended. Re-emitting the view model's
                    // own list compares equal and appends nothing.
                    viewModel.propertyInfoList.addAll(mList.toList())
                }
                // The adapter is null only before the first initAdapter, so the onboarding and
                // nudge decision below runs once per setup.
                if (viewPager.adapter == null) {
                    // A missing or unmatched propertyID yields -1, and the pager then opens at
                    // index 0.
                    val index = viewModel.propertyInfoList.indexOfFirst { it.externalID == propertyID }
                    initialPosition = if (index != -1) index else 0
                    bundle.putString(PARAM_PROPERTY_ID, propertyID)
                    initAdapter(viewModel.propertyInfoList, bundle, initialPosition)
                    // Onboarding and nudges need the swipeable view enabled, a non-remarketing
                    // visit and a main-search origin.
                    if (viewModel.isSwipeableDetailViewEnabled() && !isRemarketingCampaign && isFromMainSearch) {
                        if (viewModel.shouldShowOnboarding(this)) {

                            // Scrolling stays disabled until showCloseToolTipText's cancel tap or
                            // its 2500 ms timer re-enables it.
                            viewPager.disableScroll(true)
                            llOnboarding?.visibility = View.VISIBLE
                            viewModel.saveOnboarding(this)

                            // Starts onboarding 1500 ms after the adapter is set, on the main
                            // looper.
                            Handler(Looper.getMainLooper()).postDelayed({
                                startOnBoarding()
                            }, 1500)

                            // getOrNull returns null for an out-of-range index, which skips the
                            // impression event.
                            val propertyInfo = viewModel.propertyInfoList.getOrNull(initialPosition)
                            propertyInfo?.let {
                                val sortString = viewModel.getSortString(searchQueryModel?.sort)
                                viewModel.logOfferDetailSwipeableImpressionEvent(
                                    initialPosition, propertyInfo, searchQueryModel,
                                    sortString ,PageNamesEnum.SWIPEABLE_ONBOARDING.value
                                )

                            }

                        } else if (isShowAnimations() != PropertyDetailSwipeableEnum.ONE_LISTING_CASE.type && isShowAnimations() != PropertyDetailSwipeableEnum.LAST_LISTING_CASE.type) {

                            // Remote-config thresholds arrive as strings. A blank value disables
                            // that rule; a non-blank value that is not an integer makes toInt
                            // throw.
                            val listingCountFromRemoteConfig =
                                viewModel.firebaseRemoteConfig()
                                    .getString("swipeable_nudge_listings")
                            val nudgeSessionCountFromRemoteConfig =
                                viewModel.firebaseRemoteConfig()
                                    .getString("swipeable_nudge_sessions")

                            // Example: a config value of "3" fires the nudge once the stored
                            // listing count reaches 4, and only if the first-nudge flag is still
                            // absent.
                            if (!listingCountFromRemoteConfig.isBlank() && viewModel.preferenceHandler.getInteger(
                                    getString(R.string.nudge_listing_count)
                                ) >= listingCountFromRemoteConfig.toInt() + 1
                                &&
                                !viewModel.preferenceHandler.isContainBool(getString(R.string.is_first_swipeable_nudge))
                            ) {
                                // Setting the flag makes this branch fail on later visits and
                                // stops addNudgeListingCountToSharedPreferences from counting.
                                viewModel.preferenceHandler.setBool(
                                    getString(
                                        R.string.is_first_swipeable_nudge
                                    ), true
                                )
                                flNudgeOverlay?.isClickable = true
                                startNudgeAnimation()
                            } else if (!nudgeSessionCountFromRemoteConfig.isBlank() && viewModel.preferenceHandler.getInteger(
                                    getString(
                                        R.string.nudge_session_count
                                    )
                                ) >= nudgeSessionCountFromRemoteConfig.toInt() + 1
                            ) {
                                // The session rule does not set the flag. Instead, the nudge's
                                // second cycle resets nudge_session_count to 1, so the sessions
                                // must accumulate again.
                                flNudgeOverlay?.isClickable = true
                                startNudgeAnimation()
                            }
                        }
                        // created for its side effect on the pager; the instance is not kept
                        HorizontalOverScrollBounceEffectDecorator(ViewPagerOverScrollDecorAdapter(viewPager), 1.0f, 1.0f, -1.0f)

                        // In the secondary language, the swipe icons are swapped, a second bounce
                        // decorator is attached with negated factors, and the finger icon points
                        // right.
                        if (viewModel.preferenceHandler.language == LanguageEnum.SECONDARY_LANGUAGE.value) {
                            updateIconsForLocaleChange()
                            HorizontalOverScrollBounceEffectDecorator(ViewPagerOverScrollDecorAdapter(viewPager), -1.0f, -1.0f, -1.0f)
                            oneFingerScroll.setImageResource(R.drawable.ic_swipe_right)
                        }
                    }
                } else {
                    // Every later emission only refreshes the adapter's list. It does not move the
                    // current page.
                    pagerAdapter.updatePropertyInfoList(viewModel.propertyInfoList)
                }
            })
            // Feeds the static list into the observer above. LiveData delivers only to started
            // observers, so during onCreate the emission arrives once the activity starts.
            viewModel.propertyInfoListLiveData.setValue(propertyInfoList)
            // Exactly one page counter is seeded, chosen by commute first, then map, then search.
            if (isFromCommute) {
                viewModel.commutePageNumber = pageNo
            } else if (isFromMap) {
                viewModel.mapPageNumber = pageNo
            } else {
                viewModel.pageNumberFromSearchResult = pageNo
            }
            // Marks every page up to pageNo as loaded; for example pageNo 2 adds 0, 1 and 2. A
            // negative pageNo adds nothing.
            if (pageNo >= 0) {
                for (i in 0..pageNo) {
                    viewModel.pageNumberList.add(i)
                }
            }
            // Mutable flag captured by the listener. It makes the first page selection skip the
            // search pagination checks.
            val isPageOne = Ref.BooleanRef()
            isPageOne.element = true
            viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    // no op
                }

                // Runs on every selection. Logging is limited to new positions, while pagination
                // and favourite syncing run each time.
                override fun onPageSelected(position: Int) {
                    // currentPosition starts at 0, so a first selection of page 0 logs nothing.
                    if (currentPosition != position) {
                        currentPosition = position
                        val sortString = viewModel.getSortString(searchQueryModel?.sort)

                        logPropertyImpression(viewModel.propertyInfoList[position])
                        viewModel.logOfferDetailSwipeableImpressionEvent(
                            position,
                            viewModel.propertyInfoList[position],
                            searchQueryModel,
                            sortString,
                            PageNamesEnum.SWIPEABLE_ONBOARDING.value
                        )

                    }
                    // Map and commute pagination are chosen by comparing intent.action with those
                    // constant strings, not by the isFromMap/isFromCommute extras.
                    if (IS_FROM_MAP == intent.action) {
                        nextPageRequestForMapListings(position)
                    } else if (IS_FROM_COMMUTE == intent.action) {
                        nextPageRequestForCommute(position)
                    } else {
                        // The first selection only clears the flag. Later selections compare
                        // position with initialPosition to decide whether to request the next
                        // page.
                        when {
                            isPageOne.element -> {
                                isPageOne.element = false
                            }
                            initialPosition < position -> {
                                if (viewPager.width - viewModel.preferenceHandler.getInteger("screenWidth") >= viewPager.currentItem) {
                                    nextPageRequest(position)
                                }
                            }
                            initialPosition > position -> {
                                if (viewPager.width - viewModel.preferenceHandler.getInteger("screenWidth") <= viewPager.currentItem) {
                                    nextPageRequest(position)
                                }
                            }
                        }
                        // From this point the screen name is no longer forwarded for recommended
                        // or deep-link visits.
                        if (isFromRecommended || isFromDeeplink) {
                            isPreviousScreen = null
                        }
                        val size: Int = viewModel.propertyInfoList.size
                        // Loads more near the end of the list. For example, with 30 items and a
                        // PAGE_LOAD_COUNT of 5, positions 26 and above qualify. isFragLoading is
                        // set first so further selections do not re-trigger the load.
                        if (!viewModel.isFragLoading && viewModel.isLoadMore && position > size - Constants.PAGE_LOAD_COUNT) {
                            if (viewModel.isSearchList) {
                                // For search lists, the current list is re-emitted on the next
                                // main-loop pass so the observer refreshes the adapter.
                                viewModel.isFragLoading = true
                                Handler().post {
                                    viewModel.propertyInfoListLiveData.setValue(
                                        viewModel.propertyInfoList
                                    )
                                }
                            } else {
                                viewModel.isFragLoading = true
                                nextPageRequest(position)
                            }
                        }
                        // Each posted task recomputes distances for the selected listing and emits
                        // a copied list. A further post clears isFragLoading after that emission.
                        // When both points are set, both blocks run.
                        if (isFromCommute) {
                            if (viewModel.propertyInfoList.isNotEmpty() && commuteLocationA?.lat != null && commuteLocationA?.long != null) {
                                Handler().post {
                                    viewModel.setPropertyLatLong(
                                        context = this@PropertyDetailActivityRevision3,
                                        propertyInfo = viewModel.propertyInfoList[position],
                                        doCalculateDistance = true,
                                        commuteLocationA = commuteLocationA,
                                        commuteLocationB = commuteLocationB
                                    )
                                    viewModel.propertyInfoListLiveData.setValue(
                                        viewModel.propertyInfoList.toMutableList()
                                    )
                                    Handler().post { viewModel.isFragLoading = false }
                                }
                            }
                            if (viewModel.propertyInfoList.isNotEmpty() && commuteLocationB != null && commuteLocationB?.lat != null && commuteLocationB?.long != null) {
                                Handler().post {
                                    viewModel.setPropertyLatLong(
                                        context = this@PropertyDetailActivityRevision3,
                                        propertyInfo = viewModel.propertyInfoList[position],
                                        doCalculateDistance = true,
                                        commuteLocationA = commuteLocationA,
                                        commuteLocationB = commuteLocationB
                                    )
                                    viewModel.propertyInfoListLiveData.setValue(
                                        viewModel.propertyInfoList.toMutableList()
                                    )
                                    Handler().post { viewModel.isFragLoading = false }
                                }
                            }
                        }
                        // Writes the favourite flag of the selected listing back into the same
                        // entry at the pager's current item.
                        updateCurrentPropertyFav(viewModel.propertyInfoList[position].isFavourite)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Mirrors the pager for the secondary language: the pager is rotated 180° about Y and
            // each page is rotated back, so the content reads normally while the swipe direction
            // is reversed.
            if (viewModel.preferenceHandler.language == LanguageEnum.SECONDARY_LANGUAGE.value) {
                viewPager.rotationY = 180f
                viewPager.setPageTransformer(false, ViewPager.PageTransformer { page: View, position: Float ->
                    page.rotationY = 180f
                })
            }
            // Registered only on the extras path; onDestroy unregisters it.
            registerFavoritesListener()
        }
    }

    /**
     * Classifies initialPosition within the list. Examples: size 5 at index 2 is MIDDLE, size 1 is
     * ONE, size 5 at index 4 is LAST, and size 5 at index 0 is FIRST. An empty list returns -1.
     */
    private fun isShowAnimations(): Int {
        val list = viewModel.propertyInfoList
        return if (list.isNotEmpty()) {
            if (initialPosition + 1 < list.size && initialPosition - 1 >= 0) {
                PropertyDetailSwipeableEnum.MIDDLE_LISTING_CASE.type
            } else if (list.size == 1) {
                PropertyDetailSwipeableEnum.ONE_LISTING_CASE.type
            } else if (initialPosition + 1 >= list.size && initialPosition - 1 >= 0) {
                PropertyDetailSwipeableEnum.LAST_LISTING_CASE.type
            } else if (initialPosition + 1 < list.size && initialPosition - 1 < 0) {
                PropertyDetailSwipeableEnum.FIRST_LISTING_CASE.type
            } else {
                -1
            }
        } else {
            -1
        }
    }

    /**
     * puts the data read from the intent into the bundle handed to the adapter
     */
    private fun putDataInBundle(bundle: Bundle) {
        // Copies the fields initData read into the bundle the adapter receives, so pages see the
        // same launch context.
        bundle.putParcelable(SEARCH_QUERY_MODEL, searchQueryModel)
        listingPosition?.let { bundle.putInt(LISTING_POSITION, it) }
        imagePosition?.let { bundle.putInt(IMAGE_POSITION, it) }
        bundle.putBoolean(IS_DETAIL_TO_DETAIL_TRANSITION, isDetailToDetailTransition)
        bundle.putBoolean(IS_FROM_RECOMMENDED, isFromRecommended)
        bundle.putString(SCREEN_NAME, isPreviousScreen)
        bundle.putParcelable(COMMUTE_LOCATION_A, commuteLocationA)
        bundle.putParcelable(COMMUTE_LOCATION_B, commuteLocationB)
        bundle.putBoolean(IS_REMARKETING_CAMPAIGN, isRemarketingCampaign)
        bundle.putString(FLOW_TYPE, viewModel.flowType)
        bundle.putBoolean(IS_MY_PROPERTY, isMyProperty)
    }

    /**
     * Last page position that was logged. onPageSelected compares against it to avoid logging the
     * same position twice in a row.
     */
    var currentPosition = 0
    /**
     * Parses the link path. A smart-share path yields a trace id. Any other path yields a trace id
     * and may add a placeholder listing for the property id in its last segment. Blocked URLs skip
     * both, but the gclid parameter is still recorded.
     */
    protected open fun getDataFromDeepLink(context: Context?, deepLinkData: Uri) {
        val host = deepLinkData.host
        // Copied into an ArrayList so the language slug can be removed and the segments translated
        // in place.
        val mSegments: MutableList<String> = ArrayList(deepLinkData.pathSegments)
        isFromDeeplink = true
        val languageSlug = DeepLinkHelper.extractLanguageCharacter(mSegments)
        mSegments.remove(languageSlug)
        DeepLinkHelper.translateDeepLink(mSegments)
        // The blocking check receives host and path joined without a separator.
        val isDeeplinkBlock = DeepLinkHelper.checkNoIndexURLs(context, host + deepLinkData.path)
        if (!isDeeplinkBlock) {
            if (!deepLinkData.path.isNullOrEmpty()) {
                // Any path containing "smart-share" marks the link as smart-share. That flag later
                // selects app type 2 in the logging and activity launch.
                val smartShareTraceId: String? = if (deepLinkData.path?.contains("smart-share") == true) {
                    isSmartShareDeepLink = true
                    DeepLinkHelper.getSmartShareTraceId(deepLinkData.path)
                } else {
                    isSmartShareDeepLink = false
                    val matchingTraceId = DeepLinkHelper.getMatchingTraceId(deepLinkData.path)
                    val propertyIdFromPath = DeepLinkHelper.getMatchingPropertyId(deepLinkData.path?.substringAfterLast("/"))
                    if (!propertyIdFromPath.isNullOrEmpty()) {
                        // Placeholder listing carrying only the externalID; the detail page loads
                        // the rest.
                        val propertyInfo = PropertyInfo()
                        propertyInfo.externalID = propertyIdFromPath
                        viewModel.propertyInfoList.add(propertyInfo)
                    }
                    matchingTraceId
                }

                // A non-empty trace id is reported first. It fetches smart-share data only when
                // the is_smart_share_enabled resource is true.
                if (!smartShareTraceId.isNullOrEmpty()) {
                    viewModel.ingestWhatsappConfirmation(smartShareTraceId)

                    val isSmartShareEnabled = resources.getBoolean(R.bool.is_smart_share_enabled)
                    if (isSmartShareEnabled) {
                        fetchSmartShareData(smartShareTraceId)
                    }
                }
            }
        }
        viewModel.addGclidParamToEvents(deepLinkData)
    }

    /**
     * Observes the fetch and ignores every result except ApiSuccess with SmartShare data. That
     * data may add a listing, is saved, and then leads either straight to the smart-share screen
     * for the owning agent or to the role dialog.
     */
    private fun fetchSmartShareData(traceId: String) {
        val fetchSmartShareDataLiveData = viewModel.fetchSmartShareData(traceId)
        fetchSmartShareDataLiveData.observe(this) { result ->
            when (result) {
                is ApiSuccess -> {
                    (result.data as? SmartShare)?.apply {
                        var property: PropertyInfo? = null
                        // A listing is appended only for smart-share deep links with a non-empty
                        // adExternalID; the adapter is then told its data changed.
                        if (isSmartShareDeepLink && !adExternalID.isNullOrEmpty()) {
                            property = PropertyInfo().apply { externalID = adExternalID }
                        }
                        property?.let {
                            viewModel.propertyInfoList.add(it)
                            pagerAdapter.notifyDataSetChanged()
                        }

                        // save smart share data
                        viewModel.saveSmartShareData(this)
                        // 2 when opened from a smart-share deep link, otherwise 1
                        val type = if (isSmartShareDeepLink) 2 else 1
                        logSmartShareOpenLinkEvent(type, adExternalID)

                        // check is agent or not
                        if (viewModel.getUserId().isNullOrEmpty().not() && viewModel.getUserId() == this.agentExternalID) {
                            viewModel.smartShareRole = SmartShareUserRole.AGENT
                            startSmartShareActivity(this)
                        } else {
                            // fetch recommended properties and show share data for customer
                            val smartShare = this
                            // Any emission of the recommendations LiveData logs the impression and
                            // shows the role dialog. The emitted value is not read, so each
                            // emission shows the dialog again.
                            val fetchRecommendationsLiveData = viewModel.fetchSmartShareRecommendations(traceId)
                            fetchRecommendationsLiveData.observe(this@PropertyDetailActivityRevision3) {
                                logSmartShareModalImpressionEvent(type, smartShare.adExternalID)
                                showSmartShareUserRoleDialog(smartShare)
                            }
                        }
                    }
                }
                else -> return@observe
            }
        }
    }

    /**
     * Open so subclasses can supply their own adapter. The cast to MutableList throws
     * ClassCastException at runtime if the list passed in is not mutable.
     */
    open fun getPropertySwipeAdapter(
        fragmentManager: FragmentManager,
        list: List<PropertyInfo>,
        bundle: Bundle,
        position: Int
    ): SwipeablePropertyAdapter {
        return SwipeablePropertyAdapter(fragmentManager, list as MutableList<PropertyInfo>, bundle, position)
    }

    /**
     * Must run before initDataAndListeners, which reads the lateinit viewPager, tempView and
     * oneFingerScroll fields.
     */
    fun initViews() {
        viewPager = findViewById<CustomViewPager>(R.id.vp_swipeable)
        clOnboardingClose = findViewById<ConstraintLayout>(R.id.cl_onboarding_close)
        clOnboardingLeft = findViewById<ConstraintLayout>(R.id.cl_onboarding_left)
        clOnboardingRight = findViewById<ConstraintLayout>(R.id.cl_onboarding_right)
        iconSwipeLeft = findViewById<ImageView>(R.id.swipe_icon_left)
        iconSwipeRight = findViewById<ImageView>(R.id.swipe_icon_right)
        llOnboarding = findViewById<LinearLayout>(R.id.linearLayout)
        ibCancelButton = findViewById<ImageView>(R.id.cta_cancel)
        tempView = findViewById<FrameLayout>(R.id.temp_view)
        oneFingerScroll = findViewById<ImageView>(R.id.finger_scroll)
        flNudgeOverlay = findViewById<FrameLayout>(R.id.fl_nudge_overlay)
    }

    /**
     * requests the next page of properties
     */
    fun nextPageRequest(position: Int) {
        // Delegates to the view model with the current search query and the selected position.
        viewModel.propertyDetailRequest(searchQueryModel, position, this)
    }

    /**
     * Example: with commutePageNumber 0, positions 20 to 23 request page 1 if it is absent from
     * pageNumberList and a connection exists. The page is recorded before fetching, so later
     * selections in that range do not request it again.
     */
    fun nextPageRequestForCommute(position: Int) {
        if (isFromCommute && viewModel.networkUtils.isConnectedToInternet() && !viewModel.pageNumberList.contains(
                viewModel.commutePageNumber + 1
            ) && position >= (viewModel.commutePageNumber + 1) * 24 - 4 && position < (viewModel.commutePageNumber + 1) * 24
        ) {
            viewModel.increaseCommutePageNumber()
            viewModel.pageNumberList.add(viewModel.commutePageNumber)
            viewModel.getCommutePropertiesFromSearchResult(this)
        }
    }

    /**
     * Same window as the commute request, but using mapPageNumber: page 0 triggers the request at
     * positions 20 to 23.
     */
    fun nextPageRequestForMapListings(position: Int) {
        if (isFromMap && viewModel.networkUtils.isConnectedToInternet() && !viewModel.pageNumberList.contains(
                viewModel.mapPageNumber + 1
            ) && position >= (viewModel.mapPageNumber + 1) * 24 - 4 && position < (viewModel.mapPageNumber + 1) * 24
        ) {
            viewModel.increaseMapPageNumber()
            viewModel.pageNumberList.add(viewModel.mapPageNumber)
            viewModel.getMapProperties(this)
        }
    }

    /**
     * Open factory for the detail fragment; subclasses can return a specialised fragment.
     */
    open fun getPropertyDetailFragment(): Fragment {
        return PropertyDetailFragment<VM>()
    }

    open fun getPropertyDetailFragmentClass(): Class<out PropertyDetailFragment<*>> {
        return PropertyDetailFragment::class.java
    }

    /**
     * Returns the base view model class, cast unchecked to Class<VM>.
     */
    override fun getViewModel(): Class<VM> {
        return DetailActivityViewModelBase::class.java as Class<VM>
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_OFFER_DETAIL.value
    }

    /**
     * Empty login hooks. The smart-share dialog calls the three-argument form with
     * LOGIN_REQUEST_CODE, and its result arrives in onActivityResult.
     */
    protected open fun startLoginFlow(requestCode: Int) {
    }

    protected open fun startLoginFlow(requestCode: Int, flowType: Int) {}

    protected open fun startLoginFlow(requestCode: Int, flowType: Int, isGuest: Boolean) {}

    /**
     * Does nothing when the list is empty or shorter than the pager's current index.
     */
    fun updateCurrentPropertyFav(isFavourite: Boolean) {
        if (viewModel.propertyInfoList.size <= viewPager.currentItem) return
        viewModel.propertyInfoList[viewPager.currentItem].setIsFavourite(isFavourite)
    }

    /**
     * Despite the name, it subscribes mReceiver to the commute and map pagination broadcasts.
     */
    private fun registerFavoritesListener() {
        val filter = IntentFilter()
        filter.addAction(COMMUTE_PAGINATION)
        filter.addAction(MAP_PAGINATION)
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter)
    }

    private fun unRegisterFavoritesListener() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
    }

    open fun logPropertyImpression(property: PropertyInfo) {}

    override fun onDestroy() {
        super.onDestroy()
        unRegisterFavoritesListener()
    }

    /**
     * Outbound nudge over 400 ms. Example: with a distance of 200, fraction 0.5 gives -100 and
     * drags by -100; fraction 0.75 gives -150 and drags by a further -50.
     */
    private fun setCurrentNudgeAnimation() {
        currentNudgeAnimation = ValueAnimator.ofInt(0, -NUDGE_DISTANCE)
        currentNudgeAnimation.addUpdateListener { animation: ValueAnimator ->
            val value =
                -NUDGE_DISTANCE * animation.animatedFraction
            viewPager.fakeDragBy(value - alreadyAnimated)
            alreadyAnimated = value.toInt()
            // In the secondary language, tempView is placed at -value - width, moving right as the
            // drag grows, mirroring the default placement from originalX.
            tempView.x = if (viewModel.preferenceHandler.language == LanguageEnum.SECONDARY_LANGUAGE.value) {
                 -value - tempView.width
            } else {
                originalX + value
            }
            oneFingerScroll.alpha = 1f
        }
        currentNudgeAnimation.duration = 400
        currentNudgeAnimation.interpolator = LinearInterpolator()
        // Chains into the return animation after a 300 ms pause.
        currentNudgeAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                nextNudgeAnimation.startDelay = 300
                nextNudgeAnimation.start()
            }
        })
    }

    /**
     * Return nudge over 600 ms from -distance back to 0, fading the finger icon from opaque to
     * transparent.
     */
    private fun setNextNudgeAnimation() {
        nextNudgeAnimation = ValueAnimator.ofInt(-NUDGE_DISTANCE, 0)
        nextNudgeAnimation.addUpdateListener { animation: ValueAnimator ->
            val value = -NUDGE_DISTANCE * (1 - animation.animatedFraction)
            viewPager.fakeDragBy(value - alreadyAnimated)
            alreadyAnimated = value.toInt()
            tempView.x = if (viewModel.preferenceHandler.language ==LanguageEnum.SECONDARY_LANGUAGE.value) {
                 -value - tempView.width
            } else {
                originalX + value
            }
                oneFingerScroll.alpha = 1f - animation.animatedFraction
        }
        nextNudgeAnimation.duration = 600
        nextNudgeAnimation.interpolator = LinearInterpolator()
        nextNudgeAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Ends the fake drag that startCurrentAnimation began, then counts the cycle.
                viewPager.endFakeDrag()
                // The first completed cycle restarts the nudge; the second hides the overlay and
                // resets the session counter to 1.
                repeatAnimationCount++
                if (repeatAnimationCount < 2) {
                    startCurrentAnimation()
                } else if (repeatAnimationCount == 2) {
                    flNudgeOverlay?.visibility = View.GONE
                    viewModel.preferenceHandler.setInteger(
                        getString(R.string.nudge_session_count),
                        1
                    )
                }
            }
        })
    }

    /**
     * This method init the no of swipes required for running the nudge animation.
     * And runs the current animation.
     */
    private fun startNudgeAnimation() {
        // Runs only when the adapter has pages. Distance and originalX are set before the
        // animators are built, because the animators read them.
        val adapter = viewPager.adapter
        if (adapter != null && adapter.count > 0) {
            NUDGE_DISTANCE = (resources.getDimension(R.dimen._83sdp)).toInt()
            originalX = DisplayUtils.getScreenWidth(this)
            setCurrentNudgeAnimation()
            setNextNudgeAnimation()
            startCurrentAnimation()

            val propertyInfo = viewModel.propertyInfoList.getOrNull(initialPosition)
            propertyInfo?.let {
                val sortString = viewModel.getSortString(searchQueryModel?.sort)
                viewModel.logOfferDetailSwipeableImpressionEvent(
                    initialPosition, propertyInfo, searchQueryModel, sortString ,PageNamesEnum.SWIPEABLE_NUDGE.value
                )
            }
        }
    }

    /**
     * This method starts the current animation after a delay time.
     */
    fun startCurrentAnimation() {
        // Posted on the pager with a 1200 ms delay. The fake drag begins just before the outbound
        // animator starts its fakeDragBy calls.
        viewPager.postDelayed({
            viewPager.beginFakeDrag()
            currentNudgeAnimation.start()
        }, DURATION_BEFORE_START)
    }

    /**
     * Middle listings show left then right, or right alone if left was already shown. A single
     * listing shows only the close tooltip, last listings show right, and first listings show left
     * without chaining. Each shown step is saved so it is not repeated.
     */
    fun startOnBoarding() {
        // PropertyDetailSwipeableEnum.MIDDLE_LISTING_CASE
        if (isShowAnimations() == PropertyDetailSwipeableEnum.MIDDLE_LISTING_CASE.type) {
            if (viewModel.shouldShowLeftOnboarding(this)) {
                clOnboardingLeft?.visibility = View.VISIBLE
                startRightToLeftAnimation()
                viewModel.saveLeftOnboarding(this)
            } else if (viewModel.shouldShowRightOnboarding(this)) {
                clOnboardingRight?.visibility = View.VISIBLE
                startLeftToRightAnimation()
                viewModel.saveRightOnboarding(this)
            }
        } else if (isShowAnimations() == PropertyDetailSwipeableEnum.ONE_LISTING_CASE.type) {
            if (viewModel.shouldShowCloseOnboarding(this)) {
                isOnlyPropertyCloseAnimation = true;
                showCloseToolTipText()
                viewModel.saveCloseOnboarding(this)
            }
        } else if (isShowAnimations() == PropertyDetailSwipeableEnum.LAST_LISTING_CASE.type) {
            if (viewModel.shouldShowRightOnboarding(this)) {
                clOnboardingRight?.visibility = View.VISIBLE
                startLeftToRightAnimation()
                viewModel.saveRightOnboarding(this)
            }
        } else if (isShowAnimations() == PropertyDetailSwipeableEnum.FIRST_LISTING_CASE.type) {
            if (viewModel.shouldShowLeftOnboarding(this)) {
                clOnboardingLeft?.visibility = View.VISIBLE
                isSwipeLeftToRightEnabled = false
                startRightToLeftAnimation()
                viewModel.saveLeftOnboarding(this)
            }

        }
    }

    /**
     * Shows the onboarding root, reveals the right panel after 500 ms, and after 1500 ms slides
     * the right icon by its own width over 2000 ms. When the slide ends, the panel hides and the
     * close tooltip shows.
     */
    internal fun startLeftToRightAnimation() {
        llOnboarding?.visibility = View.VISIBLE

        clOnboardingRight?.postDelayed({
            clOnboardingRight?.visibility = View.VISIBLE
        }, 500)

        iconSwipeRight?.postDelayed({

            iconSwipeRight?.let { imageView ->
                val animation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        // Example: a 48 px icon at interpolatedTime 0.5 is shifted 24 px right; a
                        // null icon gives 0.
                        t.matrix.setTranslate((iconSwipeRight?.width ?: 0) * interpolatedTime, 0f)
                    }
                }
                animation.duration = 2000L
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        isPlayingOnboarding = true
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        isPlayingOnboarding = false
                        clOnboardingRight?.visibility = View.GONE
                        showCloseToolTipText()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                imageView.startAnimation(animation)

            }


        }, 1500)
    }

    /**
     * Mirror of the left-to-right demo, sliding the left icon leftward. On end it chains into the
     * left-to-right demo unless isSwipeLeftToRightEnabled is false, in which case it goes straight
     * to the close tooltip.
     */
    internal fun startRightToLeftAnimation() {
        llOnboarding?.visibility = View.VISIBLE

        iconSwipeLeft?.postDelayed({
            iconSwipeLeft?.let { imageView ->
                val animation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        t.matrix.setTranslate(-(iconSwipeLeft?.width ?: 0) * interpolatedTime, 0f)
                    }
                }
                animation.duration = 2000L
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        isPlayingOnboarding = true
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        isPlayingOnboarding = false
                        clOnboardingLeft?.visibility = View.GONE
                        if (isSwipeLeftToRightEnabled) {
                            startLeftToRightAnimation()
                        } else {
                            showCloseToolTipText()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                imageView.startAnimation(animation)
            }
        }, 1500)
    }

    /**
     * Shows the close hint. The cancel tap and the 2500 ms timer both hide the onboarding layers
     * and re-enable paging.
     */
    internal fun showCloseToolTipText() {
        llOnboarding?.visibility = View.VISIBLE

        ibCancelButton?.setOnClickListener {
            llOnboarding?.visibility = View.GONE
            clOnboardingClose?.visibility = View.GONE
            viewPager.disableScroll(false)
        }

        if (isOnlyPropertyCloseAnimation) {
            clOnboardingClose?.visibility = View.VISIBLE
        } else {
            clOnboardingClose?.postDelayed({
                clOnboardingClose?.visibility = View.VISIBLE
            }, 500)
        }

        // The 2500 ms timer runs even after the cancel button was tapped.
        clOnboardingClose?.postDelayed({
            llOnboarding?.visibility = View.GONE
            clOnboardingClose?.visibility = View.GONE
            viewPager.disableScroll(false)
        }, 2500)

    }

    /**
     * In the dialog, agents go to the login flow with flowType -1 and guest true, unless
     * navigateToActivity is true, in which case they open the smart-share screen directly. Every
     * other role opens the smart-share screen.
     */
    internal fun showSmartShareUserRoleDialog(smartShare: SmartShare, navigateToActivity: Boolean = false) {
        SmartShareUserRoleDialog(this) { role ->

            // 2 when opened from a smart-share deep link, otherwise 1
            val type = if (isSmartShareDeepLink) 2 else 1
            logSmartShareModalEvent(type, smartShare.adExternalID, role)

            viewModel.smartShareRole = role
            if (role == SmartShareUserRole.AGENT) {
                if (navigateToActivity) {
                    startSmartShareActivity(smartShare)
                } else {
                    startLoginFlow(LOGIN_REQUEST_CODE, -1, true)
                }
            } else {
                startSmartShareActivity(smartShare)
            }
        }.show()
    }

    /**
     * Swaps the left and right swipe drawables for the secondary language's reversed direction.
     */
    private fun updateIconsForLocaleChange() {
        iconSwipeLeft?.setImageResource(R.drawable.ic_swipe_right)
        iconSwipeRight?.setImageResource(R.drawable.ic_swipe_left)
    }

    protected open fun getSmartShareActivityClass(): Class<out SmartShareActivity<*>>? {
        return SmartShareActivity::class.java
    }

    protected open fun logSmartShareOpenLinkEvent(appType: Int, propertyID: String) {}

    protected open fun logSmartShareModalImpressionEvent(appType: Int, propertyID: String) {}

    protected open fun logSmartShareModalEvent(appType: Int, propertyID: String, selectedRole: SmartShareUserRole) {}

    /**
     * Launches the smart-share screen with the role stored in the view model and app type 2 for
     * smart-share deep links, otherwise 1.
     */
    private fun startSmartShareActivity(smartShare: SmartShare) {
        // 2 when opened from a smart-share deep link, otherwise 1
        val appType = if (isSmartShareDeepLink) 2 else 1
        SmartShareActivity.startActivity(this, smartShare, viewModel.smartShareRole, appType, getSmartShareActivityClass()!!)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_property_detail_swipable
    }

    /**
     * Deep-link visits finish and go home unless opened from a GPT-style link, agent detail or the
     * notification center. Other visits return the viewed listing, positions, off-plan flag and
     * item count as RESULT_OK.
     */
    override fun onBackPressed() {
        if (isFromDeeplink) {
            finish()
            if (!isFromGpt && !isFromAgentDetail && !isFromNotificationCenter) goToHomeScreen()
        } else {
            val intent = Intent()
            // The current listing is added only when the list is non-empty and is indexed by the
            // pager's current item.
            if (!viewModel.propertyInfoList.isNullOrEmpty())
                intent.putExtra(
                    PROPERTY_INFO_INTENT_KEY,
                    viewModel.propertyInfoList[viewPager.currentItem]
                )
            // Both branches return LISTING_POSITION; the swipeable view also returns the pager
            // index, so the caller can learn how far the user swiped.
            if (viewModel.isSwipeableDetailViewEnabled()) {
                intent.putExtra(LISTING_POSITION, listingPosition)
                intent.putExtra(PROPERTY_INFO_LIST_POSITION, viewPager.currentItem)
            } else {
                intent.putExtra(LISTING_POSITION, listingPosition)
            }
            intent.putExtra(IS_FROM_OFFPLAN, isNavigatedFromOffPlan)
            intent.putExtra(IS_FROM_DETAIL, true)
            intent.putExtra(ITEM_COUNT, viewModel.itemCount)
            setResult(RESULT_OK, intent)
            super.onBackPressed()
        }
    }

    protected open fun goToHomeScreen() {
    }

    /**
     * A successful login opens the smart-share screen. A cancelled login re-shows the role dialog.
     * Request code 5050 with result code 100 re-shows it with navigateToActivity true, so choosing
     * agent opens the screen without logging in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                viewModel.smartShare?.let { share -> startSmartShareActivity(share) }
            } else {
                viewModel.smartShare!!.let { share ->
                    showSmartShareUserRoleDialog(
                        share,
                        false
                    )
                }
            }
        } else if (requestCode == 5050 && resultCode == 100) {
            viewModel.smartShare!!.let { share ->
                showSmartShareUserRoleDialog(
                    share,
                    true
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Views are bound first because initDataAndListeners reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initDataAndListeners()
    }

    /**
     * setIntent replaces the activity's intent so the setup reads the new extras or link. Views
     * are rebound and the full setup runs again, including the nudge counter updates.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initViews()
        initDataAndListeners()
    }
}
