package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.Api7ImageSizeEnums;
import com.talrinia.common.util.ApiUtilsBase;

/**
 * The cover photo of a listing: its id on the image server and original URL.
 */
public class CoverPhoto implements Parcelable {

    @SerializedName(value = "id", alternate = {"externalID"})
    private String id;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    public CoverPhoto() {
    }

    protected CoverPhoto(Parcel in) {
        id = in.readString();
        url = in.readString();
        title = in.readString();
    }

    public static final Creator<CoverPhoto> CREATOR = new Creator<CoverPhoto>() {
        @Override
        public CoverPhoto createFromParcel(Parcel in) {
            return new CoverPhoto(in);
        }

        @Override
        public CoverPhoto[] newArray(int size) {
            return new CoverPhoto[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
    /** The cover photo in the server's 800x600 size (listing cards), or url when it has no id. */
    public String getFatCardImageSizeUrl() {
        return getApi7Url(true);
    }

    /** The cover photo from the image server, 400x300 or (large) 800x600; url when it has no id. */
    public String getApi7Url(boolean large) {
        if (id == null || id.isEmpty()) {
            return url;
        }
        return ApiUtilsBase.getImageUrl(large ? Api7ImageSizeEnums.SIZE_800X600 : Api7ImageSizeEnums.SIZE_400x300, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(title);
    }
}
