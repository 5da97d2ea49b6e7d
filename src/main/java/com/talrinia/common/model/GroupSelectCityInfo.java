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
}
