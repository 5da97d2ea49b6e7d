/*
 * Holds one lead's contact fields and an optional listing, and writes them to a Parcel in a fixed
 * order that the Parcel constructor reads back in the same order. The listing sits behind a
 * presence int, while each string relies on the Parcel's own null handling. A contact response
 * model can also be built from the phone string when needed.
 */
package app.leads2

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.talrinia.common.model.PhoneNumber
import com.talrinia.common.model.api6.ListingContactResponseModel
import com.talrinia.common.model.api6.ProxyNumber

data class LeadItem(
    val created_at: String?,
    val email: String?,
    val id: Int,
    val listing: Listing?,
    val name: String?,
    val phone: String?,
    val source: String?,
    val status: String?,
    val title: String?,
    val whatsapp: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        created_at = parcel.readString(),
        email = parcel.readString(),
        id = parcel.readInt(),
        listing = if (parcel.readInt() == 0) null else Listing.CREATOR.createFromParcel(parcel),
        name = parcel.readString(),
        phone = parcel.readString(),
        source = parcel.readString(),
        status = parcel.readString(),
        title = parcel.readString(),
        whatsapp = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(email)
        parcel.writeInt(id)
        // Writes 0 for a missing listing, or 1 followed by the listing's fields; the reader checks
        // this int to decide whether to call Listing's creator, so both sides must use the same
        // values.
        if (listing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            listing.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(source)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(whatsapp)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "LeadItemUIState(created_at=$created_at, email=$email, id=$id, listing=$listing, name=$name, phone=$phone, source=$source, status=$status, title=$title, whatsapp=$whatsapp)"
    }

    /**
     * Each access builds a new model, so changes made to the returned object are not kept on this
     * item.
     */
    val listingContactResponseModel: ListingContactResponseModel
        get() {
            val listingContactResponseModel = ListingContactResponseModel()
            val phoneNumber = PhoneNumber()
            phoneNumber.setPhone(phone)
            // The proxy number stays null when the proxy mobile and the proxy phone taken from
            // PhoneNumber are both null or empty; if either one has text, both values are copied
            // into a new ProxyNumber.
            val proxyNumber = if (TextUtils.isEmpty(
                    phoneNumber.getProxyMobile()
                ) && TextUtils.isEmpty(phoneNumber.getProxyPhone())
            ) null else {
                ProxyNumber().apply {
                    setMobile(phoneNumber.getProxyMobile())
                    setPhone(phoneNumber.getProxyPhone())
                }
            }
            listingContactResponseModel.setPhoneNumber(phoneNumber)
            listingContactResponseModel.setProxyNumber(proxyNumber)
            return listingContactResponseModel
        }

    companion object CREATOR : Parcelable.Creator<LeadItem> {
        override fun createFromParcel(parcel: Parcel): LeadItem = LeadItem(parcel)
        override fun newArray(size: Int): Array<LeadItem?> = arrayOfNulls(size)
    }
}
