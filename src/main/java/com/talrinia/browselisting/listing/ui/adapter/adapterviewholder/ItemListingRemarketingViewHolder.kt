/*
 * Binds the listing a campaign link points to, shown above the other results. ListingCardViews
 * fills the common card fields, and this class adds the WhatsApp button and the row click. A tap
 * on the card goes to onRemarketingItemClick, and a tap on the WhatsApp button goes to
 * onWhatsappButtonClick.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.bumptech.glide.request.RequestOptions

/**
 * The listing a campaign (remarketing) link leads to, shown first among the results with its
 * WhatsApp button.
 */
open class ItemListingRemarketingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Common card views shared with the other listing rows; bindData fills them through bind.
     */
    private val cardViews = ListingCardViews(itemView)
    private val whatsappButton: ImageView? = itemView.findViewById(R.id.whatsapp_iv)

    open fun bindData(
        context: Context,
        propertyInfo: PropertyInfo,
        recentlyViewedHelper: RecentlyViewedHelper?,
        searchFilter: PropertySearchQueryModel?,
        imageOptions: RequestOptions?,
        listener: ListingAdapter.OnClickListener?,
        isWhatsAppEnable: Boolean,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
        areaUtils: AreaRepository,
        currencyUtils: CurrencyRepository,
        stringResourceFormatter: BaseStringResourceFormatter?,
        leadButtonClicks: LeadsButtonViewMain.LeadButtonClickEventsListener?
    ) {
        cardViews.bind(context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, searchFilter, imageOptions)
        // The click handler below is set whatever the flag is, but a hidden button cannot be
        // tapped.
        whatsappButton?.visibility = if (isWhatsAppEnable) View.VISIBLE else View.GONE
        whatsappButton?.setOnClickListener { leadButtonClicks?.onWhatsappButtonClick(propertyInfo) }
        // The tap passes the current adapter position, the thumbnail or the whole card as the
        // transition view, and the WhatsApp button.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onRemarketingItemClick(adapterPosition, propertyInfo, cardViews.thumbnail ?: itemView, whatsappButton)
            }
        }
    }
}
