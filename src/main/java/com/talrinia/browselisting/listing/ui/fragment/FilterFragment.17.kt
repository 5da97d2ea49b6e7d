package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.slider.RangeSlider
import com.nex3z.flowlayout.FlowLayout

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {
    
    private var linearLocation: LinearLayout? = null
    private var flowLayout: FlowLayout? = null
    private var keywordLayoutGroup: View? = null
    private var resetTv: TextView? = null
    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    private var priceEtMin: EditText? = null
    private var priceEtMax: EditText? = null
    private var priceBarsLinearLayout: LinearLayout? = null
    private var areaUnitSelectionViewRev1: AreaUnitSelectionViewRev1? = null
    private var areaUnitSelectionView: AreaUnitSelectionView? = null
    private var recyclerBeds: RecyclerView? = null
    private var recyclerBaths: RecyclerView? = null
    open var tabRadioGroup: RadioGroup? = null
    private var priceMinTv: TextView? = null
    private var priceMaxTv: TextView? = null
    private var areaMinTv: TextView? = null
    private var areaMaxTv: TextView? = null
    private var truCheckConstraintGroup: View? = null
    private var furnishingStatusGroup: View? = null
    private var completionStatusGroup: View? = null
    private var agencyLayoutGroup: View? = null
    private var rentFrequencySection: ConstraintLayout? = null
    private var truCheckConstraint: ConstraintLayout? = null
    private var agencyLayout: ConstraintLayout? = null
    private var rentFrequencySectionGroup: View? = null
    private var etAgency: EditText? = null
    private var advanceFiltersLayout: ConstraintLayout? = null
    private var ivAgecnyArrow: ImageView? = null
    private var subCategoryTitle: TextView? = null
    private var dividerBeds: View? = null
    private var dividerBaths: View? = null
    private var recyclerAdvancedFilters: RecyclerView? = null
    private var closeCbsOnboardingView: View? = null
    private var tvCbsOnboardingTitle: TextView? = null
    private var tvCbsOnboardingInfo: TextView? = null
    private var cbsOnboardingNext: TextView? = null
    private var cbsOnboardingSkip: TextView? = null
    private var onboardingStep: Int = 0
    private var cbsOnboardingLayout: View? = null
    private var cbsOnboardingView: View? = null
    private var llCommuteLocationContainer: LinearLayout? = null
    private var commuteSwitch: SwitchCompat? = null
    private var llLocationContainer: LinearLayout? = null
    private var cbsOnboardingLocationAContainer: View? = null
    private var cbsOnboardingLocationBContainer: View? = null
    private var tvCommuteError: TextView? = null
    private var buyRentCommuteTitle: TextView? = null
    private var ccClearBtn: View? = null
    private var clearBtn: TextView? = null
    private var maxTravelTimeLayout: View? = null
    private var ivTravelTimeInfo: ImageView? = null
    private var sbTravelTime: SeekBar? = null
    private var tvTravelTimeTooltip: TextView? = null
    private var fbSliderTicks: FlexboxLayout? = null
    private var commuteCardLayout: View? = null
    private var clCommuteCard: ConstraintLayout? = null
    private var llCommuteLocationAParentContainer: LinearLayout? = null
    private var llCommuteLocationAContainer: LinearLayout? = null
    private var tvCommuteLocationATitle: TextView? = null
    private var ivRemoveCommuteLocationA: ImageView? = null
    private var llCommuteLocationBParentContainer: LinearLayout? = null
    private var llCommuteLocationBContainer: LinearLayout? = null
    private var tvCommuteLocationBTitle: TextView? = null
    private var ivRemoveCommuteLocationB: ImageView? = null
    private var smartShareCardLayout: View? = null
    private var tvSmartSharePropertyType: TextView? = null
    private var tvSmartSharePurpose: TextView? = null
    private var tvSmartShareLocation: TextView? = null
    private var tvSmartShareBeds: TextView? = null
    private var grpSmartShareBeds: Group? = null
    private var developerFirstGroup: View? = null
    private var developerFirstSwitch: SwitchCompat? = null
    private var clBathsFilter: ConstraintLayout? = null
    private var clBedsFilter: ConstraintLayout? = null

    // PROPERTY TYPE WIDGET
    private var recyclerPropertyTypeParent: RecyclerView? = null
    private var recyclerSubCategory: RecyclerView? = null
    private var recyclerPropertyType: RecyclerView? = null
    private var recyclerFurnishingStatus: RecyclerView? = null
    private var recyclerCompletionStatus: RecyclerView? = null
    /**
     * Looks up the sub-types of the given parent property type and pushes them to whichever
     * adapter this layout provides. Does nothing while the fragment is detached, because viewModel
     * and resources are only usable once it is added.
     */
    fun getPropertyTypeById(propTypeId: Int) {
        if (isAdded) {
            // The cast requires the view model to hand back a mutable list; any other list type
            // throws ClassCastException here.
            val propertyTypeSub = viewModel.getPropertyTypeByParentId(propTypeId) as MutableList<PropertyTypeInfo>
            // Filtering runs before either adapter call, so the adapters only ever receive the
            // list after the room type has been removed.
            if (resources.getBoolean(R.bool.delete_home_type)) {
                removePropertyTypeItem(roomId(), propertyTypeSub)
            }
            // Layouts with a sub-category recycler show sub-types there, but only when the parent
            // id resolves to a known type. Otherwise nothing is updated. Layouts without that
            // recycler fall back to the property type adapter.
            if (recyclerSubCategory != null) {
                if (viewModel.getPropertyTypeByTypeId(propTypeId) != null) {
                    setSubCategoryAdapter(propertyTypeSub)
                }
            } else {
                updatePropTypeAdapter(propertyTypeSub)
            }
        }
    }

    /**
     * Returns true only when the back press was consumed. That happens when commute-based search
     * is on and its onboarding overlay is showing; the overlay is then closed as if its cross was
     * tapped, at the current step. A null query model counts as not enabled.
     */
    fun handleBackPress(): Boolean {
        val propertySearchQueryModel = viewModel.getPropertySearchQueryModel()
        if (propertySearchQueryModel?.isCommuteBasedSearchEnabled == true && cbsOnboardingLayout?.isVisible == true) {
            closeCbsOnboarding("Cross", onboardingStep)
            return true
        }
        return false
    }

    /**
     * Returns false when the layout has no property type radio group. tabRadioGroup is reassigned
     * either way, so a later call on a layout without the group resets it to null.
     */
    open fun initPropertyTypeWidget() : Boolean {
        tabRadioGroup = view?.findViewById(R.id.property_type_rg_view)
        return tabRadioGroup?.let {
            initPropertyTypeRadioWidget(it)
            true
        } ?: false
    }

    /**
     * findViewById returns null for ids missing from the inflated layout. Every field here is
     * nullable so that layouts without a section simply leave its fields null.
     */
    protected open fun initViews(view: View) {
        view.apply {
            mainScroll = findViewById(R.id.main_scroll)
            ivAgecnyArrow = findViewById(R.id.iv_agency_arrow)
            recyclerPropertyTypeParent = findViewById(R.id.recycler_property_type_parent)
            recyclerSubCategory = findViewById(R.id.recycler_subcategory)
            recyclerPropertyType = findViewById(R.id.recycler_property_type)
            recyclerFurnishingStatus = findViewById(R.id.recycler_furnishing_status)
            recyclerCompletionStatus = findViewById(R.id.recycler_completion_status)
            recyclerAdvancedFilters = findViewById(R.id.recycler_advanced_filter)
            recyclerBeds = findViewById(R.id.recycler_beds)
            recyclerBaths = findViewById(R.id.recycler_baths)
            flowLayout = findViewById<FlowLayout>(R.id.flow_layout)
            linearLocation = findViewById<LinearLayout>(R.id.linear_location)
            rentFrequencySection = findViewById<ConstraintLayout>(R.id.rent_frequency_constraint)
            rentFrequencySectionGroup = findViewById<View>(R.id.rent_frequency_constraint_group)
            completionStatusGroup = findViewById<View>(R.id.completion_constraint_group)
            furnishingStatusGroup = findViewById<View>(R.id.furnishing_status_constraint_group)
            etAgency = findViewById(R.id.et_agency)
            resetTv = findViewById(R.id.reset_tv)
            areaUnitTitleTv = findViewById(R.id.area_range_value_tv)
            currencyUnitTitleTv = findViewById(R.id.price_range_value_tv)
            priceMinTv = findViewById(R.id.price_range_from)
            priceMaxTv = findViewById(R.id.price_range_to)
            areaMinTv = findViewById(R.id.area_range_from)
            areaMaxTv = findViewById(R.id.area_range_to)
            subCategoryTitle = findViewById(R.id.sub_property_type_title_tv)
            truCheckConstraint = findViewById(R.id.trucheck_constraint)
            truCheckConstraintGroup = findViewById(R.id.trucheck_constraint_group)
            agencyLayout = findViewById<ConstraintLayout>(R.id.agency_layout)
            agencyLayoutGroup = findViewById<View>(R.id.agency_layout_group)
            advanceFiltersLayout = findViewById<ConstraintLayout>(R.id.advanced_filter_constraint)
            advanceFiltersLayoutGroup = findViewById(R.id.advanced_filter_constraint_group)
            keywordLayoutGroup = findViewById<View>(R.id.keyword_layout_group)
            searchTv = findViewById(R.id.search_tv)
            dividerBaths = findViewById(R.id.divider_baths)
            dividerBeds = findViewById(R.id.divider_bedrooms)
            bedTitleTv = findViewById(R.id.bed_title_tv)
            bathTitleTv = findViewById(R.id.bath_title_tv)
            btnBack = findViewById(R.id.cancel_ib_tb)
            tvResetFilters = findViewById(R.id.tv_reset_filters)

            // The same ids (price_range_selector, area_range_selector) map to different widget
            // classes depending on the revision flag. The flag must match the inflated layout, or
            // the hard casts below throw ClassCastException. The fields of the branch not taken
            // stay null.
            if (viewModel.isFiltersRevision) {
                priceUnitSelectionViewV1 = findViewById<View>(R.id.price_range_selector) as RangeSlider
                priceEtMin = findViewById<View>(R.id.price_et_min) as EditText
                priceEtMax = findViewById<View>(R.id.price_et_max) as EditText
                priceToolTip = findViewById<View>(R.id.price_tooltip) as TextView
                priceBarsLinearLayout = findViewById<View>(R.id.ll_price_bars) as LinearLayout
                areaUnitSelectionViewRev1 =
                    findViewById<AreaUnitSelectionViewRev1>(R.id.area_range_selector)
            } else {
                priceUnitSelectionView =
                    findViewById<PriceUnitSelectionView>(R.id.price_range_selector)
                areaUnitSelectionView =
                    findViewById<AreaUnitSelectionView>(R.id.area_range_selector)
            }

            buyRentCommuteTitle = findViewById(R.id.buy_rent_commute_title)
            // Inside apply, this local view shadows the fragment's view property, so the lookup
            // below searches the inflated button, not the screen.
            val view =
                layoutInflater.inflate(R.layout.selected_location_clear_btn, null, false)
            ccClearBtn = view
            clearBtn = view?.findViewById(R.id.clear_text_selected_locations)

            cbsOnboardingLayout = findViewById(R.id.cbs_onboarding_layout)
            cbsOnboardingView = findViewById(R.id.cbs_onboarding_view)
            cbsOnboardingLocationAContainer = findViewById(R.id.cbs_location_a_container)
            cbsOnboardingLocationBContainer = findViewById(R.id.cbs_location_b_container)
            closeCbsOnboardingView = findViewById(R.id.iv_close_cbs_onboarding)
            tvCbsOnboardingTitle = findViewById(R.id.tv_cbs_onboarding_heading)
            tvCbsOnboardingInfo = findViewById(R.id.tv_cbs_onboarding_info)
            cbsOnboardingNext = findViewById(R.id.tv_cbs_onboarding_next)
            cbsOnboardingSkip = findViewById(R.id.tv_cbs_onboarding_skip)
            commuteSwitch = findViewById(R.id.commute_switch)
            llLocationContainer = findViewById(R.id.cl_location_container)
            llCommuteLocationContainer = findViewById(R.id.ll_commute_location_container)
            maxTravelTimeLayout = findViewById<View>(R.id.travel_time_constraint_group)
            ivTravelTimeInfo = findViewById(R.id.iv_travel_time_info)
            sbTravelTime = findViewById(R.id.sb_travel_time)
            fbSliderTicks = findViewById(R.id.fb_slider_ticks)
            tvTravelTimeTooltip = findViewById(R.id.tv_travel_time_tooltip)
            tvCommuteError = findViewById(R.id.tv_commute_error)
            threeDots = findViewById(R.id.dots_animation)

            commuteCardLayout = findViewById<View>(R.id.commute_card_group)
            clCommuteCard = findViewById<ConstraintLayout>(R.id.cl_filter_commute_card)
            llCommuteLocationAParentContainer =
                findViewById<LinearLayout>(R.id.ll_commute_location_a_parent)
            llCommuteLocationAContainer = findViewById<LinearLayout>(R.id.ll_commute_location_a)
            tvCommuteLocationATitle = findViewById(R.id.tv_commute_location_a)
            ivRemoveCommuteLocationA = findViewById(R.id.iv_remove_commute_location_a)
            llCommuteLocationBParentContainer =
                findViewById<LinearLayout>(R.id.ll_commute_location_b_parent)
            llCommuteLocationBContainer = findViewById<LinearLayout>(R.id.ll_commute_location_b)
            tvCommuteLocationBTitle = findViewById(R.id.tv_commute_location_b)
            ivRemoveCommuteLocationB = findViewById(R.id.iv_remove_commute_location_b)

            smartShareCardLayout = findViewById<View>(R.id.smart_share_card_group)
            tvSmartSharePropertyType = findViewById(R.id.tv_property_type)
            tvSmartSharePurpose = findViewById(R.id.tv_purpose)
            tvSmartShareLocation = findViewById(R.id.tv_property_location)
            tvSmartShareBeds = findViewById(R.id.tv_property_beds)
            grpSmartShareBeds = findViewById(R.id.smart_share_beds_group)

            developerFirstGroup = findViewById<View>(R.id.developer_first_constraint_group)
            developerFirstSwitch = findViewById(R.id.developer_first_switch)
            clBathsFilter = findViewById(R.id.group_baths)
            clBedsFilter = findViewById(R.id.group_bedrooms)
        }

    }


    /**
     * Forwards the call to the search result fragment held by the parent's child fragment manager.
     * It is a no-op when the parent is not a FilterSearchBaseFragment, when no fragment carries
     * the tag, or when the tagged fragment is of another type.
     */
    open fun loadInlineFilterLocations() {
        // The tag is the value of the STR_SEARCH_RESULT string resource, so it must equal the tag
        // used when that fragment was added.
        if (parentFragment is FilterSearchBaseFragment) {
            (if (parentFragment != null) (parentFragment as FilterSearchBaseFragment).childFragmentManager.findFragmentByTag(
                getString(R.string.STR_SEARCH_RESULT)
            ) else null)?.apply {
                if (this is SearchResultFragmentRevision1) {
                    (this as? SearchResultFragmentRevision1)?.loadInlineFilterLocations()
                }
            }
        }
    }

}
