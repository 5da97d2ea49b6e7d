/*
 * Holds one optional script_score entry, which defaults to a new ScriptScore when the object is
 * built in Kotlin.
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class Functions(
    @SerializedName("script_score")
    var scriptScore: ScriptScore? = ScriptScore()
)
