package com.talrinia.browselisting.listing.interfaces

/**
 * Implemented by the host activity: the search button of the empty saved-searches (true) or empty
 * favourites (false) screen asks it to open the search.
 */
interface SearchClickInterface {
    fun onSearchClick(fromSavedSearches: Boolean)
}
