/*
 * Wraps two suspend API calls, for browse-by-category data and for a campaign form, in Resource
 * results that separate offline, failed and successful outcomes.
 */
package com.ixrotor.main.repositries

import com.talrinia.common.model.Resource
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.models.CpmlFormData
import cpml.CpmlFormResponse
import app.api.ExternalApi

class GeneralRepository(val networkUtils: NetworkUtils, private val legionApiService: ExternalApi) {

    suspend fun getBrowseByCategoryLegion(version: String?, trackingId: String?): Resource<out BrowseByCategoryModel?>? {
        try {
            if (networkUtils.isConnectedToInternet) {
                // A missing version or trackingId returns a 400 error without calling the API;
                // exceptions below map to the same empty-message 400, so callers cannot tell the
                // two cases apart.
                return if (version != null && trackingId != null) {

                    val response = legionApiService.getBrowseByCategoryData(
                            version,
                            trackingId)

                    return if (response.isSuccessful) {
                            Resource.success(response.body())
                        } else {
                            // Unsuccessful responses keep the server's HTTP message and status
                            // code.
                            Resource.error(response.message(), response.code())
                        }
                } else {
                    Resource.error("", 400)
                }
            }
        } catch (e: Exception) {
            return Resource.error("", 400)
        }
        // Reached only when offline.
        return Resource.errorNoInternet("")
    }

    suspend fun getCpmlFormData(campaignId: String): Resource<CpmlFormData> {
        try {
            if (networkUtils.isConnectedToInternet) {
                val response = legionApiService.getCpmlFormData(
                    campaignId)
                if (response.isSuccessful) {
                    val cpmlFormResponse : CpmlFormResponse? = response.body()
                    val campaignList = cpmlFormResponse?.campaigns
                    // Only the first campaign is returned; a null body or an empty campaigns list
                    // gives an error with an empty message.
                    return if (campaignList == null || campaignList.isEmpty()) Resource.error("") else Resource.success(campaignList[0])
                }
                else {
                  return Resource.error("")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.error("")
        }
        // Reached only when offline, since every online path returns above.
        return Resource.errorNoInternet("")
    }

}
