/*
 * Gson-mapped hit count with its relation, made Parcelable. The value is written as a flag plus an
 * optional int, then the relation string, and the CREATOR reads them in that order.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Total(

	@SerializedName("value")
	val value: Int? = null,

	@SerializedName("relation")
	val relation: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// value=12 writes 1,12, while null writes only 0, so the reader skips the second int.
		if(value!=null) {
			dest.writeInt(1)
			dest.writeInt(value)
		}else dest.writeInt(0)
		dest.writeString(relation)
	}

	companion object CREATOR : Parcelable.Creator<Total> {
		override fun createFromParcel(parcel: Parcel): Total {
			var value : Int?
			if (parcel.readInt() != 0) value = parcel.readInt()
			else value = null
			// writeString accepts null, so a null relation round-trips as null.
			val relation = parcel.readString()
			return Total(value,relation)
		}

		override fun newArray(size: Int): Array<Total?> {
			return arrayOfNulls(size)
		}
	}
}
