/*
 * Shows a bottom sheet where the user can pick at most one advanced filter from the view model's
 * list, displayed as checkable rows in a single-selection SelectionAdapter. The pending choice is
 * kept in selectedItem, which starts from the query model's advancedFilter. Row clicks change it
 * and show or hide the reset label, but the view model is not touched until the user confirms.
 * Confirm passes selectedItem to setAdvancedFilter, reports a selection event when the stored
 * filter is non-empty, and maps that filter to an analytics name. It then notifies the callback
 * and dismisses the sheet. Reset clears the pending choice and the adapter's selection, and tells
 * the callback straight away.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.BottomSheetAdvancedLayoutBinding
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.interfaces.OnAdvancedBottomSheetCallback
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

class AdvancedBottomSheet(
        context: Context,
        theme: Int,
        val viewModel: SearchResultsViewModelBase,
        private var onAdvancedBottomSheetCallback: OnAdvancedBottomSheetCallback
) : BaseBottomSheetDialog(context, theme) {

    private var advancedFilterAdapter: SelectionAdapter<AdvancedFilterEnum>? = null
    /**
     * An empty string means no filter is chosen. Each row's binding compares this value with its
     * enum key to decide whether the row is checked.
     */
    private var selectedItem = ""
    var binding: BottomSheetAdvancedLayoutBinding

    private var propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>

    init {
        val layoutInflater = LayoutInflater.from(this.context)
        binding = BottomSheetAdvancedLayoutBinding.inflate(layoutInflater, null, false)
        // A null query model and a null filter both give "". This must be set before initUI so
        // that the first bind checks the stored filter's row.
        selectedItem = viewModel.getPropertySearchQueryModel()?.advancedFilter ?: ""
        setContentView(binding.root)
        propertySearchQueryModel = viewModel.propertySearchQueryModel
        initUI()
    }

    private fun initUI() {
        setAdvancedFilterAdapter(viewModel.getAdvancedFiltersList())
        binding.resetTv.setOnClickListener {
            binding.resetTv.visibility = View.INVISIBLE
            resetValues()
        }
        binding.headerString.text = context.getString(R.string.viewing_options_string)
        binding.confirmTv.setOnClickListener {
            // The checks below read the query model again after this call rather than
            // selectedItem, so they depend on what setAdvancedFilter stored.
            viewModel.setAdvancedFilter(selectedItem)
            if (!viewModel.getPropertySearchQueryModel()?.advancedFilter.isNullOrEmpty()) {
                onAdvancedBottomSheetCallback.onItemSelected(viewModel.getAdvancedFilterEvent(selectedItem))
            }
            // Maps the stored key to its eventKey, for example VIDEOS.key gives VIDEOS.eventKey.
            // Any other value, including the empty string after a reset, gives "".
            val gaAdvancedFilterBtnName: String = when {
                viewModel.getPropertySearchQueryModel()?.advancedFilter == AdvancedFilterEnum.FLOOR_PLANS.key -> {
                    AdvancedFilterEnum.FLOOR_PLANS.eventKey
                }
                viewModel.getPropertySearchQueryModel()?.advancedFilter == AdvancedFilterEnum.VIDEOS.key -> {
                    AdvancedFilterEnum.VIDEOS.eventKey
                }
                viewModel.getPropertySearchQueryModel()?.advancedFilter == AdvancedFilterEnum.VIRTUAL_TOURS.key -> {
                    AdvancedFilterEnum.VIRTUAL_TOURS.eventKey
                }
                else -> {
                    ""
                }
            }
            onAdvancedBottomSheetCallback.onApplyBtnClicked(gaAdvancedFilterBtnName)
            // The callback is told about the dismissal before dismiss() runs.
            onAdvancedBottomSheetCallback.onDismissDialog()
            dismiss()
        }
    }

    private fun resetValues() {
        selectedItem = ""
        // The reset callback fires at once, while the view model keeps its old filter until
        // confirm.
        advancedFilterAdapter?.deSelectAll()
        onAdvancedBottomSheetCallback.onResetBtnClicked()
    }

    private fun setAdvancedFilterAdapter(advancedFiltersList: List<AdvancedFilterEnum>) {
        advancedFilterAdapter = SelectionAdapter(
            AdvancedFilterEnum::class.java,
            context,
            R.layout.row_property_type
        )
        advancedFilterAdapter?.setData(ArrayList(), advancedFiltersList)
        // Single selection keeps at most one row checked, which matches selectedItem holding one
        // key.
        advancedFilterAdapter?.setMultiSelection(false)
        advancedFilterAdapter?.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
            // Runs on every bind and rebind. The checked state is recomputed from selectedItem, so
            // a row redrawn by notifyItemChanged shows the latest pending choice.
            override fun onBindViewHolder(
                    holder: SelectionAdapter.ViewHolder,
                    position: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val icon: ImageView = holder.view.findViewById(R.id.property_type_iv)
                val padding = context.resources.getDimension(R.dimen._12sdp).toInt()
                icon.setPadding(padding, padding, padding, padding)
                val selectedLayout: CheckableLinearLayout =
                    holder.view.findViewById(R.id.property_type_layout)
                val cb: CheckBox = holder.view.findViewById(R.id.property_type_cb)
                (itemModel.model as AdvancedFilterEnum).let {
                    cb.text = it.getStringName(context)
                    // A resource id of -1 means the enum has no icon, so the image and the
                    // unchecked drawable stay as they are.
                    if (it.resId != -1) {
                        icon.setImageResource(it.resId)
                        itemModel.setUnCheckedDrawableId(it.resId)
                    }
                    itemModel.isChecked = selectedItem == it.key
                }
                selectedLayout.setChecked(itemModel.isChecked)
                if (itemModel.isChecked) {
                    // Binding a checked row records its position in the adapter and shows reset,
                    // so a filter restored on open also makes reset visible.
                    advancedFilterAdapter?.setLastSelectedPosition(position)
                    binding.resetTv.visibility = View.VISIBLE
                }
                val checkedDrawableId =
                    (itemModel.model as AdvancedFilterEnum).checkedResId
                if (checkedDrawableId != -1) {
                    itemModel.setCheckedDrawableId(checkedDrawableId)
                    // The checked icon replaces the normal one only when the resource flag is on.
                    // The checked drawable id is recorded either way.
                    if (itemModel.isChecked && context.resources.getBoolean(R.bool.is_property_type_checked_drawable_enabled)) {
                        icon.setImageResource(checkedDrawableId)
                    }
                }
                selectedLayout.setOnClickListener { advancedFilterAdapter?.clickAction(position) }
            }

            // Called after the adapter handles a click. If the adapter has no selected item, the
            // pending choice is cleared. For example, tapping the VIDEOS row while something is
            // selected stores VIDEOS.key and shows reset.
            override fun onItemSelected(position: Int) {
                if (advancedFilterAdapter?.selectedItem != null) {
                    selectedItem = advancedFiltersList[position].key
                    binding.resetTv.visibility = View.VISIBLE
                } else {
                    selectedItem = ""
                    binding.resetTv.visibility = View.INVISIBLE
                }
                // Rebinding redraws the row from the updated selectedItem.
                advancedFilterAdapter?.notifyItemChanged(position)
            }
        })
        binding.recyclerAdvancedFilter.adapter = advancedFilterAdapter
    }
}
