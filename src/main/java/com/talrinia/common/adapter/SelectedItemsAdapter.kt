package com.talrinia.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import resourceids.LayoutIds2
import resourceids.StringIds
import resourceids.ViewIds

/**
 * Chips sit at positions 0 to size-1. When allowClearAll is set and the list is not empty, one
 * Clear row follows at position size.
 */
abstract class SelectedItemsAdapter<T>(
    items: List<T>,
    private var onItemRemoved: ((T) -> Unit)?,
    private var onItemsCleared: (() -> Unit)?,
    var allowClearAll: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_CLEAR = 0
        const val ITEM_TYPE_CHIP = 1
    }

    private var data: ArrayList<T> = ArrayList()

    init {
        data.clear()
        // The caller's list is copied into a list this adapter owns. Later changes do not touch
        // the caller's list.
        data.addAll(items)
    }

    fun addItem(item: T) {
        data.add(0, item) // Add new item at the start
        // The first item into an empty list makes the chip appear, and with allowClearAll the Clear
        // row too, so positions 0 and 1 are then announced together.
        if (data.size == 1)
            notifyItemRangeInserted(0, if (allowClearAll) 2 else 1)
        else {
            notifyItemInserted(0) // Notify that a new item is inserted at position 0
            if (allowClearAll)
                // Refreshes the Clear row at the end, whose label depends on how many items there
                // are.
                notifyItemChanged(data.size)
        }
    }

    fun addItems(items: List<T>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // If there are items, add an extra item for the "Clear All" button
        return if (data.isNotEmpty()) data.size + if (allowClearAll) 1 else 0 else 0
    }

    abstract fun getDisplayText(item: T): String

    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) ITEM_TYPE_CLEAR else ITEM_TYPE_CHIP
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectedItemViewHolder) {
            val item = data[position]
            holder.tvItemText?.text = getDisplayText(item)

            holder.ivRemoveItem?.setOnClickListener {
                // Removes the first element equal to the item captured at bind time. The Clear row
                // is then refreshed so its label follows the new count; removing the last item
                // takes the Clear row, if any, away with it.
                data.remove(item)
                if (data.isEmpty())
                    notifyItemRangeRemoved(0, if (allowClearAll) 2 else 1)
                else {
                    notifyItemRemoved(holder.adapterPosition)
                    notifyItemChanged(data.size)
                }

                onItemRemoved?.invoke(item) // Trigger listener callback
            }
        } else if (holder is ClearItemViewHolder) {

            // With more than one item the label reads clear_all, otherwise clear.
            holder.clearButton?.text = if (data.size > 1)
                holder.itemView.context.getString(StringIds.clear_all)
            else
                holder.itemView.context.getString(StringIds.clear)
            holder.clearButton?.setOnClickListener {
                removeAllItems() // Clear all items
                onItemsCleared?.invoke() // Trigger the listener callback
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_TYPE_CHIP gets the Clear layout.
        return if (viewType == ITEM_TYPE_CHIP) {

            val view = LayoutInflater.from(parent.context)
                .inflate(getItemLayout(), parent, false)
            SelectedItemViewHolder(view)

        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(getClearItemLayout(), parent, false)
            ClearItemViewHolder(view)
        }
    }

    open fun getItemLayout(): Int {
        return LayoutIds2.item_selected
    }

    open fun getClearItemLayout(): Int {
        return LayoutIds2.item_clear
    }

    fun removeAllItems() {
        data.clear()
        notifyDataSetChanged()
    }

    fun updateItem(items: List<T>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    class SelectedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvItemText: TextView? = view.findViewById(ViewIds.tv_item_text)
        var ivRemoveItem: ImageView? = view.findViewById(ViewIds.iv_remove_item)
    }

    class ClearItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var clearButton: TextView? = view.findViewById(ViewIds.tv_clear)
    }

    /**
     * Returns the backing list itself, so later adds and removes show through it.
     */
    fun getItems(): List<T> {
        return data
    }
}
