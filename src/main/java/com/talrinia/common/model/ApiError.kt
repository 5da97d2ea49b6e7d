package com.talrinia.common.model

import com.talrinia.common.enums.ErrorResponseEnum

/**
 * ApiError represents an error with a server request.
 *
 * @property error The error type; API_REQUEST_FAILURE when none was given.
 * @property message The error message.
 */

class ApiError @JvmOverloads constructor(
    error: ErrorResponseEnum? = null,
    val message: String = "",
    val code: Int = -1,
    val callType: Int = -1
) : ApiResult<Nothing> {
    constructor(errorCode: Int) : this(code = errorCode)
    constructor(errorCode: ErrorResponseEnum?, errorResponseMessage: CharSequence) :
        this(error = errorCode, message = errorResponseMessage.toString())
   /**
    * Keeps the raw value, which may be null. The public getter supplies the fallback.
    */
   private val rawError = error
    /**
     * Never null. A missing error reads as API_REQUEST_FAILURE.
     */
    val error: ErrorResponseEnum
        get() {
            return rawError ?: ErrorResponseEnum.API_REQUEST_FAILURE
        }
}
