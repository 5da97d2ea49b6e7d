/*
 * Pairs a list of locations with the LocationTypeEnum category they are shown under.
 */
package com.talrinia.locations.model

import com.talrinia.common.model.LocationInfo

data class LocationDataModel(
    var data: ArrayList<LocationInfo>,
    var itemType: LocationTypeEnum
)
