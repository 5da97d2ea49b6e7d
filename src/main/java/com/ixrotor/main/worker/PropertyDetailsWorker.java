/*
 * Background job that takes a property id from its input data, asks the listing repository for
 * that property's details, and returns the same id as its output data.
 */
package com.ixrotor.main.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.di.AndroidWorkerInjection;

import javax.inject.Inject;

/**
 * Worker for fetching property details on background thread
 */

public class PropertyDetailsWorker extends Worker {

    @Inject
    ListingRepository listingRepository;

    private String propertyId;

    public PropertyDetailsWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        init();
    }

    private void init(){
        AndroidWorkerInjection.inject(this);
        // The id is read in the constructor. Data.getString returns null when the input has no
        // property_id entry, and that null is passed on unchanged.
        propertyId = getInputData().getString("property_id");

    }

    @NonNull
    @Override
    public Result doWork() {

        listingRepository.getPropertyDetailsTest(propertyId);

        // The id is echoed under the same key, so anything observing this work's output can tell
        // which property was handled.
        Data data = new Data.Builder()
                .putString("property_id", propertyId)
                .build();

        return Result.success(data);

    }
}
