/*
 * Wraps the aggregation buckets returned for child locations.
 */
package com.talrinia.browselisting.model

data class ChildLocations(
    val buckets: List<Bucket>,
)
