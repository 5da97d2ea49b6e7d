/*
 * Holds three mutable string keys naming seconds, nanoseconds and feedback-date fields.
 */
package com.ixrotor.main.utils.constants;

public class TimestampKeys {

    public static String NANO_SECONDS = "nanoseconds";

    public static String SECONDS = "seconds";

    public static String FEEDBACK_DATE = "feedbackDate";


}
