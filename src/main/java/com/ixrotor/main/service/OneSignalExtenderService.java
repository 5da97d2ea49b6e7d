/*
 * Intercepts each OneSignal push before it is displayed, sets the notification color to white
 * through an extender and logs the push's additional data. For content types listed in
 * AppConstants2, and only when a resource flag allows it, a Firebase Analytics seller-notification
 * event is sent with user details. The notification is then completed with the modified copy so
 * that OneSignal shows it.
 */
package com.ixrotor.main.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.constant.AppConstants2;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.util.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lamudi.gamoraid.R;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import timber.log.Timber;

public class OneSignalExtenderService implements OneSignal.OSRemoteNotificationReceivedHandler {
    private void logFirebaseEvent(Context context, JSONObject additionalData) {
        if (context != null && context.getResources().getBoolean(R.bool.is_log_event_seller_notifications)) {
            try {
                UserSessionManager sessionManager = AppApplication.getInstance().getAppUserManager();
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                // The event is sent only for content types in listOneSignalPushContentTypes;
                // missing data or a missing content_type key returns without logging.
                if (additionalData == null || !additionalData.has("content_type") ||
                        !AppConstants2.listOneSignalPushContentTypes.contains(additionalData.getString("content_type"))) {
                    return;
                }

                params.putString("content_type", additionalData.getString("content_type"));
                // Without a session manager the event still goes out, carrying only content_type.
                if (sessionManager != null) {
                    params.putBoolean(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), sessionManager.isUserLoggedIn());
                    String userRole = sessionManager.getUserRoleFirebaseEventName();
                    // The user role is added only when it is non-empty, while the user id is
                    // always put.
                    if (userRole != null && !TextUtils.isEmpty(userRole)) {
                        params.putString(AnalyticsParamKey.USER_TYPE.getValue(), userRole);
                    }
                    params.putString(AnalyticsParamKey.USER_ID.getValue(), sessionManager.getUserId());
                }
                mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SELLER_NOTIFICATION_RECEIVED.getValue(), params);
                Logger.d("OneSignal", params);
            } catch (Exception c) {
                Logger.d("OneSignal", "Exception while logging event");
                Logger.d("OneSignal", c);
                c.printStackTrace();
            }
        }
    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.getNotification();
        // Changing the color of the small icon
        OSMutableNotification modifiedNotification = notification.mutableCopy();
        modifiedNotification.setExtender(notification1 -> notification1.setColor(context.getResources().getColor(com.talrinia.networking.R.color.white)));

        JSONObject data = notification.getAdditionalData();
        Logger.d("OneSignal", data);

        Timber.e("Received Notification Data: %s", data);

        logFirebaseEvent(context, data);

        // Completing with the modified copy rather than the original is what makes the color
        // extender take effect.
        notificationReceivedEvent.complete(modifiedNotification);
    }
}
