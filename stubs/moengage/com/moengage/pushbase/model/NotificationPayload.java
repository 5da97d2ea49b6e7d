// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.pushbase.model;

/** The parsed payload of one push notification. */
public class NotificationPayload {
}
