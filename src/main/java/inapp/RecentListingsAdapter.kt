package inapp

import com.moengage.core.Properties
import com.moengage.inapp.model.CampaignContext

/**
 * Helpers of the in-app trackers.
 */
object RecentListingsAdapter {

    /** Adds the campaign's id, name and the attributes of its context to an event's properties. */
    fun addCampaignAttributes(properties: Properties, campaignId: String, campaignName: String, campaignContext: CampaignContext?) {
        properties.addAttribute("campaign_id", campaignId).addAttribute("campaign_name", campaignName)
        campaignContext?.attributes?.forEach { (key, value) -> properties.addAttribute(key, value) }
    }
}
