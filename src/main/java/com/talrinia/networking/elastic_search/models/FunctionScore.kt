package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Adds one level of nesting around the single EsFunctionList.
 */
data class FunctionScore(
    @c_2("function_score") val functionScore: EsFunctionList
)
