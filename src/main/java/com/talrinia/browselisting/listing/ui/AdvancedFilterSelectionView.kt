/*
 * A RelativeLayout that inflates a filter layout and shows AdvancedFilterEnum values as
 * single-select rows in its RecyclerView. setAdvancedFilterAdapter must be called first: it adds
 * the item decoration, builds the SelectionAdapter, binds each row by comparing the query model's
 * advancedFilter with the enum's key, and forwards selection changes to onItemSelectedCallback.
 * selectedPositionAdvancedFilter and clearAdvancedFilters then act on that adapter, and do nothing
 * while it is still null.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.util.MultiLangMarginItemDecoration

class AdvancedFilterSelectionView : RelativeLayout {
    /**
     * Loaded lazily, so the font is read only when a row first needs it.
     */
    private val empgBold: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.empg_bold)
    }
    private val empgReg: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.empg_regular)
    }
    var advancedFilterAdapter: SelectionAdapter<AdvancedFilterEnum>? = null
    /**
     * Receives whether the adapter has a selected item after the change, plus the position the
     * adapter reported.
     */
    var onItemSelectedCallback: ((isItemSelected: Boolean, itemPosition: Int) -> Unit)? = null
    var advancedFiltersItemDecoration: MultiLangMarginItemDecoration? = null
    private var recyclerAdvancedFilters: RecyclerView? = null
    /**
     * Both constructors inflate at once, so recyclerAdvancedFilters is set before any public
     * method runs.
     */
    constructor(context: Context) : super(context) {
        setUIForAdvancedFilter()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForAdvancedFilter()
    }

    private fun setUIForAdvancedFilter() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.filter_advanced_layout, this, true
        )
        recyclerAdvancedFilters = findViewById(R.id.recycler_advanced_filter)
    }

    /**
     * Select Advanced filter at given position
     */
    fun selectedPositionAdvancedFilter(position: Int) {
        // notifyDataSetChanged reruns onBindViewHolder for every row, and that pass recomputes
        // each row's checked state.
        advancedFilterAdapter?.selectedItemPosition = position
        advancedFilterAdapter?.notifyDataSetChanged()
    }

    /**
     * Update filter layout element UI
     */
    fun setRecyclerAdvancedFilterItemDecoration(
        preferenceHandler: PreferenceHandler
    ) {
        // The RTL flag picks which first-and-last margin dimension to use; the spacing dimension
        // is the same in both branches.
        advancedFiltersItemDecoration = if (!resources.getBoolean(
                R.bool.is_right_to_left
            )
        ) {
            MultiLangMarginItemDecoration(
                resources.getDimension(R.dimen.filter_fragment_first_last_list_item_margin).toInt(),
                resources.getDimension(R.dimen._3ssp).toInt(),
                preferenceHandler = preferenceHandler
            )
        } else {
            MultiLangMarginItemDecoration(
                resources.getDimension(R.dimen.filter_fragment_first_last_list_item_margin_RTL)
                    .toInt(),
                resources.getDimension(R.dimen._3ssp).toInt(),
                preferenceHandler = preferenceHandler
            )
        }
        // addItemDecoration adds to any decorations already present, so each call stacks another
        // one.
        recyclerAdvancedFilters?.addItemDecoration(advancedFiltersItemDecoration!!)
    }

    /**Set Advanced Filters Data
     * */
    fun setAdvancedFilterAdapter(
        advancedFilterList: List<AdvancedFilterEnum>,
        propertySearchQueryModel: PropertySearchQueryModel?,
        isSelectionBold : Boolean,
        preferenceHandler: PreferenceHandler
    ) {
        setRecyclerAdvancedFilterItemDecoration(preferenceHandler)
        advancedFilterAdapter = SelectionAdapter(
            AdvancedFilterEnum::class.java, context, R.layout.row_advanced_filter
        )
        advancedFilterAdapter?.setData(ArrayList(), advancedFilterList)
        // Single selection: only one advanced filter can be chosen at a time.
        advancedFilterAdapter?.setMultiSelection(false)
        advancedFilterAdapter?.setOnAdapterCallBack(object :
            SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                index: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                holder.view.apply {
                    val filterImage: ImageView = findViewById(R.id.property_type_iv)
                    val filterLayout: CheckableLinearLayout =
                        findViewById(R.id.property_type_layout)
                    val filterTV: CheckBox = findViewById(R.id.property_type_cb)
                    val advancedFilter = itemModel.model as AdvancedFilterEnum
                    filterTV.text = advancedFilter.getStringName(this@AdvancedFilterSelectionView.context)
                    // -1 means the enum has no icon, so the image keeps whatever the layout or a
                    // recycled holder last showed.
                    if (advancedFilter.resId != -1) {
                        filterImage.setImageResource(advancedFilter.resId)
                        itemModel.unCheckedDrawableId = advancedFilter.resId
                    }
                    // The checked state is derived from the query model on every bind, not kept
                    // from earlier clicks; with a null model the key is compared against null.
                    itemModel.isChecked = (propertySearchQueryModel?.advancedFilter==advancedFilter.key)
                    filterLayout.setChecked(itemModel.isChecked)

                    if (this@AdvancedFilterSelectionView.context != null) {
                        // A checked row records itself as the last selected position. It turns
                        // bold only when isSelectionBold is true, and unchecked rows are reset to
                        // regular so recycled holders do not stay bold.
                        if (itemModel.isChecked) {
                            advancedFilterAdapter?.setLastSelectedPosition(index)
                            if (isSelectionBold){
                                filterTV.typeface = empgBold
                            }
                        } else
                            filterTV.typeface = empgReg
                    }

                    // -1 means there is no checked drawable; the checked icon replaces the normal
                    // one only when the resource flag enables it.
                    if (advancedFilter.checkedResId != -1) {
                        itemModel.checkedDrawableId = advancedFilter.checkedResId
                        if (itemModel.isChecked && this@AdvancedFilterSelectionView.resources.getBoolean(R.bool.is_property_type_checked_drawable_enabled)) {
                            filterImage.setImageResource(advancedFilter.checkedResId)
                        }
                    }

                    // Clicks go through the adapter's clickAction with the bound index, which then
                    // reaches onItemSelected.
                    filterLayout.setOnClickListener { advancedFilterAdapter?.clickAction(index) }
                }
            }

            // The first argument is false whenever getSelectedItem returns null.
            override fun onItemSelected(selectedPosition: Int) {
                onItemSelectedCallback?.invoke(
                    advancedFilterAdapter?.getSelectedItem() != null,
                    selectedPosition
                )
            }
        })
        // Declares that the RecyclerView's size does not depend on its adapter contents.
        recyclerAdvancedFilters?.setHasFixedSize(true)
        recyclerAdvancedFilters?.adapter = advancedFilterAdapter
    }

    fun clearAdvancedFilters() {
        // Clears the selection through the adapter, and does nothing before
        // setAdvancedFilterAdapter has run.
        advancedFilterAdapter?.deSelectAll()
    }



}
