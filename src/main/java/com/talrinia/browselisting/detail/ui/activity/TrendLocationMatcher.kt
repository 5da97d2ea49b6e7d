/*
 * When a location list arrives, links each trend in the shared map to its matching location and
 * gives it a title in the current language. The Trend objects are changed in place, then the
 * trends view expands; a null or empty list does nothing.
 */
package com.talrinia.browselisting.detail.ui.activity

import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.util.Configuration

import java.util.ArrayList
import java.util.HashMap

internal class TrendLocationMatcher(private val trendsHashmap:HashMap<String, ArrayList<Trend>>, private val activity: PropertyDetailsActivity<*>):Function1<List<LocationInfo>?, Unit>{

        override fun invoke(locations: List<LocationInfo>?)
    {
        if (locations != null && locations.isNotEmpty())
        {
            // IDs match ignoring case, so localityID "abc" matches locationId "ABC"; if several
            // locations match one trend, the last one in the list wins.
            trendsHashmap.forEach { it.value.forEach { trend -> locations.forEach { if (trend.localityID.equals(it.locationId,true)) {trend.locationInfo=it; trend.setTitle(Configuration.getLanguageEnum((activity.viewModel as DetailActivityViewModelBase).preferenceHandler), it.getTitle(Configuration.getLanguageEnum((activity.viewModel as DetailActivityViewModelBase).preferenceHandler).value))} }}}

            activity.expandTrendsIndexView()
        }
    }

}
