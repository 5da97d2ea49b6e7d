package com.talrinia.browselisting.listing.model

/**
 * The inline price filter of the first revision, with the highest price of the results.
 */
class InlinePriceFiltersModelRevision1(val priceMax: Double) : InlineFilterModel()
