/*
 * Turns lead-button actions on a property into analytics events sent through the shared
 * AppViewModel. Each event is tagged with the page set at construction and the property passed in.
 * The view model, page and interactedFrom source are fixed for the life of the instance, so one
 * instance serves one screen context. Methods that take a trace id pick between two pushEvent
 * forms. With an id, the id and the interaction source go together in a Bundle. Without one, they
 * go as separate arguments.
 */
package com.ixrotor.main.leadsbutton

import android.os.Bundle
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.talrinia.browselisting.leadsButtonModule.LeadsLogger
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo

class AppLeadsLogger(
    val appBaseViewModel: AppViewModel,
    val pageNamesEnum: PageNamesEnum,
    val interactedFrom: String
) :
    LeadsLogger {
    override fun logPhoneLead(propertyInfo: PropertyInfo) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_LEAD,
            pageNamesEnum,
            null,
            propertyInfo,
            interactedFrom
        )
    }

    override fun logEmailViewed(propertyInfo: PropertyInfo) {
    }

    override fun logPhoneClick(propertyInfo: PropertyInfo, traceId: String) {
    }

    override fun logPhoneViewed(propertyInfo: PropertyInfo) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.PHONE_VIEW,
            pageNamesEnum,
            null,
            propertyInfo,
            interactedFrom,
            Bundle()
        )
    }

    /**
     * Always pushes a WhatsApp view event first, then a WhatsApp lead event whose payload depends
     * on whether a trace id was given.
     */
    override fun logWhatsappClick(propertyInfo: PropertyInfo, traceId: String) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.WHATSAPP_VIEW,
            pageNamesEnum,
            null,
            propertyInfo
        )
        // An empty trace id is still passed as its own argument next to interactedFrom, with an
        // empty Bundle for extras.
        if (traceId.isEmpty()) {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.WHATSAPP_LEAD,
                pageNamesEnum,
                null,
                propertyInfo,
                interactedFrom,
                traceId,
                Bundle()
            )
        } else {
            // For traceId "t1" the bundle holds "t1" under the event-unique-id key and
            // interactedFrom under the interacted-from key, so the shorter pushEvent form gets
            // both.
            val bundle = Bundle()
            bundle.putString(AnalyticsParamKey.EVENT_UNIQUE_ID.value, traceId)
            bundle.putString(GADataLayerEnums.INTERACTED_FROM.value, interactedFrom)
            appBaseViewModel.pushEvent(
                FcmEventsEnums.WHATSAPP_LEAD,
                pageNamesEnum,
                null,
                propertyInfo,
                bundle
            )
        }
    }

    override fun logSmsClick(propertyInfo: PropertyInfo, traceId: String) {
        // Uses the same split as the WhatsApp lead: with no trace id, interactedFrom goes as its
        // own argument; otherwise both go in a Bundle.
        if (traceId.isEmpty()) {
            appBaseViewModel.pushEvent(
                FcmEventsEnums.SMS_LEAD,
                pageNamesEnum,
                null,
                propertyInfo,
                interactedFrom
            )
        } else {
            val bundle = Bundle()
            bundle.putString(AnalyticsParamKey.EVENT_UNIQUE_ID.value, traceId)
            bundle.putString(GADataLayerEnums.INTERACTED_FROM.value, interactedFrom)
            appBaseViewModel.pushEvent(
                FcmEventsEnums.SMS_LEAD,
                pageNamesEnum,
                null,
                propertyInfo,
                bundle
            )
        }
    }

    override fun logEmailSent(propertyInfo: PropertyInfo, traceId: String, email: String) {
    }

    /**
     * Unlike logSmsClick, this pushes SMS_LEAD with neither interactedFrom nor a trace id.
     */
    override fun logSmsLead(propertyInfo: PropertyInfo) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.SMS_LEAD,
            pageNamesEnum,
            null,
            propertyInfo
        )
    }

    override fun logSmsViewed(propertyInfo: PropertyInfo) {
        appBaseViewModel.pushEvent(
            FcmEventsEnums.SMS_VIEW,
            pageNamesEnum,
            null,
            propertyInfo,
            Bundle()
        )
    }


}
