/*
 * Builds an exact-match term clause that maps one field name to one value.
 */
package com.talrinia.networking.elastic_search.models

data class TermQuery(
    /**
     * @key Field name.
     * @value Field's Value to query against.
     */
    val term: Map<String, String>
) {
    companion object {
        fun makeTermQuery(
            fieldName: String?,
            fieldValue: String?
        ): TermQuery? {
            // A null or empty field name, or a null value, yields null; an empty value string
            // still produces a query.
            if (fieldName.isNullOrEmpty() || fieldValue == null)
                return null
            else {
                val map = HashMap<String, String>()
                map[fieldName] = fieldValue
                return TermQuery(term = map)
            }
        }
    }
}
