/*
 * Runs the forgot-password screen. On create it copies the stored email from
 * ForgotPasswordViewModel into the field; on button press it writes the field back, validates,
 * shows any email error, then calls resetPassword and observes the result. A success shows a top
 * snackbar and finishes the screen when it is dismissed, while loading and failure go to
 * handleResponse and failure also re-enables the button. Each attempt is logged with a success or
 * failure code, and custom transitions run on resume and pause.
 */
package com.talrinia.login.activities.revision1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.OnMessageDismissed
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Event
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.login.viewmodels.ForgotPasswordViewModel
import com.google.android.material.textfield.TextInputLayout
import app.databinding.LoginFormBinding
import res.AnimRes
import app.ids.resources.ColorIds
import res.IdRes
import res.LayoutRes

open class ForgotPasswordActivityRevision1 : BaseActivity<ForgotPasswordViewModel, LoginFormBinding>() {
    private var etEmail: EditText? = null
    private var etLayoutEmail: TextInputLayout? = null
    /**
     * The fields are looked up before setDataOnViews, which needs etEmail to show the saved email;
     * the click listeners are attached afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        etEmail = findViewById(IdRes.etEmail)
        etLayoutEmail = findViewById(IdRes.etLayoutEmail)
        setDataOnViews()
        initiateBinding()
    }

    private fun initiateBinding() {
        binding?.emailInput?.filters = StringUtils.emailInputFilter
        binding?.footer?.setOnClickListener { view: View -> openLogin(view) }
        binding?.loginButton?.setOnClickListener { view: View -> attemptForgotPassword(view) }
    }

    private fun setDataOnViews() {
        val forgotPasswordModel = viewModel.forgotPasswordModel
        etEmail?.setText(forgotPasswordModel.email)
    }

    private fun readDataFromViews() {
        val forgotPasswordModel = viewModel.forgotPasswordModel
        if (etEmail != null) {
            forgotPasswordModel.email = etEmail?.text.toString()
        }
    }

    private fun attemptForgotPassword(view: View) {
        Utils.hideSoftKeyboard(this)
        // The field is copied into the model before validate runs, so validation and the request
        // both see what the user typed.
        readDataFromViews()
        viewModel.validate()
        setValidationErrorOnViews()
        if (viewModel.isValid()
        ) {
            // Disabling the pressed view blocks repeat submits while the request runs; only the
            // failure branch turns loginButton back on.
            view.isEnabled = false
            viewModel.logResetPasswordEvent()
            val email = viewModel.forgotPasswordModel.email
            if (email != null) {
                viewModel.resetPassword(email).observe(this,
                    Observer { reponseObject: Event<Resource<String>> ->
                        val resource = reponseObject.getContentIfNotHandled()
                        if (resource?.status == Status.SUCCESS) {
                            hideProgress()
                            // The success log is sent after the snackbar is started, and finish
                            // runs only once the snackbar is dismissed.
                            showSuccessMessageAndFinish(resource.data)
                            viewModel.logResetPasswordEventWithResponse(
                                GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value,
                                viewModel.forgotPasswordModel.email
                            )
                        } else if (resource?.status == Status.LOADING) {
                            // The loading state leaves the button disabled and lets handleResponse
                            // react to the request still being in progress.
                            handleResponse(resource)
                        } else {
                            // A null resource skips the failure log, yet the button is still
                            // re-enabled and handleResponse still receives the null.
                            if (resource != null) {
                                viewModel.logResetPasswordEventWithResponse(
                                    GADataLayerEnums.API_FAILED_RESPONSE.value,
                                    viewModel.forgotPasswordModel.email
                                )
                            }
                            binding?.loginButton?.isEnabled = true
                            handleResponse(resource)
                        }
                    })
            }
        }
    }

    private fun showSuccessMessageAndFinish(successResponse: String?) {
        // The OnMessageDismissed callback ends the activity, so the user sees the message before
        // leaving.
        AppAlerts.showSnackBarWithoutAction(binding.root, application,
            successResponse, ColorIds.snackBarSuccess,
            Gravity.TOP, OnMessageDismissed {
            finish()
        })
    }

    /**
     * Logs the sign-in click and finishes without starting any new activity.
     */
    private fun openLogin(view: View) {
        viewModel.logSignInClickEvent()
        finish()
    }

    private fun setValidationErrorOnViews() {
        etLayoutEmail?.error = viewModel.getEmailErrorString()
    }

    /**
     * The unused View parameter matches the click-handler signature.
     */
    fun onBackButtonPressed(view: View?) {
        onSupportNavigateUp()
    }

    public override fun onSupportNavigateUp(): Boolean {
        super.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getLayoutRes(): Int = LayoutRes.activityForgotPasswordRevisionOne
    override fun getViewModel(): Class<ForgotPasswordViewModel> = ForgotPasswordViewModel::class.java
    override fun getFirebaseScreenName(): String = PageNamesEnum.PAGE_FORGOT_PASSWORD.value

    /**
     * Errors appear at the bottom of the screen, unlike the top-anchored success message.
     */
    override fun showNetworkErrorMsg(eventMessage: String) {
        AppAlerts.showSnackBarWithoutAction(binding?.root, baseContext,
            eventMessage, ColorIds.snackBarError, Gravity.BOTTOM)
    }

    override fun onNoInternetConnection(noInternetMsg: String?) {
        AppAlerts.showSnackBarWithoutAction(binding?.root, baseContext,
            noInternetMsg, ColorIds.snackBarError, Gravity.BOTTOM)
    }

    fun exitTransition() {
        overridePendingTransition(AnimRes.exitTransitionIn, AnimRes.exitTransitionOut)
    }

    fun openingTransition() {
        overridePendingTransition(AnimRes.openingTransitionIn, AnimRes.openingTransitionOut)
    }

    /**
     * The opening animation is applied on every resume, not just on first launch.
     */
    override fun onResume() {
        super.onResume()
        openingTransition()
    }

    /**
     * The exit animation is applied on every pause, including when another screen covers this one.
     */
    override fun onPause() {
        super.onPause()
        exitTransition()
    }

    companion object {
        private val TAG = ForgotPasswordActivityRevision1::class.java.canonicalName
        private val REQUEST_CODE_LOGIN = 10

        @JvmStatic
        fun open(activity: Activity) {
            val intent = Intent(activity, ForgotPasswordActivityRevision1::class.java)
            activity.startActivity(intent)
        }
    }
}
