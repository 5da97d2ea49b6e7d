/*
 * Maps empty-state screens to shared action types: no favourites leads to property search, and no
 * saved searches leads back.
 */
package com.ixrotor.main.utils;

import com.talrinia.common.util.BaseActionTypeUtils;

public class EmptyStateActionUtils extends BaseActionTypeUtils{

    public static final int ACTION_NO_FAVOURITES = ActionValues.ACTION_TYPE_SEARCH_PROPERTIES;
    public static final int ACTION_NO_SAVED_SEARCHES = ActionValues.ACTION_TYPE_GO_BACK;
}
