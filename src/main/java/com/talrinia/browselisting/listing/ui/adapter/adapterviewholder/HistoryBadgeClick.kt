/*
 * Click handler for the history badge on a fat card; it forwards the tap to whichever of two
 * listeners is set, each tagged with its own page name.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View

import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo

internal class HistoryBadgeClick(
    private val multiListOnCLickListener: MultiViewListingAdapter.OnClickListener?,
    private val propertyInfo: PropertyInfo,
    private val holder: FatCardViewHolder,
    private val onClickListener: ListingAdapter.OnClickListener?,
) : (View) -> Unit {
    /**
     * Both listeners fire when both are non-null. adapterPosition is read at tap time, so it is -1
     * if the row is no longer bound.
     */
    override fun invoke(view: View) {
        multiListOnCLickListener?.onHistoryBadgeClick(
            propertyInfo,
            holder.adapterPosition, PageNamesEnum.PAGE_FAVORITES
        )
        onClickListener?.onHistoryBadgeClick(
            propertyInfo,
            holder.adapterPosition, PageNamesEnum.PAGE_SEARCH_RESULTS
        )
    }
}
