/*
 * Counts for one kind of listing package: how many are posted, the total quantity and the quantity
 * remaining. Gson maps them from the keys active, quantity and remaining. They travel through a
 * parcel as one int followed by two doubles.
 */
package stats.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ListingDetails : Parcelable {
    /**
     * The Kotlin name differs from the JSON key, so renaming the property is safe, but changing
     * the annotation breaks parsing.
     */
    @SerializedName("active")
    var postedCount: Int = 0

    @SerializedName("quantity")
    var totalQuantity: Double = 0.0

    @SerializedName("remaining")
    var remainingQuantity: Double = 0.0

    /**
     * The read order is int, double, double, matching writeToParcel. Swapping the two doubles
     * would still read without error but would exchange the total and remaining values.
     */
    constructor(parcel: Parcel) : this() {
        postedCount = parcel.readInt()
        totalQuantity = parcel.readDouble()
        remainingQuantity = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(postedCount)
        parcel.writeDouble(totalQuantity)
        parcel.writeDouble(remainingQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ListingDetailsCreator()
    }

    class ListingDetailsCreator : Parcelable.Creator<ListingDetails> {
        override fun createFromParcel(parcel: Parcel): ListingDetails {
            return ListingDetails(parcel)
        }

        override fun newArray(size: Int): Array<ListingDetails?> {
            return arrayOfNulls(size)
        }
    }

    constructor()
}
