package com.talrinia.common.enums.analytics;

/**
 * Retargeting (Criteo) events the app logs, by the name they are sent under.
 */
public enum CriteoEventsEnums {
    EVENT_APP_LAUNCH("criteo_app_launch");

    private final String value;

    CriteoEventsEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
