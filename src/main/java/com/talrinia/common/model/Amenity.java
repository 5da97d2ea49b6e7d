package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;


/**
 * An amenity of a listing (a feature such as "Balcony"): its id, slug and text.
 */
public class Amenity implements Parcelable {

    @SerializedName("externalID")
    private String externalID;

    @SerializedName("slug")
    private String slug;

    @SerializedName("text")
    private String text;

    @SerializedName("text_slug")
    private String textSlug;

    @SerializedName("value")
    private String value;

    public Amenity() {
    }

    protected Amenity(Parcel in) {
        externalID = in.readString();
        slug = in.readString();
        text = in.readString();
        textSlug = in.readString();
        value = in.readString();
    }

    public static final Creator<Amenity> CREATOR = new Creator<Amenity>() {
        @Override
        public Amenity createFromParcel(Parcel in) {
            return new Amenity(in);
        }

        @Override
        public Amenity[] newArray(int size) {
            return new Amenity[size];
        }
    };

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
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

    /**
     * The amenity's text followed by its value ("Parking Spaces: 2"). With onlyNumericValue a value
     * that is not a number (a plain "yes" flag) is left out and the text alone is shown.
     */
    public String getTextSlug(boolean onlyNumericValue) {
        return getTextSlug(onlyNumericValue, true);
    }

    /** As above; withSeparator puts ": " between text and value, else a space. */
    public String getTextSlug(boolean onlyNumericValue, boolean withSeparator) {
        String label = text != null ? text : (textSlug != null ? textSlug : "");
        if (value == null || value.trim().isEmpty()) {
            return label;
        }
        if (onlyNumericValue && !value.trim().matches("[0-9]+([.,][0-9]+)?")) {
            return label;
        }
        return label + (withSeparator ? ": " : " ") + value.trim();
    }

    public void setTextSlug(String textSlug) {
        this.textSlug = textSlug;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalID);
        dest.writeString(slug);
        dest.writeString(text);
        dest.writeString(textSlug);
        dest.writeString(value);
    }
}
