/*
 * Runs location searches against Elasticsearch and returns the hits section of the response
 * wrapped in a Resource. Each public search reads the index name and asks
 * ElasticSearchLocationQueryBuilder for the query text with page 1 and 25 results. It then passes
 * that text to getResults, which makes the call through ElasticSearchApi and turns failures into
 * an error Resource.
 */
package com.talrinia.networking.elastic_search

import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.talrinia.common.model.Resource
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.utils.ConfigurationNW
import org.json.JSONObject

class ElasticSearchLocationsDataSource(private val elasticSearchApi: ElasticSearchApi) {

    suspend fun getLocationsByTitle(text: String?): Resource<JSONObject> {
        val index = getIndexBeingUsed()
        val queryString = ElasticSearchLocationQueryBuilder
            .getSearchByTitleQueryString(1, 25, text, index)
        return getResults(queryString)
    }

    suspend fun getLocationBySlug(slugs: List<String>): Resource<JSONObject> {
        val index = getIndexBeingUsed()
        val queryString = ElasticSearchLocationQueryBuilder
            .getSearchBySlugsQueryString(1, 25, slugs, index)
        return getResults(queryString)
    }

    suspend fun getLocationsByIds(locationIds: List<String>): Resource<JSONObject> {
        val index = getIndexBeingUsed()
        val queryString = ElasticSearchLocationQueryBuilder
            .getSearchByIdsQueryString(1, 25, locationIds, index)
        return getResults(queryString)
    }

    private suspend fun getResults(queryString: String): Resource<JSONObject> {
        // Wraps the query string in a request body
        val requestBody = RequestBody.create(queryString.toMediaTypeOrNull(), queryString)
        // An exception from the API call is logged and treated as no response, so it ends up on
        // the error path.
        val response = try {
            elasticSearchApi.searchForResults(requestBody)
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
            null
        }
        return if (response != null && response.isSuccessful) {
            val responseString = response.body()?.string() ?: ""
            val jsonObject = JSONObject(responseString)
            // Reads responses[0].hits; if any level is missing, the result is a success holding
            // null.
            val resultsJson = jsonObject.optJSONArray("responses")?.optJSONObject(0)
                ?.optJSONObject("hits")
            Resource.success(resultsJson)
        } else {
            // When the call threw there is no response, and toString on the null body gives the
            // text "null" as the message.
            Resource.error(response?.errorBody()?.string().toString())
        }
    }

    suspend fun getLocationsByLatLong(latitude: String?, longitude: String?): Resource<JSONObject> {
        val index = getIndexBeingUsed()
        // Coordinates are parsed through StringUtils with 0.0 passed as the fallback, and the
        // search radius is RADIOUS_FOR_NEARBY_LOCATIONS_IN_KM, 2 km.
        val queryString = ElasticSearchLocationQueryBuilder.getSearchByLatLngQueryString(
            1,
            25,
            StringUtils.toDouble(latitude, 0.0),
            StringUtils.toDouble(longitude, 0.0),
            RADIOUS_FOR_NEARBY_LOCATIONS_IN_KM,
            index
        )
        return getResults(queryString)
    }

    fun getIndexBeingUsed(): String {
        return ConfigurationNW.ELASTIC_SEARCH_LOCATION_INDEX
    }

    companion object {
        private const val RADIOUS_FOR_NEARBY_LOCATIONS_IN_KM = 2
    }

}
