/*
 * Backs a contact form bound through Android data binding: each field has a getter, a setter and a
 * getter that builds an error message from string resources. Reading an error getter also records
 * pass or fail for that field in the inherited validationMap, so isValid only reflects fields
 * whose error getters have been read. validate turns null fields into empty strings, which makes
 * the "required" messages appear, then fires a change for each error string so bindings re-read
 * them. A null field counts as passing, so an untouched field shows no error until validate runs.
 */
package com.talrinia.browselisting.model;

import android.content.Context;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;
import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.util.StringUtils;

public class SendEmailFormModel extends BaseValidationModel {

    public String name;
    public String firstName;
    public String surName;
    public String email;
    public String phone;
    public String messageTxt;
    /**
     * Three states: -1 means never set, 1 valid, 0 invalid; isValidPhone treats only 0 as invalid,
     * so the unset state passes.
     */
    private int isValidPhone = -1;
    /**
     * Used only to resolve the error message resources.
     */
    private Context appContext;

    public SendEmailFormModel(Context appContext) {
        this.appContext = appContext;
    }

    private void validateEmailErrorString() {
        // Null means untouched; swapping in an empty string makes getEmailErrorString return the
        // required-field message instead of passing.
        if (email == null) {
            setEmail("");
        }
        // Notifies the error string rather than the field, because setEmail fires no change of its
        // own.
        notifyPropertyChanged(BR.emailErrorString);
    }

    private void validateFirstNameErrorString() {
        if (firstName == null) {
            setFirstName("");
        }
        notifyPropertyChanged(BR.firstNameErrorString);
    }

    private void validateMessageErrorString() {
        if (messageTxt == null) {
            setMessageTxt("");
        }
        notifyPropertyChanged(BR.messageErrorString);
    }

    private void validateNameErrorString() {
        if (name == null) {
            setName("");
        }
        notifyPropertyChanged(BR.nameErrorString);
    }

    private void validatePhoneErrorString() {
        if (phone == null) {
            setPhone("");
        }
        notifyPropertyChanged(BR.phoneErrorString);
    }

    private void validateSurNameErrorString() {
        if (surName == null) {
            setSurName("");
        }
        notifyPropertyChanged(BR.surNameErrorString);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailErrorString() {
        // Empty is checked before format, so an empty address gets the required message, not the
        // invalid-format one; a null address falls to the else and is marked valid.
        if (email != null && email.isEmpty()) {
            validationMap.put("email", false);
            return appContext.getString(R.string.STR_VALID_EMAIL_REQUIRED);
        } else if (email != null && !StringUtils.isValidEmail(email)) {
            validationMap.put("email", false);
            return appContext.getString(R.string.error_invalid_email);
        } else {
            validationMap.put("email", true);
        }
        return null;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(BR.firstName);
    }

    public String getFirstNameErrorString() {
        if (firstName != null && firstName.isEmpty()) {
            validationMap.put("firstName", false);
            return appContext.getString(R.string.error_first_name_required);
        } else
            validationMap.put("firstName", true);
        return null;
    }

    public String getMessageErrorString() {
        if (messageTxt != null && messageTxt.isEmpty()) {
            validationMap.put("message", false);
            return appContext.getString(R.string.activity_send_message_error);
        } else
            validationMap.put("message", true);
        return null;
    }

    public String getMessageTxt() {
        return messageTxt;
    }

    public void setMessageTxt(String messageTxt) {
        this.messageTxt = messageTxt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getNameErrorString() {
        if (name != null && name.isEmpty()) {
            validationMap.put("name", false);
            return appContext.getString(R.string.STR_NAME_REQUIRED);
        } else
            validationMap.put("name", true);
        return null;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneErrorString() {
        if (phone != null && phone.isEmpty()) {
            validationMap.put("phone", false);
            return appContext.getString(R.string.STR_PHONE_NO_IS_REQUIRED);
        } else if (phone != null && !isValidPhone()) {
            validationMap.put("phone", false);
            return appContext.getString(R.string.error_invalid_phone);
        } else
            validationMap.put("phone", true);
        return null;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
        notifyPropertyChanged(BR.surName);
    }

    public String getSurNameErrorString() {
        if (surName != null && surName.isEmpty()) {
            validationMap.put("surName", false);
            return appContext.getString(R.string.error_surname_required);
        } else
            validationMap.put("surName", true);
        return null;
    }

    public boolean isValidPhone() {
        return isValidPhone == 0 ? false : true;
    }

    public void setValidPhone(boolean validPhone) {
        if (validPhone)
            this.isValidPhone = 1;
        else
            this.isValidPhone = 0;
    }

    @Override
    public void validate() {
        // Runs the base validation first, then the six field checks; these only normalise nulls
        // and notify, and the map entries are written when the error getters are read.
        super.validate();
        validateNameErrorString();
        validateFirstNameErrorString();
        validateSurNameErrorString();
        validateEmailErrorString();
        validatePhoneErrorString();
        validateMessageErrorString();
    }

    /**
     * Valid when every check the form's views read passed: the e-mail screen reads name, e-mail,
     * phone and message, the ask-about form first name, surname, e-mail and phone.
     */
    @Override
    public boolean isValid() {
        // A single false entry fails the form; an empty map, before any error getter has been
        // read, returns true.
        return !validationMap.containsValue(false);
    }
}
