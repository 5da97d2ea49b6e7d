package com.talrinia.browselisting.model

/** The text of a query-string search: `{"query": "..."}`. */
data class QueryModel(val query: String)
