package com.talrinia.networking.plotfinderapi

import com.talrinia.common.model.legion.PlotFinderModelItem

import retrofit2.b_2

import zt.f_2
import zt.t_2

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
