/*
 * Shows a property card in a list where properties are picked for sharing. Binding goes through
 * the parent fat card first, and then the favourite icon and the history badge are hidden. The
 * selection checkbox is looked up here but is not changed in this binding.
 */
package com.talrinia.browselisting.smartshare.ui.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.bumptech.glide.request.RequestOptions

class PropertySelectionViewHolder(view: View) : FatCardViewHolder(view) {

    /**
     * Both views are found on itemView when the holder is built. Each is null if the layout has no
     * such id, which is why the uses below are safe calls.
     */
    var cbSelection: CheckBox? = itemView.findViewById(R.id.cb_selection)
    var tvPropertyHistory: TextView? = itemView.findViewById(R.id.tv_history_badge)

    override fun bindData(context: Context, propertyInfo: PropertyInfo, recentlyViewedHelper: RecentlyViewedHelper?,
                          currencyUtils: CurrencyRepository, areaUtils: AreaRepository, query: PropertySearchQueryModel?,
                          imageOptions: RequestOptions, mItemClickListener: ListingAdapter.OnClickListener?,
                          mItemMultiSelectionClickListener: MultiViewListingAdapter.OnClickListener?, isAgentShareList: Boolean,
                          baseStringResourceFormatter: BaseStringResourceFormatter?, mLeadButtonListener: LeadsButtonViewMain.LeadButtonClickEventsListener?,
                          openLeadButtonCalledFromGallery: Boolean) {
        // Always passes false as the last argument, in place of the caller's
        // openLeadButtonCalledFromGallery value.
        super.bindData(context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, query, imageOptions,
            mItemClickListener, mItemMultiSelectionClickListener, isAgentShareList, baseStringResourceFormatter, mLeadButtonListener, false)

        // ivFavourite comes from FatCardViewHolder. Hiding it after the super call overrides the
        // visibility the parent set, so neither the favourite icon nor the history badge shows on
        // this card.
        ivFavourite?.visibility = View.GONE
        tvPropertyHistory?.visibility = View.GONE
    }
}
