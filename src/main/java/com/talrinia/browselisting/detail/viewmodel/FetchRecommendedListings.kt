/*
 * Loads recommended listings for a detail page, picking one of two repository lookups by id count
 * and source, and hands the result to the caller's LiveData.
 */
package com.talrinia.browselisting.detail.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.PropertyInfo

suspend fun DetailActivityViewModelBase.fetchRecommendedListings(
    ids: List<Double>,
    isRecommendedPropertiesFromBI: Boolean,
    propertiesMutableLiveData: MutableLiveData<ApiResult<List<PropertyInfo>>>
) {
    // Fewer than 7 ids, or BI-sourced recommendations, go to the similar-ads lookup
    val properties: ApiResult<List<PropertyInfo>> = if (7 <= ids.size && !isRecommendedPropertiesFromBI) {
        // Only the first seven ids are sent, so a list of 10 ids sends the ids at positions 0 to
        // 6.
        listingRepository.getRecommendedPropertiesById(getApplication<Application>().applicationContext, ids.subList(0, 7))
    } else {
        listingRepository.getRecommendedPropertiesByIdForSimilarAds(getApplication<Application>().applicationContext, ids)
    }
    // The value is set directly rather than posted, so this must be called on the main thread.
    propertiesMutableLiveData.value = properties
}
