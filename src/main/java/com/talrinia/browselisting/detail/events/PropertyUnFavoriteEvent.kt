package com.talrinia.browselisting.detail.events

/**
 * Sticky EventBus event: the listings (external ids) removed from favourites, so lists opened
 * earlier can clear their hearts.
 */
class PropertyUnFavoriteEvent(var externalId: MutableList<String>)
