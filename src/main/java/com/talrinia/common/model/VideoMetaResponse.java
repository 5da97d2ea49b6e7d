/*
 * Holds an embed description returned as JSON: a type, an HTML snippet, a thumbnail address, and a
 * provider name and address. Gson fills the fields, and the object can also be passed in a Parcel.
 * There are only getters; VideoModel.createHtmlString scans the html field for a src attribute to
 * find the player address.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoMetaResponse implements Parcelable {
   @SerializedName("type")
    String type;
    @SerializedName("html")
    String html;
    @SerializedName("thumbnail_url")
    String thumbnail_url;
    @SerializedName("provider_name")
    String provider_name;
    @SerializedName("provider_url")
    String provider_url;

    protected VideoMetaResponse(Parcel in) {
        this.type = in.readString();
        this.html = in.readString();
        this.thumbnail_url = in.readString();
        this.provider_name = in.readString();
        this.provider_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings are written in declaration order, and the Parcel constructor reads them
        // back in the same order, so both must change together.
        dest.writeString(this.type);
        dest.writeString(this.html);
        dest.writeString(this.thumbnail_url);
        dest.writeString(this.provider_name);
        dest.writeString(this.provider_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoMetaResponse> CREATOR = new Creator<VideoMetaResponse>() {
        @Override
        public VideoMetaResponse createFromParcel(Parcel source) {
            return new VideoMetaResponse(source);
        }

        @Override
        public VideoMetaResponse[] newArray(int size) {
            return new VideoMetaResponse[size];
        }
    };

    public String getHtml() {
        return html;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public String getProvider_url() {
        return provider_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getType() {
        return type;
    }
}
