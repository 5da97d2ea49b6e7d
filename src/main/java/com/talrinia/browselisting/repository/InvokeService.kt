package com.talrinia.browselisting.repository

import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Runs one service call as a Flow: offline gives a single ApiError (no ApiLoading); else
 * ApiLoading, then ApiSuccess with the body and status, or ApiError with the status and the error
 * body (or the status message). A thrown exception ends in ApiError too.
 */
fun <T : Any> invokeService(
    networkUtils: NetworkUtils,
    call: suspend () -> Response<T>
): Flow<ApiResult<T>> = flow {
    if (!networkUtils.isConnectedToInternet()) {
        emit(ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION))
        return@flow
    }
    emit(ApiLoading)
    val result: ApiResult<T> = try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            ApiSuccess(body, response.code())
        } else {
            ApiError(
                error = ErrorResponseEnum.API_REQUEST_FAILURE,
                message = response.errorBody()?.string() ?: response.message(),
                code = response.code()
            )
        }
    } catch (e: Exception) {
        ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
    }
    emit(result)
}.flowOn(Dispatchers.IO)
