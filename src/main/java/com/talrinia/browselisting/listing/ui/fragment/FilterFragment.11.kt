package com.talrinia.browselisting.listing.ui.fragment

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.CommuteBasedSearchOnboarding
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.PurposeModel
import com.talrinia.common.util.Configuration
import kotlinx.coroutines.launch

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {
    private var cbsOnboardingLayout: View? = null
    private var completionStatusAdapter: SelectionAdapter<CompletionStatusEnum>? = null
    private var frequencySelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    open var mainScroll: ScrollView? = null

    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    open var purposeRadioGroup: RadioGroup? = null
    private var truCheckConstraint: ConstraintLayout? = null
    private var truCheckConstraintGroup: View? = null
    open var truCheckSwitch: SwitchCompat? = null
    private var hashMapOfEvents: HashMap<FiltersNameEnum, String> = HashMap()
    private fun setTrucheckSwitch() {
        val propertySearchQueryModel: PropertySearchQueryModel? = viewModel.getPropertySearchQueryModel()
        // If the resource flag is off or there is no query model, the section is hidden and no
        // switch listener is attached.
        if (resources.getBoolean(R.bool.is_trucheck_filter_enabled) && propertySearchQueryModel != null) {
            // When both views exist, only truCheckConstraint is updated; the group is used only
            // when the constraint is absent.
            if (truCheckConstraint != null) {
                // The section shows only for the POPULARITY or TRUCHECK_SORT sort, ignoring case.
                // Toggling the switch sets one of those two, so the section stays visible.
                truCheckConstraint!!.visibility =
                    if (propertySearchQueryModel.getSort()
                            .equals(Configuration.POPULARITY, true) ||
                        propertySearchQueryModel.getSort()
                            .equals(Configuration.TRUCHECK_SORT, true)
                    ) View.VISIBLE else View.GONE
            } else if (truCheckConstraintGroup != null) {
                truCheckConstraintGroup!!.visibility =
                    if (propertySearchQueryModel.getSort()
                            .equals(Configuration.POPULARITY, true) ||
                        propertySearchQueryModel.getSort()
                            .equals(Configuration.TRUCHECK_SORT, true)
                    ) View.VISIBLE else View.GONE
            }
            // Null before the view exists, so the safe calls below then do nothing.
            truCheckSwitch = view?.findViewById<SwitchCompat>(R.id.trucheck_switch)
            truCheckSwitch?.isChecked = propertySearchQueryModel.isTrucheckEnabled()
            truCheckSwitch?.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
                val propertySearchQueryModel: PropertySearchQueryModel? =
                    viewModel.getPropertySearchQueryModel()
                // The current sort must be saved before setSort below overwrites it.
                viewModel.getPreferenceHandler().setLastSelectedSort(propertySearchQueryModel?.getSort())
                propertySearchQueryModel?.setTrucheckEnabled(isChecked)
                propertySearchQueryModel?.setSort(if (isChecked) Configuration.TRUCHECK_SORT else Configuration.POPULARITY)
                // Stored as the strings "true" and "false".
                hashMapOfEvents.put(FiltersNameEnum.TRUCHECK_ENABLED, if (isChecked) "true" else "false")
                // Re-publishes the mutated model so its observers pick up the new sort and flag.
                viewModel.propertySearchQueryModel.setValue(propertySearchQueryModel)
            }
        } else {
            if (truCheckConstraint != null) {
                truCheckConstraint!!.visibility = View.GONE
            } else if (truCheckConstraintGroup != null) {
                truCheckConstraintGroup!!.visibility = View.GONE
            }
        }
    }

    private fun setupObservers() {
        if (viewModel.isFiltersRevision()) {
            // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
            viewModel.getPriceBarsLiveData().observe(viewLifecycleOwner, Observer {
                if (!viewModel.isVerticalFilterEnabled()) {
                    (adapterInlineFilters as? InlineFiltersAdapter)?.bindDate(inlineFiltersList, bookmarkInlineList)
                }
                setPriceSliderAndAreaTiles()
                // Runs after the slider and area tiles are rebuilt from the new price bars.
                viewModel.resetPriceFilterValueManually()
            })
            viewLifecycleOwner.lifecycleScope.launch {
                // Collectors start when the view reaches STARTED and are cancelled below it, then
                // restarted. Each collect suspends, so each flow needs its own launch to run
                // alongside the others.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Collect multiple flows
                    launch {
                        viewModel.updatedLocations.collect { updatedLocation ->
                        }
                    }
                    launch {
                        viewModel.updatedSuggestions.collect { updatedSuggestions ->
                            if (!viewModel.isVerticalFilterEnabled()) {
                                (adapterInlineFilters as? InlineFiltersAdapter)?.bindDate(
                                    inlineFiltersList,
                                    bookmarkInlineList
                                )
                            }
                        }
                    }
                    launch {
                        viewModel.resultCount.collect { updatedCount ->
                            buttonFilter?.text =
                                getString(R.string.string_text_show_property, updatedCount)
                            // Kept so the non-processing branch can restore the button label with
                            // the last count.
                            totalResults = "" + updatedCount
                            textTotalResults2?.text = getString(
                                R.string.string_text_properties_found,
                                viewModel.resultCount?.value
                            )
                            textTotalResults?.text =
                                getString(R.string.string_text_properties_found, updatedCount)

                        }
                    }
                    launch {
                        viewModel.filterAppliedCountDbl.collect { updatedCount ->
                            if (updatedCount != null && filtersCount != null) {
                                // For example, 3.0 gives "(3)" and 2.7 gives "(2)" because toInt
                                // truncates; zero or less clears the text.
                                filtersCount.text = if (updatedCount> 0) "(" + updatedCount.toInt() + ")" else ""
                               }
                        }
                    }
                    launch {
                        viewModel.processingFilter.collect { processingFilter ->
                            if (requireContext() != null) {
                                if (processingFilter) {
                                    progress_bar?.visibility=View.VISIBLE
                                    progress_bar_bottom?.visibility=View.VISIBLE
                                    buttonFilter.text =
                                        getString(R.string.string_text_processing_filter)
                                    buttonFilter.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white_50
                                        )
                                    )
                                    buttonFilter.background =
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.bg_radius_8_disables_primary_button

                                        )

                                } else {
                                    progress_bar?.visibility=View.GONE
                                    progress_bar_bottom?.visibility=View.GONE

                                    // Restores the label from totalResults, the last count
                                    // received from resultCount.
                                    buttonFilter.text =
                                        getString(R.string.string_text_show_property, totalResults)
                                    buttonFilter.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.white
                                        )
                                    )
                                    buttonFilter.background =
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.button_bg_primary

                                        )


                                }
                            }

                        }
                    }


                }
            }
        }
    }

    private fun setupPurposeUI() {
        val propertySearchQueryModel: PropertySearchQueryModel? =
            viewModel.getPropertySearchQueryModel()

        purposeRadioGroup = view?.findViewById(R.id.buy_rent_rg)
        purposeRadioGroup?.let {
            val rbRent = it.findViewById<RadioButton>(R.id.rent_rb)
            val rbBuy = it.findViewById<RadioButton>(R.id.buy_rb)

            // With no saved purpose, no button is preselected and the visibility helpers are not
            // run here.
            if (null != propertySearchQueryModel?.getPurpose()) {
                if (propertySearchQueryModel.getPurpose()?.getSlug() == PurposeEnum.for_sale.getSlug()) {
                    if (viewModel.isSelectionBold()) {
                        rbRent.setTypeface(empgReg)
                        rbBuy.setTypeface(empgBold)
                    }
                    purposeRadioGroup?.check(R.id.buy_rb)
                } else {
                    if (viewModel.isSelectionBold()) {
                        rbBuy.setTypeface(empgReg)
                        rbRent.setTypeface(empgBold)
                    }
                    purposeRadioGroup?.check(R.id.rent_rb)
                }
                rentFrequencyVisibility()
                completionStatusVisibility()
            }

            // The listener is attached after the initial check() calls above, so restoring the
            // saved purpose does not trigger it.
            purposeRadioGroup?.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
                val checkedRadioButton = radioGroup.findViewById<RadioButton>(i)
                if (i == R.id.buy_rb) {
                    if (viewModel.isSelectionBold()) {
                        rbRent.setTypeface(empgReg)
                        rbBuy.setTypeface(empgBold)
                    }
                    // Buying needs a completion status, so ALL is filled in only when none is set;
                    // renting clears it.
                    if (viewModel.getPropertySearchQueryModel()?.getCompletionStatus() == null) {
                        viewModel.getPropertySearchQueryModel()?.setCompletionStatus(CompletionStatusEnum.ALL.getValue())
                    }
                    viewModel.getPropertySearchQueryModel()?.setPurpose(PurposeEnum.for_sale.getValue())
                    // The slider and area tiles are redrawn only when updateAreaValues reports a
                    // change.
                    if (viewModel.updateAreaValues()) {
                        setPriceSliderAndAreaTiles()
                    }

                    // Only a tap sets the button as pressed, so a check() from code updates the
                    // model but skips the price fetch, job update, location reload and click
                    // event.
                    if (checkedRadioButton.isPressed) {
                        viewModel.fetchPriceAggregateAlgolia(context)
                        viewModel.updatePostPropertySearchQueryModelJob()
                        loadInlineFilterLocations()
                        viewModel.logClickFilterEvent(PurposeEnum.for_sale.getValue())
                    }
                    if (completionStatusAdapter != null) {
                        completionStatusAdapter?.setData(ArrayList(), viewModel.getCompletionStatusList())
                    }
                    if (completionStatusAdapter != null)
                        completionStatusAdapter?.notifyDataSetChanged()
                    // Price is reset only when the view model asks for it on a purpose change.
                    if (viewModel.resetPriceOnPurposeChange()) {
                        setPriceSliderValue()
                        priceUnitSelectionView?.resetPriceValues()
                    }
                } else if (i == R.id.rent_rb) {

                    if (viewModel.isSelectionBold()) {
                        rbBuy.setTypeface(empgReg)
                        rbRent.setTypeface(empgBold)
                    }
                    viewModel.getPropertySearchQueryModel()?.setCompletionStatus(null)
                    viewModel.getPropertySearchQueryModel()?.setPurpose(PurposeEnum.to_rent.getValue())
                    if (viewModel.updateAreaValues()) {
                        setPriceSliderAndAreaTiles()
                    }
                    if (checkedRadioButton.isPressed) {
                        viewModel.fetchPriceAggregateAlgolia(context)
                        viewModel.updatePostPropertySearchQueryModelJob()
                        loadInlineFilterLocations()
                        viewModel.logClickFilterEvent(PurposeEnum.to_rent.getValue())
                    }

                    // Switching to rent always resets the frequency to the default before the
                    // adapter is rebound with the selected id.
                    viewModel.getPropertySearchQueryModel()
                        ?.setFrequency(Configuration.defaultRentalFrequency)
                    frequencySelectionAdapter?.setData(
                        viewModel.getSelectedFrequencyId(),
                        viewModel.getFrequencyList(),
                        "id"
                    )
                    if (frequencySelectionAdapter != null)
                        frequencySelectionAdapter!!.notifyDataSetChanged()
                    if (viewModel.resetPriceOnPurposeChange()) {
                        setPriceSliderValue()
                        priceUnitSelectionView?.resetPriceValues()
                    }
                }
                // Runs after either branch so the frequency and completion views match the new
                // purpose.
                rentFrequencyVisibility()
                completionStatusVisibility()

                viewModel.saveUserSelectedPurpose()
                val purposeModel: PurposeModel? =
                    propertySearchQueryModel?.getPurpose()
                if (purposeModel != null) {
                    hashMapOfEvents.put(FiltersNameEnum.PURPOSE_FILTER, purposeModel.getSlug())
                }


            }
        }
    }

    private fun shouldShowCbsOnboarding(): Boolean {
        // The !! throws if the fragment is not attached to an activity, so call this only while
        // attached.
        val sharePref = activity?.getSharedPreferences(
            resources.getString(R.string.string_filter_onboarding_cbs),
            Context.MODE_PRIVATE
        )!!
        // Only false is ever written to this key, so every call after the first returns false.
        return if (sharePref.contains(resources.getString(R.string.string_filter_onboarding_cbs))) {
            sharePref.getBoolean(resources.getString(R.string.string_filter_onboarding_cbs), true)
        } else {
            // First visit: store the flag so the onboarding is shown only this once
            val edit = sharePref.edit()
            edit?.putBoolean(resources.getString(R.string.string_filter_onboarding_cbs), false)
            edit?.apply()
            true
        }
    }

    /**
     * 0 or any value other than 1 and 2 hides the onboarding layout.
     */
    private var onboardingStep = 0
    private fun showCbsOnboarding() {
        when (onboardingStep) {
            1 -> {
                updateOnboardingInfo(CommuteBasedSearchOnboarding.FILTER_ONBOARDING_A)
                // Step A runs 500 ms later on the scroll view's queue. Nothing is scheduled if
                // mainScroll is null.
                mainScroll?.postDelayed({
                    showOnboardingAStep()
                }, 500)

            }
            2 -> {
                updateOnboardingInfo(CommuteBasedSearchOnboarding.FILTER_ONBOARDING_B)
                // Step B is queued to run after the pending UI work rather than inline.
                mainScroll?.post {
                    showOnboardingBStep()
                }
            }
            else -> {
                cbsOnboardingLayout?.visibility = View.GONE
            }
        }
    }




}
