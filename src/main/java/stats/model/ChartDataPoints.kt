/*
 * Holds a current and a past series of chart points plus a percentage difference between them.
 * Gson fills it from the JSON keys named in the annotations. It also implements Parcelable so it
 * can be passed between Android components: writeToParcel stores the number first and then both
 * lists, and the parcel constructor reads them back in that order.
 */
package stats.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChartDataPoints : Parcelable {
    @SerializedName(value = "current")
    var currentChartPoints: ArrayList<ChartPoint>? = null

    @SerializedName(value = "past")
    var pastChartPoints: ArrayList<ChartPoint>? = null

    /**
     * Stays 0.0 when the value is missing, because the field initializer runs in the no-arg
     * constructor.
     */
    @SerializedName(value = "percentage_diff")
    var percentageDiff: Double = 0.0

    /**
     * Reads must follow the write order: percentageDiff, then the current and past point lists.
     */
    constructor(parcel: Parcel) : this() {
        percentageDiff = parcel.readDouble()
        // A list written as null comes back as null here rather than as an empty list, so both
        // series may be null after unparcelling.
        currentChartPoints = parcel.createTypedArrayList(ChartPoint.CREATOR)
        pastChartPoints = parcel.createTypedArrayList(ChartPoint.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(percentageDiff)
        parcel.writeTypedList(currentChartPoints)
        parcel.writeTypedList(pastChartPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ChartDataPointsCreator()
    }

    class ChartDataPointsCreator : Parcelable.Creator<ChartDataPoints> {
        override fun createFromParcel(parcel: Parcel): ChartDataPoints {
            return ChartDataPoints(parcel)
        }

        override fun newArray(size: Int): Array<ChartDataPoints?> {
            return arrayOfNulls(size)
        }
    }

    constructor()
}
