/*
 * Gson-mapped holder for one optional "property_sk" string value.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import com.google.gson.annotations.SerializedName

data class PropertyDetailTerm(

	@SerializedName("property_sk")
	val propertySk: String? = null
)
