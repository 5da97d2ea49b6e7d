/*
 * Holds two lists of language strings that Gson maps from the "en" and "ar" JSON keys, and that
 * Android can pack into a Parcel and rebuild from one. writeToParcel and the Parcel constructor
 * must handle the lists in the same order, English first, or each list lands in the other field.
 */
package com.talrinia.common.model.useraccounts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserLangs(@SerializedName("en") var englishLanguages:ArrayList<String>, @SerializedName("ar") var arabicLanguages:ArrayList<String>):Parcelable {

    /**
     * Reads the English list and then the Arabic list, mirroring the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            ArrayList<String>().apply { parcel.readStringList(this) },
            ArrayList<String>().apply { parcel.readStringList(this) }) {
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(englishLanguages)
        parcel.writeStringList(arabicLanguages)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel; newArray only makes a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<UserLangs> {
        override fun createFromParcel(parcel: Parcel): UserLangs {
            return UserLangs(parcel)
        }

        override fun newArray(size: Int): Array<UserLangs?> {
            return arrayOfNulls(size)
        }
    }
}
