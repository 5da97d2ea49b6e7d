package com.talrinia.browselisting.listing.enums

/** How a similar-ads request ended, as the analytics event reports it. */
enum class SimilarAdsResponseEnum(val value: String) {
    DATA_RECEIVED("data_received"),
    NO_DATA_RECEIVED("no_data_received"),
    ERROR("error"),
    TIMEOUT("timeout")
}
