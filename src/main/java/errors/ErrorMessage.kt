package errors

/**
 * Messages a paged load fails with; the screen matches the failure's message against [value] to
 * choose the error view it shows.
 */
enum class ErrorMessage(val value: String) {
    NO_INTERNET_CONNECTION("no_internet_connection"),
    ON_API_REQUEST_FAILURE("on_api_request_failure"),
    ON_NO_DATA_RECEIVED("on_no_data_received")
}
