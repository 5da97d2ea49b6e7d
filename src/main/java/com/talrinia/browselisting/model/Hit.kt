/*
 * Holds the hit list nested under the response's inner "hits" key.
 */
package com.talrinia.browselisting.model

import com.google.gson.annotations.SerializedName

data class Hit(@SerializedName("hits") val hitsList: List<MetadataHit>)
