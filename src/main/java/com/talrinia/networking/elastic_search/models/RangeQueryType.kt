package com.talrinia.networking.elastic_search.models

/**
 * Marks the body of an Elasticsearch "range" clause (PriceRange, AreaRange, ...). Gson writes each
 * by its own field, so the field name is the attribute the range applies to.
 */
interface RangeQueryType
