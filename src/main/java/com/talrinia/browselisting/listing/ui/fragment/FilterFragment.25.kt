package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.repository.RangesRepository
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.Agency
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem
import com.talrinia.common.util.loadingdots.LoadingDots
import com.talrinia.locations.model.CommuteLocationEnum
import com.google.android.material.slider.RangeSlider

/**
 * Base filter screen whose hooks default to no-ops, so subclasses override only the filters they
 * show.
 */
open class FilterFragment<V : SearchResultsViewModelBase>() : BaseFragment<V, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {
    companion object {
        val TAG: String = FilterFragment::class.java.simpleName
    }

    /**
     * Reading any lateinit property here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rangesRepository: RangesRepository
    protected lateinit var priceUnitSelectionViewV1: RangeSlider

    /**
     * These views are nullable and open so a subclass can leave out any it does not have. Access
     * them with safe calls.
     */
    open var tvResetFilters: TextView? = null
    open var btnBack: ImageButton? = null
    open var searchTv: TextView? = null
    open var tabRadioGroup: RadioGroup? = null
    open var purposeRadioGroup: RadioGroup? = null
    open var threeDots: LoadingDots? = null
    open var mainScroll: ScrollView? = null
    open var advanceFiltersLayoutGroup: View? = null
    open var groupBedrooms: View? = null
    open var groupBaths: View? = null
    open var truCheckSwitch: SwitchCompat? = null
    open var bedTitleTv: TextView? = null
    open var bathTitleTv: TextView? = null
    open var currencyUnitTitleTv: TextView? = null
    open var areaUnitTitleTv: TextView? = null

    var fromScreen: String = ""

    var hasDisplayedPreviousFilterBottomSheet = false

    lateinit var priceToolTip: TextView

    // Bed selection adapter
    open var bedSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null

    /**
     * Hides the loading dots so they do not keep animating after the result count request fails.
     */
    fun onFailedToGetSearchResultCount() {
        showHideDotsAnimation(false)
    }

    /**
     * Ignores the map, including null.
     */
    override fun onPopularAreaItemDataChanged(map: HashMap<String, ArrayList<PopularAreaRangeItem>>?) {}

    open fun onShowResult() {}

    open fun onResetFilters() {}

    open fun onPropertyPurposeSelected() {}

    open fun onBedFilterSelected() {}

    /**
     * RadioGroup.check expects a view id despite the parameter name, and -1 clears the selection.
     * Nothing happens while tabRadioGroup is null.
     */
    open fun resetParentPropertyType(index: Int) {
        tabRadioGroup?.check(index)
    }

    open fun resetParentPropertyTypeTab(id: Int) {
        // Default implementation - override in subclasses
    }

    open fun onBathFilterSelected() {}

    open fun onPropertyTypeSelected(info: PropertyTypeInfo?) {}

    open fun onKeywordFilterAdded(input: String) {}

    open fun onTravelTimeInfoClicked() {}

    open fun onCommuteLocationSelected(commuteLocationEnum: CommuteLocationEnum, locationName: String) {
    }

    open fun onCommuteTravelTimeSelected(value: Int) {
    }

    open fun onCommuteSearchToggled(checked: Boolean) {
    }

    open fun onLocationOpen() {}

    open fun onAgencyCleared() {}

    open fun onAgencyRemoved(agency: Agency) {}

    open fun onAgencySelected(agencies: List<Agency>) {}

    open fun onAgencyScreenOpen() {}

    /**
     * 0 is the fallback when a subclass does not override this.
     */
    open fun roomId(): Int {
        return 0 // Default implementation
    }

    open fun updateExcludeAlertVisibility() {
    }

    open fun setClearLocationVisibility() {
    }

    open fun removeChipEvent() {
    }

    open fun setPriceSliderAndAreaTiles() {
    }

    open fun updateLocationSection(forceShowLocation: Boolean) {
    }

    open fun onDismissPreviousAppliedFiltersBottomSheet() {
    }

    open fun onPreviousAppliedFilterBottomSheetShown() {
    }

    /**
     * One entry per filter. Putting a key again replaces its earlier value.
     */
    var hashMapOfEvents = HashMap<FiltersNameEnum, String>()
    open var lottieAnimationView: LottieAnimationView? = null

    open fun onApplyPreviousAppliedFilters() {
    }
}
