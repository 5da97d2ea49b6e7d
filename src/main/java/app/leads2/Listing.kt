/*
 * Pairs an optional image string with a list of locations for Parcel transfer. The list is written
 * as a count followed by each location, and the reader rebuilds exactly that many.
 */
package app.leads2

import android.os.Parcel
import android.os.Parcelable

data class Listing(
    val image: String?,
    val locations: List<Location2>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        image = parcel.readString(),
        locations = List(parcel.readInt()) { Location2.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        // A zero count gives an empty list when the listing is read back.
        parcel.writeInt(locations.size)
        for (location in locations) {
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Listing> {
        override fun createFromParcel(parcel: Parcel): Listing = Listing(parcel)

        override fun newArray(size: Int): Array<Listing?> = arrayOfNulls(size)
    }
}
