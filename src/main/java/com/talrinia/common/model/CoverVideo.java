/*
 * Holds a listing's cover video fields as plain strings, parsed by Gson and passed as a
 * Parcelable; all four are read back in the order writeToParcel writes them.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The cover video of a listing: id, hosting site and URL.
 */
public class CoverVideo implements Parcelable {

    /**
     * Only the exact key externalID is accepted here, with no alternate spellings.
     */
    @SerializedName("externalID")
    private String externalID;

    @SerializedName("host")
    private String host;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    public CoverVideo() {
    }

    /**
     * Order must match writeToParcel; a change on one side alone shifts every later field.
     */
    protected CoverVideo(Parcel in) {
        externalID = in.readString();
        host = in.readString();
        url = in.readString();
        title = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild CoverVideo objects and arrays from a
     * Parcel.
     */
    public static final Creator<CoverVideo> CREATOR = new Creator<CoverVideo>() {
        @Override
        public CoverVideo createFromParcel(Parcel in) {
            return new CoverVideo(in);
        }

        @Override
        public CoverVideo[] newArray(int size) {
            return new CoverVideo[size];
        }
    };

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString takes null, so absent JSON values stay null after parcelling.
        dest.writeString(externalID);
        dest.writeString(host);
        dest.writeString(url);
        dest.writeString(title);
    }
}
