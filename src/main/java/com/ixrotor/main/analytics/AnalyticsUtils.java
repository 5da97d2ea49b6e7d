/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixrotor.main.analytics;

public final class AnalyticsUtils {
}
