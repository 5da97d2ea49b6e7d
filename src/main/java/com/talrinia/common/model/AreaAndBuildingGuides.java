/*
 * Holds one guide entry parsed by Gson and passed as a Parcelable. Only guideTitle and type have
 * setters; the other fields are set by Gson or the Parcel constructor, whose read order must match
 * writeToParcel.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A guide article about the area or building of a listing: its title, name, image and page.
 */
public class AreaAndBuildingGuides implements Parcelable {

    /**
     * externalID is accepted as another JSON key for the same id.
     */
    @SerializedName(value = "id", alternate = {"externalID"})
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName(value = "guideTitle", alternate = {"title"})
    private String guideTitle;

    @SerializedName("name")
    private String name;

    /**
     * Boxed so an absent image id stays null; it is parcelled with writeValue and readValue for
     * that reason.
     */
    @SerializedName(value = "imageID", alternate = {"image_id"})
    private Long imageID;

    @SerializedName("url")
    private String url;

    public AreaAndBuildingGuides() {
    }

    protected AreaAndBuildingGuides(Parcel in) {
        id = in.readString();
        type = in.readString();
        guideTitle = in.readString();
        name = in.readString();
        imageID = (Long) in.readValue(Long.class.getClassLoader());
        url = in.readString();
    }

    public static final Creator<AreaAndBuildingGuides> CREATOR = new Creator<AreaAndBuildingGuides>() {
        @Override
        public AreaAndBuildingGuides createFromParcel(Parcel in) {
            return new AreaAndBuildingGuides(in);
        }

        @Override
        public AreaAndBuildingGuides[] newArray(int size) {
            return new AreaAndBuildingGuides[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Reads the same id field as getId, for callers that use the externalID name.
     */
    public String getExternalID() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getGuideTitle() {
        return guideTitle;
    }

    public void setGuideTitle(String guideTitle) {
        this.guideTitle = guideTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same value as getGuideTitle; both read guideTitle, which also takes the JSON key title.
     */
    public String getTitle() {
        return guideTitle;
    }

    public String getName() {
        return name;
    }

    public Long getImageID() {
        return imageID;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the parcel layout shared with the Parcel constructor.
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(guideTitle);
        dest.writeString(name);
        dest.writeValue(imageID);
        dest.writeString(url);
    }
}
