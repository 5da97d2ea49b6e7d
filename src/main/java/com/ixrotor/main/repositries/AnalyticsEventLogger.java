/*
 * Builds analytics events for the property app and sends them to Firebase Analytics, and for many
 * events also to MoEngage through MoEngageTracker. Each public log method fills an Android Bundle
 * with event keys, usually calls setBaseValues to add the keys shared by all events, then logs the
 * bundle under a name taken from FirebaseEventsEnums, FcmEventsEnums, AnalyticsParamKey or a
 * literal. The shared keys are the website section, language, page type, pseudo id, AppsFlyer
 * values and the user's login state, id, role and status. The constructor creates the single
 * FirebaseAnalytics instance and sets or clears its user id. The session and app managers are read
 * again on every call, so each event reflects the login state at the moment it is logged. Because
 * setBaseValues writes into the same Bundle, a key put after it wins over a same-named key it
 * writes, while a key put before it can be replaced.
 */
package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import com.appsflyer.AppsFlyerLib;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.analytics.FacebookTrackingController;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.AnalyticsParams;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.LocaleHelper;
import com.talrinia.common.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lamudi.gamoraid.R;
import java.util.ArrayList;
import attribution.AppsFlyerParams;
import android.text.TextUtils;
import analyticsevents.ContentTypeEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.util.Configuration;
import com.ixrotor.main.models.PropertyTileData;
import com.talrinia.common.model.PurposeModel;
import java.util.Locale;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.phonefield.Country;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.pm.enums.AddPropertyFieldEnum;
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.useraccounts.Profile;
import analyticsutils.EventIdUtils;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.browselisting.detail.model.OffPlanItem;
import com.talrinia.common.enums.PropertyTypeEnum;
import java.util.List;
import com.talrinia.common.model.story.StoryInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.model.Location;
import com.ixrotor.main.utils.PurposeUtils;
import com.ixrotor.main.utils.constants.AdjustEventTracker;


/**
 * Keeps no event state between calls: each log method builds a fresh Bundle or fills the one the
 * caller passes, so no call depends on an earlier one. The only retained objects are the Firebase
 * instance, the application context and the two managers.
 */
public class AnalyticsEventLogger {


    /**
     * Session source read on each log call for login state, user id, and the login user's role and
     * status; setBaseValues and many individual log methods query it directly.
     */
    UserSessionManager appUserManager;

    /**
     * Supplies the current language string and the preference handler that stores the pseudo user
     * id. Both are read on each event, not cached.
     */
    AppManager appManager;

    /**
     * Application context used for the AppsFlyer UID lookup, for resource reads and as the context
     * passed to every MoEngage push.
     */
    Context context;

    /**
     * Every Firebase event in this class goes through this one instance, created in the
     * constructor from the app manager's context.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    private FacebookTrackingController facebookTrackingController;


    /**
     * Creates the Firebase instance and aligns its user id with the session: the profile id when
     * the user is logged in, otherwise null, which clears any id left over from an earlier login.
     * The login state is read only here, so a later login or logout does not change the Firebase
     * user id through this object.
     */
    public AnalyticsEventLogger(AppManager appManager, UserSessionManager userSessionManager) {
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(appManager.getContext());
        if (userSessionManager.isUserLoggedIn()) {
            String userId = userSessionManager.getLoginUser().getProfile().getId();
            mFirebaseAnalytics.setUserId(userId);
        } else {
            mFirebaseAnalytics.setUserId(null);
        }
        // Keeps the application instance from AppApplication as the context, rather than a context
        // taken from the app manager.
        context = AppApplication.getInstance();
    }


    /**
     * Joins each feature's getFeatureTitle1 with commas and no trailing comma. The loop appends
     * every item except the last, each followed by a comma, and the last item is then appended
     * bare. For titles A, B and C the result is "A,B,C"; a one-item list gives just "A". A null or
     * empty list returns null, not an empty string.
     */
    private String convertToCommaSeparatedString(ArrayList<Features> features) {
        if (features == null || features.isEmpty())
            return null;

        StringBuilder featureString = new StringBuilder();
        for (int i = 0; i < features.size() - 1; i++) {
            Features feature = features.get(i);
            featureString.append(feature.getFeatureTitle1()).append(",");
        }
        featureString.append(features.get(features.size() - 1).getFeatureTitle1());
        return featureString.toString();
    }


    /**
     * Shared body of logCommuteLocationASelectedEvent and logCommuteLocationBSelectedEvent. source
     * arrives as "loc_A" or "loc_B" and is sent as the page section. The location value goes under
     * VALUE, with NAME fixed to the location-name key. The event is logged as a filter click on
     * the search results page, to Firebase and then MoEngage.
     */
    private void logCommuteLocationSelectedEvent(String source, String locationName) {
        Bundle bundle = new Bundle();
        // setBaseValues below calls addDefaultParms again with the same session data, so for every
        // key both calls write, the later values are the ones sent. Role and status are read only
        // when the user is logged in; otherwise null is passed for both.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOC_NAME.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), locationName);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), source);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);

        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }


    /**
     * Adds the keys that every event shares. A null bundle is ignored. A non-null pageName becomes
     * the listing page type; a null pageName leaves any existing value for that key untouched.
     * addDefaultParms records login state, user id, role and status. Callers that put a key after
     * this call override anything written here under the same key.
     */
    private void setBaseValues(Bundle bundle, String pageName) {

        if (bundle == null)
            return;

        bundle.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(), "property");
        AnalyticsParams.logLanguage(bundle, appManager.getLanguage());

        if (pageName != null) {
            bundle.putString(AnalyticsParamKey.LISTING_PAGETYPE.getValue(), pageName);
        }
        // The preference default is an empty string, so a missing id and a stored empty id are
        // treated alike and both skipped by the length test below.
        String pseudo_user_id = appManager.getPreferenceHandler().getString(PreferenceHandler.PSEUDO_USER_ID, "");
        if (pseudo_user_id.length() != 0) {
            AnalyticsBundleUtils.setPseudoID(pseudo_user_id, bundle);
        }

        // The UID is looked up on every call and handed to AppsFlyerParams, which writes the
        // attribution values into the bundle.
        String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context);

        AppsFlyerParams.getAppFlyerParams(bundle, appsFlyerId);

        // Role and status are read only when the user is logged in and a login user object exists;
        // otherwise both arguments are null.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() && appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() && appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        // When the is_agency_login_param_added boolean resource is true, addDefaultParms runs a
        // second time with the role from getUserRoleEnumByAgency. Any key it writes in both calls
        // therefore ends up holding the agency-based value.
        if (context.getResources().getBoolean(R.bool.is_agency_login_param_added)) {
            AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() && appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getUserRoleEnumByAgency().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() && appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        }
    }


    /**
     * Writes TAL as the agency tier followed directly by the location-purpose tier. Each part is
     * replaced by AnalyticsBundleUtils.DEFAULT_TAL when it is null or empty, so tiers "X" and "Y"
     * give "XY", and a missing agency tier gives DEFAULT_TAL followed by "Y". A null propertyInfo
     * adds nothing. The distinct-lead methods call it after setBaseValues, just before logging, so
     * nothing overwrites it.
     */
    void addAgencyLocationTier(final PropertyInfo propertyInfo, Bundle bundle) {

        if (propertyInfo != null) {
            String agencyLocationTier;

            String agencyTier = propertyInfo.getAgency() != null && propertyInfo.getAgency().getTier() != null && !propertyInfo.getAgency().getTier().isEmpty() ? propertyInfo.getAgency().getTier() : AnalyticsBundleUtils.DEFAULT_TAL;
            String locationTier = propertyInfo.getLocationPurposeTier() != null && !propertyInfo.getLocationPurposeTier().isEmpty() ? propertyInfo.getLocationPurposeTier() : AnalyticsBundleUtils.DEFAULT_TAL;
            agencyLocationTier = agencyTier + locationTier;
            bundle.putString(AnalyticsParamKey.TAL.getValue(), agencyLocationTier);
        }
    }


    /**
     * Prepares a bundle for an onboarding-screen event without logging it. It adds base values
     * with the onboarding page type, then the page number and page section strings, then purpose,
     * property type and location names from the query model when each is present. Location names
     * are added only when the location list has at least one entry. Callers then add NAME, VALUE
     * or a flow type and do the logging themselves.
     */
    public void addAppOnboardingParams(String pageNumber, String pageSection, final PropertySearchQueryModel propertySearchQueryModel, Bundle bundle) {
        setBaseValues(bundle, PageNamesEnum.APP_ONBOARDING.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_NUMBER.getValue(), pageNumber);
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        if (propertySearchQueryModel != null) {
            if (propertySearchQueryModel.getPurpose() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), propertySearchQueryModel.getPurpose().getGaName());
            }
            if (propertySearchQueryModel.getPropertyType() != null) {
                bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertySearchQueryModel.getPropertyType().getTitleLang1());
            }
            if (propertySearchQueryModel.getLocationList() != null) {
                if (propertySearchQueryModel.getLocationList().size() > 0) {
                    bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertySearchQueryModel.getLocationNames());
                }
            }
        }
    }


    /**
     * Fills a bundle for the swipeable offer-detail events without logging it. It adds base values
     * for the offer-detail page, the persisted locale and the card position, then listing fields
     * when propertyInfo is present. TRUCHECK_ENABLED and the sortingType argument are written only
     * when a query model is given, so with a null model the sortingType value is dropped.
     */
    public void addParamsForSwipeablePropertyDetail(Bundle bundle, int position, final PropertyInfo propertyInfo, final PropertySearchQueryModel propertySearchQueryModel, String sortingType) {
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        // The position is sent exactly as passed, with no shift to one-based numbering.
        bundle.putString("listing_position", String.valueOf(position));
        if (propertyInfo != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());

            // The last entry of the location array supplies the location name; an empty or null
            // array leaves LOCATION out.
            if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
                bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
            }

            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
            bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
            // Price is optional here: a null price simply omits PROPERTY_PRICE.
            if (propertyInfo.getPrice() != null)
                bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
            bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));
            bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
        }

        if (propertySearchQueryModel != null) {
            bundle.putString(AnalyticsParamKey.TRUCHECK_ENABLED.getValue(), String.valueOf(propertySearchQueryModel.isTrucheckEnabled()));
            bundle.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), sortingType);
        }
    }


    /**
     * Logs the caller's bundle under the literal name "add_property" after adding base values to
     * it in place. No MoEngage copy is sent.
     */
    public void addProperty(Bundle bundle) {
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent("add_property", bundle);
    }


    /**
     * The helper builds the bundle from the four arguments. USER_TYPE is written again after
     * setBaseValues, so the caller's userType replaces any same-named key that the base values
     * set.
     */
    public void addPropertyEvent(String interactedFrom, String contentType, String itemId, String userType) {
        Bundle bundle = AnalyticsBundleUtils.createAddPropertyEventBundle(interactedFrom, contentType, itemId, userType);
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ADD_PROPERTY.getValue(), bundle);
    }


    /**
     * The confirm and dismiss methods for the in-app update dialog share the bundle from
     * createDialogInAppUpdate and differ only in the event name. Both go to Firebase only.
     */
    public void confirmInAppUpdate() {
        Bundle bundle = AnalyticsBundleUtils.createDialogInAppUpdate();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CONFIRM_UPDATE.getValue(), bundle);
    }


    /**
     * Same bundle as confirmInAppUpdate, logged under the dismiss-update event.
     */
    public void dismissInAppUpdate() {
        Bundle bundle = AnalyticsBundleUtils.createDialogInAppUpdate();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_DISMISS_UPDATE.getValue(), bundle);
    }


    /**
     * for forgot password event analytics tracking
     */

    public void forgotPasswordAttemptEvent() {
        // All four forgot-password events share this shape: base values for the forgot-password
        // page and no other keys, sent to Firebase and then MoEngage under the same event name.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FORGOT_PASSWORD_ATTEMPT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FORGOT_PASSWORD_ATTEMPT.getValue(), context);
    }


    /**
     * Same shape as the attempt event, under the forgot-password click name.
     */
    public void forgotPasswordClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FORGOT_PASSWORD_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FORGOT_PASSWORD_CLICK.getValue(), context);
    }


    /**
     * Same shape as the attempt event, under the forgot-password open name.
     */
    public void forgotPasswordOpenEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FORGOT_PASSWORD_OPEN.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FORGOT_PASSWORD_OPEN.getValue(), context);
    }


    /**
     * Same shape as the attempt event, under the forgot-password success name.
     */
    public void forgotPasswordSuccessEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FORGOT_PASSWORD_SUCCESS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FORGOT_PASSWORD_SUCCESS.getValue(), context);
    }


    /**
     * Writes four literal keys into the caller's bundle and returns that same bundle, not a copy:
     * item_id from propertyId, language from the app manager, purpose from purpose, and
     * content_type from status. No base values are added here; propertyCardClick and selectContent
     * call setBaseValues after it.
     */
    public Bundle getBaseBundle(Bundle bundle, String propertyId, String status, String purpose) {

        bundle.putString("item_id", propertyId);
        bundle.putString("language", appManager.getLanguage());
        bundle.putString("purpose", purpose);
        bundle.putString("content_type", status);

        return bundle;
    }


    /**
     * The caller supplies the filter details in the bundle. Base values for the search results
     * page are merged into it before it goes to Firebase and MoEngage.
     */
    public void inlineFilterImpression(Bundle bundle) {
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INLINE_FILTER_IMPRESSION.getValue(), bundle);

        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_INLINE_FILTER_IMPRESSION.getValue(), context);
    }


    /**
     * Same flow as inlineFilterImpression, under the inline-filter search event.
     */
    public void inlineFilterSearch(Bundle bundle) {
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INLINE_FILTER_SEARCH.getValue(), bundle);

        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_INLINE_FILTER_SEARCH.getValue(), context);
    }


    /**
     * adInfo only decides whether the event is sent; none of its fields are read. No base values
     * are added, so the event carries just interacted-from, language and content type.
     */
    public void logAdActionEvent(AdInfo adInfo, String status, String interactedFrom) {
        if (adInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
            bundle.putString("language", appManager.getLanguage());
            bundle.putString("content_type", status);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), bundle);
        }
    }


    /**
     * Sends only the base values, with no page type, to Firebase. No MoEngage copy is sent.
     */
    public void logAdClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SEARCH_AD_APP_CLICK.getValue(), bundle);

    }


    /**
     * Starts from createBundlePropertyStatsViewRevision with the user's role event name, then
     * fixes the source to my-property details. Nothing is logged when adInfo is null, and no base
     * values are added.
     */
    public void logAdPerformanceEvent(AdInfo adInfo, String status) {
        if (adInfo != null) {
            String userRole = appUserManager.getUserRoleFirebaseEventName();
            Bundle bundle = AnalyticsBundleUtils.createBundlePropertyStatsViewRevision(adInfo, userRole);
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom());
            bundle.putString("language", appManager.getLanguage());
            bundle.putString("content_type", status);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_STATS.getValue(), bundle);
        }
    }


    /**
     * Generic event whose name comes from the caller. status and userStatus are optional and
     * skipped when null; userStatus is sent as the strings "yes" or "no". userRole is put after
     * setBaseValues, so it takes precedence over any same-named key written there.
     */
    public void logAdPropertyEvent(String eventName, String status, Boolean userStatus, String userRole, String interactedFrom) {

        Bundle bundle = new Bundle();

        if (status != null) {
            bundle.putString("content_type", status);
        }

        // interactedFrom is put even when it is null; Bundle accepts a null string value.
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);

        if (userStatus != null) {
            bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), userStatus ? "yes" : "no");
        }

        setBaseValues(bundle, null);

        if (userRole != null)
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userRole);

        mFirebaseAnalytics.logEvent(eventName, bundle);

    }


    // UPGRADE_AD
    public void logAdUpgradeEvent(AdInfo adInfo, String status) {
        // The bundle is created up front, but the event is logged only for a non-null adInfo. No
        // base values are added.
        Bundle bundle = new Bundle();
        if (adInfo != null) {
            bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), adInfo.getPropertyId());
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTIES.getInteractedFrom());
            bundle.putString("content_type", status);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.UPGRADE_AD.getValue(), bundle);
        }
    }


    /**
     * Records the listing id, then base values for the offer-detail page. Logged to Firebase and
     * MoEngage under the calculator apply event.
     */
    public void logAdcbClickEvent(String listingId) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ADCB_CALCULATOR_APPLY.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.ADCB_CALCULATOR_APPLY.getValue(), context);
    }


    /**
     * The add-property input events follow one pattern: content type, the entered value under a
     * field-specific key, base values with no page type, then a Firebase input-type event only.
     */
    public void logAddPropertyAreaEvent(String content_type, String area) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_AREA.getValue(), area);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Same pattern as the area event, with the value under the add-property baths key.
     */
    public void logAddPropertyBathsEvent(String content_type, String bath) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BATHS.getValue(), bath);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Same pattern as the area event, with the value under the add-property beds key.
     */
    public void logAddPropertyBedsEvent(String content_type, String beds) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BEDS.getValue(), beds);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Logged as a select-item event. The try block covers only the two puts, so base values and
     * logging run whether or not one of them throws.
     */
    public void logAddPropertyCitySelectedEvent(String contentType, String cityName) {
        Bundle bundle = new Bundle();

        try {
            bundle.putString("content_type", contentType);
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), cityName);

        } catch (Exception e) {
            e.printStackTrace();
        }

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }


    /**
     * Unlike most of the input events, setBaseValues and the log call sit inside the try. An
     * exception anywhere in them therefore skips the event and only prints the stack trace.
     */
    public void logAddPropertyContactNumberEvent(String content_type, String number) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("content_type", content_type);
            bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), number);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The description is added only when it is non-null and non-empty; otherwise the event carries
     * the content type alone.
     */
    public void logAddPropertyDescriptionEvent(String content_type, String description) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        if (description != null && !description.isEmpty())
            bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), description);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * The email goes under the generic user-input key, as an input-type event.
     */
    public void logAddPropertyEmailEvent(String content_type, String email) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), email);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Generic add-property event. createAddPropertyBundle pairs the given key with the value and
     * status, and the same event name is used for both Firebase and MoEngage.
     */
    public void logAddPropertyEvent(final FirebaseEventsEnums eventName, final AnalyticsParamKey key, final String value, final String status) {
        Bundle bundle = AnalyticsBundleUtils.createAddPropertyBundle(key, value, status);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(eventName.getValue(), bundle);

        MoEngageTracker.Companion.pushEventToMoEngage(bundle, eventName.getValue(), context);
    }


    /**
     * Select-item event carrying the chosen value under the generic user-input key.
     */
    public void logAddPropertyFeatureSelectedEvent(String contentType, String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), userInput);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }


    /**
     * Add-features event with content type, purpose and category name, all sent even when null.
     */
    public void logAddPropertyFeaturesAddedEvent(String contentType, String purpose, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryName);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_ADD_FEATURES.getValue(), bundle);
    }


    /**
     * Builds the same keys as logAddPropertyFeaturesAddedEvent and logs the same add-features
     * event name.
     */
    public void logAddPropertyFeaturesScreenEvent(String contentType, String purpose, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryName);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_ADD_FEATURES.getValue(), bundle);
    }


    /**
     * Input-type event carrying the passed value under the generic user-input key.
     */
    public void logAddPropertyForeclosureEvent(String contentType, String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), userInput);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * categoryName is optional and is added only when non-null and non-empty; user input and
     * purpose are always put.
     */
    public void logAddPropertyFullyFurnishedEvent(String contentType, String userInput, String purpose, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), userInput);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        if (categoryName != null && !categoryName.isEmpty()) {
            bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryName);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Tap event carrying only the content type plus base values.
     */
    public void logAddPropertyHidePriceEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    /**
     * listPosition is sent exactly as given, under the add-property image-list-position key.
     */
    public void logAddPropertyImageDragEvent(String contentType, String listPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_IMAGE_LIST_POSITION.getValue(), listPosition);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * The try covers the puts and the city lookup. The city name is read through getSelectedCity
     * and added only when its primary-language title is non-empty. A failure in that lookup is
     * caught and printed, and the event is still logged, because setBaseValues and logEvent come
     * after the try.
     */
    public void logAddPropertyImagesEvent(String contentType, String purpose, AdInfo adInfo) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("content_type", contentType);
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);

            // LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE) selects the title in the
            // configured primary language; the same call is repeated for the value that is stored.
            if (adInfo != null && !TextUtils.isEmpty(adInfo.getSelectedCity().getCityTitle(LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE)))) {
                bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), adInfo.getSelectedCity().getCityTitle(LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Select-item event with the location id under the add-property location-id key.
     */
    public void logAddPropertyLocationSelectedEvent(String contentType, String locationId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_LOCATION_ID.getValue(), locationId);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }


    /**
     * Tap event carrying only the content type plus base values.
     */
    public void logAddPropertyMapEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    /**
     * The entered price goes under the add-property price key as an input-type event.
     */
    public void logAddPropertyPriceEvent(String contentType, String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_PRICE.getValue(), userInput);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Input-type event with the chosen category name.
     */
    public void logAddPropertyPropertyTypeEvent(String contentType, String categoryname) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryname);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * locName is optional and added only when non-empty. The try covers only the puts, so the
     * event is logged even if one of them fails.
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
     * Accepts a caller bundle, or creates one when null. Base values go in first, then
     * interacted-from and content type, so those two replace any same-named keys from the caller
     * or the base values. listingId is added when non-null; listingType only when non-null and
     * non-empty.
     */
    public void logAddPropertyScreenviewEvent(String interactedFrom, String contentType, String listingId, String listingType, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString("content_type", contentType);
        if (listingId != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        }
        if (listingType != null && !listingType.isEmpty()) {
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), listingType);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    /**
     * Input-type event carrying only the content type plus base values.
     */
    public void logAddPropertySelectCityEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Same shape as logAddPropertySelectCityEvent.
     */
    public void logAddPropertySelectLocationEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * Same flow as the purpose event, with the category name added. The try covers only the puts,
     * so logging still happens after a failure.
     */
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


    /**
     * Select-item event carrying only the content type plus base values.
     */
    public void logAddPropertyTapPlotNumberEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }


    /**
     * Select-item event with the content type and base values.
     */
    public void logAddPropertyTapPlotNumberSelectedEvent(String contentType, String listPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }


    /**
     * The entered title goes under the generic user-input key as an input-type event.
     */
    public void logAddPropertyTitleEvent(String contentType, String userInput) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), userInput);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }


    /**
     * screenName becomes the page type through setBaseValues. NAME is fixed to "agency_filter" and
     * is put after the base values.
     */
    public void logAgencyClearAllEvent(String screenName){
        Bundle bundle = new Bundle();
        setBaseValues(bundle, screenName);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), "agency_filter");

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLEAR_ALL.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CLEAR_ALL.getValue(), context);
    }


    /**
     * Bundle comes from createAddAgencyEventBundle; logged as a filter-type event to Firebase
     * only.
     */
    public void logAgencyEvent(String agencyType, AnalyticsParamKey paramKey){
        Bundle bundle = AnalyticsBundleUtils.createAddAgencyEventBundle(agencyType, paramKey);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * The remove-filters content type value is used as the event name for both Firebase and
     * MoEngage. NAME holds the agency type and VALUE the client id, both put after base values.
     */
    public void logAgencyRemovedEvent(String screenName, String agencyType, String clientId){
        Bundle bundle = new Bundle();
        setBaseValues(bundle, screenName);

        bundle.putString(AnalyticsParamKey.NAME.getValue(), agencyType);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), clientId);

        mFirebaseAnalytics.logEvent(ContentTypeEnum.CONTENT_TYPE_REMOVE_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, ContentTypeEnum.CONTENT_TYPE_REMOVE_FILTERS.getValue(), context);
    }


    /**
     * Confirm-agency event built from the given page enum; Firebase only.
     */
    public void logAgencySelectedEvent(GADataLayerEnums pageNameEnum) {
        Bundle bundle = AnalyticsBundleUtils.createAddAgencyConfirmedEventBundle(pageNameEnum);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CONFIRM_AGENCY.getValue(), bundle);
    }


    /**
     * Click-filters event on the new-search page, with the filter name and value put after base
     * values.
     */
    public void logAgencySelectionEvent(String filterName, String filterValue) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), filterName);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), filterValue);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }


    /**
     * Quick-filter page event carrying only base values, sent to Firebase and MoEngage.
     */
    public void logAllFiltersClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ALL_FILTERS_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.ALL_FILTERS_CLICK.getValue(), context);
    }


    /**
     * The app-review events all use the home page type with the app-review page section. Here NAME
     * is the rating key and VALUE is the step number as text, so step 2 gives "2". Logged as a
     * click-previous event.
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


    /**
     * App-review continue-search event with only the common review keys.
     */
    public void logAppReviewContinueSearchEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CONTINUE_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CONTINUE_SEARCH.getValue(), context);
    }


    /**
     * A review dismissal is logged as a bottom-sheet minimize event with the common review keys.
     */
    public void logAppReviewDismissedEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), context);
    }


    /**
     * Impression of the app-review prompt with the common review keys.
     */
    public void logAppReviewImpressionEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APP_REVIEW_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.APP_REVIEW_IMPRESSION.getValue(), context);
    }


    /**
     * Rate-in-store click with the common review keys.
     */
    public void logAppReviewRatePlayStoreEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.RATE_APPSTORE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.RATE_APPSTORE.getValue(), context);
    }


    /**
     * stepNumber is sent as text under VALUE, with NAME set to the rating key, under the
     * select-rating event.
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
     * Sends the step under FLOW_TYPE and at most one reason. subReason wins when non-empty,
     * otherwise mainReason when non-empty, otherwise neither NAME nor VALUE is written. With
     * mainReason "price" and subReason "", NAME is the main-reason key and VALUE is "price". Both
     * strings must be non-null because isEmpty is called on them.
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
     * The step goes under FLOW_TYPE. feedback is added as NAME/VALUE only when non-empty, and it
     * must be non-null because isEmpty is called on it.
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


    /**
     * The rating is sent as text under VALUE, so a rating of 4 gives "4".
     */
    public void logAppReviewSubmitReviewEvent(int rating) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.APP_REVIEW.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.RATING.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), String.valueOf(rating));

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SUBMIT_REVIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SUBMIT_REVIEW.getValue(), context);
    }


    /**
     * No-argument form; the overload that takes interactedFrom also adds a flow type and the
     * default user params.
     */
    public void logApplyPreviousAppliedFilters() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APPLY_RECENT_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.APPLY_RECENT_FILTERS.getValue(), context);
    }


    /**
     * addDefaultParms first receives null role and status. setBaseValues then calls it again with
     * the session's role and status, so the later values are what is sent for shared keys.
     * flowType is added only when non-null and non-empty.
     */
    public void logApplyPreviousAppliedFiltersImpression(String flowType){
        Bundle bundle = new Bundle();
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), null,null);
        setBaseValues(bundle,PageNamesEnum.PAGE_NEWSEARCH.getValue());
       if (flowType != null && !flowType.isEmpty()){
           bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(),flowType);
       }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APPLY_RECENT_FILTERS_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.APPLY_RECENT_FILTERS_IMPRESSION.getValue(), context);
    }


    /**
     * Filter-type event from the quick-tile area helper bundle plus base values.
     */
    public void logAreaQuickTileSelectedEvent(String areaValue) {
        Bundle bundle = AnalyticsBundleUtils.createQuickTileAreaSelectedBundle(areaValue);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * Filter-type event with the seekbar's min and max area and the unit key.
     */
    public void logAreaRangeFromSeekbarEvent(String minArea, String maxArea, AnalyticsParamKey areaUnit) {
        Bundle bundle = AnalyticsBundleUtils.createSeekbarAreaInputBundle(minArea, maxArea, areaUnit);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * Filter-type event from the area-range quick-filter helper.
     */
    public void logAreaRangeQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleUtils.createAreaRangeQuickFilterBundle();
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * The selected area unit is logged as a select-item event.
     */
    public void logAreaUnitSelectedEvent(String areaUnit) {
        Bundle bundle = AnalyticsBundleUtils.createAreaUnitSelectedBundle(areaUnit);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }


    /**
     * pageSection fills the page-number slot of addAppOnboardingParams and screenName fills the
     * page-section slot. screenName is also sent as NAME and description as VALUE, under a
     * click-previous event.
     */
    public void logBackClickEvent(String pageSection,String screenName, PropertySearchQueryModel propertySearchQueryModel, String description) {
        Bundle bundle = new Bundle();
        addAppOnboardingParams(pageSection, screenName, propertySearchQueryModel,bundle);
        bundle.putString(AnalyticsParamKey.NAME.getValue(),screenName);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(),description);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_PREV.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.CLICK_PREV.getValue(),context);

    }


    /**
     * Screen-view event; interacted-from and content type are put before base values.
     */
    public void logBackToHomeScreenViewEvent(String contentType, String interactedScreen) {
        Bundle bundle = new Bundle();

        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedScreen);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    /**
     * Base values go in first, so the literal interacted_from and content_type keys put afterwards
     * win. With an adInfo, the listing id and the purpose mapped from its purpose id are added.
     */
    public void logBasicTapEvent(String screenName, String contentType, AdInfo adInfo) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);

        bundle.putString("interacted_from", screenName);
        bundle.putString("content_type", contentType);
        if (adInfo != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), adInfo.getPropertyId());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(adInfo.getPurposeId()));
        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    /**
     * Filter-type event from the bathroom quick-filter helper.
     */
    public void logBathRoomQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleUtils.createBathRoomQuickFilterBundle();
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * BATHROOMS is put before setBaseValues, so it stays unless the base values write the same
     * key.
     */
    public void logBathRoomSelectedEvent(String bathRoom) {
        Bundle bundle = AnalyticsBundleUtils.createBathRoomSelectedBundle();
        bundle.putString(AnalyticsParamKey.BATHROOMS.getValue(), bathRoom);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * The current language goes to the helper, and the base values record the language again.
     */
    public void logBedBathEvent(ContentTypeEnum bedBathType, AnalyticsParamKey bedBathValue) {
        Bundle bundle = AnalyticsBundleUtils.createBedBathBundle(bedBathType, bedBathValue, appManager.getLanguage());
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * Same flow as the bathroom selection, with the value under BEDROOMS.
     */
    public void logBedRoomSelectedEvent(String bedRoom) {
        Bundle bundle = AnalyticsBundleUtils.createBedRoomsSelectedBundle();
        bundle.putString(AnalyticsParamKey.BEDROOMS.getValue(), bedRoom);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    /**
     * Filter-type event from the bedroom quick-filter helper.
     */
    public void logBedRoomsQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleUtils.createBedRoomsQuickFilterBundle();
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }



    /**
     * Blog item click on the home screen
     */

    public void logBlogItemClickEvent() {
        // Blog click from the home page, with base values only, sent to Firebase and MoEngage.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_BLOG_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_BLOG_CLICK.getValue(),context);
    }


    /**
     * Click on bottom navigation update bundle for event
     */
    public void logBottomNavigationChangeEvent(String label, String pageName) {
        // label goes under PAGE_SECTION and pageName becomes the page type through setBaseValues.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), label);
        setBaseValues(bundle, pageName);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FOOTER_NAVIGATION_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FOOTER_NAVIGATION_CLICK.getValue(), context);
    }


    /**
     * A listingPosition of -1 means no position and leaves the key out. propertyInfo is read
     * directly for the listing id. The page section is fixed to the property-history badge, and
     * flowType is added only when non-null.
     */
    public void logBottomSheetMaximise(String pageName, int listingPosition, PropertyInfo propertyInfo, String flowType) {

        Bundle bundle = new Bundle();
        setBaseValues(bundle, pageName);
        if (listingPosition != -1)
            bundle.putString("listing_position", String.valueOf(listingPosition));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(),propertyInfo.getExternalID());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.PROPERTY_HISTORY_BADGE.getValue());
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

        // Starts from the recent-search attributes of the query model. createQuickSearchBundle
        // then adds the tile, screen and flow type into that same bundle, and base values follow.
        // Logged to Firebase only.
        Bundle bundle = AnalyticsBundleUtils.createRecentSearchesCustomAttributes(propertySearchQueryModel);
        AnalyticsBundleUtils.createQuickSearchBundle(bundle, propertyTileData, screenName, propertySearchQueryModel,flowType);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_SEARCH.getValue(), bundle);
    }


    public void logBrowsePropertyTabsEvent(String rootTabpurposeName, String breadcrumbPurposeName, String subCategory, String categoryLevel2, String categoryLevel3) {
        // Tap event whose bundle is built from the five tab and category names.
        Bundle bundle = AnalyticsBundleUtils.createBrowsePropertyBundle(rootTabpurposeName, breadcrumbPurposeName, subCategory, categoryLevel2, categoryLevel3);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    /**
     * Logs only for a non-null adInfo, and without base values. The item id is added only when the
     * external id exists. The language goes under LANGUAGE_DEFAULT, not under the key
     * setBaseValues uses.
     */
    public void logBuyCreditsEvent(AdInfo adInfo, String pageName) {
        Bundle bundle = new Bundle();
        if (adInfo != null) {
            bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_QUOTA_CREDITS_INFO.getValue());
            if (adInfo.getExternalID() != null)
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), adInfo.getExternalID());

            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), pageName);
            bundle.putString(AnalyticsParamKey.LANGUAGE_DEFAULT.getValue(), appManager.getLanguage());

            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        }
    }


    /**
     * The default user params are added, then setBaseValues adds them again. The page number is
     * stored with putInt, so it reaches the event as a number, while addAppOnboardingParams stores
     * its page number as text.
     */
    public void logCbsOnboardingClickEvent(String pageName, String sectionName, int tabPosition){
        Bundle bundle = new Bundle();
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
       setBaseValues(bundle,pageName);
       bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(),sectionName);
       bundle.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(),tabPosition);
       mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_NBS_ONBOARDING_CLICK.getValue(),bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_NBS_ONBOARDING_CLICK.getValue(), context);

    }

    /**
     * Same keys as the click event, logged under the onboarding close name.
     */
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


    /**
     * The flow type is fixed to commute search; logged as the onboarding impression to Firebase
     * and MoEngage.
     */
    public void logCbsOnboardingOpenEvent(String pageName){
        Bundle bundle = new Bundle();
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
       setBaseValues(bundle,pageName);
       bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());

       mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_NBS_ONBOARDING_IMPRESSION.getValue(),bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_NBS_ONBOARDING_IMPRESSION.getValue(), context);


    }

    /*Change area unit from the quick filter*/
    public void logChangeAreaUnitQuickFilterEvent(AnalyticsParamKey areaUnitValue) {
        // Tap event recording the area unit chosen from the quick filter.
        Bundle bundle = AnalyticsBundleUtils.createAreaUnitChangeQuickFilterBundle(areaUnitValue);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    /*Change currency when user selects the currency*/
    public void logChangeCurrencyEvent(AnalyticsParamKey currencyValue) {
        // Tap event recording the currency chosen.
        Bundle bundle = AnalyticsBundleUtils.createChangeCurrencyUnitBundle(currencyValue);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    /**
     * VIEW_SECTION is fixed to search results; name and value are put before the base values for
     * the search results page.
     */
    public void logChangeFilterEvents(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.VIEW_SECTION.getValue(), AnalyticsParamKey.SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), name);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), value);

        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }


    /**
     * A unique event id is added first. languagePrevious is passed as the page type, so it is sent
     * under the listing page type key. The language key itself holds the app manager's current
     * language.
     */
    public void logChangeLanguage(String languagePrevious, String languageNew) {
        Bundle bundle = new Bundle();
        EventIdUtils.addUniqueEventIdParam(bundle);
        setBaseValues(bundle, languagePrevious);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CHANGE_LANGUAGE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CHANGE_LANGUAGE.getValue(), context);
    }


    /**
     * Nothing is logged for a null purpose model. flowType must be non-null because its value
     * becomes the page type. The purpose's GA name goes under the page section.
     */
    public void logChangePurposeEvent(PurposeModel mPurposeModel, PageNamesEnum flowType) {
        if (mPurposeModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), mPurposeModel.getGaName());
            setBaseValues(bundle, flowType.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
        }
    }



    /**
     * cityName is sent as the content type of an input-type event.
     */
    public void logCityTapEvent(String cityName) {

        Bundle bundle = new Bundle();
        bundle.putString("content_type", cityName);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }



    /**
     * Quick-filter clear, with base values only, sent to Firebase and MoEngage.
     */
    public void logClearAllFilterEvent() {

        Bundle bundle = new Bundle();

        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_FILTERS_CLEAR.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QUICK_FILTERS_CLEAR.getValue(), context);
    }


    /**
     * NAME is the localized STR_LOCATIONS string lowercased with Locale.ROOT, so the lowercasing
     * does not depend on the device locale. The onboarding flow type is added only when
     * isOnBoarding is true.
     */
    public void logClearLocationEventRev1(String locationName, boolean isOnBoarding) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), locationName);
        String fieldName = context.getString(com.talrinia.locations.R.string.STR_LOCATIONS);
        bundle.putString(FirebaseEventsEnums.NAME.getValue(), fieldName
                .toLowerCase(Locale.ROOT));
        if (isOnBoarding) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_CLEAR_ALL.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.LOCATION_CLEAR.getValue(), context);
    }


    /**
     * Close of the commute location suggestion; the flow type is fixed to commute search after
     * base values.
     */
    public void logCommuteLocationCloseEvent() {
        Bundle bundle = new Bundle();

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


    /**
     * Page view on the location-suggestion page in the commute flow. The value from
     * Configuration.gclidGbraidParam is added under Configuration.gclidGbraidKey only when it is
     * non-empty.
     */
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

        if(!Configuration.gclidGbraidParam.isEmpty()) {
            bundle.putString(Configuration.gclidGbraidKey, Configuration.gclidGbraidParam);
        }

        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), context);
    }


    /**
     * Commute location search with NAME, VALUE and page section put after base values.
     */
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


    /**
     * Map open in the commute flow; name goes under NAME.
     */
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
     * VALUE is "true" or "false" from String.valueOf, with NAME set to the commute-time-enabled
     * value. Logged as a filter click.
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
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), String.valueOf(isEnabled));

        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }


    /**
     * Sort change in the commute flow; the sorting value goes under SORTING_TYPE after base
     * values.
     */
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


    /**
     * The travel time is sent as text under VALUE, so 30 gives "30", with NAME set to the
     * commute-time-max value.
     */
    public void logCommuteTravelTimeEvent(int time) {
        Bundle bundle = new Bundle();

        AnalyticsBundleUtils.addDefaultParms(bundle,
                appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null
        );

        bundle.putString(AnalyticsParamKey.NAME.getValue(), FirebaseEventsEnums.COMMUTE_TIME_MAX.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), String.valueOf(time));

        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }


    /**
     * View-search-results event from the confirm-filters helper, sent to Firebase and MoEngage.
     */
    public void logConfirmFilterEvent(PropertySearchQueryModel queryModel, String source, AnalyticsParamKey paramKey) {
        Bundle bundle = AnalyticsBundleUtils.createConfirmFiltersBundle(queryModel, source, paramKey);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), context);
    }


    /**
     * The excluded flag is sent as "true" or "false". The event name comes from the caller's enum,
     * and the event goes to Firebase only.
     */
    public void logConfirmLocationEvent(final FirebaseEventsEnums eventsEnums, String confirmLocation, boolean isExcludedLocation) {
        Bundle params = AnalyticsBundleUtils.createConfirmLocationBundle(confirmLocation);
        params.putString(AnalyticsParamKey.IS_EXCLUDED_LOCATIONS.getValue(), String.valueOf(isExcludedLocation));

        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(eventsEnums.getValue(), params);

    }


    /**
     * No base values are added. Purpose, location and furnishing are read from adInfo directly.
     * Furnished is "yes" only when the status equals "true" ignoring case; any other value,
     * including null, gives "no".
     */
    public void logConfirmRepublishEvent(AdInfo adInfo, String interactedFrom, String tabName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(adInfo.getPurposeId()).getGaName());
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), adInfo.getLocation().getTitleLang1());
        bundle.putString(AnalyticsParamKey.FURNISHED.getValue(), "true".equalsIgnoreCase(adInfo.getFurnishingStatus()) ? "yes" : "no");
        bundle.putString(AnalyticsParamKey.MY_PROPERTIES_TAB.getValue(), tabName);
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_CONFIRM_REPUBLISH.getValue(), bundle);
    }


    /**
     * Screen-view event with the content type fixed to the construction cost calculator; base
     * values go in first.
     */
    public void logConstructionCostCalculatorEvent(String interactedFrom, Boolean isEditText){
        Bundle cccBundle = new Bundle();

        setBaseValues(cccBundle, null);
        cccBundle.putString("content_type", ContentTypeEnum.CONSTRUCTION_COST_CALCULATOR.getValue());
        cccBundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), cccBundle);
    }


    /**
     * Signup event for the Facebook option carrying the response status.
     */
    public void logContinueWithFacebookEventWithResponse(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_FACEBOOK_SIGNUP.getValue());
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP.getValue(), bundle);
    }


    /**
     * Signup event for the Google option carrying the response status.
     */
    public void logContinueWithGoogleEventWithResponse(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_GOOGLE_SIGNUP.getValue());
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP.getValue(), bundle);
    }


    /**
     * The country's dial code is sent as text, with the country name, only when country is
     * non-null. The event name comes from the caller.
     */
    public void logCountryCodeChangedEvent(FirebaseEventsEnums event, ContentTypeEnum contentTypeEnum, AnalyticsParamKey screen, String sourceScreen, Country country) {
        Bundle bundle = AnalyticsBundleUtils.createDefaultBundle(contentTypeEnum, screen, sourceScreen);
        setBaseValues(bundle, null);
        if (country != null) {
            bundle.putString(AnalyticsParamKey.COUNTRY_CODE.getValue(), String.valueOf(country.getDialCode()));
            bundle.putString(AnalyticsParamKey.COUNTRY_NAME.getValue(), country.getName());
        }
        mFirebaseAnalytics.logEvent(event.getValue(), bundle);
    }


    public void logCpmlRetargetingWhatsappLeadProject(String projectExternalId) {
        // Here the project id fills the first slot of createCpmlRetargettingFormBundle, as in the
        // form-submission and learn-more events.
        Bundle bundle = AnalyticsBundleUtils.createCpmlRetargettingFormBundle(projectExternalId, null);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.WHATSAPP_LEAD_PROJECT.getValue(), bundle);
    }


    public void logCpmlRetargettingExplore(String projectExternalId) {
        // The explore event passes the project id in the second slot of the helper and logs an
        // open-screen event.
        Bundle bundle = AnalyticsBundleUtils.createCpmlRetargettingFormBundle(null, projectExternalId);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_OPEN_SCREEN.getValue(), bundle);
    }


    public void logCpmlRetargettingFormSubmission(String projectExternalId) {
        // Form submission, logged as the email-lead-project event.
        Bundle bundle = AnalyticsBundleUtils.createCpmlRetargettingFormBundle(projectExternalId, null);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EMAIL_LEAD_PROJECT.getValue(), bundle);
    }


    public void logCpmlRetargettingLearnMore(String projectExternalId) {
        // Learn-more, logged as the view-project-detail event.
        Bundle bundle = AnalyticsBundleUtils.createCpmlRetargettingFormBundle(projectExternalId, null);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_PROJECT_DETAIL.getValue(), bundle);
    }


    public void logCurrencyUnitChangedEvent(String unit) {
        // Select-item event recording the currency unit.
        Bundle bundle = AnalyticsBundleUtils.createCurrencyUnitSelectedBundle(unit);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }


    /**
     * The page section is fixed to "no_results" and the flow type is stored under the literal
     * "flow_type" key. The caller's event name is used for both Firebase and MoEngage.
     */
    public void logClickEventNoDataScreen( String eventName, String flowType) {
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), "no_results");
        params.putString("flow_type", flowType);
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        mFirebaseAnalytics.logEvent(eventName, params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, eventName, context);
    }


    /**
     * A null propertyInfo logs nothing. The location is the name of the last location entry. Price
     * is read directly with toString. AGENT_IDS falls back to a single space when there is no
     * agency external id. The user id is sent whatever the login state.
     */
    public void logDLDChartClickEvent(PropertyInfo propertyInfo, String pageSection) {
        if (propertyInfo == null) return;

        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());


        if (propertyInfo.getLocation()!= null && propertyInfo.getLocation().length > 0)
            params.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());

        params.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        params.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());

        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), (propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID() : " ");

        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_DISPLAY_GRAPH_TOOLTIP.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_DISPLAY_GRAPH_TOOLTIP.getValue(), context);
    }


    /**
     * Same listing keys as the chart event, except the user and agent ids, plus beds, rent
     * frequency, area and baths. The DLD impression key value doubles as the event name.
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

        params.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
        params.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
        params.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
        params.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));


        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(AnalyticsParamKey.DLD_IMPRESSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, AnalyticsParamKey.DLD_IMPRESSION.getValue(), context);
    }



    /**
     * Same listing, user and agent keys as the chart event, logged as the DLD info click.
     */
    public void logDLDVerificationEvent(PropertyInfo propertyInfo, String pageSection) {
        if (propertyInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
        bundle.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), (propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID() : " ");
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.DLD_INFO_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.DLD_INFO_CLICK.getValue(), context);
    }


    /**
     * Same keys as the verification event, but the event name comes from the caller for both
     * Firebase and MoEngage.
     */
    public void logDLDViewMoreLessEvent(PropertyInfo propertyInfo, String event, String pageSection) {
        if (propertyInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
        bundle.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), (propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID() : " ");
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(event, bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, event, context);
    }


    /**
     * The input type is stored under the value of EVENT_INPUT_TYPE used as a key. Interacted-from
     * is fixed to the seller dashboard.
     */
    public void logDateTapEvent(String inputType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.DATE_FILTER.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), InteractedFromEnums.SELLER_DASHBOARD.getInteractedFrom());
        bundle.putString(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), inputType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    /**
     * Starts from the user-info bundle. The response status is added only when non-null. The user
     * type is put again after setBaseValues, so the caller's value takes precedence.
     */
    public void logDeleteAccountEvent(String firebaseEvent, String userName, String userMobile, String userEmail, String userType, String responseStatus) {
        Bundle bundle = AnalyticsBundleUtils.createGenericBundleWithUserInfo(userName, userMobile, userEmail, userType);

        if (responseStatus != null) {
            bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        }
        setBaseValues(bundle, null);
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(firebaseEvent, bundle);
    }


    /**
     * Collects the user's phone and email from the login profile, with empty strings when the
     * profile is missing, then listing fields from the ad. An empty rev1Tab is sent as "all".
     * Furnished is "yes" only for Boolean.TRUE, so null counts as "no". Foreclosure is added only
     * when non-null. Error code and message are optional. The login user, ad attributes and
     * location are read directly.
     */
    public void logDeleteAdEvent(AdInfo myAdInfo, String rev1Tab, String userType, String responseStatus, String errorCode, String errorMessage, String interactedFrom) {
        Bundle bundle = new Bundle();
        PurposeModel purposeModel = PurposeEnum.getPurposeFromId(myAdInfo.getPurposeId());
        String userNumber = "";
        String userEmailId = "";
        if (appUserManager.getLoginUser().getProfile() != null && appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile() != null)
            userNumber = appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile();

        if (appUserManager.getLoginUser().getProfile() != null) {
            userEmailId = appUserManager.getLoginUser().getProfile().getEmail();
        }


        bundle.putString("content_type", ContentTypeEnum.DELETE_AD_CONFIRM.getValue());
        bundle.putString("listing_id", myAdInfo.getPropertyId());
        bundle.putString(FirebaseEventsEnums.EVENT_MY_PROPERTY_TABS.getValue(), rev1Tab.isEmpty() ? "all" : rev1Tab);
        bundle.putString(AnalyticsParamKey.SUBSCRIPTION_TYPE.getValue(), userType);
        bundle.putString(AnalyticsParamKey.USER_EMAIL.getValue(), userEmailId);
        bundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), userNumber);
        if (myAdInfo.getAdAttributes().getLandArea() != null) {
            bundle.putString(AddPropertyFieldEnum.LAND_AREA.getFieldName(), myAdInfo.getAdAttributes().getLandArea().toString());
        }
        if (myAdInfo.getAdAttributes().getThisForeClosure() != null) {
            bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_FORECLOSURE.getValue(), myAdInfo.getAdAttributes().getThisForeClosure() ? "yes" : "no");
        }
        bundle.putString(AnalyticsParamKey.PROPERTY_IMAGES.getValue(), myAdInfo.getImagesCount());
        bundle.putString(AnalyticsParamKey.FURNISHED.getValue(), Boolean.TRUE.equals(myAdInfo.getAdAttributes().getFullyFurnished()) ? "yes" : "no");
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), (purposeModel != null ? purposeModel.getGaName() : ""));
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), myAdInfo.getAdTypeInfo() != null ? myAdInfo.getAdTypeInfo().getTitleLang1() : "");
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_LOCATION_ID.getValue(), myAdInfo.getLocation().getLocationId());
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_PRICE.getValue(), myAdInfo.getPriceStr());
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BEDS.getValue(), myAdInfo.getBeds());
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BATHS.getValue(), myAdInfo.getBaths());
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_AREA.getValue(), myAdInfo.getAreaStr());
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        if (errorCode != null) {
            bundle.putString(AnalyticsParamKey.ERROR_CODE.getValue(), errorCode);
        }
        if (errorMessage != null) {
            bundle.putString(AnalyticsParamKey.ERROR_MESSAGE.getValue(), errorMessage);
        }

        bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), myAdInfo.getLocation() != null ? myAdInfo.getLocation().getTitleLang1() : "");
        bundle.putString("interacted_from", interactedFrom);
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.DELETE_AD.getValue(), bundle);
    }


    /**
     * Tap event from the delete-saved-search helper, also pushed to MoEngage.
     */
    public void logDeleteSavedSearchEvent() {
        Bundle bundle = AnalyticsBundleUtils.createDeleteSavedSearchBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(), context);
    }


    /**
     * Base values go in first, so interacted-from, content type and listing id put afterwards win.
     */
    public void logDetailScreenViewEvent(String interactedFrom, String listingId) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString("content_type", (AnalyticsParamKey.PROPERTY_DETAILS.getValue()));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    /**
     * isMaximized chooses between the maximize and minimize event names. A null model gives an
     * empty listing id and a single-space agent id.
     */
    public void logDetailsRevision1BottomSheetEvent(PropertyInfo propertyModel, boolean isMaximized) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), (propertyModel != null) ? propertyModel.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(),
                (propertyModel != null && propertyModel.getAgency() != null && propertyModel.getAgency().getExternalID() != null) ? propertyModel.getAgency().getExternalID() : " ");

        String event = isMaximized ? FirebaseEventsEnums.BOTTOM_SHEET_MAXIMIZE.getValue() : FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(event, bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, event, context);
    }


    /**
     * isOnboardingScreen picks the page type. Only in onboarding are the flow type and the query
     * model's purpose, type and location names added.
     */
    public void logDismissLocationEventRev1(boolean isOnboardingScreen, PropertySearchQueryModel propertySearchQueryModel) {
        Bundle bundle = new Bundle();
        if (isOnboardingScreen) {
            setBaseValues(bundle, PageNamesEnum.APP_ONBOARDING.getValue());
        } else {
            setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        }

        if (isOnboardingScreen) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
            if (propertySearchQueryModel != null) {
                if (propertySearchQueryModel.getPurpose() != null)
                    bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), propertySearchQueryModel.getPurpose().getGaName());
                if (propertySearchQueryModel.getPropertyType() != null)
                    bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertySearchQueryModel.getPropertyType().getTitleLang1());
                if (propertySearchQueryModel.getLocationList() != null && propertySearchQueryModel.getLocationList().size() > 0)
                    bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertySearchQueryModel.getLocationNames());
            }
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_CLEAR.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.LOCATION_CLEAR.getValue(), context);
    }


    /**
     * Unique phone-lead event. The category and action are fixed, and the label is the property
     * type's alternate title when present. Listing detail params follow, then base values with the
     * caller's page. The flow type becomes commute search when either contour value is non-zero,
     * so contourA 0 and contourB 3 qualify. TAL is added last.
     */
    public void logDistinctEventCall(PropertyInfo info, LeadButton.LeadButtonsEnum buttonsEnum, PageNamesEnum pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.EVENT_CATEGORY.getValue(), FirebaseEventsEnums.UNIQUE_LEADS.getValue());
        bundle.putString(AnalyticsParamKey.EVENT_ACTION.getValue(), FirebaseEventsEnums.EVENT_PHONE_LEAD_UNIQUE.getValue());
        if (info != null && info.getPropertyTypeInfo() != null)
            bundle.putString(AnalyticsParamKey.EVENT_LABEL.getValue(), info.getPropertyTypeInfo().getTitleAlt1Lang1());
        AnalyticsBundleUtils.addPropertyDetailParams(info, bundle);
        setBaseValues(bundle, pageName.getValue());


        if (info != null && (info.contourA != 0 || info.contourB != 0)) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        }

        addAgencyLocationTier(info, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PHONE_LEAD_DISTINCT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PHONE_LEAD_DISTINCT.getValue(), context);

    }


    /**
     * Same keys as the phone variant, but info and its property type info are dereferenced
     * directly. The commute flow type is put before setBaseValues.
     */
    public void logDistinctEventEmail(PropertyInfo info, LeadButton.LeadButtonsEnum buttonsEnum, PageNamesEnum pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.EVENT_CATEGORY.getValue(), FirebaseEventsEnums.UNIQUE_LEADS.getValue());
        bundle.putString(AnalyticsParamKey.EVENT_ACTION.getValue(), FirebaseEventsEnums.EVENT_EMAIL_LEAD_UNIQUE.getValue());
        bundle.putString(AnalyticsParamKey.EVENT_LABEL.getValue(), info.getPropertyTypeInfo().getTitleAlt1Lang1());
        AnalyticsBundleUtils.addPropertyDetailParams(info, bundle);

        if (info.contourA != 0 || info.contourB != 0) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        }
        setBaseValues(bundle, pageName.getValue());

        addAgencyLocationTier(info, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EMAIL_LEAD_DISTINCT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_EMAIL_LEAD_DISTINCT.getValue(), context);
    }


    /**
     * Same flow as the phone variant, with the SMS unique-lead action and event.
     */
    public void logDistinctEventSMS(PropertyInfo info, LeadButton.LeadButtonsEnum buttonsEnum, PageNamesEnum pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.EVENT_CATEGORY.getValue(), FirebaseEventsEnums.UNIQUE_LEADS.getValue());
        bundle.putString(AnalyticsParamKey.EVENT_ACTION.getValue(), FirebaseEventsEnums.EVENT_SMS_LEAD_UNIQUE.getValue());
        if (info != null && info.getPropertyTypeInfo() != null)
            bundle.putString(AnalyticsParamKey.EVENT_LABEL.getValue(), info.getPropertyTypeInfo().getTitleAlt1Lang1());
        AnalyticsBundleUtils.addPropertyDetailParams(info, bundle);

        setBaseValues(bundle, pageName.getValue());

        if (info != null && (info.contourA != 0 || info.contourB != 0)) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        }

        addAgencyLocationTier(info, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SMS_LEAD_DISTINCT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SMS_LEAD_DISTINCT.getValue(), context);

    }


    /**
     * Same flow as the phone variant, with the WhatsApp unique-lead action and event.
     */
    public void logDistinctEventWhatsApp(PropertyInfo info, LeadButton.LeadButtonsEnum buttonsEnum, PageNamesEnum pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.EVENT_CATEGORY.getValue(), FirebaseEventsEnums.UNIQUE_LEADS.getValue());
        bundle.putString(AnalyticsParamKey.EVENT_ACTION.getValue(), FirebaseEventsEnums.EVENT_WHATSAPP_LEAD_UNIQUE.getValue());
        if (info != null && info.getPropertyTypeInfo() != null)
            bundle.putString(AnalyticsParamKey.EVENT_LABEL.getValue(), info.getPropertyTypeInfo().getTitleAlt1Lang1());
        AnalyticsBundleUtils.addPropertyDetailParams(info, bundle);

        setBaseValues(bundle, pageName.getValue());

        if (info != null && (info.contourA != 0 || info.contourB != 0)) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        }

        addAgencyLocationTier(info, bundle);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_WHATSAPP_LEAD_DISTINCT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_WHATSAPP_LEAD_DISTINCT.getValue(), context);
    }


    /**
     * Nothing is logged for a null adInfo. propertyParams fills the ad fields, then the listing id
     * and purpose GA name are added when available. userType goes in after the base values and
     * only when non-empty.
     */
    public void logEditPropertyOpenEvent(String contentType, String interactedFrom, AdInfo adInfo, String rev1Tab, String userType) {
        if (adInfo == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        if (interactedFrom != null) {
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        }
        AnalyticsParams.propertyParams(adInfo, bundle);
        if (adInfo.getPropertyId() != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), adInfo.getPropertyId());
        }
        PurposeModel purposeModel = PurposeEnum.getPurposeFromId(adInfo.getPurposeId());
        if (purposeModel != null) {
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), purposeModel.getGaName());
        }
        setBaseValues(bundle, null);
        if (userType != null && !TextUtils.isEmpty(userType)) {
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logEvent(FirebaseEventsEnums firebaseEvent, AnalyticsParamKey cntType, AnalyticsParamKey eventCategory) {
        // Bundle from createContentTypeBundle; the event name comes from the caller's enum.
        Bundle bundle = AnalyticsBundleUtils.createContentTypeBundle(cntType, eventCategory);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(firebaseEvent.getValue(), bundle);
    }



    public void logEventsFromStoryAd(FirebaseEventsEnums type) {
            // Interacted-from is fixed to the story-ad page; the caller's enum picks the event
            // name.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue() , PageNamesEnum.PAGE_STORY_AD.getValue());
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(type.getValue() , bundle);
    }



    public void logExcludeLocationsClicked() {
        Bundle bundle = new Bundle();
        // Login state is stored as a boolean under IS_LOGIN.
        bundle.putBoolean(AnalyticsParamKey.IS_LOGIN.getValue() , appUserManager.isUserLoggedIn());
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EXCLUDE_LOCATIONS.getValue(), bundle);
    }


    public void logExploreMoreArticleClickEvent(){
            // Home page type only, sent to Firebase and MoEngage.
            Bundle bundle = new Bundle();
            setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EXPLORE_MORE_ARTICLES.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_EXPLORE_MORE_ARTICLES.getValue(),context);
    }


    public void logFatCardTestEvent(String categoryId){
            Bundle bundle = new Bundle();
            // categoryId is stored under the literal "flow_type" key for the search-results test
            // event.
            bundle.putString("flow_type", categoryId);
            setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FAT_CARD_REVISION3_TEST.getValue(), bundle);
    }


    public void logFavoriteClickEvent(PropertyInfo propertyInfo,int listingPosition){
            // Detail bundle built with the literal "HomeScreen" title and the listing position as
            // given.
            Bundle bundle = AnalyticsBundleUtils.createViewPropertyDetailBundle(propertyInfo,listingPosition,"HomeScreen");
            setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FAVORITE_PROPERTY_CLICK.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_FAVORITE_PROPERTY_CLICK.getValue(),context);
    }


    public void logFavoriteEvent(PropertyInfo propertyInfo) {
             // Tap event from the favorite helper, also pushed to MoEngage.
             Bundle bundle = AnalyticsBundleUtils.createFavoriteEventBundle(propertyInfo);
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue() , bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.TAP.getValue(),context);
    }


    public void logFavoritesViewEvent(AdInfo adInfo) {
            // The city-level location in the primary language is added only when adInfo is given.
            Bundle bundle = new Bundle();
            bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_FAVORITE.getValue());
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.SNACK_BAR.getValue());
            if(adInfo != null){
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), adInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE));
            }
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue() , bundle);
    }


    public void logFeaturesScreenEvent(String screenName, AdInfo adInfo) {
        // The try covers the purpose and city lookups. A null adInfo or an unmapped purpose stops
        // at that point, but the event is still logged with the content type already added.
        Bundle bundle = new Bundle();
        try {
            bundle.putString("content_type", screenName);
            PurposeModel purposeModel = PurposeEnum.getPurposeFromId(adInfo.getPurposeId());
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purposeModel.getGaName());
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), adInfo.getSelectedCity().getCityTitle(LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE)));
        }catch (Exception e){
            e.printStackTrace();
        }
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_ADD_FEATURES.getValue() , bundle);
    }



    public void logFilterSearchEvent(String purpose, AnalyticsParamKey purposeParamKey, String city,String size, AnalyticsParamKey sizeParamKey) {
            // The param keys are passed by their string values into the helper.
            Bundle bundle = AnalyticsBundleUtils.createFilterSearchEventBundle(purpose,purposeParamKey.getValue(),city,size,sizeParamKey.getValue());
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue() , bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_FILTERS.getValue(),context);
    }


    public void logFiltersChangedEvent(String filterName, String filterValue){
            Bundle bundle = new Bundle();
            // Literal "name" and "value" keys, put before base values for the search results page.
            bundle.putString("name" , filterName);
            bundle.putString("value",filterValue);
            setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(),context);
    }


    public void logFiltersClickEvent(PropertySearchQueryModel queryModel) {
           // Click-on-filters event from the helper, built from the query model.
           Bundle bundle = AnalyticsBundleUtils.createFiltersClickEventBundle(queryModel);
            setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_ON_FILTERS.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_CLICK_ON_FILTERS.getValue(),context);
    }



    public void logFiltersEvent(String itemName, String itemValue) {
        // Filters event carrying the item name and value; Firebase only.
        Bundle bundle = AnalyticsBundleUtils.createFilterEvent(itemName,itemValue);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue() , bundle);

    }


    public void logGalleryEvent(AnalyticsParamKey paramKey, ContentTypeEnum contentType, AdInfo adInfo) {
        // Ad city and mapped purpose are added only when adInfo is present; logged as
        // view-content.
        Bundle bundle = AnalyticsBundleUtils.createDefaultBundle(contentType, paramKey, appManager.getLanguage());
        if (adInfo != null) {
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), adInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE));
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(adInfo.getPurposeId()));
        }
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue() , bundle);
    }


    public void logGalleryOpenEvent(String itemName) {
        Bundle bundle = new Bundle();
        // The item name goes under Firebase's standard ITEM_ID param.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemName);
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_IMAGE_GALLERY.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.PROPERTY_DETAILS.getValue());
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue() , bundle);
    }

    /**
     * The image position is shifted from zero-based to one-based, so 0 gives "1". isGalleryOpened
     * chooses the page section. Every call reaches Firebase, but the gallery-swipe event name is
     * not pushed to MoEngage while any other name is. propertyInfo is read directly.
     */
    public void logGallerySwipeClickEvent(String event, PropertyInfo propertyInfo, int imagePosition, String valuee, boolean isGalleryOpened) {
        Bundle bundle = new Bundle();
          bundle.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf((imagePosition + 1)));
          bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(),propertyInfo.getExternalID());
          bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.IMAGE_TYPE.getValue());
          bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
          bundle.putString(AnalyticsParamKey.VALUE.getValue(), valuee);
        if (isGalleryOpened) {
              bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.IMAGE_RAIL.getValue());
        } else {
              bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.DEFAULT_IMAGE.getValue());
        }
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue() , (propertyInfo.getAgency()!= null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID(): " ");
            setBaseValues(bundle,PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(event, bundle);
        if(!event.equals(FirebaseEventsEnums.EVENT_GALLERY_SWIPE.getValue())) {
            MoEngageTracker.Companion.pushEventToMoEngage(bundle,event,context);
        }
    }



    /**
     * Content type defaults to highlight package details when null. The package string is days +
     * "_day_highlight", so 7 gives "7_day_highlight". The category prefers the ad type title, then
     * the property type title, else empty. Area, foreclosure and furnished are added only when
     * non-null. The subscription type is fixed to "combo".
     */
    public void logHighlightConfirmEvent(String contentType,String interactedFrom, AdInfo adInfo, int days, String backEndHitStatus,String errorCode,String errorMsg) {
            Bundle bundle = new Bundle();
            PurposeModel purposeModel = PurposeEnum.getPurposeFromId(adInfo.getPurposeId());
            Profile info = appUserManager.getLoginUser().getProfile();

            String userPhone = (info != null && appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile()!= null)? appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile():"";
            String email = (appUserManager.getLoginUser().getProfile() != null)? appUserManager.getLoginUser().getProfile().getEmail():"";

            if(contentType!=null){
                bundle.putString("content_type",contentType);
            }else{
                bundle.putString("content_type",ContentTypeEnum.HIGHLIGHT_PACKAGE_DETAILS.getValue());
            }
            bundle.putString("listing_id",adInfo.getPropertyId());
            bundle.putString(AnalyticsParamKey.SUBSCRIPTION_TYPE.getValue(), "combo");
            bundle.putString(AnalyticsParamKey.USER_EMAIL.getValue(), email);
            bundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), userPhone);
            if(adInfo.getAdAttributes() != null && adInfo.getAdAttributes().getLandArea() != null) {
                bundle.putString(AddPropertyFieldEnum.LAND_AREA.getFieldName(), adInfo.getAdAttributes().getLandArea().toString());}
            if(adInfo.getAdAttributes() != null){
                if(adInfo.getAdAttributes().getThisForeClosure() != null){
                    bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_FORECLOSURE.getValue(), adInfo.getAdAttributes().getThisForeClosure() == true? "yes": "no");
                }
                if(adInfo.getAdAttributes().getFullyFurnished() != null){
                    String furnishedStatus =  (adInfo.getAdAttributes().getFullyFurnished()== true)? "yes": "no";
                    bundle.putString(AnalyticsParamKey.FURNISHED.getValue(),furnishedStatus);
                }

            }
            bundle.putString(AnalyticsParamKey.PROPERTY_IMAGES.getValue(), adInfo.getImagesCount());
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(),purposeModel !=null? purposeModel.getGaName(): "");
            bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(),(adInfo.getAdTypeInfo()!= null)?adInfo.getAdTypeInfo().getTitleLang1(): ((adInfo.getPropertyTypeInfo()==null)? "" :adInfo.getPropertyTypeInfo().getTitleLang1()));
            bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BEDS.getValue(), (adInfo.getBeds()));
            bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BATHS.getValue(), (adInfo.getBaths()));
            if(adInfo.getArea() != null){
                bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_AREA.getValue(), (adInfo.getAreaStr()));
            }
            bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(),backEndHitStatus);
            bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_PRICE.getValue(), adInfo.getPriceStr());
            bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(),adInfo.getLocation() !=null? adInfo.getLocation().getTitleLang1(): "");
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
            bundle.putString(AnalyticsParamKey.PACKAGE.getValue(), days +"_" + "day" +"_" + "highlight");
            if( errorCode!= null){
                bundle.putString(AnalyticsParamKey.ERROR_CODE.getValue(),errorCode);
            }  if( errorMsg!= null){
                bundle.putString(AnalyticsParamKey.ERROR_MESSAGE.getValue(), errorMsg);
            }

            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HIGHLIGHT_CONFIRM.getValue() , bundle);
    }


    /**
     * Base values go first, so the literal interacted_from key and the other keys put afterwards
     * win.
     */
    public void logHighlightPressedEvent(String inputType, String listingId, String type, String interactedFrom) {
            Bundle bundle = new Bundle();
            setBaseValues(bundle,null);
            bundle.putString("interacted_from", interactedFrom);
            bundle.putString(AnalyticsParamKey.INPUT_TYPE.getValue(),inputType);
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(),listingId);
            bundle.putString(AnalyticsParamKey.PACKAGE.getValue(),type);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HIGHLIGHT.getValue() , bundle);
    }


    /**
     * Needs both propertyInfo and saleTypeEnum, otherwise nothing is logged. RENT gives VALUE
     * "rent" and any other transaction type gives "sale". A position of -1 leaves listing_position
     * out.
     */
    public void logHistoryPurposeChangeEvent(PropertyInfo propertyInfo, TransactionTypeEnum saleTypeEnum, int position, String flowType, String pageName){
        if(propertyInfo != null && saleTypeEnum != null) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
            if (position != -1) {
                bundle.putString("listing_position", String.valueOf(position));
            }
            bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue() , (propertyInfo.getAgency()!= null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID(): " ");
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.PROPERTY_HISTORY_BADGE.getValue());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            bundle.putString(AnalyticsParamKey.NAME.getValue(), "transaction_purpose");
            if (flowType != null) {
                bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
            }
            if (saleTypeEnum == TransactionTypeEnum.RENT) {
                bundle.putString(AnalyticsParamKey.VALUE.getValue(), "rent");
            } else {
                bundle.putString(AnalyticsParamKey.VALUE.getValue(), "sale");
            }
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
            bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());

            if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0)
                bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());

            setBaseValues(bundle, pageName);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PROPERTY_HISTORY_PURPOSE.getValue(), bundle);
            MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.PROPERTY_HISTORY_PURPOSE.getValue(), context);
        }
    }


    public void logHomeCommuteSearchClickedEvent() {
        Bundle bundle = new Bundle();
        // The default user params are added, then repeated by setBaseValues; the flow type is
        // fixed to commute search for the start-search event.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn()?appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName():null,
                appUserManager.isUserLoggedIn()?appUserManager.getLoginUser().getProfile().getStatus():null);
        setBaseValues(bundle,PageNamesEnum.PAGE_HOME.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(),PageNamesEnum.COMMUTE_SEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_START_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle,FirebaseEventsEnums.EVENT_START_SEARCH.getValue(),context);
    }


    public void logHotSuccessEvent(PropertyInfo propertyInfo) {
        // Listing detail params are added only for a non-null property; the event is logged either
        // way.
        Bundle bundle = new Bundle();
        if(propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);
        }
            setBaseValues(bundle,null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_HOT_CONFIRM.getValue() , bundle);
    }



    public void logHumbuckerTokenFailureEvent(String error, String flowType){
         // The error text goes under the literal "reason" key, with the flow type after base
         // values.
         Bundle bundle = new Bundle();
         setBaseValues(bundle, null);
         bundle.putString("reason", error);
         bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
         mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HUMBUCKER_FAILURE.getValue(), bundle);
    }


    public void logHumbuckerTokenSuccessEvent(String logToken, String flowType){
            // The token goes under the literal "token" key, with the flow type after base values.
            Bundle bundle = new Bundle();
            setBaseValues(bundle, null);
            bundle.putString("token", logToken);
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HUMBUCKER_SUCCESS.getValue(), bundle);
    }


    public void logImageVideoCLickEvent(String cityName, String purpose) {
        // Screen view with the literal content type and interacted-from values, plus the given
        // purpose and city.
        Bundle params = new Bundle();
        params.putString("content_type", "picasso_gallery");
        params.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        params.putString(FirebaseEventsEnums.CITY_NAME.getValue(), cityName);
        params.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), "property_details");
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), params);
    }


    public void logImagesRailScrollEvent(PropertyInfo propertyInfo) {
        // Listing id is empty and agent id a single space when propertyInfo or its agency is
        // missing.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo != null ? propertyInfo.getExternalID() : "");

        String agentId = propertyInfo != null && propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null ? propertyInfo.getAgency().getExternalID() : " ";

        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentId);

        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.IMAGES_RAIL_SCROLL.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.IMAGES_RAIL_SCROLL.getValue(), context);
    }


    public void logInfoClickEvent(PropertyInfo propertyInfo) {

        // A null property logs nothing. The page section is fixed to average rent, and the user id
        // is sent whatever the login state.
        if (propertyInfo == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.AVERAGE_RENT.getValue());
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());

        String agentId = propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null ? propertyInfo.getAgency().getExternalID() : " ";
        params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentId);
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ICON_CLICK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.ICON_CLICK.getValue(), context);
    }


    public void logInstallmentEvent(String contentType, String price) {
        Bundle params = new Bundle();
        // Price is added only when non-null and non-empty.
        if (price != null && !price.isEmpty()) {
            params.putString(AnalyticsParamKey.PRICE.getValue(), price);
        }
        params.putString("content_type", contentType);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), params);
    }


    public void logInstallmentsAvailableEvent(String contentType, AdInfo adModel) {
        Bundle params = new Bundle();
        // The whole body is inside the try, so a null adModel, an unmapped purpose id or a missing
        // city skips the event entirely.
        try {
            params.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(adModel.getPurposeId()).getGaName());
            params.putString(AnalyticsParamKey.CITY_NAME.getValue(),
                    adModel.getSelectedCity().getCityTitle(LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE)));
            params.putString("content_type", contentType);
            setBaseValues(params, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void logInteractionEvent(FirebaseEventsEnums fireBaseEvent, String contentType, PageNamesEnum interactedFrom) {
        Bundle params = new Bundle();
        params.putString("content_type", contentType);
        if (interactedFrom != null) {
            params.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        }
        // The page type is always search results, whatever interactedFrom holds.
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(fireBaseEvent.getValue(), params);
    }


    public void logInteractionEventPurchaseQuotaCreditFlow(FirebaseEventsEnums fireBaseEvent, ContentTypeEnum contentType, PageNamesEnum interactedFrom, String cityName) {
        // Logged as a screen view without base values; interacted-from and city are optional.
        Bundle params = new Bundle();
        params.putString("content_type", contentType.getValue());
        if (interactedFrom != null) {
            params.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        }

        if (cityName != null) {
            params.putString(AnalyticsParamKey.CITY_NAME.getValue(), cityName);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), params);
    }


    public void logInterviewItemViewEvent(String id, String contentType, String title, String tableData, AnalyticsParamKey firstSubtitle, int scrollPosition) {
        // The subtitle key's string value is passed to the helper along with the scroll position.
        Bundle params = AnalyticsBundleUtils.createInterviewItemViewEventBundle(id, contentType, title, tableData, firstSubtitle.getValue(), scrollPosition);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), params);
    }


    public void logKeywordEvent(ContentTypeEnum contentType, AnalyticsParamKey itemId, String userInput) {
        // userInput is added only when non-null.
        Bundle params = AnalyticsBundleUtils.createKeywordBundle(contentType, itemId, appManager.getLanguage());
        if (userInput != null) {
            params.putString(AnalyticsParamKey.USER_INPUT.getValue(), userInput);
        }
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), params);
    }


    /**
     * A null property logs nothing. Both positions are shifted to one-based, so listing 0 and
     * image 4 give "1" and "5".
     */
    public void logLastImageSwipeEvent(PropertyInfo propertyInfo, int listingPosition, int imagePosition) {
        if (propertyInfo == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        params.putString("listing_position", String.valueOf(listingPosition + 1));
        params.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf(imagePosition + 1));
        params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());

        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            params.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }


        params.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
        params.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
        params.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));

        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.MORE_PHOTOS_IMPRESSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.MORE_PHOTOS_IMPRESSION.getValue(), context);
    }



    public void logLastSearchClickEvent() {
        // Home page last-search click, with base values only.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LAST_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_LAST_SEARCH.getValue(), context);
    }


    public void logLeadEvent(FirebaseEventsEnums eventName, boolean checkedFlag, String leadType) {
        // USER_INPUT is written as boolean true only when checkedFlag is set; an unchecked flag
        // leaves the key out.
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.LEAD_SCREEN_TYPE.getValue(), PageNamesEnum.PAGE_STORY_AD.getValue());
        if (checkedFlag) {
            params.putBoolean(AnalyticsParamKey.USER_INPUT.getValue(), checkedFlag);
        }
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(eventName.getValue(), params);
    }


    public void logLeadManagementScreenViewEvent(String contentType, String interactedFrom, String myPropertyType) {
        Bundle params = new Bundle();
        params.putString("content_type", contentType);
        params.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        // The source is added only when myPropertyType is non-null.
        if (myPropertyType != null) {
            params.putString(AnalyticsParamKey.SOURCE.getValue(), myPropertyType);
        }
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), params);
    }


    public void logLearnMoreEvent(AdInfo adModel) {
        // Logged only for a non-null ad, without base values.
        if (adModel != null) {
            Bundle params = new Bundle();
            params.putString(AnalyticsParamKey.ITEM_ID.getValue(), adModel.getPropertyId());
            params.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom());
            params.putString("language", appManager.getLanguage());
            params.putString("content_type", ContentTypeEnum.CONTENT_TYPE_QUOTA_CREDITS_INFO.getValue());
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), params);
        }
    }


    public void logLocationAccessEvent(String event_name, String eventValue, String currentPage) {
        // currentPage becomes the page type; name and value are put before base values.
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.NAME.getValue(), event_name);
        params.putString(AnalyticsParamKey.VALUE.getValue(), eventValue);
        setBaseValues(params, currentPage);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_SHARE_PROMPT.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_LOCATION_SHARE_PROMPT.getValue(), context);
    }


    public void logLocationAddedEventEnum(LocationInfo selectPropertyLocation, String contentType, String location) {
        // Select-item event from the location-added helper.
        Bundle params = AnalyticsBundleUtils.createLocationAddedEventBundle(selectPropertyLocation, contentType, location);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), params);
    }


    public void logLocationEvent(String locationIds, AnalyticsParamKey itemId) {
        // Filter-type event from the add-location helper.
        Bundle params = AnalyticsBundleUtils.createAddLocationEventBundle(locationIds, itemId);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), params);
    }


    public void logLocationNearbyClickEvent() {
        // Offer-detail page, base values only.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_NEARBY.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_LOCATION_NEARBY.getValue(), context);
    }


    /**
     * Logs only for a non-null property, and each field is optional. getCityLevelLocation(null) is
     * called once for the check and again for the value.
     */
    public void logLocationNearbyTypeChip(PropertyInfo propertyInfo) {

        Bundle params = new Bundle();

        if (propertyInfo != null) {


            if (propertyInfo.getExternalID() != null) {
                params.putString(AnalyticsParamKey.ITEM_ID.getValue(), propertyInfo.getExternalID());
            }

            if (propertyInfo.getPurpose() != null) {
                params.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            }

            if (propertyInfo.getCityLevelLocation(null) != null) {
                params.putString(AnalyticsParamKey.CITY_NAME.getValue(), propertyInfo.getCityLevelLocation(null));
            }

            params.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.NEAR_BY_CHIPS.getValue());
            setBaseValues(params, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), params);

        }
    }


    public void logLocationSelectionFromMapTapEvent(String screenType, String purpose, String locationId, String locationName, String longitude, String latitude, boolean isEdit) {


        // Location keys get an "updated_" prefix when an existing listing is edited
        String key = "";
        // The prefix needs both conditions; with isEdit true and screenType equal to the
        // edit-listing value, the location id key becomes "updated_" followed by the add-property
        // location-id key. screenType must be non-null when isEdit is true because equals is
        // called on it.
        if (isEdit && screenType.equals(FirebaseEventsEnums.EDIT_LISTING.getValue())) {
            key = "updated_";
        }
        Bundle params = new Bundle();
        setBaseValues(params, null);

        params.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), screenType);
        params.putString("content_type", purpose);
        params.putString(key + FirebaseEventsEnums.ADD_PROPERTY_LOCATION_ID.getValue(), locationId);
        params.putString(key + AnalyticsParamKey.LOC_NAME.getValue(), locationName);
        // Longitude and latitude are added only when not empty or null, under the same prefix.
        if (StringUtils.isNotEmptyOrNULL(longitude)) {
            params.putString(key + AnalyticsParamKey.LONGITUDE.getValue(), longitude);
        }
        if (StringUtils.isNotEmptyOrNULL(latitude)) {
            params.putString(key + AnalyticsParamKey.LATITUDE.getValue(), latitude);
        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), params);
    }



    public void logLocationSharePromptEvent(PropertySearchQueryModel searchQuery, String value) {
        Bundle params = new Bundle();
        // Onboarding page and flow type. NAME is the location-access value; purpose and property
        // type are added when present.
        setBaseValues(params, PageNamesEnum.APP_ONBOARDING.getValue());

        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), GADataLayerEnums.LOCATION_ACCESS.getValue());
        params.putString(AnalyticsParamKey.VALUE.getValue(), value);

        if (searchQuery != null) {
            if (searchQuery.getPurpose() != null) {
                params.putString(AnalyticsParamKey.PURPOSE.getValue(), searchQuery.getPurpose().getGaName());
            }
            if (searchQuery.getPropertyType() != null) {
                params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), searchQuery.getPropertyType().getTitleLang1());
            }

        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_SHARE_PROMPT.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_LOCATION_SHARE_PROMPT.getValue(), context);
    }


    public void logLocationSuggestionOpenEvent(String purpose, boolean isOnboarding) {

        Bundle params = new Bundle();

        // Purpose and the unique event id are added before base values. Onboarding adds the flow
        // type.
        params.putString(AnalyticsParamKey.PURPOSE.getValue(), purpose);
        EventIdUtils.addUniqueEventIdParam(params);

        if (isOnboarding) {
            params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        }

        setBaseValues(params, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_SUGGESTION_OPEN.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.LOCATION_SUGGESTION_OPEN.getValue(), context);
    }



    public void logLocationSuggestionSearch(PropertySearchQueryModel searchQuery) {
        // A null query logs nothing. VALUE holds the location ids, and the user id is added only
        // when the user is logged in.
        if (searchQuery == null) {
            return;
        }
        Bundle params = AnalyticsBundleUtils.createLocationSuggestionBundle(appManager.getLanguage());
        params.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOC_NAME.getValue());
        params.putString(AnalyticsParamKey.VALUE.getValue(), searchQuery.getLocationIds());
        if(appUserManager.isUserLoggedIn()){
            params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        }
        EventIdUtils.addUniqueEventIdParam(params);

        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_SUGGESTION_SEARCH.getValue(), params);
    }


    public void logLocationSuggestionSearchClose(boolean isOnboarding) {
        // The onboarding flow type is optional; a unique event id is added before base values.
        Bundle params = AnalyticsBundleUtils.createLocationSuggestionBundle(appManager.getLanguage());

        if(appUserManager.isUserLoggedIn()){
            params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        }

        if (isOnboarding) {
            params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        }

        EventIdUtils.addUniqueEventIdParam(params);

        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLOSE_LOCATION_SUGGESTION.getValue(), params);
    }


    public void logMainSearchClickEvent() {
        // Home page main-search click, base values only.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAIN_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_MAIN_SEARCH.getValue(), context);
    }


    public void logMorePhotosEvent(PropertyInfo propertyInfo, int propertyPosition,int position) {
        // A null property logs nothing. Listing and image positions are shifted to one-based.
        // Price is read directly.
        if (propertyInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        bundle.putString("listing_position", String.valueOf(propertyPosition + 1));
        bundle.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf(position+1));
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        if(propertyInfo.getLocation()!=null && propertyInfo.getLocation().length>0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }
        bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
        bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
        bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));
        bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.MORE_PHOTOS_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.MORE_PHOTOS_CLICK.getValue(), context);
    }


    public void logMapPropertyCardClickEvent(PropertyInfo propertyInfo) {
        // The card-click dimensions are merged last with putAll, so they replace any same-named
        // keys, including the flow type and the base values.
        Bundle bundle = AnalyticsBundleUtils.createMapPropertyItemBundle(propertyInfo);
        setBaseValues(bundle, PageNamesEnum.PAGE_MAP_VIEW.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), FlowTypeEnum.FLOW_TYPE_MAP.getValue());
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
        if(propertySearchQueryModel!=null){
            if(propertySearchQueryModel.getPurpose()!=null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(),propertySearchQueryModel.getPurpose().getGaName());
            }
            if(propertySearchQueryModel.getLocationList()!=null && propertySearchQueryModel.getLocationList().size()>0){
                bundle.putString(AnalyticsParamKey.LOC_ID.getValue(), AnalyticsBundleUtils.getLocId(propertySearchQueryModel.getLocationList()));
                // LOC_NAME becomes " 0 " when getLocName returns just ";", otherwise it is the
                // joined name from getLocName.
                bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), AnalyticsBundleUtils.getLocName(propertySearchQueryModel.getLocationList()).equals(";")?" 0 ":AnalyticsBundleUtils.getLocName(propertySearchQueryModel.getLocationList()));
            }
            if(propertySearchQueryModel.getPropertyType()!=null){
                bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertySearchQueryModel.getPropertyType().getTitleLang1());
            }
        }
        // Logged under the literal "select_content" name for both destinations.
        mFirebaseAnalytics.logEvent("select_content", bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, "select_content", context);
    }



    public void logMapViewClickEvent() {
        // Search-results map-view click, base values only.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAP_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_MAP_VIEW.getValue(), context);
    }


    public void logMapCTAPressedEvent(PropertySearchQueryModel queryModel,String interactedFrom) {
        // Interacted-from is put before base values.
        Bundle bundle = AnalyticsBundleUtils.createMapListingBundle(queryModel, appUserManager.isUserLoggedIn());
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_MAP_PIN.getValue(), bundle);
    }


    public void logMapPinSelectedEvent(PropertySearchQueryModel queryModel, PageNamesEnum pageName) {
        // pageName must be non-null because its value is read.
        Bundle bundle = AnalyticsBundleUtils.createMapListingBundle(queryModel, appUserManager.isUserLoggedIn());
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), pageName.getValue());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAP_PIN_SELECTED.getValue(), bundle);
    }



    public void logMapAreaRangeAdjustEvent(String contentType) {
        Bundle bundle = new Bundle();
        // Content type is stored under Firebase's standard CONTENT_TYPE param.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logMyPropertiesScreenViewEvent(String contentType, String interactedFrom) {
        // Screen view with the content type and interacted-from put before base values.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logMyPropertiesSellerScreenViewEvent(String contentType, String interactedFrom) {
        // Same keys as logMyPropertiesScreenViewEvent, under the same screen-view event.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logMyPropertyTabEvent(String contentType) {
        // The tab is the content type of the my-property-tabs event.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MY_PROPERTY_TABS.getValue(), bundle);
    }


    public void logMortgageCalculatorClickEvent() {
        // Offer-detail mortgage calculator click, base values only.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MORTGAGE_CALCULATOR.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_MORTGAGE_CALCULATOR.getValue(), context);
    }


    public void logMySubscriptionScreenViewEvent(String interactedFrom, String packageName, String listingId, AdInfo adInfo) {
        // The purpose is added only when adInfo's purpose id maps to a known purpose.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, PageNamesEnum.PAGE_MY_SUBSCRIPTION.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString(AnalyticsParamKey.PACKAGE.getValue(), packageName);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        if (adInfo != null) {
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
        // Item, purpose, location, category and response are put before base values; the user type
        // is put after them so it is kept.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseEventsEnums.ITEM_ID.getValue(), iteamId);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), locationName);
        bundle.putString(FirebaseEventsEnums.CATEGORY_NAME.getValue(), categoryName);
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        setBaseValues(bundle, null);
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SET_AS_PREMIUM.getValue(), bundle);
    }

    public void logMarkPropertyAsSoldEvent(String itemId,
                                           String purpose,
                                           String cityName,
                                           String responseStatus)
    {
        // Mark-as-sold event; all four values go in before base values.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseEventsEnums.ITEM_ID.getValue(), itemId);
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), cityName);
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.MARK_AS_SOLD_RENTED.getValue(), bundle);
    }


    public void logMenualAreaInputEvent(String value, String isMin,  AnalyticsParamKey analyticsParamKey) {
        // Filter-type event from the manual area helper.
        Bundle bundle = AnalyticsBundleUtils.createMenualAreaInputBundle(value, isMin, analyticsParamKey);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    public void logMinimizePreviousAppliedFiltersBottomSheet() {
        // No-argument form; the overload with interactedFrom also adds the default params and a
        // flow type.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), context);
    }


    public void logMultiDeleteEvent(String responseStatus, String userType, String totalNoOfListingSelected) {
        // No base values are added. The count arrives already as text.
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
        // The single value is sent under ITEM_ID before base values.
        bundle.putString(FirebaseEventsEnums.ITEM_ID.getValue(), userType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MY_PROPERTY_DETAILS.getValue(), bundle);

    }


    public void logMySubscriptionPaymentEvent(String userType, String purchaseDurationInDays, String responseStatus) {
        Bundle bundle = new Bundle();
        // USER_TYPE is put after setBaseValues, so the passed value is the one sent under that
        // key.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, userType);
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        setBaseValues(bundle, null);
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), purchaseDurationInDays);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PRODUCT_PURCHASE.getValue(), bundle);
    }


    public void logLocationSuggestionSearchName(PropertySearchQueryModel queryModel, boolean isOnboarding) {
        // A null query logs nothing. VALUE holds the joined location names, or an empty string
        // when there are none. The user id is added only when logged in, and a unique event id is
        // added before the base values for the search results page.
        if (queryModel == null) return;
        Bundle bundle = AnalyticsBundleUtils.createLocationSuggestionBundle(appManager.getLanguage());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOC_NAME.getValue());
        if (queryModel.getLocationNames() != null && !queryModel.getLocationNames().isEmpty()) {
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), queryModel.getLocationNames());
        } else {
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), "");
        }
        if(appUserManager.isUserLoggedIn()){
            bundle.putString(AnalyticsParamKey.USER_ID.getValue(),appUserManager.getUserId());
        }
        if(isOnboarding){
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        }
        EventIdUtils.addUniqueEventIdParam(bundle);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_SUGGESTION_SEARCH.getValue(), bundle);
    }


    public void logLoginAttemptEvent(String pageSection,String flowType, Bundle bundle) {
        // Base values and the fixed NAME/VALUE pair are written first. The caller's bundle is
        // merged last with putAll, so its keys override them. A null bundle is allowed.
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


    public void logLoginFailureEvent(String pageSection,String flowType, Bundle bundle) {
        // Same ordering as the login attempt: the caller's bundle is merged last and wins.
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


    public void logLoginSuccessfulEvent(String pageSection, String flowType, Bundle bundle) {
        // Same ordering as the login attempt, under the login-successful event.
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


    public void logLoginModuleEventWithResponse(FirebaseEventsEnums firebaseEventsEnums,
                                                ContentTypeEnum contentType,
                                                String contentStatus,
                                                String userType,
                                                String userEmail) {
        // The email is optional. The user type is put after base values when non-null.
        Bundle loginModuleEventWithResponseBundle = new Bundle();
        loginModuleEventWithResponseBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.getValue());
        loginModuleEventWithResponseBundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), contentStatus);
        if (userEmail != null) {
            loginModuleEventWithResponseBundle.putString(FirebaseEventsEnums.USER_EMAIL.getValue(), userEmail);
        }
        setBaseValues(loginModuleEventWithResponseBundle, null);
        if (userType != null)
            loginModuleEventWithResponseBundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(firebaseEventsEnums.getValue(), loginModuleEventWithResponseBundle);
    }


    public void logLoginModuleEvent(FirebaseEventsEnums firebaseEventsEnums, ContentTypeEnum contentType, AnalyticsParamKey name, String pageValue) {
        // Default bundle from the content type, name key and page value; the event name comes from
        // the caller.
        Bundle loginModuleEventBundle = AnalyticsBundleUtils.createDefaultBundle(contentType, name, pageValue);
        setBaseValues(loginModuleEventBundle, null);
        mFirebaseAnalytics.logEvent(firebaseEventsEnums.getValue(), loginModuleEventBundle);
    }


    public void logMainMenuItemClickEvent(String pageCategory, String menuItemPressed) {
        // pageCategory becomes the page type.
        Bundle bundle = AnalyticsBundleUtils.createMainMenuItemEventBundle(menuItemPressed);
        setBaseValues(bundle, pageCategory);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAIN_MENU.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(
                bundle, FirebaseEventsEnums.EVENT_MAIN_MENU.getValue(), context);
    }


    public void logNearbyLocationItemClickEvent() {
        // Home page nearby-location click, base values only.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_NEARBY_CLICK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_LOCATION_NEARBY_CLICK.getValue(), context);
    }


    public void logNewAgencyScreenOpenEvent() {
        // Add-agency page view; the value from Configuration.gclidGbraidParam is added only when
        // non-empty.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_ADD_AGENCY.getValue());
        if (!Configuration.gclidGbraidParam.isEmpty()) {
            params.putString(Configuration.gclidGbraidKey, Configuration.gclidGbraidParam);
        }
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), context);
    }


    public void logNewServiceDetailEvent(String serviceName, int servicePosition) {
        // The service position is sent as text.
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.SERVICE_TYPE.getValue(), serviceName);
        params.putString(AnalyticsParamKey.LIST_POSITION.getValue(), String.valueOf(servicePosition));
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SERVICE_DETAIL.getValue(), params);
    }


    public void logNewsItemViewEvent(int articleId, String articleTitle, AnalyticsParamKey page_name, String articleSubtitle, AnalyticsParamKey subtitleType, String articleImgUrl, int articlePosition) {
        // The article position is turned into text by string concatenation.
        Bundle params = AnalyticsBundleUtils.createNewsItemViewEventBundle(articleId, articleTitle, page_name.getValue(), articleSubtitle, subtitleType.getValue());
        params.putString(AnalyticsParamKey.BANNER_URL.getValue(), articleImgUrl);
        params.putString(AnalyticsParamKey.LIST_POSITION.getValue(), "" + articlePosition);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), params);
    }


    public void logNextClickEvent(String oldValueName, String oldValue, PropertySearchQueryModel searchQueryModel, String newValue) {
        // oldValueName fills the page-number slot and oldValue the page-section slot of
        // addAppOnboardingParams. oldValue is also NAME and newValue is VALUE.
        Bundle params = new Bundle();
        addAppOnboardingParams(oldValueName, oldValue, searchQueryModel, params);
        params.putString(AnalyticsParamKey.NAME.getValue(), oldValue);
        params.putString(AnalyticsParamKey.VALUE.getValue(), newValue);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_NEXT.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.CLICK_NEXT.getValue(), context);
    }


    public void logNoCommuteLocationSelectedEvent() {
        // Commute flow on the new-search page; the default params are added before base values.
        Bundle params = new Bundle();
        AnalyticsBundleUtils.addDefaultParms(params, appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        setBaseValues(params, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_NO_LOCATION_ERROR.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_NO_LOCATION_ERROR.getValue(), context);
    }


    public void logNoDataEvent(PropertySearchQueryModel searchQueryModel, String searchType, String flowType) {
        // Logs only with a query model. The property type is the explicit type's title when set;
        // otherwise it is the residential or commercial resource string when the parent type id
        // matches that type's id, and it is left out when neither matches. The location ids are
        // added only when the list is non-empty.
        if (searchQueryModel != null) {
            Bundle params = AnalyticsBundleUtils.createFiltersClickEventBundle(searchQueryModel);
            params.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), searchType);
            params.putString("flow_type", flowType);
            if (searchQueryModel.getLocationList() != null && searchQueryModel.getLocationList().size() > 0) {
                params.putString(AnalyticsParamKey.LOCATION.getValue(), searchQueryModel.getLocationIds());
            }
            if (searchQueryModel.getPropertyType() != null) {
                params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), searchQueryModel.getPropertyType().getTitleLang1());
            } else if (searchQueryModel.getTypeParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
                params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), context.getResources().getString(R.string.STR_RESIDENTIAL));
            } else if (searchQueryModel.getTypeParentId() == PropertyTypeEnum.COMMERCIAL.getTypeId(context))
                params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), context.getResources().getString(R.string.STR_COMMERCIAL));
            params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), "no_results");
            setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
            mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_OPEN_SCREEN.getValue(), params);
            MoEngageTracker.Companion.pushEventToMoEngage(params, FcmEventsEnums.EVENT_OPEN_SCREEN.getValue(), context);
        }
    }


    public void logNotificationPermissionEvent(String permissionValue, String pageName) {
        // NAME is fixed to "notification_access" and VALUE holds the permission answer.
        Bundle params = new Bundle();
        setBaseValues(params, pageName);
        params.putString(AnalyticsParamKey.NAME.getValue(), "notification_access");
        params.putString(AnalyticsParamKey.VALUE.getValue(), permissionValue);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.NOTIFICATION_PERMISSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.NOTIFICATION_PERMISSION.getValue(), context);
    }


    public void logOffPlanListingImpression(PropertySearchQueryModel searchQueryModel, String subsection, int railPosition, List<OffPlanItem> listings) {
        // A null query logs nothing. The rail position is sent raw, and the listing ids are added
        // by getPropertyInfoIdsForOffplan.
        if (searchQueryModel == null)
            return;
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.OFFPLAN_PROPERTIES.getValue());
        params.putString("listing_position", String.valueOf(railPosition));

        if (searchQueryModel.getLocationList() != null && searchQueryModel.getLocationList().size() > 0) {
            params.putString(AnalyticsParamKey.LOCATION.getValue(), searchQueryModel.getLocationNames());
        }
        if (searchQueryModel.getPropertyType() != null) {
            params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), searchQueryModel.getPropertyType().getTitleLang1());
        }
        AnalyticsBundleUtils.getPropertyInfoIdsForOffplan(listings, params);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), subsection);
        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.RAIL_IMPRESSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.RAIL_IMPRESSION.getValue(), context);
    }


    public void logOffPlanPropertyClick(PropertyInfo info, PropertySearchQueryModel searchQueryModel, int itemClickPosition, String sectionTitle) {
        // Needs both arguments. The purpose slug is read from the query model's purpose directly.
        // The card-click dimensions are merged last and override same-named keys.
        if (searchQueryModel == null || info == null)
            return;
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PURPOSE.getValue(), searchQueryModel.getPurpose().getSlug());

        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.OFFPLAN_PROPERTIES.getValue());
        params.putString("listing_position", String.valueOf(itemClickPosition));
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), info.getExternalID());

        if (info.getLocation() != null && info.getLocation().length > 0) {
            params.putString(AnalyticsParamKey.LOCATION.getValue(), info.getLocation()[info.getLocation().length - 1].getNameLang1());
        }

        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), sectionTitle);
        params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), info.getTypeSlug());
        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        params.putAll(AnalyticsBundleUtils.getPropertyCardClickCustomDimensions(info));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), context);

    }


    public void logOffPlanViewAllClick(PropertySearchQueryModel searchQueryModel, int listPosition, String propertyType, String subSection) {
        // A null query logs nothing. NAME is the position key and VALUE the property type.
        if (searchQueryModel == null)
            return;
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.OFFPLAN_PROPERTIES.getValue());
        params.putString("listing_position", String.valueOf(listPosition));

        if (searchQueryModel.getLocationList() != null && searchQueryModel.getLocationList().size() > 0) {
            params.putString(AnalyticsParamKey.LOCATION.getValue(), searchQueryModel.getLocationNames());
        }
        if (searchQueryModel.getPropertyType() != null) {
            params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), searchQueryModel.getPropertyType().getTitleLang1());
        }

        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), subSection);
        params.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.POSITION.getValue());
        params.putString(AnalyticsParamKey.VALUE.getValue(), propertyType);
        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_ALL_RAIL_PROPERTIES.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.VIEW_ALL_RAIL_PROPERTIES.getValue(), context);
    }


    public void logOfferDetailClose(int position, PropertyInfo info, PropertySearchQueryModel searchQueryModel, String listType) {
        // listType is passed in the sortingType position of addParamsForSwipeablePropertyDetail.
        Bundle bundle = new Bundle();
        addParamsForSwipeablePropertyDetail(bundle, position, info, searchQueryModel, listType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OFFERDETAIL_CLOSE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.OFFERDETAIL_CLOSE.getValue(), context);

    }


    public void logOfferDetailSectionImpression(PropertyInfo info, String section) {
        // A null info logs nothing. The section-impression key value doubles as the event name.
        if (info == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), section);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), info.getExternalID());
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(AnalyticsParamKey.OFFERDETAIL_SECTIONS_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, AnalyticsParamKey.OFFERDETAIL_SECTIONS_IMPRESSION.getValue(), context);
    }


    public void logOfferDetailSwipeableEvent(int position, PropertyInfo info, PropertySearchQueryModel searchQueryModel, String swipeDirection, String listType, String listSection) {
        // listSection is passed in the sortingType position. NAME is the swipe direction and VALUE
        // the list type, both put after the shared detail params.
        Bundle bundle = new Bundle();
        addParamsForSwipeablePropertyDetail(bundle, position, info, searchQueryModel, listSection);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), swipeDirection);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), listType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OFFERDETAIL_SWIPE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.OFFERDETAIL_SWIPE.getValue(), context);

    }


    public void logOfferDetailSwipeableImpressionEvent(int cardPosition, PropertyInfo info, PropertySearchQueryModel searchQueryModel, String flowType, String pageSection) {
        // flowType is passed in the sortingType position; the page section is put last.
        Bundle bundle = new Bundle();
        addParamsForSwipeablePropertyDetail(bundle, cardPosition, info, searchQueryModel, flowType);
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OFFERDETAIL_SWIPE_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.OFFERDETAIL_SWIPE_IMPRESSION.getValue(), context);
    }


    public void logOffplanRailTestEvent(String propertyInfoId, PropertySearchQueryModel searchQueryModel) {
        // propertyInfoId is sent under FLOW_TYPE. The sort and the test params are added only with
        // a query model.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.OFFPLAN_PROPERTIES.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), propertyInfoId);
        if (searchQueryModel != null) {
            bundle.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), searchQueryModel.getSort());
            AnalyticsBundleUtils.createOffPlanTestEventBundle(searchQueryModel, bundle);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OFFPLAN_RAIL_TEST.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.OFFPLAN_RAIL_TEST.getValue(), context);
    }


    public void logOnLeaveReviewClickedEvent(String listingId, String agentIds, String reviewSource) {
        // reviewSource is sent under DESTINATION_LINK.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        bundle.putString(AnalyticsParamKey.DESTINATION_LINK.getValue(), reviewSource);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.WRITE_AGENT_REVIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.WRITE_AGENT_REVIEW.getValue(), context);
    }


    public void logOnboardingScreensOpenEvent(String oldValueName, String oldValue, PropertySearchQueryModel searchQueryModel) {
        // The flow type is fixed to the onboarding variant; the value from
        // Configuration.gclidGbraidParam is added when non-empty.
        Bundle params = new Bundle();
        addAppOnboardingParams(oldValueName, oldValue, searchQueryModel, params);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), AnalyticsParamKey.APP_ONBOARDING_VARIANT.getValue());
        if (!Configuration.gclidGbraidParam.isEmpty()) {
            params.putString(Configuration.gclidGbraidKey, Configuration.gclidGbraidParam);
        }
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), context);
    }


    public void logOpenFiltersEvent(PropertySearchQueryModel tempSearchQuery) {

        // tempSearchQuery and its purpose are read directly. The content type, purpose and
        // interacted-from are put after base values.
        Bundle params = AnalyticsBundleUtils.createFiltersClickEventBundle(tempSearchQuery);
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        params.putString("content_type", AnalyticsParamKey.SEARCH_FILTERS.getValue());
        params.putString(AnalyticsParamKey.PURPOSE.getValue(), tempSearchQuery.getPurpose().getGaName());
        params.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), AnalyticsParamKey.SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), params);
    }


    public void logOpenSideMenuEvent(String oldValueName, AnalyticsParamKey oldValue, String newValueName, AnalyticsParamKey newValue) {
        // The key enums are passed to the helper by their string values.
        Bundle params = AnalyticsBundleUtils.createOpenSideMenuEventBundle(oldValueName, oldValue.getValue(), newValueName, newValue.getValue());
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), params);
    }


    public void logPhoneInputScreenViewEvent(String interactedFrom, String purpose, Boolean isAnyLocation, String locationSlug) {
        // locationSlug is stored under CATEGORY_NAME.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_PHONE_SCREEN.getValue());
        bundle.putString("purpose", purpose);
        bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), locationSlug);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }



////// PhoneInput screen

    public void logPhoneNumberSubmitEvent(String purpose, Boolean isAnyLocation, String locationSlug, String input) {
        // The phone number entered goes under the generic user-input key of a submit event.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_PHONE_INPUT.getValue());
        bundle.putString("purpose", purpose);
        bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), locationSlug);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), input);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT.getValue(), bundle);
    }


    public void logPhotoGuidelineWebpageEvent(String webpageLink) {
        // Base values go first; the webpage link is sent under LANDING_URL.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.ADD_PROPERTY.getInteractedFrom());
        bundle.putString("content_type", ContentTypeEnum.JOURNAL_POST.getValue());
        bundle.putString(AnalyticsParamKey.LANDING_URL.getValue(), webpageLink);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logPlotFinderInputEvent(String currentPropertyType, AdInfo mAdInfo) {
        Bundle bundle = new Bundle();
        // Everything, including logging, is inside the try, so any failure in the ad lookups skips
        // the event.
        try {
            bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), mAdInfo.getPlotNumber());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(mAdInfo.getPurposeId()).getGaName());
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getSelectedCity().getCityTitle(LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE)));

            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PLOT_FINDER_INPUT.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void logPlotFinderItemSelectedEvent(String currentPropertyType, AdInfo mAdInfo) {
        Bundle bundle = new Bundle();
        // Same guarded flow as the plot finder input, logged as select-item.
        try {
            bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), mAdInfo.getPlotNumber());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(mAdInfo.getPurposeId()).getGaName());
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getSelectedCity().getCityTitle(LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE)));
            bundle.putString("content_type", currentPropertyType);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void logPopularSearchClick() {
        // Home page popular-search click, base values only.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_POPULAR_SEARCH_CLICK.getValue(), bundle);
       MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_POPULAR_SEARCH_CLICK.getValue(), context);
    }



    public void logPossessionAvailableEvent(String currentPropertyType, AdInfo mAdInfo) {
        Bundle bundle = new Bundle();
        // Same guarded flow as the plot finder events, logged as an input-type event.
        try {
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(mAdInfo.getPurposeId()).getGaName());
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getSelectedCity().getCityTitle(LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE)));
            bundle.putString("content_type", currentPropertyType);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void logPostAdScreenViewEvent(String property, String learnMoreText, AdInfo model) {
        Bundle bundle = new Bundle();
        // Ad fields are added only for a non-null model.
        bundle.putString("content_type", property);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), learnMoreText);
        if (model != null) {
            AnalyticsParams.propertyParams(model, bundle);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logPostAdSelectLocationTapEvent(String py_post_ad_location_selector) {
        // Base values go first; interacted-from and the location-selection content type follow.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), py_post_ad_location_selector);
        bundle.putString("content_type", ContentTypeEnum.LOCATION_SELECTION.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logPostAdSuccessScreenViewEvent(String screenName, String interacted_from, String packageType) {
        // Base values go first; the package type goes under PACKAGE of the upselling screen-view
        // event.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString("content_type", screenName);
        bundle.putString("interacted_from", interacted_from);
        bundle.putString(AnalyticsParamKey.PACKAGE.getValue(), packageType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.UPSELLING_SCREEN_VIEW.getValue(), bundle);
    }


    public void logPostStoryAdAdEvent(String reelsEntryPropertyMy, StoryInfo item) {
        // No base values; the story details are added only for a non-null item.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", reelsEntryPropertyMy);
        if (item != null) {
            AnalyticsBundleUtils.addPropertyDetailFromStoryAdParams(item, bundle);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_UPGRADE_AD.getValue(), bundle);
    }


    public void logPriceCheckInfoEvent(String contentType, AdInfo mAdInfo) {
        Bundle bundle = new Bundle();
        // Same guarded flow as the plot finder events, logged as a tap.
        try {
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(mAdInfo.getPurposeId()).getGaName());
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getSelectedCity().getCityTitle(LanguageEnum.fromString(Configuration.PRIMARY_LANGUAGE)));
            bundle.putString("content_type", contentType);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void logPriceRangeFromSeekbarEvent(String max, String min, AnalyticsParamKey word) {
        // The helper receives max before min.
        Bundle bundle = AnalyticsBundleUtils.createSeekbarPriceInputBundle(max, min, word);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    public void logPriceRangeMenualInputEvent(String max, String min, AnalyticsParamKey word) {
        // The helper receives max before min, for manual price input.
        Bundle bundle = AnalyticsBundleUtils.createMenualPriceInputBundle(max, min, word);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    public void logPriceRangeQuickFilterEvent() {
        // Filter-type event from the price-range quick-filter helper.
        Bundle bundle = AnalyticsBundleUtils.createPriceRangeQuickFilterBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    public void logProfileSettingViewEvent(FcmEventsEnums screenViewFcm, PageNamesEnum profileSetting, Bundle bundleData) {
        // Uses the caller's bundle, which must be non-null, and adds only the content type, with
        // no base values.
        bundleData.putString("content_type", profileSetting.getValue());
        mFirebaseAnalytics.logEvent(screenViewFcm.getValue(), bundleData);
    }


    public void logProfileUpdatedEvent(String profileImage, String value, String profileValue) {
        // The user id is added only when logged in. CLICK holds the profile-update event name, a
        // unique event id is added, and profileImage becomes the page type.
        Bundle bundle = new Bundle();
        if (appUserManager.isUserLoggedIn())
            bundle.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), value);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), profileValue);
        bundle.putString(AnalyticsParamKey.CLICK.getValue(), FirebaseEventsEnums.PROFILE_UPDATE.getValue());
        EventIdUtils.addUniqueEventIdParam(bundle);
        setBaseValues(bundle, profileImage);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PROFILE_UPDATE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.PROFILE_UPDATE.getValue(), context);
    }


    public void logPropertyActionMenuTappedEvent(String propertyId, String listingTab, String interactedFrom) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString("content_type", ContentTypeEnum.PROPERTY_ACTIONS.getValue());
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyId);
        // A null or empty tab is sent as "all".
        bundle.putString(FirebaseEventsEnums.EVENT_MY_PROPERTY_TABS.getValue(), listingTab != null && !listingTab.isEmpty() ? listingTab : "all");

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logPropertyActionsEvent(String action, String sourceName, AdInfo mAdInfo, String listingTab) {
        // Nothing is logged for a null ad. The tab key is written only when listingTab is
        // non-null, with an empty tab sent as "all".
        if (mAdInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_type", action);
        if (sourceName != null)
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), sourceName);

        AnalyticsParams.propertyParams(mAdInfo, bundle);
        if (mAdInfo.getPropertyId() != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), mAdInfo.getPropertyId());
        }
        if (listingTab != null)
            bundle.putString(FirebaseEventsEnums.EVENT_MY_PROPERTY_TABS.getValue(), listingTab != null && !listingTab.isEmpty() ? listingTab : "all");
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), bundle);

    }


    public void logPropertyHistoryBadgeEvent(PropertyInfo propertyCallViewModel, int selectedPosition,
                                             PageNamesEnum pageName, String flowType) {
        // A selected position of -1 leaves listing_position out.
        Bundle bundle = new Bundle();
        if (selectedPosition != -1)
            bundle.putString("listing_position", String.valueOf(selectedPosition));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyCallViewModel.getExternalID());
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyCallViewModel.getPurpose()));
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyCallViewModel.getTypeSlug());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.PROPERTY_HISTORY_BADGE.getValue());

        if (flowType != null)
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);

        // The location check gates the listing details: with an empty location array, beds, baths,
        // price and area are all left out. Beds and baths also need a non-null context.
        if (propertyCallViewModel.getLocation() != null && propertyCallViewModel.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyCallViewModel.getLocation()[propertyCallViewModel.getLocation().length - 1].getNameLang1());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyCallViewModel.getPurpose()));
            if (context != null) {
                bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), propertyCallViewModel.getBedsStr(context));
                bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), propertyCallViewModel.getBathsStr());
            }
            bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyCallViewModel.getPrice().toString());
            bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyCallViewModel.getArea()));
        }
        setBaseValues(bundle, pageName.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PROPERTY_HISTORY_VIEW.getValue(), bundle);
    }


    public void logPropertyLocationViewEvent(PropertyInfo propertyCallViewModel, boolean aBoolean) {
        Bundle bundle = new Bundle();
        // aBoolean chooses between the image-rail and default-image page sections.
        if (aBoolean) {
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.IMAGE_RAIL.getValue());
        } else
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.DEFAULT_IMAGE.getValue());
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyCallViewModel != null ? propertyCallViewModel.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), propertyCallViewModel != null && propertyCallViewModel.getAgency() != null && propertyCallViewModel.getAgency().getExternalID() != null ? propertyCallViewModel.getAgency().getExternalID() : " ");

        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.PROPERTY_LOCATION_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.PROPERTY_LOCATION_VIEW.getValue(), context);
    }


    public void logPropertyStatsViewEvent(String propertyId, String contentType) {
        // Tap event from the stats-view helper.
        Bundle bundle = AnalyticsBundleUtils.createBundlePropertyStatsView(contentType, propertyId);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logPropertyType(ContentTypeEnum ct, AnalyticsParamKey propertyType) {
        // The language is passed to the helper; filter-type event.
        Bundle bundle = AnalyticsBundleUtils.createPropertyTypeBundle(ct, propertyType, appManager.getLanguage());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


  public void logPropertyUploadedEvent(Bundle bundle) {

      // A null bundle logs nothing; otherwise base values are merged into the caller's bundle.
      if (bundle == null)
          return;

      setBaseValues(bundle, null);
      mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT_AD.getValue(), bundle);
  }


    public void logPropertyVerificationDialogClick(PropertyInfo propertyCallViewModel) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.BADGE_NAME.getValue());
        // VALUE is the TRUCCHECK key value only for a verified property; an unverified or null
        // model gives the CHECKED key value.
        if (propertyCallViewModel != null && propertyCallViewModel.isVerified())
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), AnalyticsParamKey.TRUCCHECK.getValue());
        else
            bundle.putString(AnalyticsParamKey.VALUE.getValue(), AnalyticsParamKey.CHECKED.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.BOTTOM_SHEET.getValue());
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyCallViewModel != null ? propertyCallViewModel.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), propertyCallViewModel != null && propertyCallViewModel.getAgency() != null && propertyCallViewModel.getAgency().getExternalID() != null ? propertyCallViewModel.getAgency().getExternalID() : " ");

        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VERIFICATION_BADGE_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.VERIFICATION_BADGE_CLICK.getValue(), context);
    }


    public void logPurposeEvent(String purpose, AnalyticsParamKey purpose_key) {
        // The purpose bundle uses the fixed purpose content type and the current language.
        Bundle bundle = AnalyticsBundleUtils.createPurposeBundle(purpose, ContentTypeEnum.CONTENT_TYPE_PURPOSE, purpose_key, appManager.getLanguage());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }


    public void logQrClickEvent(PropertyInfo propertyCallViewModel, String link) {
        Bundle bundle = new Bundle();
        // Base values go first. NAME is the QR type key and VALUE the TRAKHEESI key value, with
        // the link as DESTINATION_LINK.
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());

        AnalyticsBundleUtils.addPropertyDetailParams(propertyCallViewModel, bundle);

        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.QR_TYPE.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), AnalyticsParamKey.TRAKHEESI.getValue());
        bundle.putString(AnalyticsParamKey.DESTINATION_LINK.getValue(), link);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QR_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QR_CLICK.getValue(), context);
    }


    public void logQuickFilterApplyEvent(String filterName, String filterValue) {
        Bundle bundle = new Bundle();
        // Quick-filter apply, with the filter name and value after base values.
        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(), filterName);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), filterValue);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_FILTERS_APPLY.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QUICK_FILTERS_APPLY.getValue(), context);
    }


    public void logQuickFilterClickEvent(String pageSection) {
        // The page section is put before the quick-filter base values.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_FILTERS_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QUICK_FILTERS_CLICK.getValue(), context);
    }


    public void logQuickFilterResetFromBottomSheetEvent(String pageSection) {
        // Same keys as the quick-filter click, logged as a reset.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_FILTERS_RESET.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QUICK_FILTERS_RESET.getValue(), context);
    }


    public void logQuickPickMessageEvent(String contentType){
        // Tap event with only the content type.
        Bundle bundle =  new Bundle();
        bundle.putString("content_type",contentType);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(),bundle);

    }


    public void logQuickWhatsAppItem(AdInfo adInfo){
        // Tap event built for the property detail page from the ad.
        Bundle bundle = AnalyticsBundleUtils.createTapQuickWhatsapp(PageNamesEnum.PAGE_PROPERTY_DETAIL,adInfo);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logQuotaCreditPaymentSubmitEvent(FirebaseEventsEnums event,
                                                 PageNamesEnum pageNamesEnum, String selectedCity, boolean isSuccess, Bundle bundle) {/// false for failure.


        // No base values are added, and the caller's bundle must be non-null. The response status
        // is "success" or "failed" according to isSuccess.
        if (pageNamesEnum != null) {
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), pageNamesEnum.getValue());
        }

        if (selectedCity != null) {
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), selectedCity);
        }
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), isSuccess ? "success" : "failed");

        mFirebaseAnalytics.logEvent(event.getValue(), bundle);
    }


    public void logReadFullDescription(AdInfo mAdInfo, boolean fromMyProperty) {
        // Logs only for a non-null ad. fromMyProperty chooses the interacted-from value; the other
        // fields are added when present.
        Bundle bundle = new Bundle();

        if (mAdInfo != null) {
            bundle.putString("content_type", ContentTypeEnum.CONTENT_FULL_DESCRIPTION.getValue());
            if (mAdInfo.getExternalID() != null) {
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), mAdInfo.getExternalID());
            }
            if (mAdInfo.getPurposeId() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(mAdInfo.getPurposeId()));
            }
            if (mAdInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE) != null) {
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE));
            }
            if (fromMyProperty) {
                bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom());
            } else {
                bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.PAGE_PROPERTY_DETAIL.getValue());
            }
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        }
    }


    public void logReadMoreClickEvent() {
        // Offer-detail read-more click, base values only.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_READ_DESCRIPTION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_READ_DESCRIPTION.getValue(), context);
    }


    public void logRecentSearchEvent(Context context, String oldQuery, String newQuery, PropertySearchQueryModel filters, String previousPageName, String finalState) {
        // The context parameter, not the field, is used for the helper and the MoEngage push.
        Bundle bundle = AnalyticsBundleUtils.createRecentSearchEventBundle(context, oldQuery, newQuery, filters, previousPageName, finalState);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), context);
    }


    /**
     * Logs the recommended properties view event.
     */
    public void logRecommendedProperties(String sectionName, String sectionId, String listingTitle, String pageSection) {
        // Bundle from the recommended-properties view helper, sent to Firebase and MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createRecommendedPropertiesViewEventBundle(sectionName, sectionId, listingTitle, pageSection);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), context);
    }


    public void logRecommendedPropertiesEvent(String sectionName, String sectionId, AnalyticsParamKey paramKey, String listingTitle, String pageSection, String listingid) {
        // The param key is passed to the helper by its string value.
        Bundle bundle = AnalyticsBundleUtils.createRecommendedPropertiesEventBundle(sectionName, sectionId, paramKey.getValue(), listingTitle, pageSection, listingid);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), context);
    }


    public void logRecommendedPropertiesItemClickEvent() {
        // Offer-detail recommended-properties click, base values only.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.RECOMMENDED_PROPERTIES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.RECOMMENDED_PROPERTIES.getValue(), context);
    }


    public void logRefreshSuccessEvent(PropertyInfo propertyInfo) {
        // Listing detail params are added only for a non-null property; the event is logged either
        // way.
        Bundle bundle = new Bundle();
        if (propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);

        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_REFRESH_CONFIRM.getValue(), bundle);
    }


    public void logRegisterSubmitEventWithResponse(String status,UserDataInfo userDataInfo,String countryId){
        // The user fields are read only with a non-null userDataInfo. The content type and
        // response status are always set.
        Bundle bundle = new Bundle();
        if(userDataInfo!=null){
            bundle.putString(AnalyticsParamKey.USER_NAME.getValue(), userDataInfo.getProfile().getName());
            bundle.putString(AnalyticsParamKey.USER_EMAIL.getValue(), userDataInfo.getProfile().getEmail());
            bundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), userDataInfo.getProfile().getPhoneNumber().getMobile());
            bundle.putString(AnalyticsParamKey.USER_COUNTRY.getValue(), countryId);
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userDataInfo.getProfile().getUserRoleEnum().getFirebaseEventName());
        }
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_SIGNUP_EMAIL.getValue()); // static value
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP.getValue(), bundle);
    }


    public void logRemarketingItemClick(PropertyInfo property) {
        // The remarketing search-results page type is applied after the item bundle.
        Bundle bundle = AnalyticsBundleUtils.createRemarketingItemBundle(property);
        setBaseValues(bundle, PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_REMARKETING_ITEM_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_REMARKETING_ITEM_CLICK.getValue(), context);
    }


    public void logRemarketingPageImpression(String pageName, PropertyInfo property) {
        // pageName becomes the page type.
        Bundle bundle = AnalyticsBundleUtils.createRemarketingItemBundle(property);
        setBaseValues(bundle, pageName);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_REMARKETING_PAGE_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_REMARKETING_PAGE_IMPRESSION.getValue(), context);
    }


    public void logRemarketingSubItemClick(PropertyInfo property, String remarketingSubItemClick) {
        // The variant is added only when not empty or null. The card-click dimensions are merged
        // last.
        Bundle bundle = AnalyticsBundleUtils.createRemarketingItemBundle(property);
        if(StringUtils.isNotEmptyOrNULL(remarketingSubItemClick))
            bundle.putString("variant", remarketingSubItemClick);
        setBaseValues(bundle, PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS.getValue());
        bundle.putAll(AnalyticsBundleUtils.getPropertyCardClickCustomDimensions(property));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), context);
    }


    public void logRemoveAppliedFilterEvent() {
        // Tap event from the applied-filter-removed helper, also pushed to MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createAppliedFilterRemovedBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(), context);
    }


    public void logRentFrequencyInputEvent(String rentFrequency){
        // The rent frequency key is used as the content type, with the value under user input.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", AnalyticsParamKey.RENT_FREQUENCY.getValue());
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(),rentFrequency);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(),bundle);
    }

    public void logReportEvent(PropertyInfo propertyInfo) {
        // Base values go first, so the listing fields overwrite any same-named keys. Price is
        // optional, and TRUCHECK_ENABLED is "true" or "false".
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        if (propertyInfo != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
            bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
            bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
            if (propertyInfo.getPrice() != null) {
                bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
            }
            bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));
            bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
            bundle.putString(FirebaseEventsEnums.TRUCHECK_ENABLED.getValue(), String.valueOf(propertyInfo.isVerified()));
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.REPORT_PROPERTY.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.REPORT_PROPERTY.getValue(), context);
    }


    /**
     * log report property submit event
     */
    public void logReportPropertySubmitEvent(String userType, String response, String userInputText, AdInfo mAdInfo,String reportDetails) {
        // The event is always logged, but with a null ad the bundle is empty. No base values are
        // added, and the login state is stored as a boolean.
        Bundle bundle = new Bundle();
        if (mAdInfo != null) {
            bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_REPORT_PROPERTY.getValue());
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), AnalyticsParamKey.PROPERTY_DETAILS.getValue());
            bundle.putString(AnalyticsParamKey.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
            if (mAdInfo.getExternalID() != null) {
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), mAdInfo.getExternalID());
            }
            if (reportDetails != null) {
                bundle.putString(AnalyticsParamKey.REPORT_DETAILS.getValue(), reportDetails);
            }
            if (mAdInfo.getPurposeId() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(mAdInfo.getPurposeId()));
            }

            if (mAdInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE) != null) {
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE));
            }

            // for location name
            if (mAdInfo.getLocations() != null) {
                bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), mAdInfo.getLocationByLastLevel(LanguageEnum.PRIMARY_LANGUAGE));
            }
            bundle.putString(AnalyticsParamKey.USER_INPUT.getValue(), userInputText);
            bundle.putBoolean(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), appUserManager.isUserLoggedIn());
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
            bundle.putString(AnalyticsParamKey.RESPONSE.getValue(), response);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.REPORT_PROPERTY_SUBMIT.getValue(), bundle);
    }


    public void logReportPropertyTapEvent(String userType, AdInfo mAdInfo) {
        // Same guarded fields as the submit event, without user input, report details or response;
        // logged as a tap.
        Bundle bundle = new Bundle();
        if (mAdInfo != null) {
            bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_REPORT_PROPERTY.getValue());
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), AnalyticsParamKey.PROPERTY_DETAILS.getValue());
            bundle.putString(AnalyticsParamKey.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
            if (mAdInfo.getExternalID() != null) {
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), mAdInfo.getExternalID());
            }

            if (mAdInfo.getPurposeId() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(mAdInfo.getPurposeId()));
            }

            if (mAdInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE) != null) {
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), mAdInfo.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE));
            }
            // for location name
            if (mAdInfo.getLocations() != null) {
                bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), mAdInfo.getLocationByLastLevel(LanguageEnum.PRIMARY_LANGUAGE));
            }

            bundle.putBoolean(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), appUserManager.isUserLoggedIn());
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logResetAddPropertyFormEvent(){
        // Tap event from the reset helper, with the add-property screen key and the current
        // language.
        Bundle bundle =  AnalyticsBundleUtils.createResetAddPropertyEvent(ContentTypeEnum.CONTENT_TYPE_RESET_ADD_PROPERTY.getValue(),
                AnalyticsParamKey.ADD_PROPERTY_SCREEN.getValue(),
                appManager.getLanguage());
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(),bundle);
    }


    public void logResetFilterEvent(String fromWhere){
        // VIEW_SECTION and PAGE_SECTION are fixed, and fromWhere goes under NAME.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.VIEW_SECTION.getValue(), AnalyticsParamKey.SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(),PageNamesEnum.PAGE_FILTERS.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(),fromWhere);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_RESET.getValue(),bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_RESET.getValue(), context);
    }


    public void logResetFiltersEvent(AnalyticsParamKey source) {
        // The same bundle is logged twice to Firebase, as a tap and as a reset, and once to
        // MoEngage as a reset.
        Bundle createResetFiltersBundle = AnalyticsBundleUtils.createResetFiltersBundle(source);
        createResetFiltersBundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), "reset_button");
        setBaseValues(createResetFiltersBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), createResetFiltersBundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_RESET.getValue(), createResetFiltersBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(createResetFiltersBundle, FirebaseEventsEnums.EVENT_RESET.getValue(), context);
    }


    public void logResetLocationEvent() {
        // Tap event from the reset-location helper.
        Bundle createResetLocationBundle = AnalyticsBundleUtils.createResetLocationBundle();
        setBaseValues(createResetLocationBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), createResetLocationBundle);
    }


    public void logResetLocationEventRev1(boolean appOnBoardingFlow) {
        // The onboarding flow type is added only when appOnBoardingFlow is true.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOCATION_SUGGESTION.getValue());
        if(appOnBoardingFlow){
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_LIST_RESET.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.LOCATION_LIST_RESET.getValue(), context);
    }


    public void logResetPasswordEventWithResponse(String status, String emailId) {
        // The email is optional; submit event.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_GET_NEW_PASSWORD.getValue());
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);
        if (emailId != null) {
            bundle.putString(FirebaseEventsEnums.USER_EMAIL.getValue(),emailId);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT.getValue(), bundle);
    }


    public void logSaveAsDraftAdEvent(String cityName, boolean isSuccess, AdInfo adInfo) {
        // No base values are added. The purpose is added only with an ad, and the city only when
        // non-empty.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), isSuccess ? "success" : "failed");
        if (adInfo != null) {
            bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(adInfo.getPurposeId()).getGaName());
        }
        if (!TextUtils.isEmpty(cityName)) {
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), cityName);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SAVE_DRAFT.getValue(), bundle);
    }


    public void logSaveSearchTapEvent() {
        // Tap event from the save-search helper.
        Bundle saveSearchTapBundle = AnalyticsBundleUtils.createSaveSearchTapBundle();
        setBaseValues(saveSearchTapBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), saveSearchTapBundle);
    }


    public void logSavedScreenViewEvent(String value, String origin) {
        // Screen view from the saved-screen helper, also pushed to MoEngage.
        Bundle savedScreenViewEventBundle = AnalyticsBundleUtils.createSavedScreenViewEvent(value, origin);
        setBaseValues(savedScreenViewEventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), savedScreenViewEventBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(savedScreenViewEventBundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }


    public void logSavedSearchClickEvent(PropertySearchQueryModel searchQueryModel) {
        // The saved-search keys fill the helper's two label arguments.
        Bundle viewSavedSearchBundle = AnalyticsBundleUtils.createViewSavedSearchBundle(searchQueryModel, AnalyticsParamKey.SAVED_SEARCH.getValue(), AnalyticsParamKey.SAVED_SEARCHES.getValue());
        setBaseValues(viewSavedSearchBundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SAVED_SEARCH_CLICK.getValue(), viewSavedSearchBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(viewSavedSearchBundle, FirebaseEventsEnums.EVENT_SAVED_SEARCH_CLICK.getValue(), context);
    }


    public void logSavedSearchEditEvent() {
        // Search-results saved-search edit, base values only.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SAVED_SEARCH_EDIT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SAVED_SEARCH_EDIT.getValue(), context);
    }


    public void logSavedSearchUpdateEvent(String name, PropertySearchQueryModel searchQueryModel) {
        // A null query logs nothing. The helper gets null labels, NAME is the save-search-title
        // key and VALUE the new name.
        if(searchQueryModel == null) return;

        Bundle viewSavedSearchBundle = AnalyticsBundleUtils.createViewSavedSearchBundle(searchQueryModel, null, null);
        viewSavedSearchBundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.SAVE_SEARCH_TITLE.getValue());
        viewSavedSearchBundle.putString(AnalyticsParamKey.VALUE.getValue(), name);
        viewSavedSearchBundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(searchQueryModel.getFrequency()));
        setBaseValues(viewSavedSearchBundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SAVED_SEARCH_UPDATE.getValue(), viewSavedSearchBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(viewSavedSearchBundle, FirebaseEventsEnums.EVENT_SAVED_SEARCH_UPDATE.getValue(), context);
    }


    public void logSavedSearchViewEvent(PropertySearchQueryModel searchQueryModel) {
        // Same helper and labels as the click event, logged as view search results.
        Bundle viewSavedSearchBundle = AnalyticsBundleUtils.createViewSavedSearchBundle(searchQueryModel, AnalyticsParamKey.SAVED_SEARCH.getValue(), AnalyticsParamKey.SAVED_SEARCHES.getValue());
        setBaseValues(viewSavedSearchBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), viewSavedSearchBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(viewSavedSearchBundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), context);
    }


    public void logSavedTabChangeEvent(String tabName, String pageName) {
        // tabName is the page section and pageName the page type.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), tabName);
        setBaseValues(bundle, pageName);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SAVED_OPTIONS_CLICKED.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FOOTER_NAVIGATION_CLICK.getValue(), context);

    }


    public void logScreenViewEvent(String contentType) {
        // contentType serves both as the content type and as the page type.
        Bundle bundle = new Bundle();
        bundle.putBoolean(AnalyticsParamKey.IS_LOGIN.getValue(), appUserManager.isUserLoggedIn());
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, contentType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logScreenViewEvent2(String interactedFrom, PageNamesEnum pageName,
                                    boolean setInteractedFrom, String myPropertiesTab, Bundle bundle) {
        bundle.putBoolean(AnalyticsParamKey.IS_LOGIN.getValue(), appUserManager.isUserLoggedIn());
        if (setInteractedFrom) {
            bundle.putString("interacted_from", interactedFrom);
        }
        if (InteractedFromEnums.SELLER_DASHBOARD.getInteractedFrom().equals(interactedFrom)
                || InteractedFromEnums.SELLER_MODE_CAROUSEL.getInteractedFrom().equals(interactedFrom)) {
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
        // Literal interacted_from and content_type keys, put before base values.
        Bundle bundle = new Bundle();
        bundle.putString("interacted_from", interactedFrom);
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logSearchCityEvent() {
        // Search event from the city helper with the current language.
        Bundle cityEventBundle = AnalyticsBundleUtils.createSearchCityEventBundle(appManager.getLanguage());
        setBaseValues(cityEventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH.getValue(), cityEventBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(cityEventBundle, FirebaseEventsEnums.SEARCH.getValue(), context);
    }


    public void logSearchLocationEvent() {
        // Search event from the location helper.
        Bundle createSearchLocationEventBundle = AnalyticsBundleUtils.createSearchLocationEventBundle();
        setBaseValues(createSearchLocationEventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH.getValue(), createSearchLocationEventBundle);
    }


    public void logSearchSavedEvent() {
        // Submit event from the search-saved helper.
        Bundle bundle = AnalyticsBundleUtils.createSearchSavedBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT.getValue(), bundle);
    }


    public void logSelectCityEvent(AnalyticsParamKey source, String groupName, String cityName, AnalyticsParamKey param) {
        // The source and param enums are passed to the helper by their string values.
        Bundle createSelectCityEventBundle = AnalyticsBundleUtils.createSelectCityEventBundle(appManager.getLanguage(), source.getValue(), groupName, cityName, param.getValue());
        setBaseValues(createSelectCityEventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), createSelectCityEventBundle);
    }


    public void logSelectItemEvent(String value, String source, PropertySearchQueryModel searchQueryModel, String country) {
        // value and source fill the onboarding page-number and page-section slots. source is also
        // NAME, country is VALUE, and the flow type is fixed to onboarding.
        Bundle bundle = new Bundle();
        addAppOnboardingParams(value, source, searchQueryModel, bundle);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), source);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), country);
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), context);
    }


    public void logSelectPropertiesEvent() {
        // No base values; a tap from the my-properties page.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.SELECT_PROPERTIES.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), PageNamesEnum.PAGE_MY_PROPERTIES.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logSellerIntroductorySliderScreenViewEvent(String interactedFrom, String contentType, String userType) {
        // userType is added after base values, and only when non-empty.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
        bundle.putString("content_type", contentType);
        setBaseValues(bundle, null);
        if (userType != null && !TextUtils.isEmpty(userType))
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logSellerIntroductorySliderTapEvent(String interactedFrom, String interactedValue, String index, String userType) {
        // The index goes under the literal "index" key as text.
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
        // Filters event on the my-properties search.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", ContentTypeEnum.MY_PROPERTIES_SEARCH.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), type);
        bundle.putString(AnalyticsParamKey.MY_PROPERTIES_TAB.getValue(), myPropertiesTab);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), bundle);
    }


    public void logSellerSwitchToggleEvent(boolean value, String source, String userType) {
        // value chooses between the switch-on and switch-off content types.
        Bundle bundle = new Bundle();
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
        // The seller-mode value is used as the content type of a screen view.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", FirebaseEventsEnums.SELLER_MODE.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), from);
        setBaseValues(bundle, null);
        if (userType != null && !TextUtils.isEmpty(userType))
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logSendReportEvent(String problemType, PropertyInfo propertyInfo) {
        // The NAME key comes from FirebaseEventsEnums.NAME. The listing fields are added only with
        // a property, and price only when non-null.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.REPORT_PROPERTY.getValue());
        bundle.putString(FirebaseEventsEnums.NAME.getValue(), FirebaseEventsEnums.PROBLEM_SELECTED.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), problemType);

        if (propertyInfo != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(),propertyInfo.getExternalID());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(),PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(),propertyInfo.getTypeSlug());
            bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
            bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(),AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
            if (propertyInfo.getPrice() != null)
                bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(),propertyInfo.getPrice().toString());

            bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(),String.valueOf(propertyInfo.getBaths()));
            bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(),StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
            bundle.putString(FirebaseEventsEnums.TRUCHECK_ENABLED.getValue(), String.valueOf(propertyInfo.isVerified()));
        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEND_REPORT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SEND_REPORT.getValue(), context);

    }


    public void logSharePropertyEvent(PropertyInfo propertyInfo, String cmsId) {
        // propertyInfo is read directly, and its purpose is sent raw. cmsId is stored under
        // CITY_NAME when non-null.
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
        // Delegates to the six-argument form with the side-menu source and no event location.
        String interSource = AnalyticsParamKey.SIDE_MENU.getValue();
        logSideMenuEvents(navigatedTo, cmsId, isLogIn, country, interSource, null);
    }


    public void logSignUpAttemptEvent(String loginOption, String flowType) {
        // loginOption goes under VALUE, with NAME fixed to the login-option key.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOGIN.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flowType);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), loginOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP_ATTEMPT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SIGNUP_ATTEMPT.getValue(), context);
    }


    public void logSignUpFailureEvent(String errorMessage, String affiliate) {
        // affiliate goes under FLOW_TYPE and the error message under VALUE.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOGIN.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), affiliate);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), errorMessage);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP_FAILURE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SIGNUP_FAILURE.getValue(), context);
    }


    public void logSignUpSuccessEvent(String method, String affiliate) {
        // affiliate goes under FLOW_TYPE and the method under VALUE.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_LOGIN.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), affiliate);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOGIN_OPTION.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), method);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SIGNUP_SUCCESSFUL.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SIGNUP_SUCCESSFUL.getValue(), context);
    }


    public void logSkipClickEvent(String type, String action, PropertySearchQueryModel model, String value) {
        // type and action fill the onboarding page-number and page-section slots; action is also
        // NAME.
        Bundle bundle = new Bundle();
        addAppOnboardingParams(type, action, model, bundle);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), action);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), value);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_SKIP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CLICK_SKIP.getValue(), context);
    }


    public void logSmartShareFinalPropertiesSelectedEvent(final int count, String userRole, String agentIds) {
        // The count is stored with putInt. agentIds are added only when non-empty.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), "no_of_properties");
        //add param for properties selected
        params.putInt(AnalyticsParamKey.VALUE.getValue(), count);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);
        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_LIST.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_PROPERTY_LIST.getValue(), context);
    }


    public void logSmartShareGenerateLinkEvent(String userRole, String agentIds) {
        // userRole is written only together with a non-empty agentIds.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());

        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
            params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.GENERATE_LINK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.GENERATE_LINK.getValue(), context);
    }


    public void logSmartShareHideUnhidePropertyEvent(PropertyInfo propertyInfo, String stateType, int pos, String userRole, String agentIds) {
        // Listing detail params go in first, then base values, then the state pair. The position
        // is stored with putInt.
        Bundle params = new Bundle();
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
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.HIDE_PROPERTY.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.HIDE_PROPERTY.getValue(), context);
    }


    public void logSmartShareHomePageViewEvent(String userRole, String agentIds) {
        // Smart-share home page view; the value from Configuration.gclidGbraidParam is added when
        // non-empty.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_HOME.getValue());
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


    public void logSmartShareLikeDislikePropertyEvent(PropertyInfo propertyInfo, String stateType, int pos, String userRole, String agentIds) {
        // Same ordering as the hide event, logged as like-property.
        Bundle params = new Bundle();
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
        // NAME is fixed to "option_selected" with the option under VALUE.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_HOME.getValue());
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        params.putString(AnalyticsParamKey.USER_ROLE.getValue(), userRole);

        if (agentIds != null && !agentIds.isEmpty()) {
            params.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        }
        params.putString(AnalyticsParamKey.NAME.getValue(), "option_selected");
        params.putString(AnalyticsParamKey.VALUE.getValue(), selectedOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_COPY_LINK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_COPY_LINK.getValue(), context);

    }


    public void logSmartShareLoginFailureBottomSheetEvent() {
        // The page section is fixed to "other_agent_login"; logged as a bottom-sheet maximize.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_SMART_SHARE_SELECT.getValue());
        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), "other_agent_login");
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MAXIMIZE.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.BOTTOM_SHEET_MAXIMIZE.getValue(), context);

    }


    public void logSmartShareLoginFailureBottomSheetSelectionEvent(String selectedOption) {
        // Same section and flow as the login-failure sheet, plus the option selected.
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
        // The page number is stored with putInt; NAME is fixed to "smartshare_role".
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        params.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(), pageNumber);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), "smartshare_role");
        params.putString(AnalyticsParamKey.VALUE.getValue(), selectedOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SMART_SHARE_MODAL.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.SMART_SHARE_MODAL.getValue(), context);

    }


    public void logSmartShareModalImpressionEvent(final int pageNumber, String listingId) {
        // Impression with the listing id and a numeric page number.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        params.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(), pageNumber);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SMART_SHARE_MODAL_IMPRESSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_SMART_SHARE_MODAL_IMPRESSION.getValue(), context);
    }


    public void logSmartShareOpenLinkEvent(final int pageNumber, String listingId) {
        // Open-link event with the listing id and a numeric page number.
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        params.putInt(AnalyticsParamKey.PAGE_NUMBER.getValue(), pageNumber);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.PAGE_SMART_SHARE.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_OPEN_LINK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_OPEN_LINK.getValue(), context);
    }


    public void logSmartShareRecommendedPropertiesEntryCountEvent(final int count, String userRole, String agentIds) {
        // The count is stored with putInt under VALUE, with NAME "add_count".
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
        // Search page view; the value from Configuration.gclidGbraidParam is added when non-empty.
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
        // Select page view with the same optional keys as the search page view.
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
        // Tap event from the snack-bar helper.
        Bundle bundle = AnalyticsBundleUtils.createSnackBarTapBundle(filterTapLabel);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logSortChangeEvent(String sortingOption) {
        // The sorting option goes to the helper and is also put as SORTING_TYPE after base values.
        Bundle bundle = AnalyticsBundleUtils.createSortChangeEventBundle(sortingOption);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), sortingOption);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SORTING_CHANGE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SORTING_CHANGE.getValue(), context);
    }


    public void logSortResultsEvent() {
        // Tap event from the sort helper.
        Bundle bundle = AnalyticsBundleUtils.createSortEventBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    
    /**
     * Logs sort selected event
     */
    public void logSortSelectedEvent(String searchSort) {
        // Select-item event from the sort helper, also pushed to MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createSortSelectedBundle(searchSort);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), context);
    }

    
    /**
     * Logs splash screen view event
     */
    public void logSplashScreenViewEent(String interactedFrom, String mode) {
        Bundle bundle = new Bundle();
        // mode goes under USER_TYPE after base values, and only when non-empty.
        bundle.putString("content_type", ContentTypeEnum.SELLER_MODE_SPLASH.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
        setBaseValues(bundle, null);
        if (mode != null && !TextUtils.isEmpty(mode)) {
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), mode);
        }

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

    }

    
    /**
     * Logs story ad buy credits event
     */
    public void logStoryAdBuyCreditsEvent(String screenViewCall, String lable) {
        // No base values; content type and interacted-from only.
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
        // Only the default user params are added, not setBaseValues. The response status is stored
        // as a boolean.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        if (propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailFromStoryAdParams(propertyInfo, bundle);
        }
        bundle.putBoolean(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.STORY_AD.getValue(), bundle);
    }

    
    /**
     * Logs story ad delete confirm event
     */
    public void logStoryAdDeleteConfirmEvent(String contentType, boolean status) {
        Bundle bundle = new Bundle();
        // Default user params and a boolean response status, logged as an ad action.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        bundle.putString("content_type", contentType);
        bundle.putBoolean(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), status);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), bundle);
    }

    
    /**
     * Logs story ad screen view event
     */
    public void logStoryAdScreenViewEvent(String screenViewCall, String lable) {

        // No base values; content type and interacted-from only.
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
        // NAME is fixed to "status" and the response goes under VALUE.
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentId);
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
        // The user type is put after base values.
        bundle.putString("content_type", PageNamesEnum.PAGE_MY_SUBSCRIPTION.getValue());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.INSUFFICIENT_DIALOG.getValue());
        setBaseValues(bundle, null);
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userTypeEnum);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    
    /**
     * Logs superhot success event
     */
    public void logSuperHotSuccessEvent(PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        // Listing detail params are added only for a non-null property.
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
        // A null property logs nothing. Only the listing position is shifted to one-based; the
        // image position is sent as given, so position 0 and image 2 give "1" and "2". Price is
        // read directly.
        if (propertyInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        bundle.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf(imagePosition));
        bundle.putString("listing_position", String.valueOf(position + 1));
        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }
        bundle.putString("flow_type", flowType);
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
        bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));
        bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
        bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
        bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));

        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.IMAGE_SWIPE_EVENT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.IMAGE_SWIPE_EVENT.getValue(), context);
    }

    
    /**
     * Logs swipeable offerdetail test event
     */
    public void logSwipeableOfferdetailTestEvent(String flow) {
        Bundle bundle = new Bundle();
        // The flow value is put after the offer-detail base values.
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), flow);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SWIPEABLE_OFFERDETAIL_TEST.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SWIPEABLE_OFFERDETAIL_TEST.getValue(), context);
    }

    
    /**
     * Logs tap on gallery image
     */
    public void logTapOnGalleryImage(PageNamesEnum pageName) {
        // Tap event from the gallery-image helper, also pushed to MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createTapGalleryImage(pageName);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(), context);
    }

    
    /**
     * Logs toggle favourite click event
     */
    public void logToggleFavouriteEvent(PropertyInfo propertyInfo, int adapterPosition, String eventMessage, String contentType) {
        // A null property logs nothing. Base values go first. index is stored with putInt only
        // when adapterPosition is not -1. The login state is "true" or "false", and the location
        // id is the last location entry's external id.
        if (propertyInfo == null) return;
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        bundle.putString("item_id", propertyInfo.getExternalID());
        bundle.putString("content_type", eventMessage);
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), propertyInfo.getPurpose());
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), contentType);
        bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), appUserManager.isUserLoggedIn() ? "true" : "false");


        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION_ID.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getExternalID());
        }

        if (adapterPosition != -1) {
            bundle.putInt("index", adapterPosition);
        }

        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_FAV_TOGGLE.getValue(), bundle);
    }

    
    /**
     * Logs toggle password click event
     */
    public void logTogglePasswordClickEvent() {
        Bundle bundle = new Bundle();
        // Tap event with the show/hide password content type.
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_SHOW_HIDE_PASSWORD.getValue());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    
    /**
     * Logs tracking permission event
     */
    public void logTrackingPermissionEvent(String paramName, String paramValue, String pageName) {
        Bundle bundle = new Bundle();
        // pageName becomes the page type.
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
        // Default params, then base values for the new-search page, with the commute flow type.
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
        // Offer-detail trends click, base values only.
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
        // VALUE is "true" or "false", with NAME set to the trucheck-enabled value.
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), trucheckFilterApplied ? "true" : "false");
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TRUCHECK_TOGGLE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TRUCHECK_TOGGLE.getValue(), context);
    }

    
    /**
     * Logs trucheck onboarding impression
     */
    public void logTrucheckOnboardingImpression() {
        Bundle bundle = new Bundle();
        // Search-results trucheck onboarding impression, base values only.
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
        // The FAVORITES key value doubles as the event name.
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
        // Same event name as the unfavourite event, with the undo content type.
        mFirebaseAnalytics.logEvent(AnalyticsParamKey.FAVORITES.getValue(), bundle);
    }

    
    /**
     * Logs unit tap event
     */
    public void logUnitTapEvent(AnalyticsParamKey unit) {

        // Tap event from the unit-tap helper.
        Bundle bundle = AnalyticsBundleUtils.createUnitTapFiltersBundle(unit);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    
    /**
     * Logs upgrade ad event
     */
    public void logUpgradeAdEvent(String contentType, String interactedFrom, PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        // Listing detail params are added only for a non-null property.
        bundle.putString("content_type", contentType);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);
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
        // Logs only for a non-null ad, without base values. The agency name is added when present,
        // and the event name comes from the caller.
        if (adsInfo != null) {
            Bundle bundle = AnalyticsBundleUtils.createBundlePropertyStatsViewRevision(adsInfo, appUserManager.getUserRoleFirebaseEventName());
            bundle.putString(AnalyticsParamKey.RESPONSE.getValue(), typeEvent);
            if (adsInfo.getAgency() != null) {
                bundle.putString(AnalyticsParamKey.AGENCY_NAME.getValue(), adsInfo.getAgency().getName());
            }
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom());
            bundle.putString("language", appManager.getLanguage());
            mFirebaseAnalytics.logEvent(EventName, bundle);
        }
    }

    
    /**
     * Logs user role check event
     */
    public void logUserRoleCheckEvent(String text) {
        Bundle bundle = new Bundle();
        // The text goes under USER_TYPE before base values.
        bundle.putString("content_type", ContentTypeEnum.CONTENT_TYPE_AGENT_CHECKBOX.getValue());
        bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), text);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);

    }

    
    /**
     * Logs verified event
     */
    public void logVerifiedEvent(boolean isVerifiedSelected, AnalyticsParamKey purpose) {
        // Filter-type event from the verified helper with the current language.
        Bundle bundle = AnalyticsBundleUtils.createVerifiedBundle(isVerifiedSelected, purpose, appManager.getLanguage());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    
    /**
     * Logs video event
     */
    public void logVideoEvent(boolean isVideoChecked, AnalyticsParamKey purpose) {
        // Filter-type event from the video helper with the current language.
        Bundle bundle = AnalyticsBundleUtils.createVideoBundle(isVideoChecked, purpose, appManager.getLanguage());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    
    /**
     * Logs view all amenities
     */
    public void logViewAllAmenities(AdInfo adsInfo, String typeOfAd, boolean isFromMyProperty) {
        Bundle bundle = AnalyticsBundleUtils.createViewAllAmenitiesBundle(adsInfo, typeOfAd);
        // The default params are added, then setBaseValues repeats them.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), isFromMyProperty ? InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom() : PageNamesEnum.PAGE_PROPERTY_DETAIL.getValue());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }


    public void logViewAllFavoritesEvent() {
        Bundle bundle = new Bundle();

        // Home page view-all-favorites, base values only.
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_ALL_FAVORITES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_ALL_FAVORITES.getValue(), context);
    }


    public void logViewAllNewsEvent(String type, AnalyticsParamKey keyOne, AnalyticsParamKey keyTwo) {
        // The key enums are passed to the helper by their string values.
        Bundle bundle = AnalyticsBundleUtils.createAllNewsViewEventBundle(type, keyOne.getValue(), keyTwo.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logViewAllProjectsEvent(String source, AnalyticsParamKey keyOne, AnalyticsParamKey keyTwo) {
        // The key enums are passed to the helper by their string values.
        Bundle bundle = AnalyticsBundleUtils.createAllProjectsViewEventBundle(source, keyOne.getValue(), keyTwo.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }


    public void logViewDetailFromFavourites(PropertyInfo propertyInfo, int i) {
        // Logs only for a non-null property. It uses getId, the last location's id and name, and a
        // numeric list position. The PROPERTY_DETAILS key value is the event name.
        if (propertyInfo != null) {
            Bundle bundle = new Bundle();

            bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), propertyInfo.getId());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), propertyInfo.getPurpose());
            bundle.putInt(AnalyticsParamKey.LIST_POSITION.getValue(), i);

            if (propertyInfo.getPropertyTypeInfo() != null) {
                bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), propertyInfo.getPropertyTypeInfo().getTitleLang1());
            }

            if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
                Location location = propertyInfo.getLocation()[propertyInfo.getLocation().length - 1];
                bundle.putString(AnalyticsParamKey.LOCATION_ID.getValue(), location.getId());
                bundle.putString(AnalyticsParamKey.LOC_NAME.getValue(), location.getName());
            }

            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), AnalyticsParamKey.FAVORITES.getValue());

            setBaseValues(bundle, null);

            mFirebaseAnalytics.logEvent(AnalyticsParamKey.PROPERTY_DETAILS.getValue(), bundle);
        }

    }


    public void logViewFavouritesEvent(String source, AnalyticsParamKey keyOne, AnalyticsParamKey keyTwo) {
        // Screen view from the favourites helper, also pushed to MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createFavouritesViewEventBundle(source, keyOne.getValue(), keyTwo.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }


    public void logViewFilterEvent(String source, AnalyticsParamKey keyOne) {
        // Filters event from the view-filter helper, also pushed to MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createViewFilterViewEventBundle(source, keyOne.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_FILTERS.getValue(), context);
    }


    public void logViewHomeEvent(String flow_type, AnalyticsParamKey screenType, AnalyticsParamKey keyTwo) {
        // Screen view from the home-view helper.
        Bundle bundle = AnalyticsBundleUtils.createHomeViewEventBundle(flow_type, screenType.getValue(), keyTwo.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

        // The source is only sent to MoEngage, after the Firebase event is logged
        bundle.putString(AnalyticsParamKey.SOURCE.getValue(), AnalyticsParamKey.NONE.getValue());
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }


    public void logViewHomeSellerEvent(String source, AnalyticsParamKey keyOne, AnalyticsParamKey keyTwo) {
        // The seller-mode source is added after the Firebase event is logged, so only the MoEngage
        // push carries it.
        Bundle bundle = AnalyticsBundleUtils.createHomeViewEventBundle(source, keyOne.getValue(), keyTwo.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

        bundle.putString(AnalyticsParamKey.SOURCE.getValue(), AnalyticsParamKey.SELLER_MODE.getValue());
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }


    public void logViewMoreEvent(String itemId, String interactedFrom, PropertySearchQueryModel model) {
        Bundle bundle = new Bundle();

        // The onboarding slots are filled from itemId and interactedFrom, and the flow type is
        // fixed to onboarding.
        addAppOnboardingParams(itemId, interactedFrom, model, bundle);
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_MORE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_MORE.getValue(), context);
    }


    public void logViewMoreProperties(PropertyInfo propertyInfo) {


        // Logs only for a non-null property, and each field is optional. The same bundle is logged
        // as two Firebase events.
        Bundle bundle = new Bundle();
        if (propertyInfo != null) {
            if (propertyInfo.getExternalID() != null) {
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), propertyInfo.getExternalID());
            }

            if (propertyInfo.getPurpose() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            }

            if (propertyInfo.getCityLevelLocation(null) != null) {
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), propertyInfo.getCityLevelLocation(null));
            }
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.ADVERTISER_CARD.getValue());
            setBaseValues(bundle, null);

            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH_RESULT_IMPRESSION.getValue(), bundle);
        }
    }


    public void logViewProfileEvent(String category, AnalyticsParamKey keyOne, AnalyticsParamKey agentId, String source) {
        // The key enums are passed to the helper by their string values.
        Bundle bundle = AnalyticsBundleUtils.createProfileViewEventBundle(category, keyOne.getValue(), agentId.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }


    public void logViewProjectEvent(int index, String externalID, AnalyticsParamKey keyOne, String value1, AnalyticsParamKey keyTwo, String value2) {
        // keyOne is passed as the enum and keyTwo by its string value.
        Bundle bundle = AnalyticsBundleUtils.createProjectViewEventBundle(index, externalID, keyOne, value1, keyTwo.getValue(), value2);

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_PROJECT_DETAIL.getValue(), bundle);
    }


    public void logViewPropertyDetailEvent(PropertyInfo propertyInfo, int i, String title) {
        // Property-details event from the detail helper, also pushed to MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createViewPropertyDetailBundle(propertyInfo, i, title);

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), context);
    }


    public void logViewSavedSearchClickEvent() {
        Bundle bundle = new Bundle();

        // Home page view-all-saved-searches, base values only.
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_ALL_SAVES_SEARCHES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_ALL_SAVES_SEARCHES.getValue(), context);
    }


    public void logViewStoryAd(AdInfo adInfo) {
        // Logs only for a non-null ad. The category id is the type id as text, and the location id
        // comes from the last location entry; each field is optional.
        if (adInfo != null) {
            Bundle bundle = new Bundle();

            if (adInfo.getExternalID() != null) {
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), adInfo.getExternalID());
            }

            if (adInfo.getPurpose() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(adInfo.getPurpose()));
            }

            if (adInfo.getCityLevelLocation(null) != null) {
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), adInfo.getCityLevelLocation(null));
            }
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.VORTEX_PAGE_SEARCH_RESULTS.getValue());

            if (adInfo.getPropertyTypeInfo() != null) {
                bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), adInfo.getPropertyTypeInfo().getTitleAlt1Lang1());
                bundle.putString(AnalyticsParamKey.CATEGORY_ID.getValue(), String.valueOf(adInfo.getPropertyTypeInfo().getTypeId()));
            }

            if (adInfo.getLocations() != null && adInfo.getLocations().length > 0) {
                bundle.putString(AnalyticsParamKey.LOCATION_ID.getValue(), String.valueOf(adInfo.getLocations()[adInfo.getLocations().length - 1].getId()));
            }

            if (adInfo.getBeds() != null) {
                bundle.putString(AnalyticsParamKey.BEDS.getValue(), adInfo.getBeds());
            }

            if (adInfo.getBaths() != null) {
                bundle.putString(AnalyticsParamKey.BATHS.getValue(), adInfo.getBaths());
            }

            setBaseValues(bundle, null);

            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_STORY_AD.getValue(), bundle);
        }
    }


    public void logViewTermAndConditionSideMenu() {
        // Screen view from the terms helper, also pushed to MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createTermAndConditionBundle();

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }


    public void logViewedContactedBadgeClickEvent(String type, String title, PropertyInfo propertyInfo, int i) {

        // type becomes the page type. propertyInfo is read directly. listing_position is stored
        // with putInt, one-based.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, type);
        AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);

        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }

        bundle.putString(FirebaseEventsEnums.TRUCHECK_ENABLED.getValue(), String.valueOf(propertyInfo.isVerified()));
        bundle.putInt("listing_position", i + 1);
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), title);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_INFO.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CLICK_INFO.getValue(), context);
    }


    public void logViewedContactedSheetMinimizeEvent(String source, String title, PropertyInfo propertyInfo, int i) {

        // Same keys as the badge click, with source as the page type; logged as a bottom-sheet
        // minimize.
        Bundle bundle = new Bundle();
        setBaseValues(bundle, source);
        AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);

        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }

        bundle.putString(FirebaseEventsEnums.TRUCHECK_ENABLED.getValue(), String.valueOf(propertyInfo.isVerified()));
        bundle.putInt("listing_position", i + 1);
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), title);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), context);
    }


    public void logViewedPropertyViewEvent(String listingId, String agentId, String view, String mediaType, String purpose, String categoryName, int position) {
        // Property-details event from the viewed-property helper, also pushed to MoEngage.
        Bundle bundle = AnalyticsBundleUtils.createViewedPropertyViewEventBundle(listingId, agentId, view, mediaType, purpose, categoryName, position);

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), context);
    }


    public void logVirtualTourPlayClickEvent(PropertyInfo propertyInfo, int position, String url, boolean isRail) {
        // The position is shifted to one-based and the url goes under VALUE. isRail chooses the
        // page section.
        Bundle bundle = new Bundle();

        bundle.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf(position + 1));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo != null ? propertyInfo.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.IMAGE_TYPE.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), url);
        if (isRail) {
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.IMAGE_RAIL.getValue());
        } else {
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.DEFAULT_IMAGE.getValue());
        }
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), propertyInfo != null && propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null ? propertyInfo.getAgency().getExternalID() : " ");
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIRTUAL_TOUR_PLAY.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIRTUAL_TOUR_PLAY.getValue(), context);
    }


    public void logZameenToolsClick(AdInfo adInfo, ContentTypeEnum contentTypeEnum) {
        // Logs only for a non-null ad, with the content type from the enum; Firebase only.
        Bundle bundle = new Bundle();
        if (adInfo != null) {
            if (adInfo.getExternalID() != null) {
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), adInfo.getExternalID());
            }

            if (adInfo.getPurposeId() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(adInfo.getPurposeId()));
            }
            bundle.putString("content_type", contentTypeEnum.getValue());
            if (adInfo.getCityLevelLocation(null) != null) {
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), adInfo.getCityLevelLocation(null));
            }

            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.PAGE_PROPERTY_DETAIL.getValue());

            setBaseValues(bundle, null);

            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        }
    }


    public void logoutEvent(String type) {
        // type goes under FLOW_TYPE after the more-page base values.
        Bundle bundle = new Bundle();

        setBaseValues(bundle, PageNamesEnum.PAGE_MORE.getValue());
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), type);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOGOUT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_LOGOUT.getValue(), context);
    }


    public void mapToggleEvent(Bundle bundle) {
        // Logged under the literal "map_toggle" name for both destinations.
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent("map_toggle", bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, "map_toggle", context);
    }


    public void openInAppUpdateFlexible() {
        // Show-update-popup event for the flexible update.
        Bundle bundle = AnalyticsBundleUtils.createInAppUpdateFlexible();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SHOW_UPDATE_POPUP.getValue(), bundle);
    }


    public void openInAppUpdateImmediate() {
        // Same event name as the flexible form, with the immediate-update bundle.
        Bundle bundle = AnalyticsBundleUtils.createInAppUpdateImmediate();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SHOW_UPDATE_POPUP.getValue(), bundle);
    }


    /**
     * Push analytics event of card click to firebase
     *
     * @param purpose
     * @param listingId
     * @param listPosition
     */
    public void propertyCardClick(String purpose, String listingId, String listPosition, Bundle bundle) {
        // getBaseBundle fills the caller's bundle and returns it, so the reassignment still refers
        // to the same object.
        bundle = getBaseBundle(bundle, listingId, purpose, listPosition);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), context);
    }


    /**
     * Push analytics event of property details chip to firebase
     *
     * @param bundle
     * @param propertyInfo
     */
    public void propertyDetailsChipAction(Bundle bundle, PropertyInfo propertyInfo) {
        // Base values go first; the listing and agent ids follow, with fallbacks for a null
        // property.
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo != null ? propertyInfo.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), propertyInfo != null && propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null ? propertyInfo.getAgency().getExternalID() : " ");
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS_CHIP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS_CHIP.getValue(), context);
    }


    public void pushEvent(FirebaseEventsEnums eventsEnums, String screenName, Bundle bundle, AdInfo property, String pageNamesEnumKey) {
        // The content type and screen name are optional. The ad fields come from propertyParams,
        // and no page type is set.
        if (screenName != null) bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, screenName);
        if (pageNamesEnumKey != null)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageNamesEnumKey);
        if (property != null) {
            AnalyticsParams.propertyParams(property, bundle);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(eventsEnums.getValue(), bundle);
    }


    public void pushEventDetails(FirebaseEventsEnums eventsEnums, String pageName, Bundle bundle, PropertyInfo property, String pageNamesEnumKey) {
        // pageNamesEnumKey becomes the page type through setBaseValues.
        if (pageName != null) bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, pageName);
        if (property != null) {

            AnalyticsBundleUtils.addPropertyDetailParams(property, bundle);
        }

        setBaseValues(bundle, pageNamesEnumKey);
        mFirebaseAnalytics.logEvent(eventsEnums.getValue(), bundle);
    }


    public void pushScreenViewEvent(FcmEventsEnums eventsEnums, PageNamesEnum pageNamesEnum, String screenName) {
        // Logs Firebase's standard SCREEN_VIEW event. SCREEN_CLASS is always put, even when
        // screenName is null.
        Bundle bundle = new Bundle();
        if (screenName != null) bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
        setBaseValues(bundle, pageNamesEnum.getValue());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }


    public void searchByType(Bundle bundle) {
        // Caller's bundle with base values, under Firebase's standard SEARCH event.
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }


    public void selectContent(String purpose, String listingId, String listPosition, Bundle bundle) {
        // getBaseBundle fills the caller's bundle, then base values; logged as the standard
        // SELECT_CONTENT event.
        bundle = getBaseBundle(bundle, listingId, purpose, listPosition);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseAnalytics.Event.SELECT_CONTENT, context);
    }


    public void startSearch(String type, Bundle bundle) {
        // The type is set as the content type before base values.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_START_SEARCH.getValue(), bundle);
    }


    public void logSideMenuEvents(String eventValue, String contenttype, Boolean userStatus, String userId, String interactedFrom, String event_location) {
        // eventValue is the event name. The login status becomes the YES or NO key value when
        // non-null, and the source is optional. The last value goes in after base values.
        Bundle bundle = new Bundle();
        if (contenttype != null)
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contenttype);
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);

        if (userStatus != null)
            bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), userStatus ? AnalyticsParamKey.YES.getValue() : AnalyticsParamKey.NO.getValue());
        if (event_location != null)
            bundle.putString(AnalyticsParamKey.SOURCE.getValue(), event_location);
        setBaseValues(bundle, null);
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
        // No base values and no MoEngage push are added.
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }


    /**
     * Push analytics event of City select to firebase
     *
     * @param locationInfo
     * @param contentTypeEnum
     */
    public void logSelectCityEvent(LocationInfo locationInfo, ContentTypeEnum contentTypeEnum) {
        // locationInfo is read directly for the city title.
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
        // Default bundle for property TV with the category and position as text.
        Bundle bundle = AnalyticsBundleUtils.createDefaultBundle(ContentTypeEnum.CONTENT_TYPE_PROPERTY_TV, fromScreen, appManager.getLanguage());
        bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), categoryName);
        bundle.putString(AnalyticsParamKey.LIST_POSITION.getValue(), String.valueOf(position));
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), bundle);
    }



    /**
     * Push analytics event of Previous Applied Filter
     */
    public void logApplyPreviousAppliedFilters(String interactedFrom) {
        Bundle eventBundle = new Bundle();
        // The default params are added, then base values. The flow type is added only when
        // non-null and non-empty.
        AnalyticsBundleUtils.addDefaultParms(eventBundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), null, null);
        setBaseValues(eventBundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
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
        // Same as the apply overload, logged as a bottom-sheet minimize.
        AnalyticsBundleUtils.addDefaultParms(eventBundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), null, null);
        setBaseValues(eventBundle, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        if (interactedFrom != null) {
            if (!interactedFrom.isEmpty()) {
                eventBundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), interactedFrom);
            }
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), eventBundle);
        MoEngageTracker.Companion.pushEventToMoEngage(eventBundle, FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), context);
    }


    public void pushEvent(FirebaseEventsEnums firebaseEventName, String contentType, Bundle bundle, AdInfo property, String pageNamesEnumKey, String sType) {
        // sType is written only when a property is given.
        if (contentType != null) bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        if (pageNamesEnumKey != null)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageNamesEnumKey);
        if (property != null) {
            AnalyticsParams.propertyParams(property, bundle);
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
        // Unlike the boolean overload, it never adds an onboarding flow type.
        Bundle eventBundle = AnalyticsBundleUtils.createLocationSuggestionBundle(appManager.getLanguage());
        if (appUserManager.isUserLoggedIn())
            eventBundle.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        EventIdUtils.addUniqueEventIdParam(eventBundle);
        setBaseValues(eventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLOSE_LOCATION_SUGGESTION.getValue(), eventBundle);
    }


    public void logSharePropertyEvent(AdInfo sharePropertyBundleCache, String screenName) {
        // The ad's purpose id is sent raw, and screenName goes under CITY_NAME when non-null.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share_property");
        bundle.putString(FirebaseEventsEnums.PURPOSE.getValue(), sharePropertyBundleCache.getPurposeId());
        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), "property_details");
        if (screenName != null) {
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), screenName);
        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SHARE_PROPERTY.getValue(), bundle);
    }


    public void logMySubscriptionScreenViewEvent(Bundle bundle) {
        // The caller's bundle gets the subscription content type and base values.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, PageNamesEnum.PAGE_MY_SUBSCRIPTION.getValue());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

    }


    public void logPropertyActionsEvent(String eventName, String interactedFrom, PropertyInfo propertyInfo) {
        // Listing detail params are added only for a non-null property; logged as an ad action.
        Bundle eventBundle = new Bundle();
        eventBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName);
        eventBundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);

        if (propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, eventBundle);
        }
        setBaseValues(eventBundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), eventBundle);
    }


    /**
     * Logs only for a non-null ad. Its purpose is mapped by PurposeUtils.
     */
    public void logLocationNearbyTypeChip(AdInfo property) {
        Bundle eventBundle = new Bundle();
        if (property != null)
        {
            if (property.getExternalID() != null)
                eventBundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), property.getExternalID());
            if (property.getPurposeId() != null)
                eventBundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeUtils.getPurpose(property.getPurposeId()));
            if (property.getCityLevelLocation(null) != null)
                eventBundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), property.getCityLevelLocation(null));

            eventBundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.NEAR_BY_CHIPS.getValue());
            setBaseValues(eventBundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), eventBundle);
        }
    }


    /**
     * Logs only for a non-null ad; the same bundle is logged as two Firebase events.
     */
    public void logViewMoreProperties(AdInfo property) {
        Bundle eventBundle = new Bundle();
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
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), eventBundle);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH_RESULT_IMPRESSION.getValue(), eventBundle);
        }
    }


    public void pushEvent(FirebaseEventsEnums firebaseEventName, String contentType, PropertySearchQueryModel propertySearchQueryModel, Bundle bundle, String s) {

        // s goes under USER_TYPE. The city is added when a selected city is set on the query
        // model.
        if (contentType != null) bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        if (s != null)
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), s);
        if (propertySearchQueryModel != null && propertySearchQueryModel.selectedCity != null)
            bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), propertySearchQueryModel.selectedCity.getCityTitleLang1());
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(firebaseEventName.getValue(), bundle);
    }


    public void logMySubscriptionScreenViewEvent(FirebaseEventsEnums subscriptionScreen, String value, String pageNamesEnum) {
        // Nothing is logged when value is null.
        if (value != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, pageNamesEnum);
            bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), value);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(subscriptionScreen.getValue(), bundle);
        }
    }


    /**
     * Forwards the event name and bundle to AdjustEventTracker.
     */
    private void pushEventToAdjust(Context appContext, String eventName, Bundle bundle) {
        AdjustEventTracker.Companion.pushEventToAdjust(eventName, bundle);
    }


    public void logAppStartEvent(Bundle bundle) {
        // The caller's bundle is sent as is, without base values.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.APP_LAUNCH.getValue(), bundle);
    }



    public void logCommuteLocationASelectedEvent(String locationId) {
        // Passes "loc_A" as the page section for the first commute location.
        logCommuteLocationSelectedEvent("loc_A", locationId);
    }


    public void logCommuteLocationBSelectedEvent(String locationId) {
        // Passes "loc_B" as the page section for the second commute location.
        logCommuteLocationSelectedEvent("loc_B", locationId);
    }


    public void logRepublishAdEvent(FcmEventsEnums event, Bundle republishAdBundle) {
        // The caller's bundle is sent as is, under the given event name.
        mFirebaseAnalytics.logEvent(event.getValue(), republishAdBundle);
    }
}
