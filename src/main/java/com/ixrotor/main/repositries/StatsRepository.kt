/*
 * Receives Google Tag Manager custom tag calls and forwards each one to a stats reporting method
 * chosen by the map's call_type value.
 */
package com.ixrotor.main.repositries

import com.ixrotor.main.analytics.enums.AnalyticsEventType
import com.ixrotor.main.repositories.DowStatsLoggingRepository
import com.google.android.gms.tagmanager.CustomTagProvider

class StatsRepository : CustomTagProvider {

    override fun execute(map: Map<String, Any>) {
        val callType = map["call_type"]
        // A call_type that is missing or matches none of the listed event values is ignored.
        when (callType) {
            AnalyticsEventType.PROPERTY_IMPRESSION.value -> {
                statsLoggingRepository.reportPropertyImpressionStats(map)
            }
            AnalyticsEventType.PROPERTY_VIEW.value -> {
                statsLoggingRepository.reportPropertyViewStats(map)
            }
            AnalyticsEventType.PROPERTY_PHONE_VIEW.value -> {
                statsLoggingRepository.reportPhoneViewStats(map)
            }
            AnalyticsEventType.PROPERTY_SMS_VIEW.value -> {
                statsLoggingRepository.reportSmsViewStats(map)
            }
            AnalyticsEventType.DOTW_PROPERTY_IMPRESSION.value -> {
                // DowStatsLoggingRepository overrides both DOTW methods with empty bodies, so
                // these two event types are dropped.
                statsLoggingRepository.reportDOWImpressionStats(map)
            }
            AnalyticsEventType.DOTW_PROPERTY_VIEW.value -> {
                statsLoggingRepository.reportDOWViewStats(map)
            }
            AnalyticsEventType.PROPERTY_WHATSAPP_VIEW.value -> {
                statsLoggingRepository.reportWhatsappViewStats(map)
            }
        }

    }
    companion object {
        /**
         * A single instance is shared by every StatsRepository, because it lives in the companion
         * rather than in each object.
         */
        private var statsLoggingRepository: DowStatsLoggingRepository = DowStatsLoggingRepository()
    }
}
