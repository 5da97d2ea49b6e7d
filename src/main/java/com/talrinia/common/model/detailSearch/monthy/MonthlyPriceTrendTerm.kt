package com.talrinia.common.model.detailSearch.monthy

import com.google.gson.annotations.SerializedName

/**
 * One term of the monthly search; only one field is set in each.
 */
data class MonthlyPriceTrendTerm(
    /** The area (location id at the chosen level). */
    @SerializedName("location_ids")
    val frequencyId: String? = null,
    /** The bedrooms ("8" for eight and more). */
    @SerializedName("beds")
    val locationId: String? = null,
    @SerializedName("bayut_property_type_id")
    val propertyTypeId: String? = null,
    @SerializedName("purpose_id")
    val purposeId: String? = null
)
