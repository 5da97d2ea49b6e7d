/*
 * Holds the top-level search response with shard info, hits, elapsed time and a timeout flag, read
 * from JSON by Gson and passed as a Parcelable. Each nullable field is written as a presence int
 * followed by its value, and Shards and Hits write their own contents after their flags.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PropertyDetailResponse(

	@field:SerializedName("_shards")
	val shards: Shards? = null,

	@field:SerializedName("hits")
	val hits: Hits? = null,

	@field:SerializedName("took")
	val took: Int? = null,

	@field:SerializedName("timed_out")
	val timedOut: Boolean? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val shards = shards
		if (shards != null) {
			parcel.writeInt(1)
			shards.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		val hits = hits
		if (hits != null) {
			parcel.writeInt(1)
			hits.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		val took = took
		if (took != null) {
			parcel.writeInt(1)
			parcel.writeInt(took)
		} else {
			parcel.writeInt(0)
		}
		val timedOut = timedOut
		if (timedOut != null) {
			parcel.writeInt(1)
			// Boolean becomes an int after the flag, so true writes 1, 1, false writes 1, 0, and
			// null writes only 0.
			parcel.writeInt(if (timedOut) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PropertyDetailResponse> {
		override fun createFromParcel(parcel: Parcel): PropertyDetailResponse {
			// The reads follow argument order: shards, hits, took, then timedOut, where a second
			// nonzero int means true.
			return PropertyDetailResponse(
				if (parcel.readInt() != 0) Shards.CREATOR.createFromParcel(parcel) else null,
				if (parcel.readInt() != 0) Hits.CREATOR.createFromParcel(parcel) else null,
				if (parcel.readInt() != 0) parcel.readInt() else null,
				if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			)
		}

		override fun newArray(size: Int): Array<PropertyDetailResponse?> {
			return arrayOfNulls(size)
		}
	}
}
