/*
 * Binds the listing repository contract to an API8 service. The service, a property types DAO,
 * preference and user handlers and error helpers come in as public constructor properties.
 * application and networkUtils are passed straight to the base class, which exposes them.
 */
package com.talrinia.pm.repository

import android.app.Application

import androidx.lifecycle.LiveData

import com.talrinia.common.UserManager
import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Event
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.networking.api8.Api8Service
import com.talrinia.networking.models.legion.QuickDeleteModel
import com.talrinia.pm.utils.ErrorHelpers

import retrofit2.Call

class PMModuleListingRepositoryAPI8(
    application: Application
, networkUtils: NetworkUtils, val api8Service: Api8Service, val propertyTypesDao: PropertyTypesDao,
    val preferenceHandler: PreferenceHandler, val userManager: UserManager, val errorHelpers: ErrorHelpers): PMModuleListingRepository(application, networkUtils) {

    /**
     * Retrofit call whose body is an ad list with a total result count. It is nullable and public,
     * so it starts empty and any holder of this repository may set or clear it.
     */
    var getMyAdsApiCall: Call<ArrayListWithTotalResultCount<AdInfo>>? = null

    override fun postQuickDelete(queryMap: HashMap<String, Any>): LiveData<Event<Resource<QuickDeleteModel>>> {
        TODO("Not yet implemented")
    }

    override suspend fun getMyAdDetail(adId: String, listingId: String): Resource<AdInfo?> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteAd(adId: String, listingId: String): Resource<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getListingFirmStateCountSummary(): Resource<HashMap<String, Int>> {
        TODO("Not yet implemented")
    }

    override suspend fun toggleAdVisibility(adId: String, status: Int): Resource<String> {
        TODO("Not yet implemented")
    }

    /**
     * HTTP status 422 (Unprocessable Entity). It is an instance property rather than a constant,
     * so each repository instance carries its own copy.
     */
    val HTTP_UNPROCESSIBLE_ENTTY = 422

    /**
     * Declared as a getter rather than a stored value, so its body runs on every read.
     */
    override val allFeatures: LiveData<Event<Resource<List<FeaturesWithGroup>>>>
        get() = TODO("Not yet implemented")

}
