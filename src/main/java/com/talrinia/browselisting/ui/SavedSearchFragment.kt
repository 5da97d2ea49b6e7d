/*
 * Shows the signed-in user's saved property searches in a pull-to-refresh list, or a login and
 * sign-up panel when there is no auth token. getSavedSearchesList observes the view model's
 * saved-search LiveData, then chains a location lookup and an agency lookup before
 * getAgenciesByIds converts the results through SavedSearchHelper and builds or refreshes
 * SavedSearchAdapter. Loading feedback is either the base progress bar or a shimmer, chosen by
 * isShowProgressBar, and failures and empty lists go through handleErrorView to the shared error
 * view. Row taps go through onTagClicked to a confirmed delete request or to FilterSearchActivity,
 * whose result comes back in onActivityResult. Subclasses hook in through the empty open methods
 * for login, sign-up and delete callbacks.
 */
package com.talrinia.browselisting.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.SavedSearchHelper
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.LiveDataApiHandleEvent
import com.talrinia.browselisting.listing.interfaces.SearchClickInterface
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase
import com.talrinia.common.UserManager
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.interfaces.HomeInterface
import com.talrinia.common.interfaces.PullToRefreshEnableListener
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.ui.dialog.ConfirmationDialog
import com.talrinia.common.util.BaseActionTypeUtils
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Event
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.models.api6.SavedSearchInfo
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView
import java.util.Collections

/**
 * getViewModel returns SavedSearchedViewModelBase cast to Class<VM>, so BaseFragment gets that
 * class whatever VM is, unless a subclass overrides getViewModel.
 */
open class SavedSearchFragment<VM : SavedSearchedViewModelBase?> : BaseFragment<VM, ViewDataBinding?>(), View.OnClickListener,
        PullToRefreshEnableListener {
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * Holds the last value passed to setMenuVisibility and is cleared in onPause; onResume accepts
     * it in place of userVisibleHint when deciding whether to reload.
     */
    private var isVisibleToUser: Boolean = false
    protected var mView: View? = null
    protected var savedSearchAdapter: SavedSearchAdapter? = null
    private var loggedOutConstraintLayout: ConstraintLayout? = null
    private var signUpButton: Button? = null
    private var tvLogin: TextView? = null
    private var llFacebook: LinearLayout? = null
    private var llGoogleLoginButton: LinearLayout? = null
    private var llOr: LinearLayout? = null

    protected var rvSavedSearch: RecyclerView? = null
    private var pullToRefreshView: PullToRefreshView? = null
    private var homeImpl: HomeInterface? = null
    /**
     * Must be assigned before getSavedSearchesList, setUpLoginSignUpScreen or
     * setSavedSearchAdapter runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userManager: UserManager

    private val propertySearchQueryModelList = ArrayList<PropertySearchQueryModel>()

    /**
     * Set in onCreate from the "propertySearchQueryModel" argument that
     * newInstance(PropertySearchQueryModel) stores; stays null when the fragment has no arguments.
     */
    protected var searchQueryModel: PropertySearchQueryModel? = null
    private var searchImp: SearchClickInterface? = null

    /**
     * True while a pull-to-refresh load runs; ON_API_CALL_START then shows no second loader, and
     * ON_API_CALL_STOP then leaves isShowProgressBar as the pull set it.
     */
    private var isRefreshing = false
    /**
     * Picks the loader: true shows the base progress bar, false the shimmer. onCreate and
     * ON_API_CALL_STOP derive it as the inverse of is_show_saved_search_shimmer, a pull sets it
     * false and refreshData sets it true.
     */
    private var isShowProgressBar = true
    /**
     * True until the first onResume ends; it decides whether that first reload shows a loader and
     * whether ON_API_CALL_START may show the error view.
     */
    private var inFirstLoad = true

    override fun getScreenResId(): Int {
        return R.string.saved_searches
    }

    override fun getLayoutRes(): Int {
        // Reads viewModel with !!, so the view model must exist when the layout is chosen; the
        // rev1 flag selects the v2 layout.
        return if (viewModel!!.isSaveSearchRev1Enabled) {
            com.talrinia.browselisting.R.layout.fragment_saved_search_v2
        } else com.talrinia.browselisting.R.layout.fragment_saved_search
    }

    override fun getViewModel(): Class<VM> {
        return SavedSearchedViewModelBase::class.java as Class<VM>
    }

    override fun isToNotUseViewBinding(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the parcelable that newInstance(PropertySearchQueryModel) stored under the same
        // key.
        searchQueryModel = if (arguments != null) requireArguments().getParcelable("propertySearchQueryModel") else null
        // When the shimmer flag is on, the progress bar is switched off and showProgressBarView
        // shows the shimmer instead.
        isShowProgressBar = !resources.getBoolean(com.talrinia.browselisting.R.bool.is_show_saved_search_shimmer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Every findViewById below searches this root, so mView must be assigned before initUI and
        // setupShimmerLayout run.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        // Only layouts that contain layout_toolbar get a toolbar set up; other layouts skip it.
        val toolbar = mView?.let { it.findViewById<Toolbar>(com.talrinia.browselisting.R.id.layout_toolbar) }
        if (toolbar != null) {
            setUpToolbar(toolbar, getString(R.string.saved_searches),
                    com.talrinia.browselisting.R.color.toolbar_bg_color, false, null)
        }
        // initUI runs before setupShimmerLayout, so the shimmer container it finds is looked up
        // again once the stub has been inflated.
        initUI()
        setupShimmerLayout()
        return mView
    }

    private fun decorateList() {
        rvSavedSearch?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Dividers are added only when the resource flag allows them and the rev1 card style is
        // off.
        if (resources.getBoolean(com.talrinia.browselisting.R.bool.show_divider_saved_search) && !viewModel!!.isSaveSearchRev1CardEnabled) {
            rvSavedSearch?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }
    }

    private fun getAgenciesIdsToFetch(list: List<SavedSearchInfo>): List<String> {
        // Collects the distinct comma-separated entries of every non-blank agentId; for agentIds
        // "12,15" and "15" the result is [12, 15]. Entries are not trimmed, so "12, 15" yields
        // "12" and " 15", and the contains check makes the dedupe quadratic in the number of ids.
        val agencyIdsToFetch = ArrayList<String>()
        for (item in list) {
            if (!item.agentId.isNullOrBlank()) {
                val agencyInfo: String = item.agentId!!
                for (split in agencyInfo.split(",")) {
                    if (!agencyIdsToFetch.contains(split))
                        agencyIdsToFetch.add(split)
                }
            }
        }
        return agencyIdsToFetch
    }

    private fun getLocationIdsToFetch(list: List<SavedSearchInfo>): List<String> {
        // The variable name aside, this collects distinct comma-separated category entries plus,
        // when has_city_implementation is set, each non-blank cityId; category "a,b" with cityId
        // "c" gives [a, b, c], and a null or blank category adds nothing.
        val agencyIdsToFetch = ArrayList<String>()
        for (item in list) {
            if (!item.category.isNullOrBlank()) {
                val category: String = item.category!!
                for (split in category.split(",")) {
                    if (!agencyIdsToFetch.contains(split))
                        agencyIdsToFetch.add(split)
                }
            }
            if (resources.getBoolean(com.talrinia.browselisting.R.bool.has_city_implementation)) {
                if (!item.cityId.isNullOrBlank())
                    if (!agencyIdsToFetch.contains(item.cityId))
                        agencyIdsToFetch.add(item.cityId!!)
            }
        }
        return agencyIdsToFetch
    }

    private fun hideProgressBarView() {
        hideProgress()
        isViewShimmer(false)
    }

    private fun initUI() {
        // An exception while wiring views is logged and swallowed, leaving the later fields null;
        // the code after this reads them only through safe calls.
        try {
            rvSavedSearch = mView?.findViewById(com.talrinia.browselisting.R.id.recycler_saved_searches)
            pullToRefreshView = mView?.findViewById(com.talrinia.browselisting.R.id.pull_to_refresh)
            // Sends the error view's action button to onClick; handleErrorView may later replace
            // it with a search listener.
            errorViewHelper.setActionButtonListener(this)
            loggedOutConstraintLayout = mView?.findViewById<ConstraintLayout>(com.talrinia.browselisting.R.id.loggedOutStateSavedSearch)
            signUpButton = mView?.findViewById<Button>(com.talrinia.browselisting.R.id.btn_sign_up)
            tvLogin = mView?.findViewById<TextView>(com.talrinia.browselisting.R.id.tvLogin)
            mShimmerViewContainer = mView?.findViewById<ShimmerFrameLayout>(com.talrinia.browselisting.R.id.shimmer_view_container)
            llOr = mView?.findViewById<LinearLayout>(com.talrinia.browselisting.R.id.ll_or)
            llFacebook = mView?.findViewById<LinearLayout>(com.talrinia.browselisting.R.id.fb_login_btn)
            llGoogleLoginButton = mView?.findViewById<LinearLayout>(com.talrinia.browselisting.R.id.g_login_btn)
            setLoginClickListeners()
            // A pull sets isRefreshing, which stops ON_API_CALL_START from showing a loader, and
            // passes false so the LOADING status keeps the current list on screen.
            pullToRefreshView?.setOnRefreshListener {
                isRefreshing = true
                isShowProgressBar = false
                getSavedSearchesList(false)
            }
            decorateList()
            // With the on-resume flag set, onResume performs the load, so loading here as well
            // would request the list twice.
            if (!resources.getBoolean(com.talrinia.browselisting.R.bool.is_load_searches_on_resume_enabled)) {
                getSavedSearchesList(true)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun isViewShimmer(isShown: Boolean) {
        // isAdded is checked first because Fragment.getResources throws when the fragment has no
        // context.
        if (isAdded && resources.getBoolean(com.talrinia.browselisting.R.bool.is_show_shimmer)) mShimmerViewContainer?.let { view ->
            if (isShown) {
                view.visibility = View.VISIBLE
                view.startShimmer()
            } else {
                view.stopShimmer()
                view.visibility = View.GONE
            }
        }
    }

    fun setLoginClickListeners() {
        signUpButton?.setOnClickListener {
            openRegister()
        }
        tvLogin?.setOnClickListener {
            openLoginActivity()
        }
        llFacebook?.setOnClickListener { view: View? ->
            loginWithFacebook(view!!)
        }
        llGoogleLoginButton?.setOnClickListener { view: View? ->
            loginWithGoogle(view!!)
        }
    }

    private fun setupShimmerLayout() {
        // A ViewStub removes itself from the hierarchy once inflated, so a later lookup finds
        // nothing and the safe call skips the inflate.
        mView?.findViewById<ViewStub>(com.talrinia.browselisting.R.id.viewStubShimmer)?.inflate()
        mShimmerViewContainer = mView?.findViewById<ShimmerFrameLayout>(com.talrinia.browselisting.R.id.shimmer_view_container)
    }

    private fun showProgressBarView(shouldShowShimmer: Boolean) {
        // Shows either the progress bar or the shimmer, never both; with isShowProgressBar false
        // and shouldShowShimmer false, the shimmer is hidden.
        if (isShowProgressBar) showProgress() else isViewShimmer(shouldShowShimmer)
    }

    /**
     * Common end state for failures and empty lists: stops the refresh indicator, hides the list
     * and loaders, then fills and shows the error view.
     */
    open fun handleErrorView(error: ErrorResponseEnum, errorDetailsResourceId: Int) {
        pullToRefreshView?.setRefreshing(false)
        isRefreshing = false
        rvSavedSearch?.visibility = View.GONE
        hideProgressBarView()
        // In rev1 mode a missing connection shows a retry action button wired back to onClick and
        // returns early, skipping the button handling below.
        if (viewModel!!.isSaveSearchRev1Enabled) {
            if (error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                if (viewModel!!.isSaveSearchRev1Enabled && error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    errorViewHelper.setError(context, ErrorResponse.Builder(error).details(errorDetailsResourceId).build())
                    setErrorViewVisibility(true)
                    errorViewHelper.setActionButtonListener(this)
                    errorViewHelper.setActionButtonVisibility(View.VISIBLE)
                }
                return
            }
        }
        errorViewHelper.setError(context, ErrorResponse.Builder(error).details(errorDetailsResourceId).build())

        // In rev1 mode only the empty-list case keeps an action button, restyled as a search
        // button that calls the host's SearchClickInterface; other errors hide it. Outside rev1
        // the button's visibility is left as it was.
        if (viewModel!!.isSaveSearchRev1Enabled) {
            if (error != ErrorResponseEnum.NO_SAVED_SEARCH) {
                errorViewHelper.setActionButtonVisibility(View.GONE)
            } else {
                errorViewHelper.setActionButtonVisibility(View.VISIBLE)
                errorViewHelper.setSearchButtonLayout(context)
                errorViewHelper.setActionButtonListener { searchImp?.onSearchClick(true) }
            }
        }

        setErrorViewVisibility(true)
    }

    fun setErrorViewVisibility(isVisible: Boolean) {
        if (isVisible)
            errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        else
            errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the animation stopped in onPause; onPause also set the container to GONE, and
        // this call does not make it visible again.
        mShimmerViewContainer?.apply {
            startShimmer()
        }
        if (isVisible) {
            // Reloads only when the fragment is visible, shown to the user by either signal, and
            // the on-resume flag is set. The first resume shows a loader only if the adapter has
            // no items; later resumes reload without one.
            if ((userVisibleHint || isVisibleToUser) && resources.getBoolean(com.talrinia.browselisting.R.bool.is_load_searches_on_resume_enabled)) {
                getSavedSearchesList(inFirstLoad && savedSearchAdapter?.savedSearchInfos.isNullOrEmpty())
            }
        }
        // Cleared on every resume, including resumes that did not reload.
        inFirstLoad = false
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isVisibleToUser = menuVisible
    }

    override fun onPause() {
        super.onPause()
        mShimmerViewContainer?.apply {
            stopShimmer()
            visibility = View.GONE
        }
        isVisibleToUser = false
    }

    /**
     * Process Save Searches List Api and observe LiveData Reponse
     */

    fun getSavedSearchesList(showProgressBar: Boolean) {
        // Returns at once when detached, because viewLifecycleOwner and resources are unavailable
        // then. A null authToken clears the adapter and shows the login panel instead of
        // requesting data.
        if (!isAdded) return
        val userID: String? = userManager.authToken
        if (userID == null) {
            savedSearchAdapter?.clearDataSet()
            setUpLoginSignUpScreen()
        } else {
            // Drops observers left by earlier calls, so repeated reloads do not stack observers
            // that would each handle every result again.
            viewModel!!.saveSearchInfoLiveData.removeObservers(getViewLifecycleOwner())
            viewModel!!.saveSearchInfoLiveData.observe(viewLifecycleOwner, object : Observer<Event<Resource<List<SavedSearchInfo>>>> {
                override fun onChanged(resourceEvent: Event<Resource<List<SavedSearchInfo>>>) {
                    // Acts only when getContentIfNotHandled returns content, so an event that was
                    // already handled is skipped.
                    resourceEvent.getContentIfNotHandled()?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                loggedOutConstraintLayout?.visibility = View.GONE
                                // An empty list shows the no-saved-search error. Null data takes
                                // the else branch, shows the list with its previous content and
                                // fetches nothing.
                                if (it.data != null && (it.data as List<*>).isEmpty()) {
                                    handleErrorView(ErrorResponseEnum.NO_SAVED_SEARCH, com.talrinia.browselisting.R.string.STR_NO_SAVED_SEARCH)
                                } else {
                                    hideProgressBarView()
                                    rvSavedSearch?.visibility = View.VISIBLE
                                    pullToRefreshView?.isEnabled = true
                                    // Attaches an existing adapter that is not yet on the
                                    // RecyclerView; a newly built adapter is attached in
                                    // setSavedSearchAdapter.
                                    if (rvSavedSearch?.adapter == null && savedSearchAdapter != null) {
                                        rvSavedSearch?.adapter = savedSearchAdapter
                                    }
                                    setErrorViewVisibility(false)

                                    // The names are the other way round from the helpers:
                                    // agencyIdsToFetch holds category and city ids for the
                                    // location lookup, and locationIdsToFetch holds agent ids for
                                    // the agency lookup.
                                    val agencyIdsToFetch: List<String>? = if (it.data != null)
                                        getLocationIdsToFetch(it.data!!)
                                    else
                                        null

                                    val locationIdsToFetch: List<String>? = if (it.data != null)
                                        getAgenciesIdsToFetch(it.data!!)
                                    else
                                        null

                                    // Filled by getAgenciesByIds with agencies keyed by
                                    // externalID.
                                    val agencyMap: HashMap<String, Agency> = HashMap<String, Agency>()
                                    if (agencyIdsToFetch != null) {
                                        // Locations are fetched first and the agency step starts
                                        // inside this callback, so the location map is complete
                                        // before conversion. If the view model returns null
                                        // LiveData, the chain stops and the list is not built.
                                        viewModel!!.getLocationsByIdsOrSlugsDynamic(agencyIdsToFetch)?.observe(viewLifecycleOwner, Observer { d ->
                                            hideProgressBarView()
                                            val locationMap = HashMap<String, LocationInfo>()
                                            // Each location is stored under the key chosen by
                                            // setPropertyType.
                                            d?.forEach { d ->
                                                setPropertyType(d, locationMap)
                                            }

                                            if (it.data != null)
                                                getAgenciesByIds(it.data!!, locationIdsToFetch, agencyMap, locationMap)
                                        })
                                    }
                                }
                            }

                            Status.NO_INTERNET -> {
                                handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, com.talrinia.browselisting.R.string.error_screen_no_internet_message)
                            }
                            Status.LOADING -> {
                                // Only explicit loads hide the list and error view and show a
                                // loader; pull and silent loads keep the current list visible.
                                if (showProgressBar) {
                                    rvSavedSearch?.visibility = View.GONE
                                    setErrorViewVisibility(false)
                                    showProgressBarView(true)
                                }
                            }
                            else -> {
                                handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, com.talrinia.browselisting.R.string.STR_SERVER_NOT_REACHABLE_ERROR)
                            }
                        }
                    }
                }
            })

            // The request starts only after the observer is registered, so its LOADING, SUCCESS
            // and error statuses reach the handler above.
            viewModel!!.processSavedSearchesListingRequest()
        }
    }

    fun setPropertyType(location: LocationInfo, locationMap: HashMap<String, LocationInfo>?) {
        // The key is the slug or the id, depending on is_saved_search_location_by_slug.
        if (resources.getBoolean(com.talrinia.browselisting.R.bool.is_saved_search_location_by_slug)) {
            locationMap?.set(location.getLocationSlug(), location)
        } else {
            locationMap?.set(location.getLocationId(), location)
        }
        if (resources.getBoolean(com.talrinia.browselisting.R.bool.has_city_implementation)) {
            // A location whose locationId equals its cityId is also stored under cityId, matching
            // the cityId values that getLocationIdsToFetch collects.
            if (location.locationId == location.cityId) {
                locationMap?.set(location.cityId, location)
            }
        }
    }

    private fun getAgenciesByIds(list: List<SavedSearchInfo>, agencyIdsToFetch: List<String>?, agencyMap: HashMap<String, Agency>, locationMap: HashMap<String, LocationInfo>) {
        // Reverses the caller's list in place, so the same instance handed to the adapter is the
        // reordered one.
        if (viewModel!!.isReverseOrder()) Collections.reverse(list)

        // Without agent ids the adapter is built at once from the location map alone; otherwise
        // agencies are fetched first.
        if (agencyIdsToFetch.isNullOrEmpty()) {
            hideProgressBarView()
            pullToRefreshView?.setRefreshing(false)
            if (savedSearchAdapter == null) {
                // The first result creates the adapter and later results replace its data set. The
                // casts require ArrayList instances at runtime, or they throw ClassCastException.
                setSavedSearchAdapter(SavedSearchHelper.convertSavedSearchesQueryModelList(list, locationMap, viewModel!!.currencyRepository, viewModel!!.areaRepository, context, userManager!!.userId, viewModel!!.preferenceHandler, viewModel!!.propertyTypesRepository), list)
            } else {
                savedSearchAdapter?.updateDataSet(list as ArrayList<SavedSearchInfo>, SavedSearchHelper.convertSavedSearchesQueryModelList(list, locationMap, viewModel!!.currencyRepository, viewModel!!.areaRepository, context, userManager!!.userId, viewModel!!.preferenceHandler, viewModel!!.propertyTypesRepository) as ArrayList<PropertySearchQueryModel>)
            }
        } else {
            val liveData: LiveData<ApiResult<List<Agency>>>? = viewModel!!.getAgenciesByIdsDynamic(agencyIdsToFetch)
            // An ApiError other than no connection still builds the list from locations alone, so
            // saved searches stay visible; only no connection shows the error view.
            liveData?.observe(viewLifecycleOwner, Observer {
                hideProgressBarView()
                if (it is ApiSuccess) {
                    for (i in 0 until it.data.size) {
                        // Keyed by externalID; when two agencies share an id, the later one
                        // replaces the earlier.
                        agencyMap[it.data[i].externalID] = it.data[i]
                    }
                    pullToRefreshView?.setRefreshing(false)
                    if (savedSearchAdapter == null) {
                        setSavedSearchAdapter(SavedSearchHelper.convertSavedSearchesQueryModelList(list, locationMap, viewModel!!.currencyRepository, viewModel!!.areaRepository, context, userManager!!.userId, viewModel!!.preferenceHandler, viewModel!!.propertyTypesRepository), list)
                    } else {
                        savedSearchAdapter?.updateDataSet(list as ArrayList<SavedSearchInfo>, SavedSearchHelper.convertSavedSearchesQueryModelList(list, locationMap, viewModel!!.currencyRepository, viewModel!!.areaRepository, context, userManager!!.userId, viewModel!!.preferenceHandler, viewModel!!.propertyTypesRepository) as ArrayList<PropertySearchQueryModel>)
                    }
                } else if (it is ApiError) {
                    if (it.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                        handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, com.talrinia.browselisting.R.string.error_screen_no_internet_message)
                    } else {
                        hideProgressBarView()
                        pullToRefreshView?.setRefreshing(false)
                        if (savedSearchAdapter == null) {
                            setSavedSearchAdapter(SavedSearchHelper.convertSavedSearchesQueryModelList(list, locationMap, viewModel!!.currencyRepository, viewModel!!.areaRepository, context, userManager!!.userId, viewModel!!.preferenceHandler, viewModel!!.propertyTypesRepository), list)
                        } else {
                            savedSearchAdapter?.updateDataSet(list as ArrayList<SavedSearchInfo>, SavedSearchHelper.convertSavedSearchesQueryModelList(list, locationMap, viewModel!!.currencyRepository, viewModel!!.areaRepository, context, userManager!!.userId, viewModel!!.preferenceHandler, viewModel!!.propertyTypesRepository) as ArrayList<PropertySearchQueryModel>)
                        }
                    }
                }

            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Comes back from FilterSearchActivity opened in onTagClicked; when both extras are
            // present, the matching row is updated in place without a reload.
            if (requestCode == SAVED_SEARCH_REQUEST_CODE) {
                val updatedQueryModel: PropertySearchQueryModel? = if (data != null && data.extras != null) data.extras!!.getParcelable("updatedQueryModel") else null
                val updatedInfo: SavedSearchInfo? = if (data != null && data.extras != null) data.extras!!.getParcelable("updatedInfo") else null
                if (updatedQueryModel != null && updatedInfo != null) savedSearchAdapter?.updateSavedSearchItem(updatedInfo, updatedQueryModel)
            }
            // After login, registration or a data-loaded signal, pull-to-refresh is enabled again
            // (setUpLoginSignUpScreen disabled it), and the fragment tagged
            // "FavouritesAndSavedSearch" gets a REQUEST_CODE_DATA_LOADED_SUCCESSFULLY result.
            if (requestCode == REQUEST_CODE_LOGIN || requestCode == REQUEST_CODE_DATA_LOADED_SUCCESSFULLY || requestCode == REQUEST_CODE_REGISTER) {
                pullToRefreshView?.isEnabled = true
                val fragment: Fragment? = activity?.supportFragmentManager?.findFragmentByTag("FavouritesAndSavedSearch")
                fragment?.onActivityResult(REQUEST_CODE_DATA_LOADED_SUCCESSFULLY, Activity.RESULT_OK, null)
            }
        }
    }

    override fun onObserve(event: ViewModelEventsEnum, code: Int, data: Any?) {
        // Events that arrive after detach are dropped, because the handlers read resources and
        // views.
        if (!isAdded) return
        super.onObserve(event, code, data)
        when (event) {
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> {
                handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, com.talrinia.browselisting.R.string.STR_SERVER_NOT_REACHABLE_ERROR)
            }
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, com.talrinia.browselisting.R.string.error_screen_no_internet_message)
            }
            ViewModelEventsEnum.ON_API_CALL_START -> {
                // When the view model asks for a visible loader, the loader shows unless a pull is
                // in progress, and any error view is hidden.
                if (viewModel!!.refreshProgressBarVisibility()) {
                    if (!isRefreshing) showProgressBarView(true)
                    setErrorViewVisibility(false)
                } else if (resources.getBoolean(com.talrinia.browselisting.R.bool.is_load_searches_on_resume_enabled)) {
                    // This branch runs only when is_load_searches_on_resume_enabled is true, so
                    // the first case always applies and the value equals inFirstLoad: a loader
                    // appears on the first load only.
                    val isShowingProcessBar: Boolean = when {
                        resources.getBoolean(com.talrinia.browselisting.R.bool.is_load_searches_on_resume_enabled) -> inFirstLoad && resources.getBoolean(com.talrinia.browselisting.R.bool.is_load_searches_on_resume_enabled)
                        inFirstLoad -> savedSearchAdapter?.savedSearchInfos.isNullOrEmpty()
                        else -> false
                    }
                    showProgressBarView(isShowingProcessBar)
                    // The null-safe comparison is true when the adapter is missing or empty. After
                    // the first load, a null adapter shows the error view and an adapter holding 3
                    // items hides it.
                    setErrorViewVisibility(!inFirstLoad && savedSearchAdapter?.savedSearchInfos?.isNullOrEmpty() != false)
                } else {
                    showProgressBarView(true)
                    setErrorViewVisibility(false)
                }
            }
            ViewModelEventsEnum.ON_DATA_RECEIVED -> {
                pullToRefreshView?.setRefreshing(false)
                isRefreshing = false
                setErrorViewVisibility(false)
                rvSavedSearch?.visibility = View.VISIBLE
            }
            ViewModelEventsEnum.ON_API_CALL_STOP -> {
                if (activity != null && isAdded)
                    if (!isRefreshing)
                        // After a pull isShowProgressBar stays false; other loads restore the
                        // default from the shimmer flag.
                        isShowProgressBar = !resources.getBoolean(com.talrinia.browselisting.R.bool.is_show_saved_search_shimmer)

                hideProgressBarView()
            }
            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                handleErrorView(ErrorResponseEnum.NO_SAVED_SEARCH, com.talrinia.browselisting.R.string.STR_NO_SAVED_SEARCH)
            }
            // This event only hides the error view; any event not matched above shows the
            // no-saved-search error.
            ViewModelEventsEnum.ON_FIRST_PAGE_LOAD -> setErrorViewVisibility(false)
            else -> handleErrorView(ErrorResponseEnum.NO_SAVED_SEARCH, com.talrinia.browselisting.R.string.STR_NO_SAVED_SEARCH)
        }
    }

    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        if (!isAdded) return
        super.onObserve(event, data)
        // Forwards with code 0, so both overloads share one dispatch; the base class is told of
        // the event through both of its overloads.
        onObserve(event, 0, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both interfaces are optional; if the host implements neither, navigation and search
        // actions do nothing.
        if (context is HomeInterface) homeImpl = context
        if (context is SearchClickInterface) searchImp = context
    }

    override fun onClick(v: View) {
        // The action type of the error on screen picks the action: search opens a new search, go
        // back returns home, and anything else, including no error, retries with a loader.
        val tag: Int? = errorViewHelper.getErrorEnum()?.actionType
        if (tag != null && tag == BaseActionTypeUtils.ActionValues.ACTION_TYPE_SEARCH_PROPERTIES)
            homeImpl?.naviagate(com.talrinia.browselisting.R.string.new_search)
        else if (tag != null && tag == BaseActionTypeUtils.ActionValues.ACTION_TYPE_GO_BACK)
            homeImpl?.naviagate(com.talrinia.browselisting.R.string.home)
        else
            getSavedSearchesList(true)
    }

    fun setUpLoginSignUpScreen() {
        // Acts only in rev1 mode when userId is null. Pull-to-refresh is disabled until
        // onActivityResult or onEnablePullToRefresh turns it back on, and the divider row appears
        // when at least one social login is enabled.
        if (viewModel!!.isSaveSearchRev1Enabled) {
            if (userManager!!.userId == null) {
                isViewShimmer(false)
                setErrorViewVisibility(false)
                loggedOutConstraintLayout?.visibility = View.VISIBLE
                rvSavedSearch?.visibility = View.GONE
                pullToRefreshView?.isEnabled = false
                llFacebook?.visibility = if (viewModel!!.isLoginWithFacebookEnabled) View.VISIBLE else View.GONE
                llGoogleLoginButton?.visibility = if (viewModel!!.isLoginWithGoogleEnabled) View.VISIBLE else View.GONE
                llOr?.visibility = if (viewModel!!.isLoginWithFacebookEnabled || viewModel!!.isLoginWithGoogleEnabled) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Process saved searches List
     */

    protected open fun setSavedSearchAdapter(propertySearchQueryModelList: List<PropertySearchQueryModel>, searchInfoList: List<SavedSearchInfo>) {
        // The auth token at creation is captured in the row click handler and passed on to delete;
        // with no token, no adapter is created and the list stays empty.
        val thisRun: String? = userManager!!.authToken
        if (thisRun != null) {
            savedSearchAdapter = SavedSearchAdapter(activity, viewModel!!.currencyRepository, viewModel!!.areaRepository,
                    propertySearchQueryModelList, searchInfoList, Configuration.getLanguageEnum(viewModel!!.preferenceHandler)) { position, searchQueryModel, info, tag ->
                onTagClicked(thisRun, position, searchQueryModel, info, tag)
            }
            rvSavedSearch?.adapter = savedSearchAdapter
        }
    }

    private fun onTagClicked(thisRun: String, position: Int, searchQueryModel: PropertySearchQueryModel, info: SavedSearchInfo?, tag: String) {
        // Tags other than BUTTON_TAG_DELETE and BUTTON_TAG_SEARCH are ignored.
        when (tag) {
            BUTTON_TAG_DELETE -> {
                deleteSavedSearchDialog(position, thisRun, searchQueryModel)
            }
            BUTTON_TAG_SEARCH -> {
                context?.let {
                    // The subclass hook runs first. The query passes through
                    // studioKeyConversionLogic, and the activity opens with
                    // SAVED_SEARCH_REQUEST_CODE so edits come back in onActivityResult.
                    onSavedSearchClicked()
                    FilterSearchActivity.open(this, viewModel!!.studioKeyConversionLogic(requireContext(), searchQueryModel, it.resources.getBoolean(R.bool.is_show_beds_in)),
                            true,
                            true, false, info, ClassNameEnum.SAVED_SEARCH_FRAGMENT.getClassName(),
                            SAVED_SEARCH_REQUEST_CODE, FlowTypeEnum.FLOW_TYPE_SAVED_SEARCH.value, getFilterSearchActivityClassName())
                }
            }
        }
    }

    private fun deleteSavedSearch(position: Int) {
        savedSearchAdapter?.apply {
            // The row is removed only after the server confirms, and removing the last one
            // switches to the empty-list state.
            this.removeItem(position)
            if (this.itemCount == 0) {
                handleErrorView(ErrorResponseEnum.NO_SAVED_SEARCH, com.talrinia.browselisting.R.string.STR_NO_SAVED_SEARCH)
            }
        }
    }

    /**
     * Hook that runs before the delete request is sent.
     */
    protected open fun onSavedSearchDelete() {}

    /**
     * Hook that runs after a successful delete, before the row is removed.
     */
    protected open fun onSavedSearchDeleteSuccess() {}

    fun refreshData() {
        // Makes this load use the progress bar rather than the shimmer.
        isShowProgressBar = true
        getSavedSearchesList(true)
    }

    /**
     * Delete Saved Search Request
     */

    fun deleteSavedSearch(position: Int, searchQueryModel: PropertySearchQueryModel) {
        // Runs the subclass hook and shows progress before sending the request, which uses the
        // search's id.
        onSavedSearchDelete()
        showProgress()
        val event = LiveDataApiHandleEvent()
        val request: LiveData<Any>? = viewModel!!.processDeleteSavedSearchRequest(searchQueryModel.id, event)
        if (request != null) {
            request.observe(viewLifecycleOwner, Observer {
                // The request may emit a Resource with a status, or another value that counts as
                // success only when the event flag is set; the flag is cleared after each removal.
                if (it is Resource<*>) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            rvSavedSearch?.visibility = View.VISIBLE
                            hideProgress()
                            onSavedSearchDeleteSuccess()
                            deleteSavedSearch(position)
                            event.setHasBeenHandled(false)
                        }
                        // No connection goes to the error view with its retry button.
                        Status.NO_INTERNET -> handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, com.talrinia.browselisting.R.string.error_screen_no_internet_message)
                        else -> {
                            hideProgressBarView()
                            handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, com.talrinia.browselisting.R.string.STR_SERVER_NOT_REACHABLE_ERROR)
                        }
                    }
                } else {
                    // Progress is hidden for any non-Resource value, even when the flag is not set
                    // and no row is removed.
                    hideProgress()
                    if (event.getHasBeenHandled()) {
                        this@SavedSearchFragment.onSavedSearchDeleteSuccess()
                        deleteSavedSearch(position)
                        event.setHasBeenHandled(false)
                    }
                }
            })
        }
    }

    /**
     * Empty hooks for subclasses, called by the listeners from setLoginClickListeners; the login
     * hooks receive the tapped view.
     */
    protected open fun loginWithFacebook(view: View) {}

    protected open fun openRegister() {}

    protected open fun loginWithGoogle(view: View) {}

    protected open fun openLoginActivity() {}


    protected open fun onSavedSearchClicked() {}

    override fun onEnablePullToRefresh(pullToRefreshEnabled: Boolean) {
        // Lets the host switch pull-to-refresh on or off.
        pullToRefreshView?.isEnabled = pullToRefreshEnabled
    }


    /**
     * Subclasses can name their own FilterSearchActivity subclass, which onTagClicked passes to
     * FilterSearchActivity.open.
     */
    protected open fun getFilterSearchActivityClassName(): Class<out FilterSearchActivity<*>> {
        return FilterSearchActivity::class.java

    }

    /**
     * Show dialog on delete button clicked
     */

    protected fun deleteSavedSearchDialog(pos: Int, thisRun: String, searchQueryModel: PropertySearchQueryModel) {
        // The negative button does nothing; the positive button deletes the row at the position
        // captured when the delete tag was tapped.
        val confirmBox = ConfirmationDialog(activity, StringUtils.getStringFromId(context, R.string.STR_DELETE_SAVE_SEARCH),
                object : ConfirmationDialog.ConfirmationDialogCallBack {
                    override fun onDialogNegativeButton() {
                    }

                    override fun onDialogPositiveButtonResponse() {
                        deleteSavedSearch(pos, searchQueryModel)
                    }
                })
        confirmBox.show()
    }

    companion object {

        const val TAG = "SavedSearchFragment"
        const val SAVED_SEARCH_UPDATE = "SavedSearchUpdate"
        /**
         * Compared in onActivityResult, along with SAVED_SEARCH_REQUEST_CODE and
         * REQUEST_CODE_REGISTER below.
         */
        const val REQUEST_CODE_LOGIN = 202
        const val REQUEST_CODE_DATA_LOADED_SUCCESSFULLY = 305
        const val SAVED_SEARCH_REQUEST_CODE = 2002
        const val REQUEST_CODE_REGISTER = 2001
        /**
         * Must match the tags the adapter reports to onTagClicked.
         */
        const val BUTTON_TAG_DELETE = "delete"
        const val BUTTON_TAG_SEARCH = "searchQuery"

        fun newInstance(): SavedSearchFragment<*> {
            // Built without arguments, so searchQueryModel stays null.
            return SavedSearchFragment<SavedSearchedViewModelBase>()
        }

        fun newInstance(propertySearchQueryModel: PropertySearchQueryModel): SavedSearchFragment<*> {
            val fragment = SavedSearchFragment<SavedSearchedViewModelBase>()
            val args = Bundle()
            // Stored under the key that onCreate reads back into searchQueryModel.
            args.putParcelable("propertySearchQueryModel", propertySearchQueryModel)
            fragment.arguments = args
            return fragment
        }
    }

}
