/*
 * Builds the request body: size and from page the results, track_total_hits is sent as a number,
 * and query holds the clause tree. The fields are mutable, so they can be set after construction.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import com.google.gson.annotations.SerializedName

data class PropertyDetailRequest(

	@field:SerializedName("size")
	var size: Int? = null,

	@field:SerializedName("query")
	var query: PropertyDetailQuery? = null,

	@field:SerializedName("from")
	var from: Int? = null,

	@field:SerializedName("track_total_hits")
	var trackTotalHits: Int? = null
)
