/*
 * Base view holder for an inline filter row that shows its options as a single-choice list inside
 * a RecyclerView. On construction it creates a SelectionAdapter with multi-selection turned off
 * and attaches it to the recycler. Each bound row's checkbox sends its clicks back to the adapter.
 * The adapter's selection callback copies the chosen item into selectedItem and updates the base
 * class's button visibility. Subclasses supply the row text and may override the row layout or the
 * row binding.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.model.PropertySearchQueryModel

abstract class InlineSingleSelectViewHolder<T>(
    itemView: View,
    inlineCallback: InlineFiltersCallback,
    propertySearchQueryModel: PropertySearchQueryModel,
    private val modelClass: Class<T>
) : InlineFilterViewHolderBase(itemView, inlineCallback, propertySearchQueryModel) {

    private val chipsRecycler: RecyclerView = itemView.findViewById(R.id.recycler_single_select)!!
    lateinit var selectionAdapter: SelectionAdapter<T>
    var selectedItem: T? = null

    init {
        // Overrides of getRowLayoutRes run from here, before any subclass property is initialised,
        // so they must not read subclass state.
        setSingleSelectAdapter()
    }

    protected open fun getRowLayoutRes(): Int = R.layout.row_inline_item_revision1

    abstract fun <T> bindData(items: List<T>)

    private fun setSingleSelectAdapter() {
        selectionAdapter = SelectionAdapter(modelClass, itemView.context, getRowLayoutRes())

        selectionAdapter.setMultiSelection(false)

        selectionAdapter.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {

            override fun onItemSelected(position: Int) {
                selectedItem = selectionAdapter.selectedItem
                // Buttons are shown only while the adapter reports at least one selected item.
                handleButtonVisibility(selectionAdapter.selectedItems.isNotEmpty())
            }

            override fun onBindViewHolder(
                viewHolder: SelectionAdapter.ViewHolder,
                itemPosition: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                onSingleSelectAdapterBind(viewHolder.itemView, itemModel, itemPosition)
            }
        })

        chipsRecycler.adapter = selectionAdapter
    }

    protected open fun onSingleSelectAdapterBind(
        itemView: View,
        itemModel: SelectionAdapter.ItemSelectionModel<*>,
        adapterPosition: Int
    ) {
        val checkBox: CheckBox = itemView.findViewById(R.id.inline_cb)!!
        checkBox.isChecked = itemModel.isChecked
        checkBox.text = getRowText(itemModel)

        // Text styling follows the same checked state that was set on the checkbox just above.
        changeTextAppearanceOnSelect(itemModel.isChecked, checkBox)

        // The click goes to the adapter with the position captured at bind time, so the selection
        // state is kept in the adapter rather than in the checkbox.
        checkBox.setOnClickListener {
            selectionAdapter.clickAction(adapterPosition)
        }
    }

    abstract fun getRowText(itemModel: SelectionAdapter.ItemSelectionModel<*>): String
}
