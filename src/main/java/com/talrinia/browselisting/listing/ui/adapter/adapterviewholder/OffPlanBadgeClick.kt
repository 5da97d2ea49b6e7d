/*
 * Click handler for the off-plan badge; it opens an explanatory bottom sheet and then reports the
 * tap to the listing and multi-view listeners.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View

import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.browselisting.ui.OffPlanRailBottomSheet
import com.talrinia.common.model.PropertyInfo

internal class OffPlanBadgeClick(
    private val context: Context,
    private val propertyInfo: PropertyInfo,
    private val onClickListener: ListingAdapter.OnClickListener?,
    private val holder: FatCardViewHolder,
    private val multiListOnCLickListener: MultiViewListingAdapter.OnClickListener?
) : (View) -> Unit {
    /**
     * The sheet is shown first, using the property's resale flag. Each non-null listener then gets
     * the property and the row position read at tap time, which is -1 if the row is not bound.
     */
    override fun invoke(view: View) {
        OffPlanRailBottomSheet(
            context,
            R.style.bottomSheetDialogTheme, propertyInfo.isOffPlanResale
        ).show()

        onClickListener?.onOffPlanBadgeClick(propertyInfo, holder.adapterPosition)
        multiListOnCLickListener?.onOffPlanBadgeClick(propertyInfo, holder.adapterPosition)
    }
}
