/*
 * Binds one selected property into a compact row. The row has a cover image, a price line, a
 * location-and-type line, and a purpose/beds/baths line. The two detail lines are rebuilt on every
 * bind from small inflated text and bullet views. Prices are formatted in the currency and
 * language held by the passed repository and preferences, with the symbol order chosen by the RTL
 * flag. If a listener is supplied, an optional delete icon reports the bound property back to it.
 */
package com.talrinia.browselisting.smartshare.ui.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.talrinia.browselisting.R
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.bumptech.glide.request.RequestOptions

class SelectedPropertiesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * These are resolved once in init and reused on every bind. Only ivDelete may be absent from
     * the layout.
     */
    private var ivReceivedLead: ImageView
    private var tvReceivedLeadPrice: TextView
    private var llReceivedLeadLocationType: LinearLayout
    private var llReceivedLeadPurposeBedBath: LinearLayout
    private var ivDelete: ImageView?

    init {
        ivReceivedLead = view.findViewById(R.id.iv_received_lead_image) as ImageView
        tvReceivedLeadPrice = view.findViewById(R.id.tv_received_lead_price) as TextView
        llReceivedLeadLocationType = view.findViewById(R.id.ll_received_lead_location_type) as LinearLayout
        llReceivedLeadPurposeBedBath = view.findViewById(R.id.ll_received_lead_purpose_bed_bath) as LinearLayout
        ivDelete = view.findViewById(R.id.iv_delete) as ImageView?

    }

    /**
     * Works out which currency label to show. If a currency is selected, its title in the current
     * language is used; otherwise the repository's default currencyUnit is used.
     */
    private fun getPrice(propertyInfo: PropertyInfo, currencyRepository: CurrencyRepository, preferenceHandler: PreferenceHandler): String {
        val symbol = if (currencyRepository.selectedCurrencyUnit != null) {
            currencyRepository.selectedCurrencyUnit?.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler))
        } else {
            currencyRepository.currencyUnit
        }

        // The conversion is computed before the checks below, even when the result is then
        // discarded.
        val displayPrice = currencyRepository.convertPrice(propertyInfo.price, currencyRepository.selectedCurrencyUnit)
        // A price of zero or hidePrice gives the contact-for-price text. A null price does not
        // equal 0.0, so it falls through and yields an empty string. Otherwise, with symbol "S"
        // and converted price "1,500", the result is "1,500 S" in RTL and "S 1,500" in LTR.
        return if ((propertyInfo.price == 0.0) || propertyInfo.hidePrice) {
            itemView.context.getString(R.string.STR_CONTACT_FOR_PRICE)
        } else if (itemView.context.resources.getBoolean(R.bool.is_right_to_left)) {
            if (propertyInfo.price != null) TextUtils.concat(displayPrice, " ", symbol).toString() else ""
        } else {
            if (propertyInfo.price != null) TextUtils.concat(symbol, " ", displayPrice).toString() else ""

        }
    }

    fun bind(propertyInfo: PropertyInfo, currencyRepository: CurrencyRepository, preferenceHandler: PreferenceHandler,
             imageClickListener: ((propertyInfo: PropertyInfo) -> Unit)?) {

        // The same drawable serves as placeholder and error image, so loading and failed rows look
        // alike. When coverPhoto is null, the URL passed to Glide is null.
        Glide
            .with(ivReceivedLead)
            .load(propertyInfo.coverPhoto?.getApi7Url(false))
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.img_loading_pics)
                    .error(R.drawable.img_loading_pics)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
            )
            .into(ivReceivedLead)


        val priceString = getPrice(propertyInfo, currencyRepository, preferenceHandler)
        tvReceivedLeadPrice.text = priceString

        val address = getAddress(propertyInfo, preferenceHandler)
        val propertyType = getPropertyType(propertyInfo, preferenceHandler)

        // Clearing first matters because holders are recycled. Without it, each rebind would
        // append another set of views to the old ones.
        llReceivedLeadLocationType.removeAllViews()

        // Inflating with a null parent means the root layout params in the inflated XML are not
        // applied; the LinearLayout's default params are used when the view is added.
        llReceivedLeadLocationType.addView((LayoutInflater.from(itemView.context).inflate(R.layout.smart_share_received_lead_info, null) as TextView).apply {
            text = address
        })
        llReceivedLeadLocationType.addView(LayoutInflater.from(itemView.context).inflate(R.layout.smart_share_received_lead_bullet, null))
        llReceivedLeadLocationType.addView((LayoutInflater.from(itemView.context).inflate(R.layout.smart_share_received_lead_info, null) as TextView).apply {
            text = propertyType
        })

        // Only the to_rent slug gives the rental label. Any other purpose value, including null,
        // is shown as for sale.
        val purpose = if (propertyInfo.purpose == PurposeEnum.to_rent.slug) {
            itemView.context.getString(PurposeEnum.to_rent.stringSingleRef)
        } else {
            itemView.context.getString(PurposeEnum.for_sale.stringSingleRef)
        }
        // The studio text is used only when rooms is 0 and showStudioLogic() agrees. Otherwise,
        // rooms 3 gives "3 " followed by the plural string chosen for 3.
        val bedsString = if (propertyInfo.rooms == 0 && propertyInfo.showStudioLogic()) {
            itemView.context.resources.getString(R.string.STR_STUDIO)
        } else {
            propertyInfo.rooms.toString() + " ${itemView.context.resources.getQuantityString(R.plurals.numberOfBeds, propertyInfo.rooms, propertyInfo.rooms)}"
        }
        val bathsString = propertyInfo.baths.toString() + " ${itemView.context.resources.getQuantityString(R.plurals.numberOfBaths, propertyInfo.baths, propertyInfo.baths)}"
        llReceivedLeadPurposeBedBath.removeAllViews()
        llReceivedLeadPurposeBedBath.addView((LayoutInflater.from(itemView.context).inflate(R.layout.smart_share_received_lead_info, null) as TextView).apply {
            text = purpose
        })
        // The count branch of bedsString always starts with the number, so in that case the check
        // passes and a bullet is added.
        if (bedsString.isNotEmpty()) {
            llReceivedLeadPurposeBedBath.addView(LayoutInflater.from(itemView.context).inflate(R.layout.smart_share_received_lead_bullet, null))
        }
        llReceivedLeadPurposeBedBath.addView((LayoutInflater.from(itemView.context).inflate(R.layout.smart_share_received_lead_info, null) as TextView).apply {
            text = bedsString
        })
        if (bathsString.isNotEmpty()) {
            llReceivedLeadPurposeBedBath.addView(LayoutInflater.from(itemView.context).inflate(R.layout.smart_share_received_lead_bullet, null))
        }
        llReceivedLeadPurposeBedBath.addView((LayoutInflater.from(itemView.context).inflate(R.layout.smart_share_received_lead_info, null) as TextView).apply {
            text = bathsString
        })

        // The icon is shown and wired only when a listener is given. The click hands the
        // propertyInfo bound in this call back to that listener.
        if (imageClickListener != null) {
            ivDelete?.visibility = View.VISIBLE
            ivDelete?.setOnClickListener {
                imageClickListener.invoke(propertyInfo)
            }
        }

    }

    /**
     * Uses the last entry of location as the displayed area name. last() throws if location is
     * empty.
     */
    private fun getAddress(propertyInfo: PropertyInfo, preferenceHandler: PreferenceHandler): String {
        return propertyInfo.location.last().getName(Configuration.getLanguageEnum(preferenceHandler))
    }

    /**
     * Returns the property type title in the language taken from the preferences.
     */
    private fun getPropertyType(propertyInfo: PropertyInfo, preferenceHandler: PreferenceHandler): String {
        return propertyInfo.propertyTypeInfo.getTitle(Configuration.getLanguageEnum(preferenceHandler))
    }

}
