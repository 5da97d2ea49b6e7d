/*
 * Shows one property ad: an image and video carousel in a collapsing app bar, a vertical
 * RecyclerView of sections whose order comes from viewModel.orderRevison2, a chips bar that jumps
 * between sections, and a bar of lead buttons for call, SMS, WhatsApp, email and chat. The
 * companion's open, newIntent and start helpers pack the property and the search context into
 * intent extras. onCreate looks up the views, then initDataAndListener reads those extras, or a
 * deep link, into viewModel.adInfo and binds what is already known. getPropertyDetail then fetches
 * the full record by external id or slug, and handlePropertyDetailRequestResponse merges it and
 * starts the trends, price index, plot finder and recommendation requests. View-model callbacks
 * arrive in onObserve keyed by event and numeric code, app-bar offset changes drive the toolbar's
 * collapsed or expanded look, and many open methods are empty here for subclasses to fill.
 */
package com.talrinia.browselisting.detailrevision2

import android.content.Intent
import android.transition.ChangeBounds
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.DetailChipsBarAdapter
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.adapters.model.ChipItemModel
import com.talrinia.browselisting.detailrevision2.adapters.model.PropertyDetailDataModelRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum
import com.talrinia.browselisting.detailrevision2.viewholders.PropertyDetailAmenitiesAdapterRevision2
import com.talrinia.browselisting.detailrevision2.viewholders.RecommendedSectionUiModel
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SwipeAbleImagesAdapterRevision2
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.ui.dialog.DialogBottomMessage
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.legion.PriceTrends
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils
import android.util.DisplayMetrics
import android.widget.Button
import androidx.core.content.ContextCompat
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.ui.OptionMenu
import com.talrinia.common.util.Logger
import android.app.Activity
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AlphaAnimation
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ErrorResponse
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import kotlin.math.abs
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.widget.EditText
import com.talrinia.browselisting.detailrevision2.viewholders.DetailSectionUiModel
import com.talrinia.browselisting.detailrevision2.viewholders.PriceTrendsDataModel
import com.talrinia.browselisting.utils.DeepLinkHelper
import com.talrinia.common.interfaces.OnSuccessCallBacksListener
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Utils
import kotlin.math.roundToInt
import androidx.lifecycle.lifecycleScope
import com.androidadvance.topsnackbar.TSnackbar
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.os.Bundle
import android.os.Handler
import com.talrinia.browselisting.ui.LeadButton
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.util.DateUtils
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import android.app.Instrumentation
import android.os.Build
import com.talrinia.browselisting.communication.CommunicationHelper
import com.talrinia.browselisting.communication.SMSListener
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.ui.MapBoxActivity
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.google.gson.JsonArray
import android.widget.TextView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.CoverVideo
import com.talrinia.common.util.AppAlerts
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.view.ViewCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talrinia.browselisting.utils.SnapHelpers.OnSnapPositionChangeListener
import com.talrinia.browselisting.utils.SnapHelpers.SnapOnScrollListener
import androidx.appcompat.app.ActionBar
import androidx.core.view.MarginLayoutParamsCompat
import com.talrinia.common.Config
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.browselisting.detail.events.UpdatePropertyLeadButtonsEvent
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ActivityLogSearchQueryModel
import androidx.lifecycle.ViewModelProvider
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity
import com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew
import com.talrinia.browselisting.detail.ui.activity.GalleryImagesActivity
import com.talrinia.browselisting.detail.ui.activity.MortgageActivityBase
import com.talrinia.browselisting.detail.ui.activity.NearbyLocationActivity
import com.talrinia.browselisting.detail.ui.activity.PlotFinderActivityBase
import com.talrinia.browselisting.detailrevision2.listeners.PropertyItemsSectionClickListener
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import java.math.BigDecimal
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Generic over the detail view model so that subclasses can bind a narrower view-model type;
 * getViewModel below hands back the base class cast to Class<VM>, so a subclass with its own VM
 * has to override it. The activity is itself the connectivity listener and the lead-button
 * listener, so network changes and button taps on LeadsButtonViewMain call straight into the
 * overrides further down.
 */
open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> :
    BaseActivity<VM, ViewDataBinding?>(), ConnectivityReceiver.ConnectivityReceiverListener,
    LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {



    /**
     * Vertical list of detail sections; its layout manager, built in setupPropertyDetailList,
     * scrolls only while isRVScrollEnabled is true.
     */
    protected lateinit var rvContent: RecyclerView

    protected lateinit var composeView: ComposeView

    /**
     * Toolbar action shown only for the user's own property; it switches between a text pill while
     * the app bar is expanded and a bare icon while it is collapsed.
     */
    private lateinit var tvEditProperty: AppCompatTextView


    /**
     * Message body handed to WhatsApp: the lead inquiry text once a trace id is known, otherwise
     * the ad's SMS text or the custom message in quickWhatsAppCall.
     */
    var strTextBody: String? = null

    /**
     * Trace id taken from the "trace_id" field of the first object in the metrics JsonArray; a
     * later call that gets no trace id keeps the previous value.
     */
    var strTraceID: String? = null

    /**
     * Filled by getVideos; updateMediaCount adds its size to the image count and setImagesAdapter
     * passes it to the carousel adapter.
     */
    var videoModels: ArrayList<VideoModel>? = null


    private var amenitiesAdapter: PropertyDetailAmenitiesAdapterRevision2? = null

    /**
     * Overlay shown by showBlankView while only an id or slug is known; isErrorViewVisible reads
     * its visibility.
     */
    private var flBlankView: FrameLayout? = null

    /**
     * Container of the lead buttons; hidden together with clContent while a deep link or id lookup
     * is loading, and shown again when content or an error appears.
     */
    protected var llLeadsButtons: LinearLayout? = null

    /**
     * Built by the view model in initLeadButtons; setLeadsButtonBinding shows and wires it for
     * live ads and hides it for the user's own ad.
     */
    var leadButtonsView: LeadsButtonViewMain? = null

    var descriptionBottomSheet: AdDescriptionBottomSheet<*>? = null

    private var propertyDescriptionBottomSheet: View? = null

    /**
     * Counts the delayed retries scheduled in onObserve for code 656633; at most three are ever
     * scheduled because the counter is never reset for the life of the screen.
     */
    private var noOfCreditCalls = 0

    /**
     * Typed Any because showSnackBar may return a material Snackbar or a TSnackbar;
     * hideInternetErrorSnackbarr checks both types before dismissing and then clears it.
     */
    private var snackBar: Any? = null

    private var ivCloseBottomSheet: ImageView? = null

    lateinit var tvPropertyDescriptionTitle: AppCompatTextView

    private var ivPlaceHolder: ImageView? = null

    private var mediaCountImage: ImageView? = null

    private var mediaCountText: AppCompatTextView? = null

    /**
     * Number of images plus videos shown as "position of total" on the carousel; reset and
     * recomputed in loadSwipeAblePhotoSliderData and updateMediaCount.
     */
    protected var mediaCount = 0

    var isResume = false

    /**
     * Three states: true after a no-internet error, false after a failed detail request (code 6 in
     * onObserve), null after a successful detail response.
     */
    var showInternetFeedBackMessage: Boolean? = null

    private var price: AppCompatTextView?=null

    private var toolbarImageView: AppCompatImageView? = null


    private var mInAnimation: Animation? = null

    private var mOutAnimation: Animation? = null


    /**
     * Set false while handleHorizontalBarSelection scrolls the list for a tapped chip, so the
     * scroll listener does not re-select chips for the rows passing by; restored 500 ms later.
     */
    private var scrollListener: Boolean = true

    /**
     * Last app-bar scroll ratio; the offset listener returns early when the ratio has not changed,
     * so repeated offsets do not redo the toolbar work.
     */
    private var previousScroll: Float = 0F

    /**
     * Created on first access; dispatchTouchEvent reads it on every ACTION_DOWN, which creates it
     * on the first touch even if nothing is ever shown in it.
     */
    private val popupWindow: PopupWindow by lazy { PopupWindow(this) }


    /**
     * Horizontal chips bar; handleToolbarTitleUI fades it in once the app bar is collapsed past
     * the title threshold and hides it otherwise.
     */
    private lateinit var chipsView: RecyclerView

    /**
     * onNetworkConnectionChanged refetches the whole detail only when this is false.
     */
    var initialViewRendering = true


    /**
     * Carousel of images inside the app bar, looked up in setupPropertyDetailList. It is a
     * different property from the companion's rvImages: unqualified uses inside instance methods
     * resolve to this one, while the companion's launch helpers write their own.
     */
    private var rvImages:RecyclerView?=null


    /**
     * Sent back as the "performedOperation" extra on back press and after editing;
     * updatePropertyAction sets it to "propertyVisibilityChanged".
     */
    private var actionPerformed: String? = ""


    /**
     * Compact summary in the collapsed toolbar (price, area, beds, baths and a thumbnail), faded
     * in by handleToolbarTitleUI once the title threshold is crossed.
     */
    private var bedBathContainer: ConstraintLayout?=null

    private var tbArea:AppCompatTextView?=null

    private var tbBed:AppCompatTextView?=null

    private var tbBath:AppCompatTextView?=null



    companion object {
        private var isEnabled = false
        const val SHARED_ELEMENT_ENTER_TRANSITION_DURATION = 340
        const val DEFAULT_AMENITIES_COUNT = 6
        /**
         * Extra key read by initDataAndListener; the launch helpers below write the same text as a
         * literal, so a change here must be repeated there.
         */
        const val IS_DETAIL_TO_DETAIL_TRANSITION: String  = "isDetailToDetailTransition"
        /**
         * Suffix added to the shared-element transition name when one detail screen opens another
         * from openActivityForResult.
         */
        const val DETAIL_TRANSITION_NAME: String = "_detail_transition_name"
        const val LISTING_POSITION = "listing_index"

        /**
         * Request codes compared in onActivityResult as the literals 106, 101 and 11;
         * startLoginFlow is called with 106 and 101.
         */
        const val ACTION_REPORT = 106
        const val ACTION_FAVOURITE = 101
        const val ACTION_EDIT_PROPERTY = 11
        const val REQUEST_CODE_OPEN_POST_STORY_AD_SCREEN = 120
        private var REQUEST_CODE_OPEN_PURCHASE_QUOTA_CREDIT_SHOP = 1204

        const val PROPERTY_INFO_INTENT_KEY = "propertyInfo"
        const val SCREEN_NAME = "screen-name"
        const val SEARCH_QUERY_MODEL = "property_search_query_model"
        /**
         * reportPropertyListing compares its first argument with this literal; the two strings
         * below are matched as substrings of the failure message in onObserve code 2924.
         */
        const val RESPONSE_SUCCESS = "Success"
        const val AD_ALREADY_REPORTED = "Ad already reported"
        const val TOO_MANY_REPORTS = "Too many reports today"
        /**
         * Same values as the fixed down payment (30) and loan period (10) written into the query
         * built by getHomeLoanCalculatorUrl.
         */
        const val LOAN_PERIOD = 10
        const val DOWN_PAYMENT = 30
        const val DEFAULT_LOAN_PERIOD_HLC = 10
        const val PARAM_MAP_TYPE = "location type"
        const val TYPE_PLOT_ID = 2
        const val CHARACTER_LIMIT = 100

        const val PARAM_PROPERTY_ID = "propertyId"
        /**
         * App-bar scroll ratio at or above which handleToolbarTitleUI applies the collapsed look;
         * with a total scroll range of 600 px an offset of -540 gives 0.9, which is past 0.87.
         */
        private  var PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.87
        /**
         * Set by the fragment launch helpers when the shared view is a RecyclerView; onCreate of
         * the opened screen sets it back to null.
         */
        private var rvImages:RecyclerView?=null



        /**
         * Shows the content and the lead buttons at once, then hides the progress 500 ms later
         * through onDetailContentShown, posted on clContent.
         */
        private fun showDetailContent(revision2: PropertyDetailActivityRevision2<*>) {
            revision2.clContent?.apply {
                setVisibility(View.VISIBLE)
            }
            revision2.llLeadsButtons?.apply {
                setVisibility(View.VISIBLE)
            }
            revision2.clContent?.postDelayed( {onDetailContentShown(revision2)}, 500)
        }

        private fun onDetailContentShown(revision2: PropertyDetailActivityRevision2<*>) =
            revision2.showContentAfterProgress()

        /**
         * Request code used by openPropertyDetailsActivity when a recommended card opens another
         * detail screen.
         */
        private const val CHECK_PROPERTY_DETAILS_REQ = 102

        /**
         * @param activity         from which to open up the actvity
         * @param propertyInfo     info contains data about particular property which
         * is to shown onto the screen
         * @param sharedView       view shared in the transition animation
         * @param screenName       name of the opening screen
         */
        @Keep
        @JvmStatic
        fun open(
            activity: Activity, propertyInfo: AdInfo?, sharedView: View?,
            sharedTextView: TextView?, screenName: String?, previousPropertyId: String?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // The extra keys match the literals initDataAndListener reads: "propertyInfo",
            // "screen-name" and "propertyId".
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("propertyId", previousPropertyId)

            // The null checks only choose the branch; just sharedView is paired with the shared
            // transition name, and sharedTextView is never added to the animation.
            if (sharedView == null && sharedTextView == null) {
                activity.startActivity(intent)
            } else {
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                activity.startActivity(intent, options.toBundle())
            }
        }

        /**
         * Same as the open above, plus the search query model that supplies currency and area-unit
         * preferences on the detail screen.
         */
        fun open(
            activity: Activity, propertyInfo: AdInfo?, sharedView: View?,
            sharedTextView: TextView?, screenName: String?, previousPropertyId: String?,
            propertySearchModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("propertyId", previousPropertyId)
            intent.putExtra("property_search_query_model", propertySearchModel)

            if (sharedView == null && sharedTextView == null) {
                activity.startActivity(intent)
            } else {
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                activity.startActivity(intent, options.toBundle())
            }
        }

        /**
         * Intent for opening by id alone: initDataAndListener finds no "propertyInfo", so
         * setPropertyExternalId builds a placeholder ad from the id. The currency and area units
         * are read back under "currency_info_key" and "area_info_key" and copied into the
         * repositories.
         */
        fun newIntent(
            context: Context?,
            navigationAssetId: String?, areaInfo: CurrencyInfo?,
            areaUnitInfo: AreaUnitInfo?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ): Intent {
            val intent = Intent(context, className)
            intent.putExtra("propertyId", navigationAssetId)
            intent.putExtra("currency_info_key", areaInfo as Parcelable?)
            intent.putExtra("area_info_key", areaUnitInfo as Parcelable?)
            return intent
        }

        /**
         * @param activity                from which to open up the actvity
         * @param propertyInfo            info contains data about particular property which
         * is to shown onto the screen
         * @param sharedView              view shared in the transition animation
         * @param requestCode             request code for opening activity.
         * @param listingPosition         which is the property position on listing page.
         * @param isDetailToDetailSimilar whether the property is opened from another detail page
         */
        fun openActivityForResult(
            activity: Activity, propertyInfo: AdInfo?, sharedView: View?, requestCode: Int,
            listingPosition: Int, isDetailToDetailSimilar: Boolean,
            propertySearchQueryModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // Started for a result so the caller gets back the listing index, the updated property
            // and the performed operation from onBackPressed.
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailSimilar)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            if (sharedView != null) {

                val pair: Pair<View, String>
                // Detail-to-detail launches pair the shared view under the plain transition name
                // plus "_detail_transition_name"; other launches use the plain name.
                if (isDetailToDetailSimilar) {
                    pair = Pair.create(
                        sharedView,
                        activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION) + "_detail_transition_name"
                    )
                } else {
                    pair = Pair.create(sharedView, activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION))
                }
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                activity.startActivityForResult(intent, requestCode, options.toBundle())
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * @param fragment                from which to open up the actvity
         * @param propertyInfo            info contains data about particular property which
         * is to shown onto the screen
         * @param requestCode             request code for opening activity.
         * @param screenName              name of the opening screen
         * @param listingPosition         which is the property position on listing page.
         * @param isDetailToDetailSimilar whether the property is opened from another detail page
         */
        @JvmStatic
        @Keep
        fun openActivityForResultFromFragment(
            fragment: Fragment,
            propertyInfo: AdInfo?, sharedView: View?, requestCode: Int,
            screenName: String?, listingPosition: Int, isDetailToDetailSimilar: Boolean,
            propertySearchQueryModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // Unlike the activity variant, this one never passes scene-transition options, so
            // sharedView plays no part.
            val intent = Intent(fragment.activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailSimilar)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * @param context              from which to open up the actvity
         * @param propertyInfo         info contains data about particular property which
         * is to shown onto the screen
         * @param listingPosition      which is the property position on listing page.
         * @param isDetailToDetailAdb2 whether the property is opened from another detail page
         */
        @Keep
        @JvmStatic
        fun newIntent(
            activity: Activity, sharedView: View?, context: Context?,
            propertyInfo: AdInfo?, listingPosition: Int,
            propertySearchQueryModel: PropertySearchQueryModel?, isDetailToDetailAdb2: Boolean,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ): Intent {
            // Only builds the intent; the caller starts it. The activity and sharedView parameters
            // are not read.
            val intent = Intent(context, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            return intent
        }

        /**
         * @param context              from which to open up the actvity
         * @param propertyInfo         info contains data about particular property which
         * is to shown onto the screen
         * @param listingPosition      which is the property position on listing page.
         * @param isDetailToDetailAdb2 whether the property is opened from another detail page
         */
        @JvmStatic
        fun newIntent(
            activity: Activity, sharedView: View?, context: Context?,
            propertyInfo: PropertyInfo?, listingPosition: Int,
            propertySearchQueryModel: PropertySearchQueryModel?, isDetailToDetailAdb2: Boolean,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ): Intent {
            // Overload for the listing model PropertyInfo; it is stored under the same
            // "propertyInfo" key as an AdInfo would be.
            val intent = Intent(context, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            return intent
        }

        @JvmStatic
        fun newIntent(
            context: Context?,
            propertyInfo: AdInfo?, listingPosition: Int,
            propertySearchQueryModel: PropertySearchQueryModel?, isDetailToDetailAdb2: Boolean,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ): Intent {
            // Same extras as the overloads above, without the activity and shared-view parameters.
            val intent = Intent(context, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            return intent
        }

        /**
         * @param activity             from which to open up the actvity
         * @param propertyInfo         info contains data about particular property which
         * is to shown onto the screen
         * @param listingPosition      which is the property position on listing page.
         * @param isDetailToDetailAdb2 whether the property is opened from another detail page
         */
        @JvmStatic
        fun open(
            activity: Activity, sharedView: View?, context: Context?,
            propertyInfo: AdInfo?, listingPosition: Int, sharedTextView: TextView?,
            previousPropertyId: String?, screenName: String?,
            propertySearchQueryModel: PropertySearchQueryModel?, isDetailToDetailAdb2: Boolean,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // Writes every extra the detail screen reads on a normal launch: screen name, previous
            // id, property, listing index, detail-to-detail flag and search model.
            val intent = Intent(activity, className)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("propertyId", previousPropertyId)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            if (sharedView == null && sharedTextView == null) {
                activity.startActivity(intent)
            } else {
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                activity.startActivity(intent, options.toBundle())
            }
        }

        fun openActivityForResultFromFragment(
            fragment: Fragment,
            propertyInfo: AdInfo?, adCampaignContainer: AdInfo?,
            sharedView: View?, requestCode: Int,
            screenName: String?, listingPosition: Int,
            isDetailToDetailAdb2: Boolean,
            propertySearchQueryModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // The extra "AdInfo" carries the campaign container next to the property itself.
            val intent = Intent(fragment.activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("AdInfo", adCampaignContainer)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * @param fragment            for which activity response will be sent back
         * @param propertyInfo        which is to be opened on detail page.
         * @param sharedView          for animation purpose.
         * @param screenName          to be sent for tracking purpose.
         * @param listingPosition     which is the property position on the listing.
         * @param requestCode         request code for opening activity.
         */
        @JvmStatic
        fun startActivityForResultFromFragment(
            fragment: Fragment, propertyInfo: PropertyInfo?,
            sharedView: View?, sharedTextView: TextView?,
            screenName: String?, listingPosition: Int,
            requestCode: Int, className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // rvImages lives in the companion; the opened screen clears it in onCreate, so it
            // does not keep the launching screen's view.
            if (sharedView is RecyclerView) {
                // Remembered in the companion so this screen's views can refer to the launching
                // carousel; onCreate clears it again.
                rvImages = sharedView
            }

            // The shared-element branch below dereferences this with !!, so the fragment must be
            // attached when a shared view is passed.
            val activity: Activity? = fragment.activity
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("screen-name", screenName)

            if (sharedView == null && sharedTextView == null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity!!.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                fragment.startActivityForResult(intent, requestCode, options.toBundle())
            }
        }

        /**
         * @param fragment            for which activity response will be sent back
         * @param adInfo              which is to be opened on detail page.
         * @param sharedView          for animation purpose.
         * @param screenName          to be sent for tracking purpose.
         * @param listingPosition     which is the property position on the listing.
         * @param requestCode         request code for opening activity.
         */
        @JvmStatic
        @Keep
        fun startActivityFromFragment(
            fragment: Fragment, adInfo: AdInfo?,
            sharedView: View?, sharedTextView: TextView?,
            screenName: String?, listingPosition: Int,
            requestCode: Int, className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // Same handling as startActivityForResultFromFragment, for an AdInfo instead of a
            // PropertyInfo.
            if (sharedView is RecyclerView) {
                rvImages = sharedView
            }

            val activity: Activity? = fragment.activity
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", adInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("screen-name", screenName)

            if (sharedView == null && sharedTextView == null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity!!.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                fragment.startActivityForResult(intent, requestCode, options.toBundle())
            }
        }

        /**
         * Extra keys for the product id and the new-project flag.
         */
        const val KEY_PRODUCTID: String = "productId"
        const val KEY_IS_NEW_PROJECT: String = "isNewProject"
    }


    /**
     * Backing list given to recommendedAdapter; it is cleared and refilled on every recommendation
     * result, and the index-based favourite methods read items from it by position.
     */
    private var mRecommendedPropertiesList = ArrayList<PropertyInfo>()

    /**
     * Area unit used for the header and detail sections; initAreaUnitInfo takes it from the
     * property type, and the search model's areaInfo wins when present.
     */
    var areaUnit: AreaUnitInfo? = null

    protected var agencySearchQueryModel: PropertySearchQueryModel? = null

    private var gestureDetector: GestureDetector? = null

    /**
     * Carousel adapter, created once by setImagesAdapter; loadSwipeAblePhotoSliderData pushes new
     * photos into it only after it exists.
     */
    private var swipeAbleImagesAdapter: SwipeAbleImagesAdapterRevision2? = null

    /**
     * Adapter of rvContent, built by getPropertyDetailAdapter in setupPropertyDetailList before
     * any section is added.
     */
    protected var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null

    /**
     * getPropertyDetail fetches by mPropertyId when it is set and falls back to this slug only
     * when the id is null.
     */
    private var mPropertySlug: String? = null

    private var mPropertyId: String? = null


    /**
     * closingTransitionFromFilter plays the slide-out-down animation once while this is true and
     * then clears it.
     */
    protected var isTransitionFromFilter: Boolean = false


    protected var recommendedAdapter: MultiViewListingAdapter?=null


    /**
     * Direction of the app-bar animation: true while collapsing, until the bar is fully collapsed;
     * false while expanding, until the offset is back at zero.
     */
    private var isToolbarCollapsing = true


    private var isScrollEventLogged: Boolean = false

    /**
     * True when the screen started with only an id or slug, so there was no ad to show first;
     * errors then fill the screen and the response goes through the full setPropertyInfoOnViews
     * path.
     */
    protected var isSearchingPropertyById: Boolean = false

    /**
     * Set by getDataFromDeepLink; decides the back behaviour, the error view and the extra
     * page-view event.
     */
    var isFromDeeplink: Boolean = false


    //Listing list position of property
    private var propertyInfoListPosition: Int = -1



    /**
     * positionChangedListener uses it to show the media counter and hide the app-bar progress on
     * its first call only.
     */
    private var loaded: Boolean = false

    /**
     * Read by canScrollVertically of rvContent's layout manager; false stops vertical scrolling of
     * the sections.
     */
    private var isRVScrollEnabled: Boolean = true


    private var recommendedViewModel: RecommendedPropertiesViewModelBase?=null


    /**
     * Contact person of the ad; an agency section is added when this is non-empty even if the ad
     * has no agency object.
     */
    protected var agencyContactPerson: String = ""

    /**
     * Set in addChipsLists, which runs only for live ads; addChipItemToList and removeChipItem use
     * it, so they need addChipsLists to have run first.
     */
    protected lateinit var chipsAdapter: DetailChipsBarAdapter


    /**
     * onBackPressed dismisses this sheet first when it is added, before leaving the screen.
     */
    var amenitiesBottomSheet: AmenitiesBottomSheet<*>? = null

    private var reportPropertyBottomSheet: ReportPropertyBottomSheet? = null



    //Previous screen
    protected var mPreviousScreen: String = ""

    /**
     * Full-size URL of the cover photo, or a static map image when there is no cover and the
     * property type shows a map pin; set by getImagesList.
     */
    var coverPhoto: String? = null

    private var ibCloseBottomSheet: ImageButton? = null


    /**
     * Horizontal offset of the own-property menu dropdown: 0 in left-to-right layouts, the negated
     * end margin of the menu button in right-to-left ones.
     */
    private var xOffset = 0

    /**
     * Snaps the carousel one page at a time; SnapOnScrollListener reports the snapped page to
     * positionChangedListener.
     */
    val snapHelper = PagerSnapHelper()

    /**
     * Amount taken off the carousel's alpha while collapsing; reset to 0 when the app bar is fully
     * expanded again.
     */
    private var recyclerAlpha = 0F

    /**
     * Guards the bed/bath summary so it fades in once per crossing of the title threshold instead
     * of on every offset change.
     */
    var isTitleVisible: Boolean = false

    private var toolbarTopMargin: Int = 0

    /**
     * Toolbar alpha stepped up while collapsing past 0.87; zero marks the first step, see the
     * offset listener.
     */
    private var toolbarAlpha = 0F


    /**
     * Set true on a failed or offline detail request and false when a new request starts.
     */
    private var isDetailHitFailed: Boolean = false


    /**
     * Origin of the last section click, set through getFrom in getPropertyDetailItemsClickListener
     * and passed to the upgrade-credits section.
     */
    protected var actionType: String? = ""

    private var descriptionText: String? = ""

    /**
     * Sections kept in the order given by viewModel.orderRevison2; addDetailItemInList inserts and
     * removeView removes here.
     */
    protected val propertyDetailItems = ArrayList<PropertyDetailDataModelRevision2>()


    /**
     * Read from "isDetailToDetailTransition" in initDataAndListener.
     */
    private var isDetailToDetailTransition: Boolean = false

    /**
     * Search context from "property_search_query_model"; supplies the currency and area unit,
     * which the currency and area extras can overwrite.
     */
    protected var mSearchQueryModel: PropertySearchQueryModel?=null

    lateinit var loader: View

    lateinit var rootLayout: ConstraintLayout

    lateinit var toolbar: Toolbar

    lateinit var appBarProgress: ProgressBar

    lateinit var collapsingToolbar: CollapsingToolbarLayout

    lateinit var communicationManager: CommunicationManager

    lateinit var shareButton: ImageView

    lateinit var favButton: ImageView

    /**
     * Set by setImagesAdapter; setToolBarImage clones it, so the carousel must be set up before
     * the toolbar image is loaded.
     */
    lateinit var imageOptions: RequestOptions


    lateinit var tvPropertyDescription: AppCompatTextView

    lateinit var indicator: ScrollingPagerIndicator

    lateinit var indicatorBackground: View

    protected lateinit var appBar: AppBarLayout

    lateinit var listingContactManager: ListingContactManager

    lateinit var rvAmenities: RecyclerView

    lateinit var scrollView: NestedScrollView

    lateinit var clTopBar: ConstraintLayout


    private var cancelButton: ImageView? = null

    private var btnMenu: ImageButton? = null

    var clToolBarOptions: ConstraintLayout? = null

    private var clMediaCount: ConstraintLayout? = null

    protected var callLottie: LottieAnimationView?=null

    protected var callLottieIcon: ImageView?=null

    protected var callLottieText: AppCompatTextView? = null


    private var vToolbarGradientTop: View?=null

    var clContent: ViewGroup?=null

    private var clErrorLayout: ConstraintLayout?=null


    /**
     * Chips of the top bar, filled by addChipsLists; selection is held in each ChipItemModel and
     * redrawn one item at a time.
     */
    protected lateinit var chipsList: ArrayList<ChipItemModel>


    /**
     * Builds the chips bar: the chip list comes from getDetailAdapterChipsList, and the click
     * listener maps each chip to the adapter index of its section, scrolls there and highlights
     * the chip.
     */
    private fun addChipsLists() {
        chipsList = getDetailAdapterChipsList()
        val listener = object : DetailChipsBarAdapter.ChipClickListener {
            override fun onChipClicked(chipsBarEnum: PropertyDetailsChipsBarEnum, position: Int) {
                // -1 means the section is not in the adapter; the list then does not scroll, but
                // the chip is still selected below.
                var viewIndexInAdapter = -1
                when (chipsBarEnum) {
                    PropertyDetailsChipsBarEnum.RECOMMENDED_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.RECOMMENDED
                        ) ?: -1
                    }

                    PropertyDetailsChipsBarEnum.MAP_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.LOCATION_NEARBY
                        ) ?: -1
                    }

                    PropertyDetailsChipsBarEnum.ZAMEEN_TOOLS_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS
                        ) ?: -1
                    }

                    PropertyDetailsChipsBarEnum.AGENCY_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.AGENCY_INFO
                        ) ?: -1
                    }

                    PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION -> {
                        viewIndexInAdapter = propertyDetailListAdapter?.getIndexInListofView(
                            PropertyDetailViewEnumRevision2.PRICE_TRENDS
                        ) ?: -1
                    }

                    else -> {}
                }
                if (viewIndexInAdapter != -1) {
                    handleHorizontalBarSelection(viewIndexInAdapter)
                }
                // Runs whether or not a section was found.
                chipSelection(position)
            }

        }

        chipsAdapter = DetailChipsBarAdapter(this,chipsList, listener)
        // 11sdp spacing between chips; the decoration uses the preference handler to place it for
        // the current language.
        val itemDecoration = MultiLangMarginItemDecoration(
            resources.getDimension(R.dimen._11sdp)
                .toInt(), 0, viewModel!!.preferenceHandler
        )
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        chipsView.addItemDecoration(itemDecoration)
        chipsView.setAdapter(chipsAdapter)
        // With no item animator, notifyItemChanged in chipSelection redraws the chip at once
        // instead of cross-fading it.
        chipsView.itemAnimator = null
        chipsView.setLayoutManager(linearLayoutManager)
    }





    /**
     * Stores the recommended section's state in the view model; a null list becomes empty and null
     * entries are dropped. The chip is added only for the final state, with no shimmer and no
     * animation.
     */
    private fun addRecommendedItem(
        addShimmer: Boolean,
        animate: Boolean,
        list: List<PropertyInfo?>?
    ) {
        viewModel!!.addItemToDetailState(PropertyDetailViewEnumRevision2.RECOMMENDED,
            RecommendedSectionUiModel(
                addShimmer,
                animate,
                list?.filterNotNull() ?: emptyList(),
                recommendedAdapter,
                viewModel!!.preferenceHandler
            )
        )
        if (!addShimmer && !animate) {
            addChipItemToList(PropertyDetailsChipsBarEnum.RECOMMENDED_SECTION, false)
        }
    }



    private fun addRecyclerPositionChangeListener() {
        // The user's own ad has no chips bar, so no listener is added.
        if (viewModel!!.isMyProperty) return
        rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips updates while handleHorizontalBarSelection drives the scroll.
                if (!scrollListener) return
                val layoutManager = rvContent.layoutManager as LinearLayoutManager
                val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                // The first visible row decides which chip is highlighted;
                // handleTopChipsScrollView maps its view type to a chip.
                handleTopChipsScrollView(firstVisibleIndex)
            }
        })
    }


    private fun bindTransitionName() {
        // Shared-element enter transition of 170 ms that animates the view bounds.
        window.sharedElementEnterTransition = ChangeBounds().setDuration(170L)
    }


    // Deselects the currently selected chip and selects the chip at the given position
    private fun chipSelection(position: Int) {
        // Example: with chips [map, tools, price], chip 0 selected and position 2, chip 0 is
        // cleared and redrawn, then chip 2 is selected and redrawn. A position outside 0..size-1,
        // such as -1, only clears the current selection.
        val selectedModel = chipsList.firstOrNull { it.isSelected }
        val index= chipsList.indexOf(selectedModel)
        selectedModel?.setSelection(false)

        if(selectedModel!=null) {
            chipsList[index]=selectedModel
            chipsAdapter.notifyItemChanged(index)
        }
        if(position in 0..chipsList.size-1){
            val selectedModel = chipsList[position]
            selectedModel.setSelection(true)
            chipsList[position]=selectedModel
            chipsAdapter.notifyItemChanged(position)

        }
    }


    /**
     * Offline, the network handler shows the no-internet snackbar. Online, a bottom dialog asks
     * for confirmation, then the product is deleted by external id, and a value from the returned
     * LiveData finishes the screen through deletePropertySuccess.
     */
    private fun deleteProperty() {
        if (!viewModel!!.isConnectedToInternet()) {
            onNetworkConnectionChanged(false)
        } else {
            DialogBottomMessage(
                this, false, null,
                resources.getString(R.string.STR_DELETE_PROPERTY),
                resources.getString(R.string.bottom_sheet_btn_confirm),
                DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
            ) {
                viewModel!!.getAdInfo()?.getExternalID()?.let {
                    val liveData = viewModel!!.deleteProduct(
                        it
                    )
                    liveData?.observe(this) { deletePropertySuccess() }
                }
            }.show()
        }
    }


    /**
     * Returns RESULT_OK with the deleted ad's external id and performedOperation "deleteProperty",
     * then closes the screen.
     */
    fun deletePropertySuccess() {
        val intent = Intent()
        intent.putExtra("propertyId", viewModel!!.getAdInfo()?.getExternalID())
        intent.putExtra(
            "performedOperation",
            "deleteProperty"
        )

        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * Collapsed look: icon only, with no text and no background. When the share button is hidden,
     * 6sdp padding goes on the side next to the screen edge (left in right-to-left, right
     * otherwise); with share visible the padding is removed.
     */
    private fun editPropertyActionCollapsedState() {
        if (shareButton.visibility == View.GONE)
            if (resources.getBoolean(R.bool.is_right_to_left))
                tvEditProperty.setPadding(resources.getDimension(R.dimen._6sdp).toInt(), 0, 0, 0)
            else tvEditProperty.setPadding(0, 0, resources.getDimension(R.dimen._6sdp).toInt(), 0)
        else
            tvEditProperty.setPadding(0, 0, 0, 0)
        tvEditProperty.setBackgroundResource(0)
        tvEditProperty.text = ""
        if (resources.getBoolean(R.bool.is_right_to_left))
            // The icon sits on the right in right-to-left layouts and on the left otherwise.
            tvEditProperty.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_edit_my_property_collapsed,
                0
            )
        else tvEditProperty.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_edit_my_property_collapsed,
            0,
            0,
            0
        )
    }

    /**
     * Expanded look: pill background, edit text and icon. The text side gets 8sdp and the icon
     * side 6sdp, mirrored for right-to-left.
     */
    private fun editPropertyActionNonCollapsedState() {

        if (resources.getBoolean(R.bool.is_right_to_left)) {
            tvEditProperty.setBackgroundResource(R.drawable.bg_edit_my_property)
            tvEditProperty.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_my_property, 0)
        }else {
            tvEditProperty.setBackgroundResource(R.drawable.bg_edit_my_property)
            tvEditProperty.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_my_property, 0, 0,0)
        }

        tvEditProperty.text = resources.getString(R.string.property_action_edit)

        if (resources.getBoolean(R.bool.is_right_to_left)) {
            tvEditProperty.setPadding(resources.getDimension(R.dimen._8sdp).toInt(), resources.getDimension(R.dimen._6sdp).toInt(),
                resources.getDimension(R.dimen._6sdp).toInt(), resources.getDimension(R.dimen._6sdp).toInt())

        }else {
            tvEditProperty.setPadding(resources.getDimension(R.dimen._6sdp).toInt(), resources.getDimension(R.dimen._6sdp).toInt(),
                resources.getDimension(R.dimen._8sdp).toInt(), resources.getDimension(R.dimen._6sdp).toInt())

        }


    }

    /**
     * Online: shows the loader, converts the current ad back to PropertyInfo for the
     * recommendation view model, then asks for recommended ids. A null or empty id list removes
     * the section; otherwise the listings are fetched by those ids. Offline, only the error state
     * is shown.
     */
    private fun fetchRecommendedPropertiesIds() {
        if (viewModel.isConnectedToInternet()) {
            propertyDetailListAdapter?.showRecommendedLoader()
            recommendedViewModel?.propertyInfo = (
                PropertyInfoParser.parseUIModelToPropertyInfo(
                    viewModel.adInfo,
                    this, viewModel.preferenceHandler
                )
            )
            recommendedViewModel?.getRecommendedListingIds()?.observe(this) { recommendedPropertiesIds ->
                if (recommendedPropertiesIds.data == null || recommendedPropertiesIds.data?.size == 0) {
                    propertyDetailListAdapter?.removeRecommendedPropertiesView()
                    removeView(PropertyDetailViewEnumRevision2.RECOMMENDED)
                } else {
                    recommendedPropertiesIds.data?.let {
                        getRecommendedPropertiesByIds(
                            it
                        )
                    }
                }
            }
        }else {
            propertyDetailListAdapter?.showRecommendedError()
        }
    }



    private fun getAddress(): String {
        // Example: locations [City, Area, Block] with city "City" give "Block, City", where the
        // first part is nameLang1 of the last location.
        return "${viewModel.adInfo?.locations?.let { it[it.size - 1] }?.nameLang1}, ${viewModel.adInfo?.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE) ?: ""}"
    }



    /**
     * Converts the ad's area from its stored unit (the own-property unit for the user's ad) to the
     * given unit, or to the repository's selected unit when none is given. An empty or "0" result
     * gives an empty string.
     */
    private fun getArea(viewModel: VM, areaUnitInfo: AreaUnitInfo?): String {
        if (viewModel.adInfo != null) {

            viewModel.apply {
                var currentAreaUnit = areaRepository.stratDefaultAreaUnit
                if (isMyProperty) {
                    currentAreaUnit = getPropertyManagementAreaUnit()
                }
                var area = ""
                var areaInfo = currentAreaUnit?.let {
                    ConversionUtils.getConvertedArea(
                        it, areaUnitInfo
                                ?: areaRepository.defaultSelectedAreaUnit, viewModel.adInfo?.area,
                        getDecimalPlacesInArea()
                    )
                }

                if (!areaInfo.isNullOrEmpty() && areaInfo != "0") {
                    // Example: a converted "1250" becomes the delimited number, a space and the
                    // unit label, such as "1,250 " plus the label.
                    area = "${StringUtils.getDelimeterString(areaInfo)} ${
                        if (areaUnitInfo != null) areaRepository.getAreaUnit(areaUnitInfo)
                            else areaRepository.areaUnit}"
                }
                return area
            }


        } else return ""

    }



    /**
     * Same conversion as getArea, but into the areaUnit field; the label comes from that unit when
     * it is set and from the repository's current unit otherwise.
     */
    private fun getAreaValueText(): String {
        viewModel.let {
            val originalUnit = if (it.isMyProperty) {
                viewModel.getPropertyManagementAreaUnit()
            } else {
                it.areaRepository.stratDefaultAreaUnit
            }
            val convertedUnit = areaUnit
            val areaVal = it.adInfo?.area
            val areaDecimalPlaces = it.getDecimalPlacesInArea()
            val area = ConversionUtils.getConvertedArea(originalUnit,convertedUnit, areaVal, areaDecimalPlaces)
            return if (!area.isNullOrEmpty() && area != "0") "${
                StringUtils.getDelimeterString(
                    area
                )
            } ${if (areaUnit != null) it.areaRepository.getAreaUnit(areaUnit!!) else it.areaRepository.areaUnit}" else ""
        }
    }

    /**
     * Example: 3 baths give "3 " plus the plural form for 3; zero or fewer give an empty string.
     * Needs a non-null adInfo.
     */
    private fun getBathsValueText(): String {
        return if (viewModel.adInfo!!.bathsCount > 0) {
            "${viewModel.adInfo!!.bathsCount} ${
                resources.getQuantityString(
                    R.plurals.numberOfBaths, viewModel.adInfo!!.bathsCount,
                    viewModel.adInfo!!.bathsCount
                )
            }"
        } else ""
    }



    /**
     * Rooms count with its plural label, or empty when there is no ad or rooms is 0 or less.
     */
    private fun getBedsCount(viewModel: VM): String {
        return if (viewModel.adInfo != null && viewModel.adInfo?.rooms!! > 0)
            "${viewModel.adInfo?.rooms!!} ${
                resources.getQuantityString(
                    R.plurals.numberOfBeds, viewModel.adInfo?.rooms!!,
                    viewModel.adInfo?.rooms!!
                )
            }"
        else
            ""
    }


    /**
     * For the user's own ad, rooms -1 shows the studio label. For a live ad, rooms 0 shows it only
     * when showStudioLogic allows; every other case is the plain count.
     */
    private fun getBedsValueText(): String {
        return when {
            viewModel.isMyProperty -> {
                if (viewModel.adInfo?.rooms == -1) getString(R.string.STR_STUDIO) else getBedsCount(viewModel)
            }
            viewModel.adInfo?.rooms == 0 && viewModel.adInfo!!.showStudioLogic() ->{
                getString(R.string.STR_STUDIO)
            }
            else ->{
                getBedsCount(viewModel)
            }
        }

    }


    private fun getDetailScreenData(adInfo: AdInfo) {
        // Trends first, then the subclass hook getContentData.
        getTrendsAndIndexes(adInfo)
        getContentData()
    }


    /**
     * When the ad has no photo list but has a cover, a one-item list is built from the cover and
     * stored on the ad itself. The returned list is the ad's own list, possibly just created.
     */
    private fun getImagesList(adInfo: AdInfo): List<Image>? {
        if (adInfo.photos == null && null != adInfo.coverPhoto) {
            val image = Image()
            image.url = adInfo.coverPhoto.url
            image.imageId = adInfo.coverPhoto.id.toString() + ""
            adInfo.photos = ArrayList()
            adInfo.photos.add(image)
        }

        if (adInfo.coverPhoto != null) {
            coverPhoto = adInfo.coverPhoto.getApi7Url(false)
        }

        // With no cover URL and a property type that shows a map pin, the cover becomes a static
        // map image at the ad's coordinates.
        if (TextUtils.isEmpty(coverPhoto) && viewModel.getMapBoxStaticImageGenerator().isShowPinOnMap(
                adInfo.propertyTypeInfo,
                this
            )
        ) {
            adInfo.geography?.let {
                coverPhoto = viewModel.getMapBoxStaticImageGenerator().getStaticImageUrl(it.lat,it.lng)
            }
        }
        return adInfo.photos
    }



    /**
     * The plot finder is asked for the last location's external id and level; the level text must
     * be numeric because it is parsed with toInt.
     */
    private fun getPlotFinderMap(adInfo : AdInfo?) {
        if (adInfo != null) {
            val locations = viewModel.adInfo?.locations
            if (!locations.isNullOrEmpty()) {
                val locationsList = viewModel.adInfo!!.locations.size - 1
                var externalID = ""
                var level = ""
                if (locationsList >= 0) {
                    externalID = viewModel.adInfo!!.locations[locationsList].externalID
                    level = viewModel.adInfo!!.locations[locationsList].level
                }
                if (externalID.isNotEmpty()) {
                    getPlotFinderUrl(externalID, level.toInt())
                }
                // With locations present but an empty external id, nothing is requested and the
                // received flag is not set.
                return
            }
        }
        // Without an ad or locations, the flag is set true right away so that code waiting for the
        // plot finder does not wait for a request that is never made.
        viewModel.plotFinderUrlReceived.value = (true)
    }


    private fun getPlotFinderUrl(externalID: String, level: Int) {
        if (externalID.isNotEmpty()) {
            // The level and this screen are handed to PlotFinderUrlHandler, which receives the
            // response.
            viewModel.getPlotFinderDetails(
                "", externalID).observe(this,
                PlotFinderUrlHandler(level, this))
        }
    }


    private fun getPriceIndexes(viewModel: VM, adInfo: AdInfo?, propertySearchQueryModel: PropertySearchQueryModel?) {
        // Runs only when the price index resource flag is on; the loader shows until a success or
        // an error arrives, and a loading status changes nothing.
        if (resources.getBoolean(R.bool.is_required_price_index)) {
            adInfo?.let {
                val externalId : String = it.externalID
                // Show loading view for Price Trends
                propertyDetailListAdapter?.showPriceTrendsLoader()

                viewModel.processPriceIndexServerRequest(externalId).observe(this, Observer<Resource<PriceTrends>> { resource ->
                    if (resource.status == Status.SUCCESS) {
                        // On success the data is kept on the view model, so
                        // handlePriceIndexCallback will not request it again, and the section is
                        // redrawn; the chip is added only when data came back.
                        val priceTrendsPriceIndexes = resource.data as PriceTrends?
                        viewModel.priceIndexData = priceTrendsPriceIndexes
                        propertyDetailListAdapter?.updatePriceTrends(adInfo, propertySearchQueryModel, priceTrendsPriceIndexes, false, false)
                        priceTrendsPriceIndexes?.let {
                            addChipItemToList(PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION,false)
                        }

                    } else if (resource.isError()) {
                        // On error the section shows its error state and the price trends chip is
                        // removed.
                        propertyDetailListAdapter?.showPriceTrendsError()
                        removeChipItem(PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION)
                    }
                })
            }
        }
    }


    /**
     * Ids arrive as Doubles from the recommendation service. A null listing result removes the
     * recommended section; otherwise the list is replaced, shown and given a chip.
     */
    private fun getRecommendedPropertiesByIds(recommendedPropertiesIds: List<Double>) {
        recommendedViewModel?.getRecommendedListingByIds(recommendedPropertiesIds)?.observe(this) { recommendedProperties: List<PropertyInfo>? ->
            mRecommendedPropertiesList.clear()
            if(recommendedProperties != null) {
                mRecommendedPropertiesList.addAll(recommendedProperties)
                propertyDetailListAdapter?.showRecommendedList(
                    mRecommendedPropertiesList
                )
                addChipItemToList(PropertyDetailsChipsBarEnum.RECOMMENDED_SECTION,false)

            }else {
                propertyDetailListAdapter?.removeRecommendedPropertiesView()
                removeView(PropertyDetailViewEnumRevision2.RECOMMENDED)

            }
        }
    }


    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // Height in pixels of the default display, read through the older getMetrics call.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    private fun getSelectedCurrencyUnit(mSearchQueryModel: PropertySearchQueryModel?, viewModel: DetailActivityViewModelBase): CurrencyInfo? {
        // The search model's currency wins; otherwise the repository's selected currency.
        mSearchQueryModel?.currencyInfo?.let{
            return it
        }
        return viewModel.currencyRepository?.selectedCurrencyUnit
    }


    /**
     * Delete is always offered. An approved, shareable ad also gets hide when propertyVisibility
     * is 1, otherwise publish; both call showHideProperty.
     */
    private fun getToolbarOptionMenuList(): MutableList<OptionMenu.MenuItem> {
        val list = mutableListOf(
            OptionMenu.MenuItem(getString(R.string.property_action_delete), R.drawable.ic_delete_my_property, { _: AdInfo? -> deleteProperty() })
        )
        if (viewModel.adInfo?.isPropertyApprovedAndSharable(viewModel.propertyStatusBaseHelper) == true) {
            if (viewModel.adInfo?.propertyVisibility == 1) {
                list.apply {
                    this.add(OptionMenu.MenuItem(getString(R.string.property_action_hide), R.drawable.ic_hide_my_property, { _: AdInfo? -> showHideProperty() }))
                }
            } else {
                list.apply {
                    this.add(OptionMenu.MenuItem(getString(R.string.property_action_publish), R.drawable.ic_publish_my_property, { _: AdInfo? -> showHideProperty() }))
                }
            }
        }
        return list
    }


    private fun getTrends( externalId: String, typeId: String,
                           purpose: String)
    {
        // Trends arrive as a map of lists. A non-empty map sets hasIndexes and fires
        // indexesReceived; an empty or null one still fires it, so observeIndexes runs either way.
        viewModel.processTrendsServerRequest(externalId, typeId, purpose)?.observe(this, Observer { res ->
            val hashMap = res.data
            if (hashMap != null && hashMap.size > 0) {
                viewModel.hasIndexes = true
                viewModel.indexesReceived.postValue(true)
                if (resources.getBoolean(R.bool.fetch_locations_on_trends)) {
                    val locationIds: List<String> = getTrendsIds(hashMap)
                    // When the resource flag asks for it, the locality ids found in the trends are
                    // resolved to locations and handed with the map to TrendsLocationHandler.
                    viewModel.getLocationsByIdsAsync(locationIds).observe(this, TrendsLocationHandler(hashMap,this))
                }
            } else {
                viewModel.indexesReceived.postValue(true)
            }
        })
    }

    internal fun getTrendsAndIndexes(adInfo: AdInfo?){
        // Skipped for the user's own ad and when the trends resource flag is off.
        if (resources.getBoolean(R.bool.is_required_trends_index) && !viewModel.isMyProperty){
            val externalId = adInfo?.externalID
            val typeId = adInfo?.typeIdString
            // The for-sale slug maps to the for-sale id; every other purpose, a null one included,
            // is sent as the rent id.
            val purposeId: String = if (PurposeEnum.for_sale.slug == adInfo?.purpose) {
                PurposeEnum.for_sale.id
            } else {
                PurposeEnum.to_rent.id
            }
            // Without an external id or a type id, no request is made.
            if (externalId != null && typeId != null) {
                getTrends(externalId, typeId, purposeId)
            }
        }
    }

    /**
     * Flattens the localityID of every trend in every entry, skipping nulls and keeping
     * duplicates. Example: {a: [t1 with l1, t2 with none], b: [t3 with l1]} gives [l1, l1].
     */
    private fun getTrendsIds(trendsHashmap: HashMap<String, ArrayList<Trend>>): List<String> {
        val list: MutableList<String> = ArrayList()
        for (entry: MutableMap.MutableEntry<String, ArrayList<Trend>> in trendsHashmap.entries) {
            val trendArrayList: ArrayList<Trend> = entry.value
            var i = 0
            val size: Int = trendArrayList.size
            while (i < size) {
                val trend: Trend = trendArrayList[i]
                trend?.localityID?.let {
                    list.add(it)
                }

                i++
            }
        }
        return list
    }


    private fun handleDeepLink(intent: Intent) {
        // Only a non-null data URI is parsed; otherwise an error line is logged.
        intent.data?.let {
            getDataFromDeepLink(applicationContext, it)
        } ?: run {
            Logger.e("deepLinkData", "null")
        }
    }


    /**
     * Called with the scroll ratio on every app-bar offset change. At or past the threshold the
     * toolbar turns opaque with a status bar for light backgrounds, the summary and chips fade in,
     * and the round button backgrounds are removed; below it the toolbar is transparent with round
     * buttons and the chips and summary are hidden.
     */
    private fun handleToolbarTitleUI(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!isTitleVisible) {
                bedBathContainer?.let { makeTopViewsVisibleWithAnimation(it, 500L) }
                isTitleVisible = true
            }
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bg_color))
            vToolbarGradientTop?.alpha = 0f
            updateStatusBarColor(true)
            setElevationOfToolbarView(false)
            cancelButton?.setBackgroundResource(0)
            shareButton.setBackgroundResource(0)
            favButton.setBackgroundResource(0)
            // The user's own ad never shows the favourite button; edit turns into its icon form
            // and the overflow menu is hidden while collapsed.
            if (viewModel.isMyProperty) {
                favButton.visibility = View.GONE
                editPropertyActionCollapsedState()
                btnMenu?.visibility = View.GONE
            }
            if (chipsView.visibility != View.VISIBLE) {
                makeTopViewsVisibleWithAnimation(chipsView, 500L)
            }

        } else {
            chipsView.clearAnimation()
            chipsView.visibility = View.GONE
            if (isTitleVisible) {
                isTitleVisible = false
                bedBathContainer?.clearAnimation()
                bedBathContainer?.visibility = View.GONE
            }
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))

            // Offline, the status bar style depends on whether the error layout is showing.
            if (viewModel.isConnectedToInternet()){
                updateStatusBarColor(false)
            }else{
                updateStatusBarColor(clErrorLayout?.visibility == View.VISIBLE)
            }
            setElevationOfToolbarView(true)
            // The gradient fades as the bar collapses: at ratio 0.3 its alpha is 0.7.
            vToolbarGradientTop?.alpha = 1f - percentage
            cancelButton?.setBackgroundResource(R.drawable.bt_toolbar_background)
            shareButton.setBackgroundResource(R.drawable.bt_toolbar_background)
            favButton.setBackgroundResource(R.drawable.bt_toolbar_background)
            if (viewModel.isMyProperty) {
                favButton.visibility = View.GONE
                editPropertyActionNonCollapsedState()
                btnMenu?.visibility = View.VISIBLE
            }
        }
    }



    /**
     * Removes every section from the adapter and hides the collapsing toolbar, leaving the blank
     * view alone on screen.
     */
    private fun hideCompleteView() {
        propertyDetailListAdapter?.let {
            it.removeAmenitiesView()
            it.removeRecommendedPropertiesView()
            it.removePropertyAgencyView()
            it.removePropertyDetailHeaderView()
            it.removePropertyDetailView()
            it.removeQuickQueryWhatsappView()
            it.removeZameenToolsView()
            it.removeLocationAndNearbyView()
        }

        collapsingToolbar.visibility = View.GONE
    }


    private fun initDataAndListener(intent: Intent) {
        // The ad is cleared first, so setPropertyExternalId and setPropertySlug can tell an
        // id-only launch from one that carried a full ad.
        viewModel.adInfo=null
        intent.data?.
        let {
            handleDeepLink(intent)
        } ?: run {
            intent.extras?.let {
                if (intent.hasExtra("property_search_query_model")) {
                    mSearchQueryModel = intent.getParcelableExtra("property_search_query_model")
                }
                if (intent.hasExtra("currency_info_key")) {
                    // read from the activity's own intent
                    val unitInfo = this.intent.getParcelableExtra<CurrencyInfo>("currency_info_key")
                    // A currency unit from the intent replaces the repository's selected unit and,
                    // when a search model exists, its currency too; the area unit below is handled
                    // the same way.
                    if (unitInfo != null) {
                        viewModel.currencyRepository.selectedCurrencyUnit = unitInfo
                        mSearchQueryModel?.currencyInfo = unitInfo
                    }
                }
                if (intent.hasExtra("area_info_key")) {
                    val unitInfo = this.intent.getParcelableExtra<AreaUnitInfo>("area_info_key")
                    if (unitInfo != null) {
                        viewModel.areaRepository.defaultSelectedAreaUnit = unitInfo

                        mSearchQueryModel?.areaInfo = unitInfo
                    }
                }
                // A missing "propertyInfo" leaves the ad null, and a "propertyId" extra then makes
                // setPropertyExternalId build a placeholder and show the blank view.
                viewModel.adInfo = intent.getParcelableExtra("propertyInfo")
                setPropertyExternalId(intent.getStringExtra("propertyId"))
                propertyInfoListPosition = intent.getIntExtra(
                    "listing_index",
                    RecyclerView.NO_POSITION)
                isDetailToDetailTransition = intent.getBooleanExtra(
                    "isDetailToDetailTransition", false)
                if (intent.hasExtra("screen-name")) {
                    mPreviousScreen = intent.getStringExtra("screen-name") ?: ""
                }
                // The ad counts as the user's own when the launching screen is one of the three
                // own-property class names.
                viewModel.setIsMyProperty(java.util.Arrays.asList<String>(
                        ClassNameEnum.MY_PROPERTIES_FRAGMENT.className,
                        ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className,
                        ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className).contains(mPreviousScreen))
                // Binds right away only when an ad is present.
                setViewBinding()
            }
        }
        // Runs for both the deep-link and the extras path; with no ad, from either, nothing else
        // is set up here.
        viewModel.adInfo?.let{
            mPropertyId = it.externalID
            mPropertySlug = it.propertySlug
            setLeadsButtonBinding(it)
            if (viewModel.isMyProperty){
                initMyPropertyView()
            }else{
                initLivePropertyView()
            }
            // The error button's text decides its action: the retry label clears the snackbar and
            // refetches the detail, any other label closes the screen.
            errorViewHelper.setActionButtonListener { v -> if (v is Button) {
                    if (v.text == getString(R.string.STR_SEARCH_RETRY)) {
                        hideInternetErrorSnackbar()
                        getPropertyDetail(viewModel.adInfo!!)
                    } else {
                        finish()
                    }
                }
            }
        }
    }


    private fun initRecommendedProperties() {
        // Live ads only; the adapter is created once and reused, and the section is added in its
        // loading state with an empty list.
        if (!viewModel.isMyProperty) {
            recommendedAdapter =  recommendedAdapter ?: getRecommendedPropertiesAdapter()
            propertyDetailListAdapter?.addRecommendedPropertiesView(true, false, ArrayList(), recommendedAdapter, viewModel)
        }
    }






    private fun initToolbarClickListener() {
        // Click handlers are wired before the offset listener, so the toolbar buttons work from
        // the first frame.
        cancelButton?.setOnClickListener { v: View? ->
            handleCancelClick(this@PropertyDetailActivityRevision2, v)
        }
        shareButton.setOnClickListener { v: View? ->
            handleShareClick(this@PropertyDetailActivityRevision2, v)
        }
        favButton.setOnClickListener { v: View? ->
            handleFavClick(this@PropertyDetailActivityRevision2, v)
        }
        btnMenu?.setOnClickListener { v: View? ->
            handleMenuClick(this@PropertyDetailActivityRevision2, v)
        }
        tvEditProperty.setOnClickListener {
            // Offline, the no-internet message is shown, and the edit click is still handed to the
            // view model.
            if (!viewModel.isConnectedToInternet()) onNetworkConnectionChanged(false)
            viewModel.onPropertyEditClick(this, this)
        }
        updateStatusBarColor(false)
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRatio = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            if (previousScroll == scrollRatio) return@OnOffsetChangedListener
            previousScroll = scrollRatio
            // The toolbar look is updated before the alpha work below.
            handleToolbarTitleUI(scrollRatio)
            if (isToolbarCollapsing) {
                // Collapsing: below 0.4 the carousel stays fully opaque. A ratio of exactly 0.4
                // matches neither branch and leaves the alphas as they were.
                if (scrollRatio < 0.4f && scrollRatio > 0.0f) {
                    rvImages?.alpha = 1.0f
                } else if (scrollRatio > 0.4f && scrollRatio < 1.0f) {
                    // Between 0.4 and 1 the carousel fades: at 0.6 recyclerAlpha is 0.35 and the
                    // carousel alpha 0.65.
                    recyclerAlpha = scrollRatio - 0.25f
                    rvImages?.alpha = 1.0f - recyclerAlpha
                    vToolbarGradientTop?.alpha =
                        1.0f - abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                    // Past 0.87 the toolbar fades in by steps. Example at 0.9: the carousel alpha
                    // is 0.35, so the first step gives 0.35 - 0.263 = 0.087, and each later event
                    // adds 0.1, each change animated over 1000 ms.
                    if (scrollRatio > 0.87f && scrollRatio <= 1.0f) {
                        setElevationOfToolbarView(false)
                        // First step starts from the image alpha, later steps fade the toolbar in gradually
                        toolbarAlpha = if (toolbarAlpha == 0.0f) (rvImages?.alpha ?: 1.0f) - 0.263f else toolbarAlpha + 0.1f
                        setToolbarAlpha(toolbarAlpha)
                    }
                }
                // Fully collapsed: the toolbar goes fully opaque and the listener switches to its
                // expanding mode.
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    isToolbarCollapsing = false
                    setToolbarAlpha(1.0f)
                }
            } else {
                // Expanding: the carousel alpha follows the ratio directly, so at 0.25 it is 0.75.
                rvImages?.alpha = 1.0f - abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                setElevationOfToolbarView(true)
                // Back at the top, the collapsing state is restored and both alpha counters
                // restart from zero.
                if (scrollRatio == 0.0f) {
                    isToolbarCollapsing = true
                    recyclerAlpha = 0.0f
                    toolbarAlpha = 0.0f
                }
            }
        })
    }


    /**
     * Compares a screen-space point with the view's on-screen rectangle; points on the edges count
     * as inside. Example: a view at (100, 200) of size 300 by 50 and a point at (50, 220) give
     * true, because x is left of 100.
     */
    private fun isTouchOutsidePopupWindow(anchorView: View, touchPoint: Point): Boolean {
        val anchorViewLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorViewLoc)
        if (touchPoint.y < anchorViewLoc[1] || touchPoint.y > anchorViewLoc[1] + anchorView.height) {
            // touch happened outside the anchor view on the Y axis
            return true
        } else if ((touchPoint.x < anchorViewLoc[0] || touchPoint.x > anchorViewLoc[0] + anchorView.width) && (touchPoint.y > anchorViewLoc[1] || touchPoint.y < anchorViewLoc[1] + anchorView.height)) {
            // touch happened outside the anchor view on the X axis
            return true
        }
        return false
    }


    /**
     * Fades a view from transparent to opaque. Visibility turns VISIBLE only as the animation
     * starts, and only while the screen is at least STARTED, so a stopped screen does not show it.
     */
    private fun makeTopViewsVisibleWithAnimation(view: View, duration: Long) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = duration
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (lifecycle.currentState.isAtLeast(
                        Lifecycle.State.STARTED
                    )
                ) {
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(anim)
    }




    /**
     * Called after a no-internet error, posted on clContent, so that the stale content stays
     * readable instead of the progress.
     */
    private fun showContentAfterNoInternetError() {
        hideProgress()
        clContent?.visibility = VISIBLE
        llLeadsButtons?.visibility = VISIBLE
    }


    private fun scrollToUpgradeCredits() {
        // The app bar is collapsed first so that the upgrade credits row can be scrolled into the
        // visible list.
        appBar?.setExpanded(false)
        propertyDetailListAdapter?.let {
            rvContent?.scrollToPosition(it.getIndexInListofView(PropertyDetailViewEnumRevision2.UPGRADE_CREDITS))
        }

    }


    private fun showNoInternetSnackBar() {
        // Snackbar anchored in clContent with a retry action.
        showInternetErrorSnackBar(true, Gravity.BOTTOM, clContent)
    }


    private fun showContentAfterProgress() {
        hideProgress()
        clContent?.visibility = VISIBLE
        llLeadsButtons?.visibility = VISIBLE
    }


    /**
     * Analytics hook first, then the recommendation interaction; any exception is printed and
     * swallowed so that the WhatsApp callback cannot crash the screen.
     */
    private fun trackWhatsappClick(propertyInfo: AdInfo) {
        try {
            onWhatsAppClick(
                propertyInfo,
                mSearchQueryModel,
                PageNamesEnum.PAGE_OFFER_DETAIL
            )
            (viewModel as DetailActivityViewModelBase).trackPropertyInteractionForRecommendation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens a recommended ad in a new detail screen for a result. With an image view it uses a
     * scene transition on the shared name; otherwise a slide-in from the right.
     * getPropertyDetailClassName must not return null here.
     */
    private fun openPropertyDetailsActivity(
        activity: Activity,
        transitionView: View?,
        position: Int,
        propertyInfo: AdInfo
    ) {
        val intent = newIntent(
            this@PropertyDetailActivityRevision2,
            transitionView,
            this@PropertyDetailActivityRevision2,
            propertyInfo,
            position,
            mSearchQueryModel,
            false,
            getPropertyDetailClassName()!!
        )
        if (transitionView != null) {
            val pair = Pair.create<View, String>(
                transitionView,
                resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
            )
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                pair
            )
            startActivityForResult(intent, CHECK_PROPERTY_DETAILS_REQ, activityOptions.toBundle())
        } else {
            startActivityForResult(intent, CHECK_PROPERTY_DETAILS_REQ)
            overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
            )
        }
    }


    /**
     * Requests the price index when the ad needs one and none is loaded. Otherwise the chip is
     * removed when the ad needs no index or none is loaded, so it stays only when one is needed
     * and present.
     */
    private fun handlePriceIndexCallback(model: PropertySearchQueryModel) {
        if ((viewModel as DetailActivityViewModelBase).needToShowPriceIndexForProperty(
                (viewModel as DetailActivityViewModelBase).adInfo!!
            ) && (viewModel as DetailActivityViewModelBase).priceIndexData == null
        ) {
            getPriceIndexes(
                viewModel,
                (viewModel as DetailActivityViewModelBase).adInfo,
                model
            )
        } else {
            if (!(viewModel as DetailActivityViewModelBase).needToShowPriceIndexForProperty(
                    (viewModel as DetailActivityViewModelBase).adInfo!!
                ) || (viewModel as DetailActivityViewModelBase).priceIndexData == null
            ) {
                removeChipItem(PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION)
            }
        }
    }


    /**
     * Adds the id to the sticky favourite event, reusing the one already posted or starting a new
     * list, so receivers see every id favourited since; the same id can appear twice.
     */
    private fun postPropertyFavoriteEvent(externalId: String) {
        var event = EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java)
        if (event == null) event =
            PropertyFavoriteEvent(ArrayList())
        event.externalId
            .add(externalId)
        EventBus.getDefault().postSticky(event)
    }


    /**
     * Same accumulation for un-favourites in a separate sticky event.
     */
    private fun postPropertyUnFavoriteEvent(externalId: String) {
        var event = EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent::class.java)
        if (event == null) event =
            PropertyUnFavoriteEvent(ArrayList())
        event.externalId
            .add(externalId)
        EventBus.getDefault().postSticky(event)
    }


    private fun reportPropertyListing(
        option: String,
        propertyReference: String,
        message: String,
        status: String
    ) {
        // A first argument equal to "Success" shows the success snackbar and logs with it; any
        // other value is logged through propertyReference without a snackbar.
        if (option == "Success") {
            showSnackBar(
                clContent,
                false,
                false,
                Gravity.BOTTOM,
                leadButtonsView,
                this,
                null,
                getString(R.string.report_listing_success_msg),
                getString(R.string.dismiss)
            )
            viewModel.reportPropertySubmitEvent(
                option,
                status,
                message,
                viewModel.adInfo
            )
        } else {
            viewModel.reportPropertySubmitEvent(
                propertyReference,
                status,
                message,
                viewModel.adInfo
            )
        }
    }


    private fun setErrorEnum(errorResponseEnum: ErrorResponseEnum) {
        // The progress is always hidden, but the error view is shown only for id or deep-link
        // launches, where there is no content to fall back to.
        hideProgress()
        if (isSearchingPropertyById || isFromDeeplink) {
            errorViewHelper.setError(this, ErrorResponse.Builder(errorResponseEnum).build())
            errorViewHelper.setErrorViewVisibility(VISIBLE)
        }
    }


    private fun setErrorViewVisibility(visibility: Int) {
        errorViewHelper.setErrorViewVisibility(visibility)

        // For a deep link with no loaded id, the no-internet snackbar is removed so that only the
        // error view shows.
        if (visibility == VISIBLE && isFromDeeplink && viewModel.adInfo?.id == null) hideInternetErrorSnackbar()
    }


    /**
     * Both listener methods return false, so Glide still sets the placeholder, error or image on
     * the target itself. The carousel's placeholder thumbnail, when there is one, shows while the
     * full image loads.
     */
    private fun setImageView(iv: AppCompatImageView, url: String, options: RequestOptions) {
        val imageLoadListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean = false
        }

        val requestBuilder = Glide.with(this@PropertyDetailActivityRevision2).load(url)
            .apply(options).placeholder(R.drawable.img_loading_pics)
            .error(R.drawable.no_image_placeholder).listener(imageLoadListener)
        requestBuilder.thumbnail(
            swipeAbleImagesAdapter?.placeHolderThumb
        ).into(iv)
    }



    /**
     * true shows the placeholder image instead of the carousel and its indicator; false does the
     * opposite. The app-bar progress is hidden either way.
     */
    private fun setPlaceHolderImage(useViewPagerInsteadOfView: Boolean) {
        ivPlaceHolder?.visibility = if (useViewPagerInsteadOfView) VISIBLE else GONE
        rvImages!!.visibility = if (useViewPagerInsteadOfView) GONE else VISIBLE
        indicator.visibility = if (useViewPagerInsteadOfView) GONE else VISIBLE
        indicatorBackground.visibility = if (useViewPagerInsteadOfView) GONE else VISIBLE
        appBarProgress.visibility = GONE
    }


    /**
     * Changes only the top or only the bottom margin of rvContent, keeping the other three, then
     * reapplies the params so layout runs again.
     */
    private fun setRecyclerMargins(value: Int, isTopMargin: Boolean) {
        val layoutParams: ConstraintLayout.LayoutParams =
            rvContent.layoutParams as ConstraintLayout.LayoutParams
        if (isTopMargin) layoutParams.setMargins(
            layoutParams.leftMargin,
            value,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        ) else layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            value
        )
        rvContent.layoutParams = layoutParams
    }


    /**
     * Live ad: favourite visible, menu and edit hidden. Own ad: favourite hidden, menu and edit
     * visible, share only when shareButtonVisibility allows.
     */
    private fun setToolbarViewsVisibility() {
        val isMyProperty = (viewModel as DetailActivityViewModelBase).isMyProperty
        if (!isMyProperty) {
            favButton.visibility = VISIBLE
            btnMenu?.visibility = GONE
            tvEditProperty.visibility = GONE
        } else {
            tvEditProperty.setBackgroundResource(R.drawable.bg_edit_my_property)
            favButton.visibility = GONE
            btnMenu?.visibility = VISIBLE
            tvEditProperty.visibility = VISIBLE
            shareButtonVisibility()
        }
    }


    /**
     * Moves the toolbar below the status bar by setting its top margin to the top window inset,
     * and passes the insets on unchanged.
     */
    private fun applyToolbarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        toolbarTopMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        toolbarTopMargin = insets.systemWindowInsetTop
        (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = toolbarTopMargin
        return insets
    }


    /**
     * Share shows only for an approved, shareable ad whose propertyVisibility is 1.
     */
    private fun shareButtonVisibility() {
        val isPropertyApprovedAndSharable =
            (viewModel as DetailActivityViewModelBase).adInfo?.isPropertyApprovedAndSharable(
                (viewModel as DetailActivityViewModelBase).propertyStatusBaseHelper
            ) == true
        if (isPropertyApprovedAndSharable &&
            (viewModel as DetailActivityViewModelBase).adInfo?.propertyVisibility == 1
        ) shareButton.visibility = VISIBLE
        else shareButton.visibility = GONE
    }


    /**
     * true hides share and favourite, removes every section and shows the blank view; false shows
     * share again. Favourite is touched only when the favourites flag is on and is always hidden
     * for the user's own ad.
     */
    private fun showBlankView(
        isBlankViewVisible: Boolean
    ) {
        shareButton.visibility = if (isBlankViewVisible) GONE else VISIBLE
        if (resources.getBoolean(R.bool.is_favorite_property_enabled)) {
            if ((viewModel as DetailActivityViewModelBase).isMyProperty) favButton.visibility =
                GONE else favButton.visibility =
                if (isBlankViewVisible) GONE else VISIBLE
        }
        if (isBlankViewVisible) hideCompleteView()
        setBlankViewVisibility(if (isBlankViewVisible) VISIBLE else GONE)
    }



    /**
     * Offline, only the no-internet message is shown. The callbacks drive the progress; on success
     * the message is shown, the result marked as a visibility change, and the share button and
     * status refreshed.
     */
    private fun showHideProperty() {
        if(viewModel.isConnectedToInternet()){
            viewModel.onPropertyShowHideClick(this, this, object: OnSuccessCallBacksListener {
                override fun onOperationSuccess(state: Boolean, msg: String) {
                    hideProgress()
                    showMessageInSnackBar(msg, 0)
                    updatePropertyAction()
                    notifyPropertyStatusChanged()
                }

                override fun onCallFinished() {
                    hideProgress()
                }

                override fun onCallStarted() {
                    showProgress()
                }
            })
        }else{
            onNetworkConnectionChanged(false)
        }

    }


    protected fun addDetailItemInList(itemType : PropertyDetailViewEnumRevision2, data : Any?)
    {
        // Types missing from the configured order are ignored. An existing type has its data
        // replaced only when new data is given, and is never duplicated.
        if(viewModel.orderRevison2.contains(itemType)) {
            val itemExists: Int = this.propertyDetailItems.indexOfFirst { it.pageType == itemType }
            if (itemExists != -1) {
                data?.let {
                    propertyDetailItems[itemExists].data = it
                }
                return
            }


            // insert position follows the configured section order
            val index = this.propertyDetailItems.count {
                // Example: with order [HEADER, DETAILS, AMENITIES, TOOLS] and items [HEADER,
                // TOOLS], adding AMENITIES counts one item with an earlier order index, so it goes
                // to index 1 and gives [HEADER, AMENITIES, TOOLS].
                viewModel.orderRevison2.indexOf(it.pageType) < viewModel.orderRevison2.indexOf(itemType)
            }

            propertyDetailItems.add(index, PropertyDetailDataModelRevision2(itemType, data))
        }


    }


    private fun onInternetErrorSnackBarClicked(activity:PropertyDetailActivityRevision2<*>, selectedTabPos:Int, notificationBar:ViewGroup, it:View) {

        // Dismisses the snackbar, then shows it again only if the device is still offline.
        activity.hideInternetErrorSnackbarr()
        if(activity.viewModel.isConnectedToInternet()){
            return
        }
        activity.showInternetErrorSnackBar(true, selectedTabPos, notificationBar)
    }


    /**
     * Animates the background colour from the start to the end colour with ARGB interpolation; a
     * row reached from a chip flashes from the highlight colour to white over 1000 ms.
     */
    fun bgColorAnimation(
            view: View,
            duration: Long,
            startColorValueId: Int = R.color.highlight_tag_color,
            endColorValueId: Int = R.color.white
    ) {

        val colorFromResource = ContextCompat.getColor(this, startColorValueId)
        val colorToResource = ContextCompat.getColor(this, endColorValueId)

        ValueAnimator().apply {
            setIntValues(colorFromResource, colorToResource)
            setEvaluator(ArgbEvaluator())
            addListener(object : AnimatorListenerAdapter() {})
            addUpdateListener {
                view.setBackgroundColor(it.animatedValue as Int)
            }
            this.duration = duration
            start()
        }
    }


    /**
     * Called from onResume; plays the slide-out-down animation once after an open from the filter
     * screen.
     */
    open fun closingTransitionFromFilter() {
        if (isTransitionFromFilter) {
            overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down)
            isTransitionFromFilter = false
        }
    }


    fun disableRecyclerScrolling() {
        // Clearing the scroll flags stops the app bar from collapsing, and a touch listener that
        // returns true consumes every touch on the section list, clicks included.
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        rvContent?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
        })
    }



    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the down event is checked. A focused EditText loses focus and hides the keyboard
        // when the touch lands outside it.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    Utils.hideSoftKeyboard(view)
                }
            }

            val isPopOutShowing = popupWindow.isShowing


            val point = Point(event.rawX.roundToInt(), event.rawY.roundToInt())

            val popupView = popupWindow.contentView

            // No content view means nothing to dismiss.
            val touchOutsidePopup =
                popupView != null && isTouchOutsidePopupWindow(popupView, point)

            // dismiss the popup when the touch lands outside of it
            if (touchOutsidePopup && popupWindow.isShowing == true) {
                // Returning false consumes the touch that closed the popup, so it never reaches
                // the views underneath.
                popupWindow.dismiss()
                return false
            }

        }

        return super.dispatchTouchEvent(event)
    }


    /**
     * Hides the content behind a progress, marks the deep-link launch and strips the language
     * segment from the path. Unless the URL is a no-index one or the path is empty, an id in the
     * path wins over a slug, a trace id confirms a WhatsApp lead, and the screen is bound.
     */
    protected open fun getDataFromDeepLink(context: Context?, data: Uri) {
        showProgress()

        clContent?.setVisibility(View.GONE)
        llLeadsButtons?.setVisibility(View.GONE)

        val urlHostString: String? = data.getHost()

        val languagePathSegments: MutableList<String> = ArrayList(data.getPathSegments())

        isFromDeeplink = true

        val langChar = DeepLinkHelper.extractLanguageCharacter(languagePathSegments)
        languagePathSegments.remove(langChar)

        DeepLinkHelper.translateDeepLink(languagePathSegments)

        if (!DeepLinkHelper.checkNoIndexURLs(
                context,
                urlHostString + data.getPath()
            ) && data.getPath() != null && data.getPath()!!.isNotEmpty()
        ) {
            val id: String? = DeepLinkHelper.getMatchingPropertyId(data.getPath())
            if (id != null && id.isNotEmpty()) {
                setPropertyExternalId(id)
            } else {
                val slug: String? = DeepLinkHelper.getMatchingPropertySlug(data.getPath())
                if (slug != null && slug.isNotEmpty()) {
                    setPropertySlug(slug)
                }
            }
            val traceId = DeepLinkHelper.getMatchingTraceId(data.getPath())
            if (!TextUtils.isEmpty(traceId)) {
                viewModel.ingestWhatsappConfirmation(traceId)
            }
            setViewBinding()
        }
    }


    protected open fun getDetailAdapterChipsList() : ArrayList<ChipItemModel>
    {
       // Default chips, none selected; the recommended chip is added later through
       // addChipItemToList once recommendations arrive.
       return arrayListOf(
             ChipItemModel(PropertyDetailsChipsBarEnum.MAP_SECTION, false),
             ChipItemModel(PropertyDetailsChipsBarEnum.ZAMEEN_TOOLS_SECTION, false),
             ChipItemModel(PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION, false),
             ChipItemModel(PropertyDetailsChipsBarEnum.AGENCY_SECTION, false)
         )
    }


    /**
     * State-based counterpart of addViewsOnRecyclerView: each section is registered in the view
     * model's detail state instead of being added to the adapter directly.
     */
    protected open fun getDetailListItems(propertyInfo: AdInfo?)
    {
        agencyContactPerson = propertyInfo?.contactPerson.orEmpty()

        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.HEADER)

        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.PROPERTY_DETAILS, DetailSectionUiModel(areaUnit, mSearchQueryModel))

        // Amenities are listed only for a fully loaded ad with at least one amenity; otherwise any
        // amenities section is removed from the adapter.
        if(propertyInfo?.isDetailAvailable == true && (propertyInfo?.amenities?.size ?: 0) > 0){
            (viewModel as DetailActivityViewModelBase).addItemToDetailState(PropertyDetailViewEnumRevision2.FEATURES_AND_AMENITIES)
        }else{
            propertyDetailListAdapter?.removeAmenitiesView()
        }

        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS)
        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.REPORT_PROPERTY)
        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.LOCATION_NEARBY)

        viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.PRICE_TRENDS, PriceTrendsDataModel(propertyInfo, mSearchQueryModel, null, false, false, false))
        // Setting the LiveData to its own value notifies its observers again, so observeIndexes
        // can add the tools section now that the sections exist.
        viewModel.indexesReceived.value = viewModel.indexesReceived.value

        // An agency section needs an agency object or a contact person.
        if(propertyInfo?.agency != null || !agencyContactPerson.isNullOrEmpty()){
            viewModel.addItemToDetailState(PropertyDetailViewEnumRevision2.AGENCY_INFO)
        }

    }


    fun getPropertyDetail(propertyInfo: AdInfo) {
        // Observers see loading first. With neither an id nor a slug, no request is made and
        // loading is the last state.
        viewModel.setAdInfoLiveData(Resource.loading())

        if (mPropertyId != null) {
            isDetailHitFailed = false
            // Each response is converted to the UI model and handed on together with the ad the
            // screen already had.
            viewModel.processPropertyDetailsServerRequest(
                    mPropertyId!!, Configuration.getLanguageEnum(viewModel.preferenceHandler)
            ).observe(this) { propertyDetailInfo: PropertyInfo ->
                handlePropertyDetailRequestResponse(
                    PropertyInfoParser.parsePropertyInfoToUIModel(
                            propertyDetailInfo,
                            this@PropertyDetailActivityRevision2,
                            viewModel.isMyProperty
                    ), propertyInfo
                )

            }
        } else if (mPropertySlug != null) {
            isDetailHitFailed = false
            viewModel.processPropertyDetailsBySlugServerRequest(
                    mPropertySlug!!, Configuration.getLanguageEnum(viewModel.preferenceHandler)
            )?.observe(this) { propertyDetailInfo: PropertyInfo ->
                handlePropertyDetailRequestResponse(
                    PropertyInfoParser.parsePropertyInfoToUIModel(
                            propertyDetailInfo,
                            this@PropertyDetailActivityRevision2,
                            viewModel.isMyProperty
                    ), propertyInfo
                )

            }
        }
    }


    protected open fun getPropertyDetailAdapter(): PropertyDetailRevision2Adapter {
        return PropertyDetailRevision2Adapter(
            mSearchQueryModel, viewModel,
            viewModel.orderRevison2, object : DetailViewListeners {}, this
        )
    }


    /**
     * Adapter-based counterpart of getDetailListItems: header, details, report, location and
     * amenities are added directly, and the agency only with an agency or a contact person.
     */
    protected open fun addViewsOnRecyclerView(propertyInfo: AdInfo) {
        agencyContactPerson = propertyInfo.contactPerson

            propertyDetailListAdapter?.addHeaderView(areaUnit, mSearchQueryModel)
            propertyDetailListAdapter?.addPropertyDetails(propertyInfo, false, false)
            propertyDetailListAdapter?.addReportPropertyViewHolder()
            propertyDetailListAdapter?.addLocationNearby(propertyInfo)
            // Re-sends the current value so the observer in observeIndexes runs against the newly
            // added sections.
            viewModel.indexesReceived.value = viewModel.indexesReceived.value
        if(propertyInfo.agency != null || !agencyContactPerson.isNullOrEmpty()){
            propertyDetailListAdapter?.addAgencyInfo(propertyInfo)}

            propertyDetailListAdapter?.addAmenitiesView()

    }


    /**
     * Horizontal card list for recommendations; favourites go through the index-based favourite
     * path and a card tap runs the click hook, converts the card to the UI model and opens a new
     * detail screen.
     */
    open fun getRecommendedPropertiesAdapter(): MultiViewListingAdapter {
        return getMultiViewListingAdapter(
            this,
            mRecommendedPropertiesList, viewModel.getMapBoxStaticImageGenerator(),
            viewModel.currencyRepository,
            viewModel.areaRepository, mSearchQueryModel,viewModel.getAreaUnitConstraints(),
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

                // The recommended cards of the detail screen open nothing from their badges.
                override fun onHistoryBadgeClick(propertyInfo: PropertyInfo, position: Int, historyBadgeOrigin: PageNamesEnum) {}

                override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) {}

                override fun onViewedContactedBadgeClick(propertyInfo: PropertyInfo, time: String, position: Int) {}

                override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) {}

                override fun onRecentSearchesClick(activityLogSearchQueryModel: ActivityLogSearchQueryModel, position: Int) {}

                override fun logMorePhotosEvent(propertyInfo: PropertyInfo, listingType: Int, position: Int) {}

                override fun logLastImageSwipeEvent(propertyInfo: PropertyInfo, listingType: Int, position: Int) {}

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
        // When the ad has no video list but has a cover video, a one-item list is built from it
        // and stored on the ad; the result keeps only videos whose host is in
        // VideHostEnum.otherViewEnums.
        if (adInfo.videos == null && adInfo.coverVideo != null) {
            val videoModel = VideoModel()
            videoModel.url = adInfo.coverVideo.url
            videoModel.host = adInfo.coverVideo.host.toString() + ""
            videoModel.externalID = adInfo.coverVideo.externalID.toString() + ""
            adInfo.videos = ArrayList()
            adInfo.videos.add(videoModel)
        }

        videoModels = adInfo.getVideos(VideoModel.VideHostEnum.otherViewEnums)

        return videoModels
    }


    protected fun handleHorizontalBarSelection(position: Int) {
        // The user's own ad has no chips, so nothing is scrolled.
        if (viewModel.isMyProperty){
            return
        }
        if (position < 0 || position > propertyDetailListAdapter?.itemCount ?: 0 ) return

        // Pausing the listener keeps the chips from flickering through the sections the list
        // passes on its way.
        scrollListener = false
        rvContent.smoothScrollToPosition(position)

        // Once the scroll has settled, re-enable scroll tracking and highlight the target row
        lifecycleScope.launch {
            // After 500 ms tracking resumes and the target row, if laid out, flashes its
            // background for 1000 ms.
            delay(500)
            scrollListener = true
            rvContent.getLayoutManager()?.findViewByPosition(position)
                ?.let { bgColorAnimation(it, 1000) }
        }
    }


    /**
     * Marks success, merges the fresh ad with local state and binds it: id-only launches get the
     * full bind, others only refresh the detail rows and carousel. Then the blank and error views
     * are cleared, lead buttons and amenities refreshed, and recommendations, the page view event
     * and the plot finder started.
     */
    protected open fun handlePropertyDetailRequestResponse(
        adInfo: AdInfo?,
        adInfoSimilar: AdInfo?,
    ) {
        viewModel.setAdInfoLiveData(Resource.success(adInfo))
        if (adInfo != null) {

            // viewModel.adInfo must still hold the previous ad here, because its favourite,
            // deal-of-the-week fields and image position are copied onto the new one before it is
            // replaced.
            viewModel.updateMissingValuesInObjectRevision2(adInfo)

            adInfo.setFavourite(viewModel.adInfo!!.getIsFavourite())
            adInfo.isDealOfTheWeek = viewModel.adInfo!!.isDealOfTheWeek
            adInfo.dealOfWeekId = viewModel.adInfo!!.dealOfWeekId
            adInfo.imagePosition = viewModel.adInfo!!.imagePosition
            viewModel.adInfo = adInfo
            postPriceIndexInnerFragmentCallback(adInfo, mSearchQueryModel)
            viewModel.addToViewedPropertiesRevision2(adInfo)
            viewModel.trackPropertyInteractionForRecommendation()

            adInfoSimilar?.let {
                // The cover of the ad passed in by the caller replaces the response's cover.
                adInfo.coverPhoto=it.coverPhoto
            }

            setLeadsButtonBinding(viewModel.adInfo!!)
            if (isSearchingPropertyById && !isFromDeeplink){
                setPropertyInfoOnViews(adInfo)
                getDetailScreenData(adInfo)
            } else {
                setDetailResponseOnRecycler(adInfo)
            }

            // Amenities are kept on the view model only when the response has at least one.
            if (adInfo.amenities.size > 0) {
                val set = adInfo.amenities
                viewModel.setAmenities(set)
            }

            callLottie?.let {
                it.playAnimation()
            }

            showBlankView(false)
            showErrorView(null)
            flBlankView?.let {
                // The error view is cleared again 200 ms later, after anything posted in between.
                it.postDelayed(Runnable { showErrorView(null) }, 200)
            }
            showInternetFeedBackMessage = null
            postEventToFeaturedFragment(adInfo)
            postEventToLeadButtonFragment(adInfo)

            if (isFromDeeplink) {
                triggerPageViewEventForDeepLink()
            }

            fetchRecommendedPropertiesIds()
            if (!viewModel.isMyProperty && viewModel.adInfo != null) {
                pushPropertyViewEvent()
                // The plot finder is asked only for live ads that have locations and no URL yet.
                if (viewModel.plotFinderUrl
                        .isNullOrEmpty() && adInfo.locations != null
                ) getPlotFinderMap(adInfo)

            }
        }
    }


    protected fun handleTopChipsScrollView(position: Int) {
        // Only for live ads and positions inside the adapter. The visible row's view type picks
        // the chip; any other type gives -1, which clears the selection.
        if (position < (propertyDetailListAdapter?.itemCount ?: 0) && !viewModel.isMyProperty) {
            // Map the visible section's view type to the index of its chip, -1 when there is none
            val chipIndex = when (propertyDetailListAdapter?.getItemViewType(position)) {
                PropertyDetailViewEnumRevision2.PRICE_TRENDS.type ->
                    chipsList.indexOfFirst { it.chip == PropertyDetailsChipsBarEnum.PRICE_TRENDS_SECTION }
                PropertyDetailViewEnumRevision2.ZAMEEN_TOOLS.type ->
                    chipsList.indexOfFirst { it.chip == PropertyDetailsChipsBarEnum.ZAMEEN_TOOLS_SECTION }
                PropertyDetailViewEnumRevision2.AGENCY_INFO.type ->
                    chipsList.indexOfFirst { it.chip == PropertyDetailsChipsBarEnum.AGENCY_SECTION }
                PropertyDetailViewEnumRevision2.LOCATION_NEARBY.type ->
                    chipsList.indexOfFirst { it.chip == PropertyDetailsChipsBarEnum.MAP_SECTION }
                PropertyDetailViewEnumRevision2.RECOMMENDED.type ->
                    chipsList.indexOfFirst { it.chip == PropertyDetailsChipsBarEnum.RECOMMENDED_SECTION }
                else -> -1
            }
            chipSelection(chipIndex)
            if (chipIndex < chipsList.size) {
                chipsView.scrollToPosition(chipIndex)
            }
        }
    }


    /**
     * Works for both snackbar types, since showSnackBar may return either; the field is cleared so
     * a later call does nothing.
     */
    open fun hideInternetErrorSnackbarr() {
        val snackBar = this.snackBar
        if (snackBar is Snackbar) {
            snackBar.dismiss()
        } else if (snackBar is TSnackbar) {
            snackBar.dismiss()
        }
        this.snackBar = null
    }


    protected open fun initAreaUnitInfo() {
        // The property-type unit is the default; a search model that carries an area unit
        // overrides it.
        areaUnit = viewModel.getAreaUnitPropertyTypeBased()
        if (mSearchQueryModel != null && mSearchQueryModel!!.areaInfo != null) areaUnit =
            mSearchQueryModel!!.areaInfo
    }


    open fun initLeadButtons() {
        // Any old button view is removed before adding, so calling this again does not stack
        // button bars.
        llLeadsButtons = findViewById(R.id.ll_lead_buttons)
        leadButtonsView = viewModel.getLeadButtonView(this)
        if (leadButtonsView != null) leadButtonsView!!.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        llLeadsButtons?.removeAllViews()
        llLeadsButtons?.addView(leadButtonsView)
    }


    /**
     * A partial live ad with a phone number sends its lead buttons an update; otherwise amenities
     * are refreshed from the ad. loadLivePropertyView runs on the main thread after one second,
     * and the lead buttons get the ad again at the end.
     */
    protected open fun initLivePropertyView() {
        val liveProperty = viewModel.adInfo
        if (liveProperty != null && liveProperty.isDetailAvailable == false) {
            if (liveProperty.phoneNumber != null) {
                postEventToLeadButtonFragment(liveProperty)
            }
        } else {
            postEventToFeaturedFragment(viewModel.adInfo!!)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                initLivePropertyViewUpdate(this@PropertyDetailActivityRevision2)
            }
        }
        postEventToLeadButtonFragment(viewModel.adInfo!!)
    }

    protected fun initViews() {
        // Must run before initDataAndListener, because binding uses the lateinit views found here;
        // setupPropertyDetailList also creates the section adapter.
        vToolbarGradientTop = findViewById(R.id.toolbar_gradient_top)
        flBlankView = findViewById(R.id.fl_blank_view)
        clErrorLayout = findViewById(R.id.constraint_error)
        appBar = findViewById(R.id.appbar)
        clToolBarOptions = findViewById(R.id.cl_toolbar_options)
        chipsView = findViewById(R.id.rvChips)
        setupPropertyDetailList()
        initLeadButtons()
    }


    fun notifyPropertyStatusChanged() {
        shareButtonVisibility()
        // Needs a non-null ad.
        val adInfo = (viewModel as DetailActivityViewModelBase).getAdInfo()
        updatePropertyStatus(adInfo!!)
    }


    /**
     * Counts images and videos. Example: 4 images and 1 video give 5, so the indicator shows (more
     * than one item) and the counter starts at position 0. Photos go into the carousel only when
     * it exists and there is at least one image.
     */
    protected fun loadSwipeAblePhotoSliderData(adInfo: AdInfo) {
        val imageUrls = getImagesList(adInfo)
        val videoModels = getVideos(adInfo)
        mediaCount = 0
        if (imageUrls != null && imageUrls.isNotEmpty()){
            setPlaceHolderImage(false)
            mediaCount = imageUrls.size
        }
        if (videoModels != null){
            mediaCount += videoModels.size
        }
        
        if (mediaCount > 1) {
            indicatorBackground.setVisibility(View.VISIBLE)
            indicator.setVisibility(View.VISIBLE)
        }
        if(mediaCount >0){
            clMediaCount?.visibility = View.VISIBLE
            positionChangedListener(0)
        }
        if (swipeAbleImagesAdapter != null && imageUrls != null && imageUrls.isNotEmpty()) {
            swipeAbleImagesAdapter?.setPhotos(imageUrls, videoModels)
        }
    }


    /**
     * Fades a view out over one second; INVISIBLE keeps its place in the layout.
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
     * Puts the recommended, price trends and description sections into their error states and sets
     * both received flags, so code waiting on trends or the plot finder stops waiting. The cached
     * content is shown again after the next layout pass.
     */
    fun noInternetError() {
        showInternetFeedBackMessage = true
        isDetailHitFailed = true
        appBarProgress.visibility = View.GONE
        propertyDetailListAdapter?.showRecommendedError()
        propertyDetailListAdapter?.showPriceTrendsError()
        propertyDetailListAdapter?.showDescriptionError()
        (viewModel as DetailActivityViewModelBase).indexesReceived.postValue(true)
        (viewModel as DetailActivityViewModelBase).plotFinderUrlReceived.postValue(true)
        showErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        clContent?.post { noInternetErrorLambda12(this@PropertyDetailActivityRevision2) }
    }


    /**
     * Open bottom sheets are closed first, one per press. A deep-link launch then finishes and
     * calls goToHomeScreen; any other launch returns RESULT_OK with the ad, its listing index and
     * the performed operation.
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
                // The user's own ad goes back as it is; a live ad is marked not fully loaded and
                // converted to the listing model first.
                if ((viewModel as DetailActivityViewModelBase).isMyProperty) {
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
                            (viewModel as DetailActivityViewModelBase).preferenceHandler
                        )
                    )
                }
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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching screen's view is not needed once this screen exists.
        PropertyDetailActivityRevision2.rvImages = null
        // The dark status bar style is applied before any view is set up.
        updateStatusBarColor(true)
        // The recommendation view model must exist before initRecommendedProperties and
        // fetchRecommendedPropertiesIds use it.
        recommendedViewModel = getRecommendedPropertiesViewModel()
        Logger.e("VIEWS", "INITIALIZED")
        initViews()
        val it = intent
        initDataAndListener(it)
        // May set plotFinderUrlReceived at once when the ad has no locations.
        getPlotFinderMap((viewModel as DetailActivityViewModelBase).getAdInfo())
        initRecommendedProperties()
        setToolbar()
        parseStoryAdModel()
        // The scroll to the story cell is done once, one second after creation, and the flag is
        // cleared so it does not repeat.
        if ((viewModel as DetailActivityViewModelBase).isMyProperty && (viewModel as DetailActivityViewModelBase).isScrollToStoryCell()) {
            rvContent?.postDelayed({
                onCreateLambda1(this@PropertyDetailActivityRevision2)
            },1000)
            (viewModel as DetailActivityViewModelBase).setIsScrollToStoryCell(false)
        }
    }


    /**
     * Adding a favourite posts the sticky favourite event and drops any pending un-favourite one.
     * Removing posts the un-favourite event only when no favourite event is pending, and shows the
     * remove snackbar instead of the favourite one.
     */
    protected open fun onFavoriteActionSuccess(
        adInfo: AdInfo,
        searchQueryModel: PropertySearchQueryModel?,
        isFavorite: Boolean
    ) {
        if (isFavorite) {
            postPropertyFavoriteEvent((viewModel as DetailActivityViewModelBase).getAdInfo()!!.getExternalID())
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
        } else {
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
        // Only OK results are handled, and only for codes 106, 101 and 11, the values of
        // ACTION_REPORT, ACTION_FAVOURITE and ACTION_EDIT_PROPERTY.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // user state changed, reopen the report sheet
                106 -> {
                    (viewModel as DetailActivityViewModelBase).changeUserState()
                    // The login flow started with 106 ends here, and the report sheet opens again
                    // now that a user exists.
                    openReportPropertyBottomSheet()
                }
                // user state changed, mark the property as favourite
                101 -> {
                    (viewModel as DetailActivityViewModelBase).changeUserState()
                    (viewModel as DetailActivityViewModelBase).getAdInfo()?.setFavourite(true)
                    // The login flow started with 101 ends here; the ad is favourited locally and
                    // on the server, and the icon shows the favourite state.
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
                    // The edited ad gets the current date as its update date and goes back to the
                    // caller as the result, and the screen closes.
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


    override fun onEmailClick(propertyInfo: AdInfo) {
        // Opens the email screen with the ad in listing form and its inquiry text.
        if ((viewModel as DetailActivityViewModelBase).getAdInfo() != null) {
            SendEmailActivity.open(
                this,
                PropertyInfoParser.parseUIModelToPropertyInfo(
                    propertyInfo,
                    this,
                    (viewModel as DetailActivityViewModelBase).preferenceHandler
                ),
                mSearchQueryModel,
                (viewModel as DetailActivityViewModelBase).userManager,
                MetricSourceEnum.DETAIL.value,
                propertyInfo.getEmailInquiry(
                    this,
                    (viewModel as DetailActivityViewModelBase).baseStringResourceFormatter
                ),
                getSendEmailClassName(), GADataLayerEnums.PROPERTY_DETAILS.value
            )
        }
    }



    override fun onPhoneClick(propertyInfo: AdInfo) {
        // The ad is marked contacted and a call lead recorded before the subclass hook runs.
        val pageNamesEnum = PageNamesEnum.PAGE_OFFER_DETAIL
        (this.viewModel as DetailActivityViewModelBase).updatePropertyViewedStatusToContacted((this.viewModel as DetailActivityViewModelBase).getAdInfo()!!.getExternalID())
        (this.viewModel as DetailActivityViewModelBase).addPropertyForUniqueLead((this.viewModel as DetailActivityViewModelBase).getAdInfo(), LeadButton.LeadButtonsEnum.CALL, pageNamesEnum)
        onPhoneClicked(propertyInfo, mSearchQueryModel, pageNamesEnum)
    }


    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)
    }


    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Offline with no error layout showing, a snackbar appears after 800 ms and nothing else
        // runs.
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
        // A live ad that never finished loading is fetched again with trends, plot finder and
        // recommendations, and the list goes back to the top.
        if (adInfo?.isDetailAvailable() == false && !(viewModel as DetailActivityViewModelBase).isMyProperty && !initialViewRendering){
            retryPropertyDetails()
            getTrendsAndIndexes((viewModel as DetailActivityViewModelBase).getAdInfo())
            getPlotFinderMap((viewModel as DetailActivityViewModelBase).getAdInfo())
            initRecommendedProperties()
            rvContent?.smoothScrollToPosition(0)
        } else {
            // Otherwise the plot finder and trends are asked again only when their earlier attempt
            // finished (flag true), for the plot finder only when no URL came back.
            if (((viewModel as DetailActivityViewModelBase).plotFinderUrl.isEmpty()) && (viewModel as DetailActivityViewModelBase).plotFinderUrlReceived.getValue() == true) {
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

        // The user's own ad without quota info loads its quota, credits and story ad.
        if ((viewModel as DetailActivityViewModelBase).getQuotaInfo() == null && (viewModel as DetailActivityViewModelBase).isMyProperty){
            getProductsQuotaAndCredits()
            getStoryAdDetail()
        }
    }


    override fun onPhoneView(propertyInfo: AdInfo) {
        // When the resource flag is on, a phone screen opens; otherwise the phone view is logged,
        // metrics sent and the interaction tracked.
        if (resources.getBoolean(R.bool.is_angi_api_enabled)) {
            if (viewModel.getAdInfo() != null) {
                openPhoneScreen(MetricEntityEnum.PHONE)
            }
        } else {

            onPhoneViewed(propertyInfo, mSearchQueryModel, PageNamesEnum.PAGE_OFFER_DETAIL)
            viewModel.ingestMetrics(viewModel.adInfo!!, MetricEntityEnum.PHONE, MetricSourceEnum.DETAIL, System.currentTimeMillis(), null)
            viewModel.trackPropertyInteractionForRecommendation()
        }
    }


    /**
     * Without a user, and when favourites need login, the login flow starts with 101 and
     * onActivityResult finishes the action; otherwise the action runs now.
     */
    protected open fun onPropertyFavoriteClicked(isFavroite: Boolean) {
        if (viewModel.userManager.getUserId() == null &&
                !resources.getBoolean(R.bool.is_show_favourites_without_login)) {
            startLoginFlow(101)
        } else performPropertyFavoriteAction(isFavroite)
    }


    override fun onResume() {
        super.onResume()
        // Plays the closing animation after a return from the filter screen.
        closingTransitionFromFilter()
    }


    override fun onSMSClick(propertyInfo: AdInfo) {
        // With the resource flag on a phone screen opens. Otherwise the SMS options dialog
        // appears, and metrics and the unique lead are recorded right away, whatever the user
        // picks next.
        if (resources.getBoolean(R.bool.is_angi_api_enabled)) {
            if (viewModel.getAdInfo() != null) {
                openPhoneScreen(MetricEntityEnum.SMS)
            }
        } else {
            val phoneNumbers = listingContactManager!!.getNumbersForSMS(this, this.viewModel.getAdInfo()?.getListingContactResponseModel())
            var smsText = viewModel.getAdInfo()?.getSMSText(this, false, viewModel.baseStringResourceFormatter)
            val dialogTitle = getString(R.string.STR_SMS_OPTIONS);
            val dialogTitleModel = CommunicationHelper.getDialogTitleModel(dialogTitle, viewModel.getAdInfo(), viewModel.baseStringResourceFormatter)

            communicationManager!!.processSMS(this, phoneNumbers, smsText, dialogTitleModel, object : SMSListener {
                override fun smsClickCallBackListener() {
                    try {
                        onSmsClicked(propertyInfo, mSearchQueryModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun smsViewCallBackListener() {
                    try {
                        viewModel.updatePropertyViewedStatusToContacted(viewModel.adInfo!!.externalID)
                        onSmsViewed(propertyInfo, mSearchQueryModel)
                        viewModel.trackPropertyInteractionForRecommendation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            viewModel.ingestMetrics(viewModel.adInfo!!, MetricEntityEnum.SMS, MetricSourceEnum.DETAIL, System.currentTimeMillis(), null)
            viewModel.addPropertyForUniqueLead(viewModel.adInfo, LeadButton.LeadButtonsEnum.SMS, PageNamesEnum.PAGE_OFFER_DETAIL)
        }
    }


    override fun onStop() {
        // From API level 29, while the screen is not finishing, the instance state is saved into a
        // throwaway Bundle through Instrumentation before the normal stop.
        if (Build.VERSION.SDK_INT >= 29 && !isFinishing) {
            val mInstr = Instrumentation()
            mInstr.callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }


    override fun onWhatsappButtonClick(propertyInfo: AdInfo) {
        if (resources.getBoolean(R.bool.is_angi_api_enabled)) {
            if (viewModel.getAdInfo() != null) {
                openPhoneScreen(MetricEntityEnum.WHATSAPP)
            }
        } else {

            viewModel.updatePropertyViewedStatusToContacted(viewModel.adInfo!!.externalID)
            // With lead confirmation on, the observer is registered before ingestMetrics runs at
            // the end; its data gives the trace id for the inquiry text, and WhatsApp starts from
            // inside the observer.
            if (resources.getBoolean(R.bool.whatsapp_lead_confirmation) && viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead")) {
                if (resources.getBoolean(R.bool.is_consistent_loader_enabled)) {
                    this.showProgress()
                }
                viewModel.getIngestMetricsLiveData()?.observe(this, { data ->
                    viewModel.invalidateIngestMetricsLiveData(this@PropertyDetailActivityRevision2)
                    this.hideProgress()

                    // The trace id is read only from a non-empty JsonArray whose first element is
                    // an object with a "trace_id" field.
                    if (data is JsonArray) {
                        val array = data
                        if (!array.isEmpty) {
                            val contactResult = array[0].asJsonObject
                            if (contactResult != null && contactResult.has("trace_id")) {
                                strTraceID = contactResult["trace_id"].asString

                            }
                        }
                    }
                    if (!(TextUtils.isEmpty(strTraceID))) {
                        val leadInquiryText = getString(R.string.whatsapp_lead_inquiry_msg)
                        // The inquiry template gets three values: the share base URL, the ad's
                        // external id and the trace id.
                        strTextBody = String.format(leadInquiryText, Configuration.PROPERTY_SHARE_BASE_URL, viewModel.getAdInfo()?.externalID, strTraceID)
                    }
                    communicationManager?.let{
                        manager ->
                        manager.initiateWhatsApp(this@PropertyDetailActivityRevision2.applicationContext, listingContactManager?.getWhatsAppNumber(this@PropertyDetailActivityRevision2.viewModel.getAdInfo()?.getListingContactResponseModel()), strTextBody) {
                            try {
                                viewModel.getAdInfo()?.traceId = strTraceID
                                onWhatsAppClick(propertyInfo, mSearchQueryModel, PageNamesEnum.PAGE_OFFER_DETAIL)
                                viewModel.trackPropertyInteractionForRecommendation()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            } else {
                // Without lead confirmation, the SMS text, built with the remote flag, is the
                // WhatsApp message.
                strTextBody = viewModel.getAdInfo()?.getSMSText(this, viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"), viewModel.baseStringResourceFormatter)
                communicationManager?.let { manager ->
                    manager.initiateWhatsApp(applicationContext, listingContactManager?.getWhatsAppNumber(viewModel.getAdInfo()?.getListingContactResponseModel()), strTextBody) {
                        onWhatsAppInitiated(this, propertyInfo)
                    }
                }
            }

            // Runs on both paths, after the observer above is in place.
            viewModel.ingestMetrics(viewModel.adInfo!!, MetricEntityEnum.WHATSAPP, MetricSourceEnum.DETAIL, System.currentTimeMillis(), null)
            viewModel.addPropertyForUniqueLead(viewModel.adInfo, LeadButton.LeadButtonsEnum.WHATS_APP, PageNamesEnum.PAGE_OFFER_DETAIL)
        }
    }


    fun openFilterSearchActivity(agencySearchQueryModel: PropertySearchQueryModel) {
        // Opens the filter screen with the given search model for a listing flow, naming this
        // screen as the caller.
        FilterSearchActivity.open(this,
                agencySearchQueryModel,
                true,
                true,
                true,
                null,
                ClassNameEnum.PROPERTY_DETAIL_ACTIVITY_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.value,
                getFilterSearchClass()!!)
    }


    /**
     * An ad with no photos and no videos opens the map instead, and only when its type shows a
     * pin; otherwise the full slider opens for result code 100.
     */
    open fun openImageSliderActivity(position: Int, playVideo: Boolean) {
        val propertyInfo = PropertyInfoParser.parseUIModelToPropertyInfo(viewModel.adInfo, this, viewModel.preferenceHandler)
        if (propertyInfo.photoCount + propertyInfo.videoCount == 0) {
            if (viewModel.getMapBoxStaticImageGenerator().isShowPinOnMap(propertyInfo.propertyTypeInfo, this)) {
                MapBoxActivity.open(this, propertyInfo.geography, getString(R.string.LOCATION), false, getString(R.string.STR_PROPERTY_LOCATION), getString(R.string.STR_DRAG_MESSAGE))
            }
            return}
        val intent = Intent(this@PropertyDetailActivityRevision2, getImageSliderClass())
        intent.putExtra("property_info", propertyInfo)
        intent.putExtra("AdapterPosition", position)
        intent.putExtra("play_video", playVideo)
        // Own-property launches hide the lead buttons in the slider and load the other image set;
        // live ads do the opposite.
        intent.putExtra("is-show-lead-buttons", !(mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT.className || mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className
                ||  mPreviousScreen == ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className))
        intent.putExtra("is-load-toblerone-images", mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT.className || mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className ||  mPreviousScreen == ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        propertyInfo.photos?.let { photos ->
            intent.putParcelableArrayListExtra("images", photos as ArrayList<Image>)
        }
        intent.putParcelableArrayListExtra("videos", propertyInfo.getVideos(VideoModel.VideHostEnum.otherViewEnums))
        intent.putParcelableArrayListExtra("virtual_tours", propertyInfo.panoramas)
        startActivityForResult(intent, 100)
    }


    protected fun openReportPropertyBottomSheet() {
        // Without a user, the login flow starts with 106 and onActivityResult reopens the sheet;
        // with one, the sheet is prefilled with the user's name and email.
        if (viewModel.userManager.userId == null) {
            startLoginFlow(106)
        } else {
            val listOfOptions =
                resources.getStringArray(R.array.report_property_options).toList()
            reportPropertyBottomSheet = ReportPropertyBottomSheet(
                viewModel.adInfo!!.propertyId,
                viewModel.userManager.name,
                viewModel.userManager.email,
                null,
                listOfOptions,
                false
            ) { propertyId, fullName, email, message ->
                reportPropertyListing(propertyId, fullName, email, message)

            }

            reportPropertyBottomSheet?.show(supportFragmentManager, "Property Stats")

        }
    }


    /**
     * Counts videos plus the ad's photos and shows position 1 of the total. The counter container
     * becomes visible even when the total is 0, but its text is then left as it was.
     */
    fun updateMediaCount() {
        clMediaCount?.visibility = View.VISIBLE
        mediaCount = videoModels?.size ?: 0

        val imageSize = (viewModel.adInfo?.photos?.size ?: 0)

        mediaCount += imageSize

        if (mediaCount == 0) {
            return
        }
        mediaCountText?.text = getString(R.string.MEDIA_COUNT_DETAIL, 1, mediaCount)
    }


    /**
     * Positions are 0-based: the third page of five shows 3 and 5. The first call also hides the
     * app-bar progress.
     */
    fun positionChangedListener(position: Int) {
        mediaCountText?.text = getString(R.string.MEDIA_COUNT_DETAIL, position + 1, mediaCount)
        if (!this.loaded) {
            this.loaded = true
            clMediaCount?.visibility = View.VISIBLE
            appBarProgress.visibility = View.GONE
        }
    }


    open fun postImageClickedEvent(city:String,purpose: String) {

    }


    /**
     * Same trace id flow as onWhatsappButtonClick, with a custom message: the observer is
     * registered first and ingestMetrics runs at the end.
     */
    protected fun quickWhatsAppCall(message: String) {
        viewModel.updatePropertyViewedStatusToContacted(viewModel.adInfo!!.externalID)

        if (resources.getBoolean(R.bool.is_consistent_loader_enabled)) {
            showProgress()
        }
        viewModel.getIngestMetricsLiveData()?.observe(this) { it ->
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

            // The custom text is built only when a trace id is known; otherwise the earlier
            // strTextBody is sent.
            if (!TextUtils.isEmpty(strTraceID)) {
                strTextBody = viewModel.adInfo!!.getCustomSMSText(applicationContext, message)
            }

            communicationManager?.initiateWhatsApp(
                applicationContext,
                listingContactManager?.getWhatsAppNumber(viewModel.adInfo?.listingContactResponseModel),
                strTextBody
            ) {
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
            System.currentTimeMillis(),
            null
        )
    }


    protected fun getPropertyDetailData(propertyExternalId: String, isAgent: Boolean, isWeb: Boolean) {
        // Only makes the favourite button visible; the arguments are not read.
        if (favButton?.visibility != View.VISIBLE) favButton?.visibility = View.VISIBLE
    }


    fun setupAppBar(hold: TextView, showAppBarDivider: Boolean = true) {
        // An elevation of 5 draws the divider under the app bar and 0 removes it.
        val elevation: Float = if (showAppBarDivider) 5f else 0f
        setupToolbar(hold, elevation)
    }



    /**
     * Reads the ad and id again from the current intent; the id only takes effect when there is no
     * ad.
     */
    fun setDataForSearchById() {
        viewModel.adInfo = intent.getParcelableExtra("propertyInfo")
        setPropertyExternalId(intent.getStringExtra("propertyId"))
    }


    /**
     * Updates the state optimistically: the flag and icon change before the server answers. Only a
     * true success result goes on to onFavoriteActionSuccess.
     */
    protected open fun performPropertyFavoriteAction(isActionAddFavorite: Boolean) {
        viewModel.adInfo?.let {
            it.setIsFavourite(isActionAddFavorite)

            viewModel.toggleFavorite(viewModel.adInfo?.externalID ?: "", isActionAddFavorite)
                .observe(this@PropertyDetailActivityRevision2) {
                    if (it is ApiSuccess<*>) {
                        if (it.data as Boolean) {
                            onFavoriteActionSuccess(viewModel.adInfo!!, mSearchQueryModel, isActionAddFavorite)
                        }
                    } else if (it is ApiError) {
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
                        viewModel.adInfo?.setIsFavourite(!isActionAddFavorite)


                        // After a failure the icon is redrawn from the restored flag.
                        favButton?.setColorFilter(null)

                        if (viewModel.showGroupedIcons())
                            favButton?.setImageResource(if (viewModel.adInfo!!.getIsFavourite()) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)
                        else
                            favButton?.setImageResource(if (viewModel.adInfo!!.getIsFavourite()) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)

                    }
                }

            // Runs right after the request starts, so the icon reflects the new choice at once.
            favButton?.setColorFilter(null)

            if (viewModel.showGroupedIcons()) {
                favButton?.setImageResource(if (viewModel.adInfo!!.getIsFavourite()) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)
            } else {
                favButton?.setImageResource(if (viewModel.adInfo!!.getIsFavourite()) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)
            }
        }
    }



    protected fun removeView(type: PropertyDetailViewEnumRevision2) {
        // Only the local list changes; callers remove the adapter row themselves, as
        // removeRecommendedPropertiesView does before this.
        if (propertyDetailItems.any { it.pageType == type }) {
            val index = propertyDetailItems.indexOfFirst { it.pageType == type }
            val removedItem = propertyDetailItems.removeAt(index)
        }
    }

    /**
     * Deep-link launches also fill the price, trends and agency, which the extras path bound
     * earlier; every launch refreshes the detail rows and the carousel.
     */
    protected open fun setDetailResponseOnRecycler(adInfo: AdInfo) {


        if (isFromDeeplink) {
            setToolbarSubHeadingText()
            setPriceText(adInfo, mSearchQueryModel, viewModel)
            getDetailScreenData(adInfo)

            adInfo.agency?.let { propertyDetailListAdapter?.addAgencyInfo(adInfo) }

        }

        propertyDetailListAdapter?.addPropertyDetails(adInfo,false,false)

        loadSwipeAblePhotoSliderData(adInfo)
    }


    protected open fun setLeadsButtonBinding(adInfo: AdInfo) {
        // Live ads get a visible, wired button bar with the remote WhatsApp flag applied; the
        // user's own ad hides it.
        if (!viewModel.isMyProperty) {
            leadButtonsView?.visibility = View.VISIBLE
            leadButtonsView?.setLeadsViewListenerRevision2(this)
            leadButtonsView?.setRevision2(true)
            leadButtonsView?.setStringResourceFormatter(viewModel.baseStringResourceFormatter)
            leadButtonsView?.setAdInfo(adInfo)
            leadButtonsView?.updateButtonVisibility(viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead") == true)
        } else {
            leadButtonsView?.visibility = View.GONE
        }
    }




    /**
     * Ids are compared as text, so Int 2 and Int? 2 both read "2"; the first match gives its bank
     * code, and no match or a null list gives an empty string.
     */
    protected fun getCurrencyName(
        currencies: ArrayList<CurrencyInfo>?,
        currencyId: Int?
    ): String {
        var currencyName = ""
        currencies?.firstOrNull { it.id.toString() == currencyId.toString() }?.let {
            currencyName = it.bankCode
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
        // The price text uses the search model's currency, or the repository's selected one.
        val priceText = viewModel.getPriceFullText(
            this,
            propertyInfo, getSelectedCurrencyUnit(model, viewModel)
        )

        price?.text = priceText
    }


    /**
     * A placeholder ad is built only when no ad exists and the id is non-empty; it turns on id
     * mode and the blank view. Any other case turns id mode off.
     */
    protected fun setPropertyExternalId(propertyId: String?) {
        if (viewModel.adInfo == null && !propertyId.isNullOrEmpty()) {
            isSearchingPropertyById = true
            viewModel.adInfo = AdInfo()
            viewModel.adInfo?.externalID = propertyId
            showBlankView(true)
        } else {
            isSearchingPropertyById = false
        }
    }


    protected fun setImagesAdapter(adInfo: AdInfo) {
        val latestVideo: CoverVideo? = adInfo.coverVideo

        // Original size with high priority and automatic disk caching; the adapter and
        // setToolBarImage both use these options.
        val imageOptions = RequestOptions().placeholder(R.drawable.no_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

        this.imageOptions = imageOptions
        // The adapter is created once; later binds reuse it and loadSwipeAblePhotoSliderData
        // pushes new photos into it.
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
                        // A tap opens the slider at position 0 without playing video, then reports
                        // the selected city and purpose when a purpose exists.
                        openImageSliderActivity(0, false)
                        val purpose = adInfo.purposeId
                        purpose?.let {
                            postImageClickedEvent(mSearchQueryModel?.selectedCity?.cityTitleLang1?:"",purpose)
                        }

                    }

                    override fun onCoverImageSuccess(success: Boolean) {
                        updateMediaCount()
                    }

                    // A failed cover with more than one item still updates the counter; with one
                    // item or none the indicator is hidden.
                    override fun onCoverImageFailed() {
                        if (mediaCount > 1) {
                            updateMediaCount()
                        } else {
                            indicator.visibility = View.GONE
                            indicatorBackground.visibility = View.GONE
                        }
                    }
                })

        swipeAbleImagesAdapter?.setCallBackListener(object : SwipeAbleImagesAdapterRevision2.SwipeablePhotoCallBack {
            override fun readyForTransition() {
                // The carousel adapter calls this when it is ready, and the postponed enter
                // transition starts.
                startPostponedEnterTransition()
            }
        })

    }



    /**
     * Full bind: slider data first, then the adapter creation and the carousel. initAreaUnitInfo
     * must run before the sections, because the header and details use areaUnit. Chips are built
     * only for live ads.
     */
    protected open fun setPropertyInfoOnViews(info: AdInfo?) {
        if (info == null) return
        if (favButton != null) {
            favButton!!.setImageResource(if (info.getIsFavourite()) R.drawable.ic_fav_group else R.drawable.ic_heart_filled_grey)
        }
        collapsingToolbar!!.setVisibility(View.VISIBLE)
        loadSwipeAblePhotoSliderData(info)
        setImagesAdapter(info)
        setRecyclerImageView()
        if (!viewModel.isMyProperty) {
            addChipsLists()
        }
        initAreaUnitInfo()
        addViewsOnRecyclerView(info)
        setPriceText(info, mSearchQueryModel, viewModel)
        setToolbarSubHeadingText()
        updateMediaCount()
    }


    /**
     * Fixed size, snapping and the indicator; the snap listener moves the counter only when there
     * is media and refreshes the toolbar thumbnail.
     */
    protected fun setRecyclerImageView() {
        rvImages!!.setHasFixedSize(true)
        rvImages!!.setAdapter(swipeAbleImagesAdapter)
        snapHelper.attachToRecyclerView(rvImages)
        indicator!!.attachToRecyclerView(rvImages!!)
        rvImages!!.addOnScrollListener(SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                if (mediaCount > 0) positionChangedListener(position)
                setToolBarImage()
            }
        }))
    }


    fun setStatusBarColor(color: Int) {
        // Has effect only when the view model allows a dynamic status bar colour.
        if (viewModel.isStatusBarColorDynamic()) {
            val window = window
            window.statusBarColor = color
        }
    }


    fun setToolBarImage() {
        val currentUrl = swipeAbleImagesAdapter?.currentImageUrl ?: ""
        // Thumbnail of the current carousel image: 500 by 500, centre-cropped with corners rounded
        // by 50 px.
        val options = imageOptions.clone().override(500, 500)
                .transform(CenterCrop(), RoundedCorners(50))
        toolbarImageView?.let { setImageView(it, currentUrl, options) }
    }


    /**
     * Slug counterpart of setPropertyExternalId with the same rules.
     */
    protected fun setPropertySlug(propertySlug: String) {
        if (viewModel.getAdInfo() == null && !TextUtils.isEmpty(propertySlug)) {
            isSearchingPropertyById = true
            viewModel.adInfo = AdInfo()
            viewModel.getAdInfo()?.setPropertySlug(propertySlug)
            showBlankView(true)
        } else {
            isSearchingPropertyById = false
        }
    }

    /**
     * Binds only when an ad exists; the area unit is set again after binding.
     */
    protected fun setViewBinding() {
        if (viewModel.getAdInfo() != null) {
            setPropertyInfoOnViews(viewModel.getAdInfo())
            initAreaUnitInfo()
        }
    }


    protected fun setupPropertyDetailList() {
        rootLayout = findViewById<View>(R.id.root_layout_property_details_revision_2) as ConstraintLayout
        rvContent = findViewById<View>(R.id.rvContent) as RecyclerView
        loader = findViewById(R.id.baseProgressbar)
        rvImages = findViewById<View>(R.id.images_rv) as RecyclerView
        appBarProgress = findViewById<View>(R.id.appbar_progressbar) as ProgressBar
        propertyDetailListAdapter = getPropertyDetailAdapter()
        // The anonymous manager lets isRVScrollEnabled stop vertical scrolling without a custom
        // RecyclerView.
        val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return isRVScrollEnabled
            }
        }
        if (rvContent != null) {
            rvContent!!.setLayoutManager(layoutManager)
        }
        if (rvContent != null) {
            rvContent!!.setItemAnimator(null)
        }
        if (rvContent != null) {
            rvContent!!.setAdapter(propertyDetailListAdapter)
        }

        // Needs rvContent and the adapter set above.
        addRecyclerPositionChangeListener()
        indicator = findViewById<View>(R.id.indicator) as ScrollingPagerIndicator
        indicatorBackground = findViewById(R.id.indicatorBackground)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        cancelButton = toolbar!!.findViewById<View>(R.id.ib_cancel) as ImageView
        shareButton = toolbar!!.findViewById<View>(R.id.ib_share) as ImageView
        favButton = toolbar!!.findViewById<View>(R.id.cb_fav) as ImageView
        btnMenu = toolbar!!.findViewById<View>(R.id.btn_dots_menu) as ImageButton
        tvEditProperty = toolbar!!.findViewById<View>(R.id.tv_edit_property) as AppCompatTextView
        collapsingToolbar = findViewById<View>(R.id.htab_collapse_toolbar) as CollapsingToolbarLayout
        clContent = findViewById<View>(R.id.cl_content) as ViewGroup?
        clMediaCount = findViewById<View>(R.id.cl_media_count) as ConstraintLayout
        mediaCountImage = findViewById<View>(R.id.iv_media_count) as ImageView
        mediaCountText = findViewById<View>(R.id.tv_media_count) as AppCompatTextView
        appBar = findViewById<View>(R.id.appbar) as AppBarLayout

        bedBathContainer = appBar!!.findViewById<View>(R.id.bed_bath_container) as ConstraintLayout
        price = bedBathContainer!!.findViewById<View>(R.id.title_tv_tb) as AppCompatTextView
        tbArea = bedBathContainer!!.findViewById<View>(R.id.tv_area_bd) as AppCompatTextView
        tbBed = bedBathContainer!!.findViewById<View>(R.id.tv_bed_bd) as AppCompatTextView
        tbBath = bedBathContainer!!.findViewById<View>(R.id.tv_bath_bd) as AppCompatTextView
        toolbarImageView = bedBathContainer!!.findViewById<View>(R.id.toolbar_image_view) as AppCompatImageView
        ivPlaceHolder = findViewById<View>(R.id.iv_placeholder_Gallery) as ImageView
        val mainView = findViewById<View>(android.R.id.content)
        // The insets listener returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { _, insets -> insets }
        // Must run last, because the listeners use the toolbar buttons and the app bar found
        // above.
        initToolbarClickListener()
    }


    open fun shareProperty(view: View?) {
        var link = ""
        // The user's own ad builds its link from the ad; a live one from the application context.
        link = if (viewModel.isMyProperty) {
            viewModel.getSharePropertyUrl(viewModel.getAdInfo()!!)
        } else {
            viewModel.getSharePropertyUrl(getApplicationContext())
        }
        val viewMsg = viewModel.getSharePropertyText(getApplicationContext())
        val title = getString(R.string.STR_SHARE_MSG_TITLE, if (viewModel.getAdInfo() != null) if (viewModel.getAdInfo()!!.getExternalID() != null) viewModel.getAdInfo()!!.getExternalID() else "" else "")
        val sendIntent = Intent()
        sendIntent.setAction(Intent.ACTION_SEND)
        // trimIndent removes the leading and trailing blank lines and the common indent: a message
        // "M" and link "L" become "M", an empty line, then "L".
        val share = "\n     " + viewMsg + "\n     \n     " + link + "\n     "
        sendIntent.putExtra(Intent.EXTRA_TEXT, share.trimIndent())
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sendIntent.putExtra(Intent.EXTRA_TITLE, title)
        sendIntent.setType("text/plain")
        startActivity(Intent.createChooser(sendIntent, title))
    }


    /**
     * The dialog window's background is transparent, so only the inflated layout's own background
     * shows.
     */
    fun showAlertDialog(icon: Int, titleText: String, description: Int) {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_dialog_verified_property, null)
        val image = dialogLayout.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = dialogLayout.findViewById<TextView>(R.id.tvDescription)
        image.setImageDrawable(getResources().getDrawable(icon))
        tvTitle.text = titleText.trim()
        tvDescription.text = getResources().getText(description)
        builder.setView(dialogLayout)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    protected fun showErrorView(ere: ErrorResponseEnum?) {
        // A null error hides the error view. A real error fills the screen only for id or
        // deep-link launches; other launches keep their content and only hide the progress.
        val callBecauseIdOrDeeplink = ere != null && (isSearchingPropertyById || isFromDeeplink)
        showBlankView(callBecauseIdOrDeeplink)
        setErrorViewVisibility(if (!callBecauseIdOrDeeplink) View.GONE else View.VISIBLE)
        if (ere != null) setErrorEnum(ere)
    }


    fun showHideLoader(show: Boolean) {
        // Works only when the slider loader is in the layout; its Lottie animation plays or stops
        // only when the consistent loader flag is on.
        val loaderView = findViewById<View>(R.id.image_slider_loader)
        if (loaderView != null) {
            val loader = loaderView.findViewById<View>(R.id.baseProgressbar)
            if (show) {
                loaderView.setVisibility(View.VISIBLE)
                if (loader is LottieAnimationView) {
                    if (getResources().getBoolean(R.bool.is_consistent_loader_enabled)) {
                        (loader as LottieAnimationView).playAnimation()
                    }
                }
            } else {
                loaderView.setVisibility(View.GONE)
                if (loader is LottieAnimationView) {
                    if (getResources().getBoolean(R.bool.is_consistent_loader_enabled)) {
                        (loader as LottieAnimationView).cancelAnimation()
                    }
                }
            }
        }
    }


    /**
     * Retry resets and resends the quick call. Filter changes also reload stale data and recheck
     * the network, a detail error shows the progress and restarts the ad LiveData, and any other
     * type just restarts it. Indefinite duration applies to a material Snackbar only.
     */
    open fun showInternetErrorSnackBar(show: Boolean, feedBackType: Int, rootView: ViewGroup?) {
        if (show) {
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
            if (snackBar is Snackbar) {
                (snackBar as Snackbar).duration = Snackbar.LENGTH_INDEFINITE
                (snackBar as Snackbar).show()
            }
        } else {
            hideInternetErrorSnackbarr()
        }
    }


    fun showMessageInSnackBar(msg: String?, btnColor: Int) {
        // A btnColor of 0 means the default button colour.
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
            AppAlerts.showSnack(
                clContent, this, msg, getString(R.string.dismiss),
                if (btnColor == 0) R.color.text_color_3 else btnColor, R.color.bg_color_4
            )
        }
    }


    /**
     * In right-to-left layouts the dropdown is moved by the negated end margin of the menu button;
     * in other layouts it uses the last xOffset, 0 unless set before.
     */
    fun showMyPropertyActionMenu(anchor: View?) {
        // Reverse xOffset for RTL based on the menu button's margin
        if (this.resources.getBoolean(R.bool.is_right_to_left)) {
            // Get layout parameters of the menu button
            val btnParams = btnMenu?.layoutParams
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
        OptionMenu(
            this,
            getToolbarOptionMenuList(),
            viewModel.adInfo!!,
            true
        ).showAsDropDown(anchor, xOffset, 0, Gravity.BOTTOM)
    }


    /**
     * true: dark status-bar icons, full-screen layout and a white bar. false: only the
     * light-status-bar flag is cleared and the bar goes transparent. The colour changes only when
     * it is dynamic.
     */
    fun updateStatusBarColor(translate: Boolean) {
        if (translate) {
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
        // The toolbar becomes the action bar with no up button and no title; toolbar views then
        // follow the ad's ownership.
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
        super.onObserve(event, `object`, fromRetry)
        // The image slider loader is hidden for every event before the switch.
        showHideLoader(false)
        when (event) {
            // Marks the ad LiveData as failed for lack of a connection after the error states are
            // drawn.
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                noInternetError()
                viewModel.setAdInfoLiveData(Resource.errorNoInternet(""))
            }

            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> when (`object`) {
                // Codes 0, 1 and 2 log a failed upgrade with a different event each.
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

                // Detail failure: the error is recorded, the progress hidden and the cached
                // content and buttons shown again.
                6 -> {
                    viewModel.setAdInfoLiveData(Resource.error(""))
                    showInternetFeedBackMessage = false
                    isDetailHitFailed = true
                    appBarProgress?.visibility = View.GONE
                    hideProgress()
                    clContent?.visibility = View.VISIBLE
                    llLeadsButtons?.visibility = View.VISIBLE
                }

                // Sets the trends flag so that waiting code proceeds.
                8 -> viewModel.indexesReceived.postValue(true)

                // The failure message arrives as fromRetry and is shown as text.
                14 -> showSnackBar(
                    clContent,
                    false, false, Gravity.BOTTOM,
                    leadButtonsView, this,
                    null,
                    fromRetry.toString(), getString(R.string.STR_OK)
                )

                17 -> propertyDetailListAdapter?.showPriceTrendsError()

                23 -> propertyDetailListAdapter?.showRecommendedError()

                // The snackbar shows the generic failure text, and both quota rows turn off their
                // loading state.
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

                // For the user's own ad, each event schedules a quick call retry after 2 s, up to
                // three in all.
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

                // Example: a message containing "Ad already reported" shows the duplicate text,
                // one containing "Too many reports today" the limit text, anything else the
                // generic text. The failure is logged with the description text.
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

                // Sets the plot finder flag so that waiting code proceeds.
                2925 -> viewModel.plotFinderUrlReceived.postValue(true)
            }

            ViewModelEventsEnum.ON_API_CALL_START -> when (`object`) {
                // The progress and hidden content apply only to id or deep-link launches, where
                // there is no ad to show meanwhile.
                6 -> {
                    appBarProgress?.visibility = View.VISIBLE
                    if (isFromDeeplink || isSearchingPropertyById) {
                        showProgress()
                        clContent?.visibility = View.GONE
                        llLeadsButtons?.visibility = View.GONE
                    }
                }

                37 -> {
                    addQuotaAvailabilityViewHolder(true)
                    addQuotaAvailabilityViewHolderCompose(true)
                }

                // The upgrade credits row is drawn loading on start and idle on stop, with the
                // last actionType.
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
                // No property found: the error view shows at once. After 100 ms, an online
                // ad-reference call also hides the progress, the content and the buttons.
                6 -> {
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

                // No recommendations: the section leaves both the adapter and the local list.
                23 -> {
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


    open fun onPropertyFavoriteClicked(
        externalId: String?,
        isCurrentlyFavorite: Boolean?,
        `object`: Int
    ) {
        // Without a user, and when favourites need login, the login flow starts with 101 and the
        // card position; otherwise the favourite action runs for that card.
        if (viewModel.userManager
                .userId == null && !resources.getBoolean(R.bool.is_show_favourites_without_login)
        ) {
            // 101 is passed as the request code, with the position, to the login flow.
            startLoginFlow(101, `object`)
        } else {
            performPropertyFavoriteAction(isCurrentlyFavorite!!, `object`)
        }
    }


    fun cancelPropertyDetail(view: View?) {
        onBackPressed()
    }


    open fun addQuotaAvailabilityViewHolder(isProductsQuotaAvailable: Boolean) {}


    open fun addQuotaAvailabilityViewHolderCompose(isProductsQuotaAvailable: Boolean) {}


    open fun getContentData() {}


    /**
     * Only valid once addChipsLists has created the chips adapter.
     */
    private fun addChipItemToList(
        chipsEnum: PropertyDetailsChipsBarEnum,
        isForView: Boolean
    ) {
        chipsAdapter.addItemToChipsList(chipsEnum, isForView)
    }



    private fun setElevationOfToolbarView(enabled: Boolean) {
        // The toolbar's selected state is what the collapsed and expanded looks toggle.
        toolbar.isSelected = enabled
    }



    private fun setToolbarAlpha(alpha: Float) {
        // Animates to the alpha over one second; each call starts a new animation on the toolbar.
        toolbar.animate().alpha(alpha).setDuration(1000).start()
    }


    private fun isErrorViewVisible(): Boolean {
        return flBlankView != null && flBlankView!!.visibility == View.VISIBLE
    }


    private fun setBlankViewVisibility(visibility: Int) {
        flBlankView?.visibility = visibility
    }


    private fun setErrorViewRetryListener(onRetryClickListener: View.OnClickListener) {
        errorViewHelper.setActionButtonListener(onRetryClickListener)
    }


    private fun notifyPropertyInfoChanged() {
        setPropertyInfoOnViews(viewModel.adInfo)
    }


    private fun postEventToFeaturedFragment(adInfo: AdInfo) {
        // The amenities section is refreshed from the ad's amenities.
        propertyDetailListAdapter?.updateAmenities(adInfo.amenities)
    }


    private fun retryPropertyDetails() {
        // Needs a current ad.
        getPropertyDetail(viewModel.adInfo!!)
    }





    private fun postPriceIndexInnerFragmentCallback(
        adInfo: AdInfo,
        viewQuery: PropertySearchQueryModel?
    ) {

        // Posted on rvContent so it runs after the current layout pass; without a search model
        // nothing is checked.
        rvContent.post { postPriceIndexCallback(this, viewQuery) }
    }


    /**
     * Card version: the favourite path posts the sticky event and the snackbar; the removal path
     * reads the card at index from mRecommendedPropertiesList for the undo snackbar, so the index
     * must still be valid.
     */
    protected open fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isFavourite: Boolean,
        index: Int
    ) {
        if (isFavourite) {
            postPropertyFavoriteEvent(propertyInfo.externalID)
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
            showFavoriteSnackBar()

        } else {
            if (EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java) == null) {
                postPropertyUnFavoriteEvent(propertyInfo.externalID)
            }
            val propertyInfoRemove: PropertyInfo = mRecommendedPropertiesList[index]
            showRemoveFavoriteSnackBar(
                propertyInfoRemove,
                propertyInfo.externalID,
                index
            )
        }

    }


    private fun postEventsToUpdateLeadButtonFragment(adInfo: AdInfo) {
        EventBus.getDefault()
            .post(UpdatePropertyLeadButtonsEvent(adInfo))
    }


    private fun postEventToLeadButtonFragment(adInfo: AdInfo) {
        // Posted on the button view so that it runs after the view is attached; without the view
        // nothing is posted.
        leadButtonsView?.post { postEventsToUpdateLeadButtonFragment(adInfo) }

    }


    /**
     * Optimistic toggle of one recommended card: the flag flips and the card redraws at once, and
     * a failure flips it back. Results arriving after the list was emptied are ignored.
     */
    protected open fun performPropertyFavoriteAction(
        isFavourite: Boolean?,
        index: Int
    ) {
        if (recommendedAdapter != null) {
            val propertyInfo: PropertyInfo = mRecommendedPropertiesList[index]
            propertyInfo.setIsFavourite(isFavourite!!)
            recommendedAdapter?.notifyItemChanged(index)

            viewModel.toggleFavorite(propertyInfo.externalID, isFavourite)
                .observe(
                        this
                    ) { apiResult: ApiResult<Boolean> ->
                        if (mRecommendedPropertiesList.size > 0) {
                            if (apiResult is ApiSuccess) {
                                val isUpdated = apiResult.data
                                if (isUpdated) {
                                    onFavoriteActionSuccess(
                                        propertyInfo,
                                        mSearchQueryModel,
                                        isFavourite,
                                        index
                                    )
                                }
                            } else if (apiResult is ApiError) {
                                val apiError = apiResult
                                if (apiError.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                                    noInternetError()
                                } else if (apiError.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                                    AppAlerts.showSnackBarWithoutAction(
                                        clContent,
                                        this@PropertyDetailActivityRevision2,
                                        getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                                        R.color.red,
                                        Gravity.BOTTOM
                                    )
                                }
                                // Undo the optimistic favourite toggle after a failed request
                                propertyInfo.setIsFavourite(!isFavourite)
                                recommendedAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
        }
    }


    private fun removeChipItem(chipsEnum: PropertyDetailsChipsBarEnum) {
        chipsAdapter.removeItemFromList(chipsEnum)
    }


    fun observeIndexes() {
        // Skipped for the user's own ad, and when there are no indexes unless the ad is for sale.
        // A rent ad with no indexes gets no tools section; a for-sale ad always does.
        viewModel.indexesReceived.observe(this) { isLoaded: Boolean ->
            if (viewModel.isMyProperty || !viewModel.hasIndexes && viewModel.adInfo?.purpose != PurposeEnum.for_sale.slug
            ) {
                return@observe
            }
            val adapter = propertyDetailListAdapter
            adapter?.addZameenTools(viewModel.adInfo!!, mSearchQueryModel, getAddress())
        }
    }


    /**
     * Class opened for recommended cards; subclasses return their own detail class.
     */
    protected open fun getPropertyDetailClassName(): Class<out PropertyDetailActivityRevision2<*>>? = PropertyDetailActivityRevision2::class.java

    open fun getMultiViewListingAdapter(context: Context?,
                                        list: List<PropertyInfo>?,
                                        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
                                        currencyRepository: CurrencyRepository?,
                                        areaRepository: AreaRepository?,
                                        mSearchQueryModel: PropertySearchQueryModel?,
                                        constraints: BaseFilterConstraints?,
                                        listener: MultiViewListingAdapter.OnClickListener?,
                                        viewType: ListingAdapterViewTypeEnum?,
                                        isMyProperty: Boolean,
                                        formatter: BaseStringResourceFormatter?,
                                        isRecommendedProperties: Boolean): MultiViewListingAdapter {
        // The last argument is passed as false.
        return MultiViewListingAdapter(context, list, mapBoxStaticImageGenerator, currencyRepository, areaRepository, mSearchQueryModel, constraints, listener, viewType, isMyProperty, formatter, isRecommendedProperties, false)
    }


    protected open fun getSendEmailClassName(): Class<out SendEmailActivity<*>>? = SendEmailActivity::class.java


    protected open fun getFilterSearchClass(): Class<out FilterSearchActivity<*>>? = FilterSearchActivity::class.java


    protected open fun getTrendsIndexesClass(): Class<out TrendsIndexActivityNew<*>>? = TrendsIndexActivityNew::class.java


    /**
     * Subclasses with a narrower VM override this so that the created view model matches VM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> {
        return DetailActivityViewModelBase::class.java as Class<VM>
    }


    override     fun getLayoutRes(): Int = R.layout.activity_property_detail_revision_2


    /**
     * Listener of the chat button
     */
    override fun onChatClick(propertyInfo: AdInfo) {
        onChatClicked(propertyInfo, mSearchQueryModel)
    }


    override fun onSendWhatsAppClick(info: AdInfo?) {

    }


    override fun getStatusBarBgColor(): Int {
        return Color.WHITE
    }



    protected  open fun logPropertyImpression(propertyInfo: PropertyInfo) {

    }


    protected  open fun getProductsQuotaAndCredits() {

    }


    protected  open fun getStoryAdDetail() {

    }



    open fun onStoryCardClick() {

    }



    open fun onQuickWhatsAppClickEvent(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum?) {

    }


    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_OFFER_DETAIL.value
    }


    open fun getUserSelectedCity() {

    }


    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
    }




    open fun getImageGalleryClass(): Class<out BaseActivity<*,*>>? = GalleryImagesActivity::class.java

    open fun onViewMoreAmenitiesClick(propertyInfo: AdInfo) {

    }

    open fun initMyPropertyView() {

    }


    open fun parseStoryAdModel() {


    }


    open fun pushPropertyViewEvent() {

    }


    open fun onQuickWhatsAppItemClickEvent(propertyInfo: AdInfo) {

    }




    open fun getPlotFinderClass(): Class<out PlotFinderActivityBase>? = PlotFinderActivityBase::class.java



    open fun getImageSliderClass(): Class<out ImageSliderActivity<*>>? {
        return ImageSliderActivity::class.java
    }

    open fun getMortgageClass(): Class<out MortgageActivityBase>? = MortgageActivityBase::class.java


    open fun getRecommendedPropertiesViewModel(): RecommendedPropertiesViewModelBase {
        return ViewModelProvider(this, viewModelFactory).get(RecommendedPropertiesViewModelBase::class.java)
    }


    protected open fun onChatClicked(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?) {

    }

    protected open fun onWhatsAppClick(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum?) {

    }


    protected open fun onSmsClicked(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?) {

    }


    protected open fun onSmsViewed(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?) {

    }


    protected open fun onPhoneClicked(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum?) {

    }


    protected open fun onPhoneViewed(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum?) {

    }


    protected open fun openPhoneScreen(metricEntityEnum: MetricEntityEnum) {

    }


    open fun openPurchaseQuotaCreditsScreen(productId: String) {

    }




    /**
     * The price goes through BigDecimal's exact value of the Double: 12500000.0 gives "12500000",
     * while a fraction such as 0.1 gives its full binary expansion. The down payment 30 and loan
     * period 10 are fixed in the query.
     */
    open fun getHomeLoanCalculatorUrl(adInfo: Double): String? {

        return "https://www.property-portal.example/tools/home-loan-calculator/search/?property_price=" + BigDecimal(adInfo) + "&down_payment=30&loan_period=10&webview=1"

    }



    protected open fun goToHomeScreen() {

    }


    open fun openAmenitiesBottomSheet(){
    }


    open fun openPropertyDescriptionBottomSheet(adInfo: AdInfo) {

    }



    protected fun onReadFullDescriptionClicked() {
        // Logs the full-description click for the current ad, noting whether it is the user's own.
        viewModel.logReadFullDescriptionClickEvent(viewModel.getAdInfo(), viewModel.isMyProperty)
    }




    protected  open fun getNearbyLocationClass(): Class<out NearbyLocationActivity<*>>? {
        return NearbyLocationActivity::class.java
    }



    protected open fun onListingItemClicked(propertyInfo: PropertyInfo, position: Int, viewType: ListingAdapterViewTypeEnum?) {

    }




    /**
     * listener of the item click
     */
    protected open fun getPropertyDetailItemsClickListener(): PropertyItemsSectionClickListener {
        // Every click method comes from the no-op listener except getFrom, which keeps its origin
        // in actionType; a null origin throws.
        return object : PropertyItemsSectionClickListener by NoOpPropertyItemsClickListener() {
            override fun getFrom(from: String?) {
                actionType = from!!
            }
        }
    }



    var layoutId: Int = -1


    val bindingVariable: Int = -1


    override fun updateStatusBarColor() {}


    /**
     * Returns null here, so the snackbar field stays null and showInternetErrorSnackBar shows
     * nothing unless a subclass returns a Snackbar or TSnackbar.
     */
    open fun showSnackBar(
        targetCoordinator: ViewGroup?,
        anchorTop: Boolean,
        autoHide: Boolean,
        animationDuration: Int, actionViewToAlignWidth: View?,
        context: Context,
        actionClickListener: View.OnClickListener?,
        message: String,
        actionText: String
    ): Any? {
        return null
    }


    open fun showCopyPropertyIdSnackBar() {}

    open fun showFavoriteSnackBar() {}

    open fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo, propertyId: String,
        position: Int
    ) {
    }


    open fun showRemoveFavoriteSnackBar(propertyInfo: AdInfo, propertyId: String) {}


    protected open fun startLoginFlow(requestCode: Int) {}


    protected open fun startLoginFlow(requestCode: Int, position: Int) {}


    protected open fun triggerPageViewEventForDeepLink() {}


    protected open fun updatePropertyStatus(adInfo: AdInfo) {}


    fun updatePropertyAction() {
        // The marker goes back to the caller as performedOperation on back press.
        actionPerformed = "propertyVisibilityChanged"
    }

    // Bodies of the callbacks that the screen posts or hands to listeners; each gets the screen
    // it runs for.

    private fun handleCancelClick(activity: PropertyDetailActivityRevision2<*>, v: View?) =
        activity.cancelPropertyDetail(v)

    /**
     * The share button sends the ad's link through the share chooser.
     */
    private fun handleShareClick(activity: PropertyDetailActivityRevision2<*>, v: View?) =
        activity.shareProperty(v)

    /** The favourite button flips the ad's favourite state. */
    private fun handleFavClick(activity: PropertyDetailActivityRevision2<*>, v: View?) =
        activity.onPropertyFavoriteClicked(activity.viewModel.adInfo?.getIsFavourite() != true)

    /**
     * The dots menu opens the own-property action menu under the button.
     */
    private fun handleMenuClick(activity: PropertyDetailActivityRevision2<*>, v: View?) =
        activity.showMyPropertyActionMenu(v)

    /**
     * Runs after the layout pass posted by noInternetError.
     */
    private fun noInternetErrorLambda12(activity: PropertyDetailActivityRevision2<*>) =
        activity.showContentAfterNoInternetError()

    /**
     * Runs one second after onCreate when the story cell has to be shown.
     */
    private fun onCreateLambda1(activity: PropertyDetailActivityRevision2<*>) =
        activity.scrollToUpgradeCredits()

    /**
     * Runs 800 ms after going offline while no error layout is visible.
     */
    private fun onNetworkConnectionChangedLambda43(activity: PropertyDetailActivityRevision2<*>) =
        activity.showNoInternetSnackBar()

    /**
     * Suspending call made on the main thread after the one-second delay in initLivePropertyView.
     */
    private suspend fun initLivePropertyViewUpdate(activity: PropertyDetailActivityRevision2<*>) =
        loadLivePropertyView(activity)

    /**
     * Callback of the non-confirmed WhatsApp path in onWhatsappButtonClick.
     */
    private fun onWhatsAppInitiated(activity: PropertyDetailActivityRevision2<*>, propertyInfo: AdInfo) =
        activity.trackWhatsappClick(propertyInfo)

    private fun postPriceIndexCallback(activity: PropertyDetailActivityRevision2<*>, model: PropertySearchQueryModel?) {
        // Without a search model the price index is not checked.
        model?.let { activity.handlePriceIndexCallback(it) }
    }

    /**
     * Called from the filter-change retry of the internet snackbar.
     */
    private fun onInternetChanged(isConnected: Boolean) = onNetworkConnectionChanged(isConnected)

    /** The toolbar as the action bar without its own title; the holder shows the title instead. */
    private fun setupToolbar(titleHolder: TextView, elevation: Float) {
        // Elevation goes on the app bar, not on the toolbar.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        titleHolder.visibility = View.VISIBLE
        ViewCompat.setElevation(appBar, elevation)
    }
}
