/*
 * Drives phone OTP verification: sendOtp requests a code, and the two verify methods check it
 * either for lead generation or for profile verification. Each call returns a new LiveData that
 * first holds a loading Resource and is then set to the repository result from a coroutine in
 * viewModelScope. The verification type and mobileNumberToVerify are shared state that these calls
 * read, so set them first. The Compose states hold the create-account choice and whether its
 * checkbox is shown.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.otp.OtpResponse
import auth.otp.OtpVerificationResponse
import com.ixrotor.main.managers.UserSessionManager
import com.ixrotor.main.repositories.AuthTobleronRepository
import com.ixrotor.main.views.bottomsheets.PhoneVerificationBottomSheet
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.Resource
import com.talrinia.login.repositories.UserRepository
import com.talrinia.networking.toblerone.LeadOtpVerificationResponse
import kotlinx.coroutines.launch

class PhoneVerificationViewModel(
    application: Application,
    private val tobleronRepository: AuthTobleronRepository,
    val authRepository: UserRepository,
    val appUserManager: UserSessionManager,
) : BaseViewModel(application) {

    companion object {
        const val OTP_LENGTH = 4
    }

    /**
     * Both verify methods copy this onto the OtpResponse they receive, so set it before verifying.
     */
    var mobileNumberToVerify: String? = null

    // The create-account checkbox is shown only before a lead, when the phone is not yet linked to an account
    var otpResponse: OtpResponse? = null
        set(value) {
            field = value
            // The type is read here, so set it before assigning otpResponse; changing the type
            // later does not recompute the flag.
            showCreateAccountCheckbox.value = verificationTypeEnum == PhoneVerificationBottomSheet.PhoneVerificationTypeEnum.VERIFICATION_BEFORE_LEAD && value != null && !value.isPhoneAlreadyAssociated
        }

    var verificationTypeEnum: PhoneVerificationBottomSheet.PhoneVerificationTypeEnum = PhoneVerificationBottomSheet.PhoneVerificationTypeEnum.VERIFICATION_BEFORE_LEAD
        private set

    /**
     * Starts checked; its value at call time is passed to the lead-generation verification.
     */
    val createAccountState: MutableState<Boolean> = mutableStateOf(true)
    val showCreateAccountCheckbox: MutableState<Boolean> = mutableStateOf(false)

    fun sendOtp(phoneNumber: String): LiveData<Resource<OtpResponse>> {
        val liveData = MutableLiveData<Resource<OtpResponse>>()
        // Set synchronously so observers see loading before the coroutine replaces it with the
        // result.
        liveData.value = Resource.loading<OtpResponse>()
        viewModelScope.launch {
            // The current verification type goes with the request, so the type chosen via
            // setPhoneVerificationTypeEnum decides the flow.
            liveData.value = tobleronRepository.sendOtp(phoneNumber, verificationTypeEnum)
        }
        return liveData
    }

    fun verifyOtpForLeadGeneration(otpResponse: OtpResponse, otp: String): LiveData<Resource<LeadOtpVerificationResponse>> {
        // This mutates the caller's OtpResponse object rather than a copy.
        otpResponse.mobileNumber = mobileNumberToVerify.toString()
        val liveData = MutableLiveData<Resource<LeadOtpVerificationResponse>>()
        liveData.value = Resource.loading<LeadOtpVerificationResponse>()
        viewModelScope.launch {
            liveData.value = tobleronRepository.verifyOtpForLeadGeneration(otpResponse, otp, createAccountState.value)
        }
        return liveData
    }

    fun verifyOtpForProfileVerification(otpResponse: OtpResponse, otp: String): LiveData<Resource<OtpVerificationResponse>> {
        otpResponse.mobileNumber = mobileNumberToVerify.toString()
        val liveData = MutableLiveData<Resource<OtpVerificationResponse>>()
        liveData.value = Resource.loading<OtpVerificationResponse>()
        viewModelScope.launch {
            liveData.value = tobleronRepository.verifyOtpForProfileVerification(otpResponse, otp)
        }
        return liveData
    }

    /**
     * Needed because the property's own setter is private.
     */
    fun setPhoneVerificationTypeEnum(phoneVerificationTypeEnum: PhoneVerificationBottomSheet.PhoneVerificationTypeEnum) {
        verificationTypeEnum = phoneVerificationTypeEnum
    }
}
