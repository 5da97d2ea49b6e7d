package com.talrinia.browselisting.model

/**
 * One listing of the map search data (a row of the map based search message pack): where it is
 * and the values the map filters and sorts by.
 */
data class MapProperty(
    val permaLink: String,
    val geoLocation: String,
    val externalID: String,
    val productScore: Long,
    val rentFrequency: String,
    val category: String,
    val location: String,
    val price: Double,
    val area: String,
    val beds: Long,
    val baths: Long,
    val createdAt: Long,
    val score: Long,
    val scoreL1: Long,
    val verifiedScore: Long,
    val completionStatus: String,
    val furnishingStatus: String
) {
    /** The location ids from the listing's city down to its own location, e.g. "[12,34]". */
    val locationHierarchy: String
        get() = location

    /** From geoLocation ("lat,lng"); 0.0 when it holds no number there. */
    val latitude: Double
        get() = geoLocation.split(',').getOrNull(0)?.trim()?.toDoubleOrNull() ?: 0.0

    val longitude: Double
        get() = geoLocation.split(',').getOrNull(1)?.trim()?.toDoubleOrNull() ?: 0.0
}
