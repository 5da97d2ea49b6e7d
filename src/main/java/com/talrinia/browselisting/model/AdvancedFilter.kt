/*
 * Holds the bucket list parsed from the aggregation's advanced_filter key.
 */
package com.talrinia.browselisting.model

data class AdvancedFilter(
    val buckets: List<Bucket>
)
