package com.ixrotor.main.repositries;

import analyticsevents.ContentTypeEnum;
import android.content.Context;
import android.os.Bundle;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.MoEngageTracker;
import com.ixrotor.main.utils.PropertyUrlUtils;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.ui.AdInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Each method builds a Bundle and logs it to Firebase, and most also push the same Bundle to
 * MoEngage. mFirebaseAnalytics must be non-null before any method runs, and context must be
 * non-null for the MoEngage calls.
 */
public class AnalyticsEventLogger {
    private FirebaseAnalytics mFirebaseAnalytics;

    Context context;

    public void logViewAllFavoritesEvent() {
        Bundle bundle = new Bundle();

        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_ALL_FAVORITES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_ALL_FAVORITES.getValue(), context);
    }

    public void logViewAllNewsEvent(String type, AnalyticsParamKey keyOne, AnalyticsParamKey keyTwo) {
        Bundle bundle = AnalyticsBundleUtils.createAllNewsViewEventBundle(type, keyOne.getValue(), keyTwo.getValue());

        // This screen view goes only to Firebase and is not pushed to MoEngage.
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logViewAllProjectsEvent(String source, AnalyticsParamKey keyOne, AnalyticsParamKey keyTwo) {
        Bundle bundle = AnalyticsBundleUtils.createAllProjectsViewEventBundle(source, keyOne.getValue(), keyTwo.getValue());

        // This event goes only to Firebase.
        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logViewDetailFromFavourites(PropertyInfo propertyInfo, int i) {
        // A null propertyInfo logs nothing. This event goes only to Firebase.
        if (propertyInfo != null) {
            Bundle bundle = new Bundle();

            bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), propertyInfo.getId());
            bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), propertyInfo.getPurpose());
            bundle.putInt(AnalyticsParamKey.LIST_POSITION.getValue(), i);

            if (propertyInfo.getPropertyTypeInfo() != null) {
                bundle.putString(AnalyticsParamKey.CATEGORY_NAME.getValue(), propertyInfo.getPropertyTypeInfo().getTitleLang1());
            }

            if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
                // The last element of the location array is taken. A null or empty array leaves
                // out both location keys.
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
        Bundle bundle = AnalyticsBundleUtils.createFavouritesViewEventBundle(source, keyOne.getValue(), keyTwo.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }

    public void logViewFilterEvent(String source, AnalyticsParamKey keyOne) {
        Bundle bundle = AnalyticsBundleUtils.createViewFilterViewEventBundle(source, keyOne.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_FILTERS.getValue(), context);
    }

    public void logViewHomeEvent(String flow_type, AnalyticsParamKey screenType, AnalyticsParamKey keyTwo) {
        Bundle bundle = AnalyticsBundleUtils.createHomeViewEventBundle(flow_type, screenType.getValue(), keyTwo.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

        // The source is only sent to MoEngage, after the Firebase event is logged
        bundle.putString(AnalyticsParamKey.SOURCE.getValue(), AnalyticsParamKey.NONE.getValue());
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }

    public void logViewHomeSellerEvent(String source, AnalyticsParamKey keyOne, AnalyticsParamKey keyTwo) {
        Bundle bundle = AnalyticsBundleUtils.createHomeViewEventBundle(source, keyOne.getValue(), keyTwo.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

        // As in logViewHomeEvent, SOURCE is added only after the Firebase event is logged, so
        // Firebase never sees it. Moving this line above the logEvent call would add it to the
        // Firebase event too.
        bundle.putString(AnalyticsParamKey.SOURCE.getValue(), AnalyticsParamKey.SELLER_MODE.getValue());
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }

    public void logViewMoreEvent(String itemId, String interactedFrom, PropertySearchQueryModel model) {
        Bundle bundle = new Bundle();

        addAppOnboardingParams(itemId, interactedFrom, model, bundle);
        // FLOW_TYPE is written after addAppOnboardingParams, so it replaces any flow type that
        // call put in the bundle. This is the only event here that is not passed through
        // setBaseValues.
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), PageNamesEnum.APP_ONBOARDING.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_MORE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_MORE.getValue(), context);
    }

    public void logViewMoreProperties(PropertyInfo propertyInfo) {


        Bundle bundle = new Bundle();
        // A null propertyInfo logs neither event.
        if (propertyInfo != null) {
            if (propertyInfo.getExternalID() != null) {
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), propertyInfo.getExternalID());
            }

            if (propertyInfo.getPurpose() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(propertyInfo.getPurpose()));
            }

            // getCityLevelLocation is called twice, once for the check and once for the value.
            if (propertyInfo.getCityLevelLocation(null) != null) {
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), propertyInfo.getCityLevelLocation(null));
            }
            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.ADVERTISER_CARD.getValue());
            setBaseValues(bundle, null);

            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
            // The same bundle is logged under two event names, once as a results view and once as
            // an impression.
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH_RESULT_IMPRESSION.getValue(), bundle);
        }
    }

    public void logViewProfileEvent(String category, AnalyticsParamKey keyOne, AnalyticsParamKey agentId, String source) {
        Bundle bundle = AnalyticsBundleUtils.createProfileViewEventBundle(category, keyOne.getValue(), agentId.getValue());

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }

    public void logViewProjectEvent(int index, String externalID, AnalyticsParamKey keyOne, String value1, AnalyticsParamKey keyTwo, String value2) {
        // keyOne is passed as the enum itself, while keyTwo is passed as its string value.
        Bundle bundle = AnalyticsBundleUtils.createProjectViewEventBundle(index, externalID, keyOne, value1, keyTwo.getValue(), value2);

        setBaseValues(bundle, null);

        // This event goes only to Firebase.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_PROJECT_DETAIL.getValue(), bundle);
    }

    public void logViewPropertyDetailEvent(PropertyInfo propertyInfo, int i, String title) {
        Bundle bundle = AnalyticsBundleUtils.createViewPropertyDetailBundle(propertyInfo, i, title);

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), context);
    }

    public void logViewSavedSearchClickEvent() {
        Bundle bundle = new Bundle();

        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_ALL_SAVES_SEARCHES.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_ALL_SAVES_SEARCHES.getValue(), context);
    }

    public void logViewStoryAd(AdInfo adInfo) {
        // A null adInfo logs nothing. Every field below is optional and is left out when null.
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
                // The numeric type ID is sent as a string.
                bundle.putString(AnalyticsParamKey.CATEGORY_ID.getValue(), String.valueOf(adInfo.getPropertyTypeInfo().getTypeId()));
            }

            if (adInfo.getLocations() != null && adInfo.getLocations().length > 0) {
                // As with property info, the last location entry supplies the ID, which is
                // converted with String.valueOf.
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
        Bundle bundle = AnalyticsBundleUtils.createTermAndConditionBundle();

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), context);
    }

    public void logViewedContactedBadgeClickEvent(String type, String title, PropertyInfo propertyInfo, int i) {

        Bundle bundle = new Bundle();
        // Base values are applied before the property parameters, so any key that
        // addPropertyDetailParams writes replaces the same key set by setBaseValues.
        setBaseValues(bundle, type);
        AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);

        // propertyInfo must not be null here, because it is dereferenced without a check. Only the
        // last entry of the location array is used, and an empty array adds no LOCATION key.
        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }

        bundle.putString(FirebaseEventsEnums.TRUCHECK_ENABLED.getValue(), String.valueOf(propertyInfo.isVerified()));
        // The listing position is sent one-based, so i = 0 is logged as 1.
        // logViewDetailFromFavourites sends its index unshifted under a different key.
        bundle.putInt("listing_position", i + 1);
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), title);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLICK_INFO.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.CLICK_INFO.getValue(), context);
    }

    public void logViewedContactedSheetMinimizeEvent(String source, String title, PropertyInfo propertyInfo, int i) {

        Bundle bundle = new Bundle();
        // This is the same ordering as the badge click event: setBaseValues first, then the
        // property parameters.
        setBaseValues(bundle, source);
        AnalyticsBundleUtils.addPropertyDetailParams(propertyInfo, bundle);

        // The same rules apply as in the badge click event: propertyInfo must be non-null, and the
        // last location wins.
        if (propertyInfo.getLocation() != null && propertyInfo.getLocation().length > 0) {
            bundle.putString(AnalyticsParamKey.LOCATION.getValue(), propertyInfo.getLocation()[propertyInfo.getLocation().length - 1].getNameLang1());
        }

        bundle.putString(FirebaseEventsEnums.TRUCHECK_ENABLED.getValue(), String.valueOf(propertyInfo.isVerified()));
        // One-based like the badge click event: i = 2 is logged as 3.
        bundle.putInt("listing_position", i + 1);
        bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), title);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.BOTTOM_SHEET_MINIMIZE.getValue(), context);
    }

    public void logViewedPropertyViewEvent(String listingId, String agentId, String view, String mediaType, String purpose, String categoryName, int position) {
        Bundle bundle = AnalyticsBundleUtils.createViewedPropertyViewEventBundle(listingId, agentId, view, mediaType, purpose, categoryName, position);

        setBaseValues(bundle, null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), context);
    }

    public void logVirtualTourPlayClickEvent(PropertyInfo propertyInfo, int position, String url, boolean isRail) {
        Bundle bundle = new Bundle();

        // Sent as a one-based string, so position 0 becomes "1".
        bundle.putString(AnalyticsParamKey.IMAGE_POSITION.getValue(), String.valueOf(position + 1));
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), propertyInfo != null ? propertyInfo.getExternalID() : "");
        bundle.putString(AnalyticsParamKey.NAME.getValue(), AnalyticsParamKey.IMAGE_TYPE.getValue());
        bundle.putString(AnalyticsParamKey.VALUE.getValue(), url);
        if (isRail) {
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.IMAGE_RAIL.getValue());
        } else {
            bundle.putString(AnalyticsParamKey.PAGE_SECTION.getValue(), AnalyticsParamKey.DEFAULT_IMAGE.getValue());
        }
        // Falls back to a single space when propertyInfo, its agency or the agency's external ID
        // is null.
        bundle.putString(AnalyticsParamKey.AGENT_IDS.getValue(), propertyInfo != null && propertyInfo.getAgency() != null && propertyInfo.getAgency().getExternalID() != null ? propertyInfo.getAgency().getExternalID() : " ");
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIRTUAL_TOUR_PLAY.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIRTUAL_TOUR_PLAY.getValue(), context);
    }

    public void logZameenToolsClick(AdInfo adInfo, ContentTypeEnum contentTypeEnum) {
        Bundle bundle = new Bundle();
        // With a null adInfo nothing is logged at all, not even a screen view.
        if (adInfo != null) {
            if (adInfo.getExternalID() != null) {
                bundle.putString(AnalyticsParamKey.ITEM_ID.getValue(), adInfo.getExternalID());
            }

            if (adInfo.getPurposeId() != null) {
                bundle.putString(AnalyticsParamKey.PURPOSE.getValue(), PropertyUrlUtils.getPurpose(adInfo.getPurposeId()));
            }
            // contentTypeEnum is dereferenced only when adInfo is non-null, and it must not be
            // null then.
            bundle.putString("content_type", contentTypeEnum.getValue());
            if (adInfo.getCityLevelLocation(null) != null) {
                bundle.putString(AnalyticsParamKey.CITY_NAME.getValue(), adInfo.getCityLevelLocation(null));
            }

            bundle.putString(AnalyticsParamKey.INTERACTED_FROM.getValue(), PageNamesEnum.PAGE_PROPERTY_DETAIL.getValue());

            setBaseValues(bundle, null);

            // This event goes only to Firebase.
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        }
    }

    public void logoutEvent(String type) {
        Bundle bundle = new Bundle();

        setBaseValues(bundle, PageNamesEnum.PAGE_MORE.getValue());
        // FLOW_TYPE is put after setBaseValues, so the caller's type replaces any value that
        // setBaseValues stored under the same key.
        bundle.putString(AnalyticsParamKey.FLOW_TYPE.getValue(), type);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOGOUT.getValue(), bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_LOGOUT.getValue(), context);
    }

    /**
     * The caller's Bundle is modified in place by setBaseValues, and that same Bundle is then sent
     * to both trackers.
     */
    public void mapToggleEvent(Bundle bundle) {
        setBaseValues(bundle, null);
        mFirebaseAnalytics.logEvent("map_toggle", bundle);
        MoEngageTracker.Companion.pushEventToMoEngage(bundle, "map_toggle", context);
    }

    public void openInAppUpdateFlexible() {
        Bundle bundle = AnalyticsBundleUtils.createInAppUpdateFlexible();
        setBaseValues(bundle, null);
        // This shares an event name with the immediate update. The two differ only in the bundle
        // that AnalyticsBundleUtils builds.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SHOW_UPDATE_POPUP.getValue(), bundle);
    }

    public void openInAppUpdateImmediate() {
        Bundle bundle = AnalyticsBundleUtils.createInAppUpdateImmediate();
        setBaseValues(bundle, null);
        // This shares EVENT_SHOW_UPDATE_POPUP with the flexible update. Only the bundle tells the
        // two apart.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SHOW_UPDATE_POPUP.getValue(), bundle);
    }

}
