package com.talrinia.common.model.story;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The story (short video/images ad) of a listing.
 */
public class StoryInfo implements Parcelable {

    private int id;

    private int externalID;

    private String expiryTime;

    public StoryInfo() {
    }

    protected StoryInfo(Parcel in) {
        id = in.readInt();
        externalID = in.readInt();
        expiryTime = in.readString();
    }

    public static final Creator<StoryInfo> CREATOR = new Creator<StoryInfo>() {
        @Override
        public StoryInfo createFromParcel(Parcel in) {
            return new StoryInfo(in);
        }

        @Override
        public StoryInfo[] newArray(int size) {
            return new StoryInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExternalID() {
        return externalID;
    }

    public void setExternalID(int externalID) {
        this.externalID = externalID;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(externalID);
        dest.writeString(expiryTime);
    }
}
