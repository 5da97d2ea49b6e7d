/*
 * Starts a nearby-places request for a coordinate, place type and radius, and returns LiveData
 * that a NearbyCallback fills when the reply arrives. The repository keeps one call in flight:
 * each online request cancels the previous call before it stores and enqueues the new one.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase
import com.talrinia.browselisting.network.StratService
import com.talrinia.common.model.Geography
import com.talrinia.common.model.api7.NearbyData
import com.talrinia.common.model.api7.NearbyDataWrapper
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.nearby.NearByPlacesApiService

import retrofit2.Call

open class NearbyRepository(
    val stratService: StratService,
    private val placesSearchApiService: NearByPlacesApiService,
    val networkUtils: NetworkUtils
) {

    /**
     * Holds the most recent call so that the next requestNearby can cancel it; it stays null until
     * the first online request.
     */
    private var nearbyDataCall: Call<NearbyDataWrapper>? = null

    open fun requestNearby(
        viewModel: NearbyLocationViewModelBase, geography: Geography,
        placeType: String, radius: String
    ): LiveData<List<NearbyData>> {
        val nearByLiveData: MutableLiveData<List<NearbyData>> = MutableLiveData()
        // Offline, the returned LiveData never gets a value, and any earlier call is left running.
        if (!networkUtils.isConnectedToInternet()) {
            return nearByLiveData
        } else {
            nearbyDataCall?.cancel()
            // Latitude and longitude are sent as their toString forms, so 12.5 becomes "12.5".
            nearbyDataCall = stratService.getNearby(
                geography.lat.toString(),
                geography.lng.toString(),
                placeType,
                radius
            )
            nearbyDataCall?.enqueue(NearbyCallback(viewModel, nearByLiveData))
            return nearByLiveData
        }
    }
}
