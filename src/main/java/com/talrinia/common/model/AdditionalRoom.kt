/*
 * Parcelable pair of a room count and room type; the parcel constructor reads the Int and then the
 * serialized enum, the same order writeToParcel writes them, and CREATOR rebuilds instances from
 * that.
 */
package com.talrinia.common.model

import android.os.Parcel
import android.os.Parcelable
import com.talrinia.common.enums.RoomTypeEnum

class AdditionalRoom(var count: Int, var roomType: RoomTypeEnum): Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readSerializable() as RoomTypeEnum) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeSerializable(roomType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalRoom> {
        @JvmStatic
        override fun createFromParcel(parcel: Parcel): AdditionalRoom {
            return AdditionalRoom(parcel)
        }

        @JvmStatic
        override fun newArray(size: Int): Array<AdditionalRoom?> {
            return arrayOfNulls(size)
        }
    }

}
