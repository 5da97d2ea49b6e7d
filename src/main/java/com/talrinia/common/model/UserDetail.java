/*
 * Maps a user record from JSON with Gson. Each field takes its value from the key named in its
 * SerializedName, and the agency and quota entries are read into their own model types. The class
 * has only getters and setters and no logic, so values are kept exactly as received.
 */
package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;

public class UserDetail {

    @SerializedName("agency")
    private Agency agency;

    public Agency getAgency() {
        return agency;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    @SerializedName("auth_token")
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Gson fills this field from either the key cell or the alternate key mobile, so both response
     * shapes end up behind the same getter.
     */
    @SerializedName(alternate = "mobile", value = "cell")
    private String cell;

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @SerializedName("fax")
    private String fax;

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("nick")
    private String nick;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * This is a primitive boolean, so when is_premium is missing from the JSON the field keeps its
     * default of false and is never null.
     */
    @SerializedName("is_premium")
    private boolean isPremiumUser;

    public boolean isPremiumUser() {
        return isPremiumUser;
    }

    public void setPremiumUser(boolean premiumUser) {
        // The setter name drops the is prefix. Gson does not go through setters; it writes the
        // field directly by reflection.
        isPremiumUser = premiumUser;
    }

    @SerializedName("profile_logo")
    private String profileLogo;

    public String getProfileLogo() {
        return profileLogo;
    }

    public void setProfileLogo(String profileLogo) {
        this.profileLogo = profileLogo;
    }

    @SerializedName("quota_info")
    private QuotaCreditsInfo quotaInfo;

    public QuotaCreditsInfo getQuotaInfo() {
        return quotaInfo;
    }

    public void setQuotaInfo(QuotaCreditsInfo quotaInfo) {
        this.quotaInfo = quotaInfo;
    }

    /**
     * The value is kept as a String. Gson's string adapter also accepts a JSON boolean or number
     * here and stores its text form, which the caller must then interpret.
     */
    @SerializedName("send_notify_email")
    private String sendNotifyEmail;

    public String getSendNotifyEmail() {
        return sendNotifyEmail;
    }

    public void setSendNotifyEmail(String sendNotifyEmail) {
        this.sendNotifyEmail = sendNotifyEmail;
    }

    @SerializedName("source")
    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
