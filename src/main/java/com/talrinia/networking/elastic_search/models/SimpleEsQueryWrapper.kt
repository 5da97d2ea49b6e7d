/*
 * Request body giving paging through from and size, a track_total_hits value serialized under that
 * key, a bool query, and optional sorting.
 */
package com.talrinia.networking.elastic_search.models

import com.google.gson.annotations.SerializedName

data class SimpleEsQueryWrapper(val from: Int,
                                val size: Int,
                                @SerializedName("track_total_hits")
                                val trackTotalHits: Int,
                                val query: BoolMustFilters,
                                val sort: List<SortFilters>?)
