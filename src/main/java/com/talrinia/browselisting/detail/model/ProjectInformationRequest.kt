package com.talrinia.browselisting.detail.model

import com.google.gson.annotations.SerializedName

/**
 * Search body of the project index: a query-string query and the source fields to return.
 */
class ProjectInformationRequest(
    queryString: String,
    @SerializedName("_source") val source: List<String>,
    val size: Int = 1
) {
    val query: QueryStringQuery = QueryStringQuery(QueryString(queryString))
}

class QueryStringQuery(@SerializedName("query_string") val queryString: QueryString)

class QueryString(val query: String)
