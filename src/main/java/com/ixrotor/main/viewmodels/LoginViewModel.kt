/*
 * Specialises the shared login view model so that its logging hooks report to the app's analytics
 * logger. The user, social-login and key repositories go to the base class, while the session
 * manager, favourites repository and logger are kept here as properties. Most overrides map one
 * step of the login flow to a logger call with fixed event and content-type constants. The two
 * social sign-in overrides also pass the raw response, the user's role event name and the user's
 * email.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import analyticsevents.ContentTypeEnum
import app.facebook.FacebookLoginHelper
import app.facebook.GoogleSDKManager
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.login.repositories.KeyCloakRepository
import com.talrinia.login.repositories.UserRepository

class LoginViewModel(
    application: Application,
    authRepository: UserRepository,
    facebookManager: FacebookLoginHelper,
    googleSDKManager: GoogleSDKManager,
    var appUserManager: UserSessionManager,
    var favouritesRepository: FavouritesRepository,
    var firebaseEventsRepository: AnalyticsEventLogger,
    keyCloakRepository: KeyCloakRepository
) : com.talrinia.login.viewmodels.LoginViewModel(
    application,
    authRepository,
    facebookManager,
    googleSDKManager,
    keyCloakRepository
) {
    override fun logTogglePasswordClickEvent() {
        firebaseEventsRepository.logTogglePasswordClickEvent()
    }

    override fun logLoginClickEvent() {
        firebaseEventsRepository.logLoginModuleEvent(
            FirebaseEventsEnums.EVENT_SCREEN_VIEW,
            ContentTypeEnum.CONTENT_TYPE_LOGIN_SCREEN,
            AnalyticsParamKey.SIGNUP_OPTIONS_SCREE,
            null
        )
    }

    /**
     * Always true; how the loader blocks the UI is decided by the base class.
     */
    override fun blockUiOnLoader(): Boolean {
        return true
    }

    override fun logSignupClickEvent() {
        firebaseEventsRepository.logLoginModuleEvent(
            FirebaseEventsEnums.EVENT_SCREEN_VIEW,
            ContentTypeEnum.CONTENT_TYPE_SIGNUP_OPTION_SCREEN,
            AnalyticsParamKey.LOGIN_SCREEN,
            null
        )
    }

    /**
     * The response string is passed on as is and may be null.
     */
    override fun logContinueWithFacebookEventWithResponse(response: String?) {
        firebaseEventsRepository.logContinueWithFacebookEventWithResponse(response)
    }

    override fun logContinueWithGoogleEventWithResponse(response: String?) {
        firebaseEventsRepository.logContinueWithGoogleEventWithResponse(response)
    }

    /**
     * A null anywhere along info, profile or role gives null instead of throwing; otherwise the
     * role's firebaseEventName is returned.
     */
    override fun getUserRoleString(info: UserDataInfo?): String? {
        return info?.profile?.userRoleEnumByAgency?.firebaseEventName
    }

    override fun logSigninWithFacebookEventWithResponse(
        response: String?,
        info: UserDataInfo?
    ) {
        // Role and email are read directly from info rather than through getUserRoleString, and
        // both become null when info or its profile is missing.
        firebaseEventsRepository.logLoginModuleEventWithResponse(
            FirebaseEventsEnums.EVENT_LOGIN,
            ContentTypeEnum.CONTENT_TYPE_FACEBOOK_LOGIN,
            response, info?.profile?.userRoleEnumByAgency?.firebaseEventName, info?.profile?.email)
    }

    override fun logSigninWithGoogleEventWithResponse(
        response: String?,
        info: UserDataInfo?
    ) {
        // Same as the Facebook sign-in event except for the Google content type.
        firebaseEventsRepository.logLoginModuleEventWithResponse(
            FirebaseEventsEnums.EVENT_LOGIN,
            ContentTypeEnum.CONTENT_TYPE_GOOGLE_LOGIN,
            response, info?.profile?.userRoleEnumByAgency?.firebaseEventName, info?.profile?.email
        )
    }

    /**
     * Unlike the other screen-view logs, this one passes null for both trailing arguments.
     */
    override fun logContinueWithEmailEvent() {
        firebaseEventsRepository.logLoginModuleEvent(
            FirebaseEventsEnums.EVENT_SCREEN_VIEW,
            ContentTypeEnum.CONTENT_TYPE_SIGNUP_WITH_EMAIL_SCREEN,
            null,
            null
        )
    }

    override fun logForgotPasswordClickEvent() {
        firebaseEventsRepository.logLoginModuleEvent(
            FirebaseEventsEnums.EVENT_SCREEN_VIEW,
            ContentTypeEnum.CONTENT_TYPE_FORGOT_PASSWORD,
            AnalyticsParamKey.LOGIN_SCREEN,
            null
        )
    }

}
