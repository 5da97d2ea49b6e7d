/*
 * Wraps the delete, list and submit saved-search calls to StratService and turns each outcome into
 * a Resource holding either data or a localized message read from the Application. Every call
 * checks NetworkUtils connectivity and returns the no-internet error when offline. Non-success
 * responses and thrown exceptions become the generic server error. Submit first builds a body with
 * a top-level "name" and a nested "params" map of filters, and only then checks connectivity.
 */
package com.talrinia.browselisting.repository

import android.app.Application
import com.talrinia.browselisting.R
import com.talrinia.browselisting.network.StratService
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.models.api6.SavedSearchInfo

open class SaveSearchRepositoryStrat(
    val application: Application,
    val networkUtils: NetworkUtils,
    val stratService: StratService
) {

    /**
     * Returns null when PurposeEnum finds no purpose for the id, so the "purpose" param is then
     * sent as null.
     */
    fun getPurpose(purposeId: String) : String? {
        return PurposeEnum.getPurposeFromId(purposeId)?.slug
    }

    /**
     * A successful response wraps the body as is, even when it is null.
     */
    open suspend fun processDeleteSaveSearchRequest(searchId: String): Resource<Any> {
        if (!networkUtils.isConnectedToInternet())
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))

        return try {
            val response = stratService.deleteSavedSearch(searchId)
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(application.getString(R.string.STR_SERVER_ERROR))
            }
        } catch (e: Exception) {
            Resource.error(application.getString(R.string.STR_SERVER_ERROR))
        }
    }

    /**
     * Follows the same path as delete: offline gives the no-internet error, and both a failed
     * response and an exception give the same server error.
     */
    open suspend fun processGetSaveSearchesRequest(): Resource<List<SavedSearchInfo>> {
        if (!networkUtils.isConnectedToInternet())
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))

        return try {
            val response = stratService.getSavedSearches()
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(application.getString(R.string.STR_SERVER_ERROR))
            }
        } catch (e: Exception) {
            Resource.error(application.getString(R.string.STR_SERVER_ERROR))
        }
    }

    open suspend fun processSubmitServerRequest(
        name: String?,
        categoryExternalId: String?,
        category: String?,
        beds: List<Any?>?,
        baths: List<Any?>?,
        maxPrice: Int,
        minPrice: Int,
        maxArea: Double,
        minArea: Double,
        locationExternalIds: List<String>?,
        locations: List<String>?,
        purpose: String,
        rentFrequency: String?,
        extra: String?,
        keywords: List<String>?,
        agencies: List<String>?,
        completionStatus: String?,
        furnishingStatus: String?,
        isVerified: Boolean,
        hasVideos: Boolean,
        hasPhotos: Boolean = false,
        editedExtra: String?
    ): Resource<SavedSearchInfo> {

        // Every key below is stored even when its value is null, so how nulls are serialized
        // depends on the StratService converter.
        val saveSearchObject = HashMap<String, Any?>()
        saveSearchObject["name"] = name

        val searchParams = HashMap<String, Any?>()
        searchParams["purpose"] = getPurpose(purpose)
        searchParams["category"] = category
        searchParams["categoryExternalID"] = categoryExternalId
        searchParams["beds"] = beds
        searchParams["baths"] = baths
        searchParams["locations"] = locations
        searchParams["locationExternalIDs"] = locationExternalIds
        searchParams["agencies"] = agencies

        // The first branch wins when min does not exceed max, so min 100 and max 500 sends both
        // bounds, and 0 and 0 sends a 0–0 range. When min exceeds max, max is dropped as
        // open-ended: min 1000 and max 0 sends {min 1000, max null}. With min 0 and a negative
        // max, no price key is added.
        when {
            minPrice <= maxPrice ->
                searchParams["price"] = mapOf("min" to minPrice, "max" to maxPrice)
            minPrice != 0 ->
                searchParams["price"] = mapOf("min" to minPrice, "max" to null)
        }

        when {
            // Applies the same rule as price, using the Double values, so min 50.0 with max 0.0
            // sends {min 50.0, max null}.
            minArea <= maxArea -> {
                searchParams["area"] = mapOf("min" to minArea, "max" to maxArea)
            }
            minArea != 0.0 -> {
                searchParams["area"] = mapOf("min" to minArea, "max" to null)
            }
        }

        searchParams["rentFrequency"] = rentFrequency
        searchParams["keywords"] = keywords
        searchParams["completionStatus"] = completionStatus
        searchParams["furnishingStatus"] = furnishingStatus
        searchParams["isVerified"] = isVerified

        // Adds an open-ended filter of at least one video or photo only when its flag is true, and
        // otherwise leaves the key out.
        if (hasVideos)
        searchParams["videoCount"] = mapOf("min" to 1, "max" to null)
        if (hasPhotos)
        searchParams["photoCount"] = mapOf("min" to 1, "max" to null)

        saveSearchObject["params"] = searchParams

        if (!networkUtils.isConnectedToInternet()) {
            return Resource.errorNoInternet(application.getString(R.string.NO_INTERNET_CONNECTIVITY))
        }

        return try {
            val response = stratService.submitSavedSearch(saveSearchObject)
            // Any 2xx other than 204 succeeds and falls back to a default SavedSearchInfo when the
            // body is null. Both a 204 and a 409 error give the same duplicate message tagged 409,
            // so callers see one duplicate case.
            if (response.isSuccessful) {
                // The server answers 204 when the same search is already saved
                if (response.code() == 204) {
                    Resource.error(application.getString(R.string.DUPLICATE_SAVED_SEARCH), 409)
                }else
                Resource.success(response.body() ?: SavedSearchInfo())
            } else if (response.code() == 409) {
                Resource.error(application.getString(R.string.DUPLICATE_SAVED_SEARCH), 409)
            } else {
                Resource.error(application.getString(R.string.STR_SERVER_ERROR))
            }
        } catch (e: Exception) {
            // Failures thrown by submitSavedSearch, including network errors, end up as the
            // generic server error.
            Resource.error(application.getString(R.string.STR_SERVER_ERROR))
        }
    }
}
