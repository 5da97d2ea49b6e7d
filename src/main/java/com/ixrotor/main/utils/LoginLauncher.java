/*
 * Builds intents for the account screens and starts them for a result, from an activity or from a
 * fragment, so the caller's onActivityResult gets the outcome under its own request code. Every
 * login variant goes through loginIntent, which sets the screen name and the optional email; the
 * listing-position variants add that position on top. The keys shared with the receiving screens
 * are the constants here. ShareHelper stands apart: it sends plain text through the system
 * chooser.
 */
package com.ixrotor.main.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;

/**
 * Opens the account screens (log in, sign up, forgot password, profile settings) for a result.
 * Which activity plays each role is decided by ActivityNavigation.
 */
public class LoginLauncher {

    /**
     * Values of BaseActivity.KEY_OPENED_FROM: the screen that opened forgot-password.
     */
    public static final String OPENED_FROM_LOGIN = "from_login";
    public static final String OPENED_FROM_PASSWORD_VERIFY = "from_password_verify";

    /**
     * Extras read by the login screen.
     */
    static final String EXTRA_SCREEN_NAME = "screen_name";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_LISTING_POSITION = "listing_position";
    static final String EXTRA_FLOW_TYPE = "flow_type";

    /**
     * The screen name goes in as a Serializable extra, because a Java enum is Serializable, so the
     * receiver must read it back with the same key.
     */
    private static Intent loginIntent(Activity activity, PageNamesEnum screenName, String email) {
        Intent intent = new Intent(activity, ActivityNavigation.getLoginActivityClass());
        intent.putExtra(EXTRA_SCREEN_NAME, screenName);
        // An empty email leaves the login form as it is.
        if (!TextUtils.isEmpty(email)) {
            intent.putExtra(EXTRA_EMAIL, email);
        }
        return intent;
    }

    /**
     * The last argument must be a String here. A call with null there lands on this overload,
     * while an int lands on the listing-position overload, where the second argument means a
     * position instead of a request code.
     */
    public static void openLoginActivityForResult(Activity activity, int requestCode, PageNamesEnum screenName, String email) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(loginIntent(activity, screenName, email), requestCode);
    }

    /**
     * The listing position (the second argument) is handed to the login screen, which returns it
     * in its result; the last argument is the request code.
     */
    public static void openLoginActivityForResult(Activity activity, int listingPosition, PageNamesEnum screenName, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = loginIntent(activity, screenName, null);
        // This is added after loginIntent with a null email, so this intent carries the screen
        // name and the position but never an email.
        intent.putExtra(EXTRA_LISTING_POSITION, listingPosition);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The result is delivered to the fragment's onActivityResult.
     */
    public static void openLoginActivityForResult(Fragment fragment, int requestCode, PageNamesEnum screenName, String email) {
        // A detached fragment has no activity to build the intent from, and its
        // startActivityForResult would throw, so the call is dropped without notice.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        fragment.startActivityForResult(loginIntent(fragment.getActivity(), screenName, email), requestCode);
    }

    public static void openLoginActivityForResult(Fragment fragment, int listingPosition, PageNamesEnum screenName, int requestCode) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = loginIntent(fragment.getActivity(), screenName, null);
        intent.putExtra(EXTRA_LISTING_POSITION, listingPosition);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void openSignupActivityForResult(Activity activity, int requestCode, FlowTypeEnum flowType) {
        Intent intent = new Intent(activity, ActivityNavigation.getRegisterActivityClass());
        if (flowType != null) {
            // A null flow type leaves the extra out. Otherwise the enum's value is passed, not the
            // enum itself.
            intent.putExtra(EXTRA_FLOW_TYPE, flowType.getValue());
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openSignupWithEmail(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ActivityNavigation.getSignupWithEmailActivityClass()), requestCode);
    }

    public static void openForgotPasswordActivity(Activity activity, int requestCode, String openedFrom) {
        Intent intent = new Intent(activity, ActivityNavigation.getForgotPasswordActivityClass());
        intent.putExtra(BaseActivity.KEY_OPENED_FROM, openedFrom);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openProfileSettingActivity(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, ActivityNavigation.getProfileSettingsActivityClass()), requestCode);
    }

    public static void openProfileSettingActivity(Fragment fragment, int requestCode) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ActivityNavigation.getProfileSettingsActivityClass()), requestCode);
    }

    /**
     * Shares a message and a link through the system chooser.
     */
    public static class ShareHelper {
        public static void shareContent(Activity activity, String message, String link) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Example: the message "Nice flat" with a link L gives "Nice flat", a newline, then L.
            // A null or empty link sends the message alone.
            intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(link) ? message : message + "\n" + link);
            // A null title lets the chooser show the platform's default heading.
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
