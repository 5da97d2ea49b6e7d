package inapp

import android.content.Context
import properties.EventAttributes
import analytics.AnalyticsHelper
import payloads.InAppCampaign
import models.CampaignTrackingData
import config.SdkInstance

/**
 * Tracks the in-app lifecycle events: shown, clicked, dismissed and auto dismissed.
 */
object InAppTracker {
    fun trackAutoDismiss(context: Context, sdkInstance: SdkInstance, campaignPayload: InAppCampaign) {
        val attribs = EventAttributes()
        RecentListingsAdapter.addCampaignAttributes(attribs, campaignPayload.campaignId, campaignPayload.campaignName, campaignPayload.attributes)
        // Only the shown and auto-dismiss events add the default attributes. Clicked and dismissed
        // events are sent without them.
        attribs.addDefaultAttributes()
        AnalyticsHelper.trackEvent(context, "MOE_IN_APP_AUTO_DISMISS", attribs, sdkInstance.instanceMeta.appId)
    }

    fun trackClicked(context: Context, sdkInstance: SdkInstance, data: CampaignTrackingData, `object`: Any?) {
        val attribs = EventAttributes()
        RecentListingsAdapter.addCampaignAttributes(attribs, data.campaignId, data.campaignName, data.attributes)
        // widget_id is added only for a positive Int or a non-blank String. Null, zero, negative,
        // blank or any other type leaves it out.
        if (`object` is Int && `object` > 0 || `object` is String && !`object`.isBlank()) {
            // Campaign attributes are added first, so any later rule on this key applies on top of
            // them.
            attribs.addAttribute("widget_id", `object`)
        }
        AnalyticsHelper.trackEvent(context, "MOE_IN_APP_CLICKED", attribs, sdkInstance.instanceMeta.appId)
    }

    fun trackDismissed(context: Context, sdkInstance: SdkInstance, data: CampaignTrackingData) {
        val attribs = EventAttributes()
        RecentListingsAdapter.addCampaignAttributes(attribs, data.campaignId, data.campaignName, data.attributes)
        AnalyticsHelper.trackEvent(context, "MOE_IN_APP_DISMISSED", attribs, sdkInstance.instanceMeta.appId)
    }

    fun trackShown(context: Context, sdkInstance: SdkInstance, data: CampaignTrackingData) {
        val attribs = EventAttributes()
        RecentListingsAdapter.addCampaignAttributes(attribs, data.campaignId, data.campaignName, data.attributes)
        attribs.addDefaultAttributes()
        AnalyticsHelper.trackEvent(context, "MOE_IN_APP_SHOWN", attribs, sdkInstance.instanceMeta.appId)
    }
}
