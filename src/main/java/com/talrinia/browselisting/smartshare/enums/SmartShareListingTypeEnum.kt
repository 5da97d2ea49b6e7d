package com.talrinia.browselisting.smartshare.enums

/** Which listings an agent picks from to share: their own, or their agency's. */
enum class SmartShareListingTypeEnum {
    MY_LISTINGS,
    AGENCY_LISTINGS
}
