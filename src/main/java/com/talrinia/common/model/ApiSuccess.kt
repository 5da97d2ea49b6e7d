package com.talrinia.common.model

/**
 * ApiSuccess represents a server request was successful.
 *
 * @property data The response object.
 * @property statusCode The status code.
 */

class ApiSuccess<T>(val data: T, val statusCode: Int = -1): ApiResult<T>
