/*
 * A single aggregation bucket, identified only by its string key.
 */
package com.talrinia.browselisting.model

data class Bucket(
    val key: String
)
