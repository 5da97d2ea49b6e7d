/*
 * Holds a latitude and longitude pair that Gson fills from JSON and that Android passes between
 * components as a Parcelable. The Parcel constructor reads the two values back in the order
 * writeToParcel writes them, latitude then longitude.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of a listing.
 */
public class Geography implements Parcelable {

    @SerializedName("lat")
    private Double lat;

    /**
     * Gson reads the longitude from either "lng" or "lon" but always writes it as "lng".
     */
    @SerializedName(value = "lng", alternate = {"lon"})
    private Double lng;

    public Geography() {
    }

    public Geography(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    protected Geography(Parcel in) {
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lng = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<Geography> CREATOR = new Creator<Geography>() {
        @Override
        public Geography createFromParcel(Parcel in) {
            return new Geography(in);
        }

        @Override
        public Geography[] newArray(int size) {
            return new Geography[size];
        }
    };

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null coordinate as null, which a primitive double write could not.
        dest.writeValue(lat);
        dest.writeValue(lng);
    }
}
