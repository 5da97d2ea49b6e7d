/*
 * Wraps a list of lead items so the whole list can travel through a Parcel; the item count goes
 * first and each item's own fields follow in sequence.
 */
package app.leads2

import android.os.Parcel
import android.os.Parcelable

data class Embedded(
    val items: List<LeadItem>
) : Parcelable {
    // Count first, then each item as is, with no null marker per item
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { LeadItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The read constructor uses this count to decide how many items to rebuild, so an empty
        // list writes just 0 and reads back as an empty list.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Embedded> {
        override fun createFromParcel(parcel: Parcel): Embedded = Embedded(parcel)
        override fun newArray(size: Int): Array<Embedded?> = arrayOfNulls(size)
    }
}
