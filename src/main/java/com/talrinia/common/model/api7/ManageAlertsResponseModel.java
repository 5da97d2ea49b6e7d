package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's alert subscriptions (email alerts, the recently viewed and the recommended alert), and
 * the message shown after an alert is created.
 */
public class ManageAlertsResponseModel {

    @SerializedName("subscriptions")
    private List<Alerts> emailAlerts;

    @SerializedName("recentlyViewedEmailAlert")
    private Alerts recentlyViewedEmailAlert;

    @SerializedName("recommendedEmailAlert")
    private Alerts recommendedEmailAlert;

    private transient String message;

    public List<Alerts> getEmailAlerts() {
        return emailAlerts;
    }

    public void setEmailAlerts(List<Alerts> emailAlerts) {
        this.emailAlerts = emailAlerts;
    }

    public Alerts getRecentlyViewedEmailAlert() {
        return recentlyViewedEmailAlert;
    }

    public Alerts getRecommendedEmailAlert() {
        return recommendedEmailAlert;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
