package com.talrinia.browselisting.listing.model

import com.talrinia.common.model.LocationInfo

/**
 * The inline locations filter of the first revision, with the locations suggested.
 */
class InlineLocationsFiltersModelRevision1(var data: List<LocationInfo>) : InlineFilterModel()
