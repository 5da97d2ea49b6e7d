/*
 * Pairs a sort script response with lastRefreshed, the time getHoursPassed ages.
 */
package com.talrinia.networking.elastic_search.models

data class CachedSortScript(
    val lastRefreshed:Long,
    val sortScriptResponse:EsSortScriptResponse
)
