/*
 * Holds three ints (resource id, property type and property type id) behind plain getters and
 * setters.
 */
package com.ixrotor.main.models;

public class PropertyTypeInfo2 {
    /**
     * The fields are package-private, so code in the same package can read and write them without
     * the setters.
     */
    int resourceId;
    int propertyType;
    int propertyTypeId;

    public PropertyTypeInfo2(int resourceId, int propertyType, int propertyTypeId) {
        this.resourceId = resourceId;
        this.propertyType = propertyType;
        this.propertyTypeId = propertyTypeId;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public int getPropertyTypeId() {
        return propertyTypeId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

}
