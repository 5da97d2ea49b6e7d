/*
 * Background job that pages through locations updated since the last stored sync time, requesting
 * up to 500 at a time, and then records a new sync time. doWork reads and scales the stored time,
 * runs the recursive paging, and only after that writes the new time.
 */
package com.ixrotor.main.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.talrinia.common.di.AndroidWorkerInjection;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;

import javax.inject.Inject;

public class UpdateLocationWorker extends Worker {

    @Inject
    DatabaseSyncRepository databaseSyncRepository;

    @Inject
    PreferenceHandler preferenceHandler;

    private long lastSyncTime = 0;
    /**
     * These are the offset and size of the first request only. Later offsets are passed as
     * arguments, and these fields are never updated.
     */
    int start = 0;
    int pageSize = 500;
    ArrayListWithTotalResultCount<LocationInfo> list = new ArrayListWithTotalResultCount<>();

    public UpdateLocationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AndroidWorkerInjection.inject(this);
    }

    // Fetches pages recursively while full pages come back and more results remain
    private void getAllUpdatedLocationsByPagination(int start, int pageSize, long lastSyncTime) {
        // Each page replaces this field, so after the run it holds only the last page fetched. A
        // null page ends the paging.
        list = databaseSyncRepository.getAllUpdatedLocations(lastSyncTime, start, pageSize);
        if (list != null) {
            int resultSize = list.size();
            int totalCount = list.getTotalNumberOfResults();
            int index = start + pageSize;
            // For example, with a total of 1,200 and a page size of 500, the requests use offsets
            // 0, 500 and 1,000. The third page returns 200 rows, so paging stops there. A short
            // page also stops paging even when the total says more rows remain.
            if (resultSize >= pageSize && index < totalCount) {
                getAllUpdatedLocationsByPagination(index, pageSize, lastSyncTime);
            }
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        lastSyncTime = preferenceHandler.getLastSyncTime(DataSyncEnums.LOCATIONS_SYNC) / 1000;
        getAllUpdatedLocationsByPagination(start, pageSize, lastSyncTime);
        // This is written after all pages have been requested, and the next run reads it under the
        // same LOCATIONS_SYNC key.
        preferenceHandler.setLastSyncTime(DataSyncEnums.LOCATIONS_SYNC);
        return Result.success();
    }
}
