package com.talrinia.browselisting.listing.viewmodel

/**
 * A set of filter values a search is narrowed by (filter key to selected value), as the results
 * view model's criteria hooks hand it around.
 */
data class FilterCriteria(val values: Map<String, String> = emptyMap())

/** One filter of a nested filter group: its key and its shown title. */
data class FilterInfo(val key: String, val title: String)
