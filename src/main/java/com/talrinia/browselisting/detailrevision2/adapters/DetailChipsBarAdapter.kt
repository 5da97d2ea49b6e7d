package com.talrinia.browselisting.detailrevision2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detailrevision2.adapters.model.ChipItemModel
import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailsChipsBarEnum

/**
 * The chips bar above the Revision 2 detail list. A tap reports the chip and its position; the
 * screen then scrolls to the section and moves the selection. Chips of sections that appear later
 * (recommended, price trends) are added or removed as the sections come and go.
 */
class DetailChipsBarAdapter(
    private val context: Context,
    private val chipsList: ArrayList<ChipItemModel>,
    private val listener: ChipClickListener
) : RecyclerView.Adapter<DetailChipsBarAdapter.ChipViewHolder>() {

    interface ChipClickListener {
        fun onChipClicked(chipsBarEnum: PropertyDetailsChipsBarEnum, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_simple_chip, parent, false)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ChipViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = chipsList[position]
        holder.title?.text = context.getString(item.chip.title)
        holder.title?.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isSelected) R.color.detail_chip_selected_text else R.color.detail_chip_text
            )
        )
        holder.itemView.isSelected = item.isSelected
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                listener.onChipClicked(chipsList[current].chip, current)
            }
        }
    }

    override fun getItemCount(): Int = chipsList.size

    /**
     * Adds the chip if it is not there yet, at the place of its section in the enum's order.
     * isForView true adds it at the end instead, as the section was just added at the end.
     */
    fun addItemToChipsList(chipsEnum: PropertyDetailsChipsBarEnum, isForView: Boolean) {
        if (chipsList.any { it.chip == chipsEnum }) return
        val index = if (isForView) {
            chipsList.size
        } else {
            chipsList.indexOfFirst { it.chip.ordinal > chipsEnum.ordinal }.takeIf { it >= 0 } ?: chipsList.size
        }
        chipsList.add(index, ChipItemModel(chipsEnum, false))
        notifyItemInserted(index)
    }

    /** Removes the chip if it is there. */
    fun removeItemFromList(chipsEnum: PropertyDetailsChipsBarEnum) {
        val index = chipsList.indexOfFirst { it.chip == chipsEnum }
        if (index >= 0) {
            chipsList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class ChipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.tv_item_text)
    }
}
