/*
 * Holds one chat lead in two shapes: Gson writes its fields under the snake_case keys in the
 * SerializedName annotations, and Room keeps the same fields as columns of
 * ovation_chat_metric_info. The nine-argument constructor builds a lead from on-screen values,
 * stamps it with the current time in epoch seconds and fixes the app type, ad source and ad type.
 * The empty constructor with the setters lets Room and Gson rebuild a lead field by field. The row
 * id lives only in the table: Room generates it on insert, and Gson leaves it out of the JSON.
 */
package com.talrinia.recommenderovation.ovations.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import com.talrinia.common.util.DateUtils;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.util.ConfigurationOR;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A chat lead as sent to the ingest API and, when it could not be sent, kept in
 * ovation_chat_metric_info.
 */
@Entity(tableName = "ovation_chat_metric_info")
public class OvationChatMetricInfo {

    /**
     * Room assigns this on insert; with autoGenerate, 0 counts as unset, so a lead built by either
     * constructor has id 0 until stored. Being transient, it is skipped by Gson and never sent.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private transient long id;

    @SerializedName("client_device_id")
    @ColumnInfo(name = "client_device_id")
    private String clientDeviceId;

    @SerializedName("client_session_id")
    @ColumnInfo(name = "client_session_id")
    private String clientSessionId;

    @SerializedName("ad_source")
    @ColumnInfo(name = "ad_source")
    private String adSource;

    @SerializedName("ad_type")
    @ColumnInfo(name = "ad_type")
    private String adType;

    @SerializedName("ad_external_id")
    @ColumnInfo(name = "ad_external_id")
    private String adExternalId;

    @SerializedName("timestamp")
    @ColumnInfo(name = "timestamp")
    private long timestamp;

    @SerializedName("app_type")
    @ColumnInfo(name = "app_type")
    private String appType;

    @SerializedName("metric_source")
    @ColumnInfo(name = "metric_source")
    private String metricSource;

    @SerializedName("user_name")
    @ColumnInfo(name = "user_name")
    private String userName;

    @SerializedName("user_email_address")
    @ColumnInfo(name = "user_email_address")
    private String userEmailAddress;

    @SerializedName("message")
    @ColumnInfo(name = "message")
    private String message;

    @SerializedName("client_user_external_id")
    @ColumnInfo(name = "client_user_external_id")
    private String clientUserExternalId;

    /**
     * Lets Room and Gson create an empty lead and then fill its fields; built this way, timestamp
     * is 0 and app type, ad source and ad type are null until set.
     */
    public OvationChatMetricInfo() {
    }

    /**
     * A chat lead about a listing: who sent it (device, session, user), the listing (its id and
     * external id), where from, the user's name and email and the message. The time is now.
     */
    public OvationChatMetricInfo(String clientDeviceId, String clientSessionId, String clientUserExternalId,
                                 String propertyId, long externalId, MetricSourceEnum metricSource,
                                 String userName, String userEmailAddress, String message) {
        this.clientDeviceId = clientDeviceId;
        this.clientSessionId = clientSessionId;
        this.clientUserExternalId = clientUserExternalId;
        // A positive numeric external id wins, otherwise the string property id is used:
        // externalId 48213 gives "48213", while externalId 0 with propertyId "p-77" gives "p-77".
        this.adExternalId = externalId > 0 ? String.valueOf(externalId) : propertyId;
        // Stores the enum's wire string, so DETAIL becomes "detail"; a null source is kept as
        // null.
        this.metricSource = metricSource != null ? metricSource.getValue() : null;
        this.userName = userName;
        this.userEmailAddress = userEmailAddress;
        this.message = message;
        // Epoch seconds, not milliseconds: 1700000123456 ms integer-divides to 1700000123,
        // dropping the fraction.
        this.timestamp = System.currentTimeMillis() / 1000;
        // The app type and the two ad literals below are the same for every lead made by this
        // constructor; only the setters change them.
        this.appType = ConfigurationOR.OVATION_APP_TYPE;
        this.adSource = "imported";
        this.adType = "property";
    }

    /**
     * Returns 0 for a lead that Room has not inserted yet.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getClientDeviceId() {
        return clientDeviceId;
    }

    public void setClientDeviceId(String clientDeviceId) {
        this.clientDeviceId = clientDeviceId;
    }

    public String getClientSessionId() {
        return clientSessionId;
    }

    public void setClientSessionId(String clientSessionId) {
        this.clientSessionId = clientSessionId;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdExternalId() {
        return adExternalId;
    }

    public void setAdExternalId(String adExternalId) {
        this.adExternalId = adExternalId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Expects epoch seconds, the unit the constructor writes.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getMetricSource() {
        return metricSource;
    }

    /**
     * Accepts any string; the constructor only ever writes a MetricSourceEnum value or null here.
     */
    public void setMetricSource(String metricSource) {
        this.metricSource = metricSource;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getClientUserExternalId() {
        return clientUserExternalId;
    }

    /**
     * Nothing in this class clears this for guests; the email lead's constructor does that check,
     * this one does not.
     */
    public void setClientUserExternalId(String clientUserExternalId) {
        this.clientUserExternalId = clientUserExternalId;
    }

}
