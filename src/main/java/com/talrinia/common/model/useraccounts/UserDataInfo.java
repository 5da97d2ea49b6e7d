/*
 * Holds a user account's data (id, password, profile, user type, login flag, settings) and
 * validates it for a bound form. validate runs the name, mobile, optional phone and password
 * checks in that order. Each check first turns a null field into an empty string and then signals
 * the matching error-string property, so the getter it triggers reports a required-field error
 * instead of treating the field as untouched. The getters record each outcome in validationMap and
 * look up their messages through appContext, while mobile and phone validity come from flags set
 * by setValidMobile and setValidPhone.
 */
package com.talrinia.common.model.useraccounts;

import android.content.Context;
import android.text.TextUtils;

import com.talrinia.common.enums.UserType;
import com.talrinia.common.model.BaseValidationModel;

import resourceids.BR2;
import resourceids.BoolRes;
import resourceids.StringIds;

public class UserDataInfo extends BaseValidationModel {

    public static final String KEY = UserDataInfo.class.getSimpleName();
    public static final String USER_ID = "user-id";
    public static final String AUTH_KEY = "authKey";

    private int id;
    private String password;
    public String oldPassword;
    private Profile profile;
    private String userType;

    private boolean isLogin;
    private Settings settings;

    /**
     * Three states: -1 means no result has been reported yet, 0 invalid, 1 valid; changed only
     * through setValidPhone and setValidMobile.
     */
    private int isValidPhone = -1;
    private int isValidMobile = -1;

    /**
     * Used for every message and resource-flag lookup, so an instance made with the no-argument
     * constructor needs setAppContext before validate or any error-string getter runs.
     */
    private Context appContext;


    public UserDataInfo(Context context) {
        appContext = context;
    }


    public UserDataInfo() {

    }

    /**
     * A null name passes getNameErrorString, so it is replaced with "" to make the notified getter
     * report the required error; with a null profile nothing is replaced and the name counts as
     * valid.
     */
    private void validateNameErrorString() {
        if (profile != null && profile.getName() == null) {
            profile.setName("");
        }
        notifyPropertyChanged(BR2.nameErrorString);
    }

    private void validateMobileErrorString() {
        if (profile != null && profile.getPhoneNumber() != null && profile.getPhoneNumber().getMobile() == null) {
            profile.getPhoneNumber().setMobile("");
        }
        notifyPropertyChanged(BR2.mobileErrorString);
    }

    private void validatePhoneErrorString() {
        if (profile != null && profile.getPhoneNumber() != null && profile.getPhoneNumber().getPhone() == null) {
            profile.getPhoneNumber().setPhone("");
        }
        notifyPropertyChanged(BR2.phoneErrorString);
    }

    /**
     * Runs only when the password_validation_enabled resource is true, and skips users whose type
     * equals UserType.FB_USER's value. setPassword also signals BR2.password, so the bound field
     * sees the "" replacement.
     */
    private void validatePasswordErrorString() {
        if (appContext.getResources().getBoolean(BoolRes.password_validation_enabled)) {
            if (!TextUtils.isEmpty(userType) && userType.equals(UserType.FB_USER.getValue())) {
                return;
            } else {
                if (password == null) {
                    setPassword("");
                }

                notifyPropertyChanged(BR2.passwordErrorString);
            }
        }
    }

    public int getId() {
        return id;
    }

    /**
     * Returns "" rather than null when there are no Settings; setArea creates them on first use,
     * the same pattern as getCurrency and setCurrency.
     */
    public String getArea() {
        if (settings != null) {
            return settings.getArea();
        }
        return "";
    }

    public void setArea(String area) {
        if (settings == null) {
            settings = new Settings();
        }
        settings.setArea(area);
    }

    public String getNameErrorString() {
        if (profile != null && profile.getName() != null && profile.getName().isEmpty()) {
            validationMap.put("name", false);
            return appContext.getString(StringIds.field_required_error);
        }
        validationMap.put("name", true);
        return null;
    }

    /**
     * An empty mobile reports the required message before the flag is looked at; a non-empty one
     * fails only when the flag is 0, while -1 and 1 pass. For example, "" gives the required
     * message, and "123" after setValidMobile(false) gives the invalid one. A null profile, phone
     * number or mobile counts as valid.
     */
    public String getMobileErrorString() {
        if (profile != null && profile.getPhoneNumber() != null && profile.getPhoneNumber().getMobile() != null && profile.getPhoneNumber().getMobile().isEmpty()) {
            validationMap.put("mobile", false);
            return appContext.getString(StringIds.mobile_required_error);
        }

        if (profile != null && profile.getPhoneNumber() != null && profile.getPhoneNumber().getMobile() != null) {
            if (!isValidMobile()) {
                validationMap.put("mobile", false);
                return appContext.getString(StringIds.mobile_invalid_error);
            }
        }
        validationMap.put("mobile", true);
        return null;
    }


    /**
     * Same rule as getNameErrorString without the message: only an empty, non-null name fails.
     */
    public boolean isValidName() {
        if (profile != null && profile.getName() != null && profile.getName().isEmpty()) {
            validationMap.put("name", false);
            return false;
        }
        validationMap.put("name", true);
        return true;
    }

    // An unchecked number (-1) counts as valid.
    public boolean isValidMobile() {
        return isValidMobile != 0;
    }

    /**
     * Phone is optional: an empty number is recorded as valid and returns "" instead of null, and
     * a non-empty number fails only after setValidPhone(false).
     */
    public String getPhoneErrorString() {
        if (profile != null && profile.getPhoneNumber() != null && profile.getPhoneNumber().getPhone() != null
                && profile.getPhoneNumber().getPhone().isEmpty()) {
            validationMap.put("phone", true);
            return "";
        }

        if (profile != null && profile.getPhoneNumber() != null && profile.getPhoneNumber().getPhone() != null) {
            if (!isValidPhone()) {
                validationMap.put("phone", false);
                return appContext.getString(StringIds.phone_invalid_error);
            }
        }
        validationMap.put("phone", true);
        return null;
    }

    // An unchecked number (-1) counts as valid.
    public boolean isValidPhone() {
        return isValidPhone != 0;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR2.password);
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public String getCurrency() {
        if (settings != null && settings.getCurrency() != null) {
            return settings.getCurrency();
        }
        return "";
    }

    public void setCurrency(String currency) {
        if (settings == null) {
            settings = new Settings();
        }
        settings.setCurrency(currency);
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValidMobile(boolean validMobile) {
        if (validMobile) {
            isValidMobile = 1;
        } else {
            isValidMobile = 0;
        }

    }

    public void setValidPhone(boolean validPhone) {
        if (validPhone) {
            isValidPhone = 1;
        } else {
            isValidPhone = 0;
        }
    }

    public void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * When phone_validation_enabled is false, a null phone is not replaced and its error property
     * is not signalled.
     */
    @Override
    public void validate() {
        super.validate();
        validateNameErrorString();
        validateMobileErrorString();

        if (appContext.getResources().getBoolean(BoolRes.phone_validation_enabled)) {
            validatePhoneErrorString();
        }
        validatePasswordErrorString();
    }
}
