/*
 * Wraps a Gson-parsed response made of a status flag, a message and a list of PreSignedItem
 * entries, and passes it between Android components as a Parcelable. Only status and data are
 * written to the parcel, in that order, so message is null in a copy rebuilt from a parcel.
 */
package com.talrinia.networking.models.api8

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PreSignedUrls() : Parcelable {

    @SerializedName("status")
    private var status: Boolean = false

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("data")
    var data: ArrayList<PreSignedItem>? = null

    protected constructor(parcel: Parcel) : this() {
        // status travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        status = parcel.readByte() != 0.toByte()
        data = parcel.createTypedArrayList(PreSignedItem.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (status) 1 else 0)
        dest.writeTypedList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreSignedUrls> = object : Parcelable.Creator<PreSignedUrls> {
            override fun createFromParcel(source: Parcel): PreSignedUrls {
                return PreSignedUrls(source)
            }

            override fun newArray(size: Int): Array<PreSignedUrls?> {
                return arrayOfNulls(size)
            }
        }
    }
}
