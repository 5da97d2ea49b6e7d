/*
 * Builds Bundles for the legacy stats path by delegating each event to a single
 * AnalyticsDataManager and logging the result. For phone, SMS and WhatsApp views, it also tags the
 * Bundle with the commute-search flow type when the property has a non-zero contour.
 */
package com.ixrotor.main.analytics;

import android.os.Bundle;
import android.util.Log;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;

class StatsController {

    /**
     * One data manager per controller, reused by every event method.
     */
    private AnalyticsDataManager dataManager = new AnalyticsDataManager();

    Bundle pushDOTWImpressionEvent(final FcmEventsEnums event_name, final PageNamesEnum page_type, final Object data) {
        // This empty Bundle is replaced on the next line, so the method returns whatever Bundle
        // the data manager builds.
        Bundle params = AnalyticsTracker.getAnalyticsBundle(null);
        //PROPERTY_IMPRESSION
        params = dataManager.pushDOTWImpression(event_name, page_type, data);
        Log.i(event_name.getValue(), "pushPropertyImpressionEvent: " + params.toString());
        return params;
    }

    Bundle pushDOTWPropertyViewEvent(final FcmEventsEnums event_name, final PageNamesEnum page_type, final Object data) {
        Bundle params = AnalyticsTracker.getAnalyticsBundle(null);
        //PROPERTY_VIEW
        params = dataManager.pushDOTWView(event_name, page_type, data);
        Log.i(event_name.getValue(), "pushPropertyImpressionEvent: " + params.toString());
        return params;
    }


    /**
     * Both PHONE_VIEW and SMS_VIEW land here; the event enum goes to the data manager unchanged.
     */
    Bundle pushPhoneOrSmsViewEvent(final FcmEventsEnums event_name, final PageNamesEnum page_type, final Object data) {
        Bundle params = AnalyticsTracker.getAnalyticsBundle(null);
        //PHONE_CLICK_OR_VIEW
        params = dataManager.pushPhoneandSmsView( event_name,page_type, data);
        Log.i(event_name.getValue(), "pushPhoneOrSmsViewEvent: " + params.toString());
        // The flow type is added after logging, so the log line does not show it.
        if (data instanceof PropertyInfo) {
            PropertyInfo property = (PropertyInfo) data;
            // Either contour marks a commute search: contourA 0 and contourB 5 adds the flow type,
            // while both at 0 leave the Bundle as built.
            if (property.contourA != 0 || property.contourB != 0) {
                params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
            }
        }
        return params;
    }

    Bundle pushPropertyImpressionEvent(final FcmEventsEnums event_name, final PageNamesEnum page_type, final Object data) {
        Bundle params = AnalyticsTracker.getAnalyticsBundle(null);
        //PROPERTY_IMPRESSION
        params = dataManager.pushSearchResultImpression(event_name, page_type, data);
        Log.i(event_name.getValue(), "pushPropertyImpressionEvent: " + params.toString());
        return params;
    }

    Bundle pushPropertyViewEvent(final FcmEventsEnums event_name, final PageNamesEnum page_type, final Object data) {
        Bundle params = AnalyticsTracker.getAnalyticsBundle(null);
        //PROPERTY_VIEW
        params = dataManager.pushPropertyView(event_name, page_type, data);
        Log.i(event_name.getValue(), "pushEmailViewEvent: " + params.toString());
        return params;
    }

    Bundle pushWhatsappViewEvent(final FcmEventsEnums event_name, final PageNamesEnum page_type, final Object data) {
        Bundle params = AnalyticsTracker.getAnalyticsBundle(null);
        //Sending message or call details to stats
        params = dataManager.pushWhatsappView(event_name, page_type, data);
        // Same commute-search tagging as for phone and SMS views, but without a log line.
        if (data instanceof PropertyInfo) {
            PropertyInfo property = (PropertyInfo) data;
            if (property.contourA != 0 || property.contourB != 0) {
                params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
            }
        }
        return params;
    }
}
