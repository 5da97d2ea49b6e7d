/*
 * Holds one step of a listing's location path: a numeric id, a plain name and a map of names keyed
 * by language code. getTitle(language) looks a name up in that map and falls back to the plain
 * name. The object travels as a Parcelable, with the map written as a Serializable HashMap.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A step of a listing's location path: its location id (first value), its name (second value) and
 * its name per language code (title).
 */
public class LocationBreadCrumb implements Parcelable {

    private int firstValue;

    private String secondValue;

    private Map<String, String> title;

    public LocationBreadCrumb() {
    }

    public LocationBreadCrumb(int firstValue, String secondValue, Map<String, String> title) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.title = title;
    }

    protected LocationBreadCrumb(Parcel in) {
        firstValue = in.readInt();
        secondValue = in.readString();
        // The cast holds because writeToParcel always copies the map into a HashMap; a map written
        // as null reads back as null.
        title = (HashMap<String, String>) in.readSerializable();
    }

    public static final Creator<LocationBreadCrumb> CREATOR = new Creator<LocationBreadCrumb>() {
        @Override
        public LocationBreadCrumb createFromParcel(Parcel in) {
            return new LocationBreadCrumb(in);
        }

        @Override
        public LocationBreadCrumb[] newArray(int size) {
            return new LocationBreadCrumb[size];
        }
    };

    public int getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public Map<String, String> getTitle() {
        return title;
    }

    public void setTitle(Map<String, String> title) {
        this.title = title;
    }

    /** The name in the given language, else the plain name. */
    public String getTitle(String language) {
        // With no map, or no entry for the code, the plain name is used. For example, title {"en":
        // "Dubai"} asked for "ar" returns secondValue.
        String text = title != null ? title.get(language) : null;
        return text != null ? text : secondValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firstValue);
        dest.writeString(secondValue);
        // Copies the map into a HashMap, so any Map the setter took is written as a type the
        // constructor's cast accepts.
        dest.writeSerializable(title == null ? null : new HashMap<>(title));
    }
}
