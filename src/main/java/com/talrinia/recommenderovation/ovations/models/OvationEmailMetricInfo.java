/*
 * Holds one email lead, serialized by Gson under its SerializedName keys and stored by Room as a
 * row of ovation_email_metric_info. The eleven-argument constructor takes the sender, the ad id
 * and the event date as UTC text, turns that text into epoch seconds through toEpochSeconds,
 * clears the user id for guests and fixes the app type, ad source and ad type. No constructor sets
 * the ad-detail fields from uniqueEventId onward; only setters fill them. The empty constructor
 * and setters let Room and Gson rebuild a lead field by field, and the transient row id never
 * reaches the JSON.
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
 * An email lead as sent to the ingest API and, when it could not be sent, kept in
 * ovation_email_metric_info until a later batch resends it.
 */
@Entity(tableName = "ovation_email_metric_info")
public class OvationEmailMetricInfo {

    /**
     * Room's generated row key: 0 until the lead is inserted, then the assigned value. Gson skips
     * transient fields, so a resent lead carries no id.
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

    /**
     * Always "imported" for leads from the constructor; any other value comes only through
     * setAdSource.
     */
    @SerializedName("ad_source")
    @ColumnInfo(name = "ad_source")
    private String adSource;

    @SerializedName("ad_type")
    @ColumnInfo(name = "ad_type")
    private String adType;

    /**
     * Taken as given from the constructor, unlike the chat lead, which picks between a numeric and
     * a string id.
     */
    @SerializedName("ad_external_id")
    @ColumnInfo(name = "ad_external_id")
    private String adExternalId;

    /**
     * Epoch seconds; the constructor derives it from the utcDate argument, falling back to the
     * time of construction.
     */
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

    /**
     * Filled from the constructor's last argument; the chat lead has no such field.
     */
    @SerializedName("user_phone_number")
    @ColumnInfo(name = "user_phone_number")
    private String userPhoneNumber;

    @SerializedName("email_body")
    @ColumnInfo(name = "email_body")
    private String emailBody;

    /**
     * Null for a lead built as a guest, whatever id was passed.
     */
    @SerializedName("client_user_external_id")
    @ColumnInfo(name = "client_user_external_id")
    private String clientUserExternalId;

    /**
     * From here to the end of the field list, nothing is set by either constructor; each stays
     * null until a setter fills it.
     */
    @SerializedName("unique_event_id")
    @ColumnInfo(name = "unique_event_id")
    private String uniqueEventId;

    @SerializedName("ad_image_url")
    @ColumnInfo(name = "ad_image_url")
    private String adImageUrl;

    @SerializedName("ad_location_l3_external_id")
    @ColumnInfo(name = "ad_location_l3_external_id")
    private String adLocationL3ExternalId;

    @SerializedName("ad_location_l3_name_en")
    @ColumnInfo(name = "ad_location_l3_name_en")
    private String adLocationL3NameEn;

    @SerializedName("ad_location_l3_name_lc")
    @ColumnInfo(name = "ad_location_l3_name_lc")
    private String adLocationL3NameLc;

    @SerializedName("ad_location_external_id")
    @ColumnInfo(name = "ad_location_external_id")
    private String adLocationExternalId;

    @SerializedName("ad_location_name_en")
    @ColumnInfo(name = "ad_location_name_en")
    private String adLocationNameEn;

    @SerializedName("ad_location_name_lc")
    @ColumnInfo(name = "ad_location_name_lc")
    private String adLocationNameLc;

    @SerializedName("ad_agent_external_id")
    @ColumnInfo(name = "ad_agent_external_id")
    private String adAgentExternalId;

    @SerializedName("ad_agent_name")
    @ColumnInfo(name = "ad_agent_name")
    private String adAgentName;

    @SerializedName("ad_agent_phone")
    @ColumnInfo(name = "ad_agent_phone")
    private String adAgentPhone;

    @SerializedName("ad_agency_external_id")
    @ColumnInfo(name = "ad_agency_external_id")
    private String adAgencyExternalId;

    @SerializedName("ad_category_external_id")
    @ColumnInfo(name = "ad_category_external_id")
    private String adCategoryExternalId;

    @SerializedName("ad_category_name_en")
    @ColumnInfo(name = "ad_category_name_en")
    private String adCategoryNameEn;

    @SerializedName("ad_category_name_lc")
    @ColumnInfo(name = "ad_category_name_lc")
    private String adCategoryNameLc;

    @SerializedName("ad_product")
    @ColumnInfo(name = "ad_product")
    private String adProduct;

    @SerializedName("ad_purpose")
    @ColumnInfo(name = "ad_purpose")
    private String adPurpose;

    @SerializedName("ad_area")
    @ColumnInfo(name = "ad_area")
    private String adArea;

    /**
     * Price, area and room counts are strings, so they are stored as text columns and written as
     * JSON strings; this class never parses them as numbers.
     */
    @SerializedName("ad_price")
    @ColumnInfo(name = "ad_price")
    private String adPrice;

    @SerializedName("ad_bathroom_count")
    @ColumnInfo(name = "ad_bathroom_count")
    private String adBathroomCount;

    @SerializedName("ad_bedroom_count")
    @ColumnInfo(name = "ad_bedroom_count")
    private String adBedroomCount;

    @SerializedName("ad_reference_number")
    @ColumnInfo(name = "ad_reference_number")
    private String adReferenceNumber;

    @SerializedName("ad_rent_frequency")
    @ColumnInfo(name = "ad_rent_frequency")
    private String adRentFrequency;

    /**
     * Used by Room and Gson to create an empty lead before filling fields; timestamp is 0 and the
     * fixed literals are null until set.
     */
    public OvationEmailMetricInfo() {
    }

    /**
     * An email lead about a listing: who sent it (device, session, user), the listing, when (a
     * UTC date as DateUtils.getUTCDate gives it), where from, and the message. isGuest is "true"
     * for a user without an account.
     */
    public OvationEmailMetricInfo(String clientDeviceId, String clientSessionId, String clientUserExternalId,
                                  String adExternalId, String utcDate, MetricSourceEnum metricSource,
                                  String userEmailAddress, String userName, String emailBody, String isGuest,
                                  String userPhoneNumber) {
        // Argument order differs from the chat lead: userEmailAddress comes before userName, and
        // the ad id arrives as a ready string with no numeric fallback, so swapping string
        // arguments compiles but mixes up fields.
        this.clientDeviceId = clientDeviceId;
        this.clientSessionId = clientSessionId;
        // A guest loses the user id: isGuest "true" or "TRUE" gives null, while "false", any other
        // text or a null isGuest keeps clientUserExternalId, because equalsIgnoreCase on the
        // literal returns false for null.
        this.clientUserExternalId = "true".equalsIgnoreCase(isGuest) ? null : clientUserExternalId;
        this.adExternalId = adExternalId;
        // A parsable utcDate sets the event time; a null or unparsable one gives the current time
        // instead.
        this.timestamp = toEpochSeconds(utcDate);
        // Stores the enum's wire string, e.g. FAVORITES becomes "favorites"; a null source stays
        // null.
        this.metricSource = metricSource != null ? metricSource.getValue() : null;
        this.userEmailAddress = userEmailAddress;
        this.userName = userName;
        this.emailBody = emailBody;
        this.userPhoneNumber = userPhoneNumber;
        // App type and the two ad literals are identical for every lead this constructor builds.
        this.appType = ConfigurationOR.OVATION_APP_TYPE;
        this.adSource = "imported";
        this.adType = "property";
    }

    /**
     * Reads utcDate with the DateUtils.FORMAT_UTC pattern as UTC and returns epoch seconds. Either
     * a null input or a parse failure yields the current time, so a lead built by the constructor
     * never has timestamp 0.
     */
    private static long toEpochSeconds(String utcDate) {
        if (utcDate != null) {
            try {
                // A fresh formatter per call means no SimpleDateFormat, whose parsing keeps
                // internal state, is shared between threads calling this static method;
                // Locale.ENGLISH keeps any month or day names in the pattern independent of the
                // device language.
                SimpleDateFormat format = new SimpleDateFormat(DateUtils.FORMAT_UTC, Locale.ENGLISH);
                // Without this the text would be read in the device's default zone and the result
                // shifted by that zone's offset.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Integer division turns milliseconds into seconds, so 1700000123999 ms becomes
                // 1700000123.
                return format.parse(utcDate).getTime() / 1000;
            } catch (ParseException | NullPointerException ignored) {
                // falls through to now
            }
        }
        // Reached for a null utcDate and after a caught failure; the lead then carries its
        // construction time.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Returns 0 until Room has inserted the lead.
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

    /**
     * Seconds since the epoch; not 0 after the constructor unless setTimestamp changed it.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Expects epoch seconds, the unit toEpochSeconds produces.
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
     * Accepts any string; the constructor writes only a MetricSourceEnum value or null.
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

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    /**
     * Returns the message text as passed to the constructor, unchanged.
     */
    public String getEmailBody() {
        return emailBody;
    }

    public void setEmailBody(String emailBody) {
        this.emailBody = emailBody;
    }

    public String getClientUserExternalId() {
        return clientUserExternalId;
    }

    /**
     * Setting this afterwards overrides the constructor's guest check.
     */
    public void setClientUserExternalId(String clientUserExternalId) {
        this.clientUserExternalId = clientUserExternalId;
    }

    public String getUniqueEventId() {
        return uniqueEventId;
    }

    /**
     * Neither constructor sets this, so it stays null unless given here.
     */
    public void setUniqueEventId(String uniqueEventId) {
        this.uniqueEventId = uniqueEventId;
    }

    public String getAdImageUrl() {
        return adImageUrl;
    }

    /**
     * Stores the text as given; nothing is fetched or validated.
     */
    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }

    public String getAdLocationL3ExternalId() {
        return adLocationL3ExternalId;
    }

    public void setAdLocationL3ExternalId(String adLocationL3ExternalId) {
        this.adLocationL3ExternalId = adLocationL3ExternalId;
    }

    public String getAdLocationL3NameEn() {
        return adLocationL3NameEn;
    }

    public void setAdLocationL3NameEn(String adLocationL3NameEn) {
        this.adLocationL3NameEn = adLocationL3NameEn;
    }

    public String getAdLocationL3NameLc() {
        return adLocationL3NameLc;
    }

    public void setAdLocationL3NameLc(String adLocationL3NameLc) {
        this.adLocationL3NameLc = adLocationL3NameLc;
    }

    public String getAdLocationExternalId() {
        return adLocationExternalId;
    }

    public void setAdLocationExternalId(String adLocationExternalId) {
        this.adLocationExternalId = adLocationExternalId;
    }

    public String getAdLocationNameEn() {
        return adLocationNameEn;
    }

    public void setAdLocationNameEn(String adLocationNameEn) {
        this.adLocationNameEn = adLocationNameEn;
    }

    public String getAdLocationNameLc() {
        return adLocationNameLc;
    }

    public void setAdLocationNameLc(String adLocationNameLc) {
        this.adLocationNameLc = adLocationNameLc;
    }

    public String getAdAgentExternalId() {
        return adAgentExternalId;
    }

    public void setAdAgentExternalId(String adAgentExternalId) {
        this.adAgentExternalId = adAgentExternalId;
    }

    public String getAdAgentName() {
        return adAgentName;
    }

    public void setAdAgentName(String adAgentName) {
        this.adAgentName = adAgentName;
    }

    public String getAdAgentPhone() {
        return adAgentPhone;
    }

    public void setAdAgentPhone(String adAgentPhone) {
        this.adAgentPhone = adAgentPhone;
    }

    public String getAdAgencyExternalId() {
        return adAgencyExternalId;
    }

    public void setAdAgencyExternalId(String adAgencyExternalId) {
        this.adAgencyExternalId = adAgencyExternalId;
    }

    public String getAdCategoryExternalId() {
        return adCategoryExternalId;
    }

    public void setAdCategoryExternalId(String adCategoryExternalId) {
        this.adCategoryExternalId = adCategoryExternalId;
    }

    public String getAdCategoryNameEn() {
        return adCategoryNameEn;
    }

    public void setAdCategoryNameEn(String adCategoryNameEn) {
        this.adCategoryNameEn = adCategoryNameEn;
    }

    public String getAdCategoryNameLc() {
        return adCategoryNameLc;
    }

    public void setAdCategoryNameLc(String adCategoryNameLc) {
        this.adCategoryNameLc = adCategoryNameLc;
    }

    public String getAdProduct() {
        return adProduct;
    }

    public void setAdProduct(String adProduct) {
        this.adProduct = adProduct;
    }

    public String getAdPurpose() {
        return adPurpose;
    }

    public void setAdPurpose(String adPurpose) {
        this.adPurpose = adPurpose;
    }

    public String getAdArea() {
        return adArea;
    }

    public void setAdArea(String adArea) {
        this.adArea = adArea;
    }

    public String getAdPrice() {
        return adPrice;
    }

    /**
     * Takes the price as text; no format is checked.
     */
    public void setAdPrice(String adPrice) {
        this.adPrice = adPrice;
    }

    public String getAdBathroomCount() {
        return adBathroomCount;
    }

    public void setAdBathroomCount(String adBathroomCount) {
        this.adBathroomCount = adBathroomCount;
    }

    public String getAdBedroomCount() {
        return adBedroomCount;
    }

    /**
     * Takes the count as text, so "3" and "three" are both accepted.
     */
    public void setAdBedroomCount(String adBedroomCount) {
        this.adBedroomCount = adBedroomCount;
    }

    public String getAdReferenceNumber() {
        return adReferenceNumber;
    }

    public void setAdReferenceNumber(String adReferenceNumber) {
        this.adReferenceNumber = adReferenceNumber;
    }

    public String getAdRentFrequency() {
        return adRentFrequency;
    }

    /**
     * Last of the ad-detail setters; like the others it is the only way this value gets filled.
     */
    public void setAdRentFrequency(String adRentFrequency) {
        this.adRentFrequency = adRentFrequency;
    }

}
