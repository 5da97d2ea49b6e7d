/*
 * Lists the kinds of location. Each kind pairs a slug string with a string resource for its
 * display title, and the companion maps a slug back to its kind.
 */
package com.talrinia.locations

enum class LocationTypeEnum(val slug: String, val titleRes: Int) {
    COUNTRY("country", R.string.lbl_location_type_country),
    PROVINCE("province", R.string.lbl_location_type_province),
    DISTRICT("district", R.string.lbl_location_type_district),
    SUBDISTRICT("sub-district", R.string.lbl_location_type_subdistrict),
    CONDO_BUILDING("condo-building", R.string.lbl_location_type_condo_building),
    POI("poi", R.string.lbl_location_type_poi),
    NEIGHBOURHOOD("neighbourhood", R.string.lbl_location_type_neighbourhood),
    TRANSPORTATION("transportation", R.string.lbl_location_type_transportation),
    LANDMARK("landmark", R.string.lbl_location_type_landmark);

    companion object {

        @JvmStatic
        fun getLocationType(slug: String?): LocationTypeEnum? {
            return if (slug != null) {
                // values() builds a new array on every call, and the search runs in declaration
                // order.
                values().firstOrNull { it.slug == slug }
            } else {
                null
            }
        }
    }

}
