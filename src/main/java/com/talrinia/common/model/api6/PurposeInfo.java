/*
 * Describes a listing purpose in two shapes: a string id, title and slug, or a numeric purposeId
 * with a map of titles by language code. Whichever set is not filled stays null or 0. As a
 * Parcelable it writes its five fields in a fixed order that the constructor reads back.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * The purpose of a listing as the posting API gives it; the seller API (Legion) gives its numeric
 * id and its title per language code.
 */
public class PurposeInfo implements Parcelable {

    private String id;

    private String title;

    private String slug;

    /**
     * This is a primitive int, so a purpose filled only through the string fields carries 0 here.
     */
    private int purposeId;

    /**
     * Keys are language codes and values are the title in that language.
     */
    private HashMap<String, String> purposeTitle;

    public PurposeInfo() {
    }

    protected PurposeInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        slug = in.readString();
        purposeId = in.readInt();
        // The map travels through Java serialization, which HashMap supports. The unchecked cast
        // holds because writeToParcel puts this HashMap in that slot. A null map comes back as
        // null.
        purposeTitle = (HashMap<String, String>) in.readSerializable();
    }

    public static final Creator<PurposeInfo> CREATOR = new Creator<PurposeInfo>() {
        @Override
        public PurposeInfo createFromParcel(Parcel in) {
            return new PurposeInfo(in);
        }

        @Override
        public PurposeInfo[] newArray(int size) {
            return new PurposeInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(int purposeId) {
        this.purposeId = purposeId;
    }

    public HashMap<String, String> getPurposeTitle() {
        return purposeTitle;
    }

    public void setPurposeTitle(HashMap<String, String> purposeTitle) {
        this.purposeTitle = purposeTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(slug);
        dest.writeInt(purposeId);
        // The map goes last, after the three strings and the int, matching the read order.
        dest.writeSerializable(purposeTitle);
    }
}
