/*
 * Marks a location list as recent or popular, each value carrying a fixed integer code.
 */
package com.talrinia.locations.model

enum class LocationTypeEnum(val type: Int) {
    RECENT(1),
    POPULAR(2)
}
