/*
 * A mutable bean with no constructor. A poster sets only the fields its stage needs, and the rest
 * keep false, 0 or null. A subscriber can tell an update apart from the final result by inProgress
 * and match it to its image through jobId.
 */
package com.talrinia.pm.event;

/**
 * Posted on the event bus while an ad's image uploads: progress, then success or failure with the server's message, for the image's job id.
 */
public class AddImageApiEvent {

    private boolean success;
    private boolean inProgress;
    /**
     * Stored exactly as given, with no range checking.
     */
    private int progress;
    private String jobId;
    private int statusCode;
    private String message;
    private String propertyId;
    private int apiStatus;
    /**
     * Typed as Object, so a receiver must cast it to whatever the poster stored; it is null unless
     * set.
     */
    private Object propertyInfoApi6;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Uses a get prefix instead of the is prefix used by isSuccess.
     */
    public boolean getInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public int getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(int apiStatus) {
        this.apiStatus = apiStatus;
    }

    public Object getPropertyInfoApi6() {
        return propertyInfoApi6;
    }

    public void setPropertyInfoApi6(Object propertyInfoApi6) {
        this.propertyInfoApi6 = propertyInfoApi6;
    }

}
