/*
 * Shared multi-select chip row for inline bed or bath filters. Subclasses supply the option list
 * and the RecyclerView, then call setAdapter. setAdapter wires the SelectionAdapter so that each
 * tap copies the adapter's selected items into selectedList, and the update button shows only
 * while something is selected. bindData fills the adapter with the options whose keys the row
 * offers and keeps current picks checked. convertSelectedListToStringList turns the picks into the
 * strings a subclass writes into the search model.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.StringUtils

abstract class InlineBedBathsViewHolderBase(itemView: View,inlineCallback: InlineFiltersCallback,
                                            propertySearchQueryModel: PropertySearchQueryModel)
    : InlineFilterViewHolderBase(itemView, inlineCallback, propertySearchQueryModel) {
    /**
     * Full option list, which bindData narrows by key; each entry's value must be an Int string
     * resource id because the row text is read through it.
     */
    abstract val keyValueModelList: List<KeyValueModel<*>>

    protected val selectionAdapter: SelectionAdapter<KeyValueModel<*>>
    /**
     * Copy of the adapter's selection, refilled on every tap; it outlives rebinds, so its ids are
     * passed back as the preselected ones.
     */
    protected var selectedList = ArrayList<KeyValueModel<*>>()
    /**
     * Must be assigned by the subclass before setAdapter runs, or the lateinit access throws.
     */
    protected lateinit var recyclerView: RecyclerView

    init {
        selectionAdapter = SelectionAdapter(KeyValueModel::class.java, itemView.context,R.layout.row_inline_item_revision1)
    }

    fun bindData(data: List<String?>) {
        // With an empty list the adapter keeps whatever it held, and only the impression is
        // logged.
        if (data.isNotEmpty()) {
            selectionAdapter.setData(
                selectedList.map { it.id },
                keyValueModelList.filter { data.contains(it.key) }
            )
        }
        logImpressionEvent()

    }

    fun convertSelectedListToStringList(): List<String> {
        val selectedIds = mutableListOf<String>()
        for (m in selectedList) {
            // A pick yields its display string when that string holds '+', else its key; e.g. a
            // resource reading "7+" gives "7+", while one reading "3" gives the entry's key.
            if (m.value is Int) {
                if (StringUtils.getStringFromId(
                        itemView.context,
                        m.value as Int
                    ).contains("+")
                ) {
                    selectedIds.add(
                        StringUtils.getStringFromId(
                            itemView.context,
                            m.value as Int
                        )
                    )
                } else {
                    // An Int's toString never contains '+', so this branch adds the key.
                    if (m.value.toString().contains("+")) selectedIds.add(m.value as String) else selectedIds.add(
                        m.key
                    )
                }
            } else {
                if (m.value.toString().contains("+")) selectedIds.add(m.value as String) else selectedIds.add(
                    m.key
                )
            }
        }

        return selectedIds
    }

    protected fun setAdapter() {
        selectionAdapter.setMultiSelection(true)
        selectionAdapter.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(holder: SelectionAdapter.ViewHolder, position: Int, itemModel: SelectionAdapter.ItemSelectionModel<*>) {
                val chip : CheckBox = holder.view.findViewById(R.id.inline_cb)
                chip.isChecked = itemModel.isChecked()
                changeTextAppearanceOnSelect(itemModel.isChecked(), chip)
                // The value is cast to Int here, so every option's value must be a string resource
                // id.
                chip.text = StringUtils.getStringFromId(itemView.context, (itemModel.model as KeyValueModel<*>).value as Int)
                chip.setOnClickListener { selectionAdapter.clickAction(position) }
            }

            override fun onItemSelected(position: Int) {
                // Replaced wholesale from the adapter rather than toggled, so it always matches
                // the adapter's current selection.
                selectedList.clear()
                selectedList.addAll(selectionAdapter.selectedItems)
                handleButtonVisibility(selectedList.isNotEmpty())
            }
        })
        recyclerView.adapter = selectionAdapter
        // Posted so the scroll runs after the adapter has laid out its first items.
        recyclerView.post{recyclerView.scrollToPosition(0)}
    }

    /**
     * Keys joined by commas, e.g. keys "1" and "3" give "1,3"; this can differ from the strings
     * written into the search model, which use the '+' labels.
     */
    override val filterValueStr: String
        get() = selectedList.joinToString(",") { it.key }

}
