/*
 * Assembles a recommendation request from the current property, sends it through the recommender
 * repository to get recommended listing ids, and then loads those listings by id through the
 * listing repository. Callers set propertyInfo before requesting ids, then pass the returned ids
 * to getRecommendedListingByIds. When propertyInfo is null, ids are requested for the signed-in
 * email or for the anonymous unique id. Favourite toggling chooses local or remote storage by the
 * same signed-in check, and the remaining helpers supply formatters, constraints and a
 * remote-config flag.
 */
package com.talrinia.browselisting.detail.recommender

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

open class RecommendedPropertiesViewModelBase constructor
    (
    application: Application,
    open val listingRepository: ListingRepository,
    val recommenderRepository: RecommenderRepository,
    val favouritesRepository: FavouritesRepository
) : BaseViewModel(application) {

    // Drives the request branch in getRecommendedListingIds, so it must be assigned before that
    // call to get property-based recommendations.
    var propertyInfo : PropertyInfo? = null

    // With a null propertyInfo the let block is skipped and an empty JSON object is returned.
    private fun getRecommendedPropertiesRequestBody(propertyInfo : PropertyInfo?) : JsonObject {
        val rootJsonObject = JsonObject()
        val gson = Gson()
        propertyInfo?.let {
            rootJsonObject.addProperty("clientID", Configuration.gaClientId)
            rootJsonObject.addProperty("sessionID", userManager.getUniqueUserId(preferenceHandler))
            rootJsonObject.addProperty("externalID", it.externalID)
            val locationArray = JsonArray()
            // Null entries in the location list are dropped, while the category list below is not
            // filtered.
            it.location?.filterNotNull()?.forEach { locationItem ->
                val loc = JsonObject().apply {
                    addProperty("externalID", locationItem.externalID)
                    addProperty("id", StringUtils.toString(locationItem.id))
                    addProperty("level", StringUtils.toString(locationItem.level))
                    addProperty("name", locationItem.nameLang1)
                    addProperty("slug", locationItem.slug)
                }
                locationArray.add(loc)
            }

            rootJsonObject.add("location", locationArray)

            val categoryArray = JsonArray()
            it.category?.forEach { categoryObject ->
                val category : JsonObject = JsonObject().apply {
                addProperty("externalID", categoryObject.externalID)
                addProperty("id", StringUtils.toString(categoryObject.id))
                addProperty("level", StringUtils.toString(categoryObject.level))
                addProperty("name", categoryObject.name)
                addProperty("nameSingular", categoryObject.nameSingular)
                addProperty("slug", categoryObject.slug)
                 }
                categoryArray.add(category)
            }

            rootJsonObject.add("category", categoryArray)
            // Both the root "externalID" and "id" carry the same externalID value.
            rootJsonObject.addProperty("id", it.externalID)
            rootJsonObject.addProperty("area", it.area)
            rootJsonObject.addProperty("price", it.price)
            rootJsonObject.addProperty("rooms", it.rooms)
            rootJsonObject.addProperty("baths", it.baths)
            rootJsonObject.addProperty("rentFrequency", it.rentFrequency)
            // Geography is serialized as a nested JSON tree by Gson instead of being flattened
            // into properties.
            rootJsonObject.add("geography", gson.toJsonTree(it.geography))
            rootJsonObject.addProperty("purpose", it.purpose)

            // The email is attached only for a signed-in user, detected by a non-null userId.
            userManager.userId?.let {
                rootJsonObject.addProperty("userEmail", userManager.email)
            }
        }

        return rootJsonObject
    }

    fun getRecommendedListingByIds(ids : List<Double>): LiveData<List<PropertyInfo>>{
        // Only the first 7 ids are requested unless the recommender variant is enabled
        return if(7 <= ids.size && isRecommenderVariantEnabled().not()) {
            listingRepository.getRecommendedPropertiesById(this,ids.subList(0 , 7))
        }
        else{
            listingRepository.getRecommendedPropertiesById(this, ids)
        }
    }

    fun getRecommendedListingIds() : MutableLiveData<Resource<List<Double>>>{
        val listingIds = MutableLiveData<Resource<List<Double>>>()
        // The mutable property is copied to a local value so the null check and the later use see
        // the same object.
        val currentPropertyInfo = propertyInfo
        if(currentPropertyInfo != null) {
            val jsonObject = getRecommendedPropertiesRequestBody(currentPropertyInfo)
            // The repository fills listingIds itself; this method only hands it the LiveData it
            // returns.
            recommenderRepository.getRecommendedPropertiesIds(
                this,
                jsonObject,
                listingIds
            )
        }
        else {
            // A signed-in user is looked up by email with a null first argument, while a guest is
            // looked up by unique id with a null email.
            if(userManager.userId != null){
                viewModelScope.launch {
                    // postValue is used, so observers get the result on the main thread after the
                    // coroutine finishes.
                    listingIds.postValue(recommenderRepository.getRecommendedPropertiesAgainstUser(null, userManager.email))
                }
            }
            else{
                viewModelScope.launch {
                    listingIds.postValue(recommenderRepository.getRecommendedPropertiesAgainstUser(
                        userManager.getUniqueUserId(preferenceHandler),
                        null
                    ))
                }

            }
        }
        return listingIds
    }

    fun toggleFavorite(externalID : String, isFavorite : Boolean) : MutableLiveData<ApiResult<Boolean>>{
        val liveData = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            val favouriteApiResult =
                if (userManager.userId == null) {
                    favouritesRepository.toggleFavoritesLocal(externalID, isFavorite)
                } else {
                    favouritesRepository.toggleFavorites(
                        externalID, isFavorite, userManager.userId!!
                    )
                }

            // Assigning value directly works because viewModelScope runs on the main dispatcher.
            liveData.value = favouriteApiResult
        }
        return liveData
    }

    // Subclasses override this, and the base returns null so callers must handle no constraints.
    open fun getAreaUnitConstraints(): BaseFilterConstraints?{
        return null
    }

    // A new generator instance is created on every call.
    fun getMapBoxStaticImageGenerator() : MapBoxStaticImageGeneratorBase{
        return MapBoxStaticImageGeneratorBase()
    }

    fun getStringResourceFormatter() : BaseStringResourceFormatter{
        return BaseStringResourceFormatter()
    }

    fun isRecommenderVariantEnabled() : Boolean{
        val remoteConfig = firebaseRemoteConfig()
        // Only the exact string "variant_1" enables the variant, and any other value gives false.
        return remoteConfig.getString("property_recommender_v2") == "variant_1"
    }

}
