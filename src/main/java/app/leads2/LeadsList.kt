/*
 * Describes one page of leads, made of the embedded item list plus limit, offset and total. The
 * page goes through a Parcel in that order: embedded, limit, offset, total.
 */
package app.leads2

import android.os.Parcel
import android.os.Parcelable

data class LeadsList(
    val _embedded: Embedded,
    val limit: Int,
    val offset: String?,
    val total: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        _embedded = Embedded.CREATOR.createFromParcel(parcel),
        limit = parcel.readInt(),
        offset = parcel.readString(),
        total = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // _embedded is non-null, so it is written first with no presence marker, and the
        // constructor reads it back before the scalar fields.
        _embedded.writeToParcel(parcel, flags)
        parcel.writeInt(limit)
        parcel.writeString(offset)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "LeadsListUIState(_embedded=$_embedded, limit=$limit, offset=$offset, total=$total)"
    }

    companion object CREATOR : Parcelable.Creator<LeadsList> {
        override fun createFromParcel(parcel: Parcel): LeadsList = LeadsList(parcel)

        override fun newArray(size: Int): Array<LeadsList?> = arrayOfNulls(size)
    }
}
