/*
 * Holds an optional script string, serialized by Gson under the key script.
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class ScriptScore(
    @SerializedName("script")
    var script: String? = null
)
