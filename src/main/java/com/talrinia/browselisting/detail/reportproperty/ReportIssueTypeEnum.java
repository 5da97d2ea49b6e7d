package com.talrinia.browselisting.detail.reportproperty;

import android.content.Context;

import androidx.annotation.StringRes;

import com.talrinia.browselisting.R;

/**
 * The problems a user can report about a listing: the key sent to the server and the label shown.
 * SELECT_OPTION is the spinner's placeholder and is never sent.
 */
public enum ReportIssueTypeEnum {
    SELECT_OPTION("select_option", R.string.report_issue_select_option),
    WRONG_LOCATION("wrong_location", R.string.report_issue_wrong_location),
    INACCURATE_IMAGE("inaccurate_image", R.string.report_issue_inaccurate_image),
    UNAUTHORIZED_IMAGE("unauthorized_image", R.string.report_issue_unauthorized_image),
    UNAUTHORIZED_PROPERTY("unauthorized_property", R.string.report_issue_unauthorized_property),
    PROPERTY_UNAVAILABLE("property_unavailable", R.string.report_issue_property_unavailable),
    OTHER("other", R.string.report_issue_other);

    private final String key;

    @StringRes
    private final int description;

    ReportIssueTypeEnum(String key, @StringRes int description) {
        this.key = key;
        this.description = description;
    }

    public String getKey() {
        return key;
    }

    /** The label in the context's language; "" without a context. */
    public String getDescription(Context context) {
        return context != null ? context.getString(description) : "";
    }
}
