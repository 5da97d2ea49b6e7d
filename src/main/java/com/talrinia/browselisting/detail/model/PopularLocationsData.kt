/*
 * Holds a location title, avgPsf, prevAvgPsf and converted area as nullable strings.
 */
package com.talrinia.browselisting.detail.model

data class PopularLocationsData(
    var locTitle: String?,
    var avgPsf: String?,
    var prevAvgPsf: String?,
    var convertedArea: String?
)
