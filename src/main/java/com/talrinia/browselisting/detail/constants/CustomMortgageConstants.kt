/*
 * Bounds and defaults for three mortgage inputs, each default inside its range: interest 1.0–50.0
 * (26.0), down payment 15–45 (25.0, a Double), loan period 1–29 (9). It also holds a query suffix
 * and English and Arabic apply-page URLs.
 */
package com.talrinia.browselisting.detail.constants

object CustomMortgageConstants {
    const val MIN_INTEREST_RATE = 1.0
    const val MAX_INTEREST_RATE = 50.0
    const val DEFAULT_INTEREST_RATE = 26.0

    const val MIN_DOWN_PAYMENT = 15
    const val MAX_DOWN_PAYMENT = 45
    const val DEFAULT_DOWN_PAYMENT = 25.0

    const val MIN_LOAN_PERIOD = 1
    const val MAX_LOAN_PERIOD = 29
    const val DEFAULT_LOAN_PERIOD = 9

    const val QUERY_PARAMS =
        "?utm_source=3318555273&utm_medium=1&utm_campaign=1&utm_term=listings-eg_android/property-for-sale_dpv"
    const val APPLY_URL_ENGLISH =
        "https://campaigns.example/eg/contact/mortgage.html"
    const val APPLY_URL_ARABIC =
        "https://campaigns.example/eg/contact/mortgage-ar.html"

}
