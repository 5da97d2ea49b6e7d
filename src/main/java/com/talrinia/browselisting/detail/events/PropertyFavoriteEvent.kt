package com.talrinia.browselisting.detail.events

/**
 * Sticky EventBus event: the listings (external ids) that were added to favourites on this screen,
 * so lists opened earlier can mark them.
 */
class PropertyFavoriteEvent(var externalId: MutableList<String>)
