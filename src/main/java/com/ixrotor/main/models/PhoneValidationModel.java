/*
 * Validates a phone string for a form. validate runs the base checks, turns a null phone into an
 * empty one and raises a data-binding change. getPhoneErrorString then picks a message and records
 * pass or fail in the inherited validationMap. Whether a non-empty number is acceptable is decided
 * by the caller through setValidPhone.
 */
package com.ixrotor.main.models;

import android.content.Context;

import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.locations.R;

public class PhoneValidationModel extends BaseValidationModel {
    public String phone;
    private Context appContext;
    /**
     * -1 means not decided yet, and isValidPhone treats it as valid; only setValidPhone(false)
     * makes the check fail.
     */
    private int isValidPhone = -1;

    public PhoneValidationModel(Context context) {
        appContext = context;
    }

    private void validatePhoneErrorString() {
        if (phone == null) {
            setPhone("");
        }

        // data-binding field id
        notifyPropertyChanged(183);
    }

    /**
     * A null phone passes with no message. After validate, a null phone has become "" and so
     * yields the required message.
     */
    public String getPhoneErrorString() {
        if (phone != null && phone.isEmpty()) {
            validationMap.put("phone", false);
            return appContext.getString(R.string.STR_PHONE_NO_IS_REQUIRED);
        } else if (phone != null && !isValidPhone()) {
            validationMap.put("phone", false);
            return appContext.getString(R.string.error_invalid_phone);
        } else {
            validationMap.put("phone", true);
            return null;
        }
    }

    public void setValidPhone(boolean isValidPhone) {
        if (isValidPhone) {
            this.isValidPhone = 1;
        } else {
            this.isValidPhone = 0;
        }
    }

    @Override
    public void validate() {
        super.validate();
        validatePhoneErrorString();
    }

    public String getPhone() {
        return phone;
    }

    public boolean isValidPhone() {
        return isValidPhone != 0;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
