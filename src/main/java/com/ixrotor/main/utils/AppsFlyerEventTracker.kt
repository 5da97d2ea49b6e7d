package com.ixrotor.main.utils

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * Hands analytics events on to AppsFlyer. AnalyticsTracker decides which events go (and only when
 * is_appsflyer_enabled is set) and prefixes their names.
 */
open class AppsFlyerEventTracker {

    companion object {

        fun pushEventToAppsFlyer(map: Map<String, Any?>?, eventName: String, context: Context) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, map ?: emptyMap<String, Any?>())
        }
    }
}
