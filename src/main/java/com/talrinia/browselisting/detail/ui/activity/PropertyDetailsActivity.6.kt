package com.talrinia.browselisting.detail.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.talrinia.browselisting.ConfigurationBL
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.google.android.material.appbar.AppBarLayout

@Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(), PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener, ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {

    private val list: List<AreaAndBuildingGuides> = ArrayList()
    private var propertyInfoListPosition: Int = 0
    var nsDetail: NestedScrollView? = null
    private var vMapsSection: View? = null
    private var layoutMortguageSection: View? = null
    private var llAgencyDetail: LinearLayout? = null
    private var areaUnit: AreaUnitInfo? = null
    private var appbarLayout: AppBarLayout? = null
    private var btnViewVirtual: TextView? = null
    private var btnViewVideos: TextView? = null
    private var tvDescription: ExpandableTextView? = null
    private var clContent: ViewGroup? = null
    private var tvAreaBedBath: TextView? = null
    private var ivPropertyDetailTruCheck: ImageView? = null
    private var ivFavorite: ImageButton? = null
    private var ibShare: ImageButton? = null

    private var tvTitleToolbar: TextView? = null
    private var isDetailHitFailed: Boolean = false
    private var ibCancel: ImageButton? = null

    private var tvPropertyDetailVideoCount: TextView? = null
    private var llAddress: LinearLayout? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var mPropertyId: String? = null
    private var mPropertySlug: String? = null
    /**
     * True in case of using [PropertyDetailsActivity] on remarketing page
     */
    var isRemarketingPage: Boolean = false
        private set
    private var isDetailToDetailTransition = false

    //listing section and position record pair
    private var listingSection: Int? = null
    private var listingPostition: Int? = null

    open fun getMatchingPropertyIds(data: String): String? {
        // Returns the third "/"-separated segment, and only when the portal pattern matches; for
        // "a/b/c/" the trailing empty segment is dropped, giving ["a","b","c"] and "c". A leading
        // "/" yields an empty first segment, so "/a/b" gives "b".
        if (ConfigurationBL.PROPERTY_DETAIL_PORTAL_PATTERN.matcher(data).find()) {
            // split the path and drop trailing empty segments
            val arr = Regex("/").split(data, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Fewer than three segments means no id, and the caller gets null just as when the
            // pattern fails.
            if (arr.size > 2) {
                return arr[2]
            }
        }
        return null
    }

    fun getPropertyDetail(propertyInfoSearchResult: PropertyInfo) {
        if ((viewModel as DetailActivityViewModelBase).isConnectedToInternet) {
            setErrorViewVisibility(View.GONE)
            // The external id takes precedence over the slug. When both are null no request is
            // made, though the error view has already been hidden.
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
            // Offline, no request is attempted and neither id nor slug is consulted.
            showErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        }
    }

    protected fun getSelectedCurrencyUnit(): CurrencyInfo? {
        // A present search query model wins even if its currencyInfo is null; the repository's
        // selection is used only when no model was received.
        return if (mSearchQueryModel != null) mSearchQueryModel!!.currencyInfo else (viewModel as DetailActivityViewModelBase).currencyRepository?.selectedCurrencyUnit
    }

    fun handleDeepLink(intent: Intent) {
        val deepLinkData = intent.data
        if (deepLinkData != null) {
            getDataFromDeepLink(applicationContext, deepLinkData)
        } else {
            Logger.e("deepLinkData", "null")
        }
    }

    protected open fun initAreaUnitInfo() {
        areaUnit =
            (viewModel as DetailActivityViewModelBase).areaUnitPropertyTypeBased
        // The query model's area overrides the property-type-based unit only when it is non-null.
        areaUnit = mSearchQueryModel?.areaInfo ?: areaUnit
    }

    protected open fun initDataAndListener(intent: Intent) {
        (viewModel as DetailActivityViewModelBase).propertyInfo = null
        bindTransitionName()
        // Deep-link data and extras are exclusive paths; when data is present the extras are
        // ignored.
        if (intent.data != null) {
            handleDeepLink(intent)
        } else if (intent.extras != null) {
            // Must be read before the currency and area extras below, which copy their values into
            // this model when it exists.
            if (intent.hasExtra("property_search_query_model")) {
                mSearchQueryModel =
                    intent.getParcelableExtra<PropertySearchQueryModel?>("property_search_query_model")
            }
            if (intent.hasExtra("currency_info_key")) {
                val receivedCurrencyUnit: CurrencyInfo? =
                    this@PropertyDetailsActivity.intent.getParcelableExtra("currency_info_key")
                // Keeps the currency repository and the query model on the same unit; a null extra
                // leaves both untouched.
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
                // A null extra leaves the area repository's default selection and the query model
                // unchanged.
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

            // -1 marks an absent extra and becomes null, so a section or position of -1 cannot be
            // recorded.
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

            // These listeners are attached only when property info is present; without it the
            // sections stay unclickable.
            ivFavorite?.setOnClickListener { onFavoriteClick(it) }
            layoutMortguageSection?.setOnClickListener {
                onMortgageSectionClick(
                    it
                )
            }
            vMapsSection?.setOnClickListener { onMapsSectionClick(it) }
            tvDescription?.setExpandableTextViewListener { isExpanded ->
                onDescriptionExpandChanged(isExpanded)
            }
            tvDescription?.setOnClickListener {
                onDescriptionClick(
                    it
                )
            }
            tvPropertyDetailVideoCount?.setOnClickListener {
                onVideoCountClick(
                    it
                )
            }
            llAddress?.setOnClickListener { onAddressClick(it) }
            btnViewVirtual?.setOnClickListener {
                onVirtualViewClick(
                    it
                )
            }
            btnViewVideos?.setOnClickListener { onVideosClick(it) }
            setErrorViewRetryListener { onErrorRetryClick(it) }
        }

        // This listener forwards every offset to the overridable hook; the second one below
        // handles the toolbar colours.
        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        })
        nsDetail?.viewTreeObserver?.addOnScrollChangedListener { onNestedScrollChanged() }
        ((appbarLayout?.layoutParams) as CoordinatorLayout.LayoutParams).apply {
            // A behavior is created when the layout declares none, so the drag callback below
            // always has one to attach to.
            if (behavior == null) behavior = AppBarLayout.Behavior()
            (behavior as AppBarLayout.Behavior).apply {
                setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    // Dragging the app bar is blocked while the error view is shown, and is
                    // allowed again once it is hidden.
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        // Disable dragging when error view is visible
                        return !isErrorViewVisible()
                    }
                })
            }
        }

        initSectionButtons()

        // Floor plans are set up only when the resource flag enables them.
        if (resources.getBoolean(R.bool.is_required_floor_plan))
            initFloorplans()
        updatePropertyDetailStrips()
        ivPropertyDetailTruCheck?.setOnClickListener {
            onTruCheckClick(
                it
            )
        }
        appbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 means not measured yet; the total range is read on the first offset event and
            // never refreshed afterwards.
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // Collapsed exactly when the offset cancels the range, e.g. range 300 and offset
                // -300; any other offset counts as expanded.
                if (scrollRange + verticalOffset == 0) {
                    tvTitleToolbar?.setTextColor(resources.getColor(R.color.toolbar_text_color))
                    tvAreaBedBath?.setTextColor(resources.getColor(R.color.toolbar_text_color))
                    // The favourite icon is tinted only when the property is not a favourite and
                    // grouped icons are off, so a favourited icon keeps its own colour.
                    if ((viewModel as DetailActivityViewModelBase).propertyInfo != null && !((viewModel as DetailActivityViewModelBase).propertyInfo?.isFavourite == true) && !(viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        ivFavorite?.setColorFilter(resources.getColor(R.color.toolbar_text_color))
                    }
                    if (!(viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        // The owner's toolbar actions use the dedicated collapsed colour instead
                        // of the plain toolbar text colour.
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
                    // Same favourite rule as the collapsed branch; the null check comes first, so
                    // the !! cannot fail.
                    if ((viewModel as DetailActivityViewModelBase).propertyInfo != null && !(viewModel as DetailActivityViewModelBase).propertyInfo!!.isFavourite && !(viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        ivFavorite?.setColorFilter(resources.getColor(R.color.white))
                    }
                    if (!(viewModel as DetailActivityViewModelBase).showGroupedIcons()) {
                        // The owner's toolbar actions use the dedicated expanded colour instead of
                        // white.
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
        clContent?.viewTreeObserver?.addOnScrollChangedListener { onContentScrollChanged() }
        llAgencyDetail?.setOnClickListener {
            onAgencyDetailClick(
                it
            )
        }

        initiateAskAboutPropertiesFragment()

        initLinkedFloorPlans()
    }

}
