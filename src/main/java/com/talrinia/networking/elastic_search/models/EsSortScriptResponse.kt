/*
 * Sort script response keyed by externalID, which CachedSortScripts matches on;
 * processedConfiguration defaults to a new ProcessedConfiguration().
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class EsSortScriptResponse(
    @SerializedName("externalID")
    var externalID: Int? = null,
    @SerializedName("processedConfiguration")
    var processedConfiguration: ProcessedConfiguration? = ProcessedConfiguration())
