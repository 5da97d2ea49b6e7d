package com.talrinia.browselisting.repository

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.quarterly.QuarterlyPriceTrendResponse
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Offline emits only ApiError(-1) and never ApiLoading; otherwise ApiLoading is followed by
 * exactly one result.
 */
suspend fun FlowCollector<ApiResult<QuarterlyPriceTrendResponse>>.fetchQuarterlyPriceTrendsInvokeService(
	networkUtils: NetworkUtils,
	respository: DLDRepository,
	propertyInfo: PropertyInfo
) {
	if (!networkUtils.isConnectedToInternet()) {
		emit(ApiError(errorId = -1))
		return
	}
	emit(ApiLoading)
	val service = respository.dldService
	val request = respository.getQuarterlyPriceTrendRequestObject(propertyInfo)
	service.fetchQuarterlyPriceTrends(requestObject = request).run {
		// A 2xx reply without a body, such as 204, becomes an ApiError carrying that status code.
		if (isSuccessful && body() != null) {
			emit(ApiSuccess(body()!!, code()))
		} else {
			emit(
				ApiError(
					errorId = code(),
					apiError = errorBody()?.string() ?: message()
				)
			)
		}
	}
}
