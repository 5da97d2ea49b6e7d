/*
 * Builds the shared behaviour of the home screen: it prepares the search query held in
 * UserViewModel, drives the collapsing app bar header and the search-by-ID overlay, and turns taps
 * from the home section list into screen launches, login prompts and analytics events. In
 * onViewCreated it finds the views, sets the app bar listener, builds the adapter through the
 * subclass factory over viewModel.dataList, then loads cached sections and attaches LiveData
 * observers that push results into that adapter. Half a second later a ViewStub is inflated and
 * the subclass loads the remaining sections. onResume and onPause register and unregister the
 * connectivity listener and the EventBus subscriber as a pair. Subclasses supply the adapter, the
 * section list, section loading, network handling and several listener callbacks.
 */
package com.ixrotor.main.views.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.ixrotor.main.detail.ui.PropertyDetailsActivity
import com.ixrotor.main.enums.HomeSectionType
import com.ixrotor.main.managers.InAppUpdateManager
import com.ixrotor.main.models.PropertyTileData
import com.ixrotor.main.models.SectionItem
import com.ixrotor.main.scenes.home.adapters.HomeSectionAdapter
import com.ixrotor.main.scenes.home.enums.HomeImageStyle
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.viewmodels.UserViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Status
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.model.browsebycategory.SearchItem
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.dialog.ActionDialog
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.AppBarForceExpandCollapseHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.common.util.VerticalRecyclerItemMarginDecoration
import com.talrinia.networking.models.api6.NewsInfoModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.lamudi.gamoraid.R
import events.UserLoginStatusChanged
import listeners.HomeSectionListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sellerdashboard.SellerDashboardListener
import java.util.Locale
import kotlin.math.abs

/**
 * Abstract host for the home list; the adapter built in onViewCreated receives this fragment as
 * its HomeSectionListener, so every section callback below runs on the main thread in response to
 * a tap inside the list.
 */
abstract class BaseHomeFragment : BaseFragment<UserViewModel, ViewDataBinding>(), HomeSectionListener,
    HomeActivity.BackPressListener, View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
    StatusBarStyleListener, SellerDashboardListener, InAppUpdateManager.InAppUpdateListener  {
    /**
     * Created in onViewCreated and null before that, so every use goes through a safe call;
     * observer results that arrive while it is null are dropped.
     */
    var adapter: HomeSectionAdapter? = null
    /**
     * Reset to a for-sale query with an empty second argument each time initViews runs with a
     * non-null root.
     */
    private var agencySearchQueryModel: PropertySearchQueryModel? = null
    /**
     * App bar whose scroll offset drives the header animation installed in initUI and which
     * scrollToStart expands again.
     */
    protected var appbar: AppBarLayout? = null
    private var citySearchContainer: LinearLayout? = null
    protected var citySearchParent: RelativeLayout? = null
    var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var etSearchById: EditText? = null
    protected var imgBuildings: ImageView? = null
    var inflatedView: View? = null
    private var ivCrossBtn: ImageView? = null
    protected var ivDrawerSecondary: ImageView? = null
    private var ivSearchButton: View? = null
    /**
     * Last vertical offset the app bar listener handled; a callback with the same offset returns
     * early so layout params and drawables are not rebuilt needlessly.
     */
    protected var lastAppbarOffset = 0
    protected var recyclerView: RecyclerView? = null
    /**
     * Holds the home_root_layout child, not the fragment's own root view; showSnack uses it as the
     * snackbar parent.
     */
    protected var rootView: View? = null
    private var searchByIdContainer: FrameLayout? = null
    private var searchByIdDim: View? = null
    private var searchByIdEtContainer: View? = null
    /**
     * Buy/rent switch: checked means rent and unchecked means for sale, both in the listener set
     * in setListeners and in setUserSelectedPurpose.
     */
    protected var segBuyRent: SegmentedButton? = null
    protected var toolbar: Toolbar? = null
    protected var tvCity: TextView? = null
    protected var vCornerRight: View? = null

    /**
     * Current toolbar background, tracked so the app bar listener loads a drawable only when the
     * band the scroll progress lies in changes.
     */
    private var toolbarImageState = HomeImageStyle.NO_IMAGE
    /**
     * Current collapsing toolbar background, tracked for the same reason as toolbarImageState.
     */
    private var appBarImageState = HomeImageStyle.APP_BAR_FULL_IMAGE

    /**
     * Tapping the outer overlay container closes the search-by-ID panel.
     */
    private val closeSearchView = View.OnClickListener { hideSearchPropertyByIdView() }

    override fun isToUseActivityContext(): Boolean = true

    abstract override fun onOpenDateRangePicker(builder: Any, startDate: String?, endDate: String?)

    /**
     * The date tap is logged only while the seller switch is on.
     */
    override fun onSellerDashboarDateTapEvent(property: String) {
        if (viewModel.isSellerSwitchOn) {
            viewModel.logDateTapEvent(property)
        }
    }

    abstract override fun onLoadSellerDashboardContent(sellerDashboarInfo: Any?, builder: Any?, startDate: String?, endDate: String?)
    abstract override fun onPropertyEditClick(info: AdInfo, sellerDashboarInfo: Any, property: Int)

    abstract override fun onRecentPropertyItemSelected(adInfo: AdInfo?, id: Int, imgBuildings: ImageView, thumb: View, builder: Any)

    abstract override fun onAdFeatureActionClick(
        isToTriggerFeature: Boolean,
        adInfo: AdInfo?, featureFrom: Any, productId: Int
    )

    override fun getViewModel(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    /**
     * When the fragment has no context the install snackbar is not shown.
     */
    override fun onAppUpdateDownloadCompleted() {
        context?.let { popupSnackbarForCompleteUpdate(it) }
    }

    override fun onNewServiceSelected(any: Any?) {}

    abstract override fun categorySubTypeEvent(category: String)

    override fun onPlotFinderItemSelected() {}

    abstract override fun onStartSearchSelected()

    /** Back closes the search-by-id panel when it is open; otherwise the activity handles it. */
    override fun backPressed(): Boolean = hideSearchPropertyByIdView()

    /**
     * Opens the listing search for a browse shortcut: the shortcut URL becomes the intent data,
     * the tile data travels as an extra for the quick-search event, and FLAG_ACTIVITY_CLEAR_TOP
     * lets an existing instance of that screen in the task be reused rather than stacked.
     */
    override fun onCategorySelected(
        searchItem: SearchItem,
        quickSearchFirebaseEventModel: PropertyTileData
    ) {

        val intent = Intent(context, FilterSearchActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra(
            "screen-name",
            ClassNameEnum.HOME_FRAGMENT_REVISION_2.className
        )
        intent.putExtra(
            "deeplinkOpened",
            "browse_shortcut_link"
        )
        intent.putExtra(
            "quickSearchEventData",
            quickSearchFirebaseEventModel
        )
        intent.data = Uri.parse(searchItem.url)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }

    /**
     * Only the iv_search_by_id view toggles the overlay; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == com.talrinia.locations.R.id.iv_search_by_id) {
            showHideSearchByIdView()
        }
    }

    /**
     * Returns false for every value of from.
     */
    override fun isStatusBarContentLight(from: Int): Boolean {
        return false
    }

    override fun logFbEventOpenSideMenu() {
        viewModel.logOpenSideMenuEvent()
    }

    /**
     * Routes a property tap by section: RECOMMENDED_PROPERTIES_SECTION goes through the
     * interaction check and logging in onRecommendedPropertyClicked, and every other section type
     * is treated as a recently viewed property.
     */
    override fun onPropertyItemSelected(
        propertyInfo: PropertyInfo,
        pos: Int,
        thumb: View,
        builder: HomeSectionType
    ) {
        val sectionForRecommendedProperties =
            HomeSectionType.RECOMMENDED_PROPERTIES_SECTION
        if (builder == sectionForRecommendedProperties) {
            onRecommendedPropertyClicked(
                propertyInfo,
                pos,
                thumb,
                sectionForRecommendedProperties
            )
        } else {
            onViewedPropertyClicked(propertyInfo, pos, thumb)
        }
    }

    /**
     * Does nothing, and logs nothing, unless the host activity is a HomeActivity.
     */
    override fun onViewAllProjectsSelected() {
        if (activity is HomeActivity) {
            (activity as HomeActivity?)?.selectAndOpenNavigationDrawerMenu(R.string.drawer_title_new_projects)
            viewModel.logViewAllProjectsEvent(AnalyticsParamKey.HOME_SCREEN)
        }
    }

    /**
     * Runs the base handling first, then stops if the fragment is no longer added, since the
     * snackbar paths need its views and resources. For builder 35 or 36, a missing connection
     * shows the internet error snackbar at the bottom, anchored to R.id.snackbar, and an API
     * failure shows the payload's toString as the message, which is the text "null" when the
     * payload is null. Other events and builder values get nothing more here.
     */
    override fun onObserve(event: ViewModelEventsEnum, builder: Int, propertyInfo: Any?) {
        super.onObserve(event, builder, propertyInfo)
        if (!isAdded) return
        if (35 == builder) {
            when (event) {
                ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showInternetErrorSnackbar(
                    true, binding?.root, Gravity.BOTTOM, R.id.snackbar
                )
                ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> showSnack(propertyInfo.toString())
                else -> {}
            }
        } else if (36 == builder) {
            when (event) {
                ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showInternetErrorSnackbar(
                    true, binding?.root, Gravity.BOTTOM, R.id.snackbar
                )
                ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> showSnack(propertyInfo.toString())
                else -> {}
            }
        }
    }

    /**
     * Logs the recent-search event with its list position, opens the listing search preloaded with
     * the stored query, then pushes the navigation event; the push happens even when no activity
     * is attached and nothing is opened.
     */
    override fun onRecentSearchSelected(clickPosition: Int, propertySearchQueryModel: PropertySearchQueryModel) {
        viewModel.logRecentSearchEvent(
            propertySearchQueryModel,
            clickPosition
        )

        activity?.let {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                it,
                propertySearchQueryModel,
                true,
                true,
                true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.value,
                FilterSearchActivity::class.java
            )
        }

        viewModel.pushEvent(
            FcmEventsEnums.EVENT_RECENT_SEARCH,
            PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2,
            AnalyticsParamKey.NAVIGATION.value
        )
    }

    /**
     * A logged-in user goes straight to My Properties with the given status id and the seller
     * dashboard recorded as the source; anyone else is sent to login for result with request code
     * 207.
     */
    override fun onShowMyAdsSellerDashboard(id: String) {
        if (viewModel.isLoggedIn) {
            viewModel.interactedFromMyProperties = InteractedFromEnums.SELLER_DASHBOARD.interactedFrom
            launchMyProperties(id)
        } else {
            LoginLauncher.openLoginActivityForResult(
                activity,
                207,
                PageNamesEnum.PAGE_MY_PROPERTIES,
                null
            )
        }
    }

    /**
     * Logged-in users open lead management; others go to login for result with request code 20426.
     */
    override fun onLeadBannerClicked() {
        if (viewModel.isLoggedIn) {
            launchLeadManagementScreen()
        } else {
            LoginLauncher.openLoginActivityForResult(
                activity,
                20426,
                PageNamesEnum.PAGE_LEAD_MANAGEMENT,
                null
            )
        }
    }

    /**
     * Unlike onShowMyAdsSellerDashboard, this gates on checkLoginForAddProperty instead of
     * isLoggedIn, and opens My Properties without a status id.
     */
    override fun onMyAdsBannerItemSelected(interactedFrom: String?) {
        if (viewModel.checkLoginForAddProperty()) {
            viewModel.interactedFromMyProperties = interactedFrom
            launchMyProperties(null)
        } else {
            LoginLauncher.openLoginActivityForResult(
                activity,
                207,
                PageNamesEnum.PAGE_MY_PROPERTIES,
                null
            )
        }
    }

    /**
     * The source is stored on the view model only for the launch and the screen-view log, then
     * cleared to null so a later opening of the subscription screen does not report this banner as
     * its source. Without login, request code 300 is used.
     */
    override fun onUpgradeAdBannerItemSelected(interactedFrom: String, info: AdInfo?) {
        if (viewModel.checkLoginForAddProperty()) {
            viewModel.interactedFromMySubscriptipon = interactedFrom
            launchMySubscriptionScreen()
            logMySubscriptonScreenView(info)
            viewModel.interactedFromMySubscriptipon = null
        } else {
            LoginLauncher.openLoginActivityForResult(
                activity,
                300,
                PageNamesEnum.PAGE_MY_SUBSCRIPTION,
                null
            )
        }
    }

    override fun onAddPropertyItemSelected(isSellerModeAddPropertyClicked: Boolean) {
        setAddPropertyListener(isSellerModeAddPropertyClicked)
    }

    /**
     * Hooks for subclasses; both do nothing here.
     */
    protected open fun showTapTargetIfNeeded(searches: List<PropertySearchQueryModel>?) {}
    protected open fun cityTapTargetAction() {}

    override fun drawerToggleTapAction() {}

    /**
     * The news id is converted with toInt before logging, and "?webview=1" is appended to the
     * article link before the web view opens it.
     */
    override fun onNewsItemSelected(news: NewsInfoModel, id: Int) {
        viewModel.logNewsItemViewEvent(news.id.toInt(), news.link, id)
        BaseWebViewActivity.open(activity, news.title, news.link + "?webview=1")
    }

    override fun onViewAllNewSelected() {
        if (activity is HomeActivity) {
            (activity as HomeActivity?)?.selectAndOpenNavigationDrawerMenu(R.string.drawer_menu_lbl_news)
            viewModel.logViewAllNewsEvent()
        }
    }

    abstract override fun onViewAllVideosSelected()

    /**
     * Passed to setUpToolbar in onViewCreated to tell it whether the search-by-ID entry is shown.
     */
    abstract fun isShowSearchById(): Boolean

    override fun getScreenResId(): Int {
        return R.string.home
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home_revision_2
    }

    open fun hideNewTag() {}
    override fun getStatusBarBgColor(): Int {
        return R.color.status_bar_color
    }

    /**
     * Must run after initViews, since it reads the fields that method fills and the fragment's
     * view, which exists only after onCreateView; onViewCreated calls it in that order.
     */
    protected open fun setListeners() {
        val root = view

        if (root != null) {
            val view = root.findViewById<View>(R.id.searchViewContainer)
            view?.setOnClickListener { v -> onSearchTextextClick(v) }
        }


        // On toggle, the purpose on the last search query is set to rent or sale, the browse
        // shortcuts are reloaded for the current city and the new purpose id, and the purpose is
        // saved as the user's choice; with no last query the city and purpose ids passed on are
        // null.
        segBuyRent?.setOnCheckChangeListener { isSwitch ->
            Logger.d("DEBUG_", "on check changed $isSwitch")
            val purposeEnum = if (isSwitch) PurposeEnum.to_rent.value else PurposeEnum.for_sale.value
            viewModel.lastSearchQueryModel?.setPurpose(purposeEnum)
            val cityId = viewModel.lastSearchQueryModel?.selectedCity?.cityId
            val purposeId = viewModel.lastSearchQueryModel?.purpose?.id
            viewModel.loadBrowseByCategoryData(cityId, purposeId)
            viewModel.saveUserPurpose(purposeEnum)
        }
        ivDrawerSecondary?.setOnClickListener { onDrawerAction.onDrawerOpen() }
        ivSearchButton?.setOnClickListener { searchPropertyById() }
        searchByIdContainer?.setOnClickListener(closeSearchView)
        // The cross button acts in two steps: with text present it only clears the field, and with
        // an empty field it closes the overlay.
        ivCrossBtn?.setOnClickListener {
            val searchPropertyById = etSearchById?.text.toString()
            if (TextUtils.isEmpty(searchPropertyById)) {
                hideSearchPropertyByIdView()
            } else {
                etSearchById?.setText("")
            }
        }
        // Either an Enter key event or the IME Done action starts the search; the listener returns
        // false, so the event is not marked as consumed.
        etSearchById?.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                searchPropertyById()
            }
            false
        }
    }

    /**
     * An empty ID shows a dialog and keeps the overlay open. Otherwise the search is logged, the
     * field is cleared and the overlay hidden before the property details screen opens with the
     * typed ID, so returning to home finds a closed, empty panel.
     */
    private fun searchPropertyById() {
        searchByIdContainer?.bringToFront()
        val searchPropertyId = etSearchById?.text.toString()
        if (TextUtils.isEmpty(searchPropertyId)) {
            ActionDialog(
                context,
                getString(R.string.STR_PLEASE_ENTER_PROPERTY_ID),
                null,
                true
            )
                .show()
        } else {
            viewModel.eventSearchById(
                searchPropertyId,
                AnalyticsParamKey.SEARCH_BY_ID.value,
                AnalyticsParamKey.HOME_SCREEN.value
            )
            etSearchById?.setText("")
            hideSearchPropertyByIdView()
            activity?.let {
                com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.open(
                    it,
                    null,
                    null,
                    null,
                    HomeActivity::class.java.canonicalName,
                    searchPropertyId,
                    PropertyDetailsActivity::class.java
                )
            }
        }
    }

    /**
     * Open so subclasses can change what a tap on the search bar does; by default it opens the
     * filter screen.
     */
    open fun onSearchTextextClick(v: View?) {
        openFilterActivity()
    }

    /**
     * Opens the listing search with the last search query and then logs three events; the events
     * are sent even when no activity is attached, and the start-search bundle is built from the
     * same last query.
     */
    fun openFilterActivity() {
        activity?.let {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                it,
                viewModel.lastSearchQueryModel, false,
                true,
                true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false,
                FlowTypeEnum.FLOW_TYPE_LISTING.value,
                FilterSearchActivity::class.java
            )
        }
        viewModel.pushEvent(
            FcmEventsEnums.EVENT_SEARCH_HOME,
            PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2,
            AnalyticsParamKey.NAVIGATION.value
        )
        viewModel.eventStartSearch(
            FirebaseEventsEnums.SEARCH.value,
            AnalyticsBundleUtils.createStartSearchBundle(viewModel.lastSearchQueryModel)
        )
        viewModel.logSearchFiltersEvent(AnalyticsParamKey.HOME_SCREEN)
    }

    /**
     * The news page URL is the shared base URL plus the news path resource, with "?webview=1"
     * appended.
     */
    fun openNews(view: View?) {
        BaseWebViewActivity.open(
            activity,
            getString(R.string.home_lbl_news_heading),
            Configuration.PROPERTY_SHARE_BASE_URL + getString(R.string.STR_NEWS_URL) + "?webview=1"
        )
    }

    /**
     * Installs the app bar offset listener that animates the header between expanded and
     * collapsed; any exception while setting it up is printed and the fragment continues without
     * the animation.
     */
    protected open fun initUI() {
        try {
            val headerMover = AppBarForceExpandCollapseHandler(appbar)
            appbar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // The dimension limits are read from resources once, when the listener object is
                // created, and reused on every offset change.
                var maxHeightBottomView = resources.getDimension(com.talrinia.locations.R.dimen._30sdp).toInt()
                var maxWidthOfMenuButton = resources.getDimension(com.talrinia.locations.R.dimen._15sdp).toInt()
                var maxMenuButtonSMargin = resources.getDimension(com.talrinia.locations.R.dimen._10sdp).toInt()
                // Stays 0, so the menu button's start margin computed from it is 0 at every scroll
                // position.
                var maxMenuButtonEMargin = 0
                var maxExpandedWidthCityText = resources.getDimension(com.talrinia.locations.R.dimen._110sdp).toInt()
                var maxCollapsedWidthCityText = resources.getDimension(com.talrinia.locations.R.dimen._95sdp).toInt()
                // verticalOffset runs from 0 when the bar is fully expanded to minus
                // totalScrollRange when fully collapsed.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (verticalOffset == lastAppbarOffset) {
                        return
                    }
                    lastAppbarOffset = verticalOffset
                    val scrollRange = appbar?.totalScrollRange ?: 0
                    var fullAnimProgress = 0.0f
                    try {
                        // Progress is the offset over the scroll range, rounded to two decimals
                        // and made positive. With a range of 300 and an offset of -150 the string
                        // is "-0.50" and progress is 0.5; Locale.ENGLISH keeps the decimal point a
                        // dot so toFloat can parse it.
                        val alpha =
                            String.format(
                                Locale.ENGLISH,
                                "%.2f",
                                verticalOffset.toDouble() / scrollRange * 1
                            )
                        fullAnimProgress = abs(alpha.toFloat())
                        // Values above 0.99 snap to exactly 1.0, which the full-collapse check
                        // below compares against.
                        if (fullAnimProgress > 0.99) fullAnimProgress = 1.0f
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Past halfway the city label gets the narrower collapsed maximum width,
                    // leaving room for the menu button that appears.
                    if (fullAnimProgress > 0.5) {
                        tvCity?.maxWidth = maxCollapsedWidthCityText
                    } else {
                        tvCity?.maxWidth = maxExpandedWidthCityText
                    }
                    // The menu button widens with progress: if _15sdp resolves to 30 px, progress
                    // 0.5 gives width 15 and progress 1.0 gives 30. The end margin grows the same
                    // way from _10sdp.
                    val menuWidth = abs(fullAnimProgress * maxWidthOfMenuButton).toInt()
                    val menuEndMargin = abs(fullAnimProgress * maxMenuButtonSMargin).toInt()
                    val menuStartMargin = abs(fullAnimProgress * maxMenuButtonEMargin).toInt()

                    // The button is hidden while its computed width is 1 px or less, which covers
                    // the fully expanded state.
                    if (menuWidth > 1) {
                        ivDrawerSecondary?.visibility = View.VISIBLE
                    } else {
                        ivDrawerSecondary?.visibility = View.GONE
                    }
                    val mNavigationIconHolderParam = LinearLayout.LayoutParams(
                        menuWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // In RTL layouts the two computed margins trade sides, so the gap stays
                    // between the button and the content that follows it.
                    if (!viewModel.preferenceHandler.isRTL) mNavigationIconHolderParam.setMargins(
                        menuStartMargin,
                        0,
                        menuEndMargin,
                        0
                    ) else mNavigationIconHolderParam.setMargins(
                        menuEndMargin,
                        0,
                        menuStartMargin,
                        0
                    )
                    ivDrawerSecondary?.layoutParams = mNavigationIconHolderParam
                    // The search container's bottom margin shrinks as the bar collapses: the full
                    // _30sdp at progress 0, half of it at 0.5, and 0 when collapsed.
                    val bottomHeight = abs((1 - fullAnimProgress) * maxHeightBottomView).toInt()


                    // Relies on citySearchContainer sitting inside a ConstraintLayout so its
                    // params can be cast.
                    val p = citySearchContainer?.layoutParams as ConstraintLayout.LayoutParams
                    p.setMargins(0, 0, 0, bottomHeight)
                    citySearchContainer?.layoutParams = p

                    // Toolbar background bands: below 0.2 no drawable, between 0.2 and 0.95 the
                    // half-rounded one, above 0.95 the fully rounded one. Progress of exactly 0.2
                    // or 0.95 matches no band and leaves the current background.
                    if (fullAnimProgress < 0.2f && toolbarImageState != HomeImageStyle.NO_IMAGE) {
                        citySearchContainer?.setBackgroundResource(0)
                        toolbarImageState = HomeImageStyle.NO_IMAGE
                    } else if (fullAnimProgress > 0.2f && fullAnimProgress < 0.95f && toolbarImageState != HomeImageStyle.HALF_ROUNDED_IMAGE) {
                        citySearchContainer?.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_bg_round_toolbar_half) }
                        toolbarImageState = HomeImageStyle.HALF_ROUNDED_IMAGE
                    }
                    if (fullAnimProgress > 0.95f && toolbarImageState != HomeImageStyle.FULL_ROUNDED_IMAGE) {
                        citySearchContainer?.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_bg_round_toolbar) }
                        toolbarImageState = HomeImageStyle.FULL_ROUNDED_IMAGE
                    }

                    // When progress is 1, the offset equals the whole scroll range and the state
                    // is not already fully rounded, the collapsing toolbar gets the rounded
                    // drawable; in every other case it gets the app bar drawable unless that is
                    // already the recorded state.
                    if (fullAnimProgress == 1.0f
                        && scrollRange == abs(verticalOffset) && appBarImageState !=
                        HomeImageStyle.FULL_ROUNDED_IMAGE
                    ) {
                        collapsingToolbarLayout?.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_bg_round_toolbar) }
                        appBarImageState = HomeImageStyle.FULL_ROUNDED_IMAGE
                    } else if (appBarImageState != HomeImageStyle.APP_BAR_FULL_IMAGE) {
                        collapsingToolbarLayout?.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_bg_app_bar) }
                        appBarImageState = HomeImageStyle.APP_BAR_FULL_IMAGE
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Starts hiding the overlay and returns true only if it was visible; backPressed uses the
     * result to decide whether it consumed the back press.
     */
    protected fun hideSearchPropertyByIdView(): Boolean {
        val visibility = searchByIdContainer?.visibility
        if (visibility == View.VISIBLE) {
            showHideSearchByIdView(false)
            return true
        }
        return false
    }

    /**
     * Fills the view fields from the inflated layout; the recycler view, toolbar and collapsing
     * toolbar are cast without null checks, so the layout must contain them.
     */
    protected open fun initViews(rootView: View?) {
        if (rootView != null) {
            recyclerView = rootView.findViewById<View>(R.id.recycler_view) as RecyclerView
            appbar = rootView.findViewById(R.id.appbar)
            toolbar = rootView.findViewById<View>(com.talrinia.networking.R.id.toolbar) as Toolbar
            tvCity = rootView.findViewById(R.id.tv_city)
            ivDrawerSecondary = rootView.findViewById(R.id.iv_drawer_secondary)
            this.rootView = rootView.findViewById(R.id.home_root_layout)
            citySearchContainer = rootView.findViewById(R.id.citySearchContainer)
            collapsingToolbarLayout =
                rootView.findViewById<View>(R.id.htab_collapse_toolbar) as CollapsingToolbarLayout
            segBuyRent = rootView.findViewById(R.id.segBuyRent)
            searchByIdContainer = rootView.findViewById(R.id.search_by_id_view_container)
            ivSearchButton = rootView.findViewById(R.id.iv_search_btn)
            ivCrossBtn = rootView.findViewById(R.id.iv_cross_btn)
            searchByIdDim = rootView.findViewById(R.id.search_by_id_dim)
            searchByIdEtContainer = rootView.findViewById(R.id.searchByIdEt)
            etSearchById = rootView.findViewById(R.id.et_search_by_id)
            agencySearchQueryModel = PropertySearchQueryModel(
                PurposeEnum.for_sale.value,
                ""
            )
        }
    }

    /**
     * Toggles the overlay: any visibility other than VISIBLE, including a missing container,
     * counts as closed.
     */
    protected fun showHideSearchByIdView() {
        val visibility = searchByIdContainer?.visibility
        if (visibility != View.VISIBLE) {
            showHideSearchByIdView(true)
        } else {
            showHideSearchByIdView(false)
        }
    }

    /**
     * Showing makes the container visible at once, fades the dim layer in and only then marks it
     * VISIBLE, and slides the edit field in before focusing it and opening the keyboard. Hiding
     * closes the keyboard as the slide-out starts and sets the dim and container to GONE only when
     * the fade-out ends, so until then the container still counts as visible.
     */
    private fun showHideSearchByIdView(isToShow: Boolean) {
        if (isToShow) {
            searchByIdContainer?.visibility = View.VISIBLE
            val fadeAnim =
                AnimationUtils.loadAnimation(context, R.anim.search_by_id_fade_in)
            fadeAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdDim?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            searchByIdDim?.startAnimation(fadeAnim)
            val topAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.search_by_id_top_in
            )
            topAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdEtContainer?.visibility = View.VISIBLE
                    etSearchById?.requestFocus()
                    Utils.showSoftKeyboard(activity, etSearchById)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            searchByIdEtContainer?.startAnimation(topAnim)
        } else {
            val fadeAnim =
                AnimationUtils.loadAnimation(context, R.anim.search_by_id_fade_out)
            fadeAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdDim?.visibility = View.GONE
                    searchByIdContainer?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            searchByIdDim?.startAnimation(fadeAnim)
            val topAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.search_by_id_top_out
            )
            topAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    Utils.hideSoftKeyboard(activity)
                }

                override fun onAnimationEnd(animation: Animation) {
                    searchByIdEtContainer?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            searchByIdEtContainer?.startAnimation(topAnim)
        }
    }

    /**
     * Replaces the content of containerId in the child fragment manager, with fade animations when
     * requested; a null fragment still commits the transaction, just without a replace. Exceptions
     * are printed rather than thrown.
     */
    fun initiateFragmentView(
        fragment: Fragment?,
        tag: String?,
        isToApplyAnimation: Boolean,
        containerId: Int
    ) {
        try {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            if (isToApplyAnimation) {
                fragmentTransaction.setCustomAnimations(
                    com.talrinia.locations.R.anim.anim_fade_in,
                    com.talrinia.locations.R.anim.anim_fade_out
                )
            }
            if (fragment != null) {
                fragmentTransaction.replace(containerId, fragment, tag)
            }
            try {
                // Once the host's state is saved, commitAllowingStateLoss is used instead of
                // commit.
                if (childFragmentManager.isStateSaved) {
                    fragmentTransaction.commitAllowingStateLoss()
                } else {
                    fragmentTransaction.commit()
                }
            } catch (ex: Exception) {
                fragmentTransaction.commitAllowingStateLoss()
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    open fun logMySubscriptonScreenView(info: AdInfo?) {}

    /**
     * A null city is ignored, so the view model keeps its current selection.
     */
    protected open fun setUserSelectedCity(city: LocationInfo?) {
        if (city != null) {
            viewModel.setSelectedCity(city)
        }
    }

    /**
     * Runs only when the has_city_implementation resource is true and no city is set on the last
     * search query yet; then the default city from the handler becomes the selection, and the
     * user's later city choices are observed with the view lifecycle. Each call that gets that far
     * adds another observer.
     */
    protected fun updateCitySelection() {
        if (context?.resources?.getBoolean(com.talrinia.locations.R.bool.has_city_implementation) == true) {
            if (viewModel.lastSearchQueryModel != null && viewModel.lastSearchQueryModel?.selectedCity != null) {
                return
            }
            val defaultCity = viewModel.defaultCityHandler.getDefaultCity("")
            viewModel.setSelectedCity(defaultCity)
            viewModel.userSelectedCity.observe(viewLifecycleOwner) { city ->
                setUserSelectedCity(city)
            }
        }
    }

    /**
     * A null city shows the "select a location" prompt; otherwise the city title is shown in the
     * language from the preferences.
     */
    private fun setSelectedCityTextOnView(info: LocationInfo?) {
        if (info != null) {
            val languageEnum = Configuration.getLanguageEnum(viewModel.preferenceHandler)
            if (viewModel.propertySearchQueryModel != null
                && viewModel.propertySearchQueryModel?.selectedCity != null
            ) {
                tvCity?.text = viewModel.lastSearchQueryModel?.selectedCity?.getCityTitle(languageEnum)
            }
        } else {
            tvCity?.setText(R.string.str_select_a_location)
        }
    }

    /**
     * Observes later city changes and also renders the current one at once, so the label is
     * correct before the LiveData emits.
     */
    private fun populateSelectedCity() {
        viewModel.selectedCityLiveData.observe(viewLifecycleOwner) { city ->
            setSelectedCityTextOnView(city)
        }
        setSelectedCityTextOnView(viewModel.lastSearchQueryModel?.selectedCity)
    }

    /**
     * viewLifecycleOwner throws when the fragment has no view; this getter prints the exception
     * and returns null instead.
     */
    private val lifeCycleOwner: LifecycleOwner?
        get() {
            var owner: LifecycleOwner? = null
            try {
                owner = viewLifecycleOwner
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return owner
        }

    /**
     * The section observers are attached only while a view lifecycle exists; the news, recommended
     * and category observers take that owner, and the first two read viewLifecycleOwner
     * themselves.
     */
    open fun attachObservers() {
        val owner = lifeCycleOwner
        if (owner != null) {
            observeRecentSearches()
            observeRecentViewedProperties()
            observeBrowseByCategories(owner)
            observeRecommendedProperties(owner)
            observeNewsList(owner)
        }
    }

    /**
     * Each new list of recent searches first goes to the tap target hook and then replaces the
     * adapter's recent searches section.
     */
    fun observeRecentSearches() {
        viewModel.recentSearchesLiveData?.observe(viewLifecycleOwner, Observer { searches ->
            showTapTargetIfNeeded(searches)
            adapter?.updateRecentSearchesDataSet(searches)
        })
    }

    /**
     * Each change to the viewed-properties list triggers a fresh lookup of their full data by ID.
     */
    fun observeRecentViewedProperties() {
        viewModel.viewedPropertiesLiveData?.observe(viewLifecycleOwner, Observer {
            loadViewedPropertiesById()
        })
    }

    /**
     * Hands the viewed entries' timestamps to the adapter first, even for a null or empty list,
     * then looks the properties up by numeric ID. An ID that does not parse becomes 0.0 and is
     * still sent: ["12", "x"] yields [12.0, 0.0].
     */
    fun loadViewedPropertiesById() {
        val viewedPropList = viewModel.viewedPropertiesLiveData?.value
        Logger.d(
            "onNetworkConnectionChanged",
            "viewedProp observer triggered - count:" + viewedPropList?.size
        )
        adapter?.setRecentViewedPropertiesTimestamp(viewedPropList)
        if (viewedPropList != null && viewedPropList.size > 0) {

            val propIds: ArrayList<Double> = ArrayList()
            for (prop in viewedPropList) {
                val propId: Double =
                    StringUtils.toDouble(prop.propertyId, 0.0)
                propIds.add(propId)
            }
            if (propIds.size > 0) {
                fetchPropertiesFromAlgolia(propIds)
            }
        }
    }

    /**
     * The LiveData carries a wrapper read through getContentIfNotHandled; when that returns null,
     * or the status is not SUCCESS, the browse shortcuts section is cleared with null.
     */
    fun observeBrowseByCategories(owner: LifecycleOwner) {
        viewModel.browseByCategoryLiveData.observe(owner, Observer { event ->
            val resource = event?.getContentIfNotHandled()
            if (resource?.status == Status.SUCCESS) {
                adapter?.updateBrowseShortcutsDataSet(resource?.data as BrowseByCategoryModel?)
            } else {
                adapter?.updateBrowseShortcutsDataSet(null)
            }
        })
    }

    /**
     * Each call observes a new LiveData from the view model for the lookup, and each non-null
     * result replaces the recently viewed section.
     */
    private fun fetchPropertiesFromAlgolia(propIds: ArrayList<Double>) {
        viewModel.getPropertiesById(propIds)?.observe(viewLifecycleOwner) { property ->
            property?.let { adapter?.updateRecentViewedPropertiesDataSet(it) }
        }
    }

    /**
     * Same pattern for recommended listings: a new LiveData per call, and only non-null results
     * reach the adapter.
     */
    private fun getRecommendedPropertiesByIds(propertyIds: List<Double>) {
        val viewModelEventsEnum = viewModel.getRecommendedListingByIds(propertyIds)

        viewModelEventsEnum.observe(viewLifecycleOwner) { property ->
            if (property != null) {
                adapter?.updateRecommendedPropertiesDataSet(property)
            }
        }
    }

    /**
     * Handles a click on a recommended or similar property.
     */
    private fun onRecommendedPropertyClicked(
        propertyInfo: PropertyInfo,
        position: Int,
        thumb: View,
        sectionType: HomeSectionType
    ) {
        // Acts only when the host is a BaseActivity whose isAlreadyInteracted check on the
        // fragment root returns true; otherwise the tap is dropped. The section type decides the
        // analytics event and source: home screen for recommended, property details for any other
        // type.
        if (activity is BaseActivity<*, *>) {
            if ((activity as BaseActivity<*, *>?)?.isAlreadyInteracted(binding?.root) == true) {
                val interactedFromValue: String
                if (sectionType === HomeSectionType.RECOMMENDED_PROPERTIES_SECTION) {
                    viewModel.pushEvent(
                        FcmEventsEnums.EVENT_RECOMMAENDED_PROPERTY_CLICK,
                        PageNamesEnum.PAGE_OFFER_DETAIL,
                        AnalyticsParamKey.NAVIGATION.value
                    )
                    interactedFromValue = AnalyticsParamKey.HOME_SCREEN.value
                } else {
                    viewModel.pushEvent(
                        FcmEventsEnums.EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL,
                        PageNamesEnum.PAGE_OFFER_DETAIL,
                        AnalyticsParamKey.CLICK.value
                    )
                    interactedFromValue = AnalyticsParamKey.PROPERTY_DETAILS.value
                }
                // The view event is logged only when the user has a selected city, since it
                // carries the city's title.
                val info: LocationInfo? = viewModel.getUserSelectedCity().value
                if (info != null) {
                    viewModel.logRecommendedPropertiesViewEvent(
                        propertyInfo.externalID, info.cityTitleLang1,
                        interactedFromValue, position.toString()
                    )
                }
                // Opened for result so the detail screen can send back an updated property for the
                // recommended section.
                openPropertyDetailsActivity(thumb, position, propertyInfo)
            }
        }
    }

    /**
     * Logs the tap only when hosted by HomeActivity, then opens the detail screen with a shared
     * element transition from the tapped thumbnail; no result is requested for this path.
     */
    protected fun onViewedPropertyClicked(propertyInfo: PropertyInfo, pos: Int, thumb: View) {
        if (activity is HomeActivity) {
            (activity as HomeActivity?)?.logViewedPropertyEvent(propertyInfo.externalID, pos)
        }
        if (activity != null) {
            val intent = com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.newIntent(
                context,
                propertyInfo, pos, null, false, PropertyDetailsActivity::class.java)
            activity?.let {
                val pair = Pair.create(thumb,
                    resources.getString(R.string.STR_PROP_DETAILS_TRANSITION))
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(it, pair)
                startActivity(intent, options.toBundle())
            }
        }
    }

    /**
     * Opens property details with request code 102, with the shared element transition when an
     * image view is given and without it otherwise; the returned property is handled in
     * onActivityResult.
     */
    protected fun openPropertyDetailsActivity(
        propImage: View?,
        pos: Int,
        propertyInfo: PropertyInfo
    ) {
        val intent = com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.newIntent(
            context,
            propertyInfo, pos, null, false, PropertyDetailsActivity::class.java)
        if (propImage != null) {
            activity?.let {
                val pair = Pair.create(propImage,
                    resources.getString(R.string.STR_PROP_DETAILS_TRANSITION))
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(it, pair)
                startActivityForResult(
                    intent,
                    102,
                    options.toBundle()
                )
            }
        } else {
            startActivityForResult(intent, 102)
        }
    }

    /**
     * Loads the sections that come from local data, recent searches and viewed properties, before
     * the network-backed sections.
     */
    open fun loadOfflineHomeScreenSection() {
        loadRecentSearches()
        loadRecentViewedPropertiesFromLocalDb()
    }

    /**
     * Queries the view model only when the adapter has no viewed properties; with no adapter yet
     * the list is null and the query runs.
     */
    private fun loadRecentViewedPropertiesFromLocalDb() {
        val recentProperties = adapter?.getDataList(HomeSectionType.VIEW_PROPERTY_SECTION) as? List<*>
        if (recentProperties.isNullOrEmpty()) {
            viewModel.getRecentlyViewedProperties()
        }
    }

    /**
     * Same rule for recent searches: loaded only when the adapter's section is null or empty.
     */
    protected fun loadRecentSearches() {
        val recentSearchesSectionType = adapter?.getDataList(HomeSectionType.RECENT_SEARCHES_SECTION) as? List<*>
        if (recentSearchesSectionType.isNullOrEmpty()) {
            viewModel.getRecentSearches()
        }
    }

    fun loadRecommendedPropertiesIds() {
        viewModel.getRecommendedListingIds()
    }

    /**
     * Reloads shortcuts only when the adapter's data lacks a home part, using the current search
     * query's city and purpose ids; with no search query it returns without loading.
     */
    protected fun loadBrowseByCategories() {
        val dataList =
            adapter?.getDataList(HomeSectionType.BROWSE_SHORTCUT_SECTION)
        val browseByCategoryModel = dataList as? BrowseByCategoryModel
        if (browseByCategoryModel?.home == null) {
            val searchQueryModel = viewModel.propertySearchQueryModel ?: return
            val cityId = searchQueryModel.selectedCity?.cityId
            val purposeId = searchQueryModel.purpose?.id
            viewModel.loadBrowseByCategoryData(cityId, purposeId)
        }
    }

    /**
     * News is requested only when the adapter's news section is null or empty.
     */
    protected fun setupLatestNews() {
        val data = adapter?.getDataList(HomeSectionType.NEWS_SECTION) as? List<*>
        if (data.isNullOrEmpty()) {
            viewModel.getLatestNews()
        }
    }

    /**
     * With RESULT_OK, the extras mark which picker answered: a city picker result holds 303 under
     * key_request_code_city, a location picker result holds 300 under key_request_code_location,
     * and request code 102 is the property detail screen. A non-OK result for request code 207
     * restores the user's stored city when one exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // result of the city picker
            if (data?.extras != null && data.extras?.getInt("key_request_code_city") == 303) {
                if (data.getParcelableArrayListExtra<LocationInfo>("selected_cities") != null) {
                    val selectedCities = data.getParcelableArrayListExtra<LocationInfo>("selected_cities")
                    if (!selectedCities.isNullOrEmpty()) {
                        val selectedCity = selectedCities[0]
                        if (viewModel.lastSearchQueryModel?.selectedCity != null) {
                            if (selectedCity.cityId != viewModel.lastSearchQueryModel?.selectedCity?.cityId) {
                                viewModel.lastSearchQueryModel?.setLocationList(null)
                                viewModel.eventSelectContent(
                                    FirebaseEventsEnums.SELECT_CITY.value,
                                    selectedCity.cityId,
                                    viewModel.lastSearchQueryModel?.purpose?.slug,
                                    AnalyticsBundleUtils.createCitySelectionCustomAttributes(selectedCity.cityTitleLang1)
                                )
                            }
                        }
                        viewModel.saveUserSelectedCity(selectedCities[0])
                        viewModel.setSelectedCity(selectedCities[0])
                        viewModel.loadBrowseByCategoryData(
                            viewModel.lastSearchQueryModel?.selectedCity?.cityId,
                            viewModel.lastSearchQueryModel?.purpose?.id
                        )
                    }
                }
                return
            }
            // result of the location picker
            if (data?.extras != null && data.extras?.getInt("key_request_code_location") == 300) {
                if (data.getParcelableArrayListExtra<LocationInfo>("added_locations") != null) {
                    val addedLocations = data.getParcelableArrayListExtra<LocationInfo>("added_locations")
                    viewModel.lastSearchQueryModel?.setLocationList(addedLocations)
                }
                return
            }
            // Passes the property returned by the detail screen to the adapter so the recommended
            // item can be updated.
            if (data?.extras != null && requestCode == 102) {
                val propertyInfo = data.getParcelableExtra<PropertyInfo>("propertyInfo")
                adapter?.updateRecommendedPropertiesDataInfo(propertyInfo)
            }
        } else if (requestCode == 207 && viewModel.getUserSelectedCity().value != null) {
            viewModel.setSelectedCity(viewModel.getUserSelectedCity()?.value!!)
        }
    }

    /**
     * Copies the user's stored city into the view model and the search query each time the
     * fragment resumes. Shortcuts are reloaded only when a previous city existed and its
     * locationId differs from the stored one.
     */
    override fun onResume() {
        super.onResume()
        AppApplication.getInstance().setConnectivityListener(this)

        val latestSelectedcity = viewModel.getUserSelectedCity()
        if (latestSelectedcity.value != null) {
            val lastSearchQueryModel: PropertySearchQueryModel? =
                viewModel.propertySearchQueryModel
            val lastSelectedCity: LocationInfo? = lastSearchQueryModel?.selectedCity
            viewModel.setSelectedCity(latestSelectedcity.value!!)
            lastSearchQueryModel?.selectedCity = latestSelectedcity.value
            viewModel.propertySearchQueryModel = lastSearchQueryModel
            if (lastSelectedCity != null && latestSelectedcity.value != null) {
                if (latestSelectedcity.value?.locationId != lastSelectedCity.locationId) {
                    val cityId = latestSelectedcity.value?.cityId
                    val purposeId = viewModel.lastSearchQueryModel?.purpose?.id
                    viewModel.loadBrowseByCategoryData(cityId, purposeId)
                }
            }
        }

        // Registered here and unregistered in onPause; a sticky login event posted while paused is
        // delivered on registration.
        EventBus.getDefault().register(this)

        setUserSelectedPurpose()
    }

    /**
     * Sets the buy/rent switch from the saved purpose after 600 ms: for sale unchecks it, any
     * other purpose checks it. The Handler is created in onResume, so the block runs on the main
     * thread.
     */
    private fun setUserSelectedPurpose() {
        Handler().postDelayed({
            if (viewModel.getUserSelectedPurpose()
                    .getId() == PurposeEnum.for_sale.id
            ) {
                segBuyRent?.setChecked(false)
            } else {
                segBuyRent?.setChecked(true)
            }
        }, 600)
    }

    /**
     * Clears the connectivity listener and unregisters from EventBus, matching onResume.
     */
    override fun onPause() {
        super.onPause()
        AppApplication.getInstance().setConnectivityListener(null)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky and delivered on the main thread. It is handled only once the adapter exists; the
     * sticky event is then removed so it is not delivered again on the next resume. While the
     * adapter is null it stays sticky and arrives again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserLoginStatusChanged(userLoginStatusChanged: UserLoginStatusChanged) {
        if (adapter != null) {
            onUserLoggedInStatusChanged(userLoginStatusChanged.isLoggedIn)
            val stickyEvent = EventBus.getDefault().getStickyEvent(UserLoginStatusChanged::class.java)
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent)
            }
        }
    }

    /**
     * Setup order matters: the shared list is cleared before the adapter wraps it, the views are
     * found before initUI and setListeners read them, and the search query is stored before the
     * toolbar and sections use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dataList.clear()
        initViews(getView())
        // Without a previous query a new one is made from the saved purpose and frequency, with
        // the default area unit.
        var lastSearchQueryModel = viewModel.lastSearchQueryModel
        if (lastSearchQueryModel == null) {
            lastSearchQueryModel = PropertySearchQueryModel(
                viewModel.getUserSelectedPurpose(),
                viewModel.frequency
            )
            lastSearchQueryModel.setAreaInfo(viewModel.areaRepository.defaultSelectedAreaUnit)
        }
        viewModel.propertySearchQueryModel = lastSearchQueryModel
        initUI()
        populateSelectedCity()
        setUpToolbar(toolbar, "", com.talrinia.locations.R.color.transparent, isShowSearchById(), this)
        populateSectionList()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        // Item spacing for the vertical list, with extra bottom padding from
        // decoration_nav_padding_bottom.
        val decoration = VerticalRecyclerItemMarginDecoration(
            resources.getDimension(com.talrinia.locations.R.dimen._4sdp).toInt(),
            resources.getDimension(com.talrinia.locations.R.dimen._4sdp).toInt(),
            resources.getDimension(com.talrinia.locations.R.dimen._2sdp).toInt(),
            resources.getDimension(com.talrinia.locations.R.dimen._2sdp).toInt(),
            0,
            resources.getDimension(R.dimen.decoration_nav_padding_bottom).toInt()
        )
        recyclerView?.addItemDecoration(decoration)
        setListeners()
        adapter = getHomeScreenAdapter(
            viewModel.dataList,
            viewModel,
            Configuration.getLanguageEnum(viewModel.preferenceHandler),
            this
        )
        recyclerView?.adapter = adapter
        // After 500 ms the search stub is inflated with the layout the view model picks, passed to
        // resolveSellerMode, and the subclass loads its sections without a forced refresh; this
        // runs only if the root view still exists.
        binding?.root?.postDelayed({
            val stub = binding?.root?.findViewById<ViewStub>(R.id.view_stub_search_properties)
            stub?.layoutResource = viewModel.layoutResForSearchPropertiesText
            val inflated = stub?.inflate()
            inflatedView = inflated
            resolveSellerMode(inflated)
            loadHomeSectionsData(false)
        }, 500)
        // LiveData is initialised before the local loads and observers below use it.
        viewModel.initLiveData()
        loadOfflineHomeScreenSection()
        attachObservers()
    }

    /**
     * Builds the adapter over the list the view model holds; this fragment is passed as the
     * listener for section taps.
     */
    abstract fun getHomeScreenAdapter(
        sectionItemList: List<SectionItem>,
        pref: UserViewModel,
        language: LanguageEnum?,
        listner: HomeSectionListener
    ): HomeSectionAdapter

    abstract override fun onNetworkConnectionChanged(isConnected: Boolean)
    /**
     * Called in onViewCreated after the list is cleared and before the adapter is built.
     */
    protected abstract fun populateSectionList()

    abstract fun loadHomeSectionsData(isNeedToRefresh: Boolean)
    open fun resolveSellerMode(view: View?) {}
    open fun onPostAdActivityResult(data: Intent) {}

    open fun onEditPropertyActivityResult(data: Intent) {}

    /**
     * After 100 ms the app bar expands with animation and the list scrolls smoothly back to the
     * first item.
     */
    override fun scrollToStart() {
        recyclerView?.postDelayed({
            appbar?.setExpanded(true, true)
            recyclerView?.smoothScrollToPosition(0)
        }, 100)
    }

    /**
     * Rebinds every section so changed profile settings show at once.
     */
    override fun profileSettingChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Onboarding is due only when the home wizard has not been shown and the remote config flag
     * show_onboarding is true.
     */
    private fun isNeedToTriggerFirstRunWizerd(): Boolean {
        val isFirstRunWizardShown = viewModel.isFirstRunWizardShown(FirstRunWizardEnum.HOME_SCREEN_WIZARD.value)
        return !isFirstRunWizardShown && viewModel.firebaseRemoteConfig()
            .getBoolean("show_onboarding")
    }

    /**
     * The feedback dialog is due only when onboarding is not due, the fragment is added, home is
     * the top fragment and the remote config flag is on.
     */
    private fun isNeedToShowUserFeedbackDialog(): Boolean {
        return (!isNeedToTriggerFirstRunWizerd() && isAdded && isHomeOnTop
            && viewModel.firebaseRemoteConfig().getBoolean("is_show_user_feedback_dialog"))
    }

    /**
     * Casts the host to HomeActivity and checks whether its top fragment for the "Home" tag is a
     * BaseHomeFragment.
     */
    private val isHomeOnTop: Boolean
        get() {
            val fragment = (activity as HomeActivity).findFragmentOnTop("Home")
            return fragment is BaseHomeFragment
        }

    /**
     * Logs the add-property event before checking login, so it is sent even when the user is then
     * asked to log in. With the seller switch on, the source is the seller carousel or the home
     * screen depending on where the tap came from. Without login, request code 205 is used.
     */
    protected open fun setAddPropertyListener(isSellerModeAddPropertyClicked: Boolean) {
        val propertySearchQueryModel = viewModel.lastSearchQueryModel
        val cityInfo = propertySearchQueryModel?.selectedCity
        if (viewModel.isSellerSwitchOn) {
            viewModel.eventAddProperty(
                cityInfo?.cityTitleLang1 ?: "",
                if (isSellerModeAddPropertyClicked) InteractedFromEnums.SELLER_MODE_CAROUSEL.interactedFrom else AnalyticsParamKey.HOME_SCREEN.value,
                true
            )
        } else {
            viewModel.eventAddProperty(
                cityInfo?.cityTitleLang1 ?: "",
                AnalyticsParamKey.HOME_SCREEN.value,
                false
            )
        }
        if (viewModel.checkLoginForAddProperty()) {
            launchAddProperty()
        } else {
            LoginLauncher.openLoginActivityForResult(
                activity,
                205,
                PageNamesEnum.PAGE_ADD_PROPERTY,
                null
            )
        }
    }

    abstract fun onUserLoggedInStatusChanged(isLogin: Boolean)

    /**
     * Skipped when the fragment has no context; otherwise shown at the bottom over rootView,
     * anchored to R.id.snackbar.
     */
    fun showSnack(msg: String?) {
        if (context != null) {
            AppAlerts.showSnackBarWithoutAction(rootView, context, msg, 0, Gravity.BOTTOM, R.id.snackbar)
        }
    }

    /**
     * Opens the add property screen with request code 207 and logs the screen view with the home
     * screen as source.
     */
    open fun launchAddProperty() {
        activity?.let { viewModel.launchAddPropertyActivity(it, false, 207) }
        viewModel.logPostAdScreenViewEvent(null, InteractedFromEnums.HOMESCREEN.interactedFrom)
    }

    open fun launchMySubscriptionScreen() {
        if (activity != null) {
            viewModel.openMySubscriptions(
                activity, getString(R.string.lbl_nav_my_subscription),
                getString(R.string.STR_USER_SUBSCRIPTION_URL) + "?webview=1"
            )
        }
    }

    open fun launchLeadManagementScreen() {
        activity?.let { viewModel.launchLeadManagementScreen(it, 207) }
    }

    /**
     * With an id, the status to load is set and isResetStatus is false while HomeActivity
     * navigates; isResetStatus is set to true after navigation in every case. With a null id the
     * status is left as it was.
     */
    open fun launchMyProperties(id: String?) {
        if (id != null) {
            viewModel.propertyStatusToLoad = id
        }
        if (id != null) {
            viewModel.isResetStatus = false
        }
        if (activity != null) {
            (activity as HomeActivity).navigateToMyProperties()
        }
        viewModel.isResetStatus = true

    }

    /**
     * Shows an indefinite snackbar whose action installs the downloaded update; when it is a
     * Snackbar it is anchored to R.id.snackbar so it sits above the bottom views.
     */
    open fun popupSnackbarForCompleteUpdate(context: Context) {
        val snackBar = AppAlerts.showSnackBar(
            binding?.root, context,
            context.getString(R.string.new_app_is_ready),
            R.color.update_snackbar_bg_color, Gravity.BOTTOM,
            context.getString(R.string.install),
            R.color.update_snackbar_action_color,
            { InAppUpdateManager.getInstance(context).installUpdate() },
            Snackbar.LENGTH_INDEFINITE
        )
        val anchor = binding?.root?.findViewById<View>(R.id.snackbar)
        if (anchor != null && snackBar is Snackbar) {
            snackBar.setAnchorView(anchor)
        }
    }

    /**
     * Only a successful, non-empty news list reaches the adapter; failures and empty results keep
     * the list already shown.
     */
    fun observeNewsList(newsListLiveData: LifecycleOwner) {
        viewModel.newsLiveData.observe(newsListLiveData, Observer { newsInfoModelResource ->
            if (newsInfoModelResource.status == Status.SUCCESS) {
                if (!newsInfoModelResource.data.isNullOrEmpty()) {
                    adapter?.updateNewsDataSet(newsInfoModelResource.data)
                }
            }
        })
    }

    /**
     * Each successful ID list starts a lookup of the full recommended listings; a null list is
     * ignored.
     */
    fun observeRecommendedProperties(recommendedPropListener: LifecycleOwner) {
        viewModel.recommendedPropertyIdsLiveData.observe(
            recommendedPropListener,
            Observer { propertyListModelResource ->
                val propertyIds: List<Double>? = propertyListModelResource.data
                if (propertyIds != null) {
                    getRecommendedPropertiesByIds(propertyIds)
                }
            }
        )
    }

    companion object {
        /**
         * Holds the simple class name of HomeFragment.
         */
        val TAG: String = HomeFragment::class.java.simpleName
    }
}
