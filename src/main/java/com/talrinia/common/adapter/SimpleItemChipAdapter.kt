/*
 * Shows a list of items as tappable chips whose text comes from subclasses through getDisplayText.
 * A tap hands the chip's item to onItemSelected. Items can be inserted, appended, removed or
 * cleared, and each change redraws the list so the chips match the backing list.
 */
package com.talrinia.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import resourceids.LayoutIds2
import resourceids.ViewIds

abstract class SimpleItemChipAdapter<T>(
    items: List<T>,
    var onItemSelected: (T) -> Unit
) :
    RecyclerView.Adapter<SimpleItemChipAdapter.SimpleItemChipViewHolder>() {

    /**
     * ArrayList(items) copies the list, so later changes to the caller's list do not show here.
     */
    private var data: ArrayList<T> = ArrayList(items)


    fun addItem(item: T, pos: Int) {
        data.add(pos, item)
        notifyDataSetChanged()
    }

    fun addItems(items: List<T>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // The size is read before clearing, so the removal notice covers every chip that was on
        // screen.
        val size = data.size
        data.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun removeItem(item: T) {
        // Only the first equal item is removed, and an item that is not present changes nothing.
        data.indexOf(item).takeIf { it != -1 }?.let { position ->
            data.removeAt(position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemChipViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds2.item_simple_chip, parent, false)
        return SimpleItemChipViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleItemChipViewHolder, position: Int) {
        val item = data[position]
        holder.title.text = getDisplayText(item)

        // The listener holds the item captured at bind time, and it is set again on every bind.
        holder.itemView.setOnClickListener {
            onItemSelected(item)
        }

    }

    abstract fun getDisplayText(item: T): String

    override fun getItemCount(): Int {
        return data.size
    }

    class SimpleItemChipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ViewIds.tv_item_text)
    }

    /**
     * The adapter's own backing list is returned, so it shows later changes made through this
     * adapter.
     */
    fun getItems(): List<T> {
        return data
    }


}
