/*
 * Names a location with a type and an optional geographic point, and sends it through a Parcel
 * with a 0/1 flag before the point so the reader knows whether point fields follow.
 */
package app.leads2

import android.os.Parcel
import android.os.Parcelable

data class Location2(
    val geo_point: GeoPoint?,
    val name: String?,
    val type: String?
) : Parcelable {


    constructor(parcel: Parcel) : this(
        geo_point = if (parcel.readInt() == 0) null else GeoPoint.CREATOR.createFromParcel(parcel),
        name = parcel.readString(),
        type = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With a null point, only the 0 flag is written, so the reader goes straight to name and
        // type.
        if (geo_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geo_point.writeToParcel(parcel, flags)
        }

        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "Location(geo_point=$geo_point, name=$name, type=$type)"
    }

    companion object CREATOR : Parcelable.Creator<Location2> {
        override fun createFromParcel(parcel: Parcel): Location2 = Location2(parcel)

        override fun newArray(size: Int): Array<Location2?> = arrayOfNulls(size)
    }
}
