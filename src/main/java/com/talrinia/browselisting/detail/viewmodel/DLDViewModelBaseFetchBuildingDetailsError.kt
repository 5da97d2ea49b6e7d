/*
 * Marks the building detail state as an error when the fetch throws, using the exception message
 * or an empty string, and logs the exception to Crashlytics.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.detailSearch.buildingDetail.BuildingDetailResponse
import com.talrinia.common.util.Logger

internal suspend inline fun DLDViewModelBase.onBuildingDetailError(e: Throwable) {
    _buildingDetailState.value = ApiError(message = e.message ?: "")
    Logger.logCrashlyticsException(e)
}
