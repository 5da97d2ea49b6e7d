/*
 * Pairs two ListingDetails, one for highlights and one for plain listings, each filled from its
 * own JSON key. Both are nullable. They are parcelled as nested Parcelables, highlights first.
 */
package stats.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PackageDetails : Parcelable {
    @SerializedName(value = "highlight_details")
    var highlightDetails: ListingDetails? = null

    @SerializedName(value = "listing_details")
    var listingDetails: ListingDetails? = null

    constructor(parcel: Parcel) : this() {
        // ListingDetails' class loader is passed so the nested object can be found when it is
        // rebuilt. A field written as null is read back as null.
        highlightDetails = parcel.readParcelable(ListingDetails::class.java.classLoader)
        listingDetails = parcel.readParcelable(ListingDetails::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(highlightDetails, flags)
        parcel.writeParcelable(listingDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PackageDetailsCreator()
    }

    class PackageDetailsCreator : Parcelable.Creator<PackageDetails> {
        override fun createFromParcel(parcel: Parcel): PackageDetails {
            return PackageDetails(parcel)
        }

        override fun newArray(size: Int): Array<PackageDetails?> {
            return arrayOfNulls(size)
        }
    }

    constructor()
}
