package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The floor plan linked to a listing: its drawings and its 3D models.
 */
public class FloorPlan implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName(value = "floorPlanImage", alternate = {"images"})
    private List<FloorPlanImage> floorPlanImage = new ArrayList<>();

    @SerializedName(value = "floorPlanModels", alternate = {"models"})
    private List<FloorPlanModel> floorPlanModels = new ArrayList<>();

    public FloorPlan() {
    }

    protected FloorPlan(Parcel in) {
        id = in.readString();
        title = in.readString();
        floorPlanImage = in.createTypedArrayList(FloorPlanImage.CREATOR);
        floorPlanModels = in.createTypedArrayList(FloorPlanModel.CREATOR);
    }

    public static final Creator<FloorPlan> CREATOR = new Creator<FloorPlan>() {
        @Override
        public FloorPlan createFromParcel(Parcel in) {
            return new FloorPlan(in);
        }

        @Override
        public FloorPlan[] newArray(int size) {
            return new FloorPlan[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<FloorPlanImage> getFloorPlanImage() {
        return floorPlanImage;
    }

    public void setFloorPlanImage(List<FloorPlanImage> floorPlanImage) {
        this.floorPlanImage = floorPlanImage;
    }

    public List<FloorPlanModel> getFloorPlanModels() {
        return floorPlanModels;
    }

    public void setFloorPlanModels(List<FloorPlanModel> floorPlanModels) {
        this.floorPlanModels = floorPlanModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeTypedList(floorPlanImage);
        dest.writeTypedList(floorPlanModels);
    }
}
