package com.talrinia.browselisting.listing.model

/**
 * The preset minimum and maximum choices of the price or area range dialog.
 */
class RangesModel(
    val min: List<String>,
    val max: List<String>,
    val type: Int
) {
    companion object {
        const val TYPE_PRICE = 1
        const val TYPE_AREA = 2
    }
}
