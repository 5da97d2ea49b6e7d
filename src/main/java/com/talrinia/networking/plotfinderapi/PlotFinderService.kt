/*
 * Retrofit interface with one GET call that returns plot-finder parcel items for a given external
 * ID and query string.
 */
package com.talrinia.networking.plotfinderapi

import com.talrinia.networking.models.plotfinderapi.PlotFinderModelItem

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface PlotFinderService {

    @GET("plotFinder/parcel/")
    fun getPlotFinderDetails(
        @Query("externalID") externalID: String,
        @Query("query") query: String
    ): Call<ArrayList<PlotFinderModelItem>>

}
