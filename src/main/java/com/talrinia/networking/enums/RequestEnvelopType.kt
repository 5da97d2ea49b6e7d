package com.talrinia.networking.enums

/**
 * Which envelope the api6 server wraps a request in. Api6HttpClient sends the value in the
 * HEADER_NAME header of every request its client makes; stats requests go in the STATS envelope.
 */
enum class RequestEnvelopType(val value: String) {
    DEFAULT("default"),
    STATS("stats");

    companion object {
        const val HEADER_NAME = "X-Request-Envelope"
    }
}
