package com.talrinia.browselisting.transactions.model

import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.geometry.LatLngBounds

/**
 * Transaction clusters for the map: one point feature per cluster (with `count`, `lat`, `lon`),
 * the bounds that hold them and the number of transactions in all. Empty when nothing matched.
 */
data class TransactionsMapClusterResponse(
    val clusterPoints: FeatureCollection? = null,
    val bounds: LatLngBounds? = null,
    val pointCount: Int = 0
)
