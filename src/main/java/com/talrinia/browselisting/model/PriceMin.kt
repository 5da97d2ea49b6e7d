package com.talrinia.browselisting.model

/**
 * The lowest price of the listings matching the filters (a min/max aggregation); 0 when the reply has none.
 */
data class PriceMin(
    val value: Double = 0.0
)
