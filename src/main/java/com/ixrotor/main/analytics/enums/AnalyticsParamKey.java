/*
 * Holds named string constants for analytics parameters, each bound at construction to the exact
 * string that getValue returns. Callers should pass getValue() wherever the event payload is
 * built, since the constant name is only a Java handle and often differs from the string: LANGUAGE
 * yields "lang" and APPSFLYER_USER_KEY yields "af_id". Strings are case-sensitive and mix
 * snake_case, camelCase and capitalised words. A few strings are shared by two constants, so a
 * received string cannot always be mapped back to one constant.
 */
package com.ixrotor.main.analytics.enums;

public enum AnalyticsParamKey {

    EVENT_TARGET("event_target"),
    /**
     * This string is camelCase, unlike the snake_case of most entries, and receivers match it
     * exactly.
     */
    LASTSCREEN("lastScreen"),
    LATITUDE("latitude"),
    LONGITUDE("longitude"),
    AGENT_NAME("agent_name"),
    AGENT_IDS("agent_ids"),
    PROPERTY_BEDS_LIST("property_beds_list"),
    PROPERTY_BATHS_LIST("property_baths_list"),
    COMPLETION_STATUS("completion_status"),
    DEV_NAME("dev_name"),
    PROPERTY_BEDS_MAX("property_beds_max"),
    DYNX_CATEGORY("dynx_category"),
    DYNX_LOCID("dynx_locid"),
    LISTING_TOTALVALUE("listing_totalvalue"),
    KEYWORD("keyword"),
    /**
     * This string carries an s_ prefix that the string of PHONE_NUMBERS below does not.
     */
    PHONE_NUMBER("s_phone_number"),
    PHONE_NUMBERS("phone_numbers"),
    DYNX_PAGETYPE("dynx_pagetype"),
    LISTING_PAGETYPE("listing_pagetype"),
    PAGE_SCREEN_NAME("page_screen_name"),
    MARKETED_BY("marketed_by"),
    LOC_BREADCRUB("loc_breadcrumb"),
    LOC_CITY_ID("loc_city_id"),
    LOC_CITY_NAME("loc_city_name"),
    LOC_NAME("loc_name"),
    LOC_NEIGHBOURHOOD_ID("loc_neighbourhood_id"),
    LOC_NEIGHBOURHOOD_NAME("loc_neighbourhood_name"),
    PROPERTY_TYPE("property_type"),
    DYNX_ITEM_ID("dynx_itemid"),
    ITEM_ID("item_id"),
    WEBSITE_SECTION("website_section"),
    PURPOSE("purpose"),
    PACKAGE_TYPE("package_type"),
    /**
     * Yields "lang", while LANGUAGE_DEFAULT yields "language", so the two are separate keys.
     */
    LANGUAGE("lang"),
    FURNISHING_STATUS("furnishing_status"),
    PROPERTY_BED("property_beds"),
    PROPERTY_AREA("property_area"),
    PROPERTY_LAND_AREA("property_land_area"),
    PROPERTY_AREA_MIN("property_area_min"),
    PROPERTY_AREA_MAX("property_area_max"),
    PROPERTY_PRICE("property_price"),
    /**
     * Yields the uppercase "CFP", the only all-caps string in this enum.
     */
    CONTACT_FOR_PRICE("CFP"),
    PROPERTY_PRICE_MIN("property_price_min"),
    PROPERTY_PRICE_MAX("property_price_max"),
    AREA("area"),
    PRICE("price"),
    LISTING_ID("listing_id"),
    /**
     * RENT_FREQUENCY and RENTAL_FREQUENCY give different strings, so choosing the other constant
     * sends a different key.
     */
    RENT_FREQUENCY("rent_frequency"),
    RENTAL_FREQUENCY("rental_frequency"),
    FEATURES_COUNT("features_count"),
    IMAGES_COUNT("images_count"),
    PAGE_NUMBER("page_number"),
    LOC_ID("loc_id"),
    PAGE_SECTION("page_section"),
    AGENCY_ID("agency_id"),
    ACTION_TYPE("action_type"),
    DISMISS("dimiss"),
    SURE("sure"),
    LATER("later"),
    START("start"),
    SKIP("skip"),
    COMPLETE("complete"),
    SUBMIT("submit"),
    IMPRESSION("impression"),
    CLICK("click"),
    NAVIGATION("navigation"),
    ALERT_ID("alert_id"),
    IS_LOGIN("is_login"),
    /**
     * IS_LOGIN gives "is_login" and IS_USER_LOGGED_IN gives "is_logged_in", which are two distinct
     * keys.
     */
    IS_USER_LOGGED_IN("is_logged_in"),
    HOME_SCREEN("homescreen"),
    HOME_BOTTOM_NAVIGATION("bottomnav"),
    CITY_NAME("city_name"),
    INTERACTED_FROM("interacted_from"),
    SEARCH_RESULTS("search_results"),
    LANGUAGE_DEFAULT("language"),
    LOCATION_ID("location_id"),
    MIN_PRICE("min_price"),
    MAX_PRICE("max_price"),
    MIN_AREA("min_area"),
    MAX_AREA("max_area"),
    SORT("sort"),
    CATEGORY_NAME("category_name"),
    CATEGORY_ID("category_id"),
    LIST_POSITION("list_position"),
    BATHS("baths"),
    BEDS("beds"),
    AREA_RANGE("area_range"),
    PRICE_RANGE("price_range"),
    BEDROOMS("bedrooms"),
    BATHROOMS("bathrooms"),
    SIDE_MENU("sidemenu"),
    /**
     * Shares "property_type" with PROPERTY_TYPE, so either constant produces the same key and a
     * received string cannot tell them apart.
     */
    PROPERTY_CATEGORY("property_type"),
    CHIP_TYPE("chip_type"),
    OPEN_SIDE_MENU("open_sidemenu"),
    SELECT_CITY("select_city"),
    SEARCH_FILTERS("search_filters"),
    SEARCH_BY_ID("search_by_id"),
    ZAMEEN_NEWS("zameen_news"),
    LATEST_VIDEOS("latest_video"),
    NEWS_ARTICLE("news_article"),
    NEW_PROJECTS("new_projects"),
    PROJECT_DETAIL("project_details"),
    RECOMMENDED_PROPERTIES("recommended_properties"),
    VIEWED_PROPERTIES("viewed_properties"),
    RECENT_SEARCHES("recent_searches"),
    FILTER_TYPE("filter_type"),
    /**
     * These two strings are capitalised, "Agency" and "Individual", unlike the lowercase entries
     * around them.
     */
    USER_TYPE_AGENCY("Agency"),
    USER_TYPE_INDIVIDUAL("Individual"),
    SAVED_SEARCHES("saved_searches"),
    FAVORITES("favorites"),
    DELETE_SAVED_SEARCH("delete_saved_search"),
    PROFILE_SCREEN("profilescreen"),
    LOGOUT("logout"),
    QUOTA("quota"),
    DRAFTS("drafts"),
    MY_PROPERTIES("my_properties"),
    INVITE_TO_ZAMEEN("invite_to_zameen"),
    INVITE_TO_LAMUDI("invite_to_lamudi"),
    TERMS_AND_POLICY("terms_and_policy"),
    ABOUT_US("about_us"),
    PROFILE_SETTINGS("profile_settings"),
    CONTACT_US("contact_us"),
    SORTING_TYPE("sorting_type"),
    DESTINATION_LINK("destination_link"),
    /**
     * Yields "truecheck_enabled", while TRUCCHECK yields "trucheck"; the spellings differ, so one
     * string does not start with the other.
     */
    TRUCHECK_ENABLED("truecheck_enabled"),
    /**
     * Its string, "af_id", cannot be derived from the constant name.
     */
    APPSFLYER_USER_KEY("af_id"),
    TVC_CLIENT_ID("tvc_client_id"),
    SEND_FEEDBACK("send_feedback"),
    LANGUAGE_UR("language_ur"),
    LANGUAGE_EN("language_eng"),
    SAVED_SEARCH("saved_search"),
    /**
     * Yields the camelCase "userId", while OWNER_USER_ID below yields the snake_case
     * "owner_user_id".
     */
    USER_ID("userId"),
    USER_ROLE("user_role"),
    USER_TYPE("user_type"),
    VIEW_SECTION("view_section"),
    IS_EXCLUDED_LOCATIONS("locations_excluded"),
    NAME("name"),
    VALUE("value"),
    SERVICE_TYPE("service_type"),
    FILTER_SCREEN("filters_screen"),
    SNACK_BAR("snack_bar"),
    LOGIN_SCREEN("login_screen"),
    SIGNUP_OPTIONS_SCREE("signup_options_screen"),
    SIGNUP_EMAIL_SCREEN("signup_email_screen"),
    FORGOT_PASSWORD_SCREEN("forgot_password_screen"),
    EVENT_UNIQUE_ID("event_unique_id"),
    /**
     * eventCategory, eventAction and eventLabel form a camelCase group, and their casing must be
     * kept when editing them.
     */
    EVENT_CATEGORY("eventCategory"),
    EVENT_ACTION("eventAction"),
    EVENT_LABEL("eventLabel"),
    ADD_PROPERTY_SCREEN("add_property_screen"),
    ADD_LOCATIONS_SCREEN("locations_screen"),
    LOCATION("location"),
    PROPERTY_DETAILS("property_details"),
    IMAGE_TYPE("image_type"),
    IMAGE_POSITION("image_position"),
    LISTING_FAT_CARD("listing_fatcard_click"),
    LISTING_CARD("listing_click"),
    /**
     * The suffixes are offset by one: REVISON1 gives listing_fatcard_v2 and REVISON2 gives
     * listing_fatcard_v3.
     */
    LISTING_FAT_CARD_REVISON1("listing_fatcard_v2"),
    LISTING_FAT_CARD_REVISON2("listing_fatcard_v3"),
    LISTING_SET1("listing_set_1"),
    LISTING_SET2("listing_set_2"),
    LISTING_SET3("listing_set_3"),
    LOGIN_OPTION("login_option"),
    SAVE_SEARCH_TITLE("save_searches_titles"),
    PROPERTY_TV("property_tv"),
    IMAGE_RAIL("images_rail"),
    DEFAULT_IMAGE("default_image"),
    BADGE_NAME("badge_name"),
    TRUCCHECK("trucheck"),
    CHECKED("checked"),
    LISTING_TYPE("listing_type"),
    OWNER_USER_ID("owner_user_id"),
    EMPTY_HOME_BANNER("empty_home_banner"),
    NEW_DEVELOPMENTS("new_developments"),
    ADD_PROPERTY_SUCCESS("add_property_success_screen"),
    IMAGE_URL("image_url"),
    YES("yes"),
    NO("no"),
    FLOW_TYPE("flow_type"),
    LEAD_SCREEN_TYPE("lead_screen_type"),
    USER_INPUT("user_input"),
    REPORT_DETAILS("report_details"),
    WHATSAPP_QUICK_MESSAGE("whatsapp_quick_message"),
    DLD_IMPRESSION("dld_impression"),
    OFFERDETAIL_SECTIONS_IMPRESSION("offerdetail_sections_impression"),
    JOURNAL_ARTICLE("journal_article"),
    JOURNAL_HOME("journal_home"),
    BANNER_URL("banner_url"),
    EXPERIMENT_GROUP("experiment_group"),
    INSUFFICIENT_DIALOG("in_sufficient_dialog"),
    RESPONSE("response"),
    AGENCY_NAME("agency_name"),
    QUOTA_CREDITS_INFO("quota_credits_info"),
    REMOVE_STORY_AD("story_ad_remove"),
    PREVIEW_STORY("preview_story"),
    APPLY_STORY("apply_story"),
    /**
     * The string adds a custom_ prefix, giving "custom_user_pseudo_id".
     */
    USER_PSEUDO_ID("custom_user_pseudo_id"),
    SUBSCRIPTION_TYPE("subscription_type"),
    MY_SUBSCRIPTION("my_subscription"),
    USER_EMAIL("user_email"),
    USER_PHONE("user_phone"),
    USER_NAME("user_name"),
    USER_COUNTRY("user_country"),
    ERROR_CODE("error_code"),
    ERROR_MESSAGE("error_message"),
    /**
     * "features_ameneties" differs by one letter from the "features_amenities" of
     * FEATURE_AMENITIES, so the two constants report under separate keys.
     */
    FEATURES_AMENITIES("features_ameneties"),
    PROPERTY_IMAGES("property_images"),
    FURNISHED("furnished"),
    PACKAGE("package"),
    APP_ONBOARDING_CONTROL("app_onboarding_control"),
    APP_ONBOARDING_VARIANT("app_onboarding_variant"),
    LISTING_STATUS("listing_status"),
    TAL("tal"),
    VARIANT("variant"),
    CONTROL("control"),
    FEATURE_AMENITIES("features_amenities"),
    SAVE_AD("save_ad"),
    COUNTRY_CODE("country_code"),
    COUNTRY_NAME("country_name"),
    LANDING_URL("landing_url"),
    STATUS_CODE("status_code"),
    POSITION("position"),
    INPUT_TYPE("input_type"),
    MY_PROPERTIES_TAB("my_property_tabs"),
    SOURCE("source"),
    SELLER_MODE("seller_mode"),
    NONE("none"),
    QR_TYPE("qr_type"),
    TRAKHEESI("trakheesi"),
    RATING("rating"),
    FEEDBACK("feedback"),
    MAIN_REASON("main_reason"),
    APP_MODE("app_mode"),
    APP_MODE_SELLER("app_mode_seller"),
    APP_MODE_BUYER("app_mode_buyer"),
    REPUBLISH_BOTTOM_SHEET("republish_bottom_sheet"),
    SUB_REASON("sub_reason"),
    LEAD_NOTIFICATIONS("leads_notifications"),
    ENABLED("enabled"),
    DISABLED("disabled"),
    LEAD_VIA_WHATSAPP("leads_via_whatsapp"),
    VERIFY_NUMBER("verify_number"),
    LEAD_NOTIFICATION_FREQUENCY("leads_notification_freq");

    /**
     * Set once in the constructor and read by getValue; because it is package-private and not
     * final, code in this package can also reach it directly.
     */
    String value;

    /**
     * Enum constructors are implicitly private, and this one runs once per constant when the enum
     * class initialises.
     */
    AnalyticsParamKey(String value) {
        this.value = value;
    }

    /**
     * Returns the string bound to this constant; use it rather than name() or toString(), which
     * give the Java identifier.
     */
    public String getValue() {
        return value;
    }
}
