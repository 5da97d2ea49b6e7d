package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Configuration
import com.nex3z.flowlayout.FlowLayout

/**
 * Base filter screen, generic over the search view model. It implements the scroll, popular-area,
 * price-unit and area-unit callbacks so its child views can report back to it.
 */
open class FilterFragment<VM: SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {
    private var purposeRadioGroup: RadioGroup? = null
    private var truCheckSwitch: SwitchCompat? = null
    private var parentPropertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null
    private var propertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null
    private var subCategoryAdapter: SelectionAdapter<PropertyTypeInfo>? = null
    private var bathSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    private var advancedFilterAdapter: SelectionAdapter<AdvancedFilterEnum>? = null
    private var furnishingStatusAdapter: SelectionAdapter<FurnishingStatus>? = null
    private var completionStatusAdapter: SelectionAdapter<CompletionStatusEnum>? = null
    private var recyclerPropertyType: RecyclerView? = null
    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var areaUnitSelectionViewRev1: AreaUnitSelectionViewRev1? = null
    private var flowLayout: FlowLayout? = null

    private var flowLayoutKeywords: FlowLayout? = null
    private var flowLayoutAgency: FlowLayout? = null
    private var selectedKeywordsRecyclerView: RecyclerView? = null
    private var layoutAgency: LinearLayout? = null
    private var tvCommuteLocationATitle: TextView? = null
    private var tvCommuteLocationBTitle: TextView? = null
    private var ivRemoveCommuteLocationA: ImageView? = null
    private var ivRemoveCommuteLocationB: ImageView? = null
    private var sbTravelTime: SeekBar? = null
    var rvSelectedLocations: RecyclerView? = null
    var rvSelectedAgencies: RecyclerView? = null
    var selectedLocationsAdapter: SelectedItemsAdapter<LocationInfo>? = null
    private var selectedAgenciesAdapter: SelectedItemsAdapter<Agency>? = null

    /**
     * Restores every filter to its defaults. The query model is updated first, and the post-update
     * job runs near the end (see below). A null view is allowed and only skips the click
     * animation.
     */
    open fun resetValues(view: View?) {
        // Click feedback that fades the tapped view from full opacity to 80%.
        val buttonClick = AlphaAnimation(1f, 0.8f)
        if (view != null) view.startAnimation(buttonClick)

        mainScroll?.scrollTo(0, 0)
        // Fresh lists are assigned rather than cleared in place.
        viewModel.propertySearchQueryModel.value?.also {
            it.locationList = mutableListOf()
            it.excludedLocationsList = mutableListOf()
            it.keywords = mutableListOf()
        }

        setLocationClickViewVisibility(View.VISIBLE)
        flowLayout?.removeAllViews()
        selectedLocationsAdapter?.removeAllItems()
        rvSelectedLocations?.visibility = View.GONE
        flowLayoutKeywords?.removeAllViews()
        flowLayoutKeywords?.visibility = View.GONE
        flowLayoutAgency?.removeAllViews()
        flowLayoutAgency?.visibility = View.GONE
        layoutAgency?.visibility = View.GONE
        selectedAgenciesAdapter?.removeAllItems()
        rvSelectedAgencies?.visibility = View.GONE
        // In the smart share flow the agency list in the model is kept, although its views are
        // still cleared above.
        if (viewModel.isSmartShareFlow.not()) {
            viewModel.getPropertySearchQueryModel()?.agencyList?.clear()
        }

        // Rebuilds the flow layouts after removeAllViews so their default children reappear.
        addChildViewsFlowLayout()
        addChildViewsToAgencyFlowLayout()

        // Any value other than true, including a missing context, falls back to rent.
        if ((context?.resources?.getBoolean(R.bool.IS_PURPOSE_BUY_DEFAULT) == true).not()) { //- default to rent
            viewModel.getPropertySearchQueryModel()?.resetDefaultValues(PurposeEnum.to_rent.value)
            getPurposeRadioGroup()?.check(R.id.rent_rb)
        } else {
            viewModel.getPropertySearchQueryModel()!!.resetDefaultValues(PurposeEnum.for_sale.value)
            getPurposeRadioGroup()?.check(R.id.buy_rb)
        }

        // typeParentId has to be stored before the tab lookup below, which reads it back from the
        // model.
        val parentPropertyTypeId = viewModel.getDefaultParentPropertyTypeId(requireContext())
        viewModel.getPropertySearchQueryModel()?.typeParentId = parentPropertyTypeId
        if (parentPropertyTypeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
            resetParentPropertyType(R.id.residential_rb)
        } else {
            resetParentPropertyType(R.id.commercial_rb)
        }
        resetParentPropertyTypeTab(
            viewModel.getTabPositionOfPropertyType(
                viewModel.getPropertySearchQueryModel()!!.typeParentId
            )
        )

        // Each adapter is cleared first. If the select-all flag is set, position 0 is reselected
        // and notifyDataSetChanged redraws the list.
        propertyTypeAdapter?.deSelectAll()
        if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
            propertyTypeAdapter?.selectedItemPosition = 0
            propertyTypeAdapter?.notifyDataSetChanged()
        }
        parentPropertyTypeAdapter?.deSelectAll()
        if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
            parentPropertyTypeAdapter?.selectedItemPosition = 0
            parentPropertyTypeAdapter?.notifyDataSetChanged()
        }
        subCategoryAdapter?.deSelectAll()
        if (resources.getBoolean(R.bool.filter_property_type_select_all)) {
            subCategoryAdapter?.selectedItemPosition = 0
            subCategoryAdapter?.notifyDataSetChanged()
        }
        // Sub-categories depend on the property type, so the list is emptied.
        setSubCategoryAdapter(arrayListOf())
        bedSelectionAdapter?.deSelectAll()
        bathSelectionAdapter?.deSelectAll()
        advancedFilterAdapter?.deSelectAll()
        furnishingStatusAdapter?.deSelectAll()
        completionStatusAdapter?.deSelectAll()

        // Only one set of range views is active. The classic path resets the price and area
        // sliders here. The revision path resets area here and price further down.
        if (viewModel.isFiltersRevision.not()) {
            setPriceSliderValue()
            priceUnitSelectionView?.resetPriceValues()
            setAreaSliderValue()
            areaUnitSelectionView?.resetAreaRangeValues()
        } else {
            setAreaSliderRev1Value()
            areaUnitSelectionViewRev1?.resetAreaRangeValues()
        }

        viewModel.getPropertySearchQueryModel()?.agencyTier = null
        viewModel.getPropertySearchQueryModel()?.productTier = null

        loadInlineFilterLocations()
        intializeFrequencyAdapter()
        // Sort is reset both in stored preferences and in the query model, so the two stay in
        // step.
        viewModel.preferenceHandler.lastSelectedSort = Configuration.POPULARITY
        viewModel.propertySearchQueryModel.value?.also {
            it.sort = Configuration.POPULARITY
            it.isTrucheckEnabled = false
            getTruCheckSwitch()?.isChecked = false
            it.isVideoAdsEnabled = false
            it.isVerifiedEnabled = false
            it.isVerifiedEnabled = false
            // Zero bounds on price and area.
            it.areaMax = 0.0
            it.areaMin = 0.0
            it.priceMax = 0
            it.priceMin = 0
            it.advancedFilter = ""
            it.furnishingStatus = ""
            it.completionStatus = ""
        }

        viewModel.resetCommuteData()
        tvCommuteLocationATitle?.text = ""
        ivRemoveCommuteLocationA?.visibility = View.GONE
        tvCommuteLocationBTitle?.text = ""
        ivRemoveCommuteLocationB?.visibility = View.GONE
        // Travel time slider goes back to 15.
        sbTravelTime?.progress = 15
        updateAreaValue()
        if (viewModel.isNewKeywords) {
            (selectedKeywordsRecyclerView?.adapter as SelectedItemsAdapter<*>).removeAllItems()
            updateKeywordsLayoutVisibility()
        }
        if (viewModel.isFiltersRevision.not()) {
            updatePriceValue()
        } else {
            resetPriceEditTextV1()
            updatePriceSelectionV1()
            viewModel.fetchPriceAggregateAlgolia(context)
        }
        // Runs after all model fields above are reset, so the job sees the default values.
        viewModel.updatePostPropertySearchQueryModelJob()
        resetAds()

        // Subclass hooks, called after the base reset has finished.
        onResetFilters()
        onResetClickFilters()
        Toast.makeText(context, getString(R.string.STR_FIELDS_RESET), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The selected position is read when this is called. The scroll is posted to the
     * RecyclerView's queue 100 ms later instead of running at once, and only when the adapter
     * still holds INITIAL_POSITION.
     */
    open fun scrollToInitialPosition() {
        if (propertyTypeAdapter?.selectedItemPosition == SelectionAdapter.INITIAL_POSITION) {
            val selectedItemPosition = propertyTypeAdapter?.selectedItemPosition
            recyclerPropertyType?.postDelayed(
                Runnable { selectedItemPosition?.let { recyclerPropertyType?.scrollToPosition(it) } }, 100
            )
        }
    }

    /**
     * Binds the revised area range view to the live query model and area constraints, then
     * registers this fragment for its scroll and interaction callbacks.
     */
    open fun setAreaSliderRev1Value() {
        areaUnitSelectionViewRev1?.setAreaRange(
            viewModel.propertySearchQueryModel,
            viewModel.getAreaRepository(),
            viewModel.getAreaUnitConstraints(),
            101
        )
        areaUnitSelectionViewRev1?.setScrollToViewListener(this)
        areaUnitSelectionViewRev1?.setInteractionListener(this)
        (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
    }
}
