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
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Builds one analytics event per method and logs it to Firebase; some methods also push the same
 * bundle to MoEngage. The fields are used without null checks, so they must be set before any
 * method is called.
 */
public class AnalyticsEventLogger {

    AppManager appManager;
    UserSessionManager appUserManager;
    private FirebaseAnalytics mFirebaseAnalytics;

    Context context;

    public void logImageVideoCLickEvent(String cityName, String purpose) {
        Bundle params = new Bundle();
        params.putString("content_type", "picasso_gallery");
        params.putString(FirebaseEventsEnums.PURPOSE.getValue(), purpose);
        params.putString(FirebaseEventsEnums.CITY_NAME.getValue(), cityName);
        params.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), "property_details");
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), params);
    }

    public void logImagesRailScrollEvent(PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        // Unlike logInfoClickEvent, a null propertyInfo still logs the event, with an empty
        // listing id.
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo != null ? propertyInfo.getExternalID() : "");

        // Falls back to a single space, not an empty string, when there is no agency or agency id.
        String agentId = propertyInfo != null && propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null ? propertyInfo.getAgency().getExternalID() : " ";

        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), agentId);

        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.IMAGES_RAIL_SCROLL.getValue(), bundle);
        // The bundle passed to MoEngage is the one already sent to Firebase, so both receive the
        // same keys.
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.IMAGES_RAIL_SCROLL.getValue(), context);
    }

    public void logInfoClickEvent(PropertyInfo propertyInfo) {

        // Nothing is logged for a null property.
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
        // Price is omitted when null or empty, so the event is still logged without it.
        if (price != null && !price.isEmpty()) {
            params.putString(AnalyticsParamKey.PRICE.getValue(), price);
        }
        params.putString("content_type", contentType);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INPUT_TYPE.getValue(), params);
    }

    public void logInstallmentsAvailableEvent(String contentType, AdInfo adModel) {
        Bundle params = new Bundle();
        // Every step, including the Firebase call, is inside the try. A null adModel, an unknown
        // purpose id or a missing city drops the whole event, and only a stack trace is printed.
        try {
            params.putString(AnalyticsParamKey.PURPOSE.getValue(), PurposeEnum.getPurposeFromId(adModel.getPurposeId()).getGaName());
            params.putString(AnalyticsParamKey.CITY_NAME.getValue(),
                    adModel.getSelectedCity().getCityTitle(Configuration.PRIMARY_LANGUAGE));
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
        // INTERACTED_FROM is optional. fireBaseEvent must not be null, since its value names the
        // logged event.
        if (interactedFrom != null) {
            params.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), interactedFrom.getValue());
        }
        setBaseValues(params, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(fireBaseEvent.getValue(), params);
    }

    public void logInteractionEventPurchaseQuotaCreditFlow(FirebaseEventsEnums fireBaseEvent, ContentTypeEnum contentType, PageNamesEnum interactedFrom, String cityName) {
        Bundle params = new Bundle();
        // contentType must not be null here. Unlike most methods, this one does not call
        // setBaseValues before logging.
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
        // firstSubtitle must not be null; its value is read before the bundle is built.
        Bundle params = AnalyticsBundleUtils.createInterviewItemViewEventBundle(id, contentType, title, tableData, firstSubtitle.getValue(), scrollPosition);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), params);
    }

    public void logKeywordEvent(ContentTypeEnum contentType, AnalyticsParamKey itemId, String userInput) {
        Bundle params = AnalyticsBundleUtils.createKeywordBundle(contentType, itemId, appManager.getLanguage());
        // USER_INPUT is omitted when null, so the keyword event can carry just the type and item
        // id.
        if (userInput != null) {
            params.putString(AnalyticsParamKey.USER_INPUT.getValue(), userInput);
        }
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), params);
    }

    public void logLastImageSwipeEvent(PropertyInfo propertyInfo, int listingPosition, int imagePosition) {
        if (propertyInfo == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo.getExternalID());
        // Positions arrive zero-based and are reported one-based: listingPosition 0 is sent as
        // "1", imagePosition 4 as "5".
        params.putString("listing_position", String.valueOf(listingPosition + 1));
        params.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf(imagePosition + 1));
        params.putString(AnalyticsParamKey.PROPERTY_TYPE.getValue(), propertyInfo.getTypeSlug());

        // The last entry of the location array is reported. For three entries, index 2 is used.
        // The length check keeps an empty array from indexing at -1.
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
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LAST_SEARCH.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_LAST_SEARCH.getValue(), context);
    }

    public void logLeadEvent(FirebaseEventsEnums eventName, boolean checkedFlag, String leadType) {
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.LEAD_SCREEN_TYPE.getValue(), PageNamesEnum.PAGE_STORY_AD.getValue());
        // USER_INPUT is only added when the flag is true, so an unchecked state shows up as a
        // missing key, not as false.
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
        if (myPropertyType != null) {
            params.putString(AnalyticsParamKey.SOURCE.getValue(), myPropertyType);
        }
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), params);
    }

    public void logLearnMoreEvent(AdInfo adModel) {
        if (adModel != null) {
            Bundle params = new Bundle();
            params.putString(AnalyticsParamKey.ITEM_ID.getValue(), adModel.getPropertyId());
            params.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), InteractedFromEnums.MY_PROPERTY_DETAILS.getInteractedFrom());
            params.putString("language", appManager.getLanguage());
            params.putString("content_type", ContentTypeEnum.CONTENT_TYPE_QUOTA_CREDITS_INFO.getValue());
            // Also logged without setBaseValues. A null adModel logs nothing.
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), params);
        }
    }

    public void logLocationAccessEvent(String event_name, String eventValue, String currentPage) {
        Bundle params = new Bundle();
        params.putString(AnalyticsParamKey.NAME.getValue(), event_name);
        params.putString(AnalyticsParamKey.VALUE.getValue(), eventValue);
        setBaseValues(params, currentPage);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_SHARE_PROMPT.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_LOCATION_SHARE_PROMPT.getValue(), context);
    }

    public void logLocationAddedEventEnum(LocationInfo selectPropertyLocation, String contentType, String location) {
        Bundle params = AnalyticsBundleUtils.createLocationAddedEventBundle(selectPropertyLocation, contentType, location);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), params);
    }

    public void logLocationEvent(String locationIds, AnalyticsParamKey itemId) {
        Bundle params = AnalyticsBundleUtils.createAddLocationEventBundle(locationIds, itemId);
        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), params);
    }

    public void logLocationNearbyClickEvent() {
        Bundle params = new Bundle();
        setBaseValues(params, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_NEARBY.getValue(), params);
        MoEngageTracker.Companion.pushEventToMoEngage(params, FirebaseEventsEnums.EVENT_LOCATION_NEARBY.getValue(), context);
    }

    public void logLocationNearbyTypeChip(PropertyInfo propertyInfo) {

        Bundle params = new Bundle();

        // A null property logs nothing. Each field below is added only when present.
        if (propertyInfo != null) {


            if (propertyInfo.getExternalID() != null) {
                params.putString(AnalyticsParamKey.ITEM_ID.getValue(), propertyInfo.getExternalID());
            }

            if (propertyInfo.getPurpose() != null) {
                params.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            }

            // getCityLevelLocation(null) is called twice: once to test and once to read.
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
        // With isEdit false the && stops before equals, so a null screenType is only reached when
        // editing.
        if (isEdit && screenType.equals(FirebaseEventsEnums.EDIT_LISTING.getValue())) {
            key = "updated_";
        }
        Bundle params = new Bundle();
        // Runs before the puts below, so any key this sets that is also written below ends up with
        // the value written below.
        setBaseValues(params, null);

        params.putString(FirebaseEventsEnums.INTERACTED_FROM.getValue(), screenType);
        params.putString("content_type", purpose);
        // When editing, each location key gets the "updated_" prefix; otherwise key is "" and the
        // plain key name is used.
        params.putString(key + FirebaseEventsEnums.ADD_PROPERTY_LOCATION_ID.getValue(), locationId);
        params.putString(key + AnalyticsParamKey.LOC_NAME.getValue(), locationName);
        // Coordinates are left out entirely when null or empty rather than sent as blank values.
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
        // Base values go in first, so FLOW_TYPE, NAME and VALUE below replace any same-named keys
        // it wrote.
        setBaseValues(params, PageNamesEnum.APP_ONBOARDING.getValue());

        params.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());
        params.putString(AnalyticsParamKey.NAME.getValue(), GADataLayerEnums.LOCATION_ACCESS.getValue());
        params.putString(AnalyticsParamKey.VALUE.getValue(), value);

        // Purpose and property type are optional. Without a search query, only the onboarding
        // flow, name and value are sent.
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
        // A null query logs nothing.
        if (searchQuery == null) {
            return;
        }
        Bundle params = AnalyticsBundleUtils.createLocationSuggestionBundle(appManager.getLanguage());
        params.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.LOC_NAME.getValue());
        params.putString(AnalyticsParamKey.VALUE.getValue(), searchQuery.getLocationIds());
        // USER_ID is only sent for a logged-in user.
        if(appUserManager.isUserLoggedIn()){
            params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
        }
        EventIdUtils.addUniqueEventIdParam(params);

        setBaseValues(params, null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_SUGGESTION_SEARCH.getValue(), params);
    }

    public void logLocationSuggestionSearchClose(boolean isOnboarding) {
        Bundle params = AnalyticsBundleUtils.createLocationSuggestionBundle(appManager.getLanguage());

        // USER_ID is only sent for a logged-in user.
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
}
