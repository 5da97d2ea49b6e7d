package inapp

import android.content.Context
import campaigns.Campaign
import payloads.CampaignData
import payloads.InAppCampaign
import payloads.CampaignEventPayload
import models.CampaignTrackingData
import models.SelfHandledCampaignData
import models.SelfHandledData
import org.json.JSONObject
import config.SdkInstance
import config.TriggerEvent
import listeners.SelfHandledListener
import core.AppInfoProvider
import core.SdkHolder
import events.toJsonObject
import utils.UrlUtils
import utils.getSdkTimeStamp

class AutoSlidingCarousel(private val context: Context, private val sdkInstance: SdkInstance) {
    private val tag = "InApp_6.4.0_ViewBuilder"

    private val displayManager = InAppFactory.displayManager(sdkInstance)

    private val repository = InAppFactory.repository(context, sdkInstance)

    /**
     * Method that appends basic app info to the passed JSON payload
     */
    private fun addAppInfo(payload: JSONObject) {
        payload.apply {
            // sdk version
            put("sdkVersion", UrlUtils.getSdkVersion().toString())
            // os information
            put("os", "ANDROID")
            // version code and name of the application
            val info = AppInfoProvider.getAppInfo(context)
            // The numeric version code is stored as a string under appVersion. The human-readable
            // name goes under appVersionName.
            put("appVersion", info.versionCode.toString())
            put("appVersionName", info.versionName)
        }
    }

    private fun buildCampaignPayload(campaign: Campaign, triggerPayload: CampaignEventPayload?): InAppCampaign? {
        // A missing screen name is passed on as an empty string, never as null.
        val currentName: String = ScreenNameProvider.getScreenName() ?: ""

        return repository.createCampaignPayload(
            campaign, currentName,
            InAppFactory.state(sdkInstance).appState(),
            UrlUtils.getDeviceInfo(context),
            triggerPayload
        )
    }

    /**
     * Picks the campaign best suited to be shown from the passed list.
     *
     * @param campaignList - list of campaigns to pick from
     * @return - suitable [Campaign], or null if there is none
     */
    private fun findSuitableCampaign(campaignList: List<Campaign>): Campaign? {
        // An empty list returns null at once, without reading the SDK time, app state or network
        // type.
        if (campaignList.isEmpty()) return null
        val helper = AppModule(sdkInstance)
        val currentTime = repository.currentSdkTime()
        val appState = InAppFactory.state(sdkInstance).appState()
        val networkType = RecentListingsAdapter.networkType(context)

        return helper.filterCampaigns(campaignList, currentTime, appState, networkType)
    }

    private fun notifySelfHandledCampaign(campaign: CampaignData, listener: SelfHandledListener) {
        // The listener gets data only when the campaign has self-handled HTML, and that call is
        // posted to the main handler. Otherwise onCampaignData(null) runs directly on the calling
        // thread.
        campaign.selfHandledHtml?.let {
            val msg = SelfHandledCampaignData(
                campaignMetaData = CampaignTrackingData(
                    campaignId = campaign.campaignId,
                    campaignName = campaign.campaignName,
                    attributes = campaign.attributes
                ),
                baseUrl = UrlUtils.getBaseUrl(sdkInstance),
                html = SelfHandledData(it, campaign.payload)
            )
            SdkHolder.mainHandler().post {
                notifyListener(listener, msg)
            }
        } ?: listener.onCampaignData(null)
    }

    private fun notifyListener(listener: SelfHandledListener, campaignData: SelfHandledCampaignData) {
        listener.onCampaignData(campaignData)
    }

    fun showGeneralInApp2() {
        try {
            sdkInstance.logger.log { "$tag showGeneralInApp() : " }
            // return if in-apps cannot be shown right now
            if (!RecentListingsAdapter.canShowInApp(context, sdkInstance)) return
            // The attempt is recorded before filtering, so it counts even when no campaign turns
            // out to be suitable or the payload cannot be built.
            RecentListingsAdapter.markShowAttempt(context, sdkInstance)
            // filter the campaigns based on the current state and show the campaign
            val suitable = findSuitableCampaign(InAppFactory.state(sdkInstance).campaignList()) ?: return
            sdkInstance.logger.log { "$tag showGeneralInApp() : Suitable InApp $suitable" }
            // build the campaign payload
            val addedPayload = buildCampaignPayload(suitable, null) ?: return
            // show the campaign through the display manager
            displayManager.getDisplayer().showCampaign(context, suitable, addedPayload)
        } catch (e: Exception) {
            // Every exception is logged and swallowed, so a failure here never reaches the caller.
            sdkInstance.logger.log(1, e) { "$tag showGeneralInApp() : " }
        }
    }

    /**
     * Method called when an event is tracked. Event is used to trigger a campaign.
     *
     * @param event - event that triggered campaign creation
     * @param selfHandledListener - listener for self-handled campaign data to be passed to
     */
    fun showTriggeredInApp2(
        event: TriggerEvent,
        selfHandledListener: SelfHandledListener?
    ) {
        try {
            sdkInstance.logger.log { "$tag showTriggeredInApp() : " }
            // return if in-apps cannot be shown right now
            if (!RecentListingsAdapter.canShowInApp(context, sdkInstance)) return
            RecentListingsAdapter.markShowAttempt(context, sdkInstance)

            // get all event campaigns matching with the event name
            val filteredList = repository.getEventCampaigns(event.eventName)
            // Trigger conditions are checked against this object once the app info is added.
            // JSONObject.put replaces values, so an event attribute named sdkVersion, os,
            // appVersion or appVersionName is overwritten.
            val jsonArray = toJsonObject(event.attributes)

            // add the basic app information to the payload
            addAppInfo(jsonArray)

            // keep the campaigns whose trigger matches the event payload
            val iterator: Iterator<Campaign> = filteredList.iterator()
            val triggerFilteredCampaigns = ArrayList<Campaign>()
            while (iterator.hasNext()) {
                val campaign = iterator.next()
                // Campaigns with no trigger are dropped here and never shown from an event.
                if (campaign.campaignMeta.trigger != null
                    && AppModule(sdkInstance).isTriggerMatched(campaign.campaignMeta.trigger!!, jsonArray)) {
                    triggerFilteredCampaigns.add(campaign)
                }
            }

            // filter the campaigns based on the current state and show the campaign
            val suitable = findSuitableCampaign(triggerFilteredCampaigns) ?: return
            sdkInstance.logger.log { "$tag showTriggeredInApp() : suitable campaign: $suitable" }
            val payload = buildCampaignPayload(
                campaign = suitable,
                triggerPayload = CampaignEventPayload(
                    event.eventName,
                    toJsonObject(event.attributes),
                    getSdkTimeStamp()
                )
            ) ?: return
            // Self-handled campaigns never reach the displayer. With no listener they are neither
            // shown nor reported.
            if (payload.campaignType == "SELF_HANDLED") {
                selfHandledListener ?: return
                notifySelfHandledCampaign(payload as CampaignData, selfHandledListener)
                return
            }
            // Only campaigns that are not self-handled reach this point.
            displayManager.getDisplayer().showCampaign(context, suitable, payload)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag showTriggeredInApp() : " }
        }
    }
}
