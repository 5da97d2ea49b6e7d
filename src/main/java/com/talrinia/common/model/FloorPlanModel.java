/*
 * FloorPlanModel is a Gson-mapped, parcelable entry for one live 3D model. Its fields are public
 * and also exposed by getters, and getTitle and getLabel return the same label. The placeholder
 * reuses FloorPlanImage.Image and is parcelled as a nested Parcelable with that class's loader.
 * There are no setters, so after construction values change only through the public fields.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A live 3D model of a floor plan ("3d_live" view): its id, label (title), type, the url of the
 * model viewer and the image shown before it loads.
 */
public class FloorPlanModel implements Parcelable {

    @SerializedName("id")
    public int id;

    /**
     * Read from "label" or "title"; both getLabel and getTitle return this one field.
     */
    @SerializedName(value = "label", alternate = {"title"})
    public String label;

    @SerializedName("url")
    public String url;

    @SerializedName("type")
    public String type;

    /**
     * Read from "placeholderImage" or "placeholder_image"; may be null, which writeParcelable and
     * readParcelable carry through.
     */
    @SerializedName(value = "placeholderImage", alternate = {"placeholder_image"})
    public FloorPlanImage.Image placeholderImage;

    public FloorPlanModel() {
    }

    /**
     * The order must match writeToParcel: id, label, url, type, then the placeholder.
     */
    protected FloorPlanModel(Parcel in) {
        id = in.readInt();
        label = in.readString();
        url = in.readString();
        type = in.readString();
        placeholderImage = in.readParcelable(FloorPlanImage.Image.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(label);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeParcelable(placeholderImage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public int getId() { return id; }
    public String getLabel() { return label; }
    public String getUrl() { return url; }
    /**
     * Another name for the label, so code asking for a title gets the "label"/"title" JSON value.
     */
    public String getTitle() { return label; }
    public String getType() { return type; }
    public FloorPlanImage.Image getPlaceholderImage() { return placeholderImage; }
}
