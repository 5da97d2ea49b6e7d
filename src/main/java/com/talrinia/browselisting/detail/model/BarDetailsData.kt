/*
 * Holds two nullable, mutable strings: average annual rent and listing price.
 */
package com.talrinia.browselisting.detail.model

data class BarDetailsData(
    var avgAnnualRent: String?,
    var listingPrice: String?)
