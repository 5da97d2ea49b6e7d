/*
 * Holds the state for a nearby-places view: a target Geography, the user's own Geography, a
 * property id, and the latest list of nearby results. requestNearby asks NearbyRepository for
 * results and keeps the returned LiveData. getClickedMarkerPosition later scans that list to turn
 * a map marker's LatLng back into a list index. Marker lookups therefore return 0 until a request
 * has been made and its LiveData holds a value.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.talrinia.browselisting.repository.NearbyRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.api7.NearbyData;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import javax.inject.Inject;

public class NearbyLocationViewModelBase extends BaseViewModel {

    /**
     * Set from outside by NearbyLocationViewModelBase_MembersInjector after construction, so it is
     * null inside the constructor; requestNearby would throw NullPointerException if called before
     * injection.
     */
    @Inject
    public NearbyRepository nearbyRepository;
    /**
     * Replaced on every requestNearby call, so marker lookups always search the most recent
     * request's results.
     */
    protected LiveData<List<NearbyData>> listLiveData;
    private Geography geography;
    private Geography myGeography;
    private String propertyId;

    public NearbyLocationViewModelBase(@NonNull Application application) {
        super(application);
    }

    public Geography getGeography() {
        return geography;
    }

    public void setGeography(Geography geography) {
        this.geography = geography;
    }

    public String getLocation(Context context, String id) {
        return "";
    }

    /**
     * Passes this view model to the repository together with the query. The geography argument is
     * used only for the request and does not change the stored geography field.
     */
    public LiveData<List<NearbyData>> requestNearby(Geography geography, String type, String subType) {
        this.listLiveData = nearbyRepository.requestNearby(this, geography, type, subType);
        return listLiveData;
    }

    public Geography getMyGeography() {
        return myGeography;
    }

    public void setMyGeography(Geography myGeography) {
        this.myGeography = myGeography;
    }

    // Index of the nearby item located at the given position, or 0 if none matches.
    public int getClickedMarkerPosition(LatLng latLng) {
        // Covers both the case where no request has been made and the case where the LiveData has
        // not received a value yet.
        if (listLiveData != null && listLiveData.getValue() != null) {
            for (int i = 0; i < listLiveData.getValue().size(); i++) {
                NearbyData data = listLiveData.getValue().get(i);
                // Location, latitude and longitude are null-checked before comparing, so items
                // without coordinates are skipped. Matching uses exact equals with no tolerance: a
                // marker at 25.2048 does not match an item at 25.20480001. The loop returns on the
                // first hit, so among duplicate coordinates the lowest index wins.
                if (data.getLocation() != null && data.getLocation().getLatitude() != null && data
                        .getLocation().getLongitude() != null && data
                        .getLocation().getLatitude().equals(latLng.getLatitude()) && data
                        .getLocation().getLongitude().equals(latLng.getLongitude())) {
                    return i;
                }
            }
        }

        return 0;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

}
