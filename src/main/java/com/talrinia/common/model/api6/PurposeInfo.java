package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The purpose of a listing as the posting API gives it.
 */
public class PurposeInfo implements Parcelable {

    private String id;

    private String title;

    private String slug;

    public PurposeInfo() {
    }

    protected PurposeInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        slug = in.readString();
    }

    public static final Creator<PurposeInfo> CREATOR = new Creator<PurposeInfo>() {
        @Override
        public PurposeInfo createFromParcel(Parcel in) {
            return new PurposeInfo(in);
        }

        @Override
        public PurposeInfo[] newArray(int size) {
            return new PurposeInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(slug);
    }
}
