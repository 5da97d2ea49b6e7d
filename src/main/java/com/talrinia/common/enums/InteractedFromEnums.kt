/*
 * Lists the screens and widgets an interaction can come from, each mapped to a lowercase
 * snake_case string in interactedFrom; there is no reverse lookup, so adding a constant only needs
 * a new, distinct string.
 */
package com.talrinia.common.enums

enum class InteractedFromEnums(val interactedFrom: String) {
    HOMESCREEN("homescreen"),
    SIDEMENU("sidemenu"),
    MY_PROPERTIES("my_properties"),
    DRAFTS("drafts"),
    MY_PROPERTY_DETAILS("my_property_details"),
    ADD_PROPERTY("add_property"),
    EDIT_PROPERTY("edit_property"),
    /**
     * Strings do not always follow the constant names: PROFILESCREEN maps to profile_screen,
     * MY_PROPERTY_DETAILS_SUPER_HOT to my_property_details_superhot and
     * SELLER_MODE_RECENT_LISTINGS to seller_mode_recentlistings, so never derive the string from
     * name.
     */
    PROFILESCREEN("profile_screen"),
    STORY_POSTED_SCREEN("story_posted_screen"),
    LOGIN_SCREEN("login_screen"),
    MY_PROPERTY_DETAILS_STORY_AD("my_property_details_story_ad"),
    MY_PROPERTY_DETAILS_REFRESH("my_property_details_refresh"),
    MY_PROPERTY_DETAILS_HOT("my_property_details_hot"),
    MY_PROPERTY_DETAILS_SUPER_HOT("my_property_details_superhot"),
    PROPERTY_DETAILS("property_details"),
    AD_SUBMISSION("ad_submission"),
    AD_SUBMISSION_QUOTA("ad_submission_quota"),
    AD_SUBMISSION_HIGHLIGHT("ad_submission_highlight"),
    AD_SUBMISSION_FEATURE("ad_submission_feature"),
    PUBLISH_AD("publish_ad"),
    HIGHLIGHT_CONFIRMATION("highlight_confirmation"),
    HIGHLIGHT_BOTTOM_SHEET("highlight_bottom_sheet"),
    EDIT_AD_SUBMISSION("edit_ad_submission"),
    HIGHLIGHT_WIDGET("highlight_widget"),
    SELLER_MODE_RECENT_LISTINGS("seller_mode_recentlistings"),
    SELLER_DASHBOARD("seller_dashboard"),
    SELLER_QUOTA_WIDGET("seller_quota_widget"),
    SELLER_MODE_CAROUSEL("seller_mode_carousel"),
    WP_PROPERTY_SEARCH_PAGE("wp_property_search_page"),
    WP_NO_LISTING_FOUND("wp_no_listing_found")
}
