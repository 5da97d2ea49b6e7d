/*
 * Maps a location to its title in the language given at construction.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.common.model.LocationInfo

class LocationTitleMapper(
    private val selectedLanguage: String
) : (LocationInfo) -> CharSequence {
    override fun invoke(info: LocationInfo): CharSequence {
        return info.getTitle(selectedLanguage)
    }
}
