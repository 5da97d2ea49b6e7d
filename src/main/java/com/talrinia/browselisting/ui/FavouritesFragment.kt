/*
 * Shows the user's favourite property listings in a RecyclerView. Favourite ids come from the
 * server when a user id is present, or from a local cache otherwise. The view model turns those
 * ids into pages of PropertyInfo that land in viewModel.propertyInfoList, the same list the
 * adapter was built on, so every change is a list mutation plus an adapter notify call. Once the
 * last page is loaded and a non-blank user id exists, inactive favourites are fetched and appended
 * after the active ones. Removals go through toggleFavorite and post PropertyUnFavoriteEvent on
 * EventBus, and incoming favourite or unfavourite events reload or prune the list after a delay.
 * Removals that fail are kept under the FAVOURITE_SET preference key and retried when connectivity
 * returns.
 */
package com.talrinia.browselisting.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.detailrevision2.PropertyDetailActivityRevision2
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.interfaces.SearchClickInterface
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.ui.fragments.FavouritesAndSavedSearchFragmentBase
import com.talrinia.browselisting.utils.VerticalRecyclerItemMarginDrawableDecoration
import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.InjectableFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.HomeInterface
import com.talrinia.common.interfaces.PullToRefreshEnableListener
import com.talrinia.common.model.ActivityLogSearchQueryModel
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.FavouritesModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.BaseActionTypeUtils
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.EndlessRecyclerViewScrollListener
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.NonPredictiveAnimLayoutManager
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yalantis.phoenix.PullToRefreshView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the click listener for the error view's action button, registered in initUI. It also
 * takes pull-to-refresh enable requests and acts as the connectivity listener only between
 * onResume and onPause. Subclasses choose VM and customise detail screens, the adapter, the leads
 * button and the badge handlers through the open members further down.
 */
open class FavouritesFragment<VM : FavouritesViewModelBase> : InjectableFragment<VM, ViewDataBinding>(),
    PullToRefreshEnableListener, View.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Looked up from R.id.main_view in initViews; it stays null when the inflated layout lacks
     * that id.
     */
    var mainView: RelativeLayout? = null
    /**
     * Borrowed from the parent fragment in initViews. It is null unless the parent is a
     * FavouritesAndSavedSearchFragmentBase, in which case addPaddingToRadioGroup does nothing.
     */
    var radioGroup: RadioGroup? = null
    /**
     * Nothing in this class assigns it, because setupShimmerLayout is empty here. While it is
     * null, isViewShimmer, onPause and onResume skip all shimmer work.
     */
    protected var mShimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * Set in onAttach only when the host context implements HomeInterface. Otherwise the
     * navigation calls in onClick are skipped through the safe call.
     */
    private var homeImpl: HomeInterface? = null
    /**
     * Set in onAttach only when the host implements SearchClickInterface. It is used by the
     * bottom-navigation error button in setErrorViewVisibility.
     */
    private var searchImp: SearchClickInterface? = null
    protected var pullToRefreshView: PullToRefreshView? = null
    protected var rvFavorites: RecyclerView? = null
    var ivFavScrollBtn: FloatingActionButton? = null
    var listingAdapter: MultiViewListingAdapter? = null
    /**
     * Kept so processFavServerRequest and setUIForInactiveProperties can call resetState, which
     * restarts endless paging after the list is replaced or extended.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Prevents overlapping next-page requests. onLoadMore sets it before asking for a page, and
     * the page's LiveData observer clears it whether or not the page had items.
     */
    internal var isLoading = false
    /**
     * Mirrors the value passed to setMenuVisibility and is cleared again in onPause.
     */
    private var isVisibleToUser = false

    var llErrorLayout: LinearLayout? = null
    var dismiss: TextView? = null
    var mView: View? = null

    /**
     * Built in onCreateView as a for-sale query with an empty second argument. It is passed only
     * to the revision-2 detail screen.
     */
    private var agencySearchQueryModel: PropertySearchQueryModel? = null
    /**
     * True when the shimmer resource flag is off, so a progress bar is used for request 10
     * instead. Pull-to-refresh sets it false so that one request shows only the refresh spinner.
     * ON_API_CALL_STOP then recomputes it, so the suppression lasts a single request.
     */
    private var isShowProgressBar = true
    /**
     * Makes the unavailable-properties impression event fire once. Nothing in this class resets
     * it, so it fires once per fragment instance.
     */
    var isUnavailablePropertyImpressionCalled = false

    /**
     * clients override this method to add their listener for leads button click listener
     */
    protected open val leadsClickListener: LeadsClickListener? = null

    /**
     * The request code for detail screens is matched by the launches in onItemClick. FAVOURITE_SET
     * is the preference key holding the external ids whose removal failed and is retried later.
     */
    companion object {
        const val TAG = "FavouritesFragment"
        private const val REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL = 111
        private const val REQUEST_CODE_SEARCH_PROPERTIES = 222
        const val FAVOURITE_SET = "favourites_set"
    }

    /**
     * @return class to open [SendEmailActivity]
     */
    open val sendEmailClassName: Class<out SendEmailActivity<*>?>
        get() = SendEmailActivity::class.java

    /**
     * Returns FavouritesViewModelBase's class for every VM. The unchecked cast only satisfies the
     * compiler and checks nothing at runtime.
     */
    override fun getViewModel(): Class<VM> {
        @Suppress("UNCHECKED_CAST")
        return FavouritesViewModelBase::class.java as Class<VM>
    }

    /**
     * The bottom-navigation flag picks the v2 layout. Every view id looked up in initViews must
     * exist in both layouts, or the matching field stays null.
     */
    override fun getLayoutRes(): Int {
        return if (viewModel.isBottomNavEnabled())
            R.layout.favourites_fragment_v2
        else
            R.layout.fragment_favourites
    }

    /**
     * Only interfaces the host actually implements are kept, so either field may remain null for
     * hosts such as plain activities.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeInterface) {
            this.homeImpl = context
        }
        if (context is SearchClickInterface) {
            this.searchImp = context
        }
    }

    override fun getScreenResId(): Int {
        return R.string.STR_FAVOURITES
    }

    /**
     * Computed here because the fragment is added by now, and isShowProgressBar() reads resources
     * only when isAdded is true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowProgressBar = isShowProgressBar()
    }

    /**
     * Order matters here. The base class inflates first, and initUI needs mView to find its views.
     * Pull-to-refresh is disabled for logged-out favourites before any load starts. Inactive ids
     * are requested before the active list, so they are available when the last page triggers
     * getInactivePropertyInfoObjects.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mView = view

        // The toolbar is optional. Layouts without R.id.layout_toolbar, or with a non-Toolbar view
        // there, simply skip setup.
        val toolbar = view?.findViewById<View>(R.id.layout_toolbar) as? Toolbar
        if (toolbar != null) {
            setUpToolbar(
                toolbar,
                getString(R.string.STR_FAVOURITES),
                R.color.toolbar_bg_color,
                false, null
            )
        }

        initUI()
        // Only has an effect in logged-out favourites mode; otherwise pull-to-refresh keeps the
        // enabled state it had.
        disablePullToRefresh()
        loadInactiveFavIds()

        // favourites are loaded here unless they are reloaded on every resume.
        if (!viewModel.shouldUpdateFavouritesOnResume()) {
            loadFavoritePropertyIds()
        }

        // The shimmer hook runs only when online, matching isViewShimmer, which also refuses to
        // act while offline.
        if (viewModel.isConnectedToInternet()) {
            setupShimmerLayout(mView)
        }
        agencySearchQueryModel = PropertySearchQueryModel(PurposeEnum.for_sale.value, "")
        // Started last so the adapter it refreshes already exists.
        addCollector()
        return mView
    }

    /**
     * This function is responsible for initializing the setup of views on the screen.
     */
    private fun initUI() {
        try {
            initViews()
            setErrorViewVisibility(false)
            // Turning off change animations on a SimpleItemAnimator stops rows from cross-fading
            // when they are rebound by item-change notifications. Other animator types are left
            // untouched.
            rvFavorites?.itemAnimator?.let {
                val simpleItemAnimator: SimpleItemAnimator? =
                    if (it is SimpleItemAnimator) it else null
                simpleItemAnimator?.supportsChangeAnimations = false
            }

            // Vertical cards are the default. The is_fat_card_enabled resource switches to fat
            // cards and also enables the slide-in layout animation in processFavServerRequest.
            var viewTypeEnum = ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL
            if (resources.getBoolean(R.bool.is_fat_card_enabled)) viewTypeEnum =
                ListingAdapterViewTypeEnum.VIEW_TYPE_FAT_CARD


            // The adapter receives viewModel.propertyInfoList itself, not a copy made here. Every
            // later addAll, removeAt or clear on that list must be followed by a matching notify
            // call, or the RecyclerView and data disagree. The search query model is passed as
            // null.
            listingAdapter = getMultiViewListAdapter(
                requireContext(),
                viewModel.propertyInfoList,
                viewModel.mapBoxStaticImageGenerator,
                viewModel.currencyRepository,
                viewModel.areaRepository,
                null,
                viewModel.getAreaUnitConstraints(),
                object : MultiViewListingAdapter.OnClickListener {
                    // Active properties go through showDialogUnfavoriteProperty, which may ask for
                    // confirmation first. Inactive ones are removed at once.
                    override fun onFavoriteClick(
                        propertyInfo: PropertyInfo, isFavourite: Boolean, position: Int
                    ) {
                        if (propertyInfo.isActiveProperty()) {
                            showDialogUnfavoriteProperty(
                                propertyInfo, isFavourite, position
                            )
                        } else {
                            removePropertyFromFavorites(propertyInfo, position)
                        }
                    }

                    // Opens a detail screen and logs around it. Clicks are ignored unless the host
                    // is a BaseActivity and isAlreadyInteracted(view) returns true. Exactly one of
                    // three detail screens opens, all with REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL
                    // and the clicked line position.
                    override fun onItemClick(
                        linePosition: Int,
                        propertyInfo: PropertyInfo,
                        thumb: View,
                        viewTypeEnum: ListingAdapterViewTypeEnum,
                        view: View,
                        imagePosition: Int
                    ) {
                        val baseActivity = activity as? BaseActivity<*, *>
                        if (baseActivity == null || !baseActivity.isAlreadyInteracted(view)) return
                        viewModel.logPropertyDetailEvent(propertyInfo, linePosition)
                        // The remote config key rail_offerdetail_enabled takes priority. Only when
                        // it is false does the is_property_detail_revision_2 resource decide
                        // between revision 2 and the original detail screen.
                        if (viewModel.firebaseRemoteConfig().getBoolean("rail_offerdetail_enabled")) {
                            PropertyDetailActivityRevision3.startActivityForResultFromFragment(
                                this@FavouritesFragment,
                                arrayListOf(propertyInfo),
                                null,
                                FavouritesFragment::class.java.canonicalName,
                                linePosition, REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL,
                                propertyDetailRevision3ClassName, imagePosition,
                                false, false, propertyInfo.externalID
                            )
                        } else if (resources.getBoolean(R.bool.is_property_detail_revision_2)) {
                            // Revision 2 takes a parsed UI model rather than PropertyInfo, plus
                            // the shared-element thumb and the for-sale agencySearchQueryModel.
                            PropertyDetailActivityRevision2.openActivityForResultFromFragment(
                                this@FavouritesFragment,
                                PropertyInfoParser.parsePropertyInfoToUIModel(
                                    propertyInfo, context, false
                                ),
                                thumb,
                                REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL,
                                FavouritesFragment::class.java.name,
                                linePosition,
                                false,
                                agencySearchQueryModel,
                                propertyDetailRevision2ClassName
                            )
                        } else {
                            PropertyDetailsActivity.startActivityForResultFromFragment(
                                this@FavouritesFragment,
                                propertyInfo,
                                thumb,
                                null, FavouritesFragment::class.java.canonicalName,
                                linePosition, REQUEST_CODE_FAVOURITE_PROPERTY_DETAIL,
                                propertyDetailClassName
                            )
                        }
                        // Logged after whichever detail screen was started, so it runs for all
                        // three branches.
                        viewModel.logViewDetailsEvent(propertyInfo, linePosition)
                    }

                    override fun logMorePhotosEvent(
                        propertyInfo: PropertyInfo, position: Int, imagePosition: Int
                    ) {
                        viewModel.morePhotosEvent(propertyInfo, position, imagePosition)
                    }

                    override fun logLastImageSwipeEvent(
                        propertyInfo: PropertyInfo, position: Int, imagePosition: Int
                    ) {
                        viewModel.lastImageSwipeEvent(propertyInfo, position, imagePosition)
                    }

                    // The badge callbacks forward to open hooks that are empty in this class, so
                    // badges do nothing unless a subclass overrides them.
                    override fun onOffPlanBadgeClick(propertyInfo: PropertyInfo, position: Int) =
                        this@FavouritesFragment.onOffPlanBadgeClicked(propertyInfo, position)

                    override fun onTruCheckBadgeClick(propertyInfo: PropertyInfo, position: Int) =
                        this@FavouritesFragment.onTruCheckBadgeClicked(propertyInfo, position)

                    // The pageNamesEnum supplied by the adapter is ignored, and PAGE_FAVORITES is
                    // always passed on.
                    override fun onHistoryBadgeClick(
                        propertyInfo: PropertyInfo, position: Int, pageNamesEnum: PageNamesEnum
                    ) = this@FavouritesFragment.onDLDHistoryBadgeClick(
                        propertyInfo, position, PageNamesEnum.PAGE_FAVORITES
                    )

                    override fun onViewedContactedBadgeClick(
                        propertyInfo: PropertyInfo, displayDate: String, position: Int
                    ) {
                        onViewedContactedBadgeClicked(
                            propertyInfo, displayDate, position
                        )
                    }

                    override fun onRecentSearchesClick(
                        activityLogSearchQueryModel: ActivityLogSearchQueryModel?, position: Int
                    ) {
                        // Favourites show no recent searches, so there is nothing to open.
                    }

                },
                viewTypeEnum,
                viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"),
                viewModel.getStringResourceFormatter(),
                isShowLeadsButton,
                viewModel.leadsUseCase.recentlyViewedHelper
            )
            // leadsClickListener is null unless a subclass overrides it.
            listingAdapter?.setLeadsButtonClickListener(leadsClickListener)

            rvFavorites?.run {
                // The scroll listener, onScrolled and the back-to-top button all cast this manager
                // to LinearLayoutManager, so it must stay a LinearLayoutManager subclass.
                layoutManager = NonPredictiveAnimLayoutManager(context)

                // The margin decoration is added only when the remote config key
                // is_bottom_navigation_enabled is true. It is added once per initUI call.
                if (viewModel.firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")) {
                    addItemDecoration(
                        VerticalRecyclerItemMarginDrawableDecoration(
                            0,
                            0,
                            0,
                            0,
                            resources.getDimension(R.dimen._minus22sdp).toInt(),
                            resources.getDimension(R.dimen._10sdp).toInt(),
                            null
                        )
                    )
                }

                adapter = listingAdapter
                val recyclerLayoutManager = layoutManager
                // Built on the same layout manager just assigned, so its visible-position checks
                // match what the RecyclerView shows.
                this@FavouritesFragment.scrollListener = object : EndlessRecyclerViewScrollListener(
                    recyclerLayoutManager as LinearLayoutManager
                ) {
                    // Requests a non-first page with processFavouritesListingRequest(false) and
                    // appends it, then re-sorts the whole list. The insert notification starts at
                    // the old adapter count. For example, 20 rows plus a page of 20 gives
                    // notifyItemRangeInserted(20, 20).
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        if (!viewModel.isLastPageLoaded() && !isLoading) {
                            isLoading = true
                            val data = viewModel.processFavouritesListingRequest(false)
                            data.observe(viewLifecycleOwner) { propertyInfoList ->
                                val totalItemCount: Int? = listingAdapter?.itemCount
                                if (!propertyInfoList.isNullOrEmpty()) {
                                    // Adding items to array list
                                    viewModel.propertyInfoList.addAll(propertyInfoList)
                                    viewModel.sortList()
                                    listingAdapter?.notifyItemRangeInserted(
                                        totalItemCount ?: 0,
                                        viewModel.propertyInfoList.size - (totalItemCount ?: 0)
                                    )
                                }
                                isLoading = false
                            }
                        }

                        // Get unavailable properties once all backend properties are loaded and
                        // the user is logged in
                        if (viewModel.isLastPageLoaded() && !viewModel.isInactivePropertiesLoaded) {
                            if (!viewModel.userManager.userId.isNullOrBlank()) {
                                viewModel.isInactivePropertiesLoaded = true
                                getInactivePropertyInfoObjects()
                            }
                        }
                    }

                    // Radio-group padding is updated on every scroll. The button and impression
                    // logic below runs only when unavailable listings are enabled and a non-blank
                    // user id exists.
                    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(view, dx, dy)

                        addPaddingToRadioGroup()

                        if (!view.resources.getBoolean(R.bool.is_show_unavailable_listings)) {
                            return
                        }

                        // Return if user is not logged in
                        if (viewModel.userManager.userId.isNullOrBlank()) {
                            return
                        }

                        val mLayoutManager = (rvFavorites?.layoutManager as LinearLayoutManager)
                        val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()

                        //Scrolling down
                        if (dy > 0 && firstVisibleItemPosition > 0 && (ivFavScrollBtn?.visibility != View.VISIBLE)) {
                            ivFavScrollBtn?.show()
                            //Scrolling up
                        } else if (dy <= 0 && firstVisibleItemPosition == 0 && (ivFavScrollBtn?.visibility == View.VISIBLE)) {
                            ivFavScrollBtn?.hide()
                        }

                        // Track Events, if its last item and unavailable properties are visible
                        val totalItemCount: Int = viewModel.favoritesModelsList?.size ?: 0
                        if (firstVisibleItemPosition == totalItemCount &&
                            !isUnavailablePropertyImpressionCalled
                        ) {
                            isUnavailablePropertyImpressionCalled = true
                            viewModel.unavailablePropertiesImpressionEvent()
                        }
                    }
                }
                this@FavouritesFragment.scrollListener?.let { addOnScrollListener(it) }
            }

            // Logs the event, then scrolls back to row 0.
            ivFavScrollBtn?.setOnClickListener {
                viewModel.logBackToTopFavouritesEvent()
                rvFavorites?.let { recyclerView ->
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // jump close to the top first so that the smooth scroll stays short
                    if (layoutManager.findFirstVisibleItemPosition() >= 20) {
                        // From row 50 this jumps to row 10, leaving 10 rows to animate. Below row
                        // 20, the whole distance is animated.
                        recyclerView.scrollToPosition(10)
                    }
                    recyclerView.smoothScrollToPosition(0)
                }
            }

            // Routes the error view's action button to onClick. In bottom-navigation mode,
            // setErrorViewVisibility may replace this listener with a search action.
            errorViewHelper.setActionButtonListener(this)

            // A pull-to-refresh suppresses the progress bar for the next request and clears the
            // inactive-loaded flag so inactive favourites are fetched again. It then reloads both
            // id sets. The property list is not cleared here; processFavServerRequest replaces it
            // when the new first page arrives.
            pullToRefreshView?.setOnRefreshListener {
                isShowProgressBar = false
                viewModel.isInactivePropertiesLoaded = false
                loadInactiveFavIds()
                loadFavoritePropertyIds()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Checked in order: bottom navigation first, then the rev-2 flag, each with its own drawable.
     * Otherwise the plain no-favourites error is used.
     */
    private fun getFavouritesErrorResponseBuilder(): ErrorResponse.Builder {
        return when {
            viewModel.isBottomNavEnabled() -> {
                ErrorResponse.Builder(ErrorResponseEnum.NO_FAVOURITES)
                    .resourceId(R.drawable.ic_no_favourites_error)
            }

            viewModel.isNoFavouriteErrorRev2() -> {
                ErrorResponse.Builder(ErrorResponseEnum.NO_FAVOURITES)
                    .resourceId(R.drawable.ic_no_favourites_error_rev_2)
            }

            else -> {
                ErrorResponse.Builder(ErrorResponseEnum.NO_FAVOURITES)
            }
        }
    }

    /**
     * Empty hook for subclasses that own a shimmer container. It is called from onCreateView when
     * online and from refreshData while mShimmerViewContainer is null.
     */
    open fun setupShimmerLayout(view: View?) {

    }

    /**
     * Initialize all views and create references required to use.
     */
    private fun initViews() {
        // Each lookup yields null when the current layout lacks the id. All later uses go through
        // safe calls.
        pullToRefreshView = mView?.findViewById(R.id.pull_to_refresh)
        rvFavorites = mView?.findViewById(R.id.recycler_favourites)
        ivFavScrollBtn = mView?.findViewById(R.id.iv_fav_scroll)
        mainView = mView?.findViewById(R.id.main_view)
        llErrorLayout = mView?.findViewById(R.id.ll_error_container)
        dismiss = mView?.findViewById(R.id.tv_dismiss_error)
        // Dismissing hides the offline banner and plays a one-second slide-out animation on it.
        dismiss?.setOnClickListener {
            llErrorLayout?.visibility = View.GONE
            llErrorLayout?.let {
                val slideDownAnimation = AnimationUtils.loadAnimation(
                    requireContext(), R.anim.slide_out_down
                )
                slideDownAnimation?.duration = 1000L
                llErrorLayout?.startAnimation(slideDownAnimation)
            }
        }

        // Read only once here, so a parent whose radio group changes later is not tracked.
        radioGroup = (parentFragment as? FavouritesAndSavedSearchFragmentBase<*>)?.radioGroup

    }

    /**
     * Does nothing when offline, detached, when the is_show_shimmer resource is false, or when no
     * shimmer container exists. Hiding stops the animation before removing the view.
     */
    internal fun isViewShimmer(isShow: Boolean) {
        if (!viewModel.isConnectedToInternet()) return
        if (context == null) return
        if (!resources.getBoolean(R.bool.is_show_shimmer)) return
        mShimmerViewContainer?.run {
            if (isShow) {
                visibility = View.VISIBLE
                startShimmer()
            } else {
                stopShimmer()
                visibility = View.GONE
            }
        }
    }

    /**
     * Loading user's favorite properties based on state.
     * if user is logged-in load favorite ids from  server else load from cache.
     */
    private fun loadFavoritePropertyIds() {
        // Offline is checked first, so a cached or logged-in path is never tried without a
        // connection. Any non-null user id counts as logged in here, while loadInactiveFavIds and
        // paging also require it to be non-blank.
        when {
            !viewModel.isConnectedToInternet() -> {
                onNoInternetConnection()
            }
            viewModel.userManager.getUserId() != null -> {
                loadFavoriteForLoggedInUser()
            }
            else -> {
                loadFavoriteForNonLoggedInUser()
            }
        }
    }

    /**
     * Only runs when unavailable listings are enabled and the user id is non-null and non-blank.
     * The ids are fetched into the view model for later use by getInactivePropertyInfoObjects.
     */
    private fun loadInactiveFavIds() {
        if (resources.getBoolean(R.bool.is_show_unavailable_listings)) {
            viewModel.userManager.getUserId()?.run {
                if (!isBlank()) viewModel.getInactiveFavouriteIds()
            }
        }
    }

    /**
     * Load favorite ids from server for logged-in user and processing it for getting property info.
     */
    private fun loadFavoriteForLoggedInUser() {
        // The observer is registered only once per LiveData. Later calls rely on the same observer
        // receiving new emissions. When no view lifecycle owner exists, getLifeCycleOwner returns
        // null and the method returns without observing.
        viewModel.getFavouriteModelLiveData().run {
            if (!hasObservers()) {
                observe(getLifeCycleOwner() ?: return,
                    object : Observer<ApiResult<List<FavouritesModel>>?> {
                        override fun onChanged(apiResult: ApiResult<List<FavouritesModel>>?) {
                            if (apiResult is ApiSuccess<List<FavouritesModel>>) {
                                // The received list is reversed in place, so rows start from its
                                // last element. The cast requires the emitted list to be mutable.
                                viewModel.favoritesModelsList = apiResult.data as List<FavouritesModel>
                                (viewModel.favoritesModelsList as MutableList<FavouritesModel>).reverse()
                                processFavServerRequest()
                            } else if (apiResult is ApiError && apiResult.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                                ivFavScrollBtn?.visibility = View.GONE
                                onNoInternetConnection()
                                isViewShimmer(false)
                            } else if (apiResult is ApiError && apiResult.error == ErrorResponseEnum.NO_DATA_RECEIVED) {
                                if (viewModel.propertyInfoList.isEmpty()) {
                                    isViewShimmer(true)
                                }
                                viewModel.propertyInfoList.clear()
                                listingAdapter?.notifyDataSetChanged()
                                viewModel.isInactivePropertiesLoaded = true
                                getInactivePropertyInfoObjects()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Load favorite ids from cache and if found any, processing it for getting property info.
     */
    private fun loadFavoriteForNonLoggedInUser() {
        // Emissions are ignored once a user id exists, so the cached list cannot overwrite a
        // logged-in session. An empty cache shows the no-favourites error. Otherwise the list is
        // reversed in place, as on the server path, and paged.
        viewModel.getOfflineFavouriteModelLiveData()?.run {
            if (!hasObservers()) {
                observe(getLifeCycleOwner() ?: return,
                    object : Observer<List<FavouritesModel>> {
                        override fun onChanged(favoritesModelsList: List<FavouritesModel>) {
                            if (viewModel.userManager.getUserId() != null) return
                            if (favoritesModelsList.isEmpty()) {
                                onNoDataReceived()
                                return
                            }
                            if (viewModel.userManager.getUserId() == null) {
                                (favoritesModelsList as MutableList<FavouritesModel>).reverse()
                            }
                            viewModel.favoritesModelsList = favoritesModelsList

                            processFavServerRequest()
                        }
                    })
            }
        }
    }

    /**
     * Processing favorite request in viewModel and observing the result.
     * If the resulting [List<PropertyInfo>] is not empty, it is shown in the RecyclerView.
     */
    private fun processFavServerRequest() {
        // Requests the first page with processFavouritesListingRequest(true). The page replaces
        // the adapter's list after each item is marked favourite, then the list is sorted and
        // loading indicators are cleared. An empty result changes nothing here.
        viewModel.processFavouritesListingRequest(true)
            .observe(viewLifecycleOwner) { propertyInfos ->
                if (propertyInfos.isNotEmpty()) {
                    propertyInfos.apply {
                        for (propertyInfo in this) {
                            propertyInfo.setIsFavourite(true)
                        }
                        viewModel.setPropertyInfoList(this as MutableList<PropertyInfo>)
                    }

                    viewModel.sortList()

                    rvFavorites?.visibility = View.VISIBLE
                    // The slide-in layout animation is only for fat cards and is attached once,
                    // because it is set only while none exists.
                    if (resources.getBoolean(R.bool.is_fat_card_enabled)) {
                        if (rvFavorites?.layoutAnimation == null) {
                            val controller = AnimationUtils.loadLayoutAnimation(
                                context,
                                R.anim.recycler_slide_in
                            )
                            rvFavorites?.layoutAnimation = controller
                        }
                    }
                    setErrorViewVisibility(false)
                    // Resets endless paging so its page counting starts again from the replaced
                    // list.
                    scrollListener?.resetState()
                    hideProgress()
                    isViewShimmer(false)
                    pullToRefreshView?.isRefreshing = false
                    listingAdapter?.notifyDataSetChanged()

                    // A short favourites list may fit on one page, so onLoadMore may never fire.
                    // When that page is already the last one, inactive favourites are requested
                    // here instead.
                    if (viewModel.isLastPageLoaded()) {
                        val hasUserId =
                            viewModel.userManager.getUserId()?.let { !it.isBlank() } ?: false
                        if (hasUserId) {
                            viewModel.isInactivePropertiesLoaded = true
                            getInactivePropertyInfoObjects()
                        }
                    }
                }
            }
    }

    /**
     * Always stops the shimmer, refresh spinner and progress. The no-favourites error replaces the
     * list only when no rows remain, so a failed request leaves existing rows visible.
     */
    internal fun onNoDataReceived() {
        isViewShimmer(false)
        pullToRefreshView?.isRefreshing = false
        hideProgress()
        if (viewModel.propertyInfoList.size == 0) {
            ivFavScrollBtn?.visibility = View.GONE
            errorViewHelper.setError(context, getFavouritesErrorResponseBuilder().build())
            setErrorViewVisibility(true)
            rvFavorites?.visibility = View.GONE
        }
    }


    /**
     * Shows the list and primes the error helper with the no-favourites error while keeping it
     * hidden. When the bottom-navigation remote config key is on, the error content is left
     * unchanged.
     */
    fun onDataReceived() {
        pullToRefreshView?.setRefreshing(false)
        rvFavorites?.visibility = View.VISIBLE
        hideProgress()
        if (!viewModel.firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")) {

            errorViewHelper.setError(context, getFavouritesErrorResponseBuilder().build())
            setErrorViewVisibility(false)
        }
    }

    fun onDataReceivedV2() {
        rvFavorites?.visibility = View.VISIBLE
        // Uses the plain no-favourites error, without the drawable variants chosen by
        // getFavouritesErrorResponseBuilder.
        errorViewHelper.setError(context, ErrorResponse.Builder(ErrorResponseEnum.NO_FAVOURITES).build())
        setErrorViewVisibility(false)
        hideProgress()

    }

    /**
     * Open so subclasses can change the offline screen. The list is hidden and the no-internet
     * error is shown in its place.
     */
    protected open fun onNoInternetConnection() {
        pullToRefreshView?.setRefreshing(false)
        rvFavorites?.visibility = View.GONE
        hideProgress()
        errorViewHelper.setError(context,
            ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build())
        setErrorViewVisibility(true)
    }

    /**
     * This will call API to remove the property from favorites
     *
     * @param propertyInfoObj obj which needed to be removed
     */
    fun removePropertyFromFavorites(propertyInfoObj: PropertyInfo, position: Int) {
        // Sends the unfavourite request. On success the row is found again by external id rather
        // than by the clicked position, because paging, sorting or other removals may have shifted
        // it. If the id is no longer present, nothing is removed. An emptied list shows the
        // no-favourites error.
        viewModel.toggleFavorite(propertyInfoObj.externalID, false)
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ApiSuccess -> {
                        val currentPosition = viewModel.propertyInfoList
                            .indexOfFirst { it.externalID == propertyInfoObj.externalID }
                        if (currentPosition >= 0) {
                            val propertyInfo = viewModel.propertyInfoList[currentPosition]
                            val propertyId = propertyInfo.externalID
                            // The snackbar hook gets the row's current index before removal, so a
                            // subclass can reinsert at that same index.
                            showRemoveFavoriteSnackBar(propertyInfo, propertyId, currentPosition)
                            removeObjectFromList(currentPosition, propertyInfo)
                        }

                        if (viewModel.propertyInfoList.size == 0) {
                            onNoDataReceived()
                        }
                    }
                    is ApiError -> {
                        // Offline removal of an active property switches the screen to the offline
                        // error. For an inactive one, only a banner slides up over one second, and
                        // the list stays visible.
                        if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                            // Setting up error layout
                            if (propertyInfoObj.isActiveProperty) {
                                ivFavScrollBtn?.visibility = View.GONE
                                onNoInternetConnection()
                                isViewShimmer(false)
                            } else {
                                llErrorLayout?.let {
                                    it.visibility = View.VISIBLE
                                    val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up)
                                    anim.duration = 1000
                                    it.startAnimation(anim)
                                }
                            }
                        } else if (result.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                            val currentPosition = viewModel.propertyInfoList.indexOf(propertyInfoObj)
                            if (currentPosition >= 0) {
                                val propertyId = propertyInfoObj.externalID
                                removeObjectFromList(currentPosition, propertyInfoObj)
                                addFailedFavouritesToSharedPreference(propertyId)
                            }

                            onNoDataReceived()
                            isViewShimmer(false)
                        }
                    }
                    else -> {}
                }
            }

    }

    /**
     * Removes the row and notifies the adapter at the same index, logs the unfavourite event and
     * broadcasts the id. For inactive items, the row that moved into pos is rebound and the view
     * model is told. The pos >= 0 check cannot fail after a successful removeAt.
     */
    internal fun removeObjectFromList(pos: Int, item: PropertyInfo) {
        viewModel.propertyInfoList.removeAt(pos)
        listingAdapter?.notifyItemRemoved(pos)
        logUnFavouritePropEvent()
        postPropertyUnFavoriteEvent(item.externalID)
        if (!item.isActiveProperty()) {
            if (pos >= 0) {
                listingAdapter?.notifyItemChange(pos)
            }
            viewModel.removePropertyEvent(item)
        }
    }

    private fun removeFavouriteIdFromPreferenceHandler(propertyId: String?) {
        // Works on a copy of the stored set, removes the id, then writes it back. When the key is
        // absent, null is written.
        var buyFavouritesList: MutableList<String>? = viewModel.preferenceHandler.preference
            .getKeySet(FAVOURITE_SET)?.toMutableList()
        buyFavouritesList?.let {
            if (buyFavouritesList != null) {
                buyFavouritesList.remove(propertyId)
            }
        }
        viewModel.preferenceHandler.preference.setKeySet(
            FAVOURITE_SET, buyFavouritesList)
    }

    /**
     * Appends to the stored ids or starts a new list when none exist. The list is passed to
     * setKeySet, which receives any repeated id as given.
     */
    private fun addFailedFavouritesToSharedPreference(propertyId: String) {
        val set: MutableSet<String>? =
            viewModel.preferenceHandler.preference
                .getKeySet(FAVOURITE_SET)
        val list: MutableList<String> = if (!set.isNullOrEmpty()) {
            set.toMutableList()
        } else {
            ArrayList()
        }
        list.add(propertyId)
        viewModel.preferenceHandler.preference
            .setKeySet(FAVOURITE_SET, list)
    }

    /**
     * Tracks whether the fragment's menu is shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isVisibleToUser = menuVisible
    }

    /**
     * This function is responsible for dismissing the pull down to refresh view.
     */
    private fun disablePullToRefresh() {
        // Pull-to-refresh is turned off only in logged-out favourites mode, that is, with no user
        // id and is_show_favourites_without_login set. Otherwise its enabled state is left
        // unchanged.
        if (isLoggedOutUserMarkFavoritesEnabled()) {
            pullToRefreshView?.apply {
                isRefreshing = false
                isEnabled = false
            }
        }
    }

    /**
     * Decides the action from the error view's current state. A search-properties action navigates
     * home to a new search, or opens FilterSearchActivity and finishes the host. Retry is detected
     * by comparing button text with the two retry strings. Any other error navigates home.
     */
    override fun onClick(view: View) {
        val errorEnum = errorViewHelper.errorEnum
        if (errorEnum != null && errorEnum.actionType == BaseActionTypeUtils.ActionValues.ACTION_TYPE_SEARCH_PROPERTIES) {
            if (homeImpl != null) {
                homeImpl?.naviagate(R.string.new_search)
            } else if (activity != null) {
                var filterSearchActivityClass = filterSearchActivityClassName
                FilterSearchActivity.open(
                    requireActivity(), PropertySearchQueryModel.getDefaultQueryModel(),
                    false, true,
                    true, null,
                    FavouritesFragment::class.java.name, false, "",
                    filterSearchActivityClass
                )
                activity?.finish()
            }
        } else if (errorViewHelper.actionButtonText == getString(R.string.STR_RETRY) || errorViewHelper.actionButtonText == getString(
                R.string.STR_SEARCH_RETRY
            )
        ) {
            errorViewHelper.setErrorViewVisibility(View.GONE)
            refreshData(true)
        } else {
            homeImpl?.naviagate(R.string.home)
        }
    }

    /**
     * Empty hook called on every local removal, for subclasses that log analytics.
     */
    protected open fun logUnFavouritePropEvent() {}

    /**
     * On reconnection, each id whose removal failed earlier is sent again as an unfavourite. Ids
     * are dropped from the preference set one by one as their calls succeed. toList iterates over
     * a snapshot because the removal rewrites the stored set.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            val set: MutableSet<String>? = viewModel.preferenceHandler.preference
                .getKeySet(FAVOURITE_SET)
            set?.let { set ->
                set.toList().forEach { externalId ->
                    viewModel.toggleFavorite(externalId, false).observe(this
                    ) { apiResult: ApiResult<Boolean?>? -> if (apiResult is ApiSuccess<*>) removeFavouriteIdFromPreferenceHandler(externalId) }
                }
            }
        }
    }

    /**
     * Stops receiving connectivity changes and stops the shimmer while the screen is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        ConnectivityReceiver.setConnectivityReceiverListener(null)
        mShimmerViewContainer?.stopShimmer()
        mShimmerViewContainer?.visibility = View.GONE
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        mShimmerViewContainer?.startShimmer()
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        // Some configurations reload favourites on each resume; onCreateView then skips its own
        // load.
        if (viewModel.shouldUpdateFavouritesOnResume()) loadFavoritePropertyIds()
    }

    override fun onStart() {
        super.onStart()
        // EventBus delivery is active only between onStart and onStop. Sticky events posted
        // meanwhile are delivered when the fragment registers again.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    fun updateFavoritesListing() {
        enablePullToRefresh()
        // Reloads after a 300 ms delay on the main looper. The delayed load still runs if the view
        // is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            loadFavoritePropertyIds()
        }, 300)

    }

    private fun showDialogUnfavoriteProperty(
        propertyInfo: PropertyInfo, isFavourite: Boolean, position: Int
    ) {
        // A confirmation dialog appears only when the enable_snack_bar_favorites resource is
        // explicitly false. A null context compares unequal to false, so the property is removed
        // without asking.
        if (context?.resources?.getBoolean(R.bool.enable_snack_bar_favorites) == false) {
            ConfirmationDialog(activity,
                getString(R.string.STR_DELETE_FAVOURITE)) {
                removePropertyFromFavorites(propertyInfo, position)
            }.show()
        } else {
            removePropertyFromFavorites(propertyInfo, position)
        }
    }

    /**
     * Empty hook. Its third argument receives the row's index from removePropertyFromFavorites.
     */
    open fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo,
        propertyId: String,
        buttonDrawable: Int
    ) {
    }

    override fun onEnablePullToRefresh(enablePullToRefresh: Boolean) {
        pullToRefreshView?.isEnabled = enablePullToRefresh
    }

    /**
     * Only request id 10 shows the progress bar, and only when not suppressed by pull-to-refresh.
     * When a call stops, the shimmer is hidden for that request in progress mode or for any other
     * id; otherwise the progress bar is hidden. isShowProgressBar is then recomputed.
     */
    override fun onObserve(event: ViewModelEventsEnum, requestId: Int, data: Any?) {
        super.onObserve(event, requestId, data)
        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                onNoInternetConnection()
                isViewShimmer(false)
            }
            ViewModelEventsEnum.ON_NO_DATA_RECEIVED, ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                onNoDataReceived()
                isViewShimmer(false)
            }
            ViewModelEventsEnum.ON_API_CALL_START -> {
                when (requestId) {
                    10 -> if (isShowProgressBar) {
                        showProgress()
                        rvFavorites?.visibility = View.GONE
                        setErrorViewVisibility(false)
                        isViewShimmer(true)
                    }
                }
            }
            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                if (isShowProgressBar || requestId != 10) {
                    isViewShimmer(false)
                } else {
                    hideProgress()
                }
                isShowProgressBar = isShowProgressBar()
                pullToRefreshView?.isRefreshing = false
            }
            else -> {}
        }
    }

    /**
     * The shimmer is stopped on no data, failure and call stop only in logged-out favourites mode.
     * The no-internet case always stops it.
     */
    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)
        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                onNoInternetConnection()
                isViewShimmer(false)
            }
            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                onNoDataReceived()
                if (isLoggedOutUserMarkFavoritesEnabled()) isViewShimmer(false)
            }
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                onNoDataReceived()
                if (isLoggedOutUserMarkFavoritesEnabled()) isViewShimmer(false)
            }
            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                hideProgress()
                pullToRefreshView?.isRefreshing = false
                if (isLoggedOutUserMarkFavoritesEnabled()) isViewShimmer(false)
            }
            else -> {}
        }
    }

    internal fun getInactivePropertyInfoObjects() {
        // Appends only properties whose external id is not already in the list. With rows A and B
        // and a result of B and C, only C is added, giving notifyItemRangeInserted(2, 1). Errors
        // other than no-internet, no-data and request failure are ignored.
        viewModel.getPropertyInfosAgainstIdsForInactiveFavourites().observe(viewLifecycleOwner) {
            if (it is ApiSuccess<List<PropertyInfo>?>) {
                setUIForInactiveProperties()
                val start = listingAdapter?.itemCount
                viewModel.propertyInfoList.apply {
                    addAll(it.data.orEmpty()
                        .filter { pi -> none { pi.externalID == it.externalID } }
                    )
                }
                listingAdapter?.notifyItemRangeInserted(start ?: 0,
                    viewModel.propertyInfoList.size - (start ?: 0))

            } else if (it is ApiError && it.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                ivFavScrollBtn?.visibility = View.GONE
                onNoInternetConnection()
                isViewShimmer(false)
            } else if (it is ApiError) {
                if (it.error == ErrorResponseEnum.NO_DATA_RECEIVED || it.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                    onNoDataReceived()
                }
            }

        }
    }

    /**
     * Same visible-state reset as the first-page path, but the layout animation is set regardless
     * of the fat-card flag.
     */
    fun setUIForInactiveProperties() {
        rvFavorites?.visibility = View.VISIBLE
        if (rvFavorites?.layoutAnimation == null) {
            val controller = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.recycler_slide_in
            )
            rvFavorites?.layoutAnimation = controller
        }
        setErrorViewVisibility(false)
        scrollListener?.resetState()
        hideProgress()
        isViewShimmer(false)
        pullToRefreshView?.isRefreshing = false

    }

    private fun postPropertyUnFavoriteEvent(externalId: String?) {
        // An existing sticky event is reused so its id list accumulates. The event is sent with
        // post, and this fragment receives it too. By the time its delayed pruning runs, the row
        // is already gone. A null externalId throws on the !! below.
        var propertyFavoriteEvent: PropertyUnFavoriteEvent? =
            EventBus.getDefault().getStickyEvent(PropertyUnFavoriteEvent::class.java)
        if (propertyFavoriteEvent == null) {
            propertyFavoriteEvent = PropertyUnFavoriteEvent(ArrayList())
        }
        propertyFavoriteEvent.externalId.add(externalId!!)
        EventBus.getDefault().post(propertyFavoriteEvent)
    }


    /**
     * After 600 ms the sticky event is cleared and favourites are reloaded, so a favourite added
     * elsewhere appears here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFavoriteEvent(favoriteEvent: PropertyFavoriteEvent?) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            EventBus.getDefault().removeStickyEvent(PropertyFavoriteEvent::class.java)
            loadFavoritePropertyIds()
        }, 600)


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUnFavoriteEvent(propertyUnFavoriteEvent: PropertyUnFavoriteEvent) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (viewModel.propertyInfoList.size > 0) {
                var index = -1
                val iterator: MutableIterator<PropertyInfo> =
                    viewModel.propertyInfoList.iterator()
                while (iterator.hasNext()) {
                    // index tracks the adapter position of the current row. For rows A, B and C
                    // with B removed, A is 0, B is 1 and notified, index goes back to 0, and C
                    // becomes 1.
                    index += 1
                    val propertyInfo = iterator.next()
                    if (propertyUnFavoriteEvent.externalId.contains(propertyInfo.externalID)) {
                        iterator.remove()
                        listingAdapter?.notifyItemRemoved(index)
                        // the next item has moved into the removed position
                        index -= 1
                    }
                }
                if (viewModel.propertyInfoList.size == 0) {
                    onNoDataReceived()
                }
            }
        }, 600)

        EventBus.getDefault().removeStickyEvent(PropertyUnFavoriteEvent::class.java)
    }

    /**
     * Starts over from an empty list: clears inactive state and rows and shows the shimmer when
     * isSearchEnabled is true. The adapter shows inactive listings only with the resource flag and
     * a non-blank user id. The list is cleared without a notify call here; the later reload
     * notifies the adapter.
     */
    fun refreshData(isSearchEnabled: Boolean) {
        if (mShimmerViewContainer == null) setupShimmerLayout(mView)
        ivFavScrollBtn?.visibility = View.GONE
        viewModel.isInactivePropertiesLoaded = false
        viewModel.propertyInfoList.clear()
        isViewShimmer(isSearchEnabled)
        listingAdapter?.apply {
            shouldShowInactiveListings =
                resources.getBoolean(R.bool.is_show_unavailable_listings) && viewModel.userManager.getUserId()!=null && (viewModel.userManager.getUserId()?.isNotBlank() ?: false)
        }
        loadInactiveFavIds()
        loadFavoritePropertyIds()
    }

    /**
     * True only with no user id and the is_show_favourites_without_login resource set. A missing
     * context counts as false.
     */
    private fun isLoggedOutUserMarkFavoritesEnabled(): Boolean = viewModel.userManager.getUserId() == null && context?.resources?.getBoolean(R.bool.is_show_favourites_without_login) == true

    /**
     * Removes the bottom padding of the radio group while the list is scrolled to the top.
     */
    fun addPaddingToRadioGroup() {
        // A null RecyclerView is treated as scrolled, so the 15sdp bottom padding is used. Only
        // the bottom padding changes; the other sides keep their current values.
        var padding: Int = if (rvFavorites?.let { !it.canScrollVertically(-1) } == true) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen._15sdp)
        }
        radioGroup?.setPadding(radioGroup?.paddingLeft ?: 0,
            radioGroup?.paddingTop ?: 0,
            radioGroup?.paddingRight ?: 0,
            padding)
    }

    /**
     * In bottom-navigation mode, every error except no-internet gets the search button layout. Its
     * action listener is also replaced, so onClick is no longer reached from that button.
     */
    fun setErrorViewVisibility(isSetVisible: Boolean) {
        if (isSetVisible) {
            if (viewModel.isBottomNavEnabled()) {
                errorViewHelper.setActionButtonVisibility(View.VISIBLE)
                // the search button is not set up for the no internet case
                if (errorViewHelper.errorEnum?.resourceId != ErrorResponseEnum.NO_INTERNET_CONNECTION.resourceId) {
                    errorViewHelper.setSearchButtonLayout(context)
                    errorViewHelper.setActionButtonListener { searchImp?.onSearchClick(false) }
                }
            } else errorViewHelper.setActionButtonVisibility(View.VISIBLE)
            errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        } else {
            errorViewHelper.setErrorViewVisibility(View.GONE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 2001 with RESULT_OK reloads the cached, logged-out favourites.
        // That reload does nothing when that LiveData already has an observer.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            loadFavoriteForNonLoggedInUser()
        }
    }

    /**
     * viewLifecycleOwner throws when no view exists. Returning null instead lets the load methods
     * skip observing.
     */
    private fun getLifeCycleOwner(): LifecycleOwner? {
        return try {
            viewLifecycleOwner
        } catch (e: Exception) {
            null
        }
    }

    protected open fun onDLDHistoryBadgeClick(
        propertyInfo: PropertyInfo,
        position: Int,
        pageNamesEnum: PageNamesEnum,
    ) {

    }

    protected open fun onOffPlanBadgeClicked(
        propertyInfo: PropertyInfo,
        position: Int
    ) {

    }

    protected open fun onViewedContactedBadgeClicked(
        propertyInfo: PropertyInfo,
        displayDate: String,
        position: Int,
    ) {

    }

    protected open fun onTruCheckBadgeClicked(
        propertyInfo: PropertyInfo,
        position: Int
    ) {
    }

    /**
     * @return class to open [FilterSearchActivity]
     */
    open val filterSearchActivityClassName: Class<out FilterSearchActivity<*>?>
        get() = FilterSearchActivity::class.java

    /**
     * @return class to open [PropertyDetailActivityRevision3]
     */
    protected open val propertyDetailRevision3ClassName: Class<out PropertyDetailActivityRevision3<*>?>
        get() = PropertyDetailActivityRevision3::class.java

    /**
     * @return adapter that shows the listing cards
     */
    open fun getMultiViewListAdapter(
        context: Context,
        propertyInfos: List<PropertyInfo>,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        model: PropertySearchQueryModel?,
        constraints: BaseFilterConstraints?,
        onClickListener: MultiViewListingAdapter.OnClickListener,
        viewType: ListingAdapterViewTypeEnum,
        isWhatsappLeadEnabled: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter,
        isShowLeadsButton: Boolean,
        helper: RecentlyViewedHelper?
    ): MultiViewListingAdapter {
        // This default passes every argument through in the same order and adds a trailing false;
        // subclasses override getMultiViewListAdapter to supply another adapter.
        return MultiViewListingAdapter(
            context,
            propertyInfos,
            mapBoxStaticImageGenerator,
            currencyUtils,
            areaUtils,
            model,
            constraints, onClickListener,
            viewType, isWhatsappLeadEnabled, stringResourceFormatter,
            isShowLeadsButton, helper, false
        )
    }

    /**
     * @return class to open [PropertyDetailsActivity]
     */
    protected open val propertyDetailClassName: Class<out PropertyDetailsActivity<*>?>
        get() = PropertyDetailsActivity::class.java

    /**
     * @return class to open [PropertyDetailActivityRevision2]
     */
    protected open val propertyDetailRevision2ClassName: Class<out PropertyDetailActivityRevision2<*>?>
        get() = PropertyDetailActivityRevision2::class.java

    /**
     * Read once when the adapter is created in initUI, so overriding it later has no effect on an
     * existing adapter.
     */
    open val isShowLeadsButton: Boolean
        get() {
            return false
        }

    override fun profileSettingChanged() {
        // Rebinds every row, so cards redraw with the changed profile setting.
        listingAdapter?.notifyDataSetChanged()
    }


    /**
     * The progress bar replaces the shimmer when the is_show_shimmer resource is off. The isAdded
     * check keeps resources from being read while detached.
     */
    private fun isShowProgressBar() = isAdded && !resources.getBoolean(R.bool.is_show_shimmer)

    fun enablePullToRefresh() {
        pullToRefreshView?.isEnabled = true
    }

    private fun addCollector() {
        // Collects contactedSharedFlow only while the view is at least STARTED. Each emission
        // rebinds every row. The collection ends with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.leadsUseCase.contactedSharedFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    listingAdapter?.notifyDataSetChanged()
                }
        }
    }
}
