package com.talrinia.common.model;

/**
 * The last known status of one of the user's listings, kept to tell which listings changed.
 */
public class MyPropertyStatus {

    private String propertyId;
    private String status;

    public MyPropertyStatus(String propertyId, String status) {
        this.propertyId = propertyId;
        this.status = status;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
