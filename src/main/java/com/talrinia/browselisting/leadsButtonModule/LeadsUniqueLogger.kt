package com.talrinia.browselisting.leadsButtonModule

import com.talrinia.common.model.PropertyInfo

interface LeadsUniqueLogger {
    // Events like call, whatsapp, sms and email can be logged as UNIQUE
    // by overriding the methods of this interface; by default they do nothing.


    //UNIQUE CALL, WHATSAPP, SMS
    fun logUniqueCall(propertyInfo: PropertyInfo) {
        // NOOP
    }

    fun logUniqueWhatsApp(propertyInfo: PropertyInfo) {
        // NOOP
    }

    fun logUniqueSMS(propertyInfo: PropertyInfo)     {
        // NOOP
    }

    /**
     * Email has a unique hook, though the label above lists only call, WhatsApp and SMS.
     */
    fun logUniqueEmail(propertyInfo: PropertyInfo)     {
        // NOOP
    }
}
