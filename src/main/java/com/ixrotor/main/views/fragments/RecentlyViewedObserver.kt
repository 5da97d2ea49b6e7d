/*
 * Sets the empty home-screen banner from recently viewed properties. A non-empty list hides the
 * banner. A null or empty list hands the decision to the recent searches, which are observed
 * through EmptyBannerSearchObserver.
 */
package com.ixrotor.main.views.fragments

import androidx.lifecycle.LiveData
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.common.model.PropertySearchQueryModel

class RecentlyViewedObserver(
    private val resentSearchLiveData: LiveData<List<PropertySearchQueryModel>>?,
    private val fragment: HomeFragmentRevision2,
) : (List<RecentlyViewedProperty>?) -> kotlin.Unit {
    /**
     * One wrapper is created per instance and reused, so each later empty result observes with the
     * same observer.
     */
    private val searchObserver = FunctionLiveDataObserver(EmptyBannerSearchObserver(fragment))

    override fun invoke(recentlyViewedProperties: List<RecentlyViewedProperty>?) {
        if (!recentlyViewedProperties.isNullOrEmpty()) {
            fragment.adapter?.updateEmptyHomeScreenBanner(false)
        } else {
            // Without recently viewed properties, the banner depends on the recent searches.
            resentSearchLiveData?.observe(
                fragment.viewLifecycleOwner,
                searchObserver
            )
        }
    }
}
