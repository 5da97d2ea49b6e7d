package com.talrinia.browselisting.parser

import android.content.Context
import com.google.gson.Gson
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.common.R
import com.talrinia.common.UserManager
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.ResponseWrapper
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.common.util.StringUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns search index results into PropertyInfo lists. The base reads the Algolia format (listings
 * directly in "hits", the total in "nbHits"); the app's elastic parser reads "_source" hits.
 */
open class PropertyInfoParser {

    private val gson = Gson()

    private val propertyLocationInfoParser = PropertyLocationInfoParserBase()

    open fun parsePropertyResultsOfAlgolia(
        context: Context,
        favouritesRepository: FavouritesRepository,
        `object`: JSONObject?,
        isLocationRequired: Boolean?,
        userManager: UserManager,
        areaRepository: AreaRepository?,
        propertyTypeUtils: PropertyTypeUtils?
    ): ResponseWrapper<PropertyInfo> {
        if (`object` == null) {
            return ResponseWrapper(0, "", -1, ArrayList<PropertyInfo>())
        }
        val list = ArrayList<PropertyInfo>()
        val hits = `object`.optJSONArray("hits")
        if (hits != null) {
            var favourites: List<String> = ArrayList()
            // Favourites are marked only for listing results (isLocationRequired == false).
            if (isLocationRequired == false) {
                if (userManager.userId != null) {
                    favourites = favouritesRepository.getFavouritesByIds(populateFavouriteFromList(hits), userManager.userId.toInt())
                } else if (context.resources.getBoolean(R.bool.is_show_favourites_without_login)) {
                    favourites = favouritesRepository.getFavouritesByIds(populateFavouriteFromList(hits), Configuration.DEFAULT_LOGGED_OUT_USER_ID)
                }
            }
            for (i in 0 until hits.length()) {
                try {
                    list.add(parsePropertyInfo(hits.optJSONObject(i), isLocationRequired, favourites, areaRepository, propertyTypeUtils))
                } catch (e: Exception) {
                    Logger.e("PropertyInfoParser", e.message)
                }
            }
        }
        return ResponseWrapper(`object`.optLong("nbHits", list.size.toLong()), "", 200, list)
    }

    open fun populateFavouriteFromList(hits: JSONArray): List<String> {
        val ids = ArrayList<String>()
        for (i in 0 until hits.length()) {
            hits.optJSONObject(i)?.optString("externalID")?.takeIf { it.isNotEmpty() }?.let { ids.add(it) }
        }
        return ids
    }

    open fun getPropertyLocationInfoParser(): PropertyLocationInfoParserBase = propertyLocationInfoParser

    /**
     * One listing hit to PropertyInfo: the fields map by name; then its favourite mark, its
     * position, its property type (from the last category) and its base area are set.
     */
    /**
     * An api6 listing as the api7 listing the screens show, with the given property type and, when
     * the saved favourites' ids are given, its favourite state from them.
     */
    open fun parseApi6ObjectToApi7(
        context: Context?,
        areaRepository: AreaRepository?,
        adInfo: AdInfo?,
        currencyInfo: CurrencyInfo?,
        language: String?,
        propertyTypeInfo: PropertyTypeInfo?,
        isSimilarProperty: Boolean,
        favouriteIds: List<String>?,
        featureGroups: List<FeaturesWithGroup>?
    ): PropertyInfo {
        val propertyInfo = parseUIModelToPropertyInfo(adInfo, context, null)
        propertyTypeInfo?.let { propertyInfo.propertyTypeInfo = it }
        favouriteIds?.let { propertyInfo.setIsFavourite(it.contains(propertyInfo.externalID)) }
        return propertyInfo
    }

    open fun parsePropertyInfo(
        propertyObject: JSONObject?,
        isLocationRequired: Boolean?,
        favourites: List<String>,
        areaRepository: AreaRepository?,
        propertyTypeUtils: PropertyTypeUtils?
    ): PropertyInfo {
        requireNotNull(propertyObject) { "empty hit" }
        // The agency logo comes as an object ({id, url}); the model keeps its url, as AgencyParser does.
        propertyObject.optJSONObject("agency")?.let { agency ->
            agency.optJSONObject("logo")?.let { agency.put("logo", it.optString("url")) }
        }
        val propertyInfo = gson.fromJson(propertyObject.toString(), PropertyInfo::class.java)
        propertyInfo.setIsFavourite(favourites.contains(propertyInfo.externalID))
        getPropertyLocationInfoParser().parsePropertyLocation(propertyInfo, propertyObject)
        propertyInfo.baseArea = propertyInfo.area
        val categories = propertyInfo.category
        if (propertyTypeUtils != null && categories != null && categories.isNotEmpty()) {
            propertyTypeUtils.propertyTypesMap[categories[categories.size - 1].externalID]?.let {
                propertyInfo.propertyTypeInfo = it
            }
        }
        return propertyInfo
    }

    companion object {
        private val converter = Gson()

        /**
         * Copies the fields of [source] to a new [type] by their JSON names; a name that [type]
         * holds in another shape (location: a list in PropertyInfo, one object in AdInfo) is skipped.
         */
        private fun <T> copyAs(source: Any, type: Class<T>): T? {
            val fitting = com.google.gson.JsonObject()
            for ((name, value) in converter.toJsonTree(source).asJsonObject.entrySet()) {
                val one = com.google.gson.JsonObject().apply { add(name, value) }
                if (runCatching { converter.fromJson(one, type) }.isSuccess) fitting.add(name, value)
            }
            return converter.fromJson(fitting, type)
        }

        /**
         * The listing as the detail screens' model: fields of the same name are copied, and the
         * ones named differently (id, title, position, beds, baths, favourite, dates, slug, type, locations)
         * are set from their counterparts.
         */
        @JvmStatic
        fun parsePropertyInfoToUIModel(propertyInfo: PropertyInfo?, context: Context?, isMyProperty: Boolean): AdInfo {
            if (propertyInfo == null) return AdInfo()
            val adInfo = copyAs(propertyInfo, AdInfo::class.java) ?: AdInfo()
            // An ad's status is its owner's (active, pending, rejected: what his Edit and menu read); someone else's listing carries none.
            if (!isMyProperty) adInfo.status = null
            adInfo.propertyId = propertyInfo.externalID
            adInfo.externalID = propertyInfo.externalID
            adInfo.titleLang1 = propertyInfo.title
            adInfo.adLatitude = propertyInfo.latitude
            adInfo.adLongitude = propertyInfo.longitude
            adInfo.bedsCount = propertyInfo.rooms
            adInfo.bathsCount = propertyInfo.baths
            adInfo.beds = propertyInfo.rooms.toString()
            adInfo.baths = propertyInfo.baths.toString()
            adInfo.setFavourite(propertyInfo.isFavourite)
            adInfo.dateUpdate = propertyInfo.updatedAt
            adInfo.propertySlug = propertyInfo.slug
            adInfo.adTypeInfo = propertyInfo.propertyTypeInfo
            adInfo.imagesCount = propertyInfo.photoCount.toString()
            adInfo.propertyViewedStatusEnum = propertyInfo.propertyViewedStatusEnum
            adInfo.contactPerson = propertyInfo.contactName
            adInfo.locations = propertyInfo.location
            return adInfo
        }

        /**
         * The detail screens' model back as a listing: the reverse of parsePropertyInfoToUIModel.
         */
        @JvmStatic
        fun parseUIModelToPropertyInfo(adInfo: AdInfo?, context: Context?, preferenceHandler: PreferenceHandler?): PropertyInfo {
            if (adInfo == null) return PropertyInfo()
            val propertyInfo = copyAs(adInfo, PropertyInfo::class.java) ?: PropertyInfo()
            propertyInfo.externalID = adInfo.externalID ?: adInfo.propertyId
            if (propertyInfo.title == null) propertyInfo.title = adInfo.titleLang1
            propertyInfo.latitude = adInfo.adLatitude
            propertyInfo.longitude = adInfo.adLongitude
            propertyInfo.rooms = adInfo.bedsCount
            propertyInfo.baths = adInfo.bathsCount
            propertyInfo.setIsFavourite(adInfo.isFavourite())
            propertyInfo.updatedAt = adInfo.dateUpdate
            propertyInfo.slug = adInfo.propertySlug
            adInfo.adTypeInfo?.let { propertyInfo.propertyTypeInfo = it }
            return propertyInfo
        }

        /**
         * The listings as detail models, in order (for the story screens).
         */
        @JvmStatic
        fun convertPropertyInfoListToAdInfoList(
            propertyInfoList: List<PropertyInfo>?,
            context: Context?,
            propertyStatusBaseHelper: PropertyStatusBaseHelper?
        ): ArrayList<AdInfo> = ArrayList(propertyInfoList?.map { info ->
            parsePropertyInfoToUIModel(info, context, false).also { it.storyInfo = parsePropertyInfoToStoryInfo(info) }
        } ?: emptyList())

        /** The listing's summary that a story page shows (price, area, rooms, baths, purpose, location, type, agency). */
        @JvmStatic
        fun parsePropertyInfoToStoryInfo(propertyInfo: PropertyInfo): StoryInfo = StoryInfo().apply {
            externalID = StringUtils.toInt(propertyInfo.externalID, 0)
            price = propertyInfo.price
            area = propertyInfo.area
            rooms = propertyInfo.rooms
            baths = propertyInfo.baths
            description = propertyInfo.description
            purpose = propertyInfo.purpose
            location = propertyInfo.location
            propertyTypeInfo = propertyInfo.propertyTypeInfo
            agency = propertyInfo.agency
        }
    }
}
