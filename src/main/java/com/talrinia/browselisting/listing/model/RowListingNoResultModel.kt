package com.talrinia.browselisting.listing.model

/**
 * The row shown in place of the results when the search has none.
 */
class RowListingNoResultModel
