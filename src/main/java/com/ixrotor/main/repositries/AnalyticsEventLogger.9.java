package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.talrinia.browselisting.detail.model.OffPlanItem;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Configuration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lamudi.gamoraid.R;
import java.util.List;

/**
 * Each method builds a fresh Bundle and logs it to Firebase. Most also push the same bundle under
 * the same event name to MoEngage; the service detail, news item, filters and side menu events go
 * to Firebase only. A Bundle keeps only the last value written for a key, so the order of puts
 * decides which value is sent.
 */
public class AnalyticsEventLogger {
    /**
     * The fields are used without null checks, so they must be assigned before any log method
     * runs.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    Context context;
    /**
     * Starts as null, so every method that reads the user id or login state needs this to be set
     * first.
     */
    UserSessionManager appUserManager = null;

    public void logNearbyLocationItemClickEvent() {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_NEARBY_CLICK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_LOCATION_NEARBY_CLICK.getValue(), context);
    }

    public void logNewAgencyScreenOpenEvent() {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_ADD_AGENCY.getValue());
        // The click id is added only when present. The value must be non-null because isEmpty() is
        // called on it.
        if (!Configuration.gclidGbraidParam.isEmpty()) {
            params.putString(Configuration.gclidGbraidKey, Configuration.gclidGbraidParam);
        }
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FcmEventsEnums.EVENT_PAGE_VIEW.getValue(), context);
    }

    public void logNewServiceDetailEvent(String serviceName, int servicePosition) {
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.SERVICE_TYPE.getValue(), serviceName);
        params.putString(AnalyticsParamKey.LIST_POSITION.getValue(), String.valueOf(servicePosition));
        // Base values are written after the service fields, so on a shared key the base value
        // wins.
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SERVICE_DETAIL.getValue(), params);
    }

    public void logNewsItemViewEvent(int articleId, String articleTitle, AnalyticsParamKey page_name, String articleSubtitle, AnalyticsParamKey subtitleType, String articleImgUrl, int articlePosition) {
        Bundle params = AnalyticsBundleUtils.createNewsItemViewEventBundle(articleId, articleTitle, page_name.getValue(), articleSubtitle, subtitleType.getValue());
        params.putString(AnalyticsParamKey.BANNER_URL.getValue(), articleImgUrl);
        // The position is sent as text, for example 3 becomes "3".
        params.putString(AnalyticsParamKey.LIST_POSITION.getValue(), "" + articlePosition);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), params);
    }

    public void logNextClickEvent(String oldValueName, String oldValue, PropertySearchQueryModel searchQueryModel, String newValue) {
        Bundle params = new Bundle();
        // NAME and VALUE are written after the onboarding params, so they replace anything the
        // helper put under those keys.
        addAppOnboardingParams(oldValueName, oldValue, searchQueryModel, params);
        params.putString(AnalyticsParamKey.NAME.getValue(), oldValue);
        params.putString(AnalyticsParamKey.VALUE.getValue(), newValue);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_NEXT.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.CLICK_NEXT.getValue(), context);
    }

    public void logNoCommuteLocationSelectedEvent() {
        Bundle params = new Bundle();
        // The login check guards getLoginUser(). When logged out, the role and status are passed
        // as null.
        AnalyticsBundleUtils.addDefaultParms(params, appUserManager.isUserLoggedIn(),
                appUserManager.getUserId(), appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null, appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // This runs after the default params, so any key it shares with them replaces the default
        // value.
        setBaseValues(params, PageNamesEnum.PAGE_NEWSEARCH.getValue());
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.COMMUTE_SEARCH.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_NO_LOCATION_ERROR.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_NO_LOCATION_ERROR.getValue(), context);
    }

    public void logNoDataEvent(PropertySearchQueryModel searchQueryModel, String searchType, String flowType) {
        // The whole event is skipped when there is no search model.
        if (searchQueryModel != null) {
            Bundle params = AnalyticsBundleUtils.createFiltersClickEventBundle(searchQueryModel);
            params.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), searchType);
            params.putString("flow_type", flowType);
            // Location is sent only for a non-empty list. This event sends ids, while the off-plan
            // events send names.
            if (searchQueryModel.getLocationList() != null && searchQueryModel.getLocationList().size() > 0) {
                params.putString(AnalyticsParamKey.LOCATION.getValue(), searchQueryModel.getLocationIds());
            }
            // Property type comes from the explicit type title first. Otherwise the parent id is
            // matched against residential and then commercial. If neither matches, PROPERTY_TYPE
            // is not sent.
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
        Bundle params = new Bundle();
        setBaseValues(params, pageName);
        // NAME is fixed, so only VALUE changes with the permission result.
        params.putString(AnalyticsParamKey.NAME.getValue(), "notification_access");
        params.putString(AnalyticsParamKey.VALUE.getValue(), permissionValue);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.NOTIFICATION_PERMISSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.NOTIFICATION_PERMISSION.getValue(), context);
    }

    public void logOffPlanListingImpression(PropertySearchQueryModel searchQueryModel, String subsection, int railPosition, List<OffPlanItem> listings) {
        // No impression is logged without a search model.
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
        // The helper writes the listing ids straight into this bundle.
        AnalyticsBundleUtils.getPropertyInfoIdsForOffplan(listings, params);
        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), subsection);
        // The user id is put explicitly here, in addition to whatever setBaseValues adds.
        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.RAIL_IMPRESSION.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.RAIL_IMPRESSION.getValue(), context);
    }

    public void logOffPlanPropertyClick(PropertyInfo info, PropertySearchQueryModel searchQueryModel, int itemClickPosition, String sectionTitle) {
        // Both the listing and the search model are required. The purpose is read from the model
        // without a check, so it must be non-null.
        if (searchQueryModel == null || info == null)
            return;
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PURPOSE.getValue(), searchQueryModel.getPurpose().getSlug());

        params.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.OFFPLAN_PROPERTIES.getValue());
        params.putString("listing_position", String.valueOf(itemClickPosition));
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), info.getExternalID());

        if (info.getLocation() != null && info.getLocation().length > 0) {
            // Uses the last entry of the location array, for example index 2 of a three-entry
            // array. An empty or null array leaves LOCATION unset.
            params.putString(AnalyticsParamKey.LOCATION.getValue(), info.getLocation()[info.getLocation().length - 1].getNameLang1());
        }

        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), sectionTitle);
        params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), info.getTypeSlug());
        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        // Added after setBaseValues, so card dimensions overwrite any base value that uses the
        // same key.
        params.putAll(AnalyticsBundleUtils.getPropertyCardClickCustomDimensions(info));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), context);

    }

    public void logOffPlanViewAllClick(PropertySearchQueryModel searchQueryModel, int listPosition, String propertyType, String subSection) {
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
        // NAME carries the value of the POSITION key, and VALUE carries the property type passed
        // in.
        params.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.POSITION.getValue());
        params.putString(AnalyticsParamKey.VALUE.getValue(), propertyType);
        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_ALL_RAIL_PROPERTIES.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.VIEW_ALL_RAIL_PROPERTIES.getValue(), context);
    }

    public void logOfferDetailClose(int position, PropertyInfo info, PropertySearchQueryModel searchQueryModel, String listType) {
        Bundle bundle = new Bundle();
        // The helper fills all params here. listType is passed in the helper's list position.
        addParamsForSwipeablePropertyDetail(bundle, position, info, searchQueryModel, listType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OFFERDETAIL_CLOSE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.OFFERDETAIL_CLOSE.getValue(), context);

    }

    public void logOfferDetailSectionImpression(PropertyInfo info, String section) {
        if (info == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), section);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), info.getExternalID());
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        // The event name is taken from AnalyticsParamKey, not from the event enums.
        mFirebaseAnalytics.logEvent(AnalyticsParamKey.OFFERDETAIL_SECTIONS_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, AnalyticsParamKey.OFFERDETAIL_SECTIONS_IMPRESSION.getValue(), context);
    }

    public void logOfferDetailSwipeableEvent(int position, PropertyInfo info, PropertySearchQueryModel searchQueryModel, String swipeDirection, String listType, String listSection) {
        Bundle bundle = new Bundle();
        // listSection goes to the helper, while listType is sent separately as VALUE next to the
        // swipe direction.
        addParamsForSwipeablePropertyDetail(bundle, position, info, searchQueryModel, listSection);
        bundle.putString(AnalyticsParamKey.NAME.getValue(), swipeDirection);
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), listType);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OFFERDETAIL_SWIPE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.OFFERDETAIL_SWIPE.getValue(), context);

    }

    public void logOfferDetailSwipeableImpressionEvent(int cardPosition, PropertyInfo info, PropertySearchQueryModel searchQueryModel, String flowType, String pageSection) {
        Bundle bundle = new Bundle();
        addParamsForSwipeablePropertyDetail(bundle, cardPosition, info, searchQueryModel, flowType);
        // Put after the helper, so this section replaces any PAGE_SECTION the helper wrote.
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), pageSection);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OFFERDETAIL_SWIPE_IMPRESSION.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.OFFERDETAIL_SWIPE_IMPRESSION.getValue(), context);
    }

    public void logOffplanRailTestEvent(String propertyInfoId, PropertySearchQueryModel searchQueryModel) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), PageNamesEnum.OFFPLAN_PROPERTIES.getValue());
        // FLOW_TYPE carries the property info id.
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), propertyInfoId);
        // Sorting and the test fields are added only with a model. The event is still logged
        // without one.
        if (searchQueryModel != null) {
            bundle.putString(AnalyticsParamKey.SORTING_TYPE.getValue(), searchQueryModel.getSort());
            AnalyticsBundleUtils.createOffPlanTestEventBundle(searchQueryModel, bundle);
        }
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.OFFPLAN_RAIL_TEST.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.OFFPLAN_RAIL_TEST.getValue(), context);
    }

    public void logOnLeaveReviewClickedEvent(String listingId, String agentIds, String reviewSource) {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentIds);
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), listingId);
        bundle.putString(AnalyticsParamKey.DESTINATION_LINK.getValue(), reviewSource);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.WRITE_AGENT_REVIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.WRITE_AGENT_REVIEW.getValue(), context);
    }

    public void logOnboardingScreensOpenEvent(String oldValueName, String oldValue, PropertySearchQueryModel searchQueryModel) {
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

        // tempSearchQuery must be non-null, because its purpose is read directly below.
        Bundle params = AnalyticsBundleUtils.createFiltersClickEventBundle(tempSearchQuery);
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        params.putString("content_type", AnalyticsParamKey.SEARCH_FILTERS.getValue());
        // Sends the purpose's GA name, while the off-plan card click sends its slug.
        params.putString(AnalyticsParamKey.PURPOSE.getValue(), tempSearchQuery.getPurpose().getGaName());
        params.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), AnalyticsParamKey.SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), params);
    }

    public void logOpenSideMenuEvent(String oldValueName, AnalyticsParamKey oldValue, String newValueName, AnalyticsParamKey newValue) {
        // Both enum arguments must be non-null, since their values are read here.
        Bundle params = AnalyticsBundleUtils.createOpenSideMenuEventBundle(oldValueName, oldValue.getValue(), newValueName, newValue.getValue());
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), params);
    }

}
