/*
 * Extends the listing row view holder with a reference to a shimmer placeholder view and two
 * overridable hooks for hot and super-hot product states, which do nothing here.
 */
package com.ixrotor.main.adapters.adapterviewholder

import android.view.View
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder
import com.lamudi.gamoraid.R

open class ShimmerItemViewHolder(itemView: View,
                                 isHotProductEnabled: Boolean,
                                 update: ItemListingViewHolder.NotifyPropertyInfoUpdate?
) :
    ItemListingViewHolder(itemView, isHotProductEnabled, update) {

    /**
     * Null when the row layout has no shimmer_last_updated view.
     */
    @JvmField
    var shimmerLastUpdated: View? = itemView.findViewById(R.id.shimmer_last_updated)

    open fun enableHotProduct() {

    }

    open fun enableSuperHotProduct() {

    }

}
