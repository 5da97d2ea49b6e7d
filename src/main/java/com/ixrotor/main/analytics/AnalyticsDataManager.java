/*
 * Builds the parameter Bundles for individual analytics events without sending them. Each push
 * method starts from getCommonParams, which tags the bundle for the legacy stats target, and then
 * adds listing fields read from the Object argument. That argument is cast to PropertyInfo, or to
 * an ArrayList of them for search impressions, so an object of another type throws
 * ClassCastException. The methods share no state apart from the two string constants, so they can
 * be called in any order.
 */
package com.ixrotor.main.analytics;

import android.os.Bundle;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.analytics.enums.StatsParamKey;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;

import java.util.ArrayList;

class AnalyticsDataManager {


    /**
     * Value written under STAT_TYPE for a single property page view.
     */
    private static final String VIEW="view";
    /**
     * Value written under STAT_TYPE for search result impressions, so the stats side can tell them
     * apart from VIEW.
     */
    private static final String IMPRESSION="impression";

    /**
     * The same screen name value is written under three keys: listing page type, screen name and
     * dynx page type. The event target is always STATS_EVENT_TARGET, so every bundle built here is
     * tagged for the stats target. A null screenName or eventName throws NullPointerException
     * here.
     */
    private Bundle getCommonParams(PageNamesEnum screenName, FcmEventsEnums eventName)
    {
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.LISTING_PAGETYPE.getValue(),  screenName.getValue());
        params.putString(AnalyticsParamKey.PAGE_SCREEN_NAME.getValue(),  screenName.getValue());
        params.putString(AnalyticsParamKey.DYNX_PAGETYPE.getValue(),  screenName.getValue());
        params.putString(AnalyticsParamKey.EVENT_TARGET.getValue(), TrackingController.STATS_EVENT_TARGET);
        params.putString(AnalyticsTracker.EVENT_NAME_CONSTANT,eventName.getValue());

        return params;
    }


    /**
     * Impression variant of the deal-of-the-week event: the impression flag is "1" and the click
     * key is present but empty, the mirror image of pushDOTWView.
     */
    Bundle pushDOTWImpression(FcmEventsEnums eventName, PageNamesEnum screenName, Object object)
    {
        Bundle params = getCommonParams(screenName,eventName);

        PropertyInfo propertyInfo = (PropertyInfo) object;
        params.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(),  "property");
        params.putString(StatsParamKey.STATS_DOTW_ID.getValue(),  propertyInfo.getDealOfWeekId());
        params.putString(StatsParamKey.STATS_DEAL_IMP.getValue(), "1");
        params.putString(StatsParamKey.STATS_CLK_L.getValue(),"");
        return params;
    }
    /**
     * View variant: the click flag is "1" and the impression key is sent empty, so both keys
     * always exist in either bundle.
     */
    Bundle pushDOTWView(FcmEventsEnums eventName, PageNamesEnum screenName, Object object)
    {
        Bundle params = getCommonParams(screenName,eventName);
        PropertyInfo propertyInfo = (PropertyInfo) object;
        params.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(),  "property");
        params.putString(StatsParamKey.STATS_DOTW_ID.getValue(),  propertyInfo.getDealOfWeekId());

        params.putString(StatsParamKey.STATS_CLK_L.getValue(),"1");
        params.putString(StatsParamKey.STATS_DEAL_IMP.getValue(), "");
        return params;
    }

    /**
     * Handles both phone and SMS views. The website section is derived from the listing's purpose
     * instead of being fixed to "property".
     */
    Bundle pushPhoneandSmsView(FcmEventsEnums eventName, PageNamesEnum screenName, Object object)
    {
        PropertyInfo propertyInfo= (PropertyInfo) object;
        Bundle params = getCommonParams(screenName,eventName);
        params.putString(StatsParamKey.STATS_LISTING_ID.getValue(),propertyInfo.getExternalID());
        params.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(), PropertyUrlUtils.getWebsiteSection(propertyInfo.getPurpose()));
        params.putString(StatsParamKey.STATS_PH_IMP.getValue(), "1");
        // Only SMS_VIEW carries the trace id. A PHONE_VIEW bundle has no trace key at all.
        if(eventName.equals(FcmEventsEnums.SMS_VIEW))
        {
            params.putString(StatsParamKey.OVATION_TRACE_ID.getValue(),propertyInfo.getTraceId());
        }
        return params;
    }

    /**
     * The result differs from a search impression only by STAT_TYPE "view", a single id and a
     * purpose-derived website section.
     */
    Bundle pushPropertyView(FcmEventsEnums eventName, PageNamesEnum screenName, Object object)
    {
        PropertyInfo propertyInfo= (PropertyInfo) object;
        Bundle params = getCommonParams(screenName,eventName);

        params.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(), PropertyUrlUtils.getWebsiteSection(propertyInfo.getPurpose()));
        params.putString(StatsParamKey.STATS_LISTING_ID.getValue(),  propertyInfo.getExternalID());
        params.putString(StatsParamKey.STAT_TYPE.getValue(),VIEW);

        return params;
    }

    Bundle pushSearchResultImpression(FcmEventsEnums eventName, PageNamesEnum screenName, Object object)
    {
        Bundle params = getCommonParams(screenName,eventName);
        // The cast is unchecked, so element types are not verified until the loop reads them.
        ArrayList<PropertyInfo> arrayList= (ArrayList<PropertyInfo>) object;
        String propertyExternalId="";

        // Comma-separated external ids of all listed properties
        if(arrayList!=null)
        {
            // i counts the entries visited so that no comma follows the last one. A null entry
            // keeps its slot: [A, null, C] gives "A," then "A,," then "A,,C". A null list leaves
            // the empty id string.
            int i=0;
            for( PropertyInfo propertyInfo : arrayList)
            {  if(propertyInfo!=null) {
                propertyExternalId += propertyInfo.getExternalID();
            }
                i++;
                if(arrayList.size()>i){ propertyExternalId+="," ;}
            }

        }
        params.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(),  "property");
        params.putString(StatsParamKey.STATS_LISTING_ID.getValue(), propertyExternalId);
        params.putString(StatsParamKey.STAT_TYPE.getValue(),IMPRESSION);
        return params;
    }

    /**
     * Same fields as the phone view, but the trace id is added unconditionally rather than only
     * for SMS.
     */
    Bundle pushWhatsappView(FcmEventsEnums eventName, PageNamesEnum screenName, Object object)
    {
        PropertyInfo propertyInfo= (PropertyInfo) object;
        Bundle params = getCommonParams(screenName,eventName);

        params.putString(StatsParamKey.STATS_LISTING_ID.getValue(), propertyInfo.getExternalID());
        params.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(), PropertyUrlUtils.getWebsiteSection(propertyInfo.getPurpose()));
        params.putString(StatsParamKey.STATS_PH_IMP.getValue(), "1");
        params.putString(StatsParamKey.OVATION_TRACE_ID.getValue(),propertyInfo.getTraceId());

        return params;
    }
}
