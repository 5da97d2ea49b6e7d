/*
 * FloorPlan is a Gson-mapped, parcelable floor plan that accepts two JSON shapes. Each key has a
 * main name and an alternate (externalID, category, beds, images, models), so one class reads
 * either response. The two type getters return "" instead of null; the list getters do no such
 * fallback. The Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A floor plan of a building or community: its id and title, its type (the identifier names a
 * string resource, e.g. "apartments", and the value says which, e.g. the bedrooms), its pictures
 * and its live 3D models.
 */
public class FloorPlan implements Parcelable {

    @SerializedName(value = "id", alternate = {"externalID"})
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Filled from "typeIdentifier" or "category"; the getter turns a missing value into "", so
     * callers can compare it without a null check.
     */
    @SerializedName(value = "typeIdentifier", alternate = {"category"})
    private String typeIdentifier;

    @SerializedName(value = "typeIdentifierValue", alternate = {"beds"})
    private String typeIdentifierValue;

    /**
     * The empty default only covers JSON that omits the key. An explicit null from Gson, or a null
     * list sent through a parcel, leaves this field null.
     */
    @SerializedName(value = "floorPlanImage", alternate = {"images"})
    private List<FloorPlanImage> floorPlanImage = new ArrayList<>();

    @SerializedName(value = "floorPlanModels", alternate = {"models"})
    private List<FloorPlanModel> floorPlanModels = new ArrayList<>();

    public FloorPlan() {
    }

    /**
     * The order here must match writeToParcel exactly: the four strings, then images, then models.
     */
    protected FloorPlan(Parcel in) {
        id = in.readString();
        title = in.readString();
        typeIdentifier = in.readString();
        typeIdentifierValue = in.readString();
        floorPlanImage = in.createTypedArrayList(FloorPlanImage.CREATOR);
        floorPlanModels = in.createTypedArrayList(FloorPlanModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(typeIdentifier);
        dest.writeString(typeIdentifierValue);
        dest.writeTypedList(floorPlanImage);
        dest.writeTypedList(floorPlanModels);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    /**
     * Example: JSON without "typeIdentifier" or "category" leaves the field null, and this returns
     * "".
     */
    public String getTypeIdentifier() { return typeIdentifier != null ? typeIdentifier : ""; }
    public void setTypeIdentifier(String typeIdentifier) { this.typeIdentifier = typeIdentifier; }
    /**
     * Same null-to-"" rule for the value read from "typeIdentifierValue" or "beds".
     */
    public String getTypeIdentifierValue() { return typeIdentifierValue != null ? typeIdentifierValue : ""; }
    public void setTypeIdentifierValue(String typeIdentifierValue) { this.typeIdentifierValue = typeIdentifierValue; }
    public List<FloorPlanImage> getFloorPlanImage() { return floorPlanImage; }
    public void setFloorPlanImage(List<FloorPlanImage> floorPlanImage) { this.floorPlanImage = floorPlanImage; }
    public List<FloorPlanModel> getFloorPlanModels() { return floorPlanModels; }
    public void setFloorPlanModels(List<FloorPlanModel> floorPlanModels) { this.floorPlanModels = floorPlanModels; }
}
