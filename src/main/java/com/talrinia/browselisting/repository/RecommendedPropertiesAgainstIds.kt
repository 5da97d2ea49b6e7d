/*
 * Fetches properties for a list of recommended ids from an Algolia index and wraps the outcome in
 * an ApiResult. It checks connectivity first, builds a query filter from the ids, searches the
 * index returned by makeRecommendedPropAlgoliaIndex and parses the JSON with parseAlgoliaResult.
 */
package com.talrinia.browselisting.repository

import android.content.Context
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import org.json.JSONObject
import com.algolia.search.saas.Query

suspend fun ListingRepository.getRecommendedPropertiesAgainstIds(recommendedIds: List<Double>, context: Context): ApiResult<List<PropertyInfo>> {
    // Without connectivity, no search is attempted and NO_INTERNET_CONNECTION is returned.
    return if (networkUtils.isConnectedToInternet()) {
        try {
            val recommenderQueryFilter: Query? = algoliaManager.getRecommenderQueryFilter(recommendedIds)
            val jsonObject: JSONObject? = algoliaManager.searchOnIndex(algoliaManager.makeRecommendedPropAlgoliaIndex(), recommenderQueryFilter, null)
            // A null search result and an empty parsed list both map to NO_DATA_RECEIVED; any
            // exception maps to API_REQUEST_FAILURE and its message is dropped.
            if (jsonObject != null) {
                val properties = parseAlgoliaResult(context, jsonObject)
                if (properties.isNotEmpty()) {
                    ApiSuccess(properties)
                } else {
                    ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
                }
            } else {
                ApiError(ErrorResponseEnum.NO_DATA_RECEIVED, "")
            }
        } catch (ex: Exception) {
            ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }
    } else {
        ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
    }
}
