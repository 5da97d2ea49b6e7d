/*
 * Parcelable data class for extra property fields parsed by Gson, holding two nullable identifier
 * strings and flags for whether rent and sale transactions exist.
 */
package com.talrinia.common.model.detailSearch

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropertyExtraFields(
    @SerializedName("dldBuildingNK")
    var dldBuildingNK: String? = null,
    @SerializedName("dldPropertySK")
    var dldPropertySK: String? = null,
    @SerializedName("hasRentTransactions")
    var hasRentTransactions: Boolean = false,
    @SerializedName("hasSaleTransactions")
    var hasSaleTransactions: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dldBuildingNK)
        out.writeString(dldPropertySK)
        // Each flag is written as 1 or 0 and the creator reads any nonzero int back as true; the
        // four writes must stay in the order the creator reads them.
        out.writeInt(if (hasRentTransactions) 1 else 0)
        out.writeInt(if (hasSaleTransactions) 1 else 0)
    }

    class Creator : Parcelable.Creator<PropertyExtraFields> {
        override fun createFromParcel(parcel: Parcel): PropertyExtraFields =
            PropertyExtraFields(
                dldBuildingNK = parcel.readString(),
                dldPropertySK = parcel.readString(),
                hasRentTransactions = parcel.readInt() != 0,
                hasSaleTransactions = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<PropertyExtraFields?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks up the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyExtraFields> = Creator()
    }
}
