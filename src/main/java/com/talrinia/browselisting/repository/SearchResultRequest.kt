/*
 * Runs one page of a property search and wraps the outcome in ApiResult. It builds a query from
 * the search model, page number and default area and currency units, searches an index picked from
 * the model with "en", and then parses the JSON into property items and a hit count. Every problem
 * ends as an ApiError, not a thrown exception.
 */
package com.talrinia.browselisting.repository

import android.content.Context

import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel

import org.json.JSONObject

suspend fun ListingRepository.searchResultRequest(
    context: Context,
    searchQueryModel: PropertySearchQueryModel,
    pageNo: Int
): ApiResult<PropertyInfoResponse> {
    // A missing default currency unit is reported the same way as being offline, before any query
    // is built.
    if(!networkUtils.isConnectedToInternet() || currencyUtils.defaultCurrencyUnit == null) {
        return ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION, "")
    }

    return try {
        val algoliaQuery = algoliaManager.getQuery(
            context,
            searchQueryModel,
            pageNo,
            areaUtils.stratDefaultAreaUnit,
            currencyUtils.defaultCurrencyUnit,
            false)

        val index = algoliaManager.makeAlgoliaIndex(searchQueryModel, "en")
        val resultJsonObject: JSONObject? = algoliaManager.searchOnIndex(index, algoliaQuery, null)

        if (resultJsonObject != null) {
            val propertyInfoWrapperModel =
                propertyInfoParser.parsePropertyResultsOfAlgolia(
                    context,
                    favouritesRepository,
                    resultJsonObject,
                    false,
                    userManager,
                    areaUtils,
                    propertyTypeUtils
                )

            ApiSuccess(
                PropertyInfoResponse(
                    propertyInfoList = (propertyInfoWrapperModel.listItems as? MutableList<PropertyInfo>)
                        ?: ArrayList(),
                    numOfHits = propertyInfoWrapperModel.numberOfHits.toInt()
                )
            )
        } else {
            ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
        }
    } catch(e: Exception) {
        ApiError(ErrorResponseEnum.API_REQUEST_FAILURE, "")
    }
}
