/*
 * Holds one amenity group and its Amenity list, parsed by Gson and passed as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same five-field order, with the list
 * last, written and read through Amenity's own CREATOR.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of a listing's amenities (as the listing API groups them) with its amenities.
 */
public class Amenities implements Parcelable {

    @SerializedName(value = "externalGroupID", alternate = {"groupID"})
    private String externalGroupID;

    @SerializedName("text")
    private String text;

    @SerializedName("text_slug")
    private String textSlug;

    /**
     * Boxed so a missing groupRank stays null rather than turning into 0.
     */
    @SerializedName("groupRank")
    private Integer groupRank;

    /**
     * Holds the whole list under the JSON key amenities despite its singular name.
     */
    @SerializedName("amenities")
    private List<Amenity> amenity;

    public Amenities() {
    }

    protected Amenities(Parcel in) {
        externalGroupID = in.readString();
        text = in.readString();
        textSlug = in.readString();
        // readValue pairs with writeValue, which stores a type tag, so a null rank survives;
        // readInt would not allow null.
        groupRank = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds each element with Amenity.CREATOR; a null list written by writeTypedList comes
        // back as null, not as an empty list.
        amenity = in.createTypedArrayList(Amenity.CREATOR);
    }

    public static final Creator<Amenities> CREATOR = new Creator<Amenities>() {
        @Override
        public Amenities createFromParcel(Parcel in) {
            return new Amenities(in);
        }

        @Override
        public Amenities[] newArray(int size) {
            return new Amenities[size];
        }
    };

    public String getExternalGroupID() {
        return externalGroupID;
    }

    public void setExternalGroupID(String externalGroupID) {
        this.externalGroupID = externalGroupID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextSlug() {
        return textSlug;
    }

    public void setTextSlug(String textSlug) {
        this.textSlug = textSlug;
    }

    public Integer getGroupRank() {
        return groupRank;
    }

    public void setGroupRank(Integer groupRank) {
        this.groupRank = groupRank;
    }

    public List<Amenity> getAmenity() {
        return amenity;
    }

    public void setAmenity(List<Amenity> amenity) {
        this.amenity = amenity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalGroupID);
        dest.writeString(text);
        dest.writeString(textSlug);
        dest.writeValue(groupRank);
        dest.writeTypedList(amenity);
    }
}
