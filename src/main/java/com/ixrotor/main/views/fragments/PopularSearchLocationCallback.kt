package com.ixrotor.main.views.fragments

import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel

/**
 * This mutates the shared query model, so each invocation appends another location.
 */
class PopularSearchLocationCallback(
    private val popularSearchQueryModel: PropertySearchQueryModel,
    private val fragment: HomeFragmentRevision1,
) : (LocationInfo?) -> Unit {
    override fun invoke(info: LocationInfo?) {
        // A null location opens nothing. The search opens only after the location is added.
        if (info != null) {
            popularSearchQueryModel.locationList.add(info)
            fragment.openBottomNavSearch(popularSearchQueryModel)
        }
    }
}
