package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A step of a listing's location path: its id and name.
 */
public class LocationBreadCrumb implements Parcelable {

    private String id;

    private String name;

    public LocationBreadCrumb() {
    }

    protected LocationBreadCrumb(Parcel in) {
        id = in.readString();
        name = in.readString();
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
