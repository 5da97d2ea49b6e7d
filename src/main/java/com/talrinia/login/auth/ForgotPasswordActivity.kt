/*
 * Lets a user request a password reset for an email address. initViewes binds the view model's
 * model, keeps its email in sync with the input and wires the buttons. A submit validates the
 * address locally before asking the view model to send it. The observer attached in onCreate turns
 * each reply into a green banner or hands it to the base class's response handling. The field and
 * the submit button switch between a normal look and an error look, and focusing the field clears
 * the error look.
 */
package com.talrinia.login.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.util.Event
import com.talrinia.common.util.StringUtils
import com.talrinia.login.R
import com.talrinia.login.viewmodels.ForgotPasswordViewModel
import app.databinding.ForgotPasswordBinding
import resourceids.StringIds

/**
 * The type Forgot password activity.
 */
open class ForgotPasswordActivity : BaseActivity<ForgotPasswordViewModel, ForgotPasswordBinding>() {

    /**
     * Empty open hook run at the start of every submit attempt, before validation, so subclasses
     * can record attempts.
     */
    protected open fun forgotPasswordAttemptEvent(){

    }

    /**
     * Empty open hook run only when the reply status is SUCCESS.
     */
    protected open fun forgotPasswordSuccessEvent(){

    }

    /**
     * Empty open hook run once from onCreate, after the base class has set up.
     */
    protected open fun pushEvent(){

    }

    override fun getViewModel(): Class<out ForgotPasswordViewModel> {
        return ForgotPasswordViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.forgot_password
    }

    /**
     * Sets visibility to GONE before starting the 500 ms fade-out.
     */
    private fun hideInfoSnack() {
        val bg = binding.contentLayout
        bg.visibility = View.GONE
        val anim = AnimationUtils.loadAnimation(baseContext, R.anim.fadeout)
        anim.duration = 500
        bg.startAnimation(anim)
    }

    /**
     * Undoes setErrorState. It runs each time the email field gains focus, so editing the field
     * re-enables submit.
     */
    private fun resetErrorState() {
        binding.helpText.visibility = View.GONE
        binding.emailInput.setBackgroundResource(R.drawable.text_background_bottom)
        binding.emailInput.setTextColor(ContextCompat.getColor(binding.emailInput.context, R.color.bottom_stroke_blue))
        binding.submitButton.isEnabled = true
        binding.submitButton.backgroundTintList = null
    }

    /**
     * Clearing focus here means the user's next tap into the field fires a focus gain, which
     * resets this state.
     */
    private fun setErrorState() {
        binding.helpText.visibility = View.VISIBLE
        binding.emailInput.clearFocus()
        binding.emailInput.setBackgroundResource(R.drawable.text_background_error)
        binding.emailInput.setTextColor(ContextCompat.getColor(binding.emailInput.context, R.color.bottom_stroke_red))
        binding.submitButton.isEnabled = false
        binding.submitButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.button_disabled_tint)
    }

    /**
     * The error flag picks only the tint: red for errors, green otherwise. The text and the 500 ms
     * fade-in are the same in both cases.
     */
    private fun showInfoSnack(message: String, error: Boolean = false) {
        val bg = binding.contentLayout
        bg.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(baseContext, R.anim.fadein)
        anim.duration = 500
        bg.startAnimation(anim)
        if (error)
            bg.backgroundTintList = ContextCompat.getColorStateList(bg.context, R.color.snack_error_background)
        else
            bg.backgroundTintList = ContextCompat.getColorStateList(bg.context, R.color.bottom_stroke_green)
        binding.messageView.text = message
    }

    override fun initViewes() {
        binding.model = viewModel.forgotPasswordModel
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        binding.emailInput.filters = StringUtils.emailInputFilter
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.forgotPasswordModel.email = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.emailInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                resetErrorState()
        }
        binding.submitButton.setOnClickListener { attemptForgotPassword() }
        binding.footerText.setOnClickListener { hideInfoSnack() }
    }

    private fun attachForgotPasswordObserver() {
        viewModel.forgotPasswordSuccessLiveData.observe(this, ::forgotPassword)
    }

    private fun attemptForgotPassword() {
        forgotPasswordAttemptEvent()
        val email = viewModel.forgotPasswordModel.email
        // A null email is matched as "", which fails the pattern, so a blank field shows the error
        // state and sends no request.
        if (Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()) {
            viewModel.forgotPassword(viewModel.forgotPasswordModel.email)
        } else {
            setErrorState()
        }
    }


    private fun forgotPassword(event: Event<Resource<String>>) {
        // If r is null, its status is not SUCCESS, so null goes to handleResponse along with every
        // other non-success reply.
        val r = event.contentIfNotHandled
        if (r?.status == Status.SUCCESS) {
            forgotPasswordSuccessEvent()
            hideProgress()
            // A null message from the server falls back to the default success string.
            showSuccessMessageAndDismiss(r.data)
            viewModel.logResetPasswordEventWithResponse(GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,
                viewModel.forgotPasswordModel.email)
        } else {
            handleResponse(r)
        }
    }

    private fun showSuccessMessageAndDismiss(message: String?) {
        showInfoSnack(
            message
                ?: getString(R.string.SUCCESS_PASSWORD_RESET), false
        )
        // After a success, this replaces the footer's hide-banner action from initViewes, so a tap
        // closes the screen.
        binding.footerText.setOnClickListener {
            finish()
        }
    }

    override fun showNetworkErrorMsg(message: String?) {
        showInfoSnack(message ?: getString(StringIds.SERVER_NOT_REACHABLE_ERROR), true)
    }

    override fun onNoInternetConnection(message: String?) {
        showInfoSnack(message ?: getString(R.string.NO_INTERNET_CONNECTIVITY), true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs back-press handling first and then returns the superclass's up-navigation result.
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushEvent()
        attachForgotPasswordObserver()
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_FORGOT_PASSWORD.value
    }

    fun onBackButtonPressed(view: View) {
        onSupportNavigateUp()
    }

    companion object {

        private val TAG = ForgotPasswordActivity::class.java.canonicalName

        /**
         * A JVM-static alias that just calls start.
         */
        @JvmStatic
        fun open(activity: Activity, requestCode: Int) {
            start(activity, requestCode)
        }

        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            // Passes the caller's requestCode through so the caller can tell which request a
            // returned result belongs to.
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
