package com.talrinia.browselisting.listing.ui.fragment

import android.graphics.Point
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AdvancedFilterSelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionViewRev1
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.FrequencySelectionView
import com.talrinia.browselisting.listing.ui.LocationSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Utils
import com.talrinia.locations.model.CommuteLocationEnum

open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(), ScrollToViewListener,
    OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var cbsOnboardingLayout: View? = null
    private var filterSearchInterface: FilterSearchInterface? = null
    private var cbsOnboardingNext: TextView? = null

    private var priceSelectionView: PriceSelectionView? = null
    private var areaSelectionView: AreaSelectionView? = null
    private var areaSelectionViewRev1: AreaSelectionViewRev1? = null
    private var advancedFilterSelectionView: AdvancedFilterSelectionView? = null

    private var locationSelectionView: LocationSelectionView? = null
    private var frequencySelectionView: FrequencySelectionView? = null
    /**
     * Holds one event value per filter; put replaces the earlier value, so only the latest choice
     * per filter is kept.
     */
    private val hashMapOfEvents = HashMap<FiltersNameEnum, String>()
    private var rentFrequencySectionGroup: View? = null
    /**
     * Onboarding steps count from 1.
     */
    private var onboardingStep = 1

    private fun intializeFrequencyAdapter() {
        frequencySelectionView?.intializeFrequencyAdapter(
            viewModel.isSelectionBold,
            viewModel.selectedFrequencyId,
            viewModel.frequencyList
        )
        frequencySelectionView?.setOnItemSelectedCallback {
            viewModel.propertySearchQueryModel?.frequency =
                (frequencySelectionView?.getFrequencySelectionAdapter()
                    ?.getSelectedItem() as KeyValueModel?)?.key
            // Fall back to the last frequency when none is selected
            if (viewModel.propertySearchQueryModel?.frequency == null) {
                // frequencyList must not be empty here, or last() throws; clicking the last item
                // keeps a frequency selected whenever the user clears the choice.
                frequencySelectionView?.getFrequencySelectionAdapter()?.clickAction(viewModel.frequencyList.last()?.id)
            }
            viewModel.propertySearchQueryModel?.frequency?.let { frequency ->
                hashMapOfEvents.put(FiltersNameEnum.RENTAL_FREQUENCY, frequency)
            }
            viewModel.updatePostPropertySearchQueryModelJob()

            (frequencySelectionView?.getFrequencySelectionAdapter()
                ?.getSelectedItem() as KeyValueModel?)?.let {
                // The price slider and price values are reset only when the view model reports
                // that the price range changed for the new frequency.
                if (viewModel.updatePriceRangeOnRentFrequencyChange()) {
                    setPriceSliderValue()
                    priceSelectionView?.resetPriceValues()
                }
            }
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }

    private fun onCloseClicked(view: View?) {

        Utils.hideSoftKeyboard(activity)
        // Closing is routed by host: a SmartShareActivity goes through the interface, a
        // FilterSearchActivity closes directly, and anything else goes to the parent fragment.
        when (activity) {
            is SmartShareActivity -> {
                filterSearchInterface?.handleClose()
            }
            is FilterSearchActivity -> {
                (activity as FilterSearchActivity).onClose(view)
            }
            else -> {
                (parentFragment as? FilterSearchBaseFragment)?.onClose(view)
            }
        }
    }

    // CBS Onboarding: Cross button dismisses the card
    private fun onCbsCrossClicked(view: View?) {
        // Logs the dismissal with the step the user was on before the card is hidden.
        closeCbsOnboarding("Cross", onboardingStep)
        cbsOnboardingLayout?.visibility = View.GONE
    }

    // CBS Onboarding: Next button advances to next step
    private fun onCbsNextClicked(view: View?) {
        // Log the Next button's text with the current step
        viewModel.logCbsFilterOnboardingClickEvent(cbsOnboardingNext?.text.toString(), onboardingStep)
        // The click is logged with the step being left, and only then is the step advanced so
        // showCbsOnboarding renders the following one.
        onboardingStep++
        showCbsOnboarding()
    }

    /**
     * Clears the text of the location card that matches the given commute location.
     */
    fun removeCommuteLocation(cle: CommuteLocationEnum) {
        if (cle === CommuteLocationEnum.A) {
            locationSelectionView?.setTextForLocA("", false)
        } else if (cle === CommuteLocationEnum.B) {
            locationSelectionView?.setTextForLocB("", false)
        }
    }

    private fun removePropertyTypeItem(
        i: Int,
        list: MutableList<PropertyTypeInfo>?
    ) {
        // Removes only the first item with this typeId; further duplicates stay, and a null list
        // does nothing.
        list?.firstOrNull { it.typeId == i }?.let {
            list.remove(it)
        }
    }


    private fun rentFrequencyVisibility() {
        val propertySearchQueryModel = viewModel.propertySearchQueryModel
        // The frequency section is shown only when the resource flag is set and the purpose is
        // rent; every other case hides it.
        if (resources.getBoolean(R.bool.is_frequency_required)) {
            if (propertySearchQueryModel?.purpose?.slug == PurposeEnum.to_rent.slug) {
                rentFrequencySectionGroup?.visibility = View.VISIBLE
            } else { //NOTE: Hide Rent frequency when purpose is not rent
                rentFrequencySectionGroup?.visibility = View.GONE
            }
        } else {
            rentFrequencySectionGroup?.visibility = View.GONE
        }
    }


    private fun resetAds() {
        if (parentFragment is FilterSearchBaseFragment) {
            // The results fragment is looked up by tag in the parent's child manager, so this does
            // nothing unless the parent is a FilterSearchBaseFragment.
            parentFragment?.childFragmentManager?.findFragmentByTag(getString(R.string.STR_SEARCH_RESULT))?.let {
                (it as? SearchResultFragmentRevision1)?.reinitiateAdsVariables()
            }
        }
    }

    private fun resetAreaUnitValues() {
        viewModel.propertySearchQueryModel?.let {
            // The model is cleared before the view is reset, so the aggregate fetch and query
            // update below both see the emptied range.
            it.areaMin = "0"
            it.areaMax = "0"
        }
        // Reset the area view that matches the filters revision
        if (viewModel.isFiltersRevision) {
            areaSelectionViewRev1?.resetAreaRangeValues()
        } else {
            areaSelectionView?.resetAreaRangeValues()
        }

        viewModel.fetchPriceAggregateAlgolia(context)

        viewModel.updatePostPropertySearchQueryModelJob()
    }


    private fun scrollToView(view: ScrollView, targetView: View?) {
        val p = Point()
        if (targetView != null) {
            getDeepChildOffset(view, targetView.getParent(), targetView, p)
        }
        // The 300px offset leaves room above the target; a child at y=1200 scrolls to 900. With a
        // null target the point stays at (0,0) and the ScrollView clamps -300 to the top.
        view.smoothScrollTo(0, p.y - 300)
    }


    private fun setAdvancedFilterAdapter(list: List<AdvancedFilterEnum>) {

        advancedFilterSelectionView?.setAdvancedFilterAdapter(
            list, viewModel.propertySearchQueryModel, viewModel.isSelectionBold,
            viewModel.preferenceHandler
        )

        advancedFilterSelectionView?.setOnItemSelectedCallback { boolean: Boolean, pos: Int ->
            if (boolean) {
                viewModel.setAdvancedFilter(list[pos].key)
                // After a selection the event is recorded only when the advanced filter is
                // non-empty, while the deselect branch always records it.
                if (viewModel.propertySearchQueryModel?.advancedFilter.isNullOrEmpty().not()){
                    hashMapOfEvents.put(
                        FiltersNameEnum.ADVANCED_FILTERS,
                        viewModel.getAdvancedFilterEvent(viewModel.propertySearchQueryModel!!.advancedFilter)
                    )
                }
            } else {
                viewModel.setAdvancedFilter("")
                viewModel.propertySearchQueryModel?.let {
                    hashMapOfEvents.put(
                        FiltersNameEnum.ADVANCED_FILTERS,
                        viewModel.getAdvancedFilterEvent(it.advancedFilter)
                    )
                }
                advancedFilterSelectionView?.getAdvancedFilterAdapter()?.notifyDataSetChanged()
            }
            viewModel.fetchPriceAggregateAlgolia(context)
        }
    }

    private fun setAreaSliderRev1Value() {
        areaSelectionViewRev1?.setAreaRange(viewModel.propertySearchQueryModel, viewModel.areaRepository)
        areaSelectionViewRev1?.setScrollToViewListener(this)
        areaSelectionViewRev1?.setInteractionListenerValue(this)
        (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
    }

}
