package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.ui.FilterScreenTruCheckBottomSheet
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.util.Logger
import com.talrinia.common.util.MarginItemDecoration
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.nex3z.flowlayout.FlowLayout

open class FilterFragment<VM : SearchResultsViewModelBase>(
) : BaseFragment<VM, ViewDataBinding>(), ScrollToViewListener,PriceUnitSelectionView.OnPriceUnitInteractionListener, AreaUnitSelectionView.OnAreaUnitInteractionListener,OnLoadPopularAreaItemData {
    companion object {
        private val TAG: String = FilterFragment::class.java.simpleName
    }

    private var flowLayoutKeywords: FlowLayout? = null
    private var flowLayoutAgency: FlowLayout? = null
    private var mView: View? = null
    private var recyclerPropertyType: RecyclerView? = null
    private var recyclerAdvancedFilters: RecyclerView? = null
    private var recyclerFurnishingStatus: RecyclerView? = null
    private var recyclerCompletionStatus: RecyclerView? = null
    private var recyclerBeds: RecyclerView? = null
    private var recyclerBaths: RecyclerView? = null
    private var areaMinTv: TextView? = null
    private var areaMaxTv: TextView? = null
    private var priceMinTv: TextView? = null
    private var priceMaxTv: TextView? = null

    private var searchTv: TextView? = null
    private var resetTv: TextView? = null
    private var bedBathListItemDecoration: MarginItemDecoration? = null
    private var rentalItemDecoration: MarginItemDecoration? = null
    private var locationClickView: View? = null
    private val mKeywordList: MutableList<String> = ArrayList()

    private var etAgency: EditText? = null
    private var clearAllAgenciesView: View? = null
    private var agencyLayoutGroup: View? = null
    private var advanceFiltersLayoutGroup: View? = null
    private var furnishingStatusGroup: View? = null
    private var completionStatusGroup: View? = null
    private var agencyLayout: ConstraintLayout? = null
    private var advanceFiltersLayout: ConstraintLayout? = null
    private var fromScreen =""


    // This method used to initialize UI and onClick Listener of Filter screen
    private fun initUI() {
        // Any exception thrown below is only logged, and every step after the throwing one is
        // skipped, so later click listeners stay unattached. Keep steps that must always run near
        // the top.
        try {
            getParentPropertyTypes()
            locationClickView = view?.findViewById(R.id.location_click)
            val decoration: RecyclerView.ItemDecoration
            // The RTL flag is a resource boolean, so the margins follow the resource configuration
            // rather than the view's runtime layout direction. In RTL the bed/bath and rental
            // decorations get zero first/last margin and _4ssp spacing.
            if (requireContext().resources.getBoolean(R.bool.is_right_to_left)
                == false
            ) {
                // Left to right
                decoration = MultiLangMarginItemDecoration(
                    resources.getDimension(R.dimen.filter_fragment_first_last_list_item_margin)
                        .toInt(),
                    resources.getDimension(R.dimen._3ssp).toInt(),
                    viewModel.preferenceHandler
                )
                bedBathListItemDecoration =
                    MarginItemDecoration(
                        resources.getDimension(R.dimen.filter_fragment_first_last_bed_bath_item_margin)
                            .toInt(),
                        resources.getDimension(R.dimen.filter_fragment_bed_bath_item_padding)
                            .toInt()
                    )

                rentalItemDecoration =
                    MarginItemDecoration(
                        resources.getDimension(R.dimen.filter_fragment_first_last_rental_item_margin)
                            .toInt(),
                        resources.getDimension(R.dimen.filter_fragment_bed_bath_item_padding)
                            .toInt()
                    )
            } else {
                // Right to left
                decoration = MultiLangMarginItemDecoration(
                    resources.getDimension(R.dimen.filter_fragment_first_last_list_item_margin_RTL)
                        .toInt(),
                    resources.getDimension(R.dimen._3ssp).toInt(),
                    viewModel.preferenceHandler
                )
                bedBathListItemDecoration = MarginItemDecoration(0, resources.getDimension(R.dimen._4ssp).toInt())
                rentalItemDecoration = MarginItemDecoration(0, resources.getDimension(R.dimen._4ssp).toInt())
            }

            recyclerPropertyType?.addItemDecoration(decoration)
            recyclerAdvancedFilters?.addItemDecoration(decoration)
            // Both branches above assign bedBathListItemDecoration, so the non-null assertion
            // holds here. The same instance is shared by four lists.
            recyclerFurnishingStatus?.addItemDecoration(bedBathListItemDecoration!!)
            recyclerCompletionStatus?.addItemDecoration(bedBathListItemDecoration!!)
            recyclerBeds?.addItemDecoration(bedBathListItemDecoration!!)
            recyclerBaths?.addItemDecoration(bedBathListItemDecoration!!)

            setupPurposeUI()
            intializeFrequencyAdapter()
            setBedsAdapter()
            setBathsAdapter()

            // When keywords is null, neither keyword layout is filled. The choice of layout must
            // match the one made for initKeywordsSearchV1 further down.
            viewModel.propertySearchQueryModel?.keywords?.let { list ->
                if (viewModel.isNewKeywords) {
                    initKeywordLayoutRevision1(list)
                } else {
                    initializeKeywordFlowLayout(list)
                }
            }
            // This requires propertySearchQueryModel to be non-null. If it is null the throw is
            // caught below, and the remaining widgets, listeners and price/area values are never
            // set up.
            setPropTypeAdapter(viewModel.propertyTypeManager.getPropertyTypeByParentId(viewModel.propertySearchQueryModel!!.typeParentId))
            if (recyclerAdvancedFilters != null)
                setAdvancedFilterAdapter(viewModel.advancedFiltersList)

            if (recyclerFurnishingStatus != null)
                setFurnishingStatusAdapter(viewModel.furnishingStatusList)
           if (recyclerCompletionStatus != null)
                setCompletionStatusAdapter(viewModel.completionStatusList)

            initPropertyTypeWidget()

            /*
             If the feature flag for the new keyword search UI (V1) is enabled,
             we initialize the new keyword layout using the `initKeywordsSearchV1` method.
             Otherwise, we initialize the keyword search with the old method `initKeyWordsSearch`.
             Additionally, we set an OnClickListener on the `price_range_from` view for the old UI.
          */
 if (viewModel.isNewKeywords) {
     initKeywordsSearchV1()
 } else {
    initKeyWordsSearch()
    // The price_range_from listener is attached only for the old keyword UI.
    mView?.apply {
      findViewById<TextView>(R.id.price_range_from)
         ?.setOnClickListener { onPriceRangeFromClick(it) }
        }
     }

            // Add click listener to trucheck icon which will show trucheck bottom sheet
            mView?.findViewById<ImageView>(R.id.trucheck_icon)
                ?.setOnClickListener {
                    // A new bottom sheet is created on every tap.
                    val bottomSheetDialog = FilterScreenTruCheckBottomSheet(requireContext(),R.style.bottomSheetDialogTheme)
                    bottomSheetDialog.show()
                }

            if (resources.getBoolean(R.bool.enable_agency_filter)) {

                // Hide completion status, furnishing status, agency, keywords and advance filters when opened from the map screen.
                if(fromScreen==MapBaseSearchFragment::class.java.canonicalName){
                    val keywordLayout: ViewGroup? =
                        view?.findViewById<ConstraintLayout>(R.id.keyword_layout)
                    val keywordLayoutGroup: ViewGroup? =
                        view?.findViewById<ConstraintLayout>(R.id.keyword_layout_group)
                    completionStatusGroup?.visibility = View.GONE
                    furnishingStatusGroup?.visibility = View.GONE
                    // Layouts provide either agencyLayout or agencyLayoutGroup. The group variant
                    // also needs flowLayoutAgency hidden, because the chips live outside the
                    // group.
                    if (agencyLayout != null)
                    {
                        agencyLayout?.visibility = View.GONE
                    }else if(agencyLayoutGroup != null)

                    {

                        agencyLayoutGroup?.visibility = View.GONE
                        flowLayoutAgency?.visibility = View.GONE


                    }
                    // The same either-or layout rule applies to the keyword section and its flow
                    // layout.
                    if (keywordLayout != null) {
                        keywordLayout.visibility = View.GONE
                    }else if(keywordLayoutGroup != null) {
                        keywordLayoutGroup?.visibility = View.GONE
                        flowLayoutKeywords?.visibility = View.GONE
                    }

                    if (advanceFiltersLayout != null) {
                        advanceFiltersLayout?.visibility = View.GONE
                    } else {
                        if (getAdvanceFiltersLayoutGroup() != null) {
                            getAdvanceFiltersLayoutGroup()?.visibility = View.GONE
                        }
                    }
                }


                // The click target follows a fixed order: the agency text field, then
                // agencyLayout, then agencyLayoutGroup. Only one listener is attached.
                if (etAgency != null) {

                    etAgency?.setOnClickListener {
                        onEtAgencyClick(it) }

                } else if (agencyLayout != null) {

                    agencyLayout?.setOnClickListener {
                        onAgencyLayoutClick(it) }
                } else {
                    agencyLayoutGroup?.setOnClickListener {
                        onAgencyLayoutGroupClick(it) }
                }

            } else {
                // With the agency filter disabled, the agency section is hidden in whichever
                // layout variant is present.
                if (agencyLayout != null) {
                    agencyLayout?.visibility = View.GONE

                } else if (agencyLayoutGroup != null) {
                    agencyLayoutGroup?.visibility = View.GONE
                    flowLayoutAgency?.visibility = View.GONE
                }
            }


            view?.findViewById<View>(R.id.tv_clear_all_selected_locations)?.setOnClickListener {
                onClearAllLocationsClick(it) }

           view?.findViewById<View>(R.id.iv_excluding_locations_dialog_close)?.setOnClickListener {
                // The alert is marked as shown before the visibility is recomputed, so the update
                // sees the new state and hides it.
                viewModel.setExcludedLocationAlertShown()
                updateExcludeAlertVisibility()
            }

            view?.findViewById<View>(R.id.add_loc_et)?.setOnClickListener {
                onAddLocationClick(it) }
            view?.findViewById<View>(R.id.tv_selected_locations)?.setOnClickListener {
               onSelectedLocationsClick(it) }
            view?.findViewById<View>(R.id.et_loc)?.setOnClickListener {
              onLocationEditClick(it) }



            view?.findViewById<View>(R.id.map_button_container)?.setOnClickListener {
                onMapButtonClick(it) }

            val lottieAnimationView =
                view?.findViewById(R.id.lottie_pulse_animation) as LottieAnimationView?
            setLottieAnimationView(lottieAnimationView)
            resetTv?.setOnClickListener {
                onResetClick(it) }

            getSearchTv()?.setOnClickListener {
                onSearchClick(it) }


            areaMinTv?.setOnClickListener {
                onAreaMinClick(it) }

            areaMaxTv?.setOnClickListener {
                onAreaMaxClick(it) }

            priceMinTv?.setOnClickListener {
                onPriceMinClick(it) }

            priceMaxTv?.setOnClickListener {
                onPriceMaxClick(it) }
            // This view is looked up here rather than in the fields above, so it stays null if
            // setup aborted earlier.
            clearAllAgenciesView = view?.findViewById(R.id.tv_clear_all_selected_agencies)
            clearAllAgenciesView?.setOnClickListener {
               onClearAllAgenciesClick(it) }
            // Values are refreshed after the listeners are attached, so the labels reflect the
            // current query model.
            updatePriceValue()
            updateAreaValue()
            viewModel.propertySearchQueryModel?.let {
                // Beds and baths visibility is updated only when a query model exists; otherwise
                // it is left as inflated.
                setBedsAndBathVisibility(it.canShowBedsBaths())
            }
        } catch (e: Exception) {
            Logger.e(
                TAG, "Error while initialize UI components and message =" + e.message
            )
            e.printStackTrace()
        }
    }

    // Adds each keyword to the keyword flow layout, then the clear-all button if there are any.
    private fun initializeKeywordFlowLayout(list: List<String>) {
        for (keyword in list) {
            addChildViewToKeywordFlowLayout(keyword, false)
            // mKeywordList is appended and never cleared here, so it keeps pace only with the
            // chips added in this pass.
            mKeywordList.add(keyword)
        }
        // An empty list adds neither chips nor the clear-all button.
        if (list.isNotEmpty()) {
            addClearAllKeywordsButton()
        }
    }
}
