package com.talrinia.common.model

import com.mapbox.geojson.Polygon

/**
 * One contour of an isochrone around a commute location: the area reachable within [contour]
 * minutes, as a polygon. The commute search keeps the listings that fall inside it.
 */
data class Isochrone(
    val contour: Int = 0,
    val polygon: Polygon? = null
)
