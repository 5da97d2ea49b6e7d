/*
 * Holds the bucket list parsed from the aggregation's beds key.
 */
package com.talrinia.browselisting.model

data class Beds(
    val buckets: List<Bucket>
)
