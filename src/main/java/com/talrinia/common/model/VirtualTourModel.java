package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A 360° virtual tour of a listing: its id, title and the address of the tour viewer.
 */
public class VirtualTourModel extends MediaModel implements Parcelable {

    @SerializedName("externalID")
    private String externalID;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("host")
    private String host;

    public VirtualTourModel() {
    }

    protected VirtualTourModel(Parcel in) {
        externalID = in.readString();
        title = in.readString();
        url = in.readString();
        host = in.readString();
    }

    public static final Creator<VirtualTourModel> CREATOR = new Creator<VirtualTourModel>() {
        @Override
        public VirtualTourModel createFromParcel(Parcel in) {
            return new VirtualTourModel(in);
        }

        @Override
        public VirtualTourModel[] newArray(int size) {
            return new VirtualTourModel[size];
        }
    };

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalID);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(host);
    }
}
