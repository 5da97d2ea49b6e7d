/*
 * Binds one property to a similar-properties card in a RecyclerView through setData, its only
 * public method. setData sets the badge state and the click handlers, resolves the currency and
 * area units, and then calls the price, address and area helpers. It finishes by setting the
 * favourite icon, the bed count and the cover image. The areaUnitTitle field is shared state:
 * setData assigns it before setAreaOnTextView reads it, so that call order must hold. Each click
 * is reported to the adapter's OnClickListener along with the holder's adapterPosition, which is
 * read when the click happens.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.CoverPhoto
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.SafeClickListener
import com.talrinia.common.util.StringUtils
import com.google.android.material.imageview.ShapeableImageView

import com.bumptech.glide.request.RequestOptions

/**
 * Views are looked up once, when the holder is constructed. Because the holder is reused for other
 * items, each bind must reset every visibility, text and listener it touches.
 */
class SimilarPropertiesCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivTruCheck: LinearLayout = itemView.findViewById(R.id.iv_trucheck)
    var ivChecked: LinearLayout = itemView.findViewById(R.id.iv_checked)
    var ivFavourite: ImageView = itemView.findViewById(R.id.favourite_cb)
    var tvPrice: TextView = itemView.findViewById(R.id.price_tv)
    var tvLocation: TextView = itemView.findViewById(R.id.location_tv)
    var tbBeds: TextView = itemView.findViewById(R.id.bed_tv)
    var tvArea: TextView = itemView.findViewById(R.id.area_tv)
    var ivThumb: ShapeableImageView = itemView.findViewById(R.id.image_recommended_properties)

    /**
     * Unit label that follows the area number. setData reassigns it on every bind, so the value
     * from the previous item never survives.
     */
    var areaUnitTitle: String? = null

    private fun setAddressOnTextView(
        propertyInfo: PropertyInfo,
        context: Context,
        currencyUtils: CurrencyRepository
    ) {
        // The level-based breadcrumb is used only when the resource flag is on and
        // locationBreadCrumb is non-null. Otherwise both branches call the context-based
        // getLocationBreadCrumb.
        val textLocation: String? =
            if (context.getResources().getBoolean(R.bool.is_show_locations_with_level)) {
                if (propertyInfo.locationBreadCrumb != null) propertyInfo.getLocationBreadCrumbLevel(
                    Configuration.getLanguageEnum(
                        currencyUtils.preferenceHandler
                    )
                ) else propertyInfo.getLocationBreadCrumb(
                    context,
                    Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
                )
            } else {
                propertyInfo.getLocationBreadCrumb(
                    context,
                    Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
                )
            }

        // Visibility is decided by the context-based breadcrumb, which is computed again here,
        // even when the level-based text was chosen above.
        tvLocation.setVisibility(
            if (propertyInfo.getLocationBreadCrumb(
                    context,
                    Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
                ) != null
            ) View.VISIBLE else View.GONE
        )
        tvLocation.setText(textLocation)
    }

    private fun setAreaOnTextView(
        propertyInfo: PropertyInfo,
        areaUtils: AreaRepository,
        itemViewAreaInfo: AreaUnitInfo
    ) {

        // The view is hidden when the area's string form counts as empty or zero, but its text is
        // still set below.
        tvArea.setVisibility(
            if (ConversionUtils.isValueEmptyOrZero("" + propertyInfo.area)) View.GONE else View.VISIBLE
        )
        // Converts from the repository's default unit to the unit resolved in setData, passing 2
        // as the last argument.
        val areaValue: String? = ConversionUtils.getConvertedArea(
            areaUtils.stratDefaultAreaUnit, itemViewAreaInfo,
            propertyInfo.area,
            2
        )
        // A null or "0" result clears the text. Otherwise the delimiter-formatted value, a space
        // and the unit title are joined; for example, "1250" with the title "sqft" becomes
        // getDelimeterString("1250") + " sqft".
        tvArea.setText(
            if ((areaValue != null) && (areaValue != "0")) StringUtils.getDelimeterString(
                areaValue
            ) + " " + (if (areaUnitTitle != null) areaUnitTitle else "") else ""
        )
    }

    private fun setPriceOnTextView(
        propertyInfo: PropertyInfo,
        context: Context,
        currencyUtils: CurrencyRepository,
        itemViewCurrencyInfo: CurrencyInfo?
    ) {
        var price: String? = ""
        // A zero price or hidePrice replaces the amount with the contact-for-price string, and
        // both layout branches below are skipped.
        if ((propertyInfo.price == 0.0) || (propertyInfo.hidePrice)) {
            price = context.getString(R.string.STR_CONTACT_FOR_PRICE)
        } else {
            // In right-to-left layouts the unit follows the number. If price is null, price keeps
            // its initial empty string.
            if (context.getResources().getBoolean(R.bool.is_right_to_left)) {
                if (propertyInfo.price != null) {
                    price = currencyUtils.convertPrice(
                        propertyInfo.price,
                        itemViewCurrencyInfo
                    ) + " " + (if (itemViewCurrencyInfo != null) itemViewCurrencyInfo.getCurrencyTitle(
                        Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
                    ) else currencyUtils.getCurrencyUnit())
                }
            } else {
                val currencyUnit: String =
                    if (itemViewCurrencyInfo != null) itemViewCurrencyInfo.getCurrencyTitle(
                        Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
                    ) else currencyUtils.getCurrencyUnit()
                // In left-to-right layouts the unit comes first. A null price leaves price empty,
                // so the text becomes the unit followed by a space.
                if (propertyInfo.price != null) {
                    price = currencyUtils.convertPrice(propertyInfo.price, itemViewCurrencyInfo)
                }
                price = currencyUnit + " " + price
            }
        }
        // This is the same title chosen above. It is passed with the full text to
        // setSpannableString, and every other argument is fixed.
        val currencyTitle =
            if (itemViewCurrencyInfo != null) itemViewCurrencyInfo.getCurrencyTitle(
                Configuration.getLanguageEnum(
                    currencyUtils.getPreferenceHandler()
                )
            ) else currencyUtils.getCurrencyUnit()
        StringUtils.setSpannableString(tvPrice, price, currencyTitle, 0, false, null, 0f, false, "", null, 0, 0)
        // Only hidePrice switches to the 16ssp size. A zero price also shows the contact text, but
        // at 13ssp.
        if (propertyInfo.hidePrice) {
            tvPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimensionPixelSize(R.dimen._16ssp).toFloat()
            )
        } else {
            tvPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimensionPixelSize(R.dimen._13ssp).toFloat()
            )
        }
    }

    fun setData(
        propertyInfo: PropertyInfo, context: Context,
        multiListOnCLickListener: MultiViewListingAdapter.OnClickListener?, areaUtils: AreaRepository,
        currencyUtils: CurrencyRepository, model: PropertySearchQueryModel?, imageOptions: RequestOptions
    ) {
        // Off-plan means completion status OFF_PLAN together with purpose for_sale. The flag is
        // used only by the verification sheet.
        val isOffPlan =
            ((propertyInfo.completionStatus
                    == CompletionStatusEnum.OFF_PLAN.value) && (propertyInfo.purpose
                    == PurposeEnum.for_sale.slug))
        //TruCheck
        val propertyVerification = propertyInfo.propertyVerification
        val isEligibleForProperty = (propertyVerification != null && propertyVerification.isEligible)
        // There are three badge states: verified and eligible shows ivTruCheck, eligible only
        // shows ivChecked, and anything else hides both. Every branch sets both views because the
        // holder is recycled.
        if (propertyInfo.isVerified && isEligibleForProperty) {
            ivTruCheck.setVisibility(View.VISIBLE)
            ivChecked.setVisibility(View.GONE)
        } else if (isEligibleForProperty) {
            ivTruCheck.setVisibility(View.GONE)
            ivChecked.setVisibility(View.VISIBLE)
        } else {
            ivTruCheck.setVisibility(View.GONE)
            ivChecked.setVisibility(View.GONE)
        }
        // adapterPosition is read at click time, so it reflects moves made after binding. ivThumb
        // and itemView go to the listener, and -1 is passed as the last argument.
        itemView.setOnClickListener {
            multiListOnCLickListener?.onItemClick(
                adapterPosition, propertyInfo, ivThumb,
                ListingAdapterViewTypeEnum.VIEW_TYPE_SIMILAR_PROPERTIES_CARD, itemView, -1
            )
        }
        // Both badges open the same verification sheet and then report through
        // onTruCheckBadgeClick.
        ivTruCheck.setOnClickListener(SafeClickListener {
            PropertyVerificationBottomSheet(
                context,
                R.style.bottomSheetDialogTheme,
                propertyInfo.propertyVerification,
                propertyInfo.isVerified,
                isOffPlan
            ).show()
            multiListOnCLickListener?.onTruCheckBadgeClick(propertyInfo, adapterPosition)
        })
        ivChecked.setOnClickListener(SafeClickListener {
            PropertyVerificationBottomSheet(
                context,
                R.style.bottomSheetDialogTheme,
                propertyInfo.propertyVerification,
                propertyInfo.isVerified,
                isOffPlan
            )
                .show()
            multiListOnCLickListener?.onTruCheckBadgeClick(propertyInfo, adapterPosition)
        })


        //CurrencyInfo
        var itemViewCurrencyInfo = currencyUtils.getSelectedCurrencyUnit()
        // If no currency is selected, the repository default is used.
        if (itemViewCurrencyInfo == null) itemViewCurrencyInfo = currencyUtils.getDefaultCurrencyUnit()
        // A currency already set on the model overrides both repository values. If the model has
        // none, the resolved currency is written into it, which changes the model the caller
        // passed in.
        if (model != null && model.currencyInfo != null) {
            itemViewCurrencyInfo = model.currencyInfo
        } else if (model != null) {
            model.currencyInfo = itemViewCurrencyInfo
        }
        //CurrencyInfo
        //AreaInfo
        var itemViewAreaInfo = if (model != null) model.areaInfo else null
        // The model's area unit wins; otherwise the repository default is used.
        if (itemViewAreaInfo == null) itemViewAreaInfo = areaUtils.getDefaultSelectedAreaUnit()
        areaUnitTitle =
            if (itemViewAreaInfo != null) itemViewAreaInfo.getAreaUnitTitle(
                context.getResources()
                    .getBoolean(R.bool.is_show_db_area_unit),
                Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())
            ) else null
        // If no title came from the chosen unit, the default unit's short title is used. It can
        // remain null, and setAreaOnTextView then appends an empty string.
        if (areaUnitTitle == null) areaUnitTitle = areaUtils.getDefaultSelectedAreaUnit()
            ?.getShortTitle(Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler()))
        setPriceOnTextView(propertyInfo, context, currencyUtils, itemViewCurrencyInfo)
        setAddressOnTextView(propertyInfo, context, currencyUtils)
        // The !! throws when neither the model nor the repository supplies an area unit.
        setAreaOnTextView(propertyInfo, areaUtils, itemViewAreaInfo!!)
        //AreaInfo
        ivFavourite.setImageResource(
            if (propertyInfo.isFavourite) R.drawable.ic_filled_outline_favorite
            else R.drawable.ic_outline_overlay_favorite
        )
        ivFavourite.setOnClickListener {
            // Clicks are ignored once the holder has no adapter position. The listener receives
            // the toggled value, and this holder does not update the icon itself.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                multiListOnCLickListener?.onFavoriteClick(
                    propertyInfo,
                    !propertyInfo.isFavourite, adapterPosition
                )
            }
        }
        // The rooms number is shown unless rooms is 0 or -1 and studio logic applies, in which
        // case the studio string is shown.
        tbBeds.setText(
            if ((propertyInfo.rooms != 0 && propertyInfo.rooms != -1) || !propertyInfo.showStudioLogic()) "" + propertyInfo.rooms else context.getString(
                R.string.STR_STUDIO
            )
        )
        // The visibility test differs from the text test above. With rooms 0 and showStudioLogic()
        // false, the text is set to "0" but the view is hidden.
        tbBeds.setVisibility(
            if ((propertyInfo.rooms != 0 && propertyInfo.rooms != -1) || propertyInfo.showStudioLogic()) View.VISIBLE else View.GONE
        )

        val coverPhoto: CoverPhoto? = propertyInfo.coverPhoto
        val coverPhotoURL = coverPhoto?.getApi7Url(false)

        // The adapter-supplied imageOptions are applied to every cover load into ivThumb.
        Glide.with(context).load(coverPhotoURL).apply(imageOptions).into(ivThumb)
    }

}
