/*
 * Names the events logged to the app's event stream, and each constant carries the exact string
 * sent, which getValue returns. The strings are given explicitly rather than taken from name(), so
 * renaming a constant in code does not change what is logged unless its string changes too.
 */
package com.talrinia.common.enums.analytics;

/**
 * Event names sent to the app's own event stream (page views, leads, impressions).
 * Each value is the constant's name in lower case.
 */
public enum FcmEventsEnums {
    /**
     * Constants are in alphabetical order, and each string is explicit, so that order affects only
     * ordinal() and values(), not what is sent.
     */
    EMAIL_LEAD("email_lead"),
    EMAIL_VIEW("email_view"),
    EVENT_CONFIRM_REPUBLISH("event_confirm_republish"),
    EVENT_DOTW_PROPERTY_IMPRESSION("event_dotw_property_impression"),
    EVENT_DOTW_PROPERTY_VIEW("event_dotw_property_view"),
    EVENT_EMAIL_ALERTS("event_email_alerts"),
    EVENT_FAV_TOGGLE("event_fav_toggle"),
    EVENT_FEEDBACK_RATING("event_feedback_rating"),
    EVENT_FEEDBACK_RATING_DISMISS("event_feedback_rating_dismiss"),
    EVENT_FEEDBACK_RATING_FEEDBACK_SUBMIT("event_feedback_rating_feedback_submit"),
    EVENT_FEEDBACK_RATING_PROMPT("event_feedback_rating_prompt"),
    EVENT_FEEDBACK_RATING_RATEUS_SURE("event_feedback_rating_rateus_sure"),
    EVENT_FLOOR_PLAN_IMAGE_VIEW("event_floor_plan_image_view"),
    EVENT_MANAGE_ALERTS_OFF("event_manage_alerts_off"),
    EVENT_MANAGE_ALERTS_ON("event_manage_alerts_on"),
    EVENT_ONBOARDING_ADDPROPERTY("event_onboarding_addproperty"),
    EVENT_OPEN_SCREEN("event_open_screen"),
    EVENT_PAGE_VIEW("event_page_view"),
    EVENT_PROPERTY_IMPRESSOIN("event_property_impressoin"),
    EVENT_RECENT_SEARCH("event_recent_search"),
    EVENT_RECOMMAENDED_PROPERTY_CLICK("event_recommaended_property_click"),
    EVENT_REPUBLISH("event_republish"),
    EVENT_SAVE_SEARCH("event_save_search"),
    EVENT_SEARCH_HOME("event_search_home"),
    EVENT_SEARCH_RESULT_IMPRESSION("event_search_result_impression"),
    EVENT_SHARE("event_share"),
    EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL("event_similar_recommended_property_detail"),
    GBRAID_ID("gbraid_id"),
    GCLID_ID("gclid_id"),
    LEGACY_STATS_PROPERTY_PAGE_VIEW("legacy_stats_property_page_view"),
    LOGIN("login"),
    PHONE_LEAD("phone_lead"),
    PHONE_VIEW("phone_view"),
    /**
     * This is separate from EVENT_PROPERTY_IMPRESSOIN above; the two send different strings, so
     * each shows up as its own event.
     */
    PROPERTY_IMPRESSION("property_impression"),
    SIGNUP("signup"),
    SMS_LEAD("sms_lead"),
    SMS_VIEW("sms_view"),
    WHATSAPP_LEAD("whatsapp_lead"),
    WHATSAPP_VIEW("whatsapp_view");

    /**
     * It is set once per constant in the constructor and never reassigned, so a constant always
     * yields the same string.
     */
    private final String value;

    FcmEventsEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
