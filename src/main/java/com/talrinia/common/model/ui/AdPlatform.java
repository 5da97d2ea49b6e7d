package com.talrinia.common.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A platform (site) a listing is published on.
 */
public class AdPlatform implements Parcelable {

    private String id;

    private String name;

    public AdPlatform() {
    }

    protected AdPlatform(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<AdPlatform> CREATOR = new Creator<AdPlatform>() {
        @Override
        public AdPlatform createFromParcel(Parcel in) {
            return new AdPlatform(in);
        }

        @Override
        public AdPlatform[] newArray(int size) {
            return new AdPlatform[size];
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
