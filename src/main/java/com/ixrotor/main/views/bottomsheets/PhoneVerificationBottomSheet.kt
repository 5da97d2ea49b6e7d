/*
 * Shows a bottom sheet where the user enters a one-time code sent to a phone number, checks it
 * through the view model and reports the result to a listener. The companion launcher puts the
 * number, verification type and an optional existing OTP response into the fragment arguments.
 * onCreate copies them into the view model, and onViewCreated hosts the Compose UI, which is bound
 * to the loader and snackbar state held here. If no OTP response was passed in, onViewCreated
 * requests a new code. Each entered code goes to verifyOtp, which takes the profile or lead path
 * based on the verification type.
 */
package com.ixrotor.main.views.bottomsheets

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import auth.otp.OtpResponse
import auth.otp.OtpVerificationResponse
import com.ixrotor.main.ui.compose.PhoneVerificationBottomSheetView
import com.ixrotor.main.viewmodels.PhoneVerificationViewModel
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.enums.UserType
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status
import com.talrinia.common.util.Logger
import com.talrinia.networking.toblerone.LeadOtpVerificationResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lamudi.gamoraid.R

class PhoneVerificationBottomSheet :
    BaseBottomSheetFragment<PhoneVerificationViewModel, ViewDataBinding>() {

    /**
     * Read by the Compose view to show its loader; only showProgress and hideProgress change it.
     */
    private val loaderState = mutableStateOf(false)
    /**
     * Holds the latest error text for the Compose snackbar; showErrorSnackbar replaces it on each
     * error.
     */
    private val snackBarState = mutableStateOf("")
    /**
     * Time in milliseconds of the last code that was passed on for checking; the input listener
     * uses it to drop repeat entries within one second.
     */
    private var lastVerificationTime = 0L // custom param to prevent multiple call issue

    enum class PhoneVerificationTypeEnum {
        VERIFICATION_FOR_PROFILE,
        VERIFICATION_BEFORE_LEAD
    }

    /**
     * The profile path calls this with false for a wrong code. The lead path shows a snackbar for
     * a wrong code and does not call this.
     */
    interface OtpVerifyListener {
        fun onOtpVerified(isSuccess: Boolean)
    }

    override fun getFirebaseScreenName(): String {
        return ""
    }

    override fun getTheme(): Int {
        return R.style.bottomSheetDialogFragmentThemeRoundedTopCorners
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_phone_verification
    }

    override fun getViewModel(): Class<out PhoneVerificationViewModel> {
        return PhoneVerificationViewModel::class.java
    }

    /**
     * Kept only in this field and not in the arguments, so an instance created without the setter
     * calls back to no one; the ?. calls then do nothing.
     */
    private var otpVerifyListener: OtpVerifyListener? = null
    fun setOtpVerifyListener(otpVerifyListener: OtpVerifyListener) {
        this@PhoneVerificationBottomSheet.otpVerifyListener = otpVerifyListener
    }

    companion object {
        private const val MOBILE_NUMBER_TO_VERIFY = "mobile_no_to_verify"
        private const val VERIFICATION_TYPE = "verification_type"
        private const val OTP_RESPONSE = "otp_response"

        /**
         * otpResponse may be null, in which case the sheet sends a code itself once its view
         * exists.
         */
        fun openPhoneVerificationBottomSheet(
            fragmentManager: FragmentManager,
            mobileNumberToVerify: String,
            verificationType: PhoneVerificationTypeEnum,
            otpResponse: OtpResponse?,
            onOtpVerifyListener: OtpVerifyListener
        ) {
            val bundle = Bundle()
            bundle.putString(MOBILE_NUMBER_TO_VERIFY, mobileNumberToVerify)
            bundle.putSerializable(VERIFICATION_TYPE, verificationType)
            bundle.putParcelable(OTP_RESPONSE, otpResponse)

            val verifyPhoneBottomSheet = PhoneVerificationBottomSheet()
            verifyPhoneBottomSheet.setOtpVerifyListener(onOtpVerifyListener)
            verifyPhoneBottomSheet.arguments = bundle
            // Uses the overridden show below, which commits the transaction while allowing state
            // loss.
            verifyPhoneBottomSheet.show(fragmentManager, "PhoneVerificationBottomSheet")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.mobileNumberToVerify = arguments?.getString(MOBILE_NUMBER_TO_VERIFY)
        // From TIRAMISU on, the typed getParcelable is used; older versions fall back to the
        // untyped call.
        viewModel.otpResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(OTP_RESPONSE, OtpResponse::class.java)
        } else {
            arguments?.getParcelable(OTP_RESPONSE)
        }
        // The cast to a non-null type throws if the type argument is missing, so the sheet must be
        // started with this key set, as the companion does.
        viewModel.setPhoneVerificationTypeEnum(
            arguments?.getSerializable(VERIFICATION_TYPE) as PhoneVerificationTypeEnum
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show callback because the sheet container view does not exist
        // before the dialog is shown.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setBottomSheetExpanded(bottomSheetDialog)
        }
        return dialog
    }

    private fun setBottomSheetExpanded(dialog: BottomSheetDialog?) {
        // The cast throws if the material container id is not found in the dialog.
        val bottomSheet =
            dialog?.findViewById<View>(com.talrinia.locations.R.id.design_bottom_sheet) as FrameLayout

        // With collapsed skipped, dragging the sheet down hides it instead of stopping at the peek
        // height.
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true)

        // set expanded state to the end mean max height
        BottomSheetBehavior.from(bottomSheet)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val composeView = view.findViewById<ComposeView>(R.id.cvMainContent)
        composeView?.apply {

            // Ties the composition to the view tree lifecycle, so it is disposed together with the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PhoneVerificationBottomSheetView(
                    4,
                    loaderState = loaderState,
                    snackbarState = snackBarState,
                    createAccountState = viewModel.createAccountState,
                    allowCreateAccount = viewModel.showCreateAccountCheckbox,
                    otpInputListener = { otp ->
                        if (otp.length == 4 && System.currentTimeMillis() - lastVerificationTime > 1000) { // debounce entry
                            // Only codes of exactly four characters are passed on. For example,
                            // entries at 0 ms and 1200 ms both go through, but an entry at 600 ms
                            // is dropped.
                            lastVerificationTime = System.currentTimeMillis()
                            verifyOtp(otp)
                        }
                    },
                    onResendOtp = {
                        sendOtp()
                    },
                    onClose = {
                        dismiss()
                    }
                )
            }
        }

        // A response passed in at launch means a code was already sent, so no second request is
        // made.
        if (viewModel.otpResponse == null) {
            sendOtp()
        }
    }

    /**
     * Does nothing until an OTP response exists, either from the launch arguments or from a
     * successful sendOtp. Each call starts a new request and attaches a new observer.
     */
    fun verifyOtp(otp: String) {
        viewModel.otpResponse?.let { otpResponse ->
            if (viewModel.verificationTypeEnum == PhoneVerificationTypeEnum.VERIFICATION_FOR_PROFILE) {
                viewModel.verifyOtpForProfileVerification(otpResponse, otp)
                    .observe(viewLifecycleOwner) { result: Resource<OtpVerificationResponse> ->
                        if (result.status === Status.LOADING) {
                            showProgress()
                        } else if (result.status === Status.SUCCESS) {
                            hideProgress()
                            // Success requires the response status to equal "Valid" exactly, with
                            // the same case.
                            if (result.data?.status?.equals("Valid") == true) {
                                otpVerifyListener?.onOtpVerified(true)
                                dismiss()
                            } else {
                                otpVerifyListener?.onOtpVerified(false)
                                showErrorSnackbar(getString(R.string.you_entered_an_incorrect_otp))
                            }
                        } else {
                            hideProgress()
                            showErrorSnackbar(result.message)
                        }
                    }
            } else {
                viewModel.verifyOtpForLeadGeneration(otpResponse, otp)
                    .observe(viewLifecycleOwner) { result: Resource<LeadOtpVerificationResponse> ->
                        if (result.status === Status.LOADING) {
                            showProgress()
                        } else if (result.status === Status.SUCCESS) {
                            hideProgress()
                            // When user data comes back, it is marked as a logged-in USER, saved,
                            // and the user manager is told before success is reported. A response
                            // that only has isVerified reports success without changing any
                            // session data.
                            if (result.data?.getUserDataInfo() != null) {
                                result.data?.getUserDataInfo()?.setIsLogin(true)
                                result.data?.getUserDataInfo()?.setUserType(UserType.USER.value)
                                viewModel.authRepository.saveUserDataInfo(result.data?.getUserDataInfo())
                                viewModel.appUserManager.onUserStateChanged()
                                otpVerifyListener?.onOtpVerified(true)
                                dismiss()
                            } else if (result.data?.isVerified == true) {
                                otpVerifyListener?.onOtpVerified(true)
                                dismiss()
                            } else {
                                // The loader was already hidden above, so only the message is
                                // shown here.
                                showErrorSnackbar(getString(R.string.you_entered_an_incorrect_otp))
                            }
                        } else {
                            hideProgress()
                            showErrorSnackbar(result.message)
                        }
                    }
            }
        }
    }


    /**
     * Adding through a transaction that allows state loss keeps the sheet from throwing when shown
     * after state is saved. Any other failure is only logged, and the sheet is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }

    /**
     * Needs the mobile number from the arguments. The stored OTP response is replaced on each
     * success, so a resent code uses the newest response.
     */
    private fun sendOtp() {
        viewModel.mobileNumberToVerify?.let { mobileNumber ->
            viewModel.sendOtp(mobileNumber)?.observe(viewLifecycleOwner) { result ->
                if (result.status == Status.SUCCESS) {
                    hideProgress()
                    viewModel.otpResponse = result.data
                } else if (result.status == Status.LOADING) {
                    showProgress()
                } else if (result.status == Status.ERROR) {
                    hideProgress()
                    showErrorSnackbar(result.message)
                } else {
                    hideProgress()
                }
            }
        }
    }

    private fun showErrorSnackbar(msg: String?) {
        // A null message falls back to the generic server error text.
        snackBarState.value = msg ?: getString(com.talrinia.locations.R.string.STR_SERVER_ERROR)
    }

    override fun showProgress() {
        loaderState.value = true
    }

    override fun hideProgress() {
        loaderState.value = false
    }
}
