package com.talrinia.browselisting.listing.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearSmoothScroller
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.detailrevision2.PropertyDetailActivityRevision2
import com.talrinia.browselisting.event.PropertyViewedContactedEvent
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.enums.QuickFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener
import com.talrinia.browselisting.listing.interfaces.UpdateUICallback
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base screen for search results; most hooks below do nothing here and take effect only where a
 * subclass overrides them.
 */
open class SearchResultFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    QuickFilterEventsListener, OnLoadPopularAreaItemData, UpdateUICallback {

    open lateinit var networkUtils: NetworkUtils
    /**
     * The reference never changes; only the rows inside it are updated.
     */
    protected val listingItems = ListingRow()
    var lastCount: Int = 0
    var positionArray = ArrayList<Int>()
    protected var headingContainer: LinearLayout? = null
    var dividerSearch: View? = null

    var tvContinuingLastSearch: TextView? = null

    var isStoriesLoading: Boolean = false

    protected var mShimmerHeaderContainer: ShimmerFrameLayout? = null

    protected var mShimmerViewContainer: ShimmerFrameLayout? = null

    var searchResultEventCallback: SearchResultEventCallback? = null

    protected open var leadsClickListener: LeadsClickListener? = null

    var appliedChipUpdated: Boolean = false


    companion object {
        /**
         * Built from this class, so subclasses share this tag unless they declare their own.
         */
        val TAG: String = SearchResultFragment::class.java.simpleName
    }

    class CenterSmoothScroller internal constructor(context: Context) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Always lines the item's start up with the list's start and ignores snapPreference,
            // e.g. viewStart 300 with boxStart 0 gives -300.
            return boxStart - viewStart
        }
    }

    interface SearchResultEventCallback {
        fun handleAction()
        fun setTitle(title: String)
        fun openLoginScreen()
        fun openAlertDialog()
    }

    /**
     * Tells the base fragment to use the host activity as its context rather than the fragment's
     * own.
     */
    override fun isToUseActivityContext(): Boolean {
        return true
    }

    /**
     * Opts out of view binding; the layout comes from getLayoutRes() with a plain ViewDataBinding
     * type.
     */
    override fun isToNotUseViewBinding(): Boolean {
        return true
    }

    override fun getViewModel(): Class<VM> {
        // The cast is unchecked and always yields the base view model class, so a subclass whose
        // VM is a narrower type must override this.
        @Suppress("UNCHECKED_CAST")
        return SearchResultsViewModelBase::class.java as Class<VM>
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_result
    }

    /**
     * Subclasses override these to launch their own detail and email screens; the defaults are the
     * shared activities.
     */
    open fun getPropertyDetailClass(): Class<out PropertyDetailsActivity<*>> {
        return PropertyDetailsActivity::class.java
    }

    open fun getPropertyDetailRevision2Class(): Class<out PropertyDetailActivityRevision2<*>> {
        return PropertyDetailActivityRevision2::class.java
    }

    open fun getSendEmailClassName(): Class<out SendEmailActivity<*>> {
        return SendEmailActivity::class.java
    }

    open fun launchMapActivity() {
    }

    open fun onClassificationFilterChanged(isChecked: Boolean, switchType: String) {
    }

    open fun showFavoriteSnackBar() {
    }

    open fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo?,
        propertyId: String,
        position: Int
    ) {
    }

    /**
     * Sticky, so the last posted event is also delivered when this fragment registers, not only
     * while it is registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onUnFavoriteEvent(propertyUnFavoriteEvent: PropertyUnFavoriteEvent) {
        // A plain Handler binds to the calling thread's looper, which ThreadMode.MAIN makes the
        // main thread; the work runs 600 ms after delivery.
        Handler().postDelayed({
            for (tile in listingItems.getColums()) {
            }
        }, 600)

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onViewedContactedEvent(propertyViewedContactedEvent: PropertyViewedContactedEvent) {
        // The fragment can be detached during the 500 ms delay, so the activity is checked again
        // when the runnable runs.
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity == null) return@postDelayed
        }, 500)
    }

    open fun updateTitle() {
    }

    open fun updateSaveText() {
    }

    open fun onUserLoggedIn() {
    }

    open fun startLoginFlow(startPropertyDetailAfterReload: Int, propertyPosition: Int) {}

    open fun openPhoneScreen(propertyInfo: PropertyInfo, metricEntityEnum: MetricEntityEnum) {}

    open fun openStoryActivity(position: Int) {
    }

    open fun onSortBottomSheetOpened() {
    }

    open fun onAlertSelected() {
    }

    /**
     * By default this goes straight to manageAlert(); overrides that skip super lose that call.
     */
    open fun onManageAlertClicked() {
        manageAlert()
    }

    open fun onEmailAlreadyExist(email: String?) {
    }

    open fun openClassificationFilterBottomSheet() {
    }

    open fun onQuickFilterBottomSheetItemSelected(
        quickFilterEnum: QuickFilterEnum,
        selectedValues: String
    ) {

    }

    open fun onQuickFilterBottomSheetTileSelected(name: String?, quickFilterEnum: QuickFilterEnum) {

    }

    open fun onQuickFilterBottomSheetUnitChanged(name: String?, quickFilterEnum: QuickFilterEnum) {

    }

    open fun onQuickFilterBottomSheetResetValue(quickFilterEnum: QuickFilterEnum) {

    }

    open fun onQuickFilterBottomSheetShow(quickFilterEnum: QuickFilterEnum) {

    }

    open fun onQuickFilterBottomSheetDismiss(quickFilterEnum: QuickFilterEnum) {

    }

    open fun onAdClicked(adClick: String?, adModel: AdModel?) {
        // Handle ad click through view model
        if (adClick != null && adModel != null) {
            viewModel.performClick(adClick, adModel)
        }
    }

    open fun onFilterOpened() {
    }

    override fun onPopularAreaItemDataChanged(newData: HashMap<String, ArrayList<PopularAreaRangeItem>>?) {
    }

    open fun onViewedContactedBadgeClicked(
        propertyInfo: PropertyInfo,
        displayDate: String,
        position: Int
    ) {

    }

    open fun onPropertyClicked(
        totalCount: Int,
        propertyInfo: PropertyInfo,
        propertySearchQueryModel: PropertySearchQueryModel?
    ) {}

    open fun onPhoneClicked(
        propertyInfo: PropertyInfo?,
        position: PropertySearchQueryModel?,
        gaID: PageNamesEnum?
    ) {
    }

    open fun onPhoneViewed(
        propertyInfo: PropertyInfo?,
        position: PropertySearchQueryModel?,
        gaID: PageNamesEnum?
    ) {
    }

    override fun getStringById(resourceID: Int): String {
        // Resolved against the fragment's current context, so it depends on the fragment being
        // attached.
        return StringUtils.getStringFromId(context, resourceID)
    }

    open fun logLocationSelectionEvent() {
    }

    open fun logLocationSelectionOpenEvent() {

    }

    var index = 0
    var positionIntent: Intent? = null
    var position = 0
    var indexForFavListing: Int = 0
    protected var pullToRefresh: PullToRefreshView? = null
    var rlFragmentSearchResult: RelativeLayout? = null
    protected var saveTextTb: TextView? = null
    protected var tvSearchTitle: TextView? = null

    var delayRunnable: Runnable? = null
    var isResume: Boolean = false
    var isStoriesTapTargetShown: Boolean = false
    var isLoading: Boolean = false
    var adCurrentIndex = 5
    /**
     * Starts as true, meaning no pending position needs handling until something sets it to false.
     */
    var isPositionHandled: Boolean = true

    open fun logQuickFilterApplyEvent(filterName: String, section_name: String?) {
    }

    open fun logQuickFilterClickedEvent(pageSection: String) {
    }

    open fun logQuickFilterResetFromBottomSheetEvent(pageSection: String) {

    }

    open fun logAllFiltersClickEvent() {

    }

    open fun logClearAllFilterEvent() {

    }

    open fun logOnAgencySelectedEvent(selectedAgency: List<Agency>?, propertyVariant: GADataLayerEnums?) {

    }

    open fun onSwipeEvent(propertyInfo: PropertyInfo, index: Int, fatCardVariant: String, totalCard: Int) {
    }

    open fun logLastImageSwipe(propertyInfo: PropertyInfo, index: Int, totalCard: Int) {

    }

    open fun logMorePhotos(propertyInfo: PropertyInfo, index: Int, totalCard: Int) {

    }

}
