/*
 * Binds the standard result row. ListingCardViews fills the common fields, then the open hooks set
 * the price, type and rent frequency lines, which subclasses can override. The lead buttons get a
 * listener that forwards each contact click to the given one and then tells
 * NotifyPropertyInfoUpdate, so the list can mark the row contacted. The favourite and card taps go
 * to the ListingAdapter listener only, and clearEverything removes the photo and handlers when the
 * row is recycled.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.bumptech.glide.request.RequestOptions

/**
 * The standard listing row of the results. Hot (premium) listings get their mark when enabled; a
 * heart tapped on the card goes to the listener alone: NotifyPropertyInfoUpdate marks a card contacted.
 */
open class ItemListingViewHolder(
    itemView: View,
    private val isHotProductEnabled: Boolean,
    private val update: NotifyPropertyInfoUpdate?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Told when a card was contacted from its own lead buttons, so the list marks the row contacted.
     */
    interface NotifyPropertyInfoUpdate {
        /**
         * Called with the property and its adapter position at the moment the contact button was
         * tapped.
         */
        fun propertyStatusUpdate(item: PropertyInfo, position: Int)
    }

    /**
     * Common card views; thumbnail, tvPrice and tvType below read from this instance.
     */
    private val cardViews = ListingCardViews(itemView)
    private val hotMark: View? = itemView.findViewById(R.id.hot_product_iv)
    var leadButtonsView: LeadsButtonViewMain? = itemView.findViewById(R.id.leads_button_view)
    /**
     * Getters rather than stored fields, so subclasses always get the same views that cardViews
     * fills.
     */
    val thumbnail: ImageView?
        get() = cardViews.thumbnail
    val tvPrice: TextView?
        get() = cardViews.price
    val tvType: TextView?
        get() = cardViews.title
    /**
     * Rent frequency label, found here because the shared card views do not include it.
     */
    val frequencyTv: TextView? = itemView.findViewById(R.id.frequency_tv)

    /** The currency the price is shown in: the search's, else the selected or default unit; set on each bind. */
    var currencyInfo: CurrencyInfo? = null
    /**
     * Kept from the last bind so setPriceOnTextView, which has no filter parameter, can pass it
     * on.
     */
    private var searchFilter: PropertySearchQueryModel? = null

    /**
     * Several parameters are passed in but not read here; subclasses that override bindData
     * receive the same values.
     */
    open fun bindData(
        context: Context,
        propertyInfo: PropertyInfo,
        recentlyViewedHelper: RecentlyViewedHelper?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        isShowArea: Boolean,
        areaUnitConstraints: BaseFilterConstraints?,
        searchFilter: PropertySearchQueryModel?,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
        imageOptions: RequestOptions?,
        isWhatsAppEnable: Boolean,
        isShowLeadsButton: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter?,
        listener: ListingAdapter.OnClickListener?,
        leadButtonClicks: LeadsButtonViewMain.LeadButtonClickEventsListener?
    ) {
        // Fills the common fields first; the hooks below then overwrite the price and type lines.
        cardViews.bind(context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, searchFilter, imageOptions)
        // Must be stored before setPriceOnTextView runs, because that method reads this field.
        this.searchFilter = searchFilter
        // The same fallback that priceText uses: the search's currency, then the selected unit,
        // then the default.
        currencyInfo = searchFilter?.currencyInfo ?: currencyUtils.selectedCurrencyUnit ?: currencyUtils.defaultCurrencyUnit
        // The three hooks run in this order, and each one replaces only its own line.
        setPriceOnTextView(propertyInfo, context, currencyUtils)
        setPropertyTypeOnTextView(propertyInfo, currencyUtils, context)
        setRentFrequency(propertyInfo, context)
        // A false isShowArea hides the area line after bind has already set its text.
        if (!isShowArea) cardViews.area?.visibility = View.GONE
        // Shown only when the feature is on and the product is exactly "hot"; any other value
        // hides it.
        hotMark?.visibility = if (isHotProductEnabled && propertyInfo.product == HOT_PRODUCT) View.VISIBLE else View.GONE
        // The position is checked when the tap happens, so a row being removed sends nothing.
        itemView.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onItemClick(adapterPosition, propertyInfo, cardViews.favourite, cardViews.thumbnail ?: itemView, -1)
            }
        }
        // Sends the opposite of the current favourite state as the requested new state.
        cardViews.favourite?.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onFavoriteClick(propertyInfo.externalID, !propertyInfo.isFavourite, adapterPosition)
            }
        }
        // With a null leadButtonClicks the wrapper below is not created and null is passed to the
        // button view.
        leadButtonsView?.apply {
            visibility = if (isShowLeadsButton) View.VISIBLE else View.GONE
            setPropertyInfo(propertyInfo)
            setStringResourceFormatter(stringResourceFormatter)
            // A contact made from the card's own buttons also marks the row contacted.
            setLeadsViewListener(leadButtonClicks?.let { clicks ->
                object : LeadsButtonViewMain.LeadButtonClickEventsListener by clicks {
                    // Position is read when a button is tapped; a row no longer in the adapter is
                    // not reported.
                    fun contacted() { if (adapterPosition != RecyclerView.NO_POSITION) update?.propertyStatusUpdate(propertyInfo, adapterPosition) }
                    // Each of the six contact clicks calls the given listener first and then
                    // reports the contact; all other listener methods go straight to clicks
                    // through Kotlin delegation.
                    override fun onPhoneClick(propertyInfo: PropertyInfo) { clicks.onPhoneClick(propertyInfo); contacted() }
                    override fun onEmailClick(propertyInfo: PropertyInfo) { clicks.onEmailClick(propertyInfo); contacted() }
                    override fun onSMSClick(propertyInfo: PropertyInfo) { clicks.onSMSClick(propertyInfo); contacted() }
                    override fun onWhatsappButtonClick(propertyInfo: PropertyInfo) { clicks.onWhatsappButtonClick(propertyInfo); contacted() }
                    override fun onChatClick(propertyInfo: PropertyInfo) { clicks.onChatClick(propertyInfo); contacted() }
                    override fun onSendWhatsAppClick(propertyInfo: PropertyInfo) { clicks.onSendWhatsAppClick(propertyInfo); contacted() }
                }
            })
            // Runs after the listener is set, with the WhatsApp flag for this bind.
            updateButtonVisibility(isWhatsAppEnable)
        }
    }

    /** The price line of the card; subclasses style it. */
    open fun setPriceOnTextView(propertyInfo: PropertyInfo, context: Context, currencyUtils: CurrencyRepository) {
        // Uses the searchFilter stored by bindData, so calling this before bindData gives a price
        // in the fallback currency.
        tvPrice?.text = cardViews.priceText(context, propertyInfo, currencyUtils, searchFilter)
    }

    /** The type line of the card (the title here); subclasses show purpose and type instead. */
    open fun setPropertyTypeOnTextView(propertyInfo: PropertyInfo, currencyUtils: CurrencyRepository, context: Context) {
        // Repeats the title that bind already set; the hook exists so subclasses can change it.
        tvType?.text = propertyInfo.title
    }

    /** The rent frequency ("per month"), shown for rentals with a price only. */
    open fun setRentFrequency(propertyInfo: PropertyInfo, context: Context) {
        val price = propertyInfo.price
        // A missing or zero price counts as no price, so a rental shown as contact for price has
        // no frequency line.
        val isRent = propertyInfo.purpose == PurposeEnum.to_rent.slug && price != null && price != 0.0
        frequencyTv?.visibility = if (isRent) View.VISIBLE else View.GONE
        if (isRent) frequencyTv?.text = propertyInfo.getRentFrequencyString(context)
    }

    /** Drops the photo and listeners of a recycled row. */
    open fun clearEverything() {
        // Clearing the drawable stops the last property's photo showing while the new one loads.
        cardViews.thumbnail?.setImageDrawable(null)
        itemView.setOnClickListener(null)
        cardViews.favourite?.setOnClickListener(null)
    }

    companion object {
        /**
         * Compared with PropertyInfo.product to show the hot mark.
         */
        const val HOT_PRODUCT = "hot"
    }
}
