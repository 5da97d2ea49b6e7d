package com.talrinia.locations.interfaces

import com.talrinia.common.model.LocationInfo
import java.util.ArrayList

/**
 * The location screen's side of its chip lists (popular, recent, selected locations).
 */
interface CallbackAddLocationChip {
    /** Adds the location to the selection; false when it could not be added (e.g. at the limit). */
    fun addSelectedLocation(locationInfo: LocationInfo): Boolean

    fun removeSelectedLocation(locationInfo: LocationInfo)

    fun removeAllSelectedLocations(locationInfoList: List<LocationInfo>)

    /** Loads the popular locations below the given breadcrumb at the given level. */
    fun getPopularLocations(breadCrumb: ArrayList<LocationInfo>?, currentSelectedLevel: Int)

    /** Keeps the location among the recent ones. */
    fun addLocationInRecents(locationInfo: LocationInfo)
}
