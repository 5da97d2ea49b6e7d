/*
 * Parcelable holder that pairs a nullable firmstate string with an integer count, so the pair can
 * travel between Android components inside a Parcel.
 */
package com.talrinia.common.model.api8

import android.os.Parcel
import android.os.Parcelable

class FirmstateWithCount() : Parcelable {
    var firmstate: String? = null
    var count = 0

    /**
     * Reads the fields in the order writeToParcel writes them, string then int; changing one order
     * without the other misreads the parcel.
     */
    constructor(parcel: Parcel) : this() {
        firmstate = parcel.readString()
        count = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firmstate)
        dest.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FirmstateWithCount> {
        override fun createFromParcel(parcel: Parcel): FirmstateWithCount {
            return FirmstateWithCount(parcel)
        }

        override fun newArray(size: Int): Array<FirmstateWithCount?> {
            return arrayOfNulls(size)
        }
    }
}
