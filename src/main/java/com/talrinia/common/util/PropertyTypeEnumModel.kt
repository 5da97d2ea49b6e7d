/*
 * Mutable data holder pairing a property type id with three resource ids and a title.
 */
package com.talrinia.common.util

data class PropertyTypeEnumModel(
    var id: kotlin.Int,
    var resourceId: kotlin.Int,
    var checkedResourceId: kotlin.Int,
    var alternativeResourceId: kotlin.Int = -1,
    var propertyTypeTitle: String = ""
)
