/*
 * Extends the shared nearby-location view model, routing nearby lookups through the inherited
 * repository and keeping the latest result.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.api7.NearbyData;

import java.util.List;

public class NearbyLocationViewModel extends NearbyLocationViewModelBase {
    public NearbyLocationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

    }

    @Override
    public LiveData<List<NearbyData>> requestNearby(Geography geography, String googleQuery, String privateQuery) {
        // Overwrites the inherited listLiveData on each call, so only the most recent request's
        // LiveData is kept; the view model itself is passed to the repository.
        listLiveData = nearbyRepository.requestNearby(this, geography, googleQuery, privateQuery);
        return listLiveData;
    }
}
