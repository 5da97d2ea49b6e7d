package com.talrinia.browselisting.listing.model

import androidx.fragment.app.Fragment

/**
 * One tab of the favourites screen's pager: its title and the fragment the tab shows.
 */
data class FavouritesAndSavedTabModel(
    val title: String,
    val fragment: Fragment
)
