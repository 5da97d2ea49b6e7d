/*
 * Sort order holder whose order defaults to "desc"; AdsCountDescSort uses it.
 */
package com.talrinia.networking.elastic_search.models

data class DescSort(
    val order:String = "desc"
)
