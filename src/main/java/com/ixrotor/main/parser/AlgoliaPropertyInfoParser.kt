/*
 * Turns a JSON search response into a ResponseWrapper of PropertyInfo. Each entry of the "hits"
 * array is read from its "_source" object and handed to the inherited parsePropertyInfo, together
 * with the favourite ids looked up beforehand. The total count comes from "total.value". Entries
 * that fail to parse are logged and skipped, so the rest of the list is still built.
 */
package com.ixrotor.main.parser

import android.content.Context
import com.ixrotor.main.parsers.PropertyLocationInfoParser
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.common.UserManager
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.ResponseWrapper
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.PropertyTypeUtils
import com.talrinia.locations.R
import org.json.JSONArray
import org.json.JSONObject

class AlgoliaPropertyInfoParser: PropertyInfoParser() {

    private val locationInfoParser = PropertyLocationInfoParser()

    override fun parsePropertyResultsOfAlgolia(
        context: Context,
        favouritesRepository: FavouritesRepository,
        `object`: JSONObject?,
        isLocationRequired: Boolean?,
        userManager: UserManager,
        areaRepository: AreaRepository?,
        propertyTypeUtils: PropertyTypeUtils?
    ): ResponseWrapper<PropertyInfo> {

        // A null response yields an empty list with total 0 and code -1, unlike the code 200 of a
        // parsed response.
        if(`object` == null){
            return ResponseWrapper(0, "", -1,  ArrayList<PropertyInfo>())
        }

        var favList = ArrayList<PropertyInfo>()
        var getFav: List<String> = ArrayList<String>()
        // Without a "hits" array the loop is skipped, and the result is an empty list that still
        // carries the total and code 200.
        val mainObject = `object`.optJSONArray("hits")

        if (mainObject != null) {
            // Favourites are looked up only when isLocationRequired is exactly false; null or true
            // pass an empty id list.
            if(isLocationRequired == false)
            {
                // Logged-in users are matched by their own id. Logged-out users are matched only
                // when is_show_favourites_without_login is true, using the default logged-out id.
                if(userManager.userId != null){
                    getFav = favouritesRepository.getFavouritesByIds(populateFavouriteFromList(mainObject), userManager.userId.toInt())
                }
                else if(context.resources.getBoolean(R.bool.is_show_favourites_without_login))
                {
                    getFav = favouritesRepository.getFavouritesByIds(populateFavouriteFromList(mainObject), Configuration.DEFAULT_LOGGED_OUT_USER_ID)
                }
            }
            val mObjectLength = mainObject.length()
            for (i in 0 until mObjectLength) {
                val tempObject = mainObject.optJSONObject(i).optJSONObject("_source")
                try {
                    val properties = parsePropertyInfo(
                        tempObject, isLocationRequired,
                        getFav, areaRepository,
                        propertyTypeUtils
                    )

                    favList.add(properties)
                } catch (e: Exception) {
                    Logger.e("PropertyInfoParser", e.message)
                }
            }
        }
        // The total is the server's count, not favList.size, so it can exceed the number of parsed
        // items.
        return ResponseWrapper(getTotalAvailableProperties(`object`), "", 200, favList)
    }

    override fun populateFavouriteFromList(hits: JSONArray): List<String> {
        val listIds = ArrayList<String>()
        for (i in 0 until hits.length()) {
            val object2 = hits.optJSONObject(i).optJSONObject("_source")
            try {
                // A hit without "_source" makes object2 null and throws here; the catch then skips
                // it.
                val propertyId = object2.optString("externalID")
                listIds.add(propertyId)
            } catch (e: Exception) {
                Logger.e("PropertyInfoParser", e.message)
            }
        }

        return listIds
    }

    override fun getPropertyLocationInfoParser(): PropertyLocationInfoParser {
        return locationInfoParser
    }

    private fun getTotalAvailableProperties(mainObject: JSONObject): Long {
        val hitObject = mainObject.optJSONObject("total")
        // A missing "total" object gives 0, but a "total" without a numeric "value" makes getLong
        // throw.
        return hitObject?.getLong("value") ?: 0
    }
}
