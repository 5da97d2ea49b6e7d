/*
 * Carries a user account's data, with @SerializedName mappings for Gson and Serializable support.
 * Most members are plain accessors; the logic lies in turning roleID, isAgency or the first
 * identity id into a UserRoleEnum, and in reading the int isPremium as a package. Only setName
 * notifies data-binding observers; the other setters change fields without notifying, so a bound
 * view does not refresh from them. The setters for identity ids and license numbers store copies,
 * while setSocialMedias and the list getters share the list itself.
 */
package com.talrinia.common.model.useraccounts;

import com.talrinia.common.enums.UserRoleEnum;
import com.talrinia.common.util.StringUtils;

import resourceids.BR2;
import resourceids.StringIds;

import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class Profile extends BaseObservable implements Serializable {

    public static final String ROLE_ID_INDIVIDUAL = "1";
    public static final String ROLE_ID_AGENT = "2";

    private static final int USER_TYPE_PREMIUM = 1;

    /**
     * Gson accepts the alternate name on input ("user_id" here, "auth_Key" for authKey below) but
     * writes the value name on output.
     */
    @SerializedName(value = "id", alternate = { "user_id"})
    private String id;
    @SerializedName(value = "authKey", alternate = { "auth_Key"})
    private String authKey;
    private String name;
    private boolean isVerified;
    @SerializedName(value = "is_agency")
    private boolean isAgency;
    private String refreshToken;
    private int authExpiryTime;
    private String email;
    private String externalId;
    /**
     * Role number kept as a string and converted with StringUtils.toInt wherever a role is
     * resolved.
     */
    private String roleID;
    private PhoneNumber phoneNumber;
    private boolean isPaid;
    private String status;
    /**
     * Starts as an empty list, unlike socialMedias and identityIds, which stay null until set.
     */
    private ArrayList<LicenseNumber> licenseNumbers = new ArrayList<>();
    private LicenseNumber registrationNumber;
    private ArrayList<SocialMedia> socialMedias;

    /**
     * Package marker: 1 (USER_TYPE_PREMIUM) means premium, -1 is the default before a value is
     * set, and any other value reads as free in isPremium and getUserPackageStr.
     */
    private int isPremium = -1;
    private ArrayList<Integer> identityIds;

    @SerializedName(value = "is_leads_push_notification_enabled")
    private boolean isLeadPushNotificationEnabled;
    @SerializedName(value = "is_lead_msg_via_whatsapp")
    private boolean isLeadPushViaWhatsAppEnabled;
    @SerializedName(value = "push_notification_schedule_interval")
    private int leadPushNotificationInterval;

    private boolean isKeyCloakAgent;

    /**
     * Returns the first enum constant whose getUserRole equals the parsed roleID, or
     * USER_ROLE_FREE when none matches. Example: roleID "2" picks the constant with user role 2 if
     * one exists.
     */
    public UserRoleEnum getUserRoleEnum() {
        for (UserRoleEnum role : UserRoleEnum.values()) {
            if (role.getUserRole() == StringUtils.toInt(roleID, 0)) {
                return role; // Returning the requested enum
            }
        }
        return UserRoleEnum.USER_ROLE_FREE;
    }

    /**
     * Performs the same lookup as getUserRoleEnum, step for step.
     */
    public UserRoleEnum getUserRoleEnum2() {
        for (UserRoleEnum role : UserRoleEnum.values()) {
            if (role.getUserRole() == StringUtils.toInt(roleID, 0)) {
                return role; // Returning the requested enum
            }
        }
        return UserRoleEnum.USER_ROLE_FREE;
    }

    /**
     * isAgency overrides roleID. It is tested inside the loop, so an agency profile returns
     * USER_ROLE_TYPE_TWO on the first pass before any role comparison. A non-agency profile falls
     * through to the same lookup as getUserRoleEnum.
     */
    public UserRoleEnum getUserRoleEnumByAgency() {
        for (UserRoleEnum role : UserRoleEnum.values()) {
            if (isAgency) {
                return UserRoleEnum.USER_ROLE_TYPE_TWO;
            }
            if (role.getUserRole() == StringUtils.toInt(roleID, 0)) {
                return role; // Returning the requested enum
            }
        }
        return UserRoleEnum.USER_ROLE_FREE;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR2.name);
    }

    // Multiple identity user role
    public UserRoleEnum getUserRoleEnum(boolean forIdentity) {
        // Only the first identity id is used. When that id matches no constant, the result is
        // USER_ROLE_FREE, not the roleID-based role. roleID is consulted only when forIdentity is
        // false or identityIds is null or empty.
        if (forIdentity) {
            if (identityIds != null && !identityIds.isEmpty()) {
                for (UserRoleEnum role : UserRoleEnum.values()) {
                    if (role.getUserRole() == StringUtils.toInt(identityIds.get(0).toString(), 0)) {
                        return role; // Returning the requested enum
                    }
                }
                return UserRoleEnum.USER_ROLE_FREE;
            }
        }

        return getUserRoleEnum();
    }

    public int getAuthExpiryTime() {
        return authExpiryTime;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getEmail() {
        return email;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Integer> getIdentityIds() {
        return identityIds;
    }

    public boolean getIsKeyCloakAgent() {
        return isKeyCloakAgent;
    }

    public boolean getIsPaid() {
        return isPaid;
    }

    public boolean getIsVerified() {
        return isVerified;
    }

    public int getLeadPushNotificationInterval() {
        return leadPushNotificationInterval;
    }

    public ArrayList<LicenseNumber> getLicenseNumbers() {
        return licenseNumbers;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the raw isPremium int (-1 by default, 1 for premium, or whatever was set) rather
     * than a boolean.
     */
    public int getPackage() {
        return isPremium;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public LicenseNumber getRegistrationNumber() {
        return registrationNumber;
    }

    public String getRoleID() {
        return roleID;
    }
    
    public ArrayList<SocialMedia> getSocialMedias() {
        return socialMedias;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Passes 1 to StringUtils.toInt where the enum lookups pass 0, so the same roleID can give
     * different results here and there.
     */
    public int getUserRoleId() {
        return StringUtils.toInt(roleID, 1);
    }
    
    public boolean isAgency() {
        return isAgency;
    }

    public boolean isLeadPushNotificationEnabled() {
        return isLeadPushNotificationEnabled;
    }

    public boolean isLeadPushViaWhatsAppEnabled() {
        return isLeadPushViaWhatsAppEnabled;
    }

    public boolean isPremium() {
        return USER_TYPE_PREMIUM == isPremium;
    }

    /**
     * Returns a string resource id, not text. It returns premium_package only when isPremium is
     * exactly 1, and free_package otherwise, including the unset -1.
     */
    public int getUserPackageStr() {
        int str = StringIds.free_package;
        if ( isPremium == USER_TYPE_PREMIUM )
            str = StringIds.premium_package;
        return str;
    }

    public void setAgency(boolean agency) {
        isAgency = agency;
    }

    public void setAuthExpiryTime(int authExpiryTime) {
        this.authExpiryTime = authExpiryTime;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Copies the list, so later changes by the caller do not reach this profile. A null argument
     * throws NullPointerException from the ArrayList copy constructor.
     */
    public void setIdentityIds(ArrayList<Integer> identityIds) {
        this.identityIds = new ArrayList<>(identityIds);
    }

    public void setIsKeyCloakAgent(boolean keyCloakAgent) {
        isKeyCloakAgent = keyCloakAgent;
    }

    public void setIsPaid(boolean paid) {
        isPaid = paid;
    }

    public void setIsVerified(boolean verified) {
        isVerified = verified;
    }

    public void setLeadPushNotificationEnabled(boolean leadPushNotificationEnabled) {
        isLeadPushNotificationEnabled = leadPushNotificationEnabled;
    }

    public void setLeadPushNotificationInterval(int leadPushNotificationInterval) {
        this.leadPushNotificationInterval = leadPushNotificationInterval;
    }

    public void setLeadPushViaWhatsAppEnabled(boolean leadPushViaWhatsAppEnabled) {
        isLeadPushViaWhatsAppEnabled = leadPushViaWhatsAppEnabled;
    }

    /**
     * Copies like setIdentityIds, so null is not accepted here either; getLicenseNumbers then
     * returns this internal copy.
     */
    public void setLicenseNumbers(ArrayList<LicenseNumber> licenseNumbers) {
        this.licenseNumbers = new ArrayList<>(licenseNumbers);
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPremium(int premium) {
        isPremium = premium;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegistrationNumber(LicenseNumber registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }
    
    /**
     * Stores the caller's list itself, without copying it.
     */
    public void setSocialMedias(ArrayList<SocialMedia> socialMedias) {
        this.socialMedias = socialMedias;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Social profile entry. Its fields are package-private and have no serialized-name overrides,
     * so Gson maps them by field name.
     */
    public static class SocialMedia implements Serializable {
        int id;
        String profile;
        String titlePrimary;
        String titleSecondary;
        
        public int getId() {
            return id;
        }
        
        public String getProfile() {
            return profile;
        }
        
        public String getTitlePrimary() {
            return titlePrimary;
        }
        
        public String getTitleSecondary() {
            return titleSecondary;
        }
        
        public void setId(int id) {
            this.id = id;
        }
        
        public void setProfile(String profile) {
            this.profile = profile;
        }
        
        public void setTitlePrimary(String titlePrimary) {
            this.titlePrimary = titlePrimary;
        }
        
        public void setTitleSecondary(String titleSecondary) {
            this.titleSecondary = titleSecondary;
        }
    }
}
