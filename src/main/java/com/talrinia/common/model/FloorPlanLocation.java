/*
 * FloorPlanLocation is a Gson-mapped, parcelable node of the floor-plan location tree. The parcel
 * holds three strings and two ints, read back in the order they are written. level and count are
 * primitives, so a key missing from the JSON leaves them at 0.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A location in the floor-plan tree: its id, name, slug, level and how many floor plans lie under
 * it (0 when the server leaves the count out, as it does for the chain of parents).
 */
public class FloorPlanLocation implements Parcelable {

    /**
     * The location's id; the JSON key and the getter both keep the name externalID.
     */
    @SerializedName("externalID")
    private String externalID;

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    @SerializedName("level")
    private int level;

    /**
     * A primitive, so an absent key and a real count of zero both read as 0 and cannot be told
     * apart.
     */
    @SerializedName("count")
    private int count;

    public FloorPlanLocation() {
    }

    /**
     * The order must match writeToParcel: externalID, name, slug, then level and count.
     */
    protected FloorPlanLocation(Parcel in) {
        externalID = in.readString();
        name = in.readString();
        slug = in.readString();
        level = in.readInt();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalID);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeInt(level);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FloorPlanLocation> CREATOR = new Creator<FloorPlanLocation>() {
        @Override
        public FloorPlanLocation createFromParcel(Parcel in) {
            return new FloorPlanLocation(in);
        }

        @Override
        public FloorPlanLocation[] newArray(int size) {
            return new FloorPlanLocation[size];
        }
    };

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
