package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Configuration;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends each event to Firebase Analytics and then MoEngage with the same Bundle instance, so both
 * receive the same keys. mFirebaseAnalytics must be assigned before any log method runs, because
 * every method dereferences it without a check.
 */
public class AnalyticsEventLogger {
    private FirebaseAnalytics mFirebaseAnalytics;
    Context context;

    public void logSignUpFailureEvent(String errorMessage, String affiliate) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOGIN.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), affiliate);
        // NAME carries the LOGIN_OPTION key string as its value, and VALUE carries the error
        // message. The affiliate goes under FLOW_TYPE.
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), errorMessage);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP_FAILURE.getValue(), bundle);
        // This receives the bundle after Firebase has logged it, so both sinks see identical keys.
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SIGNUP_FAILURE.getValue(), context);
    }

    public void logSignUpSuccessEvent(String method, String affiliate) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOGIN.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), affiliate);
        // This uses the same NAME/VALUE layout as the failure event, but VALUE holds the sign-up
        // method.
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), method);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP_SUCCESSFUL.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SIGNUP_SUCCESSFUL.getValue(), context);
    }

    public void logSkipClickEvent(String type, String action, PropertySearchQueryModel model, String value) {
        Bundle bundle = new Bundle();
        // Onboarding params come first, so the NAME and VALUE set below override any value they
        // put under those keys.
        addAppOnboardingParams(type, action, model, bundle);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), action);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), value);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_SKIP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CLICK_SKIP.getValue(), context);
    }

    public void logSmartShareFinalPropertiesSelectedEvent(final int count, String userRole, String agentIds) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), "no_of_properties");
        //add param for properties selected
        params.putInt(AnalyticsParamKey.VALUE.getValue(), count);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);
        // Null and empty agentIds both leave AGENT_IDS out entirely, rather than sending an empty
        // string.
        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_LIST.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_PROPERTY_LIST.getValue(), context);
    }

    public void logSmartShareGenerateLinkEvent(String userRole, String agentIds) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());

        if (agentIds != null && !agentIds.isEmpty()) {
            // In this event, USER_ROLE is written only when agent ids are present. With null or
            // empty agentIds, neither key is sent.
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
            params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.GENERATE_LINK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.GENERATE_LINK.getValue(), context);
    }

    public void logSmartShareHideUnhidePropertyEvent(PropertyInfo propertyInfo, String stateType, int pos, String userRole, String agentIds) {
        Bundle params = new Bundle();
        // Property detail keys go in first, so the base and state keys written after them win if
        // any key name collides.
        AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, params);

        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_HOME.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), "state");
        //add param for state type
        params.putString(AnalyticsParamKey.VALUE.getValue(), stateType);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        // pos is stored as an int and passed through unchanged.
        params.putInt(AnalyticsParamKey.LIST_POSITION.getValue(), pos);
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);

        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HIDE_PROPERTY.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.HIDE_PROPERTY.getValue(), context);
    }

    public void logSmartShareHomePageViewEvent(String userRole, String agentIds) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_HOME.getValue());
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }

        if (!Configuration.gclidGbraidParam.isEmpty()) {
            // The key name comes from Configuration, not AnalyticsParamKey. gclidGbraidParam must
            // be non-null, since isEmpty() is called on it directly. When it is empty, the key is
            // left out.
            params.putString(Configuration.gclidGbraidKey, Configuration.gclidGbraidParam);
        }
        // Page views use FcmEventsEnums for the event name, while the other events here use
        // FirebaseEventsEnums.
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), context);
    }

    public void logSmartShareLikeDislikePropertyEvent(PropertyInfo propertyInfo, String stateType, int pos, String userRole, String agentIds) {
        Bundle params = new Bundle();
        // Property detail keys go in first, so any of the later puts with the same key name
        // overwrite them.
        AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, params);

        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_HOME.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), "state");
        //add param for state type
        params.putString(AnalyticsParamKey.VALUE.getValue(), stateType);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        params.putInt(AnalyticsParamKey.LIST_POSITION.getValue(), pos);
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);

        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LIKE_PROPERTY.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.LIKE_PROPERTY.getValue(), context);
    }

    public void logSmartShareLinkSelectionEvent(String userRole, String agentIds, String selectedOption) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_HOME.getValue());
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);

        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }
        // The option is recorded as a NAME/VALUE pair under the fixed name "option_selected", the
        // same pair used by the bottom sheet selection event.
        params.putString(AnalyticsParamKey.NAME.getValue(), "option_selected");
        params.putString(AnalyticsParamKey.VALUE.getValue(), selectedOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_COPY_LINK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_COPY_LINK.getValue(), context);

    }

    public void logSmartShareLoginFailureBottomSheetEvent() {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        // The PAGE_SECTION value is shared with
        // logSmartShareLoginFailureBottomSheetSelectionEvent, so the open and the choice can be
        // matched.
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), "other_agent_login");
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MAXIMIZE.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.BOTTOM_SHEET_MAXIMIZE.getValue(), context);

    }

    public void logSmartShareLoginFailureBottomSheetSelectionEvent(String selectedOption) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), "other_agent_login");
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), "option_selected");
        params.putString(AnalyticsParamKey.VALUE.getValue(), selectedOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OPTION_CLICK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.OPTION_CLICK.getValue(), context);

    }

    public void logSmartShareModalEvent(final int pageNumber, String listingId, String selectedOption) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        // pageNumber is stored as an int. The listing id goes in as given, including null.
        params.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(), pageNumber);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        // The selected role goes under the fixed name "smartshare_role".
        params.putString(AnalyticsParamKey.NAME.getValue(), "smartshare_role");
        params.putString(AnalyticsParamKey.VALUE.getValue(), selectedOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SMART_SHARE_MODAL.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.SMART_SHARE_MODAL.getValue(), context);

    }

    /**
     * Logs the same listing and page keys as logSmartShareModalEvent, without a NAME/VALUE pair.
     */
    public void logSmartShareModalImpressionEvent(final int pageNumber, String listingId) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        params.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(), pageNumber);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SMART_SHARE_MODAL_IMPRESSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_SMART_SHARE_MODAL_IMPRESSION.getValue(), context);
    }

    public void logSmartShareOpenLinkEvent(final int pageNumber, String listingId) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        params.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(), pageNumber);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_OPEN_LINK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_OPEN_LINK.getValue(), context);
    }

    public void logSmartShareRecommendedPropertiesEntryCountEvent(final int count, String userRole, String agentIds) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), "add_count");
        //add param for properties selected
        params.putInt(AnalyticsParamKey.VALUE.getValue(), count);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);

        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ADD_PROPERTY.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.ADD_PROPERTY.getValue(), context);
    }

    public void logSmartShareSearchPageViewEvent(String userRole, String agentIds) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SEARCH.getValue());
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }

        if (!Configuration.gclidGbraidParam.isEmpty()) {
            params.putString(Configuration.gclidGbraidKey, Configuration.gclidGbraidParam);
        }
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), context);
    }

    public void logSmartShareSelectPageViewEvent(String userRole, String agentIds) {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }

        if (!Configuration.gclidGbraidParam.isEmpty()) {
            params.putString(Configuration.gclidGbraidKey, Configuration.gclidGbraidParam);
        }
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), context);
    }

    public void logSnackBarTapEvent(AnalyticsParamKey filterTapLabel) {
        Bundle bundle = AnalyticsBundleUtils.createSnackBarTapBundle(filterTapLabel);
        // A null page name is passed here, unlike the page-specific events.
        setBaseValues(bundle, null);
        // Tap events go to Firebase only; they are not pushed to MoEngage.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logSortChangeEvent(String sortingOption) {
        Bundle bundle = AnalyticsBundleUtils.createSortChangeEventBundle(sortingOption);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        // This goes after the helper and setBaseValues, so a later putString on the same key
        // replaces the earlier one and SORTING_TYPE always holds sortingOption.
        bundle.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), sortingOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SORTING_CHANGE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SORTING_CHANGE.getValue(), context);
    }

    public void logSortResultsEvent() {
        Bundle bundle = AnalyticsBundleUtils.createSortEventBundle();
        setBaseValues(bundle, null);
        // Like logSnackBarTapEvent, this is logged to Firebase only and gets a null page name in
        // setBaseValues.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

}
