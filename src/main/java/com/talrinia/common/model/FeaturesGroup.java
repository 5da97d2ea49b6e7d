/*
 * FeaturesGroup is a Room entity for features_group, keyed by groupId, whose feature list Room
 * ignores. Gson fills that list from the JSON key "features", and it travels through parcels as a
 * typed list of Features. The copy constructor makes a new list holding the same Features objects,
 * so adding or removing features in a copy leaves the original list alone, but edits to a shared
 * feature show in both. getTitle falls back to the primary title like Features does.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

import java.util.ArrayList;

/**
 * A group of listing features (table features_group) with the features it holds.
 */
@Entity(tableName = "features_group")
public class FeaturesGroup implements Parcelable {

    @PrimaryKey
    @ColumnInfo(name = "group_id")
    private Integer groupId;

    @ColumnInfo(name = "group_title_primary")
    private String groupTitle1;

    @ColumnInfo(name = "group_title_secondary")
    private String groupTitle2;

    /**
     * Not a column, so a group loaded from Room has an empty list until the setter fills it. A
     * null set here, by Gson from an explicit JSON null or by the setter, survives parcelling as
     * null.
     */
    @Ignore
    @SerializedName("features")
    private ArrayList<Features> featuresList = new ArrayList<>();

    public FeaturesGroup() {
    }

    /**
     * Must read in the same order writeToParcel writes: groupId, the two titles, then the feature
     * list through Features.CREATOR.
     */
    protected FeaturesGroup(Parcel in) {
        groupId = (Integer) in.readValue(Integer.class.getClassLoader());
        groupTitle1 = in.readString();
        groupTitle2 = in.readString();
        featuresList = in.createTypedArrayList(Features.CREATOR);
    }

    public static final Creator<FeaturesGroup> CREATOR = new Creator<FeaturesGroup>() {
        @Override
        public FeaturesGroup createFromParcel(Parcel in) {
            return new FeaturesGroup(in);
        }

        @Override
        public FeaturesGroup[] newArray(int size) {
            return new FeaturesGroup[size];
        }
    };

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupTitle1() {
        return groupTitle1;
    }

    public void setGroupTitle1(String groupTitle1) {
        this.groupTitle1 = groupTitle1;
    }

    public String getGroupTitle2() {
        return groupTitle2;
    }

    public void setGroupTitle2(String groupTitle2) {
        this.groupTitle2 = groupTitle2;
    }

    public ArrayList<Features> getFeaturesList() {
        return featuresList;
    }

    public void setFeaturesList(ArrayList<Features> featuresList) {
        this.featuresList = featuresList;
    }
    /** A copy of the group with a copy of its feature list. */
    public FeaturesGroup(FeaturesGroup other) {
        this.groupId = other.groupId;
        this.groupTitle1 = other.groupTitle1;
        this.groupTitle2 = other.groupTitle2;
        // A null source list becomes an empty list, so a copy never holds null here even when the
        // original does.
        this.featuresList = other.featuresList != null ? new ArrayList<>(other.featuresList) : new ArrayList<>();
    }

    /** Title in the language; the primary title when that one is missing. */
    public String getTitle(LanguageEnum languageEnum) {
        // Example: SECONDARY_LANGUAGE with groupTitle2 null and groupTitle1 "Outdoor" returns
        // "Outdoor"; any other language returns groupTitle1 directly.
        String title = languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? groupTitle2 : groupTitle1;
        return title != null && !title.isEmpty() ? title : groupTitle1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupId);
        dest.writeString(groupTitle1);
        dest.writeString(groupTitle2);
        dest.writeTypedList(featuresList);
    }
}
