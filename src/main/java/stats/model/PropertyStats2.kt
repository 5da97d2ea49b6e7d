/*
 * Collects a listing's statistics: package quotas, chart series for views and leads, a view total,
 * and lead counts per contact channel. totalLeads sums the channel counts. Two getters pass the
 * totals as strings to ConversionUtils, and a flag chooses which conversion is used. The whole
 * object is parcelled field by field, with the nested Parcelables first, then the six ints, then
 * the sku.
 */
package stats.model

import android.os.Parcel
import android.os.Parcelable
import com.talrinia.common.util.ConversionUtils

class PropertyStats2 : Parcelable {
    var packageDetails: PackageDetails? = null

    var viewsDataPoints: ChartDataPoints? = null

    var leadsDataPoints: ChartDataPoints? = null

    var totalViews: Int = 0

    var totalLeadCountPhone: Int = 0

    var totalLeadCountOLX: Int = 0

    var totalLeadCountEmail: Int = 0

    var totalLeadCountSms: Int = 0

    var totalLeadCountWhatsapp: Int = 0

    var sku: String? = null

    /**
     * Computed on each access and never stored or parcelled. For example, email 2, phone 1, sms 0,
     * WhatsApp 3 and OLX 4 give 10.
     */
    val totalLeads: Int
        get() = totalLeadCountEmail + totalLeadCountPhone + totalLeadCountSms + totalLeadCountWhatsapp + totalLeadCountOLX

    /**
     * totalViews is turned into a string first. forcePrimaryLocale true selects
     * getConvertedPropertyStatsForcePrimaryLocale, and false selects getConvertedPropertyStats.
     */
    fun getPropertyViewsCount(forcePrimaryLocale: Boolean) =
            if (forcePrimaryLocale) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(totalViews.toString() + "")
            else ConversionUtils.getConvertedPropertyStats(totalViews.toString() + "")

    /**
     * Works the same way as getPropertyViewsCount but uses the summed totalLeads instead of
     * totalViews.
     */
    fun getTotalLeadsCountStr(forcePrimaryLocale: Boolean): String? =
            if (forcePrimaryLocale) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(totalLeads.toString() + "") else ConversionUtils.getConvertedPropertyStats(totalLeads.toString() + "")

    /**
     * The reads follow writeToParcel exactly: three nested objects, then views and the lead counts
     * in the order phone, OLX, email, SMS, WhatsApp, then the sku. Any reordering here or there
     * corrupts every later field.
     */
    constructor(parcel: Parcel) : this() {
        packageDetails = parcel.readParcelable(PackageDetails::class.java.classLoader)
        viewsDataPoints = parcel.readParcelable(ChartDataPoints::class.java.classLoader)
        leadsDataPoints = parcel.readParcelable(ChartDataPoints::class.java.classLoader)
        totalViews = parcel.readInt()
        totalLeadCountPhone = parcel.readInt()
        totalLeadCountOLX = parcel.readInt()
        totalLeadCountEmail = parcel.readInt()
        totalLeadCountSms = parcel.readInt()
        totalLeadCountWhatsapp = parcel.readInt()
        sku = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(packageDetails, flags)
        parcel.writeParcelable(viewsDataPoints, flags)
        parcel.writeParcelable(leadsDataPoints, flags)
        parcel.writeInt(totalViews)
        parcel.writeInt(totalLeadCountPhone)
        parcel.writeInt(totalLeadCountOLX)
        parcel.writeInt(totalLeadCountEmail)
        parcel.writeInt(totalLeadCountSms)
        parcel.writeInt(totalLeadCountWhatsapp)
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PropertyStatsCreator()
    }

    /**
     * The creator's name differs from the class name, but it builds PropertyStats2 instances.
     */
    class PropertyStatsCreator : Parcelable.Creator<PropertyStats2> {
        override fun createFromParcel(parcel: Parcel): PropertyStats2 {
            return PropertyStats2(parcel)
        }

        override fun newArray(size: Int): Array<PropertyStats2?> {
            return arrayOfNulls(size)
        }
    }

    constructor()
}
