/*
 * Holds one search hit with its index, type, id, score and source document. Strings go through
 * writeString, which records null itself, so only source and score get explicit presence ints. The
 * write order is index, type, flag and source, id, flag and score, and createFromParcel reads the
 * fields back in that same order.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HitsItem(

	@field:SerializedName("_index")
	val index: String? = null,

	@field:SerializedName("_type")
	val type: String? = null,

	@field:SerializedName("_source")
	val source: Source? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("_score")
	val score: Double? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<HitsItem> {
		override fun createFromParcel(parcel: Parcel): HitsItem {
			// Kotlin evaluates arguments left to right, so the reads happen in constructor
			// parameter order, which is also the write order.
			return HitsItem(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) Source.CREATOR.createFromParcel(parcel) else null,
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readDouble() else null
			)
		}

		override fun newArray(size: Int): Array<HitsItem?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(index)
		parcel.writeString(type)
		val source = source
		if (source != null) {
			parcel.writeInt(1)
			source.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(id)
		val score = score
		if (score != null) {
			parcel.writeInt(1)
			parcel.writeDouble(score)
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
