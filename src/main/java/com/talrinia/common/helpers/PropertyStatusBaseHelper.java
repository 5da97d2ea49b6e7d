package com.talrinia.common.helpers;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.talrinia.common.R;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.DateUtils;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Status rules of the user's own listings: the status names the server uses, the label, colours
 * and badge of each status, and which actions a status allows. A listing under review
 * (reviewListing 1) or with review status "pending" shows as pending whatever its status; a
 * rejected review shows as rejected. Flavours extend it with their own wording and colours.
 */
public class PropertyStatusBaseHelper {

    public static final String PROPERTY_STATUS_ACTIVE = "active";
    public static final String PROPERTY_STATUS_INACTIVE = "inactive";
    public static final String PROPERTY_STATUS_NOT_ACTIVE = "not_active";
    public static final String PROPERTY_STATUS_DRAFT = "draft";
    public static final String PROPERTY_STATUS_REJECTED = "rejected";
    public static final String PROPERTY_STATUS_OUTDATED = "outdated";
    public static final String PROPERTY_STATUS_SOLD = "sold";
    public static final String PROPERTY_STATUS_RENTED = "rented";
    public static final String PROPERTY_STATUS_EDITED = "edited";
    public static final String PROPERTY_STATUS_ON = "on";
    public static final String PROPERTY_STATUS_EXPIRED = "expired";
    public static final String PROPERTY_STATUS_DOWNGRADED = "downgraded";
    public static final String PROPERTY_STATUS_DELETED = "deleted";
    public static final String PROPERTY_STATUS_CRIT_PENDING = "crit_pending";

    /** reviewListing value of a listing waiting for review. */
    public static final int REVIEW_LISTING_PENDING = 1;
    private static final String REVIEW_STATUS_PENDING = "pending";
    private static final String REVIEW_STATUS_REJECTED = "rejected";
    private static final String IMAGE_STATUS_APPROVED = "approved";
    /** An edited listing can be deleted only when its last edit is this old. */
    private static final long DELETE_AFTER_EDIT_HOURS = 24;

    private enum Shown { ACTIVE, PENDING, REJECTED, INACTIVE, EXPIRED, SOLD, DRAFT, DELETED }

    private Shown shown(String status, int reviewListing, String reviewStatus) {
        if (REVIEW_STATUS_REJECTED.equalsIgnoreCase(reviewStatus) || is(status, PROPERTY_STATUS_REJECTED)) {
            return Shown.REJECTED;
        }
        if (reviewListing == REVIEW_LISTING_PENDING || REVIEW_STATUS_PENDING.equalsIgnoreCase(reviewStatus)
                || is(status, PROPERTY_STATUS_EDITED) || is(status, PROPERTY_STATUS_CRIT_PENDING)) {
            return Shown.PENDING;
        }
        if (is(status, PROPERTY_STATUS_ACTIVE) || is(status, PROPERTY_STATUS_ON)) {
            return Shown.ACTIVE;
        }
        if (is(status, PROPERTY_STATUS_EXPIRED) || is(status, PROPERTY_STATUS_OUTDATED) || is(status, PROPERTY_STATUS_DOWNGRADED)) {
            return Shown.EXPIRED;
        }
        if (is(status, PROPERTY_STATUS_SOLD) || is(status, PROPERTY_STATUS_RENTED)) {
            return Shown.SOLD;
        }
        if (is(status, PROPERTY_STATUS_DRAFT)) {
            return Shown.DRAFT;
        }
        if (is(status, PROPERTY_STATUS_DELETED)) {
            return Shown.DELETED;
        }
        return Shown.INACTIVE;
    }

    private static boolean is(String status, String name) {
        return status != null && status.equalsIgnoreCase(name);
    }

    // ---- labels and colours ------------------------------------------------------------------

    public String getPropertyStatusStr(Context context, String status, int reviewListing) {
        return getPropertyStatusStr(context, status, 1, reviewListing, null);
    }

    public String getPropertyStatusStr(Context context, String status, int visibility, int reviewListing, String reviewStatus) {
        switch (shown(status, reviewListing, reviewStatus)) {
            case ACTIVE:
                return context.getString(R.string.property_status_active);
            case PENDING:
                return context.getString(R.string.property_status_pending);
            case REJECTED:
                return context.getString(R.string.property_status_rejected);
            case EXPIRED:
                return context.getString(R.string.property_status_expired);
            case SOLD:
                return context.getString(is(status, PROPERTY_STATUS_RENTED) ? R.string.property_status_rented : R.string.property_status_sold);
            case DRAFT:
                return context.getString(R.string.property_status_draft);
            case DELETED:
                return context.getString(R.string.property_status_deleted);
            default:
                return context.getString(R.string.property_status_inactive);
        }
    }

    public int getPropertyStatusColor(Context context, String status, int visibility, int reviewListing, String reviewStatus) {
        return ContextCompat.getColor(context, colorRes(shown(status, reviewListing, reviewStatus)));
    }

    public int getPropertyStatusBackgroundColor(Context context, String status, int reviewListing, String rejectionReason,
                                                String reviewStatus) {
        return getPropertyStatusBackgroundColor(context, status, 1, reviewListing, rejectionReason, reviewStatus);
    }

    /** The status colour at low opacity, for the badge background. */
    public int getPropertyStatusBackgroundColor(Context context, String status, int visibility, int reviewListing,
                                                String rejectionReason, String reviewStatus) {
        int color = getPropertyStatusColor(context, status, visibility, reviewListing, reviewStatus);
        return (color & 0x00FFFFFF) | 0x1F000000;
    }

    public GradientDrawable getPropertyStatusBackground(Context context, String status, int visibility, int reviewListing,
                                                        String reviewStatus) {
        return getDrawableBackgroundWithColor(context, getPropertyStatusColor(context, status, visibility, reviewListing, reviewStatus));
    }

    /** A rounded badge outlined in the colour. */
    public GradientDrawable getDrawableBackgroundWithColor(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        drawable.setCornerRadius(radius);
        drawable.setStroke(Math.max(1, Math.round(radius / 4)), color);
        drawable.setColor((color & 0x00FFFFFF) | 0x1F000000);
        return drawable;
    }

    private static int colorRes(Shown shown) {
        switch (shown) {
            case ACTIVE:
                return R.color.property_status_active;
            case PENDING:
                return R.color.property_status_pending;
            case REJECTED:
            case DELETED:
                return R.color.property_status_rejected;
            default:
                return R.color.property_status_inactive;
        }
    }

    /**
     * The colour of a rejection or deletion reason: the rejected colour when the listing shows as
     * rejected or deleted, or has both reasons (bothReasons 1); else its status colour.
     */
    public int getPropertyRejectionReasonColor(Context context, String status, int reviewListing, int bothReasons,
                                               String reviewStatus) {
        Shown shown = shown(status, reviewListing, reviewStatus);
        if (shown == Shown.REJECTED || shown == Shown.DELETED || bothReasons == 1) {
            return ContextCompat.getColor(context, colorRes(Shown.REJECTED));
        }
        return ContextCompat.getColor(context, colorRes(shown));
    }

    /** Why the listing was rejected or deleted, or "" when it was not. */
    public String getRejectionReason(Context context, String rejectionReason, String status, int reviewListing,
                                     String deletionReason, String reviewStatus) {
        Shown shown = shown(status, reviewListing, reviewStatus);
        if (shown == Shown.REJECTED) {
            return !TextUtils.isEmpty(rejectionReason) ? rejectionReason : context.getString(R.string.property_status_rejected);
        }
        if (shown == Shown.DELETED && !TextUtils.isEmpty(deletionReason)) {
            return deletionReason;
        }
        return "";
    }

    // ---- allowed actions ---------------------------------------------------------------------

    public boolean isPropertyApproved(String status, int reviewListing) {
        return shown(status, reviewListing, null) == Shown.ACTIVE;
    }

    /** Approved and live, so its link can be shared. */
    public boolean isPropertyApprovedAndSharable(String status, int reviewListing) {
        return isPropertyApproved(status, reviewListing) && !is(status, PROPERTY_STATUS_DRAFT);
    }

    public boolean isPropertyInactive(String status, int reviewListing) {
        return reviewListing != REVIEW_LISTING_PENDING && (is(status, PROPERTY_STATUS_INACTIVE) || is(status, PROPERTY_STATUS_NOT_ACTIVE));
    }

    public boolean isPropertyNotActive(String status) {
        return !is(status, PROPERTY_STATUS_ACTIVE) && !is(status, PROPERTY_STATUS_ON);
    }

    /** A draft or inactive listing can be published. */
    public boolean isPropertyPublishable(String status) {
        return is(status, PROPERTY_STATUS_DRAFT) || is(status, PROPERTY_STATUS_INACTIVE) || is(status, PROPERTY_STATUS_NOT_ACTIVE);
    }

    /** The listing menu shows its default actions unless the listing waits for review or was deleted. */
    public boolean isLoadDefaultMenu(String status, int reviewListing) {
        Shown shown = shown(status, reviewListing, null);
        return shown != Shown.PENDING && shown != Shown.DELETED;
    }

    /** Deleting is allowed once the last edit ("yyyy-MM-dd HH:mm:ss") is a day old, or never edited. */
    public boolean isPropertyDeleteEnabled(String editedDate) {
        Date edited = DateUtils.convertStringTODate(editedDate, DateUtils.FORMAT_DATE_TIME);
        if (edited == null) {
            return true;
        }
        return System.currentTimeMillis() - edited.getTime() >= TimeUnit.HOURS.toMillis(DELETE_AFTER_EDIT_HOURS);
    }

    public boolean isPropertyImageApproved(String imageStatus) {
        return imageStatus == null || IMAGE_STATUS_APPROVED.equalsIgnoreCase(imageStatus);
    }

    /** True when the listing is posted with a paid product (anything but free). */
    public boolean isPropertyFeatured(AdInfo adInfo) {
        String product = adInfo != null ? adInfo.getProduct() : null;
        return !TextUtils.isEmpty(product) && !"free".equalsIgnoreCase(product);
    }

    /** True when the listing is posted with the given product ("highlighted", ...). */
    public boolean isPropertyFeatured(AdInfo adInfo, String product) {
        return adInfo != null && product != null && product.toLowerCase(Locale.ROOT).equalsIgnoreCase(adInfo.getProduct());
    }
}
