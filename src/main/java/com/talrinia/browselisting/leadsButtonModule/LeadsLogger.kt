/*
 * Combines the unique and distinct logging hooks with lead, click and view logging methods that
 * every implementer must provide.
 */
package com.talrinia.browselisting.leadsButtonModule

import com.talrinia.common.model.PropertyInfo

interface LeadsLogger : LeadsUniqueLogger, LeadsDistinctLogger {
    // LEAD EVENTS
    fun logPhoneLead(propertyInfo: PropertyInfo)
    fun logSmsLead(propertyInfo: PropertyInfo)

    // CLICKS CALL, WHATSAPP, SMS
    fun logPhoneClick(propertyInfo: PropertyInfo, uuid: String)
    fun logPhoneViewed(propertyInfo: PropertyInfo)

    /**
     * Like logPhoneClick, these take a uuid; LeadsClickListener.onPhoneClick passes the same
     * random uuid to ingestMetrics before logging the click.
     */
    fun logSmsClick(propertyInfo: PropertyInfo, uuid: String)
    fun logWhatsappClick(propertyInfo: PropertyInfo, uuid: String)

    fun logSmsViewed(propertyInfo: PropertyInfo)

    fun logEmailSent(propertyInfo: PropertyInfo, uuid: String, email : String)
    fun logEmailViewed(propertyInfo: PropertyInfo)

}
