/*
 * Binds one property to the shared listing card and sends taps on the card and its favourite
 * button to the list's click listener. setData passes the search's area unit to the card binder by
 * wrapping it in a new search query model, then sets both click handlers. Each handler reads the
 * holder's adapter position when the tap happens, not when the row is bound.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase

/**
 * A listing card of the list under the map search: photo, price, details and favourite; taps go to
 * the list's listener.
 */
class MapItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built once for each holder and reused on every bind, so views are not looked up again when a
     * row is recycled.
     */
    private val cardViews = ListingCardViews(itemView)

    fun setData(
        propertyInfo: PropertyInfo,
        areaInfo: AreaUnitInfo?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        onClickListener: MultiViewListingAdapter.OnClickListener?,
        viewType: ListingAdapterViewTypeEnum?,
        propertyList: List<PropertyInfo>?,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
        imageOptions: RequestOptions?
    ) {
        // The area is shown in the search's unit when one is given.
        val searchFilter = areaInfo?.let { PropertySearchQueryModel().apply { this.areaInfo = it } }
        cardViews.bind(itemView.context, propertyInfo, null, currencyUtils, areaUtils, searchFilter, imageOptions)
        itemView.setOnClickListener {
            // A holder that is being removed or is not yet laid out reports NO_POSITION, and the
            // tap is then dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The thumbnail is passed as the shared view, or the whole row when the card has
                // none; a null view type is reported as a map item.
                onClickListener?.onItemClick(
                    adapterPosition, propertyInfo, cardViews.thumbnail ?: itemView,
                    viewType ?: ListingAdapterViewTypeEnum.VIEW_TYPE_MAP, itemView, -1
                )
            }
        }
        cardViews.favourite?.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The toggled state is passed, so tapping a listing already marked favourite
                // reports false; the holder never changes isFavourite itself.
                onClickListener?.onFavoriteClick(propertyInfo, !propertyInfo.isFavourite, adapterPosition)
            }
        }
    }
}
