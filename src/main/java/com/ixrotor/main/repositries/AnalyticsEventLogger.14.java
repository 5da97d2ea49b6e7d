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
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.story.StoryInfo;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs analytics events to Firebase and MoEngage.
 */
public class AnalyticsEventLogger {
    
    /**
     * Every log method uses mFirebaseAnalytics, and several use appUserManager, appManager or
     * context. These must be set before any call.
     */
    Context context;
    AppManager appManager;
    UserSessionManager appUserManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    
    /**
     * Logs sort selected event
     */
    public void logSortSelectedEvent(String searchSort) {
        Bundle bundle = AnalyticsBundleUtils.createSortSelectedBundle(searchSort);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        // The same bundle, with base values already added, is sent to Firebase first and then to
        // MoEngage under the same event name.
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), context);
    }
    
    /**
     * Logs splash screen view event
     */
    public void logSplashScreenViewEent(String interactedFrom, String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.SELLER_MODE_SPLASH.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        // The user type key is added only for a non-empty mode. A null or empty mode leaves it
        // out.
        if (mode != null && !TextUtils.isEmpty(mode)) {
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), mode);
        }

        // Splash screen views go to Firebase only, not MoEngage.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

    }
    
    /**
     * Logs story ad buy credits event
     */
    public void logStoryAdBuyCreditsEvent(String screenViewCall, String lable) {
        // No base values or default parameters are added, and the event goes to Firebase only.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", screenViewCall);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), lable);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }
    
    /**
     * Logs story ad confirm event
     */
    public void logStoryAdConfirmEvent(StoryInfo propertyInfo, boolean status) {
        Bundle bundle = new Bundle();
        // Role and status are read only when the user is logged in, and null is passed otherwise.
        // When logged in, the login user and its profile must be non-null.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        if (propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailFromStoryAdParams(propertyInfo, bundle);
        }
        // This is put after the story fields, so it replaces any key of the same name that they
        // added.
        bundle.putBoolean(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.STORY_AD.getValue(), bundle);
    }
    
    /**
     * Logs story ad delete confirm event
     */
    public void logStoryAdDeleteConfirmEvent(String contentType, boolean status) {
        Bundle bundle = new Bundle();
        // Same logged-in guard as the story confirm event. The profile is dereferenced only when
        // the user is logged in.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        bundle.putString("content_type", contentType);
        bundle.putBoolean(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), bundle);
    }
    
    /**
     * Logs story ad screen view event
     */
    public void logStoryAdScreenViewEvent(String screenViewCall, String lable) {

        // Same bundle shape and event as the buy credits event. The two differ only by the values
        // callers pass.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", screenViewCall);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), lable);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

    }
    
    /**
     * Logs submit agent review event
     */
    public void logSubmitAgentReviewEvent(String response, String agentId) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentId);
        // The name/value pair logs the review response under the fixed name "status".
        bundle.putString(AnalyticsParamKey.NAME.getValue(), "status");
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), response);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SUBMIT_REVIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SUBMIT_REVIEW.getValue(), context);
    }
    
    /**
     * Logs subscription open from dialog event
     */
    public void logSubscriptionOpenFromDialogEvent(String userTypeEnum) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", PageNamesEnum.PAGE_MY_SUBSCRIPTION.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.INSUFFICIENT_DIALOG.getValue());
        setBaseValues(bundle, null);
        // The user type is put after base values, so the caller's value replaces any user type
        // they set.
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userTypeEnum);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }
    
    /**
     * Logs superhot success event
     */
    public void logSuperHotSuccessEvent(PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        // A null property still logs the event, just without listing fields.
        if (propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUPERHOT_CONFIRM.getValue(), bundle);
    }
    
    /**
     * Logs swipe event
     */
    public void logSwipeEvent(PropertyInfo propertyInfo, int position, String flowType, int imagePosition) {
        // A null property logs nothing. Every field read below assumes a non-null property.
        if (propertyInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        bundle.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf(imagePosition));
        // The position is zero-based and is reported one-based. For example, adapter position 0 is
        // logged as "1" and position 4 as "5".
        bundle.putString("listing_position", String.valueOf(position + 1));
        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            // Only the last entry of the location array is reported. With three entries, index 2
            // is used. A null or empty array leaves the location key out.
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }
        bundle.putString("flow_type", flowType);
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
        bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));
        bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
        // The price must be non-null here, because toString() is called on it directly.
        bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
        bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));

        // Base values are added after the listing fields. Any key they share with those fields
        // takes the base value, because a later put replaces an earlier one.
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.IMAGE_SWIPE_EVENT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.IMAGE_SWIPE_EVENT.getValue(), context);
    }
    
    /**
     * Logs swipeable offerdetail test event
     */
    public void logSwipeableOfferdetailTestEvent(String flow) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flow);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SWIPEABLE_OFFERDETAIL_TEST.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SWIPEABLE_OFFERDETAIL_TEST.getValue(), context);
    }
    
    /**
     * Logs tap on gallery image
     */
    public void logTapOnGalleryImage(PageNamesEnum pageName) {
        Bundle bundle = AnalyticsBundleUtils.createTapGalleryImage(pageName);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(), context);
    }
    
    /**
     * Logs toggle favourite click event
     */
    public void logToggleFavouriteEvent(PropertyInfo propertyInfo, int adapterPosition, String eventMessage, String contentType) {
        if (propertyInfo == null) return;
        Bundle bundle = new Bundle();
        // Here base values go in first, so the event-specific keys below win if a key is shared.
        setBaseValues(bundle, null);
        bundle.putString("item_id", propertyInfo.getExternalID());
        bundle.putString("content_type", eventMessage);
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), propertyInfo.getPurpose());
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), contentType);
        // The login state is stored as the string "true" or "false", not as a boolean.
        bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), appUserManager.isUserLoggedIn() ? "true" : "false");


        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION_ID.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getExternalID());
        }

        // -1 leaves the index key out. Any other value is logged as given and stays zero-based,
        // unlike listing_position in the swipe event.
        if (adapterPosition != -1) {
            bundle.putInt("index", adapterPosition);
        }

        // This event name comes from FcmEventsEnums, not FirebaseEventsEnums. It is logged to
        // Firebase only.
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_FAV_TOGGLE.getValue(), bundle);
    }
    
    /**
     * Logs toggle password click event
     */
    public void logTogglePasswordClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_SHOW_HIDE_PASSWORD.getValue());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }
    
    /**
     * Logs tracking permission event
     */
    public void logTrackingPermissionEvent(String paramName, String paramValue, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.NAME.getValue(), paramName);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), paramValue);
        setBaseValues(bundle, pageName);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_TRACKING_PERMISSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_TRACKING_PERMISSION.getValue(), context);
    }
    
    /**
     * Logs travel time info clicked event
     */
    public void logTravelTimeInfoClickedEvent() {
        Bundle bundle = new Bundle();
        // Default parameters go in before setBaseValues, so base values replace any shared keys.
        // The flow type below is put last and is kept as written.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        setBaseValues(bundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_TRAVEL_TIME_INFO_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_TRAVEL_TIME_INFO_CLICK.getValue(), context);
    }
    
    /**
     * Logs trends indices click event
     */
    public void logTrendsIndicesClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_TRENDS_INDICES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_TRENDS_INDICES.getValue(), context);
    }
    
    /**
     * Logs trucheck filter toggle event
     */
    public void logTrucheckFilterToggleEvent(boolean trucheckFilterApplied) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.BANNER.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), FirebaseEventsEnums.TRUCHECK_ENABLED.getValue());
        // The filter state is logged as the string "true" or "false" under a name/value pair.
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), trucheckFilterApplied ? "true" : "false");
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TRUCHECK_TOGGLE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TRUCHECK_TOGGLE.getValue(), context);
    }
    
    /**
     * Logs trucheck onboarding impression
     */
    public void logTrucheckOnboardingImpression() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TRUCHECK_ONBOARDING_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TRUCHECK_ONBOARDING_IMPRESSION.getValue(), context);
    }
    
    /**
     * Logs un favourite prop event
     */
    public void logUnFavouritePropEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_UNSAVE_AD.getValue());
        bundle.putString(
                FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.FAVORITES.getValue());
        setBaseValues(bundle, null);
        // The event name is the FAVORITES parameter value, which is also the interacted_from
        // value. The unsave and undo events share this name and differ only in content_type.
        mFirebaseAnalytics.logEvent(AnalyticsParamKey.FAVORITES.getValue(), bundle);
    }
    
    /**
     * Logs undo favourite from snackbar
     */
    public void logUndoFavouriteFromSnackbar() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_UNDO_UNSAVE.getValue());
        bundle.putString(
                FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.SNACK_BAR.getValue());
        setBaseValues(bundle, null);
        // Same event name as the unsave event. content_type and interacted_from tell the two
        // apart.
        mFirebaseAnalytics.logEvent(AnalyticsParamKey.FAVORITES.getValue(), bundle);
    }
    
    /**
     * Logs unit tap event
     */
    public void logUnitTapEvent(AnalyticsParamKey unit) {

        // The event contents come from the helper, which is given the unit. This method only adds
        // base values.
        Bundle bundle = AnalyticsBundleUtils.createUnitTapFiltersBundle(unit);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }
    
    /**
     * Logs upgrade ad event
     */
    public void logUpgradeAdEvent(String contentType, String interactedFrom, PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        // A null property still logs the event with only content_type, interacted_from and base
        // values.
        if (propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_UPGRADE_AD.getValue(), bundle);
    }
    
    /**
     * Logs upgrade ad success event
     */
    public void logUpgradeAdSuccessEvent(AdInfo adsInfo, String typeEvent, String EventName) {
        // A null ad logs nothing. There is no empty-bundle fallback.
        if (adsInfo != null) {
            // The role comes straight from the session manager here, not through the login user's
            // profile chain used elsewhere.
            Bundle bundle = AnalyticsBundleUtils.createBundlePropertyStatsViewRevision(adsInfo, appUserManager.getUserRoleFirebaseEventName());
            bundle.putString(AnalyticsParamKey.RESPONSE.getValue(), typeEvent);
            if (adsInfo.getAgency() != null) {
                bundle.putString(AnalyticsParamKey.AGENCY_NAME.getValue(), adsInfo.getAgency().getName());
            }
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom());
            bundle.putString("language", appManager.getLanguage());
            // The caller supplies the event name. setBaseValues is not called, so the language is
            // added explicitly above.
            mFirebaseAnalytics.logEvent(EventName, bundle);
        }
    }
    
    /**
     * Logs user role check event
     */
    public void logUserRoleCheckEvent(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_AGENT_CHECKBOX.getValue());
        bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), text);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);

    }
    
    /**
     * Logs verified event
     */
    public void logVerifiedEvent(boolean isVerifiedSelected, AnalyticsParamKey purpose) {
        // The language goes into the helper-built bundle before base values are added on top.
        Bundle bundle = AnalyticsBundleUtils.createVerifiedBundle(isVerifiedSelected, purpose, appManager.getLanguage());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }
    
    /**
     * Logs video event
     */
    public void logVideoEvent(boolean isVideoChecked, AnalyticsParamKey purpose) {
        Bundle bundle = AnalyticsBundleUtils.createVideoBundle(isVideoChecked, purpose, appManager.getLanguage());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }
    
    /**
     * Logs view all amenities
     */
    public void logViewAllAmenities(AdInfo adsInfo, String typeOfAd, boolean isFromMyProperty) {
        Bundle bundle = AnalyticsBundleUtils.createViewAllAmenitiesBundle(adsInfo, typeOfAd);
        // Default parameters go in before interacted_from and base values, so either of those
        // replaces a shared key.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // My-property screens report the my-property-details source. All other screens report the
        // property detail page.
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), isFromMyProperty ? InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom() : PageNamesEnum.PAGE_PROPERTY_DETAIL.getValue());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

}
