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
)
