package com.ixrotor.main.repositries;

import analyticsevents.ContentTypeEnum;
import android.content.Context;
import android.os.Bundle;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.LocaleHelper;
import com.talrinia.common.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * @apiNote This Class can be use to Log the User's Interaction with application for Analytic Purpose
 * Use Firebase SDK for event Tracking
 */
public class AnalyticsEventLogger {

    /**
     * All four fields are read without null checks, so each must be assigned before any log method
     * runs. mFirebaseAnalytics is used by every method, appUserManager by the report-property
     * methods, appManager by the add-property reset, and context by the MoEngage pushes and locale
     * lookups.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    AppManager appManager;
    UserSessionManager appUserManager;
    Context context;

    /**
     * Both the Firebase and MoEngage calls receive the same bundle, so any key added after
     * setBaseValues reaches both trackers.
     */
    public void logQuickFilterClickEvent(String pageSection) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_FILTERS_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QUICK_FILTERS_CLICK.getValue(), context);
    }

    public void logQuickFilterResetFromBottomSheetEvent(String pageSection) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        setBaseValues(bundle, PageNamesEnum.QUICK_FILTER.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_FILTERS_RESET.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.QUICK_FILTERS_RESET.getValue(), context);
    }

    /**
     * Logged to Firebase only. Unlike the quick filter events, there is no MoEngage push.
     */
    public void logQuickPickMessageEvent(String contentType){
        Bundle bundle =  new Bundle();
        bundle.putString("content_type",contentType);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(),bundle);

    }

    /**
     * The interacted-from page is fixed to property detail, whatever screen calls this. The event
     * goes to Firebase only.
     */
    public void logQuickWhatsAppItem(AdInfo adInfo){
        Bundle bundle = AnalyticsBundleUtils.createTapQuickWhatsapp(PageNamesEnum.PAGE_PROPERTY_DETAIL,adInfo);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * This method writes into the caller's bundle instead of creating its own, so bundle must be
     * non-null and the caller sees the added keys afterwards. Unlike most methods here it never
     * calls setBaseValues and never pushes to MoEngage. A null pageNamesEnum or selectedCity
     * leaves that key as the caller had it. isSuccess false is sent as "failed".
     */
    public void logQuotaCreditPaymentSubmitEvent(FirebaseEventsEnums event,
                                                 PageNamesEnum pageNamesEnum, String selectedCity, boolean isSuccess, Bundle bundle) {/// false for failure.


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
        Bundle bundle = new Bundle();

        // With a null mAdInfo, nothing is logged at all, unlike the report-property methods, which
        // log an empty bundle.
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
            // fromMyProperty only switches the INTERACTED_FROM value between the my-property
            // details source and the property detail page name.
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
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_READ_DESCRIPTION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_READ_DESCRIPTION.getValue(), context);
    }

    /**
     * The context parameter shadows the field. Both the bundle builder and the MoEngage push use
     * the caller's context here, not the stored one.
     */
    public void logRecentSearchEvent(Context context, String oldQuery, String newQuery, PropertySearchQueryModel filters, String previousPageName, String finalState) {
        Bundle bundle = AnalyticsBundleUtils.createRecentSearchEventBundle(context, oldQuery, newQuery, filters, previousPageName, finalState);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), context);
    }

    /**
     * Logs the recommended properties view event.
     */
    public void logRecommendedProperties(String sectionName, String sectionId, String listingTitle, String pageSection) {
        Bundle bundle = AnalyticsBundleUtils.createRecommendedPropertiesViewEventBundle(sectionName, sectionId, listingTitle, pageSection);

        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), context);
    }

    /**
     * paramKey must be non-null because its value is read before the bundle is built.
     */
    public void logRecommendedPropertiesEvent(String sectionName, String sectionId, AnalyticsParamKey paramKey, String listingTitle, String pageSection, String listingid) {
        Bundle bundle = AnalyticsBundleUtils.createRecommendedPropertiesEventBundle(sectionName, sectionId, paramKey.getValue(), listingTitle, pageSection, listingid);
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), context);
    }

    public void logRecommendedPropertiesItemClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.RECOMMENDED_PROPERTIES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.RECOMMENDED_PROPERTIES.getValue(), context);
    }

    /**
     * A null propertyInfo still logs the refresh event, with base values only.
     */
    public void logRefreshSuccessEvent(PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        if (propertyInfo != null) {
            AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);

        }
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_REFRESH_CONFIRM.getValue(), bundle);
    }

    /**
     * When userDataInfo is given, its profile, the profile's phone number and user role must be
     * non-null, since they are dereferenced directly. When it is null, only content_type, status
     * and the base values are sent. The signup event is still logged either way.
     */
    public void logRegisterSubmitEventWithResponse(String status,UserDataInfo userDataInfo,String countryId){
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
        Bundle bundle = AnalyticsBundleUtils.createRemarketingItemBundle(property);
        setBaseValues(bundle, PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_REMARKETING_ITEM_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_REMARKETING_ITEM_CLICK.getValue(), context);
    }

    /**
     * The page name comes from the caller, unlike logRemarketingItemClick, which always uses the
     * remarketing search results page.
     */
    public void logRemarketingPageImpression(String pageName, PropertyInfo property) {
        Bundle bundle = AnalyticsBundleUtils.createRemarketingItemBundle(property);
        setBaseValues(bundle, pageName);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_REMARKETING_PAGE_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_REMARKETING_PAGE_IMPRESSION.getValue(), context);
    }

    public void logRemarketingSubItemClick(PropertyInfo property, String remarketingSubItemClick) {
        Bundle bundle = AnalyticsBundleUtils.createRemarketingItemBundle(property);
        // The variant key is added only for a non-empty value, so an empty or null sub-item leaves
        // the key out rather than sending a blank.
        if(StringUtils.isNotEmptyOrNULL(remarketingSubItemClick))
            bundle.putString("variant", remarketingSubItemClick);
        setBaseValues(bundle, PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS.getValue());
        // putAll runs after setBaseValues and the variant put, so any key the custom dimensions
        // share with them overwrites the earlier value. Moving this line up would let the base
        // values win instead.
        bundle.putAll(AnalyticsBundleUtils.getPropertyCardClickCustomDimensions(property));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), context);
    }

    public void logRemoveAppliedFilterEvent() {
        Bundle bundle = AnalyticsBundleUtils.createAppliedFilterRemovedBundle();
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(), context);
    }

    /**
     * content_type carries the rent frequency key name, and the chosen value goes under the user
     * input key.
     */
    public void logRentFrequencyInputEvent(String rentFrequency){
        Bundle bundle = new Bundle();
        bundle.putString("content_type", AnalyticsParamKey.RENT_FREQUENCY.getValue());
        bundle.putString(FirebaseEventsEnums.USER_INPUT.getValue(),rentFrequency);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(),bundle);
    }
    public void logReportEvent(PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        // Base values are set before the property fields here. A property field that shares a key
        // with them would replace the base value.
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        // A null propertyInfo still reports the event, carrying only the base values.
        if (propertyInfo != null) {
            bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            bundle.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());
            bundle.putString(AnalyticsParamKey.PROPERTY_AREA.getValue(), String.valueOf(propertyInfo.getArea()));
            bundle.putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.getValue(), AnalyticsBundleUtils.getBedCount(propertyInfo.getRooms()));
            // Price is the only property field guarded, so the key is omitted rather than sent as
            // "null" when there is no price.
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
        Bundle bundle = new Bundle();
        // With a null mAdInfo, an empty bundle is still logged under the submit event, with no
        // base values since setBaseValues is never called here.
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
            // Needs appUserManager to be non-null whenever mAdInfo is present.
            bundle.putBoolean(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), appUserManager.isUserLoggedIn());
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), userType);
            bundle.putString(AnalyticsParamKey.RESPONSE.getValue(), response);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.REPORT_PROPERTY_SUBMIT.getValue(), bundle);
    }

    /**
     * Same fields as the submit event, minus user input, report details and response, and logged
     * as a generic TAP. A null mAdInfo logs an empty TAP bundle.
     */
    public void logReportPropertyTapEvent(String userType, AdInfo mAdInfo) {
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

    /**
     * The language is read from appManager at call time, so it reflects the current setting rather
     * than the one in effect when the form opened.
     */
    public void logResetAddPropertyFormEvent(){
        Bundle bundle =  AnalyticsBundleUtils.createResetAddPropertyEvent(ContentTypeEnum.CONTENT_TYPE_RESET_ADD_PROPERTY.getValue(),
                AnalyticsParamKey.ADD_PROPERTY_SCREEN.getValue(),
                appManager.getLanguage());
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(),bundle);
    }

    /**
     * fromWhere is sent under the NAME key. View and page section are fixed to search results and
     * filters.
     */
    public void logResetFilterEvent(String fromWhere){
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.VIEW_SECTION.getValue(), AnalyticsParamKey.SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(),PageNamesEnum.PAGE_FILTERS.getValue());
        bundle.putString(AnalyticsParamKey.NAME.getValue(),fromWhere);
        setBaseValues(bundle,null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_RESET.getValue(),bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_RESET.getValue(), context);
    }

}
