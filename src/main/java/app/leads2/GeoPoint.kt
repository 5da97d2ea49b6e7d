/*
 * Carries a latitude and longitude pair through a Parcel as two doubles.
 */
package app.leads2

import android.os.Parcel
import android.os.Parcelable

data class GeoPoint(
    val lat: Double,
    val lon: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        lat = parcel.readDouble(),
        lon = parcel.readDouble()
    )

    /**
     * A Parcel has no field names and is read by position, so lat must be written before lon to
     * match the read constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint = GeoPoint(parcel)

        override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)
    }
}
