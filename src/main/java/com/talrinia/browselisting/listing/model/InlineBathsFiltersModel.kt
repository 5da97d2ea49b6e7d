package com.talrinia.browselisting.listing.model

/**
 * The inline baths filter, with the baths offered.
 */
class InlineBathsFiltersModel(val baths: List<String>) : InlineFilterModel()
