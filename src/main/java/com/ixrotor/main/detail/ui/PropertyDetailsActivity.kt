/*
 * Shows one property listing's details on top of a shared base detail screen. The base class
 * drives the lifecycle and calls the hooks overridden here. This subclass fills the summary views,
 * picks which activities and fragments to launch, and sends analytics. Data moves from the
 * ListingViewModel (property info, ad info, area and currency repositories) through
 * setPropertyInfoOnViews and its helpers into view fields looked up in initiateViews, so those
 * lookups must run before any setter. A separate AppViewModel carries most event pushes. Login,
 * edit and report round trips come back through onActivityResult and are told apart by request
 * code.
 */
package com.ixrotor.main.detail.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.ixrotor.main.AppApplication
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.ui.BrowseSearchResultsFragment
import com.ixrotor.main.browselisting.ui.SendEmailActivity
import com.ixrotor.main.browselisting.ui.SendPhoneActivity
import com.ixrotor.main.floorplan.ui.activity.FloorPlanFullImageActivity
import com.ixrotor.main.isAboutToExpire
import com.ixrotor.main.leadsbutton.AppLeadsLogger
import com.ixrotor.main.leadsbutton.LeadsButtonClickHandler
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.utils.SavedIconBadgeState
import com.ixrotor.main.viewmodels.ListingViewModel
import com.ixrotor.main.views.GuidesWebviewActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.bottomsheets.DeletePropertyBottomSheet
import com.ixrotor.main.views.bottomsheets.DeletePropertyListener
import com.ixrotor.main.utils.constant.AppConstants
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.Agent
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Status
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.OptionMenu
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.pm.ui.activity.AdActivityBase
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum
import com.lamudi.gamoraid.R
import java.util.Locale
import listeners.PropertyDetailsListener
import callbacks.PropertyAmenitiesCallback

/**
 * The generic argument ties the base screen to ListingViewModel, and getViewModel returns the same
 * class so the base can build it. The three interfaces let the delete bottom sheet, the property
 * details callbacks and the amenities loader call back into this activity.
 */
class PropertyDetailsActivity : com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity<ListingViewModel>(), PropertyDetailsListener, DeletePropertyListener, PropertyAmenitiesCallback {

    /**
     * A second view model, built from the same factory as the base one, that receives most of the
     * analytics pushes in this class while the listing data stays in viewModel.
     */
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }
    /**
     * Built on first access, which is the first getLeadsClickListener call from the base screen.
     * By then viewModel must be ready, because the handler is given its preference handler, user
     * manager and leads use case. The logger is tagged with the offer-detail page and the
     * property-details data-layer value, so every lead logged from here carries that source.
     */
    private val leadsButtonClickListener: LeadsClickListener by lazy {
        LeadsButtonClickHandler(viewModel.preferenceHandler, supportFragmentManager,
            viewModel.appUserManager, this,
            this, appBaseViewModel, AppLeadsLogger(appBaseViewModel,
                PageNamesEnum.PAGE_OFFER_DETAIL, GADataLayerEnums.PROPERTY_DETAILS.getValue()), viewModel.leadsUseCase, MetricSourceEnum.DETAIL)
    }

    /**
     * Keys shared by the login launch and the result dispatch, and by the result this screen
     * returns to its caller.
     */
    companion object {
        /**
         * Used both when starting login from navigateToLogin and when matching the result: a
         * cancel leads to onLoginRequestDismissed, and OK reloads the property.
         */
        const val REQUEST_CODE_LOGIN_FOR_SESSION_EXPIRED = 1232
        /**
         * Extra key that the 104 branch copies from the edit screen's result into this screen's
         * own result, defaulting to false when missing.
         */
        const val RELOAD_MY_PROPERTIES = "reload_my_properties"
    }
    /**
     * Every view field below stays null until initiateViews runs. It also stays null when the
     * layout lacks the id, which is why each use goes through ?.
     */
    private var btnDotsMenu: ImageButton? = null
    /**
     * Kept as a field so onDeletePropertyClick, called back by the sheet, can switch its loading
     * state and dismiss it after the delete request answers.
     */
    private var deleteBottomSheet: DeletePropertyBottomSheet? = null
    private var leadsButton: LeadsButtonViewMain? = null
    private var llAreaContainer: LinearLayout? = null
    private var llBathsContainer: LinearLayout? = null
    private var llBedsContainer: LinearLayout? = null
    private var llCity: LinearLayout? = null
    private var llPropertyArea: LinearLayout? = null
    private var llPropertyBaths: LinearLayout? = null
    private var llPropertyBedsContainer: LinearLayout? = null
    private var llPropertyCompletion: LinearLayout? = null
    private var llPropertyId: LinearLayout? = null
    private var llPropertyLocation: LinearLayout? = null
    private var llPropertyPrice: LinearLayout? = null
    private var llPropertyPurpose: LinearLayout? = null
    private var rlAddressPrice: RelativeLayout? = null
    private var rlBottomDetail: RelativeLayout? = null
    private var rlFeaturedProperties: FrameLayout? = null
    private var tvArea: TextView? = null
    private var tvAreaValue: TextView? = null
    private var tvBathsValue: TextView? = null
    private var tvBedsValue: TextView? = null
    private var tvCityValue: TextView? = null
    private var tvCompletionValue: TextView? = null
    private var tvLocationValue: TextView? = null
    private var tvPriceValue: TextView? = null
    private var tvPropertyId: TextView? = null
    private var tvProvidedByTitle: TextView? = null
    private var tvPurposeValue: TextView? = null
    private var tvUpdatedAgo: TextView? = null
    private var tvVirtualTour: View? = null
    private var vDescriptionDivider: View? = null
    private var vUserAgentDivider: View? = null
    private var layoutHighlighted: View? = null
    private var tvRemainingHighlightDuration: TextView? = null
    private var separatorHighlightExpiry: View? = null
    private var tvEditProperty: TextView? = null
    private var statusTv: TextView? = null

    /**
     * Does nothing beyond logging the tap when viewModel.adInfo is null. Otherwise it builds the
     * sheet with the current language and combo flag, passes this activity as its
     * DeletePropertyListener, and shows it.
     */
    private fun onDetailDeleteButtonClick(): Unit {
        viewModel.logDeleteOptionTapEvent()
        viewModel.adInfo?.let {
            deleteBottomSheet = DeletePropertyBottomSheet(this, it, viewModel.preferenceHandler.language, viewModel.isComboProperty(), this)
            deleteBottomSheet!!.show()
        }
    }

    /**
     * Lets the view model claim deep links it recognises and turn them into an external id. Any
     * link it does not claim falls back to the base parsing.
     */
    protected override fun getDataFromDeepLink(context: Context?, data: Uri) {
        if (viewModel.canHandleDeeplink(data)) {
            setPropertyExternalId(viewModel.setupPropertyIdFromDeeplink(data))
        } else {
            super.getDataFromDeepLink(context, data)
        }
    }

    /**
     * After the base handling, opens the home screen with a cleared back stack, so back from home
     * cannot return here.
     */
    protected override fun goToHomeScreen() {
        super.goToHomeScreen()
        HomeActivityIntents.openWithClearStack(this)
    }

    /**
     * Picks the unit areas are shown in. The owner's own listing uses the repository's default
     * selected unit. Otherwise, with no search query, it uses the unit based on property type.
     * With a search query, the search's own area info wins.
     */
    override fun initAreaUnitInfo() {
        areaUnit = (if (viewModel.isMyProperty) viewModel.areaRepository.getDefaultSelectedAreaUnit() else if (mSearchQueryModel == null) viewModel.getAreaUnitPropertyTypeBased() else mSearchQueryModel!!.getAreaInfo())
    }

    /**
     * Runs the base setup first, because the ad info and flags read below are set during it.
     */
    protected override fun initDataAndListener(intent: Intent) {
        super.initDataAndListener(intent)
        // The owner's quota and credits: the story screen opened from his menu shows the credits left.
        if (viewModel.showMyPropertyToolbarActions) viewModel.getUserQuotaCredits().observe(this) { viewModel.setUserQuota(it.peekContent().data) }

        // Only the owner's toolbar, with property info loaded, swaps the share button's icon and
        // background.
        if ((viewModel.getPropertyInfo() != null) && viewModel.showMyPropertyToolbarActions) {
            ibShare?.setImageResource((R.drawable.ic_share_my_property))
            ibShare?.setBackgroundResource((R.drawable.bt_toolbar_background))
        }
        // A tap on the virtual-tour chip goes through openVirtualView with isShowOnGallery false,
        // so it is logged as the "virtual tour" chip action and not as a gallery play.
        tvVirtualTour?.setOnClickListener({ view -> openVirtualView(false, 0) })
        // The status is matched case-sensitively against the lower-cased active constant and
        // "pending". In those two states the edit button is hidden once the ad is about to expire.
        // setPropertyInfoOnViews also sets this visibility from showEditButtonOnToolbar, so
        // whichever of the two runs last decides.
        if (viewModel?.getAdInfo()?.status == PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase(Locale.ROOT) || viewModel?.getAdInfo()?.status == "Pending".lowercase(Locale.ROOT)) {
            tvEditProperty?.visibility = (if (viewModel?.getAdInfo()?.isAboutToExpire() == true) View.GONE else View.VISIBLE)
        }
        // Logs the edit, records the edited action, then opens the ad editor with request code
        // 104, which the 104 branch of onActivityResult handles. The ad activity class is
        // force-unwrapped, so the view model must supply one.
        tvEditProperty?.setOnClickListener(View.OnClickListener({ view ->
            viewModel.logEditPropertyEvent(viewModel.propertyInfo, InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
            updatePropertyAction(PropertyStatusBaseHelper.PROPERTY_STATUS_EDITED)
            AdActivityBase.open(this, viewModel.adInfo, viewModel.getAreaListForAddProperty(), viewModel.getCurrencyListForAddProperty(), viewModel.getDefaultSelectedAreaUnit(), true, 104, InteractedFromEnums.PROPERTY_DETAILS.interactedFrom, viewModel.getAdActivityClass()!!)
        }))
        // The tab name is read from the intent passed into initDataAndListener at tap time and
        // used only for logging. The menu needs viewModel.adInfo to be non-null when tapped.
        btnDotsMenu?.setOnClickListener({ view ->
            val logOption: String? = intent.getStringExtra("my_property_tab")
            viewModel.logDotsMenuTapEvent(logOption)
            OptionMenu(this, toolbarOptionMenuList, viewModel.adInfo!!, true)
                    .showAsDropDown(view)
        })

        // The report entry is shown and wired only when the view model allows it. Otherwise it is
        // hidden, and a missing view is skipped.
        val reportPropertyLayout = findViewById<View?>(R.id.lyt_report_property)
        if (viewModel.isShowReportPropertyButton) {
            reportPropertyLayout?.visibility = View.VISIBLE
            reportPropertyLayout?.setOnClickListener {
                openReportPropertyBottomSheet()

            }
        } else {
            reportPropertyLayout?.visibility = View.GONE
        }
    }

    /**
     * A getter, so the list and its localized titles are rebuilt on each dots-menu tap. The delete
     * item ignores the ad it receives and uses viewModel.adInfo through onDetailDeleteButtonClick.
     */
    private val toolbarOptionMenuList: List<OptionMenu.MenuItem> get() = listOf(
            OptionMenu.MenuItem(getString(com.talrinia.locations.R.string.property_action_delete)
                    ,com.talrinia.locations.R.drawable.ic_delete_popup) { _ -> onDetailDeleteButtonClick() },
            // Posts the ad as a story: the story screen picks from its photos.
            OptionMenu.MenuItem(getString(R.string.post_story), R.drawable.ic_stats_story) { ad ->
                viewModel.openPostStoryAdActivityApp(this, StringUtils.toInt(ad.externalID ?: ad.propertyId, 0)) }
    )

    /**
     * Adds an open-screen push after the base prepares the live view, tagged with the product-type
     * parameters.
     */
    protected override fun initLivePropertyView() {
        super.initLivePropertyView()
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_OFFER_DETAIL, null, viewModel.getPropertyInfo(), viewModel.getProductTypeParam())
    }

    /**
     * Looks up every summary view after the base has found its own. Later setters assume this ran,
     * because until then each field is null and its updates are silently skipped.
     */
    override fun initiateViews() {
        super.initiateViews()

        llBedsContainer = findViewById(R.id.llBedsContainer)
        llBathsContainer = findViewById(R.id.llBathsContainer)
        llAreaContainer = findViewById(R.id.llAreaContainer)
        tvArea = findViewById<TextView>(R.id.tv_area)
        llPropertyPrice = findViewById<LinearLayout>(R.id.ll_property_price)
        tvPriceValue = findViewById<TextView>(R.id.tv_price_value)
        llPropertyBedsContainer = findViewById<LinearLayout>(R.id.ll_property_beds)
        tvBedsValue = findViewById<TextView>(R.id.tv_beds_value)
        llPropertyBaths = findViewById<LinearLayout>(R.id.ll_property_baths)
        tvBathsValue = findViewById<TextView>(R.id.bath_value_tv)
        llPropertyArea = findViewById<LinearLayout>(R.id.ll_property_area)
        tvAreaValue = findViewById<TextView>(R.id.tv_area_value)
        llPropertyPurpose = findViewById<LinearLayout>(R.id.ll_property_purpose)
        tvPurposeValue = findViewById<TextView>(R.id.tv_purpose_value)
        llPropertyLocation = findViewById<LinearLayout>(R.id.ll_property_location)
        tvLocationValue = findViewById<TextView>(R.id.tv_location_value)
        vDescriptionDivider = findViewById<View>(R.id.v_description_divider)
        tvProvidedByTitle = findViewById<TextView>(R.id.txt_provided_by_title)
        vUserAgentDivider = findViewById<View>(R.id.vUserAgentDevider)
        // llPropertyReference and nsDetail are fields declared in the base class and are filled
        // here.
        llPropertyReference = findViewById<LinearLayout>(R.id.ll_property_reference)
        llPropertyCompletion = findViewById<LinearLayout>(R.id.ll_property_completion)
        tvCompletionValue = findViewById<TextView>(R.id.tv_completion_value)
        tvUpdatedAgo = findViewById<TextView>(R.id.tv_updated_ago)
        btnDotsMenu = findViewById<ImageButton>(R.id.btn_dots_menu)
        rlBottomDetail = findViewById<RelativeLayout>(R.id.rl_bottom_details)
        rlAddressPrice = findViewById(R.id.rl_address_price)
        llPropertyId = findViewById<LinearLayout>(R.id.ll_property_id)
        tvPropertyId = findViewById<TextView>(R.id.tv_property_id_value)
        llCity = findViewById<LinearLayout>(R.id.ll_city)
        tvCityValue = findViewById<TextView>(R.id.tv_city_value)
        leadsButton = findViewById<LeadsButtonViewMain>(R.id.leadBtns)
        tvVirtualTour = findViewById<View>(com.talrinia.locations.R.id.tv_virtual_tour)
        layoutHighlighted = findViewById<View>(R.id.layoutHighlighted)
        tvRemainingHighlightDuration = findViewById<TextView>(R.id.tvRemainingHighlightDuration)
        separatorHighlightExpiry = findViewById<View>(R.id.separatorHighlightExpiry)
        statusTv = findViewById(R.id.status_tv)
        tvEditProperty = findViewById<TextView>(R.id.tv_edit_property)
    }

    /**
     * Adds an app-event log named "fb_mobile_add_to_cart" on top of the base logging, with the
     * search query and the property.
     */
    protected override fun logAddToCardEvent() {
        super.logAddToCardEvent()
        appBaseViewModel.logFacebookEvent("fb_mobile_add_to_cart", mSearchQueryModel, viewModel.getPropertyInfo())
    }

    protected override fun logLocationViewEvent(propertyInfo: PropertyInfo) {
        super.logLocationViewEvent(propertyInfo)
        appBaseViewModel.logPropertyLocationViewEvent(propertyInfo)
    }

    /**
     * Does not call super. The base impression logging is replaced by a page-view push that uses
     * the view model's property info, not the argument.
     */
    protected override fun logPropertyImpression(propertyInfo: PropertyInfo) {
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_OFFER_DETAIL, null, viewModel.getPropertyInfo())
    }

    /**
     * Starts login with the session-expired code, so its result comes back to the first check in
     * onActivityResult.
     */
    override fun navigateToLogin() {
        super.navigateToLogin()

        LoginLauncher.openLoginActivityForResult(this, REQUEST_CODE_LOGIN_FOR_SESSION_EXPIRED, PageNamesEnum.PAGE_OFFER_DETAIL, null)
    }

    /**
     * A cancelled session-expired login sends the user home first. After that, only RESULT_OK
     * results are dispatched, so any other result never reaches super.onActivityResult.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if ((requestCode == REQUEST_CODE_LOGIN_FOR_SESSION_EXPIRED) && (resultCode == Activity.RESULT_CANCELED)) onLoginRequestDismissed()

        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            // Login for the favourite action: refreshes the user state, then lets the base finish
            // its own handling of the same request.
            101 -> {
                viewModel.appUserManager.onUserStateChanged()
                super.onActivityResult(requestCode, resultCode, intent)
            }
            // login started from the report property button
            106 -> {
                viewModel.appUserManager.onUserStateChanged()
                openReportPropertyBottomSheet()
            }
            // After re-login, refreshes the user state and reloads the detail. This needs
            // viewModel.propertyInfo to be set.
            REQUEST_CODE_LOGIN_FOR_SESSION_EXPIRED -> {
                viewModel.appUserManager.onUserStateChanged()
                getPropertyDetail(viewModel.propertyInfo!!)
            }
            // result of the edit property screen
            104 -> {
                // Opened from the my-property deep link, the edit result leads to the
                // my-properties screen and this one stays open. Otherwise the returned AdInfo is
                // timestamped, stored in the view model, and sent back to the caller with the
                // reload flag, the upload-later flag and the performed action, and then this
                // screen finishes. With no AdInfo extra, or a null one, nothing happens.
                if (viewModel.isFromMyPropertyDeeplink(this.intent.data)) StaticScreenActivity.openMyProperty(this, null, null)
                else if (intent != null && intent.hasExtra("AdInfo")) {
                    val adInfo: AdInfo? = intent.getParcelableExtra<AdInfo>("AdInfo")
                    if (adInfo != null) {
                        adInfo.dateUpdate = DateUtils.getCurrentDateAndTime()
                        viewModel.adInfo = adInfo
                        val resultIntent: Intent = Intent()
                        resultIntent.putExtra(RELOAD_MY_PROPERTIES, intent.getBooleanExtra(RELOAD_MY_PROPERTIES, false))
                        resultIntent.putExtra(UPLOAD_LATER_KEY, intent.getBooleanExtra(UPLOAD_LATER_KEY, false))
                        resultIntent.putExtra("AdInfo", adInfo)
                        resultIntent.putExtra("performedOperation", actionPerformed)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * After the base creates the screen, it caches the scroll view and the featured block that
     * pushFeaturedPropertiesEvent compares. It then publishes the detail view and a screen view
     * that names the previous screen.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nsDetail = findViewById<NestedScrollView>(R.id.ns_details)
        rlFeaturedProperties = findViewById(R.id.rl_featured_properties)

        viewModel.publishViewPropertyDetailEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS,InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom,viewModel.getPropertyInfo())
        viewModel.publishScreenViewEvent(firebaseNameOfPreviousScreen, viewModel.getPropertyInfo()?.id)
    }

    /**
     * Shows the sheet's spinner and records the inactive action before the request. The sheet is
     * closed on any answer. Success goes back and logs the tab (empty when absent) with the
     * success value. Error logs the code and message. Any other status only closes the sheet.
     */
    override fun onDeletePropertyClick() {
        deleteBottomSheet?.toggleLoading(true)
        updatePropertyAction(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE)

        viewModel.deleteProduct(14, null)?.observe(this, { resource ->
            deleteBottomSheet?.toggleLoading(false)
            deleteBottomSheet?.dismiss()
            if (resource?.status == Status.SUCCESS) {
                onBackPressed()
                viewModel.logDeleteConfirmEvent(intent.getStringExtra("my_property_tab") ?: "", GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,null,null)
            } else if (resource?.status == Status.ERROR) {
                viewModel.logDeleteConfirmEvent(intent.getStringExtra("my_property_tab") ?: "", GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value,resource.code.toString(),resource.message)
            }
        })
    }

    /**
     * The saved-tab badge is raised only for an addition made while the saved tab is not the
     * current one. Removals never change it. The toggle is logged either way.
     */
    public override fun onFavoriteActionSuccess(propertyInfo: PropertyInfo, mSearchQueryModel: PropertySearchQueryModel?, isAddedToFavorite: Boolean) {
        super.onFavoriteActionSuccess(propertyInfo, mSearchQueryModel, isAddedToFavorite)
        if (isAddedToFavorite && !HomeActivity.IS_SAVED_TAB) SavedIconBadgeState.showSavedIconBadge = true
        viewModel.logToggleFavouriteEvent(propertyInfo)
    }

    /**
     * Reached when the session-expired login is cancelled: opens home with a cleared stack and
     * closes this screen.
     */
    override fun onLoginRequestDismissed() {
        HomeActivityIntents.openWithClearStack(this)
        finish()
    }

    /**
     * Adds the "floorplan" chip-action bundle to the base navigation.
     */
    override fun onMoveToFloorPlan() {
        super.onMoveToFloorPlan()
        viewModel.propertyDetailsChipAction(AnalyticsBundleUtils.createPropertyDetailChipActionBundle("floorplan"),viewModel.propertyInfo)
    }

    /**
     * Each new intent delivered to this running screen counts as a further page view.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW,PageNamesEnum.PAGE_OFFER_DETAIL, null, viewModel.getPropertyInfo())
    }

    /**
     * Clears the connectivity listener that onResume registers, so the application holds this
     * activity only while it is in front.
     */
    override fun onPause() {
        super.onPause()
        AppApplication.getInstance().setConnectivityListener(null)
    }

    /**
     * A null update only runs the base handling. Otherwise the property is logged as a
     * deal-of-the-week view or a legacy page view, metrics are sent with the current time in
     * milliseconds and the deal flag, and a remarketing impression is added on remarketing pages.
     */
    override fun onPropertyViewUpdated(propertyInfo: PropertyInfo?) {
        super.onPropertyViewUpdated(propertyInfo)
        if (propertyInfo == null) return

        if (propertyInfo.isDealOfTheWeek){
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_DOTW_PROPERTY_VIEW,PageNamesEnum.PAGE_OFFER_DETAIL, null, propertyInfo)
        }else {
            appBaseViewModel.pushEvent(FcmEventsEnums.LEGACY_STATS_PROPERTY_PAGE_VIEW,PageNamesEnum.PAGE_OFFER_DETAIL, null, propertyInfo)
        }

        viewModel.ingestMetrics(propertyInfo,MetricSourceEnum.DETAIL,System.currentTimeMillis(), propertyInfo.isDealOfTheWeek)

        if (isRemarketingPage){
            appBaseViewModel.logRemarketingPageImpression(PageNamesEnum.PAGE_REMARKETING_OFFERDETAIL.getValue(), viewModel.propertyInfo)
        }
    }

    /**
     * Does not call super. It pushes a WhatsApp lead under the given screen name, with a bundle of
     * the quick-message screen type, the manual-input flag and the product-type parameters.
     */
    override fun onQuickWhatsAppClickEvent(propertyInfo: PropertyInfo, mSearchQueryModel: PropertySearchQueryModel?, screenName: PageNamesEnum?) {
        var bundle = Bundle()
        bundle.putString(FirebaseEventsEnums.LEAD_SCREEN_TYPE.getValue(), AnalyticsParamKey.WHATSAPP_QUICK_MESSAGE.getValue())
        bundle.putBoolean(FirebaseEventsEnums.USER_INPUT.getValue(), isUserManualInput)
        bundle.putAll(viewModel.getProductTypeParam())
        appBaseViewModel.pushEvent(FcmEventsEnums.WHATSAPP_LEAD,screenName, null, propertyInfo, bundle)
    }

    /**
     * Registers for connectivity changes until onPause. A deep-linked screen whose details are not
     * loaded yet skips the page view here. triggerPageViewEventForDeepLink sends it instead.
     */
    protected override fun onResume() {
        super.onResume()
        AppApplication.getInstance().setConnectivityListener(this)
        if (isFromDeeplink && (viewModel.getPropertyInfo() == null || viewModel!!.propertyInfo!!.isDetailAvailable() == false)) return
        triggerPageViewEvent()
    }

    /**
     * With the remote-config flag on and more than one media item, for example 2 photos and 0
     * videos making 2, it opens the gallery class and returns without calling super. The selected
     * position is not passed on. Lead buttons are hidden there when the screen belongs to the
     * owner's properties. With 1 photo and 0 videos the sum is 1, so the base slider opens.
     */
    override fun openImageSliderActivity(selectedImagePosition: Int, isShowOnGallery: Boolean) {
        if (viewModel.firebaseRemoteConfig().getBoolean("is_show_picasso_gallery")){
            if (viewModel.getPropertyInfo()!!.photoCount + viewModel.getPropertyInfo()!!.videoCount > 1) {
                var intent = Intent(this,getImageGalleryClass())
                intent.putExtra("property_info", viewModel.getPropertyInfo())
                intent.putExtra("property_search_query_model", mSearchQueryModel)
                intent.putExtra("is_my_property", viewModel.isMyProperty)
                if (isOpenedFromMyProperty || viewModel.isFromMyPropertyDeeplink(this.intent.data)) intent.putExtra("is-show-lead-buttons", false) else intent.putExtra("is-show-lead-buttons", true)
                val activity = this
                viewModel.propertyInfo?.let { viewModel.logGalleryOpenEvent(it.id) }
                activity.startActivity(intent)
                return
            }
        }
        super.openImageSliderActivity(selectedImagePosition, isShowOnGallery)
    }
    /**
     * After the base handling, opens the phone screen with the detail metric source, the given
     * entity, -1 and the property-details label.
     */
    override fun openPhoneScreen(metricEntityEnum: MetricEntityEnum) {
        super.openPhoneScreen(metricEntityEnum)

        SendPhoneActivity.open(this, viewModel.getPropertyInfo(), viewModel.userManager,MetricSourceEnum.DETAIL.value
          ,metricEntityEnum,-1,GADataLayerEnums.PROPERTY_DETAILS.getValue())
    }

    /**
     * A play from the gallery is logged with the pager's current item only when the video design
     * resource flag is on and both property and pager exist. A play from the chip is logged as the
     * "video" chip action.
     */
    override fun openVideoView(isShowOnGallery: Boolean) {
        super.openVideoView(isShowOnGallery)
        if (isShowOnGallery) {
            if (resources.getBoolean(com.talrinia.locations.R.bool.isVideoDesignRev1Enabled)) {
                if (viewModel.getPropertyInfo() != null && viewPager != null) {
                    appBaseViewModel.logVirtualPlayClickEvent(viewModel.getPropertyInfo(), viewPager!!.currentItem, MediaModelEnum.VIDEO.imageType)
                }
            }
        }
        else viewModel.propertyDetailsChipAction(AnalyticsBundleUtils.createPropertyDetailChipActionBundle("video"),viewModel.getPropertyInfo())
    }

    /**
     * Like openVideoView: gallery plays log the given position as a 360 view, while chip taps log
     * the "virtual tour" chip action.
     */
    override fun openVirtualView(isShowOnGallery: Boolean, position: Int) {
        super.openVirtualView(isShowOnGallery, position)
        if (isShowOnGallery) {
            if (viewModel.getPropertyInfo() != null) {
                appBaseViewModel.logVirtualPlayClickEvent(viewModel.getPropertyInfo(), position, MediaModelEnum.VIRTUAL_360.imageType)
            }
        }
        else viewModel.propertyDetailsChipAction(AnalyticsBundleUtils.createPropertyDetailChipActionBundle("virtual tour"),viewModel.getPropertyInfo())
    }

    /**
     * Sends the similar-properties impression at most once, guarded by the view model flag.
     * getHitRect fills scrollBounds with the scroll view's frame, and getLocalVisibleRect then
     * returns true only if part of the featured block is visible. The flag is set only after a
     * visible check, so scrolls before that keep testing.
     */
    override fun pushFeaturedPropertiesEvent() {
        super.pushFeaturedPropertiesEvent()

        val scrollBounds = Rect()
        if(!viewModel.isEventRecorded){
            nsDetail?.getHitRect(scrollBounds)
            if (rlFeaturedProperties?.getLocalVisibleRect(scrollBounds)!!) {
                appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL,PageNamesEnum.PAGE_OFFER_DETAIL,GADataLayerEnums.IMPRESSION.getValue())
                viewModel.isEventRecorded = true
            }
        }
    }

    /**
     * Hook for deep-link opens. It sends the page view that onResume skipped while details were
     * missing.
     */
    protected override fun triggerPageViewEventForDeepLink() {
        triggerPageViewEvent()
    }
    private fun triggerPageViewEvent() {
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW,PageNamesEnum.PAGE_OFFER_DETAIL, null, viewModel.getPropertyInfo())
    }
    /**
     * The first matching rule wins: opened from my properties, then exact, case-sensitive equality
     * of the previous-screen name with BrowseSearchResultsFragment's simple name, then the
     * my-property deep link, then any deep link. Otherwise it is null. For example, a my-property
     * deep link opened from my properties still reports my properties.
     */
    val firebaseNameOfPreviousScreen: String?
        get() {
          return  if (isOpenedFromMyProperty) GADataLayerEnums.MY_PROPERTIES.getValue()
            else if (BrowseSearchResultsFragment::class.simpleName.equals(mPreviousScreen, ignoreCase = false)) GADataLayerEnums.SEARCH_RESULTS.getValue()
            else if (viewModel.isFromMyPropertyDeeplink(intent.data)) GADataLayerEnums.SELLER_PUSH_NOTIFICATION.getValue()
            else if (isFromDeeplink) GADataLayerEnums.PROPERTY_DEEPLINK.getValue()
            else null
        }

    /**
     * The divider under the agent block shows only when the agent has an image and is flagged as
     * an agent image. A null agent hides it.
     */
    override fun setAgentInfoViews(agentInfo: Agent?) {
        super.setAgentInfoViews(agentInfo)
        vUserAgentDivider?.visibility = if (agentInfo != null && agentInfo.getUserImage() != null && agentInfo.isAgentImage) View.VISIBLE else View.GONE
    }

    /**
     * Converts the raw area from the source unit (the property-management unit for the owner,
     * otherwise the repository default) into areaUnit. Both area views then show the delimited
     * number and the unit label, or stay blank when the result is empty or "0". Visibility is set
     * from different tests: the value view from the raw area, and the short view from the
     * converted string, which also treats "0.0" as empty.
     */
    private fun setAreaValueText(propertyInfo: PropertyInfo){
        val propertySubHeader = ConversionUtils.getConvertedArea(if (viewModel.isMyProperty)
            viewModel.getPropertyManagementAreaUnit() else viewModel.areaRepository.getStratDefaultAreaUnit(),
            areaUnit,propertyInfo.getArea(), viewModel.getDecimalPlacesInArea())

        tvAreaValue?.text = if (propertySubHeader.isNullOrEmpty() || propertySubHeader == "0") "" else StringUtils.getDelimeterString(propertySubHeader) + " " + (if (areaUnit != null) viewModel.areaRepository.getAreaUnit(areaUnit) else viewModel.areaRepository.areaUnit)
        tvAreaValue?.visibility = if (propertyInfo.getArea() == 0.0) View.GONE else View.VISIBLE

        tvArea?.text = if (propertySubHeader.isNullOrEmpty() || propertySubHeader == "0") "" else StringUtils.getDelimeterString(propertySubHeader) + " " + (if (areaUnit != null) viewModel.areaRepository.getAreaUnit(areaUnit) else viewModel.areaRepository.areaUnit)
        tvArea?.visibility = (if ((propertySubHeader.toString() == "") || (propertySubHeader.toString() == "0") || (propertySubHeader.toString() == "0.0")) View.GONE else View.VISIBLE)
    }

    /**
     * The purpose label comes entirely from the view model, with this activity as context.
     */
    private fun setPurposeValueText(propertyInfo: PropertyInfo){
        tvPurposeValue?.text = viewModel.getPurposeValueText(this, propertyInfo)
    }

    /**
     * Runs the base binding first, then returns early on null info, so none of the views below
     * change for a null property.
     */
    override fun setPropertyInfoOnViews(info: PropertyInfo?) {
        super.setPropertyInfoOnViews(info)
        val propertyInfo = info ?: return

        // The beds block is aligned to the start side (right in RTL, left in LTR) only when baths
        // and area are both non-zero, and it is centred otherwise. The outer OR adds nothing,
        // because both terms of the AND must already hold.
        llBedsContainer?.gravity = if (resources.getBoolean(com.talrinia.locations.R.bool.is_right_to_left)) {
            if ((propertyInfo.getBaths() != 0 || propertyInfo.getArea() != 0.0) && propertyInfo.getBaths() != 0 && propertyInfo.getArea() != 0.0) Gravity.RIGHT else Gravity.CENTER
        } else {
            if ((propertyInfo.getBaths() != 0 || propertyInfo.getArea() != 0.0) && propertyInfo.getBaths() != 0 && propertyInfo.getArea() != 0.0) Gravity.LEFT else Gravity.CENTER
        }

        // Beds are shown for any non-zero room count, or for zero or fewer rooms when studio logic
        // applies. So -1 rooms without studio logic shows the block.
        llBedsContainer?.visibility = (if ((propertyInfo.getRooms() <= 0 && propertyInfo.showStudioLogic()) || propertyInfo.getRooms() != 0) View.VISIBLE else View.GONE)

        llBathsContainer?.visibility = (if (propertyInfo.getBaths() != 0) View.VISIBLE else View.GONE)

        // Both branches reduce to the same test. The area block goes to the end side (left in RTL,
        // right in LTR) when baths are non-zero and there are rooms or studio logic. For example,
        // 0 rooms, no studio and 2 baths leaves it centred.
        llAreaContainer?.gravity = if (resources.getBoolean(com.talrinia.locations.R.bool.is_right_to_left)) {
            if ((propertyInfo.getRooms() != 0 || propertyInfo.showStudioLogic() || propertyInfo.getBaths() != 0) && (((propertyInfo.getRooms() == 0 && propertyInfo.showStudioLogic()) || propertyInfo.getRooms() != 0) && propertyInfo.getBaths() != 0)) Gravity.LEFT else Gravity.CENTER
        } else {
            if ((propertyInfo.getRooms() == 0 && !propertyInfo.showStudioLogic() && propertyInfo.getBaths() == 0) || (((propertyInfo.getRooms() != 0 || !propertyInfo.showStudioLogic()) && propertyInfo.getRooms() == 0) || propertyInfo.getBaths() == 0)) Gravity.CENTER else Gravity.RIGHT
        }

        // Evaluates to VISIBLE exactly when the area is non-zero.
        llAreaContainer?.visibility = (if ((if (propertyInfo.getArea() != 0.0) 0 else 1) == 0) View.VISIBLE else View.GONE)

        if(propertyInfo.getPrice() == 0.0 || propertyInfo.getHidePrice()) tvPriceValue?.text = getString(com.talrinia.locations.R.string.STR_CONTACT_FOR_PRICE)

        // Also covers the zero-price and hidden-price cases, so the text written just above is set
        // again here together with the gravity.
        setTvPriceValue(propertyInfo)

        // Unlike the summary block above, the detail rows require strictly positive counts. 0
        // rooms hides the beds row and leaves its value empty.
        llPropertyBedsContainer?.visibility = (if (propertyInfo.getRooms() > 0) View.VISIBLE else View.GONE)

        tvBedsValue?.text = (if (propertyInfo.getRooms() > 0) StringUtils.formatNumberInLocale(propertyInfo.getRooms()) else "")

        tvBedsValue?.visibility = (if (propertyInfo.getRooms() >= 0) View.VISIBLE else View.GONE)

        llPropertyBaths?.visibility = (if (propertyInfo.getBaths() > 0) View.VISIBLE else View.GONE)

        // Baths are shown as the plain integer, not locale-formatted like the bed count.
        tvBathsValue?.text = (if (propertyInfo.getBaths() > 0) ("" + propertyInfo.getBaths()) else "")

        tvBathsValue?.visibility = (if (propertyInfo.getBaths() > 0) View.VISIBLE else View.GONE)

        llPropertyArea?.visibility = (if (propertyInfo.getArea() > 0.0) View.VISIBLE else View.GONE)
        setAreaValueText(propertyInfo)
        llPropertyPurpose?.visibility = (if (propertyInfo.getPurpose() != null) View.VISIBLE else View.GONE)
        setPurposeValueText(propertyInfo)
        tvPurposeValue?.visibility = (if (propertyInfo.getPurpose() != null) View.VISIBLE else View.GONE)
        llPropertyLocation?.visibility = (if (propertyInfo.getLocation() != null) View.VISIBLE else View.GONE)
        // The location text is the full breadcrumb or only its first level, depending on a
        // resource flag. Both use the language saved in preferences.
        tvLocationValue?.setText(if (propertyInfo.getLocation() != null) if (resources.getBoolean(R.bool.is_show_locations_with_level)) propertyInfo.getLocationBreadCrumbLevel(Configuration.getLanguageEnum(viewModel.preferenceHandler)) else propertyInfo.getLocationBreadCrumbFirstLevel(Configuration.getLanguageEnum(viewModel.preferenceHandler)) else "")
        tvLocationValue?.visibility = (if (propertyInfo.getLocation() != null) View.VISIBLE else View.GONE)
        // The divider needs a non-null, non-empty amenity list.
        vDescriptionDivider?.visibility = (if ((propertyInfo.getAmenities() != null) && (propertyInfo.getAmenities()!!.size > 0)) View.VISIBLE else View.GONE)
        tvProvidedByTitle?.visibility = if (resources.getBoolean(R.bool.is_show_title_list_provided_by)) View.VISIBLE else View.GONE
        // The completion row needs the purpose to equal the for-sale slug and a completion status.
        // Its text is "ready" only for the READY value, and any other non-null status shows "under
        // construction".
        llPropertyCompletion?.visibility = (if ((propertyInfo.getPurpose() != null) && (propertyInfo.getPurpose() == PurposeEnum.for_sale.slug) && (propertyInfo.getCompletionStatus() != null)) View.VISIBLE else View.GONE)
        tvCompletionValue?.setText(if (propertyInfo.getCompletionStatus() != null) if (propertyInfo.getCompletionStatus() == CompletionStatusEnum.READY.value) getString(R.string.property_detail_lbl_ready) else getString(R.string.property_detail_lbl_under_construction) else "")
        tvCompletionValue?.visibility = (if (propertyInfo.getCompletionStatus() != null) View.VISIBLE else View.GONE)
        tvUpdatedAgo?.text = propertyInfo.getLAstUpdatedWithoutCollon(this)
        tvUpdatedAgo?.visibility = (if (TextUtils.isEmpty(propertyInfo.getLAstUpdatedWithoutCollon(this))) View.GONE else View.VISIBLE)
        btnDotsMenu?.visibility = if (viewModel.showDotsMenu()) View.VISIBLE else View.GONE
        // The owner's listing gets the smaller bottom padding, and other listings the larger one.
        // The address-and-price block below is hidden for the owner.
        val padding: Int = if (viewModel.isMyProperty) resources.getDimensionPixelOffset(com.talrinia.networking.R.dimen._5sdp) else resources.getDimensionPixelOffset(com.talrinia.locations.R.dimen._50sdp)
        rlBottomDetail?.setPadding(0, 0, 0, padding)
        rlAddressPrice?.visibility = (if (viewModel.isMyProperty) View.GONE else View.VISIBLE)
        // Each row here and its value view follow the same null test, so the id and city rows
        // appear together with their text or not at all.
        llPropertyId?.visibility = (if (propertyInfo.getExternalID() != null) View.VISIBLE else View.GONE)
        tvPropertyId?.text = (if (propertyInfo.getExternalID() != null) propertyInfo.getExternalID() else "")
        tvPropertyId?.visibility = (if (propertyInfo.getExternalID() != null) View.VISIBLE else View.GONE)
        llCity?.visibility = (if (propertyInfo.getLocation() != null) View.VISIBLE else View.GONE)
        tvCityValue?.text = (if (propertyInfo.getLocation() != null) propertyInfo.getCityLevelLocation(Configuration.getLanguageEnum(viewModel.preferenceHandler)) else "")
        tvCityValue?.visibility = (if (propertyInfo.getLocation() != null) View.VISIBLE else View.GONE)
        tvVirtualTour?.visibility = if (propertyInfo.getPanoramaCount() > 0) View.VISIBLE else View.GONE

        // The toolbar title comes from the view model and also depends on the current search
        // query.
        tvTitleToolbar?.text = viewModel.getPropertyHeaderTitle(this@PropertyDetailsActivity, mSearchQueryModel)

        tvEditProperty?.visibility = if (viewModel.showEditButtonOnToolbar()) View.VISIBLE else View.GONE

        // These helpers read the view model's property info, not the info argument, so the view
        // model must already hold the same property.
        setToolbarSubHeadingText()
        setHighlightedInfo()
        setPropertyStatus()
        if (AppConstants.propertyTypesCanBeFurnished.size > 0) {
        }
    }

    /**
     * Background, text and colour all come from the status helper with the same arguments: status,
     * 0, the review-listing flag and the review status. A missing status view or status hides the
     * view.
     */
    private fun setPropertyStatus(){
        if(viewModel.getPropertyInfo() == null){
            return;
        }
        if (statusTv == null || viewModel.getPropertyInfo()?.status == null){
            statusTv?.visibility = View.GONE
            return;
        }

        statusTv?.apply {
            if (statusTv != null){
                background = viewModel.propertyStatusBaseHelper.getPropertyStatusBackground(this@PropertyDetailsActivity, viewModel.getPropertyInfo()!!.status, 0, viewModel.getPropertyInfo()!!.reviewListing, viewModel.getPropertyInfo()!!.reviewStatus)
            }

            val status = viewModel.propertyStatusBaseHelper.getPropertyStatusStr(this@PropertyDetailsActivity, viewModel.getPropertyInfo()!!.status, 0, viewModel.getPropertyInfo()!!.reviewListing, viewModel.getPropertyInfo()!!.reviewStatus)
            // A label equal to "on" in any case clears the text and makes the view INVISIBLE, so
            // it keeps its space. Any other label is shown. A null label sets null text and leaves
            // the view visible.
            statusTv?.text = status?.equals("on", ignoreCase = true)?.let { if (it) "" else status }
            statusTv?.visibility = if (status?.equals("on", ignoreCase = true)?.let { it }?:run{false}) View.INVISIBLE else View.VISIBLE

            statusTv?.setTextColor(viewModel.propertyStatusBaseHelper.getPropertyStatusColor(this@PropertyDetailsActivity, viewModel.getPropertyInfo()!!.status, 0, viewModel.getPropertyInfo()!!.reviewListing, viewModel.getPropertyInfo()!!.reviewStatus))
        }
    }
    /**
     * Aligns the price by reading direction. The currency is taken from the search query when
     * there is one, else from the repository's selected unit. A zero or hidden price shows the
     * contact-for-price string. Otherwise the view model formats its own price with that currency.
     */
    private fun setTvPriceValue(propertyInfo: PropertyInfo){
        tvPriceValue?.let { priceView ->
            priceView.gravity = if (resources.getBoolean(com.talrinia.locations.R.bool.is_right_to_left)) Gravity.RIGHT else Gravity.LEFT
            val currencyInfo = if (mSearchQueryModel != null) mSearchQueryModel!!.currencyInfo else viewModel?.currencyRepository?.selectedCurrencyUnit
            priceView.text = if (propertyInfo.getPrice() == 0.0 || propertyInfo.getHidePrice()) getString(com.talrinia.locations.R.string.STR_CONTACT_FOR_PRICE) else viewModel.getPriceValueText(this@PropertyDetailsActivity, currencyInfo)
        }
    }
    /**
     * Joins the non-empty parts with " | ". For example, an area text A, 3 rooms and 2 baths gives
     * "A | 3 … | 2 …", and each count is followed by its plural label.
     */
    private fun setToolbarSubHeadingText(){
        if (tvAreaBedBath != null) {
            var text: String = getAreaValueText()
            if (!StringUtils.isEmpty(getBedsValueText())) text += " | " + getBedsValueText()
            if (!StringUtils.isEmpty(getBathsValueText())) text += " | " + getBathsValueText()
            tvAreaBedBath?.setText(text)
        }
    }
    /**
     * Same conversion as setAreaValueText but reads the area from the view model. When areaUnit is
     * null it falls back to getAreaUnit() with no argument. An empty or "0" result returns "".
     */
    private fun getAreaValueText(): String {
        val propertyAreaUnitInfo =  if (viewModel.isMyProperty) viewModel.getPropertyManagementAreaUnit() else viewModel.areaRepository.getStratDefaultAreaUnit()

        val propertySubHeader = ConversionUtils.getConvertedArea(propertyAreaUnitInfo, areaUnit,
                viewModel.getPropertyInfo()?.getArea(), viewModel.getDecimalPlacesInArea())

        return if (propertySubHeader.isNullOrEmpty() || propertySubHeader == "0") {
         ""
        } else {
         StringUtils.getDelimeterString(propertySubHeader) + " " + (
                if (this.areaUnit != null) viewModel.areaRepository.getAreaUnit(
                    this.areaUnit
                )
                else viewModel.areaRepository.getAreaUnit()
          )
        }
    }

    /**
     * Positive rooms give the count followed by the plural resource chosen for that count, with
     * the count also passed as its format argument. Zero or negative rooms give the studio string
     * when studio logic applies, else "". The view model must hold property info.
     */
    private fun getBedsValueText(): String {
            return if (viewModel!!.getPropertyInfo()!!.rooms > 0) {
                viewModel!!.getPropertyInfo()!!.rooms.toString() + " " + resources.getQuantityString(R.plurals.numberOfBeds, viewModel!!.getPropertyInfo()!!.rooms, viewModel!!.getPropertyInfo()!!.rooms)
            } else if (viewModel?.getPropertyInfo()?.showStudioLogic() == true) {
                getString(com.talrinia.locations.R.string.STR_STUDIO)
            } else {
                ""
            }
    }

    /**
     * Same pattern as beds without the studio case: zero or negative baths give "".
     */
    private fun getBathsValueText(): String {
        return if (viewModel!!.getPropertyInfo()!!.baths > 0) {
            viewModel!!.getPropertyInfo()!!.baths.toString() + " " + resources.getQuantityString(R.plurals.numberOfBaths, viewModel!!.getPropertyInfo()!!.baths, viewModel!!.getPropertyInfo()!!.baths)
        } else {
            ""
        }
    }
    /**
     * Adds a share push and a share log, tagged with property details as the source, after the
     * base share.
     */
    override fun shareProperty(shareButton: View?) {
        super.shareProperty(shareButton)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_SHARE,PageNamesEnum.PAGE_OFFER_DETAIL, null, viewModel.getPropertyInfo())
        viewModel.logSharePropertyEvent(viewModel.getPropertyInfo(),InteractedFromEnums.PROPERTY_DETAILS.interactedFrom)
    }

    /**
     * Shown only when the favourites snack bar resource flag is on. Its action opens the view
     * model's favourites activity and then logs the view.
     */
    override fun showFavoriteSnackBar() {
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(
                clContent,
                this,
                getString(R.string.snack_bar_msg_save_favorite),
                getString(R.string.snack_bar_action_lbl_view_favorite),
                Gravity.BOTTOM,
                leadButtonsView
            ) { v -> startActivity(
                Intent(
                    this, viewModel.getFavoritesActivity()
                )
            )
                viewModel.logFavoriteViewEvent()
            }
        }
    }

    /**
     * The undo action adds the property back through toggleFavorite(id, true) and logs the tap at
     * once. onFavoriteActionSuccess, with its badge logic, runs only if the response is
     * ApiSuccess.
     */
    override fun showRemoveFavoriteSnackBar(propertyInfo: PropertyInfo, propertyExternalId: String) {
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites)) {
            AppAlerts.showFavoritesSnackBar(
                clContent,
                this,
                getString(R.string.snack_bar_msg_remove_favorite),
                getString(R.string.snack_bar_action_lbl_undo_favorite),
                Gravity.BOTTOM,
                leadButtonsView
            ) { v ->
                viewModel.toggleFavorite(propertyExternalId, true)
                    .observe(this) { resource ->
                        if (resource is ApiSuccess) onFavoriteActionSuccess(propertyInfo, mSearchQueryModel, true)
                    }
                appBaseViewModel.logSnackBarTap()
            }
        }
    }

    protected override fun startLoginFlow(requestCode: Int) {
        super.startLoginFlow(requestCode)
        // -1: no listing position; the caller's request code (101 heart, 106 report) comes back
        // to onActivityResult.
        LoginLauncher.openLoginActivityForResult(this, -1, PageNamesEnum.PAGE_PROPERTY_DETAIL, requestCode)
    }

    /**
     * The tap is logged before the login check. A signed-out user is sent to login with 106, and
     * that branch calls this method again after success, so the tap is logged once more. The
     * external id is taken from the ad's externalID, then its propertyId, then the property's
     * externalID. When all are null no sheet opens.
     */
    private fun openReportPropertyBottomSheet() {
        viewModel.reportPropertyButtonTapEvent(viewModel.adInfo)
        if (viewModel.userManager.userId == null){
            startLoginFlow(106)
            return
        }

        val reportReason = resources.getStringArray(R.array.report_property_options).toMutableList()

        val reportPropertyPropertyExternalId = viewModel.adInfo?.externalID ?: viewModel.adInfo?.propertyId ?: viewModel.propertyInfo?.externalID

        reportPropertyPropertyExternalId?.let {
            // The dialog gets the signed-in user's name, email and mobile plus the localized
            // reasons. Its four callback values are passed in order to reportPropertyListing.
            val bottomSheet = ReportPropertyDialog(
                    it,
                    viewModel.userManager.name,
                    viewModel.userManager.email,
                    viewModel.userManager.phoneNumber?.mobile,
                    reportReason,
                    true) { response, apiResponse, description, selectedOption -> reportPropertyListing(response, apiResponse, description, selectedOption) }

            bottomSheet.show(supportFragmentManager,"Property Stats")
        }

    }

    /**
     * Only the exact string "Success" counts as success. It shows a confirmation snack bar and
     * logs "Success". Any other value, including null, logs the error text instead. Both logs
     * carry the chosen reason and the user's text.
     */
    private fun reportPropertyListing(success: String?,error: String? , userExp: String?,selectedReason: String? ){
        if (success == "Success") {
            showSnackBar(
                clContent,
                false,
                false,
                Gravity.BOTTOM,
                leadButtonsView,
                    this,
                    null,
                    getString(R.string.report_listing_success_msg),
                getString(com.talrinia.networking.R.string.dismiss)
            )
            viewModel.reportPropertySubmitEvent("Success", selectedReason, userExp, viewModel.adInfo)
        } else {
            viewModel.reportPropertySubmitEvent(error, selectedReason, userExp, viewModel.adInfo)
        }
    }
    /**
     * These getters tell the base screen which activity classes to launch for the gallery, slider,
     * floor plan, nearby places, email and trends.
     */
    override fun getImageGalleryClass(): Class<GalleryImagesActivity> {
        return GalleryImagesActivity::class.java
    }

    override fun getImageSliderClass(): Class<ImageSliderActivity> {
        return ImageSliderActivity::class.java
    }

    override fun getFloorPlanFullImageClass(): Class<FloorPlanFullImageActivity> {
        return FloorPlanFullImageActivity::class.java
    }

    override fun getLeadsClickListener(): LeadsClickListener = leadsButtonClickListener

    override fun getNearbyLocationClass(): Class<NearbyLocationActivity> {
        return NearbyLocationActivity::class.java
    }

    override fun getSendEmailClassName(): Class<out SendEmailActivity?> {
        return SendEmailActivity::class.java
    }

    override fun getTrendsIndexesClass(): Class<TrendsIndexActivityNew> {
        return TrendsIndexActivityNew::class.java
    }

    override fun getViewModel(): Class<ListingViewModel> {
        return ListingViewModel::class.java
    }

    /**
     * Both fragments come from the view model. The recommended one may be null.
     */
    override fun getMyPropertyActionSectionFragment(): Fragment = viewModel.getMyPropertyActionSectionFragment()

    override fun getRecommendedPropertiesFragment(): Fragment? = viewModel.getRecommandedPropertiesFragment()

    /**
     * Hides the base's amenities block when the loader reports no amenities.
     */
    override fun onAmenitiesNotAvailable() {
        rlFeaturedAmenities?.visibility = View.GONE
    }

    override fun openGuidesWebView(contentLocale: String?, pageUrl: String?) {
        GuidesWebviewActivity.open(this, pageUrl, contentLocale, 1)
    }

    /**
     * Pushes the current property info to the listener LiveData so the action-section fragment
     * refreshes. postValue may be called off the main thread and delivers only the latest value.
     */
    override fun updateActionSectionFragment() {
        viewModel.propertyInfoUpdateListener.postValue(viewModel.propertyInfo)
    }

    /**
     * Wraps the bottom snack bar. The show and gravity parameters are not forwarded, and
     * Gravity.BOTTOM is always passed.
     */
    fun showSnackBar(vg: ViewGroup?, show: Boolean, isError: Boolean, gravity: Int, leadButtonsView: View?, context: Context, v: android.view.View.OnClickListener?, text: String, titleOfAction: String){
        AppAlerts.showBottomSnackBar(
            vg,
            context,
            isError,
            text,
            titleOfAction,
            Gravity.BOTTOM,
            leadButtonsView,
            v
        )
    }

    /**
     * Uses the property's status, or the ad's when property info or its status is null. Inactive,
     * in any case, hides the highlight block. Otherwise the block shows only for highlighted
     * listings. With no remaining duration, the duration text and its separator are hidden and the
     * block stays visible.
     */
    override fun setHighlightedInfo() {
        val propertyInfo = viewModel.getPropertyInfo()
        var propertyStatus = propertyInfo?.status
        if (propertyInfo == null || propertyStatus == null) propertyStatus = viewModel?.getAdInfo()?.status
        if (
            PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE.equals(propertyStatus,true)){
            if(layoutHighlighted != null)  layoutHighlighted!!.visibility = View.GONE
            return
        }

        layoutHighlighted?.let {
            if (viewModel.isPropertyHighlighted()) {
                layoutHighlighted?.visibility = View.VISIBLE
                viewModel.getRemainingHighlightDuration()?.let {
                    tvRemainingHighlightDuration?.text = it
                } ?: run {
                    tvRemainingHighlightDuration?.visibility = View.GONE
                    separatorHighlightExpiry?.visibility = View.GONE
                }

            } else layoutHighlighted?.visibility = View.GONE
        }
    }
}
