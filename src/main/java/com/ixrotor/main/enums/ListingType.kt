package com.ixrotor.main.enums

/**
 * Where an ad's package comes from: a combo package or a legacy subscription (see PackageType2).
 */
enum class ListingType(val value: String) {
    COMBO("combo"),
    LEGACY("legacy")
}
