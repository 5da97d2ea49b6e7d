/*
 * Data model holding the list of Bucket entries for rent frequency.
 */
package com.talrinia.browselisting.model

data class RentFrequency(
    val buckets: List<Bucket>
)
