/*
 * Splash screen view model that sets the status bar color, reads seller mode from stored
 * preferences, and logs an app-start analytics event. The event always records app mode and login
 * state, and adds the user's name, phone, email and role when a logged-in user with a profile is
 * present.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;
import android.os.Bundle;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.locations.R;

public class SplashViewModel2 extends SplashViewModel {
    public SplashViewModel2(Application application2) {
        super(application2);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.splash_bg_color;
    }

    @Override
    public boolean isSellerSwitchOn() {
        return preferenceHandler.isSellerModeEnabled();
    }

    public void logAppLaunchEvent() {

        Bundle bundle = new Bundle();
        // The mode is read once and then mapped to the seller or buyer value for the APP_MODE key.
        boolean isSellerModes = isSellerSwitchOn();
        UserDataInfo loginUser = appUserManager.getLoginUser();

        bundle.putString(AnalyticsParamKey.APP_MODE.getValue(),
                isSellerModes ? AnalyticsParamKey.APP_MODE_SELLER.getValue() : AnalyticsParamKey.APP_MODE_BUYER.getValue());

        // Login state is stored as the text "true" or "false", not as a boolean extra.
        bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(), loginUser != null ? "true" : "false");
        // Profile fields are added only when both the user and the profile exist; a guest launch
        // logs just mode and login state.
        if (loginUser != null && loginUser.getProfile() != null) {
            Profile profile = loginUser.getProfile();
            bundle.putString(AnalyticsParamKey.NAME.getValue(), profile.getName());
            bundle.putString(AnalyticsParamKey.PHONE_NUMBER.getValue(), profile.getPhoneNumber().getMobile());
            bundle.putString(AnalyticsParamKey.USER_EMAIL.getValue(), profile.getEmail());
            bundle.putString(AnalyticsParamKey.USER_TYPE.getValue(), loginUser.getProfile().getUserRoleEnum().getFirebaseEventName());
        }
        firebaseEventsRepository.logAppStartEvent(bundle);
    }
}
