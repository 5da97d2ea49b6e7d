/*
 * FloorPlans is a Gson-mapped, parcelable floor-plan image attached to a listing, with read-only
 * getters. toImage copies its id, url and title into a new gallery Image for display with other
 * listing pictures. The parcel carries the three strings in a fixed order.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A floor plan image attached to a listing (as the listing API lists them).
 */
public class FloorPlans implements Parcelable {

    /**
     * A string id read from "id" or "externalID", passed as-is to the gallery image by toImage.
     */
    @SerializedName(value = "id", alternate = {"externalID"})
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public FloorPlans() {
    }

    /**
     * The order must match writeToParcel: id, title, then url.
     */
    protected FloorPlans(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
    }

    public static final Creator<FloorPlans> CREATOR = new Creator<FloorPlans>() {
        @Override
        public FloorPlans createFromParcel(Parcel in) {
            return new FloorPlans(in);
        }

        @Override
        public FloorPlans[] newArray(int size) {
            return new FloorPlans[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** The plan as a gallery image. */
    public Image toImage() {
        // Each call builds a new Image, so changing the result does not touch this object. Image
        // fields not set here keep that class's defaults.
        Image image = new Image();
        image.setImageId(id);
        image.setUrl(url);
        image.setTitle(title);
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
    }
}
