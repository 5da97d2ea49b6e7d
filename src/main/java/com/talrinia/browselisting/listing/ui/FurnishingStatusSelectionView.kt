/*
 * Shows a single-choice list of furnishing statuses, each row being a check box labelled from the
 * status's display text resource. The constructor inflates the layout and adds a
 * direction-dependent margin decoration once. setFurnishingStatusAdapter then builds the adapter;
 * while binding, each row's checked state is recomputed from the supplied PropertySearchQueryModel
 * instead of being kept from earlier clicks. Selection changes reach onItemSelectedCallback, while
 * selectedPositionFurnishing and clearFurnishingStatus drive the adapter from outside.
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
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.MarginItemDecoration

class FurnishingStatusSelectionView : RelativeLayout {

    constructor(context: Context) : super(context) {
        setUIForFurnishingStatus()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForFurnishingStatus()
    }

    private var recyclerFurnishingStatus: RecyclerView? = null
    var furnishingStatusListItemDecoration: MarginItemDecoration? = null

    var furnishingStatusAdapter: SelectionAdapter<FurnishingStatus>? = null

    /**
     * The second argument receives the index of the row the adapter reports, not a furnishing
     * status value.
     */
    var onItemSelectedCallback: ((state: Boolean, furnishingStatus: Int) -> Unit)? = null

    private val empgBold by lazy {
        ResourcesCompat.getFont(context, R.font.empg_bold)
    }
    private val empgReg by lazy {
        ResourcesCompat.getFont(context, R.font.empg_regular)
    }

    private fun setUIForFurnishingStatus() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_furnishing_layout, this, true)

        recyclerFurnishingStatus = findViewById(R.id.recycler_furnishing_status)

        furnishingStatusListItemDecoration = if (!resources.getBoolean(R.bool.is_right_to_left))
            MarginItemDecoration(
                resources.getDimension(R.dimen.filter_fragment_first_last_bed_bath_item_margin).toInt(),
                resources.getDimension(R.dimen.filter_fragment_bed_bath_item_padding).toInt()
            )
        else
            MarginItemDecoration(
                0,
                resources.getDimension(R.dimen._4ssp).toInt()
            )

        // Added here rather than in setFurnishingStatusAdapter, so rebuilding the adapter never
        // stacks extra decorations.
        recyclerFurnishingStatus?.addItemDecoration(furnishingStatusListItemDecoration!!)
    }

    /**
     * Has no effect before setFurnishingStatusAdapter runs; it also redraws all rows, and binding
     * may override this position with the query model's state.
     */
    fun selectedPositionFurnishing(position: Int) {
        furnishingStatusAdapter?.setSelectedItemPosition(position)
        furnishingStatusAdapter?.notifyDataSetChanged()
    }

    fun setFurnishingStatusAdapter(
        furnishingStatusList:List<FurnishingStatus>,
        isSelectionBold: Boolean,
        propertySearchQueryModel: PropertySearchQueryModel?
    ) {
        // Reuses the frequency row layout, which is why the check box is looked up by the
        // frequency_cb id below.
        furnishingStatusAdapter = SelectionAdapter(FurnishingStatus::class.java, context, R.layout.row_filter_frequency)
        furnishingStatusAdapter?.setData(
            ArrayList(),
            furnishingStatusList
        )

        furnishingStatusAdapter?.setMultiSelection(false)

        furnishingStatusAdapter?.setOnAdapterCallBack(
            object : SelectionAdapter.OnAdapterCallBack {
                override fun onBindViewHolder(
                    holder: SelectionAdapter.ViewHolder,
                    position: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    val cb = holder.view.findViewById<CheckBox>(R.id.frequency_cb)
                    val model = itemModel.model as FurnishingStatus
                    cb.text = resources.getString(model.displayText)
                    // Checked state mirrors the query model on every bind: a row is checked only
                    // when its furnishingStatus equals the model's. With a null query model, a row
                    // is checked only if its own furnishingStatus is also null.
                    itemModel.setChecked(propertySearchQueryModel?.furnishingStatus == model.furnishingStatus)

                    cb.isChecked = itemModel.isChecked

                    context?.let {
                        if (itemModel.isChecked) {
                            // Bold is applied only to checked rows when requested; unchecked rows
                            // are reset to regular because holders are recycled.
                            if (isSelectionBold) cb.setTypeface(empgBold)
                        } else {
                            cb.setTypeface(empgReg)
                        }
                    }

                    cb.setOnClickListener {
                        furnishingStatusAdapter?.clickAction(position)
                    }
                }

                override fun onItemSelected(index: Int) {
                    val furnishingStatus = furnishingStatusAdapter?.selectedItem
                    // For example, if clicking index 2 leaves a selection, the callback gets
                    // (true, 2); if clicking it clears the selection, selectedItem is null and the
                    // callback gets (false, 2).
                    onItemSelectedCallback?.invoke(furnishingStatus != null, index)
                }
            }
        )

        recyclerFurnishingStatus?.setHasFixedSize(true)
        recyclerFurnishingStatus?.adapter = furnishingStatusAdapter
    }

    fun clearFurnishingStatus(){
        // Rows that are rebound still take their checked state from the query model passed
        // earlier, so that model's furnishingStatus decides what is shown after a redraw.
        furnishingStatusAdapter?.deSelectAll()
    }
}
