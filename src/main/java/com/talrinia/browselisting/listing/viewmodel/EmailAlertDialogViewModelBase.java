/*
 * Holds an email text field for data binding and checks it. getErrorEmail returns a localized
 * message for empty or badly formed text, or null when the text passes, and records the outcome in
 * isValidEmail. validateEmail turns a missing value into an empty string, then raises the
 * errorEmail binding property so bound views read the message again.
 */
package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.util.StringUtils;

public class EmailAlertDialogViewModelBase extends BaseViewModel {

    public EmailAlertDialogViewModelBase(Application application) {
        super(application);
    }

    /**
     * Set as a side effect by getErrorEmail and validateEmail, so it reflects whichever of them
     * ran last.
     */
    private boolean isValidEmail = false;
    ObservableField<String> email  = new ObservableField<>();

    public String getErrorEmail() {        //Set Error fields

        if (email != null && email.get() != null) {

            if (email.get().isEmpty()) {
                isValidEmail = false;
                return StringUtils.getStringFromId(getApplication(), R.string.STR_VALID_EMAIL_REQUIRED);
            }
        }
        if(email.get() != null) {
            if (!StringUtils.isValidEmail(email.get())) {
                isValidEmail = false;
                return StringUtils.getStringFromId(getApplication(), R.string.error_invalid_email);
            }
        }

        isValidEmail = true;
        return null;
    }

    public void validateEmail() {
        // Non-empty text is marked valid here without the format check; a later getErrorEmail call
        // applies that check.
        if (email.get() != null && !email.get().isEmpty()) {
            isValidEmail = true;
        }else{
            // Null becomes "" so that the empty-text branch of getErrorEmail reports the
            // required-email message.
            email.set("");
            isValidEmail = false;
        }
        notifyPropertyChanged(BR.errorEmail);
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public boolean isValidEmail() {
        return isValidEmail;
    }

    public void setEmail(ObservableField<String> email) {
        this.email = email;
    }
}
