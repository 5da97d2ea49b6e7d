package com.talrinia.browselisting.listing.ui.fragment

import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.CommuteBasedSearchOnboarding
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AdvancedFilterSelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionView
import com.talrinia.browselisting.listing.ui.AreaSelectionViewRev1
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.BathsSelectionView
import com.talrinia.browselisting.listing.ui.BedsSelectionView
import com.talrinia.browselisting.listing.ui.CompletionStatusSelectionView
import com.talrinia.browselisting.listing.ui.FrequencySelectionView
import com.talrinia.browselisting.listing.ui.FurnishingStatusSelectionView
import com.talrinia.browselisting.listing.ui.LocationSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.PropertyTypeSelectionView
import com.talrinia.browselisting.listing.ui.PurposeSelectionView
import com.talrinia.browselisting.listing.ui.TruCheckSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.StringUtils

/**
 * Keeps the filter views in step with the view model's search query, and runs a two-step
 * onboarding overlay over the commute location containers.
 */
class FilterFragmentRevision1<VM : SearchResultsViewModelBase> :
    BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener,
    OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var mainScroll: ScrollView? = null

    private var purposeSelectionView: PurposeSelectionView? = null
    private var truCheckSelectionView: TruCheckSelectionView? = null
    private var propertyTypeSelectionView: PropertyTypeSelectionView? = null
    private var locationSelectionView: LocationSelectionView? = null
    private var priceSelectionViewRev1: PriceSelectionViewRev1? = null
    private var priceSelectionView: PriceSelectionView? = null
    private var bedsSelectionView: BedsSelectionView? = null
    private var bathsSelectionView: BathsSelectionView? = null
    private var areaSelectionView: AreaSelectionView? = null
    private var areaSelectionViewRev1: AreaSelectionViewRev1? = null
    private var frequencySelectionView: FrequencySelectionView? = null
    private var furnishingStatusSelectionView: FurnishingStatusSelectionView? = null
    private var completionStatusSelectionView: CompletionStatusSelectionView? = null
    private var advancedFilterSelectionView: AdvancedFilterSelectionView? = null

    private var cbsOnboardingLayout: android.view.View? = null
    private var cbsOnboardingView: android.view.View? = null
    private var cbsOnboardingLocationAContainer: android.view.View? = null
    private var cbsOnboardingLocationBContainer: android.view.View? = null
    private var cbsOnboardingNext: TextView? = null
    private var cbsOnboardingSkip: TextView? = null
    private var tvCbsOnboardingTitle: TextView? = null
    private var tvCbsOnboardingInfo: TextView? = null
    /**
     * Starts at 1, so the first showCbsOnboarding call shows the location A step.
     */
    private var onboardingStep: Int = 1

    /**
     * Subtracted from screen y values when placing the overlay. While it is 0, the raw screen y is
     * used.
     */
    private var statusBarSize = 0

    /**
     * Step 1 shows the location A highlight, step 2 location B; any other step hides the overlay.
     */
    private fun showCbsOnboarding() {
        when (onboardingStep) {
            1 -> {
                updateOnboardingInfo(CommuteBasedSearchOnboarding.FILTER_ONBOARDING_A)
                // The position is read inside the posted block, so it reflects layout when the
                // block runs, not at call time. Step 1 waits 1000 ms, step 2 only until the next
                // message.
                locationSelectionView?.postDelayed({
                    val locationArray = IntArray(2)
                    locationSelectionView?.llCommuteLocationAContainer
                        ?.getLocationOnScreen(locationArray)

                    cbsOnboardingLayout?.visibility = android.view.View.VISIBLE
                    cbsOnboardingLocationAContainer?.visibility = android.view.View.VISIBLE
                    cbsOnboardingLocationBContainer?.visibility = android.view.View.GONE

                    // The top padding puts the overlay content level with the container. For
                    // example, a screen y of 600 with statusBarSize 72 gives 528.
                    cbsOnboardingView?.setPaddingRelative(0, locationArray[1] - statusBarSize, 0, 0)
                }, 1000)
            }
            2 -> {
                updateOnboardingInfo(CommuteBasedSearchOnboarding.FILTER_ONBOARDING_B)
                locationSelectionView?.post {
                    val locationArray = IntArray(2)
                    locationSelectionView?.llCommuteLocationBContainer
                        ?.getLocationOnScreen(locationArray)

                    cbsOnboardingLayout?.visibility = android.view.View.VISIBLE
                    cbsOnboardingLocationAContainer?.visibility = android.view.View.GONE
                    cbsOnboardingLocationBContainer?.visibility = android.view.View.VISIBLE

                    cbsOnboardingView?.setPaddingRelative(0, locationArray[1] - statusBarSize, 0, 0)
                }
            }
            else -> {
                cbsOnboardingLayout?.visibility = android.view.View.GONE
            }
        }
    }

    private fun updateOnboardingInfo(onboarding: CommuteBasedSearchOnboarding) {
        tvCbsOnboardingTitle?.text = getString(onboarding.titleResId)
        tvCbsOnboardingInfo?.text = getString(onboarding.infoResId)

        // -1 marks a step with no positive button, so the button is hidden rather than given text.
        if (onboarding.positiveButtonResId != -1) {
            cbsOnboardingNext?.visibility = android.view.View.VISIBLE
            cbsOnboardingNext?.text = getString(onboarding.positiveButtonResId)
        } else {
            cbsOnboardingNext?.visibility = android.view.View.GONE
        }

        // -1 marks a step with no negative button.
        if (onboarding.negativeButtonResId != -1) {
            cbsOnboardingSkip?.visibility = android.view.View.VISIBLE
            cbsOnboardingSkip?.text = getString(onboarding.negativeButtonResId)
        } else {
            cbsOnboardingSkip?.visibility = android.view.View.GONE
        }
    }

    private fun updatePropTypeAdapter(list: List<PropertyTypeInfo>) {
        // Passes the property type's typeId, not a list index, with -1 when the query model or its
        // type is null.
        var selectedPosition =
            viewModel.getPropertySearchQueryModel()?.getPropertyType()?.typeId ?: -1

        propertyTypeSelectionView?.setPropertyTypeData(selectedPosition, list)
    }

    internal fun updateUiWithSearchQueryModel(updatedSearchQueryModel: PropertySearchQueryModel?) {
        updatedSearchQueryModel?.let {
            purposeSelectionView?.setPurposeRadioGroup(it)
            truCheckSelectionView?.setTruCheckToggleState(it.isTrucheckEnabled())
            //update property type
            propertyTypeSelectionView?.updateUiWithSearchQueryModel(
                it,
                viewModel.propertyTypeManager
            )
            //update rental frequency

            frequencySelectionView?.selectedFrequency(
                viewModel.selectedFrequencyId,
                viewModel.getFrequencyList()
            )

            //update price
            val minPriceValue: String
            val maxPriceValue: String

            // A minimum of exactly 0 shows the min-price label instead of a formatted number.
            if (it.getPriceMin() != null && it.getPriceMin() == 0L) {
                minPriceValue = getString(R.string.STR_MIN_PRICE)
            } else {
                minPriceValue = StringUtils.getDelimeterString(
                    it.getPriceMin().toString()
                )
            }

            // A maximum of exactly 0 shows the max-price label.
            if (it.getPriceMax() != null && it.getPriceMax() == 0L) {
                maxPriceValue = getString(R.string.STR_MAX_PRICE)
            } else {
                maxPriceValue = StringUtils.getDelimeterString(
                    it.getPriceMax().toString()
                )
            }

            // The revision price view gets the edit-text values only when the revision flag is on.
            // priceSelectionView is updated whenever it exists.
            if (viewModel.isFiltersRevision) {
                priceSelectionViewRev1?.setPriceEditTextValues(
                    minPriceValue,
                    maxPriceValue
                )
            }

            priceSelectionView?.setPriceRange(
                viewModel.propertySearchQueryModel,
                viewModel.currencyRepository,
                viewModel.getPropertySearchQueryModel()?.getCurrencyInfo()
                    ?: viewModel.currencyRepository.getSelectedCurrencyUnit()
            )

            //update beds
            bedsSelectionView?.setBedsData(
                viewModel.convertNewValueToIds(
                    it.getBeds(),
                    viewModel.getBedList()
                ), viewModel.getBedList()
            )

            //update baths
            bathsSelectionView
                ?.setBathsData(
                    viewModel.convertNewValueToIds(
                        it.getBaths(),
                        viewModel.getBathList()
                    ),
                    viewModel.getBathList()
                )

            //update area
            if (viewModel.isFiltersRevision) {
                // The revision flag picks which area view is updated, never both.
                areaSelectionViewRev1
                    ?.setAreaRange(
                        viewModel.propertySearchQueryModel,
                        viewModel.areaRepository
                    )
            } else {
                areaSelectionView
                    ?.setAreaRange(
                        viewModel.propertySearchQueryModel,
                        viewModel.areaRepository
                    )
            }

            // This writes the ANY key into the passed model itself, so later reads of this model
            // see a frequency.
            if (it.getFrequency().isNullOrEmpty()) {
                it.setFrequency(RentalFrequencyEnum.ANY.key)
            }

            // Repeated after the frequency default is set. The earlier call ran before it.
            frequencySelectionView?.selectedFrequency(
                viewModel.selectedFrequencyId,
                viewModel.getFrequencyList()
            )

            //update furnished/not furnished
            var currentPosition = -1
            // The last matching index wins. -1 is sent when nothing matches.
            viewModel.getFurnishingStatusList().withIndex().forEach { (index, item) ->

                if (item.getFurnishingStatus() == it.getFurnishingStatus()) {
                    currentPosition = index
                }
            }
            furnishingStatusSelectionView?.selectedPositionFurnishing(currentPosition)

            //update completion status

            var completionStatusPosition = -1

            // Same rule as furnishing: the last match wins, else -1.
            viewModel.getCompletionStatusList().withIndex().forEach { (index, item) ->
                if (item.getValue() == it.getCompletionStatus()) {
                    completionStatusPosition = index
                }
            }
            completionStatusSelectionView?.selectedPositionCompletion(completionStatusPosition)


            //update advanced filter
            var advancedFilterPosition = -1
            val currentValue = it.getAdvancedFilter()

            // Matches on the item key. -1 is sent when the model's value is absent from the list.
            viewModel.getAdvancedFiltersList().withIndex().forEach { (index, item) ->
                if (item.getKey() == currentValue) {
                    advancedFilterPosition = index
                }
            }
            advancedFilterSelectionView
                ?.selectedPositionAdvancedFilter(advancedFilterPosition)

            //Initialize the Selected Keyword
            if (viewModel.getPropertySearchQueryModel()?.getKeywords().isNullOrEmpty().not())
                initKeywordLayoutRevision1(
                    viewModel.getPropertySearchQueryModel()?.getKeywords() ?: emptyList()
                )

            //Agency Flow Layout
            addChildViewsToAgencyFlowLayout()

        }
    }

    override fun ScrollToView(view: android.view.View?) {
        // Returns without scrolling when there is no main scroll view or no target.
        val scrollView = getMainScroll() ?: return
        val target = view ?: return
        scrollToView(scrollView, target)
    }

}
