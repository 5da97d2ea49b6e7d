/*
 * Runs an email and password login screen. Text watchers copy the two fields into `email` and
 * `password`. The login button checks connectivity and that both fields are non-empty, then asks
 * the view model for a KeyCloak login or a server login, chosen by the `isKeyCloakLogin` boolean
 * resource. Results return through two LiveData streams: `loginLiveData` is observed from
 * `initViewes`, and `keyCloakLoginLiveData` is observed from `onCreate` only when the flag is set.
 * Success ends with `RESULT_OK` and `finish`, while errors tint both fields and show the in-layout
 * info bar. Sign-up and forgot-password screens are started for a result.
 */
package com.talrinia.login.auth

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Annotation
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Event
import com.talrinia.login.R
import com.talrinia.login.viewmodels.LoginViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import config.PlayerStore
import forgotpassword.ForgotPasswordFragment
import forgotpassword.ForgotPasswordSheet

/**
 * Subclasses can replace the target activities and fill in the empty hooks without touching the
 * login flow itself.
 */
open class LoginActivity<VM : LoginViewModel> : BaseActivity<VM, ViewDataBinding>() {

    companion object {
        const val REQUEST_CODE_EMAIL = 147
        const val REQUEST_CODE_FORGOT_PASSWORD = 101
        const val CONTINUE_WITH_EMAIL = "Email"
        const val FLOW_TYPE = "EMAIL_LOGIN_SCREEN"
        /**
         * Passed under `KEY_OPENED_FROM` to the forgot-password activity.
         */
        const val OPENED_FROM_LOGIN = "from_login"
    }

    /**
     * Used only on the KeyCloak success path. It sends the last password typed, or an empty string
     * if the field was never changed.
     */
    protected open fun saveUserProfile(userDataInfo: UserDataInfo) {
        viewModel.saveUserProfile(userDataInfo, password ?: "")
    }

    /**
     * Null until `initViewes` looks them up, so every later use goes through `?.`.
     */
    private var emailInput: TextInputEditText? = null
    private var passwordInput: TextInputEditText? = null
    /**
     * Filled by the text watchers. `email` is trimmed and `password` is kept exactly as typed, and
     * both stay null until the first edit.
     */
    private var email: String? = null
    private var password: String? = null

    /**
     * Called with the user after a login, and with null when a started sub-screen returns
     * `RESULT_OK`.
     */
    protected open fun postLoginSuccessEvent(it: UserDataInfo?) {}

    protected open fun postLoginAttemptEvent() {}
    open fun onUserStateChanged() {}
    protected open fun postLoginFailureEvent() {}

    protected open fun getRegisterActivity(): Class<out RegisterActivity<*>?> = RegisterActivity::class.java

    protected open fun getForgotPasswordActivity(): Class<out ForgotPasswordActivity?> = ForgotPasswordActivity::class.java


    override fun getLayoutRes(): Int = R.layout.login_layout
    override fun getViewModel(): Class<out VM> {
        // The class of `LoginViewModel` is cast to `VM`, so a subclass with another view model
        // type overrides this.
        return LoginViewModel::class.java as Class<out VM>
    }

    override fun isToNotUseViewBinding(): Boolean {
        return true
    }

    override fun initViewes() {
        // `getText` is used instead of `getString` so the `Annotation` spans in the string
        // resource are kept.
        val string = getText(R.string.signUpAnnotatedText)

        val spannedString = string as SpannedString
        val spans = spannedString.getSpans(0, spannedString.length, Annotation::class.java)
        // New spans go on this mutable copy, while start and end positions are still read from the
        // original `spannedString`.
        val spanableString = SpannableString(spannedString)
        // This can be null, and the loop then falls back to a bold style span.
        val specialFont = ResourcesCompat.getFont(this, R.font.sf_pro_text_semibold)
        // Annotated parts: "normal_text" gets the plain colour, "special_clickable" is styled and opens sign-up
        for (annotation in spans) {
            if (annotation.value == "normal_text") {
                val spanColor = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.normal_text_color, null))
                spanableString.setSpan(spanColor, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (annotation.value == "special_clickable") {
                // The loaded typeface is applied to the text. Bold is used
                // when the font cannot be loaded.
                val spanFont = if (specialFont != null) object : MetricAffectingSpan() {
                    override fun updateMeasureState(textPaint: TextPaint) { textPaint.typeface = specialFont }
                    override fun updateDrawState(tp: TextPaint) { tp.typeface = specialFont }
                } else StyleSpan(Typeface.BOLD)
                spanableString.setSpan(spanFont, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A tap on the annotated range opens sign-up. The overridden draw state removes
                // the default underline and uses the clickable colour.
                val clickableSpan:ClickableSpan = object :ClickableSpan() {
                    override fun onClick(view: View) {
                        signUpScreen()
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ResourcesCompat.getColor(this@LoginActivity.resources, R.color.clickable_text_color, null)
                    }
                }
                spanableString.setSpan(clickableSpan, spannedString.getSpanStart(annotation), spannedString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
        }
        findViewById<ImageView>(R.id.back_button).setOnClickListener { finishAfterTransition() }

        findViewById<Button>(R.id.loginButton).setOnClickListener {
            attemptLogin(it)
        }

        // `LinkMovementMethod` is what passes taps to the `ClickableSpan`, and the transparent
        // highlight hides the pressed-state box.
        findViewById<TextView>(R.id.annotatedTextView).apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = spanableString
        }

        findViewById<TextView>(R.id.forgotPasswordButton).setOnClickListener {
            openForgotPasswordActivity()
        }
        findViewById<TextView>(R.id.dismissSnackButton).setOnClickListener {
            hideInfoSnack()
        }
        emailInput = findViewById<TextInputEditText>(R.id.emailEditText)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    email = p0.toString().trim()
                }
            })
            // Tapping a field drops the error background left by a failed attempt.
            setOnClickListener {
                this.setBackgroundResource(R.drawable.edit_text_bg)
            }
        }

        passwordInput = findViewById<TextInputEditText?>(R.id.passwordEditText)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    password = p0.toString()
                }
            })
            setOnClickListener {
                this.setBackgroundResource(R.drawable.edit_text_bg)
            }
        }
        // Attached after the inputs are assigned, because the error handlers change their
        // backgrounds.
        attachLoginObserver()

    }

    private fun attachLoginObserver() {
        viewModel.loginLiveData.observe(this@LoginActivity) { response ->
            handleLoginResponseEvent(response)
        }
    }


    /**
     * The content comes from `contentIfNotHandled`. A null content, or a SUCCESS with null data,
     * matches only the `else` branch, so nothing happens.
     */
    private fun handleLoginResponseEvent(response: Event<out Resource<out UserDataInfo>>) {
        response.contentIfNotHandled.apply {
            when {
                this?.status == Status.SUCCESS && this.data != null -> {
                    hideProgress()
                    onLoginSuccess(data!!)
                }
                this?.status == Status.ERROR -> {
                    handleResponseError()
                }
                (this?.status ?: null) == Status.ACCOUNT_DELETED -> {
                    handleResponseAccountDeletedError()
                }
                else -> {}
            }
        }
    }

    /**
     * When `PlayerStore.isBlock` is set, a welcome toast is shown and finishing waits for the
     * LiveData from `checkVerificartionStatue` to emit. On that path `onUserStateChanged` and the
     * login broadcast are not called. Otherwise the screen finishes at once, after the hooks and
     * the broadcast.
     */
    private fun onLoginSuccess(b: UserDataInfo) {
        hideProgress()
        val bundle = Bundle()
        bundle.putString(UserDataInfo.KEY, Gson().toJson(b))
        if (PlayerStore.isBlock) {
            Toast.makeText(
                this@LoginActivity,
                getString(R.string.welcomeMessage),
                Toast.LENGTH_LONG
            ).show()
            viewModel.checkVerificartionStatue().observe(this@LoginActivity) {
                postLoginSuccessEvent(b)
                onLoginSuccess()
            }
        } else {
            postLoginSuccessEvent(b)
            onLoginSuccess()
            onUserStateChanged()
            sendLoginBroadcast()
        }
    }

    /**
     * The result is handled in `onActivityResult`, where the request code is not checked.
     */
    private fun signUpScreen() {
        val intent = Intent(this, getRegisterActivity())
        intent.putExtra("flow_type", FLOW_TYPE)
        startActivityForResult(intent, REQUEST_CODE_EMAIL)
    }

    /**
     * The same as the account-deleted handler except for the message text.
     */
    private fun handleResponseError() {
        hideProgress()
        passwordInput?.setBackgroundResource(R.drawable.error_text_bg)
        emailInput?.setBackgroundResource(R.drawable.error_text_bg)
        showInfoSnack(getString(R.string.invalidEmailOrPassword), true)
    }

    private fun handleResponseAccountDeletedError() {
        hideProgress()
        passwordInput?.setBackgroundResource(R.drawable.error_text_bg)
        emailInput?.setBackgroundResource(R.drawable.error_text_bg)
        showInfoSnack(getString(R.string.account_deleted_message), true)
    }

    protected open fun forgotPassword() {}

    /**
     * With the KeyCloak flag set, the fragment's callback receives an email and a token and opens
     * a `ForgotPasswordSheet` with them as arguments. When the sheet's callback runs, the screen
     * shows a non-error success message. Without the flag, the `forgotPassword` hook runs first
     * and then the activity is started for a result.
     */
    private fun openForgotPasswordActivity() {
        if(resources.getBoolean(R.bool.isKeyCloakLogin) ) {

            ForgotPasswordFragment { email, token ->
                val sheet = ForgotPasswordSheet {
                    showInfoSnack(getString(R.string.password_updated_successfully))
                }
                sheet.arguments = bundleOf("email" to email, "token" to token)
                sheet.show(this@LoginActivity.supportFragmentManager, null)
            }.show(supportFragmentManager, null)
        }else {
            forgotPassword()
            val intent = Intent(this, getForgotPasswordActivity())
            intent.putExtra(KEY_OPENED_FROM, OPENED_FROM_LOGIN)
            startActivityForResult(intent, REQUEST_CODE_FORGOT_PASSWORD)
        }
    }

    /**
     * This no-argument overload is the common exit for every successful login.
     */
    private fun onLoginSuccess() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Both fields are checked even if the first one fails, so both can get the error background in
     * one pass. Only length is tested. For example, an email of "  " has length 2 and passes,
     * while `email` holds "" after trimming.
     */
    private fun isFormValid(): Boolean {
        var emailIsValid = false
        var passwordIsValid = false
        emailInput?.apply {
            if (this.text?.length!! > 0) emailIsValid = true
            else this.setBackgroundResource(R.drawable.error_text_bg)
        }
        passwordInput?.apply {
            if (this.text?.length!! > 0) passwordIsValid = true
            else this.setBackgroundResource(R.drawable.error_text_bg)
        }
        return emailIsValid && passwordIsValid
    }


    /**
     * A bare message is shown with the info colour, and only `isError = true` switches to the
     * error colour.
     */
    private fun showInfoSnack(message: String, isError: Boolean = false) {
        findViewById<LinearLayout>(R.id.infoSnackLayout).apply {
            visibility = View.VISIBLE
            startAnimation(AnimationUtils.loadAnimation(baseContext, R.anim.fade_in_animation))
            backgroundTintList = if (isError)
                ContextCompat.getColorStateList(context, R.color.error_snack_color)
            else
                ContextCompat.getColorStateList(context, R.color.info_snack_color)
        }
        findViewById<TextView>(R.id.infoSnackText).text = message
    }

    /**
     * `GONE` is set in `onAnimationEnd`, so the fade-out stays visible while it runs. The view
     * also plays the fade when it is already hidden.
     */
    private fun hideInfoSnack() {
        findViewById<LinearLayout>(R.id.infoSnackLayout).apply {
            // The view is hidden once the fade-out has finished.
            val fadeOut = AnimationUtils.loadAnimation(baseContext, R.anim.fade_out_animation)
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) { visibility = View.GONE }
            })
            startAnimation(fadeOut)
        }
    }

    /**
     * Connectivity is checked before the form, so an offline attempt shows the error bar and skips
     * validation entirely.
     */
    private fun attemptLogin(view: View) {
        hideKeyboard()
        view.startAnimation(AlphaAnimation(1f, 0.8f))
        emailInput?.clearFocus()
        passwordInput?.clearFocus()
        if (viewModel.isConnectedInternet()) {
            if (isFormValid()) {
                // Old error backgrounds and the info bar are cleared before the request, so a new
                // failure is the only one that shows.
                passwordInput?.setBackgroundResource(R.drawable.edit_text_bg)
                emailInput?.setBackgroundResource(R.drawable.edit_text_bg)
                hideInfoSnack()
                postLoginAttemptEvent()
                showProgress()
                // The same flag that chose the observers in `onCreate` picks the call here, so
                // each result lands on the stream that is being observed.
                if(resources.getBoolean(R.bool.isKeyCloakLogin) )
                    viewModel.processKeyCloakLogin(email!!, password!!)
                else
                    viewModel.loginServerRequest(email, password)
            }
        } else {
            showInfoSnack(getString(R.string.NO_INTERNET_CONNECTIVITY), true)
        }
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, the token is null.
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    /**
     * A local broadcast reaches only receivers registered in this app's process with the action
     * "login_logout_broadcast".
     */
    fun sendLoginBroadcast() {
        val intent = Intent("login_logout_broadcast")
        intent.putExtra("user_login_status_changed", true)

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun returnToLandingPage() {
        hideProgress()
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Any `RESULT_OK` is treated as a completed login, whether it came from sign-up or from
     * forgot-password. The success hook then gets null because no user object is returned here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideProgress()
        if (resultCode == RESULT_OK) {
            postLoginSuccessEvent(null)
            returnToLandingPage()
        } else postLoginFailureEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here only when the flag is set, whereas `loginLiveData` is always observed
        // from `initViewes`.
        if (resources.getBoolean(R.bool.isKeyCloakLogin))
            attachKeyCloakAuthObservers()
    }

    /**
     * An error shows its own message when that message is non-empty. Otherwise it shows the string
     * resource named by `error.messageDetails`.
     */
    private fun attachKeyCloakAuthObservers() {
        viewModel.keyCloakLoginLiveData.observe(this@LoginActivity) { result ->
            when (result) {
                is ApiError -> {
                    hideProgress()
                    showInfoSnack(
                        result.message.takeIf { it.isNotEmpty() } ?: getString(result.error?.messageDetails!!), true
                    )
                }

                is ApiSuccess -> {
                    // The profile is saved before `onLoginSuccess` can finish the activity.
                    saveUserProfile(result.data)
                    onLoginSuccess(result.data)
                }

                else -> {}
            }
        }
    }

    /**
     * The base class handles the event first, then the two-argument overload maps it to UI
     * changes.
     */
    override fun onObserve(event: ViewModelEventsEnum, extra: Int, o: Any?) {
        super.onObserve(event, extra, o)
        onObserve(event, o)
    }

    override fun onObserve(event: ViewModelEventsEnum, o: Any?) {
        when (event) {
            // This uses the info colour, whereas the connectivity check in `attemptLogin` uses the
            // error colour.
            ViewModelEventsEnum.NO_INTERNET_CONNECTION->{
                hideProgress()
                showInfoSnack(resources.getString(R.string.NO_INTERNET_CONNECTIVITY), false)
            }
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE->{
                hideProgress()
                // The payload is shown through `toString()`, so a null payload displays the text
                // "null".
                showInfoSnack(o.toString(), false)
            }
            ViewModelEventsEnum.ON_API_CALL_START->{
                showProgress()
            }
            ViewModelEventsEnum.ON_API_CALL_STOP->{
                hideProgress()
            }
            else -> {}
        }

    }

    override fun isStatusBarContentLight(position: Int) = true

    override fun getStatusBarBgColor() = R.color.status_bar_color

    /**
     * Supplies the screen name `BaseActivity` uses for analytics.
     */
    override fun getFirebaseScreenName() = PageNamesEnum.PAGE_LOGIN.value

}
