/*
 * Puts the quarterly detail state into error with the exception message, falling back to an empty
 * string when it is null, and reports the exception to Crashlytics.
 */
package com.talrinia.browselisting.detail.viewmodel

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import com.talrinia.common.util.Logger

internal suspend inline fun DLDViewModelBase.onQuarterlyPriceTrendsError(e: Throwable) {
    _quarterlyDetailState.value = ApiError(message = e.message ?: "")
    Logger.logCrashlyticsException(e)
}
