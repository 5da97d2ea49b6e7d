package com.ixrotor.main.repositries;

import analyticsevents.ContentTypeEnum;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends app analytics events to Firebase Analytics and, for some events, to MoEngage. Most methods
 * build a Bundle, add the shared fields through setBaseValues, and then log it. Every method uses
 * mFirebaseAnalytics, so it must be assigned before any of them is called.
 */
public class AnalyticsEventLogger {

    AppManager appManager;

    private FirebaseAnalytics mFirebaseAnalytics;

    UserSessionManager appUserManager;

    Context context;

    public void logResetFiltersEvent(AnalyticsParamKey source) {
        Bundle createResetFiltersBundle = AnalyticsBundleUtils.createResetFiltersBundle(source);
        // The page section is fixed to the reset button for every source.
        createResetFiltersBundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), "reset_button");
        setBaseValues(createResetFiltersBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), createResetFiltersBundle);
        // The same bundle is logged twice, once as a generic tap and once as the reset event. Only
        // the reset event goes to MoEngage.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_RESET.getValue(), createResetFiltersBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(createResetFiltersBundle, FirebaseEventsEnums.EVENT_RESET.getValue(), context);
    }

    public void logResetLocationEvent() {
        Bundle createResetLocationBundle = AnalyticsBundleUtils.createResetLocationBundle();
        setBaseValues(createResetLocationBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), createResetLocationBundle);
    }

    public void logResetLocationEventRev1(boolean appOnBoardingFlow) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        // The flow type is added only for onboarding. Otherwise the key is absent rather than
        // empty.
        if(appOnBoardingFlow){
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_LIST_RESET.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.LOCATION_LIST_RESET.getValue(), context);
    }

    public void logResetPasswordEventWithResponse(String status, String emailId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_GET_NEW_PASSWORD.getValue());
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);
        // The email is left out when it is null. An empty string is still sent.
        if (emailId != null) {
            bundle.putString(FirebaseEventsEnums.USER_EMAIL.getValue(),emailId);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT.getValue(), bundle);
    }

    public void logSaveAsDraftAdEvent(String cityName, boolean isSuccess, AdInfo adInfo) {
        Bundle bundle = new Bundle();
        // The status is always one of two strings, "success" or "failed".
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), isSuccess ? "success" : "failed");
        if (adInfo != null) {
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(adInfo.getPurposeId()).getGaName());
        }
        // isEmpty treats both null and "" as missing, so neither is sent as a city.
        if (!TextUtils.isEmpty(cityName)) {
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), cityName);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SAVE_DRAFT.getValue(), bundle);
    }

    public void logSaveSearchTapEvent() {
        Bundle saveSearchTapBundle = AnalyticsBundleUtils.createSaveSearchTapBundle();
        setBaseValues(saveSearchTapBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), saveSearchTapBundle);
    }

    public void logSavedScreenViewEvent(String value, String origin) {
        Bundle savedScreenViewEventBundle = AnalyticsBundleUtils.createSavedScreenViewEvent(value, origin);
        setBaseValues(savedScreenViewEventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), savedScreenViewEventBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(savedScreenViewEventBundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }

    public void logSavedSearchClickEvent(PropertySearchQueryModel searchQueryModel) {
        // This builds the same bundle as the saved-search view event. It differs only in the fixed
        // home page name and the click event name.
        Bundle viewSavedSearchBundle = AnalyticsBundleUtils.createViewSavedSearchBundle(searchQueryModel, AnalyticsParamKey.SAVED_SEARCH.getValue(), AnalyticsParamKey.SAVED_SEARCHES.getValue());
        setBaseValues(viewSavedSearchBundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SAVED_SEARCH_CLICK.getValue(), viewSavedSearchBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(viewSavedSearchBundle, FirebaseEventsEnums.EVENT_SAVED_SEARCH_CLICK.getValue(), context);
    }

    public void logSavedSearchEditEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SAVED_SEARCH_EDIT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SAVED_SEARCH_EDIT.getValue(), context);
    }

    public void logSavedSearchUpdateEvent(String name, PropertySearchQueryModel searchQueryModel) {
        // A null query model logs nothing at all, because the bundle factory and getFrequency both
        // need it.
        if(searchQueryModel == null) return;

        // Passing nulls leaves out the saved-search name and value fields that the click and view
        // events set. The update event sets NAME and VALUE itself below.
        Bundle viewSavedSearchBundle = AnalyticsBundleUtils.createViewSavedSearchBundle(searchQueryModel, null, null);
        // NAME says which field changed and VALUE holds its new content, here the title the user
        // typed for the saved search.
        viewSavedSearchBundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.SAVE_SEARCH_TITLE.getValue());
        viewSavedSearchBundle.putString(AnalyticsParamKey.VALUE.getValue(), name);
        // The rent frequency is sent with its first letter capitalised, the same as in the report
        // event.
        viewSavedSearchBundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(searchQueryModel.getFrequency()));
        setBaseValues(viewSavedSearchBundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SAVED_SEARCH_UPDATE.getValue(), viewSavedSearchBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(viewSavedSearchBundle, FirebaseEventsEnums.EVENT_SAVED_SEARCH_UPDATE.getValue(), context);
    }

    public void logSavedSearchViewEvent(PropertySearchQueryModel searchQueryModel) {
        // No page name is given here, unlike the click event, which passes the home page.
        Bundle viewSavedSearchBundle = AnalyticsBundleUtils.createViewSavedSearchBundle(searchQueryModel, AnalyticsParamKey.SAVED_SEARCH.getValue(), AnalyticsParamKey.SAVED_SEARCHES.getValue());
        setBaseValues(viewSavedSearchBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), viewSavedSearchBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(viewSavedSearchBundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), context);
    }

    public void logSavedTabChangeEvent(String tabName, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), tabName);
        setBaseValues(bundle, pageName);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SAVED_OPTIONS_CLICKED.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FOOTER_NAVIGATION_CLICK.getValue(), context);

    }

    /**
     * The same string is used both as content_type and as the page name passed to setBaseValues.
     * appUserManager must be set before this is called.
     */
    public void logScreenViewEvent(String contentType) {
        Bundle bundle = new Bundle();
        // Login state is read when the event is sent, not when the screen was created.
        bundle.putBoolean(AnalyticsParamKey.IS_LOGIN.getValue(), appUserManager.isUserLoggedIn());
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, contentType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    /**
     * The caller owns the bundle and it is changed in place, so it must not be null. pageName must
     * not be null either, because its value becomes both content_type and the page name.
     */
    public void logScreenViewEvent2(String interactedFrom, PageNamesEnum pageName,
                                    boolean setInteractedFrom, String myPropertiesTab, Bundle bundle) {
        bundle.putBoolean(AnalyticsParamKey.IS_LOGIN.getValue(), appUserManager.isUserLoggedIn());
        if (setInteractedFrom) {
            bundle.putString("interacted_from", interactedFrom);
        }
        // interactedFrom is only ever the argument to equals, so a null value fails both checks
        // without throwing. For the seller dashboard and carousel, it is also written under the
        // INTERACTED_FROM key, even when setInteractedFrom is false.
        if (InteractedFromEnums.SELLER_DASHBOARD.getInteractedFrom().equals(interactedFrom)
                || InteractedFromEnums.SELLER_MODE_CAROUSEL.getInteractedFrom().equals(interactedFrom)) {
            // The properties tab is added only when one is given, so a null never goes into the
            // bundle.
            if (myPropertiesTab != null) {
                bundle.putString(AnalyticsParamKey.MY_PROPERTIES_TAB.getValue(), myPropertiesTab);
            }
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        }
        bundle.putString("content_type", pageName.getValue());
        setBaseValues(bundle, pageName.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }

    public void logScreenViewEvent3(String interactedFrom, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("interacted_from", interactedFrom);
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logSearchCityEvent() {
        Bundle cityEventBundle = AnalyticsBundleUtils.createSearchCityEventBundle(appManager.getLanguage());
        setBaseValues(cityEventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH.getValue(), cityEventBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(cityEventBundle, FirebaseEventsEnums.SEARCH.getValue(), context);
    }

    public void logSearchLocationEvent() {
        Bundle createSearchLocationEventBundle = AnalyticsBundleUtils.createSearchLocationEventBundle();
        setBaseValues(createSearchLocationEventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH.getValue(), createSearchLocationEventBundle);
    }

    public void logSearchSavedEvent() {
        Bundle bundle = AnalyticsBundleUtils.createSearchSavedBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT.getValue(), bundle);
    }

    public void logSelectCityEvent(AnalyticsParamKey source, String groupName, String cityName, AnalyticsParamKey param) {
        // source and param must not be null, because getValue is called on both.
        Bundle createSelectCityEventBundle = AnalyticsBundleUtils.createSelectCityEventBundle(appManager.getLanguage(), source.getValue(), groupName, cityName, param.getValue());
        setBaseValues(createSelectCityEventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), createSelectCityEventBundle);
    }

    /**
     * This is the onboarding country pick. NAME holds the source and VALUE holds the chosen
     * country, and the flow type is always app onboarding.
     */
    public void logSelectItemEvent(String value, String source, PropertySearchQueryModel searchQueryModel, String country) {
        Bundle bundle = new Bundle();
        addAppOnboardingParams(value, source, searchQueryModel, bundle);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), source);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), country);
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), context);
    }

    public void logSelectPropertiesEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.SELECT_PROPERTIES.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), PageNamesEnum.PAGE_MY_PROPERTIES.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logSellerIntroductorySliderScreenViewEvent(String interactedFrom, String contentType, String userType) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        // The user type is added only when it has text, so a null or empty type leaves the key
        // absent.
        if (userType != null && !TextUtils.isEmpty(userType))
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logSellerIntroductorySliderTapEvent(String interactedFrom, String interactedValue, String index, String userType) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString("content_type", interactedValue);
        bundle.putString("index", index);
        setBaseValues(bundle, null);
        if (userType != null && !TextUtils.isEmpty(userType))
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logSellerMyPropertiesSearchFilterEvent(String type, String myPropertiesTab) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.MY_PROPERTIES_SEARCH.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), type);
        bundle.putString(AnalyticsParamKey.MY_PROPERTIES_TAB.getValue(), myPropertiesTab);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), bundle);
    }

    public void logSellerSwitchToggleEvent(boolean value, String source, String userType) {
        Bundle bundle = new Bundle();
        // The switch state picks between the two content types, SELLER_SWITCH_ON for true and
        // SELLER_SWITCH_OFF for false.
        String contentType = (value) ? ContentTypeEnum.SELLER_SWITCH_ON.getValue() :
                ContentTypeEnum.SELLER_SWITCH_OFF.getValue();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), source);
        setBaseValues(bundle, null);
        if (userType != null && !TextUtils.isEmpty(userType))
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SELLER_MODE.getValue(), bundle);
    }

    public void logSellerSwitchVisibilityEvent(String from, String userType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", FirebaseEventsEnums.SELLER_MODE.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), from);
        setBaseValues(bundle, null);
        if (userType != null && !TextUtils.isEmpty(userType))
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logSendReportEvent(String problemType, PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        // Here setBaseValues runs before the NAME and VALUE fields are added, while most other
        // methods call it after adding their own fields.
        setBaseValues(bundle, PageNamesEnum.REPORT_PROPERTY.getValue());
        // NAME and VALUE form a pair: NAME is the problem-selected marker and VALUE is the problem
        // type that was chosen.
        bundle.putString(FirebaseEventsEnums.NAME.getValue(), FirebaseEventsEnums.PROBLEM_SELECTED.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), problemType);

        // With no property, the report carries only the base values and the selected problem, with
        // no listing fields.
        if (propertyInfo != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(),propertyInfo.getExternalID());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(),PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(),propertyInfo.getTypeSlug());
            bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
            bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(),AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
            // The price is checked because calling toString on a null price would throw. When it
            // is null, the key is simply left out.
            if (propertyInfo.getPrice() != null)
                bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(),propertyInfo.getPrice().toString());

            bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(),String.valueOf(propertyInfo.getBaths()));
            bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(),StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
            bundle.putString(FirebaseEventsEnums.TRUCHECK_ENABLED.getValue(), String.valueOf(propertyInfo.isVerified()));
        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEND_REPORT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SEND_REPORT.getValue(), context);

    }

    /**
     * propertyInfo must not be null, because getPurpose is called on it without a check.
     */
    public void logSharePropertyEvent(PropertyInfo propertyInfo, String cmsId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "share_property");
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), propertyInfo.getPurpose());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), "property_details");

        if (cmsId != null) {
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), cmsId);
        }

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SHARE_PROPERTY.getValue(), bundle);
    }

    public void logSideMenuEvents(String navigatedTo, String cmsId, Boolean isLogIn, String country) {
        String interSource = AnalyticsParamKey.SIDE_MENU.getValue();
        // The short overload fixes the source to the side menu and passes null for the last
        // argument.
        logSideMenuEvents(navigatedTo, cmsId, isLogIn, country, interSource, null);
    }

    public void logSignUpAttemptEvent(String loginOption, String flowType) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOGIN.getValue());
        // NAME marks the field as the login option, and VALUE holds the option that was picked.
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), loginOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP_ATTEMPT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SIGNUP_ATTEMPT.getValue(), context);
    }
}
