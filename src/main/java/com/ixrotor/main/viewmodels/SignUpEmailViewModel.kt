/*
 * Tailors the shared RegisterViewModel to the email sign-up screen by answering its hook methods.
 * These cover role ids, which texts and controls to show, last-name validation and analytics. Each
 * log hook forwards to firebaseEventRepository, and country-code taps are tagged with the sign-up
 * email screen key. firebaseEventRepository is lateinit, so it must be assigned before any log
 * hook runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import analyticsevents.ContentTypeEnum
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.phonefield.Country
import com.talrinia.locations.R
import com.talrinia.login.repositories.KeyCloakRepository
import com.talrinia.login.repositories.UserRepository
import com.talrinia.login.viewmodels.RegisterViewModel

class SignUpEmailViewModel(application: Application, authRepository: UserRepository, keyCloakRepository: KeyCloakRepository) :
    RegisterViewModel(application, authRepository, keyCloakRepository) {

    /**
     * Role ids returned by getRoleId: a non-agency user maps to 1 and an agency to 2.
     */
    companion object {
        const val USER_ROLE_INDIVIDUAL = 1
        const val USER_ROLE_AGENCY = 2
    }

    lateinit var appUserManager: UserSessionManager
    lateinit var firebaseEventRepository: AnalyticsEventLogger

    override fun getRoleId(isAgency: Boolean): Int {
        return if (!isAgency)
            USER_ROLE_INDIVIDUAL
        else
            USER_ROLE_AGENCY
    }

    /**
     * These hooks make the loader block the UI, hide the terms and required-fields texts, and show
     * the role checkbox.
     */
    override fun blockUiOnLoader(): Boolean {
        return true
    }

    override fun showTermsAndConditionsText(): Boolean {
        return false
    }

    override fun showRequiredFieldsText(): Boolean {
        return false
    }


    /**
     * Only an empty, non-null last name fails. For example, "" returns STR_NAME_REQUIRED and
     * stores false under l_name, while null or "Smith" returns null and stores true.
     */
    override fun getLNameErrorString(): String? {
        val errorString: String? = null
        if (registerModel?.lastName != null) {
            if (registerModel?.lastName?.isEmpty() == true) {
                validationMap["l_name"] = false
                return getApplication<Application>().getString(R.string.STR_NAME_REQUIRED)
            }
        }
        validationMap["l_name"] = true
        return errorString
    }

    override fun showUserRoleCheckbox(): Boolean {
        return true
    }

    override fun logRegisterSubmitEventWithResponse(title: String?, userInfo: UserDataInfo?, url: String?) {
        firebaseEventRepository.logRegisterSubmitEventWithResponse(title, userInfo, url)
    }

    override fun logCountryCodeTapEvent(country: Country?) {
        // The fourth argument is passed as null, and country may itself be null.
        firebaseEventRepository.logCountryCodeChangedEvent(FirebaseEventsEnums.TAP, ContentTypeEnum.CONTENT_TYPE_COUNTRY_CODE, AnalyticsParamKey.SIGNUP_EMAIL_SCREEN, null, country)
    }



    override fun logUserRoleCheckEvent(selectedRole: String) {
        firebaseEventRepository.logUserRoleCheckEvent(selectedRole)
    }

    override fun logShowPasswordTapEvent() {
        firebaseEventRepository.logTogglePasswordClickEvent()
    }
}
