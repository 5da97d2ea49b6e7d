/*
 * Lists schemes as radio buttons labelled with a name and a bold interest rate, keeping a single
 * checked row. A click redraws the old and new rows and reports the new row's rate to the
 * listener. The label's layout depends on whether Configuration reports right-to-left for the
 * stored preferences. setData swaps the list, and setDefaultPosition moves the check back to the
 * first row.
 */
package com.talrinia.common.adapter

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.common.model.SchemeItemModel
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils

import layout.binding.RadioButtonItemBinding as RadioButtonBinding

import resourceids.LayoutIds2

open class SchemeTypeAdapter(
    items: List<SchemeItemModel>,
    val listener: SubItemSelection,
    val preferenceHandler: PreferenceHandler
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    public var items: List<SchemeItemModel> =
        items
    /**
     * Starts at 0, so the first row is shown checked before any click.
     */
    private var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val item = items[viewHolder.adapterPosition]
        val spannableStringBuilder = SpannableStringBuilder()
        // Left-to-right puts the percent sign before the rate and right-to-left puts it after; for
        // an item named "Gold" the first gives "Gold %" followed by the rate text.
        if (!Configuration.isRTL(preferenceHandler)) {
            spannableStringBuilder
                .append(item.itemString + " ")
                .append("%")
                .append(StringUtils.removeTrailingZero(item.interestRate))

        } else {
            spannableStringBuilder
                .append(item.itemString).append(" ")
                .append(StringUtils.removeTrailingZero(item.interestRate))
                .append("%")
        }
        // The bold span starts right after the name, so the space, the percent sign and the rate
        // are bold; for "Gold" it runs from index 4 to the end.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            item.itemString.length,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewHolder.binding?.radioButton?.text = spannableStringBuilder

        // Bound rows other than the selected one are unchecked here, which keeps one checked row
        // on screen.
        viewHolder.binding?.radioButton?.isChecked =
            selectedPosition == position

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds2.item_scheme, parent, false)
        val itemViewHolder = ItemViewHolder(view)
        itemViewHolder.binding?.let {
            // The old row is redrawn to uncheck it, the clicked row becomes selected and is
            // redrawn checked, and only then does the listener get that row's rate.
            it.radioButton.setOnClickListener { view ->
                if (selectedPosition >= 0)
                    notifyItemChanged(selectedPosition)
                selectedPosition = itemViewHolder.adapterPosition

                notifyItemChanged(selectedPosition)
                listener.onItemSelected(items[selectedPosition].interestRate)

            }
        }

        return itemViewHolder
    }

    /**
     * selectedPosition is left unchanged, so the same index stays checked in the new list.
     */
    open fun setData(itemsList: List<SchemeItemModel>) {
        this.items = itemsList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItemChecked(id: Long) {}

    /**
     * The row that was checked before is redrawn, then the row at 0.
     */
    open fun setDefaultPosition() {
        if (selectedPosition >= 0)
            notifyItemChanged(selectedPosition)
        selectedPosition = 0
        notifyItemChanged(selectedPosition)
    }

    /**
     * DataBindingUtil.bind may return null, which is why every use of binding goes through safe
     * calls.
     */
    class ItemViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var binding: RadioButtonBinding? = null

        init {
            binding = DataBindingUtil.bind(view!!)
        }
    }

    interface SubItemSelection {
        fun onItemSelected(interestRate: Double)
    }
}
