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
}
