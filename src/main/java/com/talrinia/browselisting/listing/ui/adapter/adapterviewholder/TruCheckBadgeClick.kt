/*
 * Click handler for the verification badge. It opens a bottom sheet built from the property's
 * verification data, its verified flag, the off-plan flag given at construction and its
 * developer-agent flag, then notifies the listeners.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View

import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet
import com.talrinia.common.model.PropertyInfo

internal class TruCheckBadgeClick(
    private val context: Context,
    private val propertyInfo: PropertyInfo,
    private val isOffPlan: Boolean,
    private val multiListOnCLickListener: MultiViewListingAdapter.OnClickListener?,
    private val holder: FatCardViewHolder,
    private val onClickListener: ListingAdapter.OnClickListener?
) : (View) -> Unit {
    /**
     * The multi-view listener is called before the listing listener, each only if non-null, with
     * the row position read at tap time (-1 if unbound).
     */
    override fun invoke(view: View) {

        PropertyVerificationBottomSheet(
            context, R.style.bottomSheetDialogTheme,
            propertyInfo.propertyVerification, propertyInfo.isVerified, isOffPlan,
            propertyInfo.isDeveloperAgent
        ).show()

        multiListOnCLickListener?.onTruCheckBadgeClick(propertyInfo, holder.adapterPosition)
        onClickListener?.onTruCheckBadgeClick(propertyInfo, holder.adapterPosition)
    }
}
