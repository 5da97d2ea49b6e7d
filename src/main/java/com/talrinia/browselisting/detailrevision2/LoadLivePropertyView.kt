/*
 * Starts loading a live property screen from the view model's ad info in a fixed order, then
 * clears the initial-rendering flag.
 */
package com.talrinia.browselisting.detailrevision2

import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase

internal suspend fun loadLivePropertyView(
    activity: PropertyDetailActivityRevision2<*>,
) {
    (activity.viewModel as DetailActivityViewModelBase).adInfo?.let { list ->
        activity.getPropertyDetail(list)
    }

    // Called even when ad info is null, unlike the detail fetch above.
    activity.getTrendsAndIndexes((activity.viewModel as DetailActivityViewModelBase).adInfo)
    activity.observeIndexes()
    activity.getContentData()
    activity.initialViewRendering = false
}
