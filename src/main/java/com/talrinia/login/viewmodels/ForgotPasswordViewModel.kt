/*
 * Runs a forgot-password flow for two UI styles. The data-binding path validates
 * `forgotPasswordModel.email` and records the result in `validationMap`. The Compose path
 * validates `forgotPasswordState` and reports through `errorState`. Code checks against
 * `keyCloakRepository` each follow one pattern: set a loading value on the calling thread, then
 * post the repository result from an IO coroutine into that call's own LiveData. `resetPassword`
 * and `forgotPassword` instead use `authRepository` and share one LiveData. The empty open hooks
 * are left for subclasses to override.
 */
package com.talrinia.login.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.Resource
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.model.useraccounts.ForgotPasswordModel
import com.talrinia.common.util.Event
import com.talrinia.common.util.StringUtils
import com.talrinia.browselisting.BR
import com.talrinia.login.R
import com.talrinia.login.repositories.KeyCloakRepository
import com.talrinia.login.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ForgotPasswordViewModel(application: Application, var authRepository: UserRepository, val keyCloakRepository: KeyCloakRepository) :
    BaseViewModel(application) {

    var email = ""
    var token = ""
    /**
     * Written by both `resetPassword` and `forgotPassword`, so an observer cannot tell which call
     * produced a value. Each value is wrapped in `Event`.
     */
    private var _forgotPasswordSuccessLiveData: MutableLiveData<Event<Resource<String>>> =
        MutableLiveData()
    val forgotPasswordSuccessLiveData: LiveData<Event<Resource<String>>>
        get() = _forgotPasswordSuccessLiveData
    val forgotPasswordModel: ForgotPasswordModel = ForgotPasswordModel(
        getApplication()
    )

    //Compose Code
    val forgotPasswordState: MutableState<TextFieldValue> = mutableStateOf(
        TextFieldValue(
            ""
        )
    )

    /**
     * An empty string here means the last Compose validation passed. `isValidInputValues` resets
     * it to "" on success.
     */
    val errorState: MutableState<String> = mutableStateOf("")

    private val _userExistsLiveData =
        MutableLiveData<ApiResult<Boolean>>()
    val userExistsLiveData: LiveData<ApiResult<Boolean>> = _userExistsLiveData

    /**
     * The code and resend streams wrap results in `SingleShotEvent`, while the user-exists and
     * change-password streams hold a plain `ApiResult` that stays the current value.
     */
    private val _generateCodeLiveData =
        MutableLiveData<SingleShotEvent<ApiResult<String>>>()
    val generateCodeLiveData: LiveData<SingleShotEvent<ApiResult<String>>> =
        _generateCodeLiveData

    private val _resendCodeLiveData =
        MutableLiveData<SingleShotEvent<ApiResult<Boolean>>>()
    val resendCodeLiveData: LiveData<SingleShotEvent<ApiResult<Boolean>>> =
        _resendCodeLiveData

    private val _changePasswordLiveData =
        MutableLiveData<ApiResult<Boolean>>()
    val changePasswordLiveData: LiveData<ApiResult<Boolean>> = _changePasswordLiveData

    /**
     * Replaces a null email with "" so the empty-email branch of `getEmailErrorString` reports the
     * required-email message, which a null email would skip. It then tells bound views to re-read
     * `emailErrorString`.
     */
    private fun validateEmailErrorString() {
        if (forgotPasswordModel.email == null) {
            forgotPasswordModel.email = ""
        }
        notifyPropertyChanged(BR.emailErrorString)
    }

    fun checkUserExists(email: String) {
        // Uses `value`, so the caller must be on the main thread. The loading state is visible
        // before the coroutine starts; the result arrives later through `postValue` from the IO
        // thread.
        _userExistsLiveData.value = ApiLoading
        viewModelScope.launch(Dispatchers.IO) {
            _userExistsLiveData.postValue(
                keyCloakRepository.doesUserExist(
                    email
                )
            )
        }
    }

    fun changePassword(email: String, password: String, code: String, token: String) {
        _changePasswordLiveData.value = ApiLoading
        viewModelScope.launch(Dispatchers.IO) {
            _changePasswordLiveData.postValue(
                keyCloakRepository.changePassword(
                    email, password, code, token
                )
            )
        }
    }

    fun resendCode(email: String, token: String) {
        _resendCodeLiveData.value = SingleShotEvent(ApiLoading)
        viewModelScope.launch(Dispatchers.IO) {
            _resendCodeLiveData.postValue(SingleShotEvent(keyCloakRepository.resendCode(email, token)))
        }
    }

    fun generateVerificationCode(email: String) {
        _generateCodeLiveData.value = SingleShotEvent(ApiLoading)
        viewModelScope.launch(Dispatchers.IO) {
            _generateCodeLiveData.postValue(SingleShotEvent(keyCloakRepository.generateCode(email)))
        }
    }

    /**
     * Returns the message to show and records whether the email passed in
     * `validationMap["email"]`. Example: "" gives the required-email message and false. A
     * non-empty string that `StringUtils.isValidEmail` rejects gives `err_msg_invalid_email` and
     * false. A null email falls to the last branch and counts as valid.
     */
    fun getEmailErrorString(): String? {
        return when {
            forgotPasswordModel.email != null && (forgotPasswordModel.email?.isEmpty() == true) -> {
                validationMap["email"] = false
                getApplication<Application>().getString(R.string.STR_VALID_EMAIL_REQUIRED)

            }
            forgotPasswordModel.email != null && !StringUtils.isValidEmail(
                forgotPasswordModel.email
            ) -> {
                validationMap["email"] = false
                getApplication<Application>().getString(R.string.err_msg_invalid_email)
            }
            else -> {
                validationMap["email"] = true
                null
            }
        }
    }

    fun validate() {
        // Clears earlier validation results so entries from a previous pass do not linger.
        validationMap.clear()
        validateEmailErrorString()
    }

    fun resetPassword(email: String): LiveData<Event<Resource<String>>> {
        // Runs on `viewModelScope`'s default dispatcher, not IO, so `authRepository.resetPassword`
        // is called from that context. The same LiveData instance is returned on every call.
        viewModelScope.launch {
            _forgotPasswordSuccessLiveData.postValue(Event(Resource.loading()))
            _forgotPasswordSuccessLiveData.postValue(Event(authRepository.resetPassword(email)))
        }
        return forgotPasswordSuccessLiveData
    }

    fun forgotPassword(email: String): LiveData<Event<Resource<String>>> {
        viewModelScope.launch {
            _forgotPasswordSuccessLiveData.postValue(Event(Resource.loading()))
            _forgotPasswordSuccessLiveData.postValue(Event(authRepository.forgotPassword(email)))
        }
        return forgotPasswordSuccessLiveData
    }

    //Compose Code
    fun isValidInputValues(): Boolean {
        // Empty text gives `STR_VALID_EMAIL_REQUIRED`. Text that `StringUtils.isValidEmail`
        // rejects gives `error_invalid_email`, a different resource from the one the data-binding
        // path uses. Otherwise the error is cleared and the result is true.
        return if (forgotPasswordState.value.text.isEmpty()) {
            errorState.value =
                getApplication<Application>().getString(R.string.STR_VALID_EMAIL_REQUIRED)
            false
        } else {
            return if (!StringUtils.isValidEmail(forgotPasswordState.value.text)) {
                errorState.value =
                    getApplication<Application>().getString(R.string.error_invalid_email)
                false
            } else {
                errorState.value = ""
                true
            }
        }
    }

    /**
     * This hook and those below have empty bodies, and no method in this class calls them.
     */
    open fun forgotPasswordSuccessEvent() {

    }

    open fun forgotPasswordAttemptEvent() {

    }

    open fun forgotPasswordScreenOpen() {

    }

    open fun logResetPasswordEventWithResponse(authCode: String?, message: String?) {

    }

    open fun logResetPasswordEvent() {

    }

    open fun logSignInClickEvent() {

    }
}
