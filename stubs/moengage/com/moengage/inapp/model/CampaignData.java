// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.inapp.model;

/** Id, name and context of an in-app campaign, as handed to listeners and trackers. */
public class CampaignData {
    private final String campaignId;
    private final String campaignName;
    private final CampaignContext campaignContext;

    public CampaignData(String campaignId, String campaignName, CampaignContext campaignContext) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.campaignContext = campaignContext;
    }

    public String getCampaignId() { return campaignId; }
    public String getCampaignName() { return campaignName; }
    public CampaignContext getCampaignContext() { return campaignContext; }
}
