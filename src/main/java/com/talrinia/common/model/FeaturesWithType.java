package com.talrinia.common.model;

import java.util.List;

/** A feature with the property types it applies to. */
public class FeaturesWithType {

    private Features feature;
    private List<TypeFeatures> types;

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
