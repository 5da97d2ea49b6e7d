/*
 * Builds the splash screen intent and maps account destinations to concrete activity classes, on
 * top of LoginLauncher. openSplashActivity starts from getSplashScreenIntent, adds optional
 * circular-reveal coordinates and a new-registration flag, then starts the intent from the caller
 * with or without launch options.
 */
package com.ixrotor.main.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixrotor.main.SplashActivityRevision2;
import com.ixrotor.main.views.activities.accounts.ForgotPasswordActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.SocialLoginActivityApp;

public class ActivityNavigation extends LoginLauncher {

    public static Intent getSplashScreenIntent(Activity runningActivity) {
        Intent intent = new Intent(runningActivity, getSplashActivityClass());
        // setFlags replaces all existing flags, so any later flags must be added with addFlags to
        // keep no-animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    public static void openSplashActivity(Activity activity, int xPosition, int yPosition, Bundle bundle, boolean isNewRegister) {
        Intent intent = getSplashScreenIntent(activity);

        // Zero or negative coordinates are not sent, so passing 0, 0 leaves both reveal extras
        // absent.
        if (xPosition > 0) {
            intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", xPosition);
        }

        if (yPosition > 0) {
            intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", yPosition);
        }

        if (isNewRegister) {
            // The key comes from RegisterActivityRevision1App's companion so both sides share one
            // name; false writes nothing.
            intent.putExtra(RegisterActivityRevision1App.Companion.getIsNewRegister(), true);
        }

        // A non-null bundle is passed as launch options, not as intent extras.
        if (bundle != null) {
            activity.startActivity(intent, bundle);
        } else {
            activity.startActivity(intent);
        }
    }

    static Class getLoginActivityClass() {
        return LoginActivityRevision1App.class;
    }

    static Class getRegisterActivityClass() {
        return SocialLoginActivityApp.class;
    }

    static Class getProfileSettingsActivityClass() {
        return ProfileSettingsActivityRevision1App.class;
    }

    static Class getForgotPasswordActivityClass() {
        return ForgotPasswordActivityRevision1App.class;
    }

    /**
     * Returns the same class as getProfileSettingsActivityClass.
     */
    static Class getPostLandingActivityClass() {
        return ProfileSettingsActivityRevision1App.class;
    }

    public static Class<?> getSignupWithEmailActivityClass() {
        return RegisterActivityRevision1App.class;
    }


    public static Class getSplashActivityClass() {
        return SplashActivityRevision2.class;
    }

}
