package com.talrinia.common.model.detailSearch.quarterly

import com.google.gson.annotations.SerializedName

/**
 * One term of the quarterly search; only one field is set in each.
 */
data class QuarterlyPriceTrendTerm(
    /** The rent frequency ("Unknown" is excluded). */
    @SerializedName("frequency")
    val frequencyId: String? = null,
    /** The area (location id at level 3). */
    @SerializedName("location_ids")
    val locationId: String? = null,
    /** The year and quarter ("2025-Q3"). */
    @SerializedName("year_quarter")
    val locationLevel: String? = null,
    /** The bedrooms ("8" for eight and more). */
    @SerializedName("beds")
    val locationName: String? = null,
    @SerializedName("bayut_property_type_id")
    val propertyTypeId: String? = null,
    @SerializedName("purpose_id")
    val purposeId: String? = null
)
