package com.talrinia.browselisting.listing.model

import com.talrinia.common.model.ListingRow

/**
 * A filter shown inline between the search results, at its filter position; isAdded (of
 * ListingRow) marks one that is already in the list.
 */
open class InlineFilterModel : ListingRow {
    constructor() : super()

    constructor(filterPosition: Int, filterVisibilityThreshold: Int) : super(filterPosition, filterVisibilityThreshold)
}
