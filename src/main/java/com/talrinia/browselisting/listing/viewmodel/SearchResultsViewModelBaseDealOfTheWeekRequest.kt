/*
 * Fetches the deal-of-the-week property and inserts it at the front of the list inside an
 * already-fetched property response, then publishes that response. On a no-connection error it
 * first posts that error and zeroes the property count when the list is empty.
 */
package com.talrinia.browselisting.listing.viewmodel

import com.talrinia.browselisting.listing.PropertyInfoResponse
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo

suspend fun SearchResultsViewModelBase.loadDealOfTheWeek(propertyInfoResponse: ApiResult<PropertyInfoResponse>) {
    // This is null when the response isn't a success or has no list; then the deal is still
    // fetched but not inserted.
    val mxPropertyInfoList = ((propertyInfoResponse as? ApiSuccess)?.data as? PropertyInfoResponse)?.propertyInfoList
    when (val response = getListingRepository().dealOfTheWeekRequest(
        getApplication(),
        getPropertySearchQueryModel()
    )) {
        is ApiSuccess -> {
            // the deal of the week property goes first in the list
            mxPropertyInfoList?.add(
                0,
                response.data as PropertyInfo
            )
            currentPropertiesCount = 1
        }

        is ApiError -> {
            if (response.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                propertyInfoList.postValue(ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION))
                if (mxPropertyInfoList.isNullOrEmpty())
                    noOfProperties = 0
            }
        }
        else -> {}
    }

    // This runs after every branch, so the response passed in is always published, whatever the
    // deal request returned.
    propertyInfoList.setValue(propertyInfoResponse)
}
