/*
 * Carries a heading and a description and can pass through an Android Parcel. writeToParcel writes
 * the two strings in order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.ixrotor.main.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HeadingDescriptionModel implements Parcelable {

    private String heading;
    private String description;

    public HeadingDescriptionModel(String heading, String description) {
        this.heading = heading;
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(description);
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping the two reads would put the
     * description into heading.
     */
    protected HeadingDescriptionModel(Parcel in) {
        heading = in.readString();
        description = in.readString();
    }

    public static final Creator<HeadingDescriptionModel> CREATOR = new Creator<HeadingDescriptionModel>() {
        @Override
        public HeadingDescriptionModel createFromParcel(Parcel in) {
            return new HeadingDescriptionModel(in);
        }

        @Override
        public HeadingDescriptionModel[] newArray(int size) {
            return new HeadingDescriptionModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getHeading() {
        return heading;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }
}
