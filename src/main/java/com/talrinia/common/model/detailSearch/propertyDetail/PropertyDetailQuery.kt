/*
 * Wraps the query and has only one field, its bool clause.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import com.google.gson.annotations.SerializedName

data class PropertyDetailQuery(

	@field:SerializedName("bool")
	var bool: PropertyDetailBool? = null
)
