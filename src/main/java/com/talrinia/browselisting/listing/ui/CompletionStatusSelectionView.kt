/*
 * Shows completion-status options as a single-choice list in a RecyclerView backed by
 * SelectionAdapter. The item decoration is added at inflation, but the adapter exists only after
 * setCompletionStatusAdapter, so calls to setCompletionStatusData, selectedPositionCompletion or
 * clearCompletionStatus before it do nothing. Each row's checked state is recomputed at bind time
 * from the query model passed in, and selection changes are reported through
 * onItemSelectedCallback.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.MarginItemDecoration

class CompletionStatusSelectionView : RelativeLayout {
    var completionStatusAdapter: SelectionAdapter<CompletionStatusEnum>? = null
    /**
     * Receives whether the adapter has a selected item after a selection, plus the selected index.
     */
    var onItemSelectedCallback: ((Boolean, Int) -> Unit)? = null
    private var recyclerCompletionStatus: RecyclerView? = null
    var completionStatusListItemDecoration: MarginItemDecoration? = null
    /**
     * Fonts are loaded on first use during binding, then reused for every row.
     */
    private val empgBold by lazy { ResourcesCompat.getFont(context, R.font.empg_bold) }
    private val empgReg by lazy { ResourcesCompat.getFont(context, R.font.empg_regular) }

    constructor(context: Context) : super(context) {
        setUIForCompletionStatus()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForCompletionStatus()
    }

    private fun setUIForCompletionStatus() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.filter_completion_layout, this, true)
        recyclerCompletionStatus = view.findViewById(R.id.recycler_completion_status)
        // Left-to-right layouts use the two filter item dimensions; right-to-left layouts pass 0
        // as the first value and the _4ssp dimension as the second.
        completionStatusListItemDecoration =
            if (!resources.getBoolean(R.bool.is_right_to_left)) {
                MarginItemDecoration(
                    resources.getDimension(R.dimen.filter_fragment_first_last_bed_bath_item_margin)
                        .toInt(),
                    resources.getDimension(R.dimen.filter_fragment_bed_bath_item_padding).toInt(),
                )
            } else {
                MarginItemDecoration(
                    0,
                    resources.getDimension(R.dimen._4ssp).toInt(),
                )
            }
        // The decoration was assigned just above, so the non-null assertion cannot fail here.
        recyclerCompletionStatus?.addItemDecoration(completionStatusListItemDecoration!!)
    }

    fun selectedPositionCompletion(index: Int) {
        // Sets the selected position and rebinds every row; nothing happens while the adapter is
        // not yet created.
        completionStatusAdapter?.selectedItemPosition = index
        completionStatusAdapter?.notifyDataSetChanged()
    }

    fun setCompletionStatusData(completionStatusList: List<CompletionStatusEnum>) {
        // Replaces the items with an empty first list and the given statuses, then rebinds all
        // rows.
        completionStatusAdapter?.setData(ArrayList(), completionStatusList)
        completionStatusAdapter?.notifyDataSetChanged()
    }

    fun setCompletionStatusAdapter(
        completionStatusList: List<CompletionStatusEnum>,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isSelectionBold: Boolean,
    ) {
        completionStatusAdapter =
            SelectionAdapter(
                CompletionStatusEnum::class.java,
                context,
                R.layout.row_filter_frequency,
            )
        completionStatusAdapter?.setData(ArrayList(), completionStatusList)
        completionStatusAdapter?.setMultiSelection(false)
        completionStatusAdapter?.setOnAdapterCallBack(
            object : SelectionAdapter.OnAdapterCallBack {
                override fun onBindViewHolder(
                    holder: SelectionAdapter.ViewHolder,
                    index: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>,
                ) {
                    val radioButtonItem: CheckBox = holder.view.findViewById(R.id.frequency_cb)!!
                    val model = itemModel.model as CompletionStatusEnum
                    radioButtonItem.text = context.getString(model.displayText)
                    // A row is checked only when its value equals the model's completionStatus,
                    // read again at each bind, so the check mark follows the model rather than the
                    // adapter's stored selection.
                    itemModel.isChecked = propertySearchQueryModel?.completionStatus == model.value
                    radioButtonItem.isChecked = itemModel.isChecked
                    if (context != null) {
                        // Checked rows become bold only when isSelectionBold is true, otherwise
                        // their typeface is left as it was; unchecked rows always get the regular
                        // font.
                        if (itemModel.isChecked) {
                            if (isSelectionBold) {
                                radioButtonItem.typeface =
                                    empgBold
                            }
                        } else {
                            radioButtonItem.typeface =
                                empgReg
                        }
                        radioButtonItem.setOnClickListener {
                            // Clicks are handed to the adapter's clickAction with the row's bound
                            // index.
                            completionStatusAdapter?.clickAction(index)
                        }
                    }
                }

                override fun onItemSelected(index: Int) {
                    onItemSelectedCallback?.invoke(
                        completionStatusAdapter?.selectedItem != null,
                        index,
                    )
                }
            },
        )
        // A new adapter is created on each call, replacing any previous one together with its
        // selection.
        recyclerCompletionStatus?.setHasFixedSize(true)
        recyclerCompletionStatus?.adapter = completionStatusAdapter
    }

    fun clearCompletionStatus() {
        // Clears the adapter's selection; does nothing before the adapter is created.
        completionStatusAdapter?.deSelectAll()
    }
}
