/*
 * Holds one feedback record (app and device details, rating, comment, reasons, user identity and
 * date) built from a raw key/value map. createJsonObject turns the map into a Gson tree,
 * convertTimestampToDate rewrites the date entry into a java.util.Date, either from a
 * seconds/nanos object or from text through convertStringToDate, and Gson then fills the fields by
 * name. setProfileData can then copy user identity from a Profile.
 */
package com.ixrotor.main.models;

import android.text.TextUtils;

import com.ixrotor.main.utils.constants.TimestampKeys;
import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.Logger;
import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FeedbackData {
    private String appVersion;
    private String childReason;
    private String deviceModel;
    private String deviceOs;
    private String feedbackComment;
    private String feedbackRating;
    private String parentReason;
    private String userEmail;
    private String userName;
    private String userMobile;
    private String userId;
    private Date feedbackDate;

    /**
     * Parses the text as year-month-day hours:minutes:seconds and stores the result in the
     * caller's map under the date key, replacing the old value. It then rebuilds the tree from the
     * whole map, so every other entry is carried over unchanged.
     */
    private static JsonElement convertStringToDate(Map<String, Object> feedbackInfo, String dateObject) {
        Gson gson = new Gson();
        Date dateAsDate = DateUtils.convertStringTODate(dateObject, "yyyy-MM-dd HH:mm:ss");
        feedbackInfo.put(TimestampKeys.FEEDBACK_DATE, dateAsDate);
        return gson.toJsonTree(feedbackInfo);
    }

    /**
     * First expects the date entry to be a JSON object holding seconds and nanoseconds. If that
     * object is missing or has no seconds, it reads the raw map value as text instead. Any
     * exception goes through the same text fallback after logging. A text value makes
     * getAsJsonObject throw, and so does the cast when the tree is not an object. With no non-null
     * date entry, the tree passed in is returned as is.
     */
    private static JsonElement convertTimestampToDate(JsonElement feedbackJsonObject, Map<String, Object> feedbackInfo) {
        Gson gson = new Gson();
        try {
            JsonObject dateData = ((JsonObject) feedbackJsonObject).getAsJsonObject(TimestampKeys.FEEDBACK_DATE);
            if (dateData != null && dateData.get(TimestampKeys.SECONDS) != null && !dateData.get(TimestampKeys.SECONDS).isJsonNull()) {
                // The nanoseconds entry must also be present; if it is absent, getAsInt is called
                // on null and the catch block handles it.
                Timestamp feedbackTimestamp = new Timestamp(dateData.get(TimestampKeys.SECONDS).getAsLong(), dateData.get(TimestampKeys.NANO_SECONDS).getAsInt());
                // Only whole seconds are kept. Seconds 1000 with nanos 500000000 give a Date at
                // 1000000 ms, and the half second is dropped.
                Date feedbackDate = new Date(TimeUnit.SECONDS.toMillis(feedbackTimestamp.getSeconds()));
                feedbackInfo.put(TimestampKeys.FEEDBACK_DATE, feedbackDate);
                // Rebuilt from the map so the Date is serialised the same way as in the text path.
                feedbackJsonObject = gson.toJsonTree(feedbackInfo);
            } else {
                if (feedbackInfo.containsKey(TimestampKeys.FEEDBACK_DATE) && feedbackInfo.get(TimestampKeys.FEEDBACK_DATE) != null) {
                    feedbackJsonObject = convertStringToDate(feedbackInfo, feedbackInfo.get(TimestampKeys.FEEDBACK_DATE).toString());
                }
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
            if (feedbackInfo.containsKey(TimestampKeys.FEEDBACK_DATE) && feedbackInfo.get(TimestampKeys.FEEDBACK_DATE) != null) {
                feedbackJsonObject = convertStringToDate(feedbackInfo, feedbackInfo.get(TimestampKeys.FEEDBACK_DATE).toString());
            }
        }
        return feedbackJsonObject;

    }

    /**
     * Returns null for a null map. The caller's map may have its date entry replaced by a Date.
     * Map keys that match no field are ignored, and fields with no key stay null.
     */
    public static FeedbackData createJsonObject(Map<String, Object> feedbackInfo) {
        if (feedbackInfo != null) {
            Gson gson = new Gson();
            JsonElement feedbackJsonObject = gson.toJsonTree(feedbackInfo);
            // To parse timestamp.
            feedbackJsonObject = convertTimestampToDate(feedbackJsonObject, feedbackInfo);
            return gson.fromJson(feedbackJsonObject, FeedbackData.class);
        }
        return null;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChildReason() {
        return childReason;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getFeedbackComment() {
        return feedbackComment;
    }

    public Date getFeedbackDate() {
        return feedbackDate;
    }

    public String getFeedbackRating() {
        return feedbackRating;
    }

    public String getParentReason() {
        return parentReason;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChildReason(String childReason) {
        this.childReason = childReason;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setFeedbackComment(String feedbackComment) {
        this.feedbackComment = feedbackComment;
    }

    public void setFeedbackDate(Date feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public void setFeedbackRating(String feedbackRating) {
        this.feedbackRating = feedbackRating;
    }

    public void setParentReason(String parentReason) {
        this.parentReason = parentReason;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * A null profile changes nothing. Email, name and id are overwritten even when the profile
     * returns null for them. The mobile number is preferred, with the phone number as the
     * fallback. If both are empty, or there is no PhoneNumber, userMobile keeps its previous
     * value.
     */
    public void setProfileData(Profile profile) {
        if (profile != null) {
            this.setUserEmail(profile.getEmail());
            this.setUserName(profile.getName());
            PhoneNumber phoneNumber = profile.getPhoneNumber();
            if (phoneNumber != null) {
                if (!TextUtils.isEmpty(phoneNumber.getMobile())) {
                    this.setUserMobile(phoneNumber.getMobile());
                } else if (!TextUtils.isEmpty(phoneNumber.getPhone())) {
                    this.setUserMobile(phoneNumber.getPhone());
                }
            }
            this.setUserId(profile.getId());
        }
    }
}
