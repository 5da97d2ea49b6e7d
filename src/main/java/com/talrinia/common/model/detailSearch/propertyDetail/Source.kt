package com.talrinia.common.model.detailSearch.propertyDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields of a land-department property document (as the service sends them, text).
 */
@Parcelize
data class Source(
    @SerializedName("property_sk")
    val propertySk: String? = null,
    @SerializedName("building_nk")
    val buildingNk: String? = null,
    @SerializedName("floor")
    val floor: String? = null,
    @SerializedName("unit_number")
    val unitNumber: String? = null,
    @SerializedName("usage")
    val usage: String? = null,
    @SerializedName("actual_area_sqm_org")
    val actualAreaSqmOrg: String? = null
) : Parcelable
