/*
 * FeaturesWithType is a parcelable pair of one Features and the TypeFeatures rows saying which
 * property types it applies to. FeaturesWithGroup.getFeatures(int) reads both parts to filter
 * features by type. The parcel carries the feature first, then the type list.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A feature with the property types it applies to. */
public class FeaturesWithType implements Parcelable {

    private Features feature;
    /**
     * May be null; FeaturesWithGroup.getFeatures(int) then skips the entry. Each TypeFeatures
     * carries its own feature id, and the filter also requires that id to equal the feature's.
     */
    private List<TypeFeatures> types;

    public FeaturesWithType() {
    }

    /**
     * The read order matches writeToParcel; the feature is read through Features' class loader.
     */
    protected FeaturesWithType(Parcel in) {
        feature = in.readParcelable(Features.class.getClassLoader());
        types = in.createTypedArrayList(TypeFeatures.CREATOR);
    }

    public static final Creator<FeaturesWithType> CREATOR = new Creator<FeaturesWithType>() {
        @Override
        public FeaturesWithType createFromParcel(Parcel in) {
            return new FeaturesWithType(in);
        }

        @Override
        public FeaturesWithType[] newArray(int size) {
            return new FeaturesWithType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(feature, flags);
        dest.writeTypedList(types);
    }

    public Features getFeature() {
        return feature;
    }

    public void setFeature(Features feature) {
        this.feature = feature;
    }

    public List<TypeFeatures> getTypes() {
        return types;
    }

    public void setTypes(List<TypeFeatures> types) {
        this.types = types;
    }
}
