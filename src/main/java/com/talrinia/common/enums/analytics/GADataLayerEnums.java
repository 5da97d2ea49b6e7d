/*
 * Supplies the strings written into the analytics data layer, and each constant holds the literal
 * string that getValue returns. Nothing in the type tells a key from a value, so each caller
 * decides which role a constant plays when it writes it.
 */
package com.talrinia.common.enums.analytics;

/**
 * Keys and values of the analytics data layer (experiment variants, API response states, ...).
 * Each value is the constant's name in lower case.
 */
public enum GADataLayerEnums {
    /**
     * Constants are listed alphabetically, and each string is given explicitly, so the order
     * matters only to ordinal() and values().
     */
    ACTIVE("active"),
    ADV_FILTER_FLOORPLAN("adv_filter_floorplan"),
    ADV_FILTER_VIDEO("adv_filter_video"),
    ADV_FILTER_VIRTUAL_360("adv_filter_virtual_360"),
    AGENT_IDS("agent_ids"),
    ALLOW("allow"),
    API_FAILED_RESPONSE("api_failed_response"),
    /**
     * API_SUCCESSFUL_RESPONSE and API_SUCCESS_RESPONSE are distinct constants with distinct
     * strings, so swapping one for the other changes what is recorded.
     */
    API_SUCCESSFUL_RESPONSE("api_successful_response"),
    API_SUCCESS_RESPONSE("api_success_response"),
    API_UNSUCCESSFUL_RESPONSE("api_unsuccessful_response"),
    ASK_APP_NOT_TO_TRACK("ask_app_not_to_track"),
    BELOW("below"),
    CLICK("click"),
    COMPLETE("complete"),
    CONTROL("control"),
    DEEPLINK("deeplink"),
    DENY("deny"),
    FAT_CARD_CONTROL("fat_card_control"),
    FAT_CARD_VARIANT("fat_card_variant"),
    FAVORITES("favorites"),
    FILTER_RESULT("filter_result"),
    FILTER_SCREEN("filter_screen"),
    HOME_SCREEN("home_screen"),
    IMPRESSION("impression"),
    INACTIVE("inactive"),
    INTERACTED_FROM("interacted_from"),
    LISTING_SCREEN("listing_screen"),
    LISTING_STATUS("listing_status"),
    LOCATION_ACCESS("location_access"),
    LOCATION_ADDED("location_added"),
    LOC_NAME("loc_name"),
    MY_PROPERTIES("my_properties"),
    MY_PROPERTIES_TAB("my_properties_tab"),
    NAVIGATION("navigation"),
    /**
     * Experiment arms come in families: OFFPLAN_RAIL has a control and variants 1 to 5,
     * PROPERTY_RECOMMENDER has a control and variant 1, and FAT_CARD has a control and one
     * variant. The bare CONTROL and VARIANT_1 to VARIANT_5 sit beside them as separate strings.
     */
    OFFPLAN_RAIL_CONTROL("offplan_rail_control"),
    OFFPLAN_RAIL_VARIANT_1("offplan_rail_variant_1"),
    OFFPLAN_RAIL_VARIANT_2("offplan_rail_variant_2"),
    OFFPLAN_RAIL_VARIANT_3("offplan_rail_variant_3"),
    OFFPLAN_RAIL_VARIANT_4("offplan_rail_variant_4"),
    OFFPLAN_RAIL_VARIANT_5("offplan_rail_variant_5"),
    PROPERTY_DEEPLINK("property_deeplink"),
    PROPERTY_DETAILS("property_details"),
    PROPERTY_RECOMMENDER_CONTROL("property_recommender_control"),
    PROPERTY_RECOMMENDER_VARIANT_1("property_recommender_variant_1"),
    RESPONSE("response"),
    SEARCH_RESULTS("search_results"),
    SELECT_LOCATION("select_location"),
    SELLER_PUSH_NOTIFICATION("seller_push_notification"),
    TRACKING_ACCESS("tracking_access"),
    USER_ID("user_id"),
    USER_TYPE_AGENCY("user_type_agency"),
    USER_TYPE_INDIVIDUAL("user_type_individual"),
    VARIANT("variant"),
    VARIANT_1("variant_1"),
    VARIANT_2("variant_2"),
    VARIANT_3("variant_3"),
    VARIANT_4("variant_4"),
    VARIANT_5("variant_5"),
    WEBSITE_SECTION("website_section");

    private final String value;

    GADataLayerEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
