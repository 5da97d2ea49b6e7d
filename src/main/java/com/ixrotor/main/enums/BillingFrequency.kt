/*
 * Billing periods, each keeping its lowercase string in value.
 */
package com.ixrotor.main.enums

enum class BillingFrequency(val value: String) {
    FREQUENCY_MONTHLY("monthly"),
    FREQUENCY_YEARLY("yearly"),
    FREQUENCY_DAILY("daily")
}
