/*
 * A SortFilters entry keyed price that holds an AseSort; build() creates it with the default
 * AseSort.
 */
package com.talrinia.networking.elastic_search.models

data class PriceAseSort(
    val price: AseSort
): SortFilters {
    companion object {
        fun build(): SortFilters = PriceAseSort(AseSort())
    }
}
