package com.talrinia.browselisting.enums

/** The tabs of the favourites screen, by their page position: favourites first, saved searches second. */
enum class FavouriteSavedTabsEnum(val position: Int) {
    FAVOURITE(0),
    SAVED_SEARCHES(1)
}
