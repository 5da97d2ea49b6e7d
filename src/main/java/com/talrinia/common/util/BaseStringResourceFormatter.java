package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.R;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.ui.AdInfo;

/**
 * Texts built from a listing: enquiry e-mail and SMS, share link and message, dialog titles.
 * Flavours extend it with their own wording.
 */
public class BaseStringResourceFormatter {

    /**
     * Title shown for a dialog or launch source. The base formatter has no wording of its own, so
     * the given text is the title; flavours map their keys to texts.
     */
    public String getTitleString(String key) {
        return key;
    }

    /** Enquiry e-mail about the listing: its title, location and id. */
    public String getFormattedEmailString(Context context, PropertyInfo propertyInfo) {
        if (propertyInfo == null) {
            return "";
        }
        String location = propertyInfo.getLocationBreadCrumb() != null ? propertyInfo.getLocationBreadCrumb() : "";
        return context.getString(R.string.common_email_inquiry, propertyInfo.getTitle(), location, propertyInfo.getExternalID());
    }

    /** Enquiry e-mail about one of the user's listings: its title and id. */
    public String getFormattedEmailString(Context context, AdInfo adInfo) {
        if (adInfo == null) {
            return "";
        }
        return context.getString(R.string.common_email_inquiry, adInfo.getTitle(), "", adInfo.getPropertyId());
    }

    /** Enquiry SMS about one of the user's listings, with its link. */
    public String getFormattedSMSString(Context context, AdInfo adInfo, boolean personalize) {
        return getFormattedSMSStringRevision1(context, adInfo, personalize, null);
    }

    /** Enquiry SMS about the listing, with its link. */
    public String getFormattedSMSString(Context context, PropertyInfo propertyInfo, boolean isAgentAndCompanyAsSame) {
        return context.getString(R.string.common_sms_inquiry, getFormattedSharePropertyLink(context, propertyInfo));
    }

    /** Enquiry SMS about the listing with its link; extra text (a developer's name) goes after it. */
    public String getFormattedSMSStringRevision1(Context context, PropertyInfo propertyInfo, boolean hideBedsAndBaths,
                                                 String additionalInfo) {
        String sms = getFormattedSMSString(context, propertyInfo, false);
        return additionalInfo == null || additionalInfo.isEmpty() ? sms : sms + " " + additionalInfo;
    }

    /** Enquiry SMS about one of the user's listings, with its link. */
    public String getFormattedSMSStringRevision1(Context context, AdInfo adInfo, boolean personalize, String additionalInfo) {
        String slug = adInfo != null && adInfo.getPropertySlug() != null ? adInfo.getPropertySlug() : "";
        String sms = context.getString(R.string.common_sms_inquiry, Configuration.PROPERTY_SHARE_BASE_URL + slug);
        return additionalInfo == null || additionalInfo.isEmpty() ? sms : sms + " " + additionalInfo;
    }

    /** "After N years" of the mortgage calculator. */
    public String getFormattedMortgageAfterNYears(Context context, int years) {
        return context.getString(R.string.common_after_n_years, String.valueOf(years));
    }

    /** The listing's page: PROPERTY_SHARE_BASE_URL + its slug. */
    public String getFormattedSharePropertyLink(Context context, PropertyInfo propertyInfo) {
        String slug = propertyInfo != null && propertyInfo.getSlug() != null ? propertyInfo.getSlug() : "";
        return Configuration.PROPERTY_SHARE_BASE_URL + slug;
    }

    /** The share message around a link. */
    public String getFormattedSharePropertyMessage(Context context, String link) {
        return context.getString(R.string.common_share_message, link);
    }

    /**
     * The contact's name as shown on a listing: empty without a name; with an agency, the label
     * (labelRes, e.g. "Agent:") comes before the name.
     */
    public String getContactNameText(Context context, String name, boolean hasAgency, int labelRes) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        return hasAgency ? context.getString(labelRes) + " " + name : name;
    }

    /**
     * The last-search line, e.g. "Last search: Apartments for rent in Downtown, Marina". The
     * location part is left out when empty; a non-null suffix is added at the end.
     */
    public String makeLastSearchString(Context context, String propertyName, String purposeTitle,
                                       String location, String inWord, int lastSearchResId, String suffix) {
        StringBuilder builder = new StringBuilder(context.getString(lastSearchResId)).append(": ");
        builder.append(propertyName);
        if (purposeTitle != null && !purposeTitle.isEmpty()) {
            builder.append(' ').append(purposeTitle);
        }
        if (location != null && !location.isEmpty()) {
            builder.append(' ').append(inWord).append(' ').append(location);
        }
        if (suffix != null) {
            builder.append(suffix);
        }
        return builder.toString();
    }
}
