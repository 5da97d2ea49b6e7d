/*
 * Formats property text for sharing and inquiries from string resources. The email, SMS and
 * share-link overrides fill templates with the title, breadcrumb, reference and external ID, or
 * with a link built from the site base and the property slug. The trends title and mortgage text
 * are plain resource formatting.
 */
package com.ixrotor.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.R;

public class PropertyStringFormatter extends BaseStringResourceFormatter{

    @Override
    public String getFormattedEmailString(Context context, PropertyInfo propertyInfo) {
        // Returns an empty string when the info is null, and also when any step throws; the
        // exception is logged to Crashlytics first.
        if (propertyInfo != null) {
            try {
                String title = propertyInfo.getTitle();
                String locationBreadCrumb = propertyInfo.getLocationBreadCrumb();
                // A missing breadcrumb becomes empty, so the message never shows the text "null"
                // in its place.
                locationBreadCrumb = (locationBreadCrumb != null) ? locationBreadCrumb : "";
                String referenceNumber = propertyInfo.getReferenceNumber();
                // A non-empty reference number selects the four-argument template (title,
                // breadcrumb, reference, external ID). Otherwise the three-argument template
                // without the reference is used.
                return !TextUtils.isEmpty(referenceNumber) ? String.format(context.getResources().getString(R.string.STR_EMAIL_INQUIRY_MSG), title, locationBreadCrumb, propertyInfo.getReferenceNumber(), propertyInfo.getExternalID())
                        : String.format(context.getResources().getString(R.string.STR_EMAIL_INQUIRY_WITHOUT_REF_MSG), title, locationBreadCrumb, propertyInfo.getExternalID());
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }

        }
        return "";
    }

    @Override
    public String getFormattedSMSString(Context context, PropertyInfo propertyInfo, boolean isAgentAndCompanyAsSame) {
        // propertyInfo must be non-null. The link is the site base followed directly by the slug,
        // for example slug "villa-12" gives the base plus "villa-12".
        return String.format(context.getResources().getString(R.string.property_details_msg_sms_inquiry),
                "https://www.property-portal.example/" + propertyInfo.getSlug());
    }

    public static String getTrendsTitleString(Context context, String propertyType, String strCityName, String strPurpose){
        return context.getString(R.string.TRENDS_TITLE_FULL, propertyType, strCityName, strPurpose);
    }

    @Override
    public String getFormattedMortgageAfterNYears(Context context, int maxSliderValue) {
        // The int is turned into a string first, so 25 fills the placeholder as "25".
        return String.format(context.getResources().getString(R.string.mortgage_after_n_years), ""+maxSliderValue);
    }

    @Override
    public String getFormattedSharePropertyLink(Context context, PropertyInfo propertyInfo) {
        // A null property gives an empty slug in the link pattern, so the result is still a link
        // string, not null.
        return "https://www.property-portal.example/" + String.format(context.getString(R.string.STR_PROPERTY_DETAIL_LINK), propertyInfo != null ? propertyInfo.getSlug() : "");
    }

    @Override
    public String getFormattedSharePropertyMessage(Context context, String link) {
        return String.format(context.getString(R.string.STR_SHARE_MSG_1), link);
    }
}
