/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixrotor.main.analytics;

public class FacebookTrackingController {
}
