/*
 * Holds the bucket list parsed from the aggregation's bath key.
 */
package com.talrinia.browselisting.model

data class Bath(
    val buckets: List<Bucket>
)
