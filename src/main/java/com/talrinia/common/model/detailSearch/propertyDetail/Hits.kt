/*
 * Models the hits section of a search response, filled from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk the
 * same sequence: a presence int before each nullable value, then for the list its size and a flag
 * per item, then total, then maxScore. Nested HitsItem and Total values write their own bytes in
 * between, so adding or reordering a field means changing both sides together.
 */
package com.talrinia.common.model.detailSearch.propertyDetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Hits(

	@field:SerializedName("hits")
	val hits: List<HitsItem?>? = null,

	@field:SerializedName("total")
	val total: Total? = null,

	@field:SerializedName("max_score")
	val maxScore: Double? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Hits> {
		override fun createFromParcel(parcel: Parcel): Hits {
			// every nullable value is preceded by a presence flag (1 = present, 0 = null)
			val hits: ArrayList<HitsItem?>?
			if (parcel.readInt() != 0) {
				// For a list [item, null] the writer emits 1, 2, 1, item bytes, 0, so this loop
				// runs twice, adding the item and then null.
				var size = parcel.readInt()
				hits = ArrayList(size)
				while (size != 0) {
					hits.add(if (parcel.readInt() != 0) HitsItem.CREATOR.createFromParcel(parcel) else null)
					size--
				}
			} else {
				hits = null
			}
			// Total is read only after the whole list, matching the order in writeToParcel.
			val total = if (parcel.readInt() != 0) Total.CREATOR.createFromParcel(parcel) else null
			val maxScore = if (parcel.readInt() != 0) parcel.readDouble() else null
			return Hits(hits, total, maxScore)
		}

		override fun newArray(size: Int): Array<Hits?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val hits = hits
		if (hits != null) {
			parcel.writeInt(1)
			parcel.writeInt(hits.size)
			for (item in hits) {
				if (item != null) {
					parcel.writeInt(1)
					item.writeToParcel(parcel, 0)
				} else {
					parcel.writeInt(0)
				}
			}
		} else {
			parcel.writeInt(0)
		}
		val total = total
		if (total != null) {
			parcel.writeInt(1)
			total.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		val maxScore = maxScore
		if (maxScore != null) {
			parcel.writeInt(1)
			parcel.writeDouble(maxScore)
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
