/*
 * Defines the selectable lookback periods for transactions, each with a list position, a display
 * string, an event label and a month count, and works out in UTC when each period starts.
 */
package com.talrinia.browselisting.transactions.model

import androidx.annotation.StringRes
import com.talrinia.browselisting.R
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters

enum class TimeDurationEnum(val position: Int, @StringRes val stringRes: Int, val eventString:String, val months:Long) {

    LAST_MONTH(0,R.string.transactions_last_month,"1_month",1),
    THREE_MONTHS(1,R.string.transactions_last_3_months,"3_months",3),
    SIX_MONTHS(2,R.string.transactions_last_6_months,"6_months",6),
    TWELVE_MONTHS(3,R.string.transactions_last_12_months,"12_months",12),
    THREE_YEARS(4,R.string.transactions_last_3_years,"36_months",36);

    /**
     * Re-read on every access, so now and from move with the clock; offset +0 is UTC.
     */
    val now: ZonedDateTime
        get() = ZonedDateTime.now(ZoneOffset.of("+0"))
    /**
     * Goes back the given months, then moves to day 1 with hours, minutes and seconds zeroed; on
     * the 15th of month M, THREE_MONTHS gives the 1st of month M-3.
     */
    val from: ZonedDateTime
        get() = now
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
        .minusMonths(months)
        .with(TemporalAdjusters.firstDayOfMonth())



}
