/*
 * Listing origins, each keeping its short string code in value.
 */
package com.ixrotor.main.enums

enum class ListingSource(val value: String) {
    OLX("olx"),
    LAMUDI("lam"),
    MYP("myp")
}
