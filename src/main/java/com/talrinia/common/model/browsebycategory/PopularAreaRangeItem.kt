/*
 * Models a popular area range filter, with a min and max size and a label in two languages, filled
 * by Gson from JSON or rebuilt from a Parcel. getAreaUnitInfo parses the label to choose an area
 * unit and caches the result in areaUnitInfo, and that cached value is what gets parcelled.
 * getName picks the label that matches the configured primary language. The isChecked selection
 * flag is not written to the parcel, so a restored item always starts unchecked.
 */
package com.talrinia.common.model.browsebycategory

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.util.Configuration

import com.google.gson.annotations.SerializedName

class PopularAreaRangeItem() : Parcelable {
    @SerializedName("min")
    var min: String? = null
    @SerializedName("max")
    var max: String? = null
    var isChecked = false
    @SerializedName("name")
    var name: String? = null
    @SerializedName("namel1")
    var name1: String? = null
    var areaUnitInfo: AreaUnitInfo? = null

    /**
     * Parameter order is max, min, name, name1, which differs from the property order, so
     * positional callers must follow it.
     */
    constructor(max: String?, min: String?, name: String?, name1: String?) : this() {
        this.name = name
        this.name1 = name1
        this.max = max
        this.min = min
    }

    /**
     * Reads name, name1, min, max and then areaUnitInfo, matching writeToParcel; areaUnitInfo
     * needs its own class loader to be unparcelled.
     */
    protected constructor(`in`: Parcel) : this() {
        name = `in`.readString()
        name1 = `in`.readString()
        min = `in`.readString()
        max = `in`.readString()
        areaUnitInfo = `in`.readParcelable<AreaUnitInfo>(AreaUnitInfo::class.java.classLoader)
    }

    fun setChecked1(isChecked: Boolean) {
        if (this.isChecked != isChecked) {
            this.isChecked = isChecked
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(name1)
        parcel.writeString(min)
        parcel.writeString(max)
        parcel.writeParcelable(areaUnitInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Picks the area unit whose label appears in the name, falling back to Marla
    fun getAreaUnitInfo(areaUtils: AreaRepository): AreaUnitInfo? {
        // A null or empty name skips parsing and returns whatever areaUnitInfo already holds,
        // which may be null or a parcelled value.
        if (!TextUtils.isEmpty(name)) {
            val areaUnit: String
            // Checks run in this order, the first match wins and matching is case sensitive: "1
            // Kanal - 2 Kanal" matches none of the square units and gets Kanal, while "500 sqm"
            // maps to Sq. M.
            if (name!!.contains(AREA_UNIT_SQUARE_FEET)) {
                areaUnit = AREA_UNIT_SQUARE_FEET
            } else if (name!!.contains(AREA_UNIT_SQUARE_YARD)) {
                areaUnit = AREA_UNIT_SQUARE_YARD
            } else if (name!!.contains(AREA_UNIT_SQUARE_METER) || name!!.contains(
                    AREA_UNIT_SQUARE_METER_SMALL
                )
            ) {
                areaUnit = AREA_UNIT_SQUARE_METER
            } else {
                areaUnit = if (name!!.contains(AREA_UNIT_KANAL)) {
                    AREA_UNIT_KANAL
                } else AREA_UNIT_MARLA
            }
            areaUnitInfo = areaUtils.getAreaUnitByShortTitle(areaUnit)
        }
        return areaUnitInfo
    }

    fun getName(languageEnum: LanguageEnum): String? {
        return if (languageEnum.value == Configuration.PRIMARY_LANGUAGE) {
            name
        } else {
            name1
        }
    }

    companion object {
        private const val AREA_UNIT_SQUARE_FEET = "Sq. Ft."
        private const val AREA_UNIT_SQUARE_YARD = "Sq. Yd"
        private const val AREA_UNIT_SQUARE_METER = "Sq. M."
        private const val AREA_UNIT_SQUARE_METER_SMALL = "sqm"
        private const val AREA_UNIT_MARLA = "Marla"
        private const val AREA_UNIT_KANAL = "Kanal"

        @JvmField
        val CREATOR: Parcelable.Creator<PopularAreaRangeItem> = object : Parcelable.Creator<PopularAreaRangeItem> {
            override fun createFromParcel(source: Parcel): PopularAreaRangeItem {
                return PopularAreaRangeItem(source)
            }

            override fun newArray(size: Int): Array<PopularAreaRangeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
