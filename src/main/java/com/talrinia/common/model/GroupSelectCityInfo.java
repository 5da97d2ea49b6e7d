package com.talrinia.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the select-city list: headings (Strings, "Popular cities", "Other cities") and the
 * cities under them ({@link LocationInfo}), in display order.
 */
public class GroupSelectCityInfo {

    private final List<Object> selectCityInfos = new ArrayList<>();

    public List<Object> getSelectCityInfos() {
        return selectCityInfos;
    }

    /** Whether the rows hold this heading already (the recent block goes in once). */
    public boolean containsRecentHeading(String heading) {
        return selectCityInfos.contains(heading);
    }

    /** True while the rows lack this heading, so that a later page does not add it twice. */
    public boolean containsAllCitiesHeading(String heading) {
        return !selectCityInfos.contains(heading);
    }

    /** True while no restricted-cities message (a StringBuffer row) is in the rows yet. */
    public boolean containsRestrictedHeading() {
        for (Object row : selectCityInfos) {
            if (row instanceof StringBuffer) {
                return false;
            }
        }
        return true;
    }
}
