/*
 * Holds a named point as a name with latitude and longitude, parsed by Gson and usable both as a
 * Parcelable and through Java serialization. The Parcel constructor reads the three fields in
 * writeToParcel's order.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place the user commutes to, as the geocoding service returns it: its name and coordinates.
 */
public class CommuteLocationInfo implements Parcelable, Serializable {

    /**
     * Gson takes the name from name, formatted or address_line1, whichever of those keys the JSON
     * carries.
     */
    @SerializedName(value = "name", alternate = {"formatted", "address_line1"})
    private String name;

    @SerializedName("lat")
    private Double lat;

    /**
     * Several longitude key spellings map here; the accessors are named getLong and setLong rather
     * than after the field.
     */
    @SerializedName(value = "lon", alternate = {"lng", "long"})
    private Double lon;

    public CommuteLocationInfo() {
    }

    /**
     * Builds a location by hand with the same three values Gson would fill.
     */
    public CommuteLocationInfo(String name, Double lat, Double lon) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }

    protected CommuteLocationInfo(Parcel in) {
        name = in.readString();
        // Coordinates are boxed and parcelled with readValue and writeValue so either can be null.
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lon = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<CommuteLocationInfo> CREATOR = new Creator<CommuteLocationInfo>() {
        @Override
        public CommuteLocationInfo createFromParcel(Parcel in) {
            return new CommuteLocationInfo(in);
        }

        @Override
        public CommuteLocationInfo[] newArray(int size) {
            return new CommuteLocationInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    /** Longitude. */
    public Double getLong() {
        return lon;
    }

    public void setLong(Double lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeValue(lat);
        dest.writeValue(lon);
    }
}
