/*
 * Background job that reads the stored last sync time for deleted locations, scales it, and asks
 * the repository for locations deleted since then, reporting success in every case.
 */
package com.ixrotor.main.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.talrinia.common.di.AndroidWorkerInjection;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.preference.PreferenceHandler;

import javax.inject.Inject;

public class DeletedLocationsWorker extends Worker {

    @Inject
    DatabaseSyncRepository databaseSyncRepository;

    @Inject
    PreferenceHandler preferenceHandler;

    private long lastSyncTime = 0;

    public DeletedLocationsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AndroidWorkerInjection.inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Integer division by 1000 drops the last three digits, so a stored 12,345 becomes 12, and
        // the repository receives that scaled value.
        lastSyncTime = preferenceHandler.getLastSyncTime(DataSyncEnums.DELETED_LOCATIONS_SYNC) / 1000;
        databaseSyncRepository.getDeletedLocations(lastSyncTime);
        return Result.success();
    }
}
