/*
 * Holds the fields of a report-listing form (name, email, description, issue) for data binding and
 * checks them. Each @Bindable error getter returns a localized message or null. It also records a
 * pass or fail under its key in the inherited validationMap, so the map reflects the last time the
 * binding read that getter. validate() turns null fields into empty strings, which makes them
 * fail, and then notifies the binding so that it rereads the error getters.
 */
package com.talrinia.browselisting.detail.reportproperty;

import android.content.Context;

import androidx.databinding.Bindable;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.R;
import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.util.StringUtils;

public class SendReportAdsModel extends BaseValidationModel {

    /**
     * Used to resolve the error messages and the placeholder issue text.
     */
    private final Context appContext;
    public String name;
    public String email;
    public String description;
    public String issue;

    public SendReportAdsModel(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * A null email passes every check in getEmailErrorString; replacing it with an empty string
     * makes it report as required once the binding rereads it.
     */
    private void validateEmailErrorString() {
        if (email == null) {
            setEmail("");
        }
        notifyPropertyChanged(BR.emailErrorString);

    }

    private void validateIssueErrorString() {
        if (issue == null) {
            setIssue("");
        }
        notifyPropertyChanged(BR.issueErrorString);
    }

    private void validateNameErrorString() {
        if (name == null) {
            setName("");
        }
        notifyPropertyChanged(BR.nameErrorString);
    }

    @Bindable
    public String getEmailErrorString() {

        // A value that is blank after trimming, for example two spaces, gives the required
        // message; a non-blank value then goes on to the format check.
        if (this.email != null && this.email.trim().isEmpty()) {
            validationMap.put("email", false);
            return appContext.getString(R.string.STR_VALID_EMAIL_REQUIRED);
        }
        if (this.email != null && !StringUtils.isValidEmail(this.email)) {
            validationMap.put("email", false);
            return appContext.getString(R.string.error_invalid_email);
        }
        validationMap.put("email", true);
        return null;
    }

    /**
     * Maps the displayed description back to its key by scanning
     * ConfigurationBL.getReportIssueList in order; the first entry whose description equals issue
     * wins, and no match returns an empty string.
     */
    public String getIssue(Context context) {
        for (int i = 0; i < ConfigurationBL.getReportIssueList.size(); i++) {
            if (issue.equals(ConfigurationBL.getReportIssueList.get(i).getDescription(context))) {
                return ConfigurationBL.getReportIssueList.get(i).getKey();
            }
        }
        return "";
    }
    @Bindable
    public String getIssueErrorString() {

        // Unlike name and email, this value is not trimmed, so a string of spaces passes this
        // check.
        if (this.issue != null && this.issue.isEmpty()) {
            validationMap.put("issue", false);
            return appContext.getString(R.string.STR_VALID_SELECT_PROBELEM);
        }
        // The SELECT_OPTION key or its description (the placeholder's text) counts as no
        // selection and gives the same message as an empty issue.
        if (this.issue != null && (this.issue.equals(ReportIssueTypeEnum.SELECT_OPTION.getKey())
                || this.issue.equals(ReportIssueTypeEnum.SELECT_OPTION.getDescription(appContext)))) {
            validationMap.put("issue", false);
            return appContext.getString(R.string.STR_VALID_SELECT_PROBELEM);
        }
        validationMap.put("issue", true);
        return null;
    }

    @Bindable
    public String getNameErrorString() {

        // Only emptiness after trimming is checked; any non-blank name passes.
        if (this.name != null && this.name.trim().isEmpty()) {
            validationMap.put("name", false);
            return appContext.getString(R.string.STR_NAME_REQUIRED);
        }
        validationMap.put("name", true);
        return null;

    }

    /**
     * This method provides a chance to validate all the member variables which are bound to
     * views and appropriate error would be shown to user if invalid input
     */
    @Override
    public void validate() {
        super.validate();
        // The setters notify nothing, so each helper fires notifyPropertyChanged itself to make
        // the view reread and show its error.
        validateNameErrorString();
        validateEmailErrorString();
        validateIssueErrorString();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
