package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.talrinia.common.enums.LanguageEnum;

import java.util.List;

/**
 * A location (city, area, sub-area) as stored in table locations: titles in both languages, its
 * place in the location tree (level, parent, city, bread crumb of ids) and its coordinates (with
 * the sines and cosines kept for distance queries).
 */
@Entity(tableName = "locations")
public class LocationInfo implements Parcelable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "loc_id")
    private String locationId;

    @ColumnInfo(name = "original_id")
    private String originalId;

    @ColumnInfo(name = "title_lang_1")
    private String titleLang1;

    @ColumnInfo(name = "title_lang_2")
    private String titleLang2;

    @ColumnInfo(name = "location_key")
    private String locationKey;

    @ColumnInfo(name = "latitude")
    private String latitude;

    @ColumnInfo(name = "sin_lat")
    private String sinLat;

    @ColumnInfo(name = "cos_lat")
    private String cosLat;

    @ColumnInfo(name = "sin_lng")
    private String sinLng;

    @ColumnInfo(name = "cos_lng")
    private String cosLng;

    @ColumnInfo(name = "longitude")
    private String longitude;

    @ColumnInfo(name = "level")
    private String level;

    @ColumnInfo(name = "city_id")
    private String cityId;

    @ColumnInfo(name = "parent_id")
    private String parentId;

    @ColumnInfo(name = "city_title_lang_1")
    private String cityTitleLang1;

    @ColumnInfo(name = "city_title_lang_2")
    private String cityTitleLang2;

    @ColumnInfo(name = "location_breadcrumb_lang_1")
    private String locationBreadCrumbMapLang1;

    @ColumnInfo(name = "location_breadcrumb_lang_2")
    private String locationBreadCrumbMapLang2;

    @ColumnInfo(name = "property_count")
    private Integer propertyCount;

    @ColumnInfo(name = "child_count")
    private Integer childCount;

    @ColumnInfo(name = "bread_crumb")
    private String breadCrumb;

    @ColumnInfo(name = "location_slug")
    private String locationSlug;

    @ColumnInfo(name = "type")
    private String type;

    /** Set while a selection list shows this location as ticked. */
    @Ignore
    private boolean checked;

    /** Radius in meters of a location the user dropped as a pin on the map; 0 for other locations. */
    @Ignore
    private int radius;

    /** Listings of this location that went live in the last day; orders the inline filter's locations. */
    @Ignore
    private long countLiveListingsLastDay;

    /** Whether a location list shows this location's distance (nearby results). */
    @Ignore
    private boolean showDistance;

    /** Set on the city the city picker opened with, so its list marks it. */
    @Ignore
    private boolean selected;

    /** Whether the city picker lets this city be chosen (cross-city restrictions). */
    @Ignore
    private boolean allowed;

    /** The locations above this one, root first (country, city, ..., this location). */
    @Ignore
    private List<LocationInfo> hierarchy;

    public LocationInfo() {
    }

    protected LocationInfo(Parcel in) {
        locationId = in.readString();
        originalId = in.readString();
        titleLang1 = in.readString();
        titleLang2 = in.readString();
        locationKey = in.readString();
        latitude = in.readString();
        sinLat = in.readString();
        cosLat = in.readString();
        sinLng = in.readString();
        cosLng = in.readString();
        longitude = in.readString();
        level = in.readString();
        cityId = in.readString();
        parentId = in.readString();
        cityTitleLang1 = in.readString();
        cityTitleLang2 = in.readString();
        locationBreadCrumbMapLang1 = in.readString();
        locationBreadCrumbMapLang2 = in.readString();
        propertyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        childCount = (Integer) in.readValue(Integer.class.getClassLoader());
        breadCrumb = in.readString();
        locationSlug = in.readString();
        type = in.readString();
        checked = in.readByte() != 0;
        radius = in.readInt();
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            return new LocationInfo(in);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getSinLat() {
        return sinLat;
    }

    public void setSinLat(String sinLat) {
        this.sinLat = sinLat;
    }

    public String getCosLat() {
        return cosLat;
    }

    public void setCosLat(String cosLat) {
        this.cosLat = cosLat;
    }

    public String getSinLng() {
        return sinLng;
    }

    public void setSinLng(String sinLng) {
        this.sinLng = sinLng;
    }

    public String getCosLng() {
        return cosLng;
    }

    public void setCosLng(String cosLng) {
        this.cosLng = cosLng;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCityTitleLang1() {
        return cityTitleLang1;
    }

    public void setCityTitleLang1(String cityTitleLang1) {
        this.cityTitleLang1 = cityTitleLang1;
    }

    public String getCityTitleLang2() {
        return cityTitleLang2;
    }

    public void setCityTitleLang2(String cityTitleLang2) {
        this.cityTitleLang2 = cityTitleLang2;
    }

    public String getLocationBreadCrumbMapLang1() {
        return locationBreadCrumbMapLang1;
    }

    public void setLocationBreadCrumbMapLang1(String locationBreadCrumbMapLang1) {
        this.locationBreadCrumbMapLang1 = locationBreadCrumbMapLang1;
    }

    public String getLocationBreadCrumbMapLang2() {
        return locationBreadCrumbMapLang2;
    }

    public void setLocationBreadCrumbMapLang2(String locationBreadCrumbMapLang2) {
        this.locationBreadCrumbMapLang2 = locationBreadCrumbMapLang2;
    }

    public Integer getPropertyCount() {
        return propertyCount;
    }

    public void setPropertyCount(Integer propertyCount) {
        this.propertyCount = propertyCount;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public String getBreadCrumb() {
        return breadCrumb;
    }

    public void setBreadCrumb(String breadCrumb) {
        this.breadCrumb = breadCrumb;
    }

    public String getLocationSlug() {
        return locationSlug;
    }

    public void setLocationSlug(String locationSlug) {
        this.locationSlug = locationSlug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The location's id on the server (same as locationId). */
    public String getExternalID() {
        return locationId;
    }

    public void setExternalID(String externalID) {
        this.locationId = externalID;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** A location the user dropped as a pin on the map: it has a radius and the pin level "-1". */
    public boolean isMapPinLocation() {
        return radius > 0 && "-1".equals(getLevel());
    }

    public int getRadius() {
        return radius;
    }

    public long getCountLiveListingsLastDay() {
        return countLiveListingsLastDay;
    }

    public List<LocationInfo> getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(List<LocationInfo> hierarchy) {
        this.hierarchy = hierarchy;
    }

    public boolean isShowDistance() {
        return showDistance;
    }

    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** Title in the primary language. */
    public String getTitle() {
        return titleLang1;
    }

    public void setTitle(String title) {
        this.titleLang1 = title;
    }

    /** Title in the given language; the primary title when that one is missing. */
    public String getTitle(LanguageEnum languageEnum) {
        return pick(languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1, titleLang1);
    }

    /** Title in the language with this code ("en", ...). */
    public String getTitle(String languageCode) {
        return getTitle(LanguageEnum.fromString(languageCode));
    }

    /**
     * Title with its city in the language with this code: "DHA Phase 6, Lahore"; the title alone
     * when there is no city or the location is the city itself.
     */
    public String getTitleWithCity(String languageCode) {
        LanguageEnum languageEnum = LanguageEnum.fromString(languageCode);
        String title = getTitle(languageEnum);
        String city = getCityTitle(languageEnum);
        if (city == null || city.isEmpty() || city.equals(title)) {
            return title;
        }
        return title == null || title.isEmpty() ? city : title + ", " + city;
    }

    /** City title in the given language; the primary one when that one is missing. */
    public String getCityTitle(LanguageEnum languageEnum) {
        return pick(languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? cityTitleLang2 : cityTitleLang1, cityTitleLang1);
    }

    /** Names of the parent locations in the given language, as stored (comma separated). */
    public String getLocationBreadCrumbMap(LanguageEnum languageEnum) {
        return pick(languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? locationBreadCrumbMapLang2 : locationBreadCrumbMapLang1,
                locationBreadCrumbMapLang1);
    }

    /**
     * The places above this location down to the given level, nearest first, from its bread crumb
     * names ("Self,Parent,...,Root,") in the language with this code: a building at level 4 under
     * "Dubai Marina" in the city "Dubai" (level 2) gives "Dubai Marina, Dubai"; a location at that
     * level or above gives "". Without bread crumb names or a level, the city title.
     */
    public String getBreadCrumbSubLocation(String languageCode, String toLevel) {
        LanguageEnum languageEnum = LanguageEnum.fromString(languageCode);
        String names = getLocationBreadCrumbMap(languageEnum);
        int ownLevel;
        int lastLevel;
        try {
            ownLevel = Integer.parseInt(level);
            lastLevel = Integer.parseInt(toLevel);
        } catch (NumberFormatException e) {
            return getCityTitle(languageEnum);
        }
        if (names == null || names.isEmpty()) {
            return getCityTitle(languageEnum);
        }
        String[] parts = names.replaceAll("^,+|,+$", "").split(",");
        StringBuilder subLocation = new StringBuilder();
        for (int i = 1; i < parts.length && ownLevel - i >= lastLevel; i++) {
            if (subLocation.length() > 0) {
                subLocation.append(", ");
            }
            subLocation.append(parts[i].trim());
        }
        return subLocation.toString();
    }

    private static String pick(String value, String fallback) {
        return value != null && !value.isEmpty() ? value : fallback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationInfo)) return false;
        LocationInfo that = (LocationInfo) o;
        return locationId != null ? locationId.equals(that.locationId) : that.locationId == null;
    }

    @Override
    public int hashCode() {
        return locationId != null ? locationId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return titleLang1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationId);
        dest.writeString(originalId);
        dest.writeString(titleLang1);
        dest.writeString(titleLang2);
        dest.writeString(locationKey);
        dest.writeString(latitude);
        dest.writeString(sinLat);
        dest.writeString(cosLat);
        dest.writeString(sinLng);
        dest.writeString(cosLng);
        dest.writeString(longitude);
        dest.writeString(level);
        dest.writeString(cityId);
        dest.writeString(parentId);
        dest.writeString(cityTitleLang1);
        dest.writeString(cityTitleLang2);
        dest.writeString(locationBreadCrumbMapLang1);
        dest.writeString(locationBreadCrumbMapLang2);
        dest.writeValue(propertyCount);
        dest.writeValue(childCount);
        dest.writeString(breadCrumb);
        dest.writeString(locationSlug);
        dest.writeString(type);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(radius);
    }
}
