package com.talrinia.common.model

/**
 * A value with its loading state: data on success, a message (and the HTTP code when known) on
 * failure.
 */
data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int = -1
) {

    fun isSuccess(): Boolean = status == Status.SUCCESS

    fun isLoading(): Boolean = status == Status.LOADING

    /** Any failed state: error, no internet, unauthorized, no data, account deleted. */
    fun isError(): Boolean = status != Status.SUCCESS && status != Status.LOADING

    companion object {
        @JvmOverloads
        fun <T> success(data: T?, code: Int = -1): Resource<T> = Resource(Status.SUCCESS, data, null, code)

        @JvmOverloads
        fun <T> error(msg: String?, code: Int = -1): Resource<T> = Resource(Status.ERROR, null, msg, code)

        fun <T> errorNoInternet(msg: String?): Resource<T> = Resource(Status.NO_INTERNET, null, msg)

        fun <T> errorAccountDeleted(msg: String?): Resource<T> = Resource(Status.ACCOUNT_DELETED, null, msg)

        fun <T> unauthorized(msg: String?): Resource<T> = Resource(Status.UNAUTHORIZED, null, msg, 401)

        fun <T> noDataFound(msg: String?): Resource<T> = Resource(Status.NO_DATA_FOUND, null, msg)

        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
