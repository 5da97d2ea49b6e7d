package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import resourceids.StringIds;

/**
 * Date parsing and formatting, time differences and "time ago" texts.
 */
public class DateUtils {

    public static final String FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /** The date written with the pattern (English digits and names). */
    public static String dateToDateStr(Date date, String format) {
        if (date == null || format == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    /** The text parsed with the pattern, or null when it does not match. */
    public static Date convertStringTODate(String date, String format) {
        return convertStringTODate(date, format, Locale.ENGLISH);
    }

    public static Date convertStringTODate(String date, String format, Locale locale) {
        if (date == null || date.isEmpty() || format == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, locale != null ? locale : Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Re-formats a date text from one pattern to another; the text itself when it does not parse. */
    public static String getFormattedDateStr(String date, String inputFormat, String outputFormat) {
        return getFormattedDateStr(date, inputFormat, outputFormat, Locale.ENGLISH);
    }

    public static String getFormattedDateStr(String date, String inputFormat, String outputFormat, Locale outputLocale) {
        return getFormattedDateStr(date, inputFormat, outputFormat, outputLocale, null);
    }

    /** As above; inputTimeZone (when given) is the zone the input is written in. */
    public static String getFormattedDateStr(String date, String inputFormat, String outputFormat, Locale outputLocale,
                                             TimeZone inputTimeZone) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            SimpleDateFormat input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            if (inputTimeZone != null) {
                input.setTimeZone(inputTimeZone);
            }
            Date parsed = input.parse(date);
            return new SimpleDateFormat(outputFormat, outputLocale != null ? outputLocale : Locale.ENGLISH).format(parsed);
        } catch (ParseException | IllegalArgumentException e) {
            return date;
        }
    }

    /** Now in UTC, ISO 8601 with milliseconds ("2024-01-31T10:15:00.000Z"). */
    public static String getUTCDate() {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_UTC, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Now in UTC with microseconds and numeric zone ("2024-01-31T10:15:00.000000+0000"). */
    public static String getCurrentDateInZuluFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'Z", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Now, local time, "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDateAndTime() {
        return dateToDateStr(new Date(), FORMAT_DATE_TIME);
    }

    /** Milliseconds since the epoch of a date text, or 0 when it does not parse. */
    public static long convertTimeInMillis(String date, String format) {
        Date parsed = convertStringTODate(date, format);
        return parsed != null ? parsed.getTime() : 0L;
    }

    /** Whole hours since the given time in milliseconds (the last sync). */
    public static long getSyncTime(long lastSyncTime) {
        return getHoursPassed(lastSyncTime);
    }

    /** Whole hours from the given time in milliseconds until now. */
    public static long getHoursPassed(long timeInMillis) {
        return TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - timeInMillis);
    }

    /** Whole hours from startDate to endDate, both parsed with format; 0 when either does not parse. */
    public static long getHoursDiff(SimpleDateFormat format, String startDate, String endDate) {
        long diff = diffMillis(format, startDate, endDate);
        return TimeUnit.MILLISECONDS.toHours(diff);
    }

    /** Whole days from startDate to endDate, both parsed with format; 0 when either does not parse. */
    public static long getDaysDiff(SimpleDateFormat format, String startDate, String endDate) {
        long diff = diffMillis(format, startDate, endDate);
        return TimeUnit.MILLISECONDS.toDays(diff);
    }

    private static long diffMillis(SimpleDateFormat format, String startDate, String endDate) {
        if (format == null || startDate == null || endDate == null) {
            return 0L;
        }
        try {
            return format.parse(endDate).getTime() - format.parse(startDate).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** Days left until an ISO date ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", or "yyyy-MM-dd"); 0 when past or unknown. */
    public static long getRemainigDays(String date) {
        Date end = parseUtc(date, FORMAT_UTC);
        if (end == null) {
            end = parseUtc(date, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
        if (end == null) {
            end = parseUtc(date, "yyyy-MM-dd");
        }
        if (end == null) {
            return 0L;
        }
        long diff = end.getTime() - System.currentTimeMillis();
        return diff > 0 ? TimeUnit.MILLISECONDS.toDays(diff) : 0L;
    }

    private static Date parseUtc(String date, String pattern) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** True when the text parses with the pattern (strictly). */
    public static boolean isValidDateFormat(String format, String value) {
        if (format == null || value == null) {
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        dateFormat.setLenient(false);
        try {
            Date date = dateFormat.parse(value);
            return date != null && value.equals(dateFormat.format(date));
        } catch (ParseException e) {
            return false;
        }
    }

    /** English ordinal suffix of a day of the month: 1 "st", 2 "nd", 3 "rd", 11-13 and others "th". */
    public static String getDateSuffix(int day, Context context) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /** A time in seconds since the epoch as "d MMM yyyy". */
    public static String getDateString(long timeInSeconds) {
        return dateToDateStr(new Date(TimeUnit.SECONDS.toMillis(timeInSeconds)), "d MMM yyyy");
    }

    /** A time in seconds since the epoch written with the pattern. */
    public static String convertTimestampToDate(long timeInSeconds, String format) {
        return dateToDateStr(new Date(TimeUnit.SECONDS.toMillis(timeInSeconds)), format);
    }

    public static String convertTimestampToDate(long timeInSeconds, String format, Locale locale) {
        if (format == null) {
            return "";
        }
        return new SimpleDateFormat(format, locale != null ? locale : Locale.ENGLISH)
                .format(new Date(TimeUnit.SECONDS.toMillis(timeInSeconds)));
    }

    /** A duration as "HH:mm:ss". */
    public static String convertMilliSecondsToHourMinutSeconds(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /** How long ago a time in milliseconds was ("5 minutes ago"). */
    public static String convertMilliSecondsToAgoStr(long timeInMillis, Context context) {
        return agoText(System.currentTimeMillis() - timeInMillis, context);
    }

    /** "Last updated" text of a time in seconds since the epoch. */
    public static String convertUnixTimeLastUpdated(String unixTime, Context context) {
        return convertUnixTimeLastUpdated(unixTime, context, context.getString(R.string.common_last_updated_prefix));
    }

    /** How long ago a time in seconds since the epoch was, after the prefix; "" when it is no number. */
    public static String convertUnixTimeLastUpdated(String unixTime, Context context, String prefix) {
        long seconds;
        try {
            seconds = Long.parseLong(unixTime.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
        String ago = agoText(System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(seconds), context);
        return prefix == null || prefix.isEmpty() ? ago : prefix + " " + ago;
    }

    /** Minutes below an hour, hours below a day, days below a week, weeks below five, then 30-day months. */
    private static String agoText(long diffMillis, Context context) {
        long diff = Math.max(0L, diffMillis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        long weeks = days / 7;
        long months = days / 30;
        if (minutes <= 1) {
            return minutes + " " + context.getString(StringIds.minute_ago);
        } else if (minutes < 60) {
            return minutes + " " + context.getString(StringIds.minutes_ago);
        } else if (hours == 1) {
            return hours + " " + context.getString(StringIds.hour_ago);
        } else if (hours < 24) {
            return hours + " " + context.getString(StringIds.hours_ago);
        } else if (days == 1) {
            return days + " " + context.getString(StringIds.day_ago);
        } else if (days < 7) {
            return days + " " + context.getString(StringIds.days_ago);
        } else if (weeks == 1) {
            return weeks + " " + context.getString(StringIds.week_ago);
        } else if (weeks < 5) {
            return weeks + " " + context.getString(StringIds.weeks_ago);
        } else if (months <= 1) {
            return 1 + " " + context.getString(StringIds.month_ago);
        } else if (months < 6) {
            return months + " " + context.getString(StringIds.months_ago);
        }
        return String.format(context.getString(StringIds.more_than_months_ago), 6 + " ");
    }

    /** Orders date texts ("yyyy-MM-dd HH:mm:ss") of ad infos, oldest first; unparsable ones first. */
    public static class StringDateComparator implements Comparator<com.talrinia.common.model.ui.AdInfo> {
        private final SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE_TIME, Locale.ENGLISH);

        @Override
        public int compare(com.talrinia.common.model.ui.AdInfo first, com.talrinia.common.model.ui.AdInfo second) {
            return Long.compare(time(first != null ? first.getDate() : null), time(second != null ? second.getDate() : null));
        }

        private long time(String date) {
            if (date == null) {
                return Long.MIN_VALUE;
            }
            try {
                return format.parse(date).getTime();
            } catch (ParseException e) {
                return Long.MIN_VALUE;
            }
        }
    }
}
