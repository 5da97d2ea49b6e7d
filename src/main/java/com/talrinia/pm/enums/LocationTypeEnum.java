/*
 * Lists the location kinds, each pairing a string slug with an int resource id from ColorIds that
 * is returned by getTitleRes, and maps a slug back to its constant.
 */
package com.talrinia.pm.enums;

import app.ids.resources.ColorIds;

public enum LocationTypeEnum {
    COUNTRY("country", ColorIds.resLowerZ2),
    PROVINCE("province", ColorIds.resUpperE2),
    DISTRICT("district", ColorIds.resUpperA2),
    SUBDISTRICT("sub-district", ColorIds.resUpperF2),
    CONDO_BUILDING("condo-building", ColorIds.resLowerY2),
    POI("poi", ColorIds.resUpperD2),
    NEIGHBOURHOOD("neighbourhood", ColorIds.resUpperC2),
    TRANSPORTATION("transportation", ColorIds.resUpperG2),
    LANDMARK("landmark", ColorIds.resUpperB2);

    private final String slug;
    private final int titleRes;

    LocationTypeEnum(String slug, int titleRes) {
        this.slug = slug;
        this.titleRes = titleRes;
    }

    public String getSlug() {
        return slug;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Compares the slug exactly and case-sensitively against each constant in declaration order,
     * so "sub-district" finds SUBDISTRICT but "Country" does not; null or an unmatched slug yields
     * null rather than an exception.
     */
    public static LocationTypeEnum getLocationType(String slug) {
        if (slug == null) return null;
        for (LocationTypeEnum locationTypeEnum : LocationTypeEnum.values()) {
            if (locationTypeEnum.getSlug().equals(slug)) return locationTypeEnum;
        }
        return null;
    }
}
