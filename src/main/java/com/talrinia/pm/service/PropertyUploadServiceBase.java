/*
 * Background service that uploads seller ads one job at a time on a single worker thread. Each
 * start command becomes one job. collectAds picks its ads from, in order of priority, the
 * parcelled list, a single local id, or, on a retry start, every ad of the user still queued for
 * upload. upload marks each ad UPLOADING and saves it, hands it to MyPropertiesRepository, and
 * saves the result, so screens that observe the local ads follow its progress. A job with any
 * failure schedules a broadcast to the receiver a minute later, until the retry count reaches
 * MAX_RETRY_COUNT. The service stops itself when no job is queued or running.
 */
package com.talrinia.pm.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.talrinia.common.UserManager;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.pm.broadcastreceiver.PropertyUploadReceiver;
import com.talrinia.pm.enums.AddPropertyStatusEnum;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MyPropertiesRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import dagger.android.AndroidInjection;

/**
 * Uploads the seller's ads in the background. It is started with the ads themselves (getIntent),
 * with the local id of one saved ad (newIntent with an id), or by PropertyUploadReceiver with a
 * retry count, in which case every ad of the user still waiting for upload is sent again. An ad
 * is saved locally first, so its upload state shows in the screens that observe the local ads.
 * Failed uploads are retried through the receiver, at most MAX_RETRY_COUNT times.
 */
public class PropertyUploadServiceBase extends Service {

    public static final String EXTRA_AD_INFO_LIST = "extra_ad_info_list";
    public static final String EXTRA_IS_DRAFT = "extra_is_draft";
    public static final String EXTRA_PUBLISH = "extra_publish";
    public static final String EXTRA_PROPERTY_LOCAL_ID = "extra_property_local_id";
    /**
     * Once a job's retry count reaches this value, no further retry is scheduled.
     */
    public static final long MAX_RETRY_COUNT = 3;
    private static final long RETRY_DELAY_MS = 60_000L;
    /**
     * Also used as the visible channel id when the notification channel is created on Android O
     * and later.
     */
    private static final String CHANNEL_ID = "property_upload";
    private static final int NOTIFICATION_ID = 4711;

    /**
     * These four fields are filled by AndroidInjection in onCreate, so they are null before then.
     */
    ImageRepository imageRepository;
    UserManager userRepository;
    PreferenceHandler preferenceHandler;
    MyPropertiesRepository myPropertiesRepository;

    /**
     * With one thread, jobs run in the order their start commands arrived, and no two uploads
     * overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Counts jobs that are queued or running; the service stops only when this count is zero.
     */
    private final AtomicInteger runningJobs = new AtomicInteger();

    /**
     * Start used by the ad form: the ads are parcelled, and isDraft and publish apply to every ad
     * in the list.
     */
    public static Intent getIntent(Context context, ArrayList<AdInfo> adInfoList, boolean isDraft,
                                   Class<? extends PropertyUploadServiceBase> serviceClass, boolean publish) {
        Intent intent = new Intent(context, serviceClass);
        intent.putParcelableArrayListExtra(EXTRA_AD_INFO_LIST, adInfoList);
        intent.putExtra(EXTRA_IS_DRAFT, isDraft);
        intent.putExtra(EXTRA_PUBLISH, publish);
        return intent;
    }

    /**
     * Retry start: with no list or local id, a count above 0 makes the job send every queued ad of
     * the user.
     */
    public static Intent newIntent(Context context, long propertyUploadRetryCount,
                                   Class<? extends PropertyUploadServiceBase> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra(PropertyUploadReceiver.EXTRA_PROPERTY_UPLOAD_RETRY_COUNT, propertyUploadRetryCount);
        return intent;
    }

    /**
     * Single-ad start: the ad is read from local storage by this id, with its images.
     */
    public static Intent newIntent(Context context, int propertyLocalId,
                                   Class<? extends PropertyUploadServiceBase> serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra(EXTRA_PROPERTY_LOCAL_ID, propertyLocalId);
        return intent;
    }

    /**
     * Subclasses can name their own receiver; the retry alarm is sent to the class returned here.
     */
    public Class<? extends PropertyUploadReceiver> getPropertyUploadRecieverClass() {
        return PropertyUploadReceiver.class;
    }

    public MyPropertiesRepository getMyPropertiesRepository() {
        return myPropertiesRepository;
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate, so the repositories are set before any start
        // command arrives.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called on every start, including a null intent, so the ongoing notification is up before
        // any work begins.
        startInForeground();
        if (intent == null) {
            // With nothing to do, the service stops only if no other job is still pending.
            stopIfIdle();
            return START_NOT_STICKY;
        }
        final boolean isDraft = intent.getBooleanExtra(EXTRA_IS_DRAFT, false);
        final long retryCount = intent.getLongExtra(PropertyUploadReceiver.EXTRA_PROPERTY_UPLOAD_RETRY_COUNT, 0);
        final int localId = intent.getIntExtra(EXTRA_PROPERTY_LOCAL_ID, 0);
        final ArrayList<AdInfo> adInfoList = intent.getParcelableArrayListExtra(EXTRA_AD_INFO_LIST);
        // The counter goes up before the job is queued, so a job that finishes in the meantime
        // cannot see zero and stop the service under this one.
        runningJobs.incrementAndGet();
        executor.execute(() -> {
            try {
                List<AdInfo> toUpload = collectAds(adInfoList, localId, retryCount);
                boolean anyFailed = false;
                for (AdInfo adInfo : toUpload) {
                    // Every ad is tried, even after an earlier one fails.
                    if (!upload(adInfo, isDraft)) anyFailed = true;
                }
                // A job schedules at most one retry, however many of its ads failed.
                if (anyFailed) scheduleRetry(retryCount);
            } finally {
                // In finally, so an exception in collecting or uploading still frees the counter
                // and lets the service stop.
                runningJobs.decrementAndGet();
                stopIfIdle();
            }
        });
        // The service is not restarted after being killed; ads still waiting stay in local storage
        // for the retry path to pick up.
        return START_NOT_STICKY;
    }

    private List<AdInfo> collectAds(ArrayList<AdInfo> adInfoList, int localId, long retryCount) {
        List<AdInfo> ads = new ArrayList<>();
        String userId = userRepository != null ? userRepository.getUserId() : null;
        // Only one source is used: a given list wins over a local id, and a local id wins over a
        // retry.
        if (adInfoList != null) {
            for (AdInfo adInfo : adInfoList) {
                if (adInfo == null) continue;
                // An ad without an owner takes the signed-in user's id, so the retry query by user
                // can find it later.
                if (adInfo.getUserId() == null) adInfo.setUserId(userId);
                adInfo.setQueueStatus("", ApiStatusEnum.PENDING, AddPropertyStatusEnum.ADD_PROPERTY_API.getValue());
                // Each ad is stored as PENDING before upload, and the row id returned by the save
                // becomes its local id.
                adInfo.setId((int) getMyPropertiesRepository().savePropertyInfoLocal(adInfo));
                ads.add(adInfo);
            }
        } else if (localId != 0) {
            AdInfo adInfo = getMyPropertiesRepository().getPropertyInfoWithImagesLocal(String.valueOf(localId), userId);
            if (adInfo != null) ads.add(adInfo);
        } else if (retryCount > 0 && userId != null) {
            for (Integer id : getMyPropertiesRepository().getPropertyIdsListToUploadByUserId(userId)) {
                AdInfo adInfo = getMyPropertiesRepository().getPropertyInfoWithImagesLocal(String.valueOf(id), userId);
                if (adInfo != null) ads.add(adInfo);
            }
        }
        return ads;
    }

    /** Sends one ad; the repository writes the outcome into the ad, which is saved locally. */
    protected boolean upload(AdInfo adInfo, boolean isDraft) {
        // Saved as UPLOADING before the request, so observers see the upload start.
        adInfo.setQueueStatus("", ApiStatusEnum.UPLOADING, AddPropertyStatusEnum.ADD_PROPERTY_API.getValue());
        getMyPropertiesRepository().updatePropertyInfo(adInfo);
        AdInfo result = getMyPropertiesRepository().addUpdatePropertyRequestToblerone(this, adInfo, isDraft);
        // A null result falls back to the sent ad, which still holds UPLOADING and so counts as
        // not failed.
        if (result == null) result = adInfo;
        // The result keeps the local id, so the save below writes over the same row instead of
        // adding one.
        if (result.getId() == 0) result.setId(adInfo.getId());
        // The ad form follows the upload by the time it queued the ad.
        if (result.getCreationDateLocal() == 0) result.setCreationDateLocal(adInfo.getCreationDateLocal());
        getMyPropertiesRepository().updatePropertyInfo(result);
        // Any state other than FAILED counts as success for the retry decision.
        return result.getApiStatus() != ApiStatusEnum.FAILED;
    }

    private void scheduleRetry(long retryCount) {
        // Counts 3 and above end the retries.
        if (retryCount >= MAX_RETRY_COUNT) return;
        Intent retry = new Intent(this, getPropertyUploadRecieverClass());
        // The same count is passed on, raised to at least 1 so the retry start takes the
        // queued-ads path; e.g. a first failure at 0 sends 1, while a failure at 2 sends 2.
        retry.putExtra(PropertyUploadReceiver.EXTRA_PROPERTY_UPLOAD_RETRY_COUNT, Math.max(retryCount, 1));
        // With a fixed request code and FLAG_UPDATE_CURRENT, a later retry replaces the extras of
        // an earlier pending one instead of adding a second alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, PropertyUploadReceiver.PROPERTY_UPLOAD_REQUEST_CODE,
                retry, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // ELAPSED_REALTIME does not wake the device, so the retry may fire later than 60
            // seconds if the device is asleep.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + RETRY_DELAY_MS, pendingIntent);
        }
    }

    private void startInForeground() {
        // Before Android O the service is not put in the foreground, and no notification is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Property upload", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }

    private void stopIfIdle() {
        if (runningJobs.get() == 0) {
            // Removes the ongoing notification before stopping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Jobs already queued still run, but no new job is accepted after this point.
        executor.shutdown();
        super.onDestroy();
    }
}
