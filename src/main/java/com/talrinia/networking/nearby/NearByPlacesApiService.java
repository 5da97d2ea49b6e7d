/*
 * Declares one Retrofit GET to the search path, resolved against the building instance's base URL,
 * with the reply decoded into NearbyDataWrapper.
 */
package com.talrinia.networking.nearby;

import com.talrinia.common.model.api7.NearbyDataWrapper;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface NearByPlacesApiService {

    /**
     * Retrofit omits a String query value passed as null, but limit is a primitive and so is
     * always sent; the returned Call runs only once executed or enqueued.
     */
    @GET("search")
    @Headers("Content-Type: application/json")
    Call<NearbyDataWrapper> getNearby(@Query("access_token") String accessToken,
                                      @Query("type") String type,
                                      @Query("fields") String fields,
                                      @Query("limit") int limit,
                                      @Query("center") String location,
                                      @Query("categories") String categories,
                                      @Query("q") String query,
                                      @Query("distance") String distance);
}
