/*
 * Binds one property listing into a RecyclerView card. bindData first resolves the currency and
 * area unit into holder fields; the price and area setters then read those fields, so that
 * resolution has to run before them. It then sets badge visibility from verification, history,
 * off-plan and viewed or contacted state, and wires clicks to ListingAdapter.OnClickListener or to
 * local dialogs and bottom sheets. Finally it loads the cover photo, or a static map image, with
 * Glide; clearEverything cancels that load. Subclasses can override bindData and the open setters.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrinia.browselisting.listing.RecentlyViewedHelper
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.ui.dialog.InfoDisplayDialog
import com.talrinia.browselisting.ui.OffPlanRailBottomSheet
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PropertyViewedStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.Logger
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.SafeClickListener
import com.talrinia.common.util.StringUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lamudi.gamoraid.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.bumptech.glide.request.RequestOptions
import com.talrinia.locations.R as LocationsR

/**
 * Views are looked up once per holder; every view except thumbIv is nullable and used with ?., so
 * a layout without one of these ids just skips that part of binding.
 */
open class PropertyViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * thumbIv is non-null and exposed as a plain Java field, so every layout bound by this holder
     * needs thumb_iv.
     */
    @JvmField
    var thumbIv: ImageView = itemView.findViewById(R.id.thumb_iv)
    var ivTruCheck: ImageView? = itemView.findViewById(R.id.iv_trucheck)
    var ivChecked: ImageView? = itemView.findViewById(R.id.iv_checked)
    var ivOffPlanBadge: LinearLayout? = itemView.findViewById(R.id.iv_offplan_badge)
    var tvPropertyHistory: TextView? = itemView.findViewById(R.id.tv_history_badge)
    var ivVerified: ImageView? = itemView.findViewById(R.id.iv_verified)
    var ivTrusted: ImageView? = itemView.findViewById(R.id.iv_trusted)
    var tvPrice: TextView? = itemView.findViewById(R.id.price_tv)
    var tvAddress: TextView? = itemView.findViewById(R.id.address_tv)
    var ivFavourite: ImageView? = itemView.findViewById(R.id.favourite_cb)
    var tbBeds: TextView? = itemView.findViewById(R.id.bed_tv)
    var tvBath: TextView? = itemView.findViewById(R.id.bath_tv)
    var tvArea: TextView? = itemView.findViewById(R.id.area_tv)
    /**
     * currencyInfo, areaUnitInfo and areaUnitTitle hold per-bind state; bindData overwrites them
     * before the setters read them, so values from a previous row never leak into a rebind.
     */
    open var currencyInfo: CurrencyInfo? = null
    var areaUnitInfo: AreaUnitInfo? = null
    var areaUnitTitle: String? = null
    var itemCardListing: CardView? = itemView.findViewById(R.id.item_card_listing)



    var viewedContactedBadge: FrameLayout? = itemView.findViewById(R.id.viewed_contacted_badge)
    var viewedContactedTitle: TextView? = itemView.findViewById(R.id.tv_viewed_contacted)


    open fun bindData(context: Context, mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase, propertyInfo: PropertyInfo, helper: RecentlyViewedHelper?, currencyUtils: CurrencyRepository, areaUtils: AreaRepository, model: PropertySearchQueryModel?, imageOptions: RequestOptions, listener: ListingAdapter.OnClickListener?, isInNearMe: Boolean) {
        // Currency is resolved in this order: selected unit, then default unit, then the search
        // model's currency if it has one. When the model has none, the resolved currency is
        // written into the model, so later rows bound with the same model pick it up there.
        currencyInfo = currencyUtils.getSelectedCurrencyUnit()
        if (currencyInfo == null)
            currencyInfo = currencyUtils.getDefaultCurrencyUnit()

        model?.let {
            if (it.currencyInfo != null) {
                currencyInfo = it.currencyInfo
            } else {
                model.currencyInfo = currencyInfo
            }
        }

        // In near-me mode the search model's area unit is ignored and the default unit is always
        // used.
        if (isInNearMe) {
            areaUnitInfo = areaUtils.getDefaultSelectedAreaUnit()
        } else {
            areaUnitInfo = model?.areaInfo ?: areaUtils.getDefaultSelectedAreaUnit()
        }


        // With a unit, its title depends on the is_show_db_area_unit flag and the app language;
        // without one, the default unit's short title is used.
        areaUnitTitle = if (areaUnitInfo != null) {
            areaUnitInfo!!.getAreaUnitTitle(context.resources.getBoolean(
                    LocationsR.bool.is_show_db_area_unit), Configuration.getLanguageEnum(currencyUtils.preferenceHandler))
        } else {
            areaUtils.getDefaultSelectedAreaUnit().getShortTitle(
                    Configuration.getLanguageEnum(currencyUtils.preferenceHandler)
            )
        }


        // setPriceOnTextView formats the price with the currency chosen above.
        setPriceOnTextView(propertyInfo, context, currencyUtils)

        setAddressOnTextView(propertyInfo, context, currencyUtils)

        // The three branches are exclusive: a verified listing shows only the TruCheck icon, an
        // eligible but unverified one shows only the checked icon, and any other listing shows
        // neither.
        if (propertyInfo.isVerified()) {
            ivTruCheck?.visibility = View.VISIBLE
            ivChecked?.visibility = View.GONE
        } else if (propertyInfo.propertyVerification != null && propertyInfo.propertyVerification!!.isEligible()) {
            ivTruCheck?.visibility = View.GONE
            ivChecked?.visibility = View.VISIBLE
        } else {
            ivTruCheck?.visibility = View.GONE
            ivChecked?.visibility = View.GONE
        }

        // The history badge appears only when the listing has a non-empty dldPropertySK.
        if (propertyInfo.propertyExtraFields?.dldPropertySK.isNullOrEmpty())
            tvPropertyHistory?.visibility = View.GONE
        else
            tvPropertyHistory?.visibility = View.VISIBLE


        setBedsAndBathsText(propertyInfo, context)

        setAreaOnTextView(propertyInfo, areaUtils, context)


        ivFavourite?.setImageResource(if (propertyInfo.isFavourite)
            R.drawable.new_fav_prop_card_red_icon
        else
            R.drawable.new_fav_prop_card_bg_heart_icon
        )

        // The position is checked because adapterPosition is NO_POSITION while the item is being
        // removed or a layout is pending. Each bind replaces the listener, so the click always
        // reports this bind's propertyInfo.
        itemView.setOnClickListener(SafeClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onItemClick(adapterPosition, propertyInfo, itemView, thumbIv, -1)
            }
        })
        ivVerified?.setOnClickListener(SafeClickListener {
            val dialog = InfoDisplayDialog(context,
                    context.getString(R.string.PROPERTY_VERIFIED_MSG), true, false)
            dialog.show()
        })

        ivTrusted?.setOnClickListener(SafeClickListener {
            val dialog = InfoDisplayDialog(context,
                    context.getString(R.string.listing_trusted_dlg_lbl), true, false)
            dialog.show()
        })

        // The callback gets the requested new state, the opposite of isFavourite, so a favourited
        // listing sends false. The icon itself changes only when the row is bound again.
        ivFavourite?.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener?.onFavoriteClick(propertyInfo.externalID, !propertyInfo.isFavourite, adapterPosition)
            }
        }

        // The history click always reports PAGE_HOME as the page name, whatever list hosts the
        // card.
        tvPropertyHistory?.setOnClickListener(SafeClickListener {
            listener?.onHistoryBadgeClick(propertyInfo, adapterPosition, PageNamesEnum.PAGE_HOME)
        })

        // Both verification icons open the same bottom sheet with the verification data and the
        // verified flag.
        ivTruCheck?.setOnClickListener(SafeClickListener {
            PropertyVerificationBottomSheet(context, R.style.bottomSheetDialogTheme,
                propertyInfo.propertyVerification, propertyInfo.isVerified()).show()
        })

        ivChecked?.setOnClickListener(SafeClickListener {
            PropertyVerificationBottomSheet(context, R.style.bottomSheetDialogTheme,
                propertyInfo.propertyVerification, propertyInfo.isVerified()).show()
        })

        // The off-plan badge needs all of these: off-plan completion status, a non-empty
        // offplan_rail_v2 remote config value that differs from the control value, and a for-sale
        // purpose.
        if (propertyInfo.completionStatus == CompletionStatusEnum.OFF_PLAN.value && FirebaseRemoteConfig.getInstance().getString("offplan_rail_v2") != "" && FirebaseRemoteConfig.getInstance().getString("offplan_rail_v2") != GADataLayerEnums.CONTROL.value && propertyInfo.purpose == PurposeEnum.for_sale.slug)
            ivOffPlanBadge?.visibility = View.VISIBLE
        else
            ivOffPlanBadge?.visibility = View.GONE


        ivOffPlanBadge?.setOnClickListener(
            SafeClickListener {
                OffPlanRailBottomSheet(context, R.style.bottomSheetDialogTheme).show()
            }
        )
        // Deal-of-the-week listings load the URL from getApi7Url(false); all other listings use
        // fatCardImageSizeUrl.
        var imageUrl = if (propertyInfo.isDealOfTheWeek) propertyInfo.coverPhoto?.getApi7Url(false) else propertyInfo.coverPhoto?.fatCardImageSizeUrl
        // Fall back to a static map image when the listing has no cover photo
        if (imageUrl == null || imageUrl.isBlank()) {
            // The map fallback is used only when the generator accepts the property type and the
            // listing has a geography. Otherwise imageUrl stays null or blank, and Glide still
            // gets it along with imageOptions.
            if (mapBoxStaticImageGenerator.isShowPinOnMap(
                    propertyInfo.propertyTypeInfo ?: null,
                    context
                )
            ) {
                propertyInfo.geography?.let {
                    imageUrl = mapBoxStaticImageGenerator.getStaticImageUrl(
                        it.lat,
                        it.lng
                    )
                }
            }
        }
        Glide.with(context).load(imageUrl).apply(imageOptions).into(thumbIv)
        // The viewed or contacted badge is handled last, after all the other views are set.
        handleViewedContactedInfo(propertyInfo, helper, listener)
    }

    /**
     * Cancels any pending Glide request for the thumbnail and removes its drawable, so a late load
     * cannot fill a reused view.
     */
    fun clearEverything() {
        Glide.with(itemView.context).clear(thumbIv)
        thumbIv.setImageDrawable(null)
    }

    /**
     * Formats viewedTime as a millisecond timestamp with the English pattern, which yields three
     * space-separated tokens: day, month with a trailing comma, and year. The day token is parsed
     * to an int for the suffix lookup, then the tokens are rejoined with the suffix right after
     * the day. A null property gives an empty result.
     */
    fun getDisplayDate(property: RecentlyViewedProperty?): String {
        property?.let {
            var date = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).format(Date(it.viewedTime)).toString()
            return date.split(" ")[0] + DateUtils.getDateSuffix(date.split(" ")[0].toInt(), itemView.context) + " " + date.split(" ")[1] + " " + date.split(" ")[2]
        }

        return "";

    }

    /**
     * setIsViewed is called on the helper before it is queried. A null helper, or no matching
     * record, maps to NULL, which hides the badge.
     */
    protected fun handleViewedContactedInfo(propertyInfo: PropertyInfo, helper: RecentlyViewedHelper?, listener: ListingAdapter.OnClickListener?) {
        helper?.setIsViewed(propertyInfo)
        val prop = helper?.getViewedOrContactedProperty(propertyInfo)
        val pvse = prop?.viewedStatusEnum ?: PropertyViewedStatusEnum.NULL
        if (pvse === PropertyViewedStatusEnum.NULL) {
            viewedContactedBadge?.visibility = View.GONE
        } else {
            viewedContactedBadge?.visibility = View.VISIBLE
            setViewedContactedTitleText(pvse)
            // The display date is computed now and captured by the click listener, not recomputed
            // when the badge is clicked.
            setViewedContactedBadgeListener(propertyInfo, getDisplayDate(prop), listener)
        }
    }

    /**
     * Any status other than VIEWED gets the contacted label; NULL never reaches here because the
     * caller hides the badge for it.
     */
    private fun setViewedContactedTitleText(pvse: PropertyViewedStatusEnum) {
        if (pvse === PropertyViewedStatusEnum.VIEWED)
            viewedContactedTitle?.text = itemView.context.getString(LocationsR.string.listing_lbl_viewed)
        else
            viewedContactedTitle?.text = itemView.context.getString(LocationsR.string.listing_lbl_contacted)
    }

    /**
     * Without a listener nothing is attached. Otherwise the click passes the listing, the
     * preformatted date string and the holder's current position.
     */
    private fun setViewedContactedBadgeListener(info: PropertyInfo, s: String, listener: ListingAdapter.OnClickListener?) {
        listener?.let {
            viewedContactedBadge?.setOnClickListener(
                SafeClickListener {
                    listener.onViewedContactedBadgeClick(info, s, adapterPosition)
                }
            )
        }
    }

    /**
     * Visibility depends only on whether the language-specific breadcrumb is non-null. The
     * level-based text is used only when the listing has a locationBreadCrumb and the
     * is_show_locations_with_level flag is set.
     */
    open fun setAddressOnTextView(propertyInfo: PropertyInfo, context: Context, currencyUtils: CurrencyRepository) {
        tvAddress?.visibility = if (propertyInfo.getLocationBreadCrumb(context, Configuration.getLanguageEnum(
                        currencyUtils.preferenceHandler)) != null) View.VISIBLE else View.GONE

        if (propertyInfo.locationBreadCrumb != null) {
            if (context.resources.getBoolean(R.bool.is_show_locations_with_level))
                tvAddress?.text = propertyInfo.getLocationBreadCrumbLevel(Configuration.getLanguageEnum(
                    currencyUtils.preferenceHandler))
            else
                tvAddress?.text = propertyInfo.getLocationBreadCrumb(context, Configuration.getLanguageEnum(
                    currencyUtils.preferenceHandler))
        } else {
            tvAddress?.text = propertyInfo.getLocationBreadCrumb(context, Configuration.getLanguageEnum(
                    currencyUtils.preferenceHandler))
        }
    }

    /**
     * Visibility is judged on the raw area, while the text uses the area converted from the
     * default unit into areaUnitInfo with 2 decimals.
     */
    open fun setAreaOnTextView(propertyInfo: PropertyInfo, areaUtils: AreaRepository, context: Context) {
        tvArea?.visibility = if (ConversionUtils.isValueEmptyOrZero("" + propertyInfo.area)) View.GONE else View.VISIBLE

        val convertedArea = ConversionUtils.getConvertedArea(areaUtils.stratDefaultAreaUnit, areaUnitInfo, propertyInfo.area, 2)

        // A null or "0" conversion leaves the text empty; otherwise the delimited number is
        // followed by a space and areaUnitTitle.
        tvArea?.text = if (convertedArea != null && convertedArea != "0") "${StringUtils.getDelimeterString(convertedArea)} $areaUnitTitle" else ""
    }

    open fun setBedsAndBathsText(propertyInfo: PropertyInfo, context: Context) {
        // With zero rooms, studio logic decides the outcome: if it applies, the Studio label is
        // shown; if not, the beds view is hidden. Any other count is shown as its number.
        tbBeds?.text = if (propertyInfo.rooms == 0 && propertyInfo.showStudioLogic()) context.getString(LocationsR.string.STR_STUDIO) else propertyInfo.rooms.toString()
        tbBeds?.visibility = if(propertyInfo.rooms == 0 && !propertyInfo.showStudioLogic()) View.GONE else View.VISIBLE

        tvBath?.text = propertyInfo.baths.toString()
        // Zero baths hides the baths view; the text is still set to "0" before that.
        tvBath?.visibility = if (propertyInfo.baths == 0)  View.GONE else View.VISIBLE

    }

    /**
     * set price on textView
     * for both side currency and right side
     */

    open fun setPriceOnTextView(propertyInfo: PropertyInfo, context: Context, currencyUtils: CurrencyRepository) {
        // The whole body is guarded; any exception is sent to Crashlytics and the price text keeps
        // whatever it had before.
        try {
            // Uses the currency resolved in bindData, else the selected, else the default currency.
            currencyInfo = currencyInfo ?: currencyUtils.getSelectedCurrencyUnit() ?: currencyUtils.getDefaultCurrencyUnit()
            // If no currency can be resolved at all, the method returns and the price view is left
            // unchanged.
            if (currencyInfo == null)
                return
            var priceTextFinal = ""
            var currencyTitle: String? = null
            // A zero price or hidePrice shows the contact-for-price label instead of a number.
            if (propertyInfo.price == 0.0 || propertyInfo.hidePrice)
                priceTextFinal = context.getString(LocationsR.string.STR_CONTACT_FOR_PRICE)
            else {
                // Right-to-left layouts put the converted number before the currency title, and a
                // null price gives an empty string. Left-to-right layouts put the title first, so
                // a null price leaves the title followed by a space.
                if (context.resources.getBoolean(LocationsR.bool.is_right_to_left)) {
                    if (propertyInfo.price != null) {
                        priceTextFinal = currencyUtils.convertPrice(propertyInfo.price!!, currencyInfo)
                        currencyTitle = if (currencyInfo != null && currencyInfo != null)
                            currencyInfo!!.getCurrencyTitle(Configuration.getLanguageEnum(currencyUtils.preferenceHandler))
                        else
                            currencyUtils.currencyUnit

                        priceTextFinal = "$priceTextFinal $currencyTitle"
                    } else
                        priceTextFinal = ""
                } else {
                    currencyTitle = if (currencyInfo != null && currencyInfo != null)
                        currencyInfo!!.getCurrencyTitle(Configuration.getLanguageEnum(currencyUtils.preferenceHandler))
                    else
                        currencyUtils.currencyUnit
                    priceTextFinal = "$currencyTitle ${if (propertyInfo.price == null) "" else currencyUtils.convertPrice(propertyInfo.price!!, currencyInfo)}"
                }
            }

            tvPrice?.text = priceTextFinal
            // Hidden prices use the 16ssp size and all others use 18ssp, both applied as raw
            // pixels. A zero price that is not hidden keeps the larger size even though it shows
            // the label.
            if (propertyInfo.hidePrice)
                tvPrice?.setTextSize( TypedValue.COMPLEX_UNIT_PX , itemView.context.resources.getDimensionPixelSize(LocationsR.dimen._16ssp).toFloat());
            else
                tvPrice?.setTextSize( TypedValue.COMPLEX_UNIT_PX , itemView.context.resources.getDimensionPixelSize(LocationsR.dimen._18ssp).toFloat());
        }catch (e: Exception){
            Logger.logCrashlyticsException(e)
        }
    }

}
