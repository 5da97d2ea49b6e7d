/*
 * Turns a geo-cluster aggregation response into map-ready data. Each bucket with a parsable key
 * becomes a point Feature, and the same pass tracks the total count and the bounding box of all
 * accepted points. deserialize reads the buckets in one mapNotNull pass that updates the local
 * min/max and count variables as a side effect, and the result is assembled only after the pass
 * ends.
 */
package com.talrinia.browselisting.transactions.network

import com.talrinia.browselisting.transactions.model.TransactionsMapClusterResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import java.lang.reflect.Type

class TransactionsMapClusterDataDeserializer: JsonDeserializer<TransactionsMapClusterResponse> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TransactionsMapClusterResponse {
        // The limits start at opposite extremes so that the first accepted point sets all four of
        // them.
        var minLongitude = Double.MAX_VALUE
        var maxLongitude = -Double.MAX_VALUE
        var minLatitude = Double.MAX_VALUE
        var maxLatitude = -Double.MAX_VALUE

        // Missing aggregations, cluster or buckets give an empty response.
        val buckets = json?.asJsonObject
            ?.getAsJsonObject("aggregations")
            ?.getAsJsonObject("cluster")
            ?.getAsJsonArray("buckets") ?: return TransactionsMapClusterResponse()

        var pointCount = 0

        val features = buckets.mapNotNull {
            // Buckets without a key object, or with a latitude or longitude that does not parse,
            // are dropped before the limits are touched, so they never widen the bounds.
            val point = it.asJsonObject.getAsJsonObject("key") ?: return@mapNotNull null

            val latitude = point.getFieldFrom("latitude") ?: return@mapNotNull null
            val longitude = point.getFieldFrom("longitude") ?: return@mapNotNull null

            if(latitude < minLatitude)
                minLatitude = latitude

            if(longitude < minLongitude)
                minLongitude = longitude

            if(latitude > maxLatitude)
                maxLatitude = latitude

            if(longitude > maxLongitude)
                maxLongitude = longitude

            val count = it.asJsonObject.getAsJsonPrimitive("doc_count").asInt

            val feature = Feature.fromGeometry(Point.fromLngLat(longitude, latitude))
            // Each feature carries its count and raw coordinates as properties alongside its
            // geometry.
            feature.addNumberProperty("count", count)
            feature.addNumberProperty("lat", latitude)
            feature.addNumberProperty("lon", longitude)

            pointCount += count

            return@mapNotNull feature
        }

        // With no accepted point the limits are still at their starting extremes, so an empty
        // response is returned instead of building bounds from them.
        if(features.isEmpty())
            return TransactionsMapClusterResponse()

        val featureCollection = FeatureCollection.fromFeatures(features)

        // Arguments run north, east, south, west. Points at (25.1, 55.2) and (25.3, 55.0) give
        // north 25.3, east 55.2, south 25.1 and west 55.0.
        val etent = LatLngBounds.from(
            maxLatitude,
            maxLongitude,
            minLatitude,
            minLongitude
        )
        return TransactionsMapClusterResponse(
            clusterPoints = featureCollection,
            bounds = etent,
            pointCount = pointCount
        )
    }

    /**
     * Parses via the string form, so both numbers and numeric strings are accepted. A missing key
     * or unparsable text gives null.
     */
    private fun JsonObject?.getFieldFrom(fieldName: String) = this
        ?.getAsJsonPrimitive(fieldName)
        ?.asString
        ?.toDoubleOrNull()

}
