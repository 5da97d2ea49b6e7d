package com.talrinia.common.enums;

/**
 * Events a view model sends to its screen (API call start/stop, failures, no data, ...).
 * Each value is the constant's name in lower case.
 */
public enum ViewModelEventsEnum {
    NO_INTERNET_CONNECTION("no_internet_connection"),
    ON_ACCOUNT_DELETED("on_account_deleted"),
    ON_AGENT_PHPNE_ALREADY_VERIFIED("on_agent_phpne_already_verified"),
    ON_API_CALL_START("on_api_call_start"),
    ON_API_CALL_STOP("on_api_call_stop"),
    ON_API_REQUEST_FAILURE("on_api_request_failure"),
    ON_DATA_ALREADY_EXIST("on_data_already_exist"),
    ON_DATA_RECEIVED("on_data_received"),
    ON_FIRST_PAGE_LOAD("on_first_page_load"),
    ON_INSUFFICIENT_PREMIUM_QUOTA("on_insufficient_premium_quota"),
    ON_INVALID_AUTH_KEY("on_invalid_auth_key"),
    ON_LAST_PAGE_REACHED("on_last_page_reached"),
    ON_NO_CITY_FOUND("on_no_city_found"),
    ON_NO_DATA_RECEIVED("on_no_data_received"),
    ON_NO_LOCATION_FOUND("on_no_location_found"),
    ON_REGION_CHANGED_UPDATED("on_region_changed_updated");

    private final String value;

    ViewModelEventsEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
