/*
 * Holds the state and actions behind a registration form, through two parallel input paths. The
 * data-bound path stores values in registerModel: the private validate helpers turn unset fields
 * into empty strings and notify the binding, and the get…ErrorString getters produce messages
 * while recording pass or fail in the inherited validationMap. The Compose path keeps
 * TextFieldValue states and is checked in one pass by validateInputValues. Network calls run in
 * viewModelScope and publish results through read-only LiveData, while open hooks with default
 * bodies let subclasses change role, visibility and logging behaviour.
 */
package com.talrinia.login.viewmodels

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.UserType
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.UserRoles
import com.talrinia.common.model.useraccounts.RegisterModel
import com.talrinia.common.model.useraccounts.Settings
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.phonefield.Country
import com.talrinia.common.util.Event
import com.talrinia.common.util.StringUtils
import com.talrinia.login.repositories.AuthTobleronRepositoryBase
import com.talrinia.login.repositories.KeyCloakRepository
import com.talrinia.login.repositories.UserRepository
import config.PlayerStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import res.BindingVariables
import res.BoolResources
import resourceids.StringIds

/**
 * keyCloakRepository serves the user-exists, code-generation and name-update calls, while
 * authRepository handles registration and saving the logged-in user.
 */
open class RegisterViewModel constructor(
    application: Application,
    authRepository: UserRepository,
    val keyCloakRepository: KeyCloakRepository
) : BaseViewModel(application) {
    var authRepository: UserRepository = authRepository
    /**
     * Must be assigned before checkVerificartionStatue reaches its network branch, or reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var authTobleronRepository: AuthTobleronRepositoryBase
    /**
     * Every registerServerRequest call posts into this one stream, so observers see the results of
     * all requests in order.
     */
    private val _registerLiveData = MutableLiveData<Event<Resource<UserDataInfo>>>()
    val registerLiveData: LiveData<Event<Resource<UserDataInfo>>>
        get() = _registerLiveData

    private val _userExistsLiveData = MutableLiveData<ApiResult<Boolean>>()
    val userExistsLiveData: LiveData<ApiResult<Boolean>> = _userExistsLiveData

    private val _generateCodeLiveData = MutableLiveData<ApiResult<String>>()
    val generateCodeLiveData: LiveData<ApiResult<String>> = _generateCodeLiveData

    private val _updateNameLiveData = MutableLiveData<ApiResult<Boolean>>()
    val updateNameLiveData: LiveData<ApiResult<Boolean>> = _updateNameLiveData

    var userData: UserDataInfo? = null

    /**
     * Set from outside this class; both phone checks read this flag instead of checking the digits
     * themselves.
     */
    var isValidPhone = false

    val emailInputState = mutableStateOf(TextFieldValue(""))
    val nameInputState = mutableStateOf(TextFieldValue(""))
    val passwordInputState = mutableStateOf(TextFieldValue(""))
    /**
     * Unlike the other inputs, the phone value is a plain String, so its checks call isEmpty on
     * the value directly.
     */
    val phoneNoInputState = mutableStateOf("")

    /**
     * An empty string means the field passed; validateInputValues rewrites all four on every call.
     */
    val emailErrorState = mutableStateOf("")
    val nameErrorState = mutableStateOf("")
    val passwordErrorState = mutableStateOf("")
    val phoneErrorState = mutableStateOf("")

    /**
     * If this is set to null, every ?. access below does nothing and each getter falls to its else
     * branch, reporting its field as valid.
     */
    var registerModel: RegisterModel? = RegisterModel(application)

    /**
     * The getters flag a field only when it is non-null, so turning null into "" makes an
     * untouched confirm-password field report its error.
     */
    private fun validateConfirmPasswordErrorString() {
        if (registerModel?.confirmPassword == null) {
            registerModel?.confirmPassword = ""
        }
        notifyPropertyChanged(BindingVariables.CONFIRM_PASSWORD)
    }

    private fun validateEmailErrorString() {
        if (registerModel?.email == null) {
            registerModel?.email = ""
        }
        notifyPropertyChanged(BindingVariables.EMAIL)
    }

    /**
     * For example, a firstName of null passes getFNameErrorString; after this helper sets it to
     * "", the same getter returns NAME_REQUIRED.
     */
    private fun validateNameErrorString() {
        if (registerModel?.firstName == null) {
            registerModel?.firstName = ""
        }
        notifyPropertyChanged(BindingVariables.FIRST_NAME)


    }

    private fun validatePasswordErrorString() {
        if (registerModel?.password == null) {
            registerModel?.password = ""
        }
        notifyPropertyChanged(BindingVariables.PASSWORD)
    }

    private fun validatePhoneNumberErrorString() {
        if (registerModel?.phoneNumber == null) {
            registerModel?.phoneNumber = ""
        }
        notifyPropertyChanged(BindingVariables.PHONE_NUMBER)
    }

    /**
     * The role is only prepared and notified when the SHOW_ROLE_INPUT boolean resource is true;
     * otherwise the role field is left as it is.
     */
    private fun validateRoleErrorString(context: Context) {
        if (context.resources.getBoolean(BoolResources.SHOW_ROLE_INPUT)) {
            if (registerModel?.role == null) {
                registerModel?.role = UserRoles()
            }
            notifyPropertyChanged(BindingVariables.ROLE)
        }
    }

    fun checkUserExists(email: String) {
        // setValue runs at once on the calling thread, so observers see ApiLoading before the IO
        // coroutine posts the repository result with postValue.
        _userExistsLiveData.value = ApiLoading
        viewModelScope.launch(Dispatchers.IO) {
            _userExistsLiveData.postValue(keyCloakRepository.doesUserExist(email))
        }
    }

    /**
     * No loading state is published first, so observers only receive the final result.
     */
    fun updateUserName(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = keyCloakRepository.updateUserName(name)
            _updateNameLiveData.postValue(result)
        }
    }

    /**
     * Left at 0, isTokenExpired returns true at once, because the current epoch time minus 0 is
     * far above the limit.
     */
    var tokenCreatedAt: Long = 0
    /**
     * 5 × 60 × 1000 = 300000 ms; created at 1000000 and checked at 1299999 the token is still
     * valid, but at 1300000 it has expired.
     */
    val TOKEN_EXPIRY_TIME = 5 * 60 * 1000 // 5 minutes
    fun isTokenExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        val difference = currentTime - tokenCreatedAt
        return difference >= TOKEN_EXPIRY_TIME
    }

    fun generateVerificationCode(email: String) {
        _generateCodeLiveData.value = ApiLoading
        viewModelScope.launch(Dispatchers.IO) {
            _generateCodeLiveData.postValue(keyCloakRepository.generateCode(email))
        }
    }

    /**
     * Returns a new LiveData on each call; when no one is logged in or there is no stored user, it
     * never emits.
     */
    fun checkVerificartionStatue(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val user = authRepository.getLoggedInUser()
        if (PlayerStore.isLoggedIn() && user != null) {
            // A phone already cached as verified gives true with no network call; otherwise the
            // server status is fetched and cached for that number.
            if (!preferenceHandler.isPhoneVerified(user.profile.phoneNumber.mobile)) {
                viewModelScope.launch {
                    val status = authTobleronRepository.getPhoneVerificationStatus(user.profile.id)
                    // Only an explicit true counts as verified; false or null data both store
                    // false and emit false.
                    if (status.data == true) {
                        preferenceHandler.savePhoneVerificationStatus(
                            true,
                            user.profile.phoneNumber.mobile
                        )
                        result.postValue(true)
                    } else {
                        preferenceHandler.savePhoneVerificationStatus(
                            false,
                            user.profile.phoneNumber.mobile
                        )
                        result.postValue(false)
                    }
                }
            } else {
                result.postValue(true)
            }
        }
        return result
    }

    fun getConfirmPasswordErrorString(): String? {
        // An empty value and a value that differs from password give the same message; a null
        // value counts as valid.
        return if (registerModel?.confirmPassword != null && registerModel?.confirmPassword!!.isEmpty()) {
            validationMap.put("confirmPassword", false)
            getApplication<Application>().getString(StringIds.CONFIRM_PASSWORD_ERROR)
        } else if (registerModel?.confirmPassword != null && registerModel?.password != null && registerModel?.password != registerModel?.confirmPassword) {
            validationMap.put("confirmPassword", false)
            getApplication<Application>().getString(StringIds.CONFIRM_PASSWORD_ERROR)
        } else {
            validationMap.put("confirmPassword", true)
            null
        }
    }

    fun getEmailErrorString(): String? {
        // An empty email gives EMAIL_REQUIRED before the format check runs, so "" never gets the
        // EMAIL_INVALID message.
        return if (registerModel?.email != null && registerModel?.email!!.isEmpty()) {
            validationMap.put("email", false)
            getApplication<Application>().getString(StringIds.EMAIL_REQUIRED)
        } else if (registerModel?.email != null && !StringUtils.isValidEmail(registerModel?.email)) {
            validationMap.put("email", false)
            getApplication<Application>().getString(StringIds.EMAIL_INVALID)
        } else {
            validationMap.put("email", true)
            null
        }
    }

    /**
     * The default adds no validationMap entry, so the last name never blocks the form unless a
     * subclass checks it.
     */
    open fun getLNameErrorString(): String? {
        return null
    }

    fun getFNameErrorString(): String? {
        return if (registerModel?.firstName != null && registerModel?.firstName!!.isEmpty()) {
            validationMap.put("name", false)
            getApplication<Application>().getString(StringIds.NAME_REQUIRED)
        } else {
            validationMap.put("name", true)
            null
        }
    }

    fun getPasswordErrorString(): String? {
        // Checks run in order: empty, then too short, then a mismatch with confirmPassword. If the
        // minimum is 8, "abc" gets PASSWORD_LENGTH even when the two values also differ.
        return if (registerModel?.password != null && registerModel?.password!!.isEmpty()) {
            validationMap.put("password", false)
            getApplication<Application>().getString(StringIds.PASSWORD_REQUIRED)
        } else if (registerModel?.password != null && registerModel?.password!!.length < PlayerStore.minPasswordLength) {
            validationMap.put("password", false)
            getApplication<Application>().getString(StringIds.PASSWORD_LENGTH)
        } else if (registerModel?.password != null && registerModel?.confirmPassword != null && registerModel?.password != registerModel?.confirmPassword) {
            validationMap.put("password", false)
            getApplication<Application>().getString(StringIds.CONFIRM_PASSWORD_ERROR)
        } else {
            validationMap.put("password", true)
            null
        }
    }

    fun getPhoneNumberErrorString(): String? {
        return if (registerModel?.phoneNumber != null && registerModel?.phoneNumber!!.isEmpty()) {
            validationMap.put("phoneNumber", false)
            getApplication<Application>().getString(StringIds.PHONE_NUMBER_REQUIRED)
        } else if (registerModel?.phoneNumber != null && !isValidPhone) {
            validationMap.put("phoneNumber", false)
            getApplication<Application>().getString(StringIds.PHONE_INVALID)
        } else {
            validationMap.put("phoneNumber", true)
            null
        }
    }

    fun getRoleErrorString(): String? {
        // A role counts as missing when its id is 0; a null role passes.
        return if (registerModel?.role != null && registerModel?.role!!.getUserRoleId() == 0) {
            validationMap.put("role", false)
            getApplication<Application>().getString(StringIds.ROLE_REQUIRED)
        } else {
            validationMap.put("role", true)
            null
        }
    }

    fun registerServerRequest(
        name: String?,
        email: String?,
        password: String?,
        roleId: Int,
        phoneNumber: String?,
    ): LiveData<Event<Resource<UserDataInfo>>> {
        viewModelScope.launch {
            _registerLiveData.postValue(Event(Resource.Companion.loading()))
            val resource = authRepository.register(email, name, password, roleId, phoneNumber)
            // Only a successful response that carries user data is enriched and saved locally.
            if (resource.status === Status.SUCCESS && resource.data != null) {
                if (resource.data != null) {
                    // Keeps the password that was typed in with the saved user, marks the user as
                    // logged in, and sets the type to USER.
                    resource.data!!.password = password
                    resource.data!!.setIsLogin(true)
                    resource.data!!.userType = UserType.USER.value
                    // When currency is missing, the whole settings object is replaced with a
                    // default Settings, not just the currency field.
                    if (resource.data!!.settings?.currency == null) {
                        resource.data!!.settings = Settings()
                    }
                    authRepository.saveUserDataInfo(resource.data)
                }
                _registerLiveData.postValue(Event(resource))
            }
            // Failed or empty results reach observers from this line unchanged and are not saved.
            _registerLiveData.postValue(Event(resource))
        }
        return registerLiveData
    }

    /**
     * Changes the passed object in place before saving it, so the caller's instance also keeps the
     * password.
     */
    fun saveUserProfile(userDataInfo: UserDataInfo, password: String) {
        userDataInfo.password = password
        authRepository.saveUserDataInfo(userDataInfo)
    }

    // Unset fields become empty so that their bound error texts are shown
    fun validate(context: Context) {
        // Clearing first drops pass/fail entries from earlier runs; they return only when the
        // get…ErrorString getters are called again.
        validationMap.clear()
        validateNameErrorString()
        validateEmailErrorString()
        validatePasswordErrorString()
        validateConfirmPasswordErrorString()
        validatePhoneNumberErrorString()
        validateRoleErrorString(context)
    }

    /**
     * Each field is checked even after an earlier failure, so every error state is refreshed in
     * one call. Confirm password and role are not checked here.
     */
    fun validateInputValues(): Boolean {
        var response = true
        emailErrorState.value = if (emailInputState.value.text.isEmpty()) {
            response = false
            getApplication<Application>().getString(StringIds.EMAIL_REQUIRED)
        } else if (!StringUtils.isValidEmail(emailInputState.value.text)) {
            response = false
            getApplication<Application>().getString(StringIds.EMAIL_INVALID)
        } else {
            ""
        }

        passwordErrorState.value = if (passwordInputState.value.text.isEmpty()) {
            response = false
            getApplication<Application>().getString(StringIds.PASSWORD_REQUIRED)
        } else if (passwordInputState.value.text.length < PlayerStore.minPasswordLength) {
            response = false
            getApplication<Application>().getString(StringIds.PASSWORD_LENGTH)
        } else {
            ""
        }

        // Empty input gives PHONE_NUMBER_REQUIRED; non-empty input gives PHONE_INVALID while
        // isValidPhone is false.
        phoneErrorState.value = if (phoneNoInputState.value.isEmpty()) {
            response = false
            getApplication<Application>().getString(StringIds.PHONE_NUMBER_REQUIRED)
        } else if (!isValidPhone) {
            response = false
            getApplication<Application>().getString(StringIds.PHONE_INVALID)
        } else {
            ""
        }


        nameErrorState.value = if (nameInputState.value.text.isEmpty()) {
            response = false
            getApplication<Application>().getString(StringIds.NAME_REQUIRED)
        } else {
            ""
        }

        return response
    }

    /**
     * The default ignores the checkbox and always returns 0.
     */
    open fun getRoleId(isUserRoleChecked: Boolean): Int {
        return 0
    }

    /**
     * The default shows the phone field.
     */
    open fun showPhoneInput(): Boolean {
        return true
    }

    /**
     * The default hides the user-role checkbox.
     */
    open fun showUserRoleCheckbox(): Boolean {
        return false
    }

    /**
     * The default does not block the UI while the loader is shown.
     */
    open fun blockUiOnLoader(): Boolean {
        return false
    }

    /**
     * These sign-up and role hooks have empty default bodies; subclasses override them to act on
     * those events.
     */
    open fun logUserRoleCheckEvent(selectedRole: String) {}
    open fun signUpSuccess(authorId: String?, flowTypeScreen: String) {}
    open fun signUpFailed(authorId: String?, flowTypeScreen: String) {}
    open fun signUpAttempt(authorId: String?, flowTypeScreen: String) {}
    /**
     * The default shows the terms-and-conditions text.
     */
    open fun showTermsAndConditionsText(): Boolean {
        return true
    }

    /**
     * The default shows the required-fields text.
     */
    open fun showRequiredFieldsText(): Boolean {
        return true
    }

    /**
     * The default shows the role input.
     */
    open fun showRoleInput(): Boolean {
        return true
    }
    /**
     * The default body is empty, so the email, user data and failure arguments are ignored unless
     * a subclass overrides it.
     */
    open fun logRegisterSubmitEventWithResponse(
        email: String?, userData: UserDataInfo?, failure: String?
    ) {
    }

    /**
     * These tap and submit hooks do nothing by default.
     */
    open fun logShowPasswordTapEvent() {}
    open fun logCountryCodeTapEvent(country: Country?) {}
    open fun logRegisterFormSubmitEvent() {}
}
