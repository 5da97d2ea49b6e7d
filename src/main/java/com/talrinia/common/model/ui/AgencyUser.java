/*
 * Holds an agency account's id and name. It implements both Parcelable and Serializable, so the
 * same object can go into a Parcel or through Java serialization. Only the Parcel path depends on
 * the field order shared by writeToParcel and the Parcel constructor.
 */
package com.talrinia.common.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The agency account a listing belongs to.
 */
public class AgencyUser implements Parcelable, Serializable {

    private String id;

    private String name;

    public AgencyUser() {
    }

    /**
     * Reads id and then name, the order writeToParcel uses. Either one may be null.
     */
    protected AgencyUser(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<AgencyUser> CREATOR = new Creator<AgencyUser>() {
        @Override
        public AgencyUser createFromParcel(Parcel in) {
            return new AgencyUser(in);
        }

        @Override
        public AgencyUser[] newArray(int size) {
            return new AgencyUser[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
