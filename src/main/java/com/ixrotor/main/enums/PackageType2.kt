/*
 * Package kinds, each keeping its lowercase string in value.
 */
package com.ixrotor.main.enums

enum class PackageType2(val value: String) {
    COMBO("combo"),
    LEGACY("legacy")
}
