/*
 * One chart sample, a date string with its count. It is written to a parcel as a string followed
 * by an int, and read back in that same order.
 */
package stats.model

import android.os.Parcel
import android.os.Parcelable

class ChartPoint : Parcelable {
    var date: String? = null

    var statsCount: Int = 0

    /**
     * Reading date before statsCount mirrors writeToParcel; reading the int first would misread
     * the parcel.
     */
    constructor(parcel: Parcel) : this() {
        date = parcel.readString()
        statsCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(statsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ChartPointCreator()
    }

    class ChartPointCreator : Parcelable.Creator<ChartPoint> {
        override fun createFromParcel(parcel: Parcel): ChartPoint {
            return ChartPoint(parcel)
        }

        override fun newArray(size: Int): Array<ChartPoint?> {
            return arrayOfNulls(size)
        }
    }

    constructor()
}
