/*
 * Builds the Gson-serialized body of a filter search request from just a query string. The
 * constructor wraps the string into the query field and sets a fixed result size, fixed
 * aggregations and flags. The aggregations request price and area bounds plus term buckets for
 * beds, baths and other listing attributes.
 */
package com.talrinia.browselisting.model

import com.google.gson.annotations.SerializedName

data class FilterRequestModel(
    @Transient
    val queryString: String,
    val size: Int = 1000,
    val query: QueryStringModel = QueryStringModel(QueryModel(queryString)),
    @SerializedName("aggs") val aggregationQuery: HashMap<String, Any> = HashMap(
        mapOf(
            "min_price" to mapOf("min" to mapOf("field" to "min_price")),
            "max_price" to mapOf("max" to mapOf("field" to "max_price")),
            "min_area" to mapOf("min" to mapOf("field" to "min_area_sqft")),
            "max_area" to mapOf("max" to mapOf("field" to "max_area_sqft")),
            "bath" to mapOf("terms" to mapOf("field" to "list_num_bathrooms", "size" to 20)),
            "beds" to mapOf("terms" to mapOf("field" to "list_num_bedrooms", "size" to 20)),
            "advanced_filter" to mapOf("terms" to mapOf("field" to "list_advanced_filter_id")),
            "furnishing_status" to mapOf("terms" to mapOf("field" to "list_furnishing_status_id")),
            "completion_status" to mapOf("terms" to mapOf("field" to "list_property_completion_status_id")),
            "rent_frequency" to mapOf("terms" to mapOf("field" to "list_rent_frequency_id")),
            "child_locations" to mapOf("terms" to mapOf("field" to "child_locations_json", "size" to 250)),
            "property_type_id" to mapOf("terms" to mapOf("field" to "property_type_id", "size" to 50))
        )
    ),
    @SerializedName("_source") val source: Boolean = true,
    @SerializedName("track_total_hits") val trackHits: Boolean = false,
)
