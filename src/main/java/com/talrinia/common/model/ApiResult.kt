package com.talrinia.common.model

/**
 * Result of a server request: [ApiSuccess], [ApiError] or [ApiLoading].
 */
sealed interface ApiResult<out T> {
    companion object {
        /** The state before any request has run: nothing loaded yet. */
        @JvmStatic
        fun <T> idle(): ApiResult<T> = ApiLoading
    }
}
