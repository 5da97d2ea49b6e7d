/*
 * Binds one inline filter row that offers the advanced filter options as a single-choice list,
 * built on InlineSingleSelectViewHolder with AdvancedFilterEnum as the item type. bindData loads
 * the options with the current selection and logs an impression. Each option row shows a label and
 * an icon that swaps with its checked state, and taps go to the selection adapter. The chosen
 * option is then written to the shared query model as its key and reported by filter name and
 * event key.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.common.adapter.SelectionAdapter.ItemSelectionModel
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.CheckableLinearLayout


class InlineAdvancedFilterViewHolder(
    itemView: View,
    inlineCallback: InlineFiltersCallback,
    private val propertySearchQueryModel: PropertySearchQueryModel
) : InlineSingleSelectViewHolder<AdvancedFilterEnum>(itemView, inlineCallback,
    propertySearchQueryModel, AdvancedFilterEnum::class.java) {

    companion object {
        private const val ADVANCED = "advanced"
    }

    /**
     * Taps pass the bind-time position to clickAction, so selection changes go through the adapter
     * rather than toggling the layout directly.
     */
    override fun onSingleSelectAdapterBind(itemView: View, item: ItemSelectionModel<*>, position: Int) {
        val linearLayout: CheckableLinearLayout = itemView.findViewById(R.id.property_type_layout)
        var checkBox: CheckBox = itemView.findViewById(R.id.property_type_cb)
        var imageView: ImageView = itemView.findViewById(R.id.property_type_iv)

        checkBox.text = getRowText(item)
        linearLayout.isChecked = item.isChecked

        changeAppearanceOnChecked(item, checkBox, imageView)

        linearLayout.setOnClickListener {
            selectionAdapter.clickAction(position)
        }


    }

    private fun changeAppearanceOnChecked(item: ItemSelectionModel<*>, checkBox : CheckBox, imageView : ImageView){
        changeTextAppearanceOnSelect(item.isChecked, checkBox)

        // Each enum value carries two icons: checked rows use checkedResId and unchecked rows use
        // resId.
        if (item.isChecked){
            imageView.setImageResource((item.model as AdvancedFilterEnum).checkedResId)
        }
        else{
            imageView.setImageResource((item.model as AdvancedFilterEnum).resId)
        }
    }

    /**
     * Writes into the same query model the base class receives; a null selection makes the cast
     * throw, so an option must be selected first.
     */
    override fun updatePropertySearchQueryModel() {
        propertySearchQueryModel.advancedFilter = (selectionAdapter.selectedItem as AdvancedFilterEnum).key
    }

    override val filterName: String
        get() = ADVANCED

    /**
     * Reports the selected option's eventKey, not the key stored in the query model; it needs the
     * same non-null selection.
     */
    override val filterValueStr: String
        get() {
            val value = selectionAdapter.selectedItem as AdvancedFilterEnum
            return value.eventKey
        }

    override fun getRowLayoutRes(): Int {
        return R.layout.row_inline_advanced_filter
    }

    override fun getRowText(itemModel: ItemSelectionModel<*>): String {
        val model = itemModel.model as AdvancedFilterEnum
        return model.getStringName(itemView.context)
    }

    /**
     * With nothing selected, -1 is passed as the pre-selected id. The list is cast unchecked, so
     * callers must supply AdvancedFilterEnum values. An impression is logged on every bind.
     */
    override fun <T : Any?> bindData(dataList: List<T>) {
        selectionAdapter.setData(listOf(selectedItem?.id
            ?: -1), dataList as List<AdvancedFilterEnum>)
        logImpressionEvent()
    }

}
