/*
 * Background job that, after injection in the constructor, asks the repository to fetch all
 * features from the server and then reports success without checking the outcome.
 */
package com.ixrotor.main.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.talrinia.common.di.AndroidWorkerInjection;

import javax.inject.Inject;

public class FeaturesWorker extends Worker {

    @Inject
    DatabaseSyncRepository databaseSyncRepository;

    public FeaturesWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // This runs before doWork, so the repository field is already set when the work starts.
        AndroidWorkerInjection.inject(this);

    }

    @NonNull
    @Override
    public Result doWork() {
        databaseSyncRepository.getAllFeaturesServer();
        return Result.success();
    }
}
