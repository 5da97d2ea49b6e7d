/*
 * Holds one upload URL and its uuid, filled from JSON by Gson through the serialized names, and
 * carries both across Android parcels. The parcel constructor must read the two strings in the
 * same order writeToParcel writes them: uploadUrl, then uuid.
 */
package com.talrinia.networking.models.api8

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PreSignedItem() : Parcelable {

    @SerializedName("upload_url")
    var uploadUrl: String? = null

    @SerializedName("uuid")
    var uuid: String? = null

    protected constructor(parcel: Parcel) : this() {
        uploadUrl = parcel.readString()
        uuid = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uploadUrl)
        dest.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreSignedItem> = object : Parcelable.Creator<PreSignedItem> {
            override fun createFromParcel(source: Parcel): PreSignedItem {
                return PreSignedItem(source)
            }

            override fun newArray(size: Int): Array<PreSignedItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
