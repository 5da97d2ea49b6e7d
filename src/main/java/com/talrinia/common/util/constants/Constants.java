/*
 * Holds shared keys, flags, package identifiers and counts for property listings, plus one helper
 * that swaps an empty sync failure message for a localized default text.
 */
package com.talrinia.common.util.constants;

import android.content.Context;
import android.text.TextUtils;

import com.talrinia.common.util.StringUtils;

import resourceids.StringIds;

public class Constants {

    public static final String PROPERTY_ID = "propertyId";
    public static final String PROPERTY_DELETED = "deleteProperty";
    public static final String MY_LISTING_POSITION_KEY = "listing_position_key";
    public static final String MY_LISTING_SECTION_KEY = "listing_section_key";

    public static final String PERFORMED_OPERATION_ON_PROPERTY = "performedOperation";

    public static final int PROPERTY_VISIBILITY_VISIBLE = 1;

    public static final int DEFAULT_CONSUME_PRODUCT_CREDIT = 1;

    /** The detail pager asks for the next page of listings this many pages before the end. */
    public static final int PAGE_LOAD_COUNT = 4;

    public static final String PACKAGE_VIDEOGRAPHY = "videography_credits";
    public static final String PACKAGE_PHOTOGRAPHY = "photography_credits";
    public static final String PACKAGE_SUPER_HOT   = "superhot";
    public static final String PACKAGE_HOT         = "hot";
    public static final String PACKAGE_REFRESH     = "refresh";

    public static final int PACKAGE_TYPE_REFRESH = 0;
    public static final int PACKAGE_TYPE_SUPER_HOT = 1;
    public static final int PACKAGE_TYPE_HOT = 2;

    /**
     * Returns the message unchanged when it has text; TextUtils.isEmpty is true for both null and
     * "", and either case yields the string looked up for StringIds.defaultSyncFailureMessage, the
     * only path that reads the context.
     */
    public static String syncFailureMessageHandling(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return StringUtils.getStringFromId(context, StringIds.defaultSyncFailureMessage);
        }
        return message;
    }
}
