/*
 * Catalogs error and empty-state screens. Each constant bundles a drawable id, a title string id,
 * a details string id, an action-label string id and an int action type, all fixed when the enum
 * class initializes. Callers pick a constant directly or map an HTTP status through getError, then
 * read the five values through the getters. Every constant takes DEFAULT_ACTION as its action type
 * except NO_SAVED_SEARCH and NO_FAVOURITES, which compute theirs from Configuration values via
 * toInt. Some constants store -1 in place of a resource id, and the getters return that -1
 * unchanged.
 */
package com.talrinia.common.enums;

import static com.talrinia.common.util.BaseActionTypeUtils.ActionValues.DEFAULT_ACTION;
import static com.talrinia.common.util.StringUtils.toInt;

import com.talrinia.common.util.Configuration;

import app.resources.ids.DrawableIds;
import resourceids.StringIds;

public enum ErrorResponseEnum {

    /**
     * The _REV_1 variant below differs from this one only in its drawable and details text; the
     * title, action label and action type are shared.
     */
    NO_INTERNET_CONNECTION(DrawableIds.img_no_internet,
            StringIds.no_internet_title,
            StringIds.no_internet_details,
            StringIds.connection_error_action,
            DEFAULT_ACTION),

    NO_INTERNET_CONNECTION_REV_1(DrawableIds.img_no_internet_rev_1,
            StringIds.no_internet_title,
            StringIds.no_internet_details_rev_1,
            StringIds.connection_error_action,
            DEFAULT_ACTION),
    NO_LEADS_DATA_RECEIVED(DrawableIds.img_no_leads,
            StringIds.no_leads_title,
            StringIds.no_leads_details,
            StringIds.default_error_action,
            DEFAULT_ACTION),

    /**
     * getError returns this constant for every status except 404; see that method.
     */
    API_REQUEST_FAILURE(DrawableIds.img_request_failure,
            StringIds.request_failure_title,
            StringIds.request_failure_details,
            StringIds.default_error_action,
            DEFAULT_ACTION),

    /**
     * Same drawable, title and details as API_REQUEST_FAILURE, with only the action label swapped
     * to connection_error_action. The next constant likewise swaps in quota_failure_action.
     */
    API_MY_PROPERTIES_REQUEST_FAILURE(DrawableIds.img_request_failure,
            StringIds.request_failure_title,
            StringIds.request_failure_details,
            StringIds.connection_error_action,
            DEFAULT_ACTION),
    API_QUOTA_REQUEST_FAILURE(DrawableIds.img_request_failure,
            StringIds.request_failure_title,
            StringIds.request_failure_details,
            StringIds.quota_failure_action,
            DEFAULT_ACTION),

    /**
     * getError returns this constant for status 404.
     */
    NO_DATA_RECEIVED(DrawableIds.img_no_data,
            StringIds.no_data_title,
            StringIds.no_data_details,
            StringIds.default_error_action,
            DEFAULT_ACTION),

    /**
     * The three activity-log empty states share activity_log_action as their label and differ in
     * drawable, title and details.
     */
    NO_DATA_RECEIVED_ACTIVITY_LOG_SEARCHES(DrawableIds.img_no_searches,
            StringIds.no_searches_title,
            StringIds.no_searches_details,
            StringIds.activity_log_action,
            DEFAULT_ACTION),
    NO_DATA_RECEIVED_ACTIVITY_LOG_VIEWED(DrawableIds.img_no_viewed,
            StringIds.no_viewed_title,
            StringIds.no_viewed_details,
            StringIds.activity_log_action,
            DEFAULT_ACTION),
    NO_DATA_RECEIVED_ACTIVITY_LOG_CONTACTED(DrawableIds.img_no_contacted,
            StringIds.no_contacted_title,
            StringIds.no_contacted_details,
            StringIds.activity_log_action,
            DEFAULT_ACTION),

    /**
     * Same drawable, details and action as NO_INTERNET_CONNECTION, with a title of its own. As a
     * separate constant it never compares equal to that one, even though most of its ids match.
     */
    NO_INTERNET_CONNECTION_ACTIVITY_LOG(DrawableIds.img_no_internet,
            StringIds.no_internet_activity_log_title,
            StringIds.no_internet_details,
            StringIds.connection_error_action,
            DEFAULT_ACTION),

    NO_AGENCY_FOUND(DrawableIds.img_no_agency,
            StringIds.no_agency_title,
            StringIds.no_agency_details,
            StringIds.default_error_action,
            DEFAULT_ACTION),

    NO_AGENCIES_FOUND(DrawableIds.img_no_agencies,
            StringIds.no_agencies_title,
            StringIds.no_agencies_details,
            StringIds.default_error_action,
            DEFAULT_ACTION),

    NO_PROPERTY_FOUND(DrawableIds.img_no_data,
            StringIds.no_data_title,
            StringIds.no_property_details,
            StringIds.no_property_action,
            DEFAULT_ACTION),

    NO_EMAIL_ALERTS(DrawableIds.img_no_alerts,
            StringIds.no_email_alerts_title,
            StringIds.no_email_alerts_details,
            StringIds.no_email_alerts_action,
            DEFAULT_ACTION),

    /**
     * The action type is read from Configuration.ACTION_NO_SAVED_SEARCHES through toInt, with -1
     * as the second argument, once during class initialization. A later change to that
     * configuration is not reflected here. An exception thrown there would stop ErrorResponseEnum
     * from initializing at all. NO_FAVOURITES below does the same with ACTION_NO_FAVOURITES.
     */
    NO_SAVED_SEARCH(DrawableIds.img_no_alerts,
            StringIds.no_saved_search_title,
            StringIds.no_saved_search_details,
            StringIds.no_saved_search_action,
            toInt(Configuration.ACTION_NO_SAVED_SEARCHES,-1)),

    NO_FAVOURITES(DrawableIds.img_no_favourites,
            StringIds.no_favourites_title,
            StringIds.no_favourites_details,
            StringIds.no_favourites_action,
            toInt(Configuration.ACTION_NO_FAVOURITES,-1)),

    NO_ACTIVE_PROPERTIES(DrawableIds.img_no_properties,
            StringIds.no_active_properties_title,
            StringIds.no_active_properties_details,
            StringIds.properties_action,
            DEFAULT_ACTION),

    /**
     * NO_DRAFTS and NO_DRAFTS_LEAGACY differ only in drawable (img_no_properties versus
     * img_no_properties_legacy). The same holds for NO_ACTIVE_PROPERTIES and
     * NO_ACTIVE_PROPERTIES_LEAGACY.
     */
    NO_DRAFTS(DrawableIds.img_no_properties,
            StringIds.no_drafts_title,
            StringIds.no_drafts_details,
            StringIds.properties_action,
            DEFAULT_ACTION),

    NO_DRAFTS_LEAGACY(DrawableIds.img_no_properties_legacy,
            StringIds.no_drafts_title,
            StringIds.no_drafts_details,
            StringIds.properties_action,
            DEFAULT_ACTION),

    NO_ACTIVE_PROPERTIES_LEAGACY(DrawableIds.img_no_properties_legacy,
            StringIds.no_active_properties_title,
            StringIds.no_active_properties_details,
            StringIds.properties_action,
            DEFAULT_ACTION),

    NO_LOCATION_FOUND(DrawableIds.img_no_data,
            StringIds.no_location_title,
            StringIds.no_location_details,
            StringIds.no_results_action,
            DEFAULT_ACTION),
    /**
     * Stores -1 for the action label, as do NO_CITY_FOUND_ALGOLIA, NO_CITIES_DATA_FOUND and the
     * later constants with -1 in that slot. getActionMessage returns that -1 as is.
     */
    NO_CITY_FOUND(DrawableIds.img_no_data,
            StringIds.no_location_title,
            StringIds.no_city_details,
            -1,
            DEFAULT_ACTION),

    NO_CITY_FOUND_ALGOLIA(DrawableIds.img_no_city,
            StringIds.no_city_algolia_title,
            StringIds.no_city_algolia_details,
            -1,
            DEFAULT_ACTION),

    NO_CITIES_DATA_FOUND(DrawableIds.img_no_data,
            StringIds.no_location_title,
            StringIds.no_cities_data_details,
            -1,
            DEFAULT_ACTION),

    /** A video of the ad's gallery could not be played. */
    ERROR_FOR_VIDEO_PLAYBACK(DrawableIds.img_request_failure,
            StringIds.video_load_error,
            StringIds.video_error_message,
            StringIds.default_error_action,
            DEFAULT_ACTION),

    PAGE_NOT_FOUND(DrawableIds.img_page_not_found,
            StringIds.page_not_found_title,
            StringIds.page_not_found_details,
            StringIds.page_not_found_action,
            DEFAULT_ACTION),

    NO_SELLER_PROPERTIES_FOUND(DrawableIds.img_no_data,
            StringIds.no_data_title,
            StringIds.no_seller_properties_details,
            StringIds.no_results_action,
            DEFAULT_ACTION),

    NO_PROPERTIES_FOUND(DrawableIds.img_no_properties,
            StringIds.no_properties_title,
            StringIds.no_properties_details,
            StringIds.properties_action,
            DEFAULT_ACTION),

    /**
     * NO_OUTDATED_PROPERTIES_FOUND through NO_SOLD_OR_RENTED_PROPERTIES_FOUND all use
     * img_no_properties and -1 for the action label, differing only in title and details.
     */
    NO_OUTDATED_PROPERTIES_FOUND(DrawableIds.img_no_properties,
            StringIds.no_outdated_properties_title,
            StringIds.no_outdated_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_REJECTED_PROPERTIES_FOUND(DrawableIds.img_no_properties,
            StringIds.no_rejected_properties_title,
            StringIds.no_rejected_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_PENDING_PROPERTIES_FOUND(DrawableIds.img_no_properties,
            StringIds.no_pending_properties_title,
            StringIds.no_pending_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_DELETED_PROPERTIES_FOUND(DrawableIds.img_no_properties,
            StringIds.no_deleted_properties_title,
            StringIds.no_deleted_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_EXPIRED_PROPERTIES_FOUND(DrawableIds.img_no_properties,
            StringIds.no_expired_properties_title,
            StringIds.no_expired_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_DOWNGRADED_PROPERTIES_FOUND(DrawableIds.img_no_properties,
            StringIds.no_downgraded_properties_title,
            StringIds.no_downgraded_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_SOLD_OR_RENTED_PROPERTIES_FOUND(DrawableIds.img_no_properties,
            StringIds.no_sold_or_rented_properties_title,
            StringIds.no_sold_or_rented_properties_details,
            -1,
            DEFAULT_ACTION),

    /**
     * Same title and details as NO_ACTIVE_PROPERTIES but with no action label. The _REV_2 form
     * below uses no_results_action instead.
     */
    NO_MY_ACTIVE_PROPERTIES(DrawableIds.img_no_properties,
            StringIds.no_active_properties_title,
            StringIds.no_active_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_HIGHLIGHTED_PROPERTIES(DrawableIds.img_no_properties,
            StringIds.no_highlighted_properties_title,
            StringIds.no_highlighted_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_MY_ACTIVE_PROPERTIES_REV_2(DrawableIds.img_no_properties,
            StringIds.no_active_properties_title,
            StringIds.no_active_properties_details,
            StringIds.no_results_action,
            DEFAULT_ACTION),

    NO_NOT_ACTIVE_PROPERTIES(DrawableIds.img_no_properties,
            StringIds.no_not_active_properties_title,
            StringIds.no_not_active_properties_details,
            -1,
            DEFAULT_ACTION),

    NO_DRAFT_PROPERTIES(DrawableIds.img_no_properties,
            StringIds.no_draft_properties_title,
            StringIds.no_draft_properties_details,
            -1,
            DEFAULT_ACTION),


    /**
     * Unlike NO_LOCATION_FOUND, this takes the generic no_data_title and a _rev_1 details string.
     * Its drawable and action label match that constant.
     */
    NO_LOCATION_FOUND_REV_1(DrawableIds.img_no_data,
            StringIds.no_data_title,
            StringIds.no_location_details_rev_1,
            StringIds.no_results_action,
            DEFAULT_ACTION),

    NO_AMENITIES(DrawableIds.img_no_data,
            StringIds.no_amenities_title,
            StringIds.no_amenities_details,
            -1,
            DEFAULT_ACTION),

    /**
     * All four ids are -1, so every getter except getActionType returns -1; only the action type
     * holds a value.
     */
    ON_LAST_PAGE_REACHED(-1,
            -1,
            -1,
            -1,
            DEFAULT_ACTION),

    /**
     * Uses unauthorized_message for both title and details, so both getters return the same id.
     * getError never returns this constant, not even for 401.
     */
    UNAUTHORIZED(DrawableIds.img_request_failure,
            StringIds.unauthorized_message,
            StringIds.unauthorized_message,
            -1,
            DEFAULT_ACTION);

    /**
     * Written only by the constructor. resourceId holds a DrawableIds value, and the next three
     * fields hold StringIds values; any of them may be -1.
     */
    private int resourceId;
    private int messageTitle;
    private int messageDetails;
    private int actionMessage;
    /**
     * Holds either DEFAULT_ACTION or the value toInt computed from Configuration.
     */
    private final int actionType;

    ErrorResponseEnum(
            int resourceId,
            int messageTitle,
            int messageDetails,
            int actionMessage,
            final int actionType)
    {
        this.resourceId = resourceId;
        this.messageTitle = messageTitle;
        this.messageDetails = messageDetails;
        this.actionMessage = actionMessage;
        this.actionType = actionType;
    }

    /**
     * Maps an HTTP status code to a constant. 404 gives NO_DATA_RECEIVED, and every other int,
     * listed or not, gives API_REQUEST_FAILURE, because the default branch returns the same
     * constant as each other case. For example, getError(404) is NO_DATA_RECEIVED, while
     * getError(401), getError(500) and getError(200) are all API_REQUEST_FAILURE. It never returns
     * null.
     */
    public static ErrorResponseEnum getError(int code){
        switch (code){
            case 400:
                return API_REQUEST_FAILURE;
            case 401:
                return API_REQUEST_FAILURE;
            case 402:
                return API_REQUEST_FAILURE;
            case 403:
                return API_REQUEST_FAILURE;
            case 404:
                return NO_DATA_RECEIVED;
            case 405:
                return API_REQUEST_FAILURE;
            case 406:
                return API_REQUEST_FAILURE;
            case 407:
                return API_REQUEST_FAILURE;
            case 412:
                return API_REQUEST_FAILURE;
            case 408:
                return API_REQUEST_FAILURE;
            case 500:
                return API_REQUEST_FAILURE;
            case 409:
                return API_REQUEST_FAILURE;
            case 410:
                return API_REQUEST_FAILURE;
            case 411:
                return API_REQUEST_FAILURE;
            case 417:
                return API_REQUEST_FAILURE;
            default:
                return API_REQUEST_FAILURE;
        }

    }


    /**
     * Returns the action-label string id, or -1 for constants built without one, such as
     * NO_AMENITIES.
     */
    public int getActionMessage() {
        return actionMessage;
    }

    /**
     * Returns DEFAULT_ACTION for every constant except NO_SAVED_SEARCH and NO_FAVOURITES.
     */
    public int getActionType() {
        return actionType;
    }

    public int getMessageDetails() {
        return messageDetails;
    }

    public int getMessageTitle() {
        return messageTitle;
    }

    /**
     * Returns a drawable id, or -1 for ON_LAST_PAGE_REACHED.
     */
    public int getResourceId() {
        return resourceId;
    }
}
