package com.talrinia.networking.plotfinderapi

import com.talrinia.networking.models.plotfinderapi.PlotFinderModelItem

import retrofit2.Call as b_2

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface PlotFinderService {

    /**
     * Takes externalID and query strings; the call yields a list of PlotFinderModelItem.
     */
    @f_2("plotFinder/parcel/")
    fun getPlotFinderDetails(
        @t_2("externalID") externalID: String,
        @t_2("query") query: String
    ): b_2<ArrayList<PlotFinderModelItem>>

}
