package com.talrinia.browselisting.detail.ui.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum
import com.talrinia.browselisting.detail.events.LinkedFloorPlanViewTypeEvent
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity
import com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew
import com.talrinia.browselisting.detail.ui.activity.AgentReviewsActivity
import com.talrinia.browselisting.detail.ui.activity.MortgageActivity
import com.talrinia.browselisting.detail.ui.activity.MortgageActivityRevision1
import com.talrinia.browselisting.detail.ui.activity.NearbyLocationActivity
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.detail.ui.activity.PropertyHistoryActivity
import com.talrinia.browselisting.detail.ui.activity.QrCodeWebViewActivity
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.AdditionalRoom
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base detail screen. Most hooks below are open with empty bodies, so subclasses opt in only to
 * the analytics, navigation and login steps they need.
 */
open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(), ImagesRailAdapter.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    protected var mSearchQueryModel: PropertySearchQueryModel? = null
    var mediaModelList: ArrayList<MediaModel> = arrayListOf()

    var propertyInformationList: ArrayList<PropertyBuildingDetailsData> = arrayListOf()

    var pageSectionList: ArrayList<String> = arrayListOf()
    var startPosition: Int = 0
    var isFromRecommended = false
    var isDetailToDetailTransition = false
    lateinit var communicationManager: CommunicationManager
    lateinit var listingContactManager: ListingContactManager

    private var leadsClickListener: LeadsClickListener? = null

    protected open fun getLeadsClickListener(): LeadsClickListener? = leadsClickListener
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
        // The recommended flag is passed as isCheckedFavoriteOptional, and featuredDynamic is
        // always false for adapters built here.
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
            isCheckedFavoriteOptional = isRecomended,
            featuredDynamic = false
        )
    }

    /**
     * Scoped to this fragment, so repeated calls return the same instance for its lifetime rather
     * than one shared with the activity.
     */
    open fun getRecommendedPropertiesViewModel(): RecommendedPropertiesViewModelBase =
        ViewModelProvider(this).get(RecommendedPropertiesViewModelBase::class.java)

    open fun reportPropertyEvent(selectedPropertyInfo: PropertyInfo?) {}

    open fun openGuidesWebView(url: String?, title: String?) {}

    open fun showRemoveFavoriteSnackBar(propertyInfo: PropertyInfo, propertyId: String) {

    }

    open fun openStaticActivity() {}

    open fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo,
        propertyId: String,
        pos: Int
    ) {

    }

    protected var clContent: ViewGroup? = null

    protected var ibFavButton: ImageView? = null
    private var flBlankView: FrameLayout? = null

    protected var ivFavorite: ImageButton? = null

    protected var ibShare: ImageButton? = null

    protected var flPropertyFeature: FrameLayout? = null

    protected var flRecommendedProperties: FrameLayout? = null

    protected var isRemarketingCampaign: Boolean = false

    var areaUnit: AreaUnitInfo? = null

    private var llLeadsButtons: LinearLayout? = null


    protected var recommendedAdapter: MultiViewListingAdapter? = null
    var propertyDetailListAdapter: PropertyDetailAdapter? = null

    /**
     * Mirrors leadButtonsView, so it stays null until that view is assigned.
     */
    val anchorView: ViewGroup?
        get() = leadButtonsView

    protected var leadButtonsView: LeadsButtonViewMain? = null

    var isMyProperty = false

    var isFromDeeplink = false

    var showInternetFeedBackMessage: Boolean? = null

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
     * Nullable so that an override may return null.
     */
    protected open fun getImageSliderClass(): Class<out ImageSliderActivity<*>>? =
        ImageSliderActivity::class.java

    protected open fun getFloorPlanFullImageClass(): Class<out FloorPlanFullImageActivity> =
        FloorPlanFullImageActivity::class.java

    protected open fun getSendReportAdActivity(): Class<SendReportAdActivity> =
        SendReportAdActivity::class.java

    protected open fun getAgentReviewsActivityClass(): Class<AgentReviewsActivity> =
        AgentReviewsActivity::class.java



    override fun getLayoutRes() = R.layout.property_detail_fragment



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

    private fun setBlankViewVisibility(visibility: Int) {
        flBlankView?.visibility = visibility
    }

    private fun setErrorViewRetryListener(listner: View.OnClickListener) {
        errorViewHelper.setActionButtonListener(listner)
    }

    protected open fun onAgencyDetailClicked() {}
    private fun showInternetErrorSnackbar() {
        // The snackbar is placed 48dp above its bottom and tied to llLeadsButtons, which may still
        // be null. Retry shows the loader before asking the view model to repeat its call, so the
        // spinner is up while the request runs.
        showInternetErrorSnackbarRev1(
            show = true,
            bottomMarginInDp = 48,
            contentView = llLeadsButtons,
            retryFunctionCallback = {
                showLoading(true)
                viewModel.callInternetRetryFunction()
            }
        )
    }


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
        // The three DLD requests below only delegate to the DLD view model and add no checks of
        // their own.
        getDldViewModel().fetchDLDMatchedPropertyDetails(propertyInfo)
    }

    private fun prepareQuarterlyTrendRequest(propertyInfo: PropertyInfo) {
        getDldViewModel().fetchQuarterlyPriceTrends(propertyInfo)
    }

    private fun prepareTransactionDetailsRequest(propertyInfo: PropertyInfo) {
        getDldViewModel().fetchDLDTransactionDetails(propertyInfo)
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

    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Aligns the target's start edge with the box's start edge, whatever its size and
            // whatever snapPreference is. With viewStart 300 and boxStart 0 this returns -300,
            // which scrolls the item up until its start sits at the top or left of the box.
            return boxStart - viewStart
        }
    }

    private fun setAreaValueAndUnit() {
        // All adapter updates here are no-ops while propertyDetailListAdapter is null.
        propertyDetailListAdapter?.updateAreaUnit(areaUnit)
    }

    internal fun updateListState() {
        propertyDetailListAdapter?.updateQuotaInfo()
    }

    private fun setSpannableDescription() {
        propertyDetailListAdapter?.addDescriptionView()
    }

    val PROPERTY_INFO_INTENT_KEY: String = AppConstants.PROPERTY_INFO_INTENT_KEY
    val list: MutableList<AreaAndBuildingGuides> = mutableListOf()
    var strTextBody: String? = null
    var strTraceID: String? = null

    var delayRunnable: Runnable? = null

    /**
     * Unchecked cast: the class returned is always DetailActivityViewModelBase, whatever VM is. A
     * subclass bound to a narrower VM must override this so the provider builds the matching type.
     */
    override fun getViewModel(): Class<VM> = DetailActivityViewModelBase::class.java as Class<VM>


    override fun isToNotUseViewBinding() = true

    /**
     *  On Back Pressed
     */
    fun onBackPressed() {
        // Hands back handling to the host activity. If the fragment is detached, activity is null
        // and nothing happens.
        activity?.onBackPressed()
    }

    fun cancelPropertyDetail() {
        onBackPressed()
    }

    fun getRootView(): ViewGroup? {
        return clContent
    }

    fun onAdClicked(viewName: String?, adModel: AdModel?) {
        (viewModel as DetailActivityViewModelBase).performClick(viewName, adModel)
    }

    fun onHotSuccess() {
        // The view model is cast once so the same instance supplies both the logger and its
        // propertyInfo.
        val detailViewModel = viewModel as DetailActivityViewModelBase
        detailViewModel.logHotSuccessEvent(detailViewModel.propertyInfo)
    }

    /**
     *  Uses the search query's area unit, falling back to the view model's property type based unit.
     */
    protected open fun initAreaUnitInfo() {
        // The search query's unit wins when present. If both the query and the view model's
        // property-type unit are null, areaUnit becomes null.
        areaUnit = mSearchQueryModel?.areaInfo
            ?: (viewModel as DetailActivityViewModelBase).areaUnitPropertyTypeBased
    }

    /**
     * EventBus delivers this on the main thread, so the adapter can be updated directly. If the
     * adapter is not built yet, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkedFloorPlanViewTypeEvent(event: LinkedFloorPlanViewTypeEvent) {
        propertyDetailListAdapter?.updateLinkedFloorPlanViewType(event.viewType)
    }

    protected open fun openQrWebView(url: String) {
        // requireActivity throws if the fragment is not attached, so call this only while it is
        // added.
        QrCodeWebViewActivity.open(requireActivity(), url, getString(R.string.trakheesi_permit))
    }

    fun goBack() {
        // Finishes the activity outright, skipping the back-press handling that onBackPressed goes
        // through.
        activity?.finish()
    }

    protected fun getRoomTypeString(additionalRooms: ArrayList<AdditionalRoom>): String {
        // Joins "count title" pairs with " , ". Two rooms with counts 2 and 1 give "2 <title> , 1
        // <title>", and an empty list gives an empty string.
        return additionalRooms.joinToString(" , ") { "${it.count} ${getString(it.roomType.titleRes)}" }
    }

}
