package com.talrinia.browselisting.listing.model

/**
 * The inline area filter of the fat card list.
 */
class InlineAreaFiltersModel : InlineFilterModel(AREA_FILTER_POSITION, AREA_FILTER_VISIBILITY_THRESHOLD) {
    companion object {
        const val AREA_FILTER_POSITION = 18
        const val AREA_FILTER_VISIBILITY_THRESHOLD = 24
    }
}
