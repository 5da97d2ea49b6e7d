package com.talrinia.browselisting.detail.events

/**
 * Listings favourited since the lists last refreshed (a sticky event), by external id.
 */
class PropertyFavoriteEvent(val externalId: MutableList<String>) {
    constructor(externalId: String?) : this(externalId?.let { mutableListOf(it) } ?: mutableListOf())
}
