/*
 * Binds one listing to the vertical card. The shared card views fill the common fields, then the
 * holder sets its own price, type line and rent frequency and sends taps to the list's listener.
 * The class is open so a subclass can change the type line and price text through getTypeText and
 * setPriceOnTextView. setData calls both after it picks currencyInfo. tvPrice and tvType read
 * through to the card views on every access.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints

/**
 * The vertical row of the multi-view listing list (row_listings): photo, price in the search's
 * currency, type line, address, beds, baths, area and the rent frequency. A tap opens the listing,
 * the heart reports the new favourite state.
 */
open class VerticalItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val cardViews = ListingCardViews(itemView)
    val tvPrice: TextView?
        get() = cardViews.price
    val tvType: TextView?
        get() = cardViews.title
    val frequencyTv: TextView? = itemView.findViewById(R.id.frequency_tv)

    /** The currency the price is shown in: the search's, else the selected or default unit; set on each bind. */
    var currencyInfo: CurrencyInfo? = null

    /** The type line; the title of the listing here. */
    open fun getTypeText(context: Context, propertyInfo: PropertyInfo, currencyUtils: CurrencyRepository): String {
        // A missing title gives an empty line instead of keeping a recycled row's text.
        return propertyInfo.title ?: ""
    }

    open fun setPriceOnTextView(propertyInfo: PropertyInfo, context: Context, currencyUtils: CurrencyRepository) {
        // Reads currencyInfo, so this must run after setData has picked it; overrides are called
        // in the same order.
        tvPrice?.text = currencyUtils.convertPriceDigitToName(propertyInfo.price, currencyInfo, context)
    }

    open fun setData(
        context: Context?,
        info: PropertyInfo?,
        repository: CurrencyRepository?,
        repository1: AreaRepository?,
        model: PropertySearchQueryModel?,
        listener: MultiViewListingAdapter.OnClickListener?,
        lavte: ListingAdapterViewTypeEnum?,
        constraints: BaseFilterConstraints?,
        base: MapBoxStaticImageGeneratorBase?,
        imageOptions: RequestOptions?,
        showLeadButtons: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter?,
        isFeatured: Boolean,
        leadButtonClickListener: LeadsButtonViewMain.LeadButtonClickEventsListener?
    ) {
        // If the context, the listing or either repository is missing, nothing is bound, and a
        // recycled row keeps its earlier content and click handlers.
        if (context == null || info == null || repository == null || repository1 == null) return
        cardViews.bind(context, info, null, repository, repository1, model, imageOptions)
        // The search's own currency comes first, then the user's selected unit, then the default.
        // For example, a search with no currency and no selected unit falls back to the default.
        currencyInfo = model?.currencyInfo ?: repository.selectedCurrencyUnit ?: repository.defaultCurrencyUnit
        setPriceOnTextView(info, context, repository)
        // Set after the card binder runs, so this text replaces anything the binder wrote to the
        // same title view.
        tvType?.text = getTypeText(context, info, repository)
        val price = info.price
        // The frequency shows only for rent listings with a known, non-zero price. A rent listing
        // priced 0.0 hides it, and so does any sale listing.
        val isRent = info.purpose == PurposeEnum.to_rent.slug && price != null && price != 0.0
        frequencyTv?.visibility = if (isRent) View.VISIBLE else View.GONE
        // The text is set only when the view is shown; a hidden view keeps its old text, but it
        // cannot be seen.
        if (isRent) frequencyTv?.text = info.getRentFrequencyString(context)
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The tapped view itself is passed as the row argument; the thumbnail and view
                // type go through as they are, even when null.
                listener?.onItemClick(adapterPosition, info, cardViews.thumbnail, lavte, it, -1)
            }
        }
        cardViews.favourite?.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onFavoriteClick(info, !info.isFavourite, adapterPosition)
            }
        }
    }
}
