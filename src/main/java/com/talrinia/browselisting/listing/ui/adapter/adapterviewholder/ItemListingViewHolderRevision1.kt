/*
 * Binds the listing row of the first results revision: ListingCardViews fills the common fields,
 * and the card and favourite taps go to the ListingAdapter listener. Several parameters are
 * accepted but not used here.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
 * The listing row of the first results revision: the same card details, without lead buttons.
 */
open class ItemListingViewHolderRevision1(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Shared card view lookup, done once per holder.
     */
    private val cardViews = ListingCardViews(itemView)

    open fun bindData(
        context: Context,
        propertyInfo: PropertyInfo,
        recentlyViewedHelper: RecentlyViewedHelper?,
        searchFilter: PropertySearchQueryModel?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        isWhatsAppEnable: Boolean,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
        imageOptions: RequestOptions?,
        listener: ListingAdapter.OnClickListener?,
        stringResourceFormatter: BaseStringResourceFormatter?
    ) {
        // Fills the photo, price, title, location, beds, baths, area, favourite mark and badge in
        // one call.
        cardViews.bind(context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, searchFilter, imageOptions)
        // The card tap passes the favourite view and the thumbnail, or the card itself when there
        // is no thumbnail, with -1 as the last argument.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onItemClick(adapterPosition, propertyInfo, cardViews.favourite, cardViews.thumbnail ?: itemView, -1)
            }
        }
        // Sends the opposite of isFavourite as the requested state.
        cardViews.favourite?.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onFavoriteClick(propertyInfo.externalID, !propertyInfo.isFavourite, adapterPosition)
            }
        }
    }
}
