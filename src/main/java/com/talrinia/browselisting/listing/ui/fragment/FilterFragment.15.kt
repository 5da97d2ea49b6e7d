package com.talrinia.browselisting.listing.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.LocationInfo
import com.nex3z.flowlayout.FlowLayout
import util.CollectionUtils

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {


    private var clearBtn: TextView? = null
    private var ccClearBtn:View? = null
    private var flowLayout: FlowLayout? = null
    private var flowLayoutKeywords: FlowLayout? = null
    private var linearLocation: LinearLayout? = null
    var rvSelectedLocations: RecyclerView?=null
    var selectedLocationsAdapter: SelectedItemsAdapter<LocationInfo>?=null

    /////////////////////
    //keywords stuff
    /////////////////////

    /**
     * Adds a keyword chip to the keywords flow layout
     */
    @SuppressLint("InflateParams")
    open fun addChildViewToKeywordFlowLayout(text: String, isFromTextEt: Boolean) {
        // This is looked up again on every call. If the fragment has no view yet, the lookup gives
        // null and no chip is added.
        flowLayoutKeywords = view?.findViewById(R.id.fl_keywords)
        if (flowLayoutKeywords != null) {
            val layoutInflater = this.layoutInflater
            val keywordChild = layoutInflater.inflate(
                R.layout.view_holder_selected_item, null, false
            )
            val tvKeyword = keywordChild.findViewById<TextView?>(R.id.tv_item_text)
            tvKeyword?.text = text
            keywordChild.findViewById<View>(R.id.iv_remove_item)
                .setOnClickListener { view: View -> onKeywordChipRemoveClicked(keywordChild, text, view) }

            val keywordsList =
                viewModel.propertySearchQueryModel?.getKeywords()

            // With n keywords in the model, a chip typed into the text field goes in at index n-1.
            // For example, 3 keywords gives index 2, which places it after the two chips already
            // shown and before any child that follows them. An empty list falls back to index 0.
            if (isFromTextEt && keywordsList != null) {
                flowLayoutKeywords?.addView(
                    keywordChild,
                    if (keywordsList.isEmpty()) 0 else keywordsList.size - 1
                )
            } else {
                flowLayoutKeywords?.addView(keywordChild)
            }

            flowLayoutKeywords?.visibility = View.VISIBLE

            // The clear-all button is added only when the first typed keyword arrives (list size
            // 1). Later keywords slot in ahead of it, so it is never added twice.
            if (keywordsList != null && keywordsList.size == 1 && isFromTextEt) {
                addClearAllKeywordsButton()
            }
        }
    }


    /**
     * setup each button with dynamic view to the flow layout
     */
    @SuppressLint("InflateParams")
    open fun addChildViewsFlowLayout() {
        if (resources.getBoolean(R.bool.add_location_rev1_enabled)){
            rvSelectedLocations = view?.findViewById(R.id.rv_selected_locations)
            val etSearchLocation:AppCompatEditText? = view?.findViewById(R.id.add_loc_et)
            if (viewModel.propertySearchQueryModel?.getLocationList()?.isNotEmpty() == true){
                // The model's locations are copied into a new ArrayList so that reordering changes
                // only the adapter's data, not the model's list.
                val locationsList:MutableList<LocationInfo> = viewModel.propertySearchQueryModel?.getLocationList()?.let {
                    ArrayList(
                        it
                    )
                }?: ArrayList<LocationInfo>()
                CollectionUtils.reorder(locationsList)

                if (rvSelectedLocations != null) {
                    // The adapter is created once and kept. Later calls swap its items instead of
                    // building a new adapter, so click and remove handlers are bound only on first
                    // creation.
                    if (selectedLocationsAdapter==null){
                        selectedLocationsAdapter = LocationItemsAdapter(locationsList,
                            this,
                            LocationItemClickHandler(this,etSearchLocation),
                            LocationItemRemoveHandler(this,etSearchLocation)
                        )
                    }else {
                        selectedLocationsAdapter?.removeAllItems()
                        selectedLocationsAdapter?.addItems(locationsList)
                    }
                   rvSelectedLocations?.layoutManager =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                   rvSelectedLocations?.adapter = selectedLocationsAdapter
                    // Price aggregates are requested again on every refresh that has selected
                    // locations.
                    viewModel.fetchPriceAggregateAlgolia(context)

                    // The adapter's own count decides visibility, rather than the model list, so
                    // the row hides when the adapter ends up empty.
                    if (selectedLocationsAdapter?.getItemCount() == 0) {
                        rvSelectedLocations?.visibility = View.GONE
                    }else{
                        rvSelectedLocations?.visibility = View.VISIBLE
                    }
                    etSearchLocation?.let {
                        if (viewModel.propertySearchQueryModel?.getLocationList()?.isNotEmpty() == true)
                        {
                            it.setHint(R.string.location_lbl_search_locations_rev_1)
                        }else{
                            it.setHint(R.string.location_lbl_search_location_rev_1)
                        }
                    }
                }
            }else{
                rvSelectedLocations?.visibility = View.GONE
            }
        }else{


            if (viewModel.propertySearchQueryModel?.getLocationList()?.isNotEmpty() == true) {


                val locationsList: MutableList<LocationInfo>? =
                    viewModel.propertySearchQueryModel?.getLocationList()

                linearLocation?.setVisibility(View.VISIBLE)
                flowLayout?.setVisibility(View.VISIBLE)

                setLocationClickViewVisibility(View.GONE)
                updateLocationSection(true)
                // Old chips are removed before the list is rebuilt. Without this, every refresh
                // would append duplicate location chips.
                if (flowLayout != null && flowLayout!!.getChildCount() > 0) {
                    flowLayout?.removeAllViews()
                }


                if (locationsList != null) {
                    for (locationInfo in locationsList) {

                        val layoutInflater: LayoutInflater = this.layoutInflater

                        val gridChild: View =
                            layoutInflater.inflate(R.layout.row_grid_locations, null, false)
                        val icLoc = gridChild.findViewById<ImageView?>(com.talrinia.locations.R.id.ic_loc)
                        val locNameTv: TextView = gridChild.findViewById(R.id.loc_name_tv)
                        val linear: LinearLayout = gridChild.findViewById(R.id.linear)
                        locNameTv.text =
                        locationInfo.getTitle(
                            com.talrinia.common.util.Configuration.getLanguageEnum(
                                viewModel.preferenceHandler
                            ).value
                        )

                        if (icLoc != null) {
                            // The icon appears only for locations with a positive radius.
                            if (locationInfo.radius > 0) {
                                icLoc.visibility = View.VISIBLE
                            }else{
                                icLoc.visibility = View.GONE
                            }
                        }


                        linear.setOnClickListener { v: View ->
                            onLocationClicked(v)
                        }
                        // The chip container and its LocationInfo are passed along so the remove
                        // handler can drop both the view and the model entry.
                        gridChild.findViewById<View>(R.id.close_ib)
                            .setOnClickListener { v: View ->
                                onLocationRemoveClicked(linear, locationInfo, v)
                            }

                        if (resources.getBoolean(R.bool.add_location_rev1_enabled)) {
                            val etSearchLocation = view?.findViewById<AppCompatEditText>(
                                R.id.add_loc_et
                            )
                            if (etSearchLocation != null) {
                                if (locationsList.isNotEmpty()) {
                                    etSearchLocation.setHint(R.string.location_lbl_search_locations_rev_1)
                                } else {
                                    etSearchLocation.setHint(R.string.location_lbl_search_location_rev_1)

                                }
                            }

                            flowLayout?.addView(linear, 0)
                        } else {
                            flowLayout?.addView(linear)
                        }

                    }
                }

                // Add more button must be the last of the chips
                if (locationsList != null && locationsList.size < com.talrinia.common.util.Configuration.LOCATION_SELECTION_LIMIT) {
                    if (context?.resources?.getBoolean(R.bool.is_add_more_locations_for_filter_enabled) == true
                    ) {

                        addMoreLocationChip()
                    }
                }
                if(resources.getBoolean(R.bool.add_location_rev1_enabled)){

                    clearBtn?.setPaddingRelative(
                        resources.getDimension(R.dimen._5sdp).toInt(),
                        resources.getDimension(R.dimen._8sdp).toInt(),
                        resources.getDimension(R.dimen._19sdp).toInt(),
                        resources.getDimension(R.dimen._10sdp).toInt()
                    )
                    if (locationsList != null && locationsList.size > 1){
                        clearBtn?.text = getString(R.string.clear_all_text)
                    }else{
                        clearBtn?.text = getString(R.string.clear_text_selected_locations)

                    }

                    clearBtn?.setOnClickListener { v: View ->
                        onClearLocationsClicked(
                            v
                        )
                    }
                    flowLayout?.addView(ccClearBtn)
                }
            } else if (viewModel.propertySearchQueryModel?.getExcludedLocationsList() != null && !viewModel.propertySearchQueryModel?.getExcludedLocationsList().isNullOrEmpty()) {

                val locationsList: MutableList<LocationInfo>? =
                    viewModel.propertySearchQueryModel?.getExcludedLocationsList()

                linearLocation?.setVisibility(View.VISIBLE)
                flowLayout?.setVisibility(View.VISIBLE)

                setLocationClickViewVisibility(View.GONE)
                updateLocationSection(true)
                // The same reset is applied here so excluded chips replace, rather than append to,
                // whatever was shown before.
                if (flowLayout != null && flowLayout!!.getChildCount() > 0) {
                    flowLayout?.removeAllViews()
                }


                if (locationsList != null) {
                    for (locationInfo in locationsList) {
                        val layoutInflater: LayoutInflater = this.layoutInflater

                        // Excluded rows use their own layout and show no radius icon.
                        val gridChild: View = layoutInflater.inflate(
                            R.layout.row_grid_excluded_location,
                            null,
                            false
                        )

                        val linear: LinearLayout = gridChild.findViewById(R.id.linear)

                        val locNameTv: TextView = gridChild.findViewById(R.id.loc_name_tv)
                            locNameTv.text =
                            locationInfo.getTitle(
                                com.talrinia.common.util.Configuration.getLanguageEnum(
                                    viewModel.preferenceHandler
                                ).value
                            )

                        linear.setOnClickListener { v: View ->
                            onExcludedLocationClicked(
                                v
                            )
                        }
                        gridChild.findViewById<View>(R.id.close_ib)
                            .setOnClickListener { v: View ->
                                onExcludedLocationRemoveClicked(
                                    linear,
                                    locationInfo,
                                    v
                                )
                            }

                        flowLayout?.addView(linear)
                    }
                }

                // Add more button must be the last of the chips
                if (locationsList != null && locationsList.size < com.talrinia.common.util.Configuration.LOCATION_SELECTION_LIMIT) {
                    if (context?.resources?.getBoolean(R.bool.is_add_more_locations_for_filter_enabled) == true
                    ) {

                        excludeMoreLocationChip()
                    }
                }
            } else {
                // With neither list populated, the whole location section is hidden.
                linearLocation?.visibility = View.GONE
                updateLocationSection(false)
                flowLayout?.setVisibility(View.GONE)
                if (flowLayout != null && flowLayout!!.getChildCount() > 0) {
                    flowLayout?.removeAllViews()
                    // The location click view comes back only if chips were actually removed here.
                    // If the layout was already empty, its visibility is left as it was.
                    setLocationClickViewVisibility(View.VISIBLE)
                }


            }


        }
        // These two updates run after either layout mode, so the exclude alert and clear control
        // always reflect the locations just rendered.
        updateExcludeAlertVisibility()
        setClearLocationVisibility()


    }



}
