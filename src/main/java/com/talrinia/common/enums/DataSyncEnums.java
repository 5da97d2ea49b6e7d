package com.talrinia.common.enums;

/**
 * Data the app syncs now and then; the value is the preference key of its last sync time.
 */
public enum DataSyncEnums {
    PROPERTY_TYPES_SYNC("property_types_sync_time"),
    PROPERTY_FEATURES_SYNC("property_features_sync_time"),
    USER_ROLES_SYNC("user_roles_sync_time"),
    LOCATIONS_SYNC("locations_sync_time"),
    DELETED_LOCATIONS_SYNC("deleted_locations_sync_time"),
    CURRENCY_UNITS_SYNC("currency_units_sync_time"),
    FAVOURITE_SYNC("favourite_sync_time"),
    OVATION_METIC_SYNC("ovation_metric_sync_time");

    private final String value;

    DataSyncEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
