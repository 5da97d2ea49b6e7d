package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A 3D model ("3D live") of a floor plan: id, title, type and the image shown before it loads.
 */
public class FloorPlanModel implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName(value = "placeholderImage", alternate = {"placeholder_image"})
    private FloorPlanImage.Image placeholderImage;

    public FloorPlanModel() {
    }

    protected FloorPlanModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        placeholderImage = in.readParcelable(FloorPlanImage.Image.class.getClassLoader());
    }

    public static final Creator<FloorPlanModel> CREATOR = new Creator<FloorPlanModel>() {
        @Override
        public FloorPlanModel createFromParcel(Parcel in) {
            return new FloorPlanModel(in);
        }

        @Override
        public FloorPlanModel[] newArray(int size) {
            return new FloorPlanModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public FloorPlanImage.Image getPlaceholderImage() {
        return placeholderImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeParcelable(placeholderImage, flags);
    }
}
