package com.talrinia.browselisting.detail.model

/**
 * Search body of the service-charges index: one hit for a query-string query (leaf location and
 * property type).
 */
class ServiceChargesRequest(queryString: String, val size: Int = 1) {
    val query: QueryStringQuery = QueryStringQuery(QueryString(queryString))
}
