package com.talrinia.browselisting.repository

import com.talrinia.browselisting.detail.model.ProjectInformationModel
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<ProjectInformationModel>>.fetchProjectInformation(
    networkUtils: NetworkUtils,
    repo: DLDRepository,
    languageCode: String,
    listingId: String
) {
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(errorCode = -1))
        return
    }
    emit(ApiLoading)
    val api = repo.dldService
    // The request is built only after the connectivity check and ApiLoading, so an offline call
    // never builds it.
    val body = repo.getProjectInformationRequest(languageCode, listingId)
    val responseInfo = api.fetchProjectInformation(request = body)
    if (responseInfo.isSuccessful && responseInfo.body() != null) {
        // body() was checked for null just above, so the !! cannot throw here.
        emit(ApiSuccess(responseInfo.body()!!, responseInfo.code()))
        return
    } else {
        emit(ApiError(errorResponse = responseInfo?.errorBody()?.string() ?: responseInfo.message(), errorCode = responseInfo.code()))
        return
    }
}
