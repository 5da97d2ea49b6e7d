/*
 * Holds Gson-parsed shard counts and makes them Parcelable. Each nullable Int is written as a
 * presence flag, followed by the value when present. The CREATOR reads the fields back in the same
 * order, so writeToParcel and createFromParcel must change together.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Shards(

	@SerializedName("total")
	val total: Int? = null,

	@SerializedName("failed")
	val failed: Int? = null,

	@SerializedName("successful")
	val successful: Int? = null,

	@SerializedName("skipped")
	val skipped: Int? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Flag 0 means null and no value follows. For example, total=5 writes 1,5, while a null
		// total writes only 0.
		if(total==null) dest.writeInt(0)
		else{
			dest.writeInt(1)
			dest.writeInt(total)
		}

		if(failed==null) dest.writeInt(0)
		else{
			dest.writeInt(1)
			dest.writeInt(failed)
		}

		if(successful==null) dest.writeInt(0)
		else{
			dest.writeInt(1)
			dest.writeInt(successful)
		}

		if(skipped==null) dest.writeInt(0)
		else{
			dest.writeInt(1)
			dest.writeInt(skipped)
		}
	}

	companion object CREATOR : Parcelable.Creator<Shards> {
		override fun createFromParcel(parcel: Parcel): Shards {
			// Any nonzero flag counts as present. Reads must follow the write order: total,
			// failed, successful, skipped.
			var total : Int?
			if (parcel.readInt() != 0) total = parcel.readInt()
			else total = null

			var failed : Int?
			if (parcel.readInt() != 0)failed = parcel.readInt()
			else failed = null

			var successful : Int?
			if (parcel.readInt() != 0)successful = parcel.readInt()
			else successful = null

			var skipped : Int?
			if (parcel.readInt() != 0)skipped = parcel.readInt()
			else skipped = null

			return Shards(total,failed,successful,skipped)
		}

		override fun newArray(size: Int): Array<Shards?> {
			return arrayOfNulls(size)
		}
	}
}
