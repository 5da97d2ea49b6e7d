package com.talrinia.browselisting.parser

import android.content.Context
import com.google.gson.Gson
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.common.R
import com.talrinia.common.UserManager
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.ResponseWrapper
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.PropertyTypeUtils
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
    open fun parsePropertyInfo(
        propertyObject: JSONObject?,
        isLocationRequired: Boolean?,
        favourites: List<String>,
        areaRepository: AreaRepository?,
        propertyTypeUtils: PropertyTypeUtils?
    ): PropertyInfo {
        requireNotNull(propertyObject) { "empty hit" }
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
}
