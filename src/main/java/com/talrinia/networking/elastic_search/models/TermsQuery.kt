/*
 * Builds a terms clause that matches one field against a list of values.
 */
package com.talrinia.networking.elastic_search.models

data class TermsQuery(
    /**
     * @key Field name.
     * @value Field's values to query against.
     */
    val terms: Map<String, List<String>>
) {
    companion object {
        fun makeTermsQuery(
            fieldName: String?,
            fieldValues: List<String>?
        ): TermsQuery? {
            // A null or empty field name, or a null list, yields null; an empty list is still
            // accepted and wrapped.
            if (fieldName.isNullOrEmpty() || fieldValues == null)
                return null
            else {
                val map = HashMap<String, List<String>>()
                map[fieldName] = fieldValues
                return TermsQuery(map)
            }
        }
    }
}
