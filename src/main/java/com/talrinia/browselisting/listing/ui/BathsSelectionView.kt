/*
 * Shows the baths choice of a property filter as a strip of multi-select check boxes. The
 * constructors inflate the layout and look up the divider, title, group and list views. They also
 * give the list a margin decoration that depends on text direction. setBathsAdapter then builds a
 * fresh selection adapter, binds each row's check box and reports every selection change through
 * onItemSelectedCallback. setBathsData and clearBathsSelection later refill or clear that same
 * adapter, and the visibility methods show or hide either the whole group or its three parts.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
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

class BathsSelectionView : RelativeLayout {
    private var bathSelectionAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    /**
     * Both fonts are loaded on first use while binding rows, not when the view is built.
     */
    private val empgBold by lazy {
        ResourcesCompat.getFont(
            context,
            R.font.empg_bold
        )
    }

    private val empgReg by lazy {
        ResourcesCompat.getFont(
            context,
            R.font.empg_regular
        )
    }
    var groupBaths:View? = null
    var dividerBaths:View? = null
    var bathTitleTv :TextView? = null
    var recyclerBaths:RecyclerView? = null
    var bathListItemDecoration: MarginItemDecoration? = null
    var onItemSelectedCallback: ((List<KeyValueModel<*>>) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setUIForBaths();

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForBaths();


    }public fun handleBathsViewVisibility(isListing: Boolean) {
        // Only the group is toggled, so if group_baths is absent from the layout this does
        // nothing.
        if (isListing) {
            groupBaths?.visibility = View.VISIBLE
        } else {
            groupBaths?.visibility = View.GONE
        }

    }

    public fun setBathsAdapter(filterModel: PropertySearchQueryModel?,
                               isSelectionBold: Boolean, bathList:List<KeyValueModel<*>>, idsList:List<Int>
    ) {
        // Each call replaces the adapter, so data and selections held by the previous one are
        // dropped.
        bathSelectionAdapter = SelectionAdapter(
            KeyValueModel<Any>()::class.java as Class<KeyValueModel<*>>,
            context, R.layout.row_bed_bath
        )
        // With a null filterModel the new adapter gets no data, and the list stays empty until
        // setBathsData is called.
        if (filterModel != null) {
            bathSelectionAdapter?.setData(idsList, bathList)
        }

        bathSelectionAdapter?.setMultiSelection(true)
        bathSelectionAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val tvFrequency = holder.view.findViewById<CheckBox>(
                    R.id.frequency_cb
                )
                tvFrequency.isChecked = itemModel.isChecked
                val keyValueModel = itemModel.model as KeyValueModel<*>
                // Each item's value must be an Int string resource id, and the row shows that
                // resource's string.
                tvFrequency.text = StringUtils.getStringFromId(
                    this@BathsSelectionView.context,
                    keyValueModel.value as Int
                )
                // Each click hands the row position to the adapter, which holds the selection
                // state.
                tvFrequency.setOnClickListener {
                    bathSelectionAdapter?.clickAction(
                        position
                    )
                }
                if (context != null) {
                    // Checked rows turn bold only when isSelectionBold is set; otherwise their
                    // typeface is left as it was. Unchecked rows always get the regular font,
                    // which resets recycled rows that had been bold.
                    if (itemModel.isChecked) {
                        if (isSelectionBold) {
                            tvFrequency.typeface = empgBold
                        }
                    } else {
                        tvFrequency.typeface = empgReg
                    }
                }
            }

            override fun onItemSelected(position: Int) {
                // Passes the adapter's whole current selection, not just the row that changed.
                onItemSelectedCallback?.invoke(bathSelectionAdapter!!.selectedItems)
            }
        })
        recyclerBaths?.setHasFixedSize(true)
        recyclerBaths?.adapter = bathSelectionAdapter
    }



    /**
     * Has no effect until setBathsAdapter has created an adapter.
     */
    fun setBathsData(idsList:List<Int>,bedList: List<KeyValueModel<*>>) {
        bathSelectionAdapter?.setData(idsList, bedList)

        bathSelectionAdapter?.notifyDataSetChanged()
    }
    fun setBathsVisibility(view:View,isVisible:Boolean) {
        // Example: a RelativeLayout with isVisible false hides the divider, title and list one by
        // one. Any other view type hides group_baths when it was found, or else falls back to the
        // same three views.
        if(view is RelativeLayout){
            dividerBaths?.visibility =
                if(isVisible)  View.VISIBLE else View.GONE
            bathTitleTv?.visibility =
                if(isVisible) View.VISIBLE else View.GONE
            recyclerBaths?.visibility =
                if(isVisible) View.VISIBLE else View.GONE

        }else{
            if(groupBaths != null)
                groupBaths?.visibility =
                    if(isVisible) View.VISIBLE else View.GONE
            else{
                dividerBaths?.visibility =
                    if(isVisible)  View.VISIBLE else View.GONE
                bathTitleTv?.visibility =
                    if(isVisible) View.VISIBLE else View.GONE
                recyclerBaths?.visibility =
                    if(isVisible) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Each call inflates the layout again and adds one more decoration, so it runs once, from the
     * constructors.
     */
    fun setUIForBaths() {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.filter_bath_layout,
            this,
            true
        )

        dividerBaths = findViewById(R.id.divider_baths)
         groupBaths = findViewById<View>(R.id.group_baths)
         bathTitleTv = findViewById<TextView>(R.id.bath_title_tv)
        recyclerBaths = findViewById(R.id.recycler_baths)
        // Left-to-right layouts pass the first/last item margin and the item padding dimensions to
        // MarginItemDecoration. Right-to-left layouts pass 0 and the _4ssp dimension instead.
        bathListItemDecoration = if (!resources.getBoolean(R.bool.is_right_to_left)) MarginItemDecoration(
            resources.getDimension(R.dimen.filter_fragment_first_last_bed_bath_item_margin).toInt(),
            resources.getDimension(
                R.dimen.filter_fragment_bed_bath_item_padding
            ).toInt()
        ) else MarginItemDecoration(
            0,
            resources.getDimension(
                R.dimen._4ssp
            ).toInt()
        )
        recyclerBaths?.addItemDecoration(bathListItemDecoration!!)


    }


     /**
      * Does nothing until setBathsAdapter has run.
      */
     fun clearBathsSelection() {
         bathSelectionAdapter?.deSelectAll()
     }

}
