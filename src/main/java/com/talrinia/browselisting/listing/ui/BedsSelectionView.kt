/*
 * Shows a bed-count filter as a multi-select list of options inside a RecyclerView, built from an
 * inflated layout. Both constructors inflate the layout, look up the child views and add a margin
 * decoration to the list. setBedsAdapter must run before setBedsData, clearBedsSelection or any
 * selection does anything, because until then the adapter is null and those calls are skipped. Row
 * clicks go to the adapter's clickAction, and the adapter's onItemSelected hands its current
 * selectedItems to onItemSelectedCallback. Visibility is switched either through the group view or
 * through the divider, title and list one by one.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.MarginItemDecoration
import com.talrinia.common.util.StringUtils

class BedsSelectionView : RelativeLayout {

    private var dividerBeds: View? = null
    var bedTitleTv: TextView? = null
    var groupBedrooms: View? = null
    var recyclerBeds: RecyclerView? = null
    var bedSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    var bedListItemDecoration: MarginItemDecoration? = null

    /**
     * The fonts load lazily, on the first row bind that reads them, so the resource lookup happens
     * after the view has a context.
     */
    private val empgReg: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.empg_regular)
    }
    private val empgBold: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.empg_bold)
    }

    /**
     * Receives the whole current selection, not just the tapped item, each time the adapter
     * reports a selection.
     */
    var onItemSelectedCallback: ((List<KeyValueModel<*>>) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setUIForBeds()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForBeds()
    }

    fun handleBedsViewVisibility(isVisible:Boolean){
        groupBedrooms?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each call builds a new adapter, replacing any earlier one. Data is loaded only when
     * propertySearchQueryModel is non-null; otherwise the list stays empty until setBedsData is
     * called.
     */
    fun setBedsAdapter(
        propertySearchQueryModel: PropertySearchQueryModel?,
        isSelectionBold: Boolean,
        bedList: List<KeyValueModel<*>>,
        idsList: List<Int>,
    ) {
        // Generic types are erased at runtime, so the Class object taken from a KeyValueModel
        // instance is cast unchecked to the element type the adapter expects.
        bedSelectionAdapter = SelectionAdapter(
            KeyValueModel<Any>()::class.java as Class<KeyValueModel<*>>,
            context,
            R.layout.row_bed_bath
        )
        propertySearchQueryModel?.let {
            bedSelectionAdapter!!.setData(idsList, bedList)
        }

        bedSelectionAdapter?.setMultiSelection(true)
        bedSelectionAdapter?.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>,
            ) {
                val radioButton = holder.view.findViewById<CheckBox>(R.id.frequency_cb)
                radioButton.isChecked = itemModel.isChecked
                val model = itemModel.model as KeyValueModel<*>
                // The item's value is read as a string resource id. A value that is not an Int
                // throws ClassCastException here.
                radioButton.text = StringUtils.getStringFromId(context, model.value as Int)
                radioButton.setOnClickListener {
                    // The position captured at bind time is the one passed to the adapter when the
                    // row is tapped.
                    bedSelectionAdapter?.clickAction(position)
                }

                if (context != null) {
                    // A checked row gets the bold font only when isSelectionBold is true, and an
                    // unchecked row always gets the regular font.
                    if (itemModel.isChecked) {
                        if (isSelectionBold)
                            radioButton.typeface = empgBold
                    } else
                        radioButton.typeface = empgReg
                }
            }

            override fun onItemSelected(position: Int) {
                onItemSelectedCallback?.invoke(bedSelectionAdapter!!.selectedItems)
            }
        })
        recyclerBeds?.setHasFixedSize(true)
        recyclerBeds?.adapter = bedSelectionAdapter
        // Posting the scroll delays it until after the pending layout pass, so the list starts at
        // its first option.
        recyclerBeds?.post { recyclerBeds?.scrollToPosition(0) }
    }

    fun setBedsData(
        idsList: List<Int>,
        bedList: List<KeyValueModel<*>>,
    ) {
        bedSelectionAdapter?.setData(idsList, bedList)
        // The full refresh rebinds every visible row, so check states and fonts match the new
        // data.
        bedSelectionAdapter?.notifyDataSetChanged()
    }

    /**
     * Passing any RelativeLayout, this view included, switches the three views one by one. Any
     * other view uses the group, and falls back to the three views when the layout has no
     * group_bedrooms.
     */
    fun setBedsVisibility(view: View?, isVisible: Boolean) {
        if (view is RelativeLayout) {
            dividerBeds?.visibility = if (isVisible) View.VISIBLE else View.GONE
            bedTitleTv?.visibility = if (isVisible) View.VISIBLE else View.GONE
            recyclerBeds?.visibility = if (isVisible) View.VISIBLE else View.GONE
        } else {
            groupBedrooms?.let { group ->
                group.visibility = if (isVisible) View.VISIBLE else View.GONE
            } ?: run {
                dividerBeds?.visibility = if (isVisible) View.VISIBLE else View.GONE
                bedTitleTv?.visibility = if (isVisible) View.VISIBLE else View.GONE
                recyclerBeds?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    fun setUIForBeds() {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated children are added directly to this view,
        // which the findViewById calls below rely on.
        inflater.inflate(R.layout.filter_beds_layout, this, true)

        dividerBeds = findViewById(R.id.divider_bedrooms)
        bedTitleTv = findViewById(R.id.bed_title_tv)
        groupBedrooms = findViewById(R.id.group_bedrooms)

        recyclerBeds = findViewById(R.id.recycler_beds)

        // Left-to-right layouts use the first/last-item margin and the item padding dimensions.
        // Right-to-left layouts use a zero first value and the _4ssp dimension.
        bedListItemDecoration = if (!resources.getBoolean(R.bool.is_right_to_left)) {
            MarginItemDecoration(
                resources.getDimension(R.dimen.filter_fragment_first_last_bed_bath_item_margin).toInt(),
                resources.getDimension(R.dimen.filter_fragment_bed_bath_item_padding).toInt()
            )
        } else {
            MarginItemDecoration(
                0,
                resources.getDimension(R.dimen._4ssp).toInt()
            )//TODO remove hard coded values
        }
        recyclerBeds?.addItemDecoration(bedListItemDecoration!!)

    }


    fun clearBedsSelection() {
        // Does nothing while no adapter has been created.
        bedSelectionAdapter?.deSelectAll()
    }
}
