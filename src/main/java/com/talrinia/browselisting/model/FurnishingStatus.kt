package com.talrinia.browselisting.model

/**
 * These are response buckets, separate from the com.talrinia.common.enums.FurnishingStatus used by
 * InlineFilterUIModel.
 */
data class FurnishingStatus(
    val buckets: List<Bucket>,
)
