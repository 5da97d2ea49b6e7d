package com.talrinia.browselisting.listing.ui.fragment

import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity
import com.talrinia.browselisting.ui.CommuteTravelTimeInfoBottomSheet
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.filter.FilterPriceModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MarginItemDecoration
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.model.CommuteLocationEnum
import com.google.android.material.slider.RangeSlider
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FilterFragment<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
        ScrollToViewListener, OnLoadPopularAreaItemData,
        PriceUnitSelectionView.OnPriceUnitInteractionListener,
        AreaUnitSelectionView.OnAreaUnitInteractionListener {

    /**
     * Set before the slider callback runs, since it reads these fields without checks.
     */
    private lateinit var priceFormatter: DecimalFormat
    private lateinit var minPriceTextWatcher: TextWatcher
    private lateinit var maxPriceTextWatcher: TextWatcher

    private var filterSearchInterface: FilterSearchInterface? = null
    private var cbsOnboardingNext: TextView? = null
    private var cbsOnboardingLayout: View? = null
    private var onboardingStep: Int = 0

    private var frequencySelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null

    private var priceUnitSelectionView: PriceUnitSelectionView? = null
    private lateinit var priceEtMin: EditText
    private lateinit var priceEtMax: EditText

    private var rentalItemDecoration: MarginItemDecoration? = null

    private fun intializeFrequencyAdapter() {
        val recyclerFrequency =
                view?.findViewById<RecyclerView>(R.id.recycler_frequency)

        if (resources.getBoolean(R.bool.is_frequency_required) && recyclerFrequency != null) {
            if (frequencySelectionAdapter == null) {
                // The decoration is added only when no adapter exists yet, so calling this method
                // again does not stack margins; rentalItemDecoration must be set before the first
                // call.
                recyclerFrequency.addItemDecoration(rentalItemDecoration!!)
            }
            frequencySelectionAdapter =
                    SelectionAdapter(
                            KeyValueModel<Any>().javaClass as Class<KeyValueModel<*>>,
                            context,
                            R.layout.row_filter_frequency
                    )

            frequencySelectionAdapter?.setData(
                    viewModel.selectedFrequencyId,
                    viewModel.frequencyList,
                    "id"
            )
            // Only one frequency can be selected at a time.
            frequencySelectionAdapter?.setMultiSelection(false)

            frequencySelectionAdapter?.setOnAdapterCallBack(object :
                    SelectionAdapter.OnAdapterCallBack {
                override fun onBindViewHolder(
                        holder: SelectionAdapter.ViewHolder,
                        position: Int,
                        model: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    val cbFrequency = holder.view.findViewById<CheckBox>(R.id.frequency_cb)
                    cbFrequency.isChecked = model.isChecked
                    cbFrequency.text =
                            StringUtils.getStringFromId(
                                    context,
                                    ((model.model) as KeyValueModel<*>).value as Int
                            )

                    cbFrequency.setOnClickListener {
                        frequencySelectionAdapter?.clickAction(position)
                    }

                    // Unchecked rows always get the regular typeface; checked rows switch to bold
                    // only when isSelectionBold is set.
                    context?.let {
                        if (model.isChecked) {
                            if (viewModel.isSelectionBold) {
                                cbFrequency.typeface = empgBold
                            }
                        } else {
                            cbFrequency.typeface = empgReg
                        }
                    }
                }

                override fun onItemSelected(position: Int) {
                    viewModel.getPropertySearchQueryModel()?.frequency =
                            (frequencySelectionAdapter?.selectedItem as KeyValueModel<*>?)?.key

                    // Clearing the selection leaves frequency null, so the last entry of
                    // frequencyList is clicked to keep a frequency selected; an empty
                    // frequencyList throws here.
                    if (viewModel.getPropertySearchQueryModel()?.frequency == null) {
                        frequencySelectionAdapter?.clickAction(
                                (viewModel.frequencyList[viewModel.frequencyList.size - 1] as KeyValueModel<*>).id
                        )
                    }

                    viewModel.getPropertySearchQueryModel()?.frequency?.also { freq ->
                        hashMapOfEvents[FiltersNameEnum.RENTAL_FREQUENCY] = freq
                    }

                    viewModel.updatePostPropertySearchQueryModelJob()

                    // Reset Price Data
                    frequencySelectionAdapter?.selectedItem?.also { frequency ->
                        if (viewModel.updatePriceRangeOnRentFrequencyChange()) {
                            setPriceSliderValue()
                            priceUnitSelectionView?.resetPriceValues()
                        }
                    }
                    // Price aggregates are fetched again after every frequency selection, whether
                    // or not the range changed.
                    viewModel.fetchPriceAggregateAlgolia(context)
                }
            })

            recyclerFrequency.setHasFixedSize(true)
            recyclerFrequency.adapter = frequencySelectionAdapter
            // The adapter was assigned just above, so the non-null assertion holds here; this
            // brings the selected frequency into view.
            recyclerFrequency.scrollToPosition(frequencySelectionAdapter!!.selectedItemPosition)
        }
    }

    companion object {

        private fun onSliderV1Changed(
            fragment: FilterFragment<*>,
            slider: RangeSlider,
            value: Float,
            fromUser: Boolean
        ) {
            // Programmatic slider updates are ignored, so only user drags write prices back into
            // the query model.
            if (!fromUser) {
                return
            }

            val priceState = fragment.viewModel.filterPriceState.value as FilterPriceModel
            val jump = priceState.jump

            val minValue = slider.values[0]
            val maxValue = slider.values[1]

            // A thumb past jump maps to the rounded-up priceState.max rather than its own
            // position; below jump the value is rounded to the closest step.
            val min = if (minValue > jump) {
                fragment.roundToCeil(priceState.max)
            } else {
                fragment.roundToClosest(minValue)
            }

            val max = if (maxValue > jump) {
                fragment.roundToCeil(priceState.max)
            } else {
                fragment.roundToClosest(maxValue)
            }

            // The dragged thumb's own value drives the tooltip, independent of which of min and
            // max it is.
            val status =
            if (value > jump) {
                fragment.roundToCeil(priceState.max)
            } else {
                fragment.roundToClosest(value)
            }
            // The query model is updated on the calling thread before the background work starts,
            // so that work sees the new bounds.
            fragment.viewModel.propertySearchQueryModel.value?.priceMin = min
            fragment.viewModel.propertySearchQueryModel.value?.priceMax = max

            fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                onSliderV1ChangeListenerBody(fragment, min, max);
            }

            val etMin = fragment.priceEtMin
            // The watcher is detached while the text is set and reattached afterwards, so
            // programmatic text does not run the typed-price handling and feed back into the
            // slider.
            etMin.removeTextChangedListener(fragment.minPriceTextWatcher)
            etMin.setText(fragment.priceFormatter.format(min))
            // Puts the cursor after the formatted text.
            etMin.setSelection(etMin.length())
            etMin.addTextChangedListener(fragment.minPriceTextWatcher)

            val etMax = fragment.priceEtMax
            etMax.removeTextChangedListener(fragment.maxPriceTextWatcher)
            etMax.setText(fragment.priceFormatter.format(max))
            etMax.setSelection(etMax.length())
            etMax.addTextChangedListener(fragment.maxPriceTextWatcher)

            fragment.updatePriceTooltipV1(status.toFloat())
            fragment.updatePriceSelectionV1()
        }

        private fun onCbsOnboardingCloseClicked(fragment: FilterFragment<*>, v: View) {
            // The current onboarding step is passed so the close event records where onboarding
            // was left.
            fragment.closeCbsOnboarding("Cross", fragment.onboardingStep)
            fragment.cbsOnboardingLayout?.visibility = View.GONE
        }

        private fun onCbsOnboardingNextClicked(fragment: FilterFragment<*>, v: View) {
            // Logged before the increment, so the event carries the step whose button was pressed.
            fragment.viewModel.logCbsFilterOnboardingClickEvent(
                fragment.cbsOnboardingNext?.text.toString(),
                fragment.onboardingStep
            )
            fragment.onboardingStep++
            fragment.showCbsOnboarding()
        }

        private fun onCommuteLocationAClicked(fragment: FilterFragment<*>, view: View) {
            // The contour sort task is cancelled before the location is removed; it is restarted
            // only if the other commute location is still set, otherwise just the property count
            // is recalculated.
            fragment.viewModel.cancelPropertyContourFilterSortTask()
            fragment.viewModel.run {
                cancelPropertyContourMapTask(CommuteLocationEnum.A)
                removeCommuteLocationA()
                fragment.removeCommuteLocation(CommuteLocationEnum.A)
            }

            val commuteLocationB = fragment.viewModel.getPropertySearchQueryModel()?.commuteLocationB
            if (commuteLocationB == null) {
                fragment.viewModel.updateNumberOfCommuteProperties()
            } else {
                fragment.viewModel.startPropertyContourFilterSortTask()
            }
        }

        private fun onCommuteLocationBClicked(fragment: FilterFragment<*>, view: View) {
            fragment.viewModel.cancelPropertyContourFilterSortTask()

            fragment.viewModel.run {
                cancelPropertyContourMapTask(CommuteLocationEnum.B)
                removeCommuteLocationB()
                fragment.removeCommuteLocation(CommuteLocationEnum.B)
            }

            val commuteLocationA = fragment.viewModel.getPropertySearchQueryModel()?.commuteLocationA
            if (commuteLocationA == null) {
                fragment.viewModel.updateNumberOfCommuteProperties()
            } else {
                fragment.viewModel.startPropertyContourFilterSortTask()
            }
        }

        private fun onCommuteInfoClicked(fragment: FilterFragment<*>, view: View) {
            fragment.onTravelTimeInfoClicked()
            CommuteTravelTimeInfoBottomSheet(fragment.requireContext()).show()
        }

        /**
         * Checked selects DEVELOPER_FIRST and unchecked falls back to POPULARITY; each toggle
         * posts a query update.
         */
        private fun onSortChanged(fragment: FilterFragment<*>, button: CompoundButton, isChecked: Boolean) {
            fragment.viewModel.run {
                getPropertySearchQueryModel()?.sort =
                    if (isChecked) {
                        Configuration.DEVELOPER_FIRST
                    } else {
                        Configuration.POPULARITY
                    }
                updatePostPropertySearchQueryModelJob()
            }
        }

        /**
         * Hosts are checked in this order: SmartShareActivity, FilterSearchActivity, then a
         * FilterSearchBaseFragment parent. If none matches, only the keyboard is hidden.
         */
        private fun onCloseClicked(fragment: FilterFragment<*>, view: View) {
            Utils.hideSoftKeyboard(fragment.activity)
            if (fragment.activity is SmartShareActivity) {
                fragment.filterSearchInterface?.handleClose()
            } else if (fragment.activity is FilterSearchActivity) {
                (fragment.activity as? FilterSearchActivity)?.onClose(view)
            } else if (fragment.parentFragment is FilterSearchBaseFragment) {
                (fragment.parentFragment as? FilterSearchBaseFragment)?.onClose(view)
            }
        }
    }

}
