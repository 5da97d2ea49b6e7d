package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import analyticsevents.ContentTypeEnum;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.phonefield.Country;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs events for google analytics events.
 */
public class AnalyticsEventLogger {

    /**
     * All three fields must be set before any log method runs, because nothing in this class
     * assigns them.
     */
    Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    UserSessionManager appUserManager;

    public void logCommuteLocationCloseEvent() {
        Bundle bundle = new Bundle();

        // Role and status are read only when the user is logged in, because getLoginUser() is
        // dereferenced on that path; logged-out sessions pass null for both. The same guard is
        // repeated in every commute method below.
        AnalyticsBundleUtils.addDefaultParms(bundle,
                appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null
        );

        setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLOSE_LOCATION_SUGGESTION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CLOSE_LOCATION_SUGGESTION.getValue(), context);
    }

    public void logCommuteLocationScreenEvent(String name) {
        Bundle bundle = new Bundle();

        AnalyticsBundleUtils.addDefaultParms(bundle,
                appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null
        );

        setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), name);

        // The click-id parameter is attached only when one is held, so page views without it carry
        // no such key.
        if(!Configuration.gclidGbraidParam.isEmpty()) {
            bundle.putString(Configuration.gclidGbraidKey, Configuration.gclidGbraidParam);
        }

        // The same bundle goes to Firebase and then to MoEngage, so every key added above reaches
        // both.
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), context);
    }

    public void logCommuteLocationSelectionEvent(String name, String value, String pageSection) {
        Bundle bundle = new Bundle();

        AnalyticsBundleUtils.addDefaultParms(bundle,
                appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null
        );

        setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), name);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), value);
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_SUGGESTION_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.LOCATION_SUGGESTION_SEARCH.getValue(), context);
    }

    public void logCommuteMapOpenEvent(String name) {
        Bundle bundle = new Bundle();

        AnalyticsBundleUtils.addDefaultParms(bundle,
                appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null
        );

        setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), name);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAP_OPEN.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_MAP_OPEN.getValue(), context);
    }

    /**
     * Logged as a filter click named COMMUTE_TIME_ENABLED, with no FLOW_TYPE, unlike the other
     * commute events.
     */
    public void logCommuteSearchEnabledEvent(boolean isEnabled) {
        Bundle bundle = new Bundle();

        AnalyticsBundleUtils.addDefaultParms(bundle,
                appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null
        );

        bundle.putString(AnalyticsParamKey.NAME.getValue(), FirebaseEventsEnums.COMMUTE_TIME_ENABLED.getValue());
        // String.valueOf turns the flag into "true" or "false".
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), String.valueOf(isEnabled));

        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }

    public void logCommuteSortChangeEvent(String sorting) {
        Bundle bundle = new Bundle();

        AnalyticsBundleUtils.addDefaultParms(bundle,
                appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null
        );

        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        bundle.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), sorting);
        
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SORTING_CHANGE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SORTING_CHANGE.getValue(), context);
    }

    public void logCommuteTravelTimeEvent(int time) {
        Bundle bundle = new Bundle();

        AnalyticsBundleUtils.addDefaultParms(bundle,
                appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null
        );

        bundle.putString(AnalyticsParamKey.NAME.getValue(), FirebaseEventsEnums.COMMUTE_TIME_MAX.getValue());
        // The maximum commute time is logged as a decimal string, so 45 becomes "45".
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), String.valueOf(time));

        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }

    public void logConfirmFilterEvent(PropertySearchQueryModel queryModel, String source, AnalyticsParamKey paramKey) {
        Bundle bundle = AnalyticsBundleUtils.createConfirmFiltersBundle(queryModel, source, paramKey);

        // Null is passed for the page name because the confirm-filters bundle is built by the
        // utility.
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), context);
    }

    /**
     * The caller chooses the event name. The exclusion flag is logged as the string "true" or
     * "false". Unlike the commute events, this event is not forwarded to MoEngage.
     */
    public void logConfirmLocationEvent(final FirebaseEventsEnums eventsEnums, String confirmLocation, boolean isExcludedLocation) {
        Bundle params = AnalyticsBundleUtils.createConfirmLocationBundle(confirmLocation);
        params.putString(AnalyticsParamKey.IS_EXCLUDED_LOCATIONS.getValue(), String.valueOf(isExcludedLocation));

        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(eventsEnums.getValue(), params);

    }

    public void logConfirmRepublishEvent(AdInfo adInfo, String interactedFrom, String tabName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(adInfo.getPurposeId()).getGaName());
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), adInfo.getLocation().getTitleLang1());
        // Only a furnishing status equal to "true", ignoring case, is logged as "yes"; any other
        // value, including null, becomes "no".
        bundle.putString(AnalyticsParamKey.FURNISHED.getValue(), "true".equalsIgnoreCase(adInfo.getFurnishingStatus()) ? "yes" : "no");
        bundle.putString(AnalyticsParamKey.MY_PROPERTIES_TAB.getValue(), tabName);
        // No default user params and no base values are added, and the event goes only to
        // Firebase.
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_CONFIRM_REPUBLISH.getValue(), bundle);
    }

    public void logConstructionCostCalculatorEvent(String interactedFrom, Boolean isEditText){
        Bundle cccBundle = new Bundle();

        setBaseValues(cccBundle, null);
        // The content type key is a literal "content_type" rather than an AnalyticsParamKey entry.
        cccBundle.putString("content_type", ContentTypeEnum.CONSTRUCTION_COST_CALCULATOR.getValue());
        cccBundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), cccBundle);
    }

    /**
     * The Facebook and Google signup methods differ only in content type; both log the signup
     * event with the response status.
     */
    public void logContinueWithFacebookEventWithResponse(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_FACEBOOK_SIGNUP.getValue());
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP.getValue(), bundle);
    }

    public void logContinueWithGoogleEventWithResponse(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_GOOGLE_SIGNUP.getValue());
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP.getValue(), bundle);
    }

    public void logCountryCodeChangedEvent(FirebaseEventsEnums event, ContentTypeEnum contentTypeEnum, AnalyticsParamKey screen, String sourceScreen, Country country) {
        Bundle bundle = AnalyticsBundleUtils.createDefaultBundle(contentTypeEnum, screen, sourceScreen);
        setBaseValues(bundle, null);
        // The country is optional; without one the event still logs, just without the code and
        // name.
        if (country != null) {
            // The dial code is stored as a string through String.valueOf.
            bundle.putString(AnalyticsParamKey.COUNTRY_CODE.getValue(), String.valueOf(country.getDialCode()));
            bundle.putString(AnalyticsParamKey.COUNTRY_NAME.getValue(), country.getName());
        }
        mFirebaseAnalytics.logEvent(event.getValue(), bundle);
    }

    public void logCpmlRetargetingWhatsappLeadProject(String projectExternalId) {
        // The project id goes in the first argument here and in the form-submission and learn-more
        // methods, but in the second argument for the explore event, so the id lands under a
        // different parameter there.
        Bundle bundle = AnalyticsBundleUtils.createCpmlRetargettingFormBundle(projectExternalId, null);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.WHATSAPP_LEAD_PROJECT.getValue(), bundle);
    }

    public void logCpmlRetargettingExplore(String projectExternalId) {
        // Logged as an open-screen event, not as a project lead.
        Bundle bundle = AnalyticsBundleUtils.createCpmlRetargettingFormBundle(null, projectExternalId);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_OPEN_SCREEN.getValue(), bundle);
    }

    public void logCpmlRetargettingFormSubmission(String projectExternalId) {
        Bundle bundle = AnalyticsBundleUtils.createCpmlRetargettingFormBundle(projectExternalId, null);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EMAIL_LEAD_PROJECT.getValue(), bundle);
    }

    public void logCpmlRetargettingLearnMore(String projectExternalId) {
        Bundle bundle = AnalyticsBundleUtils.createCpmlRetargettingFormBundle(projectExternalId, null);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_PROJECT_DETAIL.getValue(), bundle);
    }

    public void logCurrencyUnitChangedEvent(String unit) {
        Bundle bundle = AnalyticsBundleUtils.createCurrencyUnitSelectedBundle(unit);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    /**
     * The caller supplies the event name, which is used for both Firebase and MoEngage. The page
     * section is always "no_results" on search results.
     */
    public void logClickEventNoDataScreen( String eventName, String flowType) {
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), "no_results");
        // The flow type goes under the literal key "flow_type", not through AnalyticsParamKey.
        params.putString("flow_type", flowType);
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        mFirebaseAnalytics.logEvent(eventName, params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, eventName, context);
    }

    public void logDLDChartClickEvent(PropertyInfo propertyInfo, String pageSection) {
        // A null listing logs nothing at all, to neither Firebase nor MoEngage.
        if (propertyInfo == null) return;

        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());


        // The last entry of the location array gives the logged location; for an array of three
        // levels that is index 2. A null or empty array leaves the LOCATION key out instead of
        // failing.
        if (propertyInfo.getLocation()!= null && propertyInfo.getLocation().length > 0)
            params.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());

        params.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        // The price must be non-null, since it is converted with toString() and not with
        // String.valueOf().
        params.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());

        // The user id is added whether or not the user is logged in.
        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        // A missing agency or agency id is logged as a single space rather than leaving the key
        // out, so this parameter is always present on the event.
        params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), (propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID() : " ");

        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_DISPLAY_GRAPH_TOOLTIP.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_DISPLAY_GRAPH_TOOLTIP.getValue(), context);
    }

    /**
     * Sends the same listing fields as the chart click, plus beds, rent frequency, area and baths.
     */
    public void logDLDImpressionEvent(PropertyInfo propertyInfo, String pageSection) {
        if (propertyInfo == null) return;

        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());


        if (propertyInfo.getLocation()!= null && propertyInfo.getLocation().length > 0)
            params.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());

        params.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        params.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());

        // The bed count is formatted by AnalyticsBundleUtils from the room value, while area and
        // baths below are plain String.valueOf conversions.
        params.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
        params.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
        params.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
        params.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));


        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        // The event name comes from AnalyticsParamKey, not from the events enums used elsewhere.
        mFirebaseAnalytics.logEvent(AnalyticsParamKey.DLD_IMPRESSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, AnalyticsParamKey.DLD_IMPRESSION.getValue(), context);
    }

}
