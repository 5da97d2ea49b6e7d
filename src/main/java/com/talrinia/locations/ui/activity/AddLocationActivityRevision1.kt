/*
 * Runs a location picker screen where the user searches, picks locations as chips, or picks
 * locations to exclude, and hands the result back to the caller. onCreate copies the intent extras
 * into fields and the view model, then initViews binds the views and initUI builds the three
 * adapters and the listeners. Typing in the search box runs a title query that fills mItemList.
 * Clearing the box rebuilds a default list from cached recent, nearby and popular locations after
 * a 300 ms debounce. Picks go into the view model's added or excluded lists, and done() and
 * returnResult pack those lists into the result intent. Exclude mode starts a second instance of
 * this screen for a result, and IntentBuilder sets the extras that onCreate reads.
 */
package com.talrinia.locations.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PopularLocations
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.Utils
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.CallbackAddLocationChip
import com.talrinia.locations.model.LocationDataModel
import com.talrinia.locations.ui.BottomSheetExcludingLocationsAlert
import com.talrinia.locations.ui.adapter.AddLocationAdapter
import com.talrinia.locations.ui.adapter.PopularRecentsAdapter
import com.talrinia.locations.ui.adapter.SelectedLocationAdapter
import com.talrinia.locations.viewmodel.AddLocationViewModel
import com.nex3z.flowlayout.FlowLayout

import java.util.ArrayList

/**
 * Generic over any AddLocationViewModel subtype. It serves as the chip callback for the adapters
 * and as the click listener for the toolbar buttons. Many open methods below are empty hooks that
 * subclasses can fill with logging or navigation.
 */
@Suppress("UNCHECKED_CAST")
open class AddLocationActivityRevision1<VM : AddLocationViewModel>() :
    BaseActivity<VM, ViewDataBinding>(), CallbackAddLocationChip, View.OnClickListener {
    /**
     * Debounces the text watcher. Every text change first cancels anything queued here, so only
     * the last empty-text reload scheduled within 300 ms runs. onDestroy clears it as well.
     */
    private val mHandler = Handler()
    /**
     * Carries the delayed done() posted after the exclude screen returns; onDestroy cancels it, so
     * a destroyed activity never finishes twice.
     */
    var handler: Handler = Handler()
    var propertySearchQueryModel: PropertySearchQueryModel? = null
    var selectedCity: LocationInfo? = null
    /**
     * Backing list shared by reference with AddLocationAdapter. It mixes LocationInfo rows, String
     * section headers and the Configuration.EXCLUDE_LOCATIONS marker, and every change here needs
     * notifyDataSetChanged on mAdapter to show.
     */
    private val mItemList: MutableList<Any?> = ArrayList()
    /**
     * Sections for PopularRecentsAdapter. A RECENT section is inserted at index 0 when first
     * needed, and the POPULAR section is removed and re-appended at the end on each popular load.
     */
    private val locationDetailList = ArrayList<LocationDataModel>()
    var llErrorContainer: LinearLayout? = null
    var dismiss: AppCompatTextView? = null
    /**
     * Retry counter for getPopularLocations. It is reset to 0 on a non-empty result and bumped on
     * each empty one, and retries stop once it reaches 4.
     */
    var popularoffset = 0
    /**
     * Read from the REQUEST_CODE extra. It is compared against OPEN_LOCATION_REQUEST_CODE in
     * returnResult to decide whether the search query model is updated and returned.
     */
    var mRequestCode = 0
    var fromScreen: String? = null
    var isFromEditProperty = false
    var isFromAddActivity = false
    var isFromOnboarding = false
    private var mLocationPermissionGranted = false

    var containerEditText: LinearLayout? = null
    var etTypeLocation: AppCompatEditText? = null
    var rvLocations: RecyclerView? = null
    var rvRecentPopular: RecyclerView? = null
    var rvSelectedLocations: RecyclerView? = null
    var tvReset: TextView? = null
    var llContentView: LinearLayout? = null
    var tvClear: TextView? = null
    var icSearch: ImageView? = null
    var icSearchRev1: ImageView? = null
    var clContentView: ConstraintLayout? = null
    var ccContentView: ConstraintLayout? = null
    var errorView: ConstraintLayout? = null
    var snackBarAnchor: LinearLayout? = null
    var ivCancel: ImageButton? = null
    var tvConfirm: TextView? = null
    var tvDone: TextView? = null
    var tvTitleTb: TextView? = null
    var toolbar: Toolbar? = null
    var flowLayout: FlowLayout? = null
    var mapButton: RelativeLayout? = null
    var map_button_container: RelativeLayout? = null
    var nestedScrollView: LinearLayout? = null
    var errorMessage: AppCompatTextView? = null
    private var mAdapter: AddLocationAdapter? = null
    private var popularRecentsAdapter: PopularRecentsAdapter? = null
    private var selectedLocationAdapter: SelectedLocationAdapter? = null
    /**
     * Read from the intent in onCreate. When true, a pick finishes the screen at once, the Done
     * button stays hidden and the map button is removed.
     */
    var isSingleSelection = false
    var flowType: String? = null
    var isExcludingLocations = true //variable is used to use this activity to show up for excluded location selection


    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.activity_new_add_location_rev_1
    }

    /**
     * The class literal is cast unchecked, so a subclass whose VM is a narrower view model still
     * gets the base AddLocationViewModel class unless it overrides this method.
     */
    override fun getViewModel(): Class<out VM> {
        return AddLocationViewModel::class.java as Class<out VM>
    }

    /**
     * The theme is set from the extras before super.onCreate so it is in place before any view is
     * built. View lookups and view model setup only happen after super returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val isThemeTransparent = intent.getBooleanExtra(IS_THEME_TRANSPARENT, false)
        val screen = intent.getStringExtra(FROM_SCREEN)
        fromScreen = screen ?: ""
        flowType = intent.getStringExtra(FLOW_TYPE)
        isFromEditProperty = intent.getBooleanExtra(IS_EDIT_PROPERTY, false)
        isFromAddActivity = intent.getBooleanExtra(IS_FROM_ADD_PROPERTY, false)
        if (isThemeTransparent) {
            setTheme(R.style.LocationsActivityThemeTransparent)
        } else {
            setTheme(R.style.LocationsActivityThemeWhite)
        }
        super.onCreate(savedInstanceState)
        // initViews must come before initUI, because initUI attaches adapters and listeners to the
        // views found here; the errorViewHelper lookup in setErrorViewVisibility hides any
        // leftover error view.
        initViews()
        setErrorViewVisibility(false)
        isSingleSelection = intent.getBooleanExtra(IS_SINGLE_SELECTION, false)
        val isShowPropertyCount = intent.getBooleanExtra(IS_SHOW_PROPERTY_COUNT, false)
        mRequestCode = intent.getIntExtra(REQUEST_CODE, 0)
        propertySearchQueryModel = intent.getParcelableExtra<PropertySearchQueryModel>(SEARCH_QUERY_MODEL)
        selectedCity = intent.getParcelableExtra<LocationInfo>(SELECTED_CITY)
        isFromOnboarding = intent.getBooleanExtra(IS_FROM_ONBOARDING, false)
        viewModel.setRequestCode(mRequestCode)
        viewModel.setMapLocationSelection(intent.getBooleanExtra(HAS_MAP_LOCATION_SELECTION, false))
        viewModel.setIsSingleSelection(isSingleSelection)
        viewModel.setIsShowPropertyCount(isShowPropertyCount)
        logOpenScreenEvent()
        if (!isSingleSelection) {
            tvDone?.visibility = View.VISIBLE
        }
        // The intent's list wins when present; otherwise every nested LocationTypeEnum value is
        // shown, giving [1, 2, 3] in declaration order.
        val allLocationTypeList = LocationTypeEnum.allLocationTypeList
        val locationTypesToShow =
            if (intent.getIntegerArrayListExtra(LOCATION_TYPES_TO_SHOW) != null) intent.getIntegerArrayListExtra(LOCATION_TYPES_TO_SHOW)
            else allLocationTypeList
        viewModel.setLocationTypesToShow(locationTypesToShow)
        viewModel.setLocationSearchPurpose(intent.getStringExtra(LOCATION_PURPOSE))
        isExcludingLocations = intent.getBooleanExtra(KEY_IS_EXCLUDING_LOCATIONS, false)
        viewModel.setFromTransactions(intent.getBooleanExtra(IS_FROM_TRANSACTIONS, false))
        // The flow type reaches the view model only for the map flow; any other value stays just
        // in the flowType field.
        if (flowType == FlowTypeEnum.FLOW_TYPE_MAP.value) {
            viewModel.setFlowType(flowType)
        }
        // Read before initUI and before any list is built, because
        // addExcludeLocationSectionIfNotAdded checks it each time a list is assembled.
        allowToShowExcludeLocCell = intent.getBooleanExtra(KEY_IS_SHOW_EXCLUDE_LOCATION_CELL, false)
        val selectedLocations = intent.getParcelableArrayListExtra<LocationInfo>(SELECTED_LOCATIONS)
        val excludedLocations = intent.getParcelableArrayListExtra<LocationInfo>(EXCLUDED_LOCATIONS)
        // initUI creates selectedLocationAdapter, which the chip seeding below writes into. If it
        // ran later, the seeded chips would be dropped silently through the safe calls.
        initUI()
        showProgress()
        // Incoming selections fill both the previous list, which back and reset restore, and the
        // user list, which is what returnResult sends back.
        if (!selectedLocations.isNullOrEmpty()) {
            viewModel.getPreviousSelectedList().addAll(selectedLocations)
            viewModel.getUserAddedLocations().addAll(selectedLocations)
            addPreviousSelectedLocationsToFlowLayout()
        }
        if (!excludedLocations.isNullOrEmpty()) {
            viewModel.getPreviousExcludedLocations().addAll(excludedLocations)
            viewModel.getUserExcludedLocations().addAll(excludedLocations)
            addPreviousSelectedLocationsToFlowLayout()
        }
        // Recents are fetched only when type 3 (recent) is among the types to show.
        if (viewModel.getLocationTypesToShow().contains(LocationTypeEnum.LOCATION_TYPE_RECENT.type)) {
            getRecentLocations()
        }
        // Popular locations load only when nothing was preselected, starting from no breadcrumb at
        // level 0.
        if (viewModel.getUserAddedLocations().isEmpty()) {
            getPopularLocations(null, 0)
        }
        updateHint()
    }

    /**
     * Exactly one of the edit text or its container carries the shared transition name. The
     * SHARED_ELEMENT_CONTAINER extra, which IntentBuilder.view sets true when the launching view
     * is an AppCompatEditText, moves the name onto the container.
     */
    fun initViews() {
        rvLocations = findViewById(R.id.recycler_location)
        etTypeLocation = findViewById(R.id.type_loc_et)
        containerEditText = findViewById(R.id.container_edit_text)
        if (intent != null) {
            if (intent.getBooleanExtra(SHARED_ELEMENT_CONTAINER, false)) {
                etTypeLocation?.setTransitionName(null)
                containerEditText?.setTransitionName(getString(R.string.transitionNameAddLocation))
            } else {
                etTypeLocation?.setTransitionName(getString(R.string.transitionNameAddLocation))
                containerEditText?.setTransitionName(null)
            }
        }
        flowLayout = findViewById(R.id.flow_layout)
        clContentView = findViewById(R.id.content_view)
        tvTitleTb = findViewById(R.id.title_tv_tb)
        toolbar = findViewById(R.id.toolbar)
        tvDone = findViewById(R.id.done_tv)
        // mapButton and map_button_container are bound to the same view id, so both fields refer
        // to one view.
        mapButton = findViewById(R.id.map_button_container)
        rvSelectedLocations = findViewById(R.id.recycler_selected_location)
        tvReset = findViewById(R.id.reset_tv)
        llContentView = findViewById(R.id.linear_location)
        rvRecentPopular = findViewById(R.id.rv_recent_popular)
        nestedScrollView = findViewById(R.id.add_location_scroll)
        ccContentView = findViewById(R.id.cl_add_new_location)
        tvClear = findViewById(R.id.tv_clear)
        icSearchRev1 = findViewById(R.id.ic_search_24_rev_1)
        errorView = findViewById(R.id.constraint_error)
        snackBarAnchor = findViewById(R.id.linear_location_rev_1)
        ivCancel = findViewById(R.id.cancel_ib_tb)
        errorMessage = findViewById(R.id.tv_cannot_select_more_that)
        tvConfirm = findViewById(R.id.confirm_tv)
        map_button_container = findViewById(R.id.map_button_container)
        llErrorContainer = findViewById(R.id.ll_error_container)
        dismiss = findViewById(R.id.tv_dismiss_error)
        // The dismiss text only slides the inline limit banner away; it does not touch any
        // selection.
        dismiss?.setOnClickListener(View.OnClickListener { v: View? -> hideLimitErrorMessage() })
        ivCancel?.setOnClickListener(this)
        tvDone?.setOnClickListener(this)
        tvReset?.setOnClickListener(this)
        tvConfirm?.setOnClickListener(this)
        map_button_container?.setOnClickListener(this)
    }

    /**
     * The progress shown in onCreate is normally hidden by the LiveData observers. This covers the
     * case where no rows were ever loaded into mItemList.
     */
    override fun onResume() {
        super.onResume()
        if (mItemList.isEmpty()) {
            hideProgress()
        }
    }

    /**
     * Returns before calling super when there is no data intent. The request code 5 block handles
     * the exclude-mode instance started by openLocationsScreenToExclude, whose returnResult always
     * sets both list extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_EXCLUDING_LOCATIONS) {
            val excludedLocations: ArrayList<LocationInfo>? =
                data.getParcelableArrayListExtra<LocationInfo>(EXTRA_EXCLUDED_LOCATIONS)
            val selectedLocations: ArrayList<LocationInfo>? =
                data.getParcelableArrayListExtra<LocationInfo>(EXTRA_ADDED_LOCATIONS)
            // Each list is replaced only when its extra is present, and this happens for a
            // cancelled result too, so back from the exclude screen still carries its lists over.
            if (excludedLocations != null) {
                viewModel.getUserExcludedLocations().clear()
                viewModel.getUserExcludedLocations().addAll(excludedLocations)
            }
            if (selectedLocations != null) {
                viewModel.getUserAddedLocations().clear()
                viewModel.getUserAddedLocations().addAll(selectedLocations)
            }

            // show the returned excluded locations in the flow layout and finish after a short delay
            if (resultCode == RESULT_OK) {
                if (flowLayout != null) {
                    flowLayout?.removeAllViews()
                    addLocationsToExcludedFlowLayout(viewModel.getUserExcludedLocations())
                    // done() is posted instead of called inline so it runs after onActivityResult
                    // has returned; the 10 ms task is dropped if onDestroy clears the handler
                    // first.
                    handler.postDelayed(Runnable {
                        done()
                    }, 10)
                }
            }
        }
    }

    /**
     * Empty hook called as the last step of onCreate, after all lists and extras are in place.
     */
    protected open fun updateHint() {
    }

    /**
     * No internet with an empty search box replaces the content with the full error view. While a
     * query is typed it only shows obj as a red snack, and only once the chip count reaches
     * LOCATION_SELECTION_LIMIT. Progress is hidden in both cases.
     */
    override fun onObserve(event: ViewModelEventsEnum, obj: Any?) {
        super.onObserve(event, obj)
        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> {
                if (TextUtils.isEmpty(etTypeLocation?.text)) {
                    hideShowErrorView(true, ErrorResponseEnum.NO_INTERNET_CONNECTION)
                } else {
                    val selectedCityCount: Int = selectedLocationAdapter?.listItems?.size ?: 0
                    if (selectedCityCount >= Configuration.LOCATION_SELECTION_LIMIT) showSnack(
                        obj as String?,
                        R.color.red
                    )
                }
                hideProgress()
            }

            // Ignored when the box is empty. With a null edit text the length is null, which
            // differs from 0, so the error view still shows. The action button it reveals is the
            // retry wired in initUI.
            ViewModelEventsEnum.ON_NO_LOCATION_FOUND -> {
                if (etTypeLocation?.text?.length != 0) {
                    hideShowErrorView(true, ErrorResponseEnum.NO_LOCATION_FOUND_REV_1)
                    errorViewHelper.setActionButtonVisibility(View.VISIBLE)
                    hideProgress()
                }
            }

            else -> {}
        }
    }

    /**
     * true hides both lists and shows the error built from ere. false hides the error and shows
     * search results when the box has non-blank text, or the popular and recent list otherwise.
     */
    fun hideShowErrorView(flag: Boolean, ere: ErrorResponseEnum?) {
        if (flag) {
            hideContent()
            errorViewHelper.setError(this, ErrorResponse.Builder(ere).build())
            errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        } else {
            errorViewHelper.setErrorViewVisibility(View.GONE)
            etTypeLocation?.let {
                hideShowLocationsList(!it.text.isNullOrBlank())
            }
        }
    }

    fun isActivityContext(context: Context?): Boolean {
        return context is Activity
    }

    fun isChipView(): Boolean {
        return resources.getBoolean(R.bool.add_location_rev1_enabled)
    }

    /**
     * Hides both location lists so that only the error view is left showing.
     */
    private fun hideContent() {
        rvLocations?.visibility = View.GONE
        rvRecentPopular?.visibility = View.GONE
    }

    /**
     * Any exception partway through is only logged, and the steps after it are skipped, so later
     * adapters or listeners may stay unset.
     */
    private fun initUI() {
        try {
            toolbar?.let { setSupportActionBar(it) }
            // The exclude title takes priority over the single-selection title; when neither flag
            // is set, the layout's own title stays.
            if (isExcludingLocations) tvTitleTb?.setText(R.string.lbl_exclude_location)
            else if (isSingleSelection) tvTitleTb?.setText(R.string.lbl_ad_select_location)
            // The keyboard's Done action finishes selection just like the Done button; other
            // actions return false and get default handling.
            etTypeLocation?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    done()
                    return@OnEditorActionListener true
                }
                false
            })
            selectedLocationAdapter = SelectedLocationAdapter(
                this,
                Configuration.getLanguageEnum(viewModel.preferenceHandler),
                false
            )
            resetSelectedLocationListListener()
            emptyEditTextListener()
            popularRecentsAdapter = PopularRecentsAdapter(
                this,
                Configuration.getLanguageEnum(viewModel.preferenceHandler),
                ArrayList<PopularLocations>(), false, true, null
            )

            // The adapter holds mItemList itself, so rebuilding that list plus
            // notifyDataSetChanged is how rows are refreshed.
            mAdapter = AddLocationAdapter(
                this, mItemList,
                viewModel.preferenceHandler, viewModel.isShowPropertyCount, object : AddLocationAdapter.OnLocationItemClickListener {
                    override fun onClick(locationInfo: LocationInfo) {
                        // Analytics values: on the add property screen the source is EDIT_LISTING
                        // or ADD_PROPERTY depending on edit mode, and elsewhere it is
                        // SEARCH_RESULTS. The content type likewise is SELECT_LOCATION or
                        // LOCATION_ADDED.
                        val interactedFrom =
                            if (fromScreen == ADD_PROPERTY_SCREEN) if (isFromEditProperty) FirebaseEventsEnums.EDIT_LISTING.value else FirebaseEventsEnums.ADD_PROPERTY.value
                            else GADataLayerEnums.SEARCH_RESULTS.value
                        val contentType =
                            if (fromScreen == ADD_PROPERTY_SCREEN) GADataLayerEnums.SELECT_LOCATION.value else GADataLayerEnums.LOCATION_ADDED.value
                        logLocationAddedEvent(locationInfo, interactedFrom, contentType)
                        // Map selection: the pick is recorded, the query is cleared and the map
                        // screen opens for that location, without the limit checks used in
                        // multi-select.
                        if (viewModel.hasMapLocationSelection()) {
                            flowLayout?.removeAllViews()
                            viewModel.addLocationToSelectedList(locationInfo, isExcludingLocations)
                            addSelectedLocationsToRecyclerView(locationInfo, viewModel.isSingleSelection)
                            etTypeLocation?.setText("")
                            viewModel.startMapLocationActivity(
                                this@AddLocationActivityRevision1,
                                locationInfo, null,
                                java.lang.Boolean.FALSE,
                                isFromEditProperty
                            )
                        } else {
                            // Single selection adds the location and, through
                            // addSelectedLocationsToRecyclerView, finishes right away.
                            if (viewModel.isSingleSelection) {
                                addSelectedLocationsToRecyclerView(locationInfo, viewModel.isSingleSelection)
                            } else {
                                // When the search model holds a pinned map location, the user must
                                // confirm replacing it. Confirming drops the lat/long, marks the
                                // model reset, clears its child types and turns map search off
                                // before selecting. Declining selects nothing.
                                if (propertySearchQueryModel != null && propertySearchQueryModel!!.hasPinMapLocation()) {
                                    AppAlerts.showDialogWithDualButtons(this@AddLocationActivityRevision1, (this@AddLocationActivityRevision1.viewModel as AddLocationViewModel).getMapPinReplaceMessage(this@AddLocationActivityRevision1),
                                        {
                                            propertySearchQueryModel!!.clearLatLong()
                                            propertySearchQueryModel!!.isReset = true
                                            propertySearchQueryModel!!.childLocationTypeEnums = ArrayList()
                                            propertySearchQueryModel!!.isMapLocationSearch = false
                                            selectMultipleLocations(locationInfo)
                                        }
                                    )
                                } else {
                                    selectMultipleLocations(locationInfo)
                                }
                            }
                        }
                    }

                    // The first-time flag on the exclude row is cleared once and the list redrawn
                    // before the exclude screen opens.
                    override fun onExcludeLocationClick() {
                        if (mAdapter?.isExcludeLocShowingFirstTime() == true) {
                            mAdapter?.setIsExcludeLocShowingFirstTime(false)
                            mAdapter?.notifyDataSetChanged()
                        }
                        logExcludeLocationsClickEvent()
                        openLocationsScreenToExclude()
                    }
                },
                isExcludingLocations, viewModel.showNewTagOnSelectLocations()
                )
            rvLocations?.setAdapter(mAdapter)
            rvRecentPopular?.setAdapter(popularRecentsAdapter)
            rvSelectedLocations?.setAdapter(selectedLocationAdapter)
            // Selected chips scroll horizontally; each new pick scrolls back to position 0.
            rvSelectedLocations?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
            // Logs on every change and cancels any pending debounced reload. An empty box restores
            // the default list after 300 ms with a 12sdp end padding. Non-empty text widens the
            // end padding to 35sdp while the clear button shows and runs a title query at once,
            // with no debounce.
            etTypeLocation?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    logSearchLocationEvent()
                    mHandler.removeCallbacksAndMessages(null)
                    if (editable.toString().isEmpty()) {
                        hideShowErrorView(false, null)
                        nestedScrollView?.visibility = View.VISIBLE
                        hideShowLocationsList(false)
                        tvClear?.visibility = View.GONE
                        etTypeLocation?.setPaddingRelative(
                            0, resources.getDimension(R.dimen._8sdp).toInt(),
                            resources.getDimension(R.dimen._12sdp).toInt(),
                            resources.getDimension(R.dimen._8sdp).toInt()
                        )
                        mHandler.postDelayed({
                            mAdapter?.let {
                                it.setShowNeighbourhoodInfo(false)
                                loadLocations()
                            }
                        }, 300)
                    } else {
                        nestedScrollView?.visibility = View.GONE
                        tvClear?.let {
                            it.visibility = View.VISIBLE
                            etTypeLocation?.setPaddingRelative(
                                0, resources.getDimension(R.dimen._8sdp).toInt(),
                                resources.getDimension(R.dimen._35sdp).toInt(),
                                resources.getDimension(R.dimen._8sdp).toInt()
                            )
                        }
                        getLocationByTitle()
                    }
                }
            })
            // Retry from the error view goes back to the default list, not to the last query.
            errorViewHelper.setActionButtonListener(View.OnClickListener {
                hideShowErrorView(false, null)
                showProgress()
                loadLocations()
            })
            //hide map button if its coming for exclude location or single selection
            if (isExcludingLocations || isSingleSelection) {
                mapButton?.let {
                    it.visibility = View.GONE
                    // The edit text is expected to sit in a RelativeLayout. With the map button
                    // gone it is aligned to the parent's end to take that space; nothing changes
                    // when mapButton is null.
                    val params = etTypeLocation?.getLayoutParams() as RelativeLayout.LayoutParams
                    params.addRule(RelativeLayout.ALIGN_PARENT_END)
                    etTypeLocation?.setLayoutParams(params)
                }
            }
        } catch (exception: Exception) {
            Logger.e(TAG, "Error while initialize UI components and message =" + exception.message)
        }
    }

    /**
     * The view model first applies its parent/child removal rule, then the location is added to
     * the current mode's list if absent. Chips are always redrawn from the added list, and recents
     * are recomputed so a picked location leaves the recent section.
     */
    fun addSelectedLocationsToRecyclerView(locationInfo: LocationInfo?, isSingleSelection: Boolean) {
        viewModel.parentChildRemovalLogic(locationInfo, isExcludingLocations)
        if (!viewModel.getSelectedLocationList(isExcludingLocations).contains(locationInfo)) viewModel.getSelectedLocationList(
            isExcludingLocations
        ).add(locationInfo)
        selectedLocationAdapter?.addItems(viewModel.getUserAddedLocations())
        setRecent()
        rvSelectedLocations?.scrollToPosition(0)
        popularRecentsAdapter?.updatePopularAndRecents(locationDetailList)
        if (isSingleSelection) done()
    }

    /**
     * Because && binds tighter than ||, a transaction flow passes while below either the
     * transaction limit or the general limit, and any other flow only below the general limit. On
     * failure a red snack names the limit that applies.
     */
    fun selectMultipleLocations(locationInfo: LocationInfo?) {
        if (viewModel.isFromTransactions && viewModel.getSelectedLocationList(isExcludingLocations).size < Configuration.LOCATION_TRANSACTION_SELECTION_LIMIT
            || viewModel.getSelectedLocationList(isExcludingLocations).size < Configuration.LOCATION_SELECTION_LIMIT
        ) {
            addSelectedLocationsToRecyclerView(locationInfo, viewModel.isSingleSelection)
        } else {
            if (viewModel.isFromTransactions) showSnack(
                getString(
                    R.string.STR_SELECTION_LIMIT,
                    Configuration.LOCATION_TRANSACTION_SELECTION_LIMIT
                ), R.color.red
            )
            else showSnack(
                getString(R.string.STR_SELECTION_LIMIT, Configuration.LOCATION_SELECTION_LIMIT),
                R.color.red
            )
        }
    }

    /**
     * update recent locations
     */
    private fun setRecent() {
        // A cached recent location that is not a chip is put at the front of the recent section if
        // absent, and one that is a chip is removed. This relies on the RECENT section existing
        // whenever the cache is non-empty, which getRecentLocations ensures by setting both
        // together.
        for (locationInfo in viewModel.getRecentLocationsListLocal()) {
            if (selectedLocationAdapter?.listItems != null &&
                !selectedLocationAdapter!!.listItems.contains(locationInfo) &&
                !locationDetailList[getRecentIndex()].data.contains(locationInfo)
            ) {
                locationDetailList[getRecentIndex()].data.add(0, locationInfo)
            } else if (selectedLocationAdapter?.listItems != null &&
                selectedLocationAdapter!!.listItems.contains(locationInfo)
            ) {
                locationDetailList[getRecentIndex()].data.remove(locationInfo)
            }
        }
    }

    /**
     * Linear scan over the sections using the model package's LocationTypeEnum, not the nested
     * one; returns -1 when there is no recent section.
     */
    open fun getRecentIndex(): Int {
        for (locationDataModel: LocationDataModel? in locationDetailList) {
            if (locationDataModel?.itemType == com.talrinia.locations.model.LocationTypeEnum.RECENT) {
                return locationDetailList.indexOf(locationDataModel)
            }
        }
        return -1
    }

    /**
     * get locations matching the typed title
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getLocationByTitle() {

        // Neighbourhood info is enabled for search rows. The query uses offset 0, the typed text,
        // the city level and the selected city. Each result clears mItemList before the null
        // check, so a null result leaves the list empty; otherwise at most 25 filtered rows are
        // added.
        mAdapter?.setShowNeighbourhoodInfo(true)
        val locationLiveData =
            viewModel.getLocationsByTitleFromAlgolia(
                0,
                etTypeLocation?.text.toString(),
                getCityLevel(),
                selectedCity
            )
        locationLiveData?.observe(
            this, Observer { locationInfos ->
                mItemList.clear()
                hideProgress()
                if (locationInfos != null) {
                    addLocationsToList(filterLocationInfos(locationInfos), false, 25)
                    hideShowErrorView(false, null)
                }
                mAdapter?.notifyDataSetChanged()
            }
        )
    }

    /**
     * Only the first min(size, limit) entries are looked at, and ones already included or excluded
     * are skipped but still count. Example: limit 25, 30 results, 2 of the first 25 already chosen
     * gives 23 rows. The exclude section is considered even when the list is null.
     */
    private fun addLocationsToList(locationInfosList: List<LocationInfo>?, showDistance: Boolean, limit: Int) {
        if (locationInfosList != null) {
            val listSize = locationInfosList.size
            val count = if (listSize > limit) limit else listSize
            for (i in 0 until count) {
                if (viewModel.includedAndExcludedLocations.contains(locationInfosList[i])) continue
                locationInfosList[i].setShowDistance(showDistance)
                mItemList.add(locationInfosList[i])
            }
        }
        addExcludeLocationSectionIfNotAdded()
    }

    /**
     * Set from KEY_IS_SHOW_EXCLUDE_LOCATION_CELL in onCreate; false by default hides the exclude
     * row entirely.
     */
    private var allowToShowExcludeLocCell = false
    /**
     * Every guard must pass: at least 3 rows, the resource flag, the intent flag, not exclude
     * mode, an empty search box and the exclude_locations remote config flag.
     */
    private fun addExcludeLocationSectionIfNotAdded() {
        if(mItemList.size < DEFAULT_POSITION_FOR_EXCLUDE_LOC_SEC) return
        if(!resources.getBoolean(R.bool.is_exclude_locations_enabled)) return
        if(!allowToShowExcludeLocCell) return
        if(isExcludingLocations) return
        if(etTypeLocation?.text?.isNotEmpty() == true) return
        if(!viewModel.firebaseRemoteConfig().getBoolean("exclude_locations")) return

        //add section only once
        if (mItemList.size > 1) {
            // A marker already at index 1 or 2 is kept. One found further down is removed and
            // re-inserted below, and one at index 0 is left where it is.
            val index = mItemList.indexOf(Configuration.EXCLUDE_LOCATIONS)
            if(index in 1..2) return
            if (index > 0) mItemList.removeAt(index)
        }
        //add exclude locations section before the first header after the top, at most at the default position
        var stringIndex = 1
        // Finds the first String header after index 0. Example: [header, loc, loc, header2, …]
        // gives 3, so the marker goes at 3; [header, loc, header2] gives 2; with no later header
        // the index is the list size, capped at 3.
        while (stringIndex < mItemList.size && mItemList[stringIndex] !is String) {
            stringIndex++
        }
        mItemList.add(minOf(stringIndex, DEFAULT_POSITION_FOR_EXCLUDE_LOC_SEC), Configuration.EXCLUDE_LOCATIONS)
    }


    /**
     * Fixed at "2" for the add-property flow when the resource flag is on; otherwise the view
     * model derives it from the selected city, which may be null.
     */
    private fun getCityLevel():String {
        if(isFromAddActivity && resources.getBoolean(R.bool.is_rega_nafaz_enabled)) return "2"
        return viewModel.getCityLevel(selectedCity)
    }

    /**
     * Chip callback for clearing several chips at once: the joined names are logged first, then
     * the locations are removed.
     */
    override fun removeAllSelectedLocations(locationInfoList: List<LocationInfo>) {
        logClearLocationEventRev1(extractLocNames(locationInfoList), isFromOnboarding);
        removeAllSelectedLocationFromRecyclerView(locationInfoList)
    }

    /**
     * Joins titles in the configured language with ", " between them, for example A, B, C gives
     * "A, B, C"; an empty list gives an empty string.
     */
    private fun extractLocNames(locationInfoList: List<LocationInfo>): String {
        var locations = ""
        for (locationInfo in locationInfoList) {
            locations += locationInfo.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler).value)
            if (locationInfoList.indexOf(locationInfo) != locationInfoList.size - 1)
                locations += ", "
        }
        return locations
    }

    /**
     * Removal touches only the current mode's list and the chips, then recomputes the recent
     * section from the cache.
     */
    private fun removeAllSelectedLocationFromRecyclerView(locationInfoList: List<LocationInfo>) {
        viewModel.getSelectedLocationList(isExcludingLocations).removeAll(locationInfoList)
        selectedLocationAdapter?.removeAllItems(locationInfoList as ArrayList<LocationInfo>)
        setRecent()
        popularRecentsAdapter?.updatePopularAndRecents(locationDetailList)
    }

    /**
     * The chip is removed before the hook is told, so an override sees the updated lists.
     */
    override fun removeSelectedLocation(locationInfo: LocationInfo) {
        removeSelectedLocationFromRecyclerView(locationInfo)
        firebaseRemoveChipEvent(isFromOnboarding)
    }

    /**
     * Appends to the recent section only when the location is absent, then refreshes both adapters
     * and scrolls both lists to the start. Nothing happens when there is no recent section.
     */
    override fun addLocationInRecents(locationInfo: LocationInfo) {
        for (locationDataModel in locationDetailList) {
            if (locationDataModel.itemType == com.talrinia.locations.model.LocationTypeEnum.RECENT && !locationDataModel.data
                    .contains(locationInfo)
            ) {
                locationDataModel.data.add(locationInfo)
                selectedLocationAdapter?.notifyItemChanged(0)
                popularRecentsAdapter?.updateList(
                    locationDetailList,
                    getString(R.string.recents)
                )
                popularRecentsAdapter?.notifyDataSetChanged()
                rvRecentPopular?.scrollToPosition(0)
                rvSelectedLocations?.scrollToPosition(0)
            }
        }
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_ADD_LOCATION.value
    }

    /**
     * Get recent locations
     */

    open fun getRecentLocations() {
        var cityId: String? = null
        if (selectedCity != null) {
            cityId = selectedCity?.cityId
        }
        val locationIds =
            viewModel.getIdsOfRecentLocationsFromDatabase(cityId, isExcludingLocations, Configuration.RECENT_LOCATIONS_LIMIT)
        val recentLiveData = if (locationIds.isNotEmpty()) {
            viewModel.getRecentLocations(
                locationIds, getCityLevel(),
                selectedCity, Configuration.RECENT_LOCATIONS_LIMIT
            )
        } else {
            null
        }

        recentLiveData?.observe(
            this@AddLocationActivityRevision1, Observer { locationInfos ->
                if (locationInfos != null && locationInfos.isNotEmpty()) {
                    viewModel.setRecentLocationsListLocal(locationInfos)
                    addRecentLocationsToList(filterLocationInfos(locationInfos))
                }
            }
        )
    }

    /**
     * Passes the list through unchanged unless this is the add-property flow with the resource
     * flag on. In that case it keeps only locations whose level is above getCityLevel() and whose
     * id is not in the view model's excluded ids.
     */
    private fun filterLocationInfos(locationInfos: List<LocationInfo>?): List<LocationInfo>? {
         if(!isFromAddActivity || !resources.getBoolean(R.bool.is_rega_nafaz_enabled))
             return locationInfos
        return locationInfos?.filter { (it.level > getCityLevel() && !viewModel.getExcludedLocationIds().contains(it.locationId)) }
    }

    // keeps locations whose id matches none of the selected ones; nothing is kept when the selected list is empty
    private fun getListExcludingSelectedLocations(
        locationInfos: List<LocationInfo>,
        selectedLocations: List<LocationInfo>
    ): List<LocationInfo> {
        val locations: MutableList<LocationInfo> = ArrayList()
        locationInfos.forEachIndexed { index, _ ->
            var isNotSelected = false
            for (j in selectedLocations.indices) {
                if (locationInfos[index].locationId == selectedLocations[j].locationId) {
                    isNotSelected = false
                    break
                }
                isNotSelected = true
            }
            if (isNotSelected && locations.size < DISPLAY_ITEMS_PER_PAGE) {
                locations.add(locationInfos[index])
            }
        }
        return locations
    }

    /**
     * Takes at most RECENT_LOCATIONS_LIMIT entries and skips ones whose id is already included or
     * excluded. Skipped entries still use up the limit, and the kept ones stay in their original
     * order.
     */
    private fun addRecentLocationsToList(locationInfos: List<LocationInfo>?) {
        val locations = ArrayList<LocationInfo>()
        if (locationInfos != null) {
            val size = locationInfos.size
            var indexToAdd = 0
            val count =
                if (locationInfos.size > Configuration.RECENT_LOCATIONS_LIMIT) Configuration.RECENT_LOCATIONS_LIMIT else size
            for (i in 0 until count) {
                if (viewModel.includedAndExcludedLocations.find { it.locationId == locationInfos[i].locationId } != null) continue
                locations.add(indexToAdd, locationInfos[i])
                indexToAdd++
            }
        }

        //Add recent locations
        val index = getRecentIndex()
        if (index == -1) { // no recent was added, add on first index
            locationDetailList.add(
                0,
                LocationDataModel(
                    locations,
                    com.talrinia.locations.model.LocationTypeEnum.RECENT
                )
            )
        } else {
            locationDetailList[index].data = locations
        }
        // The popular/recent adapter gets the section list, while the chip adapter gets the
        // unfiltered cached recents. Progress is hidden once recents are drawn.
        popularRecentsAdapter?.updateList(
            locationDetailList,
            getString(R.string.recent)
        )
        selectedLocationAdapter?.updateRecentsList(
            viewModel.recentLocationsListLocal as ArrayList<LocationInfo>
        )
        popularRecentsAdapter?.notifyDataSetChanged()
        hideProgress()
    }

    /**
     * Get popular locations
     */

    @SuppressLint("NotifyDataSetChanged")
    override fun getPopularLocations(
        breadCrumb: ArrayList<LocationInfo>?,
        currentSelectedLevel: Int
    ) {
        // The breadcrumb becomes popular keys for the given level. A non-empty result resets the
        // retry count and replaces the POPULAR section at the end of the list. An empty or null
        // result retries with the next level, so a fresh call tries levels 0, 1, 2 and 3 and then
        // stops.
        val popularLocations = mapPopularLocations(breadCrumb, currentSelectedLevel)
        val data =
            viewModel.getLocationsFromAlgoliaAsync(viewModel, popularLocations, breadCrumb, getCityLevel())
        val index = intArrayOf(0)
        data.observe(this, Observer { locationInfos ->
            hideProgress()
            if (locationInfos != null && locationInfos.isNotEmpty()) {
                popularoffset = 0
                // The filtered list is copied so the cache and the section do not share the list
                // returned by filterLocationInfos.
                val locations = filterLocationInfos(locationInfos) as ArrayList<LocationInfo>
                val temp = ArrayList(locations)
                popularRecentsAdapter?.updateSelectedLocations(popularLocations)
                viewModel.setLocationsListLocal(temp)
                val iterator = locationDetailList.iterator()
                while (iterator.hasNext()) {
                    val model = iterator.next()
                    if (model.itemType == com.talrinia.locations.model.LocationTypeEnum.POPULAR) {
                        index[0] = locationDetailList.indexOf(model)
                        iterator.remove()
                    }
                }
                locationDetailList.add(
                    LocationDataModel(
                        temp,
                        com.talrinia.locations.model.LocationTypeEnum.POPULAR
                    )
                )
                popularRecentsAdapter?.updateList(
                    locationDetailList,
                    getString(R.string.popular)
                )
            } else {
                popularoffset = popularoffset + 1
                if (popularoffset < 4) {
                    getPopularLocations(breadCrumb, popularoffset)
                }
            }
        })
    }

    /**
     * A null breadcrumb gives null rather than an empty list.
     */
    private fun mapPopularLocations(
        breadCrumb: ArrayList<LocationInfo>?,
        currentSelectedLevel: Int
    ): ArrayList<PopularLocations>? {
        if (breadCrumb == null) return null
        val popularLocations: ArrayList<PopularLocations> = ArrayList()
        for (locationInfo in breadCrumb) {
            // Entries with a breadcrumb, a language-1 map and a slug or key yield a (slug, key)
            // pair taken at the requested level; pairs are deduplicated. Other entries fall back
            // to (locationId, title) with no dedupe.
            val hasValidBreadCrumb = locationInfo.breadCrumb != null
            val hasValidSlug = locationInfo.locationSlug != null || locationInfo.locationKey != null
            if (hasValidBreadCrumb && locationInfo.locationBreadCrumbMapLang1 != null && hasValidSlug) {
                var bbreadCrumb = locationInfo.breadCrumb
                var bbreadCrumbMapLang = locationInfo.locationBreadCrumbMapLang1
                // One leading and one trailing delimiter is trimmed before splitting. Example:
                // ";s1;s2;" with ",k1,k2," at level 1 gives slugs [s1, s2] and keys [k1, k2],
                // hence (s2, k2); level 2 adds nothing.
                if (bbreadCrumb.startsWith(";")) {
                    bbreadCrumb = bbreadCrumb.substring(1)
                }
                if (bbreadCrumb.endsWith(";")) {
                    bbreadCrumb = bbreadCrumb.substring(0, bbreadCrumb.length - 1)
                }
                if (bbreadCrumbMapLang.startsWith(",")) {
                    bbreadCrumbMapLang = bbreadCrumbMapLang.substring(1)
                }
                if (bbreadCrumbMapLang.endsWith(",")) {
                    bbreadCrumbMapLang = bbreadCrumbMapLang.substring(0, bbreadCrumbMapLang.length - 1)
                }
                val slugs = bbreadCrumb.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val keys = bbreadCrumbMapLang.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (slugs.size > currentSelectedLevel && keys.size > currentSelectedLevel) {
                    val popularLocation = PopularLocations(slugs[currentSelectedLevel], keys[currentSelectedLevel])
                    if (!popularLocations.contains(popularLocation)) popularLocations.add(popularLocation)
                }
            } else {
                popularLocations.add(
                    PopularLocations(
                        locationInfo.locationId,
                        locationInfo.getTitle(viewModel.preferenceHandler.language)
                    )
                )
            }
        }
        return popularLocations
    }

    /**
     * Handles the toolbar cancel, the Done and Confirm buttons, and the map button. reset_tv
     * reaches onReset only if the listener set in initViews has not been replaced.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cancel_ib_tb -> onClose()
            R.id.done_tv, R.id.confirm_tv -> done()
            R.id.map_button_container -> launchMapViewActivity()
            R.id.reset_tv -> onReset()
            else -> {}
        }
    }

    /**
     * Empty by default. Subclasses supply map navigation and the analytics events; the base class
     * calls these at the matching user actions.
     */
    open fun launchMapViewActivity() {}
    open fun firebaseRemoveChipEvent(isFromOnboarding: Boolean) {}
    open fun logSearchLocationEvent() {}
    open fun logLocationAddedEvent(
        location: LocationInfo,
        interactedFrom: String,
        contentType: String
    ) {
    }

    open fun logClearLocationEventRev1(locNames: String, isFromOnboarding: Boolean) {
    }

    /**
     * Finishes without setting a result. Clearing the text fires the text watcher, and its pending
     * reload is cancelled in onDestroy.
     */
    open fun onClose() {
        viewModel.logLocationSearchClose(isFromOnboarding)
        etTypeLocation?.text?.clear()
        icSearchRev1?.setVisibility(View.GONE)
        Utils.hideSoftKeyboard(this)
        supportFinishAfterTransition()
    }

    /**
     * Forgets the previous list for the current mode and clears the mode's lists in the view
     * model. Restoring the now-empty previous list leaves no excluded rows in the flow layout; in
     * add mode nothing is added back to the chips.
     */
    private fun onReset() {
        logResetLocationEvent()
        if (!isExcludingLocations) {
            if (viewModel.previousSelectedList != null)
                viewModel.previousSelectedList.clear()
        } else {
            if (viewModel.previousExcludedLocations != null)
                viewModel.previousExcludedLocations.clear()
        }
        flowLayout?.removeAllViews()
        viewModel.clearAllSelectedOrExcludedList(isExcludingLocations)
        addPreviousSelectedLocationsToFlowLayout()
    }

    /**
     * Exclude mode redraws the previously excluded locations as rows in the flow layout; add mode
     * appends the previously selected ones to the chip adapter.
     */
    private fun addPreviousSelectedLocationsToFlowLayout() {
        if (isExcludingLocations) {
            addLocationsToExcludedFlowLayout(viewModel.previousExcludedLocations)
        } else {
            addLocationToAddedFlowLayout(viewModel.previousSelectedList)
        }
    }

    private fun addLocationToAddedFlowLayout(previousLocationInfos: List<LocationInfo>?) {
        if (previousLocationInfos != null) {
            selectedLocationAdapter?.addItems(previousLocationInfos)
        }
    }

    open fun logResetLocationEvent() {
    }

    open fun logOpenScreenEvent() {

    }

    /**
     * refreshes the location list and loads the recent locations
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun populateLocations() {
        mAdapter?.notifyDataSetChanged()
        getRecentLocations()
    }

    open fun logExcludeLocationsClickEvent() {
    }

    /**
     * Back goes through onSupportNavigateUp so both paths share one result and finish logic.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the search box regains focus and the keyboard after returning
        // from another screen.
        editTextFocusRequest()
    }

    // saves the instance state manually on Android 10 before stopping
    override fun onStop() {
        // Only on API 29 and only when the activity is not finishing; the state is written into a
        // throwaway Bundle.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !isFinishing) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        Utils.hideSoftKeyboard(this)
        // Any value under the keep extra counts, because only its presence is checked.
        // openLocationsScreenToExclude always sets it, so the exclude child returns a cancelled
        // result carrying its current lists.
        val isLocationAllowedToExclude = if(intent != null) intent.hasExtra(KEEP_USER_EXCLUDED_LOCATIONS_ON_BACK_PRESS) else false
        if(isExcludingLocations && isLocationAllowedToExclude) {
            returnResult(Activity.RESULT_CANCELED)
        } else {
            // Other cases put the flow layout back to the previous locations before leaving, so
            // unconfirmed changes are not kept.
            removeFlowLayoutViewsLogic()
        }
        // The finish path depends on the flow layout: with rows it uses the default back handling,
        // and otherwise it finishes with the shared transition.
        if ((flowLayout?.childCount ?: 0) > 0) {
            super.onBackPressed()
        } else {
            icSearchRev1?.setVisibility(View.GONE)
            supportFinishAfterTransition()
        }
        return super.onSupportNavigateUp()
    }

    /**
     * The recent section is recomputed only when the removed location is one of the cached
     * recents.
     */
    open fun removeSelectedLocationFromRecyclerView(locationInfo: LocationInfo) {
        if (viewModel.getSelectedLocationList(isExcludingLocations).contains(locationInfo))
            viewModel.getSelectedLocationList(isExcludingLocations).remove(locationInfo)
        selectedLocationAdapter?.removeItem(locationInfo)
        if (viewModel.getRecentLocationsListLocal().contains(locationInfo)) {
            setRecent()
            popularRecentsAdapter?.updatePopularAndRecents(locationDetailList)
        }
    }

    /**
     * One row is inflated per location, titled in the configured language. Its close button
     * removes the row and the location from the excluded list, then reruns the default list or the
     * current search so the location can show up again.
     */
    open fun addLocationsToExcludedFlowLayout(locationList: List<LocationInfo>?) {
        if (locationList != null) {
            for (locationInfo in locationList) {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.row_grid_excluded_location, null, false)
                val location = view.findViewById<View>(R.id.loc_name_tv) as TextView
                val closeButton = view.findViewById<View>(R.id.close_ib) as ImageButton
                val linear = view.findViewById<View>(R.id.linear) as LinearLayout
                location.text = locationInfo.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler).value)
                closeButton.setOnClickListener {
                    flowLayout?.removeView(linear)
                    viewModel.getUserExcludedLocations().remove(locationInfo)

                    if(etTypeLocation?.text.toString() == "") {
                        loadLocations()
                    } else {
                        getLocationByTitle()
                    }
                }

                flowLayout?.let {
                    it.addView(linear)
                    it.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    fun setErrorViewVisibility(visible: Boolean) {
        if (visible) errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        else errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    /**
     * The snack is anchored to the first content view found; with neither present it falls back to
     * the inline limit banner.
     */
    fun showSnack(msg: String?, color: Int) {
        if (clContentView != null) {
            AppAlerts.showSnackBarWithoutAction(
                clContentView!!, this, msg, color,
                Gravity.TOP
            )
        } else {
            if (llContentView != null) {
                AppAlerts.showSnackBarWithoutAction(
                    llContentView!!, this, msg, color,
                    Gravity.TOP
                )
            } else {
                showLimitErrorMessage(msg)
            }
        }
    }

    private fun showLimitErrorMessage(msg: String?) {
            llErrorContainer?.visibility = View.VISIBLE
            errorMessage?.text = msg
            llErrorContainer?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_up))
    }

    /**
     * Runs only while the banner is visible; it slides out over 500 ms and is set to GONE when the
     * animation ends.
     */
    private fun hideLimitErrorMessage() {
        if(llErrorContainer?.visibility == View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down)
            llErrorContainer?.startAnimation(animation)
            llErrorContainer?.animation?.duration= 500
            llErrorContainer?.animation?.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    llErrorContainer?.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation) {

                }
            })
        }

    }

    /**
     * Pending debounced reloads and the delayed done() are cancelled, and both lists are emptied.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.finish()
        handler.removeCallbacksAndMessages(null)
        mHandler.removeCallbacksAndMessages(null)
        mItemList.clear()
        locationDetailList.clear()
    }

    private val isShowGPSDialog = true

    /**
     * Does nothing without a flow layout; otherwise it rebuilds it from the previous list, as in
     * back and reset.
     */
    private fun removeFlowLayoutViewsLogic() {
        flowLayout?.let {
            it.removeAllViews()
            addPreviousSelectedLocationsToFlowLayout()
        }
    }

    /**
     * Builds the default list: recents that are neither included nor excluded go under the recent
     * header at index 0. Nearby locations follow, or popular ones when there are none; that header
     * is added even when every entry is filtered out. Example: recents [A, B] with B chosen gives
     * [recent header, A, …].
     */
    open fun loadLocations() {
        mItemList.clear()
        if (viewModel.recentLocationsListLocal.isNotEmpty()) {
            getListExcludingSelectedLocations(
                viewModel.recentLocationsListLocal,
                viewModel.includedAndExcludedLocations
            ).let { filterLocationInfos(it) }?.let { mItemList.addAll(it) }
            if (!mItemList.isNullOrEmpty()) mItemList.add(
                0,
                getString(R.string.STR_SELECT_RECENT_SEARCH)
            )
        }
        if (viewModel.nearbyLocationsListLocal.isNotEmpty()) {
            mItemList.add(getString(R.string.STR_LOOKUP_NEARBY))
            getListExcludingSelectedLocations(
                viewModel.nearbyLocationsListLocal,
                viewModel.includedAndExcludedLocations
            ).let { filterLocationInfos(it) }?.let { mItemList.addAll(it) }
        } else if (viewModel.locationsListLocal.isNotEmpty()) {
            mItemList.add(getString(R.string.lbl_popular_locations))
            getListExcludingSelectedLocations(
                viewModel.locationsListLocal,
                viewModel.includedAndExcludedLocations
            ).let { filterLocationInfos(it) }?.let { mItemList.addAll(it) }
        }
        addExcludeLocationSectionIfNotAdded()
        mAdapter?.notifyDataSetChanged()
        // With nothing chosen in the current mode, the list just built is thrown away, the adapter
        // is refreshed empty and recents are fetched again.
        if (viewModel.getSelectedLocationList(isExcludingLocations).isEmpty()) {
            mItemList.clear()
            populateLocations()
        }
    }

    /**
     * The limit is checked against the chip count: the general limit outside transactions and the
     * transaction limit inside them. Returns true only when the location was added; a full list, a
     * duplicate chip or missing chip items gives false.
     */
    override fun addSelectedLocation(locationInfo: LocationInfo): Boolean {
        //show error when try to add more than the limit of selected locations
        if (selectedLocationAdapter?.listItems?.size ?: 0 >= 
            Configuration.LOCATION_SELECTION_LIMIT && !viewModel.isFromTransactions) {
            showSnack(
                getString(R.string.error_can_select_max_of_5_locations, Configuration.LOCATION_SELECTION_LIMIT),
                R.color.text_color_6
            )
        } else if (selectedLocationAdapter?.listItems?.size ?: 0  >=
            Configuration.LOCATION_TRANSACTION_SELECTION_LIMIT && viewModel.isFromTransactions
        ) {
            showSnack(
                getString(
                    R.string.error_can_select_max_of_5_locations,
                    Configuration.LOCATION_TRANSACTION_SELECTION_LIMIT
                ), R.color.text_color_6
            )
        } else {
            if (selectedLocationAdapter?.listItems != null && !selectedLocationAdapter!!.listItems.contains(locationInfo)) {
                addSelectedLocationsToRecyclerView(locationInfo, viewModel.isSingleSelection)
                return true
            }
        }

        return false
    }

    /**
     * Clearing the text fires the text watcher's empty branch, which restores the default list
     * after the debounce.
     */
    private fun emptyEditTextListener() {
        tvClear?.setOnClickListener(View.OnClickListener {
            errorView?.visibility = View.GONE
            etTypeLocation?.setText("")

        })
    }

    private fun resetSelectedLocationListListener() {
        errorView?.visibility = View.GONE

        // initUI runs after initViews, so this replaces the reset listener set there: reset_tv
        // clicks empty the chips and added list and reload popular locations instead of calling
        // onReset.
        tvReset?.setOnClickListener(View.OnClickListener { view1: View ->
            logResetLocationEvent()
            selectedLocationAdapter?.resetList()
            viewModel.getUserAddedLocations().clear()
            getPopularLocations(null, 0)
        })
    }

    /**
     * Clears the query, and the view model saves recents for transaction flows before the result
     * is built.
     */
    fun done() {
        icSearchRev1?.visibility = View.GONE
        etTypeLocation?.text?.clear()

        if (viewModel.isFromTransactions) {
            viewModel.saveRecentLocations(Configuration.RECENT_LOCATIONS_LIMIT)
        }
        if(isExcludingLocations) {
            // Exclude mode with nothing excluded: if there were previous exclusions, they are
            // cleared and OK is returned so the caller sees an empty exclusion. Otherwise the
            // result is CANCELED only when the caller's class name is exactly this base class, and
            // OK for any other caller.
            if(viewModel.getUserExcludedLocations().isNullOrEmpty()) {
                if(!viewModel.getPreviousExcludedLocations().isNullOrEmpty()) {
                    viewModel.getPreviousExcludedLocations().clear()
                    returnResult(Activity.RESULT_OK)
                } else {
                    if (callingActivity != null &&
                        AddLocationActivityRevision1::class.java.name == callingActivity?.className
                    ) {
                        returnResult(Activity.RESULT_CANCELED)
                        return
                    }
                    returnResult(Activity.RESULT_OK)
                }
                return
            }
        }

        // Excluding while added locations exist needs confirmation. Confirming clears the added
        // and previous lists before returning OK, and declining keeps the screen open.
        if(isExcludingLocations && viewModel.getUserAddedLocations().isNotEmpty()) {
            BottomSheetExcludingLocationsAlert(this) {
                if(it) { //remove added locations when confirmed
                    viewModel.getUserAddedLocations().clear()
                    viewModel.previousSelectedList.clear()
                    returnResult(Activity.RESULT_OK)
                }
            }.show()
        } else {
            returnResult(Activity.RESULT_OK)
        }
    }

    /**
     * shows or hides list of locations.
     *
     * @param visible
     */
    private fun hideShowLocationsList(visible: Boolean) {
        // The search results list and the popular/recent list are always shown opposite each
        // other.
        rvLocations?.visibility = if (visible) View.VISIBLE else View.GONE
        rvRecentPopular?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun editTextFocusRequest() {
        // Delayed by one second before focusing and showing the keyboard; posted on the edit text,
        // so it runs on the UI thread.
        etTypeLocation?.postDelayed({
            etTypeLocation?.requestFocus()
            Utils.showSoftKeyboard(this, etTypeLocation)
        }, 1000L)
    }

    open fun returnResult(resultCode: Int) {
        // In add mode any pick clears the excluded list, so the returned exclusions are empty
        // whenever added locations are returned.
        if(!isExcludingLocations) {
            if(viewModel.getUserAddedLocations().isNotEmpty()) {
                if(viewModel.getUserExcludedLocations() != null) {
                    viewModel.getUserExcludedLocations().clear()
                }
            }
        }
        Utils.hideSoftKeyboard(this)
        val intent = Intent()
        // Both lists are copied into new ArrayLists, so the caller gets a snapshot of the view
        // model lists.
        intent.putExtra(KEY_REQUEST_CODE_LOCATION, viewModel.requestCode)
        intent.putParcelableArrayListExtra(EXTRA_EXCLUDED_LOCATIONS, ArrayList(viewModel.userExcludedLocations))
        intent.putParcelableArrayListExtra(EXTRA_ADDED_LOCATIONS, ArrayList(viewModel.userAddedLocations))
        // Add mode sets the result on the parent activity when there is one; the unconditional
        // setResult below covers exclude mode and the activity itself.
        if (!isExcludingLocations) {
            parent?.setResult(resultCode, intent)
                ?: setResult(resultCode, intent)
        }

        // Only for request code 999: the search query model takes the added list and is bundled
        // into the result when bottom navigation is enabled in remote config. The suggestion
        // search is then logged.
        if (mRequestCode.toLong() == OPEN_LOCATION_REQUEST_CODE) {
            propertySearchQueryModel?.setLocationList(viewModel.getUserAddedLocations())
            if (viewModel.firebaseRemoteConfig()
                    .getBoolean("is_bottom_navigation_enabled")
            ) {
                val bundle = Bundle()
                bundle.putParcelable(
                        "propertySearchQueryModel",
                        propertySearchQueryModel
                )
                intent.putExtras(bundle)
            }
            viewModel.logLocationSuggestionSearch(viewModel.getUserAddedLocations(), isFromOnboarding)
        }
        setResult(resultCode, intent)
        // The static flag is consumed here: it is reset and the activity finishes with a slide
        // animation instead of the shared transition.
        if(IS_LAUNCH_FROM_HOME_FRGMNT) {
            IS_LAUNCH_FROM_HOME_FRGMNT = false
            finish()
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        } else {
            icSearchRev1?.setVisibility(View.GONE)
            supportFinishAfterTransition()
        }
    }

    /**
     * A copy of this screen in exclude mode is started with all current extras plus both current
     * lists and the exclude and keep flags. Lists that are not ArrayList instances are sent as
     * null; the result arrives in onActivityResult with code 5.
     */
    private fun openLocationsScreenToExclude() {
        val intent = Intent(this, getAddLocationClassName())
        if (this.intent != null && this.intent.getExtras() != null) {
            intent.putExtras(this.intent.getExtras()!!)
        }
        val excludedLocations = viewModel.userExcludedLocations
        val selectedLocationsList = viewModel.userAddedLocations
        intent.putParcelableArrayListExtra(EXCLUDED_LOCATIONS, excludedLocations as? ArrayList<LocationInfo>)
        intent.putParcelableArrayListExtra(SELECTED_LOCATIONS, selectedLocationsList as? ArrayList<LocationInfo>)
        intent.putExtra(KEY_IS_EXCLUDING_LOCATIONS, true)
        intent.putExtra(KEEP_USER_EXCLUDED_LOCATIONS_ON_BACK_PRESS, true)
        startActivityForResult(intent, REQUEST_CODE_EXCLUDING_LOCATIONS)
    }

    /**
     * Subclasses override this so the exclude screen opens as the same subclass.
     */
    open fun getAddLocationClassName(): Class<out AddLocationActivityRevision1<*>?> {
        return AddLocationActivityRevision1::class.java
    }
    /**
     * Collects extras in one Intent across chained calls. Transition options exist only after
     * view() is called, and either start method sets the target class and launches for a result.
     */
    class IntentBuilder() {
        private val intent: Intent = Intent()
        private var options: ActivityOptionsCompat? = null

        /**
         * @param fragment   current fragment.
         * @param requestCode requestCode.
         */
        fun start(fragment: Fragment, requestCode: Int, context: Context, className : Class<out AddLocationActivityRevision1<*>?>) {
            intent.setClass(context, className)
            fragment.startActivityForResult(intent, requestCode, if (options == null) null else options!!.toBundle())
        }

        /**
         * With elementTransition, a transition under SHARED_TRANSITION is set up only for a
         * visible view, and the container flag is true exactly when the view is an
         * AppCompatEditText. Without it, the name comes from a string resource and no flag is set.
         * A null view or activity leaves options unset.
         */
        fun view(view: View?, elementTransition: Boolean, activity: Activity?): IntentBuilder {
            if (view != null && activity != null) {
                if (elementTransition) {
                    if (view.visibility == View.VISIBLE) {
                        intent.putExtra(SHARED_ELEMENT_CONTAINER, view is AppCompatEditText)
                        options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            view,
                            SHARED_TRANSITION
                        )
                    }
                } else {
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        view,
                        activity.getString(R.string.STR_LOC_TRANSISION)
                    )
                }
            }
            return this
        }

        /**
         * @param activity current activity.
         * @param requestCode requestCode.
         */
        fun start(activity: Activity, requestCode: Int, context: Context, className : Class<out AddLocationActivityRevision1<*>?>) {
            intent.setClass(context, className)
            activity.startActivityForResult(intent, requestCode, if (options == null) null else options!!.toBundle())
        }

        /**
         * @param screen Name of the current screen.
         */
        fun fromScreen(screen: String?): IntentBuilder {
            intent.putExtra(FROM_SCREEN, screen)
            return this
        }

        /**
         * @param locationsToExclude The locations to be excluded from the search
         */
        fun excludedLocations(locationsToExclude: ArrayList<LocationInfo>?): IntentBuilder {
            intent.putExtra(EXCLUDED_LOCATIONS, locationsToExclude)
            return this
        }

        /**
         * @param locationsToShow The selected locations
         * */
        fun selectedLocations(locationsToShow: ArrayList<LocationInfo>?): IntentBuilder {
            intent.putExtra(SELECTED_LOCATIONS, locationsToShow)
            return this
        }

        /**
         * Whether the screen is opened to pick locations to exclude
         *
         * */
        fun isExcludingLocations(excludeLocations: Boolean): IntentBuilder {
            intent.putExtra(KEY_IS_EXCLUDING_LOCATIONS, excludeLocations)
            return this
        }

        fun isSingleSelection(isSingleSelection: Boolean): IntentBuilder {
            intent.putExtra(IS_SINGLE_SELECTION, isSingleSelection)
            return this
        }

        fun locationTypesToShow(locationTypesToShow: ArrayList<Int>): IntentBuilder {
            intent.putExtra(LOCATION_TYPES_TO_SHOW, locationTypesToShow)
            return this
        }

        fun locationPurpose(locationPurpose: String?): IntentBuilder {
            intent.putExtra(LOCATION_PURPOSE, locationPurpose)
            return this
        }

        fun isShowPropertyCount(isShowPropertyCount: Boolean): IntentBuilder {
            intent.putExtra(IS_SHOW_PROPERTY_COUNT, isShowPropertyCount)
            return this
        }

        // add flow type to intent
        fun addFlowType(flowType: String?): IntentBuilder {
            intent.putExtra(FLOW_TYPE, flowType)
            return this
        }

        fun isFromTransactions(isFromTransactions: Boolean): IntentBuilder {
            intent.putExtra(IS_FROM_TRANSACTIONS, isFromTransactions)
            return this
        }

        fun selectedCity(selectedCity: LocationInfo?): IntentBuilder {
            intent.putExtra(SELECTED_CITY, selectedCity)
            return this
        }

        /**
         * Stored under Configuration.CITY_LEVEL; onCreate here does not read it, and getCityLevel
         * asks the view model instead.
         */
        fun cityLevel(cityLevel: String): IntentBuilder {
            intent.putExtra(Configuration.CITY_LEVEL, cityLevel)
            return this
        }

        fun hasMapLocationSelection(hasMapLocationSelection: Boolean): IntentBuilder {
            intent.putExtra(HAS_MAP_LOCATION_SELECTION, hasMapLocationSelection)
            return this
        }

        fun requestCode(requestCode: Int): IntentBuilder {
            intent.putExtra(REQUEST_CODE, requestCode)
            return this
        }

        fun propertySearchQueryModel(propertySearchQueryModel: PropertySearchQueryModel?): IntentBuilder {
            intent.putExtra(SEARCH_QUERY_MODEL, propertySearchQueryModel)
            return this
        }

        fun isEditProperty(isEditProperty: Boolean): IntentBuilder {
            intent.putExtra(IS_EDIT_PROPERTY, isEditProperty)
            return this
        }

        fun isLatLongUpdate(isLatLongUpdate: Boolean): IntentBuilder {
            intent.putExtra(LAT_LNG_UPDATE, isLatLongUpdate)
            return this
        }

        fun withTransparentTheme(isThemeTransparent: Boolean): IntentBuilder {
            intent.putExtra(IS_THEME_TRANSPARENT, isThemeTransparent)
            return this
        }

        /**
         * The key is a literal here rather than one of the companion constants.
         */
        fun latLongSource(latLongSource: String): IntentBuilder {
            intent.putExtra("selected_coordinates_source", latLongSource)
            return this
        }

        fun isFromAddActivity(isFromAddProperty: Boolean): IntentBuilder {
            intent.putExtra(IS_FROM_ADD_PROPERTY, isFromAddProperty)
            return this
        }

        fun isFromOnBoarding(isFromOnboarding: Boolean): IntentBuilder {
            intent.putExtra(IS_FROM_ONBOARDING, isFromOnboarding)
            return this
        }

        fun animationType(animationType: String): IntentBuilder {
            intent.putExtra(ANIMATION_TYPE, animationType)
            return this
        }

        fun showExcludeLocationCell(allowToShowExcludeCell:Boolean): IntentBuilder {
            intent.putExtra(KEY_IS_SHOW_EXCLUDE_LOCATION_CELL, allowToShowExcludeCell)
            return this
        }
    }

    /**
     * Separate from the model package's LocationTypeEnum used for sections. Its numbers are what
     * LOCATION_TYPES_TO_SHOW carries, and each read of allLocationTypeList builds a fresh list [1,
     * 2, 3].
     */
    enum class LocationTypeEnum(val type: Int) {
        LOCATION_TYPE_NEARBY(1), LOCATION_TYPE_POPULAR(2), LOCATION_TYPE_RECENT(3);

        companion object {
            val allLocationTypeList: MutableList<Int?>
                get() {
                    val list: MutableList<Int?> = ArrayList()
                    for (locationTypeEnum in values()) {
                        list.add(locationTypeEnum.type)
                    }
                    return list
                }
        }
    }

    /**
     * Intent extra keys, request codes and list limits shared by the activity and IntentBuilder.
     */
    companion object {
        const val TAG = "AddLocationActivityRevision1"

        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 11
        const val LOCATION_PERMISSION_DIALOG_DELAY: Long = 1000
        /**
         * A Long, so returnResult widens mRequestCode before comparing.
         */
        const val OPEN_LOCATION_REQUEST_CODE: Long = 999
        const val MAP_LISTING_ACTIVITY = 100
        const val MAP_LOCATION_ACTIVITY = 200
        /**
         * Caps how many entries getListExcludingSelectedLocations keeps per section in the default
         * list.
         */
        const val DISPLAY_ITEMS_PER_PAGE = 5
        const val REQUEST_CODE_EXCLUDING_LOCATIONS = 5
        const val KEY_IS_SHOW_EXCLUDE_LOCATION_CELL = "excludeLocationCell"
        const val KEY_IS_EXCLUDING_LOCATIONS = "is_excluding_locations"
        const val KEEP_USER_EXCLUDED_LOCATIONS_ON_BACK_PRESS = "keepUserExcludedLocations"
        const val EXTRA_EXCLUDED_LOCATIONS = "excluded_locations"
        const val EXTRA_ADDED_LOCATIONS = "added_locations"
        const val EXCLUDED_LOCATIONS ="excludedLocations"
        const val SELECTED_LOCATIONS ="selected_locations"
        /**
         * Used both as the minimum row count needed for the exclude row and as its highest insert
         * position.
         */
        const val DEFAULT_POSITION_FOR_EXCLUDE_LOC_SEC = 3

        const val SHARED_ELEMENT_CONTAINER = "shared_element_container"
        const val IS_SHOW_PROPERTY_COUNT = "is_show_property_count"
        const val KEY_REQUEST_CODE_LOCATION = "key_request_code_location"
        const val SELECTED_CITY = "selected_city"
        const val SEARCH_RESULT_SCREEN = "search_result"
        const val SEARCH_QUERY_MODEL = "search_query_model"
        const val HAS_MAP_LOCATION_SELECTION = "has_map_location_selection"
        const val REQUEST_CODE = "request_code"
        const val FLOW_TYPE = "flow_type"
        const val MAP_PIN_LOCATION = "map_pin_location"
        const val FROM_SCREEN = "from_screen"
        const val IS_EDIT_PROPERTY = "is_edit_property"
        const val IS_FROM_ADD_PROPERTY = "isFromAddProperty"
        const val LAT_LNG_UPDATE = "coordinates_update"
        const val SHARED_TRANSITION = "transitionNameAddLocation"
        const val ADD_PROPERTY_SCREEN = "add_property"
        const val IS_FROM_ONBOARDING = "is_from_onboarding"
        const val IS_THEME_TRANSPARENT = "isThemeTransparent"
        const val FILTER_SEARCH_SCREEN = "filter_search"
        const val SEARCH_QUERY_FILTERS = "search_query_filters"
        const val SHOULD_LOG_EVENT_ON_EDIT = "should_log_event_on_edit"
        const val IS_SINGLE_SELECTION: String = "is_single_selection"
        const val LOCATION_TYPES_TO_SHOW: String = "locationTypesToShow"
        const val LOCATION_PURPOSE: String = "locationPurpose"
        const val IS_FROM_TRANSACTIONS: String = "is_from_transactions"
        const val ANIMATION_TYPE: String = "animationType"
        const val ANIMATION_TYPE_BOTTOM_TO_TOP: String = "bottom_to_top"
        /**
         * Process-wide mutable flag set outside this class; returnResult resets it to false the
         * first time it is seen.
         */
        var IS_LAUNCH_FROM_HOME_FRGMNT = false
    }
}
