/*
 * Holds four strings for a property tile (title, list position, property type and category) and
 * moves them through an Android Parcel. The no-argument constructor leaves all four null for the
 * setters to fill.
 */
package com.ixrotor.main.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyTileData implements Parcelable {

    private String tileTitle;

    private String listPosition;

    private String propertyCategory;
    private String propertyType;

    public PropertyTileData() {
    }

    /**
     * Writes type before category, the reverse of the order the fields are declared in; the Parcel
     * constructor reads in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tileTitle);
        dest.writeString(listPosition);
        dest.writeString(propertyType);
        dest.writeString(propertyCategory);
    }

    /**
     * Reads must follow writeToParcel exactly, or type and category would swap values.
     */
    protected PropertyTileData(Parcel in) {
        tileTitle = in.readString();
        listPosition = in.readString();
        propertyType = in.readString();
        propertyCategory = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR and uses it to rebuild instances from a Parcel.
     */
    public static final Creator<PropertyTileData> CREATOR = new Creator<PropertyTileData>() {
        @Override
        public PropertyTileData createFromParcel(Parcel in) {
            return new PropertyTileData(in);
        }

        @Override
        public PropertyTileData[] newArray(int size) {
            return new PropertyTileData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    public String getListPosition() {
        return listPosition;
    }

    public String getPropertyCategory() {
        return propertyCategory;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getTileTitle() {
        return tileTitle;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }

    public void setPropertyCategory(String propertyCategory) {
        this.propertyCategory = propertyCategory;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setTileTitle(String tileTitle) {
        this.tileTitle = tileTitle;
    }
}
