package com.talrinia.networking.models

/**
 * Result of the price check of a listing being posted: whether to show the message, the listing's
 * status and firm state, whether it goes to review, the price classification and the area's
 * average price.
 */
class PriceCheckModel {
    var showMessage: Boolean = false
    var status: String? = null
    var firmState: String? = null
    var reviewListing: Int = 0
    var ptcClassification: String? = null
    var message: String? = null
    var averagePrice: String? = null
}
