package com.talrinia.browselisting.listing.viewmodel

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.talrinia.browselisting.model.MapProperty
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel

/**
 * Whether a listing of the map data matches the search's filters: price and area bounds (0 = no
 * bound), beds and baths ("5+" = at least 5, "0" = studio), rent frequency (rentals),
 * completion and furnishing status ("all" or empty = any).
 */
internal fun MapProperty.matches(model: PropertySearchQueryModel): Boolean {
    if (model.priceMin > 0 && price < model.priceMin) return false
    val priceMax = model.priceMax ?: 0L
    if (priceMax > 0 && price > priceMax) return false
    val areaValue = area.toDoubleOrNull()
    if (areaValue != null && model.areaMin > 0 && areaValue < model.areaMin) return false
    if (areaValue != null && model.areaMax > 0 && areaValue > model.areaMax) return false
    if (!matchesCount(beds, model.beds)) return false
    if (!matchesCount(baths, model.baths)) return false
    val isRent = model.purpose?.id == PurposeEnum.to_rent.id
    if (isRent && !model.frequency.isNullOrEmpty() && rentFrequency.isNotEmpty() &&
        !rentFrequency.equals(model.frequency, true)
    ) return false
    val completion = model.completionStatus
    if (!completion.isNullOrEmpty() && completion != CompletionStatusEnum.ALL.value &&
        completionStatus.isNotEmpty() && completionStatus != completion
    ) return false
    val furnishing = model.furnishingStatus
    if (!furnishing.isNullOrEmpty() && !furnishing.equals("all", true) &&
        furnishingStatus.isNotEmpty() && furnishingStatus != furnishing
    ) return false
    return true
}

private fun matchesCount(value: Long, selected: List<String>?): Boolean {
    if (selected.isNullOrEmpty()) return true
    return selected.any { choice ->
        if (choice.endsWith("+")) {
            val min = choice.removeSuffix("+").toLongOrNull()
            min != null && value >= min
        } else {
            choice.toLongOrNull() == value
        }
    }
}

/**
 * Groups the listings by position ("lat,lng") into one map feature each, with the position under
 * "loc" and the number of listings under "count".
 */
internal fun clusterFeatures(grouped: Map<String, List<MapProperty>>): List<Feature> =
    grouped.mapNotNull { (loc, properties) ->
        val parts = loc.split(',')
        val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull()
        val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull()
        if (lat == null || lng == null) return@mapNotNull null
        Feature.fromGeometry(Point.fromLngLat(lng, lat)).apply {
            addStringProperty("loc", loc)
            addNumberProperty("count", properties.size)
        }
    }
