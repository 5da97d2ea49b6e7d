package com.talrinia.browselisting.model

import com.google.gson.annotations.SerializedName

/** A query-string search query: `{"query_string": {"query": "..."}}`. */
data class QueryStringModel(@SerializedName("query_string") val queryString: QueryModel)
