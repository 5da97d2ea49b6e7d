package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import analyticsevents.ContentTypeEnum;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.models.PropertyTileData;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.ui.AdInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import eventutils.EventIdUtils;
import java.util.Locale;

// Logger that sends analytics events to Firebase and MoEngage.
public class AnalyticsEventLogger {

    /**
     * Every log method calls through these fields with no null check, so all four must be set
     * before any event is logged.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    AppManager appManager;
    Context context;
    UserSessionManager appUserManager;

    public void logAppReviewSubmitReviewEvent(int rating) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());
        // NAME carries the rating key itself, and VALUE carries the score as a string, e.g. 4
        // becomes "4".
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.RATING.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), String.valueOf(rating));

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SUBMIT_REVIEW.getValue(), bundle);
        // The same bundle goes to both Firebase and MoEngage, so both receive identical
        // parameters.
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SUBMIT_REVIEW.getValue(), context);
    }

    public void logApplyPreviousAppliedFilters() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APPLY_RECENT_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.APPLY_RECENT_FILTERS.getValue(), context);
    }

    public void logApplyPreviousAppliedFiltersImpression(String flowType){
        Bundle bundle = new Bundle();
        // Role and status are always passed as null here. The onboarding events pass them when a
        // user is logged in.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), null,null);
        setBaseValues(bundle,PageNamesEnum.PAGE_NEWSEARCH.getValue());
       // A null or empty flowType leaves the key out rather than sending a blank value.
       if (flowType != null && !flowType.isEmpty()){
           bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(),flowType);
       }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APPLY_RECENT_FILTERS_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.APPLY_RECENT_FILTERS_IMPRESSION.getValue(), context);
    }

    public void logAreaQuickTileSelectedEvent(String areaValue) {
        Bundle bundle = AnalyticsBundleUtils.createQuickTileAreaSelectedBundle(areaValue);
        setBaseValues(bundle, null);

        // Filter events like this one go to Firebase only, with no MoEngage push.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logAreaRangeFromSeekbarEvent(String minArea, String maxArea, AnalyticsParamKey areaUnit) {
        Bundle bundle = AnalyticsBundleUtils.createSeekbarAreaInputBundle(minArea, maxArea, areaUnit);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logAreaRangeQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleUtils.createAreaRangeQuickFilterBundle();
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logAreaUnitSelectedEvent(String areaUnit) {
        Bundle bundle = AnalyticsBundleUtils.createAreaUnitSelectedBundle(areaUnit);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    public void logBackClickEvent(String pageSection,String screenName, PropertySearchQueryModel propertySearchQueryModel, String description) {
        Bundle bundle = new Bundle();
        addAppOnboardingParams(pageSection, screenName, propertySearchQueryModel,bundle);
        bundle.putString(AnalyticsParamKey.NAME.getValue(),screenName);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(),description);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_PREV.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.CLICK_PREV.getValue(),context);

    }

    public void logBackToHomeScreenViewEvent(String contentType, String interactedScreen) {
        Bundle bundle = new Bundle();

        bundle.putString("content_type", contentType);
        // The key here comes from FirebaseEventsEnums, while logBuyCreditsEvent uses
        // AnalyticsParamKey.INTERACTED_FROM for the same purpose.
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedScreen);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logBasicTapEvent(String screenName, String contentType, AdInfo adInfo) {
        Bundle bundle = new Bundle();
        // Bundle puts replace any earlier value for the same key. If setBaseValues writes one of
        // the keys below, the put that runs later decides the value that is sent.
        setBaseValues(bundle, null);

        // These literal keys are not tied to the enums, so changing an enum value will not rename
        // them.
        bundle.putString("interacted_from", screenName);
        bundle.putString("content_type", contentType);
        if (adInfo != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), adInfo.getPropertyId());
            // Listing ID and purpose are added only when ad details exist. The purpose text is
            // derived from the numeric purpose ID.
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(adInfo.getPurposeId()));
        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logBathRoomQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleUtils.createBathRoomQuickFilterBundle();
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logBathRoomSelectedEvent(String bathRoom) {
        Bundle bundle = AnalyticsBundleUtils.createBathRoomSelectedBundle();
        // The selected bathroom count is added after the helper builds the base filter bundle.
        bundle.putString(AnalyticsParamKey.BATHROOMS.getValue(), bathRoom);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logBedBathEvent(ContentTypeEnum bedBathType, AnalyticsParamKey bedBathValue) {
        // The app language is passed in so the helper can build the bundle for the current
        // language.
        Bundle bundle = AnalyticsBundleUtils.createBedBathBundle(bedBathType, bedBathValue, appManager.getLanguage());
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logBedRoomSelectedEvent(String bedRoom) {
        Bundle bundle = AnalyticsBundleUtils.createBedRoomsSelectedBundle();
        bundle.putString(AnalyticsParamKey.BEDROOMS.getValue(), bedRoom);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logBedRoomsQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleUtils.createBedRoomsQuickFilterBundle();
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * Blog item click on the home screen
     */

    public void logBlogItemClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_BLOG_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_BLOG_CLICK.getValue(),context);
    }

    /**
     * Click on bottom navigation update bundle for event
     */
    public void logBottomNavigationChangeEvent(String label, String pageName) {
        Bundle bundle = new Bundle();
        // The section label is put before setBaseValues runs. A key written by both would keep the
        // value from setBaseValues.
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), label);
        setBaseValues(bundle, pageName);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FOOTER_NAVIGATION_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FOOTER_NAVIGATION_CLICK.getValue(), context);
    }

    public void logBottomSheetMaximise(String pageName, int listingPosition, PropertyInfo propertyInfo, String flowType) {

        Bundle bundle = new Bundle();
        setBaseValues(bundle, pageName);
        // -1 means no position, and the key is then left out. Any other value, including 0, is
        // sent as a string, e.g. 3 becomes "3".
        if (listingPosition != -1)
            bundle.putString("listing_position", String.valueOf(listingPosition));
        // propertyInfo is dereferenced unconditionally, so callers must never pass null.
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(),propertyInfo.getExternalID());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.PROPERTY_HISTORY_BADGE.getValue());
        // Only null is filtered here, so an empty flowType is still sent. The impression event
        // filters out empty values as well.
        if (flowType != null){
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(),flowType);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MAXIMIZE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.BOTTOM_SHEET_MAXIMIZE.getValue(),context);
    }

    /*
     *  Update bundle when the user picks an item in browse property
     * */
    public void logBrowsePropertyQuickSearchEvent(String screenName, PropertyTileData propertyTileData,
                                                  PropertySearchQueryModel propertySearchQueryModel,
                                                  String flowType) {

        // The recent-search attributes go in first, and the next call adds the quick-search values
        // into this same bundle. Its return value is not used.
        Bundle bundle = AnalyticsBundleUtils.createRecentSearchesCustomAttributes(propertySearchQueryModel);
        AnalyticsBundleUtils.createQuickSearchBundle(bundle, propertyTileData, screenName, propertySearchQueryModel,flowType);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_SEARCH.getValue(), bundle);
    }

    public void logBrowsePropertyTabsEvent(String rootTabpurposeName, String breadcrumbPurposeName, String subCategory, String categoryLevel2, String categoryLevel3) {
        Bundle bundle = AnalyticsBundleUtils.createBrowsePropertyBundle(rootTabpurposeName, breadcrumbPurposeName, subCategory, categoryLevel2, categoryLevel3);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logBuyCreditsEvent(AdInfo adInfo, String pageName) {
        Bundle bundle = new Bundle();
        // With a null adInfo nothing is logged at all. This event adds the language directly
        // instead of calling setBaseValues.
        if (adInfo != null) {
            bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_QUOTA_CREDITS_INFO.getValue());
            // ITEM_ID is omitted rather than sent as null when the listing has no external ID.
            if (adInfo.getExternalID() != null)
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), adInfo.getExternalID());

            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), pageName);
            bundle.putString(AnalyticsParamKey.LANGUAGE_DEFAULT.getValue(), appManager.getLanguage());

            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        }
    }

    public void logCbsOnboardingClickEvent(String pageName, String sectionName, int tabPosition){
        Bundle bundle = new Bundle();
        // Role and status are read only when the user is logged in, and are null otherwise. The
        // chain assumes that a logged-in user has a non-null profile and role.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
       setBaseValues(bundle,pageName);
       bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(),sectionName);
       // The tab position is stored as an int, while most other values in this class are strings.
       bundle.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(),tabPosition);
       mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_NBS_ONBOARDING_CLICK.getValue(),bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_NBS_ONBOARDING_CLICK.getValue(), context);

    }
    public void logCbsOnboardingCloseEvent(String pageName, String sectionName, int tabPosition){
        Bundle bundle = new Bundle();
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        setBaseValues(bundle,pageName);
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(),sectionName);
        bundle.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(),tabPosition);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_NBS_ONBOARDING_CLOSE.getValue(),bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_NBS_ONBOARDING_CLOSE.getValue(), context);

    }

    public void logCbsOnboardingOpenEvent(String pageName){
        Bundle bundle = new Bundle();
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
       setBaseValues(bundle,pageName);
       // The impression always reports the commute-search flow type, whatever page it is shown on.
       bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());

       mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_NBS_ONBOARDING_IMPRESSION.getValue(),bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_NBS_ONBOARDING_IMPRESSION.getValue(), context);


    }
    /*Change area unit from the quick filter*/
    public void logChangeAreaUnitQuickFilterEvent(AnalyticsParamKey areaUnitValue) {
        Bundle bundle = AnalyticsBundleUtils.createAreaUnitChangeQuickFilterBundle(areaUnitValue);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /*Change currency when user selects the currency*/
    public void logChangeCurrencyEvent(AnalyticsParamKey currencyValue) {
        Bundle bundle = AnalyticsBundleUtils.createChangeCurrencyUnitBundle(currencyValue);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logChangeFilterEvents(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.VIEW_SECTION.getValue(), AnalyticsParamKey.SEARCH_RESULTS.getValue());
        // name and value are passed through as given, with no null or empty filtering.
        bundle.putString(AnalyticsParamKey.NAME.getValue(), name);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), value);

        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }

    public void logChangeLanguage(String languagePrevious, String languageNew) {
        Bundle bundle = new Bundle();
        // A unique event ID is attached before the base values are added.
        EventIdUtils.addUniqueEventIdParam(bundle);
        // The previous language takes the page-name slot of setBaseValues.
        setBaseValues(bundle, languagePrevious);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CHANGE_LANGUAGE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CHANGE_LANGUAGE.getValue(), context);
    }

    public void logChangePurposeEvent(PurposeModel mPurposeModel, PageNamesEnum flowType) {
        // A null purpose logs nothing. flowType is dereferenced, so it must be non-null whenever a
        // purpose is given.
        if (mPurposeModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), mPurposeModel.getGaName());
            setBaseValues(bundle, flowType.getValue());
            // Purpose changes share the click-filters event name, told apart only by PAGE_SECTION
            // and the page name.
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
        }
    }


    public void logCityTapEvent(String cityName) {

        Bundle bundle = new Bundle();
        // The city name is sent under content_type, not under a separate city key.
        bundle.putString("content_type", cityName);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    public void logClearAllFilterEvent() {

        Bundle bundle = new Bundle();

        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_FILTERS_CLEAR.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QUICK_FILTERS_CLEAR.getValue(), context);
    }

    public void logClearLocationEventRev1(String locationName, boolean isOnBoarding) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), locationName);
        // The field name comes from a string resource, so it follows the app's language.
        // Lowercasing with Locale.ROOT keeps the casing rules independent of the device locale.
        String fieldName = context.getString(com.talrinia.locations.R.string.STR_LOCATIONS);
        bundle.putString(FirebaseEventsEnums.NAME.getValue(), fieldName
                .toLowerCase(Locale.ROOT));
        if (isOnBoarding) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        }
        // Firebase receives LOCATION_CLEAR_ALL but MoEngage, at the next line, receives
        // LOCATION_CLEAR, so the two tools count this action under different event names.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_CLEAR_ALL.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.LOCATION_CLEAR.getValue(), context);
    }


}
