/*
 * Sends one seller's ad to api8, creating it or changing it, and waits for the reply on the
 * calling thread, so it must not run on the main thread. The request body starts from the caller's
 * params, and the ad's own fields are then added on top of them. The result goes into the ad's
 * queue state, and the locally stored row is then updated.
 */
package com.talrinia.pm.repository

import android.app.Application
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api8.Api8Service
import com.talrinia.pm.dao.AdImagesDao
import com.talrinia.pm.dao.AdInfoDao
import com.talrinia.pm.utils.ErrorHelpers
import resources.R

/**
 * Posts or edits a seller's ad through api8 (users/{user}/listings), blocking: call it off the
 * main thread. The outcome is written into the ad's queue state and the local copy is updated.
 */
open class PropertyUploadRepositoryApi8(
    val networkUtils: NetworkUtils,
    val application: Application,
    val api8Service: Api8Service,
    val adInfoDao: AdInfoDao,
    val errorHelpers: ErrorHelpers,
    val propertyImagesDao: AdImagesDao
) {

    companion object {
        /**
         * Passed with every queue-state change this class makes, so observers can tell which call
         * the status belongs to.
         */
        const val API_TAG_POST_AD = "api8_post_ad"
    }

    /**
     * [headers] are the authentication headers; [userName] the contact name when the ad has none.
     * An ad with a server id is updated, any other is posted.
     */
    fun processPostAdRequest(
        adInfo: AdInfo,
        headers: HashMap<String, String>?,
        userName: String?,
        userId: String?,
        params: HashMap<String, Any>,
        coverUrl: ArrayList<String>?
    ): AdInfo {
        val user = userId ?: adInfo.userId
        // A missing user id fails with the server-error text, and no connection fails with the
        // no-internet text; neither case sends a request.
        if (user.isNullOrEmpty() || !networkUtils.isConnectedToInternet()) {
            adInfo.setQueueStatus(application.getString(if (user.isNullOrEmpty()) R.string.STR_SERVER_ERROR else R.string.NO_INTERNET_CONNECTIVITY),
                ApiStatusEnum.FAILED, API_TAG_POST_AD)
            return adInfo
        }
        // A new map is used, so the caller's params are not changed; a field of the ad replaces a
        // params entry with the same key.
        val body = HashMap<String, Any>(params)
        adInfo.titleLang1?.let { body["title"] = it }
        adInfo.descriptionLang1?.let { body["description"] = it }
        adInfo.price?.let { body["price"] = it }
        adInfo.area?.let { body["area_unit_value"] = it }
        adInfo.beds?.takeIf { it.isNotEmpty() }?.let { body["beds"] = it }
        adInfo.baths?.takeIf { it.isNotEmpty() }?.let { body["baths"] = it }
        adInfo.purposeId?.let { body["purpose_id"] = it }
        val typeId = adInfo.adTypeInfo?.typeId ?: adInfo.typeId
        // A type id of 0 counts as unset and is left out of the body.
        if (typeId != 0) body["type_id"] = typeId
        adInfo.locationId?.let { body["location_id"] = it }
        (adInfo.contactPerson ?: userName)?.let { body["contact_name"] = it }
        val images = ArrayList<String>(coverUrl.orEmpty())
        // Cover URLs come first, then the ad's image URLs that are not already in the list; e.g.
        // cover ["a"] and ad images ["a", "b"] give ["a", "b"].
        ConversionUtils.getConvertedImageListExcludeDeleted(adInfo.imagesList).mapNotNull { it.url }.filter { it !in images }.forEach { images.add(it) }
        body["images"] = images
        return try {
            val serverId = adInfo.propertyId
            // An ad with no server id is created; one that has a server id is updated under that
            // id.
            val response = if (serverId.isNullOrEmpty()) {
                api8Service.postAd(user, body, HashMap(), headers).execute()
            } else {
                api8Service.updateAd(HashMap<String, Any?>(body), user, serverId, headers).execute()
            }
            if (response.isSuccessful) {
                adInfo.setQueueStatus("", ApiStatusEnum.UPLOADED, API_TAG_POST_AD)
            } else {
                adInfo.setQueueStatus(errorHelpers.handleError(application, response.errorBody()), ApiStatusEnum.FAILED, API_TAG_POST_AD)
            }
            // The HTTP code is kept for both success and error replies, so the screens can read
            // it.
            adInfo.apiStatusCode = response.code()
            // An id of 0 means the ad has no local row, so nothing is written to the database.
            if (adInfo.id != 0) adInfoDao.updatePropertyInfo(adInfo)
            adInfo
        } catch (e: Exception) {
            adInfo.setQueueStatus(e.message ?: "", ApiStatusEnum.FAILED, API_TAG_POST_AD)
            adInfo
        }
    }
}
