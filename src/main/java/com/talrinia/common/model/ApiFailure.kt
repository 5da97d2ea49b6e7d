package com.talrinia.common.model

import java.util.HashSet

/**
 * ApiFailure represents an error occurred during request.
 *
 * @property code Error code for failure.
 */
data class ApiFailure(
    val code: Int,
    val url: String?,
    val authToken: String?,
    val cookies: HashSet<String>
)
