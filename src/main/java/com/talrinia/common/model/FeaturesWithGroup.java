/*
 * FeaturesWithGroup is a parcelable holder, not a Room entity, that pairs one FeaturesGroup with
 * feature data. featuresList is stored and parcelled but neither getFeatures method reads it. Both
 * read only featuresWithType. getFeatures() gathers every non-null feature in list order.
 * getFeatures(typeId) keeps a feature only when one of its TypeFeatures entries has that type id
 * and the same feature id.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * A features group with the features of it that apply to a property type.
 */
public class FeaturesWithGroup implements Parcelable {

    private FeaturesGroup featuresGroup;
    private ArrayList<Features> featuresList = new ArrayList<>();
    /**
     * The source for both getFeatures methods, iterated without a null check, so setting it to
     * null makes them throw a NullPointerException.
     */
    private List<FeaturesWithType> featuresWithType = new ArrayList<>();

    public FeaturesWithGroup() {
    }

    /**
     * Read order mirrors writeToParcel: the group, then featuresList, then featuresWithType.
     */
    protected FeaturesWithGroup(Parcel in) {
        featuresGroup = in.readParcelable(FeaturesGroup.class.getClassLoader());
        featuresList = in.createTypedArrayList(Features.CREATOR);
        featuresWithType = in.createTypedArrayList(FeaturesWithType.CREATOR);
    }

    public static final Creator<FeaturesWithGroup> CREATOR = new Creator<FeaturesWithGroup>() {
        @Override
        public FeaturesWithGroup createFromParcel(Parcel in) {
            return new FeaturesWithGroup(in);
        }

        @Override
        public FeaturesWithGroup[] newArray(int size) {
            return new FeaturesWithGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(featuresGroup, flags);
        dest.writeTypedList(featuresList);
        dest.writeTypedList(featuresWithType);
    }

    public FeaturesGroup getFeaturesGroup() {
        return featuresGroup;
    }

    public void setFeaturesGroup(FeaturesGroup featuresGroup) {
        this.featuresGroup = featuresGroup;
    }

    public ArrayList<Features> getFeaturesList() {
        return featuresList;
    }

    public void setFeaturesList(ArrayList<Features> featuresList) {
        this.featuresList = featuresList;
    }

    public List<FeaturesWithType> getFeaturesWithType() {
        return featuresWithType;
    }

    public void setFeaturesWithType(List<FeaturesWithType> featuresWithType) {
        this.featuresWithType = featuresWithType;
    }

    /** The features of this group, whatever property type they apply to. */
    public ArrayList<Features> getFeatures() {
        ArrayList<Features> features = new ArrayList<>();
        // List order is kept and duplicates are not removed; entries whose feature is null are
        // skipped.
        for (FeaturesWithType withType : featuresWithType) {
            if (withType.getFeature() != null) {
                features.add(withType.getFeature());
            }
        }
        return features;
    }

    /** The features of this group that apply to the property type typeId. */
    public ArrayList<Features> getFeatures(int typeId) {
        ArrayList<Features> features = new ArrayList<>();
        for (FeaturesWithType withType : featuresWithType) {
            Features feature = withType.getFeature();
            // Entries without a feature or without a type list cannot match any type, so they are
            // skipped rather than dereferenced.
            if (feature == null || withType.getTypes() == null) {
                continue;
            }
            for (TypeFeatures type : withType.getTypes()) {
                // The null check avoids unboxing a null type id in the int comparison.
                // Objects.equals also matches when both feature ids are null. Example: typeId 3,
                // feature id 12, types [(5, 12), (3, 12)]: the first fails on type, the second
                // matches, and the feature is added.
                if (type.getTypeId() != null && type.getTypeId() == typeId
                        && java.util.Objects.equals(type.getFeatureId(), feature.getFeatureId())) {
                    features.add(feature);
                    // Stops after the first match so a feature listed under the same type twice is
                    // added once per entry.
                    break;
                }
            }
        }
        return features;
    }
}
