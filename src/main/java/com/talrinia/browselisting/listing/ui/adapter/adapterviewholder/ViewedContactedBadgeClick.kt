/*
 * Click handler for the viewed or contacted badge; it passes the property, a ready-made display
 * date string and the row position to both listeners.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View

import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.model.PropertyInfo

internal class ViewedContactedBadgeClick(
    private val onClickListener: ListingAdapter.OnClickListener?,
    private val propertyInfo: PropertyInfo,
    private val displayDate: String,
    private val holder: FatCardViewHolder,
    private val multiListOnCLickListener: MultiViewListingAdapter.OnClickListener?
) : (View) -> Unit {
    /**
     * The listing listener is called first, then the multi-view one, each skipped when null.
     * displayDate is fixed at construction, while the position is read at tap time.
     */
    override fun invoke(view: View) {
        onClickListener?.onViewedContactedBadgeClick(
            propertyInfo,
            displayDate,
            holder.adapterPosition,
        )
        multiListOnCLickListener?.onViewedContactedBadgeClick(propertyInfo, displayDate, holder.adapterPosition)
    }
}
