/*
 * A SortFilters entry keyed createdAt that holds a DescSort; build() creates it with the default
 * DescSort.
 */
package com.talrinia.networking.elastic_search.models

data class NewestSort(
    val createdAt: DescSort
): SortFilters {
    companion object {
        fun build(): NewestSort = NewestSort(DescSort())
    }
}
