/*
 * Turns in-app lifecycle moments into analytics events: each method builds a fresh Properties with
 * the campaign's id, name and context through RecentListingsAdapter, adds any event-specific
 * attributes, and hands it to MoEAnalyticsHelper with a fixed event name and the instance id of
 * the given SdkInstance. No state is kept between calls, so the methods can be called in any
 * order.
 */
package inapp

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.model.CampaignData
import com.moengage.core.internal.model.SdkInstance

/**
 * Tracks the in-app lifecycle events: shown, clicked, dismissed and auto dismissed.
 */
object InAppTracker {
    fun trackAutoDismiss(context: Context, sdkInstance: SdkInstance, campaignPayload: CampaignPayload) {
        val attribs = Properties()
        RecentListingsAdapter.addCampaignAttributes(attribs, campaignPayload.campaignId, campaignPayload.campaignName, campaignPayload.campaignContext)
        // Only the shown and auto-dismiss events are marked non-interactive. Clicked and dismissed
        // events count as user interactions.
        attribs.setNonInteractive()
        MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_AUTO_DISMISS", attribs, sdkInstance.instanceMeta.instanceId)
    }

    fun trackClicked(context: Context, sdkInstance: SdkInstance, data: CampaignData, `object`: Any?) {
        val attribs = Properties()
        RecentListingsAdapter.addCampaignAttributes(attribs, data.campaignId, data.campaignName, data.campaignContext)
        // Since && binds tighter than ||, widget_id is added only for a positive Int or a
        // non-blank String; for example 0, -3, "  ", null or a Long leaves it out, and the click
        // is still tracked without it.
        if (`object` is Int && `object` > 0 || `object` is String && !`object`.isBlank()) {
            attribs.addAttribute("widget_id", `object`)
        }
        MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_CLICKED", attribs, sdkInstance.instanceMeta.instanceId)
    }

    fun trackDismissed(context: Context, sdkInstance: SdkInstance, data: CampaignData) {
        val attribs = Properties()
        RecentListingsAdapter.addCampaignAttributes(attribs, data.campaignId, data.campaignName, data.campaignContext)
        MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_DISMISSED", attribs, sdkInstance.instanceMeta.instanceId)
    }

    fun trackShown(context: Context, sdkInstance: SdkInstance, data: CampaignData) {
        val attribs = Properties()
        RecentListingsAdapter.addCampaignAttributes(attribs, data.campaignId, data.campaignName, data.campaignContext)
        attribs.setNonInteractive()
        MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_SHOWN", attribs, sdkInstance.instanceMeta.instanceId)
    }
}
