/*
 * Extends the shared profile settings view model with delete-account analytics, a phone OTP
 * request, and the profile update and password check flows. The update reads the edited
 * userDataInfo and sends it through the inherited authRepository. On success it stores the data
 * locally, and it reports through LiveData that starts in a loading state. Password checks instead
 * call login on the separately injected authStratRepository.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analyticsevents.ContentTypeEnum
import auth.otp.OtpResponse
import config.PlayerStore
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.repositories.AuthTobleronRepository
import com.ixrotor.main.repositries.AnalyticsEventLogger
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Event
import com.talrinia.login.repositories.UserRepository
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2
import com.lamudi.gamoraid.R
import kotlinx.coroutines.launch

class ProfileSettingsViewModel(application: Application,
                               val authStratRepository: UserRepository,
                               val authRepositoryTobleronRepositoryApp: AuthTobleronRepository) : ProfileSettingsViewModel2(application, authRepositoryTobleronRepositoryApp) {
    /**
     * The constructor does not set this, so it must be assigned before either delete-account log
     * method runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseEventsRepository: AnalyticsEventLogger

    /**
     * Returns the agency or individual user-type value based on the logged-in user's isAgency
     * flag. If there is no user, profile or flag, the let block is skipped and the empty string is
     * returned.
     */
    private fun getUserRoleString(): String {
        authRepository.getLoggedInUser()?.profile?.isAgency?.let {
            val userType= if (it) {
                AnalyticsParamKey.USER_TYPE_AGENCY.value
            } else {
                AnalyticsParamKey.USER_TYPE_INDIVIDUAL.value
            }

            return userType
        }


        return ""
    }

    // Only currencies with bank code "RP" are offered
    override fun getCurrencyInfo(): List<CurrencyInfo> =
        PlayerStore.currencies()?.filter { it.bankCode == "RP" }.orEmpty()

    /**
     * The reason is null here; only the confirmation event passes one.
     */
    override fun logDeleteAccountClickedEvent() {
        firebaseEventsRepository.logDeleteAccountEvent(
            FirebaseEventsEnums.EVENT_SCREEN_VIEW.value,
            AnalyticsParamKey.PROFILE_SETTINGS.value,
            ContentTypeEnum.CONTENT_TYPE_DELETE_ACCOUNT.value,
            userManager.userId,
            getUserRoleString(),
            null)
    }

    /**
     * Differs from the click event in event name, source (the profile screen's interactedFrom) and
     * content type, and it passes on the given reason, which may be null.
     */
    override fun logDeleteAccountConfirmedEvent(reason: String?) {

        firebaseEventsRepository.logDeleteAccountEvent(
            FirebaseEventsEnums.DELETE_ACCOUNT_CONFIRMATION.value,
            InteractedFromEnums.PROFILESCREEN.interactedFrom,
            ContentTypeEnum.CONTENT_TYPE_DELETE_ACCOUNT_CONFIRM.value,
            userManager.userId,
            getUserRoleString(),
            reason)
    }

    /**
     * Each call creates a new LiveData that is set to loading at once. When the coroutine in
     * viewModelScope finishes, the repository's OTP result replaces that value; the coroutine is
     * cancelled if the view model is cleared first.
     */
    fun sendOtpForPhoneVerification(phoneNumber: String): LiveData<Resource<OtpResponse>> =
        MutableLiveData<Resource<OtpResponse>>().apply {
            value = Resource.loading()
            viewModelScope.launch {
                value = authRepositoryTobleronRepositoryApp.sendOtpForProfilePhoneVerification(
                    phoneNumber
                )
            }
        }

    /**
     * Every call replaces the field with a fresh MutableLiveData, so observers of an earlier
     * call's instance get no updates from this one.
     */
    override fun updateUserSettings(): LiveData<Event<Resource<Boolean>>> {
        jsonObjectMutableLiveData = MutableLiveData()
        viewModelScope.launch {
            jsonObjectMutableLiveData.value = Event(Resource.loading())
            val password = userDataInfo?.password
            val contactNo = userDataInfo?.profile?.phoneNumber?.mobile
            val phone = userDataInfo?.profile?.phoneNumber?.phone
            val email = userDataInfo?.profile?.email
            val name = userDataInfo?.profile?.name
            val key = userDataInfo?.profile?.authKey
            val currency = userDataInfo?.settings?.currency
            val area = userDataInfo?.settings?.area
            val unitOfArea = AreaUnitInfo.getAreaUnit(area)
            val selectedLanguage = selectedLanguageObserable.get()
            // Email, name, auth key, currency and selected language are required. If any of them
            // is null, an error with the some_input_required text and code 0 is posted and no
            // request is sent. Password, mobile and phone may stay null.
            if (email == null || name == null || key == null || currency == null || selectedLanguage == null) {
                jsonObjectMutableLiveData.value = Event(
                    Resource.error(
                        getApplication<Application>().getString(R.string.some_input_required), 0
                    )
                )
                return@launch
            }
            val licenseNumber = licenseNumber
            // Missing lead-push settings default to off, and the interval defaults to 0, instead
            // of blocking the update.
            val isLeadPushViaMessage = userDataInfo?.profile?.isLeadPushViaWhatsAppEnabled ?: false
            val isLeadPushViaNotification =
                userDataInfo?.profile?.isLeadPushNotificationEnabled ?: false
            val leadPushInterval = userDataInfo?.profile?.leadPushNotificationInterval ?: 0

            val updateProfile = authRepository.updateProfile(
                email,
                name,
                key,
                password,
                contactNo,
                phone,
                currency,
                unitOfArea,
                selectedLanguage,
                licenseNumber,
                isLeadPushViaMessage,
                isLeadPushViaNotification,
                leadPushInterval
            )
            // The local copy is saved only after the update returns SUCCESS; the result is posted
            // in either case.
            if (updateProfile.status == Status.SUCCESS) {
                authRepository.saveUserDataInfo(userDataInfo)
            }
            jsonObjectMutableLiveData.value = Event(updateProfile)
        }
        return jsonObjectMutableLiveData
    }

    /**
     * A missing email is passed as an empty string instead of stopping the check, and the password
     * may be null.
     */
    override suspend fun validatePassword(password: String?): Resource<UserDataInfo> {
        val email = userDataInfo?.profile?.email
        return authStratRepository.login(email ?: "", password)
    }
}
