/*
 * Lists at most the first 20 agencies, each shown as an agency or agent row whose click hands the
 * agency to the optional callback. A map from externalID to a selected flag decides each row's
 * view type: a selected seller gets an empty layout instead of its details, so it is hidden but
 * keeps its slot. addItems replaces the data and seeds the map.
 */
package com.talrinia.browselisting.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.R
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.SellerEntityType
import com.talrinia.common.model.Agency

import kotlin.math.min

class SellerListAdapter(
    private val items: ArrayList<Agency>,
    private val preSelectedItems: List<String>,
    private val languageEnum: LanguageEnum,
    private var onItemClickListener: ((Agency) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * An ID with no entry counts as unselected, because only a true value picks EMPTY_VIEW.
     */
    private val selectedItems: HashMap<String, Boolean> = hashMapOf()

    /**
     * This runs only from addItems, so IDs in preSelectedItems are marked selected again after
     * every replacement, overriding any earlier unselect.
     */
    private fun filterPreSelectedItems() {
        preSelectedItems.forEach {
            selectedItems[it] = true
        }
    }

    fun addItems(items: List<Agency>) {
        // itemCount is capped at 20, so the removal and insertion notices cover only those rows.
        // For example, replacing 35 items with 8 removes 20 rows and inserts 8.
        val previousItemCount = itemCount
        this.items.clear()
        this.notifyItemRangeRemoved(0, previousItemCount)

        this.items.addAll(items)
        this.items.forEach {
            // Flags already in the map survive the replacement, and only IDs seen for the first
            // time start as false.
            selectedItems[it.externalID] = selectedItems[it.externalID] ?: false
        }
        filterPreSelectedItems()

        this.notifyItemRangeInserted(0, itemCount)
    }

    fun allItemsUnselected() {
        selectedItems.keys.forEach {
            itemUnselected(it)
        }
    }

    fun itemSelected(id: String) {
        // The flag is stored even if no current item has this ID, so it takes effect when such an
        // item arrives through addItems.
        selectedItems[id] = true
        val index = items.indexOfFirst {
            it.externalID == id
        }
        notifyItemChanged(index)
    }

    fun itemUnselected(id: String) {
        selectedItems[id] = false
        val index = items.indexOfFirst {
            it.externalID == id
        }
        notifyItemChanged(index)
    }

    override fun getItemCount() = min(items.size, 20)

    /**
     * Flipping a flag changes the view type, so the notifyItemChanged in itemSelected and
     * itemUnselected gets the row rebound with a holder of the other layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (selectedItems[item.externalID] == true) {
            EMPTY_VIEW
        } else {
            NORMAL_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == NORMAL_VIEW) {
            holder = SellerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_seller_item, parent, false)
            )
        } else {
            holder = EmptyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_empty_item, parent, false)
            )
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder
        when (holderItem) {
            is SellerViewHolder -> {
                val agency = items[position]
                holderItem.tvSellerName?.text = agency.title
                if (agency.type == SellerEntityType.AGENCY) {
                    // A location title that is null, empty or the literal text "null" falls back
                    // to the default agency location string.
                    holderItem.tvSellerAdditionalInfo?.text = if (agency.locationTitle == "null" || agency.locationTitle.isNullOrEmpty()) {
                        holder.itemView.context.getString(R.string.default_agency_location)
                    } else {
                        agency.locationTitle
                    }
                    holderItem.tvSellerType?.text = holderItem.itemView.context.getString(R.string.lbl_agency)
                } else {
                    holderItem.tvSellerAdditionalInfo?.text = agency.parentAgency
                    holderItem.tvSellerType?.text = holderItem.itemView.context.getString(R.string.lbl_agent)
                }

                holder.itemView.setOnClickListener {
                    onItemClickListener?.invoke(agency)
                }
            }
        }
    }

    class SellerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvSellerName: TextView? = view.findViewById(R.id.tv_seller_name)
        var tvSellerAdditionalInfo: TextView? = view.findViewById(R.id.tv_seller_additional_info)
        var tvSellerType: TextView? = view.findViewById(R.id.tv_seller_type)
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val NORMAL_VIEW = 0
        private const val EMPTY_VIEW = 1
    }
}
