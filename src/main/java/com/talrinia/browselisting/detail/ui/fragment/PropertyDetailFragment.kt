/*
 * Shows one property listing as a vertical media rail behind a draggable bottom sheet whose
 * sections are built and held by PropertyDetailAdapter. The listing first comes in the arguments
 * and is drawn from that data at once. It is then replaced by each full detail response that
 * propertyInfoMutableLiveData delivers to handlePropertyDetailRequestResponse, which rebuilds the
 * rail, the sections and the information rows. When DLD features are enabled, dldViewModel
 * requests matched-property, building, transaction, trend, permit, average rent and service charge
 * data, and the public observe methods turn each response into rows or sections. Recommended
 * listings come from a BI source or a recommender, each able to fall back to the other. Favourites
 * are changed optimistically, reverted on failure and announced through sticky EventBus events,
 * and many open no-op hooks and class getters let subclasses add analytics and swap the screens
 * that are opened.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.browselisting.communication.CallListener
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import kotlin.math.roundToInt
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.model.PropertyHistoryData
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DLDViewModelBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.enums.SimilarAdsResponseEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.ui.VideoWebViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.widget.Button
import com.talrinia.browselisting.listing.enums.AreaBuildingGuideEnum
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.model.GuidesBody
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.util.Configuration
import com.talrinia.browselisting.detail.model.BarDetailsData
import com.talrinia.browselisting.detail.model.LineChartData
import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum
import com.talrinia.browselisting.utils.BounceEffectFactory
import com.talrinia.browselisting.utils.VerticalRecyclerItemMarginDrawableDecoration
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.VideoModel
import android.content.Intent
import com.talrinia.browselisting.detail.model.PopularLocationsData
import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse
import com.talrinia.common.model.detailSearch.matchedProperty.MatchedPropertyResponse
import com.talrinia.common.model.detailSearch.monthy.MonthlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import com.talrinia.common.model.detailSearch.transactionDetail.TransactionDetailResponse
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.FloorPlan
import com.talrinia.common.model.detailSearch.buildingDetail.Source as BuildingDetailSource
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.StringUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrinia.common.model.Agent
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.detailSearch.matchedProperty.HitsItem
import android.graphics.Rect
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.detail.ui.activity.AgentReviewsActivity
import com.talrinia.common.util.ApiUtilsBase
import kotlinx.coroutines.launch
import com.talrinia.common.model.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import com.talrinia.browselisting.detail.HeaderSizeCallback
import com.talrinia.browselisting.detail.PropertyDetailItemClickListener
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum
import com.talrinia.browselisting.detail.ui.PropertyDetailDLDVerificationBottomSheet
import com.talrinia.browselisting.detail.ui.PropertyDetailInfoBottomSheet
import com.talrinia.browselisting.detail.ui.activity.MortgageActivity
import com.talrinia.browselisting.detail.ui.activity.MortgageActivityRevision1
import com.talrinia.browselisting.detail.ui.activity.PropertyHistoryActivity
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.ui.BottomSheetPropertyStats
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.PropertyPackageEnum
import com.talrinia.common.ui.dialog.DialogBottomMessage
import android.app.Activity
import com.talrinia.browselisting.detail.TrendsDataHolder
import org.greenrobot.eventbus.EventBus
import android.view.Gravity
import com.talrinia.browselisting.detail.events.RailImagePositionEvent
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.FirstRunWizardController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity
import com.talrinia.browselisting.detail.ui.activity.NearbyLocationActivity
import com.talrinia.common.model.VirtualTourModel
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.ui.MapBoxActivity
import com.talrinia.common.enums.PropertyFacadeEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import java.math.RoundingMode
import androidx.fragment.app.viewModels
import com.talrinia.browselisting.communication.CommunicationHelper
import com.talrinia.browselisting.communication.CommunicationModel
import com.talrinia.browselisting.detail.events.UpdatePropertyLeadButtonsEvent
import com.talrinia.common.util.Utils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.talrinia.browselisting.detail.events.LinkedFloorPlanViewTypeEvent
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity
import com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew
import com.talrinia.browselisting.detail.ui.activity.QrCodeWebViewActivity
import com.talrinia.common.model.AdditionalRoom
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints


/**
 * The view model is generic so that subclasses can declare their own type, but getViewModel always
 * returns DetailActivityViewModelBase's class cast to Class<VM>, and several methods cast
 * viewModel back to that base type. The fragment is also its own connectivity listener and the
 * click listener of the media rail adapter.
 */
open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener, ImagesRailAdapter.OnClickListener {


    /**
     * Injected. Only showContactDetail uses it, to show the call options dialog for a phone number
     * found in the description.
     */
    @Inject
    lateinit var communicationManager: CommunicationManager


    @Inject
    lateinit var listingContactManager: ListingContactManager


    private var adInfo: PropertyStats? = null

    /**
     * Class name of the screen that opened this page, read from the "screen-name" argument. When
     * it is one of the two my-properties screens or the ad management screen, initDataAndListener
     * marks the listing as the user's own, and openImageSliderActivity hides the slider's lead
     * buttons.
     */
    private var mPreviousScreen: String = ""

    /**
     * External id that getPropertyDetail requests by. It wins over mPropertySlug when both are
     * set, and the refresh timer overwrites it before reloading.
     */
    private var mPropertyId: String? = null

    private var vMapsSection: View? = null

    private var vTrendsIndicesSection: View? = null

    private var layoutFloorPlanSection: View? = null

    private var layoutMortguageSection: View? = null

    /**
     * Full-page cover that showBlankView shows while there is nothing to draw, together with
     * hiding the share and favourite buttons.
     */
    private var flBlankView: FrameLayout? = null

    /**
     * Favourite toggle in the top bar. It is hidden for the user's own listings and when
     * is_favorite_property_enabled is off. Its icon follows PropertyInfo.isFavourite and uses the
     * grouped icon set when showGroupedIcons is true.
     */
    protected var ibFavButton: ImageView? = null

    /**
     * Shares a deep link to the listing. showBlankView hides it while the blank view is shown.
     */
    private var ibShareButton: ImageView? = null

    /**
     * Media of the listing, rebuilt by loadPhotoSlider in the order photos, panoramas, videos.
     * onRailImagePositionChange uses its size to reject out-of-range scroll targets.
     */
    var mediaModelList: ArrayList<MediaModel> = arrayListOf()

    /**
     * Area unit chosen by initAreaUnitInfo. It is given to the adapter's header and to
     * updateAreaUnit.
     */
    var areaUnit: AreaUnitInfo? = null

    /**
     * Rows of the information section. setPropertyInfoOnViews replaces it with a new list on every
     * call. The average rent and service charge responses insert into whatever list is current
     * when they arrive, and they then push the whole list to the adapter again.
     */
    var propertyInformationList: ArrayList<PropertyBuildingDetailsData> = arrayListOf()

    /**
     * Section names whose impression has already been logged. The detail list scroll listener
     * checks it, so each section is logged at most once per fragment.
     */
    var pageSectionList: ArrayList<String> = arrayListOf()

    /**
     * Slug that getPropertyDetail uses only when mPropertyId is null.
     */
    private var mPropertySlug: String? = null

    /**
     * Area and building guide links from the last guides response. handleGuidesResponse clears and
     * refills it, and setPropertyInfoOnViews hands the same list to the adapter again.
     */
    val list: ArrayList<AreaAndBuildingGuides> = arrayListOf()

    /**
     * Pending scroll of the rail to the image the user opened. Any rail scroll state change and
     * onDestroy remove it from the rail, so a scroll the user has started is not overridden.
     */
    var delayRunnable: Runnable? = null

    /**
     * Backing list of the recommended adapter. It is cleared and refilled on each recommended
     * result, and the favourite handlers index it by adapter position.
     */
    private var mRecommendedPropertiesList: ArrayList<PropertyInfo> = arrayListOf()

    /**
     * Floor plan images for the linked floor plan section. They are taken from the listing's
     * linkedFloorPlan or, when it has none, converted from its 2D floorPlans.
     */
    private val linkedFloorPlanImageList: ArrayList<FloorPlanImage> = arrayListOf()

    /**
     * 3D floor plan models. They are added only when remote config show_floor_plan_3d_live is
     * true.
     */
    private val linkedFloorPlanModelList: ArrayList<FloorPlanModel> = arrayListOf()

    private var linkedFloorPlanViewType: String = ""


    /**
     * Root content view. It anchors every top snackbar this fragment shows, and getRootView
     * returns it.
     */
    var clContent: ViewGroup? = null

    /**
     * Error layout. While it is visible, losing the connection does not add the internet error
     * snackbar on top.
     */
    private var clErrorLayout: ConstraintLayout? = null

    private var clOnboarding: ConstraintLayout? = null

    /**
     * Sale transactions split out of the last transaction response. It is replaced with a new list
     * on each response and passed to PropertyHistoryActivity by the see-more action.
     */
    private var saleTransactionList: ArrayList<PropertyHistoryData> = arrayListOf()

    /**
     * Rent transactions, filled and replaced together with saleTransactionList.
     */
    private var rentTransactionList: ArrayList<PropertyHistoryData> = arrayListOf()


    /**
     * Display order of information rows, keyed by string resource id. A row's rank is its indexOf
     * in this list, which returns the first match, so the repeated key_DLD_Last_Updated entries
     * all rank at their first position. Ids that are not listed, such as AVERAGE_RENT or
     * service_charges_title, rank -1.
     */
    private val propertyInfoFieldOrder: List<Int> by lazy {
        arrayListOf<Int>(
            R.string.key_DD_Community,
            R.string.key_DD_Sub_Community,
            R.string.key_DLD_Project_Status,
            R.string.key_TruCheck,
            R.string.key_stat_reference,
            R.string.ln_commute_A_vagent,
            R.string.ln_commute_B_vagent,
            R.string.key_DD_Completion,
            R.string.key_DD_constructionStatus,
            R.string.key_DLD_Project_Number,
            R.string.key_DLD_Last_Updated,
            R.string.key_DLD_Ownership,
            R.string.key_DD_Permit_Number,
            R.string.key_stat_mol_id,
            R.string.key_DD_Price_Per_Sqft,
            R.string.key_DD_Payment_Plan,
            R.string.key_DLD_Last_Updated,
            R.string.key_DLD_Last_Updated,
            R.string.key_DLD_Last_Updated,

            R.string.key_DD_Ready,
            R.string.key_DD_Rera_Dcr_number,
            R.string.key_DD_Dcr_number,
            R.string.key_DD_Rera_lspr_number,
            R.string.key_DD_Orn,
            R.string.key_DD_Rera_Service_charge,
            R.string.key_DLD_Transactions,
            R.string.key_DLD_DATA_TIME,
        )
    }


    /**
     * Same text as the "propertyInfo" key under which sendFavoritesData broadcasts the listing and
     * the 103 result returns it.
     */
    val PROPERTY_INFO_INTENT_KEY = "propertyInfo"


    // Inserts the entry before the first existing one that comes later in the field order
    private fun addPropertyInformationInOrder(data: PropertyBuildingDetailsData) {
        // Rank of the new row, or -1 when its id is not in propertyInfoFieldOrder.
        val newPosition = propertyInfoFieldOrder.indexOf(data.fieldNameRes)

        // Finds the first existing row that ranks after the new one. Rows ranked -1 never qualify,
        // so a listed id skips past them, while an unlisted id (-1) lands in front of the first
        // listed row. Example: with [Community(0), Project_Status(2)], a Sub_Community row (1)
        // gets insertAt 1, between them. When no row ranks later, -1 becomes the size and the row
        // is appended.
        val insertAt = propertyInformationList
            .indexOfFirst { existingData ->
                propertyInfoFieldOrder.indexOf(existingData.fieldNameRes) > newPosition
            }
            .takeIf { it != -1 } ?: propertyInformationList.size

        propertyInformationList.add(insertAt, data)
    }


    /**
     * Progress bar in the title. onObserve shows and hides it for API start and stop events with
     * code 6, and detail failures hide it.
     */
    private var pbHeader: ProgressBar? = null

    /**
     * Set to true after a no-internet failure, false after a detail request failure with code 6,
     * and back to null once a detail response arrives.
     */
    var showInternetFeedBackMessage: Boolean? = null

    /**
     * Read once by the exit shared element callback in onViewCreated, which clears it afterwards.
     */
    private var reenterState: Bundle? = null

    /**
     * Banner shown only when the listing's active flag is known and the listing is not active.
     */
    var tvPropertyNotAvailable: TextView? = null

    private var tvPropertyPackage: TextView? = null

    private var ivMarkerTip: ImageView? = null

    protected var ibShare: ImageButton? = null

    private var btnDotsMenu: ImageButton? = null

    private var tvCloseBtn: TextView? = null

    private var fragmentContainer: FrameLayout? = null

    /**
     * Rail position from which openImageSliderActivity last opened the slider. The exit shared
     * element callback remaps the transition only when the returning position differs from it.
     */
    var startPosition: Int = 0

    protected var flPropertyFeature: FrameLayout? = null

    protected var flRecommendedProperties: FrameLayout? = null

    /**
     * Container of the lead button bar. It is also the anchor of the internet error snackbar.
     */
    private var llLeadsButtons: LinearLayout? = null

    private var flLeadsButtons: FrameLayout? = null

    private var rlBottomDetails: RelativeLayout? = null

    private var iconSwipeLeft: ImageView? = null

    private var iconSwipeRight: ImageView? = null

    /**
     * Placeholder for a listing without media. It is shown only after the detail response, and its
     * bottom margin follows the sheet's peek height like the rail's.
     */
    private var noRailImage: LinearLayout? = null

    protected var ivFavorite: ImageButton? = null

    /**
     * Set from the is_my_property argument in onViewCreated and copied to viewModel.isMyProperty.
     * initDataAndListener may then change the view model's copy based on the previous screen, so
     * the two can differ. loadPhotoSlider reads this field, while most other checks read the view
     * model's copy.
     */
    var isMyProperty: Boolean = false

    /**
     * Read from the arguments. When true, thumbnailSimilarPropertiesCoverPhoto puts the current
     * cover URL onto each newly loaded listing.
     */
    var isDetailToDetailTransition = false

    /**
     * Read from is_from_deep_link in onViewCreated before the views are set up. When true, the
     * detail list is created in onViewCreated but gets its adapter only when the first detail
     * response calls setupPropertyDetailList, and load errors show the full error view.
     */
    var isFromDeeplink = false

    /**
     * Read in onCreate from IS_INITIAL_FRAGMENT and passed to the adapter's setPageLoadComplete.
     */
    private var isInitialFragment = false

    /**
     * When true, expanding or collapsing the sheet does not lock or unlock the host activity's
     * view pager.
     */
    protected var isRemarketingCampaign = false

    var strTextBody: String? = null

    var strTraceID: String? = null

    /**
     * Makes the rail scroll event fire once per fragment instance. Rebuilding the rail listener
     * does not reset it.
     */
    private var isScrollEventLogged = false

    /**
     * Set from outside this class. getLeadsClickListener returns it for the email lead and for
     * phone leads from the description.
     */
    @JvmField var leadsClickListener: LeadsClickListener? = null

    /**
     * Lead button bar taken from the view model. It exists only for listings that are not the
     * user's own, so calls on it do nothing otherwise.
     */
    protected var leadButtonsView: LeadsButtonViewMain? = null

    /**
     * Created by the first loadPhotoSlider call. Later calls change its fields and notify it
     * instead of creating a new one.
     */
    private var imagesRailAdapter: ImagesRailAdapter? = null

    /**
     * The search the user came from. It is passed to adapters and opened screens, and its areaInfo
     * takes precedence in initAreaUnitInfo.
     */
    protected var mSearchQueryModel: PropertySearchQueryModel? = null

    /**
     * Tap area that collapses the sheet. The sheet callback makes it visible above half expansion
     * and fades it in over the last tenth.
     */
    private var bottomSheetCollapseArea: View? = null

    /**
     * View carrying the BottomSheetBehavior that holds the detail list. The header size callback
     * sets its peek height.
     */
    private var propertyDetailBottomSheet: View? = null

    private var propertyDetailBottomSheetHandle: View? = null

    private var propertyDetailContainer: LinearLayout? = null

    private var propertyDetailList: RecyclerView? = null

    var propertyDetailListAdapter: PropertyDetailAdapter? = null

    private var ibBackButton: ImageView? = null

    /**
     * Vertical rail of media thumbnails laid out behind the sheet.
     */
    private var rvMediaRail: RecyclerView? = null

    /**
     * Timer started by startRefreshCountDownTimer. onPause cancels and clears it, and onResume
     * starts a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Kept so that loadPhotoSlider can remove the previous rail listener before adding a new one,
     * leaving exactly one.
     */
    private var mediaRailScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Kept for the same reason as mediaRailScrollListener, for the detail list.
     */
    private var detailListScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Read from is_from_recommended and mirrored into viewModel.isFromPropertyCarousel. When true,
     * sendFavoritesData sends no local broadcast.
     */
    var isFromRecommended: Boolean = false

    /**
     * Rail index to scroll to once the rail is built. It comes from the image_index argument, and
     * -1 is turned into 0.
     */
    private var propertyInfoImagePosition: Int = 0

    /**
     * Position of this listing in the caller's list, from property_info_list_position (0 when
     * missing). It is used for the host's next page requests after a retry and for close logging.
     */
    private var propertyInfoListingPosition: Int = -1

    private var scrollXPosition: Int = 0

    private var scrollYPosition = 0

    private var viewPager: VideoWebViewPager? = null

    /**
     * True when the page was opened for a deep-linked listing. Together with isFromDeeplink it
     * decides whether errors show the full error view or only hide progress.
     */
    private var isSearchingPropertyById: Boolean = false

    /**
     * Set after a detail request fails. openImageSliderActivity uses it to retry the detail once,
     * then clears it.
     */
    private var isDetailHitFailed: Boolean = false

    private var askAboutPropertyContainer: FrameLayout? = null

    private var isNavigatedFromOffPlan: Boolean = false

    /**
     * Commute points from the arguments. When both are null the commute section is removed. Either
     * one being set marks the favourite broadcast with is_from_commute.
     */
    var commuteLocationA: CommuteLocationInfo? = null

    var commuteLocationB: CommuteLocationInfo? = null

    /**
     * Sold or rented row floating above the sheet. Only checkSoldRentedPropertyStatus shows it.
     */
    private var propertyAvailabilityLayout: LinearLayout? = null

    private var propertyAvailabilityTitle: TextView? = null

    /**
     * Makes loadMonthlyData retry the monthly request at location level 2 at most once.
     */
    private var monthlyBIRequestCheck: Boolean = false

    /**
     * True while the recommended ids came from the BI source. getRecommendedPropertiesByIds then
     * sorts the result and, when it gets no data, falls back to the recommender.
     */
    private var isRecommendedPropertiesFromBI: Boolean = false

    /**
     * Created by getRecommendedPropertiesViewModel in onViewCreated before initDataAndListener,
     * because showing a detailed listing already fetches recommended ids through it.
     */
    private var recommendedViewModel: RecommendedPropertiesViewModelBase? = null


    /**
     * Created once by initRecommendedProperties and reused. The recommended favourite handlers act
     * only when it is set.
     */
    protected var recommendedAdapter: MultiViewListingAdapter? = null


    /**
     * Created lazily from the same factory, scoped to this fragment. It runs every DLD request,
     * and its results come back through its live data or through the public observe methods.
     */
    val dldViewModel: DLDViewModelBase by lazy {
        ViewModelProvider(this, viewModelFactory).get(DLDViewModelBase::class.java)
    }



    /**
     * The row appears only for the exact, case-sensitive strings "Sold" and "Rented". Any other
     * status keeps the adapter header shown and the row hidden.
     */
    private fun checkSoldRentedPropertyStatus(propertyStatus: String) {
        var isSoldOrRentedStatus = false

        // Check property status
        if (propertyStatus == "Sold" || propertyStatus == "Rented") {
            isSoldOrRentedStatus = true


        }

        // Update header via adapter and toggle the floating availability row
        propertyDetailListAdapter?.updateHeader(!isSoldOrRentedStatus)
        propertyAvailabilityLayout?.visibility = if (isSoldOrRentedStatus) View.VISIBLE else View.GONE

        if (isSoldOrRentedStatus) {
            propertyAvailabilityLayout?.apply {
                // Places the row just above the collapsed sheet: its bottom margin is the peek
                // height minus _39sdp. With no sheet view, the margin is left unchanged.
                val params =
                    layoutParams as ViewGroup.MarginLayoutParams
                propertyDetailBottomSheet?.let { bottomSheet ->
                    params.bottomMargin =
                        BottomSheetBehavior.from(bottomSheet).peekHeight - resources.getDimensionPixelSize(
                            R.dimen._39sdp
                        )
                }

                layoutParams = params
                // post waits for a layout pass with the new margin before the row's text is set
                // and it is slid by the _minus52sdp dimension over 400 ms. translationYBy is
                // relative, so each call moves the row by that amount again.
                post {
                    propertyAvailabilityTitle?.text =
                        getPropertyStatus(propertyStatus)
                    animate()
                        .translationYBy(resources.getDimensionPixelSize(R.dimen._minus52sdp).toFloat())
                        .setDuration(400L)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }
        }
    }


        /**
         * Asks the BI source for similar listing ids of the current listing; nothing happens while
         * the listing is null. Success logs a data-received event, stores the ids on the view
         * model and loads their listings. No data or a request failure logs the message and falls
         * back to the recommender. No internet shows the recommended error, and other errors leave
         * the section as it is.
         */
        private fun fetchRecommendedIdsFromBI() {
            val propertyInfo = viewModel.propertyInfo
            propertyInfo?.let {
                dldViewModel.fetchRecommendedProperties(it.externalID)
                    .observe(viewLifecycleOwner) {
                        when (it) {
                            is ApiSuccess -> {
                                viewModel.logSimilarAdsBIEvent(
                                    propertyInfo,
                                    SimilarAdsResponseEnum.DATA_RECEIVED.value
                                )
                                isRecommendedPropertiesFromBI = true
                                // Null ids are dropped. An empty list is still sent to
                                // getRecommendedPropertiesByIds.
                                viewModel.similarPropertiesIdsList = it.data.orEmpty().filterNotNull()
                                getRecommendedPropertiesByIds(it.data.orEmpty().filterNotNull())
                            }

                            is ApiError -> {
                                if (it.error == ErrorResponseEnum.NO_DATA_RECEIVED
                                    || it.error == ErrorResponseEnum.API_REQUEST_FAILURE
                                ) {
                                    viewModel.logSimilarAdsBIEvent(propertyInfo, it.message)
                                    fetchRecommendedIdsFromRecommender()
                                } else if (it.error == ErrorResponseEnum.NO_INTERNET_CONNECTION)
                                    propertyDetailListAdapter?.showRecommendedError()
                            }
                            else -> {}
                        }
                    }
            }
        }


        private fun fetchRecommendedIdsFromRecommender() {
            // Null or empty ids remove the recommended section. When recommendedViewModel is null,
            // nothing is observed and the loader stays.
            recommendedViewModel?.getRecommendedListingIds()?.observe(viewLifecycleOwner) { data ->
                if (data.data.isNullOrEmpty()) {
                    propertyDetailListAdapter?.removeRecommendedPropertiesView()
                    return@observe
                }
                getRecommendedPropertiesByIds(data.data!!)
            }
        }


        /**
         * Entry point of the recommended section, used only for listings that are not the user's
         * own. Online, it shows the loader, hands the current listing to the recommender view
         * model and picks the id source by the recommender variant flag. Offline, it shows the
         * section's error instead.
         */
        private fun fetchRecommendedPropertiesIds() {
            if (viewModel.isConnectedToInternet() && !viewModel.isMyProperty) {
                // Show the loader while the recommended property ids are fetched
                propertyDetailListAdapter?.showRecommendedLoader()

                // We are passing the current selected property information
                // So recommender can retrieve IDs related to this selected property
                recommendedViewModel?.propertyInfo = viewModel.propertyInfo
                if (viewModel.isRecommenderVariantEnabled()) {
                    fetchRecommendedIdsFromBI()
                } else {
                    fetchRecommendedIdsFromRecommender()
                }
            } else if (!viewModel.isMyProperty) {
                propertyDetailListAdapter?.showRecommendedError()
            }
        }


        /**
         * The adapter shows the count once the view model's live data delivers it. The observer
         * ends with the view lifecycle.
         */
        private fun getAgentReviewsCount(agentId: String) {
            viewModel.getAgentReviewsCount(agentId).observe(viewLifecycleOwner) { reviews ->
                propertyDetailListAdapter?.updateAgentReviewsCount(reviews)
            }
        }



        /**
         * Maps a project status to its label, ignoring case under Locale.ROOT. Unknown values give
         * an empty result, and processBuildingDetailResponse then adds no status row.
         */
        private fun getDLDProjectStatus(projectStatus: String): String {
            var projectStatusToDisplay = ""
            when (projectStatus.lowercase(Locale.ROOT)) {
                "active" -> {
                    projectStatusToDisplay =
                        resources.getString(R.string.STR_DLD_PROJECT_STATUS_ACTIVE)
                }
                "frozen" -> {
                    projectStatusToDisplay =
                        resources.getString(R.string.STR_DLD_PROJECT_STATUS_FROZEN)
                }
                "finished" -> {
                    projectStatusToDisplay =
                        resources.getString(R.string.STR_DLD_PROJECT_STATUS_FINISHED)
                }
                "cancelled" -> {
                    projectStatusToDisplay =
                        resources.getString(R.string.STR_DLD_PROJECT_STATUS_CANCELLED)
                }
            }
            return projectStatusToDisplay
        }


        /**
         * Maps a usage value to its label, ignoring case. "commercial" and "residential" reuse the
         * general labels, and unknown values give an empty result, which adds no usage row.
         */
        private fun getDLDUsage(usage: String): String {
            var propertyUsage = ""
            when (usage.lowercase(Locale.ROOT)) {
                "agricultural" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_DLD_USAGE_AGRICULTURE)
                }
                "commercial" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_COMMERCIAL)
                }
                "public_facilities" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_DLD_USAGE_Public_Fac)
                }
                "residential" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_RESIDENTIAL)
                }
                "government_authorities" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_DLD_USAGE_GOVT_AUTH)
                }
                "industrial" -> {
                    propertyUsage =
                        resources.getString(R.string.STR_DLD_USAGE_INDUSTRIAL)
                }
            }
            return propertyUsage
        }


        /**
         * Both flags are compared ignoring case. Y and Y gives both labels, Y and N freehold, N
         * and Y leasehold; every other pair gives an empty result, which adds no ownership row.
         */
        private fun getOwnerShip(freehold: String, leasehold: String): String {
            return when {
                freehold.equals("Y", true) && leasehold.equals("Y", true) -> {
                    resources.getString(R.string.STR_DLD_FREEHOLD_LEASEHOLD)
                }

                freehold.equals("Y", true) && leasehold.equals("N", true) -> {
                    resources.getString(R.string.STR_DLD_FREEHOLD)
                }

                freehold.equals("N", true) && leasehold.equals("Y", true) -> {
                    resources.getString(R.string.STR_DLD_LEASEHOLD)
                }
                else -> ""
            }
        }


    /**
     * Requests the full detail in the user's language, by id or, without an id, by slug. With
     * neither set, nothing is requested. The result comes back through propertyInfoMutableLiveData
     * to handlePropertyDetailRequestResponse.
     */
    private fun getPropertyDetail() {
        when {
            mPropertyId != null -> {
                isDetailHitFailed = false
                viewModel.processPropertyDetailsServerRequest(
                    mPropertyId ?: "",
                    Configuration.getLanguageEnum(
                        viewModel.preferenceHandler
                    )
                )
            }
            mPropertySlug != null -> {
                isDetailHitFailed = false
                viewModel.processPropertyDetailsBySlugServerRequest(
                    mPropertySlug ?: "",
                    Configuration.getLanguageEnum(
                        viewModel.preferenceHandler
                    )
                )
            }
        }
    }



    /**
     * Uses the same exact status strings as checkSoldRentedPropertyStatus; any other status gives
     * an empty title.
     */
    private fun getPropertyStatus(propertyStatus: String?): String {
        return when (propertyStatus) {
            "Sold" -> resources.getString(R.string.trakheesi_property_availability_sold_status)
            "Rented" -> resources.getString(R.string.trakheesi_property_availability_rent_status)
            else -> ""
        }
    }

    /**
     * Loads the listings for the ids and fills the recommended list; the list is cleared on every
     * result, errors included. For BI results, the data is first passed to
     * getSortedSimilarAdsFromAlgolia. No data from BI clears the flag and retries with the
     * recommender, while no data from the recommender removes the section. No internet runs the
     * whole page's offline handling.
     */
    private fun getRecommendedPropertiesByIds(ids: List<Double>) {
        viewModel?.getRecommendedListingByIds(
            ids,
            isRecommendedPropertiesFromBI
        )?.observe(viewLifecycleOwner) { result ->
            mRecommendedPropertiesList.clear()
            if (result is ApiSuccess<*>) {
                if (isRecommendedPropertiesFromBI) {
                    viewModel.getSortedSimilarAdsFromAlgolia(result.data as MutableList<PropertyInfo>)
                }
                mRecommendedPropertiesList.addAll(result.data as List<PropertyInfo>)
                propertyDetailListAdapter?.showRecommendedList(mRecommendedPropertiesList)
            } else if (result is ApiError) {
                if (result.error == ErrorResponseEnum.NO_DATA_RECEIVED) {
                    if (isRecommendedPropertiesFromBI) {
                        isRecommendedPropertiesFromBI = false
                        fetchRecommendedIdsFromRecommender()
                    } else {
                        propertyDetailListAdapter?.removeRecommendedPropertiesView()
                    }
                } else if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    observeNoInternetConnectionResponse()
                }
            }
        }
    }


    /**
     * The recommender variant uses the similar-properties card layout; otherwise the plain
     * vertical layout is used.
     */
    private fun getRecommendedViewType(): ListingAdapterViewTypeEnum {
        return if (viewModel.isRecommenderVariantEnabled()) {
            ListingAdapterViewTypeEnum.VIEW_TYPE_SIMILAR_PROPERTIES_CARD
        } else {
            ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL
        }
    }


    /**
     * Gives the display height in pixels, or 0 when the fragment has no activity.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        this.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    /**
     * Rebuilds the guides with the area guide first, then the building guide, each only when its
     * url is non-null. Titles and types are set here. A null body leaves the list empty. The same
     * list object goes to the adapter and onto the listing.
     */
    private fun handleGuidesResponse(guidesBody: GuidesBody?) {
        list.clear()
        val areaGuideLink: AreaAndBuildingGuides? = guidesBody?.areaGuideLink
        if (areaGuideLink?.url != null) {
            areaGuideLink.guideTitle = resources.getString(R.string.lbl_area_guides)
            areaGuideLink.type = AreaBuildingGuideEnum.AREA_GUIDE.type
            list.add(areaGuideLink)
        }
        val buildingGuideLink: AreaAndBuildingGuides? = guidesBody?.buildingGuideLink
        if (buildingGuideLink?.url != null) {
            buildingGuideLink.guideTitle = resources.getString(R.string.lbl_building_guides)
            buildingGuideLink.type = AreaBuildingGuideEnum.BUILDING_GUIDE.type
            list.add(buildingGuideLink)
        }
        propertyDetailListAdapter?.updateGuides(list)
        viewModel.propertyInfo?.areaBuildingGuides = list
    }


    /**
     * Reads every argument into the view model and the fields, then draws the listing the
     * arguments carry. propertyInfo is cleared first, so when there is no propertyInfo argument
     * nothing is drawn and initLinkedFloorPlans only removes the floor plan section.
     */
    private fun initDataAndListener() {

        viewModel.apply {
            propertyInfo = null
            if (arguments != null) {

                propertyInfo = arguments?.getParcelable("propertyInfo")
                mSearchQueryModel =
                    arguments?.getParcelable("property_search_query_model")
                isDetailToDetailTransition = requireArguments().getBoolean(
                    "isDetailToDetailTransition",
                    false
                )
                propertyInfoListingPosition = requireArguments().getInt(
                    "property_info_list_position",
                    0
                )
                isFromRecommended =
                    requireArguments().getBoolean("is_from_recommended", false)
                viewModel.isFromPropertyCarousel = isFromRecommended
                isRemarketingCampaign =
                    requireArguments().getBoolean("is_remarketing_campaign", false)
                mPreviousScreen = arguments?.getString("screen-name") ?: ""
                commuteLocationA =
                    arguments?.getParcelable("commute_location_a")
                commuteLocationB =
                    arguments?.getParcelable("commute_location_b")
                flowType = arguments?.getString("flow_type")
                // isFromDeeplink was already read in onViewCreated. A deep-linked listing takes
                // its favourite state from the local favourites store.
                if (isFromDeeplink) {
                    isSearchingPropertyById = true
                    setFavouritesForDeepLinkProperty()
                }
                // Marks the listing as the user's own when the previous screen is one of the three
                // management screens. This runs after onViewCreated has copied is_my_property into
                // the view model.
                setIsMyProperty(
                    arrayOf(
                        ClassNameEnum.MY_PROPERTIES_FRAGMENT.className,
                        ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className,
                        ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className
                    ).contains(mPreviousScreen)
                )
                setViewBinding()
            }
            // With a listing present: its id and slug are kept for later detail requests, and the
            // lead bar, rail and sections are drawn from the passed data.
            propertyInfo?.let { it1 ->
                mPropertyId = it1.externalID
                mPropertySlug = it1.slug
                setLeadsButtonBinding(it1)
                initLivePropertyView()
                setSpannableDescription()
                ibFavButton?.setOnClickListener {
                    handleFavButtonClick(this@PropertyDetailFragment, it)
                }
                propertyDetailListAdapter?.addChipsView()
                // The error view's button reloads the detail only when its label equals
                // STR_SEARCH_RETRY. Any other button label finishes the activity.
                setErrorViewRetryListener {
                    if (it is Button) {
                        when {
                            it.text == getString(R.string.STR_SEARCH_RETRY) -> {
                                hideInternetErrorSnackbar()
                                getPropertyDetail()
                            }
                            else -> {
                                goBack()
                            }
                        }
                    }
                }
            }
        }
        initLinkedFloorPlans()
    }


    /**
     * For other people's listings, puts the view model's lead button bar into the container at
     * full width, replacing any earlier bar. For the user's own listing, hides the container.
     */
    private fun initLeadButtons() {
        llLeadsButtons = view?.findViewById(R.id.ll_lead_buttons)
        if (!viewModel.isMyProperty) {
            leadButtonsView = context?.let { viewModel.getLeadButtonView(it) }
            leadButtonsView?.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            llLeadsButtons?.removeAllViews()
            llLeadsButtons?.addView(leadButtonsView)
        } else {
            llLeadsButtons?.visibility = View.GONE
        }
    }


    /**
     * Rebuilds the floor plan lists from the listing. With a linked floor plan, its images, and
     * its 3D models when allowed, feed the section, and its first image is also added to the rail.
     * Without one, the 2D floorPlans are converted. With no listing at all, the section is
     * removed. It runs on every setPropertyInfoOnViews call and detail response.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initLinkedFloorPlans() {
        linkedFloorPlanImageList.clear()
        linkedFloorPlanModelList.clear()
        if (viewModel.propertyInfo != null) {
            if (viewModel.propertyInfo?.linkedFloorPlan != null) {
                if (viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage != null) {
                    linkedFloorPlanImageList.addAll(viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage!!)
                    (viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage)?.firstOrNull()
                        ?.let {
                            imagesRailAdapter?.addFloorPlanImage(
                                it
                            )
                            imagesRailAdapter?.notifyDataSetChanged()
                        }
                }
                if (viewModel.firebaseRemoteConfig()
                        .getBoolean("show_floor_plan_3d_live")
                ) {
                    if (viewModel.propertyInfo?.linkedFloorPlan?.floorPlanModels != null) {
                        linkedFloorPlanModelList.addAll(viewModel.propertyInfo?.linkedFloorPlan?.floorPlanModels!!)
                    }
                }
                // The section is added only when images or models remain. A linked plan with
                // neither adds nothing and removes nothing.
                if (linkedFloorPlanImageList.isNotEmpty() || linkedFloorPlanModelList.isNotEmpty()) {
                    propertyDetailListAdapter?.addLinkedFloorPlanView(
                        linkedFloorPlanImageList,
                        linkedFloorPlanModelList
                    )
                }
            } else {
                // After populateFloorPlans2DData stores a linkedFloorPlan on the listing, later
                // calls take the branch above instead.
                if (!viewModel.propertyInfo?.floorPlans.isNullOrEmpty()) {
                    populateFloorPlans2DData()
                }
            }
        } else {
            propertyDetailListAdapter?.removeLinkedFloorPlanView()
        }
    }


    /**
     * Reloads the detail only when the given fragment already has a listing. Takes the fragment as
     * a parameter so the posted call from initLivePropertyView works on that instance.
     */
    private fun refreshPropertyDetailIfLoaded(detailFragment: PropertyDetailFragment<*>) {
        if ((detailFragment.viewModel as DetailActivityViewModelBase).propertyInfo != null) {
            detailFragment.getPropertyDetail()
        }
    }


    /**
     * Adds the recommended section only for other people's listings, reusing the adapter when one
     * exists.
     */
    private fun initRecommendedProperties() {
        if (viewModel.isMyProperty.not()) {
            recommendedAdapter = recommendedAdapter ?: getRecommendedPropertiesAdapter()
            propertyDetailListAdapter?.addRecommendedPropertiesView(
                fetchRecommendedList = true,
                showRecommendations = false,
                altIdForRecommendations = ArrayList(),
                recommendedPropertiesAdapter = recommendedAdapter
            )
        }
    }


    companion object {
        // Argument keys: the same keys under which PropertyDetailActivityRevision3 fills the
        // fragment's arguments and ImageSliderActivity reads its extras.
        const val KEY_RESULT_SOURCE = PropertyDetailActivityRevision3.RESULT_SOURCE_KEY
        const val KEY_IS_FROM_WEB = PropertyDetailActivityRevision3.IS_FROM_WEB
        const val KEY_ADAPTER_POSITION = ImageSliderActivity.MEDIAPOSITION
        const val KEY_OPEN_FULL_SCREEN = ImageSliderActivity.OPEN_FULL_SCREEN
        const val KEY_IS_VIDEO = ImageSliderActivity.IS_VIDEO

        /** Broadcast to the property carousel that opened this page, which scrolls once the page closes. */
        const val KEY_VIEW_PAGER_DELAYED_SCROLL = "view_pager_delayed_scroll"

        // utm_campaign of links shared from the detail page: "<event>_<page>".
        const val PROPERTY_SHARE_EVENT = "property_share"
        const val PROPERTY_PAGE_EVENT = "property_page"

        // The page's favourite button toggles the listing's favourite state.
        private fun handleFavButtonClick(fragment: PropertyDetailFragment<*>, view: View) {
            fragment.onFavoriteButtonClicked(view)
        }

        // Retry action of the internet error snackbar
        private fun showInternetErrorSnackbarClick(
            fragment: PropertyDetailFragment<*>,
            v: View
        ) {
            // Back online: hide the snackbar, then repeat what the failure may have cut short.
            // That means trends and matched data when the detail was loaded, or the detail itself
            // when it was not, plus recommended ids and the host activity's next pages for the
            // list, commute and map flows. Still offline: the snackbar is shown again.
            if (fragment.viewModel.isConnectedToInternet()) {
                fragment.hideInternetErrorSnackbar()
                // Requires a listing whose isDetailAvailable is set; the !! operators throw
                // otherwise.
                if (fragment.viewModel.propertyInfo?.isDetailAvailable!!) {
                    fragment.loadTrendsAndIndices()
                    fragment.prepareMatchedPropertyDetailsRequest(fragment.viewModel.propertyInfo!!)

                } else {
                    fragment.retryPropertyDetails()
                }
                fragment.fetchRecommendedPropertiesIds()

                if (fragment.activity is PropertyDetailActivityRevision3<*>) {
                    (fragment.activity as? PropertyDetailActivityRevision3<*>)?.nextPageRequest(
                        fragment.propertyInfoListingPosition
                    )
                    (fragment.activity as? PropertyDetailActivityRevision3<*>)?.nextPageRequestForCommute(
                        fragment.propertyInfoListingPosition
                    )
                    (fragment.activity as? PropertyDetailActivityRevision3<*>)?.nextPageRequestForMapListings(
                        fragment.propertyInfoListingPosition
                    )
                }
            } else {
                fragment.showInternetErrorSnackbar()
            }
        }

        private fun onDetailCloseClick(fragment: PropertyDetailFragment<*>, view: View) {
            fragment.cancelPropertyDetail()
            if(fragment.viewModel.isSwipeableDetailViewEnabled()){
                fragment.viewModel.logOfferDetailClose(
                    fragment.propertyInfoListingPosition,
                    fragment.viewModel.propertyInfo,
                    fragment.mSearchQueryModel,
                    fragment.viewModel.getSortString(fragment.mSearchQueryModel?.sort))
            }
        }

        // Sheet states: 4 is collapsed, 3 is expanded
        private fun onSheetToggleClick(view: View) {
            if (BottomSheetBehavior.from(view).state == 4) {
                BottomSheetBehavior.from(view).setState(3)
            } else if (BottomSheetBehavior.from(view).state == 3) {
                BottomSheetBehavior.from(view).setState(4)
            }
        }

        private fun onSheetCollapseClick(fragment: PropertyDetailFragment<*>, view: View) {
            fragment.propertyDetailBottomSheet?.let {
                if (BottomSheetBehavior.from(it).state == 3) {
                    BottomSheetBehavior.from(it).setState(4)
                }
            }
        }
    }


    /**
     * Uses the first hit whose externalId equals the listing's and that is either mapped
     * (isMappedNova equal to 1) or has a confidence of at least 1, a missing confidence counting
     * as 1. Example: confidence 0.8 with isMappedNova 0 is skipped, and the same hit with
     * isMappedNova 1 is used. Transaction and building details are requested only after a usable
     * hit, so without one those sections never load.
     */
    private fun loadMatchedPropertyData() {
        // Uses the first hit that matches this listing and is mapped or confident enough
        val hits = viewModel.propertyInfo?.matchedPropertyResponse?.hits?.hits ?: emptyList()
        for (item in hits) {
            if (item?.source?.externalId != viewModel.propertyInfo?.externalID) {
                continue
            }
            val isMappedNova = item?.source?.isMappedNova?.toDouble() == 1.0
            val confidenceLevel = item?.source?.weightedConfidenceLevel?.toDouble() ?: 1.0
            if (!(confidenceLevel >= 1.0) && !isMappedNova) {
                continue
            }
            val list: ArrayList<PropertyBuildingDetailsData> =
                processMatchedPropertyData(item, viewModel.propertyInfo!!, viewModel.areaUnit)
            if (list.isNotEmpty()) {
                propertyDetailListAdapter?.addValidatedInformationView(list)
            }
            prepareTransactionDetailsRequest(viewModel.propertyInfo!!)
            prepareBuildingDetailsRequest(viewModel.propertyInfo!!)
            return
        }

        val hitsAgain = viewModel.propertyInfo?.matchedPropertyResponse?.hits?.hits ?: emptyList()
        for (item in hitsAgain) {
            if (item?.source?.externalId != viewModel.propertyInfo!!.externalID) {
                continue
            }
            val isMappedNova = item?.source?.isMappedNova?.toDouble() == 1.0
            val confidenceLevel = item?.source?.weightedConfidenceLevel?.toDouble() ?: 1.0
            if (!(confidenceLevel >= 1.0) && !isMappedNova) {
                continue
            }
            val list: ArrayList<PropertyBuildingDetailsData> =
                processMatchedPropertyData(item, viewModel.propertyInfo!!, viewModel.areaUnit)
            if (list.isNotEmpty()) {
                propertyDetailListAdapter?.addValidatedInformationView(list)
            }
            prepareTransactionDetailsRequest(viewModel.propertyInfo!!)
            prepareBuildingDetailsRequest(viewModel.propertyInfo!!)
            break
        }
    }


    /**
     * Does nothing when the hit list is null. With 4 or fewer hits and no retry yet, it switches
     * the view model to location level 2, requests again and returns. The new response comes back
     * here through observeMonthlyPriceTrendResponse and, with the flag set, is drawn whatever its
     * size. Example: 3 hits the first time causes a level 2 request, and 3 hits the second time
     * are drawn.
     */
    private fun loadMonthlyData() {
        val hitList = viewModel.propertyInfo?.monthlyPriceTrendResponse?.hits?.hits
        hitList?.let {
            if ((viewModel.propertyInfo?.monthlyPriceTrendResponse == null
                || hitList.size <= 4) && !monthlyBIRequestCheck
            ) {
                viewModel.lineBarChartLocLevel = 2
                invokeMonthlyTrendingApi(
                    viewModel.propertyInfo!!,
                    viewModel.lineBarChartLocLevel
                )
                monthlyBIRequestCheck = true
                return
            }
            // The bar chart is added only when the first value is a number. Both values are
            // rounded to the nearest whole number, halves going up, so 12.5 shows as 13 and 12.4
            // as 12.
            val (first, second) = dldViewModel.processDLDMonthlyData(
                viewModel.propertyInfo!!,
                it.filterNotNull()
            )
            if (!first.isNaN()) {
                val data = BarDetailsData(
                    first.roundToInt().toString(),
                    second.roundToInt().toString()
                )
                propertyDetailListAdapter?.addTrendsView()
                propertyDetailListAdapter?.addBarChart(data)
            }
            // The line chart and chips are added only when the view model produces chart points
            // from the non-null hits.
            val data: ArrayList<LineChartData> = dldViewModel.processLineChartData(it.filterNotNull())
            if (data.isNotEmpty()) {
                propertyDetailListAdapter?.updateChipsVisibility()
                propertyDetailListAdapter?.addTrendsView()
                propertyDetailListAdapter?.addLineChart(data)
                propertyDetailListAdapter?.addChipsView()
            }
        }

    }


    /**
     * Smooth scroller that brings the target's start edge to the list's start edge whatever the
     * snap preference. Used for the rail and for jumping to detail sections.
     */
    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a target whose view starts 300 px below the box start gives -300, which
            // moves it up to the top.
            return boxStart - viewStart
        }
    }


    /**
     * Builds the rail's media list and either creates the rail adapter, on the first call, or
     * updates it. Then it replaces both scroll listeners and, for the listing that was opened,
     * schedules a scroll to the opened image. afterDetailHit is true once the full detail has
     * arrived; before that, the no-media placeholder keeps its visibility.
     */
    private fun loadPhotoSlider(propertyInfo: PropertyInfo, afterDetailHit: Boolean) {

        var propertyImagesUrl = ""

        // A listing with only a cover photo gets it as its single photo. This is written onto the
        // PropertyInfo itself, so later calls see non-null photos.
        if (propertyInfo.photos == null && propertyInfo.coverPhoto != null) {
            val image = Image()
            image.url = propertyInfo.coverPhoto.url
            image.imageId = "${propertyInfo.coverPhoto.id}"
            propertyInfo.photos = ArrayList()
            propertyInfo.photos.add(image)
        }

        val videos =
            propertyInfo.getVideos(VideoModel.VideHostEnum.otherViewEnums)
        val panoramas = propertyInfo.panoramas
        val images = propertyInfo.photos

        // A new list each call. Rail positions follow this order: photos, then panoramas, then
        // videos.
        mediaModelList = arrayListOf()

        if (images != null && images.size > 0) {
            mediaModelList.addAll(images)
        }

        if (panoramas != null && panoramas.size > 0) {
            mediaModelList.addAll(panoramas)
        }

        if (videos != null && videos.size > 0) {
            mediaModelList.addAll(videos)
        }

        if (afterDetailHit) {
            noRailImage?.visibility = if (mediaModelList.isEmpty()) View.VISIBLE else View.GONE
        }

        if (imagesRailAdapter == null) {

            // For other people's listings the cover is the API7 URL, or the fat card size URL when
            // fat cards are on and the listing is not deal of the week. For the user's own listing
            // the cover is the raw url when it is non-empty. Without a cover the URL stays empty.
            if (!isMyProperty) {
                propertyImagesUrl =
                    if (propertyInfo.coverPhoto == null) "" else propertyInfo.coverPhoto.getApi7Url(
                        false
                    )

                if (resources.getBoolean(R.bool.is_fat_card_enabled) && !propertyInfo.isDealOfTheWeek) {
                    propertyImagesUrl =
                        if (propertyInfo.coverPhoto == null) "" else propertyInfo.coverPhoto.fatCardImageSizeUrl
                }
            } else {

                if (propertyInfo.coverPhoto != null && propertyInfo.coverPhoto.url != null) {
                    if (propertyInfo.coverPhoto.url.isNotEmpty()) {
                        propertyImagesUrl = propertyInfo.coverPhoto.url
                    }
                }
            }

            // The margin and divider decoration is added only when the adapter is first created,
            // so it is never added twice.
            val rightMargin = resources.getDimension(R.dimen._4sdp).toInt()
            val bottomMargin = resources.getDimension(R.dimen._20sdp).toInt()

            val divider = context?.let { ContextCompat.getDrawable(it, R.drawable.vertical_divider) }

            val decoration = VerticalRecyclerItemMarginDrawableDecoration(
                0,
                0,
                0,
                rightMargin,
                0,
                bottomMargin,
                divider
            )

            // Add the margin decoration to the RecyclerView
            rvMediaRail?.addItemDecoration(decoration)

            // The adapter receives this call's mediaModelList. Later calls hand their new list
            // over through mediaList.
            imagesRailAdapter = ImagesRailAdapter(
                this,
                mediaModelList,
                propertyImagesUrl,
                afterDetailHit,
                false,
                viewModel.isMyProperty
            )
            // The first image of the linked floor plan is added to the rail as well
            val linkedFloor = viewModel.getPropertyInfo()?.let {
                it.linkedFloorPlan?.floorPlanImage?.firstOrNull()
            }
            linkedFloor?.let { imagesRailAdapter?.addFloorPlanImage(it) }

            rvMediaRail?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = imagesRailAdapter
                edgeEffectFactory = BounceEffectFactory()
            }
        } else {

            // Update path: the cover is chosen as above but may be null. When it is null or empty
            // and the property type shows a pin on the map, a static map image of the listing's
            // coordinates takes its place.
            var coverPhotoUrl: String?

            if (resources.getBoolean(R.bool.is_fat_card_enabled) && !propertyInfo.isDealOfTheWeek) {
                coverPhotoUrl =
                    if (propertyInfo.coverPhoto == null) null else propertyInfo.coverPhoto.fatCardImageSizeUrl
            }else{
                coverPhotoUrl =
                    if (propertyInfo.coverPhoto == null) null else propertyInfo.coverPhoto.getApi7Url(false)
            }

            if (TextUtils.isEmpty(coverPhotoUrl)) {

                if (viewModel.getMapBoxStaticImageGenerator().isShowPinOnMap(
                        propertyInfo.propertyTypeInfo,
                        context
                    )
                ) {
                    val geo = propertyInfo.geography

                    if (geo != null) {
                        coverPhotoUrl = viewModel.getMapBoxStaticImageGenerator().getStaticImageUrl(
                            geo.lat,
                            geo.lng
                        )
                    }
                }
            }

            imagesRailAdapter?.isAfterDetailHit = afterDetailHit

            imagesRailAdapter?.coverPhoto = coverPhotoUrl
            imagesRailAdapter?.mediaList = mediaModelList
            imagesRailAdapter?.notifyDataSetChanged()
        }

        // Removing the previous listener first keeps a single rail listener across repeated calls.
        mediaRailScrollListener?.let { rvMediaRail?.removeOnScrollListener(it) }
        mediaRailScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The first time the rail comes to rest, the images scroll event is logged once
                // for the current listing. Every state change also cancels the pending scroll to
                // the opened image.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isScrollEventLogged) {
                    val propertyData = viewModel.getPropertyInfo()
                    propertyData?.let { logImagesScrollEvent(propertyInfo = it) }
                    isScrollEventLogged = true
                }
                rvMediaRail?.removeCallbacks(delayRunnable)
            }
        }
        rvMediaRail?.addOnScrollListener(mediaRailScrollListener!!)

        // At every scroll state change, the last visible section is checked. Validated, floor
        // plan, transaction, building, trends and recommended sections each log one impression,
        // the first time each is reached, using pageSectionList to remember what was logged.
        // Validated, transactions and building use the DLD impression event; the other three use
        // the section impression event.
        detailListScrollListener?.let { propertyDetailList?.removeOnScrollListener(it) }
        detailListScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = propertyDetailList?.layoutManager as? LinearLayoutManager

                // Guards against -1 and against positions past the adapter's current list.
                layoutManager?.findLastVisibleItemPosition()?.takeIf {
                    it != -1 &&
                            it < (propertyDetailListAdapter?.propertyDetailList?.size ?: 0)
                }?.let {

                    if (propertyDetailListAdapter?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.VALIDATED_INFORMATION &&
                        !pageSectionList!!.contains(PageNamesEnum.SECTION_VALIDATED.value)
                    ) {
                        pageSectionList!!.add(PageNamesEnum.SECTION_VALIDATED.value)
                        viewModel.logDLDImpressionEvent(
                            propertyInfo = viewModel.getPropertyInfo(),
                            pageSection = PageNamesEnum.SECTION_VALIDATED.value
                        )
                    }

                    if (propertyDetailListAdapter?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.LINKED_FLOOR_PLAN &&
                        !pageSectionList!!.contains(PageNamesEnum.SECTION_FLOOR_PLAN.value)
                    ) {
                        pageSectionList!!.add(PageNamesEnum.SECTION_FLOOR_PLAN.value)
                        viewModel.logOfferDetailSectionImpression(
                            pageSection = PageNamesEnum.SECTION_FLOOR_PLAN.value
                        )
                    }

                    if (propertyDetailListAdapter?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.PROPERTY_HISTORY &&
                        !pageSectionList!!.contains(PageNamesEnum.SECTION_TRANSACTIONS.value)
                    ) {
                        pageSectionList!!.add(PageNamesEnum.SECTION_TRANSACTIONS.value)
                        viewModel.logDLDImpressionEvent(
                            propertyInfo = viewModel.getPropertyInfo(),
                            pageSection = PageNamesEnum.SECTION_TRANSACTIONS.value
                        )
                    }

                    if (propertyDetailListAdapter?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.BUILDINGS &&
                        !pageSectionList!!.contains(PageNamesEnum.SECTION_BUILDING.value)
                    ) {
                        pageSectionList!!.add(PageNamesEnum.SECTION_BUILDING.value)
                        viewModel.logDLDImpressionEvent(
                            propertyInfo = viewModel.getPropertyInfo(),
                            pageSection = PageNamesEnum.SECTION_BUILDING.value
                        )
                    }

                    if (propertyDetailListAdapter?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.TRENDS_HEADER &&
                        !pageSectionList!!.contains(PageNamesEnum.SECTION_TRENDS_INDICES.value)
                    ) {
                        pageSectionList!!.add(PageNamesEnum.SECTION_TRENDS_INDICES.value)
                        viewModel.logOfferDetailSectionImpression(
                            pageSection = PageNamesEnum.SECTION_TRENDS_INDICES.value
                        )
                    }

                    if (propertyDetailListAdapter?.propertyDetailList?.get(it)?.pageType == PropertyDetailViewEnum.RECOMMENDED &&
                        !pageSectionList!!.contains(PageNamesEnum.SECTION_RECOMMENDED_PROPERTIES.value)
                    ) {
                        pageSectionList!!.add(PageNamesEnum.SECTION_RECOMMENDED_PROPERTIES.value)
                        viewModel.logOfferDetailSectionImpression(
                            pageSection = PageNamesEnum.SECTION_RECOMMENDED_PROPERTIES.value
                        )
                    }
                }
            }
        }
        propertyDetailList?.addOnScrollListener(detailListScrollListener!!)

        // Reads the image to scroll to from the arguments; the !! requires arguments to exist.
        propertyInfoImagePosition = arguments?.getInt("image_index", 0)!!

        if (propertyInfoImagePosition == -1) {
            propertyInfoImagePosition = 0
        }

        // The scroll is scheduled only when the loaded listing's id equals the propertyId
        // argument, or for the user's own listing. It runs 1100 ms later unless a rail scroll or
        // onDestroy removes it first.
        val sourcePropertyID = arguments?.getString("propertyId")

        if (propertyInfo.externalID == sourcePropertyID || isMyProperty) {
            // scroll to actual photo
            delayRunnable = Runnable { scrollToImagePosition(this@PropertyDetailFragment) }
            rvMediaRail?.postDelayed(delayRunnable, 1100)
        }
    }


    /**
     * Runs only while the fragment is attached. The rail scrolls so that the saved image's
     * thumbnail starts at the top.
     */
    private fun scrollToImagePosition(fragment: PropertyDetailFragment<*>) {
        if (fragment.isAdded) {
            val fragmentContext = fragment.context

            val smoothScroller: RecyclerView.SmoothScroller? =
                fragmentContext?.let { CenterSmoothScroller(it) }

            smoothScroller?.targetPosition =
                fragment.propertyInfoImagePosition // Scroll to the specific position

            fragment.rvMediaRail?.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }


    /**
     * Used for the user's own listings and only when remote config show_property_stats is true. A
     * non-null result is stored on the view model and the whole list is redrawn; null leaves the
     * stats as they were.
     */
    private fun loadPropertyStats(){
        if(!viewModel.firebaseRemoteConfig().getBoolean("show_property_stats")) return

        viewModel.loadPropertyStats()?.observe(viewLifecycleOwner, Observer {
            if(it!=null){
                viewModel.propertyStats = it
                propertyDetailListAdapter?.notifyDataSetChanged()
            }
        })
    }


    /**
     * Collects the community ids of the quarterly hits, skipping hits without one and keeping
     * duplicates, then loads those locations. If the view model turns them into popular location
     * rows, the trends header, popular locations section and chips are added. With no hits,
     * nothing is requested.
     */
    private fun loadQuarterlyData() {
        if (viewModel.propertyInfo?.quarterlyPriceTrendResponse != null && viewModel.propertyInfo?.quarterlyPriceTrendResponse?.hits?.hits?.size!! > 0) {
            val list = ArrayList<String>()
            for (item in viewModel.propertyInfo?.quarterlyPriceTrendResponse?.hits?.hits!!) {
                val communityId = item?.source?.communityId
                if (communityId != null) {
                    list.add(communityId)
                }
            }
            val popularLocationsData: ArrayList<PopularLocationsData> = arrayListOf()

            val task = viewModel.getLocationsByIdsAsync(list)
            task.observe(viewLifecycleOwner)
            {
                //Process Locations Info
                if (!it.isNullOrEmpty()) {
                    dldViewModel.processPopularLocations(it, popularLocationsData, viewModel.propertyInfo!!)
                    if (popularLocationsData.isNotEmpty()) {
                        propertyDetailListAdapter?.addTrendsView()
                        propertyDetailListAdapter?.addPopularSectionsView(popularLocationsData)
                        propertyDetailListAdapter?.addChipsView()
                    }
                }
            }
        }
    }


    /**
     * Runs only online with DLD enabled. It requests average rent and quarterly trends, then
     * monthly trends at the current location level. Rentals whose rent frequency is set and not
     * "yearly" get no monthly request: a monthly rent skips it, while a null frequency still
     * requests.
     */
    private fun loadTrendsAndIndices() {
        if (viewModel.isConnectedToInternet() && (viewModel.isDLDEnabled())) {
            prepareAverageRentRequest(viewModel.propertyInfo!!)
            prepareQuarterlyTrendRequest(viewModel.propertyInfo!!)
            // Monthly trends are skipped for rentals with a non-yearly rent frequency
            if (viewModel.propertyInfo?.purpose.equals(PurposeEnum.to_rent.slug)
                && viewModel.propertyInfo?.rentFrequency != null
                && !viewModel.propertyInfo?.rentFrequency.equals("yearly")
            ) {
                return
            }
            viewModel.propertyInfo?.let {
                dldViewModel.fetchMonthlyPriceTrends(it, viewModel.lineBarChartLocLevel)
            }
        }
    }


    /**
     * Stores the user's quota on the view model and redraws the list; a null result changes
     * nothing.
     */
    private fun loadUserQuotaInfo() {
        viewModel.getUserQuota().observe(viewLifecycleOwner)
        {
            it?.let { it1 ->
                viewModel.setUserQuota(it1.quotaInfo)
                propertyDetailListAdapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * Called with the average rent text. Right-to-left layouts put the amount before the currency.
     * Example with currency unit C: "85,000" shows as "C 85,000" followed by the yearly label in
     * left-to-right layouts.
     */
    fun observeAverageRentResponse(averageRent: String?) {
        val currencyUnit = dldViewModel.currencyUnit

        val rent = if (resources.getBoolean(R.bool.is_right_to_left)) {
            "$averageRent $currencyUnit ${resources.getString(R.string.STR_YEARLY)}"
        } else
            "$currencyUnit $averageRent ${resources.getString(R.string.STR_YEARLY)}"

        // The row is added only when the information list already holds more than one row. A null
        // or blank amount shows the not-available label instead of the formatted text.
        if (propertyInformationList.size > 1 && rent.isNotEmpty()) {
            val propertyBuildingDetailsData = PropertyBuildingDetailsData(
                R.string.AVERAGE_RENT,
                if (averageRent == null || averageRent.isBlank()) getString(R.string.lbl_not_available) else rent
            )
            addPropertyInformationInOrder(propertyBuildingDetailsData)

            propertyDetailListAdapter?.updatePropertyInformation(propertyInformationList)

        }
    }


    /**
     * Stores the response on the listing and, when it has hits, builds building rows from the
     * first hit only. A first hit without a source, or a source that yields no rows, adds nothing.
     */
    fun observeBuildingDetailResponse(buildingDetailResponse: BuildingDetailResponse?) {
        viewModel.propertyInfo?.buildingDetailResponse = buildingDetailResponse
        if (viewModel.propertyInfo?.buildingDetailResponse != null) {
            if (viewModel.propertyInfo?.buildingDetailResponse?.hits?.hits != null && viewModel.propertyInfo?.buildingDetailResponse?.hits?.hits.isNullOrEmpty().not()) {
                val firstItem = viewModel.propertyInfo?.buildingDetailResponse?.hits?.hits?.firstOrNull() ?: return
                val source = firstItem.source ?: return
                val buildingItems = processBuildingDetailResponse(source, viewModel.propertyInfo!!, viewModel.areaUnit)
                if (buildingItems.isNotEmpty()) {
                    propertyDetailListAdapter?.addBuildingsView(buildingItems)
                }
            }
        }
    }


    /**
     * Stores the response on the listing before loadMatchedPropertyData reads it back from there.
     */
    fun observeMatchedPropertyDetailResponse(matchedPropertyResponse: MatchedPropertyResponse?) {
        viewModel.propertyInfo?.matchedPropertyResponse = matchedPropertyResponse
        loadMatchedPropertyData()
    }


    /**
     * Stores the response first because loadMonthlyData reads it from the listing.
     */
    fun observeMonthlyPriceTrendResponse(monthlyPriceTrendResponse: MonthlyPriceTrendResponse?) {
        viewModel.propertyInfo?.monthlyPriceTrendResponse = monthlyPriceTrendResponse
        loadMonthlyData()
    }


    /**
     * Stores the response first because loadQuarterlyData reads it from the listing.
     */
    fun observeQuarterlyPriceTrendResponse(quarterlyPriceTrendResponse: QuarterlyPriceTrendResponse?) {
        viewModel.propertyInfo?.quarterlyPriceTrendResponse = quarterlyPriceTrendResponse
        loadQuarterlyData()
    }


    /**
     * With hits present, the view model splits them into fresh sale and rent lists. Empty or null
     * hits leave the section and the lists untouched.
     */
    fun observeTransactionDetailResponse(transactionDetailResponse: TransactionDetailResponse?) {
        viewModel.propertyInfo?.transactionDetailResponse = transactionDetailResponse
        if (!viewModel.propertyInfo?.transactionDetailResponse?.hits?.hits.isNullOrEmpty()) {
            saleTransactionList = ArrayList()
            rentTransactionList = ArrayList()
            dldViewModel.processTransactionDetailResponse(
                resources.getBoolean(R.bool.is_right_to_left),
                saleTransactionList, rentTransactionList, viewModel.propertyInfo!!
            )

            // Decide whether to show transaction history for the property's purpose.
            // If only sale history exists & purpose == rent, the history is not shown
            var showTransactionTrends = false
            // Rentals show history only when hasRentTransactions is true. Sales show it when
            // either rent or sale transactions exist. Any other purpose never shows it, and the
            // section is removed.
            if (viewModel.propertyInfo!!.purpose == PurposeEnum.to_rent.slug && viewModel.propertyInfo!!.propertyExtraFields?.hasRentTransactions == true) {
                showTransactionTrends = true
            } else if (viewModel.propertyInfo!!.purpose == PurposeEnum.for_sale.slug) {
                if (viewModel.propertyInfo!!.propertyExtraFields?.hasRentTransactions != true) {
                    if (viewModel.propertyInfo!!.propertyExtraFields?.hasSaleTransactions == true) {
                        showTransactionTrends = true
                    }
                } else {
                    showTransactionTrends = true
                }
            }


            if (showTransactionTrends) {
                propertyDetailListAdapter?.addPropertyHistory(
                    saleTransactionList, rentTransactionList
                )
                propertyDetailListAdapter?.addChipsView()
            } else {
                propertyDetailListAdapter?.removePropertyHistory()
                propertyDetailListAdapter?.updateChipsVisibility()
            }
        }

    }



    /**
     * The section is added and its impression logged only when the handover date is non-empty.
     */
    fun onProjectInformationResponse(model: ProjectInformationModel) {
        if (model.handOverDate.isNotEmpty()) {
            propertyDetailListAdapter?.addProjectInformationSection(model)
            viewModel.logOfferDetailSectionImpression(PageNamesEnum.PROJECT_INFORMATION.value)
        }
    }


    /**
     * Opens the slider on the listing's 2D floor plans converted to images, starting at the given
     * position, with lead buttons hidden and request code 100. Without floorPlans nothing opens.
     */
    private fun openImageSliderActivityPlanFloor(position: Int) {
        val floorPlans = viewModel.propertyInfo?.floorPlans ?: return
        val intent = Intent(context, getImageSliderClass())
        intent.putExtra("AdapterPosition", position)
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        val images = floorPlans.map{it.toImage()}
        intent.putParcelableArrayListExtra("images", ArrayList(images))
        startActivityForResult(intent, 100)
    }


    /**
     * Opens a new detail screen holding only the tapped recommended listing. Its request code 103
     * lets onActivityResult copy the returned favourite state back onto that card.
     */
    private fun openPropertyDetailsActivity(view: View, position: Int, propertyInfo: PropertyInfo) {
        val propertyInfoArrayList = arrayListOf(propertyInfo)
        val intent = PropertyDetailActivityRevision3.newIntent(
            context,
            propertyInfoArrayList,
            position,
            mSearchQueryModel,
            false,
            getPropertyDetailClassName(),
            true
        )
        startActivityForResult(intent, 103)
        activity?.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left)
    }

    /**
     * Converts each 2D plan into a FloorPlanImage whose id and image both come from the plan id
     * parsed as an int, 0 when unparsable, keeping the plan title as its label.
     */
    private fun populateFloorPlans2DData() {
        viewModel.propertyInfo?.let { it ->
            linkedFloorPlanImageList.addAll(
                it.floorPlans.map {

                    FloorPlanImage().apply {
                        id = StringUtils.toInt(it.id, 0)
                        label = it.title
                        image2D = FloorPlanImage.Image(StringUtils.toInt(it.id, 0))
                    }
                }
            )

            // Stores the converted images as a new linkedFloorPlan on the listing, so later
            // initLinkedFloorPlans calls take the linked branch. With no plans, the section is
            // removed.
            if (linkedFloorPlanImageList.isNotEmpty()) {
                viewModel.propertyInfo?.linkedFloorPlan = FloorPlan()
                viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage = linkedFloorPlanImageList
                propertyDetailListAdapter?.addLinkedFloorPlanView(linkedFloorPlanImageList, linkedFloorPlanModelList)

            } else {
                propertyDetailListAdapter?.removeLinkedFloorPlanView()
            }
        }

    }


    /**
     * Appends the id to the sticky event's list, or starts a new one, and posts it again. The
     * event therefore accumulates every favourited id, duplicates included, until it is removed.
     */
    private fun postPropertyFavoriteEvent(externalId: String) {
        var event = EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java)
        if (event == null) {
            event = PropertyFavoriteEvent(ArrayList())
        }
        event.externalId.add(externalId)
        EventBus.getDefault().postSticky(event)
    }


    /**
     * Accumulates unfavourited ids in the sticky unfavourite event, in the same way as
     * postPropertyFavoriteEvent.
     */
    private fun postPropertyUnFavoriteEvent(externalId: String) {
        var event = EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent::class.java)
        if (event == null) {
            event = PropertyUnFavoriteEvent(ArrayList())
        }
        event.externalId.add(externalId)
        EventBus.getDefault().postSticky(event)
    }


    /**
     * Requests average rent once per dldViewModel load, only for listings not to rent that are
     * ready or have no completion status. The breadcrumb length is capped at 4 and must be at
     * least 3: 5 becomes 4, and 2 requests nothing.
     */
    private fun prepareAverageRentRequest(info: PropertyInfo) {
        if (!dldViewModel.isAverageRentLoaded && !info.purpose.equals(PurposeEnum.to_rent.slug)
            && (info.completionStatus == null || info.completionStatus == CompletionStatusEnum.READY.value)
        ) {
            var locationBreadCrumbsLength =
                info.locationBreadCrumbIds.length
            if (locationBreadCrumbsLength >= 4) {
                locationBreadCrumbsLength = 4
            }
            if (locationBreadCrumbsLength >= 3) {
                dldViewModel.fetchAverageRent(info, locationBreadCrumbsLength)
            }
        }
    }


    private fun prepareBuildingDetailsRequest(info: PropertyInfo) {
        val propertyType = info.propertyTypeInfo?.typeId
        // No building details are requested for property types 3 and 16 or an unknown type
        if (propertyType == null ||
            propertyType == 3 ||
            propertyType == 16
        ) {
            return
        }
        dldViewModel.fetchDLDBuildingDetails(info)
    }


    /**
     * Builds building rows from one DLD source in a fixed order: name, completion year, counts,
     * built-up area, offices, elevators and, for off-plan listings, project status and percent
     * completed. Counts that are empty or exactly "0" are skipped.
     */
    private fun processBuildingDetailResponse(
        buildingDetails: BuildingDetailSource,
        info: PropertyInfo, areaLabel: String
    ): ArrayList<PropertyBuildingDetailsData> {
        val data = ArrayList<PropertyBuildingDetailsData>()
        val languageEnum = viewModel.languageConfigurationUtils.getLanguageEnum()
        // Uses buildingNameAr when the language is SECONDARY_LANGUAGE and buildingNameEn
        // otherwise. A null name adds no row.
        val buildingName = when (languageEnum) {
            LanguageEnum.SECONDARY_LANGUAGE -> {
                buildingDetails.buildingNameAr
            }
            else -> {
                buildingDetails.buildingNameEn
            }
        }
        if (buildingName != null) {
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_building_name,
                    buildingName
                )
            )
        }
        // dateBuiltNk is parsed as yyyy-MM-dd and shown as its year only.
        if (buildingDetails.dateBuiltNk.isNullOrEmpty().not()) {
            val completionDate =
                DateUtils.getFormattedDateStr(buildingDetails.dateBuiltNk, "yyyy-MM-dd", "yyyy")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_completion_date,
                    completionDate
                )
            )

        }
        if (buildingDetails.buildingFloors.isNullOrEmpty().not() && buildingDetails.buildingFloors != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_total_floors,
                    buildingDetails.buildingFloors
                )
            )
        if (buildingDetails.buildingRooms.isNullOrEmpty().not() && buildingDetails.buildingRooms != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_num_of_apartments,
                    buildingDetails.buildingRooms
                )
            )
        if (buildingDetails.buildingShops.isNullOrEmpty().not() && buildingDetails.buildingShops != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_retail_centers,
                    buildingDetails.buildingShops
                )
            )
        if (buildingDetails.buildingSwimmingPools.isNullOrEmpty()
                .not() && buildingDetails.buildingSwimmingPools != "0"
        )
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_swimmings_pools,
                    buildingDetails.buildingSwimmingPools
                )
            )
        if (buildingDetails.buildingCarParks.isNullOrEmpty().not() && buildingDetails.buildingCarParks != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_parking_space,
                    buildingDetails.buildingCarParks
                )
            )
        if (buildingDetails.buildingBuiltupAreaSqm.isNullOrEmpty()
                .not() && buildingDetails.buildingBuiltupAreaSqm != "0"
        ) {
            // The area is converted from stratDefaultAreaUnit to the selected unit to 2 decimals,
            // rounded to a whole number and grouped by getDelimeterString. Example: a conversion
            // result of 1234.56 becomes 1235 before grouping. A result of "0" adds no row.
            val unitStrat = dldViewModel.areaRepository.stratDefaultAreaUnit
            val selectedAreaUnit = dldViewModel.areaRepository.defaultSelectedAreaUnit
            val totalArea =
                StringUtils.getDelimeterString(
                    (
                        ConversionUtils.getConvertedAreaDouble(
                            unitStrat,
                            selectedAreaUnit,
                            buildingDetails.buildingBuiltupAreaSqm!!.toDouble(),
                            2
                        )
                    )!!.roundToInt().toString()
                )
            if (totalArea.isNotEmpty() && totalArea != "0") {
                data.add(
                    PropertyBuildingDetailsData(
                        R.string.dld_building_area,
                        "$totalArea $areaLabel"
                    )
                )
            }
        }
        if (buildingDetails.buildingOffices.isNullOrEmpty().not() && buildingDetails.buildingOffices != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_offices,
                    buildingDetails.buildingOffices
                )
            )
        if (buildingDetails.buildingElevators.isNullOrEmpty().not() && buildingDetails.buildingElevators != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_elevators,
                    buildingDetails.buildingElevators
                )
            )
        // Project status and completion percentage apply only to off-plan listings. An unmapped
        // status adds no row, and the percentage gets a trailing % sign.
        if (info.completionStatus != null && info.completionStatus == CompletionStatusEnum.OFF_PLAN.value) {
            if (buildingDetails.projectStatus.isNullOrEmpty().not()) {
                val projectStatus = getDLDProjectStatus(buildingDetails.projectStatus!!)
                if (projectStatus.isNotEmpty()) {
                    data.add(
                        PropertyBuildingDetailsData(
                            R.string.dld_project_status,
                            projectStatus
                        )
                    )
                }
            }
            if (buildingDetails.pctCompleted.isNullOrEmpty().not())
                data.add(
                    PropertyBuildingDetailsData(
                        R.string.dld_percentage_completed,
                        "${buildingDetails.pctCompleted}%"
                    )
                )
        }
        return data
    }


    /**
     * Builds the validated information rows from one matched hit in a fixed order: developer,
     * ownership, areas, floor, usage, balcony and parking. Each row is skipped when its source
     * value is empty.
     */
    private fun processMatchedPropertyData(
        item: HitsItem?,
        propertyInfo: PropertyInfo,
        areaUnitTitle: String
    ): ArrayList<PropertyBuildingDetailsData> {
        val buildingDetailsList = ArrayList<PropertyBuildingDetailsData>()

        // --- 1) Developer Name ---
        val developerName =
            if (viewModel.languageConfigurationUtils.getLanguageEnum() == LanguageEnum.SECONDARY_LANGUAGE &&
                !item?.source?.developerNameAr.isNullOrEmpty()
            ) {
                item?.source?.developerNameAr
            } else {
                item?.source?.developerNameEn?.ifEmpty { null }
            }

        // developerNameAr is used in the secondary language when it is non-empty. Otherwise
        // developerNameEn is used, and an empty English name becomes null and adds no row.
        developerName?.let {
            buildingDetailsList.add(
                PropertyBuildingDetailsData(R.string.STR_DLD_DEVELOPER, it)
            )
        }

        // --- 2) Ownership ---
        val freeHoldValue = item?.source?.isFreeHold()
        val leaseHoldValue = item?.source?.isLeaseHold()

        // The ownership row needs both flags present and a non-empty result from getOwnerShip.
        if (!freeHoldValue.isNullOrEmpty() && !leaseHoldValue.isNullOrEmpty()) {
            val ownershipText = getOwnerShip(freeHoldValue, leaseHoldValue)
            if (ownershipText.isNotEmpty()) {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_OWNERSHIP,
                        ownershipText
                    )
                )
            }
        }

        // --- 3) Built-up Area & Plot Area ---
        var builtUpAreaVal = ""
        var plotAreaVal = ""

        // Built up area (buildingBuiltupAreaSqm)
        if (!item?.source?.buildingBuiltupAreaSqm.isNullOrEmpty()) {
            // Both areas go through the same conversion as in processBuildingDetailResponse:
            // sqm-based default unit to the selected unit, rounded, then grouped.
            val areaUnitFrom = this.dldViewModel.areaRepository.stratDefaultAreaUnit
            val areaUnitTo = this.dldViewModel.areaRepository.defaultSelectedAreaUnit
            builtUpAreaVal = StringUtils.getDelimeterString(
                ConversionUtils.getConvertedAreaDouble(
                    areaUnitFrom,
                    areaUnitTo,
                    item?.source?.buildingBuiltupAreaSqm!!.toDouble(),
                    2
                )!!.roundToInt().toString()
            )
        }

        // Plot area (actualAreaSqmOrg)
        if (!item?.source?.actualAreaSqmOrg.isNullOrEmpty()) {
            val areaUnitFrom = this.dldViewModel.areaRepository.stratDefaultAreaUnit
            val areaUnitTo = this.dldViewModel.areaRepository.defaultSelectedAreaUnit
            plotAreaVal = StringUtils.getDelimeterString(
                ConversionUtils.getConvertedAreaDouble(
                    areaUnitFrom,
                    areaUnitTo,
                    item?.source?.actualAreaSqmOrg!!.toDouble(),
                    2
                )!!.roundToInt().toString()
            )
        }

        // Decide how to show Plot vs Built-up based on type
        val isPlotOrVillaOrTownhouse =
            propertyInfo.propertyTypeInfo?.typeId == 3 ||
                    propertyInfo.propertyTypeInfo?.typeId == 16 ||
                    propertyInfo.propertyTypeInfo?.typeId == 19 ||
                    propertyInfo.propertyTypeInfo?.typeId == 25

        // For type ids 3, 16, 19 and 25, the plot row comes first, then the built-up row. For
        // every other type, actualAreaSqmOrg is shown under the built-up label and
        // buildingBuiltupAreaSqm is not shown.
        if (isPlotOrVillaOrTownhouse) {
            // Show Plot Area first (if not "0"), then Built-up Area
            if (plotAreaVal.isNotEmpty() && plotAreaVal != "0") {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_PLOT_AREA,
                        "$plotAreaVal $areaUnitTitle"
                    )
                )
            }
            if (builtUpAreaVal.isNotEmpty() && builtUpAreaVal != "0") {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_BUILT_UP_AREA,
                        "$builtUpAreaVal $areaUnitTitle"
                    )
                )
            }
        } else {
            // Other types: show the actual area as the Built-up Area
            if (plotAreaVal.isNotEmpty() && plotAreaVal != "0") {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_BUILT_UP_AREA,
                        "$plotAreaVal $areaUnitTitle"
                    )
                )
            }
        }

        // --- 4) Floor ---
        val floor = item?.source?.floor
        // Floor "0" is not shown.
        if (!floor.isNullOrEmpty() && !floor.equals("0")) {
            buildingDetailsList.add(PropertyBuildingDetailsData(R.string.STR_DLD_FLOORS, floor))
        }

        // --- 5) Usage ---
        val usageRaw = item?.source?.usage
        if (!usageRaw.isNullOrEmpty()) {
            // An unmapped usage adds no row.
            val mappedUsage = getDLDUsage(usageRaw)
            if (mappedUsage.isNotEmpty()) {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(R.string.STR_DLD_USAGE, mappedUsage)
                )
            }
        }

        // --- 6) Balcony Area ---
        if (!item?.source?.balconyAreaSqm.isNullOrEmpty()) {
            // The balcony area uses the same conversion; a rounded value of "0" adds no row.
            val areaUnitFrom = this.dldViewModel.areaRepository.stratDefaultAreaUnit
            val areaUnitTo = this.dldViewModel.areaRepository.defaultSelectedAreaUnit
            val balconyVal = StringUtils.getDelimeterString(
                ConversionUtils.getConvertedAreaDouble(
                    areaUnitFrom,
                    areaUnitTo,
                    item?.source?.balconyAreaSqm?.toDouble(),
                    2
                )!!.roundToInt().toString()
            )

            if (balconyVal.isNotEmpty() && balconyVal != "0") {
                buildingDetailsList.add(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_BALCONY_SIZE,
                        "$balconyVal $areaUnitTitle"
                    )
                )
            }
        }

        // --- 7) Parking Availability ---
        if (!item?.source?.parkingNumber.isNullOrEmpty()) {
            // Shown as a localized "yes"
            buildingDetailsList.add(
                PropertyBuildingDetailsData(
                    R.string.STR_DLD_PARKING_AVAILABILITY,
                    resources.getString(R.string.STR_YES)
                )
            )
        }

        return buildingDetailsList
    }



    /**
     * Removes one id from the favourites_set preference and writes the set back. When the set is
     * missing, null is passed to setKeySet.
     */
    private fun removeFavouriteIdFromPreferenceHandler(id: String) {
        val setFavouriteIds =
            viewModel.preferenceHandler.preference.getKeySet("favourites_set")
        val favourites = if (setFavouriteIds != null) {
            setFavouriteIds.toMutableList()
        } else {
            null
        }

        favourites?.remove(id)

        viewModel.preferenceHandler.preference.setKeySet("favourites_set", favourites)
    }


    /** Loads the details of the listing with external id [propertyId] again (the refresh timer's end). */
    private fun preQualTokenAndPropertyDetailsRequest(propertyId: String) {
        mPropertyId = propertyId
        getPropertyDetail()
    }


    /**
     * Shows the description loader, then re-requests only when a listing is present.
     */
    private fun retryPropertyDetails() {
        propertyDetailListAdapter?.showDescriptionLoading()
        if (viewModel.propertyInfo != null) {
            getPropertyDetail()
        }
    }


    /**
     * Tells the host detail activity the new favourite state.
     */
    private fun sendFavoritesData(propertyInfo: PropertyInfo) {
        if (activity is PropertyDetailActivityRevision3<*>) {
            (activity as? PropertyDetailActivityRevision3<*>)?.updateCurrentPropertyFav(propertyInfo.isFavourite)
        }

        // Unless the page was opened from recommended, it sends a local property_detail_intent
        // broadcast carrying the listing, with is_pagination_enabled false and, for commute
        // searches, is_from_commute.
        if (!isFromRecommended) {
            val intent = Intent("property_detail_intent")
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra(
                "is_pagination_enabled",
                false
            )

            if (commuteLocationA != null || commuteLocationB != null) {
                intent.putExtra("is_from_commute", true)
            }
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        }
    }


    /**
     * With an agent on the listing, shows it.
     */
    private fun setAgentDetails() {
        val agent = viewModel.propertyInfo?.agent
        if (agent != null) {
            setAgentPhoto(agent)
        } else {
            // Without an agent, contact information is shown first for other people's listings
            // that have a contact name. Then the owner's agent is requested; on success the agent
            // is stored and this method runs again, taking the agent branch. No internet runs the
            // page's offline handling, and other errors are ignored.
            if (viewModel.propertyInfo?.contactName != null && !viewModel.isMyProperty) {
                propertyDetailListAdapter?.updateAgentInfo(agent, viewModel.generateRegulatoryInformationList(requireContext()))
            }

            // Request the owner's agent details and show them once loaded
            viewModel.propertyInfo?.let { propertyInfo ->
                propertyInfo.ownerID?.let { ownerId ->
                    val data = viewModel.processAgentDetailsServerRequest(ownerId)
                    data?.observe(viewLifecycleOwner) {
                        when (it) {
                            is ApiSuccess -> {
                                viewModel.propertyInfo?.agent = it.data as Agent
                                setAgentDetails()
                            }

                            is ApiError -> {
                                when (it.error) {
                                    ErrorResponseEnum.NO_INTERNET_CONNECTION -> observeNoInternetConnectionResponse()
                                    else -> {}
                                }
                            }
                            else -> {}
                        }
                    }

                }
            }
        }
    }



    /**
     * The adapter gets the agent before and after it is stored on the listing.
     */
    private fun setAgentPhoto(agent: Agent?) {
        propertyDetailListAdapter?.updateAgentInfo(
            agent,
            viewModel.generateRegulatoryInformationList(requireContext())
        )
        if (agent != null) {
            viewModel.propertyInfo?.agent = agent
            // The review count is requested only when the agent has an external id and agent
            // reviews are enabled.
            if ((agent.externalId != null) && resources.getBoolean(R.bool.is_agent_reviews_enabled)) {
                getAgentReviewsCount(agent.externalId)
            }

            propertyDetailListAdapter?.updateAgentInfo(
                agent,
                viewModel.generateRegulatoryInformationList(requireContext())
            )

        }
    }


    /**
     * Always hides progress. The error itself is shown only for a deep-linked listing.
     */
    private fun setErrorEnum(errorResponseEnum: ErrorResponseEnum) {
        hideProgress()
        if (isSearchingPropertyById || isFromDeeplink) {
            errorViewHelper.setError(context, ErrorResponse.Builder(errorResponseEnum).build())
            errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        }
    }


    /**
     * A visible error view for a deep-linked listing that has no id yet replaces the internet
     * snackbar.
     */
    private fun setErrorViewVisibility(visibility: Int) {
        errorViewHelper.setErrorViewVisibility(visibility)
        if (visibility == View.VISIBLE && isFromDeeplink && viewModel.propertyInfo?.id == null) {
            hideInternetErrorSnackbar()
        }
    }


    private fun setPropertyExternalId(propertyExternalId: String) {
        if (viewModel.propertyInfo == null && !TextUtils.isEmpty(propertyExternalId)) {
            isSearchingPropertyById = true
            viewModel.propertyInfo = PropertyInfo()
            viewModel.propertyInfo?.externalID = propertyExternalId
            showBlankView(true)
        } else {
            isSearchingPropertyById = false
        }
    }


    /**
     * Redraws from the current listing and updates the area unit; nothing happens without a
     * listing.
     */
    private fun setViewBinding() {
        if (viewModel.propertyInfo != null) {
            setPropertyInfoOnViews(viewModel.propertyInfo)
            setAreaValueAndUnit()
        }
    }


    /** The user's label names and the ones this listing carries, as the label calls last gave them. */
    protected val allLabels: ArrayList<String> = arrayListOf()
    protected val propertyLabels: ArrayList<String> = arrayListOf()

    /** A failed label call is told with its error's message; the lists stay as they were. */
    private fun showLabelError(result: ApiResult<*>) {
        if (result is ApiError && isAdded) {
            AppAlerts.showSnackBarWithoutAction(clContent, context, getString(result.error.messageDetails), R.color.red, Gravity.TOP)
        }
    }

    /**
     * Each label observer mirrors one label call into allLabels and propertyLabels, and a failure
     * only shows its message. This one replaces allLabels with the full list.
     */
    private val getAllLabelObserver = FlowCollector<ApiResult<List<String>>> { result ->
        if (result is ApiSuccess) {
            allLabels.clear()
            allLabels.addAll(result.data)
        } else showLabelError(result)
    }

    /**
     * Replaces the listing's labels with the returned list.
     */
    private val getPropertyLabelObserver = FlowCollector<ApiResult<List<String>>> { result ->
        if (result is ApiSuccess) {
            propertyLabels.clear()
            propertyLabels.addAll(result.data)
        } else showLabelError(result)
    }

    /**
     * Appends the new label unless it is already known.
     */
    private val createLabelObserver = FlowCollector<ApiResult<String>> { result ->
        if (result is ApiSuccess) {
            if (!allLabels.contains(result.data)) allLabels.add(result.data)
        } else showLabelError(result)
    }

    /**
     * Replaces the listing's labels and adds any that allLabels lacks. Example: allLabels [a, b]
     * and a result of [b, c] leave propertyLabels [b, c] and allLabels [a, b, c].
     */
    private val addToLabelObserver = FlowCollector<ApiResult<List<String>>> { result ->
        if (result is ApiSuccess) {
            propertyLabels.clear()
            propertyLabels.addAll(result.data)
            result.data.filterNot { allLabels.contains(it) }.let { allLabels.addAll(it) }
        } else showLabelError(result)
    }

    /**
     * A rename replaces every occurrence of the old name in both lists.
     */
    private val modifyLabelObserver = FlowCollector<ApiResult<Pair<String, String>>> { result ->
        if (result is ApiSuccess) {
            val (oldName, newName) = result.data
            allLabels.replaceAll { if (it == oldName) newName else it }
            propertyLabels.replaceAll { if (it == oldName) newName else it }
        } else showLabelError(result)
    }

    /**
     * Removes the first occurrence of the deleted name from each list.
     */
    private val deleteLabelObserver = FlowCollector<ApiResult<String>> { result ->
        if (result is ApiSuccess) {
            allLabels.remove(result.data)
            propertyLabels.remove(result.data)
        } else showLabelError(result)
    }


    /**
     * Runs only with DLD enabled. Inside the view's lifecycle scope, once the view is created, it
     * starts one collector for the message flow and one for each label flow, then observes service
     * charges. The collectors are cancelled with the view's scope.
     */
    private fun setupObservers() {
        if (viewModel.isDLDEnabled()) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.withCreated {
                    launch {
                        viewModel.messageFlow.collect {
                            Timber.d(it)
                            // Messages are always logged, and shown as a toast only in debug
                            // builds.
                            if (Configuration.DEBUG) {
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


    /**
     * For pages not opened by a deep link, the list and its adapter are created here. For deep
     * links, onViewCreated created them and this call, made from the first detail response, only
     * attaches the adapter and the spacing decoration.
     */
    private fun setupPropertyDetailList() {
        if (!isFromDeeplink) {
            propertyDetailList = view?.findViewById<RecyclerView>(R.id.rv_property_detail)
            propertyDetailListAdapter = getPropertyDetailAdapter()
            propertyDetailList?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // Turning off item animations keeps sections from animating as they are added and
            // removed.
            propertyDetailList?.itemAnimator = null

            propertyDetailListAdapter?.setIsRecommendedV1Enabled(viewModel.isRecommenderVariantEnabled())

        }
        propertyDetailList?.adapter = propertyDetailListAdapter
        propertyDetailList?.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                super.getItemOffsets(outRect, position, parent)

                // Extra bottom spacing for the last item
                if (position == propertyDetailListAdapter!!.itemCount - 1)
                    outRect.bottom =
                        resources.getDimension(R.dimen._60sdp).toInt()
            }
        })
    }


    /**
     * Does nothing once the fragment is detached. The favourite button is shown again only when
     * favourites are enabled.
     */
    private fun showBlankView(isBlankView: Boolean) {

        if (isAdded) {
            ibShareButton?.visibility = if (isBlankView) View.GONE else View.VISIBLE
            if (resources.getBoolean(R.bool.is_favorite_property_enabled)) ibFavButton?.visibility =
                if (isBlankView) View.GONE else View.VISIBLE

            setBlankViewVisibility(if (isBlankView) View.VISIBLE else View.GONE)

        }
    }


    private fun showErrorView(ere: ErrorResponseEnum?) {
        // The error view is shown only when searching a property by id or coming from a deeplink
        val isSearchErrorView = ere != null && (isSearchingPropertyById || isFromDeeplink)

        // A null error hides the blank view and the error view. An error outside the deep-link
        // flow also hides them, and setErrorEnum then only hides progress.
        showBlankView(isSearchErrorView)
        setErrorViewVisibility(if (isSearchErrorView) View.VISIBLE else View.GONE)

        ere?.let { setErrorEnum(it) }

    }


    /**
     * Loader over the media area. Its Lottie animation is played or cancelled only when
     * is_consistent_loader_enabled is true.
     */
    private fun showHideLoader(show: Boolean) {
        val imageSliderRootView = view?.findViewById<View>(R.id.image_slider_loader)
        imageSliderRootView?.let {
            val baseProgressbar = it.findViewById<View>(R.id.baseProgressbar)

            if (show) {
                it.visibility = View.VISIBLE
                if (baseProgressbar is LottieAnimationView && resources.getBoolean(R.bool.is_consistent_loader_enabled))
                    baseProgressbar.playAnimation()
            } else {
                it.visibility = View.GONE
                if (baseProgressbar is LottieAnimationView && resources.getBoolean(R.bool.is_consistent_loader_enabled))
                    baseProgressbar.cancelAnimation()
            }
        }
    }


    /**
     * Replaces any running timer. When the listing's remainingTimeToRefreshAgain, in milliseconds,
     * is positive, the timer waits that long, with ticks every second that do nothing, and then
     * reloads the detail by the listing's external id. Example: 90000 reloads after 90 s unless
     * onPause cancels it first.
     */
    private fun startRefreshCountDownTimer() {

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }

        var remainingTimeToRefresh: Long = 0
        if (viewModel.propertyInfo != null)
            remainingTimeToRefresh =
                viewModel.propertyInfo!!.remainingTimeToRefreshAgain

        if (remainingTimeToRefresh <= 0)
            return

        countDownTimer = object : CountDownTimer(remainingTimeToRefresh, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                viewModel.propertyInfo?.externalID?.let { preQualTokenAndPropertyDetailsRequest(it) }
            }
        }.start()
    }


    /**
     * For detail-to-detail transitions, the new listing's cover gets id "0" and the url of the
     * cover currently shown.
     */
    private fun thumbnailSimilarPropertiesCoverPhoto(propertyInfo: PropertyInfo) {
        if (isDetailToDetailTransition) {
            val coverPhoto = viewModel.propertyInfo?.coverPhoto
            propertyInfo.coverPhoto.id = "0"
            propertyInfo.coverPhoto.url = coverPhoto?.url
        }
    }


    /**
     * Opens the agent review screen with the review link for the agent of the current property.
     */
    fun addAgentReview() {
        // Does nothing when the listing has no agent.
        val isAgent =
            when {
                viewModel.propertyInfo?.agent != null -> true
                else -> false
            }
        if (isAgent) {

            // With no language configuration the bare API7 base URL is used; otherwise the
            // language value and a slash are appended to it.
            val url = if (Configuration.LANGUAGE_CONFIGURATION.isEmpty()) {
                String.format(
                    getString(R.string.property_detail_add_agent_review),
                    ApiUtilsBase.getApi7BaseUrl(),
                    viewModel.propertyInfo?.agent?.externalId
                )
            } else {
                String.format(
                    getString(R.string.property_detail_add_agent_review),
                    ApiUtilsBase.getApi7BaseUrl() + viewModel.languageConfigurationUtils.getLanguageEnum().value + "/",
                    viewModel.propertyInfo?.agent?.externalId
                )
            }
            AgentReviewsActivity.open(
                activity,
                getString(R.string.lbl_btn_add_review).uppercase(Locale.ROOT),
                url,
                getAgentReviewsActivityClass()
            )
            // Logs the review click with the same URL that was opened.
            onLeaveReviewClicked(viewModel.propertyInfo!!.agent.externalId, url)
        }
    }



    // Builds the detail adapter and wires its item click and header size callbacks.
    fun getPropertyDetailAdapter(): PropertyDetailAdapter {
        // Every click on a section is routed back into this fragment through the listener below.
        val adapter = PropertyDetailAdapter(mSearchQueryModel, viewModel, viewModel.order,
            object : PropertyDetailItemClickListener {

                // Opens the custom mortgage calculator with the selected currency unit, or the
                // older calculator with the isADCBCalculator flag. Requires a listing.
                override fun onMortgageSectionClick() {
                    if (viewModel.propertyInfo != null) {
                        viewModel.logMortgageCalculatorClickEvent()
                        if (viewModel.isCustomMortgageCalculator()) {
                            MortgageActivityRevision1.open(requireActivity(), viewModel.propertyInfo!!, viewModel.currencyRepository.currencyUnit, getMortgageRevision1Class())
                        } else {
                            MortgageActivity.open(activity, viewModel.propertyInfo, viewModel.currencyRepository.currencyUnit, viewModel.isADCBCalculator(), getMortgageClass())
                        }
                    }
                }

                // A title of -1 opens no info sheet and logs nothing.
                override fun onInfoIconClick(title: Int, infoType: String) {
                    if (title != -1) {
                        context?.let { PropertyDetailInfoBottomSheet(it, R.style.bottomSheetDialogTheme, title) }?.show()
                        if (viewModel.propertyInfo != null) {
                            onInfoClickEvent(viewModel.propertyInfo!!, infoType)
                        }
                    }
                }

                override fun onValidatedCheckedIconClick(pdve: PropertyDetailViewEnum?) {
                    // The DLD verification sheets open only when the listing has
                    // propertyVerification. The logged section defaults to validated when no view
                    // type is given.
                    if (viewModel.propertyInfo?.propertyVerification != null) {
                        context?.let { PropertyDetailDLDVerificationBottomSheet(it, R.style.bottomSheetDialogTheme, pdve ?: PropertyDetailViewEnum.VALIDATED_INFORMATION) }?.show()
                        logDLDVerificationEvent(viewModel.propertyInfo!!, pdve?.name?.lowercase(Locale.ROOT) ?: PageNamesEnum.SECTION_VALIDATED.value)
                    }
                }

                override fun onBuildingCheckedIconClick() {
                    if (viewModel.propertyInfo?.propertyVerification != null) {
                        context?.let { PropertyDetailDLDVerificationBottomSheet(it, R.style.bottomSheetDialogTheme, PropertyDetailViewEnum.BUILDINGS) }?.show()
                        logDLDVerificationEvent(viewModel.propertyInfo!!, PageNamesEnum.SECTION_BUILDING.value)
                    }
                }

                override fun onHistoryCheckedIconClick() {
                    if (viewModel.propertyInfo?.propertyVerification != null) {
                        context?.let { PropertyDetailDLDVerificationBottomSheet(it, R.style.bottomSheetDialogTheme, PropertyDetailViewEnum.PROPERTY_HISTORY) }?.show()
                        logDLDVerificationEvent(viewModel.propertyInfo!!, PageNamesEnum.SECTION_TRANSACTIONS.value)
                    }
                }

                override fun onLineChartClicked(page: String) {
                    viewModel.propertyInfo?.apply { captureDLDChartEvents(this, page) }
                }

                override fun onBarChartClicked(page: String) {
                    viewModel.propertyInfo?.apply { captureDLDChartEvents(this, page) }
                }

                override fun onDescriptionContactDetailClick(agent: Any?) {
                    showContactDetail(agent)
                }

                override fun onDescriptionEmailClick(propertyInfo: PropertyInfo) {
                    leadsClickListener?.onEmailClick(propertyInfo)
                }

                override fun onShowMoreAmenitiesClick() {
                    propertyDetailListAdapter?.showMoreAmenities()
                }

                // After collapsing the amenities, the list jumps back to the amenities section so
                // the user is not left below it.
                override fun onShowLessAmenitiesClick() {
                    propertyDetailListAdapter?.showLessAmenities()
                    val propertyDetailAmenitySectionPos =
                        propertyDetailListAdapter?.getIndexOf(PropertyDetailViewEnum.AMENITIES) ?: -1
                    if (propertyDetailAmenitySectionPos != -1) {
                        propertyDetailList?.scrollToPosition(propertyDetailAmenitySectionPos)
                    }
                }

                // Both building toggles log their view more or view less event only when a listing
                // is present.
                override fun onShowMoreBuildingsClick() {
                    propertyDetailListAdapter?.showMoreBuildings()
                    if (viewModel.propertyInfo != null) {
                        logDLDViewMoreLessEvent(
                            viewModel.propertyInfo!!,
                            FirebaseEventsEnums.EVENT_VIEW_MORE.value,
                            PageNamesEnum.SECTION_BUILDING.value
                        )
                    }
                }

                override fun onShowLessBuildingsClick() {
                    propertyDetailListAdapter?.showLessBuilding()
                    val propertyDetailAmenitySectionPos =
                        propertyDetailListAdapter?.getIndexOf(PropertyDetailViewEnum.BUILDINGS) ?: -1
                    if (propertyDetailAmenitySectionPos != -1) {
                        propertyDetailList?.scrollToPosition(propertyDetailAmenitySectionPos)
                    }
                    if (viewModel.propertyInfo != null) {
                        logDLDViewMoreLessEvent(
                            viewModel.propertyInfo!!,
                            FirebaseEventsEnums.EVENT_VIEW_LESS.value,
                            PageNamesEnum.SECTION_BUILDING.value
                        )
                    }
                }

                override fun onViewVirtualToursClick() {
                    openVirtualView(false, 0)
                }

                override fun onViewVideosClick() {
                    openVideoView(false, 0)
                }

                override fun onViewFloorPlansClick() {
                    moveToFloorPlanView()
                }

                override fun onViewPropertyHistoryClick() {
                    moveToPropertyHistory()
                }

                override fun onViewPriceTrendsClick() {
                    moveToPriceTrends()
                }

                override fun onTrendsIndicesSectionClick() {
                    viewModel.logTrendsIndicesClickEvent()
                    openTrendsIndexesActivity()
                }

                override fun onNearbySectionClick() {
                }

                override fun onMapSectionClick() {
                    viewModel.logLocationNearbyClickEvent()
                    openNearby()
                }

                override fun onViewOnMapClick() {
                    openPropertyLocationActivity()
                }

                override fun onCommuteSectionClick() {
                }

                override fun onFloorPlanSectionClick() {
                    openImageSliderActivityPlanFloor(0)
                }

                // Opens the linked floor plan full screen at the tapped position with a shared
                // element transition. The 104 result returns the view type chosen there.
                override fun onFloorPlanClick(position: Int, sharedView: ImageView) {
                    val floorPlanTitle = viewModel.getFloorPlanTitle(context!!, viewModel.propertyInfo?.linkedFloorPlan, viewModel.propertyInfo)
                    val intent = FloorPlanFullImageActivity.newIntent(
                        context,
                        viewModel.propertyInfo?.linkedFloorPlan,
                        position,
                        viewModel.floorPlanViewType,
                        floorPlanTitle,
                        !viewModel.propertyInfo?.floorPlans.isNullOrEmpty(),
                        false,
                        getFloorPlanFullImageClass()
                    )

                    val transitionOptions = activity?.let {
                        ActivityOptionsCompat
                            .makeSceneTransitionAnimation(it, sharedView, getString(R.string.STR_FLOOR_PLAN_FULL_IMAGE_TRANSITION_NAME))
                    }
                    // 104 is the request code for the floor plan full image screen
                    startActivityForResult(intent, 104, transitionOptions?.toBundle())
                }

                // Jumps without animation to the first section.
                override fun scrollUp() {
                    propertyDetailList?.scrollToPosition(0)
                }

                // The recommended section's error is retried by fetching ids again.
                override fun onErrorClick() {
                    fetchRecommendedPropertiesIds()
                }

                override fun onDescriptionClick(error: String?) {
                    // Only the fetch-detail error text triggers a retry.
                    if (error == getString(R.string.STR_ERROR_FETCHING_DETIAL)) {
                        retryPropertyDetails()
                    }
                }

                // Logs the stats view with the city-level location and external id, shows the
                // stats sheet when stats are loaded and the fragment is attached, and always logs
                // the leads tap event.
                override fun showPropertyStats() {
                    viewModel.propertyInfo?.apply {
                        val locationName = this.getCityLevelLocation(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                        val externalId = this.externalID
                        viewModel.logFirebaseStatsViewEvent(locationName, externalId)
                    }
                    if (isAdded && viewModel.propertyStats != null) {
                        BottomSheetPropertyStats(
                            requireContext(),
                            viewModel.propertyStats,
                            viewModel.propertyInfo!!.isShowWhatsAppLeadButton,
                            viewModel.isShowPrimaryColorIcons(),
                            viewModel.isForcePrimaryLocale()
                        ).show()
                    }
                    viewModel.publishLeadsBifurcationEvent(FirebaseEventsEnums.LEADS_TAP, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom, viewModel.propertyInfo)
                }

                // The verification sheet gets the verification data, the verified flag, whether
                // the listing is off-plan and for sale, and the developer agent flag. Nothing
                // happens without verification data.
                override fun onTruCheckClick() {
                    viewModel.propertyInfo?.propertyVerification?.let { propertyVerification ->
                        context?.let {
                            val verificationSheet = PropertyVerificationBottomSheet(
                                it,
                                R.style.bottomSheetDialogTheme,
                                propertyVerification,
                                viewModel.propertyInfo!!.isVerified,
                                viewModel.propertyInfo!!.completionStatus == CompletionStatusEnum.OFF_PLAN.value && viewModel.propertyInfo?.purpose == PurposeEnum.for_sale.slug,
                                viewModel.propertyInfo!!.isDeveloperAgent
                            )
                            verificationSheet.show()
                        }
                        logPropertyVerificationEvent(viewModel.propertyInfo!!)
                    }
                }

                override fun onAdClick(tag: String?, adModel: AdModel?) {
                    onAdClicked(tag, adModel)
                }

                override fun onQrCodeClick(url: String) {
                    openQrWebView(url)
                }

                override fun onGuidesClick(projectName: String?, projectId: String?) {
                    openGuidesWebView(projectName, projectId)
                }

                override fun onReportAdClick() {
                    openReportActivity()
                }

                override fun onAgencyDetailClick() {
                    onAgencyDetailClicked()
                }

                // Only expands the sheet from collapsed; other states are left as they are.
                override fun onHeaderClick() {
                    propertyDetailBottomSheet?.let {
                        val bottomSheetBehavior = BottomSheetBehavior.from(it)
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                override fun onAgentInfoClick() {
                    showAgentReviews()
                }

                // Activate, deactivate and edit are ignored offline, with no feedback. For
                // activate and deactivate, progress is hidden by the callback the view model
                // calls.
                override fun onActivateItemClick() {
                    if (!viewModel.isConnectedToInternet()) return
                    showProgress()
                    viewModel.propertyInfo?.id?.let {
                        viewModel.onPropertyActivateClick(viewLifecycleOwner, requireActivity(), it) { hideProgress() }
                    }
                }

                override fun onDeActivateItemClick() {
                    if (!viewModel.isConnectedToInternet()) return
                    showProgress()
                    viewModel.propertyInfo?.id?.let {
                        viewModel.onPropertyDeActivateClick(it, { hideProgress() }, requireContext())
                    }
                }

                override fun onEditItemClick() {
                    if (!viewModel.isConnectedToInternet()) return
                    viewModel.logEditPropertyEvent(viewModel.propertyInfo, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
                    viewModel.onPropertyEditClick(viewLifecycleOwner, requireActivity())
                }

                override fun onDeleteItemClick() {
                    // Confirming deletes with code 14, the same code for which onObserve shows
                    // failures as a snackbar.
                    DialogBottomMessage(
                        requireActivity(),
                        false,
                        null,
                        getString(R.string.STR_DELETE_PROPERTY),
                        getString(R.string.bottom_sheet_btn_confirm_delete),
                        DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
                    ) {
                        viewModel.deleteProperty(viewLifecycleOwner, { hideProgress() }, 14)
                    }.show()
                }

                override fun onShareItemClick() {
                    viewModel.onMyPropertyShareClick(requireActivity())
                    viewModel.logSharePropertyEvent(viewModel.propertyInfo, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
                }

                // The tap is logged before the connectivity check. With no hot credits, a missing
                // quota counting as 0, and the listing not already on CREDIT_HOT, a buy-credits
                // dialog leading to openStaticActivity replaces the confirmation.
                override fun onHotPropertyClick() {
                    viewModel.logHotPropertyEvent(viewModel.propertyInfo, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
                    if (!viewModel.isConnectedToInternet()) return
                    val availableHotCredits = viewModel.getQuotaInfo()?.hotCredits?.available ?: 0.0
                    if (availableHotCredits <= 0 && !viewModel.propertyInfo?.product.equals(PropertyPackageEnum.CREDIT_HOT.value)) {
                        DialogBottomMessage(
                            requireActivity(),
                            true,
                            StringUtils.getStringFromId(context, R.string.bottom_sheet_title_buy_credits),
                            StringUtils.getStringFromId(context, R.string.bottom_sheet_msg_credits_not_available),
                            StringUtils.getStringFromId(context, R.string.bottom_sheet_btn_buy_credits),
                            DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT
                        ) { openStaticActivity() }.show()
                        return;
                    }
                    viewModel.showHotPropertyConfirmationMsg(viewLifecycleOwner, requireContext()) { hideProgress() }
                }

                // Opens the full transaction history with the current sale and rent lists and the
                // chosen section. Requires a listing.
                override fun onSeeMoreClick(section: Int, shouldShow: Boolean) {
                    activity?.apply {
                        PropertyHistoryActivity.open(
                            this,
                            viewModel.propertyInfo!!,
                            getPropertyHistoryClass(),
                            saleTransactionList,
                            rentTransactionList,
                            section,
                            shouldShow
                        )
                    }
                    if (viewModel.propertyInfo != null) {
                        logDLDViewMoreLessEvent(
                            viewModel.propertyInfo!!,
                            FirebaseEventsEnums.EVENT_VIEW_MORE.value,
                            PageNamesEnum.SECTION_TRANSACTIONS.value
                        )
                    }
                }

                override fun onUpgradePropertyInfoClick() {
                    openStaticActivity()
                }

                override fun onLeaveReviewClick() {
                    addAgentReview()
                }

                override fun onPurposeChangeClick(transactionType: TransactionTypeEnum) {
                    onHistoryPurposeChange(transactionType)
                }
            })
        // Tells the adapter whether this page was the first one opened.
        adapter.setPageLoadComplete(isInitialFragment)
        adapter.setHeaderSizeCallback(object : HeaderSizeCallback {
            override fun onHeaderSizeAcquired(height: Int) {
                // Peek height is the header height plus _64sdp, and the rail and placeholder
                // bottom margins are the peek height minus _15sdp, so the media ends just under
                // the sheet's top. Example: a 400 px header with _64sdp at 128 px and _15sdp at 30
                // px gives a 528 px peek and a 498 px margin.
                val bottomSheetHeight: Int =
                    height + resources.getDimension(R.dimen._64sdp).toInt()
                propertyDetailBottomSheet?.let {
                    val behavior = BottomSheetBehavior.from<View>(it)
                    behavior.peekHeight = bottomSheetHeight
                }
                rvMediaRail?.let {
                    val params = it.layoutParams as CoordinatorLayout.LayoutParams
                    params.bottomMargin =
                        bottomSheetHeight - resources.getDimension(R.dimen._15sdp).toInt()
                    it.layoutParams = params
                }
                noRailImage?.let {
                    val params = noRailImage?.layoutParams as CoordinatorLayout.LayoutParams
                    params.bottomMargin =
                        bottomSheetHeight - resources.getDimension(R.dimen._15sdp).toInt()
                    it.layoutParams = params
                }
            }
        })
        return adapter
    }


    /**
     * Built over mRecommendedPropertiesList itself, so refilling that list and notifying the
     * adapter updates the cards. Favourite taps reach onPropertyFavoriteClicked with the card
     * position.
     */
    open fun getRecommendedPropertiesAdapter(): MultiViewListingAdapter {
        return getMultiViewListingAdapter(
            requireContext(),
            mRecommendedPropertiesList,
            viewModel.getMapBoxStaticImageGenerator(),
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
                    // Logs through the hook, then opens the tapped listing on a new detail screen.
                    onListingItemClicked(info, position, viewType)
                    openPropertyDetailsActivity(view, position, info)
                }
            },
            viewType = getRecommendedViewType(),
            b = false,
            stringResourceFormatter = viewModel.baseStringResourceFormatter,
            isRecomended = false
        )
    }


    /**
     * Runs for each full detail response; null does nothing. The response keeps the favourite,
     * deal-of-the-week and image position of the listing it replaces, then becomes
     * viewModel.propertyInfo, and every section is rebuilt from it. Requires
     * viewModel.propertyInfo to be non-null at that point.
     */
    protected open fun handlePropertyDetailRequestResponse(
        propertyInfo: PropertyInfo?,
        similarPropertiesInfo: PropertyInfo?
    ) {
        if (propertyInfo != null) {
            if (isFromDeeplink) {
                setupPropertyDetailList()
            }
            showHideLoader(false)
            // The view model gets the response before its fields are copied over.
            viewModel.updateMissingValuesInObject(propertyInfo)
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
            // From the observer in onViewCreated, this is the listing being replaced, so the cover
            // already on screen is kept instead of the response's cover.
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
            if(viewModel.isDLDEnabled()) {
                loadTrendsAndIndices()
                prepareMatchedPropertyDetailsRequest(propertyInfo)
                dldViewModel.fetchTrakheesiPermitStatus(propertyInfo.externalID)
                // The last location entry supplies the service charge location and the guides
                // slug, so the listing's location list must not be empty.
                dldViewModel.fetchServiceCharges(propertyInfo.purpose,
                    propertyInfo.location.last().externalID, propertyInfo.propertyTypeInfo.typeId.toString())
                if(viewModel.shouldShowProjectInformation()) {
                    dldViewModel.fetchProjectInformation(propertyInfo.externalID)
                }
            }
            setSpannableDescription()
            setLeadsButtonBinding(viewModel.propertyInfo)
            initLinkedFloorPlans()
            setAgentDetails()
            getAreaAndBuildingGuides(propertyInfo.location.last().slug)
            onPropertyViewUpdated(propertyInfo)
            // Deep-linked pages log their page view only once the detail has arrived.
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


    /**
     * Draws the listing from the arguments. Without full detail, it shows the rail in pre-detail
     * mode, updates the leads when a phone number exists and, after the next layout, requests the
     * detail. With full detail, it runs the same loading as a detail response, except rebuilding
     * the sections.
     */
    protected open fun initLivePropertyView() {
        // Requires a listing whose isDetailAvailable is set; the !! operators throw otherwise.
        loadPhotoSlider(viewModel.propertyInfo!!, viewModel.propertyInfo!!.isDetailAvailable!!)
        if (viewModel.propertyInfo?.isDetailAvailable != true) {
            if (viewModel.propertyInfo?.phoneNumber != null)
                postEventToLeadButtonFragment(viewModel.propertyInfo!!)
            // Posting waits until the sheet has been laid out before the detail request.
            propertyDetailBottomSheet?.post{
                refreshPropertyDetailIfLoaded(this)
            }
        } else {
            showHideLoader(false)
            if (!isMyProperty) {
                viewModel.trackPropertyInteractionForRecommendation()
            }
            ibShareButton?.visibility = View.VISIBLE
            postEventToFeaturedFragment(viewModel.propertyInfo!!)
            postEventToLeadButtonFragment(viewModel.propertyInfo!!)
            if(viewModel.isDLDEnabled()) {
                loadTrendsAndIndices()
                prepareMatchedPropertyDetailsRequest(viewModel.propertyInfo!!)
                dldViewModel.fetchTrakheesiPermitStatus(viewModel.propertyInfo!!.externalID)
            }
            setAgentDetails()
            getAreaAndBuildingGuides(viewModel.propertyInfo?.location?.last()?.slug)
            postPriceIndexInnerFragmentCallback()
            fetchRecommendedPropertiesIds()
            onPropertyViewUpdated(viewModel.propertyInfo)
        }
        // The commute section needs at least one commute point; with both null it is removed.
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


    /**
     * Finds the views, wires the top bar and sets up the bottom sheet. The list is created here
     * unless the page came from a deep link. The lead buttons and ads are set up last because they
     * need the adapter and the view.
     */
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
        // Swipeable detail pages show a cancel icon on the back button.
        if (viewModel.isSwipeableDetailViewEnabled()) {
            ibBackButton?.setImageResource(R.drawable.ic_cancel_property_detail)
        }
        // When the page was opened from the property carousel, KEY_VIEW_PAGER_DELAYED_SCROLL is
        // broadcast to this app's package before going back.
        ibBackButton?.setOnClickListener(View.OnClickListener {
            if (viewModel.isOpenedFromPropertyCarousel()) {
                requireActivity().sendBroadcast(Intent(KEY_VIEW_PAGER_DELAYED_SCROLL).setPackage(requireContext().packageName))
            }
            activity?.onBackPressed()
        })
        ibShareButton = mView.findViewById(R.id.ib_share_button)
        // Shares a generated deep link tagged with utm campaign "property_share_property_page",
        // without a toast.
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
        // The favourite button follows is_favorite_property_enabled; onViewCreated hides it again
        // for the user's own listings.
        ibFavButton?.visibility =
            if (context?.resources!!.getBoolean(R.bool.is_favorite_property_enabled)) View.VISIBLE else View.GONE
        propertyDetailBottomSheet = mView.findViewById(R.id.property_detail_bottom_sheet)
        propertyDetailBottomSheet?.run {

            // The sheet's height is the screen height minus _78sdp. Example: a 2400 px screen with
            // _78sdp at 200 px gives 2200 px.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.height = (getScreenHeight() - (this@PropertyDetailFragment.resources.getDimension(R.dimen._78sdp))).toInt()
            layoutParams = params
            setOnClickListener {
                // Consumes clicks on the bottom sheet card view
            }
        }

        // Tapping the area above the expanded sheet collapses it.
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
        // localeOffset mirrors the handle rotations in right-to-left layouts: collapsed handles
        // start at -15 and 15 degrees in left-to-right layouts, reversed otherwise.
        val localeOffset = if (resources.getBoolean(R.bool.is_right_to_left)) {
            -1
        } else 1
        bottomSheetLeftHandle.rotation = -15f * localeOffset
        bottomSheetRightHandle.rotation = 15f * localeOffset
        propertyDetailBottomSheet?.run {
            // The sheet always starts collapsed.
            val behavior = BottomSheetBehavior.from(this)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    // The first drag marks the page load as complete in the adapter.
                    propertyDetailListAdapter?.let {
                        if (!it.isPageLoadComplete()) {
                            propertyDetailListAdapter?.setPageLoadCompleted()
                        }
                    }

                    // The collapse area becomes visible past half expansion.
                    if (slideOffset > 0.5f) {
                        bottomSheetCollapseArea?.visibility = View.VISIBLE
                    } else {
                        bottomSheetCollapseArea?.visibility = View.INVISIBLE
                    }
                    // Alpha is max(0, (offset - 0.9) × 4): 0 up to 0.9, 0.2 at 0.95 and 0.4 when
                    // fully expanded.
                    bottomSheetCollapseArea?.alpha =
                        Math.max(0f, (slideOffset - 0.9f) * 0.4f * 10f)
                    // The rotation is 30 × (offset - 0.5) degrees: -15 when collapsed, 0 at half
                    // and 15 when expanded, in left-to-right layouts, matching the starting angles
                    // above.
                    bottomSheetLeftHandle.rotation =
                        (30 * (slideOffset - 0.5) * localeOffset).toFloat()
                    bottomSheetRightHandle.rotation =
                        (-30 * (slideOffset - 0.5) * localeOffset).toFloat()
                }

                // Expanding locks the host activity's view pager and collapsing unlocks it, both
                // logging the sheet event, except for remarketing pages. Without a listing,
                // neither the log nor the lock runs.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewModel.getPropertyInfo()?.apply {
                                logDetailsRevision1BottomSheetEvent(this, true)
                                if (!this@PropertyDetailFragment.isRemarketingCampaign) {
                                    (this@PropertyDetailFragment.activity as? PropertyDetailActivityRevision3<*>)?.viewPager?.disableScroll(
                                        true
                                    )
                                }
                            }
                        }
                        // After collapsing, the list always returns to its first section.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            viewModel.getPropertyInfo()?.apply {
                                logDetailsRevision1BottomSheetEvent(this, false)
                                if (!this@PropertyDetailFragment.isRemarketingCampaign) {
                                    (this@PropertyDetailFragment.activity as? PropertyDetailActivityRevision3<*>)?.viewPager?.disableScroll(
                                        false
                                    )
                                }
                            }
                            propertyDetailList?.scrollToPosition(0)
                        }
                    }
                }
            })
        }
        // The lead buttons need the view model's isMyProperty, which is set before initiateViews
        // runs.
        initLeadButtons()
        initAds()
    }


    /**
     * Smoothly scrolls the list so that the linked floor plan section starts at the top, then
     * calls the onMoveToFloorPlan hook.
     */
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


    /**
     * Scrolls only when the trends header exists. Its index of -1 returns early; because that
     * return leaves the method, the hook is then skipped too.
     */
    fun moveToPriceTrends() {
        if (propertyDetailListAdapter?.containsView(PropertyDetailViewEnum.TRENDS_HEADER) == true) {
            propertyDetailListAdapter?.let { adapter ->
                val indexOf = adapter.getIndexOf(PropertyDetailViewEnum.TRENDS_HEADER)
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


    /**
     * Works like moveToPriceTrends for the property history section, with the same early return.
     */
    fun moveToPropertyHistory() {
        if (propertyDetailListAdapter?.containsView(PropertyDetailViewEnum.PROPERTY_HISTORY) == true) {
            propertyDetailListAdapter?.let { adapter ->
                val indexOf = adapter.getIndexOf(PropertyDetailViewEnum.PROPERTY_HISTORY)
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


    /**
     * Marks the detail as failed so the image slider can retry it later, hides the title progress,
     * and puts both the description and the recommended section into their error state before the
     * offline error view.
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


    /**
     * Only RESULT_OK results are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                // With a listing_position of 0 or more, that recommended card is favourited.
                // Without the extra, this listing is favourited directly: its flag, its icon, the
                // server call and the snackbar.
                101 -> {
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

                // Copies the favourite state of the returned listing onto the recommended card
                // with the same external id. Without a match, or without data, nothing changes.
                103 -> {
                    val propertyInfo: PropertyInfo? = data?.getParcelableExtra<PropertyInfo>("propertyInfo")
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

                // Applies the floor plan view type chosen in the full-screen viewer.
                104 -> {
                    data?.getStringExtra("floor_plan_view_tpye")?.let {
                        viewModel.floorPlanViewType = it
                        propertyDetailListAdapter?.updateLinkedFloorPlanViewType(it)
                    }
                }
            }

        }
    }


    /**
     * Read before the view exists because the adapter created in onViewCreated needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInitialFragment = arguments?.getBoolean("IS_INITIAL_FRAGMENT") ?: false
    }


    /**
     * Clears the trend data shared with the trends screen, cancels the pending rail scroll and
     * unregisters from EventBus, which onStart registered.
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


    /**
     * Recommended card version. Adding posts the favourite event and drops any sticky unfavourite
     * event. Removing posts the unfavourite event only while no sticky favourite event is pending,
     * then offers the removal snackbar for the card at position.
     */
    protected open fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isAddToFavorite: Boolean,
        position: Int
    ) {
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
            showRemoveFavoriteSnackBar(
                mRecommendedPropertiesList[position],
                propertyInfo.externalID, position
            )
        }
    }


    /**
     * The rail's floor plan thumbnail always opens the viewer at index 0; the rail position is
     * used only for the gallery click log.
     */
    override fun onFloorPlanClick(
        position: Int,
        floorPlanImage: ImageView,
        floorPlanViewType: String
    ) {
        val title: String? =
            context?.let {
                viewModel.getFloorPlanTitle(it, viewModel.getPropertyInfo()?.linkedFloorPlan, viewModel.getPropertyInfo())
            }
        this.viewModel.floorPlanViewType = floorPlanViewType
        // Tells the full-screen viewer whether 2D floor plans exist.
        val hasFloorPlans: Boolean = !viewModel.getPropertyInfo()?.floorPlans.isNullOrEmpty()

        getFloorPlanFullImageClass().let { floorPlanClass ->
            val fullImageIntent =
                FloorPlanFullImageActivity.newIntent(
                    context, viewModel.getPropertyInfo()?.linkedFloorPlan, 0, this.viewModel.floorPlanViewType, title,
                    hasFloorPlans, true, floorPlanClass
                )
            val transitionOptions = activity?.let {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    it, floorPlanImage,
                    this.getString(R.string.STR_FLOOR_PLAN_FULL_IMAGE_TRANSITION_NAME)
                )
            }
            this.viewModel.logGallerySwipeClickEvent(
                FirebaseEventsEnums.EVENT_GALLERY_CLICK.value,
                viewModel.getPropertyInfo(), position, MediaModelEnum.FLOOR_PLAN.imageType
            )
            startActivityForResult(
                fullImageIntent,
                104, transitionOptions?.toBundle()
            )
        }

    }



    /**
     * Only the share button's tag starts the first-run guide, which points at the share button.
     */
    override fun onFocusPressed(nextViewTag: String) {
        if (nextViewTag == FirstRunWizardEnum.PROPERTY_DETAILS_SHARE_BUTTON_VIEW_TAG.value) {
            val firstRunWizardController = FirstRunWizardController()
            firstRunWizardController.showGuideView(
                null, this,
                ibShareButton,
                viewModel.getShareButtonStrings(), 2,
                2, null, null, null, 300
            )
        }

    }


    /**
     * Panoramas and videos open full screen at the rail position. Images open the slider with a
     * shared element transition and log the gallery click. Other media types are ignored.
     */
    override fun onItemClick(position: Int, mediaModelEnum: MediaModelEnum, clickView: View) {
        when (mediaModelEnum) {
            MediaModelEnum.VIRTUAL_360 -> openVirtualView(true,position)


            MediaModelEnum.VIDEO -> openVideoView(true,position)

            MediaModelEnum.IMAGE -> {
                openImageSliderActivity(position, false,clickView)
                viewModel.logGallerySwipeClickEvent(
                    FirebaseEventsEnums.EVENT_GALLERY_CLICK.value,
                    viewModel.getPropertyInfo(), position, mediaModelEnum.imageType
                )
            }

            else -> {
            }
        }
    }


    /**
     * Going offline shows the snackbar unless the error layout is already visible.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected && clErrorLayout?.visibility != View.VISIBLE) {
            showInternetErrorSnackbar()
        }

        if (isConnected) {
            val favouritesInPref =
                viewModel.preferenceHandler.getPreference()
                    .getKeySet("favourites_set")?.let {
                        it.toList()
                    } ?: emptyList<String>()

            // Every id left in favourites_set is sent as unfavourite. Each id is removed only when
            // its call succeeds, so failed ids are sent again on the next reconnect.
            for (favouriteId in favouritesInPref) {
                var isFavorite = false
                val responseLiveData = viewModel.toggleFavorite(favouriteId, isFavorite)
                responseLiveData.observe(this, Observer {
                    if (it is ApiSuccess) {
                        removeFavouriteIdFromPreferenceHandler(favouriteId)
                    }
                })
            }
        }
    }


    /**
     * Every event first hides the media loader. Code 6 drives the title progress, detail failures
     * and not-found; the other codes choose which section or snackbar reacts.
     */
    override fun onObserve(event: ViewModelEventsEnum, code: Int, response: Any?) {
        super.onObserve(event, code, response)
        showHideLoader(false)
        when (event) {
            // Only code 6 shows the title progress bar.
            ViewModelEventsEnum.ON_API_CALL_START -> {
                if (code == 6)
                    pbHeader?.visibility = View.VISIBLE
            }

            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                if (code == 6)
                    pbHeader?.visibility = View.GONE
            }
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                observeNoInternetConnectionResponse()
            }

            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {

                // Code 6 marks the detail as failed so it can be retried and shows the description
                // error.
                when (code) {
                    6 -> {
                        showInternetFeedBackMessage = false
                        isDetailHitFailed = true
                        pbHeader?.visibility = View.GONE
                        propertyDetailListAdapter?.showDescriptionError();
                    }

                    // Codes 12, 14 and 334 show the response text. With
                    // showConstientBottomSnackBar it appears as a bottom snackbar with OK,
                    // otherwise as a top snackbar without action. Code 12 also hides the title
                    // progress.
                    12 -> {
                        pbHeader?.visibility = View.GONE
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                context,
                                response.toString(),
                                R.color.red,
                                Gravity.BOTTOM,
                                context?.getString(R.string.STR_OK),
                                R.color.white,
                                null,
                                null
                            )
                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                context,
                                response.toString(),
                                R.color.red,
                                Gravity.TOP
                            )
                        }
                    }
                    14, 334 -> {
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                context,
                                response.toString(),
                                R.color.red,
                                Gravity.BOTTOM,
                                this.getString(R.string.STR_OK),
                                R.color.white,
                                null,
                                null
                            )

                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                context,
                                response.toString(),
                                R.color.red,
                                Gravity.TOP
                            )
                        }
                    }

                    // Codes 45664, 32 and 33 show the generic request failure text instead of the
                    // response.
                    45664 -> {
                        AppAlerts.showSnackBarWithoutAction(
                            clContent,
                            context,
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red,
                            Gravity.TOP
                        )
                    }
                    // Code 23 concerns the recommended section: a failure shows its error, and no
                    // data removes it.
                    23 -> {
                        propertyDetailListAdapter?.showRecommendedError()
                    }
                    32, 33 -> {
                        AppAlerts.showSnackBarWithoutAction(
                            clContent, context,
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red, Gravity.TOP
                        )
                    }
                }
            }
            // No data for code 6 shows the property-not-found error, which becomes visible only
            // for deep links.
            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                when (code) {
                    23 -> {
                        propertyDetailListAdapter?.removeRecommendedPropertiesView()
                    }
                    6 -> {
                        showErrorView(ErrorResponseEnum.NO_PROPERTY_FOUND)
                    }
                }
            }

            else -> {
            }
        }
    }


    /**
     * The refresh timer stops while paused; onResume starts a new one from the listing's remaining
     * time.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        countDownTimer = null
    }



    /**
     * The favourite button of the detail listing ends here; subclasses can add behaviour around
     * it.
     */
    protected open fun onPropertyFavoriteClicked(isFavorite: Boolean){
        performPropertyFavoriteAction(isFavorite)
    }


    /**
     * Sticky, so a position posted while this fragment was not registered is delivered when
     * onStart registers it. The event is removed after handling, so it is applied only once.
     * Out-of-range positions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN ,sticky = true)
    open fun onRailImagePositionChange(railImagePositionEvent: RailImagePositionEvent){
        if(railImagePositionEvent.positionEvent>=0 && railImagePositionEvent.positionEvent<mediaModelList.size) {
            var smoothScroller: CenterSmoothScroller? =
                context?.let { CenterSmoothScroller(it) }
            smoothScroller?.targetPosition = railImagePositionEvent.positionEvent
            rvMediaRail?.layoutManager?.startSmoothScroll(smoothScroller)
        }
        EventBus.getDefault().removeStickyEvent(RailImagePositionEvent::class.java)
    }


    /**
     * The refresh timer restarts with the listing's current remaining time on every resume.
     */
    override fun onResume() {
        super.onResume()
        viewPager?.onResume()
        startRefreshCountDownTimer()
    }


    /**
     * Registration is checked first because onStart runs again after every stop, while
     * unregistering happens only in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }





    /**
     * The order of calls matters. Argument flags are read before initiateViews because the list
     * setup depends on them. recommendedViewModel must exist before initDataAndListener, which may
     * already fetch recommended ids. The detail and permit observers are added last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.resultSource = arguments?.getString(KEY_RESULT_SOURCE, "") ?: ""
        viewModel.isFromWeb = arguments?.getString(KEY_IS_FROM_WEB, "") ?: ""
        setupObservers()
        
        // Must be set before initDataAndListener, whose initLivePropertyView may already call
        // fetchRecommendedPropertiesIds.
        recommendedViewModel = getRecommendedPropertiesViewModel()

        if (arguments?.containsKey("is_from_deep_link") == true) {
            isFromDeeplink = arguments?.getBoolean(("is_from_deep_link"), false) ?: false
        }

        // The flag is copied to the view model even when the argument is absent, then false.
        if (arguments?.containsKey("is_my_property") == true) {
            isMyProperty =
                arguments?.getBoolean("is_my_property", false)!!
        }
        viewModel.isMyProperty = isMyProperty

        this.view?.let { initiateViews(it) }

        /*Support Deeplink */
        if (isFromDeeplink) {
            // Deep-linked pages get the list and adapter here, but the adapter is attached only
            // when the first detail response runs setupPropertyDetailList.
            propertyDetailList = view.findViewById(R.id.rv_property_detail)
            propertyDetailListAdapter = getPropertyDetailAdapter()
            propertyDetailListAdapter?.setIsRecommendedV1Enabled(
                viewModel.isRecommenderVariantEnabled())
            propertyDetailList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            propertyDetailList?.itemAnimator = null
        }

        // The error view starts hidden.
        setErrorViewVisibility(View.GONE)
        initDataAndListener()
        initRecommendedProperties()

        // Lays the content out under the status bar, and makes the status bar translucent.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        activity?.window?.statusBarColor = ContextCompat.getColor(context!!, R.color.translucent)
        activity?.let {
            // When returning from the slider to a different rail position, the rail_media
            // transition is remapped to the placeholder of the thumbnail now at that position, so
            // the return animation lands on the right image. When that view is not laid out, the
            // default mapping stays.
            ActivityCompat.setExitSharedElementCallback(
                it,
                object : SharedElementCallback() {
                    override fun onMapSharedElements(
                        names: MutableList<String>?,
                        sharedElements: MutableMap<String, View>?
                    ) {
                        if (reenterState != null) {
                            val i = reenterState!!.getInt(KEY_ADAPTER_POSITION)

                            if (startPosition != i) {
                                val name = "rail_media_$i"
                                val selectedViewHolder =
                                    rvMediaRail?.layoutManager?.findViewByPosition(i)

                                var holder = selectedViewHolder?.findViewById<View>(
                                    R.id.iv_placeholder
                                )

                                if (holder != null) {
                                    names?.clear()
                                    names?.add(name)
                                    sharedElements?.clear()
                                    sharedElements?.put(name, holder)
                                }
                            }
                            reenterState = null
                        }
                    }
                }
            )
        }

        (viewModel as DetailActivityViewModelBase).propertyInfoMutableLiveData.observe(viewLifecycleOwner) {
            // Passes the current listing as the second argument, so the response is merged with
            // the listing it replaces.
            handlePropertyDetailRequestResponse(it, viewModel.propertyInfo)
        }

        if (viewModel.isDLDEnabled())
            dldViewModel.trakheesiPermitLiveData.observe(viewLifecycleOwner) { result ->
                if (result is ApiSuccess) {
                    propertyDetailListAdapter?.let {
                        // The regulatory view shows only for a valid permit on a listing with a
                        // level "1" location whose externalID is "5002". Every successful result
                        // updates the view, hiding it otherwise.
                        var showRegulatory = false
                        if (result.data!!.isPermitNumberValid) {
                            val propertyInfo = viewModel.propertyInfo
                            if (propertyInfo?.location?.any {
                                    it.level == "1" && it.externalID == "5002"
                                } == true) {
                                showRegulatory = true
                            }
                        }

                        it.updateRegulatoryInformationView(
                            showRegulatory,
                            result.data!!.permitRedirectUrl
                        )
                    }

                    // A valid permit that carries an availability status also drives the sold or
                    // rented row.
                    if (result.data!!.isPermitNumberValid) {
                        result.data!!.propertyAvailabilityStatus?.let { status ->
                            checkSoldRentedPropertyStatus(status)
                        }
                    }
                }
            }

        // The user's own listing loads its quota and stats and never shows the favourite button.
        if (isMyProperty) {
            loadUserQuotaInfo()
            loadPropertyStats()
            ibFavButton?.visibility = View.GONE
        }
        
        (viewModel as DetailActivityViewModelBase).logPropertyRecommenderTestEvent((viewModel as DetailActivityViewModelBase).propertyInfo)
    }


    /**
     * Opens the image slider at the tapped rail position with a shared element transition named
     * rail_media_<position> and request code 100. Nothing happens without a listing.
     */
    open fun openImageSliderActivity(startPositionOfRail: Int, isVideo: Boolean, mediaView: View) {
        val propertyInfo = (viewModel as DetailActivityViewModelBase).propertyInfo ?: return

        // Without photos or videos, show the property location on the map instead
        if (propertyInfo.photoCount + propertyInfo.videoCount == 0) {
            // A listing with no photos or videos opens its location on the map instead, when its
            // property type shows a pin; otherwise nothing opens.
            if ((viewModel as DetailActivityViewModelBase).getMapBoxStaticImageGenerator().isShowPinOnMap(
                    (viewModel as DetailActivityViewModelBase).propertyInfo?.propertyTypeInfo,
                    context
                )
            )
                activity?.let {
                    MapBoxActivity.open(
                        it, (viewModel as DetailActivityViewModelBase).propertyInfo?.geography,
                        getString(R.string.LOCATION), false, getString(R.string.STR_PROPERTY_LOCATION),
                        getString(R.string.STR_DRAG_MESSAGE)
                    )
                }
            return
        }

        // With show_user_interaction_wait_loader on, the slider waits until every photo is loaded.
        // Example: photoCount 12 with only 1 photo loaded shows the loader and returns without
        // opening, so the user must tap again after the detail arrives.
        val isLoadingAllImages = resources.getBoolean(R.bool.show_user_interaction_wait_loader)

        // show loader only if all images/videos are not loaded from API response.
        if (isLoadingAllImages && propertyInfo.photoCount != propertyInfo.photos.size && propertyInfo.photoCount > 0) {
            // Offline, the tap does nothing. A failed detail is retried once before the loader
            // shows.
            if (!(viewModel as DetailActivityViewModelBase).isConnectedToInternet()) {
                return
            }
            if (isDetailHitFailed) {
                retryPropertyDetails()
                // Set it to false so that it get called only once.
                isDetailHitFailed = false
            }
            showHideLoader(true)
            return
        }

        // The listing is sent whole, along with its photos, videos and panoramas as separate
        // lists.
        val intent = Intent(activity?.baseContext, getImageSliderClass())
        intent.putExtra("is_from_recommended", isFromRecommended)
        intent.putExtra("property_info", (viewModel as DetailActivityViewModelBase).propertyInfo)
        intent.putExtra(KEY_ADAPTER_POSITION, startPositionOfRail)
        intent.putExtra("play_video", isVideo)

        // Lead buttons are hidden and is-load-toblerone-images is set for the three management
        // screens; for all other screens it is the reverse.
        var isShowLeadButton = (!(mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT.className || mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className || mPreviousScreen == ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className))
        var isLoadTobleroneImages = !isShowLeadButton

        intent.putExtra("is-show-lead-buttons", isShowLeadButton)
        intent.putExtra("is-load-toblerone-images", isLoadTobleroneImages)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        (viewModel as DetailActivityViewModelBase).propertyInfo!!.photos?.let {
            intent.putParcelableArrayListExtra("images", it as java.util.ArrayList<Image>)
        }
        intent.putParcelableArrayListExtra("videos", (viewModel as DetailActivityViewModelBase).propertyInfo!!.getVideos(VideoModel.VideHostEnum.otherViewEnums) as ArrayList<VideoModel>?)

        intent.putParcelableArrayListExtra("virtual_tours", (viewModel as DetailActivityViewModelBase).propertyInfo!!.panoramas as ArrayList<VirtualTourModel>?)
        intent.putExtra(KEY_RESULT_SOURCE, (viewModel as DetailActivityViewModelBase).resultSource)
        intent.putExtra(KEY_IS_FROM_WEB, (viewModel as DetailActivityViewModelBase).isFromWeb)

        // Remembered so that the exit shared element callback can tell whether the user came back
        // at another position.
        startPosition = startPositionOfRail
        val options = activity?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(it,
            mediaView, "rail_media_$startPositionOfRail") }
        startActivityForResult(intent, 100, options?.toBundle())
    }


    /**
     * Opens nearby places for a listing with coordinates; without them, a location-not-found
     * snackbar is shown.
     */
    fun openNearby() {
        viewModel.propertyInfo?.let {
            if (it.geography != null)
                NearbyLocationActivity.open(
                    activity, viewModel.propertyInfo,
                    getNearbyLocationClass()
                )
            else
                AppAlerts.showSnackBarWithoutAction(
                    clContent,
                    context,
                    getString(R.string.SRT_LOCATION_NOT_FOUND),
                    R.color.red,
                    Gravity.TOP
                )
        }
    }


    /**
     * Shows the listing's position on the map and logs the view. Nothing happens without
     * coordinates.
     */
    fun openPropertyLocationActivity() {
        viewModel.propertyInfo?.let {
            if (it.geography != null) {
                activity?.let { it1 ->
                    MapBoxActivity.open(it1, viewModel.propertyInfo?.geography
                        ,
                        getString(R.string.STR_PROPERTY_LOCATION), false,
                        getString(R.string.STR_PROPERTY_LOCATION), ""
                    )
                }
                viewModel.propertyInfo?.let { it1 -> logLocationViewEvent(it1) }
            }
        }
    }


    /**
     * Opens the report screen for the listing, then calls the reportPropertyEvent hook even when
     * there is no listing.
     */
    open fun openReportActivity() {
        val propertyInfo = viewModel.propertyInfo
        propertyInfo?.let {
            SendReportAdActivity.openSendReportActivity(
                context, it,
                getSendReportAdActivity(), viewModel.resultSource, viewModel.isFromWeb
            )
        }
        reportPropertyEvent(viewModel.propertyInfo)
    }



    /**
     * Trend data goes through the TrendsDataHolder singleton rather than the intent, and onDestroy
     * clears it.
     */
    fun openTrendsIndexesActivity() {
        val intent = Intent(context, getTrendsIndexesClass())
        TrendsDataHolder.getInstence().setTrendsData(Bundle().apply {
            putSerializable(Trend.TAG, viewModel.getTrendsData())
            putParcelable(SearchIndexData.TAG, viewModel.getSearchIndexData())
            putParcelable(PropertyInfo.TAG, viewModel.propertyInfo)
            putParcelable("propertySearchQueryModel", mSearchQueryModel)
        })
        startActivity(intent)
    }


    /**
     * Opens the slider full screen on the listing's videos only, at the given position, with lead
     * buttons hidden and a close button.
     */
    open fun openVideoView(isVideoType: Boolean, position: Int) {
        val yourBigMapClick = Intent(activity?.baseContext, getImageSliderClass()).apply {
            putExtra("is-show-lead-buttons", false)
            putExtra("is_show_close_button", true)
            putExtra("property-search-query-model", mSearchQueryModel)
            putExtra(KEY_ADAPTER_POSITION, position)
            putExtra(KEY_OPEN_FULL_SCREEN, true)
            putExtra(KEY_IS_VIDEO, true)
            putParcelableArrayListExtra(
                "videos",
                viewModel.propertyInfo?.getVideos(VideoModel.VideHostEnum.otherViewEnums)
            )
            putExtra(KEY_RESULT_SOURCE, viewModel.resultSource)
            putExtra(KEY_IS_FROM_WEB, viewModel.isFromWeb)
        }
        startActivityForResult(yourBigMapClick, 100)
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }



    /**
     * Opens the slider full screen on the listing's panoramas. The keys are written out literally
     * and have the same text as the companion constants used for videos.
     */
    open fun openVirtualView(isVirtual: Boolean, index: Int) {
        val intent = Intent(activity?.baseContext, getImageSliderClass())
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("is_show_close_button", true)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        intent.putExtra("is_virtual_360", true)
        intent.putExtra("AdapterPosition", index)
        intent.putExtra("open_full_screen", true)
        intent.putParcelableArrayListExtra("virtual_tours", viewModel.getPropertyInfo()?.getPanoramas())
        intent.putExtra("result_source_key", viewModel.resultSource)
        intent.putExtra("is_from_web", viewModel.isFromWeb)
        startActivityForResult(intent, 100)
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }


    /**
     * Detail listing version. The flag and icon change at once, before the server answers, and
     * success goes to onFavoriteActionSuccess. A success whose data is not true changes nothing
     * further, so the new state stays.
     */
    protected open fun performPropertyFavoriteAction(isFavourite: Boolean) {
        viewModel.getPropertyInfo()?.let {
            viewModel.getPropertyInfo()!!.setIsFavourite(isFavourite)
            viewModel.toggleFavorite(viewModel.getPropertyInfo()!!.getExternalID(), isFavourite).observe(viewLifecycleOwner) {
                // On error, the message depends on the error: offline handling for no internet,
                // the max-favourites message for code 412, the request failure text for a request
                // failure.
                if (it is ApiSuccess && (it.data == true)) {
                    onFavoriteActionSuccess(viewModel.getPropertyInfo()!!, mSearchQueryModel, isFavourite)
                } else if (it is ApiError) {
                    if (it.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                        observeNoInternetConnectionResponse()
                    } else if (it.code == 412) {
                        AppAlerts.showSnackBarWithoutAction(clContent, context, getString(R.string.str_max_favorites), R.color.red, Gravity.TOP)
                    } else if (it.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                        AppAlerts.showSnackBarWithoutAction(clContent, context, getString(it.error.messageDetails), R.color.red, Gravity.TOP)
                    }
                    // Every error reverts the flag and redraws the icon from it, whatever message
                    // was shown.
                    viewModel.getPropertyInfo()!!.setIsFavourite(!isFavourite)
                    ibFavButton?.clearColorFilter()
                    ibFavButton?.setImageResource(
                        when {
                            viewModel.getPropertyInfo()!!.getIsFavourite() -> R.drawable.ic_fav_group_rev_1.takeIf { viewModel.showGroupedIcons() } ?: R.drawable.ic_heart_filled
                            else -> R.drawable.ic_unfav_group_rev_1.takeIf { viewModel.showGroupedIcons() } ?: R.drawable.ic_heart_empty
                        }
                    )
                }
            }
            // Icon drawn immediately from the optimistic flag.
            ibFavButton?.clearColorFilter()
            ibFavButton?.setImageResource(
                when {
                    viewModel.getPropertyInfo()!!.getIsFavourite() -> R.drawable.ic_fav_group_rev_1.takeIf { viewModel.showGroupedIcons() } ?: R.drawable.ic_heart_filled
                    else -> R.drawable.ic_unfav_group_rev_1.takeIf { viewModel.showGroupedIcons() } ?: R.drawable.ic_heart_empty
                }
            )
        }
    }



    /**
     * Looks the listing up in the local favourites for the logged-in user id, or the default
     * logged-out id when the id is missing or not a number. It only ever sets the flag to true.
     */
    fun setFavouritesForDeepLinkProperty() {
        viewModel.getPropertyInfo()?.let { property ->
            val propertyId = property.getExternalID()
            val favourites = viewModel.favouritesRepository.getFavouritesByIds(
                listOf(propertyId),
                viewModel.userManager.getUserId()?.toIntOrNull() ?: Configuration.DEFAULT_LOGGED_OUT_USER_ID
            )

            if (favourites.isNotEmpty()) {
                property.setIsFavourite(true)
            }
        }
    }


    /**
     * For other people's listings only: shows the lead bar and gives it the listener, string
     * formatter and listing.
     */
    protected open fun setLeadsButtonBinding(property: PropertyInfo?) {
        if (viewModel.isMyProperty.not()) {
            // Show the leads buttons view.
            leadButtonsView?.visibility = View.VISIBLE
            leadButtonsView?.setLeadsViewListener(getLeadsClickListener())

            leadButtonsView?.setStringResourceFormatter(viewModel.baseStringResourceFormatter)
            leadButtonsView?.setPropertyInfo(property)


            // A loaded detail for an inactive listing recolours the buttons.
            if (viewModel.getPropertyInfo()?.isDetailAvailable() == true && property?.isActiveProperty() == false) {
                leadButtonsView?.updateButtonColors()
            }
            // WhatsApp leads follow remote config enable_whatsapp_lead.
            leadButtonsView?.updateButtonVisibility(viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"))
        }
    }


    /**
     * Fills the detail views of a property: its favourite icon, the adapter sections and the information rows.
     */
    protected open fun setPropertyInfoOnViews(info: PropertyInfo?) {
        // Nothing is drawn for null.
        if (info == null) return
        // Hidden when the active flag is unknown.
        tvPropertyNotAvailable?.visibility = if (viewModel.propertyInfo?.active != null && !viewModel.propertyInfo!!.isActiveProperty) View.VISIBLE else View.GONE
        ibFavButton?.let {
            it.setImageResource(
                if (info.isFavourite) {
                    viewModel.showGroupedIcons().takeIf { it } ?.let { R.drawable.ic_fav_group_rev_1 } ?: R.drawable.ic_heart_filled
                } else {
                    viewModel.showGroupedIcons().takeIf { it } ?.let { R.drawable.ic_unfav_group_rev_1 } ?: R.drawable.ic_heart_empty
                }
            )
        }
        initAreaUnitInfo()
        // A fresh list, so rows from earlier calls, including async rows such as average rent, are
        // dropped until those responses arrive again.
        propertyInformationList = ArrayList()
        // Header, chips and description sections are added first.
        propertyDetailListAdapter?.addHeaderView(areaUnit)
        propertyDetailListAdapter?.addChipsView()
        propertyDetailListAdapter?.addDescriptionView()
        // The user's own listing also gets the performance and action sections, plus the action
        // section view only while its status is active.
        if (viewModel.isMyProperty) {
            if (viewModel.propertyInfo?.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)) {
                propertyDetailListAdapter?.addMyPropertyActionSectionView()
            }
            propertyDetailListAdapter?.addMyPropertyFinancialConsiderationView()
            propertyDetailListAdapter?.addMyPropertySectionPropertyPerformance()
            propertyDetailListAdapter?.addMyPropertySectionActionButtons()
        }
        // Type, purpose, reference, completion, furnishing and added-on rows go through
        // addPropertyInformationInOrder, so their position follows propertyInfoFieldOrder. Rows
        // whose ids are not listed there land in front of the listed ones.
        if (viewModel.propertyInfo?.category != null && viewModel.propertyInfo?.propertyTypeInfo != null) {
            addPropertyInformationInOrder(
                PropertyBuildingDetailsData(
                    R.string.STR_TYPE, viewModel.propertyInfo?.propertyTypeInfo?.getTitle(
                        Configuration.getLanguageEnum(
                            viewModel.preferenceHandler
                        )
                    ) ?: ""
                )
            )
        }
        if (viewModel.propertyInfo?.purpose != null) {
            if (viewModel.propertyInfo?.purpose.equals(PurposeEnum.to_rent.slug))
                addPropertyInformationInOrder(PropertyBuildingDetailsData(R.string.PURPOSE,
                    getString(R.string.STR_FOR_RENT)))
            else
                addPropertyInformationInOrder(PropertyBuildingDetailsData(R.string.PURPOSE,
                    getString(R.string.STR_FOR_SALE_SLUG)))
        }
        // The reference row is always added, with text and gravity from the view model.
        addPropertyInformationInOrder(
            PropertyBuildingDetailsData(
                R.string.lbl_property_details_reference_no,
                viewModel.getReferenceValueText(requireContext()),
                viewModel.getReferenceTextGravity()
            )
        )
        if (viewModel.propertyInfo?.purpose != null) {
            if (viewModel.shouldAddCompletionStatusInfo()) {
                addPropertyInformationInOrder(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_COMPLETION,
                        viewModel.getCompletionStatusDisplayText(requireContext())
                    )
                )
            }
            if (!viewModel.isMyProperty) {
                if (viewModel.propertyInfo?.furnishingStatus != null && viewModel.propertyInfo?.furnishingStatus!!.isNotEmpty()) {
                    addPropertyInformationInOrder(
                        PropertyBuildingDetailsData(
                            R.string.STR_DLD_FURNISHING,
                            viewModel.getFurnishingStatusDisplayText(requireContext())
                        )
                    )
                }
            }
        }
        // The added-on row shows reactivatedAt as day, month name and year, aligned to the end.
        if ((viewModel.propertyInfo?.reactivatedAt != null && viewModel.propertyInfo?.reactivatedAt!!.isNotEmpty())) {
            addPropertyInformationInOrder(
                PropertyBuildingDetailsData(
                    R.string.STR_DLD_ADDED_ON,
                    viewModel.propertyInfo?.reactivatedAt?.let {
                        
                        // reactivatedAt is parsed through BigDecimal and truncated to a Long
                        // timestamp before formatting.
                        DateUtils.convertTimestampToDate(it.toBigDecimal().toLong(), "dd MMMM, yyyy") 
                    }, Gravity.END
                )
            )
        }
        // The rows of the user's own listing are appended in code order after the ordered rows,
        // without ranking.
        if (viewModel.isMyProperty) {
            if (viewModel.propertyInfo?.rooms != null) {
                propertyInformationList.add(PropertyBuildingDetailsData(
                    R.string.lbl_property_details_total_rooms,
                    viewModel.propertyInfo?.rooms.toString()
                ))
            }
            if (viewModel.propertyInfo?.additionalRooms != null && viewModel.propertyInfo?.additionalRooms!!.isNotEmpty()) {
                propertyInformationList.add(
                    PropertyBuildingDetailsData(R.string.lbl_property_details_room_type,
                        getRoomTypeString(viewModel.propertyInfo?.additionalRooms!!), Gravity.START, false)
                )
            }
            
            if (viewModel.propertyInfo?.propertyFacade != null) {
                propertyInformationList.add(
                    PropertyBuildingDetailsData(R.string.lbl_property_details_property_facade,
                        getString(PropertyFacadeEnum.getFacadeForSlug(
                            viewModel.propertyInfo?.propertyFacade!!
                        ).titleRes))
                )
            }
            if (viewModel.propertyInfo?.plotLength != null) {
                // Plot length, plot width and street width are rounded to one decimal, halves up,
                // and followed by the metres label. Example: 12.35 shows as 12.4.
                propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_plot_length,
                    "${viewModel?.propertyInfo?.plotLength?.toString()?.toBigDecimal()?.setScale(1, RoundingMode.HALF_UP)} ${getString(R.string.plot_unit_meters)}"))
            }
            if (viewModel.propertyInfo?.plotWidth != null) {
                propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_plot_width,
                    "${viewModel?.propertyInfo?.plotWidth?.toString()?.toBigDecimal()?.setScale(1, RoundingMode.HALF_UP)} ${getString(R.string.plot_unit_meters)}"))
            }
            if (viewModel.propertyInfo?.streetWidth != null) {
                propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_street_width,
                    "${viewModel?.propertyInfo?.streetWidth?.toString()?.toBigDecimal()?.setScale(1, RoundingMode.HALF_UP)} ${getString(R.string.plot_unit_meters)}"))
            }
            // An age of 0 adds no row. Under 12 it is shown in months; otherwise as years plus
            // leftover months. Example: 30 gives 2 years 6 months, and 24 gives 2 years.
            if (viewModel.propertyInfo?.propertyAge != null) {
                if (viewModel.propertyInfo?.propertyAge == 0) {
                } else {
                    if (info.propertyAge < 12) {
                        propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_property_age,
                            "${info.propertyAge} ${getString(R.string.add_property_lbl_age_months)}"))
                    } else {
                        var displayPropertyAge =
                            "${(info.propertyAge / 12)} ${getString(R.string.add_property_lbl_age_years)}"
                        if (info.propertyAge % 12 > 0) {
                            displayPropertyAge += " ${(info.propertyAge % 12)} ${getString(R.string.add_property_lbl_age_months)}"
                        }
                        propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_property_age,
                            displayPropertyAge))
                    }
                }
            }
            
            if ((viewModel.propertyInfo?.reactivatedAt!= null && viewModel.propertyInfo?.reactivatedAt!!.isNotEmpty())) {
                propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_publish_date,
                    viewModel.propertyInfo?.reactivatedAt?.let {
                        
                        DateUtils.
                        convertTimestampToDate(it.toBigDecimal().toLong(), "dd MMMM, yyyy") 
                    }, Gravity.END))
            }
        }
        // The information section gets the list object itself, which later ordered inserts keep
        // changing.
        propertyDetailListAdapter?.addInformationView(propertyInformationList) 
        propertyDetailListAdapter?.addGuidesView(ArrayList())
        propertyDetailListAdapter?.updateGuides(list)
        propertyDetailListAdapter?.addSectionsView()
        initLinkedFloorPlans()
        // Amenities show only for a loaded detail that has amenities; every other case removes the
        // section.
        if (!info.isDetailAvailable && info.amenities.size == 0) {
            propertyDetailListAdapter?.removeAmenitiesView()
        } else if (info.isDetailAvailable && info.amenities.size > 0) {
            propertyDetailListAdapter?.addAmenitiesView()
        } else {
            propertyDetailListAdapter?.removeAmenitiesView()
        }
        // && binds tighter than ||. The agency view shows when the agent name flag is on and the
        // contact name is non-empty on someone else's listing, or whenever
        // is_show_agent_detail_my_property is on.
        if (resources.getBoolean(R.bool.is_show_agent_name)
            && StringUtils.isNotEmpty(viewModel.getContactNameText(info.contactName, info.agency))
            && !viewModel.isMyProperty
            || resources.getBoolean(R.bool.is_show_agent_detail_my_property)) {
            propertyDetailListAdapter?.addAgencyView(viewModel.propertyInfo?.agent, viewModel.generateRegulatoryInformationList(requireContext()))
        } else {
            propertyDetailListAdapter?.removeAgencyView()
        }
    }


    /**
     * Native ads are added once both the payload and the adapter exist and the view model holds an
     * ads list.
     */
    private fun initAds() {
        viewModel.initializeAds().observe(viewLifecycleOwner) { nativeAdPayload ->
            if (nativeAdPayload != null && propertyDetailListAdapter != null) {
                viewModel.nativeAdsList?.let { propertyDetailListAdapter?.addNativeAds(nativeAdPayload) }
            }
        }
    }


    /**
     * Changes the status bar color when [DetailActivityViewModelBase.isStatusBarColorDynamic] returns true.
     *
     * @param color
     */
    fun setStatusBarColor(color: Int) {
        if (viewModel.isStatusBarColorDynamic()) {
            activity?.window?.statusBarColor = color
        }

    }


    /**
     * Asks for the opposite of the current favourite state. Requires a listing.
     */
    internal fun onFavoriteButtonClicked(view: View) {
        onPropertyFavoriteClicked(!viewModel.getPropertyInfo()!!.getIsFavourite())
    }


    internal fun onShareClicked(view: View) {
        shareProperty(view)
    }


    /**
     * Handle Optimistic UI update and Send saved Favorites Data
     *
     * @param externalId
     * @param updatedFavorite
     * @param position
     */
    protected open fun onPropertyFavoriteClicked(
        externalId: String?,
        updatedFavorite: Boolean,
        position: Int,
    ) {
        performPropertyFavoriteAction(updatedFavorite, position)
    }


    /**
     * @param updatedFavorite
     */
    protected open fun performPropertyFavoriteAction(updatedFavorite: Boolean?, position: Int) {
        // Recommended card version. The card flips at once and is redrawn, and errors flip it
        // back. Nothing happens until the recommended adapter exists.
        if (recommendedAdapter != null) {
            // The position must be a valid index into the recommended list.
            val updatedPropertyInfo = mRecommendedPropertiesList[position]
            updatedPropertyInfo.setIsFavourite(updatedFavorite!!)
            recommendedAdapter?.notifyItemChanged(position)
            viewModel
                .toggleFavorite(updatedPropertyInfo.externalID, updatedFavorite)
                .observe(viewLifecycleOwner) {
                    // Results that arrive after the recommended list has been emptied are ignored,
                    // so no success or revert is applied.
                    if (mRecommendedPropertiesList.isNotEmpty()) {
                        if (it is ApiSuccess<Boolean> && it.data) {
                            onFavoriteActionSuccess(
                                updatedPropertyInfo,
                                mSearchQueryModel,
                                updatedFavorite,
                                position,
                            )
                        } else if (it is ApiError) {
                            if (it.error === ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                                observeNoInternetConnectionResponse()
                            } else if (it.code == 412) {
                                AppAlerts.showSnackBarWithoutAction(
                                    clContent,
                                    context,
                                    getString(R.string.str_max_favorites),
                                    R.color.red,
                                    Gravity.TOP,
                                )
                            } else if (it.error === ErrorResponseEnum.API_REQUEST_FAILURE) {
                                AppAlerts.showSnackBarWithoutAction(
                                    clContent,
                                    context,
                                    getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                                    R.color.red,
                                    Gravity.TOP,
                                )
                            }
                            updatedPropertyInfo.setIsFavourite(!updatedFavorite)
                            recommendedAdapter?.notifyItemChanged(position)

                        }


                    }
                }
        }
    }


    /**
     * @param propertyInfo
     */
    protected open fun onFavoriteActionSuccess(
        propertyInfo: PropertyInfo,
        searchQueryModel: PropertySearchQueryModel?,
        updatedFavorite: Boolean,
    ) {
        // The view model's listing is used rather than the propertyInfo parameter. The favourite
        // state is broadcast before the events are posted.
        sendFavoritesData(viewModel.getPropertyInfo()!!)
        if (updatedFavorite) {
            postPropertyFavoriteEvent(viewModel.getPropertyInfo()!!.externalID)
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)

            showFavoriteSnackBar()

        } else {
            // Works like the card version: the unfavourite event is posted only while no sticky
            // favourite event is pending.
            if (EventBus.getDefault()
                    .getStickyEvent(PropertyFavoriteEvent::class.java) == null
            ) {
                postPropertyUnFavoriteEvent(viewModel.getPropertyInfo()!!.externalID)
            }
            showRemoveFavoriteSnackBar(
                viewModel.getPropertyInfo()!!,
                viewModel.getPropertyInfo()!!.externalID,
            )
        }
    }


    /**
     * A number from the description was shown or dialled: reported as the listing's phone lead,
     * as the lead buttons report theirs.
     */
    inner class ShowContactDetailCallback : CallListener {
        override fun phoneClickCallBackListener() {
            viewModel.getPropertyInfo()?.let { getLeadsClickListener()?.onPhoneClick(it) }
        }

        override fun phoneViewCallBackListener() {
            viewModel.getPropertyInfo()?.let { getLeadsClickListener()?.onPhoneView(it) }
        }
    }

    /**
     * Shows the call options for the given phone number, or starts the lead buttons' call action.
     */
    open fun showContactDetail(contact: Any?) {
        // With is_show_phone_lead_from_detail_desc on, a non-null contact must be a String. It is
        // formatted to E.164 with the default country code, falling back to the raw text when
        // formatting gives null.
        if (resources.getBoolean(R.bool.is_show_phone_lead_from_detail_desc)) {
            if (contact != null) {
                val converterContact =
                    Utils.formatPhoneNumber(
                        contact as String,
                        Configuration.DEFAULT_COUNTRY_CODE,
                        PhoneNumberUtil.PhoneNumberFormat.E164,
                    )
                val displayContact = converterContact ?: contact
                val title = resources.getString(R.string.STR_CALL_OPTIONS)
                val dialogTitleModel = CommunicationHelper.getDialogTitleModel(
                    title,
                    viewModel.getPropertyInfo(),
                    viewModel.baseStringResourceFormatter,
                )
                // U+202A, the left-to-right embedding mark, keeps the number's digits in order
                // inside right-to-left text.
                val communicationModels: ArrayList<CommunicationModel> = arrayListOf(
                    CommunicationModel(
                        displayContact,
                        "${resources.getString(R.string.SRT_TELEPHONE)} : \u202A${converterContact ?: contact}",
                        2,
                    )
                )

                // Shows the call options; ShowContactDetailCallback reports views and calls as
                // phone leads.
                communicationManager.processCall(
                    context,
                    communicationModels, dialogTitleModel, viewModel.getActionDialog(),
                    resources.getBoolean(R.bool.is_show_single_lead_number_in_dialog),
                    ShowContactDetailCallback(),
                )
            }
        } else if (viewModel.getPropertyInfo() != null) {
            (leadButtonsView as LeadsButtonViewMain).initiateCallAction(viewModel.getPropertyInfo())
        }

    }


    /**
     * The second argument is the location level, not a list position.
     */
    private fun invokeMonthlyTrendingApi(propertyInfo: PropertyInfo, position: Int) {
        dldViewModel.fetchMonthlyPriceTrends(propertyInfo, position)
    }


    /**
     * Shares plain text through the system chooser. The body is the share text and the URL,
     * separated by a blank line, and the subject is STR_SHARE_MSG_2.
     */
    open fun shareProperty(view: View?) {
        val sharePropertyText = context?.let { viewModel.getSharePropertyText(it) }
        val sharePropertyUrl = context?.let { viewModel.getSharePropertyUrl(it) }
        val subject = getString(R.string.STR_SHARE_MSG_2)
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                """
                $sharePropertyText
                
                $sharePropertyUrl
                """.trimIndent(),
            )
            putExtra(Intent.EXTRA_SUBJECT, subject)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, subject)
        startActivity(shareIntent)
    }


    private fun onRefreshSuccess() {
        viewModel.logRefreshSuccessEvent(viewModel.getPropertyInfo())
    }


    private fun onSuperHotSuccess() {
        viewModel.logSuperHotSuccessEvent(viewModel.getPropertyInfo())
    }


    /**
     * Pushes the listing's amenities into the adapter.
     */
    private fun postEventToFeaturedFragment(propertyInfo: PropertyInfo) {
        propertyDetailListAdapter?.updateAmenities(propertyInfo.amenities)
    }


    /**
     * post delays the event until the lead bar's message queue runs. Without a lead bar, for the
     * user's own listing, nothing is posted.
     */
    private fun postEventToLeadButtonFragment(propertyInfo: PropertyInfo) {
        leadButtonsView?.post { postEventsToUpdateLeadButtonFragment(propertyInfo) }
    }


    private fun postEventsToUpdateLeadButtonFragment(propertyInfo: PropertyInfo) {
        EventBus.getDefault().post(UpdatePropertyLeadButtonsEvent(propertyInfo))
    }


    /**
     * Only adds the sections view.
     */
    private fun postPriceIndexInnerFragmentCallback() {
        propertyDetailListAdapter?.addSectionsView()
    }


    /**
     * Opens the agent's reviews page. The primary language uses the bare API7 base URL; any other
     * language adds its value and a slash. Nothing happens without an agent.
     */
    fun showAgentReviews() {

        viewModel.getPropertyInfo()?.agent?.let {
            val agentUrl =
                viewModel.getAgentUrlPart(viewModel.getPropertyInfo()?.agent)

            val url = if (viewModel.languageConfigurationUtils
                    .getLanguageEnum() == LanguageEnum.PRIMARY_LANGUAGE
            ) {
                String.format(
                    getString(R.string.property_detail_view_agent_review),
                    ApiUtilsBase.getApi7BaseUrl(),
                    agentUrl,
                )
            } else {
                String.format(
                    getString(R.string.property_detail_view_agent_review),
                    ApiUtilsBase.getApi7BaseUrl() + viewModel.languageConfigurationUtils
                        .getLanguageEnum().value + "/",
                    agentUrl,
                )
            }

            AgentReviewsActivity.open(
                activity,
                getString(R.string.lbl_txt_reviews).uppercase(Locale.ROOT),
                url,
                getAgentReviewsActivityClass(),
            )
        }
    }


    /**
     * The slug is the listing's last location slug. The response rebuilds the guides through
     * handleGuidesResponse.
     */
    private fun getAreaAndBuildingGuides(s: String?) {
        viewModel.getGuidesResponse(s).observe(viewLifecycleOwner) { body ->
            handleGuidesResponse(body)

        }
    }


    /**
     * Observes service charges once per view and adds a formatted row to the information section.
     */
    private fun observeServiceChargesResponse() {
        dldViewModel.serviceChargesLiveData.observe(viewLifecycleOwner) { serviceChargesData ->
            if (serviceChargesData is ApiSuccess && !serviceChargesData.data.isNullOrEmpty()) {
                // The row is added only when the information list already holds more than one row.
                if (propertyInformationList.size > 1) {
                    // The value is converted with convertPrice for the selected currency unit;
                    // unparsable text counts as 0.
                    val scInAed = ConversionUtils.convertPrice(
                        viewModel.currencyRepository.selectedCurrencyUnit,
                        serviceChargesData.data!!.toDoubleOrNull() ?: 0.0,
                        false,
                    )
                    // The per-sqft figure is converted to the selected area unit and printed with
                    // two decimals, always with a dot because of Locale.ENGLISH.
                    val serviceCharges = String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        ConversionUtils.convertAreaFromSqft(
                            scInAed, viewModel.areaRepository
                                .getDefaultSelectedAreaUnit(),
                        ),
                    )
                    val scData = getString(
                        R.string.service_charges_format_str,
                        dldViewModel.currencyUnit,
                        serviceCharges, viewModel.areaUnit,
                    )
                    addPropertyInformationInOrder(
                        PropertyBuildingDetailsData(
                            R.string.service_charges_title,
                            scData,
                        ),
                    )
                    propertyDetailListAdapter?.updatePropertyInformation(propertyInformationList)
                }
            }
        }

    }


    /**
     * Subclasses can supply another lead listener; the base returns the field.
     */
    protected open fun getLeadsClickListener(): LeadsClickListener? = leadsClickListener

    /**
     * Open so that subclasses can build their own listing adapter. getRecommendedPropertiesAdapter
     * passes every argument through it.
     */
    open fun getMultiViewListingAdapter(
        context: Context,
        propertyInfoList: MutableList<out PropertyInfo>,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        querryModel: PropertySearchQueryModel?,
        filterConstraints: BaseFilterConstraints?,
        onClickListener: MultiViewListingAdapter.OnClickListener,
        viewType: ListingAdapterViewTypeEnum,
        b: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter,
        isRecomended: Boolean
    ): MultiViewListingAdapter {
        // The recommended flag is passed as isShowLeadsButton, and inactive listings are never
        // shown in adapters built here.
        return MultiViewListingAdapter(
            context,
            propertyInfoList,
            mapBoxStaticImageGenerator,
            currencyUtils,
            areaUtils,
            querryModel,
            filterConstraints,
            onClickListener,
            viewType,
            b,
            stringResourceFormatter,
            isRecomended,
            false
        )
    }


    /**
     * Uses the same view model factory as the fragment and is scoped to the fragment.
     */
    open fun getRecommendedPropertiesViewModel(): RecommendedPropertiesViewModelBase =
        ViewModelProvider(this, viewModelFactory).get(RecommendedPropertiesViewModelBase::class.java)


    /**
     * This and the other empty open methods below are hooks for subclasses; the base class does
     * nothing in them.
     */
    open fun reportPropertyEvent(selectedPropertyInfo: PropertyInfo?) {}


    open fun openGuidesWebView(url: String?, title: String?) {}


    /**
     * Called for the detail listing after it is unfavourited.
     */
    open fun showRemoveFavoriteSnackBar(propertyInfo: PropertyInfo, propertyId: String) {

    }


    open fun openStaticActivity() {}


    /**
     * Called for a recommended card after it is unfavourited, with its position.
     */
    open fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo,
        propertyId: String,
        pos: Int
    ) {

    }


    /**
     * The lead bar, or null for the user's own listing.
     */
    val anchorView: ViewGroup?
        get() = leadButtonsView


    /**
     * The class getters let subclasses open their own subclasses of these screens.
     */
    protected open fun getNearbyLocationClass(): Class<out NearbyLocationActivity<*>> =
        NearbyLocationActivity::class.java


    protected open fun getTrendsIndexesClass(): Class<out TrendsIndexActivityNew<*>> =
        TrendsIndexActivityNew::class.java


    protected open fun getPropertyDetailClassName(): Class<out PropertyDetailActivityRevision3<*>> =
        PropertyDetailActivityRevision3::class.java



    open fun getPropertyDetailActivityClassName(): Class<out PropertyDetailActivityRevision3<*>> =
        PropertyDetailActivityRevision3::class.java


    protected open fun getMortgageClass(): Class<out MortgageActivity<*>> = MortgageActivity::class.java



    protected open fun getMortgageRevision1Class(): Class<out MortgageActivityRevision1> =
        MortgageActivityRevision1::class.java


    protected open fun getPropertyHistoryClass(): Class<out PropertyHistoryActivity> =
        PropertyHistoryActivity::class.java


    /**
     * Returns a nullable class; every Intent built with it targets this class.
     */
    protected open fun getImageSliderClass(): Class<out ImageSliderActivity<*>>? =
        ImageSliderActivity::class.java


    protected open fun getFloorPlanFullImageClass(): Class<out FloorPlanFullImageActivity> =
        FloorPlanFullImageActivity::class.java


    protected open fun getSendReportAdActivity(): Class<SendReportAdActivity> =
        SendReportAdActivity::class.java


    protected open fun getAgentReviewsActivityClass(): Class<AgentReviewsActivity> =
        AgentReviewsActivity::class.java




    /**
     * The layout that every findViewById in initiateViews looks into.
     */
    override fun getLayoutRes() = R.layout.property_detail_fragment




    /**
     * Login hooks; the base starts no login.
     */
    protected open fun startLoginFlow(requestCode: Int) {}


    protected open fun startLoginFlow(requestCode: Int, openActivityWhenLogin: Int) {}



    protected open fun onMoveToFloorPlan() {}

    protected open fun onMoveToPriceTrends() {}


    protected open fun onMoveToPropertyHistory() {}

    protected open fun onInfoClickEvent(propertyInfo: PropertyInfo, infoType: String) {}


    protected open fun onHistoryPurposeChange(transactionTypeEnum: TransactionTypeEnum) {}


    protected open fun logDLDViewMoreLessEvent(
        propertyInfo: PropertyInfo,
        eventName: String,
        pageSection: String,
    ) {
    }


    protected open fun captureDLDChartEvents(propertyInfo: PropertyInfo, page: String) {}


    protected open fun onPropertyViewUpdated(propertyInfo: PropertyInfo?) {}


    protected open fun onLeaveReviewClicked(agentId: String, destinationLink: String) {}


    /**
     * Shows or hides the blank cover.
     */
    private fun setBlankViewVisibility(visibility: Int) {
        flBlankView?.visibility = visibility
    }


    /**
     * The listener is attached to the error view's action button.
     */
    private fun setErrorViewRetryListener(listner: View.OnClickListener) {
        errorViewHelper.setActionButtonListener(listner)
    }


    protected open fun onAgencyDetailClicked() {}

    private fun showInternetErrorSnackbar() {
        // The snackbar sits at the bottom, tied to llLeadsButtons, which may still be null. Retry
        // repeats the failed requests, or shows the snackbar again while still offline.
        showInternetErrorSnackbarRev1(true, Gravity.BOTTOM, llLeadsButtons) { v ->
            showInternetErrorSnackbarClick(this, v)
        }
    }



    /**
     * Called before the tapped recommended listing opens.
     */
    protected open fun onListingItemClicked(
        propertyInfo: PropertyInfo,
        pos: Int,
        viewType: ListingAdapterViewTypeEnum?
    ) {

    }


    open fun showFavoriteSnackBar() {

    }


    protected open fun triggerPageViewEventForDeepLink() {

    }


    private fun prepareMatchedPropertyDetailsRequest(propertyInfo: PropertyInfo) {
        dldViewModel.fetchDLDMatchedPropertyDetails(propertyInfo)
    }


    private fun prepareQuarterlyTrendRequest(propertyInfo: PropertyInfo) {
        dldViewModel.fetchQuarterlyPriceTrends(propertyInfo)
    }


    private fun prepareTransactionDetailsRequest(propertyInfo: PropertyInfo) {
        dldViewModel.fetchDLDTransactionDetails(propertyInfo)
    }


    protected open fun logDetailsRevision1BottomSheetEvent(
        propertyInfo: PropertyInfo,
        isOpen: Boolean
    ) {
    }


    protected open fun logLocationViewEvent(propertyInfo: PropertyInfo) {
    }


    protected open fun logDLDVerificationEvent(propertyInfo: PropertyInfo, section: String) {
    }


    protected open fun logImagesScrollEvent(propertyInfo: PropertyInfo) {

    }



    protected open fun logPropertyVerificationEvent(propertyInfo: PropertyInfo) {
    }


    /**
     * The adapter shows values in the chosen area unit.
     */
    private fun setAreaValueAndUnit() {
        propertyDetailListAdapter?.updateAreaUnit(areaUnit)
    }


    /**
     * Redraws the adapter's quota-dependent parts.
     */
    internal fun updateListState() {
        propertyDetailListAdapter?.updateQuotaInfo()
    }


    private fun setSpannableDescription() {
        propertyDetailListAdapter?.addDescriptionView()
    }


    /**
     * Unchecked cast: the class returned is always the base view model, whatever VM a subclass
     * declares.
     */
    override fun getViewModel(): Class<VM> = DetailActivityViewModelBase::class.java as Class<VM>



    /**
     * Views are found by id rather than through data binding.
     */
    override fun isToNotUseViewBinding() = true


    /**
     *  On Back Pressed
     */
    fun onBackPressed() {
        // Not an override; it forwards to the activity's back handling.
        activity?.onBackPressed()
    }


    /**
     * Closing the page works the same as going back.
     */
    fun cancelPropertyDetail() {
        onBackPressed()
    }


    fun getRootView(): ViewGroup? {
        return clContent
    }


    /**
     * Lets the view model handle the tapped ad by its view name.
     */
    fun onAdClicked(viewName: String?, adModel: AdModel?) {
        (viewModel as DetailActivityViewModelBase).performClick(viewName, adModel)
    }


    /**
     * Logs the hot success event for the current listing.
     */
    fun onHotSuccess() {
        val detailViewModel = viewModel as DetailActivityViewModelBase
        detailViewModel.logHotSuccessEvent(detailViewModel.propertyInfo)
    }


    /**
     *  Uses the search query's area unit, falling back to the view model's property type based unit.
     */
    protected open fun initAreaUnitInfo() {
        areaUnit = mSearchQueryModel?.areaInfo
            ?: (viewModel as DetailActivityViewModelBase).getAreaUnitPropertyTypeBased()
    }


    /**
     * Not sticky, so only changes posted between onStart's registration and onDestroy arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkedFloorPlanViewTypeEvent(event: LinkedFloorPlanViewTypeEvent) {
        propertyDetailListAdapter?.updateLinkedFloorPlanViewType(event.viewType)
    }


    /**
     * Shows the QR link in a web view titled with the permit label.
     */
    protected open fun openQrWebView(url: String) {
        QrCodeWebViewActivity.open(requireActivity(), url, getString(R.string.trakheesi_permit))
    }


    /**
     * Finishes the activity; the error view's button uses it for any label other than retry.
     */
    fun goBack() {
        activity?.finish()
    }


    /**
     * Joins each room's count and title with " , ". Example: 2 of type A and 1 of type B give "2 A
     * , 1 B".
     */
    protected fun getRoomTypeString(additionalRooms: ArrayList<AdditionalRoom>): String {
        return additionalRooms.joinToString(" , ") { "${it.count} ${getString(it.roomType.titleRes)}" }
    }
}
