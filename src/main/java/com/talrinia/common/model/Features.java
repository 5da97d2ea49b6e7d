/*
 * Features is a Room entity for the features table and a Parcelable, and featureId is at its
 * centre: it is the primary key, the Gson key "feature_id", and the only field used by equals and
 * hashCode. getTitle and getFeatureOption pick the secondary or primary column by language. Both
 * fall back to the primary column when the secondary one is null or empty. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. The excluded flag is neither a
 * column nor parcelled, so an unparcelled copy always has it false.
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

/**
 * A feature of a listing (amenity): its group, input format ("checkbox", "text", "number", "select"), value, icon, titles and options in both languages (table features).
 */
@Entity(tableName = "features")
public class Features implements Parcelable {

    /**
     * A plain column, not the key: two rows may share an id, and Room treats featureId as the
     * identity.
     */
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Because equals and hashCode use only this value, two instances with the same featureId but
     * different titles or values count as equal in sets, maps and List.contains or remove.
     */
    @PrimaryKey
    @ColumnInfo(name = "feature_id")
    @SerializedName("feature_id")
    private Integer featureId;

    @ColumnInfo(name = "feature_group_fk")
    private Integer featureGroupFk;

    @ColumnInfo(name = "feature_format")
    private String featureFormat;

    @ColumnInfo(name = "feature_value")
    private String featureValue;

    @ColumnInfo(name = "feature_icon")
    private String featureIcon;

    @ColumnInfo(name = "feature_title_primary")
    private String featureTitle1;

    @ColumnInfo(name = "feature_title_secondary")
    private String featureTitle2;

    @ColumnInfo(name = "feature_option_primary")
    private String featureOption1;

    @ColumnInfo(name = "feature_option_secondary")
    private String featureOption2;

    /** Set on the features an ad update sends as its amenities list. */
    @Ignore
    private boolean excluded;

    public Features() {
    }

    /**
     * readValue is used for the Integer fields so a null written by writeValue comes back as null
     * instead of 0. Each read must stay in step with writeToParcel: inserting or reordering one
     * field shifts every later value into the wrong field.
     */
    protected Features(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        featureId = (Integer) in.readValue(Integer.class.getClassLoader());
        featureGroupFk = (Integer) in.readValue(Integer.class.getClassLoader());
        featureFormat = in.readString();
        featureValue = in.readString();
        featureIcon = in.readString();
        featureTitle1 = in.readString();
        featureTitle2 = in.readString();
        featureOption1 = in.readString();
        featureOption2 = in.readString();
    }

    public static final Creator<Features> CREATOR = new Creator<Features>() {
        @Override
        public Features createFromParcel(Parcel in) {
            return new Features(in);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public Integer getFeatureGroupFk() {
        return featureGroupFk;
    }

    public void setFeatureGroupFk(Integer featureGroupFk) {
        this.featureGroupFk = featureGroupFk;
    }

    public String getFeatureFormat() {
        return featureFormat;
    }

    public void setFeatureFormat(String featureFormat) {
        this.featureFormat = featureFormat;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getFeatureIcon() {
        return featureIcon;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public String getFeatureTitle1() {
        return featureTitle1;
    }

    public void setFeatureTitle1(String featureTitle1) {
        this.featureTitle1 = featureTitle1;
    }

    public String getFeatureTitle2() {
        return featureTitle2;
    }

    public void setFeatureTitle2(String featureTitle2) {
        this.featureTitle2 = featureTitle2;
    }

    public String getFeatureOption1() {
        return featureOption1;
    }

    public void setFeatureOption1(String featureOption1) {
        this.featureOption1 = featureOption1;
    }

    public String getFeatureOption2() {
        return featureOption2;
    }

    public void setFeatureOption2(String featureOption2) {
        this.featureOption2 = featureOption2;
    }
    /** Title in the language; the primary title when that one is missing. */
    public String getTitle(LanguageEnum languageEnum) {
        // Any language other than SECONDARY_LANGUAGE selects the primary title. Example: SECONDARY
        // with featureTitle2 "" and featureTitle1 "Pool" returns "Pool". The result is null when
        // the primary title is null.
        String title = languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? featureTitle2 : featureTitle1;
        return title != null && !title.isEmpty() ? title : featureTitle1;
    }

    /** Options (comma separated) in the language; the primary ones when that one is missing. */
    public String getFeatureOption(LanguageEnum languageEnum) {
        // Same fallback as getTitle, applied to the option strings. Example: SECONDARY with
        // featureOption2 null returns featureOption1 unchanged, still comma separated.
        String option = languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? featureOption2 : featureOption1;
        return option != null && !option.isEmpty() ? option : featureOption1;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Features)) return false;
        Features other = (Features) o;
        // Two instances that both have a null featureId are equal. Subclasses pass the instanceof
        // check, so equality does not depend on the exact class.
        return featureId != null ? featureId.equals(other.featureId) : other.featureId == null;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, so a null featureId hashes to 0, the same as any other
        // instance with a null id.
        return featureId != null ? featureId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps null Integers distinct from 0; the write order here is the read order
        // in the Parcel constructor.
        dest.writeValue(id);
        dest.writeValue(featureId);
        dest.writeValue(featureGroupFk);
        dest.writeString(featureFormat);
        dest.writeString(featureValue);
        dest.writeString(featureIcon);
        dest.writeString(featureTitle1);
        dest.writeString(featureTitle2);
        dest.writeString(featureOption1);
        dest.writeString(featureOption2);
    }
}
