/*
 * Maps property types to their features as rows of a Room table, one row per pair. It also passes
 * a row between components as a Parcelable.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Which feature applies to which property type (table types_features). */
@Entity(tableName = "types_features")
public class TypeFeatures implements Parcelable {

    /**
     * Room treats a null id as not set and generates one on insert, so new rows can leave it null.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Boxed like id, so a pair read from a Parcel or from the table can hold null.
     */
    @ColumnInfo(name = "feature_id")
    private Integer featureId;

    @ColumnInfo(name = "type_id")
    private Integer typeId;

    public TypeFeatures() {
    }

    protected TypeFeatures(Parcel in) {
        // readValue matches writeValue, which tags each value's type, so null values survive the
        // round trip. The order id, featureId, typeId must match writeToParcel.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        featureId = (Integer) in.readValue(Integer.class.getClassLoader());
        typeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<TypeFeatures> CREATOR = new Creator<TypeFeatures>() {
        @Override
        public TypeFeatures createFromParcel(Parcel in) {
            return new TypeFeatures(in);
        }

        @Override
        public TypeFeatures[] newArray(int size) {
            return new TypeFeatures[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(featureId);
        dest.writeValue(typeId);
    }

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

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
