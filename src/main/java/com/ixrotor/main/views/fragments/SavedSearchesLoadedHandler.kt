package com.ixrotor.main.views.fragments

import com.ixrotor.main.viewmodels.UserViewModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.R
import com.talrinia.networking.models.api6.SavedSearchInfo

/**
 * Location IDs and, when the city flag is set, city IDs share one map, so a later location
 * overwrites an earlier one with the same key.
 */
class SavedSearchesLoadedHandler(
    private val fragment: HomeFragmentRevision1,
    private val savedFive: List<SavedSearchInfo>?,
) : (List<LocationInfo>?) -> Unit {
    override fun invoke(locations: List<LocationInfo>?) {
        if (locations != null) {
            for (locationInfo in locations) {
                fragment.locationInfoHashMap.put(locationInfo.locationId, locationInfo)
                if (fragment.resources.getBoolean(R.bool.has_city_implementation)) {
                    fragment.locationInfoHashMap.put(locationInfo.cityId, locationInfo)
                }
            }
        }

        // The map must be filled first because the query models are built from it. A null list of
        // locations still builds them from existing entries.
        val queryModels = (fragment.viewModel as UserViewModel).getQueryModelListForSavedSearches(
            savedFive ?: ArrayList(),
            fragment.locationInfoHashMap,
        )

        (fragment.viewModel as UserViewModel).queryModelList = queryModels

        // The adapter receives savedFive as given, possibly null, unlike the view model's
        // empty-list fallback.
        fragment.adapter?.setSavedSearchList(savedFive)
    }
}
