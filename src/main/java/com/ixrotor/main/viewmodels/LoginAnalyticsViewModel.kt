/*
 * Connects the forgot-password flow's analytics hooks in ForgotPasswordViewModel to
 * AnalyticsEventLogger. The logger is field-injected, so injection must happen before any hook
 * runs; otherwise reading the lateinit field throws UninitializedPropertyAccessException.
 */
package com.ixrotor.main.viewmodels

import android.app.Application

import analyticsevents.ContentTypeEnum
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.login.repositories.KeyCloakRepository
import com.talrinia.login.repositories.UserRepository
import com.talrinia.login.viewmodels.ForgotPasswordViewModel

import javax.inject.Inject

class LoginAnalyticsViewModel(
    application: Application, authRepository: UserRepository,keyCloakRepository: KeyCloakRepository
) : ForgotPasswordViewModel(application, authRepository,keyCloakRepository) {

    @Inject
    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    override fun logResetPasswordEventWithResponse(email: String?, responseKey: String?) {
        firebaseEventsRepository.logResetPasswordEventWithResponse(email, responseKey)
    }

    /**
     * Although named for sign-in, this logs a screen-view event with the login-screen content type
     * and the forgot-password screen key, and passes null as the last argument.
     */
    override fun logSignInClickEvent() {
        firebaseEventsRepository.logLoginModuleEvent(
            FirebaseEventsEnums.EVENT_SCREEN_VIEW,
            ContentTypeEnum.CONTENT_TYPE_LOGIN_SCREEN,
            AnalyticsParamKey.FORGOT_PASSWORD_SCREEN, null
        )
    }

}
