/*
 * Shows a sign-in screen with email, Facebook and Google buttons and a styled sign-up link, and
 * sends each choice either to the view model or to a child activity. Email login and sign-up open
 * child activities for a result. onActivityResult splits results three ways: email results, Google
 * sign-in results, and everything else, which goes to the Facebook callback manager. The
 * keycloak_auth_enabled boolean resource picks the social flow: either view-model calls whose
 * outcome arrives on socialSignInLiveData, observed from onCreate, or per-request LiveData watched
 * by the inner observer classes. Each attempt shows progress, and its outcome hides it and either
 * shows the bottom info snack or sets RESULT_OK and finishes.
 */
package com.talrinia.login.auth

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Pair
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.Resource
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.model.Status
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Event
import com.talrinia.login.viewmodels.LoginViewModel
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import config.PlayerStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.AnimRes
import resources.BoolResources
import app.facebook.GoogleSDKManager
import app.ids.resources.ColorIds
import resources.FontRes
import resources.LayoutRes
import resources.R
import resourceids.StringIds

/**
 * Open so subclasses can override the analytics hooks, the extras for the email screen, the
 * profile saving, and the login and register activity classes.
 */
open class AuthActivity<VM : LoginViewModel> : BaseActivity<VM, ViewDataBinding>() {

    companion object {
        /**
         * Used for both the email login screen and the sign-up screen, so a RESULT_OK from either
         * one finishes this activity through returnToLandingPage.
         */
        const val REQUEST_CODE_EMAIL = 147
        /**
         * This label and CONTINUE_WIH_GOOGLE are the attempt strings passed to the post-login
         * analytics hooks.
         */
        const val CONTINUE_WIH_FB = "Continue with Facebook"
        const val CONTINUE_WIH_GOOGLE = "Continue with Google"
        const val SHARED_PREF_SIGN_UP = "com.bayut.bayutapp.SIGNUP_INFO"
        /**
         * Extra key set to true on the LOGIN_LOGOUT_BROADCAST action in sendLoginBroadcast.
         */
        const val USER_LOGIN_STATUS_CHANGED = "user_login_status_changed"
        const val LOGIN_LOGOUT_BROADCAST = "login_logout_broadcast"
        /**
         * Sent as the "flow_type" extra when signUpScreen opens the register activity.
         */
        const val FLOW_TYPE = "SOCIAL_LOGIN_SCREEN"
    }

    /**
     * Its contents are copied into the email login intent; the default adds nothing.
     */
    open fun getExtraDataBundle(): Bundle {
        return Bundle()
    }

    /**
     * Called before the connectivity check, so it fires even when the device is offline.
     */
    protected open fun postLoginAttemptEvent(attempt: String) {
        // default implementation
    }

    /**
     * Facebook success passes the returned user. Google success passes nothing, so user stays null
     * there.
     */
    protected open fun pushPostLoginEventSuccess(attempt: String, user: UserDataInfo? = null) {
        // default empty implementation
    }

    protected open fun pushPostLoginEventFailure(attempt: String) {
        // default empty implementation
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_LOGIN.value
    }

    override fun isToNotUseViewBinding(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int = LayoutRes.activity_auth

    override fun isStatusBarContentLight(color: Int): Boolean = true
    /**
     * Always returns the LoginViewModel class, cast unchecked to Class<VM>.
     */
    override fun getViewModel(): Class<VM> = LoginViewModel::class.java as Class<VM>
    override fun getStatusBarBgColor(): Int = ColorIds.status_bar_bg

    override fun initViewes() {

        // The cast works only when the string resource carries markup such as annotation tags,
        // because unstyled resource text comes back as a plain String.
        val signUpLink = getText(StringIds.dont_have_account) as SpannedString
        // Span positions are read from signUpLink, and the SpannableString copy has the same
        // indexes, so they apply to spanString unchanged.
        val targetArray = signUpLink.getSpans(0, signUpLink.length, Annotation::class.java)
        val spanString = SpannableString(signUpLink)
        val robotoBlackTypeFace = ResourcesCompat.getFont(this, FontRes.roboto_black)

        // Annotations with the value "normal_text" only get a color, "special_clickable" ones
        // become bold and tappable, and any other value is ignored.
        targetArray.forEach { annotation ->
            if (annotation.value == "normal_text") {
                spanString.setSpan(
                    ForegroundColorSpan(resources.getColor(ColorIds.normal_text)),
                    signUpLink.getSpanStart(annotation),
                    signUpLink.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (annotation.value == "special_clickable") {
                spanString.setSpan(
                    StyleSpan(robotoBlackTypeFace?.style ?: Typeface.BOLD), signUpLink.getSpanStart(annotation),
                    signUpLink.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Removes the default link underline and uses the clickable text color
                        // instead of the theme link color.
                        ds.isUnderlineText = false
                        ds.color = resources.getColor(ColorIds.clickable_text)
                    }

                    override fun onClick(widget: View) {
                        signUpScreen()
                    }
                }, signUpLink.getSpanStart(annotation),
                    signUpLink.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        findViewById<LinearLayout>(R.id.button_email_container).setOnClickListener {
            startLoginWithEmail()
        }
        findViewById<ImageView>(R.id.close_login).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.button_fb_container).setOnClickListener {
            attemptFaceBookLogin(it)
        }
       // The visibility set here from enable_google is overwritten further down by
       // viewModel.shouldAllowGoogleLogin(), so the view model's answer decides.
       val googleContainer = findViewById<LinearLayout>(R.id.button_google_container)
        googleContainer.visibility = if(googleContainer.resources.getBoolean(BoolResources.enable_google)) View.VISIBLE else View.GONE
        googleContainer.setOnClickListener {
            attemptGoogleLogin(it)
        }
        findViewById<TextView>(R.id.txt_dont_have_account).apply {
            // ClickableSpan gets taps only when the TextView uses LinkMovementMethod, and the
            // transparent highlight hides the press background on the link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = spanString
        }

        findViewById<LinearLayout>(R.id.button_fb_container)
            .visibility = if (viewModel.shouldAllowFacebookLogin()) View.VISIBLE else View.GONE

        findViewById<LinearLayout>(R.id.button_google_container)
            .visibility = if (!viewModel.shouldAllowGoogleLogin()) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clears any progress from the attempt first; the Facebook and successful Google branches
        // show it again while they wait.
        hideProgress()

        // RC_SIGN_IN is handled as the Google sign-in result. Any code other than RC_SIGN_IN and
        // REQUEST_CODE_EMAIL is passed to the Facebook callback manager.
        if (requestCode != GoogleSDKManager.RC_SIGN_IN) {
            // For the email or sign-up screen, only RESULT_OK closes this screen. Any other result
            // leaves it open, without progress.
            if (requestCode == REQUEST_CODE_EMAIL) {
                if (resultCode == Activity.RESULT_OK) {
                    returnToLandingPage()
                }
                return
            }
            // Progress stays visible until the Facebook observers get a server or error result.
            showProgress()
            /**
             * Pass the activity result to the fb manager */
            viewModel.getFbCallbackManager().onActivityResult(requestCode, resultCode, data)

        } else {
            if (resultCode == Activity.RESULT_OK) {
                showProgress()
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                // A failed sign-in task hides progress and reports a Google failure without
                // contacting the server.
                if (task.isSuccessful) {
                    // the token lookup blocks, so it runs off the main thread
                    lifecycleScope.launch(Dispatchers.IO) {
                        // GoogleAuthUtil.getToken blocks, which is why this runs on
                        // Dispatchers.IO. If there is no account, an empty string is used and
                        // still passed on.
                        val serverAccessToken = task.result?.account?.let {
                            GoogleAuthUtil.getToken(
                                this@AuthActivity,
                                it, "oauth2:profile"
                            )
                        } ?: ""
                        // Switches back to the main thread itself before touching the view model
                        // or LiveData.
                        attemptGoogleLoginServerRequest(serverAccessToken)
                    }
                } else {
                    hideProgress()
                    pushPostLoginEventFailure(CONTINUE_WIH_GOOGLE)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                pushPostLoginEventFailure(CONTINUE_WIH_GOOGLE)
            }
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets the default cancelled result.
     */
    override fun onBackPressed() {
        hideProgress()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewes()
        // The keycloak observers are attached only when the same flag is set that the
        // server-request methods check to choose the keycloak calls.
        if (resources.getBoolean(BoolResources.keycloak_auth_enabled))
            attachKeyCloakAuthObservers()
    }

    private fun startLoginWithEmail() {
        // The shared-element pairs animate three views into the launched activity. The names
        // slide1 to slide3 must match transition names in that activity's layout.
        val intent = Intent(this, getLoginActivity())
        intent.putExtras(getExtraDataBundle())
        startActivityForResult(
            intent,
            REQUEST_CODE_EMAIL,
            ActivityOptions.makeSceneTransitionAnimation(
                this,
                Pair(findViewById<View>(R.id.icon_close_container), "slide2"),
                Pair(findViewById<View>(R.id.close_login), "slide3"),
                Pair(findViewById<View>(R.id.app_logo), "slide1")
            ).toBundle()
        )
    }

    private fun attemptGoogleLogin(it: View) {
        showProgress()
        postLoginAttemptEvent(CONTINUE_WIH_GOOGLE)
        if (viewModel.isConnectedInternet()) {
            // Dims the tapped button as feedback, then hands off to the view model's Google SDK
            // login.
            it.startAnimation(AlphaAnimation(1F, 0.8F))
            viewModel.googleSdkLogin(this)
        } else {
            val message = getString(StringIds.NO_INTERNET_CONNECTIVITY)
            showInfoSnack(message, true)
            hideProgress()
        }
    }

    /**
     * Fired after the user has logged in; subclasses may override it.
     */
    open fun onUserStateChanged() = Unit
    /**
     * Called only from the keycloak success path. The default passes an empty string as the second
     * argument.
     */
    protected open fun saveUserProfile(userDataInfo: UserDataInfo) {
        viewModel.saveUserProfile(userDataInfo, "")
    }

    private fun attemptFaceBookLogin(it: View) {
        showProgress()
        postLoginAttemptEvent(CONTINUE_WIH_FB)
        if (viewModel.isConnectedInternet()) {
            it.startAnimation(AlphaAnimation(1F, 0.8F))
            // Each tap observes the LiveData returned by this call with a new wrapper around a new
            // FacebookLoginObserver.
            viewModel.facebookSdkLogin(this)
                .observe(this, LiveDataObserver(FacebookLoginObserver()))
        } else {
            val message = getString(StringIds.NO_INTERNET_CONNECTIVITY)
            showInfoSnack(message, true)
            hideProgress()
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer. equals and hashCode delegate to the wrapped
     * function, so two wrappers around the same function instance count as equal.
     */
    private class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }

        override fun equals(other: Any?): Boolean {
            return other is LiveDataObserver<*> && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    private inner class FacebookLoginObserver : (Event<Resource<HashMap<String, String>>>) -> Unit {
        override fun invoke(loginCredentials: Event<Resource<HashMap<String, String>>>) {
            // When contentIfNotHandled is null, nothing happens. Any status other than success
            // with data or an error also leaves progress showing.
            loginCredentials.contentIfNotHandled?.let { loginCredentialResource ->
                if (loginCredentialResource.status == Status.SUCCESS &&
                    loginCredentialResource.data != null
                ) {
                    // perform the server side request
                    attemptFaceBookLoginServerRequest(loginCredentialResource.data)
                } else if (loginCredentialResource.isError()) {
                    hideProgress()
                    val errorMessage =
                        loginCredentialResource.message ?: getString(StringIds.STR_SERVER_ERROR)
                    showInfoSnack(errorMessage, true)
                }
            }
        }
    }

    private fun attemptFaceBookLoginServerRequest(loginCredentials: HashMap<String, String>?) {
        showProgress()
        if (resources.getBoolean(BoolResources.keycloak_auth_enabled)) {
            // The keycloak path needs only the "facebook_input_token" entry, and uses an empty
            // string if the map or the key is missing.
            val accessToken = loginCredentials?.get("facebook_input_token") ?: ""
            viewModel.loginWithFacebookKeyCloakRequest(accessToken)
        } else {
            viewModel.loginWithFaceBookServerRequest(loginCredentials)
                .observe(this, LiveDataObserver(FacebookServerLoginObserver()))
        }
    }

    private inner class FacebookServerLoginObserver : (Event<Resource<UserDataInfo>>) -> Unit {
        override fun invoke(loginCredentials: Event<Resource<UserDataInfo>>) {
            // Unlike FacebookLoginObserver, null content is treated as a failure here: the failure
            // hook runs and progress is hidden.
            val loginCredentialResource = loginCredentials.contentIfNotHandled
            if (loginCredentialResource != null) {
                if (loginCredentialResource.status == Status.SUCCESS &&
                    loginCredentialResource.data != null
                ) {
                    pushPostLoginEventSuccess(CONTINUE_WIH_FB, loginCredentialResource.data)
                    // onLoginSuccess may finish the activity or wait for the verification check;
                    // the steps after it still run in this call.
                    onLoginSuccess()
                    hideProgress()
                    onUserStateChanged()
                    sendLoginBroadcast()
                } else if (loginCredentialResource.isError()) {
                    pushPostLoginEventFailure(CONTINUE_WIH_FB)
                    val errorMessage =
                        loginCredentialResource.message ?: getString(StringIds.STR_SERVER_ERROR)
                    showInfoSnack(errorMessage, true)
                    hideProgress()
                }
            } else {
                pushPostLoginEventFailure(CONTINUE_WIH_FB)
                hideProgress()
            }

        }
    }

    private inner class GoogleLoginCallback : (Event<Any>?) -> Unit {
        override fun invoke(loginCredentials: Event<Any>?) {
            // Progress is hidden for every event, including a null or already-handled one.
            val loginCredentialsResource = loginCredentials?.contentIfNotHandled as Resource<*>?
            hideProgress()
            if (loginCredentialsResource != null &&
                loginCredentialsResource.status == Status.SUCCESS &&
                loginCredentialsResource.data != null
            ) {
                pushPostLoginEventSuccess(CONTINUE_WIH_GOOGLE)
                // Assumes a successful Google server response carries a UserDataInfo. This call
                // sets RESULT_OK and finishes before the state-change hook and the broadcast run.
                returnToLandingPage(loginCredentialsResource.data as UserDataInfo)
                onUserStateChanged()
                sendLoginBroadcast()
            } else if (loginCredentialsResource != null &&
                loginCredentialsResource.isError()
            ) {
                pushPostLoginEventFailure(CONTINUE_WIH_GOOGLE)
                val errorMessage =
                    loginCredentialsResource.message ?: getString(StringIds.STR_SERVER_ERROR)
                showInfoSnack(errorMessage, true)
            }
        }
    }

    /**
     * The verification value is ignored, so any emission, true, false or null, closes the screen
     * with RESULT_OK.
     */
    private inner class LoginVerificationObserver : (Boolean?) -> Unit {
        override fun invoke(isVerified: Boolean?) {
            navigateBack()
        }
    }

    /**
     * Handles keycloak results for both Facebook and Google, since both keycloak requests report
     * through socialSignInLiveData.
     */
    private inner class SocialSignInObserver : (SingleShotEvent<ApiResult<UserDataInfo>>) -> Unit {
        override fun invoke(apiResult: SingleShotEvent<ApiResult<UserDataInfo>>) {
            when (val result = apiResult.getContentIfNotHandled()) {
                is ApiError -> {
                    hideProgress()
                    // A null or empty server message falls back to the string resource from
                    // error.messageDetails, which requires error to be non-null.
                    val message = result.message?.takeIf { it.isNotEmpty() }
                        ?: getString(result.error!!.messageDetails)
                    showInfoSnack(message, true)
                }
                is ApiSuccess -> {
                    hideProgress()
                    saveUserProfile(result.data)
                    onLoginSuccess()
                    sendLoginBroadcast()
                }
                else -> {}
            }
        }
    }


    private fun onLoginSuccess() {
        // When the player store reports a logged-in user, a toast is shown and the screen closes
        // once the verification LiveData emits. Otherwise it closes at once.
        if (PlayerStore.isLoggedIn()) {
            Toast.makeText(
                this,
                getString(StringIds.login_success_toast),
                Toast.LENGTH_LONG
            ).show()
            viewModel.checkVerificartionStatue().observe(this,
                LiveDataObserver(LoginVerificationObserver()))
        } else {
            navigateBack()
        }
    }

    private fun navigateBack() {
        hideProgress()
        // An empty result intent carries only RESULT_OK for the caller.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    fun sendLoginBroadcast() {
        val intent = Intent(LOGIN_LOGOUT_BROADCAST)
        intent.putExtra(USER_LOGIN_STATUS_CHANGED, true)
        // LocalBroadcastManager delivers only to receivers registered in this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * @param userDataInfo
     * converted to a json string and wrapped in a local bundle,
     * then returns to the landing page
     */
    fun returnToLandingPage(userDataInfo: UserDataInfo) {
        val loginDataBundle = Bundle()
        val userDataInfoAsString = Gson().toJson(userDataInfo)
        loginDataBundle.putString(UserDataInfo.KEY, userDataInfoAsString)
        // Ends the same way as the no-argument overload: progress hidden, RESULT_OK set, activity
        // finished.
        returnToLandingPage()
    }

    private fun returnToLandingPage() {
        hideProgress()
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }


    /**
     * to show Info snack bar
     */
    fun showInfoSnack(statusMessage: String, isNegative: Boolean = false) {
        // An empty message is ignored, so the snack keeps its current state.
        if (statusMessage.length > 0) {
            val closeView = findViewById<TextView>(R.id.close)
            // The close button is re-bound on each call and hides the snack.
            closeView.setOnClickListener { hideInfoSnack() }
            val messageTextView =
                findViewById<TextView>(R.id.message)
            messageTextView.setText(statusMessage)
            val bottomSnack = findViewById<LinearLayout>(R.id.includeSnack)
            bottomSnack.visibility = View.VISIBLE
            val fadeInAnim = AnimationUtils.loadAnimation(
                baseContext, AnimRes.fade_in
            )
            fadeInAnim.duration = 1000L
            bottomSnack.startAnimation(fadeInAnim)
            // Negative messages tint the snack with snack_negative, others with snack_positive.
            // Every call in this class passes true.
            if (isNegative) {
                bottomSnack.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        bottomSnack.context,
                        ColorIds.snack_negative
                    )
                )
            } else {
                bottomSnack.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        bottomSnack.context,
                        ColorIds.snack_positive
                    )
                )
            }
        }
    }

    private fun hideInfoSnack() {
        val bottomSnack = findViewById<LinearLayout>(R.id.includeSnack)
        bottomSnack.visibility = View.GONE
        val fadeOutAnim = AnimationUtils.loadAnimation(
            baseContext, AnimRes.fade_out
        )
        // The fade-out lasts 1000 ms, matching the fade-in in showInfoSnack.
        fadeOutAnim.duration = 1000L
        bottomSnack.startAnimation(fadeOutAnim)
    }

    /**
     * Keycloak login flow: observes the social sign-in result
     */
    private fun attachKeyCloakAuthObservers() {
        viewModel
            .socialSignInLiveData
            .observe(this, LiveDataObserver(SocialSignInObserver()))
    }

    suspend fun attemptGoogleLoginServerRequest(accessToken: String) {
        // Called from an IO coroutine. LiveData.observe must run on the main thread, so the whole
        // request switches to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            if (resources.getBoolean(BoolResources.keycloak_auth_enabled)) {
                viewModel.loginWithGoogleKeyCloakRequest(accessToken)
            } else {
                viewModel.loginWithGoogleServerRequest(accessToken)
                    .observe(this@AuthActivity, LiveDataObserver(GoogleLoginCallback()))
            }

        }
    }

    /**
     * Subclasses can point the email button at their own LoginActivity subtype.
     */
    protected open fun getLoginActivity(): Class<out LoginActivity<*>> {
        return LoginActivity::class.java
    }

    protected open fun getRegisterActivity(): Class<out RegisterActivity<*>> {
        return RegisterActivity::class.java
    }

    /**
     * Reuses REQUEST_CODE_EMAIL, so a successful sign-up also closes this screen through the email
     * branch of onActivityResult.
     */
    private fun signUpScreen() {
        val intent = Intent(this, getRegisterActivity())
        val bundle = Bundle().apply {
            putString("flow_type", FLOW_TYPE)
        }
        intent.putExtras(bundle)
        startActivityForResult(
            intent,
            REQUEST_CODE_EMAIL
        )
    }


}
