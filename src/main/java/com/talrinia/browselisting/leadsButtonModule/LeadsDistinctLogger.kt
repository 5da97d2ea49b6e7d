/*
 * Optional hooks for logging distinct call, WhatsApp, SMS and email leads; each method has an
 * empty default body, so implementers override only what they need.
 */
package com.talrinia.browselisting.leadsButtonModule

import com.talrinia.common.model.PropertyInfo

interface LeadsDistinctLogger {

    // DISTINCT CLICKS CALL, WHATSAPP, SMS, EMAIL
    fun logDistinctCall(propertyInfo: PropertyInfo){

    }

    fun logDistinctWhatsApp(propertyInfo: PropertyInfo){

    }

    fun logDistinctSMS(propertyInfo: PropertyInfo){

    }

    fun logDistinctEmail(propertyInfo: PropertyInfo){

    }
}
