/*
 * A SortFilters entry keyed price that holds a DescSort; build() creates it with the default
 * DescSort.
 */
package com.talrinia.networking.elastic_search.models

data class PriceDescSort(
    val price: DescSort
): SortFilters {
    companion object {
        fun build(): SortFilters = PriceDescSort(DescSort())
    }
}
