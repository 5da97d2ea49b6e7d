/*
 * Caches sort script responses by externalID. Each addNewScript call first removes every entry
 * with that ID, then appends the new one. getCachedScriptIfNotOlderThan reads the first match and
 * checks its age.
 */
package com.talrinia.networking.elastic_search.models

import android.os.Build
import com.talrinia.common.util.DateUtils

data class CachedSortScripts(
    private val list: ArrayList<CachedSortScript>
) {
    fun addNewScript(cachedSortScript: CachedSortScript){
        // removeIf needs API level N; older devices remove matches with an explicit iterator
        // instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.removeIf {
                it.sortScriptResponse.externalID == cachedSortScript.sortScriptResponse.externalID
            }
        }
        else{
            val iterator = list.iterator()
            while (iterator.hasNext()){
                val cachedSortScriptItem = iterator.next()
                if(cachedSortScriptItem.sortScriptResponse.externalID == cachedSortScript.sortScriptResponse.externalID){
                    iterator.remove()
                }
            }
        }
        list.add(cachedSortScript)
    }
    fun getCachedScriptIfNotOlderThan(externalID:Int,timeLimitInHours:Int):EsSortScriptResponse?{
        val cachedScript =  list.find { it.sortScriptResponse.externalID == externalID}
        cachedScript?.let {
            // Example: with a limit of 24, 25 hours passed gives null, while exactly 24 still
            // returns the script.
            if(DateUtils.getHoursPassed(it.lastRefreshed) > timeLimitInHours)return null
            return cachedScript.sortScriptResponse
        }
        return null
    }
}
