/*
 * Extends the base profile settings screen with OTP phone verification, lead-notification
 * preferences, a tap-blocking overlay and login-result handling. onCreate sends a logged-out user
 * to login, then wires the phone field's verify action. That action requests an OTP, and the
 * observed result opens a verification bottom sheet. onCreate also fills the notification switches
 * and interval radio group from viewModel.userDataInfo.profile. That profile object is the shared
 * state: attemptUpdate copies the controls back into it before the base update runs, and a
 * verified OTP writes the flag and number into it and saves. A successful login re-syncs the
 * profile and rebuilds the UI, while a cancelled one returns home.
 */
package com.ixrotor.main.views.activities.accounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.databinding.ProfileFormBinding2
import auth.otp.OtpResponse
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.utils.HomeActivityIntents
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.viewmodels.ProfileSettingsViewModel
import com.ixrotor.main.views.bottomsheets.PhoneVerificationBottomSheet
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.Status
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Utils
import com.talrinia.login.activities.revision1.ProfileSettingsActivityRevision1
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lamudi.gamoraid.R

class ProfileSettingsActivityRevision1App : ProfileSettingsActivityRevision1() {

    /**
     * These views are looked up from binding.root in onCreate and stay null until then, so every
     * use goes through a safe call.
     */
    var radioPushInterval: RadioGroup? = null
    var switchLeadNotification: SwitchMaterial? = null
    var switchLeadNotificationOnWhatsApp: SwitchMaterial? = null
    var tvLeadNotificationFrequency: View? = null

    private var vClickConsumer: View? = null

    /**
     * Built by the same factory as the main view model but used only for analytics logging and for
     * notifying appUserManager after login.
     */
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    /**
     * Override this method to provide custom view model class inherited from the BaseViewModal.
     *
     * @return view model class.
     */
    override fun getViewModel(): Class<ProfileSettingsViewModel2> {
        // The cast is unchecked, and later code casts viewModel to ProfileSettingsViewModel, so
        // the class returned here must stay that type.
        return ProfileSettingsViewModel::class.java as Class<ProfileSettingsViewModel2>
    }

    override fun onBackPressed() {
        // The caller receives RESULT_CANCELED whenever the user leaves with back, whatever was
        // edited.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navigateToLogin only starts the login screen; the rest of onCreate still runs, and the
        // outcome arrives in onActivityResult under REQUEST_CODE_LOGIN.
        if (!viewModel.isUserLoggedIn()) {
            navigateToLogin()
        }

        vClickConsumer = findViewById(R.id.v_click_consumer)
        // Swallows taps while the loader blocks the UI
        vClickConsumer?.setOnClickListener {

        }
        (binding as ProfileFormBinding2).phoneEditText.setVerifyPhoneListener {
            // The tap is logged before the keyboard is hidden and the OTP request is sent for the
            // number currently typed.
            appBaseViewModel.logVerifyPhoneTapEvent(viewModel.userDataInfo?.profile)
            Utils.hideSoftKeyboard(this)
            (viewModel as ProfileSettingsViewModel).sendOtpForPhoneVerification(
                (binding as ProfileFormBinding2).phoneEditText.text.toString()
            ).observe(this, Observer { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        (binding as ProfileFormBinding2).phoneEditText.showProgress(
                            false
                        )
                        (binding as ProfileFormBinding2).phoneLayout.error = null
                        (binding as ProfileFormBinding2).phoneEditText.clearErrorStateFromEditText()
                        val data = resource.data
                        // The bottom sheet opens only when the success resource carries an OTP
                        // response; an empty success just clears the error state.
                        if (data != null) {
                            openOtpInputScreen(data)
                        }
                    }
                    Status.LOADING -> (binding as ProfileFormBinding2).phoneEditText.showProgress(
                        true
                    )
                    Status.ERROR -> {
                        (binding as ProfileFormBinding2).phoneEditText.showProgress(
                            false
                        )
                        (binding as ProfileFormBinding2).phoneEditText.setErrorStateToEditText()
                        (binding as ProfileFormBinding2).phoneLayout.error =
                            if (resource.message != null) resource.message else ""
                    }
                    else -> (binding as ProfileFormBinding2).phoneEditText.showProgress(false)
                }
            })
        }

       switchLeadNotificationOnWhatsApp = binding.root.findViewById(R.id.switch_leads_notification_via_whatsapp)
       switchLeadNotification = binding.root.findViewById(R.id.switch_leads_notifications)
        radioPushInterval = binding.root.findViewById(R.id.rg_lead_notification_interval)
       tvLeadNotificationFrequency  = binding.root.findViewById(R.id.tvLeadNotificationFrequency)


        // The whole block runs only when the profile has a non-null isVerified. The input listener
        // copies the field's verified state back into the profile on each change, so editing a
        // verified number can clear the stored flag.
        viewModel.userDataInfo?.profile?.isVerified?.let { isVerified ->
            (binding as ProfileFormBinding2).phoneEditText.setPhoneVerified(isVerified)
            (binding as ProfileFormBinding2).phoneEditText.setVerifyWhileTyping(true)
            (binding as ProfileFormBinding2).phoneEditText.setOnInputChangeListener { v, isPhoneVerified, isValid ->
                viewModel.userDataInfo?.profile?.isVerified = isPhoneVerified
            }

            if (isVerified) {
                (binding as ProfileFormBinding2).phoneEditText.setAlreadyVerifiedPhone(
                    viewModel.userDataInfo?.profile?.phoneNumber?.mobile
                )
            }
        }

        // A null preference counts as off for this switch.
        switchLeadNotificationOnWhatsApp?.isChecked = viewModel.userDataInfo?.profile?.isLeadPushViaWhatsAppEnabled == true

        // Here a null preference counts as on, so lead push notifications show as enabled until
        // the user turns them off.
        switchLeadNotification?.isChecked = if(viewModel.userDataInfo?.profile?.isLeadPushNotificationEnabled!= null) viewModel.userDataInfo?.profile?.isLeadPushNotificationEnabled!! else true

        // Check the interval option matching the saved value
        val interval = viewModel.userDataInfo?.profile?.leadPushNotificationInterval
        // Only the five listed minute values map to a button; for example, a stored 45 or null
        // checks the 30-minute option.
        when (interval) {
            0 -> radioPushInterval?.check(R.id.radioIntervalInstant)
            30 -> radioPushInterval?.check(R.id.radioInterval30Minutes)
            60 -> radioPushInterval?.check(R.id.radioInterval1Hour)
            120 -> radioPushInterval?.check(R.id.radioInterval2Hours)
            180 -> radioPushInterval?.check(R.id.radioInterval3Hours)
            else -> radioPushInterval?.check(R.id.radioInterval30Minutes)
        }

        // Toggling the switch shows or hides the frequency label and radio group together.
        switchLeadNotification?.setOnCheckedChangeListener { _, isChecked ->
            showHideIntervalSection(isChecked)
        }
        // Initial state
        showHideIntervalSection(switchLeadNotification?.isChecked == true)

    }

    private fun showHideIntervalSection(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        tvLeadNotificationFrequency?.visibility = visibility
        radioPushInterval?.visibility = visibility
    }

    private fun openOtpInputScreen(otpResponse: OtpResponse?) {
        PhoneVerificationBottomSheet.openPhoneVerificationBottomSheet(
            supportFragmentManager,
            (binding as ProfileFormBinding2).phoneEditText.text.toString(),
            PhoneVerificationBottomSheet.PhoneVerificationTypeEnum.VERIFICATION_FOR_PROFILE,
            otpResponse,
            object : PhoneVerificationBottomSheet.OtpVerifyListener {
                override fun onOtpVerified(otpVerified: Boolean) {
                    // The outcome is logged for both verified and failed attempts; the profile is
                    // changed only on success.
                    appBaseViewModel.logPhoneVerifyEvent(viewModel.userDataInfo?.profile,otpVerified)
                    if (otpVerified) {
                        viewModel.userDataInfo?.profile?.isVerified = otpVerified
                        viewModel.userDataInfo?.profile?.phoneNumber?.mobile= (binding as ProfileFormBinding2).phoneEditText.text
                        (binding as ProfileFormBinding2).phoneEditText.setPhoneVerified(
                            otpVerified
                        )
                        // The flag and number are written to the profile first, so the save and
                        // the revalidation both see the verified phone.
                        viewModel.saveUserData()
                        checkMobilePhoneValidation()
                        AppAlerts.showDefaultSnackBar(
                                binding.root,
                                getString(R.string.phone_verified_successfully)
                            )
                    }
                }
            })
    }

    override fun logDeleteAccountClickedEvent() {
        viewModel.logDeleteAccountClickedEvent()
    }

    override fun logDeleteAccountConfirmedEvent(reason: String?) {
        viewModel.logDeleteAccountConfirmedEvent(reason)
    }

    override fun attemptUpdate(view: View) {
        viewModel.userDataInfo?.profile?.isLeadPushViaWhatsAppEnabled = switchLeadNotificationOnWhatsApp?.isChecked == true
        viewModel.userDataInfo?.profile?.isLeadPushNotificationEnabled = switchLeadNotification?.isChecked == true

        // Button ids map back to the minutes used when loading; if no button is checked, 0 is
        // saved.
        val intervalValue = when (radioPushInterval?.checkedRadioButtonId) {
            R.id.radioIntervalInstant -> 0
            R.id.radioInterval30Minutes -> 30
            R.id.radioInterval1Hour -> 60
            R.id.radioInterval2Hours -> 120
            R.id.radioInterval3Hours -> 180
            else -> 0
        }
        viewModel.userDataInfo?.profile?.leadPushNotificationInterval = intervalValue

        // The profile fields must be written before the base update runs, since it works from
        // viewModel.userDataInfo.
        super.attemptUpdate(view)
    }

    override fun onUpdateProfileResponse(status: Status?) {
        // Logs a settings-changed event with the current profile once the base class reports the
        // update result.
        appBaseViewModel.logSettingChangedEvent(viewModel.userDataInfo?.profile, if(Status.SUCCESS == status) GADataLayerEnums.API_SUCCESS_RESPONSE.value else GADataLayerEnums.API_SUCCESS_RESPONSE.value )
    }

    override fun checkMobilePhoneValidation() {
        // The binding is cast as nullable, and nothing happens when there is no phone field.
        if ((binding as ProfileFormBinding2?)?.phoneEditText != null) {
            val isMobileValid = (binding as ProfileFormBinding2?)?.phoneEditText?.isValid(true) ?: false
            val phoneVerified = viewModel.userDataInfo?.profile?.isVerified ?: false
            (binding as ProfileFormBinding2?)?.phoneEditText?.setPhoneVerified(phoneVerified)
            // isValidMobile must be set before validate() runs so that validation uses the fresh
            // phone check; executePendingBindings then applies the resulting binding changes at
            // once.
            viewModel.isValidMobile = isMobileValid
            viewModel.validate()
            (binding as ProfileFormBinding2?)?.executePendingBindings()
        }
    }


    override fun openForgotPasswordActivity() {
        // The result returns through onActivityResult, which this class handles only for
        // REQUEST_CODE_LOGIN; other codes reach only super.
        LoginLauncher.openForgotPasswordActivity(
            this,
            REQUEST_CODE_FORGOT_PASSWORD_SCREEN,
            LoginLauncher.OPENED_FROM_PASSWORD_VERIFY
        )
    }

    override fun navigateToLogin() {
        LoginLauncher.openLoginActivityForResult(
            this,
            REQUEST_CODE_LOGIN,
            PageNamesEnum.PAGE_PROFILE_SETTINGS,
            null
        )
    }

    override fun onLoginRequestDismissed() {
        // Home opens with a cleared back stack, and finish() closes this screen, so a user who
        // declines login cannot come back to it.
        HomeActivityIntents.openWithClearStack(this)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_LOGIN -> when (resultCode) {
                Activity.RESULT_CANCELED -> onLoginRequestDismissed()
                else -> {
                    // The order matters: user state is refreshed, the profile is synced, the UI
                    // and binding are rebuilt, and the phone is revalidated against the rebuilt
                    // binding.
                    appBaseViewModel.appUserManager.onUserStateChanged()
                    viewModel.initProfileDataSync()
                    initiateUIComponents()
                    initiateBinding()
                    checkMobilePhoneValidation()
                }
            }
        }
    }

    override fun showProgress() {
        super.showProgress()
        // The overlay is shown only when the view model asks for a blocking loader; hideProgress
        // checks the same flag before hiding it.
        if (viewModel.blockUiOnLoader()) {
            vClickConsumer?.visibility = View.VISIBLE
        }

    }

    override fun hideProgress() {
        super.hideProgress()
        if (viewModel.blockUiOnLoader()) {
            vClickConsumer?.visibility = View.GONE
        }
    }

    override fun pushEvent(){
        val eventParam = Bundle()
        // Every query parameter of the launching URI is copied as a string; for example,
        // ?src=push&id=5 gives src="push" and id="5". With no data URI, an empty bundle is sent.
        if (intent.data != null && intent.data?.queryParameterNames != null && intent.data?.queryParameterNames?.isNotEmpty() == true){
            intent.data?.queryParameterNames?.forEach { param ->
                eventParam.putString(param, intent.data?.getQueryParameter(param))
            }
        }
        // The open-screen event is sent under the profile settings page name together with the
        // collected parameters.
        appBaseViewModel.logProfileSettingViewEvent(FcmEventsEnums.EVENT_OPEN_SCREEN,
            PageNamesEnum.PAGE_PROFILE_SETTINGS, eventParam)
    }
    companion object {
        /**
         * Request codes must be distinct so that onActivityResult can tell the login result from
         * the others.
         */
        const val REQUEST_CODE_LOGIN = 323
        const val REQUEST_CODE_FORGOT_PASSWORD_SCREEN = 333
        const val REQUEST_CODE_ADD_PHONE_NUMBER = 656
    }

}
