/*
 * Fetches listing search results from an Elasticsearch multi-search endpoint and returns the
 * response's "hits" object wrapped in a Resource. One overload searches by a filter model: when
 * configured it first fills the property type's parent slug from the local DAO, then asks
 * SortScriptHandler for a sort script, and passes both to ElasticSearchAdsQueryBuilder. The other
 * overload searches by a list of ad ids. Both post the newline-delimited body through
 * ElasticSearchApi.searchForResults and log any thrown exception. Both turn a failed or thrown
 * call into Resource.error.
 */
package com.talrinia.networking.elastic_search

import com.talrinia.common.dao.PropertyTypesDao
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.Resource
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Logger
import com.talrinia.networking.utils.ConfigurationNW
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class ElasticSearchAdsDataSource(private val elasticSearchApi: ElasticSearchApi,
                                 private val propertyTypesDao: PropertyTypesDao,
                                 userPreferenceHandler: PreferenceHandler) {

    /**
     * Built once per data source and shares the same API instance, so sort-script lookups go
     * through the same Retrofit service as the searches.
     */
    private val sortScriptHandler = SortScriptHandler(userPreferenceHandler, elasticSearchApi)

    private suspend fun setParentSlugIfNotSet(model: PropertySearchQueryModel?) {
        model?.propertyType?.let {
            // Only a parent id above 1 with no slug yet triggers a DAO lookup, so ids of 1 or less
            // never hit the database; the slug is written back onto the caller's model object.
            if (it.parentId.toInt() > 1 && it.parentSlug == null)
                it.parentSlug = propertyTypesDao.getSlugById(it.parentId.toInt())
        }
    }

    suspend fun getListings (start: Int, count: Int, model: PropertySearchQueryModel?) : Resource<JSONObject> {
        if (ConfigurationNW.IS_PARENT_CATEGORY_REQUIRED)
            setParentSlugIfNotSet(model)

        val indexValue = ConfigurationNW.ELASTIC_SEARCH_LISTING_INDEX
        val scriptId: Int? = model?.sortScriptId
        // The result may be null, and getQueryString accepts null, in which case it builds a plain
        // query without function scoring.
        val sortScript = sortScriptHandler.getDefaultSortScript(scriptId)
        val json = ElasticSearchAdsQueryBuilder.getQueryString(start, count, model, sortScript, indexValue)

        // The Content-Type header comes from the @Headers annotation on searchForResults
        val params = RequestBody.create(json.toMediaTypeOrNull(), json)
        // This stays null when searchForResults throws, which sends the `when` below to its error
        // branch.
        var response :Response<ResponseBody>? = null
        try {
            response = elasticSearchApi.searchForResults(params)
        } catch (ce: Exception) {
            Logger.logCrashlyticsException(ce)
        }

        // `isSuccessful` on a null response yields null, so only a real success takes the first
        // branch; both false and null fall to else.
        return when (response?.isSuccessful) {
            true -> {
                val jsonV = JSONObject(response.body()?.string())
                val respArray = jsonV.optJSONArray("responses")
                // The body holds one header line and one query, so the multi-search reply has one
                // entry; every lookup here is optional, so a missing field gives a success
                // carrying null hits.
                val respObj = respArray?.optJSONObject(0)
                val hits = respObj?.optJSONObject("hits")
                Resource.success(hits)
            }
            else -> {
                Resource.error(response?.errorBody()?.string().toString())
            }
        }
    }

    suspend fun getListings(start: Int, count: Int, adIds: List<String>, idType: String) : Resource<JSONObject> {
        val indexValue = ConfigurationNW.ELASTIC_SEARCH_LISTING_INDEX
        val json = ElasticSearchAdsQueryBuilder.getQueryString(start, count, adIds, idType, indexValue)

        // The Content-Type header comes from the @Headers annotation on searchForResults
        val params = RequestBody.create(json.toMediaTypeOrNull(), json)
        var response :Response<ResponseBody>? = null
        try {
            response = elasticSearchApi.searchForResults(params)
        } catch (ce: Exception) {
            Logger.logCrashlyticsException(ce)
        }

        return if (response?.isSuccessful == true) {
            val stringV = response.body()?.string() ?: ""
            val jsonV = JSONObject(stringV)
            val respArray = jsonV.getJSONArray("responses")
            val respObj = respArray.optJSONObject(0)
            val hits = respObj.optJSONObject("hits")
            Resource.success(hits)
        } else {
            Resource.error(response?.errorBody()?.string().toString())
        }
    }

    companion object
}
