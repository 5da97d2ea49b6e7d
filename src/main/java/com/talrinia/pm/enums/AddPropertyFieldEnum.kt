/*
 * Pairs each property field constant with a lowercase snake_case name string held in fieldName.
 */
package com.talrinia.pm.enums

enum class AddPropertyFieldEnum(val fieldName: String) {
    PURPOSE("purpose"),
    LOCATION("location"),
    AREA("area"),
    LAND_AREA("land_area"),
    PRICE("price"),
    BEDROOMS("bedrooms"),
    BATHROOMS("bathrooms"),
    FLOOR_NUMBER("floor_number"),
    FULLY_FURNISHED("fully_furnished")
}
