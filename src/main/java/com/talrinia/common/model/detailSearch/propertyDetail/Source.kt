/*
 * Carries the six text fields of a property document: Gson fills the backing fields by their JSON
 * names, and a hand-written Parcelable moves the object between Android components. writeToParcel
 * and createFromParcel must list the fields in the same order, because the parcel is read back by
 * position.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The fields of a land-department property document (as the service sends them, text).
 */
data class Source(
    @field:SerializedName("property_sk")
    val propertySk: String? = null,
    @field:SerializedName("building_nk")
    val buildingNk: String? = null,
    @field:SerializedName("floor")
    val floor: String? = null,
    @field:SerializedName("unit_number")
    val unitNumber: String? = null,
    @field:SerializedName("usage")
    val usage: String? = null,
    @field:SerializedName("actual_area_sqm_org")
    val actualAreaSqmOrg: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Source> {
        /**
         * Reads the six strings in the order writeToParcel wrote them and passes them to the
         * constructor by position; a field written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Source = Source(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Source?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertySk)
        parcel.writeString(buildingNk)
        parcel.writeString(floor)
        parcel.writeString(unitNumber)
        parcel.writeString(usage)
        parcel.writeString(actualAreaSqmOrg)
    }

    override fun describeContents(): Int = 0
}
