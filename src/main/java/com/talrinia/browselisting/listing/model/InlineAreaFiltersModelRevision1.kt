package com.talrinia.browselisting.listing.model

/**
 * The inline area filter of the first revision, with the area bounds of the results.
 */
class InlineAreaFiltersModelRevision1(val areaMin: Double, val areaMax: Double) : InlineFilterModel()
