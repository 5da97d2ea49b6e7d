package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A step of a listing's location path: its name (first value) and id (second value).
 */
public class LocationBreadCrumb implements Parcelable {

    private String firstValue;

    private String secondValue;

    public LocationBreadCrumb() {
    }

    protected LocationBreadCrumb(Parcel in) {
        firstValue = in.readString();
        secondValue = in.readString();
    }

    public static final Creator<LocationBreadCrumb> CREATOR = new Creator<LocationBreadCrumb>() {
        @Override
        public LocationBreadCrumb createFromParcel(Parcel in) {
            return new LocationBreadCrumb(in);
        }

        @Override
        public LocationBreadCrumb[] newArray(int size) {
            return new LocationBreadCrumb[size];
        }
    };

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstValue);
        dest.writeString(secondValue);
    }
}
