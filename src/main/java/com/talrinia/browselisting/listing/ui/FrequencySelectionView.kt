/*
 * Shows a single-choice list of rent frequencies in a RecyclerView; each row's label is looked up
 * from the string resource id held in its KeyValueModel value. The constructor inflates the layout
 * and builds a margin decoration chosen by layout direction. intializeFrequencyAdapter must run
 * next: it attaches that decoration, creates the SelectionAdapter, binds the check boxes and
 * scrolls to the selected row. selectedFrequency later pushes a new selection into the existing
 * adapter, and the adapter's onItemSelected is forwarded to onItemSelectedCallback.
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
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.util.MarginItemDecoration
import com.talrinia.common.util.StringUtils

class FrequencySelectionView : RelativeLayout {

    constructor(context: Context) : super(context) {
        setUIForFrequencyStatus()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForFrequencyStatus()
    }

    private var recyclerFrequency: RecyclerView? = null

    /**
     * Replaced with a new instance on every intializeFrequencyAdapter call, so callers holding an
     * older reference read stale selection state.
     */
    var frequencySelectionAdapter: SelectionAdapter<KeyValueModel<out Any?>>? = null
    private var frequencyItemDecoration: MarginItemDecoration? = null

    var onItemSelectedCallback: (() -> Unit)? = null

    /**
     * Resolved on first use, which is inside row binding, so the font is loaded only once per
     * view.
     */
    private val empgBold by lazy {
        ResourcesCompat.getFont(context, R.font.empg_bold)
    }
    private val empgReg by lazy {
        ResourcesCompat.getFont(context, R.font.empg_regular)
    }


    private fun setUIForFrequencyStatus() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_rent_frequency_layout, this, true)

        recyclerFrequency = findViewById(R.id.recycler_frequency)

        // Left-to-right layouts get a separate first/last item margin; right-to-left layouts pass
        // 0 for that margin and use the small _4ssp spacing instead.
        frequencyItemDecoration = if (!resources.getBoolean(R.bool.is_right_to_left))
            MarginItemDecoration(
                resources.getDimension(R.dimen.filter_fragment_first_last_rental_item_margin).toInt(),
                resources.getDimension(R.dimen.filter_fragment_bed_bath_item_padding).toInt()
            )
        else
            MarginItemDecoration(
                0,
                resources.getDimension(R.dimen._4ssp).toInt()
            )
    }

    fun intializeFrequencyAdapter(isSelectionBold: Boolean, selectedValue: Int, frequencyList:List<KeyValueModel<*>>) {
        recyclerFrequency?.let {
            // The decoration is added only once, on the first initialization
            if (frequencySelectionAdapter == null)
                // Safe to unwrap because the constructor always assigns the decoration before any
                // public method can run.
                recyclerFrequency?.addItemDecoration(frequencyItemDecoration!!)

            // A fresh adapter is built on each call, so the bind callback below captures the
            // isSelectionBold value of the latest call.
            frequencySelectionAdapter = SelectionAdapter(
                KeyValueModel<Any>()::class.java as Class<KeyValueModel<*>>,
                context,
                R.layout.row_filter_frequency
            )
            // The selection is passed as a value matched through the "id" field rather than as a
            // row position.
            frequencySelectionAdapter?.setData(
                selectedValue,
                frequencyList,
                "id"
            )

            frequencySelectionAdapter?.setMultiSelection(false)

            frequencySelectionAdapter?.setOnAdapterCallBack(
                object : SelectionAdapter.OnAdapterCallBack {
                    override fun onBindViewHolder(
                        holder: SelectionAdapter.ViewHolder,
                        position: Int,
                        itemModel: SelectionAdapter.ItemSelectionModel<*>
                    ) {
                        val cb = holder.view.findViewById<CheckBox>(R.id.frequency_cb)
                        cb.isChecked = itemModel.isChecked
                        val model = itemModel.model as KeyValueModel<out Any?>
                        // The model's value must be an Int string resource id, or this cast throws
                        // while binding.
                        cb.text = StringUtils.getStringFromId(context, model.value as Int)

                        cb.setOnClickListener {
                            // The click goes through the adapter rather than toggling the box
                            // directly, so single selection can uncheck the previously chosen row.
                            frequencySelectionAdapter?.clickAction(position)
                        }


                        context?.let {
                            if (itemModel.isChecked) {
                                // Checked rows switch to bold only when requested; unchecked rows
                                // are always reset to regular because holders are recycled.
                                if (isSelectionBold) cb.typeface = empgBold
                            } else {
                                cb.typeface = empgReg
                            }
                        }
                    }

                    override fun onItemSelected(index: Int) {
                        // No index is passed, so listeners read the choice from
                        // frequencySelectionAdapter.
                        onItemSelectedCallback?.invoke()
                    }
                }
            )

            recyclerFrequency?.setHasFixedSize(true)
            recyclerFrequency?.adapter = frequencySelectionAdapter
            // Scrolls so the preselected frequency is visible when the list first appears.
            recyclerFrequency?.scrollToPosition(frequencySelectionAdapter?.selectedItemPosition!!)
        }
    }

    /**
     * Does nothing until intializeFrequencyAdapter has created the adapter; after that it
     * refreshes every row.
     */
    fun selectedFrequency(selectedValue: Int, frequencyList:List<KeyValueModel<*>>) {
        frequencySelectionAdapter?.setData(
            selectedValue,
            frequencyList,
            "id"
        )
        frequencySelectionAdapter?.notifyDataSetChanged()

    }
}
