/*
 * Attaches location details to trends. For every trend in every list of the map, each location
 * whose id matches the trend's locality id, ignoring case, is stored on the trend and supplies the
 * trend's title in the language taken from the preference handler.
 */
package com.talrinia.browselisting.detailrevision2

import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.util.Configuration

/**
 * Internal class to handle trends location response
 *
 * @param trendsHashmap The hashmap containing trends data
 * @param activity The activity instance
 */
internal class TrendsLocationHandler(
    private val trendsHashmap: HashMap<*, ArrayList<Trend>>,
    private val activity: PropertyDetailActivityRevision2<*>
) : (List<LocationInfo>?) -> Unit {
    override fun invoke(locationssResource: List<LocationInfo>?) {
        // A null or empty location list leaves all trends unchanged.
        if (locationssResource != null && locationssResource.size > 0) {
            for ((_, trendsList) in trendsHashmap) {
                for (trend in trendsList) {
                    for (locationinfo in locationssResource) {
                        // The loop does not stop after a match, so when several locations match,
                        // the last one in the list is the one kept.
                        if (trend.localityID.equals(locationinfo.locationId, true)) {
                            trend.locationInfo = locationinfo
                            // The language is read again from the preference handler for each
                            // match.
                            trend.setTitle(
                                Configuration.getLanguageEnum((activity.viewModel as DetailActivityViewModelBase).preferenceHandler),
                                locationinfo.getTitle(Configuration.getLanguageEnum((activity.viewModel as DetailActivityViewModelBase).preferenceHandler).value)
                            )
                        }
                    }
                }
            }
        }
    }
}
