package com.talrinia.common.model.detailSearch.buildingDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields of a building document (as the service sends them, text).
 */
@Parcelize
data class Source(
    @SerializedName("building_name_en")
    val buildingNameEn: String? = null,
    @SerializedName("building_name_ar")
    val buildingNameAr: String? = null,
    @SerializedName("date_built_nk")
    val dateBuiltNk: String? = null,
    @SerializedName("project_status")
    val projectStatus: String? = null,
    @SerializedName("building_builtup_area_sqm")
    val buildingBuiltupAreaSqm: String? = null,
    @SerializedName("building_floors")
    val buildingFloors: String? = null,
    @SerializedName("building_rooms")
    val buildingRooms: String? = null,
    @SerializedName("building_car_parks")
    val buildingCarParks: String? = null,
    @SerializedName("building_elevators")
    val buildingElevators: String? = null,
    @SerializedName("building_swimming_pools")
    val buildingSwimmingPools: String? = null,
    @SerializedName("building_shops")
    val buildingShops: String? = null,
    @SerializedName("building_offices")
    val buildingOffices: String? = null,
    @SerializedName("pct_completed")
    val pctCompleted: String? = null
) : Parcelable
