/*
 * Holds a single index name, serialized under the index key.
 */
package com.talrinia.networking.elastic_search.models

data class EsIndex(
    val index:String
)
