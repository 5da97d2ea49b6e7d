package com.talrinia.browselisting.model

/**
 * Popular facet values of an area, one list per aggregation of the multi-search (PopularDeserializer
 * keeps the order of the queries): property type ids, bedroom counts and location ids.
 */
data class PopularPropertyType(
    val propertyTypes: List<Int> = listOf(),
    val beds: List<Int> = listOf(),
    val locations: List<Int> = listOf()
)
