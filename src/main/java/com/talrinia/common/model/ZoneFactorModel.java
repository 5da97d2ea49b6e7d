package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * What posting or upgrading a listing in a zone takes: the zone's quota factor (isConfirm is 1
 * when the factor is above 1, so the user is asked to confirm), the quota or credits it takes and
 * what the seller has left, with the messages to show. Filled by the API 8 adapters, or read from
 * Legion's consumption replies (same JSON names).
 */
public class ZoneFactorModel {

    private int isConfirm;

    @SerializedName("quantity")
    private float quantity;

    @SerializedName("message")
    private String message;

    private String errorMessage;

    /** Null until set: then whether any quota or credits are left decides. */
    private Boolean hasQuota;

    @SerializedName(value = "available_quota", alternate = {"availableCredits"})
    private double availableQuota;

    @SerializedName("creditToDeduct")
    private double creditsToDeduct;

    private boolean hasOLXQuota;
    private double availableQuotaOLX;
    private String olxErrorMessage;
    private String olxMessage;

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean getHasQuota() {
        return hasQuota != null ? hasQuota : availableQuota > 0;
    }

    public void setHasQuota(boolean hasQuota) {
        this.hasQuota = hasQuota;
    }

    public double getAvailableQuota() {
        return availableQuota;
    }

    public void setAvailableQuota(double availableQuota) {
        this.availableQuota = availableQuota;
    }

    public double getCreditsToDeduct() {
        return creditsToDeduct;
    }

    public void setCreditsToDeduct(double creditsToDeduct) {
        this.creditsToDeduct = creditsToDeduct;
    }

    public boolean getHasOLXQuota() {
        return hasOLXQuota;
    }

    public void setHasOLXQuota(boolean hasOLXQuota) {
        this.hasOLXQuota = hasOLXQuota;
    }

    public double getAvailableQuotaOLX() {
        return availableQuotaOLX;
    }

    public void setAvailableQuotaOLX(double availableQuotaOLX) {
        this.availableQuotaOLX = availableQuotaOLX;
    }

    public String getOlxErrorMessage() {
        return olxErrorMessage;
    }

    public void setOlxErrorMessage(String olxErrorMessage) {
        this.olxErrorMessage = olxErrorMessage;
    }

    public String getOlxMessage() {
        return olxMessage;
    }

    public void setOlxMessage(String olxMessage) {
        this.olxMessage = olxMessage;
    }
}
