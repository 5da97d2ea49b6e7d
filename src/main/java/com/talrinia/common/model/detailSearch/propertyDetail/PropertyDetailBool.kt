/*
 * Wraps the list of must clauses, which Gson serialises under the must key.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import com.google.gson.annotations.SerializedName

data class PropertyDetailBool(

	@field:SerializedName("must")
	var must: List<PropertyDetailMustItem>? = null
)
