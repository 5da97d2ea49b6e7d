/*
 * Gives each analytics event type a fixed wire string through getValue; callers send that string,
 * not name(), because the two differ.
 */
package com.ixrotor.main.analytics.enums;

public enum AnalyticsEventType {

    PROPERTY_IMPRESSION("property_impression"),
    PROJECT_IMPRESSION("project_impression"),
    DOTW_PROPERTY_IMPRESSION("dotw_property_impression"),
    DOTW_PROPERTY_VIEW("dotw_property_view"),
    PROPERTY_VIEW("property_view"),
    PROJECT_VIEW("project_view"),
    PROPERTY_PHONE_VIEW("property_phone_view"),
    PROJECT_PHONE_VIEW("project_phone_view"),
    PROPERTY_SMS_VIEW("property_sms_view"),
    /**
     * Its string drops the property_ prefix, so it cannot be derived from the constant name.
     */
    PROPERTY_WHATSAPP_VIEW("whatsapp_view");


    String value;

    AnalyticsEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
