package com.ixrotor.main.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.base.TraceHelper;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.utils.constant.AppConstants2;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.util.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lamudi.gamoraid.R;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.onesignal.OSNotificationAction;

import org.json.JSONObject;

/**
 * On open, reports tracking data, logs an analytics event when enabled, then launches the linked
 * screen or home.
 */
public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    private static final String GO_BACK_TO_HOME = "GoBackToHome";
    private static final String TAG = "com.ixrotor.main.utils.y";
    private static final String NOTIFICATION_EVENT_CHECK = "notification.clicked";
    private UserRepository userRepository;
    private AppDataRepository generalRepository;

    public NotificationOpenedHandler(UserRepository userRepository, AppDataRepository generalRepository) {
        this.userRepository = userRepository;
        this.generalRepository = generalRepository;
    }

    private JsonObject getCustomDataObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_external_id", generalRepository.getExternalUserId());
        return jsonObject;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        // Only the OSNotificationAction.ActionType.Opened action is handled; any other causes no tracking and no
        // navigation.
        if (result.d().a() == OSNotificationAction.ActionType.Opened) {
            // A failure while building or sending the tracking payload is logged and does not stop
            // the navigation below.
            try {
                Logger.d("OneSignal", result.e().d());
                JsonObject payloadObject = new JsonObject();
                payloadObject.addProperty("id", result.e().i());
                payloadObject.addProperty("event", NOTIFICATION_EVENT_CHECK);
                payloadObject.addProperty("heading", result.e().m());
                payloadObject.addProperty("content", result.e().f());
                payloadObject.addProperty("url", result.e().g());

                if (result.e().d() != null) {
                    logFirebaseEvent(AppApplication.getInstance().getApplicationContext(), result.e().d());
                    JsonParser parser = new JsonParser();
                    // result.e().d() is re-parsed from its string form into a Gson JsonObject to
                    // nest under "data"; the analytics event is logged only in this branch.
                    JsonObject object = (JsonObject) parser.parse(result.e().d().toString());
                    payloadObject.add("data", object);
                } else {
                    // When it is null, "data" carries only the external user id.
                    payloadObject.add("data", getCustomDataObject());
                }

                userRepository.sendOneSignalTrackingInformation(payloadObject);

            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
                TraceHelper.addTrace("tracking_exception_trace", "Tracking Trace API", "Tracking exception");
            }

            String jsonUrl = result.e().g();
            // url_to_launch is used only when the top-level URL is null or empty.
            if ((jsonUrl == null || jsonUrl.isEmpty()) && result.e().d() != null) {
                jsonUrl = result.e().d().optString("url_to_launch", "");
            }

            Uri actionUri = null;
            try {
                // Uri.parse throws on null, so a missing URL ends up opening home.
                actionUri = Uri.parse(jsonUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent;
            if (actionUri != null) {
                intent = new Intent(AppApplication.getInstance().getApplicationContext(), getTargetActivityClass(actionUri));
                intent.setData(actionUri);
                // NEW_TASK is required because the launch uses the application context rather than
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Only deep-link launches carry GoBackToHome.
                intent.putExtra(GO_BACK_TO_HOME, true);
            } else {
                intent = new Intent(AppApplication.getInstance().getApplicationContext(), HomeNavigation.getHomeActivityClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            }
            AppApplication.getInstance().getApplicationContext().startActivity(intent);
        }
    }

    private Class getTargetActivityClass(Uri uri) {
        return DeepLinkResolver.INSTANCE.resolveToClass(uri);
    }

    private void logFirebaseEvent(Context context, JSONObject data) {
        // Gated by a boolean resource; only content types in listOneSignalPushContentTypes are
        // logged.
        if (context != null && context.getResources().getBoolean(R.bool.is_log_event_seller_notifications)) {
            try {
                UserSessionManager appUserManager = AppApplication.getInstance().getAppUserManager();
                FirebaseAnalytics sFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                if (data != null && data.has("content_type") && AppConstants2.listOneSignalPushContentTypes.contains(data.getString("content_type"))) {
                    params.putString("content_type", data.getString("content_type"));
                    // User fields are added only when a session manager exists, and the role only
                    // when non-empty.
                    if (appUserManager != null) {
                        params.putBoolean(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), appUserManager.isUserLoggedIn());
                        String userRole = appUserManager.getUserRoleFirebaseEventName();
                        if ((userRole != null && !TextUtils.isEmpty(userRole))) {
                            params.putString(AnalyticsParamKey.USER_TYPE.getValue(), userRole);
                        }
                        params.putString(AnalyticsParamKey.USER_ID.getValue(), appUserManager.getUserId());
                    }
                    sFirebaseAnalytics.logEvent(FirebaseEventsEnums.SELLER_NOTIFICATION_OPENED.getValue(), params);
                    Logger.d("OneSignal", params);
                }
            } catch (Exception exception) {
                // Analytics failures are logged here and never reach the caller.
                Logger.d("OneSignal", "Exception while logging event");
                Logger.d("OneSignal", exception);
                exception.printStackTrace();
            }
        }
    }

}
