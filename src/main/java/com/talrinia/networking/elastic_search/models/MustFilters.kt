/*
 * Holds clauses under a must key; because the list is List<Any>, it can hold clause objects of any
 * type.
 */
package com.talrinia.networking.elastic_search.models

data class MustFilters(val must: List<Any>)
