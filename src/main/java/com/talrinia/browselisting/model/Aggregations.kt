/*
 * Gson fills this class from JSON and binds each property to the snake_case key given in its
 * SerializedName annotation. Only priceMax is a var, so it can be reassigned after parsing. Gson
 * sets fields without calling the constructor, so a missing key can leave a non-null property
 * null.
 */
package com.talrinia.browselisting.model

import com.google.gson.annotations.SerializedName

data class Aggregations(
    @SerializedName("min_price") val priceMin: PriceMin,
    @SerializedName("max_price") var priceMax: PriceMax,
    @SerializedName("min_area") val areaMin: AreaMin,
    @SerializedName("max_area") val areaMax: AreaMax,
    @SerializedName("advanced_filter") val advancedFilter: AdvancedFilter,
    @SerializedName("child_locations") val childLocations: ChildLocations,
    @SerializedName("completion_status") val completionStatus: CompletionStatus,
    @SerializedName("rent_frequency") val rentFrequency: RentFrequency,
    @SerializedName("beds") val beds: Beds,
    @SerializedName("bath") val bath: Bath,
    @SerializedName("furnishing_status") val furnishingStatus: FurnishingStatus,
    @SerializedName("property_type_id") val propertyIdList: PropertyIdList
)
