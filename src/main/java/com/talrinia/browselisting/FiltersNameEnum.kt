/*
 * Pairs each search filter constant with a lowercase string value, and splits the price and area
 * ranges into separate minimum and maximum entries.
 */
package com.talrinia.browselisting

/**
 * The search filters, by the name under which a change of each is logged.
 */
enum class FiltersNameEnum(val value: String) {
    PURPOSE_FILTER("purpose"),
    LOC_NAME("location"),
    PROPERTY_TYPE_FILTER("property_type"),
    PRICE_FILTER("price_min"),
    PRICE_MAX_FILTER("price_max"),
    AREA_FILTER("area_min"),
    AREA_MAX_FILTER("area_max"),
    /**
     * AREA_FILTER_MIN and AREA_FILTER_MAX carry the same values as AREA_FILTER and
     * AREA_MAX_FILTER, so a value alone does not identify a single constant.
     */
    AREA_FILTER_MIN("area_min"),
    AREA_FILTER_MAX("area_max"),
    BEDS_FILTER("beds"),
    BATHS_FILTER("baths"),
    RENTAL_FREQUENCY("rent_frequency"),
    COMPLETION_STATUS("completion_status"),
    FURNISHING_STATUS("furnishing_status"),
    KEYWORDS_FILTER("keywords"),
    AGENCY_FILTER("agency"),
    TRUCHECK_ENABLED("trucheck"),
    ADVANCED_FILTERS("advanced_filters"),
    RESET_FILTERS("reset_filters")
}
