package com.talrinia.browselisting.listing.model

/**
 * The inline beds filter of the first revision, with the beds offered.
 */
class InlineBedsFiltersModelRevision1(val beds: List<String>) : InlineFilterModel()
