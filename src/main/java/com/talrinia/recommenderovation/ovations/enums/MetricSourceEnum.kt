package com.talrinia.recommenderovation.ovations.enums

/**
 * Where an ad metric (view, call, SMS, ...) was triggered; the value is sent as the metric's
 * source.
 */
enum class MetricSourceEnum(var value: String) {
    SEARCH("search"),
    DETAIL("detail"),
    FAVORITES("favorites"),
    PROPERTY_GALLERY("property_gallery"),
    PICASSO_GALLERY("picasso_gallery"),
}
