package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.AnalyticsParams;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import analyticsevents.ContentTypeEnum;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.pm.enums.AddPropertyFieldEnum;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds analytics bundles and sends each to Firebase; some methods also push the same bundle to
 * MoEngage. mFirebaseAnalytics, appUserManager and context must be set before any method runs,
 * because every method uses them without a null check.
 */
public class AnalyticsEventLogger {

    private FirebaseAnalytics mFirebaseAnalytics;
    UserSessionManager appUserManager;
    Context context;


    /**
     * Does nothing when propertyInfo is null. Otherwise the price must be non-null, because it is
     * converted with toString().
     */
    public void logDLDVerificationEvent(PropertyInfo propertyInfo, String pageSection) {
        if (propertyInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        // Only the last entry of the location array is reported. An empty or null array leaves
        // LOCATION out instead of indexing out of range.
        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }
        bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
        bundle.putString(AnalyticsParamKey.PROPERTY_PRICE.getValue(), propertyInfo.getPrice().toString());
        bundle.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        // With no agency or agency id, a single space is sent rather than omitting the key. The
        // other listing events use the same fallback.
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), (propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null) ? propertyInfo.getAgency().getExternalID() : " ");
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.DLD_INFO_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.DLD_INFO_CLICK.getValue(), context);
    }

    /**
     * Sends the same payload as the verification event, under an event name chosen by the caller.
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
     * This event goes to Firebase only, with the source fixed to the seller dashboard.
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
     * Response status is added only when non-null.
     */
    public void logDeleteAccountEvent(String firebaseEvent, String userName, String userMobile, String userEmail, String userType, String responseStatus) {
        Bundle bundle = AnalyticsBundleUtils.createGenericBundleWithUserInfo(userName, userMobile, userEmail, userType);

        if (responseStatus != null) {
            bundle.putString(FirebaseEventsEnums.RESPONSE_STATUS.getValue(), responseStatus);
        }
        setBaseValues(bundle, null);
        // User type is written after setBaseValues, so it is the final value for that key.
        bundle.putString(FirebaseEventsEnums.USER_TYPE.getValue(), userType);
        mFirebaseAnalytics.logEvent(firebaseEvent, bundle);
    }

    /**
     * Preconditions: myAdInfo, its ad attributes and location, the logged-in user and rev1Tab must
     * be non-null. Optional fields (land area, foreclosure, error code and message) are added only
     * when present.
     */
    public void logDeleteAdEvent(AdInfo myAdInfo, String rev1Tab, String userType, String responseStatus, String errorCode, String errorMessage, String interactedFrom) {
        Bundle bundle = new Bundle();
        PurposeModel purposeModel = PurposeEnum.getPurposeFromId(myAdInfo.getPurposeId());
        String userNumber = "";
        String userEmailId = "";
        // The phone number falls back to "" when there is no profile or no mobile. A profile whose
        // phone-number object is null would throw here.
        if (appUserManager.getLoginUser().getProfile() != null && appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile() != null)
            userNumber = appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile();

        if (appUserManager.getLoginUser().getProfile() != null) {
            userEmailId = appUserManager.getLoginUser().getProfile().getEmail();
        }


        bundle.putString("content_type", ContentTypeEnum.DELETE_AD_CONFIRM.getValue());
        bundle.putString("listing_id", myAdInfo.getPropertyId());
        // An empty tab is reported as "all", so every event carries a tab value.
        bundle.putString(FirebaseEventsEnums.EVENT_MY_PROPERTY_TABS.getValue(), rev1Tab.isEmpty() ? "all" : rev1Tab);
        bundle.putString(AnalyticsParamKey.SUBSCRIPTION_TYPE.getValue(), userType);
        bundle.putString(AnalyticsParamKey.USER_EMAIL.getValue(), userEmailId);
        bundle.putString(AnalyticsParamKey.USER_PHONE.getValue(), userNumber);
        if (myAdInfo.getAdAttributes().getLandArea() != null) {
            bundle.putString(AddPropertyFieldEnum.LAND_AREA.getFieldName(), myAdInfo.getAdAttributes().getLandArea().toString());
        }
        if (myAdInfo.getAdAttributes().getThisForeClosure() != null) {
            // Foreclosure is logged as "yes" or "no" only when it has been set, so "not set" stays
            // distinct from "no".
            bundle.putString(FirebaseEventsEnums.ADD_PROPERTY_FORECLOSURE.getValue(), myAdInfo.getAdAttributes().getThisForeClosure() ? "yes" : "no");
        }
        bundle.putString(AnalyticsParamKey.PROPERTY_IMAGES.getValue(), myAdInfo.getImagesCount());
        bundle.putString(AnalyticsParamKey.FURNISHED.getValue(), myAdInfo.getAdAttributes().getFullyFurnished() ? "yes" : "no");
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
     * This event goes to both Firebase and MoEngage as a tap event.
     */
    public void logDeleteSavedSearchEvent() {
        Bundle bundle = AnalyticsBundleUtils.createDeleteSavedSearchBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(), context);
    }

    /**
     * Base values are added before this method's own keys here. On any key they share, the puts
     * below win, because Bundle keeps the last write.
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
     * A null propertyModel is still logged, with an empty listing id and a single-space agent id.
     */
    public void logDetailsRevision1BottomSheetEvent(PropertyInfo propertyModel, boolean isMaximized) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), (propertyModel != null) ? propertyModel.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(),
                (propertyModel != null && propertyModel.getAgency() != null && propertyModel.getAgency().getExternalID() != null) ? propertyModel.getAgency().getExternalID() : " ");

        // One method covers both directions; isMaximized only picks the event name.
        String event = isMaximized ? FirebaseEventsEnums.BOTTOM_SHEET_MAXIMIZE.getValue() : FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(event, bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, event, context);
    }

    /**
     * The page name and the extra search fields depend on the onboarding flag. Outside onboarding,
     * only the base values are sent.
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
                // Location names are added only when the list has at least one entry.
                if (propertySearchQueryModel.getLocationList() != null && propertySearchQueryModel.getLocationList().size() > 0)
                    bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertySearchQueryModel.getLocationNames());
            }
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_CLEAR.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.LOCATION_CLEAR.getValue(), context);
    }

    /**
     * The lead variants differ only in the action and event names. A null info is tolerated here,
     * but pageName must be non-null.
     */
    public void logDistinctEventCall(PropertyInfo info, LeadButton.LeadButtonsEnum buttonsEnum, PageNamesEnum pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.EVENT_CATEGORY.getValue(), FirebaseEventsEnums.UNIQUE_LEADS.getValue());
        bundle.putString(AnalyticsParamKey.EVENT_ACTION.getValue(), FirebaseEventsEnums.EVENT_PHONE_LEAD_UNIQUE.getValue());
        if (info != null && info.getPropertyTypeInfo() != null)
            bundle.putString(AnalyticsParamKey.EVENT_LABEL.getValue(), info.getPropertyTypeInfo().getTitleAlt1Lang1());
        AnalyticsBundleUtils.addPropertyDetailParams(info, bundle);
        setBaseValues(bundle, pageName.getValue());


        // Either contour value being non-zero marks the lead as coming from a commute search. Both
        // being zero means no commute flow.
        if (info != null && (info.contourA != 0 || info.contourB != 0)) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        }

        addAgencyLocationTier(info, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PHONE_LEAD_DISTINCT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PHONE_LEAD_DISTINCT.getValue(), context);

    }

    /**
     * Unlike the call, SMS and WhatsApp variants, this one requires non-null info and property
     * type info.
     */
    public void logDistinctEventEmail(PropertyInfo info, LeadButton.LeadButtonsEnum buttonsEnum, PageNamesEnum pageName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.EVENT_CATEGORY.getValue(), FirebaseEventsEnums.UNIQUE_LEADS.getValue());
        bundle.putString(AnalyticsParamKey.EVENT_ACTION.getValue(), FirebaseEventsEnums.EVENT_EMAIL_LEAD_UNIQUE.getValue());
        bundle.putString(AnalyticsParamKey.EVENT_LABEL.getValue(), info.getPropertyTypeInfo().getTitleAlt1Lang1());
        AnalyticsBundleUtils.addPropertyDetailParams(info, bundle);

        // Here FLOW_TYPE is written before setBaseValues, while the other lead variants write it
        // after. If base values ever set that key, the two orders give different results.
        if (info.contourA != 0 || info.contourB != 0) {
            bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        }
        setBaseValues(bundle, pageName.getValue());

        addAgencyLocationTier(info, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EMAIL_LEAD_DISTINCT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_EMAIL_LEAD_DISTINCT.getValue(), context);
    }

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
     * Nothing is logged when adInfo is null.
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
        // Written after propertyParams, so this listing id takes precedence over any value put
        // under the same key.
        if (adInfo.getPropertyId() != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), adInfo.getPropertyId());
        }
        PurposeModel purposeModel = PurposeEnum.getPurposeFromId(adInfo.getPurposeId());
        if (purposeModel != null) {
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), purposeModel.getGaName());
        }
        setBaseValues(bundle, null);
        // User type is added only when it is non-empty.
        if (userType != null && !TextUtils.isEmpty(userType)) {
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    /**
     * Generic helper: content type and category come from the caller. Sent to Firebase only.
     */
    public void logEvent(FirebaseEventsEnums firebaseEvent, AnalyticsParamKey cntType, AnalyticsParamKey eventCategory) {
        Bundle bundle = AnalyticsBundleUtils.createContentTypeBundle(cntType, eventCategory);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(firebaseEvent.getValue(), bundle);
    }

}
