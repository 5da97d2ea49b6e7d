/*
 * Backs a login screen. Credentials come in through Compose text state and a data-binding form
 * model, and Google, Facebook and password logins run against a user repository. Their results are
 * pushed to one LiveData of one-time events. A second set of calls sends password and social
 * logins to a Keycloak repository and posts ApiResult values on separate streams. A successful
 * user-repository login marks the user as logged in, tags the user type and saves the user before
 * the result is posted. authTobleronRepository is lateinit and must be assigned before the phone
 * verification check reaches it. Many open methods are empty hooks that a subclass can override.
 */
package com.talrinia.login.viewmodels

import android.app.Activity
import android.app.Application
import android.text.Html
import android.text.Spanned
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.facebook.FacebookLoginHelper
import app.facebook.GoogleSDKManager
import config.PlayerStore
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.UserType
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.Resource
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.model.Status
import com.talrinia.common.model.UserDetail
import com.talrinia.common.model.useraccounts.LoginFormModel
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Event
import com.talrinia.common.util.StringUtils
import com.talrinia.browselisting.BR as BindingVariables
import resourceids.StringIds
import com.talrinia.login.repositories.AuthTobleronRepositoryBase
import com.talrinia.login.repositories.KeyCloakRepository
import com.talrinia.login.repositories.UserRepository
import com.facebook.CallbackManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Social SDK helpers and both repositories are injected, so a subclass or test can swap each login
 * backend.
 */
open class LoginViewModel(
    application: Application,
    val authRepository: UserRepository,
    val facebookManager: FacebookLoginHelper,
    val googleSDKManager: GoogleSDKManager,
    val keyCloakRepository: KeyCloakRepository
) : BaseViewModel(application) {

    fun isLoaderVisible(): Boolean {
        return false
    }

    fun isConnectedInternet(): Boolean {
        return networkUtils.isConnectedToInternet()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. It is read
     * only in checkVerificartionStatue, when phone verification is on and the stored number is not
     * yet marked verified.
     */
    lateinit var authTobleronRepository: AuthTobleronRepositoryBase

    /**
     * Google, Facebook and password logins all post here, so an observer of any one login call
     * also receives results of the others.
     */
    private val _loginLiveData = MutableLiveData<Event<Resource<UserDataInfo>>>()

    /**
     * Both facebookSdkLogin overloads post to this one stream.
     */
    private val facebookSdkLoginLiveData = MutableLiveData<Event<Resource<HashMap<String, String>>>>()

    open fun shouldAllowFacebookLogin(): Boolean {
        return true
    }

    open fun shouldAllowGoogleLogin(): Boolean {
        return true
    }

    val loginLiveData: LiveData<Event<Resource<UserDataInfo>>>
        get() = _loginLiveData

    fun getFbCallbackManager(): CallbackManager {
        return facebookManager.callbackManager
    }

    /**
     * Holds the values of the email.
     */
    val emailState = mutableStateOf(TextFieldValue(""))

    /**
     * Holds the values of the password.
     */
    val passwordState = mutableStateOf(TextFieldValue(""))

    /**
     * Holds the error text for the email. If it is empty the field is valid.
     */
    val emailErrorState = mutableStateOf("")

    /**
     * Holds the error text for the password. If it is empty the field is valid.
     */
    val passwordErrorState = mutableStateOf("")

     /**
      * Built on first access from the application context and then reused, so validate and both
      * error-string getters work on the same form instance.
      */
     val loginFormModel: LoginFormModel by lazy {
        LoginFormModel(getApplication<Application>().applicationContext)
    }

    //region keycloak
    private val _keyCloakLoginLiveData: MutableLiveData<ApiResult<UserDataInfo>> = MutableLiveData()
    /**
     * Not wrapped in an event, so LiveData replays the last result to each new observer, unlike
     * the social stream below.
     */
    val keyCloakLoginLiveData: LiveData<ApiResult<UserDataInfo>> = _keyCloakLoginLiveData

    //region keycloak social sign in livedata for google and facebook
    private val _socialSignInLiveData: MutableLiveData<SingleShotEvent<ApiResult<UserDataInfo>>> =
        MutableLiveData()
    /**
     * Google and Facebook Keycloak sign-ins share this stream, so the latest one started decides
     * what observers see.
     */
    val socialSignInLiveData: LiveData<SingleShotEvent<ApiResult<UserDataInfo>>> = _socialSignInLiveData
    //endregion

    private fun validateEmailErrorString() {
        // A null email is turned into an empty string so getEmailErrorString reports it as
        // required; left null, it would fall through to the valid branch.
        if (loginFormModel.email == null) {
            loginFormModel.email = ""
        }
        // Tells bound views to re-read emailErrorString, which runs getEmailErrorString and
        // records the outcome in validationMap.
        notifyPropertyChanged(BindingVariables.emailErrorString)
    }

    private fun validatePasswordErrorString() {
        if (loginFormModel.password == null) {
            loginFormModel.password = ""
        }
        notifyPropertyChanged(BindingVariables.passwordErrorString)
    }

    /**
     * API function for social server request Google
     */
    open fun loginWithGoogleServerRequest(tokenID: String): LiveData<Event<Resource<UserDataInfo>>> {
        // Unlike the Facebook and password paths, no loading event is posted first. The method
        // returns loginLiveData at once, and the result arrives later on that stream.
        viewModelScope.launch {
            val loginResponse = authRepository.loginWithGoogle(tokenID)
            if (loginResponse.status == Status.SUCCESS) {
                // If the response has no data, nothing is tagged and saveUserDataInfo is handed
                // null.
                loginResponse.data?.apply {
                    setIsLogin(true)
                    userType = UserType.GOOGLE_USER.value
                }
                authRepository.saveUserDataInfo(loginResponse.data)
            }
            _loginLiveData.postValue(Event(loginResponse))
        }
        return loginLiveData
    }


    /**
     * API function for social server request Facebook
     */
    open fun loginWithFaceBookServerRequest(fbUserInfo: HashMap<String, String>?): LiveData<Event<Resource<UserDataInfo>>> {
        viewModelScope.launch {
            // A null map ends the coroutine without posting anything, so the caller's observer
            // receives no value.
            if (fbUserInfo == null)
                return@launch
            _loginLiveData.postValue(Event(Resource.loading()))
            val loginResponse = authRepository.loginWithFacebook(fbUserInfo)
            if (loginResponse.status == Status.SUCCESS) {
                loginResponse.data?.apply {
                    setIsLogin(true)
                    userType = UserType.FB_USER.value
                }
                authRepository.saveUserDataInfo(loginResponse.data)
            }
            _loginLiveData.postValue(Event(loginResponse))
        }
        return loginLiveData
    }

    /**
     * Logs in with the given credentials.
     */

    fun loginServerRequest(username: String?, password: String?): LiveData<Event<Resource<UserDataInfo>>> {
        // Runs on the IO dispatcher, which is why every update uses postValue. Back-to-back posts
        // may reach observers only as the latest one, because postValue keeps just the newest
        // value pending.
        viewModelScope.launch(Dispatchers.IO) {
            _loginLiveData.postValue(Event(Resource.loading()))
            val loginResponse = authRepository.login(username, password)
            if (loginResponse.status == Status.SUCCESS) {
                loginResponse.data?.apply {
                    // The entered password is stored on the user data before it is saved.
                    this.password = password
                    setIsLogin(true)
                    userType = UserType.USER.value
                }

                authRepository.saveUserDataInfo(loginResponse.data)

                // With phone verification on, a second loading event is posted before the final
                // response.
                if (PlayerStore.isPhoneVerificationEnabled()) {
                    _loginLiveData.postValue(Event(Resource.loading()))
                }
            } else if (loginResponse.status == Status.ACCOUNT_DELETED) {
                // A deleted account replaces the response with an errorAccountDeleted resource and
                // returns early. Every other failure status falls through and is posted unchanged.
                _loginLiveData.postValue(Event(Resource.errorAccountDeleted("Already")))
                return@launch
            }
            _loginLiveData.postValue(Event(loginResponse))
        }
        return loginLiveData
    }

    /**
     * Overwrites the password on the given user and saves the user through the repository.
     */
    fun saveUserProfile(userDataInfo: UserDataInfo, password: String) {
        userDataInfo.password = password
        authRepository.saveUserDataInfo(userDataInfo)
    }

    /**
     * A fresh LiveData is returned on each call. It emits only when phone verification is enabled
     * and a user is logged in; otherwise it never emits.
     */
    fun checkVerificartionStatue(): LiveData<Boolean> {
        val phoneVerificartion = MutableLiveData<Boolean>()
        authRepository.getLoggedInUser().let { loggedInUser ->
            if (PlayerStore.isPhoneVerificationEnabled() && loggedInUser != null) {
                // A number already marked verified in preferences yields true without a network
                // call.
                if (!preferenceHandler.isPhoneVerified(loggedInUser.profile.phoneNumber.mobile)) {
                    viewModelScope.launch {
                        val phoneVerificationResponse =
                            authTobleronRepository.getPhoneVerificationStatus(loggedInUser.profile.id)
                        // Only data exactly true counts as verified. False or null data stores and
                        // posts false, keyed by the user's mobile number.
                        if (phoneVerificationResponse.data == true) {
                            preferenceHandler.savePhoneVerificationStatus(
                                true, loggedInUser.profile.phoneNumber.mobile

                            )
                            phoneVerificartion.postValue(true)
                        } else {
                            preferenceHandler.savePhoneVerificationStatus(
                                false, loggedInUser.profile.phoneNumber.mobile
                            )
                            phoneVerificartion.postValue(false)
                        }
                    }
                } else {
                    phoneVerificartion.postValue(true)
                }
            }
        }

        return phoneVerificartion
    }

    fun googleSdkLogin(activity: Activity) {
        googleSDKManager.signIn(activity)
    }

    open fun facebookSdkLogin(activity: Activity): LiveData<Event<Resource<HashMap<String, String>>>> {
        viewModelScope.launch {
            val hashMap = facebookManager.loginWithActivity(activity)
            // The cast is unchecked. Because of generic erasure, a Resource with other type
            // arguments passes here, and a mismatch surfaces only where the map is read.
            @Suppress("UNCHECKED_CAST")
            facebookSdkLoginLiveData.postValue(Event(hashMap as Resource<HashMap<String, String>>))
        }
        return facebookSdkLoginLiveData
    }

    fun googleSdkLogin(fragment: Fragment) {
        googleSDKManager.signIn(fragment)
    }

    open fun facebookSdkLogin(fragment: Fragment): LiveData<Event<Resource<HashMap<String, String>>>> {
        viewModelScope.launch {
            val hashMap = facebookManager.loginWithFragment(fragment)
            // Same unchecked cast as the Activity overload.
            @Suppress("UNCHECKED_CAST")
            facebookSdkLoginLiveData.postValue(Event(hashMap as Resource<HashMap<String, String>>))
        }
        return facebookSdkLoginLiveData
    }


    /**
     * An empty string returns false without calling isValidEmail; any other text is judged by
     * StringUtils.isValidEmail.
     */
    fun emailValidate(email: String): Boolean {
        var emailPass = false

        if (email.isNotEmpty()) {
            emailPass = StringUtils.isValidEmail(email)
        }

        return emailPass
    }

    fun isFacebookLoginEnabled(): Boolean {
        return PlayerStore.isFacebookLoginEnabled()
    }

    fun isGoogleLoginEnabled(): Boolean {
        return PlayerStore.isGoogleLoginEnabled()
    }

    fun validate() {
        // Clearing first means validationMap holds only entries written by the getters that the
        // notifications trigger after this.
        validationMap.clear()
        validateEmailErrorString()
        validatePasswordErrorString()
    }

    /**
     * Three outcomes. Empty email gives the required message and false. Text that isValidEmail
     * rejects gives the invalid-email message and false. Anything else, null included, gives null
     * and true.
     */
    fun getEmailErrorString(): String? {
        return if (loginFormModel.email?.isEmpty() == true) {
            validationMap["email"] = false
            getApplication<Application>().getString(StringIds.STR_VALID_EMAIL_REQUIRED)
        } else if (loginFormModel.email != null && !StringUtils.isValidEmail(loginFormModel.email!!)) {
            validationMap["email"] = false
            getApplication<Application>().getString(StringIds.error_invalid_email)
        } else {
            validationMap["email"] = true
            null
        }
    }

    fun getNeedAnAccountString(): Spanned {
        // The string resource is parsed as HTML, so markup in it becomes styled spans.
        return Html.fromHtml(
            StringUtils.getStringFromId(
                getApplication(), StringIds.need_an_account
            )
        )
    }

    /**
     * Only emptiness is checked. Any non-empty password, and a null one, count as valid.
     */
    fun getPasswordErrorString(): String? {
        return if (loginFormModel.password?.isEmpty() == true) {
            validationMap["password"] = false
            getApplication<Application>().getString(StringIds.STR_PASSWORD_REQUIRED)
        } else {
            validationMap["password"] = true
            null
        }
    }

    open fun forgotPasswordClickEvent() {
    }

    open fun blockUiOnLoader():Boolean{
        return false
    }

    /**
     * Validates the email and password fields and sets their error texts.
     */
    open fun isValidInputValues(): Boolean {

        // Check if the text field is empty.
        val isEmailValid: Boolean
        // Both fields are always checked, so both error texts are updated in a single pass.
        if (emailState.value.text.isEmpty()) {
            emailErrorState.value = getApplication<Application>().getString(StringIds.STR_VALID_EMAIL_REQUIRED)
            isEmailValid = false
        }

        // Check if the inserted email is in a valid format.
        // If its not display an error message on the screen.
        else if (StringUtils.isValidEmail(emailState.value.text)) {
            emailErrorState.value = ""
            isEmailValid = true
        } else {
            emailErrorState.value = getApplication<Application>().getString(StringIds.error_invalid_email)
            isEmailValid = false
        }

        // Stays false unless the password is non-empty and the email passed. For example, an empty
        // email with password "x" sets the required-email error, clears the password error and
        // returns false.
        var isValid = false
        // If the password field is empty display an error text.
        if (passwordState.value.text.isEmpty()) {
            passwordErrorState.value = getApplication<Application>().getString(StringIds.STR_PASSWORD_REQUIRED)
        }
        else {
            passwordErrorState.value = ""
            isValid = isEmailValid
        }
        return isValid
    }

    /**
     * Always returns null.
     */
    fun getUserDetail(userId: String?, token: String?, type: Int): LiveData<UserDetail>? {
        return null
    }

    open fun getUserRoleString(userDataInfo: UserDataInfo?): String? {
        // Returns null if the user, profile or role enum is missing.
        return userDataInfo?.profile?.userRoleEnum?.firebaseEventName
    }

    /**
     * The log hooks below are empty here; a subclass may override them to record events.
     */
    open fun logLoginClickEvent() {

    }
    open fun logContinueWithEmailEvent() {

    }
    open fun logContinueWithGoogleEvent() {

    }
    open fun logContinueWithFacebookEvent() {

    }
    open fun logContinueWithGoogleEventWithResponse(result : String?)
    {

    }

    open fun logContinueWithFacebookEventWithResponse(result : String?)
    {

    }
    open fun  logSigninWithGoogleEvent()
    {

    }

    open fun logSigninWithFacebookEvent(){

    }
    open fun logSigninWithGoogleEventWithResponse(result: String?, userData: UserDataInfo?){

    }
    open fun logSigninWithFacebookEventWithResponse(result: String?, userData: UserDataInfo?){

    }

    open fun logForgotPasswordClickEvent() {

    }

    open fun logSignupClickEvent() {

    }

    open fun logTogglePasswordClickEvent() {

    }
    fun loginAttempt(email: String?, flowTypeScreen: String){
        // This overload passes -1 as loginMethod.
        loginAttempt(email, flowTypeScreen, -1)
    }
    open fun loginAttempt(email: String?, flowTypeScreen: String, loginMethod : Int) {

    }

    fun loginFailed(email: String?, flowTypeScreen: String){
        loginFailed(email, flowTypeScreen, -1)
    }

    open fun loginFailed(email: String?, flowTypeScreen: String, loginMethod: Int) {

    }

    fun loginSuccess(email: String?, flowTypeScreen: String, token : String?) {
        // Fills in loginMethod -1, empty role and agent id, and a null user.
        loginSuccess(email, flowTypeScreen, token, -1,"", "", null)
    }

    open fun loginSuccess(email: String?, flowTypeScreen: String, token : String?, loginMethod: Int, role : String, agentId : String, userDataInfo: UserDataInfo?) {

    }
    fun isSocialLoginVisible():Boolean
    {
        return true
    }

    fun isImageTintEnabled():Boolean{
        return true
    }

    //region keycloak

    fun processKeyCloakLogin(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository result is posted as it is: no loading state is posted and nothing is
            // saved locally.
            _keyCloakLoginLiveData.postValue(keyCloakRepository.login(email, password))
        }
    }

    /**
     * Keycloak facebook
     */
    fun loginWithFacebookKeyCloakRequest(tokenID: String) {
        // setValue publishes the loading state synchronously, before the coroutine starts, so the
        // loading event always precedes the result. It must be called on the main thread.
        _socialSignInLiveData.value = SingleShotEvent(ApiLoading)
        viewModelScope.launch(Dispatchers.IO) {
            val result = keyCloakRepository.loginWithFacebook(tokenID)
            _socialSignInLiveData.postValue(SingleShotEvent(result))
        }
    }

    /**
     * Keycloak google
     */
    fun loginWithGoogleKeyCloakRequest(tokenID: String) {
        // The same ordering applies: loading is set synchronously, then the Google result is
        // posted from IO.
        _socialSignInLiveData.value = SingleShotEvent(ApiLoading)
        viewModelScope.launch(Dispatchers.IO) {
            val result = keyCloakRepository.loginWithGoogle(tokenID)
            _socialSignInLiveData.postValue(SingleShotEvent(result))
        }
    }


//endregion
}
