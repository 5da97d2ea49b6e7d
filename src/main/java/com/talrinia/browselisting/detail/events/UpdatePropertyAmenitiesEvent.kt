package com.talrinia.browselisting.detail.events

import com.talrinia.common.model.Amenities

/** The listing's amenities, for the amenities section. */
class UpdatePropertyAmenitiesEvent(val amenitiesList: List<Amenities>?)
