// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.inapp.internal.model;

import com.moengage.inapp.model.CampaignContext;

/** The payload of an in-app campaign that is about to be shown. */
public class CampaignPayload {
    private final String campaignId;
    private final String campaignName;
    private final CampaignContext campaignContext;

    public CampaignPayload(String campaignId, String campaignName, CampaignContext campaignContext) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.campaignContext = campaignContext;
    }

    public String getCampaignId() { return campaignId; }
    public String getCampaignName() { return campaignName; }
    public CampaignContext getCampaignContext() { return campaignContext; }
}
