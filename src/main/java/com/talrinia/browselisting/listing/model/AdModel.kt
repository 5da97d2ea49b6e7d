package com.talrinia.browselisting.listing.model

/**
 * A native ad shown between the listings: its unit, its assets and where it goes on a click.
 */
class AdModel {
    var adUnitId: String? = null
    var headline: String? = null
    var body: String? = null
    var imageUrl: String? = null
    var callToAction: String? = null
    var clickUrl: String? = null
    var position: Int = -1
}
