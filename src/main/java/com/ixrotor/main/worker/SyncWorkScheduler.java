package com.ixrotor.main.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Enqueues the background sync workers. The Application calls {@link #enqueueSync(Context)} once
 * per start: features, updated locations, deleted locations and cities are each synced once the device is
 * online, and a sync already queued or running is kept rather than started twice.
 */
public final class SyncWorkScheduler {

    public static final String WORK_FEATURES = "sync_features";
    public static final String WORK_UPDATED_LOCATIONS = "sync_updated_locations";
    public static final String WORK_DELETED_LOCATIONS = "sync_deleted_locations";
    public static final String WORK_CITIES = "sync_cities";
    public static final String WORK_PROPERTY_DETAILS = "property_details_";
    public static final String KEY_PROPERTY_ID = "property_id";

    private SyncWorkScheduler() {
    }

    public static void enqueueSync(@NonNull Context context) {
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        workManager.enqueueUniqueWork(WORK_FEATURES, ExistingWorkPolicy.KEEP, online(FeaturesWorker.class));
        workManager.enqueueUniqueWork(WORK_UPDATED_LOCATIONS, ExistingWorkPolicy.KEEP, online(UpdateLocationWorker.class));
        workManager.enqueueUniqueWork(WORK_DELETED_LOCATIONS, ExistingWorkPolicy.KEEP, online(DeletedLocationsWorker.class));
        workManager.enqueueUniqueWork(WORK_CITIES, ExistingWorkPolicy.KEEP, online(CityInfoWorker.class));
    }

    /** Fetches one listing's details in the background; the worker's output repeats its id. */
    public static void enqueuePropertyDetails(@NonNull Context context, @NonNull String propertyId) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PropertyDetailsWorker.class)
                .setConstraints(onlineConstraints())
                .setInputData(new Data.Builder().putString(KEY_PROPERTY_ID, propertyId).build())
                .build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniqueWork(WORK_PROPERTY_DETAILS + propertyId, ExistingWorkPolicy.REPLACE, request);
    }

    private static OneTimeWorkRequest online(Class<? extends androidx.work.ListenableWorker> worker) {
        return new OneTimeWorkRequest.Builder(worker).setConstraints(onlineConstraints()).build();
    }

    private static Constraints onlineConstraints() {
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }
}
