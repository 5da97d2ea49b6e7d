package com.talrinia.common.model

/** A popular location offered for a city: its id and title (equal when both match). */
data class PopularLocations(
    var locationId: String?,
    var title: String?
)
