/*
 * Serves as both a Gson model and a Room entity. Fields with SerializedName read their snake_case
 * keys, while the others map only from JSON keys spelled exactly like the field name, or from code
 * and the table. The row key is Room's own generated id, so the server's loc_id is just an
 * ordinary column.
 */
package com.talrinia.networking.models.api6;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A city as the api6 server lists it and as the "cities" table stores it. CityDeserializer fills
 * the per-language title and breadcrumb fields from their language-keyed objects.
 */
@Entity(tableName = "cities")
public class CitiesInfo {

    /**
     * With autoGenerate, Room treats 0 as unset and assigns a new id on insert, so a freshly
     * mapped city gets a fresh row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @SerializedName("loc_id")
    @ColumnInfo(name = "loc_id")
    private String locId;

    /**
     * A primitive double, so a missing coordinate reads as 0.0, both after Gson and from the
     * table, and cannot be told from a real 0.0.
     */
    @SerializedName("latitude")
    @ColumnInfo(name = "latitude")
    private double latitude;

    @SerializedName("longitude")
    @ColumnInfo(name = "longitude")
    private double longitude;

    @SerializedName("parent_id")
    @ColumnInfo(name = "parent_id")
    private String parentId;

    /**
     * Has no SerializedName, so Gson fills it only from a key named "popular"; when that key is
     * absent it stays 0.
     */
    @ColumnInfo(name = "popular")
    private int popular;

    @SerializedName("level")
    @ColumnInfo(name = "level")
    private String level;

    @SerializedName("bread_crumb")
    @ColumnInfo(name = "bread_crumb")
    private String breadCrumb;

    @SerializedName("location_key")
    @ColumnInfo(name = "location_key")
    private String locationKey;

    /**
     * The columns use _lang_1/_lang_2 names, but Gson ignores ColumnInfo, so in JSON these four
     * fields would need keys such as titleLang1.
     */
    @ColumnInfo(name = "title_lang_1")
    private String titleLang1;

    @ColumnInfo(name = "location_breadcrumb_lang_1")
    private String locationBreadcrumbLang1;

    @ColumnInfo(name = "location_breadcrumb_lang_2")
    private String locationBreadcrumbLang2;

    @ColumnInfo(name = "title_lang_2")
    private String titleLang2;

    /**
     * A String field, so Gson stores a count the server sends as a number as its text.
     */
    @SerializedName("property_count")
    @ColumnInfo(name = "property_count")
    private String propertyCount;

    /**
     * Room reads and writes these private fields through the getter/setter pairs, so each column
     * needs both.
     */
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLocId() { return locId; }
    public void setLocId(String locId) { this.locId = locId; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public int getPopular() { return popular; }
    public void setPopular(int popular) { this.popular = popular; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getBreadCrumb() { return breadCrumb; }
    public void setBreadCrumb(String breadCrumb) { this.breadCrumb = breadCrumb; }
    public String getLocationKey() { return locationKey; }
    public void setLocationKey(String locationKey) { this.locationKey = locationKey; }
    public String getTitleLang1() { return titleLang1; }
    public void setTitleLang1(String titleLang1) { this.titleLang1 = titleLang1; }
    public String getLocationBreadcrumbLang1() { return locationBreadcrumbLang1; }
    public void setLocationBreadcrumbLang1(String value) { this.locationBreadcrumbLang1 = value; }
    public String getLocationBreadcrumbLang2() { return locationBreadcrumbLang2; }
    public void setLocationBreadcrumbLang2(String value) { this.locationBreadcrumbLang2 = value; }
    public String getTitleLang2() { return titleLang2; }
    public void setTitleLang2(String titleLang2) { this.titleLang2 = titleLang2; }
    public String getPropertyCount() { return propertyCount; }
    public void setPropertyCount(String propertyCount) { this.propertyCount = propertyCount; }
}
