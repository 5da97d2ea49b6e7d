/*
 * Presents a bottom-sheet dialog in which the user picks one rental frequency from the view
 * model's frequencyList, shown as wrapping checkbox tiles. The constructor inflates the layout,
 * routes show and dismiss events to the callback, then builds the adapter, which seeds
 * selectedValue from viewModel.selectedFrequencyId. Each tap goes through
 * SelectionAdapter.clickAction, whose onItemSelected callback updates selectedValue, notifies the
 * callback and toggles the reset link. Reset restores Configuration.defaultRentalFrequency, and
 * confirm writes selectedValue into the shared query model, posts it to the LiveData and dismisses
 * the sheet.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.BottomSheetRentalFrequencyLayoutBinding
import com.talrinia.browselisting.listing.interfaces.OnRentalFrequencyBottomSheetCallback
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import java.util.HashMap

class RentalFrequencyBottomSheet(
    context: Context,
    theme: Int,
    val viewModel: SearchResultsViewModelBase,
    private val rentalFrequencyBottomSheetCallback: OnRentalFrequencyBottomSheetCallback
) : BaseBottomSheetDialog(context, theme), CompoundButton.OnCheckedChangeListener {
    var binding: BottomSheetRentalFrequencyLayoutBinding
    var propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>
    /**
     * Receives the confirmed frequency under RENTAL_FREQUENCY, but only when the query model is
     * non-null and its frequency is set.
     */
    private var hashMapOfEvents = HashMap<FiltersNameEnum, String>()
    private var frequencySelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    /**
     * Holds the key of the chosen frequency entry, not its id. It stays null if the adapter is
     * never built or no entry matches.
     */
    private var selectedValue: String? = null

    init {
        binding = BottomSheetRentalFrequencyLayoutBinding.inflate(LayoutInflater.from(this.context), null, false)
        setContentView(binding.root)
        setOnShowListener { rentalFrequencyBottomSheetCallback.onShowDialog() }
        setOnDismissListener { rentalFrequencyBottomSheetCallback.onDismissDialog() }
        propertySearchQueryModel = viewModel.propertySearchQueryModel
        // Runs last, because initUI reads both binding and viewModel.
        initUI()
    }

    private fun initUI() {

        // A row-direction flexbox with wrapping lays the tiles out like chips across as many lines
        // as they need.
        val layoutManager =
            FlexboxLayoutManager(
                context,
                FlexDirection.ROW,
                FlexWrap.WRAP
            )
        binding.recyclerRentalFreqFilter.layoutManager = layoutManager
        // Posting defers the scroll until the RecyclerView has been laid out.
        binding.recyclerRentalFreqFilter.post {
            binding.recyclerRentalFreqFilter.scrollToPosition(0)
        }

        binding.tvReset.setOnClickListener {
            binding.tvReset.visibility = View.GONE
            frequencySelectionAdapter?.deSelectAll()
            // Select the default frequency, falling back to the first entry when it is not in the list
            frequencySelectionAdapter?.setSelectedItemPosition(viewModel.frequencyList.indexOfFirst { it.key == Configuration.defaultRentalFrequency }.takeIf { it != -1 } ?: 0)
            frequencySelectionAdapter?.notifyDataSetChanged()
            // The configured default is stored even when the index fell back to 0. In that case
            // the stored key can differ from the highlighted tile.
            selectedValue = Configuration.defaultRentalFrequency
        }
        binding.confirmTv.setOnClickListener {
            // When getPropertySearchQueryModel returns null, nothing is written and no event is
            // recorded. The callback still gets selectedValue, and null is posted.
            viewModel.getPropertySearchQueryModel()?.frequency = selectedValue
            viewModel.getPropertySearchQueryModel()?.frequency?.let { it1 -> hashMapOfEvents.put(FiltersNameEnum.RENTAL_FREQUENCY, it1) }
            // Only the first character is upper-cased, so a key "weekly" becomes "Weekly". A null
            // value passes through as null.
            rentalFrequencyBottomSheetCallback.onApplyBtnClicked(selectedValue?.replaceFirstChar { char -> char.uppercase() })
            // postValue hands the model to the LiveData's observers on the main thread
            // asynchronously, so observers may see it after the dismiss below.
            viewModel.propertySearchQueryModel.postValue(viewModel.getPropertySearchQueryModel())
            dismiss()
        }

        initializeFrequencyAdapter()
        // Reset starts visible whenever the initial selection differs from the default. This
        // includes the case where the adapter was never built and selectedValue is null.
        binding.tvReset.visibility = if(selectedValue == Configuration.defaultRentalFrequency) View.GONE else View.VISIBLE

    }

    private fun initializeFrequencyAdapter() {

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_rental_freq_filter)

            // On an early return the adapter stays null, so every later
            // frequencySelectionAdapter?. call does nothing.
            if (!context.resources.getBoolean(R.bool.is_frequency_required) || recyclerView == null) return

                    frequencySelectionAdapter = SelectionAdapter(KeyValueModel::class.java,
                        context,
                        R.layout.row_filter_frequency_rev_1
                    )

                    // The adapter matches selectedFrequencyId against each model's "id" field to
                    // mark the initially checked tile.
                    frequencySelectionAdapter?.setData(
                        viewModel.selectedFrequencyId,
                        viewModel.frequencyList,
                        "id"
                    )

                    // The lookup is by id, but the key is what is kept, confirmed and compared
                    // with the default.
                    selectedValue = viewModel.frequencyList.find { it.id == viewModel.selectedFrequencyId }?.key
                    frequencySelectionAdapter?.setMultiSelection(false)

                    frequencySelectionAdapter?.setOnAdapterCallBack(object :
                        SelectionAdapter.OnAdapterCallBack {
                        override fun onBindViewHolder(
                            holder: SelectionAdapter.ViewHolder,
                            position: Int,
                            itemSelectionModel: SelectionAdapter.ItemSelectionModel<*>
                        ) {

                            itemSelectionModel.let { it ->
                                (holder.view.findViewById(R.id.frequency_cb) as CheckBox)
                                    .apply {
                                        // The listener is attached before isChecked is assigned. A
                                        // change in checked state while binding therefore
                                        // re-styles the recycled checkbox through
                                        // onCheckedChanged.
                                        setOnCheckedChangeListener(this@RentalFrequencyBottomSheet)
                                        isChecked = itemSelectionModel.isChecked
                                        val model = itemSelectionModel.model as KeyValueModel<*>
                                        text =
                                            StringUtils.getStringFromId(this@RentalFrequencyBottomSheet.context, model.value as Int)
                                        // Each click is routed through the adapter, which owns
                                        // selection state and then calls onItemSelected.
                                        setOnClickListener {
                                            frequencySelectionAdapter?.clickAction(
                                                position
                                            )
                                        }
                                    }
                            }
                        }

                        override fun onItemSelected(position: Int) {
                            // The result is null when the adapter reports no selected item.
                            selectedValue = (frequencySelectionAdapter?.selectedItem as KeyValueModel<*>?)?.key
                            rentalFrequencyBottomSheetCallback.onTileSelected(selectedValue)

                            // Nothing selected: fall back to the last frequency option
                            if (selectedValue == null) {
                                // lastIndex is -1 on an empty frequencyList.
                                frequencySelectionAdapter?.clickAction(viewModel.frequencyList.lastIndex)
                            }

                            // Reset is shown only when the current key differs from the configured
                            // default.
                            binding.tvReset.visibility =
                                if (selectedValue != Configuration.defaultRentalFrequency)
                                    View.VISIBLE
                                else
                                    View.GONE
                        }

                    })

                    recyclerView.adapter = frequencySelectionAdapter




    }


    /**
     * Swaps the checkbox text style between the selected and unselected appearances. API 23 and
     * above use the single-argument setTextAppearance; older versions need the Context overload.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                compoundButton.setTextAppearance(R.style.toggle_selected_state)
            } else
                compoundButton.setTextAppearance(context, R.style.toggle_selected_state)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                compoundButton.setTextAppearance(R.style.toggle_unselected_state)
            } else
                compoundButton.setTextAppearance(context, R.style.toggle_unselected_state)
        }
    }
}
