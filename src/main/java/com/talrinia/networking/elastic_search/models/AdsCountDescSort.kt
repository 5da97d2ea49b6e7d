/*
 * Sort entry whose adCount holds a DescSort, giving order "desc".
 */
package com.talrinia.networking.elastic_search.models

data class AdsCountDescSort(
    val adCount:DescSort
):SortFilters {
    companion object{
        fun build(): SortFilters {
            return AdsCountDescSort(DescSort())
        }
    }
}
