/*
 * Start-up view model that records whether this launch follows a fresh install or an app update,
 * opens the home screen and forwards events to Firebase. The install check relies on the version
 * code stored through preferenceHandler. SplashViewModel_MembersInjector sets that field, along
 * with listingRepository and appUserManager, after construction.
 */
package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AppVersionUtils;
import com.ixrotor.main.utils.HomeActivityIntents;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.preference.PreferenceHandler;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;

import sn.MoengageEventType;
import zl.MoengageTracker;

public class SplashViewModel extends AppViewModel {

    UserSessionManager appUserManager;
    public ListingRepository listingRepository;
    PreferenceHandler preferenceHandler;
    boolean isFirstInstall = false;


    public SplashViewModel(Application application) {
        super(application);
    }



    public void updatePurpose() {
        // Empty
    }



    public boolean isFirstInstall() {
        return false;
    }

    public void setFirstInstall(boolean first_install) {
        isFirstInstall= first_install;
    }


    /**
     * INSTALL is sent only when AppVersionUtils reports a first install and no version code is
     * stored yet. Otherwise, any stored code that differs from the current one is sent as UPDATE.
     * The new code is saved before each event, so a second call at the same version sends nothing.
     * For example, stored "41" with current "42" sends UPDATE once and leaves "42" stored.
     */
    public void logInstallOrUpdateEventToMoengage(Context context) {
        if(AppVersionUtils.isFirstInstall(context)&&preferenceHandler.getAppVersionCode().equals("")){// Then it is an install event
            preferenceHandler.setAppVersionCode(AppVersionUtils.getVersionCode(context));
            MoengageTracker.getInstance(context).trackEvent(MoengageEventType.INSTALL);
        }else if(!preferenceHandler.getAppVersionCode().equals(AppVersionUtils.getVersionCode(context))){// Then it is an update
            preferenceHandler.setAppVersionCode(AppVersionUtils.getVersionCode(context));
            MoengageTracker.getInstance(context).trackEvent(MoengageEventType.UPDATE);
        }
    }




    /**
     * Behaves like the two-argument form with the toast flag set to false.
     */
    public void startHomeActivity(Activity activity) {
        HomeActivityIntents.open(activity, false);

    }

    public void startHomeActivity(Activity activity, boolean showBranchIoToast){
        HomeActivityIntents.open(activity, showBranchIoToast);
    }

    /**
     * No retargeting SDK is linked in: the event goes to analytics under its retargeting name, where
     * the retargeting partner reads it.
     */
    public void logCriteoEvent(CriteoEventsEnums event) {
        // Parameters are null, so only the event name is recorded.
        FirebaseAnalytics.getInstance(getApplication()).logEvent(event.getValue(), null);
    }

    public void generateFirebaseInstanceID(){
        // The completion result is ignored
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {});
    }

    public boolean isSellerSwitchOn() {
        return false;
    }

    public int getStatusBarColor() {
        return 0;
    }
}
