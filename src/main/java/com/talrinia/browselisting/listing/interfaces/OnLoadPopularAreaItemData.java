package com.talrinia.browselisting.listing.interfaces;

import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Told when the popular area ranges (per area unit) have loaded, so filter screens can offer them.
 */
public interface OnLoadPopularAreaItemData {
    void onPopularAreaItemDataChanged(HashMap<String, ArrayList<PopularAreaRangeItem>> areaUnitRangeMap);
}
