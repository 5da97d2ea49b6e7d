package com.ixrotor.main.enums

/**
 * value is the lowercase type of a combo package ("listing", "highlight"), as the server sends it.
 */
enum class PackageType(val value: String) {
    LISTING("listing"),
    HIGHLIGHT("highlight")
}
