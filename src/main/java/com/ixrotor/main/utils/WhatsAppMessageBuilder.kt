/*
 * Builds prefilled contact messages for a listing. One fills the placeholders of a bot template
 * with reference, location, bedrooms, URL and price. The other inserts the listing URL into an SMS
 * inquiry format string. Both start from an empty template when context is null.
 */
package com.ixrotor.main.utils

import android.content.Context
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.Logger
import com.lamudi.gamoraid.R
import java.math.BigDecimal

object WhatsAppMessageBuilder {


    fun generateMessageBodyForWhatsAppToLamudiBoat(propertyInfo: PropertyInfo, context: Context?): String {
        // With a null context the template is empty, so every replace is a no-op and "" is
        // returned.
        var message = context?.getString(R.string.whatsapp_message_template_for_bot) ?: ""

        val externalID = propertyInfo.externalID
        // Uses the first location's name, falling back to nameLang1 when name is null.
        val locationName = propertyInfo.location.firstOrNull()?.let { if (it.name != null) it.name else it.nameLang1 }
        val bed = propertyInfo.beds
        val price = propertyInfo.price
        val bigDecimalPrice = BigDecimal(price.toDouble())
        Logger.d("WhatsAppMessage", "Original price $bigDecimalPrice")
        // The format rounds to whole units with grouping, using the default locale. For example,
        // 1500000000 gives "1,500,000,000" in an English locale.
        val formattedPrice = String.format("%,.0f", bigDecimalPrice)

        var url = "https://www.listings.example/" + propertyInfo.slug

        message = message.replace("%reference%", "lst-$externalID")
        message = message.replace("%location%", locationName ?: "")
        message = message.replace("%bedrooms%", bed.toString())
        message = message.replace("%url%", url)
        message = message.replace("%price%", "Rp$formattedPrice")

        Logger.d("WhatsAppMessage", message)

        return message
    }

    fun generateMessageBodyForWhatsAppToOwner(propertyInfo: PropertyInfo, context: Context?): String {
        var smsFormat = context?.resources?.getString(com.talrinia.locations.R.string.property_details_msg_sms_inquiry) ?: ""
        val url = "https://www.listings.example/" + propertyInfo.slug
        // The URL fills the first format specifier in the resource string.
        smsFormat = String.format(smsFormat, url)

        return smsFormat
    }


}
