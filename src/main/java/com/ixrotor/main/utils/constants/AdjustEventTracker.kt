/*
 * Translates app analytics event names into Adjust event tokens and sends them through Adjust.
 * Every string entry of the optional bundle is attached as a callback parameter. Nothing is sent
 * until isAdjustEnabled is set to true, and names without a token are dropped. The buy and rent GA
 * names are mutable, so the names that map to the lead-generated tokens can change at runtime.
 */
package com.ixrotor.main.utils.constants

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums

open class AdjustEventTracker {

    companion object {

        /**
         * Starts false, so every pushEventToAdjust call is ignored until this is set to true.
         */
        var isAdjustEnabled = false

        /**
         * These strings are passed unchanged to AdjustEvent as event tokens.
         */
        val pageViewEvent = "PAGE_VIEW_EVENT_TOKEN"
        val searchResultImprEvent = "SEARCH_RESULT_IMPR_EVENT_TOKEN"
        val propertyImprEvent = "PROPERTY_IMPR_EVENT_TOKEN"

        val smsLeadEvent = "SMS_LEAD_EVENT_TOKEN"
        val whatsappLeadEvent = "WHATSAPP_LEAD_EVENT_TOKEN"
        val phoneLeadEvent = "PHONE_LEAD_EVENT_TOKEN"
        val emailLeadEvent = "EMAIL_LEAD_EVENT_TOKEN"

        val smsLeadUniqueEvent = "SMS_LEAD_UNIQUE_EVENT_TOKEN"
        val whatsappLeadUniqueEvent = "WHATSAPP_LEAD_UNIQUE_EVENT_TOKEN"
        val phoneLeadUniqueEvent = "PHONE_LEAD_UNIQUE_EVENT_TOKEN"
        val emailLeadUniqueEvent = "EMAIL_LEAD_UNIQUE_EVENT_TOKEN"

        val propertyFavToggleEvent = "PROPERTY_FAV_TOGGLE_EVENT_TOKEN"

        val loginEvent = "LOGIN_EVENT_TOKEN"
        val signUpEvent = "SIGN_UP_EVENT_TOKEN"

        val leadGeneratedBuyEvent = "LEAD_GENERATED_BUY_EVENT_TOKEN"
        val leadGeneratedRentEvent = "LEAD_GENERATED_RENT_EVENT_TOKEN"

        val propertyShareEvent = "PROPERTY_SHARE_EVENT_TOKEN"

        /**
         * These are read when the lookup runs, so reassigning them changes which event name maps
         * to the buy or rent lead token.
         */
        var buyGaName = PurposeEnum.for_sale.value.gaName
        var rentGaName = PurposeEnum.to_rent.value.gaName

        /**
         * Branches are tested top to bottom and the first equal value wins. If buyGaName or
         * rentGaName equals an earlier enum value, the earlier token is used. Unmatched names
         * return "", which the caller treats as "do not send".
         */
        private fun getTokenFromEvent(eventName: String): String {

            return when (eventName) {

                FcmEventsEnums.PHONE_LEAD.value -> phoneLeadEvent
                FcmEventsEnums.SMS_LEAD.value -> smsLeadEvent
                FcmEventsEnums.WHATSAPP_LEAD.value -> whatsappLeadEvent
                FcmEventsEnums.EMAIL_LEAD.value -> emailLeadEvent

                FcmEventsEnums.EVENT_SHARE.value -> propertyShareEvent

                FcmEventsEnums.LOGIN.value -> loginEvent
                FcmEventsEnums.EVENT_FAV_TOGGLE.value -> propertyFavToggleEvent

                FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION.value -> searchResultImprEvent
                FcmEventsEnums.EVENT_PAGE_VIEW.value -> pageViewEvent

                FcmEventsEnums.SIGNUP.value -> signUpEvent

                FirebaseEventsEnums.EVENT_EMAIL_LEAD_UNIQUE.value -> emailLeadUniqueEvent
                FirebaseEventsEnums.EVENT_WHATSAPP_LEAD_UNIQUE.value -> whatsappLeadUniqueEvent
                FirebaseEventsEnums.EVENT_SMS_LEAD_UNIQUE.value -> smsLeadUniqueEvent
                FirebaseEventsEnums.EVENT_PHONE_LEAD_UNIQUE.value -> phoneLeadUniqueEvent


                FcmEventsEnums.EVENT_PROPERTY_IMPRESSOIN.value -> propertyImprEvent

                buyGaName -> leadGeneratedBuyEvent
                rentGaName -> leadGeneratedRentEvent

                else -> ""
            }
        }

        fun pushEventToAdjust(eventName: String, optionalParams: Bundle) {

            if (isAdjustEnabled)
                // The token is computed twice, once here to filter and once more to build the
                // event.
                if (getTokenFromEvent(eventName).isNotEmpty()) {

                    val event = AdjustEvent(getTokenFromEvent(eventName))

                    val bundleKeySet: Set<String> = optionalParams.keySet()
                    for (key in bundleKeySet) {
                        // Values that are not strings are added through getString as null.
                        event.addCallbackParameter(key, optionalParams.getString(key))

                    }

                    Adjust.trackEvent(event)


                }
        }
    }
}
