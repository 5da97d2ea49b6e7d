package com.talrinia.networking.elastic_search.models

import json.JsonName

/**
 * The script defaults to null and is always sent under the key "script".
 */
data class ScriptScore(
    @JsonName("script")
    var script: String? = null
)
