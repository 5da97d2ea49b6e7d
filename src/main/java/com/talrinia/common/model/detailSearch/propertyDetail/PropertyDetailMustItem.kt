/*
 * Holds one must clause, carrying a single term condition.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import com.google.gson.annotations.SerializedName

data class PropertyDetailMustItem(

	@field:SerializedName("term")
	val term: PropertyDetailTerm? = null
)
