/*
 * Plain JUnit checks of DateUtils: reformatting between patterns, day and hour differences between
 * strings parsed with a given format, remaining days to a date, and strict validation.
 */
package com.talrinia.common.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Dates as listings, leads and packages show them: reformatting, day counts and validation. */
class DateRulesTest {

    @Test
    fun datesAreReformattedAndBadInputIsShownAsGiven() {
        assertEquals("31 Jan 2024", DateUtils.getFormattedDateStr("2024-01-31 10:15:00", DateUtils.FORMAT_DATE_TIME, "d MMM yyyy"))
        // Text that doesn't match the input pattern comes back unchanged, while null gives an
        // empty string.
        assertEquals("yesterday", DateUtils.getFormattedDateStr("yesterday", DateUtils.FORMAT_DATE_TIME, "d MMM yyyy"))
        assertEquals("", DateUtils.getFormattedDateStr(null, DateUtils.FORMAT_DATE_TIME, "d MMM yyyy"))
    }

    @Test
    fun daysAndHoursAreCountedBetweenTwoDates() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // 2024 is a leap year, so 1 Feb to 1 Mar 12:00 is 29 days 12 hours, counted as 29 whole
        // days.
        assertEquals(29L, DateUtils.getDaysDiff(format, "2024-02-01 00:00", "2024-03-01 12:00"))
        assertEquals(36L, DateUtils.getHoursDiff(format, "2024-02-01 00:00", "2024-02-02 12:00"))
        // The first string lacks the time the format requires, so parsing fails and the result is
        // 0.
        assertEquals(0L, DateUtils.getDaysDiff(format, "2024-02-01", "2024-03-01 12:00"))
        assertEquals(0L, DateUtils.getRemainigDays("2001-01-01"))
        assertTrue(DateUtils.getRemainigDays("2999-01-01T00:00:00.000Z") > 300_000L)
    }

    @Test
    fun onlyRealDatesAreValid() {
        assertTrue(DateUtils.isValidDateFormat("dd/MM/yyyy", "29/02/2024"))
        // February 2024 has 29 days, so day 30 must be rejected rather than rolled into March.
        assertFalse(DateUtils.isValidDateFormat("dd/MM/yyyy", "30/02/2024"))
        assertFalse(DateUtils.isValidDateFormat("dd/MM/yyyy", "2024-02-01"))
    }
}
