/*
 * Receives push messages and new push tokens from Firebase Cloud Messaging. A message first goes
 * to MoEngage if that SDK recognizes it, and an AppsFlyer uninstall-tracking message is dropped.
 * Any other data payload is checked for a property id, which queues a background fetch. When the
 * message also has a non-empty title, body and url_to_launch, its data is copied onto an
 * ACTION_VIEW intent for that URL and shown through a PendingIntent on a default-importance
 * channel. New tokens are passed on to MoEngage, Adjust and AppsFlyer.
 */
package com.ixrotor.main.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.adjust.sdk.Adjust;
import com.ixrotor.main.worker.SyncWorkScheduler;
import com.appsflyer.AppsFlyerLib;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.R;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.moengage.pushbase.MoEPushHelper;
import com.moengage.firebase.MoEFireBaseHelper;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * The same id is used to create the channel and to build each notification, so on API 26 and
     * above notifications land in that channel.
     */
    private static String CHANNEL_ID = "channel_1";
    private static String TAG = "Firebase:";
    /**
     * Counts from 0 and is bumped before each notify, so the first notification gets id 1, the
     * next 2, and so on; distinct ids keep a new notification from replacing an earlier one. The
     * count restarts with the process.
     */
    private static final AtomicInteger notificationIdGenerator = new AtomicInteger(0);

    public static final String URL_TO_LAUNCH = "url_to_launch";

    private void createNotificationChannel() {
        // Notification channels exist only on API 26+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(com.lamudi.gamoraid.R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so this can
            // run before every notification.
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void putExtrasOnIntent(Intent notificationIntent, Map<String, String> notificationDataMap) {
        if (notificationIntent != null && notificationDataMap != null) {
            // Each entry is copied as a string extra and then removed through the iterator, so the
            // map passed in is empty afterwards; anything needed from it must be read first.
            Iterator<Map.Entry<String, String>> postMessageListItr = notificationDataMap.entrySet().iterator();
            while (postMessageListItr.hasNext()) {
                Map.Entry<String, String> entry = postMessageListItr.next();
                notificationIntent.putExtra(entry.getKey().toString(), entry.getValue().toString());
                postMessageListItr.remove();
            }
        }
    }

    private void showNotification(String title, String message, PendingIntent pendingIntent) {
        createNotificationChannel();
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                        .setSmallIcon(com.lamudi.gamoraid.R.drawable.ic_notification_small)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setColor(getResources().getColor(com.talrinia.networking.R.color.colorPrimary));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        int notificationId = notificationIdGenerator.incrementAndGet();
        manager.notify(notificationId, builder.build());
    }

    public void createAndShowNotification(String pushTitle, String pushMessage, Intent notificationIntent) {
        try {
            // setFlags replaces any flags already on the intent, leaving only
            // FLAG_ACTIVITY_CLEAR_TOP.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Each notification uses its own request code. PendingIntents are told apart by the
            // request code and the intent's action, data and similar fields, not by its extras.
            int requestCode = (int) System.currentTimeMillis();
            int flags = PendingIntent.FLAG_IMMUTABLE;
            PendingIntent intent = PendingIntent.getActivity(this, requestCode, notificationIntent, flags);
            showNotification(pushTitle, pushMessage, intent);

        } catch (Exception ex) {
            // Any failure while building or posting the notification is only logged, so the
            // message is dropped without crashing the service.
            Logger.logCrashlyticsException(ex);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A MoEngage payload is handed to that SDK but processing continues below; only the
        // AppsFlyer uninstall-tracking key stops here.
        if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
            MoEFireBaseHelper.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
        } else if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            //App Flyer Notification bypass
            return;
        }

        // A message with no data is ignored entirely, even if it carries a title and body.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> notificationDataMap = remoteMessage.getData();
            Logger.d(TAG, "Message data payload: " + notificationDataMap);

            // Read before putExtrasOnIntent, which empties this map.
            String urlToLaunch = notificationDataMap.get(URL_TO_LAUNCH);
            // A push about a listing names its property_id: the listing's details are fetched in the
            // background (PropertyDetailsWorker) once the device is online.
            String propertyId = notificationDataMap.get(SyncWorkScheduler.KEY_PROPERTY_ID);
            if (!TextUtils.isEmpty(propertyId)) SyncWorkScheduler.enqueuePropertyDetails(this, propertyId);

            Logger.d(TAG, "Received url to launch: " + urlToLaunch);

            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // Data-only messages stop here, after any property fetch has already been queued.
            if (notification == null) {
                return;
            }

            String pushTitle = notification.getTitle();
            String pushMessage = notification.getBody();
            if (TextUtils.isEmpty(pushTitle) || TextUtils.isEmpty(pushMessage)) {
                return;
            }
            if (TextUtils.isEmpty(urlToLaunch)) {
                return;
            }
            // For example, data holding url_to_launch u and a property id yields an intent with
            // both as string extras, action VIEW and data u.
            Intent notificationIntent = new Intent();
            putExtrasOnIntent(notificationIntent, notificationDataMap);
            notificationIntent.setAction(Intent.ACTION_VIEW);
            notificationIntent.setData(Uri.parse(urlToLaunch));
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            createAndShowNotification(pushTitle, pushMessage, notificationIntent);
        }
    }

    @Override
    public void onNewToken(String token) {
        Logger.d("FCM_Token", token);
        MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), token);
        super.onNewToken(token);
        Adjust.setPushToken(token, getApplicationContext());
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
