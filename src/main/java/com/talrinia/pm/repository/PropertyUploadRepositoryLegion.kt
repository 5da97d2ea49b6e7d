/*
 * Turns a seller's ad into the field map the Legion listings endpoint reads, sends it as a new
 * listing or as an update, and fetches the amenity groups the form offers. Every send goes through
 * send(), which checks the connection, runs the call and records the outcome in the returned ad's
 * queue state. On success, the server's ad is returned, carrying the local id. On failure, the ad
 * that was sent is returned. The inherited blocking processPostAdRequest runs the same post path
 * on the calling thread.
 */
package com.talrinia.pm.repository

import android.app.Application
import android.content.Context
import com.talrinia.common.UserManager
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Event
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.pm.dao.AdImagesDao
import com.talrinia.pm.dao.AdInfoDao
import com.talrinia.pm.network.deserializers.FeaturesParser
import com.talrinia.pm.network.service.LegionApiService
import com.talrinia.pm.utils.ErrorHelpers
import retrofit2.Response
import resources.R

/**
 * Posts and edits the seller's ads through Legion. The returned AdInfo carries the outcome in its
 * queue state: UPLOADED with the server's ad, or FAILED with the server's message (the ad that was
 * sent is returned then, so the form can keep it as a draft).
 */
open class PropertyUploadRepositoryLegion(
    networkUtils: NetworkUtils,
    application: Application,
    val legionService: LegionApiService,
    val adInfoDao: AdInfoDao,
    val errorHelpers: ErrorHelpers,
    val userManager: UserManager,
    val propertyImagesDao: AdImagesDao,
    val areaRepository: AreaRepository
) : PropertyUploadRepository(networkUtils, application) {

    companion object {
        /**
         * Each call records its outcome in the queue state under its own tag, so a post and an
         * update can be told apart.
         */
        const val API_TAG_POST_LISTING = "post_listing"
        const val API_TAG_UPDATE_LISTING = "update_listing"
    }

    /** Posts a new ad. [publish] false keeps it off the web (posted as inactive). */
    suspend fun postListing(adInfo: AdInfo, userId: String?, publish: Boolean, isDraft: Boolean): AdInfo {
        val params = buildListingParams(adInfo, null)
        userId?.let { params["user_id"] = it }
        // A draft is always sent as inactive, even when publish is true.
        if (!publish || isDraft) params["status"] = "inactive"
        return send(adInfo, API_TAG_POST_LISTING) { legionService.postListing(params) }
    }

    /** Saves the changes of an ad the server already holds; [amenities] replace its features. */
    suspend fun postUpdateAdRequest(context: Context, adInfo: AdInfo, userId: String?, amenities: List<Any>?): AdInfo {
        val params = buildListingParams(adInfo, amenities)
        userId?.let { params["user_id"] = it }
        // The server id is preferred, and the external id is used when it is missing.
        val id = adInfo.propertyId ?: adInfo.externalID
        // With no usable id, the call fails before any network check or request is made.
        if (id.isNullOrEmpty()) {
            adInfo.setQueueStatus(context.getString(R.string.STR_SERVER_ERROR), ApiStatusEnum.FAILED, API_TAG_UPDATE_LISTING)
            return adInfo
        }
        return send(adInfo, API_TAG_UPDATE_LISTING) { legionService.updateListing(id, params) }
    }

    /** The amenities that can be picked for an ad, grouped. */
    suspend fun getAmenities(): Event<Resource<List<FeaturesWithGroup>>> {
        // With no connection, nothing is requested, and the error carries an empty message.
        if (!networkUtils.isConnectedToInternet()) return Event(Resource.errorNoInternet(""))
        return try {
            val response = legionService.getAmenities()
            val body = response.body()
            // Success needs both a 2xx reply and a body, and the body is turned into groups by
            // FeaturesParser.
            if (response.isSuccessful && body != null) {
                Event(Resource.success(FeaturesParser.parse(body), response.code()))
            } else {
                Event(Resource.error(errorHelpers.handleError(application, response.errorBody()), response.code()))
            }
        } catch (e: Exception) {
            // A code of -1 marks a thrown exception rather than an HTTP reply.
            Event(Resource.error(e.message ?: "", -1))
        }
    }

    /**
     * The images, title, description, params and coverUrl arguments are not used; the ad is posted
     * as published and not as a draft, for the user id held by userManager, and runBlocking holds
     * the calling thread until the reply arrives.
     */
    override fun processPostAdRequest(
        adInfo: AdInfo,
        images: HashMap<String, String>,
        title: String,
        description: String,
        params: HashMap<String, Any>,
        coverUrl: ArrayList<String>
    ): AdInfo = kotlinx.coroutines.runBlocking { postListing(adInfo, userManager.userId, true, false) }

    /**
     * call is run only after the connection check, and it is invoked once.
     */
    private suspend fun send(adInfo: AdInfo, apiTag: String, call: suspend () -> Response<AdInfo>): AdInfo {
        if (!networkUtils.isConnectedToInternet()) {
            adInfo.setQueueStatus(application.getString(R.string.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, apiTag)
            return adInfo
        }
        return try {
            val response = call()
            val posted = response.body()
            if (response.isSuccessful && posted != null) {
                // The server's ad takes the local id, so later saves of it update the same local
                // row.
                posted.id = adInfo.id
                posted.setQueueStatus("", ApiStatusEnum.UPLOADED, apiTag)
                posted.apiStatusCode = response.code()
                // On success the server's ad is returned, not the one that was sent, so fields the
                // server set or changed come back to the caller.
                posted
            } else {
                adInfo.setQueueStatus(errorHelpers.handleError(application, response.errorBody()), ApiStatusEnum.FAILED, apiTag)
                adInfo.apiStatusCode = response.code()
                adInfo
            }
        } catch (e: Exception) {
            // After an exception, the sent ad keeps its previous status code.
            adInfo.setQueueStatus(e.message ?: "", ApiStatusEnum.FAILED, apiTag)
            adInfo
        }
    }

    /** The ad in the names the Legion listings endpoint reads. */
    protected open fun buildListingParams(adInfo: AdInfo, amenities: List<Any>?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        adInfo.titleLang1?.let { params["title"] = it }
        adInfo.descriptionLang1?.let { params["description"] = it }
        adInfo.price?.let { params["price"] = it }
        adInfo.area?.let { params["area_unit_value"] = it }
        (adInfo.userAreaUnit ?: adInfo.areaUnit)?.let { params["area_unit"] = it }
        adInfo.beds?.takeIf { it.isNotEmpty() }?.let { params["beds"] = it }
        adInfo.baths?.takeIf { it.isNotEmpty() }?.let { params["baths"] = it }
        adInfo.purposeId?.let { params["purpose_id"] = it }
        adInfo.rentFrequency?.let { params["rent_frequency"] = it }
        val typeId = adInfo.adTypeInfo?.typeId ?: adInfo.typeId
        if (typeId != 0) params["type_id"] = typeId
        adInfo.locationId?.let { params["location_id"] = it }
        adInfo.contactPerson?.let { params["contact_name"] = it }
        adInfo.mobile?.takeIf { it.isNotEmpty() }?.let { params["phone"] = it }
        adInfo.email?.takeIf { it.isNotEmpty() }?.let { params["email"] = it }
        // Amenities passed by the caller replace the features derived from the ad, even when the
        // list is empty.
        params["features"] = amenities ?: selectedFeatureIds(adInfo)
        // Images marked DELETED, and those with a null or empty URL, are left out; the rest keep
        // their order.
        params["images"] = adInfo.imagesList.orEmpty()
            .filter { it.apiStatus != ApiStatusEnum.DELETED }
            .mapNotNull { it.url?.takeIf { url -> url.isNotEmpty() } }
        return params
    }

    /**
     * A feature counts as selected when its value is present and is neither "0" nor "false";
     * featureId is used, or id when that is null, e.g. value "1" with featureId 5 gives 5, while
     * value "false" is dropped.
     */
    private fun selectedFeatureIds(adInfo: AdInfo): List<Int> =
        adInfo.propertyFeaturesGroup.orEmpty()
            .flatMap { it.featuresList.orEmpty() }
            .filter { !it.featureValue.isNullOrEmpty() && it.featureValue != "0" && it.featureValue != "false" }
            .mapNotNull { it.featureId ?: it.id }
}
