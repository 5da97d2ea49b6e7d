package com.talrinia.browselisting.listing.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.Agency
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Utils
import com.talrinia.locations.model.CommuteLocationEnum
import com.nex3z.flowlayout.FlowLayout

/**
 * Filter screen that shows the current search query's locations, keywords and agencies as chips
 * and applies the filter on close.
 */
open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), ScrollToViewListener, OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener {
    //----------------------------------------------------------------Class Members-----------------------------------------------------------------------------//
    private var mainScroll: ScrollView? = null
    private var flowLayout: FlowLayout? = null
    private var flowLayoutKeywords: FlowLayout? = null
    private var ivAgecnyArrow: ImageView? = null
    private var flowLayoutAgency: FlowLayout? = null
    private var clearAllAgenciesView: View? = null
    private var layoutAgency: LinearLayout? = null
    private var filterSearchInterface: FilterSearchInterface? = null

    private var fromScreen = ""
    private var selectedAgenciesAdapter: SelectedItemsAdapter<Agency>? = null
    var rvSelectedAgencies: RecyclerView? = null

    /**
     * Rebuilds the selected agency views from the query model; does nothing while the model is
     * null.
     */
    open fun addChildViewsToAgencyFlowLayout() {
        if (viewModel.getPropertySearchQueryModel() != null) {
            // The new agency screen shows selections in a horizontal list. Otherwise agencies
            // appear as chips, and only when the agency filter is enabled.
            if (resources.getBoolean(R.bool.is_new_add_agency_screen)) {
                rvSelectedAgencies = view?.findViewById(R.id.rv_selected_agencies)
                rvSelectedAgencies?.let { recyclerView ->
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.layoutManager = layoutManager
                    // The adapter is built once on the query model's agency list. Later calls
                    // empty it and refill it from that list, so it stays in step after a removal.
                    if (selectedAgenciesAdapter == null) {
                        selectedAgenciesAdapter = object : SelectedItemsAdapter<Agency>(viewModel.getPropertySearchQueryModel()!!.agencyList,
                                { agency: Agency ->
                                    // Removing a selected agency rebuilds the list from the query model
                                    viewModel.getPropertySearchQueryModel()?.agencyList?.remove(agency)
                                    // Rebuilding after a removal calls this same method, which
                                    // reuses the existing adapter.
                                    addChildViewsToAgencyFlowLayout()
                                }, { _: Agency ->
                            addMoreAgencyChip()
                        }) {}
                    } else {
                        selectedAgenciesAdapter?.removeAllItems()
                        viewModel.getPropertySearchQueryModel()?.agencyList?.let {
                            selectedAgenciesAdapter?.addItems(it)
                        }
                    }
                    recyclerView.adapter = selectedAgenciesAdapter
                    // The strip is hidden when no agency is selected.
                    if (selectedAgenciesAdapter?.itemCount != null && (selectedAgenciesAdapter?.itemCount ?: 0) > 0) {
                        rvSelectedAgencies?.visibility = View.VISIBLE
                    } else {
                        rvSelectedAgencies?.visibility = View.GONE
                    }
                }
            } else {
                if (resources.getBoolean(R.bool.enable_agency_filter)) {
                    flowLayoutAgency = view?.findViewById(R.id.fl_agency)
                    layoutAgency = view?.findViewById(R.id.linear_agency)
                    if (flowLayoutAgency != null) {
                        if (viewModel.getPropertySearchQueryModel() != null) {
                            val agencyList = viewModel.getPropertySearchQueryModel()?.agencyList
                            if (agencyList != null) {

                                flowLayoutAgency?.visibility = View.VISIBLE
                                layoutAgency?.visibility = View.VISIBLE
                                // Old chips are removed first so repeated calls do not stack
                                // duplicates.
                                if ((flowLayoutAgency?.childCount ?: 0) > 0) {
                                    flowLayoutAgency?.removeAllViews()
                                }
                                if (agencyList.isEmpty()) {
                                    if (context != null && resources != null) {
                                        if (resources.getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled)) {
                                            // clearAllAgenciesView is looked up only when agencies
                                            // exist, so on a first call with an empty list it is
                                            // still null and this has no effect.
                                            clearAllAgenciesView?.visibility = View.GONE
                                            ivAgecnyArrow?.visibility = View.VISIBLE
                                        }
                                    }
                                    flowLayoutAgency?.visibility = View.GONE
                                    layoutAgency?.visibility = View.GONE
                                } else {
                                    flowLayoutAgency?.visibility = View.VISIBLE
                                    layoutAgency?.visibility = View.VISIBLE
                                    for (agency in agencyList) {
                                        val agencyTagView = LayoutInflater.from(context).inflate(R.layout.row_grid_agency, null, false)
                                        val layout = agencyTagView.findViewById<LinearLayout>(R.id.linear)
                                        val locationTV = agencyTagView.findViewById<TextView>(R.id.agecny_name_tv)
                                        locationTV.text = agency.title
                                        val closeImageButton = agencyTagView.findViewById<View>(R.id.close_ib)
                                        closeImageButton.setOnClickListener { view -> onAgencyChipRemoved(this@FilterFragment, layout, agency, view) }
                                        flowLayoutAgency?.addView(layout)
                                    }
                                    clearAllAgenciesView = view?.findViewById(R.id.tv_clear_all_selected_agencies)
                                    if (context != null && resources != null) {
                                        if (resources.getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled)) {
                                            clearAllAgenciesView?.visibility = View.VISIBLE
                                            ivAgecnyArrow?.visibility = View.GONE
                                        }
                                    }
                                    // The add-more chip is shown only while the selection is below
                                    // the limit; once the list size equals the limit, no chip is
                                    // added.
                                    if (agencyList.size < Configuration.AGENCY_SELECTION_LIMIT) {
                                        var isAddMoreChipEnabled = false
                                        if (context != null) {
                                            val resources = context!!.resources
                                            if (resources != null) {
                                                isAddMoreChipEnabled = resources.getBoolean(R.bool.is_add_more_chip_on_agencies_filter_enabled)
                                            }
                                        }
                                        if (isAddMoreChipEnabled) {
                                            addMoreAgencyChip()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    open fun addClearAllKeywordsButton() {
        // The clear-all button is added only when enabled in resources.
        if (!resources.getBoolean(R.bool.enable_clear_all_button)) return
        flowLayoutKeywords = view?.findViewById(R.id.fl_keywords)
        val layout = layoutInflater.inflate(R.layout.selected_location_clear_btn, null, false)
        layout.setOnClickListener { view -> onClearAllKeywordsClicked(this@FilterFragment, view) }
        val clearAllText = layout.findViewById<TextView>(R.id.clear_text_selected_locations)
        flowLayoutKeywords?.addView(clearAllText)
        flowLayoutKeywords?.visibility = View.VISIBLE
    }

    open fun addMoreAgencyChip() {
        val buttonAgencyAdd = LayoutInflater.from(activity).inflate(R.layout.row_grid_add_more_locations, null, false)
        val layoutAddbutton = buttonAgencyAdd.findViewById<LinearLayout>(R.id.linear)
        layoutAddbutton.setOnClickListener { view -> onAddMoreAgencyClicked(this@FilterFragment, view) }
        flowLayoutAgency?.addView(layoutAddbutton)
    }

    open fun addMoreLocationChip() {
        val buttonAdd = LayoutInflater.from(activity).inflate(R.layout.row_grid_add_more_locations, null, false)
        val layoutAddbutton = buttonAdd.findViewById<LinearLayout>(R.id.linear)
        layoutAddbutton.setOnClickListener { view -> onAddMoreLocationClicked(this@FilterFragment, view) }
        flowLayout?.addView(layoutAddbutton)
    }

    /**
     * The exclude chip is appended after any chips already in the location layout.
     */
    open fun excludeMoreLocationChip() {
        val excludeButton = LayoutInflater.from(activity).inflate(R.layout.row_exclude_more, null, false)
        val layoutExcludeButton = excludeButton?.findViewById<LinearLayout>(R.id.linear)
        layoutExcludeButton?.setOnClickListener { view -> onExcludeMoreLocationClicked(this@FilterFragment, view) }
        flowLayout?.addView(layoutExcludeButton)
    }

    open fun close(view: View) {
        // A commute search needs at least one of location A or B. Without either, the error is
        // shown, the form scrolls to the top and the method returns before anything else runs.
        if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true &&
                viewModel.getPropertySearchQueryModel()?.commuteLocationA == null &&
                viewModel.getPropertySearchQueryModel()?.commuteLocationB == null) {
            showCommuteLocationError()
            getMainScroll()?.smoothScrollTo(0, 0)
            viewModel.logNoCommuteLocationSelectedEvent()
            return
        }
        // Each selected commute location is reported by name before results are shown.
        if (viewModel.getPropertySearchQueryModel()?.commuteLocationA != null) {
            onCommuteLocationSelected(CommuteLocationEnum.A, viewModel.getPropertySearchQueryModel()!!.commuteLocationA.name)
        }
        if (viewModel.getPropertySearchQueryModel()?.commuteLocationB != null) {
            onCommuteLocationSelected(CommuteLocationEnum.B, viewModel.getPropertySearchQueryModel()!!.commuteLocationB.name)
        }
        viewModel.isShowTapTarget().value = true

        // Results are shown and the keyboard hidden before the price and area check, so they
        // happen even when the ranges are rejected.
        onShowResult()
        Utils.hideSoftKeyboard(activity)
        // A max of zero means no upper bound, so only a nonzero max is compared. With priceMin
        // 5000 and priceMax 0 the check passes; with priceMin 5000 and priceMax 3000 it fails and
        // a snack is shown instead of closing.
        if ((viewModel.propertySearchQueryModel.value!!.priceMax == 0L || viewModel.propertySearchQueryModel.value!!.priceMin.toLong() <= viewModel.propertySearchQueryModel.value!!.priceMax.toLong())
                && (viewModel.propertySearchQueryModel.value!!.areaMax == 0.0 || viewModel.propertySearchQueryModel.value!!.areaMin <= viewModel.propertySearchQueryModel.value!!.areaMax)) {
            // fromScreen is cleared only when the filter actually closes.
            fromScreen = ""
            // Ads are reset and rebuilt only outside the smart share flow; the old ads are reset
            // before new ones are created and loaded.
            if (!viewModel.isSmartShareFlow()) {
                resetAds()
                viewModel.createAd(context)
                viewModel.loadAds()
            }
            filterSearchInterface?.handleClose()
        } else {
            if (context != null) showSnack(context?.getString(R.string.filter_price_area_snack_error_lbl))
        }
        // This runs whether or not the ranges passed, and only when commute data is not loading
        // and none has been received.
        if (viewModel.getPropertySearchQueryModel()?.isCommuteBasedSearchEnabled == true
                && viewModel.commutePropertyLiveData.value !is ApiLoading
                && viewModel.commuteDataSize == 0) {
            viewModel.startPropertyContourFilterSortTask()
        }
    }
}
