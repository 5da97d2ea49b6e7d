/*
 * Describes one plot from the plot finder API, with its area, geometry, location hierarchy, plot
 * number, road width, street and type, filled either by Gson or by the full constructor.
 * getLocationBreadCrumbString joins the street and part of the hierarchy into one display line.
 */
package com.talrinia.networking.models.plotfinderapi

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class PlotFinderModelItem {
    @SerializedName("area")
    lateinit var area: String

    @SerializedName("geometry")
    lateinit var geometry: Geometry

    @SerializedName("hierarchy")
    lateinit var hierarchy: ArrayList<Hierarchy>

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("plot_number")
    lateinit var plotNumber: String

    @SerializedName("road_width")
    lateinit var roadWidth: String

    @SerializedName("street")
    lateinit var street: String

    @SerializedName("type")
    lateinit var type: String


    constructor(
        area: String,
        geometry: Geometry,
        hierarchy: ArrayList<Hierarchy>,
        id: Int,
        plotNumber: String,
        road_width: String,
        street: String,
        type: String
    ) {
        this.area = area
        this.geometry = geometry
        this.hierarchy = hierarchy
        this.id = id
        this.plotNumber = plotNumber
        this.roadWidth = road_width
        this.street = street
        this.type = type
    }

    /**
     * Gson can use this empty constructor, and each lateinit field then stays unset until it is
     * assigned and throws if read first.
     */
    constructor()

    fun getLocationBreadCrumbString(): String {
        var stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(street))
            stringBuilder.append(street)
        // Walks from the last hierarchy entry down to index 2, so the first two entries are never
        // shown. With street "Main St" and names A, B, C, D this yields "Main St D C", and with
        // two or fewer entries only the street is returned.
        for (i in (hierarchy.size-1).downTo(2)) {
            if (!TextUtils.isEmpty(hierarchy[i].name)) {
                stringBuilder.append(" ")
                stringBuilder.append(hierarchy[i].name)
            }
        }
        return stringBuilder.toString()
    }
}
