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

/**
 * Builds analytics bundles and logs them to Firebase, and for some events also pushes the same
 * bundle to MoEngage. Most events get shared fields from setBaseValues: language, page type,
 * pseudo id, AppsFlyer params and user defaults.
 */
public class AnalyticsEventLogger {

    UserSessionManager appUserManager;
    AppManager appManager;
    Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FacebookTrackingController facebookTrackingController;

    /**
     * The Firebase user id is set to the profile id when logged in and cleared with null
     * otherwise, so events are not tied to an earlier user.
     */
    public AnalyticsEventLogger(AppManager appManager, UserSessionManager userSessionManager) {
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(appManager.getContext());
        if (userSessionManager.isUserLoggedIn()) {
            String userId = userSessionManager.getLoginUser().getProfile().getId();
            mFirebaseAnalytics.setUserId(userId);
        } else {
            mFirebaseAnalytics.setUserId(null);
        }
        // The application instance is used as the context for resources, AppsFlyer, the locale and
        // MoEngage.
        context = AppApplication.getInstance();
    }

    private String convertToCommaSeparatedString(ArrayList<Features> features) {
        // A null or empty list gives null, not an empty string, so callers can leave the key out.
        if (features == null || features.isEmpty())
            return null;

        StringBuilder featureString = new StringBuilder();
        // The loop stops one short of the end so the last title can be added without a trailing
        // comma. Titles "A", "B", "C" give "A,B,C", and a single feature gives just its title.
        for (int i = 0; i < features.size() - 1; i++) {
            Features feature = features.get(i);
            featureString.append(feature.getFeatureTitle1()).append(",");
        }
        featureString.append(features.get(features.size() - 1).getFeatureTitle1());
        return featureString.toString();
    }

    private void logCommuteLocationSelectedEvent(String source, String locationName) {
        Bundle bundle = new Bundle();
        // Default params are added here and again inside setBaseValues. The call below writes them
        // a second time with the same login checks.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // This is a name/value pair: NAME holds the LOC_NAME key and VALUE holds the chosen
        // location.
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOC_NAME.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), locationName);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        // The section is put after the base values, so the caller's source is what ends up under
        // PAGE_SECTION.
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), source);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);

        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), context);
    }

    private void setBaseValues(Bundle bundle, String pageName) {

        // A null bundle gets no base values. Callers that keep writing to the same bundle must not
        // pass null.
        if (bundle == null)
            return;

        // The website section is always "property" for every event built here.
        bundle.putString(AnalyticsParamKey.WEBSITE_SECTION.getValue(), "property");
        AnalyticsParams.logLanguage(bundle, appManager.getLanguage());

        if (pageName != null) {
            bundle.putString(AnalyticsParamKey.LISTING_PAGETYPE.getValue(), pageName);
        }
        // An empty string stands for "no pseudo id", and the key is only added when one is stored.
        String pseudo_user_id = appManager.getPreferenceHandler().getString(PreferenceHandler.PSEUDO_USER_ID, "");
        if (pseudo_user_id.length() != 0) {
            AnalyticsBundleUtils.setPseudoID(pseudo_user_id, bundle);
        }

        // The AppsFlyer id is read on every call and passed to AppsFlyerParams together with the
        // bundle.
        String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context);

        AppsFlyerParams.getAppFlyerParams(bundle, appsFlyerId);

        // Role and status are passed only when logged in and a login user exists; otherwise both
        // go in as null.
        AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() && appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() && appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        // This is a resource flag. When it is set, a second default-params pass runs after the
        // first one. It uses the role from getUserRoleEnumByAgency, so wherever both passes write
        // the same key, the agency-based role is what stays in the bundle.
        if (context.getResources().getBoolean(R.bool.is_agency_login_param_added)) {
            AnalyticsBundleUtils.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(), appUserManager.isUserLoggedIn() && appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getUserRoleEnumByAgency().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() && appUserManager.getLoginUser() != null ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        }
    }

    /**
     * A null property leaves the bundle unchanged.
     */
    void addAgencyLocationTier(final PropertyInfo propertyInfo, Bundle bundle) {

        if (propertyInfo != null) {
            String agencyLocationTier;

            // Each tier part falls back to DEFAULT_TAL when it is null or empty, so TAL is always
            // written for a non-null property.
            String agencyTier = propertyInfo.getAgency() != null && propertyInfo.getAgency().getAgencyTier() != null && !propertyInfo.getAgency().getAgencyTier().isEmpty() ? propertyInfo.getAgency().getAgencyTier() : AnalyticsBundleUtils.DEFAULT_TAL;
            String locationTier = propertyInfo.getLocationPurposeTier() != null && !propertyInfo.getLocationPurposeTier().isEmpty() ? propertyInfo.getLocationPurposeTier() : AnalyticsBundleUtils.DEFAULT_TAL;
            // The two parts are joined with no separator. For example, agency tier "2" and
            // location tier "1" give "21".
            agencyLocationTier = agencyTier + locationTier;
            bundle.putString(AnalyticsParamKey.TAL.getValue(), agencyLocationTier);
        }
    }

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
            // LOCATION is added only for a non-null, non-empty location list.
            if (propertySearchQueryModel.getLocationList() != null) {
                if (propertySearchQueryModel.getLocationList().size() > 0) {
                    bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertySearchQueryModel.getLocationNames());
                }
            }
        }
    }

    /**
     * Base values go in first, and the page-specific keys written after them replace any matching
     * base keys.
     */
    public void addParamsForSwipeablePropertyDetail(Bundle bundle, int position, final PropertyInfo propertyInfo, final PropertySearchQueryModel propertySearchQueryModel, String sortingType) {
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        // The position is stored as a string, for example 3 becomes "3".
        bundle.putString("listing_position", String.valueOf(position));
        if (propertyInfo != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());

            // Only the last entry of the location array is reported. A null or empty array leaves
            // LOCATION unset.
            if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
                bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
            }

            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
            bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
            // With no price, the PROPERTY_PRICE key is absent rather than "null".
            if (propertyInfo.getPrice() != null)
                bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
            bundle.putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.getValue(), String.valueOf(propertyInfo.getBaths()));
            bundle.putString(AnalyticsParamKey.RENT_FREQUENCY.getValue(), StringUtils.getFirstLetterCapital(propertyInfo.getRentFrequency()));
        }

        // Trucheck and sorting type are recorded only when a query model is given, even if
        // sortingType is non-null.
        if (propertySearchQueryModel != null) {
            bundle.putString(AnalyticsParamKey.TRUCHECK_ENABLED.getValue(), String.valueOf(propertySearchQueryModel.isTrucheckEnabled()));
            bundle.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), sortingType);
        }
    }

    public void addProperty(Bundle bundle) {
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent("add_property", bundle);
    }

    public void addPropertyEvent(String interactedFrom, String contentType, String itemId, String userType) {
        Bundle bundle = AnalyticsBundleUtils.createAddPropertyEventBundle(interactedFrom, contentType, itemId, userType);
        setBaseValues(bundle, null);
        // This is written after the base values, so the passed userType is what stays under
        // USER_TYPE.
        bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ADD_PROPERTY.getValue(), bundle);
    }

    public void confirmInAppUpdate() {
        Bundle bundle = AnalyticsBundleUtils.createDialogInAppUpdate();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CONFIRM_UPDATE.getValue(), bundle);
    }

    public void dismissInAppUpdate() {
        Bundle bundle = AnalyticsBundleUtils.createDialogInAppUpdate();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_DISMISS_UPDATE.getValue(), bundle);
    }

    /**
     * for forgot password event analytics tracking
     */

    public void forgotPasswordAttemptEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FORGOT_PASSWORD_ATTEMPT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FORGOT_PASSWORD_ATTEMPT.getValue(), context);
    }

    public void forgotPasswordClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FORGOT_PASSWORD_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FORGOT_PASSWORD_CLICK.getValue(), context);
    }

    public void forgotPasswordOpenEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FORGOT_PASSWORD_OPEN.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FORGOT_PASSWORD_OPEN.getValue(), context);
    }

    public void forgotPasswordSuccessEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_FORGOT_PASSWORD.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FORGOT_PASSWORD_SUCCESS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FORGOT_PASSWORD_SUCCESS.getValue(), context);
    }

    /**
     * Writes into the given bundle and returns that same bundle. It adds none of the base values
     * from setBaseValues.
     */
    public Bundle getBaseBundle(Bundle bundle, String propertyId, String status, String purpose) {

        bundle.putString("item_id", propertyId);
        bundle.putString("language", appManager.getLanguage());
        bundle.putString("purpose", purpose);
        bundle.putString("content_type", status);

        return bundle;
    }

    public void inlineFilterImpression(Bundle bundle) {
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INLINE_FILTER_IMPRESSION.getValue(), bundle);

        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_INLINE_FILTER_IMPRESSION.getValue(), context);
    }

    public void inlineFilterSearch(Bundle bundle) {
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INLINE_FILTER_SEARCH.getValue(), bundle);

        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_INLINE_FILTER_SEARCH.getValue(), context);
    }

    public void logAdActionEvent(AdInfo adInfo, String status, String interactedFrom) {
        // A null ad logs nothing. The logged bundle carries no base values.
        if (adInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom);
            bundle.putString("language", appManager.getLanguage());
            bundle.putString("content_type", status);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_AD_ACTION.getValue(), bundle);
        }
    }

    public void logAdClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SEARCH_AD_APP_CLICK.getValue(), bundle);

    }

    public void logAdPerformanceEvent(AdInfo adInfo, String status) {
        // A null ad logs nothing. The stats bundle is built from the ad and the current user role.
        if (adInfo != null) {
            String userRole = appUserManager.getUserRoleFirebaseEventName();
            Bundle bundle = AnalyticsBundleUtils.createBundlePropertyStatsViewRevision(adInfo, userRole);
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom());
            bundle.putString("language", appManager.getLanguage());
            bundle.putString("content_type", status);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_STATS.getValue(), bundle);
        }
    }

    public void logAdPropertyEvent(String eventName, String status, Boolean userStatus, String userRole, String interactedFrom) {

        Bundle bundle = new Bundle();

        // A null status or login flag leaves its key out instead of writing "null".
        if (status != null) {
            bundle.putString("content_type", status);
        }

        bundle.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), interactedFrom);

        if (userStatus != null) {
            bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), userStatus ? "yes" : "no");
        }

        setBaseValues(bundle, null);

        // The role is put after the base values so a given role replaces the default one. A null
        // role keeps the default.
        if (userRole != null)
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userRole);

        // The event name is logged exactly as passed.
        mFirebaseAnalytics.logEvent(eventName, bundle);

    }

    // UPGRADE_AD
    public void logAdUpgradeEvent(AdInfo adInfo, String status) {
        Bundle bundle = new Bundle();
        // The bundle is built but logged only for a non-null ad, and without base values.
        if (adInfo != null) {
            bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), adInfo.getPropertyId());
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTIES.getInteractedFrom());
            bundle.putString("content_type", status);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.UPGRADE_AD.getValue(), bundle);
        }
    }

    public void logAdcbClickEvent(String listingId) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ADCB_CALCULATOR_APPLY.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.ADCB_CALCULATOR_APPLY.getValue(), context);
    }

    public void logAddPropertyAreaEvent(String content_type, String area) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        // The event enum's string is used as the parameter key here, with the typed area as its
        // value.
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_AREA.getValue(), area);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyBathsEvent(String content_type, String bath) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BATHS.getValue(), bath);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyBedsEvent(String content_type, String beds) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_BEDS.getValue(), beds);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyCitySelectedEvent(String contentType, String cityName) {
        Bundle bundle = new Bundle();

        // An exception here is printed and the event is still logged below with whatever was put.
        try {
            bundle.putString("content_type", contentType);
            bundle.putString(FirebaseEventsEnums.CITY_NAME.getValue(), cityName);

        } catch (Exception e) {
            e.printStackTrace();
        }

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    public void logAddPropertyContactNumberEvent(String content_type, String number) {
        Bundle bundle = new Bundle();
        // Any exception, including one from setBaseValues, is printed and the event is skipped.
        try {
            bundle.putString("content_type", content_type);
            bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), number);
            setBaseValues(bundle, null);
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logAddPropertyDescriptionEvent(String content_type, String description) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        // A null or empty description leaves USER_INPUT out of the bundle.
        if (description != null && !description.isEmpty())
            bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), description);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyEmailEvent(String content_type, String email) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", content_type);
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(), email);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), bundle);
    }

    public void logAddPropertyEvent(final FirebaseEventsEnums eventName, final AnalyticsParamKey key, final String value, final String status) {
        Bundle bundle = AnalyticsBundleUtils.createAddPropertyBundle(key, value, status);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(eventName.getValue(), bundle);

        // MoEngage gets the same bundle, including the base values, under the same event name.
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, eventName.getValue(), context);
    }

}
