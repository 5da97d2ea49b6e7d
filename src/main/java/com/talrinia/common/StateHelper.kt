/*
 * Routes an ApiResult to the callback that matches its state, and maps a result's payload to
 * another type while keeping its state. The when is exhaustive over ApiLoading, ApiError and
 * ApiSuccess, so each call fires exactly one callback.
 */
package com.talrinia.common

import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess

import kotlinx.coroutines.CoroutineScope

fun <T : Any> stateHelper(
    collectedValue: ApiResult<out T>,
    scope: CoroutineScope,
    onLoading: () -> Unit = {},
    onError: (Int) -> Unit = {},
    onSuccess: (T) -> Unit = {},
) {
    when (collectedValue) {
        is ApiLoading -> {
            onLoading()
        }

        is ApiError -> {
            onError(collectedValue.code)
        }

        is ApiSuccess -> {
            onSuccess(collectedValue.data)
        }
    }
}

/**
 * The transform runs only on success, with the new ApiSuccess keeping the old statusCode; loading
 * is cast to the new type and an error is returned unchanged.
 */
fun <I, O> ApiResult<out I>.transformTo(transform: (I) -> O): ApiResult<out O> {
    return when (this) {
        is ApiLoading -> this as ApiLoading<O>
        is ApiError -> this
        is ApiSuccess ->
            ApiSuccess(
                transform(data),
                statusCode = statusCode
            )
    }
}
