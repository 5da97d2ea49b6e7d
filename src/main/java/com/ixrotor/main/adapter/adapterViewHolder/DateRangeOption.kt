/*
 * Gives each date range choice the string value it stands for.
 */
package com.ixrotor.main.adapter.adapterViewHolder

enum class DateRangeOption(val value: String) {
    SEVEN_DAYS("7days"),
    FOURTEEN_DAYS("14days"),
    THIRTY_DAYS("30days"),
    CUSTOM_DATE_RANGE("custom")
}
