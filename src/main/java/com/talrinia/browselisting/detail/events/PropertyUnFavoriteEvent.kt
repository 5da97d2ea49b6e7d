package com.talrinia.browselisting.detail.events

/**
 * Listings unfavourited since the lists last refreshed (a sticky event), by external id.
 */
class PropertyUnFavoriteEvent(val externalId: MutableList<String>) {
    constructor(externalId: String?) : this(externalId?.let { mutableListOf(it) } ?: mutableListOf())
}
