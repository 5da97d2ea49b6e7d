/*
 * Carries one listing agent's identity fields, filled by Gson from JSON and moved between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel treat the field order as
 * the wire format, so they must change together.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The agent a listing is posted by: id, name, photo and broker registration number.
 */
public class Agent implements Parcelable {

    /**
     * Gson accepts any of these three keys; if one JSON object carries several, the last one read
     * wins.
     */
    @SerializedName(value = "externalID", alternate = {"externalId", "id"})
    private String externalId;

    @SerializedName("name")
    private String name;

    @SerializedName(value = "userImage", alternate = {"user_image", "image"})
    private String userImage;

    @SerializedName(value = "brnNumber", alternate = {"brn"})
    private String brnNumber;

    public Agent() {
    }

    /**
     * Reads in the same order writeToParcel writes; a mismatch silently shifts values into the
     * wrong fields instead of failing.
     */
    protected Agent(Parcel in) {
        externalId = in.readString();
        name = in.readString();
        userImage = in.readString();
        brnNumber = in.readString();
    }

    public static final Creator<Agent> CREATOR = new Creator<Agent>() {
        @Override
        public Agent createFromParcel(Parcel in) {
            return new Agent(in);
        }

        @Override
        public Agent[] newArray(int size) {
            return new Agent[size];
        }
    };

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getBrnNumber() {
        return brnNumber;
    }

    public void setBrnNumber(String brnNumber) {
        this.brnNumber = brnNumber;
    }

    /** True when the agent has a photo of their own. */
    public boolean isAgentImage() {
        // Null and the empty string count as no photo; a blank string of spaces counts as a photo.
        return userImage != null && !userImage.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString takes null, so fields absent from the JSON come back as null after the round
        // trip.
        dest.writeString(externalId);
        dest.writeString(name);
        dest.writeString(userImage);
        dest.writeString(brnNumber);
    }
}
