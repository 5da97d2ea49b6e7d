/*
 * Holds and validates the email field of a forgot-password form for data binding. Validation runs
 * in two steps: validate() turns a null email into an empty string and signals emailErrorString,
 * and getEmailErrorString then computes the message and records pass or fail under the "email" key
 * in validationMap.
 */
package com.talrinia.common.model.useraccounts;

import android.content.Context;

import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.util.StringUtils;

import resourceids.BR2;
import resourceids.StringIds;

public class ForgotPasswordModel extends BaseValidationModel {

    private String email;

    private Context appContext;

    public ForgotPasswordModel(Context context) {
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

    @Override
    public void validate() {
        super.validate();
        validateEmailErrorString();
    }

    private void validateEmailErrorString() {
        if (email == null) {
            setEmail("");
        }
        notifyPropertyChanged(BR2.emailErrorString);
    }

    /**
     * A null email counts as valid, so an untouched field shows no error before validate() runs;
     * after it, the forced "" yields email_required.
     */
    public String getEmailErrorString() {
        if (email != null && email.isEmpty()) {
            validationMap.put("email", false);
            return appContext.getString(StringIds.email_required);
        }
        if (email != null && !StringUtils.isValidEmail(email)) {
            validationMap.put("email", false);
            return appContext.getString(StringIds.invalid_email);
        }

        validationMap.put("email", true);
        return null;
    }
}
