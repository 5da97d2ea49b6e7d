/*
 * Pairs screen constants with string values. Each value matches its constant name except
 * map_base_search, whose value is "map_view", so name() and getValue() differ there.
 */
package com.talrinia.common.enums;

public enum FirebaseScreensValue {

    home_revision_1("home_revision_1"),
    home("home"),
    map_base_search("map_view"),
    search_results("search_results"),
    my_activity("my_activity"),
    property_detail_page("property_detail_page");

    String value;
    FirebaseScreensValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
