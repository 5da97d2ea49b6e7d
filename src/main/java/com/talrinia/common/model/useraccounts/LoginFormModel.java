/*
 * Holds and validates the email and password of a login form. validate() first replaces any null
 * field with an empty string, then signals emailErrorString and passwordErrorString. The matching
 * getters compute each message from the current text and store true or false under "email" and
 * "password" in validationMap, so that map reflects the last time each getter ran.
 */
package com.talrinia.common.model.useraccounts;

import android.content.Context;

import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.util.StringUtils;

import resourceids.BR2;
import resourceids.StringIds;

public class LoginFormModel extends BaseValidationModel {

    public String email;
    public String password;

    private Context appContext;

    public LoginFormModel(Context context) {
        super();
        appContext = context;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR2.email);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR2.password);
    }

    @Override
    public void validate() {
        super.validate();
        validateEmailErrorString();
        validatePasswordErrorString();
    }

    /**
     * Forcing null to "" makes an untouched password fail, because getPasswordErrorString treats
     * null as valid but "" as password_required.
     */
    private void validatePasswordErrorString() {
        if (password == null) {
            setPassword("");
        }
        notifyPropertyChanged(BR2.passwordErrorString);
    }

    private void validateEmailErrorString() {
        if (email == null) {
            setEmail("");
        }
        notifyPropertyChanged(BR2.emailErrorString);
    }

    public String getEmailErrorString() {
        if (email != null && email.isEmpty()) {
            validationMap.put("email", false);
            return appContext.getString(StringIds.email_required);
        }
        // Unlike the forgot-password form, a malformed address here reports login_invalid_email.
        if (email != null && !StringUtils.isValidEmail(this.email)) {
            validationMap.put("email", false);
            return appContext.getString(StringIds.login_invalid_email);
        }

        validationMap.put("email", true);
        return null;
    }

    /**
     * Only emptiness is checked, so any non-empty password passes, even a single character.
     */
    public String getPasswordErrorString() {
        if (password != null && password.isEmpty()) {
            validationMap.put("password", false);
            return appContext.getString(StringIds.password_required);
        }
        validationMap.put("password", true);
        return null;
    }
}
