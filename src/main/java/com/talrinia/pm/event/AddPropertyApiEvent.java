/*
 * A mutable bean with no constructor that carries the result of an ad's upload to subscribers. A
 * poster fills only the fields its reply has, so the rest stay false, 0 or null. Three separate
 * integer codes sit side by side, and nothing here ties one to another.
 */
package com.talrinia.pm.event;

/**
 * Posted on the event bus when an ad's upload changes state: success or failure with the server's message and codes, the ad, and for status replies the listing's status and review flag.
 */
public class AddPropertyApiEvent {

    private boolean success;
    private String message;
    /**
     * Kept apart from apiStatusCode and statusCode; the class neither compares nor converts
     * between the three.
     */
    private int apiStatusEnumCode;
    private String propertyId;
    private int apiStatusCode;
    private int statusCode;
    /**
     * Written out as a fully qualified name because this file has no imports.
     */
    private com.talrinia.common.model.ui.AdInfo adInfo;
    private String jobId;
    /**
     * A plain int code with no set of allowed values defined here.
     */
    private int responseType;
    private String listingStatus;
    /**
     * An int flag, not a boolean; it stays 0 unless a poster sets it.
     */
    private int reviewListing;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getApiStatusEnumCode() {
        return apiStatusEnumCode;
    }

    public void setApiStatusEnumCode(int apiStatusEnumCode) {
        this.apiStatusEnumCode = apiStatusEnumCode;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public int getApiStatusCode() {
        return apiStatusCode;
    }

    public void setApiStatusCode(int apiStatusCode) {
        this.apiStatusCode = apiStatusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public com.talrinia.common.model.ui.AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(com.talrinia.common.model.ui.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public String getListingStatus() {
        return listingStatus;
    }

    public void setListingStatus(String listingStatus) {
        this.listingStatus = listingStatus;
    }

    public int getReviewListing() {
        return reviewListing;
    }

    public void setReviewListing(int reviewListing) {
        this.reviewListing = reviewListing;
    }

}
