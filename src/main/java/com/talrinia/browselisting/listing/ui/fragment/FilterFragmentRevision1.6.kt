package com.talrinia.browselisting.listing.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.CompletionStatusSelectionView
import com.talrinia.browselisting.listing.ui.FrequencySelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionView
import com.talrinia.browselisting.listing.ui.PriceSelectionViewRev1
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.PurposeSelectionView
import com.talrinia.browselisting.listing.ui.TruCheckSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.Configuration
import java.util.HashMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// This file shows one part of the filter fragment class: the trucheck switch, the purpose
// and observer setup, and the CBS onboarding check. The members it uses that are declared
// in the other parts of the class are:
//   private fun rentFrequencyVisibility()
//   private fun completionStatusVisibility()
//   fun loadInlineFilterLocations()
//   fun setPriceSliderValue()
//   fun getHashMapOfEvents(): HashMap<FiltersNameEnum, String>
//   fun setPriceSliderAndAreaTiles()
open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var truCheckSelectionView: TruCheckSelectionView? = null

    internal var priceSelectionViewRev1: PriceSelectionViewRev1? = null

    private var purposeSelectionView: PurposeSelectionView? = null

    private var priceSelectionView: PriceSelectionView? = null

    private var frequencySelectionView: FrequencySelectionView? = null

    private var completionStatusSelectionView: CompletionStatusSelectionView? = null

    private var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()

    private fun setTrucheckSwitch() {
        val propertySearchQueryModel: PropertySearchQueryModel? = viewModel.getPropertySearchQueryModel()
        if (resources.getBoolean(R.bool.is_trucheck_filter_enabled) && propertySearchQueryModel != null) {
            // Visible only when the sort is neither popularity nor trucheck
            truCheckSelectionView?.handleTruCheckVisibility(
                !(propertySearchQueryModel.getSort()
                    .equals(Configuration.POPULARITY, ignoreCase = true) || propertySearchQueryModel.getSort()
                    .equals(Configuration.TRUCHECK_SORT, ignoreCase = true))
            )
            // Records the current sort as the last selected one before setSort overwrites it with
            // TRUCHECK_SORT or POPULARITY.
            truCheckSelectionView?.setCheckedIdCallBack { isChecked ->
                val searchQueryModel = viewModel.getPropertySearchQueryModel()
                viewModel.getPreferenceHandler()
                    .setLastSelectedSort(searchQueryModel?.getSort())
                searchQueryModel?.setTrucheckEnabled(isChecked)
                searchQueryModel?.setSort(if (isChecked) Configuration.TRUCHECK_SORT else Configuration.POPULARITY)
                getHashMapOfEvents()[FiltersNameEnum.TRUCHECK_ENABLED] = if (isChecked) "true" else "false"
                // Reassigned after the in-place edits so that observers receive the changed model.
                viewModel.propertySearchQueryModel.value = searchQueryModel
            }
            truCheckSelectionView?.setTruCheckSwitchListener(viewModel.getPropertySearchQueryModel())
        } else {
            // Takes the same value the branch above passes for a sort other than popularity or
            // trucheck.
            truCheckSelectionView?.handleTruCheckVisibility(true)
        }
    }

    private fun setupObservers() {
        // Observers are registered only in the filters revision.
        if (viewModel.isFiltersRevision) {
            viewModel.getPriceBarsLiveData().observe(viewLifecycleOwner) { priceBars ->
                priceSelectionViewRev1?.updatePriceBars(priceBars)
            }
            // Collection stops while the view is below STARTED and restarts after. collectLatest
            // cancels an unfinished run when a new state arrives; the emitted value is ignored and
            // the slider is re-read.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getFilterPriceState()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collectLatest {
                        setPriceSliderValue()
                    }
            }
        }
    }

    private fun setupPurposeUI() {
        val searchQueryModel = viewModel.getPropertySearchQueryModel()
        purposeSelectionView?.setHandleCompletionStatusFrequencyVisibility {
            rentFrequencyVisibility()
            completionStatusVisibility()
            // Visibility is refreshed on every call; the purpose is saved and logged only when the
            // flag is true.
            if (it) {
                viewModel.saveUserSelectedPurpose()
                // Reads the model fetched when setupPurposeUI ran, not a fresh one from the view
                // model.
                searchQueryModel?.purpose?.let {
                    getHashMapOfEvents()[FiltersNameEnum.PURPOSE_FILTER] = it.gaName
                }
            }
        }
        // Only "buy" and "offplan" are matched; any other id is handled as rent.
        purposeSelectionView?.setCheckedIdCallBack { checkedID: String, checkedRadioButton: RadioButton ->
            if (checkedID == "buy") {
                // Keeps an existing completion status and falls back to ALL only when it is null
                // or empty.
                if (viewModel.getPropertySearchQueryModel()?.completionStatus.isNullOrEmpty()) {
                    viewModel.getPropertySearchQueryModel()?.completionStatus = CompletionStatusEnum.ALL.value
                }
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.for_sale.value
                if (viewModel.updateAreaValues()) {
                    setPriceSliderAndAreaTiles()
                }
                // isPressed is true only for a user tap, so fetching prices, posting the query and
                // logging happen on taps and not when the button is checked from code.
                if (checkedRadioButton.isPressed) {
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                    loadInlineFilterLocations()
                    viewModel.logClickFilterEvent(PurposeEnum.for_sale.value)
                }
                completionStatusSelectionView?.setCompletionStatusData(viewModel.getCompletionStatusList())
                if (viewModel.resetPriceOnPurposeChange()) {
                    setPriceSliderValue()
                    priceSelectionView?.resetPriceValues()
                }
            } else if (checkedID == "offplan") {
                // Off-plan is still a sale, but completion status is always forced to OFF_PLAN.
                viewModel.getPropertySearchQueryModel()?.completionStatus = CompletionStatusEnum.OFF_PLAN.value
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.for_sale.value
                if (viewModel.updateAreaValues()) {
                    setPriceSliderAndAreaTiles()
                }
                if (checkedRadioButton.isPressed) {
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                    loadInlineFilterLocations()
                    viewModel.logClickFilterEvent(PurposeEnum.for_sale.value)
                }
                completionStatusSelectionView?.setCompletionStatusData(viewModel.getCompletionStatusList())
                if (viewModel.resetPriceOnPurposeChange()) {
                    setPriceSliderValue()
                    priceSelectionView?.resetPriceValues()
                }
            } else {
                // Rent clears completion status and resets frequency to the default further down.
                viewModel.getPropertySearchQueryModel()?.completionStatus = null
                viewModel.getPropertySearchQueryModel()?.purpose = PurposeEnum.to_rent.value
                if (viewModel.updateAreaValues()) {
                    setPriceSliderAndAreaTiles()
                }
                if (checkedRadioButton.isPressed) {
                    viewModel.fetchPriceAggregateAlgolia(context)
                    viewModel.updatePostPropertySearchQueryModelJob()
                    loadInlineFilterLocations()
                    viewModel.logClickFilterEvent(PurposeEnum.to_rent.value)
                }
                // Any frequency chosen before is replaced with the default on every switch to
                // rent.
                viewModel.getPropertySearchQueryModel()?.frequency = Configuration.defaultRentalFrequency
                frequencySelectionView?.selectedFrequency(viewModel.getSelectedFrequencyId(), viewModel.getFrequencyList())
                if (viewModel.resetPriceOnPurposeChange()) {
                    setPriceSliderValue()
                    priceSelectionView?.resetPriceValues()
                }
            }
        }
        // Runs after both callbacks are set, so any callback it triggers is already in place.
        purposeSelectionView?.setUIForPurpose(searchQueryModel, viewModel.isSelectionBold)
    }

    /**
     * Uses the same string resource as both the preferences file name and the key. Requires an
     * attached activity, since prefs!! throws when activity is null. The first call finds no key,
     * stores false and returns true; later calls return the stored value, so onboarding shows once
     * unless something else writes true.
     */
    private fun shouldShowCbsOnboarding(): Boolean {
        val prefs: SharedPreferences? = activity?.getSharedPreferences(
            resources.getString(R.string.string_filter_onboarding_cbs), Context.MODE_PRIVATE)
        val cbsOnboardingKey = resources.getString(R.string.string_filter_onboarding_cbs)
        return if (prefs!!.contains(cbsOnboardingKey)) {
            prefs.getBoolean(cbsOnboardingKey, true)
        } else {
            // Stores false so the next call returns false.
            prefs.edit()?.putBoolean(cbsOnboardingKey, false)?.apply()
            true
        }
    }

}
