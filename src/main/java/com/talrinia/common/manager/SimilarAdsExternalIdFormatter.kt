/*
 * Formats a Double id as "externalID:" plus its truncated Int value, so 42.9 gives externalID:42.
 */
package com.talrinia.common.manager

object SimilarAdsExternalIdFormatter : (Double) -> CharSequence {
    override fun invoke(id: Double): String {
        return "externalID:${id.toInt()}"
    }
}
