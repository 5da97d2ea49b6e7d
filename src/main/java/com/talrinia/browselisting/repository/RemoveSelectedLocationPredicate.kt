/*
 * Matches a location model whose location key equals the given slug, ignoring case, for use as a
 * filter predicate.
 */
package com.talrinia.browselisting.repository

import com.talrinia.common.model.api7.InlineLocationObjectModel

class RemoveSelectedLocationPredicate(private val locationSlug: String) : (InlineLocationObjectModel) -> Boolean {
    override fun invoke(it: InlineLocationObjectModel): Boolean {
        return it.locationInfo.locationKey.equals(locationSlug, true)
    }
}
