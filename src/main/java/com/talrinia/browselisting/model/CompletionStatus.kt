/*
 * Holds the aggregation buckets returned for completion status.
 */
package com.talrinia.browselisting.model

data class CompletionStatus(
    val buckets: List<Bucket>,
)
