/*
 * Places the function list under the JSON key function_score when serialized with Gson.
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class FunctionScore(
    @SerializedName("function_score") val functionScore: EsFunctionList
)
