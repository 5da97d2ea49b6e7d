package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * A Functions built without arguments starts with a new ScriptScore rather than null.
 */
data class Functions(
    @c_2("script_score")
    var scriptScore: ScriptScore? = ScriptScore()
)
