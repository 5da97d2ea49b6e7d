/*
 * Background job that, once injection in the constructor has filled its repository field, asks
 * that repository for all cities at the configured level and then reports success.
 */
package com.ixrotor.main.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.talrinia.common.di.AndroidWorkerInjection;
import com.talrinia.common.util.Configuration;

import javax.inject.Inject;

public class CityInfoWorker extends Worker {

    @Inject
    DatabaseSyncRepository databaseSyncRepository;

    public CityInfoWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // Injection has to happen here, before WorkManager calls doWork, or the repository field
        // would still be null.
        AndroidWorkerInjection.inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Stores the server's cities (the locations of the app's city level) in the cities table.
        databaseSyncRepository.getAllCities(Configuration.ALGOLIA_CITY_LEVEL);
        return Result.success();
    }
}
