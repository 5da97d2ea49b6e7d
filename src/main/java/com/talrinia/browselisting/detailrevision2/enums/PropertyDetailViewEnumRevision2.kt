package com.talrinia.browselisting.detailrevision2.enums

/**
 * Sections (view types) of the Revision 2 detail list, in the order the list shows them; the
 * LOCATION_NEARBY_* entries name the kind of place the nearby screen opens on. Types are unique.
 */
enum class PropertyDetailViewEnumRevision2(var type: Int) {
    HEADER(1),
    PROPERTY_DETAILS(2),
    FEATURES_AND_AMENITIES(3),
    LOCATION_NEARBY(4),
    PRICE_TRENDS(5),
    ZAMEEN_TOOLS(6),
    AGENCY_INFO(7),
    RECOMMENDED(8),
    REPORT_PROPERTY(9),
    UPGRADE_CREDITS(10),
    QUOTA_AVAILABILITY(11),
    AD_PERFORMANCE(12),
    LOCATION_NEARBY_SCHOOL(13),
    LOCATION_NEARBY_RESTAURANT(14),
    LOCATION_NEARBY_HOSPITAL(15),
    LOCATION_NEARBY_PARK(16),
}
