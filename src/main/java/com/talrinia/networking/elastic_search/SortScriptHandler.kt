/*
 * Resolves the sort configuration for an Elasticsearch search, serving it from a JSON list kept in
 * preferences and otherwise fetching it over the network. getDefaultSortScript is the entry point:
 * it settles the id, and getSortScript asks the cache for a copy within the Firebase Remote Config
 * hour limit. On a miss it calls fetchSortScriptFromRemote and saves any result with the current
 * time. The shared state is one preference string under PREF_KEY_CACHED_SCRIPTS, which each save
 * re-reads, extends and rewrites whole.
 */
package com.talrinia.networking.elastic_search

import android.text.TextUtils
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Logger
import com.talrinia.networking.elastic_search.models.CachedSortScript
import com.talrinia.networking.elastic_search.models.CachedSortScripts
import com.talrinia.networking.elastic_search.models.EsSortScriptResponse
import com.talrinia.networking.elastic_search.models.ProcessedConfiguration
import com.talrinia.networking.utils.ConfigurationNW
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class SortScriptHandler (private val userPreferenceHandler: PreferenceHandler, private val elasticSearchApi: ElasticSearchApi) {

    /**
     * The URL is the template plus the id, so id 100 ends in "searchConfigurations/100". A thrown
     * exception is logged to Crashlytics and gives null, and a non-successful HTTP response also
     * gives null, without logging.
     */
    private suspend fun fetchSortScriptFromRemote(scriptId: Int) : EsSortScriptResponse? {
        val url = SORT_SCRIPT_URL_TEMPLATE + scriptId
        val response = try {
            elasticSearchApi.getSortScript(url)
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
            null
        }
        if (response != null && response.isSuccessful) {
            return response.body()
        }
        return null
    }

    /**
     * A missing or empty preference yields null rather than an empty collection, so callers must
     * handle null.
     */
    private fun getAllCachedScripts() : CachedSortScripts? {
        val allCachedScriptsJson =
            userPreferenceHandler.getString(PREF_KEY_CACHED_SCRIPTS, "")

        return if (!TextUtils.isEmpty(allCachedScriptsJson)) {
            val sr = Gson()
            sr.fromJson(allCachedScriptsJson, CachedSortScripts::class.java)
        } else {
            null
        }
    }

    private suspend fun getSortScript(scriptId: Int) : ProcessedConfiguration? {

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The Remote Config Long is narrowed to Int and passed on as the age limit in hours.
        val hoursAllows = remoteConfig.getLong(REMOTE_CONFIG_HOURS_TO_REFRESH_SORT_SCRIPT).toInt()

        val allScripts = getAllCachedScripts()
        val script = allScripts?.getCachedScriptIfNotOlderThan(scriptId, hoursAllows)
        if (script != null) {
            return script.processedConfiguration
        } else {
            // This is reached both when nothing is cached and when the cached copy is too old.
            val response = fetchSortScriptFromRemote(scriptId)
            if (response != null )
            {
               // Only non-null responses are stored, so a failed fetch leaves the existing cache
               // untouched.
               saveScriptInLocalStorage(response)
            }
            return response?.processedConfiguration
        }
    }

    private fun saveScriptInLocalStorage(response: EsSortScriptResponse) {

        // The save time becomes the entry's age stamp, so a fetched script's age is counted from
        // when it was stored.
        val newScript = CachedSortScript(System.currentTimeMillis(), response)
        // The stored list is re-read so existing scripts are kept, and the whole list is then
        // written back.
        var allScripts = getAllCachedScripts()
        if (allScripts == null) {
            allScripts = CachedSortScripts(ArrayList<CachedSortScript>())
        }
        allScripts.addNewScript(newScript)
        saveCachedScripts(allScripts)
    }

    private fun saveCachedScripts(allScripts: CachedSortScripts?) {
        if (allScripts == null) {
            return
        }

        val sr = Gson()
        val allScriptsJson = sr.toJson(allScripts)
        userPreferenceHandler.setString(PREF_KEY_CACHED_SCRIPTS, allScriptsJson)
    }

    /**
     * A positive id is used as given, while null, 0 or a negative id falls back to the configured
     * default. For example, 0 becomes ELASTIC_SEARCH_DEFAULT_SORT_SCRIPT_ID, or 100 if that is 0.
     */
    internal suspend fun getDefaultSortScript(scriptId: Int?): ProcessedConfiguration? {
        val id: Int = if (scriptId != null && scriptId > 0)
            scriptId
        else
            getDefaultSortScriptId()

        // Null comes back without any lookup only when the configured default id is -1.
        return if (id != -1)
            getSortScript(id)
        else
            null
    }

    private fun getDefaultSortScriptId(): Int {
            var id = ConfigurationNW.ELASTIC_SEARCH_DEFAULT_SORT_SCRIPT_ID
            if (id == 0)
                id = FALLBACK_DEFAULT_SORT_SCRIPT_ID
            return id
    }

    companion object {
        const val FALLBACK_DEFAULT_SORT_SCRIPT_ID = 100
        const val PREF_KEY_CACHED_SCRIPTS = "cached_scripts"
        const val REMOTE_CONFIG_HOURS_TO_REFRESH_SORT_SCRIPT = "es_refresh_sort_script_after_hours"
        /**
         * The script id is appended directly to this prefix.
         */
        val SORT_SCRIPT_URL_TEMPLATE = ConfigurationNW.BASE_URL_STRAT + "api/ad/searchConfigurations/"
    }
}
