/*
 * Finds the common views of a listing card once and fills them from a PropertyInfo on every bind.
 * Each lookup accepts either of two view ids, so one class serves layouts that name their views
 * differently, and a view missing from both ids stays null and is skipped. bind sets every field,
 * and priceText is public so row classes can build the price line again. The price and area follow
 * the search's currency and area unit and fall back to the repository defaults.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

/**
 * Fills the views that every listing card of the results shows: photo, price, title, location,
 * beds, baths, area, favourite mark and the viewed or contacted badge. Views a card lacks are
 * skipped.
 */
class ListingCardViews(itemView: View) {
    /**
     * The first id is tried first; the second is used only when the layout lacks the first.
     */
    val thumbnail: ImageView? = itemView.findViewById(R.id.thumb_iv) ?: itemView.findViewById(R.id.thumbnail_iv)
    val price: TextView? = itemView.findViewById(R.id.price_tv)
    val title: TextView? = itemView.findViewById(R.id.type_tv) ?: itemView.findViewById(R.id.title_tv)
    val location: TextView? = itemView.findViewById(R.id.address_tv) ?: itemView.findViewById(R.id.location_tv)
    val beds: TextView? = itemView.findViewById(R.id.bed_tv)
    val baths: TextView? = itemView.findViewById(R.id.bath_tv)
    val area: TextView? = itemView.findViewById(R.id.area_tv)
    val favourite: ImageView? = itemView.findViewById(R.id.favourite_cb)
    /**
     * Badge used for both states; bind picks the text or hides it.
     */
    val viewedBadge: TextView? = itemView.findViewById(R.id.tv_viewed_status) ?: itemView.findViewById(R.id.viewed_contacted_badge)

    /**
     * imageOptions may be null, and the photo then loads without extra request options.
     */
    fun bind(
        context: Context,
        propertyInfo: PropertyInfo,
        recentlyViewedHelper: RecentlyViewedHelper?,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        searchFilter: PropertySearchQueryModel?,
        imageOptions: RequestOptions?
    ) {
        // The language is read once per bind and used for the location breadcrumb and the area
        // unit title.
        val language = Configuration.getLanguageEnum(currencyUtils.preferenceHandler)
        // The request is made even when coverPhoto is null; the given options are applied only
        // when present.
        thumbnail?.let { imageView ->
            val request = Glide.with(context).load(propertyInfo.coverPhoto?.url)
            (if (imageOptions != null) request.apply(imageOptions) else request).into(imageView)
        }
        // Delegates to priceText, so the list rows and this bind produce the same price text.
        price?.text = priceText(context, propertyInfo, currencyUtils, searchFilter)
        title?.text = propertyInfo.title
        location?.text = propertyInfo.getLocationBreadCrumb(context, language)
        // Zero or fewer rooms hides the field, but its text is still set.
        beds?.apply {
            visibility = if (propertyInfo.rooms > 0) View.VISIBLE else View.GONE
            text = propertyInfo.rooms.toString()
        }
        baths?.apply {
            visibility = if (propertyInfo.baths > 0) View.VISIBLE else View.GONE
            text = propertyInfo.baths.toString()
        }
        // An empty string comes back when no unit is known or the converted area is "0".
        area?.text = areaText(propertyInfo, areaUtils, searchFilter, language)
        // The filled icon means a favourite and the outline icon means not; it is set on every
        // bind so a recycled card does not keep the old state.
        favourite?.setImageResource(
            if (propertyInfo.isFavourite) R.drawable.ic_filled_outline_favorite else R.drawable.ic_outline_overlay_favorite
        )
        // Runs before the badge reads propertyViewedStatusEnum, so the badge shows whatever status
        // this call leaves.
        recentlyViewedHelper?.setIsViewed(propertyInfo)
        viewedBadge?.apply {
            // Both contacted states share one text; any other status, including none, hides the
            // badge.
            when (propertyInfo.propertyViewedStatusEnum) {
                PropertyViewedStatusEnum.VIEWED -> {
                    visibility = View.VISIBLE
                    setText(R.string.search_badge_viewed)
                }
                PropertyViewedStatusEnum.CONTACTED, PropertyViewedStatusEnum.CONTACTED_CARD -> {
                    visibility = View.VISIBLE
                    setText(R.string.search_badge_contacted)
                }
                else -> visibility = View.GONE
            }
        }
    }

    /**
     * The price in the search's currency with its unit, or "contact for price" when the price is
     * hidden or zero.
     */
    fun priceText(
        context: Context,
        propertyInfo: PropertyInfo,
        currencyUtils: CurrencyRepository,
        searchFilter: PropertySearchQueryModel?
    ): String {
        // Null, zero or hidePrice all give the same contact-for-price text, and no currency is
        // looked up.
        val priceValue = propertyInfo.price
        if (priceValue == null || priceValue == 0.0 || propertyInfo.hidePrice) {
            return context.getString(R.string.STR_CONTACT_FOR_PRICE)
        }
        // The search's currency wins, then the selected unit, then the default; if all are null
        // the unit falls back to currencyUnit below.
        val currencyInfo = searchFilter?.currencyInfo ?: currencyUtils.selectedCurrencyUnit ?: currencyUtils.defaultCurrencyUnit
        val unit = currencyInfo?.getCurrencyTitle(Configuration.getLanguageEnum(currencyUtils.preferenceHandler))
            ?: currencyUtils.currencyUnit
        // The conversion receives currencyInfo even when it is null.
        val amount = currencyUtils.convertPrice(priceValue, currencyInfo)
        // Right-to-left layouts put the amount first: unit U with amount 1,500 gives "U 1,500", or
        // "1,500 U" in right-to-left.
        return if (context.resources.getBoolean(R.bool.is_right_to_left)) "$amount $unit" else "$unit $amount"
    }

    /**
     * Converts the listing's area from the repository's default unit into the unit shown to the
     * user.
     */
    private fun areaText(
        propertyInfo: PropertyInfo,
        areaUtils: AreaRepository,
        searchFilter: PropertySearchQueryModel?,
        language: com.talrinia.common.enums.LanguageEnum
    ): String {
        // The search's area unit, else the default; with neither the field is empty.
        val areaUnit = searchFilter?.areaInfo ?: areaUtils.defaultSelectedAreaUnit ?: return ""
        // Converts propertyInfo.area from stratDefaultAreaUnit to the chosen unit; the result is a
        // string.
        val value = ConversionUtils.getConvertedArea(areaUtils.stratDefaultAreaUnit, areaUnit, propertyInfo.area, 2)
        // A failed conversion or an exact "0" both hide the value by returning an empty string.
        if (value == null || value == "0") return ""
        // Delimits the number and appends the short unit title, with only the number left when the
        // title is null.
        return StringUtils.getDelimeterString(value) + " " + (areaUnit.getShortTitle(language) ?: "")
    }
}
