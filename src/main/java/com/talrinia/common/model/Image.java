package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.Api7ImageSizeEnums;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.util.ApiUtilsBase;

/**
 * A photo of a listing: its id on the image server (sizes are built from it), the original URL
 * when the API gives one, its title and its review status.
 */
public class Image extends MediaModel implements Parcelable {

    @SerializedName(value = "id", alternate = {"externalID", "imageId"})
    private String imageId;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("resizePath")
    private String resizePath;

    @SerializedName("status")
    private String status;

    public Image() {
    }

    protected Image(Parcel in) {
        imageId = in.readString();
        url = in.readString();
        title = in.readString();
        resizePath = in.readString();
        status = in.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /** The original image: the URL the API gave, else the image server's full-size one. */
    public String getUrl() {
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return TextUtils.isEmpty(imageId) ? null : ApiUtilsBase.getImageUrl(Api7ImageSizeEnums.SIZE_IGNORE, imageId);
    }

    /**
     * The image in the size of the priority; with preferOriginal the original URL when there is
     * one.
     */
    public String getUrl(ImageLoadingPriortiesEnum priority, boolean preferOriginal) {
        if ((preferOriginal || TextUtils.isEmpty(imageId)) && !TextUtils.isEmpty(url)) {
            return url;
        }
        if (TextUtils.isEmpty(imageId)) {
            return null;
        }
        return ApiUtilsBase.getImageUrl(priority != null ? priority.getAPI7ImageSizeURL() : Api7ImageSizeEnums.SIZE_IGNORE, imageId);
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

    public String getResizePath() {
        return resizePath;
    }

    public void setResizePath(String resizePath) {
        this.resizePath = resizePath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(resizePath);
        dest.writeString(status);
    }
}
