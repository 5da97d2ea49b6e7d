/*
 * Sort order holder whose order defaults to "asc" for ascending sorts.
 */
package com.talrinia.networking.elastic_search.models

data class AseSort(
    val order:String = "asc"
)
