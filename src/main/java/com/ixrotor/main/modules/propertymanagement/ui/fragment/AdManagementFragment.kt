/*
 * Shows a user's listings in a sectioned list filtered by status tabs, above a horizontal strip of
 * summary widgets for package quota and listing stats. It also handles the per-listing actions the
 * list adapter reports: highlight, premium, sold or rented, republish, delete, edit, share, hide
 * and auto-renew. A tab change runs updateFilter and the inherited setFilter; a load first
 * resolves the user's subscription packages and only then asks the view model for listings.
 * Listings arrive in addPropertiesInAdapter, where per-SKU stats are fetched and merged into the
 * rows on the active and all tabs. Rows are addressed by section and position in the inherited
 * mPropertyInfoEntryArrayList, and the highlight and delete flows store that pair when the action
 * starts and read it again in later bottom-sheet callbacks.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment

import analyticsevents.ContentTypeEnum as AdActionContentType
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.base.AppViewModel as AppBaseViewModel
import com.ixrotor.main.bottomsheet.AutoRenewWarningBottomSheet
import com.ixrotor.main.bottomsheet.AutoRenewCallbackListener
import com.ixrotor.main.bottomsheet.RepublishListingBottomSheet
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.enums.ListingSource
import com.ixrotor.main.enums.ListingType
import com.ixrotor.main.modules.propertymanagement.ui.activity.AdActivity
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity
import com.ixrotor.main.modules.propertymanagement.ui.adapter.AdManagementAdapter
import com.ixrotor.main.modules.propertymanagement.ui.adapter.AdManagementWidgetsAdapter
import com.ixrotor.main.modules.propertymanagement.ui.adapter.AdManagementListener as AdWidgetsListener
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertyManagementViewModel
import com.ixrotor.main.utils.TooltipDialogHelper
import com.ixrotor.main.views.bottomsheets.DeletePropertyBottomSheet
import com.ixrotor.main.views.bottomsheets.DeletePropertyListener
import com.ixrotor.main.views.bottomsheets.HighlightConfirmBottomSheet
import com.ixrotor.main.views.bottomsheets.HighlightConfirmListener
import com.ixrotor.main.views.bottomsheets.HighlightPackagesBottomSheet
import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.MyAdLoadingActionEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.pm.interfaces.OnMyAdsTabSelector
import com.talrinia.pm.model.SubscriptionPackage
import com.talrinia.pm.parsers.PropertyInfoParserBase
import com.talrinia.pm.ui.adapters.AdManagementBaseAdapter
import com.talrinia.pm.ui.dialog.BottomSheetPropertyStatsRevision1
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.lamudi.gamoraid.R
import stats.model.PackageDetails
import stats.model.PropertyStats2
import stats.model.WidgetItem
import highlight.HighlightPackagesListener
import java.util.Locale
import com.talrinia.networking.R as NetworkingR

/**
 * Typed to PropertyManagementViewModel, so the many `viewModel as PropertyManagementViewModel`
 * casts below never change the type. The fragment passes itself as the listener to its adapters
 * and bottom sheets, so their button taps come back to the overrides in this class.
 */
class AdManagementFragment : AdManagementBaseFragment<PropertyManagementViewModel>(), AdManagementAdapter.AdActionListener,
        StatusBarStyleListener, HighlightPackagesListener, HighlightConfirmListener, DeletePropertyListener, AdWidgetsListener {

    /**
     * Status tab group; its checked-change listener is the only path from a tab press to a new
     * filter and reload.
     */
    private var rgAdStates: RadioGroup? = null
    /**
     * Lets the first check of the active tab trigger a load even though it is not a user press.
     * After that, the active tab reloads only when its button reports isPressed, so a check made
     * from code does not start a second load.
     */
    private var isDefaultTabCheckedAlready: Boolean = false
    /**
     * Container the top snackbars attach to in showTopSnackBar.
     */
    private var clSnackbar: CoordinatorLayout? = null
    /**
     * The widget strip (horRecyclerView) and its placeholder (cLayoutWidget holding
     * horizontalWidgetShimmer) are shown alternately by showHideWidgetRecShimmer, never both at
     * once.
     */
    private var horRecyclerView: RecyclerView? = null
    private var horizontalWidgetShimmer: ShimmerFrameLayout? = null
    /**
     * Placeholder for the listing list itself, started by showProgress and stopped by
     * hideProgress, separate from the widget placeholder.
     */
    private var loadingShimmer: ShimmerFrameLayout? = null
    private var cLayoutWidget: ConstraintLayout? = null
    /**
     * Row picked for highlighting, with -1 meaning none. It is set in onAdFeatureActionClick
     * before the package sheet opens and read in onHighlightConfirmClick once the request returns;
     * it is not cleared afterwards.
     */
    var highlightedSection = -1
    var highlightedPosition = -1
    /**
     * Row picked for deletion, with -1 meaning none. onPropertyDeleteClick sets it before opening
     * the delete sheet, and onDeletePropertyClick reads it when the user confirms.
     */
    var deletedSection = -1
    var deletedPosition = -1
    /**
     * Last listing sent for a sold or premium change; onObserve reads it to fill the failure
     * events for request codes 48 and 49.
     */
    private var selectedPropertyInfo: AdInfo? = null
    /**
     * Sheet references are kept so that later callbacks can toggle their loading state, dismiss
     * them or show them again.
     */
    private var highlightBottomSheet: HighlightPackagesBottomSheet? = null
    private var highlightConfirmBottomsheet: HighlightConfirmBottomSheet? = null
    private var deletePropertyBottomSheet: DeletePropertyBottomSheet? = null
    /**
     * Created once and bound to mItems. resetAdWidgetsAdapter clears that same list in place, so
     * the adapter keeps pointing at the live list.
     */
    private var widgetsRecAdapter: AdManagementWidgetsAdapter? = null
    private val mItems = ArrayList<WidgetItem>()
    /**
     * Status of the tab opened first. initUI overwrites it from the fragment arguments, and
     * onResume sends it with the page-view event.
     */
    var propertyTypesToLoad: String = PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE
    /**
     * Scoped to the host activity rather than this fragment, and used here only to log
     * subscription, highlight and republish events.
     */
    private val appBaseViewModel: AppBaseViewModel by activityViewModels { viewModelFactory }

    /**
     * Tells the base fragment which view model class to create for `viewModel`.
     */
    override fun getViewModel(): Class<PropertyManagementViewModel> {
        return PropertyManagementViewModel::class.java
    }

    /**
     * Details screen class handed to the opener in openPropertyDetails.
     */
    protected val propertyDetailsClass: Class<out PropertyDetailsActivity> = PropertyDetailsActivity::class.java

    /**
     * Builds the list adapter over the same sectioned list this fragment mutates, so in-place row
     * changes followed by a notify call are enough to redraw.
     */
    override fun getAdManagementAdapter(): AdManagementBaseAdapter {
        return AdManagementAdapter(viewModel, activity, mPropertyInfoEntryArrayList,
                this@AdManagementFragment)
    }

    /**
     * Only acts once initUI has bound loadingShimmer. Each of the three placeholder rows holds its
     * own stats-widget placeholder, and all three get the same visibility.
     */
    override fun showProgress() {
        if (loadingShimmer!=null) {
            loadingShimmer?.visibility = View.VISIBLE
            loadingShimmer?.startShimmer()

            // The stats widget shimmer of each row is shown only for the active and the all tab
            val status = viewModel.adStatus
            // The status decides the stats placeholder. For example, "active" or a null or empty
            // status (the all tab) gives VISIBLE, while any other status, such as the sold tab,
            // gives GONE.
            val showHideStatsWidget = status == PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE
            var view = loadingShimmer?.findViewById<View>(R.id.ll_shimmer_row_1)
            var statsWidgetShimmerView = view?.findViewById<View>(R.id.ll_stats_widget_shimmer)
            statsWidgetShimmerView?.visibility = if (showHideStatsWidget){
                View.VISIBLE
            }else if (status.isNullOrEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
            view = loadingShimmer?.findViewById(R.id.ll_shimmer_row_2)
            statsWidgetShimmerView = view?.findViewById(R.id.ll_stats_widget_shimmer)

            statsWidgetShimmerView?.visibility = if (showHideStatsWidget){
                View.VISIBLE
            }else if (status.isNullOrEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }

            view = loadingShimmer?.findViewById(R.id.ll_shimmer_row_3)
            statsWidgetShimmerView = view?.findViewById(R.id.ll_stats_widget_shimmer)
            statsWidgetShimmerView?.visibility = if (showHideStatsWidget){
                View.VISIBLE
            }else if (status.isNullOrEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }

    /**
     * Applies the launch tab status with an empty search key.
     */
    override fun initAdStatusToLoadOnLaunch() {
        setFilter(propertyTypesToLoad, "")
    }

    /**
     * Lowercased with Locale.ROOT so that the stored status, compared below against lowercase
     * constants, does not depend on the device's language rules.
     */
    override fun setAdStatus(adStatus: String) {
        viewModel.adStatus = adStatus.lowercase(Locale.ROOT)
    }

    /**
     * Wraps the view model's per-status error enum in an ErrorResponse for the base class.
     */
    override fun getErrorResponseByPropertyType(): ErrorResponse {
        return ErrorResponse.Builder(viewModel.errorEnumByPropertyType).build()
    }

    /**
     * Pattern for section header dates: two-digit day, abbreviated month name and four-digit year,
     * separated by spaces.
     */
    override fun getHeaderDateFormat(): String {
        return "dd MMM yyyy"
    }

    /**
     * Clears the list first, then waits for the package lookup before requesting listings. The
     * Boolean passed to the callback is ignored, so the request goes out whenever the callback
     * fires, including a legacy success with null data; if either package call never reports
     * SUCCESS, no listings are requested.
     */
    override fun loadPropertiesWithProgressBar() {
        resetPropertiesAdapter()
        initUserSubscriptionPackages { aBoolean ->
            viewModel.processServerRequest(isDrafts)
        }
    }

    /**
     * Combo packages are tried first. Only a successful but null or empty combo result falls back
     * to legacy packages, and a non-success status from either call leaves the callback uncalled.
     */
    private fun initUserSubscriptionPackages(callback: (Boolean) -> Unit) {
        viewModel.loadUserComboPackages().observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Status.SUCCESS) {
                // Stored even when empty; onPullToRefresh later reads this value to decide whether
                // a refresh may go to the server.
                viewModel.userComboPackages = resource.data
                if (!resource.data.isNullOrEmpty()) {
                    callback(true)
                } else {
                    // No combo packages: fall back to the legacy subscription packages
                    viewModel.loadLegacySubscriptionPackages().observe(viewLifecycleOwner) { legacyResource ->
                        if (legacyResource?.status == Status.SUCCESS) {
                            callback(legacyResource.data != null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties the widget items in place and redraws, leaving the strip blank until new quota or
     * stats data is pushed into the adapter.
     */
    private fun resetAdWidgetsAdapter() {
        mItems.clear()
        widgetsRecAdapter?.notifyDataSetChanged()

    }
    /**
     * The layout manager is set on every call, but the adapter is built only once, so any state it
     * holds survives repeated calls.
     */
    private fun initAdWidgetsAdapter(){
        horRecyclerView?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        if (widgetsRecAdapter==null){
            widgetsRecAdapter = AdManagementWidgetsAdapter(mItems, this)
        }
        horRecyclerView?.adapter = widgetsRecAdapter
    }

    /**
     * Runs only while viewModel.page is at most 2; later pages leave the widgets alone. If package
     * details are cached and either stats are cached or the tab is not active, the placeholder is
     * hidden at once and the data is re-applied. Otherwise the adapter is attached and the
     * placeholder shown while loading. The first branch skips initAdWidgetsAdapter, so it relies
     * on an adapter attached by an earlier call.
     */
    override fun setUpAdWidgetsUI(isRefreshData:Boolean) {
        val isFirstPage = (viewModel).page <= 2
        if (isFirstPage) {
            if ((viewModel).packageDetails.value != null && ((viewModel).statsResponse.value != null || PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE != (viewModel).adStatus))
            {
                showHideWidgetRecShimmer(false)
                resetAdWidgetsAdapter()
                loadAdWidgetsDataIfRequired(isRefreshData)
            }
            else {
                initAdWidgetsAdapter()
                showHideWidgetRecShimmer(true)
                resetAdWidgetsAdapter()
                loadAdWidgetsDataIfRequired(isRefreshData)
            }
        }

    }

    /**
     * Package summary is loaded first; its handler then chains into the stats load through
     * loadAdStatData.
     */
    private fun loadAdWidgetsDataIfRequired(isRefreshData:Boolean) {
        loadUserPackageSummary(isRefreshData)
    }

    /**
     * Offline, the placeholder and the strip are both hidden and nothing is requested. With cached
     * package details, the quota widget is refreshed after a 200 ms delay instead of refetching. A
     * SUCCESS with null data does nothing further, so in that case the placeholder stays up.
     */
    private fun loadUserPackageSummary(isRefreshData:Boolean) {
        if (viewModel.isConnectedToInternet()) {
            if ((viewModel).packageDetails.value==null) {
                val data = viewModel.packagesSummary
                data.observe(viewLifecycleOwner) { resource: Resource<PackageDetails>? ->
                    if (resource?.status == Status.SUCCESS) {
                        if (resource.data != null) {
                            (viewModel).packageDetails.setValue(resource.data)
                            onUserPackagesDetailRecieved(isRefreshData)
                        }
                    } else {
                        //Any other status shows the quota widget without data
                        widgetsRecAdapter?.updateQuotaCreditWidgetNoData()
                        // Stats still load after a package failure, so the seller stats widget can
                        // appear even without quota data.
                        loadAdStatData(isRefreshData)
                    }
                }
            } else {
                //Package details are cached, refresh the widgets after a short delay
                Handler().postDelayed({
                    onUserPackagesDetailRecieved(isRefreshData)
                }, 200)
            }
        } else {
            showHideWidgetRecShimmer(false)
            horRecyclerView?.visibility = View.GONE
        }
    }

    /**
     * Skipped entirely once the fragment is detached. Stats are fetched only on the active tab and
     * only when this is not a refresh; every other case just hides the placeholder. A cached
     * statsResponse is reused without a new request.
     */
    private fun loadAdStatData(isRefreshData:Boolean) {
        if (isAdded) {
            if (PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE == (viewModel).adStatus && !isRefreshData) {
                if ((viewModel as PropertyManagementViewModel).statsResponse.value==null){
                    val data = viewModel.getListingStats(context)
                    data.observe(viewLifecycleOwner) { resource: Resource<PropertyStats2>? ->
                        if (resource?.status == Status.SUCCESS) {
                            if (resource.data != null) {
                                (viewModel).statsResponse.setValue(resource.data)
                                // On any non-success status the view model fills statsResponse
                                // with placeholder chart points, so the widget still draws a
                                // chart.
                                onListingStatsDataRecieved()
                            }
                        } else {
                            (viewModel as PropertyManagementViewModel).populateDummyChartDataPoints((viewModel as PropertyManagementViewModel).statsResponse)
                            onListingStatsDataRecieved()
                        }
                    }
                } else{
                    onListingStatsDataRecieved()
                }
            } else {
                showHideWidgetRecShimmer(false)
            }
        }
    }


    /**
     * Pushes whatever stats are cached into the widget strip, then always hides the placeholder,
     * even when there is no data.
     */
    private fun onListingStatsDataRecieved() {
        val data = (viewModel).statsResponse.value
        if (data!=null) {
            widgetsRecAdapter?.updateSellersDashboardStatsData(data)
        }
        showHideWidgetRecShimmer(false)
    }

    /**
     * The quota widget is updated before stats are requested, so it is filled even if the stats
     * call fails or is skipped.
     */
    private fun onUserPackagesDetailRecieved(isRefreshData:Boolean) {
        widgetsRecAdapter?.updateQuotaCreditWidgetData((viewModel).packageDetails.value)
        loadAdStatData(isRefreshData)
    }

    /**
     * `show` swaps the placeholder and the real strip: true shows the placeholder container and
     * hides the list; false stops the animation, hides the container and shows the list.
     */
    fun showHideWidgetRecShimmer(show:Boolean){
        if (show) {
            horizontalWidgetShimmer?.visibility = View.VISIBLE
            cLayoutWidget?.visibility = View.VISIBLE
            horRecyclerView?.visibility = View.GONE
            horizontalWidgetShimmer?.startShimmer()

        }
        else {
            horizontalWidgetShimmer?.stopShimmer()
            horizontalWidgetShimmer?.visibility = View.GONE
            cLayoutWidget?.visibility = View.GONE
            horRecyclerView?.visibility = View.VISIBLE
        }

    }

    /**
     * Fetches stats for every loaded listing as one map keyed by SKU, and merges it into the rows
     * through resetLeadsDataOnUI(false). The per-row stats placeholder is switched off after any
     * response, whatever its status.
     */
    private fun initListingsStatsCall() {
        (adManagementAdapter as AdManagementAdapter).showHideStatsShimmer(true)
        (viewModel as PropertyManagementViewModel).getListingStatsList(context).observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Status.SUCCESS) {
                // With a SUCCESS but null map, the previously stored stats and the zeroed row
                // counts stay as they are.
                if (resource.data != null) {
                    (viewModel as PropertyManagementViewModel).statsResponseList.value = resource.data
                    resetLeadsDataOnUI(false)
                }
            } else if (resource?.status == Status.ERROR) {
            } else {
                Status.NO_INTERNET
            }
            (adManagementAdapter as AdManagementAdapter).showHideStatsShimmer(false)
        }
    }

    /**
     * With reset true, every row's lead and view counts go to 0. With false, rows whose SKU is a
     * key in the stats map take that entry's stats and counts; for example, an entry with
     * totalLeads "7" and propertyViews "30" gives counts 7 and 30, and StringUtils.toInt is given
     * 0 as its fallback. Rows without a SKU or without a map entry keep their values.
     */
    private fun resetLeadsDataOnUI(reset: Boolean) {
        if (mPropertyInfoEntryArrayList==null){
            return
        }
        for (section in mPropertyInfoEntryArrayList.indices) {
            for (position in mPropertyInfoEntryArrayList[section].value.indices) {
                if (!reset) {
                    if (mPropertyInfoEntryArrayList[section].value[position].sku != null) {
                        val statMap = (viewModel as PropertyManagementViewModel).statsResponseList.value
                        if (statMap != null && statMap.containsKey(mPropertyInfoEntryArrayList[section].value[position].sku)) {
                            val stat = statMap[mPropertyInfoEntryArrayList[section].value[position].sku]
                            mPropertyInfoEntryArrayList[section].value[position].propertyStats = stat
                            mPropertyInfoEntryArrayList[section].value[position].setAdLeadsCount(StringUtils.toInt(stat?.totalLeads, 0))
                            mPropertyInfoEntryArrayList[section].value[position].setAdViewsCount(StringUtils.toInt(stat?.propertyViews, 0))

                        }
                    }
                } else {
                    mPropertyInfoEntryArrayList[section].value[position].setAdLeadsCount(0)
                    mPropertyInfoEntryArrayList[section].value[position].setAdViewsCount(0)
                }
            }
        }
        // One full redraw after the whole pass instead of a notify call per row.
        adManagementAdapter.notifyDataSetChanged()
    }

    // HighlightPackages
    override fun onBuyNowClick(listingID: String) {
        // Closes the package sheet before leaving for the subscription page, which is opened with
        // a webview=1 query parameter and request code 215.
        highlightBottomSheet?.dismiss()
        appBaseViewModel.logMySubscriptionOpenEvent(InteractedFromEnums.HIGHLIGHT_BOTTOM_SHEET.interactedFrom, viewModel.commaSeperatedHighlightPackages, listingID, null)
        MySubscriptionActivity.open(this, getString(R.string.lbl_nav_my_subscription),
                getString(R.string.STR_USER_SUBSCRIPTION_URL) + "?webview=1", 215)
    }

    /**
     * Moves from the package picker to a confirmation sheet for the chosen package. The picker is
     * only dismissed, not cleared, so onConfirmBottomsheetClose can show it again.
     */
    override fun onHighlightClick(subscriptionPackage: SubscriptionPackage, listingID: String, isPopular: Boolean) {
        highlightBottomSheet?.dismiss()
        appBaseViewModel.logHighlightButtonPressedEvent(subscriptionPackage.highlightDuration.toString(), listingID, viewModel.commaSeperatedHighlightPackages, InteractedFromEnums.HIGHLIGHT_BOTTOM_SHEET.interactedFrom)
        highlightConfirmBottomsheet = context?.let { HighlightConfirmBottomSheet(it, this, subscriptionPackage, listingID, isPopular) }
        highlightConfirmBottomsheet?.show()
    }

    /**
     * Uses highlightedSection and highlightedPosition stored by onAdFeatureActionClick. The
     * confirmation sheet is set to loading before the request and dismissed once any response
     * arrives.
     */
    override fun onHighlightConfirmClick(packageToApply: SubscriptionPackage, listingID: String) {
        highlightConfirmBottomsheet?.toggleLoading(true)
        if (highlightedSection >= 0 && highlightedSection <= mPropertyInfoEntryArrayList.size && highlightedPosition >= 0 && highlightedPosition <= mPropertyInfoEntryArrayList[highlightedSection].value.size) {
            (viewModel as PropertyManagementViewModel).highlightProperty(packageToApply.highlightDuration, listingID).observe(viewLifecycleOwner) { resource ->
                highlightConfirmBottomsheet?.toggleLoading(false)
                highlightConfirmBottomsheet?.dismiss()
                if (resource.status == Status.SUCCESS && highlightedSection>=0 && highlightedPosition>=0) {
                    // Indices are checked again with strict limits after the response, because the
                    // list may have been reloaded while the request was running.
                    if (highlightedSection < mPropertyInfoEntryArrayList.size && highlightedPosition < mPropertyInfoEntryArrayList[highlightedSection].value.size) {
                        // The row's product alias is edited in place: both language labels become
                        // HIGHLIGHTED_PRODUCT, and expiry is derived from the package's duration
                        // through SubscriptionPackage.calculateExpiry. Only that row is redrawn.
                        val propertyAlias = mPropertyInfoEntryArrayList[highlightedSection].value[highlightedPosition].adProduct.adProductAlias
                        propertyAlias.setLang1(HIGHLIGHTED_PRODUCT)
                        propertyAlias.setLang2(HIGHLIGHTED_PRODUCT)
                        propertyAlias.setHighlightExpiry(SubscriptionPackage.calculateExpiry(packageToApply.highlightDuration))
                        propertyAlias.setHighlightDuration(packageToApply.highlightDuration)
                        adManagementAdapter.notifySectionItemChanged(highlightedSection, highlightedPosition)
                        (viewModel as PropertyManagementViewModel).logHighlightConfirmEvent(mPropertyInfoEntryArrayList[highlightedSection].value[highlightedPosition],
                                packageToApply.highlightDuration, GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value, null, null)
                    }
                }else{
                    // On failure, the server code and message are logged, and the message, when
                    // present, appears as a red top snackbar.
                    if (highlightedSection>=0 && highlightedSection <= mPropertyInfoEntryArrayList.size && highlightedPosition>=0 && highlightedPosition <= mPropertyInfoEntryArrayList[highlightedSection].value.size ){
                        (viewModel as PropertyManagementViewModel).logHighlightConfirmEvent(mPropertyInfoEntryArrayList[highlightedSection].value[highlightedPosition],
                                packageToApply.highlightDuration, GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value, resource.code.toString(), resource.message)
                        resource.message?.let { it1 -> showTopSnackBar(it1, NetworkingR.color.red) }
                    }
                }
            }
        }
    }

    /**
     * Delete Property
     */
    override fun onDeletePropertyClick() {
        // The loading state is set before the stored indices are checked, so an out-of-range pair
        // sends no request.
        deletePropertyBottomSheet?.toggleLoading(true)
        if (deletedSection >= 0 && deletedSection < mPropertyInfoEntryArrayList.size) {
            if (deletedPosition >= 0 && deletedPosition < mPropertyInfoEntryArrayList[deletedSection].value.size) {
                // Passes the row picked in onPropertyDeleteClick to the inherited deleteProperty,
                // with 14 as its request code.
                deleteProperty(deletedSection, deletedPosition, null, 14)
            }
        }
    }

    /**
     * The row is not removed from the list. It is marked inactive with its loading state cleared
     * and then redrawn; onActivityResult also calls this with -1 for the last argument.
     */
    override fun onPropertyDeleted(message: String, section: Int, position: Int, percentSoldRented: Int) {
        if (section >= 0 && section < mPropertyInfoEntryArrayList.size && position >= 0 && position < mPropertyInfoEntryArrayList[section].value.size) {
            showSnackBar(message, NetworkingR.color.colorPrimary, Gravity.BOTTOM)
            val adInfo = mPropertyInfoEntryArrayList[section].value[position]
            adInfo.setStatus(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE)
            adInfo.setApiStatus(ApiStatusEnum.INACTIVE)
            adInfo.setMyAdLoadingActionEnum(MyAdLoadingActionEnum.NONE)
            adManagementAdapter.notifySectionItemChanged(section, position)
        }
    }

    /**
     * Applies the same inactive status and cleared loading state as onPropertyDeleted, but shows
     * no message.
     */
    override fun handleDeleteError(section: Int, position: Int) {
        if (section >= 0 && section < mPropertyInfoEntryArrayList.size && position >= 0 && position < mPropertyInfoEntryArrayList[section].value.size) {
            val info = mPropertyInfoEntryArrayList[section].value[position]
            info.setStatus(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE)
            info.setApiStatus(ApiStatusEnum.INACTIVE)
            info.setMyAdLoadingActionEnum(MyAdLoadingActionEnum.NONE)
            adManagementAdapter.notifySectionItemChanged(section, position)
        }
    }

    /**
     * A listing counts as COMBO when postedIn contains either of the two ListingSource values, and
     * LEGACY otherwise. A null adInfo or postedIn gives LEGACY.
     */
    override fun logDeletePropertyEvent(adInfo: AdInfo?, listingID: String?, adState: String?, interactedFrom: String?) {
        val listingSrouce: ListingType = if (adInfo?.postedIn?.contains(ListingSource.OLX.value) == true) {
            ListingType.COMBO
        } else if (adInfo?.postedIn?.contains(ListingSource.MYP.value) == true) {
            ListingType.COMBO
        } else {
            ListingType.LEGACY
        }
        viewModel.logDeleteAdConfirmEvent(adInfo, listingSrouce.value, listingID, adState, interactedFrom)
    }

    /**
     * Clears the delete sheet's loading state before dismissing it.
     */
    override fun hideBottomsheet() {
        deletePropertyBottomSheet?.toggleLoading(false)
        deletePropertyBottomSheet?.dismiss()
    }

    /**
     * Only logs the menu tap, with the row's id and the current tab status; the menu itself is
     * handled elsewhere.
     */
    override fun onMoreActionsButtonClicked(section: Int, position: Int) {
        if (section >= 0 && section < mPropertyInfoEntryArrayList.size && position >= 0 && position < mPropertyInfoEntryArrayList[section].value.size) {
            viewModel.logAdActionMenuTapped(mPropertyInfoEntryArrayList[section].value[position]?.propertyId, (viewModel as PropertyManagementViewModel).adStatus)
        }
    }

    /**
     * The flag is true only when an auto-renewal record exists and is currently disabled. For
     * example, a null record gives false, and an enabled record gives false. Every sheet response,
     * success or not, redraws all sections.
     */
    override fun onAutoRenewChanged(propertyInfo: AdInfo) {
        if (activity != null) {
            val autoRenewal = propertyInfo.autoRenewal
            val autoRenewEnabled = autoRenewal != null && !autoRenewal.isEnabled
            val adId = propertyInfo.propertyId
            AutoRenewWarningBottomSheet.openAutoRenewWarningBottomSheet(childFragmentManager, autoRenewEnabled, adId, object : AutoRenewCallbackListener {
                override fun onApiCallResponse(isSuccess: Boolean, isAutoRenewEnabled: Boolean) {
                adManagementAdapter.notifyAllSectionsDataSetChanged()
                }
            })
        }
    }

    /**
     * Invalid indices return before super, so neither the edit screen nor the two events fire.
     */
    override fun onPropertyEditClick(section: Int, position: Int) {
        if (section < 0 || section >= mPropertyInfoEntryArrayList.size || position < 0 || position >= mPropertyInfoEntryArrayList[section].value.size) {
            return
        }
        super.onPropertyEditClick(section, position)
        viewModel.logEditPropertyEvent(mPropertyInfoEntryArrayList[section].value[position], InteractedFromEnums.MY_PROPERTIES.interactedFrom)
        viewModel.logEditScreenviewEvent(FirebaseEventsEnums.POST_AD_SCREEN.value, GADataLayerEnums.MY_PROPERTIES.value, mPropertyInfoEntryArrayList[section].value[position])
    }

    /**
     * Logging reads the row after super has handled the share.
     */
    override fun onPropertyShareClick(section: Int, position: Int) {
        super.onPropertyShareClick(section, position)
        viewModel.logSharePropertyEvent(mPropertyInfoEntryArrayList[section].value[position], InteractedFromEnums.MY_PROPERTIES.interactedFrom)
    }

    /**
     * Logging reads the row after super has handled the show or hide action.
     */
    override fun onPropertyShowHideClick(section: Int, position: Int) {
        super.onPropertyShowHideClick(section, position)
        viewModel.logHidePropertyEvent(mPropertyInfoEntryArrayList[section].value[position], InteractedFromEnums.MY_PROPERTIES.interactedFrom)
    }

    /**
     * An empty PropertyStats is only the fallback; openAdStatsBottomSheet prefers stats already
     * merged into the row by resetLeadsDataOnUI.
     */
    override fun onLeadDropDownbClick(adInfo: AdInfo) {
        openAdStatsBottomSheet(adInfo, PropertyStats())
    }


    /**
     * Stops only the list placeholder; the widget placeholder is controlled separately through
     * showHideWidgetRecShimmer.
     */
    override fun hideProgress() {

        loadingShimmer?.stopShimmer()
        loadingShimmer?.visibility = View.GONE

    }

    /**
     * Skipped when the fragment has no activity. Otherwise the snackbar attaches to clSnackbar at
     * the top of the screen.
     */
    override fun showTopSnackBar(message: String, color: Int) {
        if (activity != null) {
            AppAlerts.showSnackBarWithoutAction(clSnackbar, activity, message, color, Gravity.TOP)
        }
    }

    /**
     * After the base adds the page, every row's counts are zeroed, including rows from earlier
     * pages. On the active tab or the all tab (empty status) the stats map is then refetched and
     * merged back; other tabs just hide the per-row stats placeholder.
     */
    override fun addPropertiesInAdapter(encasedItems: ArrayListWithTotalResultCount<AdInfo>, propertiesList: MutableList<AdInfo>?, showTab: Boolean, shouldGiveCallbackToParent: Boolean) {
        super.addPropertiesInAdapter(encasedItems, propertiesList, showTab, shouldGiveCallbackToParent)
        updateAdsCounter()
        resetLeadsDataOnUI(true)
        val status = viewModel.adStatus
        if (PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE == status || "" == status) {
            initListingsStatsCall()
        } else {
            (adManagementAdapter as AdManagementAdapter).showHideStatsShimmer(false)
        }
    }

    /**
     * Copies the base's total result count into the view model before the adapter redraws its
     * counter.
     */
    private fun updateAdsCounter() {
        viewModel.adsCounter = mTotalResults
        (adManagementAdapter as AdManagementAdapter).updateAdsCounter()
    }

    /**
     * Featured
     */
    override fun onAdFeatureActionClick(isFeatured: Boolean, section: Int, position: Int) {
        // Items that can be highlighted go to the package picker, with their indices stored for
        // onHighlightConfirmClick; all other items go to the premium confirmation dialog.
        if (mPropertyInfoEntryArrayList.isNullOrEmpty() || (section < 0 || section > mPropertyInfoEntryArrayList.size) || (position < 0 || position > mPropertyInfoEntryArrayList[section].value.size)) {
            return
        }
        // A null section or row at that index ends the call.
        val propertyInfo = mPropertyInfoEntryArrayList[section]?.value?.get(position) ?: return
        if (isHighlightAbleProperty(propertyInfo)) {
            highlightedSection = section
            highlightedPosition = position
            startHighlightFlow(propertyInfo)
        } else {
            startPremiumFlow(isFeatured, section, position, propertyInfo)
        }
    }

    /**
     * The highlight-or-premium decision belongs entirely to the view model.
     */
    private fun isHighlightAbleProperty(adInfo: AdInfo?): Boolean {
        return viewModel.isHighlightAbleProperty(adInfo)
    }

    /**
     * Closing the confirmation returns to the package picker instance kept from
     * startHighlightFlow.
     */
    override fun onConfirmBottomsheetClose() {
        highlightConfirmBottomsheet?.dismiss()
        highlightBottomSheet?.show()
    }

    /**
     * A successful republish removes the row from this list and shows a success snackbar; a
     * failure only shows an error snackbar. The event is logged when the sheet opens, before any
     * result.
     */
    override fun onAdRepublishListing(section: Int, position: Int) {
        if (mPropertyInfoEntryArrayList.isNullOrEmpty() || (section < 0 || section > mPropertyInfoEntryArrayList.size) || (position < 0 || position > mPropertyInfoEntryArrayList[section].value.size)) {
            return
        }
        val adInfo = mPropertyInfoEntryArrayList[section]?.value?.get(position) ?: return
        val activity = activity
        if (activity != null) {
            appBaseViewModel.logRepublishEvent(adInfo, GADataLayerEnums.MY_PROPERTIES.value, viewModel.adStatus)
            val status = viewModel.adStatus
            RepublishListingBottomSheet.openRepublishListingBottomSheet(adInfo, status, childFragmentManager, object : RepublishListingBottomSheet.RepublishCallback {
                override fun onApiCallResponse(success: Boolean) {
                    if (success) {
                        removePropertyFromList(section, position)
                        AppAlerts.showDefaultSnackBar(binding!!.root, getString(R.string.rebublished_successfullly))
                    } else {
                        AppAlerts.showDefaultSnackBar(binding!!.root, getString(R.string.error_failed_to_republish))
                    }
                }
            })
        }
    }

    /**
     * The title depends on isFeatured: true asks to make the listing premium, false asks to remove
     * featured status. The event is logged when the dialog opens, whether or not the user
     * confirms.
     */
    private fun startPremiumFlow(isFeatured: Boolean, section: Int, position: Int, propertyInfo: AdInfo) {
        val confirmationDialog = ConfirmationDialog(activity, getString(if (isFeatured) R.string.premium_confirmation_title else R.string.title_remove_featured_status), object : ConfirmationDialog.ConfirmationDialogCallBack {
            override fun onDialogPositiveButtonResponse() {
                confirmMarkFeatured(isFeatured, section, position, propertyInfo)
            }

            override fun onDialogNegativeButton() {
                // no-op
            }
        })
        confirmationDialog.show()
        viewModel.logAdActionEvent(AdActionContentType.CONTENT_TYPE_PREMIUM.value, propertyInfo, null)
    }

    /**
     * Application-specific method to show highlight package bottom sheet
     */
    private fun startHighlightFlow(propertyInfo: AdInfo?) {
        // The sheet is shown before packages are set, so setHighlightPackagesToBottomSheet can
        // fill a sheet that is already open, either at once from cache or when the fetch returns.
        viewModel.logHighlightCTATapEvent(propertyInfo)
        openHighlightBottomSheet(propertyInfo)
        setHighlightPackagesToBottomSheet()
    }

    /**
     * Application-specific method to open,initialize and show bottom sheet for Highlight Package
     */
    private fun openHighlightBottomSheet(propertyInfo: AdInfo?) {
        // `propertyInfo!!` throws on null; the only caller passes a row already checked non-null
        // in onAdFeatureActionClick. With no activity, the sheet reference becomes null and
        // nothing is shown.
        val activity = activity
        highlightBottomSheet = if (activity != null) HighlightPackagesBottomSheet(activity, propertyInfo!!, viewModel.preferenceHandler.language, this, true) else null
        highlightBottomSheet?.show()
    }

    /**
     * Packages are fetched only while highlightPackages is null; later openings reuse the stored
     * list. A successful fetch with null data still passes the current highlightPackages to the
     * sheet, and an error shows its message as a red top snackbar.
     */
    private fun setHighlightPackagesToBottomSheet() {
        if ((viewModel as PropertyManagementViewModel).highlightPackages == null) {
            viewModel.fetchComboPackages().observe(viewLifecycleOwner) { packageResource ->
                if (packageResource.status == Status.SUCCESS) {
                    val data = packageResource.data
                    if (data != null) {
                        (viewModel as PropertyManagementViewModel).getHighlightPackagesOrAddDummy(data)
                    }
                    highlightBottomSheet?.setPackagesData((viewModel as PropertyManagementViewModel).highlightPackages)
                } else if (packageResource.status == Status.ERROR) {
                    val message = packageResource.message
                    message?.let { showTopSnackBar(it, NetworkingR.color.red) }
                }
            }
        } else {
            if ((viewModel as PropertyManagementViewModel).highlightPackages != null) {
                highlightBottomSheet?.setPackagesData((viewModel as PropertyManagementViewModel).highlightPackages)
            }
        }
    }

    /**
     * Shows the auto-renew tooltip anchored to the tapped view, tied to the view lifecycle.
     */
    override fun showAutoRenewToolTipDialog(anchorView: View) {
        val context = context
        val msg = getString(R.string.msg_auto_renew_tooltip)
        TooltipDialogHelper.showToolTipDialog(context, anchorView, msg, viewLifecycleOwner)
    }

    /**
     * An explicit INTERACTED_FROM_KEY argument wins. Otherwise, if the view model recognises the
     * DEEP_LINK_URI argument as a push-notification link, the push source value is used; otherwise
     * the page-view name is used.
     */
    val firebaseScreenName: String
        get() {
            val name = arguments?.getString(INTERACTED_FROM_KEY)
            return if (name != null) {
                name
            } else {
                val isFromOneSignalMyPropertyDeeplink = (viewModel as PropertyManagementViewModel).isFromOneSignalMyPropertyDeeplink(arguments?.getParcelable<Uri>(DEEP_LINK_URI))
                if (isFromOneSignalMyPropertyDeeplink) {
                    GADataLayerEnums.SELLER_PUSH_NOTIFICATION.value
                } else {
                    PageNamesEnum.PAGE_VIEW_MY_PROPERTIES.value
                }
            }
        }

    /**
     * The title follows the listing's purpose: for_sale gives the sold title, and any other
     * purpose gives the rented title. Confirming calls confirmMarkAsSoldRented, and the event is
     * logged when the dialog opens.
     */
    override fun onAdMarkSoldRented(section: Int, position: Int) {
        if (mPropertyInfoEntryArrayList.isNullOrEmpty() || (section < 0 || section > mPropertyInfoEntryArrayList.size) || (position < 0 || position > mPropertyInfoEntryArrayList[section].value.size)) {
            return
        }
        val adInfo = mPropertyInfoEntryArrayList[section]?.value?.get(position) ?: return
        val titleId = if (PurposeEnum.for_sale.id == adInfo.purposeId) R.string.sold_confirmation_title else R.string.rented_confirmation_title
        val confirmationDialog = ConfirmationDialog(activity, getString(titleId), object : ConfirmationDialog.ConfirmationDialogCallBack {
            override fun onDialogPositiveButtonResponse() {
                confirmMarkAsSoldRented(section, position, adInfo)
            }

            override fun onDialogNegativeButton() {
                // no-op
            }
        })
        confirmationDialog.show()
        viewModel.logAdActionEvent(AdActionContentType.CONTENT_TYPE_SOLD_RENTED.value, adInfo, null)
    }

    /**
     * Converts the numeric stats into the string fields PropertyStats uses, and passes a null
     * adInfo so openAdStatsBottomSheet uses these converted stats.
     */
    override fun onLeadIconClick(stats: PropertyStats2) {
        val propertyStats = PropertyStats()
        stats?.let {
            propertyStats.propertyViews = stats.totalViews.toString()
            propertyStats.totalLeads = stats.totalLeads.toString()
            propertyStats.emailLeads = stats.totalLeadCountEmail.toString()
            propertyStats.phoneLeads = stats.totalLeadCountPhone.toString()
            propertyStats.smsLeads = stats.totalLeadCountSms.toString()
            propertyStats.whatsappLeads = stats.totalLeadCountWhatsapp.toString()
            openAdStatsBottomSheet(null, propertyStats)
        }
    }

    /**
     * Does nothing when detached. Stats stored on the row take precedence over the `stats`
     * argument; for example, onLeadDropDownbClick's empty fallback is used only when the row has
     * no propertyStats.
     */
    fun openAdStatsBottomSheet(adInfo: AdInfo?, stats: PropertyStats?) {
        if (isAdded && context != null) {
            val mStats = if (adInfo != null && adInfo.propertyStats != null) adInfo.propertyStats else stats
            BottomSheetPropertyStatsRevision1(requireContext(), adInfo, mStats,
                    viewModel.preferenceHandler.language, viewModel.preferenceHandler, viewModel.isShowLocationOnCardByModel,
                    viewModel.mapBoxStaticImageGenerator, (viewModel as PropertyManagementViewModel).imagePriorityAPITypesEnum).show()
        }
    }

    /**
     * The row shows the status-update loading state until any response arrives, then returns to
     * NONE. The status sent is PROPERTY_STATUS_SOLD lowercased with the default locale, and
     * selectedPropertyInfo is kept for failure logging in onObserve.
     */
    private fun confirmMarkAsSoldRented(section: Int, position: Int, propertyInfo: AdInfo) {
        selectedPropertyInfo = propertyInfo
        propertyInfo.setMyAdLoadingActionEnum(MyAdLoadingActionEnum.STATUS_UPDATE)
        adManagementAdapter.notifySectionItemChanged(section, position)
        viewModel.updateAdStatus(propertyInfo.propertyId, PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD.toString().lowercase(Locale.getDefault())).observe(viewLifecycleOwner) { booleanResource ->
            propertyInfo.setMyAdLoadingActionEnum(MyAdLoadingActionEnum.NONE)
            adManagementAdapter.notifySectionItemChanged(section, position)
        }
    }


    /**
     * isPremiumEdit picks both the row's loading state (FEATURED or FEATURED_REMOVE) and the
     * product flag (PREMIUM_FLAG or BASIC_FLAG). Request code 49 is the code onObserve matches for
     * its premium failure event, and the loading state clears on any response.
     */
    fun confirmMarkFeatured(isPremiumEdit: Boolean, section: Int, position: Int, propertyInfo: AdInfo) {
        selectedPropertyInfo = propertyInfo
        val action = if (isPremiumEdit) MyAdLoadingActionEnum.FEATURED else MyAdLoadingActionEnum.FEATURED_REMOVE
        propertyInfo.setMyAdLoadingActionEnum(action)
        adManagementAdapter.notifySectionItemChanged(section, position)
        Logger.e(TAG, propertyInfo.propertyId)
        (viewModel as PropertyManagementViewModel)
                .makeProduct(propertyInfo.propertyId, "", 49, null, if (isPremiumEdit) PREMIUM_FLAG else BASIC_FLAG).observe(viewLifecycleOwner) { booleanResource ->
                    propertyInfo.setMyAdLoadingActionEnum(MyAdLoadingActionEnum.NONE)
                    adManagementAdapter.notifySectionItemChanged(section, position)
                }
    }

    /**
     * Stores the row for onDeletePropertyClick before showing the sheet. The sheet's flag uses the
     * same two-source test as logDeletePropertyEvent, and the delete event is logged even when no
     * context is available to show the sheet.
     */
    override fun onPropertyDeleteClick(section: Int, position: Int) {
        if (section >= 0 && section < mPropertyInfoEntryArrayList.size && position >= 0 && position < mPropertyInfoEntryArrayList[section].value.size) {
            deletedSection = section
            deletedPosition = position
            val adInfo = mPropertyInfoEntryArrayList[section].value[position]
            if (context != null) {
                val isOlx = (adInfo.postedIn?.contains(ListingSource.OLX.value) == true
                        || adInfo.postedIn?.contains(ListingSource.MYP.value) == true)
                deletePropertyBottomSheet = DeletePropertyBottomSheet(requireContext(), adInfo,
                        viewModel.preferenceHandler.language, isOlx, this)
                deletePropertyBottomSheet!!.show()
            }
            viewModel.logDeletePropertyEvent(adInfo, InteractedFromEnums.MY_PROPERTIES.interactedFrom)
        }
    }

    /**
     * Runs on every resume. Each query parameter of the activity's launch URI is copied into the
     * event bundle under its own name, the current tab status is added, and the page-view event is
     * published.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        val deepLinkUri = activity?.intent?.data
        if (deepLinkUri != null && activity?.intent?.data!!.queryParameterNames.isNotEmpty()) {
            val queryParameter = activity?.intent?.data!!.queryParameterNames
            for (key in queryParameter) {
                val value = activity?.intent?.data!!.getQueryParameter(key)
                bundle.putString(key, value)
            }
        }
        bundle.putString(GADataLayerEnums.MY_PROPERTIES_TAB.value, propertyTypesToLoad)
        viewModel.publishOnBoardingEvent(firebaseScreenName, PageNamesEnum.PAGE_VIEW_MY_PROPERTIES, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PROPERTY_INFO_KEY = "propertyInfo"
        // REQUEST_CODE_PROPERTY_DETAIL is the one used by openPropertyDetails. Results for that
        // code are handled only here and never reach super.
        if (requestCode == REQUEST_CODE_PROPERTY_DETAIL) {
            // Results for the details screen are read from extras. "performedOperation" equal to
            // the inactive status is handled like a delete; "highlighted" merges the returned
            // listing into its row; an edit either reloads everything or swaps in the returned
            // AdInfo at its section and position. Any other operation is ignored.
            val propertyActionType = data?.extras?.get("performedOperation") as? String
            val adInfo = data?.extras?.get(PROPERTY_INFO_KEY) as? PropertyInfo
            val adInfo2 = data?.extras?.get("AdInfo") as? AdInfo
            val sectionPosition: Int? = data?.extras?.get("listing_section_key") as? Int
            val listingPosition: Int? = data?.extras?.get("listing_position_key") as? Int
            if (propertyActionType == PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE) {
                if (sectionPosition != null && listingPosition!=null) {
                    val successMessage = getString(R.string.lbl_deleted_successfully)
                    onPropertyDeleted(successMessage, sectionPosition, listingPosition, -1)
                }
            }else if (propertyActionType == "highlighted") {
                if (adInfo != null) {
                    updatePropertyAdProduct(adInfo, adInfo2)
                }
            }
            else if (propertyActionType == PropertyStatusBaseHelper.PROPERTY_STATUS_EDITED) {
                if (data?.getBooleanExtra(RELOAD_MY_PROPERTIES, false) == true) {
                    loadPropertiesWithProgressBar()
                } else {
                    if (adInfo2!=null && sectionPosition!=null && listingPosition!=null) {
                        mPropertyInfoEntryArrayList[sectionPosition]!!.value[listingPosition] = adInfo2
                        adManagementAdapter?.notifySectionItemChanged(sectionPosition, listingPosition)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A reload flag in the result restarts the full load with the list placeholder shown;
     * otherwise the base updates the single item.
     */
    override fun updateMyProperties(propertyInfoApi6: AdInfo, intent: Intent?) {
        if (intent?.getBooleanExtra(RELOAD_MY_PROPERTIES, false) == true) {
            showProgress()
            loadPropertiesWithProgressBar()
        } else {
            super.updateMyProperties(propertyInfoApi6, intent)
        }
    }

    /**
     * Finds rows whose propertyId matches the returned id, ignoring case, and maps the new data
     * onto the existing row object. The returned UI model's product replaces the row's product
     * when it carries an alias. `break` leaves only the inner loop, so the remaining sections are
     * still scanned.
     */
    private fun updatePropertyAdProduct(adInfo: PropertyInfo, adInfoUiModel: AdInfo?) {
        for (section in mPropertyInfoEntryArrayList.indices) {
            for (position in mPropertyInfoEntryArrayList[section].value.indices) {
                if (mPropertyInfoEntryArrayList[section].value[position]?.propertyId != null && mPropertyInfoEntryArrayList[section].value[position].propertyId.equals(adInfo.id, true)) { // updating product alias to show highlighted product
                    val parser = PropertyInfoParserBase()
                    val oldItem = mPropertyInfoEntryArrayList[section].value[position]
                    parser.mapUpdatedData((viewModel as PropertyManagementViewModel).areaRepository, oldItem, adInfo, true)
                    val propertyProductAlias = adInfoUiModel?.adProduct?.adProductAlias
                    if (propertyProductAlias != null) {
                        oldItem.setAdProduct(adInfoUiModel?.adProduct)
                    }
                    mPropertyInfoEntryArrayList[section].value[position] = oldItem
                    adManagementAdapter.notifyAllSectionsDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * When the new listing's status is not the current tab, the tab and filter switch and the list
     * reloads. Otherwise the single listing is added as a one-result page, with the current date
     * and time filled in when it has no date.
     */
    fun setNewData(propertyType: String, newPropertyInfo: AdInfo) {
        if ((viewModel as PropertyManagementViewModel).adStatus != propertyType) {
            updateTabsSelection(propertyType)
            setFilter(propertyType, "")
        } else {
            val resultCount = ArrayListWithTotalResultCount<AdInfo>()
            if (newPropertyInfo.date == null) {
                newPropertyInfo.date = DateUtils.getCurrentDateAndTime()
            }
            resultCount.add(newPropertyInfo)
            resultCount.setTotalNumberOfResults(1)
            addPropertiesInAdapter(resultCount, mDraftPropertyList, false, false)
            onDataReceived()
        }
    }

    /**
     * Paging restarts before the new filter is set, and the list scrolls back to its first row.
     */
    private fun updateFilter(status: String, searhKey: String) {
        (viewModel).resetPage()
        setFilter(status, searhKey)
        recyclerAdManagement.layoutManager?.scrollToPosition(0)
    }

    /**
     * Checking a button fires the group's listener, so this also reloads through
     * initUI(radioGroup, id). Tabs near the end of the strip scroll into view after layout:
     * pending stops 30 px short of the right edge, and sold, rented, draft and highlighted scroll
     * fully right. Any other status, including an empty one, selects the all tab.
     */
    private fun updateTabsSelection(status: String) {
        val horizontalScrollView = mView?.findViewById<HorizontalScrollView>(R.id.sv_ad_states)
        if (status == "Pending".lowercase(Locale.ROOT)) {
            rgAdStates?.check(R.id.rb_pending)
            horizontalScrollView?.post(Runnable { horizontalScrollView.scrollTo(horizontalScrollView.getChildAt(0).width - horizontalScrollView.width - 30, 0) })
        } else if (status == PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE.lowercase(Locale.ROOT)) {
            rgAdStates?.check(R.id.rb_active)
        } else if (status == PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED.lowercase(Locale.ROOT)) {
            rgAdStates?.check(R.id.rb_outdated)
        } else if (status == PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.lowercase(Locale.ROOT)) {
            rgAdStates?.check(R.id.rb_rejected)
        } else if (status == PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD.lowercase(Locale.ROOT) || status == PropertyStatusBaseHelper.PROPERTY_STATUS_RENTED.lowercase(Locale.ROOT)) {
            rgAdStates?.check(R.id.rb_sold_rented)
            horizontalScrollView?.post(Runnable { horizontalScrollView.fullScroll(View.FOCUS_RIGHT) })
        } else if (status == PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT.lowercase(Locale.ROOT)) {
            rgAdStates?.check(R.id.rb_draft)
            horizontalScrollView?.post(Runnable { horizontalScrollView.fullScroll(View.FOCUS_RIGHT) })
        } else if (status == "highlighted".lowercase(Locale.ROOT)) {
            rgAdStates?.check(R.id.rb_highlight)
            horizontalScrollView?.post(Runnable { horizontalScrollView.fullScroll(View.FOCUS_RIGHT) })
        } else {
            rgAdStates?.check(R.id.rb_all)
        }
    }


    /**
     * View lookups require mView, set by the base before this runs. The tab listener is attached
     * before updateTabsSelection so that the initial check also runs the tab handler; setFilter is
     * then applied again with the same status, and the widget placeholder is shown.
     */
    override fun initUI() {
        super.initUI()
        loadingShimmer = mView!!.findViewById(R.id.shimmer)
        horRecyclerView = mView!!.findViewById(R.id.horizontal_rv)
        cLayoutWidget = mView!!.findViewById(R.id.ll_widget_shimmer)
        horizontalWidgetShimmer = cLayoutWidget?.findViewById(R.id.shimmer2)

        clSnackbar = mView!!.findViewById(R.id.cl_snackbar)
        snackBarAnchorView = mView!!.findViewById(R.id.fragment_ad_management_layout)

        rgAdStates = mView!!.findViewById(R.id.rg_ad_states)
        rgAdStates?.setOnCheckedChangeListener { radioGroup, i -> initUI(radioGroup, i) }

        propertyTypesToLoad = arguments?.getString(PROPERTY_TYPES_TO_LOAD)
                ?: PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE
        updateTabsSelection(propertyTypesToLoad)
        setFilter(propertyTypesToLoad, "")
        showHideWidgetRecShimmer(true)
    }

    /**
     * Every tab change resets mPropertyListItemSize and shows both placeholders, even when the
     * active branch skips reloading. The sold-and-rented tab filters with the sold status only,
     * and the all tab uses an empty status, which other methods treat like the active tab for
     * stats.
     */
    private fun initUI(radioGroup: RadioGroup, radioBtnId: Int) {
        val rb = radioGroup.findViewById<RadioButton>(radioBtnId)
        mPropertyListItemSize = 0
        when (radioBtnId) {
            R.id.rb_active -> {
                if (rb.isPressed || !isDefaultTabCheckedAlready) {
                    updateFilter(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE, "")
                    viewModel.logMyPropertyTabsEvent(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)
                    isDefaultTabCheckedAlready = true
                }
            }
            R.id.rb_non_active -> {
                updateFilter(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE, "")
                viewModel.logMyPropertyTabsEvent(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE)
            }
            R.id.rb_rejected -> {
                updateFilter(PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED.lowercase(Locale.ROOT), "")
                viewModel.logMyPropertyTabsEvent(PropertyStatusBaseHelper.PROPERTY_STATUS_REJECTED)
            }
            R.id.rb_pending -> {
                updateFilter("Pending".lowercase(Locale.ROOT), "")
                viewModel.logMyPropertyTabsEvent("Pending")
            }
            R.id.rb_sold_rented -> {
                updateFilter(PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD, "")
                viewModel.logMyPropertyTabsEvent(PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD)
            }
            R.id.rb_all -> {
                updateFilter("", "")
                viewModel.logMyPropertyTabsEvent("all")
            }
            R.id.rb_outdated -> {
                updateFilter(PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED, "")
                viewModel.logMyPropertyTabsEvent(PropertyStatusBaseHelper.PROPERTY_STATUS_OUTDATED)
            }
            R.id.rb_draft -> {
                updateFilter(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT, "")
                viewModel.logMyPropertyTabsEvent(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT)
            }
            R.id.rb_highlight -> {
                updateFilter("highlighted", "")
                viewModel.logMyPropertyTabsEvent("highlighted")
            }
        }
        showProgress()
        showHideWidgetRecShimmer(true)
    }

    /**
     * Editing passes the listing and the current drafts flag; adding passes no listing and always
     * false. Both open the edit screen with the view model's area list, currency list and default
     * area unit.
     */
    override fun openAddProperty(propertyInfo: AdInfo?, isPropertyEdit: Boolean) {
        super.openAddProperty(propertyInfo, isPropertyEdit)
        if (isPropertyEdit) {
            AdActivity.open(this, propertyInfo, true, ACTION_EDIT_PROPERTY,
                    viewModel.areaRepository.areaListForAddProperty,
                    viewModel.currencyRepository.currencyListForAddProperty,
                    viewModel.areaRepository.defaultSelectedAreaUnit, isDrafts, InteractedFromEnums.MY_PROPERTIES.interactedFrom)
        } else {
            AdActivity.open(this, null, false, ACTION_ADD_PROPERTY,
                    viewModel.areaRepository.areaListForAddProperty,
                    viewModel.currencyRepository.currencyListForAddProperty,
                    viewModel.areaRepository.defaultSelectedAreaUnit, false, InteractedFromEnums.MY_PROPERTIES.interactedFrom)
        }
    }

    /**
     * Opens details with REQUEST_CODE_PROPERTY_DETAIL and the row's section and listing positions,
     * which is the request code onActivityResult handles itself.
     */
    override fun openPropertyDetails(propertyInfo: PropertyInfo, adInfo: AdInfo, thumbIv: ImageView,
                                   sectionPosition: Int, listingPosition: Int) {
        com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.open(this, propertyInfo, adInfo, thumbIv, null,
                AdManagementBaseFragment::class.java.canonicalName, REQUEST_CODE_PROPERTY_DETAIL,
                propertyDetailsClass, sectionPosition, listingPosition, viewModel.adStatus)
    }

    /**
     * Selection, scroll listener and paging are reset, and the next response is set to clear the
     * list. With no combo packages and no legacy package, no request is made.
     */
    override fun onPullToRefresh() {
        endSelection()
        isShowLoading = false
        resetScrollListener()
        (viewModel as PropertyManagementViewModel).isClearList = true
        viewModel.resetPage()
        //Refresh only if the user has a package
        if ((viewModel).userComboPackages.isNullOrEmpty().not() || (viewModel).legacySubscriptionPackage != null) {
            viewModel.processServerRequest(isDrafts)
        }
    }

    /**
     * Failures show the response as a red top snackbar; `response as String` throws if a
     * non-string arrives. Request codes 48 and 49 also log sold and premium failures from
     * selectedPropertyInfo. An insufficient-quota event opens the buy dialog, and all other events
     * go to the base.
     */
    override fun onObserve(eventType: ViewModelEventsEnum, requestCode: Int, response: Any?) {
        when (eventType) {
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                showTopSnackBar(response as String, NetworkingR.color.red)
                hideProgress()
                val gaEvents = viewModel as PropertyManagementViewModel
                when (requestCode) {
                    48 -> gaEvents.logMarkAsSoldEvent(selectedPropertyInfo?.propertyId, PurposeEnum.getPurposeFromId(selectedPropertyInfo?.purposeId).gaName,
                            selectedPropertyInfo?.location?.titleLang1, GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value)
                    49 -> gaEvents.logSetAsPremiumEvent(selectedPropertyInfo?.propertyId, PurposeEnum.getPurposeFromId(selectedPropertyInfo?.purposeId).gaName,
                            selectedPropertyInfo?.location?.titleLang1, selectedPropertyInfo?.adTypeInfo?.titleAlt1Lang1, GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value)
                }
            }
            ViewModelEventsEnum.ON_INSUFFICIENT_PREMIUM_QUOTA -> showInSufficientQuotaDialog()
            else -> {
                super.onObserve(eventType, requestCode, response)
            }
        }
    }

    /**
     * Needs a context. Only a positive answer logs the view and opens the subscription page with
     * REQUEST_CODE_BUY_QUOTA.
     */
    private fun showInSufficientQuotaDialog() {
        if (context != null) {
            AppAlerts.showInSufficientPremiumDialog(context) { isDone ->
                if (isDone) {
                    viewModel.logMySubscriptionViewEvent()
                    MySubscriptionActivity.open(this@AdManagementFragment, REQUEST_CODE_BUY_QUOTA, "javaClass")
                }
            }
        }
    }

    /**
     * On the active tab an empty result also hides the widget strip and its placeholder; other
     * tabs keep the strip as it is.
     */
    override fun onNoDataReceived() {
        super.onNoDataReceived()
        if (PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE == (viewModel).adStatus){
            showHideWidgetRecShimmer(false)
            horRecyclerView?.visibility = View.GONE
        }
    }

    /**
     * Opens the subscription page with request code 0.
     */
    override fun onSubscriptionUIClick() {
        MySubscriptionActivity.open(this, 0, "javaClass")
    }


    /**
     * Argument keys and product labels shared with callers and result intents.
     */
    companion object {
        var PROPERTY_TYPES_TO_LOAD = "propertyTypesToLoad"
        const val BASIC_PRODUCT = "Basic"
        const val PREMIUM_PRODUCT = "Premium"
        const val HIGHLIGHTED_PRODUCT = "Highlighted"
        /**
         * Single-letter product flags sent to makeProduct: PREMIUM_FLAG when making a listing
         * premium, BASIC_FLAG when removing that status.
         */
        const val BASIC_FLAG = "b"
        const val PREMIUM_FLAG = "p"
        const val DEEP_LINK_URI = "deeplink_uri"
        const val INTERACTED_FROM_KEY = "INTERACTED_FROM_KEY"
        const val RELOAD_MY_PROPERTIES = "reload_my_properties"
        const val REQUEST_CODE_BUY_QUOTA = 123

        /**
         * Sets no status argument, so initUI falls back to the active tab. The tab selector is
         * assigned as a field rather than stored in the arguments bundle, so it is not in the
         * bundle the system restores when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(query: PropertySearchQueryModel?,
                        pageType: AdManagement_PAGE_TYPE, onDataRecieved: OnMyAdsTabSelector): AdManagementFragment {
            val tr = AdManagementFragment()
            val bundle = Bundle()
            bundle.putParcelable("propertySearchQueryModel", query)
            bundle.putString(AdManagementBaseFragment.PAGE_TYPE_KEY, pageType.toString())
            tr.arguments = bundle
            tr.onMyAdsTabSelector = onDataRecieved
            return tr
        }

        /**
         * Stores every value in the arguments bundle; a null propertyTypesToLoad leads initUI to
         * open the active tab, and a null interactedFrom leads the screen name to fall back to the
         * deep link check.
         */
        @JvmStatic
        fun newInstance(deepLinkUri: Uri?, propertyTypesToLoad: String?,
                        query: PropertySearchQueryModel?, pageType: AdManagement_PAGE_TYPE?,
                        interactedFrom: String?): AdManagementFragment {
            val tr = AdManagementFragment()
            val bundle = Bundle()
            bundle.putParcelable("propertySearchQueryModel", query)
            bundle.putString(AdManagementBaseFragment.PAGE_TYPE_KEY, pageType.toString())
            bundle.putString(PROPERTY_TYPES_TO_LOAD, propertyTypesToLoad)
            bundle.putParcelable(DEEP_LINK_URI, deepLinkUri)
            bundle.putString(INTERACTED_FROM_KEY, interactedFrom)
            tr.arguments = bundle
            return tr
        }

    }

}
