/*
 * Models a multi_match clause and builds lists of them with one clause per input string, each
 * searching all fields through "*". The location builder gives two clauses per value,
 * phrase_prefix first and then most_fields. The keyword builder gives one most_fields clause per
 * value with AUTO fuzziness.
 */
package com.talrinia.networking.elastic_search.models

data class MultiMatch(
    val query: String?,
    val fields: String,
    val type: String?,
    val fuzziness: String?
) {
    companion object {
        /**
         * For values [a, b] this returns four entries in order: a and b as phrase_prefix, then a
         * and b as most_fields.
         */
        fun buildMultiSearchQueryForLocation(values: List<String>?): MutableList<MultiSearchQuery> =
            mutableListOf<MultiSearchQuery>().apply {
                this.addAll(buildMultiSearchQuery(values, "phrase_prefix", null))
                this.addAll(buildMultiSearchQuery(values, "most_fields", null))
            }

        private fun buildMultiSearchQuery(values: List<String>?, type: String?, fuzzyType: String?): List<MultiSearchQuery> =
            mutableListOf<MultiSearchQuery>().apply {
                // A null list skips the loop, so the caller gets an empty list instead of an
                // exception.
                values?.let {
                    for (value in values) {
                        add(MultiSearchQuery(MultiMatch(value, "*", type, fuzzyType)))
                    }
                }
            }


        fun buildMultiSearchQueryForKeywords(values: List<String>?): List<MultiSearchQuery> =
            buildMultiSearchQuery(values, "most_fields", "AUTO")

    }
}
