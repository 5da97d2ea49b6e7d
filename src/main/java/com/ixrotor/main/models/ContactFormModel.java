/*
 * Contact form backing a layout: four public text fields, each with a getter that returns a
 * localized error message or null. Each getter also records its outcome in validationMap under
 * "name", "email", "phone" or "message". A null field counts as valid, so no error is reported
 * before validate() runs. validate() turns every field that is still null into an empty string and
 * sends a property-change notification for each, after which empty fields report as required.
 * Phone validity is supplied from outside through setValidPhone.
 */
package com.ixrotor.main.models;

import android.content.Context;

import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.R;

public class ContactFormModel extends BaseValidationModel {
    public String email;
    public String messageTxt;
    public String name;
    public String phone;

    /**
     * Used only to look up the error message strings.
     */
    private Context appContext;

    // -1 = not yet checked, 0 = invalid, 1 = valid
    private int isValidPhone = -1;

    public ContactFormModel(Context context) {
        appContext = context;
    }

    private void validateEmailErrorString() {
        // Replacing null with "" is what makes an untouched field fail, because
        // getEmailErrorString treats null as valid but "" as required.
        if (this.email == null) {
            setEmail("");
        }
        notifyPropertyChanged(70);
    }

    private void validateMessageErrorString() {
        if (this.messageTxt == null) {
            setMessageTxt("");
        }
        notifyPropertyChanged(150);
    }

    private void validateNameErrorString() {
        if (this.name == null) {
            setName("");
        }
        notifyPropertyChanged(160);
    }

    private void validatePhoneErrorString() {
        if (this.phone == null) {
            setPhone("");
        }
        notifyPropertyChanged(183);
    }

    public String getEmailErrorString() {
        String str = this.email;
        // Order matters here. An empty email gets the required message before the format check
        // runs, and only a non-empty value reaches StringUtils.isValidEmail.
        if (str != null && str.isEmpty()) {
            this.validationMap.put("email", Boolean.valueOf(false));
            return this.appContext.getString(R.string.STR_VALID_EMAIL_REQUIRED);
        }
        String str2 = this.email;
        if (str2 != null && !StringUtils.isValidEmail(str2)) {
            this.validationMap.put("email", Boolean.valueOf(false));
            return this.appContext.getString(R.string.error_invalid_email);
        }
        this.validationMap.put("email", Boolean.valueOf(true));
        return null;
    }

    public String getMessageErrorString() {
        String str = this.messageTxt;
        // Valid when null or when at least 3 characters remain after trimming. For example, "  hi
        // " trims to "hi", which has length 2, so the message is formatted with "3".
        if (str == null || str.trim().length() >= 3) {
            this.validationMap.put("message", Boolean.valueOf(true));
            return null;
        }
        this.validationMap.put("message", Boolean.valueOf(false));
        return String.format(this.appContext.getString(com.lamudi.gamoraid.R.string.STR_LEAST_CHARACTERS_REQUIRED), "3");
    }

    public String getNameErrorString() {
        String str = this.name;
        // A name made only of spaces, such as "   ", trims to empty and gets the required message;
        // null passes.
        if (str == null || !str.trim().isEmpty()) {
            this.validationMap.put("name", Boolean.valueOf(true));
            return null;
        }
        this.validationMap.put("name", Boolean.valueOf(false));
        return this.appContext.getString(R.string.STR_NAME_REQUIRED);
    }

    public String getPhoneErrorString() {
        // The phone is not trimmed, so "  " counts as non-empty and moves on to the isValidPhone
        // check.
        if (this.phone != null && this.phone.isEmpty()) {
            validationMap.put("phone", Boolean.valueOf(false));
            return appContext.getString(R.string.STR_PHONE_NO_IS_REQUIRED);
        } else if (this.phone != null && !isValidPhone()) {
            validationMap.put("phone", Boolean.valueOf(false));
            return appContext.getString(R.string.error_invalid_phone);
        } else {
            this.validationMap.put("phone", Boolean.valueOf(true));
            return null;
        }
    }

    public void setName(String name2) {
        name = name2;
        // Unlike the other setters, this one sends a change notification itself.
        notifyPropertyChanged(159);
    }

    /**
     * Maps the flag onto the tri-state field, true to 1 and false to 0. Nothing resets it to -1.
     */
    public void setValidPhone(boolean z) {
        if (z) {
            isValidPhone = 1;
        } else {
            isValidPhone = 0;
        }
    }

    @Override
    public void validate() {
        // Each step below turns one null field into "" and notifies; the steps run in the order
        // name, email, phone, message.
        super.validate();
        validateNameErrorString();
        validateEmailErrorString();
        validatePhoneErrorString();
        validateMessageErrorString();
    }

    public String getEmail() {
        return email;
    }

    public String getMessageTxt() {
        return messageTxt;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isValidPhone() {
        return isValidPhone != 0;
    }

    public void setEmail(String email2) {
        // Email is stored trimmed, so surrounding spaces never reach the empty or format checks.
        email = email2.trim();
    }

    public void setMessageTxt(String messageTxt2) {
        messageTxt = messageTxt2;
    }

    public void setPhone(String phone2) {
        phone = phone2;
    }
}
