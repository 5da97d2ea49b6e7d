/*
 * Shows a property card in a smart-share home list. It reuses the parent fat card's binding, then
 * hides the previous/next photo buttons, the gradient and the photo indicator. The result is a
 * card with no photo-navigation controls.
 */
package com.talrinia.browselisting.smartshare.ui.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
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

class HomeFatCardViewHolder(view: View) : FatCardViewHolder(view) {

    /**
     * The four views are looked up once, when the holder is built. They are nullable because
     * findViewById returns null if the inflated layout lacks the id, and every use below goes
     * through a safe call.
     */
    val ibPrev: ImageView? = view.findViewById(R.id.ib_previous)
    val ibNext: ImageView? = view.findViewById(R.id.ib_next)
    val gradientView: View? = view.findViewById(R.id.indicator_gradient)
    val indicator: View? = view.findViewById(R.id.indicator)

    var MORE_PHOTOS_LIMIT = 1

    override fun bindData(context: Context, propertyInfo: PropertyInfo, recentlyViewedHelper: RecentlyViewedHelper?,
                          currencyUtils: CurrencyRepository, areaUtils: AreaRepository, query: PropertySearchQueryModel?,
                          imageOptions: RequestOptions, mItemClickListener: ListingAdapter.OnClickListener?,
                          mItemMultiSelectionClickListener: MultiViewListingAdapter.OnClickListener?, isAgentShareList: Boolean,
                          baseStringResourceFormatter: BaseStringResourceFormatter?, mLeadButtonListener: LeadsButtonViewMain.LeadButtonClickEventsListener?,
                          openLeadButtonCalledFromGallery: Boolean) {
        // Passes false as the last argument in all cases, so whatever
        // openLeadButtonCalledFromGallery the caller gives is not forwarded to the parent.
        super.bindData(context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, query, imageOptions,
            mItemClickListener, mItemMultiSelectionClickListener, isAgentShareList, baseStringResourceFormatter, mLeadButtonListener,
            false)

        // These run after super.bindData, so they override any visibility the parent set for these
        // views on each bind. Recycled holders therefore always end up with the controls hidden.
        ibPrev?.visibility = View.GONE
        ibNext?.visibility = View.GONE
        gradientView?.visibility = View.GONE
        indicator?.visibility = View.GONE

        indicator?.visibility = View.GONE

    }
}
