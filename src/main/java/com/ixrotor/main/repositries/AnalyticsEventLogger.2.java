package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import analyticsevents.ContentTypeEnum;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.Configuration;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Each method builds one Bundle and logs one Firebase Analytics event. The filter, agency and app
 * review methods that call MoEngageTracker send the same bundle to MoEngage as well. The
 * add-property methods log to Firebase only.
 */
public class AnalyticsEventLogger {

    /**
     * Every log method dereferences this field, so it must be set before any of them runs. context
     * is passed to MoEngageTracker by the methods that mirror events there.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    Context context;

    public void logAddPropertyFeatureSelectedEvent(String contentType, String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), userInput);
        // Base values are added after the event parameters, so a base key with the same name
        // replaces the value put above. The add-property methods that call setBaseValues after
        // their puts all share this order.
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    public void logAddPropertyFeaturesAddedEvent(String contentType, String purpose, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryName);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_ADD_FEATURES.getValue(), bundle);
    }

    /**
     * Logs the same event name and parameters as logAddPropertyFeaturesAddedEvent. The two can
     * only be told apart by contentType.
     */
    public void logAddPropertyFeaturesScreenEvent(String contentType, String purpose, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryName);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_ADD_FEATURES.getValue(), bundle);
    }

    public void logAddPropertyForeclosureEvent(String contentType, String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), userInput);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyFullyFurnishedEvent(String contentType, String userInput, String purpose, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), userInput);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        // Only the category name is optional. Null contentType, userInput or purpose are still
        // stored as null values.
        if (categoryName != null && !categoryName.isEmpty()) {
            bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryName);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyHidePriceEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * listPosition is sent as text under its own key, not as a number.
     */
    public void logAddPropertyImageDragEvent(String contentType, String listPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_IMAGE_LIST_POSITION.getValue(), listPosition);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyImagesEvent(String contentType, String purpose, AdInfo adInfo) {
        Bundle bundle = new Bundle();
        // The try covers only the parameter puts. If getSelectedCity() or getCityTitle() throws,
        // the city is simply left out. The keys already written stay, and the event is still
        // logged below.
        try {
            bundle.putString("content_type", contentType);
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);

            // The city is added only for a non-null adInfo with a non-empty title in
            // Configuration.PRIMARY_LANGUAGE.
            if (adInfo != null && !TextUtils.isEmpty(adInfo.getSelectedCity().getCityTitle(Configuration.PRIMARY_LANGUAGE))) {
                bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), adInfo.getSelectedCity().getCityTitle(Configuration.PRIMARY_LANGUAGE));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyLocationSelectedEvent(String contentType, String locationId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_LOCATION_ID.getValue(), locationId);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    public void logAddPropertyMapEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * The price is stored under ADD_PROPERTY_PRICE, not USER_INPUT as in the other input events.
     */
    public void logAddPropertyPriceEvent(String contentType, String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_PRICE.getValue(), userInput);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyPropertyTypeEvent(String contentType, String categoryname) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryname);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    /**
     * A missing or empty locName leaves LOC_NAME out. The rest of the event is logged either way.
     */
    public void logAddPropertyPurposeEvent(String contentType, String purpose, String locName) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("content_type", contentType);
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);

            if (locName != null && !locName.isEmpty()) {
                bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), locName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    /**
     * The caller's bundle is reused and changed in place, not copied. A null bundle gets a fresh
     * one.
     */
    public void logAddPropertyScreenviewEvent(String interactedFrom, String contentType, String listingId, String listingType, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Base values go in first here, unlike most methods in this class. Bundle.putString
        // replaces an existing key, so the parameters below win over any same-named key from the
        // base values or the caller's bundle.
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString("content_type", contentType);
        // listingId is skipped only when null, so an empty id is still sent. listingType is also
        // skipped when empty.
        if (listingId != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        }
        if (listingType != null && !listingType.isEmpty()) {
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), listingType);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logAddPropertySelectCityEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertySelectLocationEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertySubPropertyTypeEvent(String contentType, String categoryname, String purpose, String locName) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("content_type", contentType);
            bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryname);
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);

            if (locName != null && !locName.isEmpty()) {
                bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), locName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyTapPlotNumberEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    public void logAddPropertyTapPlotNumberSelectedEvent(String contentType, String listPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    public void logAddPropertyTitleEvent(String contentType, String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), userInput);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAgencyClearAllEvent(String screenName){
        Bundle bundle = new Bundle();
        // Base values are written first, so the fixed NAME below replaces any NAME they contain.
        setBaseValues(bundle, screenName);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), "agency_filter");

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLEAR_ALL.getValue(), bundle);
        // The same bundle object goes to MoEngage after Firebase, so both receive identical keys.
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CLEAR_ALL.getValue(), context);
    }

    public void logAgencyEvent(String agencyType, AnalyticsParamKey paramKey){
        // The bundle comes prebuilt from AnalyticsBundleUtils. setBaseValues then writes onto it,
        // and keys with the same name are replaced.
        Bundle bundle = AnalyticsBundleUtils.createAddAgencyEventBundle(agencyType, paramKey);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * The event name here is a ContentTypeEnum value, not a FirebaseEventsEnums one. It is used
     * for both Firebase and MoEngage.
     */
    public void logAgencyRemovedEvent(String screenName, String agencyType, String clientId){
        Bundle bundle = new Bundle();
        setBaseValues(bundle, screenName);

        bundle.putString(AnalyticsParamKey.NAME.getValue(), agencyType);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), clientId);

        mFirebaseAnalytics.logEvent(ContentTypeEnum.CONTENT_TYPE_REMOVE_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, ContentTypeEnum.CONTENT_TYPE_REMOVE_FILTERS.getValue(), context);
    }

    public void logAgencySelectedEvent(GADataLayerEnums pageNameEnum) {
        Bundle bundle = AnalyticsBundleUtils.createAddAgencyConfirmedEventBundle(pageNameEnum);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CONFIRM_AGENCY.getValue(), bundle);
    }

    public void logAgencySelectionEvent(String filterName, String filterValue) {
        Bundle bundle = new Bundle();
        // The screen is always the new-search page, whatever screen the selection came from.
        setBaseValues(bundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), filterName);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), filterValue);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }

    public void logAllFiltersClickEvent() {
        Bundle bundle = new Bundle();
        // Logged only with the quick-filter page name and no further parameters.
        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ALL_FILTERS_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.ALL_FILTERS_CLICK.getValue(), context);
    }

    /**
     * All app review events use the home page with the APP_REVIEW page section. Here NAME holds
     * the RATING key's value and VALUE the step as text, so step 3 becomes "3".
     */
    public void logAppReviewBackPressEvent(int stepNumber) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.RATING.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), String.valueOf(stepNumber));

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_PREV.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CLICK_PREV.getValue(), context);
    }

    public void logAppReviewContinueSearchEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CONTINUE_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CONTINUE_SEARCH.getValue(), context);
    }

    public void logAppReviewDismissedEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), context);
    }

    public void logAppReviewImpressionEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APP_REVIEW_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.APP_REVIEW_IMPRESSION.getValue(), context);
    }

    public void logAppReviewRatePlayStoreEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.RATE_APPSTORE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.RATE_APPSTORE.getValue(), context);
    }

    /**
     * Same layout as the back-press event, but logged as SELECT_RATING. A rating of 5 is sent as
     * VALUE "5".
     */
    public void logAppReviewRatingSelectEvent(int stepNumber) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.RATING.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), String.valueOf(stepNumber));

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SELECT_RATING.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SELECT_RATING.getValue(), context);
    }

    /**
     * subReason wins over mainReason, so only one NAME/VALUE pair is written. If both are empty,
     * neither key is set and the event still fires. subReason must be non-null, and mainReason
     * must be non-null whenever subReason is empty, or isEmpty() throws before anything is logged.
     * stepNumber goes to FLOW_TYPE here as text, so 2 becomes "2".
     */
    public void logAppReviewSelectReasonEvent(int stepNumber, String mainReason, String subReason) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), String.valueOf(stepNumber));

        if (!subReason.isEmpty()) {
            bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.SUB_REASON.getValue());
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), subReason);
        } else if (!mainReason.isEmpty()) {
            bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.MAIN_REASON.getValue());
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), mainReason);
        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SELECT_REASON.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SELECT_REASON.getValue(), context);
    }

    /**
     * An empty feedback string logs the event without NAME and VALUE. A null one throws before
     * logging.
     */
    public void logAppReviewSendFeedbackEvent(int stepNumber, String feedback) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), String.valueOf(stepNumber));

        if (!feedback.isEmpty()) {
            bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.FEEDBACK.getValue());
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), feedback);
        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEND_FEEDBACK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SEND_FEEDBACK.getValue(), context);
    }

}
