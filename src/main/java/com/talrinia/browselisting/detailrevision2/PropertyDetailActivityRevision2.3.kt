package com.talrinia.browselisting.detailrevision2

import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.OptionMenu
import com.talrinia.common.util.Logger

open class PropertyDetailActivityRevision2 <VM: DetailActivityViewModelBase>  : BaseActivity<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener, LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2{

    private var mPropertyId: String? = null
    private var mPropertySlug: String? = null
    private var llLeadsButtons: LinearLayout? = null
    private var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null
    private var recommendedAdapter: MultiViewListingAdapter? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var isTitleVisible: Boolean = false
    private var isDetailToDetailTransition: Boolean = false

    private lateinit var bedBathContainer: ConstraintLayout
    private var vToolbarGradientTop: View? = null
    private var clContent: ViewGroup? = null
    private var clErrorLayout: ConstraintLayout? = null

    private lateinit var btnMenu: ImageButton
    private lateinit var cancelButton: ImageView
    private lateinit var chipsView: RecyclerView
    private var mPreviousScreen: String? = null
    private var propertyInfoListPosition = 0

    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * The search query's currency wins; the repository's selection is the fallback and may be
     * null.
     */
    private fun getSelectedCurrencyUnit(mSearchQueryModel: PropertySearchQueryModel?, viewModel: DetailActivityViewModelBase): CurrencyInfo? {
        mSearchQueryModel?.currencyInfo?.let{
            return it
        }
        return viewModel.currencyRepository?.selectedCurrencyUnit
    }

    private fun getToolbarOptionMenuList(): MutableList<OptionMenu.MenuItem> {
        // Delete is always offered; the hide entry is added only for an approved, sharable listing
        // with visibility 1.
        val list = mutableListOf(
            OptionMenu.MenuItem(getString(R.string.property_action_delete), R.drawable.ic_delete_my_property, { _: AdInfo? -> deleteProperty() })
        )
        if (viewModel.adInfo?.isPropertyApprovedAndSharable(viewModel.propertyStatusBaseHelper) == true &&
            viewModel.adInfo?.propertyVisibility == 1) {
            if (viewModel.adInfo?.propertyVisibility == 1) {
                list.apply {
                    this.add(OptionMenu.MenuItem(getString(R.string.property_action_hide), R.drawable.ic_hide_my_property, { _: AdInfo? -> showHideProperty() }))
                }
            } else {
                list.apply {
                    this.add(OptionMenu.MenuItem(getString(R.string.property_action_publish), R.drawable.ic_publish_my_property, { _: AdInfo? -> showHideProperty() }))
                }
            }
        }
        return list
    }

    private fun getTrends( externalId: String, typeId: String,
                           purpose: String)
    {
        // indexesReceived is signalled in both branches, so observers are released even when no
        // trends arrive; hasIndexes is set only for a non-empty result.
        viewModel.processTrendsServerRequest(externalId, typeId, purpose)?.observe(this, Observer { res ->
            val hashMap = res.data
            if (hashMap != null && hashMap.size > 0) {
                viewModel.hasIndexes = true
                viewModel.indexesReceived.postValue(true)
                // Locality names are fetched only when this resource flag is enabled.
                if (resources.getBoolean(R.bool.fetch_locations_on_trends)) {
                    val locationIds: List<String> = getTrendsIds(hashMap)
                    viewModel.getLocationsByIdsAsync(locationIds).observe(this, TrendLocationsHandler(hashMap,this))
                }
            } else {
                viewModel.indexesReceived.postValue(true)
            }
        })
    }
    internal fun getTrendsAndIndexes(adInfo: AdInfo?){
        // Trends are requested only when the flag is on and the listing is not the user's own.
        if (resources.getBoolean(R.bool.is_required_trends_index) && !viewModel.isMyProperty){
            val externalId = adInfo?.externalID
            val typeId = adInfo?.typeIdString
            // Any purpose other than the for-sale slug, including a null adInfo, maps to the rent
            // id.
            val purposeId: String = if (PurposeEnum.for_sale.slug == adInfo?.purpose) {
                PurposeEnum.for_sale.id
            } else {
                PurposeEnum.to_rent.id
            }
            // Without both ids no request is made and indexesReceived is never signalled.
            if (externalId != null && typeId != null) {
                getTrends(externalId, typeId, purposeId)
            }
        }
    }
    /**
     * Collects every localityID across all trend lists, keeping duplicates and skipping trends
     * without one; lists of 2 and 1 trends where one lacks an id give 2 ids.
     */
    private fun getTrendsIds(trendsHashmap: HashMap<String, ArrayList<Trend>>): List<String> {
        val list: MutableList<String> = ArrayList()
        for (entry: MutableMap.MutableEntry<String, ArrayList<Trend>> in trendsHashmap.entries) {
            val trendArrayList: ArrayList<Trend> = entry.value
            var i = 0
            val size: Int = trendArrayList.size
            while (i < size) {
                val trend: Trend = trendArrayList[i]
                trend?.localityID?.let {
                    list.add(it)
                }

                i++
            }
        }
        return list
    }

    /**
     * Logs instead of navigating when the intent carries no data URI.
     */
    private fun handleDeepLink(intent: Intent) {
        intent.data?.let {
            getDataFromDeepLink(applicationContext, it)
        } ?: run {
            Logger.e("deepLinkData", "null")
        }
    }

    /**
     * Above the threshold the bed/bath row animates in only once per crossing, tracked by
     * isTitleVisible; below it the top gradient fades with scroll, e.g. percentage 0.3 gives alpha
     * 0.7.
     */
    private fun handleToolbarTitleUI(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!isTitleVisible) {
                makeTopViewsVisibleWithAnimation(bedBathContainer, 500L)
                isTitleVisible = true
            }
            getToolbar().setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bg_color))
            vToolbarGradientTop?.alpha = 0f
            updateStatusBarColor(true)
            setElevationOfToolbarView(false)
            cancelButton.setBackgroundResource(0)
            getShareButton().setBackgroundResource(0)
            getFavButton().setBackgroundResource(0)
            if (viewModel.isMyProperty) {
                getFavButton().visibility = View.GONE
                editPropertyActionCollapsedState()
                btnMenu.visibility = View.GONE
            }
            if (chipsView.visibility != View.VISIBLE) {
                makeTopViewsVisibleWithAnimation(chipsView, 500L)
            }

        } else {
            chipsView.clearAnimation()
            chipsView.visibility = View.GONE
            if (isTitleVisible) {
                isTitleVisible = false
                bedBathContainer.clearAnimation()
                bedBathContainer.visibility = View.GONE
            }
            getToolbar().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))

            // Offline, the status bar follows whether the error layout is showing rather than
            // always using the transparent style.
            if (viewModel.isConnectedToInternet){
                updateStatusBarColor(false)
            }else{
                updateStatusBarColor(clErrorLayout?.visibility == View.VISIBLE)
            }
            setElevationOfToolbarView(true)
            vToolbarGradientTop?.alpha = 1f - percentage
            cancelButton.setBackgroundResource(R.drawable.bt_toolbar_background)
            getShareButton().setBackgroundResource(R.drawable.bt_toolbar_background)
            getFavButton().setBackgroundResource(R.drawable.bt_toolbar_background)
            if (viewModel.isMyProperty) {
                getFavButton().visibility = View.GONE
                editPropertyActionNonCollapsedState()
                btnMenu.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Removes every section from the adapter and hides the collapsing toolbar, leaving only the
     * error state visible.
     */
    private fun hideCompleteView() {
        propertyDetailListAdapter?.let {
            it.removeAmenitiesView()
            it.removeRecommendedPropertiesView()
            it.removePropertyAgencyView()
            it.removePropertyDetailHeaderView()
            it.removePropertyDetailView()
            it.removeQuickQueryWhatsappView()
            it.removeZameenToolsView()
            it.removeLocationAndNearbyView()
        }

        getCollapsingToolbar().visibility = View.GONE
    }

    private fun initDataAndListener(intent: Intent) {
        // Cleared first so adInfo comes only from this intent and a previous property's info is
        // not reused.
        viewModel.adInfo=null
        // A deep link takes precedence; when intent data is present none of the extras below are
        // read.
        intent.data?.
        let {
            handleDeepLink(intent)
        } ?: run {
            intent.extras?.let {
                if (intent.hasExtra("property_search_query_model")) {
                    mSearchQueryModel = intent.getParcelableExtra("property_search_query_model")
                }
                if (intent.hasExtra("currency_info_key")) {
                    // read from the activity's own intent
                    val unitInfo = this.intent.getParcelableExtra<CurrencyInfo>("currency_info_key")
                    if (unitInfo != null) {
                        viewModel.currencyRepository.selectedCurrencyUnit = unitInfo
                        // Also copied into the search model so getSelectedCurrencyUnit, which
                        // prefers the model's currency, returns this unit; skipped when no model
                        // was passed.
                        mSearchQueryModel?.currencyInfo = unitInfo
                    }
                }
                if (intent.hasExtra("area_info_key")) {
                    val unitInfo = this.intent.getParcelableExtra<AreaUnitInfo>("area_info_key")
                    if (unitInfo != null) {
                        viewModel.areaRepository.defaultSelectedAreaUnit = unitInfo

                        mSearchQueryModel?.areaInfo = unitInfo
                    }
                }
                viewModel.adInfo = intent.getParcelableExtra("propertyInfo")
                setPropertyExternalId(intent.getStringExtra("propertyId"))
                // NO_POSITION when the caller passed no list index.
                propertyInfoListPosition = intent.getIntExtra(
                    "listing_index",
                    RecyclerView.NO_POSITION)
                isDetailToDetailTransition = intent.getBooleanExtra(
                    "isDetailToDetailTransition", false)
                if (intent.hasExtra("screen-name")) {
                    mPreviousScreen = intent.getStringExtra("screen-name")
                }
                // My-property mode only when the previous screen is one of these three fragments;
                // a missing screen name means a live listing.
                viewModel.setIsMyProperty(java.util.Arrays.asList<String>(
                        ClassNameEnum.MY_PROPERTIES_FRAGMENT.className,
                        ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className,
                        ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className).contains(mPreviousScreen))
                setViewBinding()
            }
        }
        // Views, leads buttons and the error retry handler are set up only when adInfo was
        // obtained; otherwise all of this is skipped.
        viewModel.adInfo?.let{
            mPropertyId = it.externalID
            mPropertySlug = it.propertySlug
            setLeadsButtonBinding(it)
            if (viewModel.isMyProperty){
                initMyPropertyView()
            }else{
                initLivePropertyView()
            }
            // The retry action is recognised by the button's label text; any other button closes
            // the screen.
            errorViewHelper.setActionButtonListener { v -> if (v is Button) {
                    if (v.text == getString(R.string.STR_SEARCH_RETRY)) {
                        hideInternetErrorSnackbar()
                        getPropertyDetail(viewModel.adInfo!!)
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    private fun initRecommendedProperties() {
        if (!viewModel.isMyProperty) {
            // Reuses an existing adapter so repeated calls do not create a new one.
            recommendedAdapter =  recommendedAdapter ?: getRecommendedPropertiesAdapter()
            propertyDetailListAdapter?.addRecommendedPropertiesView(true, false, ArrayList(), recommendedAdapter, viewModel)
        }
    }

    companion object{

        private fun showDetailContent(revision2: PropertyDetailActivityRevision2<*>) {
            revision2.clContent?.apply {
                setVisibility(View.VISIBLE)
            }
            revision2.llLeadsButtons?.apply {
                setVisibility(View.VISIBLE)
            }
            // onDetailContentShown runs 500 ms after the content is shown, and never when
            // clContent is null.
            revision2.clContent?.postDelayed( {onDetailContentShown(revision2)}, 500)
        }
        /**
         * Mutable threshold starting at 0.0, so any non-negative percentage counts as collapsed
         * until it is changed.
         */
        private var PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.0
    }
}
