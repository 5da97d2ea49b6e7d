/*
 * Holds the recommended section's state. It has loader and error flags that choose what is shown,
 * the property list, the list adapter, and a preference handler used for margins.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.preference.PreferenceHandler

data class RecommendedSectionUiModel(
    var showError: Boolean,
    var showLoader: Boolean,
    var recommendedProperties: List<PropertyInfo>,
    var adapter: MultiViewListingAdapter?,
    var preferenceHandler: PreferenceHandler
)
