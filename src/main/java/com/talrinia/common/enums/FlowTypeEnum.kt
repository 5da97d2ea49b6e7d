/*
 * Lists flow types, each paired with a fixed string in value; the enum has no lookup, so callers
 * read value directly.
 */
package com.talrinia.common.enums

enum class FlowTypeEnum(val value: String) {
    FLOW_TYPE_LISTING("listings-list"),
    FLOW_TYPE_SAVED_SEARCH("saved-search-list"),
    FLOW_TYPE_TREND_INDEX("trends-indices-list"),
    FLOW_TYPE_MANAGE_ALERT("manage-alerts-list"),
    FLOW_TYPE_LOGIN("login"),
    FLOW_TYPE_MAP("map_view"),
    FLOW_TYPE_FAV("favorites-list"),
    FLOW_TYPE_SMARTSHARE("smartshare"),
    FLOW_TYPE_TRANSCTIONS("dubai_transactions"),
    FLOW_TYPE_BAYUTGPT("bayutgpt");
}
