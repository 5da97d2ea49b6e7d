/*
 * Shows one property listing in full. The listing, its id or its slug comes from the launching
 * intent or a deep link, and whatever is already known is shown at once. When the listing is not
 * complete, the full detail is requested through the view model, and the answer fills the photo
 * slider, price, agent, floor plans, guides, trends and lead buttons. The companion launchers
 * write the extras that initDataAndListener reads back; onCreate and onNewIntent both run
 * checkForIsMyProperty before initDataAndListener, so the my-property flag is set before the view
 * set is chosen. The view model's propertyInfo is the shared state: most methods read it,
 * handlePropertyDetailRequestResponse and onActivityResult replace it, and onBackPressed returns
 * it to the caller. Changes reach other parts of the page as EventBus events, and open class
 * getters and empty hooks let a subclass swap in its own screens and logging.
 */
package com.talrinia.browselisting.detail.ui.activity

import android.transition.ChangeBounds
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.CustomTabClientManager
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanImageViewPagerAdapter
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.model.GuidesBody
import com.talrinia.browselisting.listing.ui.adapter.AreaAndBuildingGuidesAdapter
import com.talrinia.browselisting.ui.HTMLExpandableTextView
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.browselisting.ui.BottomSheetPropertyStats
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.VideoWebViewPager
import com.talrinia.common.util.AnimationUtils
import com.talrinia.common.util.NetworkUtils
import com.google.android.material.appbar.AppBarLayout
import android.graphics.Color
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.talrinia.browselisting.listing.enums.AreaBuildingGuideEnum
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import kotlin.math.abs
import android.os.Bundle
import android.os.Handler
import com.talrinia.common.model.Location
import android.content.Intent
import android.graphics.Rect
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.adapters.QuickCTAAdapter
import com.talrinia.browselisting.detail.TrendsDataHolder
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesFragment
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Agent
import com.talrinia.common.model.FloorPlan
import com.talrinia.common.model.Image
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.util.Extensions
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.detail.ui.fragment.MyPropertyActionSectionFragment
import com.talrinia.pm.enums.LocationTypeEnum
import com.talrinia.browselisting.utils.DeepLinkHelper
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.CoverPhoto
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.FirstRunWizardController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.Locale
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talrinia.common.model.api6.CurrencyInfo
import android.app.Activity
import android.graphics.Point
import android.view.Gravity
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Status
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.AdInfoHelper
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.DateUtils
import android.app.Instrumentation
import android.os.Build
import android.view.KeyEvent
import androidx.core.app.ActivityOptionsCompat
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.ui.MapBoxActivity
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import org.greenrobot.eventbus.EventBus
import com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.util.ConversionUtils
import android.util.TypedValue
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.pm.parsers.PropertyInfoParserBase
import android.annotation.SuppressLint
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.communication.CommunicationHelper
import com.talrinia.browselisting.communication.CommunicationModel
import com.talrinia.common.interfaces.PropertyActionsListener
import com.talrinia.common.ui.PopupWindow
import com.talrinia.common.ui.dialog.DialogBottomMessage
import com.talrinia.common.util.Utils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.talrinia.browselisting.detail.events.PropertyInfoUpdatedEvent
import com.talrinia.browselisting.detail.events.SimilarPropertiesUpdateEvent
import com.talrinia.browselisting.detail.events.TrendAndIndexUpdateEvent
import com.talrinia.browselisting.detail.events.UpdatePropertyAmenitiesEvent
import com.talrinia.browselisting.detail.events.UpdatePropertyLeadButtonsEvent
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity
import com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew
import androidx.core.util.Pair
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum


/**
 * Generic over the view model type, but getViewModel returns DetailActivityViewModelBase's class
 * whatever VM is, and most calls cast viewModel to that base type. It takes slider clicks, parent
 * scroll callbacks, floor plan slider taps, connectivity changes and quick message picks through
 * the interfaces it implements.
 */
open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(), PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener, ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {

    @JvmField
    var networkUtils: NetworkUtils? = null


    var llPropertyType: LinearLayout? = null

    /**
     * Looked up again by id on every setAgentDetails call; setAgentInfoViews reads it to show or
     * hide the agent photo.
     */
    private var agentPhoto: ImageView? = null

    private var ivAgentPhoto: ImageView? = null

    var tvPropertyType: TextView? = null

    var tvPurpose: TextView? = null

    var tvAgentName: TextView? = null

    var tvDedNumber: TextView? = null

    /**
     * Its visible rows get alternating backgrounds from updatePropertyDetailStrips.
     */
    private var llDetailsTable: LinearLayout? = null

    /**
     * Shown when the view model reports the start of call code 6, and hidden when that call stops
     * or fails and when there is no internet.
     */
    @JvmField
    var pbHeader: ProgressBar? = null

    private var tvTypeLabel: TextView? = null

    var tvTypeValue: TextView? = null

    private var tvContactName: TextView? = null

    var tvPermitNumber: TextView? = null

    private var tvReviewsCount: TextView? = null

    private var tvReferenceNoLabel: TextView? = null

    var tvReferenceNoValue: TextView? = null

    var tvReferenceNumber: TextView? = null

    var rb3dLive: RadioButton? = null

    var rb2d: RadioButton? = null

    var rb3d: RadioButton? = null

    /**
     * Its text is copied into tvDescription and tvDescriptionHTML, one posted frame later, while
     * the full detail is still being fetched in initLivePropertyView.
     */
    private var etDescription: ExpandableTextView? = null

    var tvDescriptionHTML: HTMLExpandableTextView? = null

    /**
     * Also serves as a retry target: when its text equals the fetch-error string, tapping it
     * requests the detail again.
     */
    var tvDescription: ExpandableTextView? = null

    /**
     * Stays null until the first two-argument-plus-flag initiateFragmentView call, which falls
     * back to rlFeaturedProperties.
     */
    private var fragmentContainer: FrameLayout? = null

    var rvAreaAndBuildingGuides: RecyclerView? = null

    protected var tvAreaBedBath: TextView? = null

    var rgPlanDimension: RadioGroup? = null

    private var etQuickMessage: AppCompatEditText? = null

    private var btnQuickSend: ImageView? = null

    private var llQuickWhatsapp: LinearLayout? = null

    private var quickWhatsappRecycler: RecyclerView? = null

    private var tvPrice: TextView? = null

    private var vwImageSlider: VideoWebViewPager? = null

    /**
     * The main photo and video slider; its transition name is set in bindTransitionName, and
     * onResume and onDestroy are forwarded to it.
     */
    var viewPager: VideoWebViewPager? = null

    private var tvFloorPlansImageCount: TextView? = null

    var tvPropertyDetailImageCount: TextView? = null

    var tvPropertyDetailVideoCount: TextView? = null

    var btnViewFloorPlans: TextView? = null

    var btnViewVideos: TextView? = null

    var btnViewVirtual: TextView? = null

    var tvTitle: TextView? = null

    var tv_status: TextView? = null

    protected var tvTitleToolbar: TextView? = null

    private var tvArea: TextView? = null

    var tvAddress: TextView? = null

    var tvBeds: TextView? = null

    var tvBaths: TextView? = null

    var llAddress: LinearLayout? = null

    private var rlAddressPrice: RelativeLayout? = null

    var tvPropertyNotAvailable: TextView? = null

    var llPropertyReference: LinearLayout? = null

    private var clErrorLayout: ConstraintLayout? = null

    private var flRecommendedProperties: FrameLayout? = null

    /**
     * Tag used to find an already added recommendations fragment, so initRecommendedProperties
     * never adds a second one.
     */
    private val TAG_RECOMMENDED_PROPERTIES = "recommended_properties"

    /**
     * Tag under which initPropertyFeatures adds the amenities fragment.
     */
    protected val TAG_FEATURE_AMENITIES = "property_feature_amenities"

    private var toolbar: Toolbar? = null

    private var appbarLayout: AppBarLayout? = null

    @JvmField
    var nsDetail: NestedScrollView? = null

    /**
     * Written by onScroll and read back by setScrollPosition, together with scrollXPosition.
     */
    private var scrollYPosition = 0

    private var scrollXPosition = 0

    var ibPrevious: ImageButton? = null

    private var ibCancel: ImageButton? = null

    var ibNext: ImageButton? = null

    var strTraceID: String? = null

    /**
     * The last WhatsApp message body built by onQuickWhatsAppClick from the typed or picked text.
     */
    var strTextBody: String? = null

    var ivFavorite: ImageButton? = null

    protected var ibShare: ImageButton? = null

    private var flFeaturedProperties: FrameLayout? = null

    private var llAgentInfoHolder: LinearLayout? = null

    var clContent: ViewGroup? = null

    private var vLocationNearbySection: View? = null

    private var vCommuteSection: View? = null

    private var llAgentDetail: LinearLayout? = null

    private var vToolbarGradient: View? = null

    private var rlFeaturedProperties: FrameLayout? = null

    private var vPropertyDetailIconView: View? = null

    var ivPropertyDetailTruCheck: ImageView? = null

    var rlFeaturedAmenities: RelativeLayout? = null

    private var rlBottomDetails: RelativeLayout? = null

    /**
     * Three states: true after a no-internet response, false after a failure with code 6, and null
     * once a detail response is shown.
     */
    var showInternetFeedBackMessage: Boolean? = null

    protected var flPropertyFeature: FrameLayout? = null

    var tvFeatureTitle: TextView? = null

    var vMapsSection: View? = null

    private var vTrendsIndicesSection: View? = null

    private var askAboutPropertyContainer: FrameLayout? = null

    private var deviderAgentName: View? = null

    private var llAgencyDetail: LinearLayout? = null

    private var ivAgencyLogo: ImageView? = null

    var tvAgencyBottomName: TextView? = null

    private var btnDotsMenu: ImageButton? = null

    private var tvRentalFrequency: TextView? = null

    var clContactPerson: RelativeLayout? = null

    var tvReraNumber: TextView? = null

    private var clLinkedFloorPlans: ConstraintLayout? = null

    private var vpLinkedFloorPlans: ViewPager? = null

    private var tvFloorPlanImageCount: TextView? = null

    private var layoutFloorPlanSection: View? = null

    private var layoutMortguageSection: View? = null

    private var tvPropertyPackage: TextView? = null

    private var ivReviewsArrow: ImageView? = null

    /**
     * Created on the first loadPhotoSlider call; later calls only push a new cover photo and media
     * lists into it.
     */
    private var mySliderPagerAdapter: PhotoAndVideoSliderAdapter? = null

    /**
     * Kept so loadPhotoSlider can remove the previous page listener before adding a new one,
     * leaving exactly one listener on the slider.
     */
    private var photoPageChangeListener: ViewPager.OnPageChangeListener? = null


    /**
     * Supplies the WhatsApp number for the quick message row; this class reads it but does not
     * assign it.
     */
    @JvmField
    var listingContactManager: ListingContactManager? = null


    /**
     * Starts WhatsApp and phone calls; this class reads it but does not assign it, and each call
     * on it is skipped while it is null.
     */
    @JvmField
    var communicationManager: CommunicationManager? = null

    private var llLeadsButtons: LinearLayout? = null

    private var flLeadsButtons: FrameLayout? = null

    /**
     * Rebuilt on every virtual tour tap with that listing's 3D tour urls.
     */
    var customTabClientManager: CustomTabClientManager? = null

    /**
     * Obtained from the view model in initLeadButtons and added to llLeadsButtons; it is also the
     * anchor of the first-run guide and of anchorView.
     */
    var leadButtonsView: LeadsButtonViewMain? = null

    /**
     * Its visibility is what isErrorViewVisible reads, so while it shows the app bar cannot be
     * dragged.
     */
    protected var flBlankView: FrameLayout? = null

    /**
     * Recreated on every setPropertyInfoOnViews call over the shared list, which
     * handleGuidesResponse refills.
     */
    private var areaAndBuildingGuidesAdapter: AreaAndBuildingGuidesAdapter? = null

    /**
     * Set by initAreaUnitInfo; the search model's area unit wins over the property-type default.
     */
    var areaUnit: AreaUnitInfo? = null

    /**
     * Refilled by clear and add before each notifyDataSetChanged on the floor plan pager adapter
     * built over it; populateFloorPlans2DData only appends, so callers clear it first.
     */
    private val mLinkedFloorPlanImageList: MutableList<FloorPlanImage> = ArrayList()

    /**
     * 3D live floor plan models, filled only while the remote flag show_floor_plan_3d_live is on.
     */
    private val mLinkedFloorPlanModelList: MutableList<FloorPlanModel> = ArrayList()


    /**
     * getPropertyDetail prefers this id; mPropertySlug is used only when this is null. Both are
     * copied from the view model's listing at the end of initDataAndListener.
     */
    private var mPropertyId: String? = null


    /**
     * The slug.
     */
    private var mPropertySlug: String? = null

    /**
     * Comes from the launching intent; when present, its currency and area unit take precedence
     * over the repositories' selections.
     */
    var mSearchQueryModel: PropertySearchQueryModel? = null

    /**
     * Set by getDataFromDeepLink. It makes back finish and call goToHomeScreen instead of
     * returning a result, and it lets errors show the full error view.
     */
    var isFromDeeplink = false

    /**
     * True only when the screen started from a bare id or slug with no listing object; together
     * with isFromDeeplink it decides whether errors take over the screen.
     */
    private var isSearchingPropertyByid = false

    /**
     * Set when the detail request fails; the next gallery tap that finds photos missing retries
     * the request and clears it.
     */
    private var isDetailHitFailed = false

    /**
     * Read from the intent; when true the slider's transition name gets DETAIL_TRANSITION_NAME
     * appended, and the cover photo is adjusted in thumbNailSimilarPropertiesCoverphoto.
     */
    var isDetailToDetailTransition = false

    /**
     * Null when the intent carried no position (-1), otherwise returned unchanged to the caller in
     * onBackPressed.
     */
    private var listingPostition: Int? = null


    protected var rlMain: RelativeLayout? = null


    /**
     * Same -1-to-null rule as listingPostition, and likewise returned in onBackPressed.
     */
    private var listingSection: Int? = null

    /**
     * Set to true by typing in the quick message field and back to false when a ready-made message
     * is picked.
     */
    var isUserManualInput = false

    var isRemarketingPage = false

    private var mLinkedFloorPlanImagePagerAdapter: FloorPlanImageViewPagerAdapter? = null


    /**
     * Returned to the caller as "performedOperation"; updatePropertyAction sets it.
     */
    protected var actionPerformed: String? = ""

    /**
     * Index of the listing in the caller's list, -1 when not given, sent back on back press.
     */
    private var propertyInfoListPosition = -1

    /**
     * The calling screen's name; isOpenedFromMyProperty compares it with three class names.
     */
    protected var mPreviousScreen: String? = ""

    /**
     * Makes the add-to-cart log fire at most once per activity instance, however often the scroll
     * passes the threshold.
     */
    private var addToCartEventNotSent = true

    /**
     * initDataAndListener also runs from onNewIntent; this flag keeps the app bar, scroll and
     * content listeners from being attached a second time.
     */
    private var scrollListenersAdded = false


    /**
     * Area and building guides shown by the guides adapter; handleGuidesResponse refills it and
     * also stores it on the listing.
     */
    val list: MutableList<AreaAndBuildingGuides> = ArrayList()


    /**
     * Launch helpers and intent keys. Every launcher takes the concrete subclass to start, and all
     * use the same transition name string, so the shared element lands on the slider whose
     * transitionName bindTransitionName sets.
     */
    companion object {
        /**
         * Log tag
         */
        private val TAG = PropertyDetailsActivity::class.java.canonicalName

        // The key under which the edit screen (AddPropertyActivity) returns its upload-later flag.
        const val UPLOAD_LATER_KEY = "upload_later"

        // Static so it outlives the launching screen's call: onBackPressed scrolls this list to
        // the photo shown on the detail screen. Only a RecyclerView passed as the transition view
        // is kept.
        var photoRV: RecyclerView? = null

        const val LISTING_POSITION = "listing_index"
        const val ACTION_VISIBILITY_CHANGED = "propertyVisibilityChanged"
        // Also the request code startLoginFlow gets; onActivityResult handles it as the literal
        // 101 and marks the listing favourite.
        const val ACTION_FAVOURITE = 101
        // Matches the literal 104 handled in onActivityResult, where the edited ad comes back in
        // the "AdInfo" extra.
        const val ACTION_EDIT_PROPERTY = 104
        // Matches the literal 102 used when opening the full floor plan viewer and in
        // onActivityResult.
        private const val ACTION_FULL_FLOOR_PLAN_VIEW = 102

        /**
         * Request code
         */
        const val REQUEST_CODE = 100

        /**
         * Specific time that animation should happen while shared element transition
         */
        const val SHARED_ELEMENT_ENTER_TRANSITION_DURATION = 340
        // Appended to the shared transition name for detail-to-detail opens; the launcher and
        // bindTransitionName build the same combined string, so both sides match.
        const val DETAIL_TRANSITION_NAME = "_detail_transition_name"

        // The launchers write these keys as literal strings with the same values, and
        // initDataAndListener reads them back.
        const val IS_DETAIL_TO_DETAIL_TRANSITION = "isDetailToDetailTransition"
        const val SCREEN_NAME = "screen-name"
        const val PROPERTY_INFO_INTENT_KEY = "propertyInfo"
        const val SEARCH_QUERY_MODEL = "property_search_query_model"
        const val MY_PROPERTY_TAB = "my_property_tab"
        const val REMARKETING_PAGE = "remarketing_page"

        const val CHIP_TYPE_VIDEO = "video"
        const val CHIP_TYPE_VIRTUAL_360 = "virtual tour"
        const val CHIP_TYPE_FLOOR_PLAN = "floorplan"
        const val CHIP_TYPE_PRICE_TRENDS = "property trends"
        const val CHIP_TYPE_PROPERTY_HISTORY = "property history"

        /**
         * The keys of the parameters
         */
        const val PARAM_LOCATION_NAME = "locationName"
        const val PARAM_PROPERTY_ID = "propertyId"
        const val PARAM_GEOGRAPHY = "geography"
    

        // Starts the detail screen for a result from an activity. With a transition view, the view
        // is shared under the details transition name, which gets the "_detail_transition_name"
        // suffix when isDetailToDetailTransition is true; without one, the screen starts with no
        // scene transition.
        fun openActivityForResult(
            activity: Activity,
            propertyInfo: PropertyInfo?,
            transitionViewFirst: View?,
            requestCode: Int,
            propertyIndex: Int,
            isDetailToDetailTransition: Boolean,
            mSearchQueryModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailsActivity<*>>,
            previousScreenName:String

        ) {
            // The literal keys equal PROPERTY_INFO_INTENT_KEY, LISTING_POSITION,
            // IS_DETAIL_TO_DETAIL_TRANSITION, SEARCH_QUERY_MODEL and SCREEN_NAME.
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", propertyIndex)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailTransition)
            intent.putExtra("property_search_query_model", mSearchQueryModel)
            intent.putExtra("screen-name", previousScreenName)

            if (transitionViewFirst != null) {
                // Only a RecyclerView is remembered for the back-scroll in onBackPressed; an image
                // view transition leaves photoRV as it was.
                if (transitionViewFirst is RecyclerView)
                    photoRV = transitionViewFirst
                val firstP = if (isDetailToDetailTransition) {
                    Pair.create<View, String>(
                        transitionViewFirst,
                        activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION) + "_detail_transition_name"
                    )
                } else
                    Pair.create(
                        transitionViewFirst,
                        activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                    )
                // makeSceneTransitionAnimation pairs this view with the same name on the new
                // screen's slider.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, firstP)
                activity.startActivityForResult(intent, requestCode, options.toBundle())
            } else
                activity.startActivityForResult(intent, requestCode)
        }


        // Fragment variant: the result goes to the fragment. transitionViewSecond is only tested
        // for null; the pair always uses transitionViewFirst.
        fun startActivityForResultFromFragment(
            fragment: Fragment,
            propertyInfo: PropertyInfo?,
            transitionViewFirst: View?,
            transitionViewSecond: TextView?,
            source: String?,
            propertyIndex: Int,
            requestCode: Int,
            className: Class<out PropertyDetailsActivity<*>>
        ) {

            // Keep a reference to the photo list for the shared element transition.
            if (transitionViewFirst is RecyclerView)
                photoRV = transitionViewFirst


            // The activity is dereferenced with !! only on the transition path, so the fragment
            // has to be attached whenever a transition view is passed.
            val activity: Activity? = fragment.activity
            val intent:  Intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", propertyIndex)
            intent.putExtra("screen-name", source)
            if (transitionViewFirst == null && transitionViewSecond == null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                var options: ActivityOptionsCompat

                val firstP = Pair.create(
                   transitionViewFirst,
                    activity!!.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )

                options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, firstP)

                fragment.startActivityForResult(intent, requestCode, options.toBundle())
            }
        }


        // Intent for opening by id only; initDataAndListener turns "propertyId" into a placeholder
        // listing and syncs the currency and area repositories from the other two keys.
        fun newIntent(
            context: Context?,
            propertyId: String?,
            currencyInfo: CurrencyInfo?,
            areaUnitInfo: AreaUnitInfo?,
            className: Class<out PropertyDetailsActivity<*>>
        ): Intent {
            val intent = Intent(context, className)
            intent.putExtra("propertyId", propertyId)
            // The casts pick the Parcelable overload of putExtra, matching the getParcelableExtra
            // reads in initDataAndListener.
            intent.putExtra("currency_info_key", currencyInfo as Parcelable?)
            intent.putExtra("area_info_key", areaUnitInfo as Parcelable?)
            return intent
        }

        // Same extras as openActivityForResult but only builds the intent, leaving how to start it
        // to the caller.
        fun newIntent(
            context: Context?,
            propertyInfo: PropertyInfo?,
            indexList: Int,
            mSearchQueryModel: PropertySearchQueryModel?,
            isDetailToDetailTransition: Boolean,
            className: Class<out PropertyDetailsActivity<*>>
        ): Intent {
            val intent = Intent(context, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", indexList)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailTransition)
            intent.putExtra("property_search_query_model", mSearchQueryModel)
            return intent
        }

        // Fragment launcher that also writes the ad info and the list section and position, which
        // come back untouched in onBackPressed.
        @JvmStatic
        fun open(
            fragment: Fragment,
            propertyInfo: PropertyInfo?,
            adInfo: AdInfo?,
            transitionViewFirst: ImageView?,
            transitionViewSecond: TextView?,
            source: String?,
            requestCode: Int,
            className: Class<out PropertyDetailsActivity<*>>,
            listingSection: Int?,
            listingPosition: Int,
            myPropertiesTab: String?
        ) {
            val intent = Intent(fragment.activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("screen-name", source)
            AdInfoHelper.writeToIntent(intent, adInfo)
            // A null section is stored as a null value, which getIntExtra reads as -1 and
            // initDataAndListener maps back to null.
            intent.putExtra("listing_section_key", listingSection)
            intent.putExtra("listing_position_key", listingPosition)
            // Stored under the analytics enum's value as the key; nothing in this class reads it
            // back.
            intent.putExtra(GADataLayerEnums.MY_PROPERTIES_TAB.value, myPropertiesTab)
            if (transitionViewFirst == null && transitionViewSecond == null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                val firstP = Pair.create<View?, String>(
                    transitionViewFirst,
                    fragment.requireActivity().resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), firstP)
                fragment.startActivityForResult(intent, requestCode, options.toBundle())
            }
        }

        // Same as the seven-argument open with no property id.
        @JvmStatic
        fun open(
            activity: Activity,
            propertyInfo: PropertyInfo?,
            transitionViewFirst: View?,
            transitionViewSecond: TextView?,
            source: String?,
            className: Class<out PropertyDetailsActivity<*>>
        ) {
            open(activity, propertyInfo, transitionViewFirst, transitionViewSecond, source, null, className)
        }

        // Uses startActivity, not startActivityForResult, so the result set in onBackPressed never
        // reaches this caller.
        @JvmStatic
        fun open(
            activity: Activity,
            propertyInfo: PropertyInfo?,
            transitionViewFirst: View?,
            transitionViewSecond: TextView?,
            source: String?,
            propertyId: String?,
            className: Class<out PropertyDetailsActivity<*>>
        ) {
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("screen-name", source)
            intent.putExtra("propertyId", propertyId)
            if (transitionViewFirst == null && transitionViewSecond == null) {
                activity.startActivity(intent)
            } else {
                val firstP = Pair.create(
                    transitionViewFirst,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, firstP)
                activity.startActivity(intent, options.toBundle())
            }
        }

        // Short form: listing and optional image only, with no list index, search model or screen
        // name.
        fun openActivityForResult(
            activity: Activity, propertyInfo: PropertyInfo?,
            transitionView: ImageView?,
            requestCode: Int,
            className: Class<out PropertyDetailsActivity<*>>
        ) {
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            if (transitionView != null) {
                val firstP = Pair.create<View, String>(
                    transitionView,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, firstP)
                activity.startActivityForResult(intent, requestCode, options.toBundle())
            } else
                activity.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * Binding viewPager with Transition Animation
     */
    private fun bindTransitionName() {
        // The shared element moves with a 170 ms ChangeBounds on entry, shorter than
        // SHARED_ELEMENT_ENTER_TRANSITION_DURATION.
        window.sharedElementEnterTransition = ChangeBounds().setDuration(170L)
        if (isDetailToDetailTransition) {
            // Binding main image with put detailTransitionName
            viewPager?.transitionName = getString(R.string.STR_PROP_DETAILS_TRANSITION) + DETAIL_TRANSITION_NAME
        }
    }


    /**
     * A my-property deep link wins, then a my-properties caller screen; anything else clears the
     * flag. Must run before initDataAndListener, which chooses between initMyPropertyView and
     * initLivePropertyView on this flag.
     */
    private fun checkForIsMyProperty() {
        if (intent.hasExtra(SCREEN_NAME)) {
            mPreviousScreen = intent.getStringExtra(SCREEN_NAME)
        }
        // intent.data is null for normal launches, so only deep link intents can pass this check.
        if ((viewModel as DetailActivityViewModelBase).isFromMyPropertyDeeplink(intent.data)) {
            (viewModel as DetailActivityViewModelBase).setIsMyProperty(true)
        } else if (isOpenedFromMyProperty) {
            (viewModel as DetailActivityViewModelBase).setIsMyProperty(true)
        } else {
            (viewModel as DetailActivityViewModelBase).setIsMyProperty(false)
        }
    }


    /**
     * Shows the trends section only when the view model has index data and the listing is not the
     * user's own. The 500 passed to AnimationUtils.expand applies whenever hasIndexes is true.
     */
    internal fun expandTrendsIndexView() {
        if (vTrendsIndicesSection != null) {
            vTrendsIndicesSection!!.visibility = if ((viewModel as DetailActivityViewModelBase).hasIndexes
                    && !(viewModel as DetailActivityViewModelBase).isMyProperty) View.VISIBLE else View.GONE
        }
        if ((viewModel as DetailActivityViewModelBase).hasIndexes) {
            if (vTrendsIndicesSection != null) {
                AnimationUtils.expand(vTrendsIndicesSection, 500)
            }
        }
    }


    /**
     * Each call adds a new observer to the LiveData the view model returns for this location slug;
     * the answer lands in handleGuidesResponse.
     */
    private fun getAreaAndBuildingGuides(status: String?) {
        val viewModel = viewModel as DetailActivityViewModelBase
        val mGuidesResponse = viewModel.getGuidesResponse(status)
        mGuidesResponse.observe(this, Observer { areaAndBuildingGuidesBody: GuidesBody ->
            handleGuidesResponse(areaAndBuildingGuidesBody)
        })
    }


    /**
     * Fills the floor plan pager from the detail answer. A linked floor plan gives images, plus 3D
     * models when the remote flag allows; without one, plain floorPlans are converted into 2D
     * images. The pager adapter must already exist, which happens only in initLinkedFloorPlans
     * when all four floor plan views are present.
     */
    private fun getLinkedFloorPlansFromPropertyDetail(propertyInfo: PropertyInfo?) {
        if (clLinkedFloorPlans != null) {
            if (propertyInfo != null && (propertyInfo.linkedFloorPlan != null ||
                            propertyInfo.floorPlans != null && propertyInfo.floorPlans.size != 0)) {
                mLinkedFloorPlanImageList.clear()
                mLinkedFloorPlanModelList.clear()
                clLinkedFloorPlans!!.visibility = View.VISIBLE
                if (propertyInfo.linkedFloorPlan != null) {
                    if (propertyInfo.linkedFloorPlan.floorPlanImage != null && propertyInfo.linkedFloorPlan.floorPlanImage.size > 0) {
                        mLinkedFloorPlanImageList.addAll(propertyInfo.linkedFloorPlan.floorPlanImage)
                    }
                    if ((viewModel as DetailActivityViewModelBase).firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) {
                        if (propertyInfo.linkedFloorPlan.floorPlanModels != null && propertyInfo.linkedFloorPlan.floorPlanModels.size > 0) {
                            mLinkedFloorPlanModelList.addAll(propertyInfo.linkedFloorPlan.floorPlanModels)
                        }
                    }
                    // Stores the linked plan's id on the view model's listing, which
                    // handlePropertyDetailRequestResponse has already replaced with this same
                    // object.
                    if (propertyInfo.linkedFloorPlan != null) (viewModel as DetailActivityViewModelBase).propertyInfo?.setFloorPlanId(propertyInfo.linkedFloorPlan.id.toString())
                } else {
                    // Reads the view model's listing rather than the parameter; at the call in
                    // handlePropertyDetailRequestResponse they are the same object.
                    if ((viewModel as DetailActivityViewModelBase).propertyInfo != null) if ((viewModel as DetailActivityViewModelBase).propertyInfo?.floorPlans != null) {
                        populateFloorPlans2DData()
                    }
                }
                mLinkedFloorPlanImagePagerAdapter!!.notifyDataSetChanged()
                if (tvFloorPlanImageCount != null) {
                    // Example: with 4 images and 2 models, the count reads "2" while the adapter
                    // shows "3d_live", and "4" in any other view type.
                    tvFloorPlanImageCount!!.text = if ("3d_live" == mLinkedFloorPlanImagePagerAdapter!!.floorPlanViewType) mLinkedFloorPlanModelList.size.toString() else mLinkedFloorPlanImageList.size.toString()
                }
                setRadioButtonVisibility()
            }
        }
    }


    /**
     * The observer writes hasIndexes both ways (false on a null result), while getTrends only ever
     * sets it to true.
     */
    private fun getSearchIndexes(externalId: String, purpose: String) {
        val viewModel = viewModel as DetailActivityViewModelBase
        val searchIndexData = viewModel.processSearchIndexServerRequest(externalId, purpose)
        if (searchIndexData != null) {
            searchIndexData.observe(this, Observer { searchIndex: SearchIndexData? ->
                this@PropertyDetailsActivity.viewModel.hasIndexes = searchIndex != null && searchIndex.indexData != null
                // A null result or null indexData sets hasIndexes to false, and the trends section
                // is expanded only when index data is present.
                if (searchIndex != null && searchIndex.indexData != null) {
                    expandTrendsIndexView()
                }
            })
        }
    }


    /**
     * A non-empty trends map sets hasIndexes. When the fetch_locations_on_trends resource flag is
     * on, the section expands only after the localities of those trends are loaded; otherwise it
     * expands at once. A null or empty map changes nothing.
     */
    private fun getTrends(city: String, typeId: String, purpose: String) {
        val viewModel = viewModel as DetailActivityViewModelBase
        val trendsLiveData = viewModel.processTrendsServerRequest(
                city,
                typeId, purpose)
        if (trendsLiveData != null) {
            trendsLiveData.observe(this, Observer { listResource: Resource<HashMap<String, ArrayList<Trend>>> ->
                val trends = listResource.data
                if (trends != null && trends.size > 0) {
                    this@PropertyDetailsActivity.viewModel.hasIndexes = true
                    if (resources.getBoolean(R.bool.fetch_locations_on_trends)) {
                        this@PropertyDetailsActivity.viewModel.getLocationsByIdsAsync(getTrendsIds(trends)).observe(this, Observer {
                            expandTrendsIndexView()
                        })
                    } else this@PropertyDetailsActivity.expandTrendsIndexView()
                }
            })
        }
    }


    /**
     * Runs only when the is_required_trends_index resource flag is on. Example: purpose "for-sale"
     * slug maps to PurposeEnum.for_sale.id; any other purpose, null included, maps to to_rent's
     * id.
     */
    private fun getTrendsAndIndexes(propertyInfo: PropertyInfo) {
        if (resources.getBoolean(R.bool.is_required_trends_index)) {
            val externalId = propertyInfo.externalID
            val typeId = propertyInfo.typeId
            val purpose: String = if (PurposeEnum.for_sale.slug == propertyInfo.purpose) PurposeEnum.for_sale.id else PurposeEnum.to_rent.id
            // Trends need both the external id and the type id; the search index call below is
            // gated only by its own resource flag.
            if (externalId != null && typeId != null) getTrends(externalId, typeId, purpose)
            if (resources.getBoolean(R.bool.is_required_search_indixes)) {
                getSearchIndexes(externalId, purpose)
            }
        }
    }


    /**
     * Collects every non-null localityID across all trend lists, in map iteration order and
     * keeping repeats. Example: {a: [ids "5", null], b: ["9"]} gives ["5", "9"].
     */
    private fun getTrendsIds(trends: HashMap<String, ArrayList<Trend>>): List<String> {
        val ids: MutableList<String> = ArrayList()
        for ((_, value) in trends) {
            for (i in value.indices) {
                if (value[i].localityID != null) {
                    ids.add(value[i].localityID)
                }
            }
        }
        return ids
    }


    /**
     * A null body leaves the previous guides in place, but the adapter is still notified, the list
     * is still stored on the listing and the impression is still logged.
     */
    private fun handleGuidesResponse(body: GuidesBody?) {
        body?.let {
            list.clear()
            //Maintaining constant order of area and building guides in case of both.
            body.areaGuideLink?.let {
                // Titles and types are set here from resources, so the adapter gets ready-labelled
                // rows.
                it.guideTitle = resources.getString(R.string.lbl_area_guides)
                it.type = AreaBuildingGuideEnum.AREA_GUIDE.type
                list.add(it)
            }
            body.buildingGuideLink?.let {
                it.guideTitle = resources.getString(R.string.lbl_building_guides)
                it.type = AreaBuildingGuideEnum.BUILDING_GUIDE.type
                list.add(it)
            }
        }

        areaAndBuildingGuidesAdapter?.notifyDataSetChanged()

        viewModel.propertyInfo?.apply {
            // Stores the same list object on the listing, so a later refill through
            // handleGuidesResponse also changes what the listing holds.
            areaBuildingGuides = list
        }
        // The listing must exist here; the impression hook is empty in this class and logs nothing
        // unless overridden.
        logPropertyImpression(viewModel.propertyInfo!!)
    }


    /**
     * Shows a full detail answer. The view model's listing is replaced by the answer only after
     * client-side fields are copied across; then every section is rebuilt in order and events go
     * out to the page's other parts. A null answer shows the no-property-found error instead.
     */
    private fun handlePropertyDetailRequestResponse(propertyInfo: PropertyInfo?, propertyInfoSearchResult: PropertyInfo?) {

        propertyInfo?.let {
            showHideLoader(false)
            viewModel.updateMissingValuesInObject(propertyInfo)
            // The answer replaces the listing, so the favourite state, deal-of-the-week data and
            // slider position held by the old object are copied over first; the old listing must
            // be non-null.
            propertyInfo.isFavourite = viewModel.propertyInfo!!.isFavourite
            propertyInfo.isDealOfTheWeek = viewModel.propertyInfo!!.isDealOfTheWeek
            propertyInfo.dealOfWeekId = viewModel.propertyInfo!!.dealOfWeekId
            propertyInfo.imagePosition = viewModel.propertyInfo!!.imagePosition
            // From here on, every method that reads viewModel.propertyInfo sees the answer.
            viewModel.propertyInfo = propertyInfo
            this.postPriceIndexInnerFragmentCallback(propertyInfo, mSearchQueryModel)
            this.postSimilarPropertiesInnerFragmentCallback(viewModel.propertyInfo!!, mSearchQueryModel)

            viewModel.addToViewedProperties(propertyInfo)

            showBlankView(false)
            // Passing null hides the error and blank views whatever the open mode.
            showErrorView(null)
            viewModel.trackPropertyInteractionForRecommendation()
            this.showInternetFeedBackMessage = null
            if (propertyInfoSearchResult != null) {
                // The search result's cover photo replaces the one in the answer, so the slider
                // keeps the image it opened with.
                propertyInfo.coverPhoto = propertyInfoSearchResult.coverPhoto
            }
            thumbNailSimilarPropertiesCoverphoto(propertyInfo)
            setPropertyInfoOnViews(propertyInfo)
            updatePropertyDetailStrips()
            setViewBinding()
            setAreaValueAndUnit(tvArea, areaUnit, propertyInfo)
            loadPhotoSlider(propertyInfo, true)
            postEventToFeaturedFragment(propertyInfo)
            postEventToLeadButtonFragmnet(propertyInfo)
            getTrendsAndIndexes(propertyInfo)
            setSpannableDescription()
            setLeadsButtonBinding(viewModel.propertyInfo)
            getLinkedFloorPlansFromPropertyDetail(propertyInfo)
            setAgentDetails()
            // Guides are looked up for the last entry of the location list.
            if (propertyInfo.location.isNotEmpty())
                getAreaAndBuildingGuides(propertyInfo.location[propertyInfo.location.size - 1].slug)
            onPropertyViewUpdated(propertyInfo)
            // Neighbourhood chips are rebuilt only when the resource flag is on.
            if (resources.getBoolean(R.bool.is_neighbour_hood_enabled))
                updateNeighbourhoodSection()
            initiateAskAboutPropertiesFragment()
            if (isFromDeeplink) {
                triggerPageViewEventForDeepLink()
            }
            // Runs again here because the answer may change whether the listing allows WhatsApp
            // leads.
            initiateQuickWhatsAppView()
            updateActionSectionFragment()
        } ?: run {
            showErrorView(ErrorResponseEnum.NO_PROPERTY_FOUND)
        }
    }


    /**
     * Adds the view model's lead button view into ll_lead_buttons, sized full width and wrap
     * height; when the view model returns none, nothing is added and leadButtonsView stays null.
     */
    private fun initLeadButtons() {
        llLeadsButtons = findViewById(R.id.ll_lead_buttons)
        leadButtonsView = viewModel.getLeadButtonView(this)
        leadButtonsView?.let {
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            it.layoutParams = params
            llLeadsButtons?.addView(it)
        }
    }


    // Hides the toolbar gradient and shows the toolbar background once the app bar is fully collapsed.
    private fun AppBarLayout.initDataAndListenerAppBarOffsetChanged() {
        // Full collapse is when the offset's magnitude equals the total scroll range, for example
        // offset -300 with a range of 300; a range of 0 counts as collapsed at offset 0.
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (abs(offset) == appBarLayout.totalScrollRange) {
                vToolbarGradient?.animate()?.alpha(0.0f)?.setDuration(200)?.start()
                toolbar?.setBackgroundColor(ContextCompat.getColor(this@PropertyDetailsActivity, R.color.toolbar_bg_color))
                // Collapsed: transparent status bar; any other offset resets to the configured
                // colour through setStatusBarColor().
                setStatusBarColor(Color.TRANSPARENT)
            } else {
                vToolbarGradient?.animate()?.alpha(0.60f)?.setDuration(200)?.start()
                toolbar?.setBackgroundColor(ContextCompat.getColor(this@PropertyDetailsActivity, android.R.color.transparent))
                setStatusBarColor()
            }
        })
    }


    // Fires the add-to-cart event once the detail scroll position passes the configured percentage.
    private fun initDataAndListenerScrollChanged() {
        // Percentage scrolled over the scrollable height. Example: child bottom 3000 and height
        // 1000 give diff 2000; scrollY 1500 gives 75, which passes any threshold of 75 or less.
        nsDetail?.let {
            val view = it.getChildAt(0)
            // When the content is no taller than the view, diff is 0: at scrollY 0 the double
            // division gives NaN, which fails the >= test.
            val diff = (view.bottom - (it.height)).toDouble()
            val percentage = (it.scrollY / diff) * 100

            if (percentage >= Configuration.PERCENTAGE_TO_FIRE_ADD_TO_CART && addToCartEventNotSent) {
                logAddToCardEvent()
                addToCartEventNotSent = false
            }
            Logger.d("scrollview", "scroll Percent Y: ${percentage.toInt()}")
        }
    }


    /**
     * Only Button views react: a button labelled with the retry string requests the detail again
     * for the current listing, and any other label closes the screen.
     */
    private fun onErrorRetryClick(it: View) {
            if (it is Button) {
                if (it.text == getString(R.string.STR_SEARCH_RETRY)){
                    this@PropertyDetailsActivity.getPropertyDetail(this@PropertyDetailsActivity.viewModel.propertyInfo!!)
                }else
                    goBack()
            }
    }

    // A tap on the favourite icon asks for the opposite of the listing's current state.
    private fun onFavoriteClick(v: View) {
        // A null listing counts as not favourite, so the tap asks to add it.
        onPropertyFavoriteClicked(viewModel.propertyInfo?.isFavourite != true)
    }


    /**
     * A tap refetches only while the description shows the fetch-error text that
     * observeNoInternetConnectionResponse and failure code 6 put there.
     */
    private fun View.initDataAndListenerDescriptionClick() {
        setOnClickListener {
            if (tvDescription?.text.toString() == getString(R.string.STR_ERROR_FETCHING_DETIAL))
                retryPropertyDetails()
        }
    }


    /**
     * The verification sheet opens only for a listing that carries verification data; otherwise
     * the tap does nothing.
     */
    private fun View.initDataAndListenerVerificationClick() {
        setOnClickListener {
            val propertyInfo = viewModel.propertyInfo
            if (propertyInfo != null) {
                if (propertyInfo.propertyVerification != null) {
                    PropertyVerificationBottomSheet(
                            this@PropertyDetailsActivity,
                            R.style.bottomSheetDialogTheme,
                            propertyInfo.propertyVerification, propertyInfo.isVerified,false,
                            viewModel.propertyInfo!!.isDeveloperAgent).show()
                }
            }
        }
    }


    /**
     * Logs the tap before opening the nearby screen, which itself checks for a location.
     */
    private fun View.initDataAndListenerLocationNearbyClick() {
        setOnClickListener {
            viewModel.logLocationNearbyClickEvent()
            this@PropertyDetailsActivity.openNearby()
        }
    }


    /**
     * Opens the mortgage screen with the view model's currency unit and calculator kind, and the
     * class from getMortgageClass so a subclass can swap it.
     */
    private fun View.initDataAndListenerMortgageClick() {
        setOnClickListener {
            if(viewModel.propertyInfo!= null) {
                viewModel.logMortgageCalculatorClickEvent()
                MortgageActivity.open(
                        this@PropertyDetailsActivity,
                        viewModel.propertyInfo,
                        viewModel.currencyRepository.currencyUnit,
                        viewModel.isCustomMortgageCalculator(),
                        getMortgageClass()
                )
            }
        }
    }



    /**
     * Open so a subclass can read or override it; initLinkedFloorPlans raises it by one, one
     * second later, when the human tour 3D live option is on.
     */
    protected open var imageIndex: Int = 0


    /**
     * Builds the floor plan pager once the views exist, reads the starting view type from the
     * checked radio button, and wires the radio group to switch types.
     */
    private fun initLinkedFloorPlans() {
        if (rgPlanDimension != null) {
            var imageViewType =
                if (rgPlanDimension!!.checkedRadioButtonId == R.id.rb_3d_live) {
                    "3d_live"
                } else if (rgPlanDimension!!.checkedRadioButtonId == R.id.rb_3d) {
                    "3d_image"
                } else {
                    "2d_image"
                }
            // Example: rb_3d checked stores "3d_image"; a missing or other checked id stores
            // "2d_image".
            viewModel.floorPlanViewType = imageViewType
        }

        // All four floor plan views must exist; otherwise no adapter is created, and later calls
        // that use the adapter with !! assume it exists.
        if (clLinkedFloorPlans != null && vpLinkedFloorPlans != null && rgPlanDimension != null && tvFloorPlanImageCount != null){
            // Starts as "3d_image", becomes "3d_live" when the remote flag is on, and ends as
            // "2d_image" when plain floor plans exist.
            var viewType = "3d_image"
            mLinkedFloorPlanImageList.clear()
            mLinkedFloorPlanModelList.clear()
            if (viewModel.propertyInfo != null && viewModel.propertyInfo?.linkedFloorPlan != null) {
                if (viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage != null) {
                    mLinkedFloorPlanImageList.addAll(viewModel.propertyInfo!!.linkedFloorPlan!!.floorPlanImage)
                }

                if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) {
                    if (viewModel.propertyInfo!!.linkedFloorPlan!!.floorPlanModels != null) {
                        mLinkedFloorPlanModelList.addAll(viewModel.propertyInfo!!.linkedFloorPlan!!.floorPlanModels)
                    }
                }

                // The section becomes visible only when the linked plan yields at least one image
                // or model.
                if ((mLinkedFloorPlanImageList.size > 0) || (mLinkedFloorPlanModelList.size > 0)) {
                    clLinkedFloorPlans!!.visibility = View.VISIBLE
                }
            } else if ((viewModel.propertyInfo != null) && (viewModel.propertyInfo?.floorPlans != null)) {
                populateFloorPlans2DData()
            }
            if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) {
                viewType = "3d_live"
            }

            // Example: flag on, no plain plans, 4 images and 2 models shows "2" and starts in
            // "3d_live"; with plain plans it shows the image count and starts in "2d_image".
            if (viewModel.propertyInfo != null && viewModel.propertyInfo?.floorPlans != null && viewModel.propertyInfo!!.floorPlans!!.size > 0) {
                tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanImageList.size}"
                viewType = "2d_image"
            } else {
                tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanModelList.size}"
            }

            // Models are handed over only while the 3D live flag is on; otherwise the adapter gets
            // null for them.
            mLinkedFloorPlanImagePagerAdapter = FloorPlanImageViewPagerAdapter(
                supportFragmentManager, mLinkedFloorPlanImageList,
                if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) mLinkedFloorPlanModelList else null,
                false, viewType
            )
            vpLinkedFloorPlans!!.adapter = mLinkedFloorPlanImagePagerAdapter

            // Both 2D and 3D image modes count the image list; only 3D live counts the models. The
            // view model's floorPlanViewType follows each choice and is sent to the full-screen
            // viewer.
            rgPlanDimension!!.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    rb2d!!.id -> {
                        mLinkedFloorPlanImagePagerAdapter!!.setFloorPlanViewType("2d_image")
                        tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanImageList.size}"
                        viewModel.floorPlanViewType = "2d_image"
                    }
                    rb3d!!.id -> {
                        mLinkedFloorPlanImagePagerAdapter!!.setFloorPlanViewType("3d_image")
                        tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanImageList.size}"
                        viewModel.floorPlanViewType = "3d_image"
                    }
                    rb3dLive!!.id -> {
                        mLinkedFloorPlanImagePagerAdapter!!.setFloorPlanViewType("3d_live")
                        viewModel.floorPlanViewType = "3d_live"
                        tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanModelList.size}"
                    }
                }
                mLinkedFloorPlanImagePagerAdapter!!.notifyDataSetChanged()
            }
        }

        // Only for listings whose detail is already loaded; the increment happens one second later
        // on the main thread.
        if (viewModel.propertyInfo != null && viewModel.propertyInfo?.isDetailAvailable == true) {
            Handler().postDelayed({
                if (viewModel.isHumanTourlive3DEnabled()) {
                    imageIndex++
                }
            }, 1000)
        }
    }


    /**
     * View set for the user's own listing: lead buttons, favourite, price row, mortgage, floor
     * plan, maps, trends and report rows are hidden, the dots menu is shown, and the description
     * shows the title.
     */
    private fun initMyPropertyView() {
        llLeadsButtons?.visibility = View.GONE

        btnDotsMenu?.visibility = View.VISIBLE

        loadPhotoSlider(viewModel.propertyInfo!!, true)

        ivFavorite?.visibility = View.GONE
        // Share shows only when the view model allows sharing this listing; the package label only
        // for hot or super hot listings.
        ibShare?.visibility = (if (viewModel.canShareMyProperty()) View.VISIBLE else View.GONE)
        tvPropertyPackage?.text = viewModel.propertyInfo?.getPropertyPackageStr(this)
        tvPropertyPackage?.visibility = (if (viewModel.isPropertyHotOrSuperHot()) View.VISIBLE else View.GONE)

        rlAddressPrice?.visibility = View.GONE
        // Only the bottom padding changes, to the _5sdp dimension, once the price row is gone.
        rlBottomDetails?.setPadding(rlBottomDetails!!.paddingLeft, rlBottomDetails!!.paddingTop,
            rlBottomDetails!!.paddingRight, resources.getDimension(R.dimen._5sdp).toInt())

        layoutMortguageSection?.visibility = View.GONE
        layoutFloorPlanSection?.visibility = View.GONE

        vMapsSection?.visibility = View.GONE
        vTrendsIndicesSection?.visibility = View.GONE

        postEventToFeaturedFragment(viewModel.propertyInfo!!)

        // The report rows may be absent from the layout, so each is looked up and checked for
        // null.
        if (findViewById<View>(R.id.ll_report_ads) != null)
            findViewById<View>(R.id.ll_report_ads).visibility = View.GONE
        if (findViewById<View>(R.id.listing_report_divider) != null)
            findViewById<View>(R.id.listing_report_divider).visibility = View.GONE

        setAgentDetails()

        // Unlike the live path, guides here also need the view model's guides switch and a
        // non-null slug.
        if (viewModel.propertyInfo?.location != null && viewModel.propertyInfo!!.location!!.size > 0) {
            val location: Location? = viewModel.propertyInfo!!.location!![viewModel.propertyInfo!!.location!!.size - 1]
            if (viewModel.isAreaAndBuildingGuidesEnabled() && location != null && location.slug != null) {
                getAreaAndBuildingGuides(location.slug)
            }
        }
        if (tvDescription != null)
            tvDescription!!.text = (viewModel.propertyInfo?.title)
        if (tvDescriptionHTML != null)
            tvDescriptionHTML!!.setHtmlContent((viewModel.propertyInfo?.title).toString())
        if (viewModel.propertyInfo != null) {
            // Also called on reconnect from onNetworkConnectionChanged; it adds the action
            // fragment only once.
            showPropertyActions(viewModel.propertyInfo!!, mSearchQueryModel)
        }
    }


    /**
     * Not for the user's own listings. It returns early when the container is missing, when a
     * fragment with the tag already exists, or when no fragment is supplied; otherwise it gets the
     * search model and the listing as arguments.
     */
    private fun initRecommendedProperties() {
        if (!viewModel.isMyProperty) {
            flRecommendedProperties = findViewById(R.id.fl_recommended_properties)
            if (flRecommendedProperties != null) {
                // The fragment manager may already hold the fragment from before a restart, so the
                // tag lookup keeps it from being added twice.
                if (supportFragmentManager.findFragmentByTag(TAG_RECOMMENDED_PROPERTIES) != null) return
                val fragment = getRecommendedPropertiesFragment() ?: return
                val args = Bundle()
                args.putParcelable("propertySearchQueryModel",
                    mSearchQueryModel)
                // The listing shown, which the fragment asks the recommender about.
                args.putParcelable(PropertyInfo.TAG, viewModel.propertyInfo)
                fragment.arguments = args
                addFragment(fragment, flRecommendedProperties!!, TAG_RECOMMENDED_PROPERTIES)
            }
        }
    }


    /**
     * Wires the trends, maps, mortgage and nearby sections; each is skipped when its view is
     * missing from the layout.
     */
    private fun initSectionButtons() {
        if (vTrendsIndicesSection != null) {
            vTrendsIndicesSection!!.setOnClickListener{
                viewModel.logTrendsIndicesClickEvent()
                openTrendsIndexesActivity()
            }
        }
        if (vMapsSection != null) {
            vMapsSection!!.setOnClickListener{ onMapsSectionClick(it) }
        }
        if (layoutMortguageSection != null) {
            layoutMortguageSection!!.initDataAndListenerMortgageClick()
        }
        vLocationNearbySection?.initDataAndListenerLocationNearbyClick()

    }


    /**
     * Adds the ask-about-property form only when its container exists and the view model enables
     * it. The fragment class is created by name through reflection; a class-not-found,
     * instantiation or access failure is only printed, leaving the container empty.
     */
    private fun initiateAskAboutPropertiesFragment() {
        askAboutPropertyContainer = findViewById(R.id.fl_ask_about_property_container)
        if (askAboutPropertyContainer != null && viewModel.isShowAskAboutPropertyForm) {
            try {
                val f = Class.forName(ClassNameEnum.ASK_ABOUT_PROPERTY_FRAGMENT.className)
                    .newInstance() as Fragment
                val bundle = Bundle()
                bundle.putParcelable("propertyInfo", viewModel.propertyInfo)
                f.arguments = bundle
                initiateFragmentView(f, askAboutPropertyContainer, "AskAboutPropertyFragment", false)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The quick WhatsApp row shows only when the remote flag and the resource flag are both on,
     * the listing exists and allows WhatsApp leads, and it is not the user's own. Otherwise it is
     * hidden.
     */
    private fun initiateQuickWhatsAppView() {
        val isEnableWhatsAppLead =
            viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead")
                    && resources.getBoolean(R.bool.is_show_quick_whatsapp)
        if (!isEnableWhatsAppLead || viewModel.propertyInfo == null || !viewModel.propertyInfo!!.isShowWhatsAppLeadButton || viewModel.isMyProperty) {
            llQuickWhatsapp?.visibility = View.GONE
        } else {
            llQuickWhatsapp?.visibility = View.VISIBLE
            val layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            quickWhatsappRecycler?.layoutManager = layoutManager
            val quickMessagesList = viewModel.getQuickMessagesList()
            // With no quick messages the adapter is null, and the list is left empty.
            val quickCTAAdapter = quickMessagesList?.let {
                QuickCTAAdapter(
                    applicationContext,
                    it, this)
            }
            quickWhatsappRecycler?.adapter = quickCTAAdapter
            quickWhatsappRecycler?.scrollToPosition(0)
            // An empty field makes the send tap do nothing.
            btnQuickSend?.setOnClickListener {
                if (etQuickMessage?.text.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                onQuickWhatsAppClick(etQuickMessage?.text.toString())
            }
            // The first focus scrolls the row into view and then removes this listener, so later
            // focus changes do not scroll again.
            etQuickMessage?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToView(llQuickWhatsapp!!)
                    etQuickMessage?.onFocusChangeListener = null
                }
            }
            etQuickMessage?.setOnClickListener {
                onQuickMessageFieldClick(
                    this,
                    it
                )
            }
            etQuickMessage?.let {
                // Any text change marks the message as typed by the user.
                Extensions.afterTextChanged(it) { text -> this.isUserManualInput = true }
            }
        }
    }


    private fun initiateRecommendedPropertiesFragment() {
        if (!viewModel.isMyProperty) {
            val fragment: Fragment = getRecommendedPropertiesFragment() as RecommendedPropertiesFragment
            val bundle = Bundle()
            bundle.putParcelable(
                "propertySearchQueryModel",
                mSearchQueryModel
            )
            fragment.arguments = bundle
            initiateFragmentView(fragment, "recommendedPropertiesFragment", true)
        }
    }


    /**
     * Only 360 tours and videos open viewers here; other media types are ignored.
     */
    private fun onPhotoSliderMediaClick(position: Int, mme: MediaModelEnum) {
        if (mme === MediaModelEnum.VIRTUAL_360) {
            openVirtualView(true, position)
        } else if (mme === MediaModelEnum.VIDEO) {
            openVideoView(true)
        }
    }


    /**
     * The typed or picked text is turned into the listing's message body, stored in strTextBody,
     * and sent with the listing's WhatsApp number. The lambda passed to initiateWhatsApp reports
     * the click through the hook onQuickWhatsAppClickEvent.
     */
    private fun onQuickWhatsAppClick(strTextMessage: String?) {
        strTextBody = viewModel.propertyInfo?.getCustomSMSText(applicationContext, strTextMessage)
        communicationManager?.initiateWhatsApp(
            applicationContext,
            listingContactManager?.getWhatsAppNumber(viewModel.propertyInfo?.listingContactResponseModel),
            strTextBody
        ) {
            onQuickWhatsAppClickEvent(viewModel.propertyInfo!!, null, PageNamesEnum.PAGE_OFFER_DETAIL)
        }
    }


    /**
     * Opens a for-sale search limited to the tapped location, whatever the current listing's
     * purpose; a null location does nothing.
     */
    private fun openBrowseListing(location: Location?) {
        if (location != null) {
            val locationInfo = LocationInfo()
            locationInfo.locationId = location.externalID
            locationInfo.locationSlug = location.slug
            locationInfo.type = location.type
            locationInfo.titleLang1 = location.nameLang1
            val model = PropertySearchQueryModel(
                PurposeEnum.for_sale.value,
                Configuration.frequencyList[4].toString()
            )
            model.locationList = arrayListOf(locationInfo)
            FilterSearchActivity.open(
                this, model, true, true, true,
                null, "Detail",
                true, FlowTypeEnum.FLOW_TYPE_LISTING.value, filterSearchClass
            )
        }
    }


    /**
     * Opens the gallery on the plain floor plans, each turned into an Image, starting at the given
     * index with lead buttons hidden; nothing happens when the listing has no floor plan list.
     */
    private fun openImageSliderActivityPlanFloor(position: Int) {
        val floorPlansList = viewModel.propertyInfo?.floorPlans ?: return
        val intent = Intent(this, getImageSliderClass())
        intent.putExtra("AdapterPosition", position)
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        val images = ArrayList<Image>()
        for (floorPlan in floorPlansList) {
            images.add(floorPlan.toImage())
        }
        intent.putParcelableArrayListExtra(
            "images",
            images as ArrayList<out Parcelable?>?
        )
        startActivityForResult(intent, 100)
    }


    /**
     * The trends, index, listing and search model go through the TrendsDataHolder singleton rather
     * than intent extras. onDestroy clears that holder, so it holds data only while this screen
     * exists.
     */
    private fun openTrendsIndexesActivity() {
        val intent  = Intent(this, getTrendsIndexesClass())
        val bundle  = Bundle()
        bundle.putSerializable(Trend.TAG, viewModel.trends?.value?.data)
        bundle.putParcelable(SearchIndexData.TAG, viewModel.indexLiveData?.value)
        bundle.putParcelable(PropertyInfo.TAG, viewModel.propertyInfo)
        bundle.putParcelable("propertySearchQueryModel", mSearchQueryModel)
        TrendsDataHolder.getInstence().setTrendsData(bundle)
        startActivity(intent)
    }


    /**
     * Turns every plain floor plan into a 2D floor plan image, with id and image id parsed by
     * StringUtils.toInt using 0 as the fallback. When any were made, a new linked floor plan
     * holding this list is put on the listing and the pager switches to 2D.
     */
    private fun populateFloorPlans2DData() {
        if (viewModel.propertyInfo != null) {
            val floorPlans = viewModel.propertyInfo!!.floorPlans
            for (floorPlan in floorPlans) {
                val floorPlanImage = FloorPlanImage()
                floorPlanImage.id = StringUtils.toInt(floorPlan.id, 0)
                floorPlanImage.label = floorPlan.title
                floorPlanImage.image2D = FloorPlanImage.Image(StringUtils.toInt(floorPlan.id, 0))
                mLinkedFloorPlanImageList.add(floorPlanImage)
            }
            if (mLinkedFloorPlanImageList.size > 0) {
                viewModel.propertyInfo!!.linkedFloorPlan = FloorPlan()
                viewModel.propertyInfo!!.linkedFloorPlan.floorPlanImage =
                    mLinkedFloorPlanImageList
                clLinkedFloorPlans!!.visibility = View.VISIBLE
                if (mLinkedFloorPlanImagePagerAdapter != null) {
                    mLinkedFloorPlanImagePagerAdapter!!.setFloorPlanViewType("2d_image")
                }
            }
        }
    }


    // Adds the id to the already stored event if there is one, else stores a new event.
    private fun postPropertyFavoriteEvent(externalId: String) {
        // Sticky, so the ids wait for later subscribers. Example: favouriting A and then B leaves
        // one event holding [A, B].
        var propertyFavoriteEvent = EventBus.getDefault().getStickyEvent(
            PropertyFavoriteEvent::class.java
        )
        if (propertyFavoriteEvent != null) {
            propertyFavoriteEvent.externalId.add(externalId)
        } else {
            propertyFavoriteEvent = PropertyFavoriteEvent(ArrayList())
            propertyFavoriteEvent.externalId.add(externalId)
        }
        EventBus.getDefault().postSticky(propertyFavoriteEvent)
    }


    // Adds the id to the already stored event if there is one, else stores a new event.
    private fun postPropertyUnFavoriteEvent(externalId: String) {
        // Same accumulation as the favourite event, for ids removed from favourites.
        var propertyUnFavoriteEvent = EventBus.getDefault().getStickyEvent(
            PropertyUnFavoriteEvent::class.java
        )
        if (propertyUnFavoriteEvent != null) {
            propertyUnFavoriteEvent.externalId.add(externalId)
        } else {
            propertyUnFavoriteEvent = PropertyUnFavoriteEvent(ArrayList())
            propertyUnFavoriteEvent.externalId.add(externalId)
        }
        EventBus.getDefault().postSticky(propertyUnFavoriteEvent)
    }


    /**
     * Shows the loading text first, then requests the detail for the current listing, which must
     * not be null.
     */
    private fun retryPropertyDetails() {
        tvDescription?.text = getString(R.string.STR_LOADING_DETAILS)
        getPropertyDetail(viewModel.propertyInfo!!)
    }


    /**
     * Asks the parents to scroll so the area from the top of the view down to its bottom
     * coordinate is on screen, without an immediate jump.
     */
    private fun requestViewOnScreen(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.bottom), false)
    }


    /**
     * Visibility and url both come from the view model; the logo loads with the loader's defaults
     * for the three zero arguments.
     */
    private fun setAgencyLogo(propertyInfo: PropertyInfo) {
        ivAgencyLogo?.visibility = viewModel.getAgencyLogoVisibility(propertyInfo)
        ivAgencyLogo?.let {
            DataBindingAdapters.loadImage(
                it,
                viewModel.getAgencyLogoUrl(propertyInfo),
                0, 0, 0,
                null
            )
        }
    }


    /**
     * Updates the agent rows, fetches the review count when the agent has an external id and
     * reviews are enabled, stores the agent on the listing, and loads the photo with a loading
     * image as placeholder and on error.
     */
    private fun setAgentPhoto(agent: Agent?, ivProfile: ImageView?) {
        setAgentInfoViews(agent)
        if (agent != null) {
            if (agent.externalId != null
                && resources.getBoolean(R.bool.is_agent_reviews_enabled)
            ) {
                getAgentReviewsCount(agent.externalId)
            }
            val actualPropertyInfo = viewModel.propertyInfo
            actualPropertyInfo?.agent = agent
            ivProfile?.let {
                Glide.with(this).load(agent.userImage)
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.img_loading_pics)
                        .error(R.drawable.img_loading_pics)).into(it)
            }
        }
    }


    /**
     * The shared progress indicator follows the blank view: shown with it, hidden without it.
     */
    private fun setBlankViewVisibility(visibility: Int) {
        flBlankView?.visibility = visibility
        if (visibility == View.VISIBLE) {
            showProgress()
        } else {
            hideProgress()
        }
    }


    /**
     * The contact name shows only when the resource flag allows it and the view model's contact
     * text is not empty. The span call then marks the listing's contactName inside the displayed
     * text in text_color_3.
     */
    private fun setContactName(propertyInfo: PropertyInfo) {
        tvContactName?.text = viewModel.getContactName(propertyInfo)
        tvContactName?.visibility = if (resources.getBoolean(R.bool.is_show_agent_name)
            && StringUtils.isNotEmpty(
                viewModel.getContactNameText(
                    propertyInfo.contactName,
                    propertyInfo.agency
                )
            )) View.VISIBLE else View.GONE
        val strToBeSearched = viewModel.getContactName(propertyInfo)
        val strSource = propertyInfo.contactName
        val color = resources.getColor(R.color.text_color_3)

        tvContactName?.let {
            StringUtils.setSpannableString(
                it, strToBeSearched, strSource, color, true,
                null, 0.0f, false, null, null, 0, 0
            )
        }
    }


    /**
     * Dims the previous arrow on the first page and the next arrow on the last. Example: with 5
     * pages, position 0 dims previous and position 4 dims next; with 1 page, both are dimmed.
     */
    private fun setEnableDisable(position: Int, size: Int) {
            if (position == 0) {
                ibPrevious?.setColorFilter(
                    ContextCompat.getColor(this, R.color.slider_navigation_icon)
                )
            } else {
                ibPrevious?.setColorFilter(
                    ContextCompat.getColor(this, R.color.white)
                )
            }
            if (position == size - 1) {
                ibNext?.setColorFilter(ContextCompat.getColor(this, R.color.slider_navigation_icon))
            } else {
                ibNext?.setColorFilter(ContextCompat.getColor(this, R.color.white))
            }
    }



    /**
     * Always hides progress, but shows and fills the error view only when the screen opened from a
     * bare id, slug or deep link.
     */
    private fun setErrorEnum(ere: ErrorResponseEnum) {
        hideProgress()
        if (isSearchingPropertyByid || isFromDeeplink)
            errorViewHelper.apply {
                this.setError(this@PropertyDetailsActivity, ErrorResponse.Builder(ere).build())
                this.setErrorViewVisibility(View.VISIBLE)
            }
    }


    /**
     * The price in the selected currency, with the span part and its size from the view model.
     */
    private fun setPriceText(info: PropertyInfo) {
        val currency = getSelectedCurrencyUnit()
        StringUtils.setSpannableString(tvPrice, viewModel.getPriceFullText(this, info, currency),
                viewModel.getPriceSpanText(info, currency), 0, false, null, viewModel.getPriceSpanSize(), false, "", null, 0, 0)
    }


    /**
     * Mortgage shows only for for-sale listings that are not the user's own. The floor plan row
     * needs the is_required_floor_plan resource flag and a non-empty floorPlans list.
     */
    private fun setPropertyInfoOnViews(activity: PropertyDetailsActivity<*>, info: PropertyInfo) {

        //set Mortgage section visibility or not
        if (null != activity.layoutMortguageSection)
            activity.layoutMortguageSection!!.visibility = if (StringUtils.isNotEmpty(info.purpose)
                    && !activity.viewModel.isMyProperty
                    && info.purpose == PurposeEnum.for_sale.slug)
                View.VISIBLE
            else
                View.GONE

        if (null != activity.layoutFloorPlanSection)

            activity.layoutFloorPlanSection!!.visibility = if (activity.resources.getBoolean(R.bool.is_required_floor_plan) && info.floorPlans != null && !info.floorPlans.isEmpty()) View.VISIBLE else View.GONE
    }


    /**
     * Acts only when no listing is known yet: it makes a placeholder listing with only the slug,
     * marks the search-by-id mode and shows the blank view. Otherwise it clears that mode.
     */
    private fun setPropertySlug(slug: String?) {
        if (viewModel.propertyInfo == null && !TextUtils.isEmpty(slug)) {
            isSearchingPropertyByid = true
            viewModel.propertyInfo = PropertyInfo()
            viewModel.propertyInfo?.slug = slug
            showBlankView(true)
        } else
            isSearchingPropertyByid = false
    }


    /**
     * Plain floor plans hide the whole 2D and 3D switch. Otherwise 3D live is checked with a
     * weight sum of 3 when models exist, and 3D image with 2 when none do; the view model's view
     * type follows.
     */
    private fun setRadioButtonVisibility() {
        try {
            if (viewModel.propertyInfo?.floorPlans != null && viewModel.propertyInfo!!.floorPlans.size > 0) {
                rgPlanDimension!!.visibility = View.GONE
            } else if (mLinkedFloorPlanModelList != null && mLinkedFloorPlanModelList.size > 0) {
                rb3dLive!!.visibility = View.VISIBLE
                rb3dLive!!.isChecked = true
                rgPlanDimension!!.weightSum = 3f
                viewModel.floorPlanViewType = "3d_live"
            } else {
                rb3dLive!!.visibility = View.GONE
                rgPlanDimension!!.weightSum = 2f
                rb3d!!.isChecked = true
                viewModel.floorPlanViewType = "3d_image"
            }
        } catch (exception: Exception) {
        }

    }


    /**
     * A null count hides the holder, the count and the arrow, and makes the holder not clickable;
     * getAgentReviewsCount only ever passes text.
     */
    private fun setReviewsCountOnViews(reviewsCount: String?) {
        if (llAgentInfoHolder != null) {
            llAgentInfoHolder!!.visibility = if (reviewsCount != null) View.VISIBLE else View.GONE
            llAgentInfoHolder!!.isClickable = reviewsCount != null
        }
        if (null != tvReviewsCount) {
            tvReviewsCount!!.text = reviewsCount
            tvReviewsCount!!.visibility = if (reviewsCount != null) View.VISIBLE else View.GONE
        }
        if (null != ivReviewsArrow) {
            ivReviewsArrow!!.visibility = if (reviewsCount != null) View.VISIBLE else View.GONE
        }


    }


    /**
     * Newlines are stripped, so "a\nb" shows as "ab". The first-run guide starts on the lead
     * buttons once, while it has not been shown and the remote flag show_onboarding is on; step 2,
     * on the share button, follows in onFocusPressed.
     */
    private fun setSpannableDescription() {
        if (viewModel.propertyInfo == null) return
        var description: String? = viewModel.propertyInfo?.description
        if (!TextUtils.isEmpty(description)) {
            description = description?.replace("\n", "")
            tvDescription?.text = description
            tvDescriptionHTML?.setHtmlContent("$description")
            if (!viewModel.isFirstRunWizardShown(FirstRunWizardEnum.PROPERTY_DETAIL_SCREEN_WIZARD.value)
                && viewModel.firebaseRemoteConfig().getBoolean("show_onboarding")
            )
                FirstRunWizardController().showGuideView(
                    viewModel,
                    this,
                    leadButtonsView,
                    viewModel.getLeadButtonsStrings(),
                    1,
                    1,
                    this,
                    FirstRunWizardEnum.PROPERTY_DETAILS_SHARE_BUTTON_VIEW_TAG.value,
                    FirstRunWizardEnum.PROPERTY_DETAIL_SCREEN_WIZARD.value
                    , 500
                )
        }

    }


    /**
     * The toolbar becomes the action bar without an up arrow or title; the screen draws its own
     * title view.
     */
    private fun setToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }
    }


    /**
     * While blank, the app bar is collapsed and share and favourite are hidden. When not blank,
     * favourite returns only if the resource flag is on and the view model allows it for this
     * listing.
     */
    private fun showBlankView(visible: Boolean) {
        appbarLayout?.setExpanded(!visible)

        if (null != ibShare)
            ibShare!!.visibility = if (visible) View.GONE else View.VISIBLE

        if (resources.getBoolean(R.bool.is_favorite_property_enabled) && null != ivFavorite)
            ivFavorite!!.visibility = if (!visible) (if (viewModel.showFavouriteButtonForThisProperty()) View.VISIBLE else View.GONE) else View.GONE
        setBlankViewVisibility(if (visible) View.VISIBLE else View.GONE)
    }


    /**
     * Errors take over the screen only when it opened from a bare id, slug or deep link; a listing
     * opened from a list only gets progress hidden. A null argument hides the blank and error
     * views.
     */
    private fun showErrorView(ere: ErrorResponseEnum?) {
        showBlankView(ere != null && (isSearchingPropertyByid || isFromDeeplink))
        setErrorViewVisibility(if (ere != null && (isSearchingPropertyByid || isFromDeeplink)) View.VISIBLE else View.GONE)
        if (ere != null) {
            setErrorEnum(ere)
        }
    }


    /**
     * Only for my-property deep links or my-properties callers, and at most once, checked by tag.
     * The holder's visibility follows the remote flag show_property_stats, but the fragment is
     * added either way.
     */
    private fun showPropertyActions(info: PropertyInfo?, searchType: PropertySearchQueryModel?) {
        if (viewModel.isFromMyPropertyDeeplink(intent.data) || isOpenedFromMyProperty) {
            if (null != supportFragmentManager.findFragmentByTag(MyPropertyActionSectionFragment::class.java.canonicalName))
                return
            val bundle = Bundle()
            bundle.putParcelable(MyPropertyActionSectionFragment.PROPERTY_INFO, info)
            bundle.putParcelable(MyPropertyActionSectionFragment.PROPERTY_SEARCH_QUERY_MODEL, searchType)
            val fragment = getMyPropertyActionSectionFragment()
            fragment.arguments = bundle
            val flPropertyAction: FrameLayout? = findViewById(R.id.flPropertyActionHolder)
            flPropertyAction?.visibility = if (viewModel.firebaseRemoteConfig().getBoolean("show_property_stats")) View.VISIBLE else View.GONE
            initiateFragmentView(fragment, flPropertyAction, MyPropertyActionSectionFragment::class.java.canonicalName, true)
        }
    }


    /**
     * Only on detail-to-detail opens. The cover id becomes "0" and the url comes from the view
     * model's current listing, which at the call in handlePropertyDetailRequestResponse is info
     * itself.
     */
    private fun thumbNailSimilarPropertiesCoverphoto(info: PropertyInfo) {
        if (isDetailToDetailTransition) {
            val coverPhotoDetails: CoverPhoto? = viewModel.propertyInfo?.coverPhoto
            info.coverPhoto.id = "0"
            info.coverPhoto.url = coverPhotoDetails?.url
        }
    }


    /**
     * Rebuilds the chip group from the listing's non-main locations; transportation places get
     * their own icon. With no locations, the chips are removed and the group's visibility is left
     * as it was.
     */
    private fun updateNeighbourhoodSection() {
        val group = findViewById<ChipGroup?>(R.id.group_neighbour_hood)
        if (group != null) {
            group.removeAllViews()
            val activity = this
            if (viewModel.propertyInfo?.locations != null && (viewModel.propertyInfo?.locations
                    ?: emptyArray()).isNotEmpty()
            ) {
                group.visibility = View.VISIBLE
                viewModel.propertyInfo!!.locations.forEach { l ->

                    if (!l.isMain) {
                        val chip = LayoutInflater.from(activity)
                            .inflate(R.layout.neighbourhood_chip_layout, group, false) as Chip
                        chip.text = l.getName(LanguageEnum.PRIMARY_LANGUAGE)
                        chip.setChipIconResource(if (l.type.equals(LocationTypeEnum.TRANSPORTATION.slug)) R.drawable.ic_transportation else R.drawable.ic_neighbour_hood)
                        chip.setOnClickListener { v ->
                            onNeighbourhoodChipClicked(activity, l, v)
                        }
                        group.addView(chip)
                    }
                }
            }
        }
    }


    /**
     * Stripes count only visible rows. Example: rows visible, gone, visible, visible get the
     * detail background, nothing, white, the detail background.
     */
    private fun updatePropertyDetailStrips(activity: PropertyDetailsActivity<*>) {
        if (null != activity.llDetailsTable) {
            val childCount = activity.llDetailsTable!!.childCount
            var j = 0
            for (i in 0 until childCount) {
                if (activity.llDetailsTable!!.getChildAt(i).visibility == View.VISIBLE) {
                    if (j % 2 == 0) {
                        activity.llDetailsTable!!.getChildAt(i).background = ContextCompat.getDrawable(activity, R.drawable.feature_detail_bg)
                    } else {
                        activity.llDetailsTable!!.getChildAt(i).background = ContextCompat.getDrawable(activity, R.drawable.feature_white_bg)
                    }
                    j++
                }

            }
        }
    }


    /**
     * Needs a listing with an agent. The url comes from the resource pattern filled with the API
     * base url and the agent's external id, and the title is the add-review label in upper case.
     */
    fun addAgentReview(view: View?) {
        if (viewModel.propertyInfo == null || viewModel.propertyInfo?.agent == null) return
        val urlPattern = getString(R.string.property_detail_add_agent_review)
        val url = String.format(urlPattern, ApiUtilsBase.getApi7BaseUrl(), viewModel.propertyInfo?.agent?.externalId)

        val title = getString(R.string.lbl_btn_add_review).uppercase(Locale.getDefault())
        AgentReviewsActivity.open(this, title, url)
    }


    /**
     * Commits with state loss when the state is already saved, so adding after onSaveInstanceState
     * does not throw.
     */
    protected open fun addFragment(fragment: Fragment, container: FrameLayout, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(container.id, fragment, tag)
        // If the state is already saved, the state-loss variant is used instead.
        if (supportFragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }

    }


    /**
     * Reads a listing from a deep link in order: an id found in the path by DeepLinkHelper, then
     * an id from a portal url, then a slug. The links that checkNoIndexURLs flags, and empty
     * paths, are ignored. setPropertyExternalId and setPropertySlug act only because
     * initDataAndListener cleared the listing first.
     */
    protected open fun getDataFromDeepLink(context: Context?, data: Uri) {
        val host = data.host
        val pathSegments = ArrayList(data.pathSegments)
        isFromDeeplink = true
        val languageCharacher: String = DeepLinkHelper.extractLanguageCharacter(pathSegments)
        // The language segment is removed from a copy of the path segments; data.path itself is
        // unchanged.
        pathSegments.remove(languageCharacher)
        DeepLinkHelper.translateDeepLink(pathSegments)

        if (!DeepLinkHelper.checkNoIndexURLs(context, StringBuilder().append(host).append(data.path).toString()) && data.path != null && data.path!!.isNotEmpty()) {
            var matchingPropertyFromDeepLinkId = DeepLinkHelper.getMatchingPropertyId(data.path)

            if (matchingPropertyFromDeepLinkId != null && matchingPropertyFromDeepLinkId.isNotEmpty()) {
                setPropertyExternalId(matchingPropertyFromDeepLinkId)
            } else {
                // The portal pattern is tried only for urls containing the portal url prefix.
                if (data.toString().contains(ConfigurationBL.PROPERTY_DETAIL_PORTAL_URL)) {
                    matchingPropertyFromDeepLinkId = getMatchingPropertyIds(data.path!!)
                }

                if (matchingPropertyFromDeepLinkId != null && matchingPropertyFromDeepLinkId.isNotEmpty()) {
                    setPropertyExternalId(matchingPropertyFromDeepLinkId)

                } else {
                    val matchingPropertyFromDeepLinkSlug = DeepLinkHelper.getMatchingPropertySlug(data.path)
                    if (matchingPropertyFromDeepLinkSlug != null && matchingPropertyFromDeepLinkSlug.isNotEmpty()) {
                        setPropertySlug(matchingPropertyFromDeepLinkSlug)

                    }
                }
            }

            // A trace id in the path is passed to the view model whatever the id or slug lookup
            // found.
            val traceId =  DeepLinkHelper.getMatchingTraceId(data.path)
            if (!TextUtils.isEmpty(traceId)) {
                viewModel.ingestWhatsappConfirmation(traceId)
            }
            setViewBinding()

        }
    }


    /**
     * Example: for path "/a/b/c", splitting on "/" gives ["", "a", "b", "c"], so "b" is returned;
     * fewer than three parts or no pattern match give null.
     */
    open fun getMatchingPropertyIds(data: String): String? {
        if (ConfigurationBL.PROPERTY_DETAIL_PORTAL_PATTERN.matcher(data).find()) {
            // split the path and drop trailing empty segments
            val arr = Regex("/").split(data, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (arr.size > 2) {
                return arr[2]
            }
        }
        return null
    }


    /**
     * Offline, shows the no-internet error. Online, it requests by id, else by slug; with neither,
     * nothing happens. Each call adds a new observer, and the answer goes to
     * handlePropertyDetailRequestResponse with the given listing as the search result.
     */
    fun getPropertyDetail(propertyInfoSearchResult: PropertyInfo) {
        if ((viewModel as DetailActivityViewModelBase).isConnectedToInternet()) {
            setErrorViewVisibility(View.GONE)
            mPropertyId?.let {
                isDetailHitFailed = false
                (viewModel as DetailActivityViewModelBase).processPropertyDetailsServerRequest(
                    it,
                    Configuration.getLanguageEnum(
                        (viewModel as DetailActivityViewModelBase).preferenceHandler
                    )
                ).observe(this, Observer { propertyDetails ->
                    handlePropertyDetailRequestResponse(propertyDetails, propertyInfoSearchResult)
                })
            }
                ?: kotlin.run {
                    mPropertySlug?.let {
                        isDetailHitFailed = false
                        (viewModel as DetailActivityViewModelBase).processPropertyDetailsBySlugServerRequest(
                            it,
                            Configuration.getLanguageEnum(
                                (viewModel as DetailActivityViewModelBase).preferenceHandler
                            )
                        )?.observe(this, Observer { propertyDetails ->
                            handlePropertyDetailRequestResponse(
                                propertyDetails,
                                propertyInfoSearchResult
                            )
                        })
                    }
                }
        } else {
            showErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        }
    }


    /**
     * When a search model exists its currency is used even if null; the repository's selection is
     * used only without a search model.
     */
    protected fun getSelectedCurrencyUnit(): CurrencyInfo? {
        return if (mSearchQueryModel != null) mSearchQueryModel!!.currencyInfo else (viewModel as DetailActivityViewModelBase).currencyRepository?.selectedCurrencyUnit
    }


    /**
     * Without data, the intent is only logged.
     */
    fun handleDeepLink(intent: Intent) {
        val deepLinkData = intent.data
        if (deepLinkData != null) {
            getDataFromDeepLink(applicationContext, deepLinkData)
        } else {
            Logger.e("deepLinkData", "null")
        }
    }


    /**
     * The search model's area unit wins; when it is null or there is no model, the property-type
     * default from the view model stays.
     */
    protected open fun initAreaUnitInfo() {
        areaUnit =
            (viewModel as DetailActivityViewModelBase).getAreaUnitPropertyTypeBased()
        areaUnit = mSearchQueryModel?.areaInfo ?: areaUnit
    }


    /**
     * Runs from onCreate and from onNewIntent. It clears the listing, reads a deep link or the
     * extras, then sets up the views for a known listing and wires listeners. Must follow
     * initiateViews, since it reads almost every view field.
     */
    protected open fun initDataAndListener(intent: Intent) {
        (viewModel as DetailActivityViewModelBase).propertyInfo = null
        bindTransitionName()
        // A deep link and plain extras are never read together; a deep link intent skips all
        // extras below.
        if (intent.data != null) {
            handleDeepLink(intent)
        } else if (intent.extras != null) {
            if (intent.hasExtra("property_search_query_model")) {
                mSearchQueryModel =
                    intent.getParcelableExtra<PropertySearchQueryModel?>("property_search_query_model")
            }
            // The received currency is written to both the repository and the search model, so
            // later price text agrees on it.
            if (intent.hasExtra("currency_info_key")) {
                val receivedCurrencyUnit: CurrencyInfo? =
                    this@PropertyDetailsActivity.intent.getParcelableExtra("currency_info_key")
                receivedCurrencyUnit?.run {
                    //syncing currency repo data with received extras
                    (viewModel as DetailActivityViewModelBase).currencyRepository.selectedCurrencyUnit =
                        this
                    mSearchQueryModel?.also {
                        it.currencyInfo = this
                    }
                }
            }
            if (intent.hasExtra("area_info_key")) {
                val initAreaSelectedId: AreaUnitInfo? =
                    this@PropertyDetailsActivity.intent.getParcelableExtra("area_info_key")
                initAreaSelectedId?.run {
                    (viewModel as DetailActivityViewModelBase).areaRepository.setDefaultSelectedAreaUnit(
                        this
                    )
                    mSearchQueryModel?.also {
                        it.areaInfo = this
                    }
                }
            }
            val hasExtra: Boolean = intent.hasExtra("remarketing_page")
            if (hasExtra) {
                isRemarketingPage =
                    intent.getBooleanExtra("remarketing_page", false)
            }

            (viewModel as DetailActivityViewModelBase).propertyInfo =
                intent.getParcelableExtra("propertyInfo")
            setPropertyExternalId(intent.getStringExtra("propertyId"))
            propertyInfoListPosition =
                intent.getIntExtra("listing_index", -1)
            isDetailToDetailTransition =
                intent.getBooleanExtra("isDetailToDetailTransition", false)

            // Example: a missing extra reads -1 and becomes null; 0 stays 0.
            listingSection = intent.getIntExtra("listing_section_key", -1).takeIf { it != -1 }
            listingPostition = intent.getIntExtra("listing_position_key", -1).takeIf { it != -1 }

            setViewBinding()
        }

        (viewModel as DetailActivityViewModelBase).propertyInfo?.run {
            mPropertyId = externalID
            mPropertySlug = slug
            setLeadsButtonBinding((viewModel as DetailActivityViewModelBase).propertyInfo)
            if ((viewModel as DetailActivityViewModelBase).isMyProperty) {
                initMyPropertyView()
            } else {
                initLivePropertyView()
            }
            setSpannableDescription()

            // setOnClickListener replaces the earlier listener, so rerunning this from onNewIntent
            // does not double the click handlers.
            ivFavorite?.setOnClickListener { onFavoriteClick(it) }
            layoutMortguageSection?.initDataAndListenerMortgageClick()
            vMapsSection?.setOnClickListener { onMapsSectionClick(it) }
            tvDescription?.setExpandableTextViewListener { isExpanded ->
                onDescriptionExpandChanged(isExpanded)
            }
            tvDescription?.initDataAndListenerDescriptionClick()
            tvPropertyDetailVideoCount?.setOnClickListener { onVideoButtonClick(it) }
            llAddress?.setOnClickListener { onAddressClick(it) }
            btnViewVirtual?.setOnClickListener { onVirtualTourButtonClick(it) }
            btnViewVideos?.setOnClickListener { onVideoButtonClick(it) }
            setErrorViewRetryListener { onErrorRetryClick(it) }
        }

        // The app bar and scroll listeners are attached on the first run only.
        val attachListeners = !scrollListenersAdded
        // Set before attaching, so every later run sees the listeners as already added.
        scrollListenersAdded = true
        if (attachListeners) appbarLayout?.initDataAndListenerAppBarOffsetChanged()
        if (attachListeners) nsDetail?.viewTreeObserver?.addOnScrollChangedListener { initDataAndListenerScrollChanged() }
        ((appbarLayout?.layoutParams) as CoordinatorLayout.LayoutParams).apply {
            if (behavior == null) behavior = AppBarLayout.Behavior()
            (behavior as AppBarLayout.Behavior).apply {
                setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        // Disable dragging when error view is visible
                        return !isErrorViewVisible()
                    }
                })
            }
        }

        initSectionButtons()

        if (resources.getBoolean(R.bool.is_required_floor_plan))
            initFloorplans()
        updatePropertyDetailStrips()
        ivPropertyDetailTruCheck?.initDataAndListenerVerificationClick()
        // The range is cached on the first callback. Example: range 400 and offset -400 sum to 0,
        // giving the collapsed colours; any other offset gives white text and icons.
        if (attachListeners) appbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    tvTitleToolbar?.setTextColor(resources.getColor(R.color.toolbar_text_color))
                    tvAreaBedBath?.setTextColor(resources.getColor(R.color.toolbar_text_color))
                    // The favourite tint is left alone while the listing is favourite or grouped
                    // icons are on, so a filled heart keeps its own colour.
                    if ((viewModel as DetailActivityViewModelBase).propertyInfo != null && !((viewModel as DetailActivityViewModelBase).propertyInfo?.isFavourite == true) && !(viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        ivFavorite?.setColorFilter(resources.getColor(R.color.toolbar_text_color))
                    }
                    if (!(viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        // My-property toolbars use their own collapsed colour for share; other
                        // listings use the toolbar text colour.
                        val shareToolbarActionColor: Int = if ((viewModel as DetailActivityViewModelBase).showMyPropertyToolbarActions) R.color.detail_toolbar_actions_color_collapsed else R.color.toolbar_text_color
                        ibShare?.setColorFilter(
                            ContextCompat.getColor(
                                this@PropertyDetailsActivity,
                                shareToolbarActionColor
                            )
                        )
                        ibCancel?.setColorFilter(resources.getColor(R.color.toolbar_text_color))
                    }
                    menuIcon(R.color.detail_toolbar_actions_color_collapsed)
                } else {
                    tvTitleToolbar?.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.white
                        )
                    )
                    tvAreaBedBath?.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.white
                        )
                    )
                    if ((viewModel as DetailActivityViewModelBase).propertyInfo != null && !(viewModel as DetailActivityViewModelBase).propertyInfo!!.isFavourite && !(viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        ivFavorite?.setColorFilter(resources.getColor(R.color.white))
                    }
                    if (!(viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        val shareToolbarActionColor: Int = if ((viewModel as DetailActivityViewModelBase).showMyPropertyToolbarActions) R.color.detail_toolbar_actions_color_expanded else R.color.white
                        ibShare?.setColorFilter(
                            ContextCompat.getColor(
                                this@PropertyDetailsActivity,
                                shareToolbarActionColor
                            )
                        )
                        ibCancel?.setColorFilter(resources.getColor(R.color.white))
                    }
                    menuIcon(R.color.detail_toolbar_actions_color_expanded)
                }
            }
        })
        if (attachListeners) clContent?.viewTreeObserver?.addOnScrollChangedListener { onContentScrollChanged() }
        llAgencyDetail?.setOnClickListener { onAgencyDetailClicked() }

        // Also runs after the detail answer; initiateFragmentView gets the same tag each time.
        initiateAskAboutPropertiesFragment()

        initLinkedFloorPlans()
    }


    /**
     * A listing with its detail already loaded is shown directly and its sections are filled now.
     * Otherwise the detail is requested, and the provisional description is copied in on the next
     * frame. isDetailAvailable must not be null.
     */
    protected open fun initLivePropertyView() {
        loadPhotoSlider(viewModel.propertyInfo!!, viewModel.propertyInfo!!.isDetailAvailable)
        if (resources.getBoolean(R.bool.is_neighbour_hood_enabled)) {
            updateNeighbourhoodSection()
        }
        if (viewModel.propertyInfo?.isDetailAvailable!!) {
            showHideLoader(false)
            viewModel.trackPropertyInteractionForRecommendation()
            if (resources.getBoolean(R.bool.is_favorite_property_enabled) && viewModel.showFavouriteButtonForThisProperty()) {
                ivFavorite?.visibility = View.VISIBLE
            } else {
                ivFavorite?.visibility = View.GONE
            }
            // Share is shown for every live listing; favourite also needs the resource flag and
            // the view model's consent.
            ibShare?.visibility = View.VISIBLE

            postEventToFeaturedFragment(viewModel.propertyInfo!!)
            postEventToLeadButtonFragmnet(viewModel.propertyInfo!!)
            getTrendsAndIndexes(viewModel.propertyInfo!!)
            setAgentDetails()
            if (viewModel.propertyInfo?.location != null && viewModel.propertyInfo?.location!!.isNotEmpty()) {
                var slug: String? = null
                // Guides are looked up for the last (most specific) location
                val location =
                    viewModel.propertyInfo!!.location[viewModel.propertyInfo!!.location.size - 1]
                if (location != null) {
                    slug = location.slug
                }
                getAreaAndBuildingGuides(slug)
            }

            postPriceIndexInnerFragmentCallback(viewModel.propertyInfo!!, mSearchQueryModel)
            postSimilarPropertiesInnerFragmentCallback(viewModel.propertyInfo!!, mSearchQueryModel)

            onPropertyViewUpdated(viewModel.propertyInfo)


        } else {
            // A known phone number lets the lead buttons update before the detail answer arrives.
            if (viewModel.propertyInfo?.phoneNumber != null) {
                postEventToLeadButtonFragmnet(viewModel.propertyInfo!!)
            }
            // The listing's full detail is asked for; its answer fills the screen.
            getPropertyDetail(viewModel.propertyInfo!!)
            tvDescription?.let { v ->
                v.post {
                    etDescription?.let {
                        v.text = it.text
                    }
                    v.visibility = View.VISIBLE
                }
            }
            tvDescriptionHTML?.let { v ->
                v.post {
                    etDescription?.let {
                        v.setHtmlContent(it.text.toString())
                    }
                }
            }
        }
    }


    /**
     * The amenities fragment comes from the view model and is added only when its container is in
     * the layout.
     */
    protected open fun initPropertyFeatures() {
        flPropertyFeature = findViewById(R.id.fl_property_amenities)
        flPropertyFeature?.let {
            addFragment(viewModel.getPropertyFeatureFragment() , it, TAG_FEATURE_AMENITIES)
        }
    }


    /**
     * The first call with a null container falls back to rlFeaturedProperties and keeps it for
     * later calls.
     */
    fun initiateFragmentView(fragment: Fragment?, tag: String?, addToStack: Boolean) {
        if (fragmentContainer == null)
            fragmentContainer = rlFeaturedProperties
        initiateFragmentView(fragment, fragmentContainer, tag, addToStack)
    }


    /**
     * Binds every view field by id; fields stay null for ids the layout lacks, which is why most
     * code uses ?. on them. The lead button view is added at the end.
     */
    protected open fun initiateViews() {
        rlFeaturedProperties = findViewById(R.id.rl_featured_properties)
        clContent = findViewById(R.id.cl_content)

        viewPager = findViewById(R.id.view_pager)
        vpLinkedFloorPlans = findViewById(R.id.linked_floor_plan_view_pager)
        tvRentalFrequency = findViewById(R.id.tv_rental_frequency)
        tv_status = findViewById(R.id.tv_status)
        tvBeds = findViewById(R.id.tv_beds)
        tvBaths = findViewById(R.id.tv_baths)
        tvArea = findViewById(R.id.tv_area)
        tvAddress = findViewById(R.id.tv_address)
        tvTitle = findViewById(R.id.tv_title)
        tvTypeLabel = findViewById(R.id.tv_type_label)
        tvTypeValue = findViewById(R.id.tv_type_value)
        tvReferenceNoLabel = findViewById(R.id.tv_refno_label)
        tvReferenceNoValue = findViewById(R.id.tv_refno_value)
        tvFloorPlanImageCount = findViewById(R.id.tv_floor_plan_image_count)
        tvContactName = findViewById(R.id.tv_contact_name)
        tvReviewsCount = findViewById(R.id.tv_reviews)
        tvAgentName = findViewById(R.id.tv_agent_name)
        tvDedNumber = findViewById(R.id.tv_ded_number)
        tvReraNumber = findViewById(R.id.tv_rera_number)
        tvPermitNumber = findViewById(R.id.tv_permits_number)
        tvReferenceNumber = findViewById(R.id.tv_reference_number)
        tvAgencyBottomName = findViewById(R.id.tv_ageny_bottom_name)
        tvTitleToolbar = findViewById(R.id.title_tv_tb)
        tvAreaBedBath = findViewById(R.id.tv_area_bed_bath)
        ivAgentPhoto = findViewById(R.id.iv_agent_photo)
        ivAgencyLogo = findViewById(R.id.iv_agent_logo)
        etDescription = findViewById(R.id.edt_description)
        pbHeader = findViewById(R.id.progress_bar_title)
        rlMain = findViewById(R.id.rl_main)
        rlFeaturedAmenities = findViewById(R.id.rl_featured_amenities)
        llDetailsTable = findViewById(R.id.ll_details_table)
        ibCancel = findViewById(R.id.ib_cancel)
        ibShare = findViewById(R.id.ib_share)
        ivFavorite = findViewById(R.id.cb_fav)
        ibPrevious = findViewById(R.id.ib_previous)
        ibNext = findViewById(R.id.ib_next)
        appbarLayout = findViewById(R.id.appbar)
        toolbar = findViewById(R.id.toolbar)
        vToolbarGradient = findViewById(R.id.toolbar_gradient)
        nsDetail = findViewById(R.id.ns_details)
        vMapsSection = findViewById(R.id.layout_maps_section)
        vCommuteSection = findViewById(R.id.layout_commute_section)
        vLocationNearbySection = findViewById(R.id.layout_location_nearby_section)
        vTrendsIndicesSection = findViewById(R.id.layout_trend_indices_section)
        layoutMortguageSection = findViewById(R.id.layout_mortgage_section)
        layoutFloorPlanSection = findViewById(R.id.layout_floor_plan_section)
        vPropertyDetailIconView = findViewById(R.id.property_detail_icon)
        flBlankView = findViewById(R.id.fl_blank_view)
        // These three are looked up inside the property_detail_icon view, not the whole layout.
        tvPropertyDetailVideoCount =
            vPropertyDetailIconView?.findViewById(R.id.tv_video_count)
        tvPropertyDetailImageCount =
            vPropertyDetailIconView?.findViewById(R.id.tv_image_count)
        ivPropertyDetailTruCheck =
            vPropertyDetailIconView?.findViewById(R.id.iv_trucheck)

        clErrorLayout = findViewById(R.id.constraint_error)
        ivReviewsArrow = findViewById(R.id.ivReviewsArrow)

        llAgentInfoHolder = findViewById(R.id.llAgentInfoHolder)
        llAgentDetail = findViewById(R.id.ll_agent_details)
        tvPropertyType = findViewById(R.id.tv_type)
        tvPurpose = findViewById(R.id.tv_purpose)
        tvPrice = findViewById(R.id.tv_price)
        llAddress = findViewById(R.id.ll_address)
        btnViewFloorPlans = findViewById(R.id.btn_view_floorplan)
        btnViewVideos = findViewById(R.id.btn_view_videos)
        btnViewVirtual = findViewById(R.id.btn_view_virtual_tour)
        tvPropertyPackage = findViewById(R.id.tv_product)
        tvDescription = findViewById(R.id.tv_description)

        tvDescriptionHTML = findViewById(R.id.tv_description_html)
        llPropertyType = findViewById(R.id.ll_property_type)
        llPropertyReference = findViewById(R.id.ll_property_reference)
        clLinkedFloorPlans = findViewById(R.id.cl_linked_floor_plan_section)
        vpLinkedFloorPlans = findViewById(R.id.linked_floor_plan_view_pager)
        rgPlanDimension = findViewById(R.id.rg_plan_dimension)
        tvFloorPlanImageCount =
            findViewById(R.id.tv_floor_plan_image_count)
        rb2d = findViewById(R.id.rb_2d)
        rb3d = findViewById(R.id.rb_3d)
        rb3dLive = findViewById(R.id.rb_3d_live)

        tvFeatureTitle = findViewById(R.id.txt_feature_title)

        clContactPerson = findViewById(R.id.cl_contact_person)
        deviderAgentName = findViewById(R.id.deviderAgentName)
        btnDotsMenu = findViewById(R.id.btn_dots_menu)
        rlAddressPrice = findViewById(R.id.rl_address_price)
        rlBottomDetails = findViewById(R.id.rl_bottom_details)
        tvPropertyNotAvailable = findViewById(R.id.tv_not_available)
        llAgencyDetail = findViewById(R.id.ll_agency_detail)
        rvAreaAndBuildingGuides = findViewById(R.id.rvAreaAndBuildingGuides)
        quickWhatsappRecycler = findViewById(R.id.hs_quick_message)
        etQuickMessage = findViewById(R.id.et_quick_message)
        btnQuickSend = findViewById(R.id.btn_send)
        llQuickWhatsapp = findViewById(R.id.container_quick_whatsapp)

        initLeadButtons()
    }


    // endregion
    fun loadPhotoSlider(propertyInfo: PropertyInfo, boolean: Boolean) {
        // With no photo list but a cover photo, a one-photo list is built from the cover, so the
        // slider always has a first image.
        if (propertyInfo.photos == null && propertyInfo.coverPhoto != null) {
            val photo = Image()
            photo.url = propertyInfo.coverPhoto!!.url
            photo.imageId = "" + propertyInfo.coverPhoto!!.id
            propertyInfo.photos = ArrayList()
            propertyInfo.photos?.add(photo)
        }
        // Videos of the "other" hosts only; 3D tours are opened through onVirtualTourButtonClick
        // instead.
        val videos = propertyInfo.getVideos(VideoModel.VideHostEnum.otherViewEnums)
        val panoramas = propertyInfo.panoramas
        if (mySliderPagerAdapter == null) {
            var coverPhotoUrl = propertyInfo.coverPhoto?.getApi7Url(false)
            val resources = resources
            // Fat cards use the fat-card-sized cover image, except for deal-of-the-week listings,
            // which keep the api7 url.
            if (resources.getBoolean(R.bool.is_fat_card_enabled)) {
                if (propertyInfo.isDealOfTheWeek) {
                } else {
                    coverPhotoUrl = propertyInfo.coverPhoto?.fatCardImageSizeUrl
                }
            }
            // With no cover url, a static map of the location is used when the view model allows a
            // pin for this property type and the geography is known.
            if (TextUtils.isEmpty(coverPhotoUrl)) {
                if (viewModel.getMapBoxStaticImageGenerator().isShowPinOnMap(
                        propertyInfo.propertyTypeInfo,
                        this@PropertyDetailsActivity
                    )
                ) {
                    val geography = propertyInfo.geography
                    if (geography != null) {
                        coverPhotoUrl =
                            viewModel.getMapBoxStaticImageGenerator().getStaticImageUrl(geography.lat, geography.lng)
                    }
                }
            }
            // The last argument is the starting image position only when fat cards are on;
            // otherwise 0.
            mySliderPagerAdapter = PhotoAndVideoSliderAdapter(
                this@PropertyDetailsActivity,
                videos,
                propertyInfo.photos,
                panoramas,
                boolean,
                false,
                this@PropertyDetailsActivity,
                coverPhotoUrl, networkUtils, viewModel.isMyProperty, resources.getBoolean(R.bool.is_fat_card_enabled), if (resources.getBoolean(R.bool.is_fat_card_enabled)) propertyInfo.imagePosition else 0
            )
            viewPager?.adapter = mySliderPagerAdapter
            // Six pages on each side of the shown one stay built.
            viewPager?.offscreenPageLimit = 6
            // Starts on the position carried by the listing, which onPageSelected keeps current.
            viewPager?.setCurrentItem(propertyInfo.imagePosition, true)
        } else {
            var coverPhotoUrl = propertyInfo.coverPhoto?.getApi7Url(false)
            val resources = resources
            if (resources.getBoolean(R.bool.is_fat_card_enabled)) {
                if (propertyInfo.isDealOfTheWeek) {
                } else {
                    coverPhotoUrl = propertyInfo.coverPhoto?.fatCardImageSizeUrl
                }
            }
            if (TextUtils.isEmpty(coverPhotoUrl)) {
                if (viewModel.getMapBoxStaticImageGenerator().isShowPinOnMap(
                        propertyInfo.propertyTypeInfo,
                        this@PropertyDetailsActivity
                    )
                ) {
                    val geography = propertyInfo.geography
                    if (geography != null) {
                        coverPhotoUrl =
                            viewModel.getMapBoxStaticImageGenerator().getStaticImageUrl(geography.lat, geography.lng)
                    }
                }
            }
            mySliderPagerAdapter?.setCoverPhoto(
                coverPhotoUrl
            )
            // Later calls prepare the slider before the adapter gets new media lists.
            viewPager?.setFirstViewNotAdded()
            mySliderPagerAdapter?.setPhotos(propertyInfo.photos, videos, panoramas)
        }
        // Both callbacks are set on every call, so they always reach the current activity.
        mySliderPagerAdapter!!.setPhotoSliderCallBackListener {
            startPostponedEnterTransition()
        }
        mySliderPagerAdapter!!.setGalleryClickCallBack { index, mme ->
            galleryItemClick(
                index,
                mySliderPagerAdapter!!,
                mme
            )
        }
        // Removes the listener from the previous call, leaving only the new one.
        photoPageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val dotsCount = mySliderPagerAdapter!!.count
                setEnableDisable(position, dotsCount)
            }

            override fun onPageSelected(position: Int) {
                // The position is written to the listing passed in, which onBackPressed uses to
                // scroll the caller's list.
                propertyInfo.imagePosition = position
                setEnableDisable(position, mySliderPagerAdapter!!.count)
                if (mySliderPagerAdapter != null) {
                    // The swipe is logged only for positions inside the adapter's media list.
                    if (mySliderPagerAdapter!!.getMediaList().size > position) {
                        val type = mySliderPagerAdapter!!.getImageType(mySliderPagerAdapter!!.getMediaList()[position])
                        viewModel.logGallerySwipeClickEvent(FirebaseEventsEnums.EVENT_GALLERY_SWIPE.value, viewModel.propertyInfo, position, type)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        photoPageChangeListener = pageChangeListener
        viewPager?.addOnPageChangeListener(pageChangeListener)
    }



    /**
     * Collapses the app bar, computes the floor plan section's offset inside the scroll view
     * through the view model, and scrolls there smoothly; the hook runs only when the section
     * exists.
     */
    fun moveToFloorPlanView(view: View?) {
        val clLinkedFloorPlanSection = findViewById<View>(R.id.cl_linked_floor_plan_section)
        if (appbarLayout != null) {
            appbarLayout?.setExpanded(false)
        }
        val frameOffset = Point()
        if (clLinkedFloorPlanSection != null) {
            rlMain?.let {
                viewModel.getDeepChildOffset(it, nsDetail, clLinkedFloorPlanSection, frameOffset)
            }
            if (nsDetail != null) {
                nsDetail?.smoothScrollTo(0, frameOffset.y)
            }
            onMoveToFloorPlan()
        }
    }


    /**
     * Re-renders the fields, description and slider from the view model's listing, which must be
     * non-null for the slider call.
     */
    fun notifyPropertyInfoChanged() {
        setPropertyInfoOnViews(viewModel.propertyInfo)
        setSpannableDescription()
        loadPhotoSlider(viewModel.propertyInfo!!, true)
    }


    /**
     * Marks the detail request as failed and shows the no internet error view.
     */
    fun observeNoInternetConnectionResponse() {
        // Also sets isDetailHitFailed, so the next gallery tap that finds photos missing retries
        // the request.
        showInternetFeedBackMessage = true
        isDetailHitFailed = true
        pbHeader?.visibility = View.GONE
        tvDescription?.text = getString(R.string.STR_ERROR_FETCHING_DETIAL)
        showErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION)
    }




    /**
     * Handles only RESULT_OK; request codes are the literals of ACTION_FAVOURITE,
     * ACTION_FULL_FLOOR_PLAN_VIEW, REQUEST_CODE and ACTION_EDIT_PROPERTY.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // favourite request
            101 -> {
                // A successful login from a favourite tap marks the listing favourite and also
                // sends the favourite request.
                viewModel.propertyInfo?.setIsFavourite(true)
                if (viewModel.showGroupedIcons()) {
                    ivFavorite?.setImageResource(R.drawable.ic_fav_group)
                } else ivFavorite?.setImageResource(R.drawable.ic_heart_filled)
                viewModel.toggleFavorite(viewModel.propertyInfo?.externalID ?: "", true)
                showFavoriteSnackBar()
            }
            // floor plan viewer
            102 -> if (data != null && vpLinkedFloorPlans != null && rgPlanDimension != null) {
                val position = data.getIntExtra("view_pager_position", 0)
                vpLinkedFloorPlans?.setCurrentItem(position, false)
                // The viewer returns its view type under the key spelled "floor_plan_view_tpye",
                // and the matching radio button is checked to follow it.
                viewModel.floorPlanViewType = data.getStringExtra("floor_plan_view_tpye")
                if ("3d_live" == viewModel.floorPlanViewType) {
                    rgPlanDimension?.check(R.id.rb_3d_live)
                } else if ("3d_image" == viewModel.floorPlanViewType) {
                    rgPlanDimension?.check(R.id.rb_3d)
                } else if ("2d_image" == viewModel.floorPlanViewType) {
                    rgPlanDimension?.check(R.id.rb_2d)
                }
                mLinkedFloorPlanImagePagerAdapter!!.notifyDataSetChanged()
            }
            // gallery
            100 -> {
                // The gallery result must carry data; it moves the main slider to the page seen
                // last, without animation.
                val slidePosition = data!!.getIntExtra("AdapterPosition", 0)
                if (viewPager != null) {
                    viewPager?.setCurrentItem(slidePosition, false)
                }
            }
            // edit ad
            104 -> if (data != null && data.hasExtra("AdInfo")) {
                val updatedApi6PropertyInfo = data.getParcelableExtra<AdInfo>("AdInfo")
                if (updatedApi6PropertyInfo != null) {
                    val featuresGroupAPI = viewModel.getFeaturesGroupAPI()
                    if (featuresGroupAPI != null) {
                        featuresGroupAPI.observe(this, Observer {
                            // getContentIfNotHandled yields the content once, so a later
                            // re-delivery of the same LiveData value is ignored.
                            val response = it.getContentIfNotHandled() ?: return@Observer
                            val featureGroupList: List<FeaturesWithGroup>?
                            if (response.status == Status.SUCCESS) {
                                featureGroupList =
                                    response.data as List<FeaturesWithGroup>?
                                val intent = intent
                                updatedApi6PropertyInfo.dateUpdate = DateUtils.getCurrentDateAndTime()
                                val isUploadLater =
                                    data.getBooleanExtra(UPLOAD_LATER_KEY, false)
                                if (updatedApi6PropertyInfo == null) return@Observer
                                // Unless the ad was saved for later upload, the updated fields are
                                // merged with the ad info held in this screen's intent.
                                if (!isUploadLater) PropertyInfoParserBase().mapUpdatedData(viewModel.areaRepository, intent.getParcelableExtra<AdInfo>("AdInfo"), updatedApi6PropertyInfo, true)
                                // Written into this screen's intent, so later reads of "AdInfo",
                                // such as setPropertyInfoOnViews, see the edited ad.
                                AdInfoHelper.writeToIntent(intent, updatedApi6PropertyInfo)
                                viewModel.adInfo = updatedApi6PropertyInfo
                                // The edited ad is turned into a full listing with the current
                                // currency, language and feature groups, then marked as detailed
                                // before it replaces the old one.
                                var updatedPropertyInfo =
                                    updatedApi6PropertyInfo.let { info ->
                                        viewModel.propertyInfoParser
                                            .parseApi6ObjectToApi7(viewModel.getApplication<android.app.Application>(),
                                                viewModel.areaRepository,
                                                info,
                                                viewModel.currencyRepository
                                                    .selectedCurrencyUnit,
                                                Configuration.getLanguageEnum(viewModel.preferenceHandler).value,
                                                null,
                                                false,
                                                null,
                                                featureGroupList)
                                    }
                                if (updatedPropertyInfo != null) {
                                    updatedPropertyInfo.isDetailAvailable = true
                                    viewModel.propertyInfo = updatedPropertyInfo
                                    postEventsToUpdateAmenities(viewModel.propertyInfo!!)
                                    postEventPropertyInfoUpdated(viewModel.propertyInfo!!)
                                    notifyPropertyInfoChanged()
                                }
                                // When the view model enables closing after an edit, the screen
                                // returns the edited listing and the action at once.
                                if (viewModel.isCloseOnEditActionEnabled()) {
                                    intent.putExtra("propertyInfo", viewModel.propertyInfo)
                                    intent.putExtra("performedOperation", actionPerformed)
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            } else if (response.status == Status.ERROR) {
                                AppAlerts.showSnackBarWithoutAction(
                                    clContent,
                                    this,
                                    getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                                    R.color.red,
                                    Gravity.TOP
                                )
                            } else if (response.status == Status.NO_INTERNET) {
                                observeNoInternetConnectionResponse()
                            }
                        })
                    }
                }
            }
        }
    }


    /**
     * Deep link opens finish and call the goToHomeScreen hook without a result. Other opens return
     * the listing, ad info, list index, section, position and performed action to the caller.
     */
    override fun onBackPressed() {
        if (isFromDeeplink) {
            finish()
            goToHomeScreen()
        } else {
            if (viewModel.propertyInfo !=null) {
                // Example with fat cards: photoCount 8 and slider page 3 scrolls the caller's list
                // to the stored imagePosition; page 9 resets it to 0 and scrolls to the top. Fat
                // cards off always reset.
                if (resources.getBoolean(R.bool.is_fat_card_enabled) && viewPager!!.currentItem < viewModel.propertyInfo!!.photoCount) photoRV?.layoutManager?.scrollToPosition(viewModel.propertyInfo!!.imagePosition)
                else{
                    viewModel.propertyInfo!!.imagePosition = 0
                    photoRV?.layoutManager?.scrollToPosition(0)
                }
            }
            val intent = Intent()
            intent.putExtra("propertyInfo", viewModel.propertyInfo)
            AdInfoHelper.writeToIntent(intent, viewModel.adInfo)
            intent.putExtra("listing_index", propertyInfoListPosition)
            intent.putExtra("listing_section_key", listingSection)
            intent.putExtra("listing_position_key", listingPostition)
            intent.putExtra("performedOperation", actionPerformed)

            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        }
    }


    /**
     * Order matters: the my-property flag is needed by initDataAndListener, and views must be
     * bound before any data is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkForIsMyProperty()
        initiateViews()
        setToolbar()
        setErrorViewVisibility(View.GONE)
        initDataAndListener(intent)
        setStatusBarColor()
        initPropertyFeatures()
        initRecommendedProperties()
        initiateQuickWhatsAppView()

    }


    override fun onResume() {
        super.onResume()
        // The slider gets the resume call directly.
        viewPager?.onResume()
    }


    override fun onStop() {
        // Saves the instance state once more before stopping while the activity is not finishing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!isFinishing) {
                Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
            }
        }
        super.onStop()
    }


    /**
     * Only forwards to the base class.
     */
    override fun onObserve(event: ViewModelEventsEnum, model: Any?) {
        super.onObserve(event, model)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the trends data this screen put into the holder, along with the slider.
        TrendsDataHolder.clearAllData()
        viewPager?.onDestroy()
    }


    /**
     * Logs the click for positions inside the media list, then opens the gallery at that position
     * whatever the check gave.
     */
    override fun onItemClick(position: Int, view: View) {
        if (mySliderPagerAdapter != null && mySliderPagerAdapter!!.mediaList.size > position)
            viewModel.logGallerySwipeClickEvent(FirebaseEventsEnums.EVENT_GALLERY_CLICK.value, viewModel.propertyInfo, position, mySliderPagerAdapter!!.getImageType(mySliderPagerAdapter!!.mediaList[position]))
        openImageSliderActivity(position, false)
    }


    /**
     * Sends the inquiry for the listing given, after checking only that the view model holds a
     * listing.
     */
    fun onEmailClick(propertyInfo: PropertyInfo) {
        if (viewModel.propertyInfo != null)
            SendEmailActivity.open(this, propertyInfo, mSearchQueryModel, viewModel.userManager, MetricSourceEnum.DETAIL.value, propertyInfo.getEmailInquiry(this, viewModel.baseStringResourceFormatter), getSendEmailClassName() as Class<out SendEmailActivity<SendEmailViewModelBase>>, GADataLayerEnums.PROPERTY_DETAILS.value)
    }


    /**
     * Shows or hides the offline snack bar at the top; on reconnect the action section is offered
     * again, and showPropertyActions skips it if it is already there.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showInternetErrorSnackbar(!isConnected, Gravity.TOP, clContent)
        if (viewModel.propertyInfo != null && isConnected)
            showPropertyActions(viewModel.propertyInfo!!, mSearchQueryModel)
    }


    /**
     * Adding posts the id in the favourite event and drops any pending unfavourite event. Removing
     * posts the unfavourite event only when no favourite event is pending, so a pending favourite
     * is left untouched.
     */
    protected open fun onFavoriteActionSuccess(propertyInfo: PropertyInfo, mSearchQueryModel: PropertySearchQueryModel?, addToFav: Boolean) {
        if (addToFav) {
            postPropertyFavoriteEvent(viewModel.propertyInfo!!.externalID)
            EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
            showFavoriteSnackBar()
        } else {
            if (EventBus.getDefault().getStickyEvent(PropertyFavoriteEvent::class.java) == null)
                postPropertyUnFavoriteEvent(viewModel.propertyInfo!!.externalID)
            showRemoveFavoriteSnackBar(viewModel.propertyInfo!!, viewModel.propertyInfo!!.externalID)
        }
    }


    /**
     * Guests are sent to login with code 101 unless favourites without login are allowed;
     * startLoginFlow is empty here, so the base class does nothing for them.
     */
    protected open fun onPropertyFavoriteClicked(isFavorite: Boolean) {
        if (viewModel.userManager.userId == null && !resources.getBoolean(R.bool.is_show_favourites_without_login))
            startLoginFlow(101)
        else performPropertyFavoriteAction(isFavorite)
    }


    /**
     * Step 2 of the first-run guide: after the lead buttons, the share button is highlighted.
     */
    override fun onFocusPressed(nextViewTag: String) {
        when (nextViewTag) {
            FirstRunWizardEnum.PROPERTY_DETAILS_SHARE_BUTTON_VIEW_TAG.value -> {
                val popUpHelper = FirstRunWizardController()
                popUpHelper.showGuideView(null, this, ibShare, viewModel.getShareButtonStrings(), 2, 2, null, null, null, 300)
            }

        }
    }


    /**
     * Only with a linked floor plan. It opens the full viewer at the current pager item with the
     * current view type, sharing the pager as the transition view, and the answer comes back as
     * 102.
     */
    override fun onFloorPlanSliderImageClick() {
        viewModel.propertyInfo?.linkedFloorPlan?.let {
            val floorPlanTitle = viewModel.getFloorPlanTitle(this, viewModel.propertyInfo?.linkedFloorPlan, viewModel.propertyInfo)
            val hasFloorPlans = viewModel.propertyInfo != null && viewModel.propertyInfo?.floorPlans != null && viewModel.propertyInfo!!.floorPlans.size > 0
            val intent = FloorPlanFullImageActivity.newIntent(this, viewModel.propertyInfo?.linkedFloorPlan, vpLinkedFloorPlans!!.currentItem, viewModel.floorPlanViewType, floorPlanTitle, hasFloorPlans, false,
                getFloorPlanFullImageClass())

            val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, vpLinkedFloorPlans!!, getString(R.string.STR_FLOOR_PLAN_FULL_IMAGE_TRANSITION_NAME)
            )
            startActivityForResult(intent, 102, transitionOptions.toBundle())
        }
    }


    /**
     * A deep link back press finishes here, and super.onKeyDown still runs afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK ->
                if (isFromDeeplink) finish()
        }
        return super.onKeyDown(keyCode, event)
    }



    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls, for example the "AdInfo" read, see the new
        // intent.
        setIntent(intent)
        checkForIsMyProperty()
        initDataAndListener(intent)
    }


    override fun onScroll() {
        nsDetail?.let {
            scrollYPosition = it.scrollY
            scrollXPosition = it.scrollX
        }
    }


    /**
     * Opens the first 3D tour url in a custom tab when the listing has any; the listing must
     * exist, since the list is used with !!.
     */
    fun onVirtualTourButtonClick(v: View?) {
        val list3dTour = viewModel.propertyInfo?.getVideos3dUrls(VideoModel.VideHostEnum.three3ViewEnums)
        if (list3dTour!!.size > 0) {
            customTabClientManager = CustomTabClientManager(this, list3dTour)
            customTabClientManager!!.openActivityCustomTabClient(null, if (list3dTour.size > 0) list3dTour[0] else null, true, false)
        }
    }


    /**
     * No photos and no videos: opens the map when a pin is allowed. Photos not yet loaded: waits
     * with a loader when online and the resource flag is on. Otherwise the gallery opens with the
     * full media.
     */
    open fun openImageSliderActivity(adapterPosition: Int, playVideo: Boolean) {
        if (viewModel.propertyInfo == null)
            return

        if (viewModel.propertyInfo!!.photoCount + viewModel.propertyInfo!!.videoCount == 0) {
            if (viewModel.getMapBoxStaticImageGenerator().isShowPinOnMap(viewModel.propertyInfo?.propertyTypeInfo, this))
                MapBoxActivity.open(this, viewModel.propertyInfo?.geography, getString(R.string.LOCATION), false, getString(R.string.STR_PROPERTY_LOCATION), getString(R.string.STR_DRAG_MESSAGE))
            return

        } else if (resources.getBoolean(R.bool.show_user_interaction_wait_loader) &&
            viewModel.propertyInfo?.photoCount != viewModel.propertyInfo?.photos?.size && viewModel.propertyInfo?.photoCount!! > 0) {

            if (!viewModel.isConnectedToInternet())
                return

            // A failed detail request is retried once here, and the flag is cleared.
            if (isDetailHitFailed) {
                retryPropertyDetails()
                isDetailHitFailed = false
            }
            showHideLoader(true)
            return
        }
        // Lead buttons show in the gallery only when the listing is not opened as the user's own;
        // the toblerone flag is the opposite.
        val isShowLeadButtons = !isOpenedFromMyProperty && !viewModel.isFromMyPropertyDeeplink(intent.data)
        val intent = Intent(this, getImageSliderClass())
        intent.putExtra("property_info", viewModel.propertyInfo)
        intent.putExtra("AdapterPosition", adapterPosition)
        intent.putExtra("play_video", playVideo)
        intent.putExtra("is-show-lead-buttons", isShowLeadButtons)
        intent.putExtra("is-load-toblerone-images", !isShowLeadButtons)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        if (viewModel.propertyInfo?.photos != null) intent.putParcelableArrayListExtra("images", viewModel.propertyInfo?.photos as ArrayList<Image>)
        intent.putParcelableArrayListExtra("videos", viewModel.propertyInfo?.getVideos(VideoModel.VideHostEnum.otherViewEnums))
        intent.putParcelableArrayListExtra("virtual_tours", viewModel.propertyInfo?.panoramas)
        startActivityForResult(intent, 100)
    }


    override fun onSupportNavigateUp(): Boolean {
        // Calls the base back handling directly, so the result written by this class's
        // onBackPressed is not set on this path.
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }


    /**
     * Picking a message fills the field, puts the cursor at the end and scrolls the chips to the
     * picked one. The flag is cleared after setText, so a picked message ends as not typed.
     */
    override fun onQuickItemSelectedListener(quickMessage: String?, position: Int) {
        etQuickMessage?.setText(quickMessage)
        if (quickMessage != null && quickMessage.isNotEmpty()) {
            isUserManualInput = false
            etQuickMessage?.setSelection(quickMessage.length)
            quickWhatsappRecycler?.scrollToPosition(position)
        }
        viewModel.logQuickPickMessageEvent()
    }


    /**
     * Opens the report screen from getSendReportAdActivity, with empty strings for the two extra
     * arguments.
     */
    open fun openReportActivity(v: View) {
        if (viewModel.propertyInfo != null) {
            SendReportAdActivity.openSendReportActivity(
                this,
                viewModel.propertyInfo,
                getSendReportAdActivity(),
                "",
                "",
            )
        }
    }


    /**
     * Without a geography, a red snack bar says the location is not found; without a listing,
     * nothing happens.
     */
    fun openNearby() {
        if (viewModel.propertyInfo != null) {
            if (viewModel.propertyInfo?.geography != null) {
                NearbyLocationActivity.open(this, viewModel.propertyInfo, getNearbyLocationClass())
            } else {
                AppAlerts.showSnackBarWithoutAction(
                    clContent,
                    this,
                    getString(R.string.SRT_LOCATION_NOT_FOUND),
                    R.color.red,
                    Gravity.TOP
                )
            }
        }
    }


    /**
     * Opens the map only for a listing with geography, then calls the empty logging hook.
     */
    fun openPropertyLocationActivity() {
        if (viewModel.propertyInfo != null && viewModel.propertyInfo?.geography != null) {
            MapBoxActivity.open(
                this,
                viewModel.propertyInfo?.geography,
                getString(R.string.STR_PROPERTY_LOCATION),
                false,
                getString(R.string.STR_PROPERTY_LOCATION),
                ""
            )
            logLocationViewEvent(viewModel.propertyInfo!!)
        }
    }


    /**
     * Opens the gallery in full-screen video mode on the slider's current page, under code 100, so
     * the main slider follows the gallery on return.
     */
    open fun openVideoView(videoHomesProperty: Boolean) {
        val webViewActivityIntent =
            Intent(this, getImageSliderClass())
        webViewActivityIntent.putExtra(
            "is-show-lead-buttons",
            false
        )
        webViewActivityIntent.putExtra("is_show_close_button", true)
        webViewActivityIntent.putExtra(
            "property-search-query-model",
            mSearchQueryModel
        )
        webViewActivityIntent.putExtra("AdapterPosition", viewPager?.currentItem)
        webViewActivityIntent.putExtra("open_full_screen", true)
        webViewActivityIntent.putExtra("is_video", true)
        webViewActivityIntent.putParcelableArrayListExtra(
            "videos",
            viewModel.propertyInfo?.getVideos(VideoModel.VideHostEnum.otherViewEnums)
        )
        startActivityForResult(
            webViewActivityIntent,
            100
        )
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }


    /**
     * Same as the video viewer but with the 360 tours; the page comes from the slider, not from
     * the arguments.
     */
    open fun openVirtualView(isLingUp: Boolean, type: Int) {
        val webViewActivityIntent =
            Intent(this, getImageSliderClass())
        webViewActivityIntent.putExtra("is-show-lead-buttons", false)
        webViewActivityIntent.putExtra("is_show_close_button", true)
        webViewActivityIntent.putExtra("property-search-query-model", mSearchQueryModel)
        webViewActivityIntent.putExtra("is_virtual_360", true)
        webViewActivityIntent.putExtra("AdapterPosition", viewPager?.currentItem)
        webViewActivityIntent.putExtra("open_full_screen", true)
        webViewActivityIntent.putParcelableArrayListExtra(
            "virtual_tours",
            viewModel.propertyInfo?.panoramas
        )
        startActivityForResult(
            webViewActivityIntent,
            100
        )
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }


    /**
     * Updates the listing and the icon at once, then sends the request. An ApiError reports
     * no-internet or request failure, sets the favourite state back and redraws the icon.
     */
    protected open fun performPropertyFavoriteAction(shouldAddToFavorite: Boolean) {
        viewModel.propertyInfo?.let { propertyInfo ->
            // The favourite state is updated right away and reverted if the request fails
            propertyInfo.isFavourite = shouldAddToFavorite
            viewModel.toggleFavorite(
                propertyInfo.externalID, shouldAddToFavorite
            ).observe(this@PropertyDetailsActivity) { result: ApiResult<Boolean> ->
                if (result is ApiSuccess && result.data) {
                    onFavoriteActionSuccess(viewModel.propertyInfo!!, mSearchQueryModel, shouldAddToFavorite)
                } else if (result is ApiError) {
                    when (result.error) {
                        ErrorResponseEnum.NO_INTERNET_CONNECTION -> observeNoInternetConnectionResponse()
                        ErrorResponseEnum.API_REQUEST_FAILURE -> AppAlerts.showSnackBarWithoutAction(
                            clContent,
                            this@PropertyDetailsActivity,
                            getString(result.error.messageDetails),
                            R.color.red,
                            Gravity.TOP
                        )
                        else -> {
                        }
                    }
                    // Sets the state back to what it was before the tap.
                    viewModel.propertyInfo!!.isFavourite = !(shouldAddToFavorite)
                    ivFavorite?.colorFilter = null
                    if (viewModel.showGroupedIcons()) {
                        ivFavorite?.setImageResource(if (viewModel.propertyInfo!!.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_unfav_group)
                    } else {
                        ivFavorite?.setImageResource(if (viewModel.propertyInfo!!.isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty)
                    }
                }
            }
            // Runs right after the request is sent, so the icon shows the new state before any
            // answer.
            ivFavorite?.colorFilter = null
            if (viewModel.showGroupedIcons()) {
                ivFavorite?.setImageResource(if (viewModel.propertyInfo!!.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_unfav_group)
            } else {
                ivFavorite?.setImageResource(if (viewModel.propertyInfo!!.isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty)
            }
        }
    }


    /**
     * Text from the view model; the address hides when the listing has no location list.
     */
    protected open fun setAddressOnView(propertyInfo: PropertyInfo) {
        if (tvAddress != null) {
            tvAddress?.text = viewModel.getAddressText(propertyInfo, this)
        }
        if (tvAddress != null) {
            tvAddress?.visibility = if (propertyInfo.location != null) View.VISIBLE else View.GONE
        }
    }


    /**
     * Uses the listing's agent when it has one. Otherwise the agent rows are hidden for a named
     * contact on a live listing, and when the listing has an owner id the agent is fetched; a
     * fetched agent fills the rows and an offline answer shows the no-internet state.
     */
    fun setAgentDetails() {
        agentPhoto = findViewById<ImageView>(R.id.iv_agent_photo)
        if (agentPhoto != null && viewModel.propertyInfo != null) {
            val agent = (if (viewModel.propertyInfo != null) viewModel.propertyInfo?.agent else null)
                ?: if (viewModel.propertyInfo?.contactName != null && !viewModel.isMyProperty) {
                    setAgentInfoViews(null)
                    null
                } else null
            if (agent != null) {
                setAgentPhoto(agent, agentPhoto)
            } else if (viewModel.propertyInfo?.ownerID != null) {
                // No agent on the listing: load the owner's agent details from the server
                val operationLiveData = viewModel
                    .processAgentDetailsServerRequest((viewModel.propertyInfo?.ownerID))
                operationLiveData?.observe(this) { result ->
                    when (result) {
                        is ApiSuccess -> setAgentPhoto(result.data as Agent, agentPhoto)
                        is ApiError -> if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) observeNoInternetConnectionResponse()
                        else -> {
                        }
                    }
                }
            }
        }
    }


    /**
     * The agent detail row needs an image and isAgentImage. The photo needs a non-empty image. The
     * bottom name shows only when the photo row does not, for live listings with contact text and
     * the resource flag on.
     */
    protected open fun setAgentInfoViews(agent: Agent?) {
        val propertyInfo = viewModel.propertyInfo
        if (llAgentDetail != null) {
            llAgentDetail?.visibility = if (agent != null && agent.userImage != null && agent.isAgentImage) View.VISIBLE else View.GONE
        }
        if (agentPhoto != null) {
            agentPhoto?.visibility = if (agent != null && agent.userImage != null && StringUtils.isNotEmpty(
                    agent.userImage
                )
            ) View.VISIBLE else View.GONE
        }
        if (tvAgencyBottomName != null) {
            tvAgencyBottomName?.visibility =
                if (resources.getBoolean(
                        R.bool.is_show_agent_name
                    )
                    && StringUtils.isNotEmpty(
                        viewModel.getContactNameText(
                            propertyInfo?.contactName,
                            propertyInfo?.agency
                        )
                    )
                    && !viewModel.isMyProperty
                    && (agent == null
                    || agent.userImage == null
                    || !agent.isAgentImage)
                ) View.VISIBLE else View.GONE
        }
    }


    /**
     * Converts the listing's area from the default unit to the chosen unit; my own listings use
     * the management unit as the source. With no default unit nothing changes. A result of "0",
     * empty or null gives blank text.
     */
    protected fun setAreaValueAndUnit(tvArea: TextView?, areaUnit: AreaUnitInfo?, propertyInfo: PropertyInfo?) {
        if (propertyInfo == null) return
        val areaRepository = viewModel.areaRepository
        var defaultAreaUnit = viewModel.areaRepository.stratDefaultAreaUnit
        if (viewModel.isMyProperty) {
            defaultAreaUnit =
                viewModel.getPropertyManagementAreaUnit()
        }
        if (defaultAreaUnit == null) return
        val number = ConversionUtils.getConvertedArea(
            defaultAreaUnit,
            areaUnit ?: viewModel.areaRepository.defaultSelectedAreaUnit,
            propertyInfo.area, viewModel.getDecimalPlacesInArea()
        )
        tvArea?.text =
            if (number == null || number.isEmpty() || "0" == number) "" else StringUtils.getDelimeterString(
                number
            ) + " " + if (areaUnit != null) areaRepository.getAreaUnit(
                areaUnit
            ) else areaRepository.areaUnit
        // "0" and "0.0" hide the view; a null result leaves it visible with blank text.
        tvArea?.visibility =
            if (number != null && (number.isEmpty() || "0" == number || "0.0" == number)) View.GONE else View.VISIBLE
    }


    /**
     * Only active listings get the lead buttons, wired with the subclass's click listener and the
     * remote WhatsApp flag; inactive or missing listings hide them.
     */
    protected open fun setLeadsButtonBinding(propertyInfo: PropertyInfo?) {
        if (propertyInfo != null && propertyInfo.isActiveProperty()) {
            leadButtonsView?.visibility = View.VISIBLE
            leadButtonsView?.setLeadsViewListener(getLeadsClickListener())
            leadButtonsView?.setStringResourceFormatter(viewModel.baseStringResourceFormatter)
            leadButtonsView?.setPropertyInfo(propertyInfo)
            leadButtonsView?.updateButtonVisibility(viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"))
        } else {
            leadButtonsView?.visibility = View.GONE
        }
    }


    /**
     * Acts only while no listing is known: it creates a placeholder holding only the external id,
     * marks the search-by-id mode and shows the blank view. Otherwise it clears that mode.
     */
    fun setPropertyExternalId(propertyId: String?) {
        if ((viewModel.propertyInfo == null) && !TextUtils.isEmpty(propertyId)) {
            isSearchingPropertyByid = true
            viewModel.propertyInfo = PropertyInfo()
            viewModel.propertyInfo?.apply {
                externalID = propertyId
            }
            showBlankView(true)
        } else {
            isSearchingPropertyByid = false
        }
    }



    /**
     * Fills every field from the listing and runs the section hooks after a 100 ms delay. The ad
     * info is built even for a null listing before returning.
     */
    protected open fun setPropertyInfoOnViews(info: PropertyInfo?) {

        if (viewModel!!.getAdInfo() == null) {

            // The ad info from the intent wins; otherwise it is parsed from the listing.
            viewModel!!.adInfo =
                intent.getParcelableExtra<AdInfo>("AdInfo")
                    ?: PropertyInfoParser.parsePropertyInfoToUIModel(
                        info,
                        this,
                        viewModel!!.isMyProperty
                    )

        }

        if (info == null) {
            return
        }

        // The mortgage and floor plan rows: shown for what the listing offers (a sale, its plans).
        setPropertyInfoOnViews(this, info)

        // block tells whether property is available or not
        if (tvPropertyNotAvailable != null) {
            // The not-available label shows only when the listing's active field is set and the
            // listing is not active.
            tvPropertyNotAvailable!!.visibility = if (viewModel!!.getPropertyInfo()?.active != null) (if (viewModel!!.getPropertyInfo() != null && viewModel!!.getPropertyInfo()?.isActiveProperty == true) View.GONE else View.VISIBLE) else View.GONE
        }
        // block show/hide previous and next image button
        ibPrevious?.visibility = if (info.photoCount + info.videoCount <= 1) View.GONE else View.VISIBLE
        ibNext?.visibility = if (info.photoCount + info.videoCount <= 1) View.GONE else View.VISIBLE

        // block Property detailt image/video count
        tvPropertyDetailImageCount?.text = StringUtils.formatNumberInLocale(info.photoCount)
        tvPropertyDetailImageCount?.visibility = if (info.photoCount > 0) View.VISIBLE else View.GONE
        tvPropertyDetailVideoCount?.text = StringUtils.formatNumberInLocale(info.videoCount)
        tvPropertyDetailVideoCount?.visibility = if (info.videoCount > 0) View.VISIBLE else View.GONE

        // block property configurations
        ivPropertyDetailTruCheck?.setBackgroundResource(if(info.isVerified)R.drawable.white_round_selector_detail else  R.drawable.black_round_selector_trucheck_detail )
        ivPropertyDetailTruCheck?.setImageResource(if (info.isVerified) R.drawable.ic_trucheck_listing else R.drawable.ic_checked_listing)
        // The check icon shows for verified listings and for ones eligible for verification; the
        // two get different backgrounds and icons.
        ivPropertyDetailTruCheck?.visibility = if (info.isVerified || info.propertyVerification?.isEligible == true) View.VISIBLE else View.GONE
        if (viewModel!!.showGroupedIcons()) {
            ivFavorite?.setImageResource(if (info.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_unfav_group)
        } else {
            ivFavorite?.setImageResource(if (info.isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty)
        }

        // block show property type
        tvPropertyType?.text = if (info.propertyTypeInfo != null) info.propertyTypeInfo!!.getTitle(Configuration.getLanguageEnum(viewModel?.preferenceHandler)) else " "

        // block properrty Purpose
        tvPurpose?.text = if (info?.purpose != null) PurposeEnum.getTitleFromRefernce(info.purpose, this) else " "

        // block properrty price
        setPriceText(info)

        setRentalFrequency(info)

        // block properrty beds info
        tvBeds?.text = if (info.rooms <= 0 && viewModel!!.showStudioLogic(info)) getString(R.string.STR_STUDIO) else StringUtils.formatNumberInLocale(info.rooms) + " " + resources.getQuantityString(R.plurals.numberOfBeds, info.rooms, info.rooms)
        tvBeds?.visibility = if (info.rooms == 0 && info.showStudioLogic() || info.rooms != 0) View.VISIBLE else View.GONE
        // block properrty baths info
        tvBaths?.text = StringUtils.formatNumberInLocale(info.baths) + " " + resources.getQuantityString(R.plurals.numberOfBaths, info.baths, info.baths)
        tvBaths?.visibility = if (info.baths == 0) View.GONE else View.VISIBLE

        // block properrty Area info
        initAreaUnitInfo()

        // hide address view if there is not address available at all
        llAddress?.visibility = if (info.location != null) View.VISIBLE else View.GONE

        // block properrty address field information
        setAddressOnView(info)

        // block floor plan view if available
        btnViewFloorPlans?.visibility = if (info.hasFloorPlans()) View.VISIBLE else View.GONE

        // block vieo and virtual view if available
        btnViewVideos?.visibility = if (info.videos != null && info.videoCount > 0) View.VISIBLE else View.GONE

        btnViewVirtual?.visibility = if (info.panoramas != null && info.panoramaCount > 0) View.VISIBLE else View.GONE

        // update the view title and description alignment if the views are available in the view of the concrete class.

        tvTitle?.text = info?.title ?: ""
        // set the description alignment, If description available then it should be Alignment.ALIGN_NORMAL(start) OR Alignment.ALIGN_CENTER (middle)
        tvDescription?.gravity = if (info.description != null) Gravity.START else Gravity.CENTER
        tvDescriptionHTML?.gravity = if (info.description != null) Gravity.START else Gravity.CENTER
        llPropertyType?.visibility = if (info.category == null) View.GONE else View.VISIBLE
        tvTypeValue?.text = if (info.propertyTypeInfo != null) info.propertyTypeInfo!!.getTitle(Configuration.getLanguageEnum(viewModel?.preferenceHandler)) else ""
        tvTypeValue?.visibility = if (info.propertyTypeInfo != null) View.VISIBLE else View.GONE
        llPropertyReference?.visibility = viewModel!!.getReferenceValueVisibility()
        tvReferenceNoValue?.text = viewModel!!.getReferenceValueText(this)
        tvReferenceNoValue?.visibility = viewModel!!.getReferenceValueVisibility()
        // The 2D and 3D weights follow the 3D live flag: 3 when the third button is shown, 2
        // otherwise.
        rgPlanDimension?.weightSum = if (viewModel!!.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) 3f else 2f
        rb3dLive?.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel!!.preferenceHandler)) resources.getDimension(R.dimen._13ssp) else resources.getDimension(R.dimen._11ssp))
        rb3dLive?.isChecked = viewModel!!.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")
        rb3dLive?.visibility = if (viewModel!!.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) View.VISIBLE else View.GONE
        rb3d?.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel!!.preferenceHandler)) resources.getDimension(R.dimen._13ssp) else resources.getDimension(R.dimen._11ssp))
        rb3d?.isChecked = viewModel!!.getDefaultCheckedStateRb3d()
        rb2d?.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel!!.preferenceHandler)) resources.getDimension(R.dimen._13ssp) else resources.getDimension(R.dimen._11ssp))

        // block amenities field/view
        rlFeaturedAmenities?.visibility = if ((!info.isDetailAvailable && info.amenities.size == 0) || (info.isDetailAvailable && info.amenities.size > 0)) View.VISIBLE else View.GONE
        tvFeatureTitle?.visibility = if (info.amenities != null && info.amenities.size > 0) View.VISIBLE else View.GONE

        // block contact name field/view
        if (resources.getBoolean(R.bool.is_show_agent_name)
            && StringUtils.isNotEmpty(viewModel!!.getContactNameText(info.contactName, info.agency))
            && !viewModel!!.isMyProperty
            || resources.getBoolean(R.bool.is_show_agent_detail_my_property)) {
            clContactPerson?.visibility = View.VISIBLE
        } else {
            clContactPerson?.visibility = View.GONE
        }
        setContactName(info)
        setAgencyLogo(info)

        // set agency name to agent name tv
        tvAgentName?.text = info.agency?.name

         // set vivible agency is null or not

        if (info.agency != null && StringUtils.isNotEmpty(info.agency?.name)) {
            tvAgentName?.visibility = View.VISIBLE
        } else {
            tvAgentName?.visibility = View.GONE
        }


                // Each licence line hides when its text is empty; the permit line also hides for
                // the null-text case that isNotEmptyOrNULL covers.
                tvDedNumber?.text = info.getDEDLicenseText(this)
                tvDedNumber?.visibility = if (StringUtils.isNotEmpty(info.getDEDLicenseText(this))) View.VISIBLE else View.GONE
                tvReraNumber?.text = info.getReraLicenseText(this)
                tvReraNumber?.visibility = if (StringUtils.isNotEmpty(info.getReraLicenseText(this))) View.VISIBLE else View.GONE
                tvPermitNumber?.text = info.getPermitNoText(this)
                tvPermitNumber?.visibility = if ( StringUtils.isNotEmptyOrNULL(info.getPermitNoText(this))) View.VISIBLE else View.GONE
                tvReferenceNumber?.setText(info.getReferenceNumberText(this))
                tvReferenceNumber?.visibility =
                    if (StringUtils.isNotEmpty(info.getReferenceNumberText(this))) View.VISIBLE else View.GONE


        tvAgencyBottomName?.apply {
            this.text = viewModel!!.getContactNameText(info.contactName, info?.agency)
            StringUtils.setSpannableString(this, viewModel!!.getContactNameText(info.contactName, info?.agency),
                    info.contactName, resources.getColor(R.color.text_color_3), true, null, 0F, false, null, null, 0, 0)
            val agent: Agent? = info.agent
            this.visibility = if (resources.getBoolean(R.bool.is_show_agent_name)
                && StringUtils.isNotEmpty(viewModel!!.getContactNameText(info.contactName, info?.agency))
                && (agent == null || agent.userImage == null || !agent.isAgentImage)) View.VISIBLE else View.GONE
        }
        tv_status?.apply {
            // The status helper may be null, giving no background, no text and no colour change,
            // though the status view is always made visible.
            var propertyStatusBaseHelper = viewModel!!.propertyStatusBaseHelper
            var status = propertyStatusBaseHelper?.getPropertyStatusBackground(this@PropertyDetailsActivity,info.status,info.propertyVisibility,info.reviewListing,info.reviewStatus)
            this.background = status
            var statusText= propertyStatusBaseHelper?.getPropertyStatusStr(this@PropertyDetailsActivity,info.status,info.propertyVisibility,info.reviewListing,info.reviewStatus)
            statusText = statusText?.uppercase(Locale.getDefault())
            tv_status?.text =statusText

            tv_status?.visibility =  View.VISIBLE

            var color = propertyStatusBaseHelper?.getPropertyStatusColor(this@PropertyDetailsActivity,info.status,info.propertyVisibility,info.reviewListing,info.reviewStatus)
            color?.let {
                tv_status?.setTextColor(it)
            }

        }


        //  block show maps section
        vMapsSection?.visibility = if (!viewModel!!.isMyProperty) View.VISIBLE else View.GONE


        // The four section hooks run 100 ms later on the binding's root; in this class they are
        // empty.
        binding?.root?.postDelayed({

            setGoogleMap()
            setGoogleSnapshot()
            setAmenitiesRecyclerView()
            setLayoutChanges()

        }, 100)

        // A new adapter is made on each call over the same list, and guide taps go to
        // openGuidesWebView.
        areaAndBuildingGuidesAdapter = AreaAndBuildingGuidesAdapter(list,
            object : AreaAndBuildingGuidesAdapter.OnGuidesClickListener {
                override fun onClick(url: String, title: String) {
                    openGuidesWebView(url, title)
                }

            }
        )

        rvAreaAndBuildingGuides?.apply {
            layoutManager = LinearLayoutManager(
                this@PropertyDetailsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = areaAndBuildingGuidesAdapter
        }
    }


    //show  rental frequency
    open fun setRentalFrequency(propertyInfo: PropertyInfo) {
        // Shown only for rent listings with a non-null, non-zero price.
        tvRentalFrequency?.text = propertyInfo.getRentFrequencyString(this)
        tvRentalFrequency?.visibility =
            if (propertyInfo.price != null && propertyInfo.price != 0.0 && propertyInfo.purpose != null && propertyInfo.purpose == PurposeEnum.to_rent.slug)
                View.VISIBLE else View.GONE
    }


    /**
     * Only changes the window's status bar when the view model allows dynamic colours.
     */
    fun setStatusBarColor(@ColorInt color: Int) {
        if (viewModel.isStatusBarColorDynamic()) {
            window.statusBarColor = color
        }
    }


    /**
     * Needs a listing; shows it and its area in the current unit.
     */
    fun setViewBinding() {
        if (viewModel.propertyInfo != null) {
            setPropertyInfoOnViews(viewModel.propertyInfo)
            initAreaUnitInfo()
            setAreaValueAndUnit(tvArea, areaUnit, viewModel.propertyInfo)
        }
    }


    /**
     * trimIndent drops the blank first and last lines and the five-space indent. Example: message
     * "M" and url "U" become "M\n\nU".
     */
    open fun shareProperty(view: View?) {
        val shareMsg = viewModel.getSharePropertyText(applicationContext)
        val shareUrl = viewModel.getSharePropertyUrl(applicationContext)
        val shareTitle = getString(R.string.STR_SHARE_MSG_2)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, (
                "\n" +
                        "     " + shareMsg + "\n" +
                        "     " + "\n" +
                        "     " + shareUrl + "\n" +
                        "     "
            ).trimIndent()
        )
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
        shareIntent.type = "text/plain"
        startActivity(
            Intent.createChooser(
                shareIntent,
                shareTitle
            )
        )
    }


    /**
     * Needs an agent; the url comes from the resource pattern filled with the API base url and the
     * view model's agent url part.
     */
    fun showAgentReviews(view: View?) {
        if (viewModel.propertyInfo?.agent != null) {
            val agentPart =
                viewModel.getAgentUrlPart(viewModel.propertyInfo?.agent)
            val reviewUrl = String.format(
                getString(R.string.property_detail_view_agent_review),
                ApiUtilsBase.getApi7BaseUrl(),
                agentPart
            )
            AgentReviewsActivity.open(
                this,
                getString(R.string.lbl_txt_reviews).uppercase(Locale.getDefault()),
                reviewUrl
            )
        }
    }


    /**
     * With the resource flag on, the contact is formatted to E164 using the default country code,
     * the raw value is used if that yields null, and a one-entry call dialog opens. The U+202A
     * mark keeps the number left-to-right inside RTL text. With the flag off, the lead view's call
     * action runs instead.
     */
    open fun showContactDetail(contact: Any?) {
        if (resources.getBoolean(R.bool.is_show_phone_lead_from_detail_desc)) {
            if (contact != null) {
                val phoneNumber = Utils.formatPhoneNumber(
                    contact as String?,
                    Configuration.DEFAULT_COUNTRY_CODE,
                    PhoneNumberUtil.PhoneNumberFormat.E164
                )

                val title = resources.getString(R.string.STR_CALL_OPTIONS)
                val dialogTitle = CommunicationHelper.getDialogTitleModel(
                    title,
                    viewModel.propertyInfo, viewModel.baseStringResourceFormatter
                )
                val model = CommunicationModel(
                    (phoneNumber ?: contact) as String,
                    resources.getString(R.string.SRT_TELEPHONE) + " : \u202A" + (phoneNumber
                        ?: contact),
                    2
                )
                communicationManager?.processCall(
                    this,
                    arrayListOf(model),
                    dialogTitle,
                    viewModel.getActionDialog(),
                    resources.getBoolean(R.bool.is_show_single_lead_number_in_dialog),
                    { }
                )
            }
        } else {
            if (viewModel.propertyInfo != null) {
                (leadButtonsView as LeadsButtonViewMain).initiateCallAction(viewModel.propertyInfo)
            }
        }
    }


    /**
     * The Lottie animation plays and stops with the loader only when the consistent loader flag is
     * on; the loader view may be absent from the layout.
     */
    fun showHideLoader(shouldShow: Boolean) {
        findViewById<View>(R.id.image_slider_loader)?.let { v ->
            val pb = v.findViewById<View>(R.id.baseProgressbar)
            if (shouldShow) {
                v.visibility = View.VISIBLE
                if (pb is LottieAnimationView && resources.getBoolean(R.bool.is_consistent_loader_enabled)) {
                    pb.playAnimation()
                }
            } else {
                v.visibility = View.GONE
                if (pb is LottieAnimationView && resources.getBoolean(R.bool.is_consistent_loader_enabled)) {
                    pb.cancelAnimation()
                }
            }
        }
    }


    /**
     * A colour of 0 falls back to text_color_3 in the classic snack bar; the bottom variant
     * ignores the colour argument.
     */
    fun showMessageInSnackBar(msg: String?, @ColorRes colorRes: Int) {
        if (viewModel.showConstientBottomSnackBar()) {
            AppAlerts.showSnackBar(
                clContent,
                this,
                msg,
                R.color.text_color_3,
                Gravity.BOTTOM,
                getString(R.string.dismiss),
                R.color.text_color_24, null, null
            )
        } else {
            AppAlerts.showSnack(
                clContent,
                this,
                msg,
                getString(R.string.dismiss),
                if (colorRes == 0) R.color.text_color_3 else colorRes,
                R.color.bg_color_4
            )
        }

    }


    /**
     * The loader view and the shared progress change together.
     */
    fun showMkLoader(shouldShow: Boolean) {
        findViewById<View>(R.id.mkLoaderPropertyDetail)?.let {
            if (shouldShow) {
                it.visibility = View.VISIBLE
                showProgress()
            } else {
                it.visibility = View.GONE
                hideProgress()
            }
        }
    }


    /**
     * Builds the my-property popup menu: the menu resource depends on the listing's status, delete
     * shows only when allowed, and each action checks connectivity before calling the view model.
     */
    fun showMyPropertyActionMenu(view: View?) {
        val menuList =
            if (viewModel.propertyInfo?.isLoadDefaultMenu(viewModel.propertyStatusBaseHelper) == true) R.menu.menu_dots_edited else R.menu.menu_dots_default

        val showDeleteOption =
            viewModel.propertyInfo!!.isDeleteEnable(viewModel.propertyStatusBaseHelper, this);

        val callBack = object : PropertyActionsListener {
            override fun onEditItemClick() {
                // The edit action checks connectivity through networkUtils, the others through the
                // view model.
                if (!networkUtils!!.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                } else {
                    viewModel.onPropertyEditClick(this@PropertyDetailsActivity, this@PropertyDetailsActivity)
                }
            }

            override fun onShareItemClick() {
                onMyPropertyShareClick()
            }

            override fun onDeleteItemClick() {
                // Deletion waits for confirmation in a bottom dialog; the observer on the delete
                // call takes no action itself.
                DialogBottomMessage(
                    this@PropertyDetailsActivity,
                    false,
                    null,
                    resources.getString(R.string.STR_DELETE_PROPERTY),
                    resources.getString(R.string.bottom_sheet_btn_confirm),
                    DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT,
                    { _ ->
                        viewModel.deleteProduct(viewModel.propertyInfo!!.externalID)
                            ?.observe(this@PropertyDetailsActivity) { }
                    }
                ).show()
            }

            override fun onHideItemClick() {
                if (!viewModel.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                } else {
                    viewModel.onPropertyShowHideClick(
                        this@PropertyDetailsActivity,
                        this@PropertyDetailsActivity,
                        { }
                    )
                }

            }

            override fun onPublishItemClick() {
                if (!viewModel.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                } else {
                    viewModel.onPropertyShowHideClick(
                        this@PropertyDetailsActivity,
                        this@PropertyDetailsActivity,
                        { }
                    )
                }
            }

            override fun onUploadItemClick() {
                // An ad is uploaded again through its form, as an edit is.
                if (!viewModel.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                } else {
                    viewModel.onPropertyEditClick(this@PropertyDetailsActivity, this@PropertyDetailsActivity)
                }
            }

            // Logs the stats view with the city-level location, then shows the sheet only when
            // stats and the listing exist.
            override fun showPropertyStats() {
                viewModel.propertyInfo?.apply {
                    viewModel.logFirebaseStatsViewEvent(
                        this.getCityLevelLocation(Configuration.getLanguageEnum(viewModel.preferenceHandler)),
                        this.externalID
                    )
                }
                if (viewModel.propertyStats != null && viewModel.propertyInfo != null) {
                    BottomSheetPropertyStats(
                        this@PropertyDetailsActivity,
                        viewModel.propertyStats,
                        viewModel.propertyInfo!!.isShowWhatsAppLeadButton,
                        viewModel.isShowPrimaryColorIcons(),
                        viewModel.isForcePrimaryLocale()
                    ).show()
                }
            }

            override fun onActivateItemClick() {
                if (!viewModel.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                    return
                }
                // Progress stays until the view model calls back; with no listing id, nothing is
                // sent.
                showProgress()
                viewModel.propertyInfo?.id?.let {
                    viewModel.onPropertyActivateClick(this@PropertyDetailsActivity, this@PropertyDetailsActivity, it) { hideProgress() }
                }
            }

            override fun onDeActivateItemClick() {
                if (!viewModel.isConnectedToInternet()) {
                    onNetworkConnectionChanged(false)
                    return
                }
                showProgress()
                viewModel.propertyInfo?.id?.let {
                    viewModel.onPropertyDeActivateClick(it, { hideProgress() }, this@PropertyDetailsActivity)
                }
            }
        }

        val popup = PopupWindow(this, menuList, view, showDeleteOption, callBack)
        // Upload is always hidden from this menu.
        popup.hideShowItem(resources.getString(R.string.property_action_upload), false)
        val hide = resources.getString(R.string.property_action_hide)
        val publish = resources.getString(R.string.property_action_publish)
        val share = resources.getString(R.string.property_action_share)

        // When propertyVisibility is 1, share and hide are shown and publish is hidden; any other
        // value gives the reverse.
        if (viewModel.propertyInfo?.propertyVisibility == 1) {
            popup.hideShowItem(share, true)
            popup.hideShowItem(hide, true)
            popup.hideShowItem(publish, false)
        } else {
            popup.hideShowItem(share, false)
            popup.hideShowItem(hide, false)
            popup.hideShowItem(publish, true)
        }
    }


    /**
     * The bottom variant offers an OK button; the other shows a red snack bar at the top without
     * action.
     */
    fun showSnackBarDeleteOrDeactivateProperty(msg: String?) {
        if (viewModel.showConstientBottomSnackBar()) {
            AppAlerts.showSnackBar(
                clContent,
                this,
                msg,
                R.color.red,
                Gravity.BOTTOM,
                getString(R.string.STR_OK),
                R.color.white, null, null
            )
        } else {
            AppAlerts.showSnackBarWithoutAction(clContent, this, msg, R.color.red, Gravity.TOP)
        }
    }


    /**
     * Hides the image loader for every event first. The integer codes come from the view model: 6
     * drives the header progress, the description error text and not-found; 12, 14 and 334 show
     * the message passed in o; 32 and 33 show the generic failure text.
     */
    @SuppressLint("SetTextI18n")
    override fun onObserve(event: ViewModelEventsEnum, i: Int, o: Any?) {
        super.onObserve(event, i, o)
        showHideLoader(false)

        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                observeNoInternetConnectionResponse()
            }
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {

                when (i) {
                    6 -> {
                        // Failure with code 6 records a failed detail request, so a later gallery
                        // tap retries, and puts the retry text in the description.
                        showInternetFeedBackMessage = false
                        isDetailHitFailed = true
                        pbHeader?.visibility = View.GONE
                        tvDescription?.text = getString(R.string.STR_ERROR_FETCHING_DETIAL);
                    }
                    12 -> {
                        pbHeader?.visibility = View.GONE
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.BOTTOM,
                                getString(R.string.STR_OK),
                                R.color.white, null, null
                            )
                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.TOP
                            )
                        }
                    }
                    14 -> {
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.BOTTOM,
                                getString(R.string.STR_OK),
                                R.color.white, null, null
                            )
                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.TOP
                            )
                        }
                    }
                    334 -> {
                        if (viewModel.showConstientBottomSnackBar()) {
                            AppAlerts.showSnackBar(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.BOTTOM,
                                getString(R.string.STR_OK),
                                R.color.white, null, null
                            )
                        } else {
                            AppAlerts.showSnackBarWithoutAction(
                                clContent,
                                this,
                                "$o",
                                R.color.red,
                                Gravity.TOP
                            )
                        }

                    }
                    //common for now
                    32 -> {
                        AppAlerts.showSnackBarWithoutAction(clContent, this,
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red, Gravity.TOP)
                    }
                    33 -> {
                        AppAlerts.showSnackBarWithoutAction(clContent, this,
                            getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                            R.color.red, Gravity.TOP)
                    }
                }
            }
            ViewModelEventsEnum.ON_API_CALL_START -> {
                when (i) {
                    6 -> {
                        pbHeader?.visibility = View.VISIBLE
                        // While call code 6 runs, the favourite and share buttons are hidden.
                        ivFavorite?.visibility = View.GONE
                        ibShare?.visibility = View.GONE
                    }
                }
            }
            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                when (i) {
                    6 -> {
                        pbHeader?.visibility = View.GONE
                    }
                }
            }

            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                when (i) {
                    6 -> {
                        showErrorView(ErrorResponseEnum.NO_PROPERTY_FOUND)
                    }
                }
            }
            else -> Unit
        }
    }


    /**
     * Applies the bg_stats_bar colour when dynamic colours are allowed.
     */
    fun setStatusBarColor() {

        if (viewModel.isStatusBarColorDynamic()) {
            setStatusBarColor(resources.getColor(R.color.bg_stats_bar))
        }

    }



    /**
     * Called once a listing is shown, from both the detail answer and the live path; empty here.
     */
    protected open fun onPropertyViewUpdated(propertyInfo: PropertyInfo?) {

    }


    /**
     * The search screen opened from neighbourhood chips; a subclass can return its own.
     */
    protected open val filterSearchClass: Class<out FilterSearchActivity<*>>
        get() = FilterSearchActivity::class.java








    /**
     * Closes without setting a result.
     */
    fun goBack() {
        finish()
    }



    /**
     * True only when the calling screen's name matches one of the three my-properties or ad
     * management class names.
     */
    val isOpenedFromMyProperty: Boolean
        get() = mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT.className || mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className || mPreviousScreen == ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className


    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_OFFER_DETAIL.getValue()
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_property_details_new
    }


    /**
     * Always the base view model class, cast to VM, so a subclass bound to another view model type
     * needs to override it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> {
        return DetailActivityViewModelBase::class.java as Class<VM>
    }

    val rootView: ViewGroup?
        get() = clContent


    /**
     * The lead button view, null when the view model supplied none.
     */
    val anchorView: ViewGroup?
        get() = leadButtonsView





    /**
     * Shows "N reviews" for counts above 1 and the singular label for 1; null or non-positive
     * counts leave the views untouched.
     */
    @Suppress("UNCHECKED_CAST")








    private fun getAgentReviewsCount(agentRefNo: String) {
        viewModel.getAgentReviewsCount(agentRefNo)
                .observe(this, { integer ->
                    if (!(integer == null || integer <= 0)) {
                        val stringBuilder = StringBuilder()
                        var strReviews = resources.getString(R.string.lbl_txt_reviews)
                        if (integer == 1) {
                            strReviews = resources.getString(R.string.lbl_txt_review)
                        }
                        stringBuilder.append(integer).append(" ").append(strReviews)
                        setReviewsCountOnViews(stringBuilder.toString())
                    }
                })
    }


    /**
     * A tap on the floor plan row opens the plan gallery at the first plan.
     */
    private fun initFloorplans() {
        layoutFloorPlanSection?.setOnClickListener { openImageSliderActivityPlanFloor(0) }
    }


    /**
     * Reads the blank view, which is shown while loading and for errors; the app bar drag callback
     * uses it.
     */
    private fun isErrorViewVisible(): Boolean {
        return flBlankView?.visibility == View.VISIBLE
    }


    /**
     * Tints the dots menu; the colour follows the app bar collapse state.
     */
    private fun menuIcon(colorRes: Int) {
        btnDotsMenu?.setColorFilter(resources.getColor(colorRes))
    }


    private fun onMyPropertyShareClick() {
        viewModel.onMyPropertyShareClick(this)
    }


    /**
     * Posted on the view's queue, so it runs after the work already queued for that view; with a
     * null view nothing is posted.
     */
    private fun postEventToFeaturedFragment(propertyInfo: PropertyInfo) {
        rlFeaturedAmenities?.post { postEventsToUpdateAmenities(propertyInfo) }
    }


    /**
     * Same deferral, on the lead button view.
     */
    private fun postEventToLeadButtonFragmnet(propertyInfo: PropertyInfo) {
        leadButtonsView?.post { postEventsToUpdateLeadButtonFramgment(propertyInfo) }
    }


    private fun postPriceIndexInnerFragmentCallback(
            propertyInfo: PropertyInfo,
            searchQueryModel: PropertySearchQueryModel?
    ) {
        // Deferred on the featured properties container; EventBus.post reaches only subscribers
        // registered when it runs.
        rlFeaturedProperties?.post { postEventToUpdatePriceIndex(propertyInfo, searchQueryModel) }
    }


    private fun postSimilarPropertiesInnerFragmentCallback(
            propertyInfo: PropertyInfo,
            searchQueryModel: PropertySearchQueryModel?
    ) {
        rlFeaturedProperties?.post { postEventsToUpdateSimilarProperties(propertyInfo, searchQueryModel) }
    }


    /**
     * Runs on the next pass of the main looper, after the focus change that triggered it.
     */
    private fun scrollToView(view: View) {
        Handler().post { requestViewOnScreen(view) }
    }


    private fun setErrorViewRetryListener(listener: View.OnClickListener) {
        errorViewHelper.setActionButtonListener(listener)
    }


    private fun setErrorViewVisibility(visibility: Int) {
        errorViewHelper.setErrorViewVisibility(visibility)
    }


    private fun updatePropertyDetailStrips() {
        // Deferred so the rows' visibility is settled before the stripes are counted.
        llDetailsTable?.post { updatePropertyDetailStrips(this) }
    }


    /**
     * Empty hook, called once per instance when the scroll passes the threshold.
     */
    protected open fun logAddToCardEvent() {
    }


    protected open fun logLocationViewEvent(propertyInfo: PropertyInfo) {
    }


    protected open fun logPropertyImpression(propertyInfo: PropertyInfo) {
    }


    protected open fun onAgencyDetailClicked() {
    }


    fun cancelPropertyDetail(view: View?) {
        // Same result and finish as the back key.
        onBackPressed()
    }


    protected open fun goToHomeScreen() {
    }


    fun onPreviousButtonClick(view: View?) {
        // ViewPager clamps the target page, so previous on the first page and next on the last
        // stay put.
        viewPager?.run { setCurrentItem(currentItem - 1, true) }
    }


    fun onNextClick(view: View?) {
        viewPager?.run { setCurrentItem(currentItem + 1, true) }
    }


    protected open fun onMoveToFloorPlan() {
    }


    private fun postEventToUpdatePriceIndex(
            p: PropertyInfo?,
            f: PropertySearchQueryModel?
    ) {
        // Not sticky, so only subscribers registered at that moment get it.
        EventBus.getDefault().post(TrendAndIndexUpdateEvent(p, f))
    }


    private fun postEventsToUpdateSimilarProperties(
            p: PropertyInfo?,
            f: PropertySearchQueryModel?
    ) {
        EventBus.getDefault().post(
                SimilarPropertiesUpdateEvent(
                        p, f
                )
        )
    }


    private fun postEventsToUpdateAmenities(p: PropertyInfo) {
        // Sends only the amenity list, not the whole listing.
        EventBus.getDefault().post(UpdatePropertyAmenitiesEvent(p.amenities))
    }


    private fun postEventsToUpdateLeadButtonFramgment(p: PropertyInfo?) {
        EventBus.getDefault().post(UpdatePropertyLeadButtonsEvent(p))
    }



    internal fun postEventPropertyInfoUpdated(propertyInfo: PropertyInfo?) {
        // Sent after an edited listing replaces the old one in onActivityResult.
        EventBus.getDefault().post(PropertyInfoUpdatedEvent(propertyInfo))
    }






    fun onVideoButtonClick(view: View?) {
        // Opens the gallery at the first item with video playback on.
        openImageSliderActivity(0, true)
    }


    /**
     * Hooks with empty bodies; the base class does nothing for them unless a subclass overrides
     * them.
     */
    // The screens this activity opens; an app's subclass points them at its own versions.
    open fun getImageGalleryClass(): Class<out GalleryImagesActivity<*>>? = GalleryImagesActivity::class.java

    /**
     * The gallery used for photos, videos, tours and floor plans; a subclass can point it at its
     * own class.
     */
    open fun getImageSliderClass(): Class<out ImageSliderActivity<*>>? = ImageSliderActivity::class.java

    open fun getFloorPlanFullImageClass(): Class<out FloorPlanFullImageActivity> = FloorPlanFullImageActivity::class.java

    open fun getNearbyLocationClass(): Class<out NearbyLocationActivity<*>>? = NearbyLocationActivity::class.java

    open fun getSendEmailClassName(): Class<out SendEmailActivity<*>>? = SendEmailActivity::class.java

    open fun getTrendsIndexesClass(): Class<out TrendsIndexActivityNew<*>>? = TrendsIndexActivityNew::class.java

    open fun getSendReportAdActivity(): Class<SendReportAdActivity> = SendReportAdActivity::class.java

    open fun getMortgageClass(): Class<out MortgageActivity<*>> = MortgageActivity::class.java

    // The click handler of the leads buttons; null until a subclass provides one.
    open fun getLeadsClickListener(): LeadsClickListener? = null

    /**
     * Defaults to the view model's fragment; showPropertyActions adds it once under its class name
     * tag.
     */
    open fun getMyPropertyActionSectionFragment(): Fragment = viewModel.getMyPropertyActionSectionFragment()

    /**
     * May be null, in which case initRecommendedProperties adds nothing.
     */
    open fun getRecommendedPropertiesFragment(): Fragment? = viewModel.getRecommandedPropertiesFragment()

    // Called when the listing has no amenities to show.
    open fun onAmenitiesNotAvailable() {}

    /**
     * Called at the end of each detail answer; empty here.
     */
    protected open fun updateActionSectionFragment() {}

    protected open fun pushFeaturedPropertiesEvent() {}

    open fun openGuidesWebView(optionId: String?, title: String?) {}

    /**
     * The request code passed is 101, which onActivityResult treats as a finished favourite login.
     */
    protected open fun startLoginFlow(loginRequestCode: Int) {}

    open fun showRemoveFavoriteSnackBar(propertyInfo: PropertyInfo, propertyId: String) {}

    open fun showFavoriteSnackBar() {}

    protected open fun triggerPageViewEventForDeepLink() {}

    protected open fun openPhoneScreen(metricEntityEnum: MetricEntityEnum) {}


    /**
     * The action is returned as "performedOperation" on back or after an edit that closes the
     * screen.
     */
    fun updatePropertyAction(action: String){
        actionPerformed = action
    }


    override fun setScrollPosition() {
        // Restores the offsets that onScroll last recorded.
        nsDetail?.scrollTo(scrollXPosition, scrollYPosition)
    }


    /**
     * Called when WhatsApp is started from the quick message row; empty here.
     */
    open fun onQuickWhatsAppClickEvent(
        propertyInfo: PropertyInfo,
        searchQueryModel: PropertySearchQueryModel?,
        pane: PageNamesEnum?
    ) {
    }

    // Bodies of the listeners that the screen sets on its sections.

    /** Runs after the property info is shown; the base layout has no map of its own to fill. */
    protected open fun setGoogleMap() {}

    /** Runs after the property info is shown; the base layout has no map snapshot to fill. */
    protected open fun setGoogleSnapshot() {}

    /** Runs after the property info is shown; the base layout lists no amenities of its own. */
    protected open fun setAmenitiesRecyclerView() {}

    /** Runs after the property info is shown, for flavours that rearrange the sections. */
    protected open fun setLayoutChanges() {}

    /** The slider's own items: 360 tours and videos open their viewers. */
    private fun galleryItemClick(index: Int, adapter: PhotoAndVideoSliderAdapter, mme: MediaModelEnum) =
        onPhotoSliderMediaClick(index, mme)

    /**
     * Scrolls to the quick WhatsApp container, or to the tapped field when the container is
     * missing.
     */
    private fun onQuickMessageFieldClick(activity: PropertyDetailsActivity<*>, view: View) =
        activity.scrollToView(activity.llQuickWhatsapp ?: view)

    /** A neighbourhood chip opens the listings of that place. */
    private fun onNeighbourhoodChipClicked(activity: PropertyDetailsActivity<*>, location: Location, v: View) =
        activity.openBrowseListing(location)

    /**
     * The maps section and the address row both open the same location screen.
     */
    private fun onMapsSectionClick(v: View) = openPropertyLocationActivity()

    private fun onAddressClick(v: View) = openPropertyLocationActivity()

    /** Opening the whole description counts as reading it. */
    private fun onDescriptionExpandChanged(isExpanded: Boolean) {
        // Only expanding logs; collapsing does nothing.
        if (isExpanded) viewModel.logReadFullDescriptionClickEvent(viewModel.adInfo, viewModel.isMyProperty)
    }

    /**
     * A scroll of the content records the scroll view's offsets through onScroll.
     */
    private fun onContentScrollChanged() = onScroll()
}
