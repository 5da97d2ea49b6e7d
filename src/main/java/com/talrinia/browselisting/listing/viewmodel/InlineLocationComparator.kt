/*
 * Orders items by their index in the view model's inlineLocationsFiltersModelRevision1.data list,
 * which is read again on each comparison.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.common.model.LocationInfo

class InlineLocationComparator<T>(private val searchResultsViewModelBase: SearchResultsViewModelBase) :
    Comparator<T> {
    /**
     * Every item must be a LocationInfo or the cast throws, and an item absent from the list gets
     * index -1, so it sorts first.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            searchResultsViewModelBase.inlineLocationsFiltersModelRevision1.data.indexOf(
                o1 as LocationInfo
            ),
            searchResultsViewModelBase.inlineLocationsFiltersModelRevision1.data.indexOf(
                o2 as LocationInfo
            )
        )
}
