package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import analyticsevents.ContentTypeEnum;
import analyticsutils.EventIdUtils;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.ui.AdInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds one Bundle per analytics event, adds base values through setBaseValues, and logs it to
 * Firebase Analytics. Methods that also call MoEngageTracker send that same bundle under the same
 * event name. All other methods log to Firebase only. mFirebaseAnalytics, and where used
 * appUserManager, appManager and context, must be assigned before any method runs, because nothing
 * in this class sets them.
 */
public class AnalyticsEventLogger {

    AppManager appManager;
    UserSessionManager appUserManager;
    Context context;

    private FirebaseAnalytics mFirebaseAnalytics;

    public void logMainSearchClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAIN_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_MAIN_SEARCH.getValue(), context);
    }

    /**
     * propertyPosition and position are zero-based. Both are sent one-based, so index 0 is
     * reported as "1".
     */
    public void logMorePhotosEvent(PropertyInfo propertyInfo, int propertyPosition,int position) {
        // A null property logs nothing, and no event is sent to either tracker.
        if (propertyInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        bundle.putString("listing_position", String.valueOf(propertyPosition + 1));
        bundle.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf(position+1));
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        // Only the last entry of the location array is reported. For a null or empty array the key
        // is left out.
        if(propertyInfo.getLocation()!=null && propertyInfo.getLocation().length>0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }
        bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
        bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
        bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));
        bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
        // setBaseValues runs after the listing params are put, so any key it writes replaces a
        // listing value stored under the same name.
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.MORE_PHOTOS_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.MORE_PHOTOS_CLICK.getValue(), context);
    }

    public void logMapPropertyCardClickEvent(PropertyInfo propertyInfo) {
        Bundle bundle = AnalyticsBundleUtils.createMapPropertyItemBundle(propertyInfo);
        setBaseValues(bundle, PageNamesEnum.PAGE_MAP_VIEW.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), FlowTypeEnum.FLOW_TYPE_MAP.getValue());
        // putAll runs after setBaseValues and the flow type put, so a custom dimension with the
        // same key replaces those values.
        bundle.putAll(AnalyticsBundleUtils.getPropertyCardClickCustomDimensions(propertyInfo));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), context);
    }

    public void logMapMarkerClickEvent(String pageSection, PropertySearchQueryModel propertySearchQueryModel) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_MAP_VIEW.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(),PageNamesEnum.PAGE_MAP_VIEW.getValue());
        // A null query model still logs the event. It then carries only the base values, the page
        // section and the flow type.
        if(propertySearchQueryModel!=null){
            if(propertySearchQueryModel.getPurpose()!=null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(),propertySearchQueryModel.getPurpose().getGaName());
            }
            // The location id and name are sent only when the list has at least one entry.
            if(propertySearchQueryModel.getLocationList()!=null && propertySearchQueryModel.getLocationList().size()>0){
                bundle.putString(AnalyticsParamKey.LOC_ID.getValue(), AnalyticsBundleUtils.getLocId(propertySearchQueryModel.getLocationList()));
                // A location name result of exactly ";" is reported as " 0 ". Any other result is
                // sent unchanged. getLocName is evaluated twice here.
                bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), AnalyticsBundleUtils.getLocName(propertySearchQueryModel.getLocationList()).equals(";")?" 0 ":AnalyticsBundleUtils.getLocName(propertySearchQueryModel.getLocationList()));
            }
            if(propertySearchQueryModel.getPropertyType()!=null){
                bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertySearchQueryModel.getPropertyType().getTitleLang1());
            }
        }
        // The same literal name is used for both trackers. It matches the standard Firebase
        // select_content event name.
        mFirebaseAnalytics.logEvent("select_content", bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, "select_content", context);
    }


    public void logMapViewClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAP_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_MAP_VIEW.getValue(), context);
    }

    public void logMapCTAPressedEvent(PropertySearchQueryModel queryModel,String interactedFrom) {
        // appUserManager must be non-null here because the bundle records the logged-in state.
        Bundle bundle = AnalyticsBundleUtils.createMapListingBundle(queryModel, appUserManager.isUserLoggedIn());
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_MAP_PIN.getValue(), bundle);
    }

    public void logMapPinSelectedEvent(PropertySearchQueryModel queryModel, PageNamesEnum pageName) {
        Bundle bundle = AnalyticsBundleUtils.createMapListingBundle(queryModel, appUserManager.isUserLoggedIn());
        // pageName must be non-null. Its value is sent as the interaction source.
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), pageName.getValue());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAP_PIN_SELECTED.getValue(), bundle);
    }


    public void logMapAreaRangeAdjustEvent(String contentType) {
        Bundle bundle = new Bundle();
        // Uses the standard Firebase content_type param. setBaseValues is called with null because
        // no page name applies.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logMyPropertiesScreenViewEvent(String contentType, String interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    /**
     * Builds and logs the same bundle as logMyPropertiesScreenViewEvent.
     */
    public void logMyPropertiesSellerScreenViewEvent(String contentType, String interactedFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logMyPropertyTabEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MY_PROPERTY_TABS.getValue(), bundle);
    }

    public void logMortgageCalculatorClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MORTGAGE_CALCULATOR.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_MORTGAGE_CALCULATOR.getValue(), context);
    }

    public void logMySubscriptionScreenViewEvent(String interactedFrom, String packageName, String listingId, AdInfo adInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, PageNamesEnum.PAGE_MY_SUBSCRIPTION.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString(AnalyticsParamKey.PACKAGE.getValue(), packageName);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        if (adInfo != null) {
            // The purpose is looked up from the ad's purpose id. An unknown id or a null adInfo
            // leaves the purpose key out.
            PurposeModel purposeModel = PurposeEnum.getPurposeFromId(adInfo.getPurposeId());
            if (purposeModel != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), purposeModel.getGaName());
            }
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logMarkPropertyAsPremiumEvent(String iteamId,
                                              String purpose,
                                              String locationName,
                                              String categoryName,
                                              String userType,
                                              String responseStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseEventsEnums.ITEM_ID.getValue(), iteamId);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), locationName);
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryName);
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        setBaseValues(bundle, null);
        // Put after setBaseValues, so the caller's userType replaces any value stored under the
        // same key before it.
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SET_AS_PREMIUM.getValue(), bundle);
    }
    public void logMarkPropertyAsSoldEvent(String itemId,
                                           String purpose,
                                           String cityName,
                                           String responseStatus)
    {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseEventsEnums.ITEM_ID.getValue(), itemId);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), cityName);
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.MARK_AS_SOLD_RENTED.getValue(), bundle);
    }

    public void logMenualAreaInputEvent(String value, String isMin,  AnalyticsParamKey analyticsParamKey) {
        // The bundle content depends on the value, isMin and key passed in. This method adds only
        // the base values.
        Bundle bundle = AnalyticsBundleUtils.createMenualAreaInputBundle(value, isMin, analyticsParamKey);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logMinimizePreviousAppliedFiltersBottomSheet() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), context);
    }

    public void logMultiDeleteEvent(String responseStatus, String userType, String totalNoOfListingSelected) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ContentTypeEnum.MULTIPLE_AD_DELETE.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), PageNamesEnum.PAGE_MY_PROPERTIES.getValue());
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userType);
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        bundle.putString(FirebaseEventsEnums.NO_OF_LISTINGS_SELECTED.getValue(), totalNoOfListingSelected);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), bundle);
    }

    public void logMyPropertyDetailsEvent(String userType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseEventsEnums.ITEM_ID.getValue(), userType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MY_PROPERTY_DETAILS.getValue(), bundle);

    }

    public void logMySubscriptionPaymentEvent(String userType, String purchaseDurationInDays, String responseStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, userType);
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        setBaseValues(bundle, null);
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), purchaseDurationInDays);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PRODUCT_PURCHASE.getValue(), bundle);
    }

    public void logLocationSuggestionSearchName(PropertySearchQueryModel queryModel, boolean isOnboarding) {
        // A null query model logs nothing.
        if (queryModel == null) return;
        Bundle bundle = AnalyticsBundleUtils.createLocationSuggestionBundle(appManager.getLanguage());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOC_NAME.getValue());
        // The value key is always present: an empty string when there are no location names.
        if (queryModel.getLocationNames() != null && !queryModel.getLocationNames().isEmpty()) {
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), queryModel.getLocationNames());
        } else {
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), "");
        }
        // The user id is attached only for a logged-in session.
        if(appUserManager.isUserLoggedIn()){
            bundle.putString(AnalyticsParamKey.USER_ID.getValue(),appUserManager.getUserId());
        }
        // The flow type is set only for the onboarding path. Otherwise it stays absent, unless
        // setBaseValues adds it.
        if(isOnboarding){
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        }
        // The unique event id is added before setBaseValues and before logging, so the event
        // carries it.
        EventIdUtils.addUniqueEventIdParam(bundle);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_SUGGESTION_SEARCH.getValue(), bundle);
    }

    /**
     * The caller's bundle is merged last, so any key it holds replaces the flow type, name, value
     * and base values set above. A null bundle adds nothing.
     */
    public void logLoginAttemptEvent(String pageSection,String flowType, Bundle bundle) {
        Bundle loginAttemptBundle = new Bundle();
        setBaseValues(loginAttemptBundle, PageNamesEnum.PAGE_LOGIN.getValue());
        loginAttemptBundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
        loginAttemptBundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        loginAttemptBundle.putString(AnalyticsParamKey.VALUE.getValue(), pageSection);
        if (bundle != null) {
            loginAttemptBundle.putAll(bundle);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOGIN_ATTEMPT.getValue(), loginAttemptBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                loginAttemptBundle, FirebaseEventsEnums.EVENT_LOGIN_ATTEMPT.getValue(), context);
    }

    /**
     * Same layout as the login attempt event. The caller's bundle is merged last and replaces any
     * matching keys. A null bundle is skipped.
     */
    public void logLoginFailureEvent(String pageSection,String flowType, Bundle bundle) {
        Bundle loginFailureBundle = new Bundle();
        setBaseValues(loginFailureBundle, PageNamesEnum.PAGE_LOGIN.getValue());
        loginFailureBundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
        loginFailureBundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        loginFailureBundle.putString(AnalyticsParamKey.VALUE.getValue(), pageSection);
        if (bundle != null) {
            loginFailureBundle.putAll(bundle);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOGIN_FAILURE.getValue(), loginFailureBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                loginFailureBundle, FirebaseEventsEnums.EVENT_LOGIN_FAILURE.getValue(), context);
    }

    /**
     * Same layout as the login attempt and failure events. Only the event name differs.
     */
    public void logLoginSuccessfulEvent(String pageSection, String flowType, Bundle bundle) {
        Bundle loginSuccessBundle = new Bundle();
        setBaseValues(loginSuccessBundle, PageNamesEnum.PAGE_LOGIN.getValue());
        loginSuccessBundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
        loginSuccessBundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        loginSuccessBundle.putString(AnalyticsParamKey.VALUE.getValue(), pageSection);
        if (bundle != null) {
            loginSuccessBundle.putAll(bundle);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOGIN_SUCCESSFUL.getValue(), loginSuccessBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                loginSuccessBundle, FirebaseEventsEnums.EVENT_LOGIN_SUCCESSFUL.getValue(), context);
    }

    /**
     * contentType and firebaseEventsEnums must be non-null. The email key is added only when
     * userEmail is non-null.
     */
    public void logLoginModuleEventWithResponse(FirebaseEventsEnums firebaseEventsEnums,
                                                ContentTypeEnum contentType,
                                                String contentStatus,
                                                String userType,
                                                String userEmail) {
        Bundle loginModuleEventWithResponseBundle = new Bundle();
        loginModuleEventWithResponseBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.getValue());
        loginModuleEventWithResponseBundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), contentStatus);
        if (userEmail != null) {
            loginModuleEventWithResponseBundle.putString(FirebaseEventsEnums.USER_EMAIL.getValue(), userEmail);
        }
        setBaseValues(loginModuleEventWithResponseBundle, null);
        // userType is added after setBaseValues, so it replaces any value already stored under
        // this key. A null userType leaves the key as it was.
        if (userType != null)
            loginModuleEventWithResponseBundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(firebaseEventsEnums.getValue(), loginModuleEventWithResponseBundle);
    }

    /**
     * The bundle is built from the content type, param key and page value before the base values
     * are added. The event name comes from the caller.
     */
    public void logLoginModuleEvent(FirebaseEventsEnums firebaseEventsEnums, ContentTypeEnum contentType, AnalyticsParamKey name, String pageValue) {
        Bundle loginModuleEventBundle = AnalyticsBundleUtils.createDefaultBundle(contentType, name, pageValue);
        setBaseValues(loginModuleEventBundle, null);
        mFirebaseAnalytics.logEvent(firebaseEventsEnums.getValue(), loginModuleEventBundle);
    }

    /**
     * pageCategory is passed as the page name for the base values.
     */
    public void logMainMenuItemClickEvent(String pageCategory, String menuItemPressed) {
        Bundle bundle = AnalyticsBundleUtils.createMainMenuItemEventBundle(menuItemPressed);
        setBaseValues(bundle, pageCategory);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAIN_MENU.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_MAIN_MENU.getValue(), context);
    }
}
