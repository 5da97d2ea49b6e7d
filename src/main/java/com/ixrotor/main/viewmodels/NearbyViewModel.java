/*
 * Loads the nearby-place lists for a property over the network and publishes them through one
 * LiveData that the screen observes. processServerRequest checks connectivity, cancels any request
 * still in flight, enqueues a new one and returns the LiveData at once; the callback fills it
 * later, and only on a successful, uncancelled response. onCleared cancels the pending call and
 * drops the LiveData. The service and network helper fields are not set by the constructor, so
 * injection must fill them before processServerRequest runs.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.base.AppViewModel;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.api6.NearbyModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NearbyViewModel extends AppViewModel {

    Api6Service api6Service;
    NetworkUtils networkUtils;
    /**
     * The same object is returned by processServerRequest and the getter, so observers attached
     * once see every later result.
     */
    private MutableLiveData<HashMap<String, List<NearbyModel>>> nearbyListLive = new MutableLiveData<>();
    private Call<HashMap<String, List<NearbyModel>>> fetchNearbyCall;
    private String propertyId = null;

    public NearbyViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (fetchNearbyCall != null) {
            fetchNearbyCall.cancel();
            fetchNearbyCall = null;
        }
        this.nearbyListLive = null;
    }

    public MutableLiveData<HashMap<String, List<NearbyModel>>> processServerRequest(String propertyId) {
        // When offline, no request is made: observers get NO_INTERNET_CONNECTION and the LiveData
        // keeps its earlier value.
        if (networkUtils.isConnectedToInternet()) {

            // Cancelling first lets only the newest request publish, because the replaced call's
            // callback sees isCanceled() and skips setValue.
            if (fetchNearbyCall != null) {
                fetchNearbyCall.cancel();
            }
            String Action = "get_nearby_place_widget";
            String nearbyTag = "nearby";
            String postType = "1,4,2,3";
            String perPage = "25";
            // The request uses the argument, not the propertyId field, which this method neither
            // reads nor updates.
            fetchNearbyCall = api6Service.getNearby(Action, nearbyTag, propertyId, postType, perPage);
            fetchNearbyCall.enqueue(new BaseNetworkCallBack<HashMap<String, List<NearbyModel>>>(this) {
                @Override
                public void onFailure(Call<HashMap<String, List<NearbyModel>>> call, Throwable t) {
                    super.onFailure(call, t);
                    t.printStackTrace();
                }

                @Override
                public void onResponse(Call<HashMap<String, List<NearbyModel>>> call, Response<HashMap<String, List<NearbyModel>>> response) {
                    super.onResponse(call, response);
                    // A cancelled call means the request was replaced or the view model was cleared
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            // An unsuccessful response leaves the previous value in place, so
                            // observers are not notified of errors here.
                            nearbyListLive.setValue(response.body());

                        }
                    }
                }
            });
        } else {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }


        // Returned before the response arrives; the data shows up later through observation.
        return nearbyListLive;
    }


    public MutableLiveData<HashMap<String, List<NearbyModel>>> getNearbyListLive() {
        return nearbyListLive;
    }

    public void setNearbyListLive(MutableLiveData<HashMap<String, List<NearbyModel>>> nearbyListLive) {
        this.nearbyListLive = nearbyListLive;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

}
