package com.talrinia.browselisting.listing.model

import com.talrinia.common.model.LocationInfo

/**
 * The inline locations filter of the first revision, with the locations suggested.
 */
class InlineLocationsFiltersModelRevision1(val data: List<LocationInfo>) : InlineFilterModel()
