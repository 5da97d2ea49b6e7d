/*
 * Gives screens one shared view model that turns UI actions into analytics events and also reaches
 * a few stored settings and repository calls. Most methods pass their arguments unchanged to
 * firebaseEventsRepository. The pushEvent overloads that take an FcmEventsEnums go to
 * trackingController instead, often after packing interactedFrom and optional extra keys into a
 * fresh Bundle. Other methods read or write preferences through the inherited preferenceHandler,
 * count feedback sessions and leads through generalRepository, subscribe the device for push
 * through userRepository, and toggle the app language. Almost every method uses the repository and
 * controller fields without a null check, so they must be set before those methods run.
 */
package com.ixrotor.main.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appsflyer.AppsFlyerLib;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.models.FragmentPageData;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.DefaultCityHandler;
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum;
import com.talrinia.browselisting.detail.model.OffPlanItem;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DefaultCityHandlerBase;
import com.talrinia.common.util.Event;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import analyticsevents.ContentTypeEnum;

/**
 * Subclasses inherit every logging helper and can override reflectLanguageChange, which
 * switchLanguage calls last, and getDefaultCityHandler, which supplies the default city for
 * getUserSelectedCity.
 */
public class AppViewModel extends BaseViewModel {

    // canonical name of browselisting.ui.SearchFilterFragment, the filter screen
    private static final String SEARCH_FILTER_SCREEN = "com.ixrotor.main.browselisting.ui.SearchFilterFragment";

    /**
     * Data source for Firebase sign-in, the preferred city, feedback counters, city sync time and
     * agency city restrictions. Every method that uses it dereferences it without a null check.
     */
    public AppDataRepository generalRepository;
    /**
     * Holds the signed-in user. getUserRoleString is the only method here that tolerates it being
     * null, and then it returns an empty role.
     */
    public com.ixrotor.main.managers.UserSessionManager appUserManager;
    public GeneralRepository generalRepositoryRevision1;
    /**
     * Target of most log methods. Only the Context overload of logMySubscriptionOpenEvent checks
     * it for null, and it falls back to FirebaseAnalytics directly when it is missing.
     */
    protected AnalyticsEventLogger firebaseEventsRepository;
    /**
     * Backs the recommender notification setting, the push subscribe and unsubscribe calls, and
     * logout.
     */
    UserRepository userRepository;
    /**
     * Receives every pushEvent overload that takes an FcmEventsEnums, plus logOpenNewsEvent and
     * logFacebookEvent.
     */
    TrackingController trackingController;

    public AppViewModel(Application application) {
        super(application);
    }

    /**
     * Hands back the repository's LiveData unchanged; the caller observes it for the signed-in
     * FirebaseUser.
     */
    public MutableLiveData<com.google.firebase.auth.FirebaseUser> authenticateWithFirebase() {
        return generalRepository.authenticateUser();
    }

    public void logScreenViewEvent(String screenName) {
        firebaseEventsRepository.logScreenViewEvent(screenName);
    }

    public void logScreenViewEvent(FragmentPageData pageData) {
    }

    public void logSendReportEvent(String isPass, PropertyInfo item) {
        firebaseEventsRepository.logSendReportEvent(isPass, item);
    }

    public void logSnackBarTap() {
        firebaseEventsRepository.logSnackBarTapEvent(AnalyticsParamKey.SNACK_BAR);
    }

    public LiveData<LocationInfo> getUserSelectedCity() {
        // Asks the repository for the user's stored city, passing the application context and the
        // default city from getDefaultCityHandler. A new handler is built on each call, so no
        // handler state carries over between lookups.
        return generalRepository.getUserPreferredCity(getApplication().getApplicationContext(), getDefaultCityHandler().getDefaultCity(""));
    }

    public DefaultCityHandlerBase getDefaultCityHandler() {
        // Overriding this in a subclass changes which default city getUserSelectedCity supplies.
        return new DefaultCityHandler();
    }

    public void logSearchLocationEvent() {
        firebaseEventsRepository.logSearchLocationEvent();
    }

    public void logSearchCityEvent() {
        firebaseEventsRepository.logSearchCityEvent();
    }

    public void logSearchSavedEvent() {
        firebaseEventsRepository.logSearchSavedEvent();
    }

    public void logLocationAccessEvent(String status, String method) {
        // The event name comes from GADataLayerEnums.LOCATION_ACCESS; status and method pass
        // through as given.
        this.firebaseEventsRepository.logLocationAccessEvent(GADataLayerEnums.LOCATION_ACCESS.getValue(), status, method);
    }

    public void logTrackingPermissionEvent(String status, String method) {
        // Same shape as logLocationAccessEvent, but logged under the TRACKING_ACCESS name.
        this.firebaseEventsRepository.logTrackingPermissionEvent(GADataLayerEnums.TRACKING_ACCESS.getValue(), status, method);
    }

    public void saveTrackingPermissionRequested() {
        // Only ever writes true under the app_tracking_requested key, so the flag records that the
        // request happened; nothing in this class sets it back to false.
        preferenceHandler.getPreference().saveBooleanFlagInPreference("app_tracking_requested", true);
    }

    public void setCitiesLastSyncTime(long time) {
        generalRepository.setCitiesLastSyncTime(time);
    }

    public void logImagesRailScrollEvent(PropertyInfo item) {
        firebaseEventsRepository.logImagesRailScrollEvent(item);
    }

    public void logCurrencyUnitChangedEvent(String value) {
        firebaseEventsRepository.logCurrencyUnitChangedEvent(value);
    }

    public void logAreaQuickTileSelectedEvent(String value) {
        firebaseEventsRepository.logAreaQuickTileSelectedEvent(value);
    }

    public void logAreaUnitSelectedEvent(String value) {
        firebaseEventsRepository.logAreaUnitSelectedEvent(value);
    }

    public void logBedRoomSelectedEvent(String value) {
        firebaseEventsRepository.logBedRoomSelectedEvent(value);
    }

    public void logBathRoomSelectedEvent(String value) {
        firebaseEventsRepository.logBathRoomSelectedEvent(value);
    }

    /**
     * Created once and never reassigned, so every observer and every poster share this one
     * instance. The getter returns it as MutableLiveData, so callers outside this class can both
     * post to it and observe it.
     */
    private final MutableLiveData<Event<Boolean>> successfulPaymentTrackingObserver = new MutableLiveData<>();

    /** Given an event when a payment made outside the app returns through an app link. */
    public MutableLiveData<Event<Boolean>> getSuccessfulPaymentTrackingObserver() {
        return successfulPaymentTrackingObserver;
    }

    public void logHighlightButtonPressedEvent(String itemType, String adType, String adTitle, String adId) {
        // Adds a suffix to the item type before logging: an itemType of premium becomes
        // premium_day_highlight. The other three values pass through untouched.
        firebaseEventsRepository.logHighlightPressedEvent(itemType + "_day_highlight", adType, adTitle, adId);
    }

    public boolean getRecommenderNotificationEnabled() {
        return userRepository.getRecommenderNotification();
    }

    public void setRecommenderNotificationEnabled(boolean enabled) {
        userRepository.setRecommenderNotificationEnabled(enabled);
    }

    public void logFatCardTestEvent(String widgetId) {
        firebaseEventsRepository.logFatCardTestEvent(widgetId);
    }

    public void setSessionForFeedback() {
        // Reads the stored FeedbackStatus, bumps its session count and writes the whole object
        // back. The write comes after the increment so the stored object carries the new count.
        FeedbackStatus feedbackStats = generalRepository.getFeedbackStats();
        feedbackStats.increaseSessionCount();
        generalRepository.setFeedbackStatus(feedbackStats);
    }

    public void updateLeadCriticalActionCount() {
        // Same read, increment and write-back sequence as setSessionForFeedback, but it bumps the
        // lead count instead.
        FeedbackStatus feedbackStats = generalRepository.getFeedbackStats();
        feedbackStats.increaseLeadCount();
        generalRepository.setFeedbackStatus(feedbackStats);
    }

    public void logLanguageChangeEvent(String language, String currencyUnit){
        firebaseEventsRepository.logChangeLanguage(language, currencyUnit);
    }

    public void logResetFilterEvent(){
        // The two reset-filter loggers differ only in source: this one reports search results,
        // while logResetFiltersEvent reports the filter screen.
        firebaseEventsRepository.logResetFiltersEvent(AnalyticsParamKey.SEARCH_RESULTS);
    }

    public void logDeleteSavedSearchEvent(){
        firebaseEventsRepository.logDeleteSavedSearchEvent();
    }

    public void resetPropertyInfoModelInCache() {

    }

    public void logOpenNewsEvent(FcmEventsEnums event, PageNamesEnum pageNames, PropertySearchQueryModel purp, Object extraData) {
        // Goes to trackingController, not firebaseEventsRepository, with no extra Bundle; it is
        // the same call the four-argument pushEvent makes.
        trackingController.pushEvent(event, pageNames, purp, extraData, null);
    }

    public void logMySubscriptionOpenEvent(String country, String city, String location, AdInfo info) {
        firebaseEventsRepository.logMySubscriptionScreenViewEvent(country, city, location, info);
    }

    public void logMySubscriptionOpenEvent(Context context, Bundle bundle) {
        // The only method that tolerates a missing firebaseEventsRepository; without it, the event
        // is logged straight to FirebaseAnalytics as a screen view.
        if (firebaseEventsRepository != null) {
            firebaseEventsRepository.logMySubscriptionScreenViewEvent(bundle);
        } else {
            // Writes into the caller's bundle, so after this returns the caller sees content_type
            // set to the subscription page name, and any earlier content_type value is replaced.
            bundle.putString("content_type", PageNamesEnum.PAGE_MY_SUBSCRIPTION.getValue());
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        }
    }

    public void logLocationAddedEventEnum(LocationInfo info, String interactedFrom, String city) {
        firebaseEventsRepository.logLocationAddedEventEnum(info, interactedFrom, city);
    }

    public void logViewPropertyDetailEvent(PropertyInfo property, int position) {
        // The source label is fixed to SEARCH_RESULTS, so callers supply only the property and its
        // list position.
        firebaseEventsRepository.logViewPropertyDetailEvent(property, position, AnalyticsParamKey.SEARCH_RESULTS.getValue());
    }

    public void logLocationSuggestionOpenEvent(String city, boolean restrictionFlag) {
        firebaseEventsRepository.logLocationSuggestionOpenEvent(city, restrictionFlag);
    }

    public void logSendFeedbackEvent() {
    }

    public void setCrossCityModel(CrossCityModel crossCityModel) {

    }

    public MutableLiveData<String> subscribeDeviceForOneSignal() {
        // Subscribe and unsubscribe send the same body; only the repository method differs.
        JsonObject body = getSubscriptionRequestBody();
        return userRepository.subscribeDeviceForOneSignal(this, body);
    }

    public MutableLiveData<String> unsubscribeDeviceForOneSignal() {
        JsonObject body = getSubscriptionRequestBody();
        return userRepository.unsubscribeDeviceForOneSignal(this, body);
    }

    /**
     * Builds a JSON object with userID and appType. userID comes from the inherited userManager
     * and preferenceHandler, and appType is always the literal mobile.
     */
    private JsonObject getSubscriptionRequestBody() {
        JsonObject body = new JsonObject();
        body.addProperty("userID", userManager.getUniqueUserId(preferenceHandler));
        body.addProperty("appType", "mobile");
        return body;
    }

    public void pushOpenScreenEvent(FcmEventsEnums event, PageNamesEnum pageNames, String from) {
        firebaseEventsRepository.pushScreenViewEvent(event, pageNames, from);
    }


    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageNames, PropertySearchQueryModel purp, Object extraData) {
        // Same trackingController call as the five-argument form below, with a null extra Bundle.
        trackingController.pushEvent(event, pageNames, purp, extraData, null);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageNames, PropertySearchQueryModel purp, Object extraData, Bundle extraBundle) {
        trackingController.pushEvent(event, pageNames, purp, extraData, extraBundle);
    }

    public void logVideoEvent(boolean isPlaying, String screenName) {
        // screenName must be non-null because equals is called on it. Only the filter fragment's
        // canonical name maps to FILTER_SCREEN; any other screen, including unknown ones, is
        // logged as SEARCH_RESULTS.
        if (screenName.equals(SEARCH_FILTER_SCREEN))
            firebaseEventsRepository.logVideoEvent(isPlaying, AnalyticsParamKey.FILTER_SCREEN);
        else
            firebaseEventsRepository.logVideoEvent(isPlaying, AnalyticsParamKey.SEARCH_RESULTS);
    }

    public void logVideoEvent(String videoUrl, int duration) {
        // The property TV overload: the URL and duration pass through under the PROPERTY_TV
        // source.
        firebaseEventsRepository.logVideoEvent(videoUrl, duration, AnalyticsParamKey.PROPERTY_TV);
    }

    public void logVerifiedEvent(boolean isPlaying, String screenName) {

        // Same screen split as logVideoEvent, with the same non-null requirement on screenName.
        if (screenName.equals(SEARCH_FILTER_SCREEN))
            firebaseEventsRepository.logVerifiedEvent(isPlaying, AnalyticsParamKey.FILTER_SCREEN);
        else
            firebaseEventsRepository.logVerifiedEvent(isPlaying, AnalyticsParamKey.SEARCH_RESULTS);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageNames, PropertySearchQueryModel purp, Object extraData, String interactedFrom) {
        // A fresh Bundle holds only the interactedFrom key. A null interactedFrom is still stored
        // under that key, since Bundle accepts null values.
        Bundle data = new Bundle();
        data.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        trackingController.pushEvent(event, pageNames, purp, extraData, data);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageNames, PropertySearchQueryModel purp, Object extraData,
                          String interactedFrom, Bundle bundle) {
        // Copies the caller's bundle first and writes interactedFrom after it, so interactedFrom
        // wins if the caller's bundle already has that key. The caller's bundle itself is left
        // unmodified, and a null bundle is simply skipped.
        Bundle data = new Bundle();
        if (bundle != null) {
            data.putAll(bundle);
        }
        data.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        trackingController.pushEvent(event, pageNames, purp, extraData, data);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageNames) {
        // Casting null to String makes the call resolve to the same trackingController overload
        // that the String-valued pushEvent below uses.
        trackingController.pushEvent(event, pageNames, (String) null);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageNames, String value) {
        trackingController.pushEvent(event, pageNames, value);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageNames, Bundle extraBundle) {
        // Uses the five-argument trackingController call with no query model and no extra data.
        trackingController.pushEvent(event, pageNames, null, null, extraBundle);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum page, PropertySearchQueryModel purp, Object extraData,
                          String interactedFrom, String uniqueEventId) {
        // Works like the interactedFrom overload but also tags a unique event id. An id of abc
        // adds EVENT_UNIQUE_ID with the value abc, while a null or empty id adds nothing.
        Bundle data = new Bundle();
        data.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        if (uniqueEventId != null && !uniqueEventId.isEmpty()) {
            data.putString(AnalyticsParamKey.EVENT_UNIQUE_ID.getValue(), uniqueEventId);
        }
        trackingController.pushEvent(event, page, purp, extraData, data);
    }

    public String getUserRoleString() {
        // Stays empty when there is no manager, no signed-in user, no profile or no role id.
        String userType = "";
        if (appUserManager != null && appUserManager.getLoginUser() != null
                && appUserManager.getLoginUser().getProfile() != null
                && appUserManager.getLoginUser().getProfile().getRoleID() != null) {

            // Role id "1" is an individual user, any other role an agency
            userType = appUserManager.getLoginUser()
                    .getProfile()
                    .getRoleID()
                    .equals("1") ? AnalyticsParamKey.USER_TYPE_INDIVIDUAL.getValue()
                    : AnalyticsParamKey.USER_TYPE_AGENCY.getValue();

        }
        return userType;
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum page, PropertySearchQueryModel purp, Object extraData,
                          String interactedFrom, String uniqueEventId, Bundle eventBundle) {
        // Combines both earlier overloads: the caller's keys are copied first, then interactedFrom
        // and, when non-empty, the unique id overwrite any matching keys.
        Bundle data = new Bundle();
        if (eventBundle != null) {
            data.putAll(eventBundle);
        }
        data.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        if (uniqueEventId != null && !uniqueEventId.isEmpty()) {
            data.putString(AnalyticsParamKey.EVENT_UNIQUE_ID.getValue(), uniqueEventId);
        }
        trackingController.pushEvent(event, page, purp, extraData, data);
    }

    public void pushEvent(FirebaseEventsEnums event, String value) {
        // The flag passed on is true only when value has text. TextUtils.isEmpty treats both null
        // and empty as empty, so those values log with false.
        firebaseEventsRepository.logLeadEvent(event, !TextUtils.isEmpty(value), value);
    }

    public void pushEvent(FirebaseEventsEnums event, String message, PropertySearchQueryModel purp, String interactedFrom, String propertyId) {
        // Unlike the Fcm overloads, interactedFrom is added only when it is non-null, so a null
        // interactedFrom leaves the Bundle empty.
        Bundle data = new Bundle();
        if (interactedFrom != null) {
            data.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        }
        firebaseEventsRepository.pushEvent(event, message, purp, data, propertyId);
    }

    public void pushEvent(FirebaseEventsEnums event, String eventId, Bundle data, AdInfo item, String interactedFrom, String category) {
        // Writes into the caller's own Bundle rather than a copy, and only when both the Bundle
        // and interactedFrom are non-null. A null Bundle is passed on as null.
        if (data != null && interactedFrom != null) {
            data.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        }
        firebaseEventsRepository.pushEvent(event, eventId, data, item, category);
    }

    public void eventSelectContent(String purpose, String userGroup, String name, Bundle bundle) {
        firebaseEventsRepository.selectContent(purpose, userGroup, name, bundle);
    }

    public void eventPropertyCardClick(String userGroup, String extraData, String purpose, Bundle bundle) {
        firebaseEventsRepository.propertyCardClick(userGroup, extraData, purpose, bundle);
    }

    public void logRecommendedPropertiesItemClickEvent() {
        firebaseEventsRepository.logRecommendedPropertiesItemClickEvent();
    }

    public String getAppsFyerDeviceId() {
        // Reads the AppsFlyer install id for this application through the library's singleton.
        AppsFlyerLib factory = AppsFlyerLib.getInstance();
        return factory.getAppsFlyerUID(getApplication());
    }

    public void logChangeCurrencyEvent(AnalyticsParamKey paramKey) {
        firebaseEventsRepository.logChangeCurrencyEvent(paramKey);
    }

    public void logChangeAreaUnitQuickFilterEvent(AnalyticsParamKey paramKey) {
        firebaseEventsRepository.logChangeAreaUnitQuickFilterEvent(paramKey);
    }

    public void onInfoClickEvent(PropertyInfo item) {
        firebaseEventsRepository.logInfoClickEvent(item);
    }

    public void logAgencyEvent(PropertySearchQueryModel propertySearchQueryModel, AnalyticsParamKey paramKey) {
        // Logs nothing when either the query model or its selected city is null; otherwise only
        // the city's first-language title is sent.
        if (propertySearchQueryModel != null && propertySearchQueryModel.getSelectedCity() != null) {
            firebaseEventsRepository.logAgencyEvent(propertySearchQueryModel.getSelectedCity().getCityTitleLang1(), paramKey);
        }
    }

    public void logLocationEvent(PropertySearchQueryModel propertySearchQueryModel, AnalyticsParamKey paramKey) {
        // Same null guard as logAgencyEvent, sent to the location logger instead.
        if (propertySearchQueryModel != null && propertySearchQueryModel.getSelectedCity() != null) {
            firebaseEventsRepository.logLocationEvent(propertySearchQueryModel.getSelectedCity().getCityTitleLang1(), paramKey);
        }
    }

    public void logSelectCityEvent(LocationInfo location) {
        // The content type is fixed to CONTENT_TYPE_SELECT_CITY for this LocationInfo overload.
        firebaseEventsRepository.logSelectCityEvent(location, ContentTypeEnum.CONTENT_TYPE_SELECT_CITY);
    }

    public void logOffPlanListingImpression(PropertySearchQueryModel purpose, String cityName, int itemListCount, List<OffPlanItem> offPlanItems){
        firebaseEventsRepository.logOffPlanListingImpression(purpose, cityName, itemListCount, offPlanItems);
    }

    public void logOffPlanViewAllClick(PropertySearchQueryModel propertySearchQueryModel, int itemListCount, String interactedFrom, String cityName){
        firebaseEventsRepository.logOffPlanViewAllClick(propertySearchQueryModel, itemListCount, interactedFrom, cityName);
    }

    public void logOffPlanPropertyClick(PropertyInfo propertyInfo, PropertySearchQueryModel propertySearchQueryModel, int itemListCount, String interactedFrom){
        firebaseEventsRepository.logOffPlanPropertyClick(propertyInfo, propertySearchQueryModel, itemListCount, interactedFrom);
    }

    public void logResetFilterEvent(String ScreenName) {
        // The caller chooses the screen string here, unlike the two fixed-source reset loggers.
        firebaseEventsRepository.logResetFilterEvent(ScreenName);
    }

    public void logSelectCityEvent(PropertySearchQueryModel propertySearchQueryModel) {
        // A null model logs nothing, and a null selected city logs an empty city title. getPurpose
        // must be non-null, though, because getGaName is called on its result.
        if (propertySearchQueryModel != null) {
            LocationInfo location = propertySearchQueryModel.getSelectedCity();
            firebaseEventsRepository.logSelectCityEvent(
                    AnalyticsParamKey.SELECT_CITY,
                    propertySearchQueryModel.getPurpose().getGaName(),
                    location != null ? location.getCityTitleLang1() : "",
                    AnalyticsParamKey.FILTER_SCREEN
            );
        }
    }

    public void captureDLDChartClickEvent(PropertyInfo propertyInfo, String chartName) {
        firebaseEventsRepository.logDLDChartClickEvent(propertyInfo, chartName);
    }

    public MutableLiveData<CrossCityModel> getAgencyCityRestrictionList(String cityId) {
        // Passes this view model along with the city id; the returned LiveData is the repository's
        // own.
        return generalRepository.getAgencyCityRestrictionList(this, cityId);
    }

    public CrossCityModel getCrossCityModel() {
        return null;
    }

    public com.ixrotor.main.managers.UserSessionManager getAppUserManager() {
        return appUserManager;
    }

    public void logAdcbClickEvent(String source) {
        firebaseEventsRepository.logAdcbClickEvent(source);
    }

    public void logQuickWhatsAppItemSelected(AdInfo adInfo) {
        firebaseEventsRepository.logQuickWhatsAppItem(adInfo);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // removeObserver runs after super.onCleared, as the last step when the view model is
        // cleared.
        removeObserver();
    }

    /**
     * Hook that switchLanguage calls once the new language is stored. It does nothing here, so
     * only a subclass override makes the Activity react.
     */
    protected void reflectLanguageChange(Activity activity) {

    }

    public void switchLanguage(Activity activity) {
        // Toggles between the two languages. If the stored value equals PRIMARY_LANGUAGE, the new
        // one is SECONDARY_LANGUAGE; any other stored value, not only the secondary one, switches
        // to PRIMARY_LANGUAGE.
        String language = Configuration.getLanguageEnum(preferenceHandler).getValue();
        if (language.equals(LanguageEnum.PRIMARY_LANGUAGE.getValue())) {
            language = LanguageEnum.SECONDARY_LANGUAGE.getValue();
        } else {
            language = LanguageEnum.PRIMARY_LANGUAGE.getValue();
        }
        // Saving comes before reflectLanguageChange, so any override runs after the new language
        // is already stored.
        Configuration.setLanguage(getApplication(), preferenceHandler, language);
        reflectLanguageChange(activity);
    }

    public boolean isCookiesAvailable() {
        // An empty set is given as the default, so a missing cookie entry counts the same as an
        // empty one and the method returns false.
        return !preferenceHandler.getCookies(new HashSet<>()).isEmpty();
    }

    public boolean isTapTargetsShown() {
        return preferenceHandler.getTapTargetShown();
    }

    public boolean isShowDialog(String key, int count) {
        return false;
    }

    public void logHistoryPurposeChangedEvent(PropertyInfo info, TransactionTypeEnum transactionTypeEnum, int position, String screenName, String interactedFrom) {
        firebaseEventsRepository.logHistoryPurposeChangeEvent(info, transactionTypeEnum, position, screenName, interactedFrom);
    }

    public void logDetailsRevision1BottomSheetEvent(PropertyInfo item, boolean isTabSelected) {
        firebaseEventsRepository.logDetailsRevision1BottomSheetEvent(item, isTabSelected);
    }

    public void logPropertyVerificationDialogEvent(PropertyInfo item) {
        firebaseEventsRepository.logPropertyVerificationDialogClick(item);
    }

    public void logFacebookEvent(String event, PropertySearchQueryModel purp, PropertyInfo item) {
        trackingController.logFacebookEvent(event, purp, item);
    }

    public void logResetFiltersEvent() {
        firebaseEventsRepository.logResetFiltersEvent(AnalyticsParamKey.FILTER_SCREEN);
    }

    public void logResetAddPropertyFormEvent() {
        firebaseEventsRepository.logResetAddPropertyFormEvent();
    }

    public void logGalleryEvent(AnalyticsParamKey paramValue, AdInfo item) {
        // The content type is fixed to CONTENT_TYPE_IMAGE_GALLERY; the caller picks only the param
        // key and the ad.
        firebaseEventsRepository.logGalleryEvent(paramValue, ContentTypeEnum.CONTENT_TYPE_IMAGE_GALLERY, item);
    }

    public void logTapOnGalleryImage(PageNamesEnum pageNames) {
        firebaseEventsRepository.logTapOnGalleryImage(pageNames);
    }

    public void logViewAllAmenities(AdInfo item, String screenName, boolean isPopUp) {
        firebaseEventsRepository.logViewAllAmenities(item, screenName, isPopUp);
    }

    public void logViewStoryAd(AdInfo item) {
        firebaseEventsRepository.logViewStoryAd(item);
    }

    public boolean logEventUsingNewStructure() {
        // Returns true unconditionally in this class; a subclass can override it.
        return true;
    }

    public void logVirtualPlayClickEvent(PropertyInfo item, int adapterPosition, String s) {
        // Reads the rail_offerdetail_enabled remote-config flag on each call and passes it along
        // with the tap details.
        firebaseEventsRepository.logVirtualTourPlayClickEvent(item, adapterPosition, s, firebaseRemoteConfig().getBoolean("rail_offerdetail_enabled"));
    }

    public void logPropertyLocationViewEvent(PropertyInfo item) {
        // Uses the same remote-config flag as logVirtualPlayClickEvent, read fresh on each call.
        firebaseEventsRepository.logPropertyLocationViewEvent(item, firebaseRemoteConfig().getBoolean("rail_offerdetail_enabled"));
    }

    public void logPhoneVerifyEvent(Profile profile, boolean isAboutNotEmpty) {
        // profile must be non-null: its role is mapped to a Firebase event name and its id is sent
        // as the user id.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", AnalyticsParamKey.VERIFY_NUMBER.getValue());
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), AnalyticsParamKey.PROFILE_SETTINGS.getValue());
        bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), profile.getUserRoleEnum().getFirebaseEventName());
        bundle.putString(AnalyticsParamKey.USER_ID.getValue(), profile.getId());
        // RESPONSE is API_SUCCESS_RESPONSE when isAboutNotEmpty is true and API_FAILED_RESPONSE
        // otherwise.
        bundle.putString(AnalyticsParamKey.RESPONSE.getValue(), (isAboutNotEmpty ? GADataLayerEnums.API_SUCCESS_RESPONSE : GADataLayerEnums.API_FAILED_RESPONSE).getValue());

        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_VERIFY_NUMBER.getValue(), bundle);
    }

    public void saveShownTapTargets(boolean show) {
        preferenceHandler.saveTapTargetShown(show);

    }

    public void logVerifyPhoneTapEvent(Profile profile) {
        // Same bundle as logPhoneVerifyEvent without the RESPONSE key, logged under the TAP event
        // name instead.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", AnalyticsParamKey.VERIFY_NUMBER.getValue());
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), AnalyticsParamKey.PROFILE_SETTINGS.getValue());
        bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), profile.getUserRoleEnum().getFirebaseEventName());
        bundle.putString(AnalyticsParamKey.USER_ID.getValue(), profile.getId());
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logProfileSettingViewEvent(FcmEventsEnums eventEnum, PageNamesEnum pageNamesEnum, Bundle bundle) {
        firebaseEventsRepository.logProfileSettingViewEvent(eventEnum, pageNamesEnum, bundle);
    }

    public void logRemarketingSubItemClick(PropertyInfo info, String interestedFrom) {
        firebaseEventsRepository.logRemarketingSubItemClick(info, interestedFrom);
    }

    public void logRemarketingPageImpression(String refreshType, PropertyInfo info) {
        firebaseEventsRepository.logRemarketingPageImpression(refreshType, info);
    }

    public void logRemarketingItemClick(PropertyInfo info) {
        firebaseEventsRepository.logRemarketingItemClick(info);
    }

    public void logRecommendedPropertiesView(String offset, String nextOffset, String interactedFrom) {
        // The repository takes its arguments in a different order: offset, current language,
        // interactedFrom, then nextOffset.
        firebaseEventsRepository.logRecommendedProperties(offset, getPreferenceHandler().getLanguage(), interactedFrom, nextOffset);
    }

    public void logRecommendedPropertiesViewEvent(String screenName, String offset, String nextOffset, String interactedFrom) {
        // Adds the screen name, the current language and the RECOMMENDED_PROPERTIES key; the
        // offsets and interactedFrom keep the caller's order.
        firebaseEventsRepository.logRecommendedPropertiesEvent(screenName, getPreferenceHandler().getLanguage(),
                AnalyticsParamKey.RECOMMENDED_PROPERTIES, offset, nextOffset, interactedFrom);
    }

    public void logTermsAndConditionsClickEvent() {
        // Logged as a screen view of the terms-and-policy content from the email sign-up screen,
        // tagged with the current language value.
        firebaseEventsRepository.logLoginModuleEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW,
                ContentTypeEnum.CONTENT_TYPE_TERM_AND_POLICY, AnalyticsParamKey.SIGNUP_EMAIL_SCREEN,
                Configuration.getLanguageEnum(getPreferenceHandler()).getValue());
    }

    public void logSavedSearchViewEvent(PropertySearchQueryModel purp) {
        firebaseEventsRepository.logSavedSearchViewEvent(purp);

    }

    public void logSettingChangedEvent(Profile profile, String message) {
        // profile must be non-null: the user type, the lead flags and the notification interval
        // are all read from it, and message goes in as RESPONSE.
        Bundle data = new Bundle();
        data.putString(AnalyticsParamKey.USER_TYPE.getValue(), profile.getUserRoleEnum().getFirebaseEventName());
        data.putString("content_type", FirebaseEventsEnums.EVENT_PROFILE_SETTINGS_UPDATE.getValue());
        data.putString(AnalyticsParamKey.LEAD_NOTIFICATIONS.getValue(), (profile.isLeadPushNotificationEnabled() ? AnalyticsParamKey.ENABLED : AnalyticsParamKey.DISABLED).getValue());
        data.putString(AnalyticsParamKey.LEAD_VIA_WHATSAPP.getValue(), (profile.isLeadPushNotificationEnabled() ? AnalyticsParamKey.ENABLED : AnalyticsParamKey.DISABLED).getValue());
        // The interval is stored with putInt, the only numeric value in this bundle.
        data.putInt(AnalyticsParamKey.LEAD_NOTIFICATION_FREQUENCY.getValue(), profile.getLeadPushNotificationInterval());
        data.putString(AnalyticsParamKey.RESPONSE.getValue(), message);

        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_PROFILE_SETTINGS_UPDATE.getValue(), data);
    }

    public void logFilterChangedEvent(String start, String end) {
        firebaseEventsRepository.logChangeFilterEvents(start, end);
    }

    public TrackingController getTrackingController() {
        return trackingController;
    }

    public void logProfileUpdatedEvent(String userType, String source, String response) {
        firebaseEventsRepository.logProfileUpdatedEvent(userType, source, response);
    }

    public void logConfirmFilterEvent(PropertySearchQueryModel rentModel, String changes, AnalyticsParamKey screenName) {
        firebaseEventsRepository.logConfirmFilterEvent(rentModel, changes, screenName);
    }

    public void logClearLocationEventRev1(String city, boolean isUserCurrent) {
        firebaseEventsRepository.logClearLocationEventRev1(city, isUserCurrent);
    }

    public void logConfirmLocationEvent(ArrayList<LocationInfo> selectedUserLocation, boolean b) {
        // A null or empty list logs nothing. Otherwise the location ids are joined with commas, so
        // ids 12 and 40 are sent as 12,40.
        if (selectedUserLocation != null && selectedUserLocation.size() > 0) {
            ArrayList<String> location = new ArrayList<>();
            for (int i = 0; i < selectedUserLocation.size(); i++) {
                location.add(selectedUserLocation.get(i).getLocationId());
            }
            firebaseEventsRepository.logConfirmLocationEvent(FirebaseEventsEnums.EVENT_LOCATION_CONFIRM, TextUtils.join(",", location), b);
        }
    }

    public void logResetLocationEvent() {
        firebaseEventsRepository.logResetLocationEvent();
    }

    public void logResetLocationEventRev1(boolean isUserCurrent) {
        firebaseEventsRepository.logResetLocationEventRev1(isUserCurrent);
    }

    public void logDismissLocationEventRev1(boolean isUserCurrent, PropertySearchQueryModel purp) {
        firebaseEventsRepository.logDismissLocationEventRev1(isUserCurrent, purp);
    }

    public void logRepublishEvent(AdInfo property, String state, String className) {
        Bundle bundle = new Bundle();
        // property and its location must be non-null. The purpose is looked up from the property's
        // purpose id and sent by its GA name, and state goes in as INTERACTED_FROM.
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(property.getPurposeId()).getGaName());
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), state);
        bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), property.getLocation().getTitleLang1());
        // Furnished is yes only when the status equals true ignoring case, such as TRUE; anything
        // else, including null, gives no.
        bundle.putString(AnalyticsParamKey.FURNISHED.getValue(), "true".equalsIgnoreCase(property.getFurnishingStatus()) ?
                "yes" : "no");
        // className is sent as the My Properties tab value.
        bundle.putString(AnalyticsParamKey.MY_PROPERTIES_TAB.getValue(), className);
        firebaseEventsRepository.logRepublishAdEvent(FcmEventsEnums.EVENT_REPUBLISH, bundle);
    }

    public void logExcludeLocationsClickEvent() {
        firebaseEventsRepository.logExcludeLocationsClicked();
    }

    public void logDLDVerificationEvent(PropertyInfo property, String status) {
        firebaseEventsRepository.logDLDVerificationEvent(property, status);
    }

    public void logDLDViewMoreLessEvent(PropertyInfo property, String action, String place) {
        firebaseEventsRepository.logDLDViewMoreLessEvent(property, action, place);
    }

    public void logout() {
        // Delegates to userRepository.reset; no other field of this view model is changed here.
        userRepository.reset();
    }
}
