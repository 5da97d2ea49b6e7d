package com.talrinia.browselisting.model

/**
 * The smallest area (sqft) of the listings matching the filters (a min/max aggregation); 0 when the reply has none.
 */
data class AreaMin(
    val value: Double = 0.0
)
