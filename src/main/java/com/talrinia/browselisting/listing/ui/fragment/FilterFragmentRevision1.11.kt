package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AdvancedFilterSelectionView
import com.talrinia.browselisting.listing.ui.AgencySelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionViewRev1
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.BathsSelectionView
import com.talrinia.browselisting.listing.ui.BedsSelectionView
import com.talrinia.browselisting.listing.ui.CommuteTravelTimeSelectionView
import com.talrinia.browselisting.listing.ui.CompletionStatusSelectionView
import com.talrinia.browselisting.listing.ui.FurnishingStatusSelectionView
import com.talrinia.browselisting.listing.ui.KeywordsSelectionView
import com.talrinia.browselisting.listing.ui.LocationSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.PropertyTypeSelectionView
import com.talrinia.browselisting.listing.ui.PurposeSelectionView
import com.talrinia.browselisting.listing.ui.TruCheckSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.util.Configuration

/**
 * Filter screen fragment. It drives either the older price and area sliders or the Rev1 views,
 * depending on viewModel.isFiltersRevision.
 */
open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var priceSelectionView: PriceSelectionView? = null
    internal var priceSelectionViewRev1: PriceSelectionViewRev1? = null
    private var areaSelectionView: AreaSelectionView? = null
    private var areaSelectionViewRev1: AreaSelectionViewRev1? = null
    private var propertyTypeSelectionView: PropertyTypeSelectionView? = null
    private var bedsSelectionView: BedsSelectionView? = null
    private var bathsSelectionView: BathsSelectionView? = null
    private var purposeSelectionView: PurposeSelectionView? = null
    private var advancedFilterSelectionView: AdvancedFilterSelectionView? = null
    private var furnishingStatusSelectionView: FurnishingStatusSelectionView? = null
    private var completionStatusSelectionView: CompletionStatusSelectionView? = null
    private var locationSelectionView: LocationSelectionView? = null
    private var keywordSelectionView: KeywordsSelectionView? = null

    private var commuteTravelTimeSelectionView: CommuteTravelTimeSelectionView? = null
    private var truCheckSelectionView: TruCheckSelectionView? = null
    private var agencySelectionView: AgencySelectionView? = null


    fun openLocationActivity(view: View?) {
        // The location activity opens only when this fragment is hosted inside a
        // FilterSearchBaseFragment. onLocationOpen runs in either case.
        if (parentFragment != null && parentFragment is FilterSearchBaseFragment<*>) {
               openLocationActivity()
        }

        onLocationOpen()

    }

    /* Reset all the Filters */
    open fun resetValues(view: View?) {
        // Click feedback that fades the tapped view from full opacity to 0.8.
        val clickAnimation = AlphaAnimation(1f, 0.8f)
        view?.startAnimation(clickAnimation)
        // Scrolls back to the top so the reset filters are shown from the start.
        getMainScroll()?.scrollTo(0, 0)
        // Assigns new empty lists rather than clearing the existing ones, so the old list objects
        // stay unchanged.
        viewModel.propertySearchQueryModel.getValue()?.apply {
            locationList = arrayListOf()
            excludedLocationsList = arrayListOf()
            keywords = arrayListOf()

        }
        locationSelectionView?.removeAllItems()
        locationSelectionView?.handleRecyclerViewVisibility(false)
        agencySelectionView?.removeAllItems()
        agencySelectionView?.hideAgencyRecyclerView()
        // In the smart share flow the agency list in the query model is kept, even though the
        // agency views are emptied.
        if (!viewModel.isSmartShareFlow) {
            viewModel.getPropertySearchQueryModel()?.agencyList?.clear()
        }

        // Rebuilds the location and agency flow layouts after their items were removed above.
        addChildViewsFlowLayout()
        addChildViewsToAgencyFlowLayout()
        purposeSelectionView?.resetToDefaultValues(viewModel.getPropertySearchQueryModel())
        val defaultParentTypeId = viewModel.getDefaultParentPropertyTypeId(requireContext())
        viewModel.getPropertySearchQueryModel()?.typeParentId = defaultParentTypeId
        // The parent type radio button follows the default parent type: residential when the ids
        // match, otherwise commercial.
        if (defaultParentTypeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
            resetParentPropertyType(R.id.residential_rb)
        } else {
            resetParentPropertyType(R.id.commercial_rb)
        }
        propertyTypeSelectionView?.clearPropertyTypeSelection()
        bedsSelectionView?.clearBedsSelection()
        bathsSelectionView?.clearBathsSelection()
        advancedFilterSelectionView?.clearAdvancedFilters()
        furnishingStatusSelectionView?.clearFurnishingStatus()
        completionStatusSelectionView?.clearCompletionStatus()

        // In revision mode only the Rev1 area view is reset here; the Rev1 price view is reset
        // further down, after the model's price fields are zeroed.
        if (!viewModel.isFiltersRevision) {
            setPriceSliderValue()
            priceSelectionView?.resetPriceValues()
            setAreaSliderValue()
            areaSelectionView?.resetAreaRangeValues()
        } else {
            setAreaSliderRev1Value()
            areaSelectionViewRev1?.resetAreaRangeValues()
        }
        viewModel.getPropertySearchQueryModel()?.agencyTier = null
        viewModel.getPropertySearchQueryModel()?.productTier = null
        loadInlineFilterLocations()
        intializeFrequencyAdapter()
        viewModel.preferenceHandler.setLastSelectedSort(Configuration.POPULARITY)

        // These query model fields are reset after the views, just before the commute and keyword
        // views are cleared.
        viewModel.propertySearchQueryModel.getValue()?.apply {
            sort = Configuration.POPULARITY
            isTrucheckEnabled = false
            truCheckSelectionView?.setTruCheckToggleState(false)
            isVideoAdsEnabled = false
            isVerifiedEnabled = false
            isVerifiedEnabled = false
            areaMax = 0.0
            areaMin = 0.0
            priceMax = 0L
            priceMin = 0L
            advancedFilter = ""
            furnishingStatus = ""
            completionStatus = ""

        }

        viewModel.resetCommuteData()
        locationSelectionView?.setTextForLocA("", false)
        locationSelectionView?.setTextForLocB("", false)
        commuteTravelTimeSelectionView?.setTravelTimeSeekBarProgess()
        keywordSelectionView?.removeAllItems()
        keywordSelectionView?.updateKeywordsLayoutVisibility()

        // Runs after the query model's priceMin and priceMax were set to 0 above, so both selected
        // values come out as 0f. adjustedMax is used for the upper selection only when the query
        // model is null.
        if (viewModel.isFiltersRevision) {
            priceSelectionViewRev1?.resetPriceEditTextV1()
            // the lower bound of the range keeps its default value
            priceSelectionViewRev1?.updatePriceSelectionV1(
                maxValue = viewModel.filterPriceState.value.adjustedMax,
                minSelectedValue = viewModel.getPropertySearchQueryModel()?.priceMin?.toFloat() ?: 0f,
                maxSelectedValue = viewModel.getPropertySearchQueryModel()?.priceMax?.toFloat()
                    ?: viewModel.filterPriceState.value.adjustedMax,
                filterPriceModel = viewModel.filterPriceState.value
            )


            // The price bounds are fetched again after the reset, and only in revision mode.
            viewModel.fetchPriceAggregateAlgolia(context)
        }

        // Posts the query model once every field above has been reset. Moving this earlier would
        // post a partly reset model.
        viewModel.updatePostPropertySearchQueryModelJob()
        resetAds()
        onResetFilters()
        onResetClickFilters()

        Toast.makeText(context, getString(R.string.STR_FIELDS_RESET), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * method to set bed and bath visibility based on property type
     * @param showVisibility whether to show or hide
     * **/
    open fun setBedsAndBathVisibility(showVisibility: Boolean) {
        // Both views get the scroll view's first child, which holds the filter sections.
        val childelement = getMainScroll()?.getChildAt(0)
        bedsSelectionView?.setBedsVisibility(childelement, showVisibility)
        bathsSelectionView?.setBathsVisibility(childelement, showVisibility)
        // When beds and baths are hidden, their selections are cleared as well.
        if (!showVisibility) {
            clearBedsAndBathsSelection()
        }
        hideBedBathOnParentType()
    }

    open fun setPriceSliderValue() {
        // No-op in revision mode, where the Rev1 price view is used instead.
        if (viewModel.isFiltersRevision) {
            return
        }
        // Currency comes from the query model's currencyInfo, falling back to the repository's
        // selected unit when that is null.
        priceSelectionView?.setPriceRange(
            viewModel.propertySearchQueryModel,
            viewModel.currencyRepository,
            viewModel.getPropertySearchQueryModel()?.currencyInfo
                ?: viewModel.getCurrencyRepository().getSelectedCurrencyUnit()
        )
        priceSelectionView?.setScrollToViewListener(this)
        priceSelectionView?.setInteractionListener(this)
    }

    /**
     * Attaches the slider, text and focus listeners of the older price view to the query model.
     */
    fun setPriceViews() {
        priceSelectionView?.setPriceSliderRangeEnum(
            viewModel.getPropertySearchQueryModel(),
            viewModel.getPropertySearchQueryModel()?.currencyInfo
                ?: viewModel.getCurrencyRepository().getSelectedCurrencyUnit()
        )

        priceSelectionView?.setCustomRangeSeekbarListenerPost(
            viewModel.propertySearchQueryModel
        )
        priceSelectionView?.setCustomRangeSeekbarListenerRealTime(
            viewModel.propertySearchQueryModel
        )
        priceSelectionView?.addMinEditTextChangeListener(
            viewModel.propertySearchQueryModel,
            viewModel.getPropertySearchQueryModel()?.currencyInfo
                ?: viewModel.getCurrencyRepository().getSelectedCurrencyUnit(),
            viewModel.currencyRepository
        )
        priceSelectionView?.addMaxEditTextChangeListener(
            viewModel.propertySearchQueryModel,
            viewModel.getPropertySearchQueryModel()?.currencyInfo
                ?: viewModel.getCurrencyRepository().getSelectedCurrencyUnit(),
            viewModel.currencyRepository
        )
        priceSelectionView?.setFocusChangedListenerOnMinMaxEditText(
            viewModel.propertySearchQueryModel
        )
    }
}
