package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import analyticsevents.ContentTypeEnum;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyAnalyticsUtils;
import com.ixrotor.main.utils.PurposeUtils;
import com.ixrotor.main.utils.constants.AdjustEventTracker;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import eventutils.EventIdUtils;

/**
 * Builds analytics bundles and logs them to Firebase, forwarding some events to MoEngage as well.
 * Methods read appManager, appUserManager, context and mFirebaseAnalytics without null checks, so
 * these must be set before any call.
 */
public class AnalyticsEventLogger {

    AppManager appManager;

    UserSessionManager appUserManager;

    Context context;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Push analytics event of card click to firebase
     *
     * @param purpose
     * @param listingId
     * @param listPosition
     */
    public void propertyCardClick(String purpose, String listingId, String listPosition, Bundle bundle) {
        // The bundle returned by getBaseBundle replaces the caller's reference, so that returned
        // bundle is the one logged and forwarded to MoEngage.
        bundle = getBaseBundle(bundle, listingId, purpose, listPosition);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), bundle);
        // Forwarded after Firebase logging, so MoEngage receives the same bundle including the
        // base values.
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), context);
    }

    /**
     * Push analytics event of property details chip to firebase
     *
     * @param bundle
     * @param propertyInfo
     */
    public void propertyDetailsChipAction(Bundle bundle, PropertyInfo propertyInfo) {
        // The caller's bundle must be non-null and is modified in place.
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        // An empty listing id is logged when propertyInfo is null.
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo != null ? propertyInfo.getExternalID() : "");
        // Falls back to a single space when the property, its agency or the agency id is null,
        // while the listing id above falls back to an empty string.
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), propertyInfo != null && propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null ? propertyInfo.getAgency().getExternalID() : " ");
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS_CHIP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS_CHIP.getValue(), context);
    }

    /**
     * Mutates the caller's bundle in place. screenName goes into CONTENT_TYPE, not SCREEN_NAME.
     */
    public void pushEvent(FirebaseEventsEnums eventsEnums, String screenName, Bundle bundle, AdInfo property, String pageNamesEnumKey) {
        if (screenName != null) bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, screenName);
        if (pageNamesEnumKey != null)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageNamesEnumKey);
        if (property != null) {
            PropertyAnalyticsUtils.propertyParams(property, bundle);
        }
        // Base values are added after the property params, so if both write the same key, the base
        // value wins. Here the page name goes into SCREEN_NAME rather than through setBaseValues.
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(eventsEnums.getValue(), bundle);
    }

    public void pushEventDetails(FirebaseEventsEnums eventsEnums, String pageName, Bundle bundle, PropertyInfo property, String pageNamesEnumKey) {
        if (pageName != null) bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, pageName);
        if (property != null) {

            AnalyticsBundleUtils.addPropertyDetailParams(property, bundle);
        }

        // Unlike pushEvent, the page key is handed to setBaseValues instead of being written as
        // SCREEN_NAME.
        setBaseValues(bundle, pageNamesEnumKey);
        mFirebaseAnalytics.logEvent(eventsEnums.getValue(), bundle);
    }

    /**
     * Always logged under Firebase's standard SCREEN_VIEW name. pageNamesEnum must be non-null
     * because its value is read unconditionally.
     */
    public void pushScreenViewEvent(FcmEventsEnums eventsEnums, PageNamesEnum pageNamesEnum, String screenName) {
        Bundle bundle = new Bundle();
        if (screenName != null) bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // Written even when screenName is null. Bundle then holds a null value for SCREEN_CLASS,
        // while SCREEN_NAME is left unset.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        setBaseValues(bundle, pageNamesEnum.getValue());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    public void searchByType(Bundle bundle) {
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    public void selectContent(String purpose, String listingId, String listPosition, Bundle bundle) {
        bundle = getBaseBundle(bundle, listingId, purpose, listPosition);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseAnalytics.Event.SELECT_CONTENT, context);
    }

    /**
     * type is written unconditionally, so a null type stores a null CONTENT_TYPE.
     */
    public void startSearch(String type, Bundle bundle) {
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.START_SEARCH, bundle);
    }

    public void logSideMenuEvents(String eventValue, String contenttype, Boolean userStatus, String userId, String interactedFrom, String event_location) {
        Bundle bundle = new Bundle();
        if (contenttype != null)
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contenttype);
        // interactedFrom is put even when null.
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);

        // Null leaves the logged-in flag out entirely. True and false map to the YES and NO
        // values.
        if (userStatus != null)
            bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), userStatus ? AnalyticsParamKey.YES.getValue() : AnalyticsParamKey.NO.getValue());
        if (event_location != null)
            bundle.putString(AnalyticsParamKey.SOURCE.getValue(), event_location);
        setBaseValues(bundle, null);
        // Written after setBaseValues, so this value wins if the base values also set USER_TYPE.
        // The parameter is named userId but is stored under the user type key.
        if (userId != null)
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userId);
        mFirebaseAnalytics.logEvent(eventValue, bundle);

    }

    /**
     * Event for logging only
     *
     * @param eventName
     * @param bundle
     */
    public void logEvent(String eventName, Bundle bundle) {
        // Logs the bundle exactly as given. No base values are added and nothing is sent to
        // MoEngage.
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Push analytics event of City select to firebase
     *
     * @param locationInfo
     * @param contentTypeEnum
     */
    public void logSelectCityEvent(LocationInfo locationInfo, ContentTypeEnum contentTypeEnum) {
        // locationInfo must be non-null, as its city title is read directly.
        Bundle bundle = AnalyticsBundleUtils.createSelectCityEventBundle(locationInfo.getCityTitleLang1(), appManager.getLanguage(), contentTypeEnum);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), context);
    }

    /**
     * Push analytics event of Video Selected to firebase
     *
     * @param categoryName
     * @param position
     * @param fromScreen
     */
    public void logVideoEvent(String categoryName, int position, AnalyticsParamKey fromScreen) {
        Bundle bundle = AnalyticsBundleUtils.createDefaultBundle(ContentTypeEnum.CONTENT_TYPE_PROPERTY_TV, fromScreen, appManager.getLanguage());
        bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), categoryName);
        // The position is sent as text, e.g. 3 becomes "3".
        bundle.putString(AnalyticsParamKey.LIST_POSITION.getValue(), String.valueOf(position));
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), bundle);
    }


    /**
     * Push analytics event of Previous Applied Filter
     */
    public void logApplyPreviousAppliedFilters(String interactedFrom) {
        Bundle eventBundle = new Bundle();
        AnalyticsBundleUtils.addDefaultParms(eventBundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), null, null);
        setBaseValues(eventBundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        // Null or empty interactedFrom leaves FLOW_TYPE unset. It is added after the base values,
        // so it overrides any FLOW_TYPE they set.
        if (interactedFrom != null) {
            if (!interactedFrom.isEmpty()) {
                eventBundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), interactedFrom);
            }
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APPLY_RECENT_FILTERS.getValue(), eventBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(eventBundle, FirebaseEventsEnums.APPLY_RECENT_FILTERS.getValue(), context);
    }

    /**
     * Push analytics event of minimizing the previous applied filters bottom sheet
     */
    public void logMinimizePreviousAppliedFiltersBottomSheet(String interactedFrom) {
        Bundle eventBundle = new Bundle();
        AnalyticsBundleUtils.addDefaultParms(eventBundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), null, null);
        setBaseValues(eventBundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        // Same rule as in logApplyPreviousAppliedFilters: null or empty interactedFrom leaves
        // FLOW_TYPE unset.
        if (interactedFrom != null) {
            if (!interactedFrom.isEmpty()) {
                eventBundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), interactedFrom);
            }
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), eventBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(eventBundle, FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), context);
    }

    public void pushEvent(FirebaseEventsEnums firebaseEventName, String contentType, Bundle bundle, AdInfo property, String pageNamesEnumKey, String sType) {
        if (contentType != null) bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        if (pageNamesEnumKey != null)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageNamesEnumKey);
        if (property != null) {
            PropertyAnalyticsUtils.propertyParams(property, bundle);
            // The subscription type is only recorded when a property is given. A non-null sType
            // with a null property is dropped.
            if (sType != null) {
                bundle.putString(AnalyticsParamKey.SUBSCRIPTION_TYPE.getValue(), sType);
            }
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(firebaseEventName.getValue(), bundle);
    }

    /**
     * Push analytics event of Location Suggestion auto search close
     */
    public void logLocationSuggestionSearchClose() {
        Bundle eventBundle = AnalyticsBundleUtils.createLocationSuggestionBundle(appManager.getLanguage());
        // The user id is only attached for logged-in sessions.
        if (appUserManager.isUserLoggedIn())
            eventBundle.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        // Added before the base values, so setBaseValues sees the event id already in the bundle.
        EventIdUtils.addUniqueEventIdParam(eventBundle);
        setBaseValues(eventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLOSE_LOCATION_SUGGESTION.getValue(), eventBundle);
    }

    public void logSharePropertyEvent(AdInfo sharePropertyBundleCache, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share_property");
        // sharePropertyBundleCache must be non-null, since its purpose id is read without a check.
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), sharePropertyBundleCache.getPurposeId());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), "property_details");
        if (screenName != null) {
            // screenName is stored under the city name key.
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), screenName);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SHARE_PROPERTY.getValue(), bundle);
    }

    public void logMySubscriptionScreenViewEvent(Bundle bundle) {
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, PageNamesEnum.PAGE_MY_SUBSCRIPTION.getValue());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

    }

    public void logPropertyActionsEvent(String eventName, String interactedFrom, PropertyInfo propertyInfo) {
        Bundle eventBundle = new Bundle();
        eventBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName);
        eventBundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);

        if (propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, eventBundle);
        }
        setBaseValues(eventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), eventBundle);
    }

    public void logLocationNearbyTypeChip(AdInfo property) {
        Bundle eventBundle = new Bundle();
        // A null property logs nothing, because the whole event is inside this check.
        if (property != null)
        {
            if (property.getExternalID() != null)
                eventBundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), property.getExternalID());
            if (property.getPurposeId() != null)
                eventBundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeUtils.getPurpose(property.getPurposeId()));
            // getCityLevelLocation is called twice, once for the check and once for the value.
            if (property.getCityLevelLocation(null) != null)
                eventBundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), property.getCityLevelLocation(null));

            eventBundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.NEAR_BY_CHIPS.getValue());
            setBaseValues(eventBundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), eventBundle);
        }
    }

    public void logViewMoreProperties(AdInfo property) {
        Bundle eventBundle = new Bundle();
        // A null property logs nothing, not even the two events below.
        if (property != null)
        {
            if (property.getExternalID() != null)
                eventBundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), property.getExternalID());
            if (property.getPurposeId() != null)
                eventBundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeUtils.getPurpose(property.getPurposeId()));
            if (property.getCityLevelLocation(null) != null)
                eventBundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), property.getCityLevelLocation(null));

            eventBundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.ADVERTISER_CARD.getValue());
            setBaseValues(eventBundle, null);
            // One call logs two events that share the same bundle, so both carry identical
            // parameters.
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), eventBundle);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH_RESULT_IMPRESSION.getValue(), eventBundle);
        }
    }

    public void pushEvent(FirebaseEventsEnums firebaseEventName, String contentType, PropertySearchQueryModel propertySearchQueryModel, Bundle bundle, String s) {

        if (contentType != null) bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        if (s != null)
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), s);
        // The city is only set when both the query model and its selected city are non-null.
        if (propertySearchQueryModel != null && propertySearchQueryModel.selectedCity != null)
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), propertySearchQueryModel.selectedCity.getCityTitleLang1());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(firebaseEventName.getValue(), bundle);
    }

    /**
     * pageNamesEnum is written into CONTENT_TYPE even when null.
     */
    public void logMySubscriptionScreenViewEvent(FirebaseEventsEnums subscriptionScreen, String value, String pageNamesEnum) {
        // A null value skips the event entirely; no bundle is built or logged.
        if (value != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, pageNamesEnum);
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), value);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(subscriptionScreen.getValue(), bundle);
        }
    }

    private void pushEventToAdjust(Context appContext, String eventName, Bundle bundle) {
        AdjustEventTracker.Companion.pushEventToAdjust(eventName, bundle);
    }

    /**
     * The bundle is logged as-is, without base values.
     */
    public void logAppStartEvent(Bundle bundle) {
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APP_LAUNCH.getValue(), bundle);
    }


    /**
     * The "loc_A" label tells this endpoint apart from "loc_B" in the shared helper.
     */
    public void logCommuteLocationASelectedEvent(String locationId) {
        logCommuteLocationSelectedEvent("loc_A", locationId);
    }

    /**
     * The "loc_B" label marks the second commute endpoint.
     */
    public void logCommuteLocationBSelectedEvent(String locationId) {
        logCommuteLocationSelectedEvent("loc_B", locationId);
    }

    /**
     * Logged as-is, without base values or MoEngage forwarding.
     */
    public void logRepublishAdEvent(FcmEventsEnums event, Bundle republishAdBundle) {
        mFirebaseAnalytics.logEvent(event.getValue(), republishAdBundle);
    }
}
