package com.talrinia.common.model.browsebycategory;

import com.talrinia.common.enums.BrowseShortcutTypeEnum;
import com.google.gson.annotations.SerializedName;

/**
 * One tab of browse-by-category (homes, plots or commercial): its four tile lists, and the icon,
 * title and screen name that the home screen sets on it.
 */
public class PropertyType {

    @SerializedName("popular")
    private PropertyCategory popular;

    @SerializedName("types")
    private PropertyCategory types;

    @SerializedName("location")
    private PropertyCategory location;

    @SerializedName("area_size")
    private PropertyCategory areaSize;

    // set by the view, not part of the reply
    private transient int tabIcon;
    private transient String tabTitle;
    private transient String firebaseScreenName;

    /**
     * The list shown for the radio button of that type; null when the reply has none.
     */
    public PropertyCategory getBrowseShortcutType(BrowseShortcutTypeEnum type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case TYPES:
                return types;
            case LOCATION:
                return location;
            case AREA:
                return areaSize;
            case POPULAR:
            default:
                return popular;
        }
    }

    public PropertyCategory getPopular() {
        return popular;
    }

    public void setPopular(PropertyCategory popular) {
        this.popular = popular;
    }

    public PropertyCategory getTypes() {
        return types;
    }

    public void setTypes(PropertyCategory types) {
        this.types = types;
    }

    public PropertyCategory getLocation() {
        return location;
    }

    public void setLocation(PropertyCategory location) {
        this.location = location;
    }

    public PropertyCategory getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(PropertyCategory areaSize) {
        this.areaSize = areaSize;
    }

    public int getTabIcon() {
        return tabIcon;
    }

    public void setTabIcon(int tabIcon) {
        this.tabIcon = tabIcon;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getFirebaseScreenName() {
        return firebaseScreenName;
    }

    public void setFirebaseScreenName(String firebaseScreenName) {
        this.firebaseScreenName = firebaseScreenName;
    }
}
