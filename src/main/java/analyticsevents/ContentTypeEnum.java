/*
 * Fixed set of content-type labels for analytics events, each constant holding the string that
 * getValue returns. The string is stored once when the constant is built and never changes, and no
 * two constants share a value, so a value string maps back to exactly one constant.
 */
package analyticsevents;

/**
 * The content type an analytics event reports (Firebase and MoEngage): what the user interacted
 * with. getValue() gives the string sent with the event: the constant's name in lower case, without
 * the CONTENT_TYPE_ prefix.
 */
public enum ContentTypeEnum {

    /**
     * Constants are kept in alphabetical order of their names, and ordinal() follows that order,
     * so inserting a constant shifts the ordinals of those after it while the getValue strings
     * stay the same. Only the CONTENT_TYPE_ prefix is dropped: CONTENT_FULL_DESCRIPTION keeps its
     * leading word and sends content_full_description.
     */
    CONFIRM_MAP_PIN("confirm_map_pin"),
    CONSTRUCTION_COST_CALCULATOR("construction_cost_calculator"),
    CONTENT_FULL_DESCRIPTION("content_full_description"),
    CONTENT_TYPE_AGENT_CHECKBOX("agent_checkbox"),
    CONTENT_TYPE_BATH_ROOMS_SELECTED("bath_rooms_selected"),
    CONTENT_TYPE_BED_ROOMS_SELECTED("bed_rooms_selected"),
    CONTENT_TYPE_COUNTRY_CODE("country_code"),
    CONTENT_TYPE_DELETE_ACCOUNT("delete_account"),
    CONTENT_TYPE_DELETE_ACCOUNT_CONFIRM("delete_account_confirm"),
    CONTENT_TYPE_DELETE_AD("delete_ad"),
    CONTENT_TYPE_FACEBOOK_LOGIN("facebook_login"),
    CONTENT_TYPE_FACEBOOK_SIGNUP("facebook_signup"),
    CONTENT_TYPE_FAVORITE("favorite"),
    CONTENT_TYPE_FORGOT_PASSWORD("forgot_password"),
    CONTENT_TYPE_GET_NEW_PASSWORD("get_new_password"),
    CONTENT_TYPE_GOOGLE_LOGIN("google_login"),
    CONTENT_TYPE_GOOGLE_SIGNUP("google_signup"),
    CONTENT_TYPE_IMAGE_GALLERY("image_gallery"),
    CONTENT_TYPE_KEYWORD_ADDED("keyword_added"),
    CONTENT_TYPE_LOGIN_EMAIL("login_email"),
    CONTENT_TYPE_LOGIN_SCREEN("login_screen"),
    CONTENT_TYPE_NEW_DEVELOPMENTS("new_developments"),
    CONTENT_TYPE_PHONE_INPUT("phone_input"),
    CONTENT_TYPE_PHONE_SCREEN("phone_screen"),
    CONTENT_TYPE_PREMIUM("premium"),
    CONTENT_TYPE_PROPERTY_TV("property_tv"),
    CONTENT_TYPE_PROPERTY_TYPE("property_type"),
    CONTENT_TYPE_PURPOSE("purpose"),
    CONTENT_TYPE_QUOTA_CREDITS_INFO("quota_credits_info"),
    CONTENT_TYPE_REMOVE_FILTERS("remove_filters"),
    CONTENT_TYPE_REPORT_PROPERTY("report_property"),
    CONTENT_TYPE_RESET_ADD_PROPERTY("reset_add_property"),
    CONTENT_TYPE_SELECT_CITY("select_city"),
    CONTENT_TYPE_SHOW_HIDE_PASSWORD("show_hide_password"),
    CONTENT_TYPE_SIGNUP_EMAIL("signup_email"),
    CONTENT_TYPE_SIGNUP_OPTION_SCREEN("signup_option_screen"),
    CONTENT_TYPE_SIGNUP_WITH_EMAIL_SCREEN("signup_with_email_screen"),
    CONTENT_TYPE_SOLD_RENTED("sold_rented"),
    CONTENT_TYPE_TERM_AND_POLICY("term_and_policy"),
    CONTENT_TYPE_UNDO_UNSAVE("undo_unsave"),
    CONTENT_TYPE_UNSAVE_AD("unsave_ad"),
    CONTENT_TYPE_UPSELL_AD_HIGHLIGHT("upsell_ad_highlight"),
    CONTENT_TYPE_UPSELL_AD_POSTING("upsell_ad_posting"),
    DATE_FILTER("date_filter"),
    DELETE_AD_CONFIRM("delete_ad_confirm"),
    EDIT_CONFIRM_MAP_PIN("edit_confirm_map_pin"),
    EDIT_MAP_PIN("edit_map_pin"),
    HIGHLIGHT_PACKAGE_DETAILS("highlight_package_details"),
    HIGHLIGHT_TAP("highlight_tap"),
    JOURNAL_POST("journal_post"),
    LEADS_SCREEN("leads_screen"),
    LOCATION_SELECTION("location_selection"),
    /**
     * Spelled favourite here but favorite in CONTENT_TYPE_FAVORITE, so the two send different
     * strings (mark_favourite and favorite) and are counted as separate content types.
     */
    MARK_FAVOURITE("mark_favourite"),
    MARK_UNFAVOURITE("mark_unfavourite"),
    MULTIPLE_AD_DELETE("multiple_ad_delete"),
    MY_PROPERTIES_SEARCH("my_properties_search"),
    PROPERTY_ACTIONS("property_actions"),
    PUBLISH_AD("publish_ad"),
    PUBLISH_EDITED_AD("publish_edited_ad"),
    SELECT_PROPERTIES("select_properties"),
    SELLER_MODE_SPLASH("seller_mode_splash"),
    SELLER_SWITCH_OFF("seller_switch_off"),
    SELLER_SWITCH_ON("seller_switch_on");

    /**
     * Final and set only by the constructor, so each constant carries one string for the life of
     * the process.
     */
    private final String value;

    /**
     * Enum constructors are implicitly private, and this one runs once for each constant when the
     * class initialises.
     */
    ContentTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string without building it, so repeated calls give the same instance.
     */
    public String getValue() {
        return value;
    }
}
