/*
 * Runs a login screen for email and password, with optional Facebook and Google sign-in, and
 * finishes with RESULT_OK and a bundle holding the signed-in user and a listing position. onCreate
 * looks up the views, then initiateBinding attaches click handlers and copies LoginViewModel's
 * form model into the fields. Each server path observes a LiveData from the view model and reads
 * each event once through getContentIfNotHandled. Success with data goes to returnToLandingPage;
 * other outcomes go to handleResponse. The register screen and Google sign-in answer through
 * onActivityResult, and every other request code goes to the Facebook callback manager.
 */
package com.talrinia.login.activities.revision1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Status
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.login.R
import com.talrinia.login.activities.SocialLoginActivity
import com.talrinia.login.viewmodels.LoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import config.AppConfig
import app.facebook.GoogleSDKManager
import com.facebook.FacebookSdk

/**
 * Subclasses can override openForgotPasswordActivity, openRegisterActivity and five empty
 * analytics hooks, and etLayoutPassword is protected so they can read it.
 */
open class LoginActivityRevision1 : BaseActivity<LoginViewModel, ViewDataBinding>() {

    private var etEmail: EditText? = null
    private var lytGmailLogin: LinearLayout? = null
    private var etPassword: EditText? = null
    private var etLayoutEmail: TextInputLayout? = null
    protected var etLayoutPassword: TextInputLayout? = null
    private var fbLoginBtn: View? = null
    private var loader: View? = null
    private var lytSignup: View? = null
    private var btnLogin: TextView? = null
    private var parentView: FrameLayout? = null


    private var txtForgotPassword: TextView? = null

    /**
     * Stays 0 unless the launching Intent has EXTRA_LISTING_POSITION. It is put back unchanged
     * into every RESULT_OK bundle, so the caller gets the same position it sent.
     */
    private var listingPosition: Int = 0

    override fun getLayoutRes() = R.layout.activity_login_new

    override fun getViewModel() = LoginViewModel::class.java

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_LOGIN.value
    }


    companion object {
        const val EXTRA_LISTING_POSITION = "listing_position"
        private const val REQUEST_CODE_FORGOT_PASSWORD = 101
        private const val REQUEST_CODE_REGISTER = 102
        const val LOGIN_REGISTER_ACTIVITY = 201
        const val EMAIL = "email"

        /**
         * Lives in the companion object, so all instances share it, and each onCreate overwrites
         * it. It is the value passed to pushLoginEvent and pushLoginFailEvent.
         */
        private var screenName: PageNamesEnum? = null
    }

    /**
     * The Facebook SDK is set up before super.onCreate. Any exception is only logged, so the
     * screen still opens without it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            FacebookSdk.setApplicationId(AppConfig.instance.appId())
            FacebookSdk.sdkInitialize(applicationContext)
        } catch (ex: Exception) {
            Logger.logCrashlyticsException(ex)
        }
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        // Null when the extra is absent. A Serializable of some other type makes this cast throw.
        screenName = intent.getSerializableExtra("screen_name") as PageNamesEnum?

        etEmail = findViewById(R.id.etEmail)

        lytGmailLogin = findViewById(R.id.lytGmailLogin)
        etPassword = findViewById(R.id.etPassword)
        etLayoutEmail = findViewById(R.id.etLayoutEmail)
        etLayoutPassword = findViewById(R.id.etLayoutPassword)
        fbLoginBtn = findViewById(R.id.fbLoginBtn)
        lytSignup = findViewById(R.id.lytSignup)
        btnLogin = findViewById(R.id.btnLogin)
        parentView = findViewById(R.id.parentView)
        txtForgotPassword = findViewById(R.id.txtForgotPassword)

        loader = findViewById(R.id.loader)
        // getIntExtra's -1 default only applies if the extra exists but is not an int, because the
        // key was checked first.
        if (intent != null && intent.hasExtra(EXTRA_LISTING_POSITION)) {
            this.listingPosition = intent.getIntExtra(EXTRA_LISTING_POSITION, -1)
        }
        // Must run after the findViewById calls, since it reads every view field.
        initiateBinding()
        pushEvent()

    }

    override fun onPause() {
        super.onPause()
        // Runs only when the activity is leaving, so it does not run for a plain pause. It plays
        // the slide-down that mirrors the slide-up entry set in onCreate.
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
        }
    }

    private fun initiateBinding() {
        if (viewModel.isFacebookLoginEnabled()) {
            fbLoginBtn?.visibility = View.VISIBLE
            fbLoginBtn?.setOnClickListener { view -> attemptFaceBookLogin(view) }

        } else {
            fbLoginBtn?.visibility = View.GONE
        }

        // Only a non-null, non-empty email replaces the form model's value. It reaches etEmail
        // later, when setFormModelDataOnViews runs below.
        if (null != intent && intent.hasExtra(EMAIL)) {
            val email = intent.getStringExtra(EMAIL)
            if (email != null) {
                if (email.isNotEmpty()) {
                    viewModel.loginFormModel.email = email
                }
            }
        }

        lytSignup?.setOnClickListener {
            viewModel.logSignupClickEvent()
            openRegisterActivity()
        }

        btnLogin?.setOnClickListener { view -> attemptLogin(view) }
        txtForgotPassword?.setOnClickListener { view -> openForgotPassword(view) }
        setFormModelDataOnViews()
        etEmail?.filters = StringUtils.emailInputFilter

        // The listener is attached whenever Google login is enabled. The button is only made
        // visible here when Play Services is available; otherwise it keeps the layout's
        // visibility.
        if (viewModel.isGoogleLoginEnabled()) {
            if(isGooglePlayServicesAvailable(this)){
                lytGmailLogin?.visibility = View.VISIBLE
            }
            lytGmailLogin?.setOnClickListener { view -> attemptGoogleLogin(view) }
        } else {
            lytGmailLogin?.visibility = View.GONE
        }


    }

    private fun openForgotPassword(view: View) {
        val buttonClick: Animation = AlphaAnimation(1f, 0.8f)
        view.startAnimation(buttonClick)

        viewModel.logForgotPasswordClickEvent()

        openForgotPasswordActivity()

    }

    protected open fun openForgotPasswordActivity() {

        ForgotPasswordActivityRevision1.open(this)

    }

    /**
     * Copies the fields into the form model, validates, and shows or clears the field errors. The
     * server request is sent only when the model is valid.
     */
    private fun attemptLogin(view: View) {
        Utils.hideSoftKeyboard(this)
        val buttonClick: Animation = AlphaAnimation(1f, 0.8f)
        view.startAnimation(buttonClick)
        readInputFromViews()
        viewModel.validate()
        setValidationError()
        if (viewModel.isValid()) {

            viewModel.loginServerRequest(
                    viewModel.loginFormModel.email,
                    viewModel.loginFormModel.password).observe(this, Observer {
                // Content is null once an event was already handled, and it then falls to
                // handleResponse along with non-success, non-error states. finish() does not stop
                // this lambda, so pushLoginEvent still runs after returnToLandingPage.
                val content = it?.getContentIfNotHandled()
                when {
                    content != null && content.status === Status.SUCCESS && content.data != null -> {
                        returnToLandingPage(content.data)
                        pushLoginEvent(screenName, content.data)
                    }

                    content?.status === Status.ERROR -> {
                        pushLoginFailEvent(screenName)
                        handleResponse(content)
                    }
                    else -> handleResponse(content)
                }
            })
        }
    }


    private fun readInputFromViews() {
        val model = viewModel.loginFormModel

        // The null checks keep a missing view from writing the text "null" into the model.
        if (null != etPassword) model.password = etPassword?.text.toString()

        if (null != etEmail) model.email = etEmail?.text.toString()


    }

    private fun returnToLandingPage(userDataInfo: UserDataInfo) {
        val intent = Bundle()
        // The user is stored as JSON under UserDataInfo.KEY. The Bundle overload then adds the
        // listing position and finishes.
        intent.putString(UserDataInfo.KEY, Gson().toJson(userDataInfo))
        returnToLandingPage(intent)
    }

    private fun setFormModelDataOnViews() {
        val model = viewModel.loginFormModel
        etPassword?.setText(model.password)
        etEmail?.setText(model.email)

    }

    private fun setValidationError() {
        // Both errors are set again on every attempt, replacing what the last attempt showed.
        etLayoutEmail?.error = viewModel.getEmailErrorString()
        etLayoutPassword?.error = viewModel.getPasswordErrorString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // LOGIN_REGISTER_ACTIVITY passes the register screen's extras through only on RESULT_OK.
        // RC_SIGN_IN starts the Google server request. All other codes, including Facebook's, go
        // to the view model's callback manager.
        when (requestCode) {
            LOGIN_REGISTER_ACTIVITY ->
                if (resultCode == Activity.RESULT_OK) {
                    returnToLandingPage(data?.extras)
                }
            // Google sign-in result
            GoogleSDKManager.RC_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // RC_SIGN_IN is taken as the Google sign-in result. A missing token is
                    // sent on as an empty string.
                    attemptGoogleLoginServerRequest(task.result.idToken ?: "")
                }
            }
            else -> viewModel.getFbCallbackManager().onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Follows the same branch shape as attemptLogin. A failure is logged with a null user, and a
     * success is logged after returnToLandingPage has set the result.
     */
    private fun attemptGoogleLoginServerRequest(token: String) {
        viewModel.loginWithGoogleServerRequest(token).observe(this, Observer {
            val content = it?.getContentIfNotHandled()
            when {
                content != null && content.status === Status.SUCCESS && content.data != null -> {
                    returnToLandingPage(content.data)
                    logSignInWithGoogleEvent(
                        GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value, content.data
                    )
                }

                content?.status === Status.ERROR -> {
                    logSignInWithGoogleEvent(GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value, null)
                    handleResponse(content)
                }
                else -> handleResponse(content)
            }
        })
    }

    private fun attemptGoogleLogin(view: View) {
        // With no connection, nothing is logged or started; the snackbar message is shown instead.
        if (viewModel.isConnectedInternet()) {
            viewModel.logSigninWithGoogleEvent()
            val buttonClick: Animation = AlphaAnimation(1f, 0.8f)
            view.startAnimation(buttonClick)
            // The account is read in onActivityResult under GoogleSDKManager.RC_SIGN_IN on
            // RESULT_OK.
            viewModel.googleSdkLogin(this)
        } else {
            onNoInternetConnection(getString(R.string.no_internet_error))
        }
    }

    private fun attemptFaceBookLogin(view: View) {
        if (viewModel.isConnectedInternet()) {
            viewModel.logSigninWithFacebookEvent()
            val buttonClick: Animation = AlphaAnimation(1f, 0.8f)
            view.startAnimation(buttonClick)
            // Works in two steps. The SDK login yields a map, which on success is sent to the
            // server by attemptFaceBookLoginServerRequest after the progress is hidden.
            viewModel.facebookSdkLogin(this)
                .observe(this, Observer {
                    val content = it.getContentIfNotHandled()
                    when {
                        content != null && content.status === Status.SUCCESS && content.data != null -> {
                            hideProgress()
                            attemptFaceBookLoginServerRequest(content.data)
                        }

                        // An SDK-side failure is logged as unsuccessful before any server call is
                        // made.
                        content?.status === Status.ERROR -> {
                            logSignInWithFacebookEvent(
                                GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value, null
                            )
                            handleResponse(content)
                        }
                        else -> handleResponse(content)
                    }
                })
        } else {
            onNoInternetConnection(getString(R.string.no_internet_error))
        }
    }

    private fun attemptFaceBookLoginServerRequest(map: HashMap<String, String>?) {
        // A null map does nothing. The caller only passes data it has already checked as non-null.
        if (null != map) {
            viewModel.loginWithFaceBookServerRequest(map).observe(this, Observer {
                val content = it.getContentIfNotHandled()
                when {
                    content != null && content.status === Status.SUCCESS && content.data != null -> {
                        returnToLandingPage(content.data)
                        logSignInWithFacebookEvent(
                            GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value, content.data
                        )
                    }
                    content?.status === Status.ERROR -> {
                        logSignInWithFacebookEvent(
                            GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.value, null
                        )
                        handleResponse(content)
                    }
                    else -> handleResponse(content)
                }
            })
        }
    }

    protected open fun openRegisterActivity() {
        SocialLoginActivity.openActivityForResult(this, LOGIN_REGISTER_ACTIVITY)
    }

    fun onBackButtonPressed(v: View) {
        onBackPressed()
    }

    override fun onNoInternetConnection(errorMessage: String?) {
        // No connection and network errors both show a snackbar anchored on parentView.
        AppAlerts.showSnack(parentView, this, errorMessage)
    }

    override fun showNetworkErrorMsg(errorMessage: String?) {
        AppAlerts.showSnack(parentView, this, errorMessage)
    }

    fun onClose(v: View) {
        Utils.hideSoftKeyboard(this)
        // Sends an empty Intent with RESULT_CANCELED, so the caller gets no user and no listing
        // position.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Every success path and the register result end here. A null bundle is swapped for an empty
     * one, so the listing position is always added. For example, a register result with no extras
     * and listingPosition 3 returns a bundle holding only that 3.
     */
    private fun returnToLandingPage(bundle: Bundle?) {
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle!!.putInt(EXTRA_LISTING_POSITION, listingPosition)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Called once, at the end of onCreate. It is empty here, like the other event hooks below.
     */
    protected open fun pushEvent() {

    }

    /**
     * The response is one of the GADataLayerEnums response values. userInfoObject is null on
     * failure.
     */
    protected open fun logSignInWithFacebookEvent(response: String?, userInfoObject: UserDataInfo?) {

    }

    protected open fun logSignInWithGoogleEvent(response: String?, userInfoObject: UserDataInfo?) {

    }


    /**
     * Called with the shared screenName after a successful email login, once the result is set.
     */
    protected open fun pushLoginEvent(screenName: PageNamesEnum?, userInfoObject: UserDataInfo?) {
    }

    /**
     * Called before handleResponse when the email login returns ERROR.
     */
    protected open fun pushLoginFailEvent(screenName: PageNamesEnum?) {
    }
}
