package com.talrinia.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A features group with the features of it that apply to a property type.
 */
public class FeaturesWithGroup {

    private FeaturesGroup featuresGroup;
    private ArrayList<Features> featuresList = new ArrayList<>();
    private List<FeaturesWithType> featuresWithType = new ArrayList<>();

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
            if (feature == null || withType.getTypes() == null) {
                continue;
            }
            for (TypeFeatures type : withType.getTypes()) {
                if (type.getTypeId() != null && type.getTypeId() == typeId
                        && java.util.Objects.equals(type.getFeatureId(), feature.getFeatureId())) {
                    features.add(feature);
                    break;
                }
            }
        }
        return features;
    }
}
