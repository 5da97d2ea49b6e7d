package com.talrinia.common.model

/**
 * ApiLoading represents a request in progress. Callers use the companion ([ApiLoading]) as the
 * shared loading value and test with `is ApiLoading`.
 */
open class ApiLoading<out T> : ApiResult<T> {
    companion object : ApiLoading<Nothing>()
}
