package com.talrinia.common.util;

/** Remembers, for the process, which tab of a tabbed holder screen the user was last on. */
public class TabsStateHelper {
    private static TabsStateHelper instance;
    private int propertyTypeIndex;

    public static synchronized TabsStateHelper getInstance() {
        if (instance == null) {
            instance = new TabsStateHelper();
        }
        return instance;
    }

    public int getPropertyTypeIndex() {
        return propertyTypeIndex;
    }

    public void setPropertyTypeIndex(int propertyTypeIndex) {
        this.propertyTypeIndex = propertyTypeIndex;
    }
}
