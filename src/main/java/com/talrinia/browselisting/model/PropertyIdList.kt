package com.talrinia.browselisting.model

/**
 * Property type ids of the listings matching the filters, as aggregation buckets.
 */
data class PropertyIdList(
    val buckets: List<Bucket> = emptyList()
)
