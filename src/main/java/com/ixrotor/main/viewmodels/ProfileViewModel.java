/*
 * Backs the profile screen: it reads the login user, language and seller-mode flags, opens the
 * add-property flow and restarts the home screen after a language change. It also logs analytics
 * for taps and screen views, and sends in-app feedback. Most logging methods share
 * getUserRoleString, which reads the login user's profile through appUserManager. Preferences come
 * from preferenceHandler and feedback goes through generalRepository, both inherited from
 * AppViewModel. Several methods observe LiveData against a caller-supplied LifecycleOwner, so each
 * callback runs again on every new emission until that owner is destroyed.
 */
package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.models.FeedbackData;
import com.ixrotor.main.modules.propertymanagement.ui.activity.AdActivity;
import com.ixrotor.main.utils.CustomerFeedbackHandler;
import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.utils.constant.AppConstants;
import com.ixrotor.main.ui.customer_feedback.FeedbackSubmitListener;
import com.ixrotor.main.views.activities.home.HomeActivityRevision2;
import com.ixrotor.main.views.fragments.ProfileFragment;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.InteractedFromEnums;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.pm.ui.activity.AdActivityBase;
import com.google.firebase.auth.FirebaseUser;
import com.lamudi.gamoraid.R;

public class ProfileViewModel extends AppViewModel {
    /**
     * Only used to read the property status badge count; it is not assigned anywhere in this
     * class.
     */
    MyPropertiesRepository myPropertiesRepository;

    /**
     * Source of the login user and profile; isLoggedIn and logAddPropertyEvent call it without a
     * null check, unlike getUserRoleString.
     */
    protected UserSessionManager appUserManager;

    /**
     * Handed out as a mutable LiveData, so the holder of this reference can both post and observe
     * badge counts.
     */
    private MutableLiveData<Integer> propertyStatusBadgeCountLiveData = new MutableLiveData<>();

    public ProfileViewModel(Application app) {
        super(app);
    }

    /**
     * Matches the stored language code against the keys in AppConstants.languages and resolves the
     * matching value as a string resource id, giving a display name rather than the code.
     */
    public String getSelectLanguage() {

        String language = preferenceHandler.getLanguage();

        for (KeyValueModel keyValueModel : AppConstants.languages) {
            if (language.equals(keyValueModel.getKey())) {
                // The value is cast to Integer, so each language entry must carry a string
                // resource id.
                return StringUtils.getStringFromId(getApplication(), (Integer) keyValueModel.getValue());
            }
        }
        // Reached only when no entry's key equals the stored code; the caller then gets the
        // literal "id" instead of a resolved display name.
        return "id";

    }

    @Override
    public String getUserRoleString() {
        // Each link of the login user chain is checked, so a missing session or profile yields ""
        // rather than an exception.
        if (appUserManager != null && appUserManager.getLoginUser() != null && appUserManager.getLoginUser().getProfile() != null) {
            // The agency flag picks between the two user-type keys, and the key's string value is
            // returned.
            return (appUserManager.getLoginUser().getProfile().isAgency() ?
                    AnalyticsParamKey.USER_TYPE_AGENCY : AnalyticsParamKey.USER_TYPE_INDIVIDUAL).getValue();
        } else return "";
    }

    /**
     * The add-property flow only opens when the profile has a mobile number; otherwise the user is
     * asked to add one in profile settings.
     */
    public void launchAddPropertyActivity(final Activity activity) {
        Profile profile = getAppUserManager().getLoginUser().getProfile();
        if (profile.getPhoneNumber() != null && profile.getPhoneNumber().getMobile() != null) {
            // Request code for the ad screen depends on seller mode
            int requestCode = 207;
            // With seller mode on, 22225 replaces the default 207, so the result handler can tell
            // the two launches apart.
            if (isSellerSwitchOn()) {
                requestCode = 22225;
            }

            AdActivityBase.Companion.open(activity, null, areaRepository.getAreaListForAddProperty(), currencyRepository.getCurrencyListForAddProperty(), areaRepository.getDefaultSelectedAreaUnit(), Boolean.FALSE, requestCode, InteractedFromEnums.PROFILESCREEN.getInteractedFrom(), AdActivity.class);
        } else {
            AppAlerts.showDialogWithDualButtons(activity, activity.getString(R.string.provide_phone_number_to_add_a_property),
                    new ConfirmationDialog.ConfirmationDialogCallBack() {
                        @Override
                        public void onDialogPositiveButtonResponse() {
                            // Opens profile settings with request code 205 so the calling activity
                            // can react when the user returns.
                            LoginLauncher.openProfileSettingActivity(activity, 205);
                        }

                        @Override
                        public void onDialogNegativeButton() {

                        }
                    });

        }
    }

    /**
     * Logs one add-property event right away, then logs a city-tagged event each time the selected
     * city emits a non-null value.
     */
    public void logAddPropertyEvent(LifecycleOwner lifecycleOwner) {
        firebaseEventsRepository.logAdPropertyEvent(FirebaseEventsEnums.ADD_PROPERTY.getValue(), null, appUserManager.isUserLoggedIn(), getUserRoleString(), AnalyticsParamKey.PROFILE_SCREEN.getValue());

        // Each call registers a new observer, so calling this twice on the same owner logs the
        // city event twice per emission.
        getUserSelectedCity().observe(lifecycleOwner, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    String cityName = locationInfo.getCityTitleLang1();
                    String agentOrIndividual = appUserManager.getUserRoleFirebaseEventName();
                    firebaseEventsRepository.logAddPropertyEvent(FirebaseEventsEnums.ADD_PROPERTY, AnalyticsParamKey.PROFILE_SCREEN, cityName, agentOrIndividual);
                }

            }
        });


    }

    public void logLanguageChangeEvent() {
        // The key logged is the other language: a stored "en" logs LANGUAGE_UR, and any other code
        // logs LANGUAGE_EN.
        if (preferenceHandler.getLanguage().equals("en")) {
            firebaseEventsRepository.logEvent(FirebaseEventsEnums.TAP, AnalyticsParamKey.LANGUAGE_UR, AnalyticsParamKey.PROFILE_SCREEN);
        } else {
            firebaseEventsRepository.logEvent(FirebaseEventsEnums.TAP, AnalyticsParamKey.LANGUAGE_EN, AnalyticsParamKey.PROFILE_SCREEN);
        }
    }


    /**
     * Reflects language change for given screen.
     *
     * @param activity activity instance
     */
    @Override
    public void reflectLanguageChange(Activity activity) {
        Intent i = new Intent(activity, HomeActivityRevision2.class);
        // Tells the home activity, by the fragment's class name, which screen to show after it
        // restarts.
        i.putExtra("screen_name", ProfileFragment.class.getName());
        // CLEAR_TASK with NEW_TASK finishes every activity in the task, so the home screen is
        // rebuilt from scratch and picks up the new locale's resources.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        // Passing 0 for both animations makes the restart show no transition.
        activity.overridePendingTransition(0, 0);


    }

    public Integer getPropertyStatusBadgeCount() {
        return myPropertiesRepository.getPropertyStatusBadgeCount();
    }

    public MutableLiveData<Integer> getPropertyStatusBadgeCountLiveData() {
        return propertyStatusBadgeCountLiveData;
    }

    /**
     * Returns a new LiveData with no value set, so an observer of it gets no callback.
     */
    public LiveData<Resource<Integer>> getUserPackageType() {
        return new MutableLiveData<>();
    }

    public boolean isLoggedIn() {
        return appUserManager.isUserLoggedIn();
    }


    /**
     * Also decides the request code used in launchAddPropertyActivity.
     */
    public boolean isSellerSwitchOn() {
        return preferenceHandler.isSellerModeEnabled();
    }

    public boolean isShowSellerSwitchUX() {
        return preferenceHandler.isShowSellerSwitchUX();
    }

    public void logAboutUsEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.ABOUT_US, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logContactUsFBEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.CONTACT_US, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logGiveFeedbackEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.RATING_PROMPT, null, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logInviteToZameenEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SHARE, AnalyticsParamKey.INVITE_TO_LAMUDI, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logLogoutEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.TAP, AnalyticsParamKey.LOGOUT, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logOpenDraftsEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.MY_SUBSCRIPTION, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logOpenFavoritesEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.FAVORITES, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logOpenMyPropertiesEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.MY_PROPERTIES, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logOpenProfileSettingEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.PROFILE_SETTINGS, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logOpenQuotaEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.MY_SUBSCRIPTION, AnalyticsParamKey.PROFILE_SCREEN);
    }

    /**
     * toState is the state the seller switch is being moved to.
     */
    public void logSellerSwitchTapEvent(boolean toState) {
        firebaseEventsRepository.logSellerSwitchToggleEvent(toState, InteractedFromEnums.PROFILESCREEN.getInteractedFrom(), getUserRoleString());
    }

    public void logSellerSwitchVisibilityEvent() {
        firebaseEventsRepository.logSellerSwitchVisibilityEvent(InteractedFromEnums.PROFILESCREEN.getInteractedFrom(), getUserRoleString());
    }

    @Override
    public void logSendFeedbackEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.TAP, AnalyticsParamKey.SEND_FEEDBACK, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void logSplashScreenViewEent() {
        firebaseEventsRepository.logSplashScreenViewEent(InteractedFromEnums.PROFILESCREEN.getInteractedFrom(), getUserRoleString());

    }

    public void logTermsAndConditionsEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.TERMS_AND_POLICY, AnalyticsParamKey.PROFILE_SCREEN);
    }

    public void openSavedSearchesEvent() {
        firebaseEventsRepository.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW, AnalyticsParamKey.SAVED_SEARCHES, AnalyticsParamKey.PROFILE_SCREEN);
    }

    /**
     * Stores the flag that isSellerSwitchOn and launchAddPropertyActivity read later.
     */
    public void saveSellerSwitchOn(boolean sellerSwitchOn) {
        preferenceHandler.setIsSellerModeEnabled(sellerSwitchOn);
    }


    /**
     * Returns the Handler made by CustomerFeedbackHandler. When the user submits, it signs in to
     * Firebase and then sends the feedback.
     */
    public Handler showUserFeedbackPopup(Context context, LifecycleOwner lifecycleOwner) {
        return new CustomerFeedbackHandler().takeFeedbackFromUser(context, this, getTrackingController(), new FeedbackSubmitListener() {
            @Override
            public void submitFeedbackToServer(FeedbackData userFeedbackModel, boolean isFeedbackCompleted, FeedbackStatus.FEEDBACK_STATUS feedback_status) {
                // The feedback is sent only after authenticateWithFirebase emits, and again on any
                // later emission while the owner is alive.
                authenticateWithFirebase().observe(lifecycleOwner, new Observer<FirebaseUser>() {
                    @Override
                    public void onChanged(FirebaseUser firebaseUser) {
                        // Stays null for a guest user, so feedback is sent without a profile.
                        Profile profile = null;
                        if (appUserManager.getLoginUser() != null) {
                            profile = appUserManager.getLoginUser().getProfile();

                        }
                        logSendFeedbackEvent();
                        // The app version code goes with the feedback, as reported by
                        // Utils.getVersionCode.
                        generalRepository.sendUserFeedback(lifecycleOwner, userFeedbackModel, firebaseUser, profile, isFeedbackCompleted, feedback_status, Utils.getVersionCode(getApplication()));
                    }
                });
            }
        });

    }
}
