/*
 * Turns search queries, listings, ads, locations and UI choices into string-only Bundles for
 * analytics events. Most builders start from contentBundle, which fills Firebase's content type
 * and item id, then add their own keys through the null-skipping put overloads. Query-based
 * builders share addSearchParams, and listing-based ones share addPropertyDetailParams or
 * addAdParams. Every method that returns a Bundle makes a fresh one; the void methods fill a
 * bundle the caller owns, where a non-null value replaces any earlier one under the same key. No
 * state is kept between calls.
 */
package com.ixrotor.main.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.models.PropertyTileData;
import com.talrinia.browselisting.detail.model.OffPlanItem;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.FirebaseScreensValue;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.story.StoryInfo;
import com.talrinia.common.model.ui.AdInfo;

import java.util.List;

import analyticsevents.ContentTypeEnum;

/**
 * Builds the parameter bundles that AnalyticsEventLogger and the view models send with their
 * analytics events. Every bundle carries its values under the keys of {@link AnalyticsParamKey}
 * or Firebase's standard {@link FirebaseAnalytics.Param} names; a null value leaves its key out.
 */
public class AnalyticsBundleUtils {

    /** Tier reported when a listing's agency or location has none. */
    public static final String DEFAULT_TAL = "0";

    /**
     * All null handling is here: a null value writes nothing, so a key already in the bundle keeps
     * its earlier value rather than being cleared.
     */
    private static void put(Bundle bundle, String key, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    /**
     * The key must be non-null, since its text is read without a check; only the value may be
     * null.
     */
    private static void put(Bundle bundle, AnalyticsParamKey key, String value) {
        put(bundle, key.getValue(), value);
    }

    /**
     * Null-tolerant conversions, so a caller can pass an absent enum and have put leave that key
     * out instead of failing.
     */
    private static String value(AnalyticsParamKey key) {
        return key == null ? null : key.getValue();
    }

    private static String value(ContentTypeEnum type) {
        return type == null ? null : type.getValue();
    }

    /**
     * Base of most event bundles. Example: contentBundle("in_app_update", "dialog") holds two
     * entries, while contentBundle(x, null) holds only the content type.
     */
    private static Bundle contentBundle(String contentType, String itemId) {
        Bundle bundle = new Bundle();
        put(bundle, FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        put(bundle, FirebaseAnalytics.Param.ITEM_ID, itemId);
        return bundle;
    }

    // ---- parameters shared by many events ----

    public static void addDefaultParms(Bundle bundle, boolean isLoggedIn, String userId, String userRole, String userStatus) {
        // The logged-in flag is written directly, so it is present after every call as the YES or
        // NO key's text. User id, role and status are added only for a logged-in user, so a
        // logged-out call never carries them even when they are passed; the status goes under
        // LISTING_STATUS.
        bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), isLoggedIn ? AnalyticsParamKey.YES.getValue() : AnalyticsParamKey.NO.getValue());
        if (isLoggedIn) {
            put(bundle, AnalyticsParamKey.USER_ID, userId);
            put(bundle, AnalyticsParamKey.USER_ROLE, userRole);
            put(bundle, AnalyticsParamKey.LISTING_STATUS, userStatus);
        }
    }

    /**
     * A null pseudo id leaves the bundle unchanged.
     */
    public static void setPseudoID(String pseudoId, Bundle bundle) {
        put(bundle, AnalyticsParamKey.USER_PSEUDO_ID, pseudoId);
    }

    /**
     * Zero and negative counts both report "0": 3 gives "3", while 0 and -1 both give "0".
     */
    public static String getBedCount(int rooms) {
        return rooms <= 0 ? "0" : String.valueOf(rooms);
    }

    /**
     * Ids are joined by ';' with no trailing separator: locations 12 and 34 give "12;34", and a
     * null or empty list gives an empty string.
     */
    public static String getLocId(List<LocationInfo> locations) {
        StringBuilder builder = new StringBuilder();
        if (locations != null) {
            for (LocationInfo location : locations) {
                if (builder.length() > 0) builder.append(';');
                builder.append(location.getLocationId());
            }
        }
        return builder.toString();
    }

    /**
     * Unlike getLocId, each title is followed by ';': titles A and B give "A;B;". A null or empty
     * list gives ";" rather than an empty string, so the result is never empty.
     */
    public static String getLocName(List<LocationInfo> locations) {
        StringBuilder builder = new StringBuilder();
        if (locations != null) {
            for (LocationInfo location : locations) {
                builder.append(location.getTitle()).append(';');
            }
        }
        return builder.length() == 0 ? ";" : builder.toString();
    }

    /**
     * Listing fields shared by the property-based builders; a null info adds nothing. A non-null
     * external id goes under both LISTING_ID and Firebase's ITEM_ID, replacing any item id set
     * earlier. Beds, baths and area are always written as text, with 0 rooms becoming "0". Price,
     * type and agency are added only when their objects are present.
     */
    public static void addPropertyDetailParams(PropertyInfo info, Bundle bundle) {
        if (info == null) return;
        put(bundle, AnalyticsParamKey.LISTING_ID, info.getExternalID());
        put(bundle, FirebaseAnalytics.Param.ITEM_ID, info.getExternalID());
        put(bundle, AnalyticsParamKey.PURPOSE, info.getPurpose());
        put(bundle, AnalyticsParamKey.PROPERTY_BEDS_LIST, getBedCount(info.getRooms()));
        put(bundle, AnalyticsParamKey.PROPERTY_BATHS_LIST, String.valueOf(info.getBaths()));
        put(bundle, AnalyticsParamKey.PROPERTY_AREA, String.valueOf(info.getArea()));
        if (info.getPrice() != null) put(bundle, AnalyticsParamKey.PROPERTY_PRICE, String.valueOf(info.getPrice()));
        if (info.getPropertyTypeInfo() != null) put(bundle, AnalyticsParamKey.PROPERTY_TYPE, info.getPropertyTypeInfo().getTitleAlt1Lang1());
        put(bundle, AnalyticsParamKey.LOC_ID, info.getLocationIdBreadCrumbForGA());
        if (info.getAgency() != null) put(bundle, AnalyticsParamKey.AGENCY_ID, String.valueOf(info.getAgency().getId()));
    }

    /**
     * Both keys are written with putString rather than put, so both are always set for a non-null
     * item. The item id here is the story's own id, not its external id.
     */
    public static void addPropertyDetailFromStoryAdParams(StoryInfo item, Bundle bundle) {
        if (item == null) return;
        bundle.putString(AnalyticsParamKey.LISTING_ID.getValue(), String.valueOf(item.getExternalID()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(item.getId()));
    }

    /**
     * A null listing gives an empty bundle.
     */
    public static Bundle getPropertyCardClickCustomDimensions(PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        addPropertyDetailParams(propertyInfo, bundle);
        return bundle;
    }

    /**
     * Fills params rather than returning a value. LISTING_ID becomes the external ids joined by
     * ',', skipping items with no data: ids 7 and 9 with an empty item between give "7,9". The key
     * is always written, as an empty string for a null or empty list.
     */
    public static void getPropertyInfoIdsForOffplan(List<OffPlanItem> listings, Bundle params) {
        StringBuilder ids = new StringBuilder();
        if (listings != null) {
            for (OffPlanItem item : listings) {
                if (item.getData() == null) continue;
                if (ids.length() > 0) ids.append(',');
                ids.append(item.getData().getExternalID());
            }
        }
        params.putString(AnalyticsParamKey.LISTING_ID.getValue(), ids.toString());
    }

    /**
     * Search filters shared by the query-based builders; a null query adds nothing. Area bounds
     * count only above zero, so 0 means no bound. Bed, bath and keyword lists are joined by ';'
     * and left out when empty, so beds 1 and 2 give "1;2". Purpose, type and city are read only
     * when those objects exist.
     */
    private static void addSearchParams(Bundle bundle, PropertySearchQueryModel query) {
        if (query == null) return;
        if (query.getPurpose() != null) put(bundle, AnalyticsParamKey.PURPOSE, query.getPurpose().getSlug());
        if (query.getPropertyType() != null) put(bundle, AnalyticsParamKey.PROPERTY_TYPE, query.getPropertyType().getTitleAlt1Lang1());
        put(bundle, AnalyticsParamKey.LOC_ID, query.getLocationIds());
        put(bundle, AnalyticsParamKey.LOC_NAME, query.getLocationNames());
        if (query.getSelectedCity() != null) {
            put(bundle, AnalyticsParamKey.LOC_CITY_ID, query.getSelectedCity().getLocationId());
            put(bundle, AnalyticsParamKey.LOC_CITY_NAME, query.getSelectedCity().getTitle());
        }
        if (query.getPriceMin() != null) put(bundle, AnalyticsParamKey.PROPERTY_PRICE_MIN, String.valueOf(query.getPriceMin()));
        if (query.getPriceMax() != null) put(bundle, AnalyticsParamKey.PROPERTY_PRICE_MAX, String.valueOf(query.getPriceMax()));
        if (query.getAreaMin() > 0) put(bundle, AnalyticsParamKey.PROPERTY_AREA_MIN, String.valueOf(query.getAreaMin()));
        if (query.getAreaMax() > 0) put(bundle, AnalyticsParamKey.PROPERTY_AREA_MAX, String.valueOf(query.getAreaMax()));
        if (query.getBeds() != null && !query.getBeds().isEmpty()) put(bundle, AnalyticsParamKey.PROPERTY_BEDS_LIST, TextUtils.join(";", query.getBeds()));
        if (query.getBaths() != null && !query.getBaths().isEmpty()) put(bundle, AnalyticsParamKey.PROPERTY_BATHS_LIST, TextUtils.join(";", query.getBaths()));
        if (query.getKeywords() != null && !query.getKeywords().isEmpty()) put(bundle, AnalyticsParamKey.KEYWORD, TextUtils.join(";", query.getKeywords()));
        put(bundle, AnalyticsParamKey.SORT, query.getSort());
        put(bundle, AnalyticsParamKey.COMPLETION_STATUS, query.getCompletionStatus());
        put(bundle, AnalyticsParamKey.RENT_FREQUENCY, query.getFrequency());
    }

    // ---- search ----

    public static Bundle createStartSearchBundle(PropertySearchQueryModel query) {
        // Holds only the search filters, with no content type or item id.
        Bundle bundle = new Bundle();
        addSearchParams(bundle, query);
        return bundle;
    }

    public static Bundle createRecentSearchesCustomAttributes(PropertySearchQueryModel query) {
        // Recent searches is the content type; the item id is left out.
        Bundle bundle = contentBundle(AnalyticsParamKey.RECENT_SEARCHES.getValue(), null);
        addSearchParams(bundle, query);
        return bundle;
    }

    /**
     * Fills the caller's bundle for a quick-search tile; the tile fields are skipped when there is
     * no tile. An empty flow type becomes null, so FLOW_TYPE is left out rather than stored empty.
     * Purpose is read only when both the query and its purpose exist.
     */
    public static void createQuickSearchBundle(Bundle bundle, PropertyTileData tile, String screenName, PropertySearchQueryModel query, String flowType) {
        if (tile != null) {
            put(bundle, AnalyticsParamKey.LIST_POSITION, tile.getListPosition());
            put(bundle, AnalyticsParamKey.CATEGORY_NAME, tile.getPropertyCategory());
            put(bundle, AnalyticsParamKey.PROPERTY_TYPE, tile.getPropertyType());
            put(bundle, AnalyticsParamKey.NAME, tile.getTileTitle());
        }
        put(bundle, AnalyticsParamKey.PAGE_SCREEN_NAME, screenName);
        put(bundle, AnalyticsParamKey.FLOW_TYPE, TextUtils.isEmpty(flowType) ? null : flowType);
        if (query != null && query.getPurpose() != null) put(bundle, AnalyticsParamKey.PURPOSE, query.getPurpose().getSlug());
    }

    public static Bundle createRecentSearchEventBundle(Context context, String oldQuery, String newQuery, PropertySearchQueryModel filters, String previousPageName, String finalState) {
        Bundle bundle = new Bundle();
        addSearchParams(bundle, filters);
        put(bundle, AnalyticsParamKey.NAME, oldQuery);
        put(bundle, AnalyticsParamKey.VALUE, newQuery);
        put(bundle, AnalyticsParamKey.LASTSCREEN, previousPageName);
        put(bundle, AnalyticsParamKey.ACTION_TYPE, finalState);
        // The category breadcrumb needs a context and is computed only when a city is selected;
        // otherwise CATEGORY_ID stays out of the bundle.
        if (context != null && filters != null && filters.getSelectedCity() != null) {
            put(bundle, AnalyticsParamKey.CATEGORY_ID, filters.getCategoryIdBreadCrumbForGA(context, filters.getLocationIds()));
        }
        return bundle;
    }

    public static Bundle createConfirmFiltersBundle(PropertySearchQueryModel query, String source, AnalyticsParamKey paramKey) {
        // The paramKey's text becomes the item id; a null paramKey leaves the item id out.
        Bundle bundle = contentBundle(AnalyticsParamKey.SEARCH_FILTERS.getValue(), value(paramKey));
        addSearchParams(bundle, query);
        put(bundle, AnalyticsParamKey.SOURCE, source);
        return bundle;
    }

    public static Bundle createFiltersClickEventBundle(PropertySearchQueryModel query) {
        Bundle bundle = contentBundle(AnalyticsParamKey.SEARCH_FILTERS.getValue(), AnalyticsParamKey.CLICK.getValue());
        addSearchParams(bundle, query);
        return bundle;
    }

    public static Bundle createViewSavedSearchBundle(PropertySearchQueryModel query, String name, String value) {
        Bundle bundle = new Bundle();
        addSearchParams(bundle, query);
        // The saved search's title is read only for a non-null query. The filters themselves come
        // from addSearchParams.
        if (query != null) put(bundle, AnalyticsParamKey.SAVE_SEARCH_TITLE, query.getSearchName());
        put(bundle, AnalyticsParamKey.NAME, name);
        put(bundle, AnalyticsParamKey.VALUE, value);
        return bundle;
    }

    public static Bundle createMapListingBundle(PropertySearchQueryModel query, boolean isLoggedIn) {
        Bundle bundle = new Bundle();
        addSearchParams(bundle, query);
        // The logged-in flag is written directly in the same YES or NO form as addDefaultParms, so
        // it is always present.
        bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), isLoggedIn ? AnalyticsParamKey.YES.getValue() : AnalyticsParamKey.NO.getValue());
        return bundle;
    }

    /**
     * Adds only the search filters, to a bundle the caller owns.
     */
    public static void createOffPlanTestEventBundle(PropertySearchQueryModel query, Bundle bundle) {
        addSearchParams(bundle, query);
    }

    public static Bundle createBundleMapToggle(FirebaseEventsEnums contentType, String purpose, String categoryName, FirebaseScreensValue screen) {
        // Both enums are optional: a null content type or screen leaves that key out.
        Bundle bundle = contentBundle(contentType == null ? null : contentType.getValue(), screen == null ? null : screen.getValue());
        put(bundle, AnalyticsParamKey.PURPOSE, purpose);
        put(bundle, AnalyticsParamKey.CATEGORY_NAME, categoryName);
        return bundle;
    }

    public static Bundle createInlineFilterBundle(String label, String data) {
        Bundle bundle = new Bundle();
        put(bundle, AnalyticsParamKey.FILTER_TYPE, label);
        put(bundle, AnalyticsParamKey.VALUE, data);
        return bundle;
    }

    /**
     * LIST_POSITION is always written from the index, 0 included. Language and screen name are
     * left out when null.
     */
    public static Bundle createBundleListingCardItem(String language, FirebaseScreensValue screen, int index, Context context) {
        Bundle bundle = new Bundle();
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        put(bundle, AnalyticsParamKey.PAGE_SCREEN_NAME, screen == null ? null : screen.getValue());
        bundle.putString(AnalyticsParamKey.LIST_POSITION.getValue(), String.valueOf(index));
        return bundle;
    }

    public static Bundle createBundleSearchByType(String searchById, String searchByListingId, String language) {
        // searchById is the item id under the SEARCH_BY_ID content type.
        Bundle bundle = contentBundle(AnalyticsParamKey.SEARCH_BY_ID.getValue(), searchById);
        put(bundle, AnalyticsParamKey.LISTING_ID, searchByListingId);
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    /**
     * Each argument maps to one key: purposeKey goes under FILTER_TYPE, size under AREA, and
     * sizeKey under VALUE.
     */
    public static Bundle createFilterSearchEventBundle(String purpose, String purposeKey, String city, String size, String sizeKey) {
        Bundle bundle = new Bundle();
        put(bundle, AnalyticsParamKey.PURPOSE, purpose);
        put(bundle, AnalyticsParamKey.FILTER_TYPE, purposeKey);
        put(bundle, AnalyticsParamKey.CITY_NAME, city);
        put(bundle, AnalyticsParamKey.AREA, size);
        put(bundle, AnalyticsParamKey.VALUE, sizeKey);
        return bundle;
    }

    public static Bundle createFilterEvent(String itemName, String itemValue) {
        Bundle bundle = new Bundle();
        put(bundle, AnalyticsParamKey.NAME, itemName);
        put(bundle, AnalyticsParamKey.VALUE, itemValue);
        return bundle;
    }

    public static Bundle createCitySelectionCustomAttributes(String cityName) {
        Bundle bundle = contentBundle(AnalyticsParamKey.SELECT_CITY.getValue(), null);
        put(bundle, AnalyticsParamKey.CITY_NAME, cityName);
        return bundle;
    }

    public static Bundle createBundleForSource(String source) {
        Bundle bundle = new Bundle();
        put(bundle, AnalyticsParamKey.SOURCE, source);
        return bundle;
    }

    // ---- filter widgets ----

    private static Bundle filterBundle(String contentType, String value) {
        Bundle bundle = contentBundle(contentType, null);
        put(bundle, AnalyticsParamKey.VALUE, value);
        return bundle;
    }

    public static Bundle createQuickTileAreaSelectedBundle(String areaValue) {
        return filterBundle(AnalyticsParamKey.AREA_RANGE.getValue(), areaValue);
    }

    /**
     * The unit key's text is the item id. Both bounds go in as given, and INPUT_TYPE marks a
     * seekbar.
     */
    public static Bundle createSeekbarAreaInputBundle(String minArea, String maxArea, AnalyticsParamKey areaUnit) {
        Bundle bundle = contentBundle(AnalyticsParamKey.AREA_RANGE.getValue(), value(areaUnit));
        put(bundle, AnalyticsParamKey.MIN_AREA, minArea);
        put(bundle, AnalyticsParamKey.MAX_AREA, maxArea);
        put(bundle, AnalyticsParamKey.INPUT_TYPE, "seekbar");
        return bundle;
    }

    /**
     * isMin is parsed as a case-insensitive boolean, so only "true" files the value under
     * MIN_AREA. "false", null or any other text files it under MAX_AREA.
     */
    public static Bundle createMenualAreaInputBundle(String value, String isMin, AnalyticsParamKey areaUnit) {
        Bundle bundle = contentBundle(AnalyticsParamKey.AREA_RANGE.getValue(), value(areaUnit));
        put(bundle, Boolean.parseBoolean(isMin) ? AnalyticsParamKey.MIN_AREA : AnalyticsParamKey.MAX_AREA, value);
        put(bundle, AnalyticsParamKey.INPUT_TYPE, "manual");
        return bundle;
    }

    /**
     * The arguments arrive max first, then min, and each goes under its own key; word's text is
     * the item id.
     */
    public static Bundle createSeekbarPriceInputBundle(String max, String min, AnalyticsParamKey word) {
        Bundle bundle = contentBundle(AnalyticsParamKey.PRICE_RANGE.getValue(), value(word));
        put(bundle, AnalyticsParamKey.MIN_PRICE, min);
        put(bundle, AnalyticsParamKey.MAX_PRICE, max);
        put(bundle, AnalyticsParamKey.INPUT_TYPE, "seekbar");
        return bundle;
    }

    /**
     * Same keys as the seekbar form, with INPUT_TYPE marked manual.
     */
    public static Bundle createMenualPriceInputBundle(String max, String min, AnalyticsParamKey word) {
        Bundle bundle = contentBundle(AnalyticsParamKey.PRICE_RANGE.getValue(), value(word));
        put(bundle, AnalyticsParamKey.MIN_PRICE, min);
        put(bundle, AnalyticsParamKey.MAX_PRICE, max);
        put(bundle, AnalyticsParamKey.INPUT_TYPE, "manual");
        return bundle;
    }

    /**
     * Quick-filter taps: the content type names the filter and the item id is CLICK's text.
     */
    public static Bundle createAreaRangeQuickFilterBundle() {
        return contentBundle(AnalyticsParamKey.AREA_RANGE.getValue(), AnalyticsParamKey.CLICK.getValue());
    }

    public static Bundle createPriceRangeQuickFilterBundle() {
        return contentBundle(AnalyticsParamKey.PRICE_RANGE.getValue(), AnalyticsParamKey.CLICK.getValue());
    }

    public static Bundle createBathRoomQuickFilterBundle() {
        return contentBundle(AnalyticsParamKey.BATHROOMS.getValue(), AnalyticsParamKey.CLICK.getValue());
    }

    public static Bundle createBedRoomsQuickFilterBundle() {
        return contentBundle(AnalyticsParamKey.BEDROOMS.getValue(), AnalyticsParamKey.CLICK.getValue());
    }

    /**
     * Bed and bath selection: the content type comes from ContentTypeEnum and the room key's text
     * is the item id.
     */
    public static Bundle createBathRoomSelectedBundle() {
        return contentBundle(ContentTypeEnum.CONTENT_TYPE_BATH_ROOMS_SELECTED.getValue(), AnalyticsParamKey.BATHROOMS.getValue());
    }

    public static Bundle createBedRoomsSelectedBundle() {
        return contentBundle(ContentTypeEnum.CONTENT_TYPE_BED_ROOMS_SELECTED.getValue(), AnalyticsParamKey.BEDROOMS.getValue());
    }

    /**
     * The area unit picked goes under VALUE. createAreaUnitChangeQuickFilterBundle instead puts
     * the unit key's text in the item id.
     */
    public static Bundle createAreaUnitSelectedBundle(String areaUnit) {
        return filterBundle(AnalyticsParamKey.AREA.getValue(), areaUnit);
    }

    public static Bundle createAreaUnitChangeQuickFilterBundle(AnalyticsParamKey areaUnit) {
        return contentBundle(AnalyticsParamKey.AREA.getValue(), value(areaUnit));
    }

    public static Bundle createChangeCurrencyUnitBundle(AnalyticsParamKey currency) {
        return contentBundle(AnalyticsParamKey.PRICE.getValue(), value(currency));
    }

    public static Bundle createCurrencyUnitSelectedBundle(String unit) {
        return filterBundle(AnalyticsParamKey.PRICE.getValue(), unit);
    }

    public static Bundle createUnitTapFiltersBundle(AnalyticsParamKey unit) {
        return contentBundle(AnalyticsParamKey.FILTER_SCREEN.getValue(), value(unit));
    }

    /**
     * A null type or value drops its key, and a null language drops LANGUAGE.
     */
    public static Bundle createBedBathBundle(ContentTypeEnum type, AnalyticsParamKey value, String language) {
        Bundle bundle = contentBundle(value(type), value(value));
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    public static Bundle createPropertyTypeBundle(ContentTypeEnum type, AnalyticsParamKey propertyType, String language) {
        Bundle bundle = contentBundle(value(type), value(propertyType));
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    public static Bundle createPurposeBundle(String purpose, ContentTypeEnum type, AnalyticsParamKey purposeKey, String language) {
        Bundle bundle = contentBundle(value(type), value(purposeKey));
        put(bundle, AnalyticsParamKey.PURPOSE, purpose);
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    public static Bundle createKeywordBundle(ContentTypeEnum type, AnalyticsParamKey itemId, String language) {
        Bundle bundle = contentBundle(value(type), value(itemId));
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    /**
     * CHECKED is always written, as "true" or "false" from the flag, while purpose and language
     * may be left out.
     */
    public static Bundle createVerifiedBundle(boolean isSelected, AnalyticsParamKey purpose, String language) {
        Bundle bundle = contentBundle(AnalyticsParamKey.TRUCCHECK.getValue(), value(purpose));
        bundle.putString(AnalyticsParamKey.CHECKED.getValue(), String.valueOf(isSelected));
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    /**
     * Same shape as createVerifiedBundle, for the latest-videos toggle.
     */
    public static Bundle createVideoBundle(boolean isChecked, AnalyticsParamKey purpose, String language) {
        Bundle bundle = contentBundle(AnalyticsParamKey.LATEST_VIDEOS.getValue(), value(purpose));
        bundle.putString(AnalyticsParamKey.CHECKED.getValue(), String.valueOf(isChecked));
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    /**
     * The item id is the literal "reset"; the source is left out for a null key.
     */
    public static Bundle createResetFiltersBundle(AnalyticsParamKey source) {
        Bundle bundle = contentBundle(AnalyticsParamKey.SEARCH_FILTERS.getValue(), "reset");
        put(bundle, AnalyticsParamKey.SOURCE, value(source));
        return bundle;
    }

    public static Bundle createResetLocationBundle() {
        return contentBundle(AnalyticsParamKey.LOCATION.getValue(), "reset");
    }

    /**
     * A single applied filter was removed; the item id is "remove".
     */
    public static Bundle createAppliedFilterRemovedBundle() {
        return contentBundle(AnalyticsParamKey.SEARCH_FILTERS.getValue(), "remove");
    }

    public static Bundle createSnackBarTapBundle(AnalyticsParamKey label) {
        return contentBundle(AnalyticsParamKey.SNACK_BAR.getValue(), value(label));
    }

    public static Bundle createSortEventBundle() {
        return contentBundle(AnalyticsParamKey.SORT.getValue(), AnalyticsParamKey.CLICK.getValue());
    }

    /**
     * The content type only; the chosen option goes under SORTING_TYPE, not the item id.
     */
    public static Bundle createSortChangeEventBundle(String sortingOption) {
        Bundle bundle = contentBundle(AnalyticsParamKey.SORT.getValue(), null);
        put(bundle, AnalyticsParamKey.SORTING_TYPE, sortingOption);
        return bundle;
    }

    /**
     * The sort value is written twice, as the item id and as SORTING_TYPE.
     */
    public static Bundle createSortSelectedBundle(String sort) {
        Bundle bundle = contentBundle(AnalyticsParamKey.SORT.getValue(), sort);
        put(bundle, AnalyticsParamKey.SORTING_TYPE, sort);
        return bundle;
    }

    public static Bundle createSaveSearchTapBundle() {
        return contentBundle(AnalyticsParamKey.SAVED_SEARCH.getValue(), AnalyticsParamKey.CLICK.getValue());
    }

    public static Bundle createSearchSavedBundle() {
        return contentBundle(AnalyticsParamKey.SAVED_SEARCH.getValue(), AnalyticsParamKey.SUBMIT.getValue());
    }

    public static Bundle createDeleteSavedSearchBundle() {
        return contentBundle(AnalyticsParamKey.DELETE_SAVED_SEARCH.getValue(), AnalyticsParamKey.SAVED_SEARCHES.getValue());
    }

    /**
     * value is the item id and origin is the source.
     */
    public static Bundle createSavedScreenViewEvent(String value, String origin) {
        Bundle bundle = contentBundle(AnalyticsParamKey.SAVED_SEARCHES.getValue(), value);
        put(bundle, AnalyticsParamKey.SOURCE, origin);
        return bundle;
    }

    // ---- locations, cities, agencies ----

    public static Bundle createConfirmLocationBundle(String confirmLocation) {
        // The chosen location names go under LOC_NAME, with no item id.
        Bundle bundle = contentBundle(AnalyticsParamKey.LOCATION.getValue(), null);
        put(bundle, AnalyticsParamKey.LOC_NAME, confirmLocation);
        return bundle;
    }

    public static Bundle createLocationSuggestionBundle(String language) {
        Bundle bundle = contentBundle(AnalyticsParamKey.ADD_LOCATIONS_SCREEN.getValue(), null);
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    public static Bundle createSearchLocationEventBundle() {
        return contentBundle(AnalyticsParamKey.ADD_LOCATIONS_SCREEN.getValue(), AnalyticsParamKey.LOCATION.getValue());
    }

    public static Bundle createSearchCityEventBundle(String language) {
        Bundle bundle = contentBundle(AnalyticsParamKey.SELECT_CITY.getValue(), null);
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    /**
     * A city picked from a list: the list it was picked in is the content type, with the city and
     * the language.
     */
    public static Bundle createSelectCityEventBundle(String cityName, String language, ContentTypeEnum contentType) {
        // The item id is fixed to SELECT_CITY while the content type varies. The overload below
        // does the opposite, fixing the content type and taking the item id from param.
        Bundle bundle = contentBundle(value(contentType), AnalyticsParamKey.SELECT_CITY.getValue());
        put(bundle, AnalyticsParamKey.CITY_NAME, cityName);
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    public static Bundle createSelectCityEventBundle(String language, String source, String groupName, String cityName, String param) {
        Bundle bundle = contentBundle(AnalyticsParamKey.SELECT_CITY.getValue(), param);
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        put(bundle, AnalyticsParamKey.SOURCE, source);
        put(bundle, AnalyticsParamKey.NAME, groupName);
        put(bundle, AnalyticsParamKey.CITY_NAME, cityName);
        return bundle;
    }

    /**
     * A non-null location puts its id under both LOC_ID and ITEM_ID. The name is added even when
     * the location is null.
     */
    public static Bundle createLocationAddedEventBundle(LocationInfo location, String contentType, String locationName) {
        Bundle bundle = contentBundle(contentType, null);
        if (location != null) {
            put(bundle, AnalyticsParamKey.LOC_ID, location.getLocationId());
            put(bundle, FirebaseAnalytics.Param.ITEM_ID, location.getLocationId());
        }
        put(bundle, AnalyticsParamKey.LOC_NAME, locationName);
        return bundle;
    }

    public static Bundle createAddLocationEventBundle(String locationIds, AnalyticsParamKey itemId) {
        Bundle bundle = contentBundle(AnalyticsParamKey.LOCATION.getValue(), value(itemId));
        put(bundle, AnalyticsParamKey.LOC_ID, locationIds);
        return bundle;
    }

    /**
     * The agency type is both the content type and USER_TYPE.
     */
    public static Bundle createAddAgencyEventBundle(String agencyType, AnalyticsParamKey paramKey) {
        Bundle bundle = contentBundle(agencyType, value(paramKey));
        put(bundle, AnalyticsParamKey.USER_TYPE, agencyType);
        return bundle;
    }

    /**
     * A null page name leaves PAGE_SCREEN_NAME out.
     */
    public static Bundle createAddAgencyConfirmedEventBundle(GADataLayerEnums pageName) {
        Bundle bundle = contentBundle(AnalyticsParamKey.AGENCY_NAME.getValue(), AnalyticsParamKey.SUBMIT.getValue());
        put(bundle, AnalyticsParamKey.PAGE_SCREEN_NAME, pageName == null ? null : pageName.getValue());
        return bundle;
    }

    // ---- property and ads ----

    public static Bundle createViewPropertyDetailBundle(PropertyInfo propertyInfo, int position, String source) {
        // LIST_POSITION is always written from position. A null listing leaves only the position
        // and, when present, the source.
        Bundle bundle = new Bundle();
        addPropertyDetailParams(propertyInfo, bundle);
        bundle.putString(AnalyticsParamKey.LIST_POSITION.getValue(), String.valueOf(position));
        put(bundle, AnalyticsParamKey.SOURCE, source);
        return bundle;
    }

    public static Bundle createFavoriteEventBundle(PropertyInfo propertyInfo) {
        // The item id is taken from the external id, and addPropertyDetailParams then writes the
        // same id to ITEM_ID again, so the two always agree.
        Bundle bundle = contentBundle(ContentTypeEnum.CONTENT_TYPE_FAVORITE.getValue(), propertyInfo == null ? null : propertyInfo.getExternalID());
        addPropertyDetailParams(propertyInfo, bundle);
        return bundle;
    }

    public static Bundle createMapPropertyItemBundle(PropertyInfo propertyInfo) {
        Bundle bundle = contentBundle(AnalyticsParamKey.LISTING_CARD.getValue(), propertyInfo == null ? null : propertyInfo.getExternalID());
        addPropertyDetailParams(propertyInfo, bundle);
        return bundle;
    }

    /**
     * Same content as getPropertyCardClickCustomDimensions.
     */
    public static Bundle createRemarketingItemBundle(PropertyInfo propertyInfo) {
        Bundle bundle = new Bundle();
        addPropertyDetailParams(propertyInfo, bundle);
        return bundle;
    }

    public static Bundle createPropertyDetailChipActionBundle(String chipType) {
        Bundle bundle = new Bundle();
        put(bundle, AnalyticsParamKey.CHIP_TYPE, chipType);
        return bundle;
    }

    /**
     * Ad version of addPropertyDetailParams: the property id goes under both LISTING_ID and
     * ITEM_ID, and price and type are added only when present. A null ad adds nothing.
     */
    private static void addAdParams(Bundle bundle, AdInfo adInfo) {
        if (adInfo == null) return;
        put(bundle, AnalyticsParamKey.LISTING_ID, adInfo.getPropertyId());
        put(bundle, FirebaseAnalytics.Param.ITEM_ID, adInfo.getPropertyId());
        put(bundle, AnalyticsParamKey.PURPOSE, adInfo.getPurpose());
        put(bundle, AnalyticsParamKey.LOC_ID, adInfo.getLocationId());
        put(bundle, AnalyticsParamKey.AGENCY_ID, adInfo.getAgencyId());
        if (adInfo.getPrice() != null) put(bundle, AnalyticsParamKey.PROPERTY_PRICE, String.valueOf(adInfo.getPrice()));
        if (adInfo.getPropertyTypeInfo() != null) put(bundle, AnalyticsParamKey.PROPERTY_TYPE, adInfo.getPropertyTypeInfo().getTitleAlt1Lang1());
    }

    /**
     * The page name is optional; the ad fields come from addAdParams.
     */
    public static Bundle createTapQuickWhatsapp(PageNamesEnum pageName, AdInfo adInfo) {
        Bundle bundle = contentBundle(AnalyticsParamKey.WHATSAPP_QUICK_MESSAGE.getValue(), null);
        put(bundle, AnalyticsParamKey.PAGE_SCREEN_NAME, pageName == null ? null : pageName.getValue());
        addAdParams(bundle, adInfo);
        return bundle;
    }

    /**
     * typeOfAd goes under LISTING_TYPE after the ad fields.
     */
    public static Bundle createViewAllAmenitiesBundle(AdInfo adInfo, String typeOfAd) {
        Bundle bundle = contentBundle(AnalyticsParamKey.FEATURE_AMENITIES.getValue(), null);
        addAdParams(bundle, adInfo);
        put(bundle, AnalyticsParamKey.LISTING_TYPE, typeOfAd);
        return bundle;
    }

    public static Bundle createTapGalleryImage(PageNamesEnum pageName) {
        Bundle bundle = contentBundle(ContentTypeEnum.CONTENT_TYPE_IMAGE_GALLERY.getValue(), null);
        put(bundle, AnalyticsParamKey.PAGE_SCREEN_NAME, pageName == null ? null : pageName.getValue());
        return bundle;
    }

    /**
     * Holds only the content type and the property id as item id.
     */
    public static Bundle createBundlePropertyStatsView(String contentType, String propertyId) {
        return contentBundle(contentType, propertyId);
    }

    /**
     * No content type is set; the item id comes only from addAdParams, and the role is added after
     * it.
     */
    public static Bundle createBundlePropertyStatsViewRevision(AdInfo adInfo, String userRole) {
        Bundle bundle = new Bundle();
        addAdParams(bundle, adInfo);
        put(bundle, AnalyticsParamKey.USER_ROLE, userRole);
        return bundle;
    }

    public static Bundle createAddPropertyEventBundle(String interactedFrom, String contentType, String itemId, String userType) {
        Bundle bundle = contentBundle(contentType, itemId);
        put(bundle, AnalyticsParamKey.INTERACTED_FROM, interactedFrom);
        put(bundle, AnalyticsParamKey.USER_TYPE, userType);
        return bundle;
    }

    /**
     * The key's text becomes NAME, with the entered value under VALUE and the status under
     * LISTING_STATUS, all under the add-property screen content type.
     */
    public static Bundle createAddPropertyBundle(AnalyticsParamKey key, String value, String status) {
        Bundle bundle = contentBundle(AnalyticsParamKey.ADD_PROPERTY_SCREEN.getValue(), null);
        put(bundle, AnalyticsParamKey.NAME, value(key));
        put(bundle, AnalyticsParamKey.VALUE, value);
        put(bundle, AnalyticsParamKey.LISTING_STATUS, status);
        return bundle;
    }

    public static Bundle createResetAddPropertyEvent(String contentType, String itemId, String language) {
        Bundle bundle = contentBundle(contentType, itemId);
        put(bundle, AnalyticsParamKey.LANGUAGE, language);
        return bundle;
    }

    // ---- screens and content ----

    public static Bundle createDefaultBundle(ContentTypeEnum contentType, AnalyticsParamKey itemId, String value) {
        // value is stored as SOURCE here, not under VALUE.
        Bundle bundle = contentBundle(value(contentType), value(itemId));
        put(bundle, AnalyticsParamKey.SOURCE, value);
        return bundle;
    }

    /**
     * The event category is the second key's text; there is no item id.
     */
    public static Bundle createContentTypeBundle(AnalyticsParamKey contentType, AnalyticsParamKey eventCategory) {
        Bundle bundle = contentBundle(value(contentType), null);
        put(bundle, AnalyticsParamKey.EVENT_CATEGORY, value(eventCategory));
        return bundle;
    }

    /**
     * Name, phone, email and type each have their own key and are each left out when null.
     */
    public static Bundle createGenericBundleWithUserInfo(String userName, String userMobile, String userEmail, String userType) {
        Bundle bundle = new Bundle();
        put(bundle, AnalyticsParamKey.USER_NAME, userName);
        put(bundle, AnalyticsParamKey.USER_PHONE, userMobile);
        put(bundle, AnalyticsParamKey.USER_EMAIL, userEmail);
        put(bundle, AnalyticsParamKey.USER_TYPE, userType);
        return bundle;
    }

    public static Bundle createMainMenuItemEventBundle(String menuItem) {
        return contentBundle(AnalyticsParamKey.SIDE_MENU.getValue(), menuItem);
    }

    /**
     * The keys are strings given by the caller, so the two names decide where the old and new
     * values land. When both names match and the new value is non-null, it replaces the old one.
     */
    public static Bundle createOpenSideMenuEventBundle(String oldValueName, String oldValue, String newValueName, String newValue) {
        Bundle bundle = contentBundle(AnalyticsParamKey.OPEN_SIDE_MENU.getValue(), null);
        put(bundle, oldValueName, oldValue);
        put(bundle, newValueName, newValue);
        return bundle;
    }

    public static Bundle createTermAndConditionBundle() {
        return contentBundle(AnalyticsParamKey.SIDE_MENU.getValue(), AnalyticsParamKey.TERMS_AND_POLICY.getValue());
    }

    /**
     * screenType is the content type and value is the item id.
     */
    public static Bundle createHomeViewEventBundle(String flowType, String screenType, String value) {
        Bundle bundle = contentBundle(screenType, value);
        put(bundle, AnalyticsParamKey.FLOW_TYPE, flowType);
        return bundle;
    }

    /**
     * keyOne is the content type and agentId is the item id.
     */
    public static Bundle createProfileViewEventBundle(String category, String keyOne, String agentId) {
        Bundle bundle = contentBundle(keyOne, agentId);
        put(bundle, AnalyticsParamKey.CATEGORY_NAME, category);
        return bundle;
    }

    public static Bundle createViewFilterViewEventBundle(String source, String keyOne) {
        Bundle bundle = contentBundle(AnalyticsParamKey.FILTER_SCREEN.getValue(), keyOne);
        put(bundle, AnalyticsParamKey.SOURCE, source);
        return bundle;
    }

    /**
     * keyOne and keyTwo become the content type and item id, and the source is added. The news and
     * projects builders below share this shape.
     */
    public static Bundle createFavouritesViewEventBundle(String source, String keyOne, String keyTwo) {
        Bundle bundle = contentBundle(keyOne, keyTwo);
        put(bundle, AnalyticsParamKey.SOURCE, source);
        return bundle;
    }

    public static Bundle createAllNewsViewEventBundle(String type, String keyOne, String keyTwo) {
        Bundle bundle = contentBundle(keyOne, keyTwo);
        put(bundle, AnalyticsParamKey.SOURCE, type);
        return bundle;
    }

    public static Bundle createAllProjectsViewEventBundle(String source, String keyOne, String keyTwo) {
        Bundle bundle = contentBundle(keyOne, keyTwo);
        put(bundle, AnalyticsParamKey.SOURCE, source);
        return bundle;
    }

    /**
     * The article id is always written as the item id, 0 included. The subtitle goes under VALUE
     * and its type under CATEGORY_NAME.
     */
    public static Bundle createNewsItemViewEventBundle(int articleId, String title, String pageName, String subtitle, String subtitleType) {
        Bundle bundle = contentBundle(AnalyticsParamKey.NEWS_ARTICLE.getValue(), String.valueOf(articleId));
        put(bundle, AnalyticsParamKey.NAME, title);
        put(bundle, AnalyticsParamKey.PAGE_SCREEN_NAME, pageName);
        put(bundle, AnalyticsParamKey.VALUE, subtitle);
        put(bundle, AnalyticsParamKey.CATEGORY_NAME, subtitleType);
        return bundle;
    }

    /**
     * POSITION is always written from the scroll position; contentType and id may be left out.
     */
    public static Bundle createInterviewItemViewEventBundle(String id, String contentType, String title, String tableData, String subtitle, int scrollPosition) {
        Bundle bundle = contentBundle(contentType, id);
        put(bundle, AnalyticsParamKey.NAME, title);
        put(bundle, AnalyticsParamKey.VALUE, tableData);
        put(bundle, AnalyticsParamKey.CATEGORY_NAME, subtitle);
        bundle.putString(AnalyticsParamKey.POSITION.getValue(), String.valueOf(scrollPosition));
        return bundle;
    }

    /**
     * The index is always written. The first extra key's name comes from an enum and may be null,
     * while the second is a plain string.
     */
    public static Bundle createProjectViewEventBundle(int index, String externalId, AnalyticsParamKey keyOne, String value1, String keyTwo, String value2) {
        Bundle bundle = contentBundle(AnalyticsParamKey.NEW_PROJECTS.getValue(), externalId);
        bundle.putString(AnalyticsParamKey.LIST_POSITION.getValue(), String.valueOf(index));
        put(bundle, value(keyOne), value1);
        put(bundle, keyTwo, value2);
        return bundle;
    }

    public static Bundle createRecommendedPropertiesViewEventBundle(String sectionName, String sectionId, String listingTitle, String pageSection) {
        Bundle bundle = contentBundle(AnalyticsParamKey.RECOMMENDED_PROPERTIES.getValue(), sectionId);
        put(bundle, AnalyticsParamKey.VIEW_SECTION, sectionName);
        put(bundle, AnalyticsParamKey.NAME, listingTitle);
        put(bundle, AnalyticsParamKey.PAGE_SECTION, pageSection);
        return bundle;
    }

    public static Bundle createRecommendedPropertiesEventBundle(String sectionName, String sectionId, String paramKey, String listingTitle, String pageSection, String listingId) {
        // Builds on the view bundle, then adds the action type and listing id, so both events
        // share the section fields.
        Bundle bundle = createRecommendedPropertiesViewEventBundle(sectionName, sectionId, listingTitle, pageSection);
        put(bundle, AnalyticsParamKey.ACTION_TYPE, paramKey);
        put(bundle, AnalyticsParamKey.LISTING_ID, listingId);
        return bundle;
    }

    public static Bundle createViewedPropertyViewEventBundle(String listingId, String agentId, String view, String mediaType, String purpose, String categoryName, int position) {
        // The listing id appears as both the item id and LISTING_ID.
        Bundle bundle = contentBundle(AnalyticsParamKey.VIEWED_PROPERTIES.getValue(), listingId);
        put(bundle, AnalyticsParamKey.LISTING_ID, listingId);
        put(bundle, AnalyticsParamKey.AGENT_IDS, agentId);
        put(bundle, AnalyticsParamKey.VIEW_SECTION, view);
        put(bundle, AnalyticsParamKey.IMAGE_TYPE, mediaType);
        put(bundle, AnalyticsParamKey.PURPOSE, purpose);
        put(bundle, AnalyticsParamKey.CATEGORY_NAME, categoryName);
        bundle.putString(AnalyticsParamKey.LIST_POSITION.getValue(), String.valueOf(position));
        return bundle;
    }

    /**
     * Five separate strings, each under its own key; the breadcrumb goes under LOC_BREADCRUB.
     */
    public static Bundle createBrowsePropertyBundle(String rootTabPurpose, String breadcrumbPurpose, String subCategory, String categoryLevel2, String categoryLevel3) {
        Bundle bundle = new Bundle();
        put(bundle, AnalyticsParamKey.PURPOSE, rootTabPurpose);
        put(bundle, AnalyticsParamKey.LOC_BREADCRUB, breadcrumbPurpose);
        put(bundle, AnalyticsParamKey.CATEGORY_NAME, subCategory);
        put(bundle, AnalyticsParamKey.PROPERTY_CATEGORY, categoryLevel2);
        put(bundle, AnalyticsParamKey.DYNX_CATEGORY, categoryLevel3);
        return bundle;
    }

    public static Bundle createCpmlRetargettingFormBundle(String projectExternalId, String landingProjectId) {
        // The item id uses the project's external id and falls back to the landing id when that is
        // null. Both are still written under their own keys.
        Bundle bundle = contentBundle(AnalyticsParamKey.PROJECT_DETAIL.getValue(), projectExternalId != null ? projectExternalId : landingProjectId);
        put(bundle, AnalyticsParamKey.LISTING_ID, projectExternalId);
        put(bundle, AnalyticsParamKey.LANDING_URL, landingProjectId);
        return bundle;
    }

    // ---- in-app update ----

    public static Bundle createDialogInAppUpdate() {
        // The in-app update events share the content type "in_app_update", with the dialog,
        // flexible or immediate flow as the item id.
        return contentBundle("in_app_update", "dialog");
    }

    public static Bundle createInAppUpdateFlexible() {
        return contentBundle("in_app_update", "flexible");
    }

    public static Bundle createInAppUpdateImmediate() {
        return contentBundle("in_app_update", "immediate");
    }
}
