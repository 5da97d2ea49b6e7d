/*
 * Shows the given properties as cards, each with a selection checkbox, and can add one blank
 * spacer row after the last card. Selection is kept in checkedProperties, keyed by each property's
 * externalID, so it survives when views are recycled. On every bind the checkbox is set from that
 * set. Only then is a fresh listener attached, which updates the set and the tint and forwards the
 * change to onPropertyCheckChangeListener. The spacer row always sits at index properties.size,
 * which getItemCount and getItemViewType both depend on.
 */
package com.talrinia.browselisting.smartshare.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder
import com.talrinia.browselisting.smartshare.ui.viewholder.PropertySelectionSpaceViewHolder
import com.talrinia.browselisting.smartshare.ui.viewholder.PropertySelectionViewHolder
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository

class PropertySelectionAdapter(val properties: java.util.ArrayList<PropertyInfo>, val currencyUtils: CurrencyRepository, val areaUtils: AreaRepository,
                               val onClickListener: ListingAdapter.OnClickListener, val onPropertyCheckChangeListener: (PropertyInfo, Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, getItemCount reports one extra row, and getItemViewType turns that row into the
     * spacer.
     */
    var shouldShowSpace = false
    /**
     * Holds externalIDs rather than positions or objects, so two properties with the same
     * externalID share one checked state.
     */
    val checkedProperties = HashSet<String>()
    val imageOptions = RequestOptions().placeholder(R.drawable.ic_placholder_no_image)
            .error(R.drawable.ic_placholder_no_image).diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH) as RequestOptions

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PropertySelectionViewHolder) {
            holder.bindData(holder.itemView.context, properties[position], null,
                    currencyUtils, areaUtils, null, imageOptions, onClickListener, null, false, null, null)
            // A recycled holder still carries the listener from its previous row. Setting
            // isChecked first would fire that listener and add or remove the old row's ID and call
            // the callback for it.
            holder.cbSelection?.setOnCheckedChangeListener(null)
            holder.cbSelection?.isChecked = checkedProperties.contains(properties[position].externalID)
            // This listener runs only on user toggles after binding. The tint is changed here
            // only, so a restored check state keeps whatever tint the view already had.
            holder.cbSelection?.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    holder.cbSelection?.buttonTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.colorPrimary)
                    checkedProperties.add(properties[position].externalID)
                } else {
                    holder.cbSelection?.buttonTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.bg_color_13)
                    checkedProperties.remove(properties[position].externalID)
                }
                onPropertyCheckChangeListener.invoke(properties[position], checked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        return if (viewType == ITEM_TYPE_CARD) {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_property_selection, parent, false)
            PropertySelectionViewHolder(itemView)
        } else {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_property_selection_space, parent, false)
            PropertySelectionSpaceViewHolder(itemView)
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 properties with shouldShowSpace true gives 4 rows, and row 3 is the
        // spacer.
        return properties.size + when (shouldShowSpace) {
            true -> 1
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any index other than properties.size is a card. With shouldShowSpace false, that index
        // is never requested.
        return if (position == properties.size) ITEM_TYPE_SPACE else ITEM_TYPE_CARD
    }

    companion object {
        private const val ITEM_TYPE_CARD = 1
        private const val ITEM_TYPE_SPACE = 2
    }
}
