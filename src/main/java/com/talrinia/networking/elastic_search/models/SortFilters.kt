package com.talrinia.networking.elastic_search.models

/**
 * Marks one entry of an Elasticsearch "sort" list, such as PriceDescSort or NewestSort. Gson writes
 * each entry by its own fields, so the field name is the sorted attribute.
 */
interface SortFilters
