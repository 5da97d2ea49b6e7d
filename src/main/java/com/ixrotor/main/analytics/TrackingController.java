/*
 * Front door for analytics. The constructor creates and initialises a FirebaseTracker and an
 * AnalyticsTracker. pushEvent then forwards each known event to the tracker's initiateRequest,
 * tagged GA or STATS, and some events go to both. If construction threw before the tracker was
 * assigned, analyticsEngine stays null and every pushEvent call returns without doing anything. A
 * static helper hands install-referrer intents to the Tag Manager receiver.
 */
package com.ixrotor.main.analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Logger;

import com.google.android.gms.tagmanager.InstallReferrerReceiver;

public class TrackingController {


    static String GA_EVENT_TARGET = "ga";
    /**
     * Read by AnalyticsDataManager.getCommonParams as the event target stored in every bundle it
     * builds.
     */
    static String STATS_EVENT_TARGET = "legacy_stats";

    // Request targets passed to the analytics engine
    final static int STATS = 1;
    /**
     * The first argument to initiateRequest selects the destination: STATS is 1 and GA is 2.
     */
    final static int GA = 2;

    private FirebaseTracker fcmContainer;
    private Context context;
    private AnalyticsTracker analyticsEngine;

    /**
     * Any exception is swallowed after logging to logcat and Crashlytics. Fields assigned before
     * the failure keep their values, so a failure inside FirebaseTracker initialisation leaves
     * analyticsEngine null and disables pushEvent.
     */
    public TrackingController(Context context, UserSessionManager sessionManager)
    {
        try
        {
            this.context = context;
            fcmContainer =new FirebaseTracker();
            fcmContainer.Intialize(context);
            analyticsEngine=new AnalyticsTracker(sessionManager);


        }catch (Exception ex)
        {
            Log.d("TrackingController", "Exception: " + ex.getMessage());
            Logger.logCrashlyticsException(ex);
        }
    }

    public void logFacebookEvent(String eventName, PropertySearchQueryModel queryModel, PropertyInfo propertyResult) {

    }

    /**
     * This String overload always sends one GA request, passing the string as the payload and null
     * in place of a Bundle.
     */
    public void pushEvent(FcmEventsEnums eventName, PageNamesEnum screenName, String object) {
        if(analyticsEngine==null)
        {
            return;
        }

        analyticsEngine.initiateRequest(GA,eventName,screenName,object,null);
    }

    /**
     * Each event name maps to one or two requests, and names not listed here are dropped silently.
     * For example, PHONE_VIEW produces a GA request followed by a STATS request, while
     * LEGACY_STATS_PROPERTY_PAGE_VIEW produces only a STATS request. When both are sent, GA goes
     * first except for WHATSAPP_VIEW and the two deal-of-the-week events, which send STATS first.
     */
    public void pushEvent(FcmEventsEnums eventName, PageNamesEnum screenName, PropertySearchQueryModel queryModel, Object object, Bundle bundle)
    {
        if(analyticsEngine==null)
        {
            return;
        }

        if(eventName.equals(FcmEventsEnums.EVENT_OPEN_SCREEN)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }
        else if(eventName.equals(FcmEventsEnums.PHONE_VIEW)){
            // View events fire to both targets, but the matching lead events below go to GA only.
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
            analyticsEngine.initiateRequest(STATS,eventName,screenName,queryModel,object,bundle);
        }
        else if(eventName.equals(FcmEventsEnums.PHONE_LEAD)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.SMS_VIEW)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
            analyticsEngine.initiateRequest(STATS,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.SMS_LEAD)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.WHATSAPP_VIEW)){
            // Unlike the phone and SMS views, STATS is requested before GA here.
            analyticsEngine.initiateRequest(STATS,eventName,screenName,queryModel,object,bundle);
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.WHATSAPP_LEAD)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.EMAIL_VIEW)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.EMAIL_LEAD)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.EVENT_SHARE)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.LOGIN)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.EVENT_EMAIL_ALERTS)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.EVENT_SAVE_SEARCH)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.EVENT_FAV_TOGGLE)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.EVENT_MANAGE_ALERTS_ON)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.EVENT_MANAGE_ALERTS_OFF)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }
        else if(eventName.equals(FcmEventsEnums.EVENT_FLOOR_PLAN_IMAGE_VIEW)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }
        else if(eventName.equals(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION)){
            // The object for this event must be the list of properties, since the stats side
            // builds a comma-joined id string from it.
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
            analyticsEngine.initiateRequest(STATS,eventName,screenName,queryModel,object,bundle);
        }
        else if(eventName.equals(FcmEventsEnums.LEGACY_STATS_PROPERTY_PAGE_VIEW)){
            analyticsEngine.initiateRequest(STATS,eventName,screenName,queryModel,object,bundle);
        }
        else if(eventName.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_IMPRESSION)){
            analyticsEngine.initiateRequest(STATS,eventName,screenName,queryModel,object,bundle);
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }
        else if(eventName.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_VIEW)){
            analyticsEngine.initiateRequest(STATS,eventName,screenName,queryModel,object,bundle);
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }
        else if(eventName.equals(FcmEventsEnums.EVENT_PAGE_VIEW)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.SIGNUP)){
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }else if(eventName.equals(FcmEventsEnums.PROPERTY_IMPRESSION))
        {
            analyticsEngine.initiateRequest(GA,eventName,screenName,queryModel,object,bundle);
        }
    }

    /**
     * Repeats the Firebase initialisation with the context stored by the constructor.
     */
    public void Initialize()
    {
        fcmContainer.Intialize(context);
    }

    /**
     * Static, so it needs no controller instance. A new receiver is created for each call and the
     * intent is passed through unchanged.
     */
    static public void InstallationReferer(Context context, Intent intent)
    {
        InstallReferrerReceiver irr = new InstallReferrerReceiver();
        irr.onReceive(context,intent);
    }
}
