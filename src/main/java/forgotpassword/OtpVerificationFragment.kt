/*
 * Runs a bottom sheet that collects a four-digit code in separate fields and sends it to
 * VerifyCodeViewModel, along with the e-mail and the value read from the "password" argument.
 * Clicks go to the view model, and results come back through three LiveData streams: verify,
 * resend and generate. Their observers toggle the loading dots, lock or unlock the inputs, show a
 * coloured info bar and restart the resend countdown. A 410 from verify or resend asks for a
 * freshly generated code, and the generate observer tells which flow asked by whether the resend
 * dots are still visible. A successful verify dismisses the sheet and hands the user data to
 * onCodeVerified.
 */
package forgotpassword

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.resources.BottomSheetIds
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.SingleShotEvent
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.SafeClickListener
import com.eyalbira.loadingdots.LoadingDots
import com.talrinia.login.viewmodels.VerifyCodeViewModel
import com.talrinia.login.auth.VerifyCodeDismissListener
import com.talrinia.login.auth.VerifyCodeSentListener
import app.ids.resources.ColorIds
import app.resources.ids.DrawableIds
import resources.IdRes
import resources.LayoutRes
import resourceids.StringIds

// ── OTP verification bottom sheet ─────────────────────────────────────────────
//
// Verifies the four-digit code sent to the user's e-mail address and lets the
// user request a new code once the 60 s resend timer has run out.
//
class OtpVerificationFragment : BaseBottomSheetFragment<VerifyCodeViewModel, ViewDataBinding>() {

    // ── Callbacks ─────────────────────────────────────────────────────────────
    lateinit var onCodeUpdated: () -> Unit
    /**
     * Both lambdas are optional because the observers check isInitialized before calling them, so
     * leaving either one unset skips it instead of throwing.
     */
    lateinit var onCodeVerified: (UserDataInfo) -> Unit
    /**
     * Both listeners are nullable and are called with ?., so an unset one is ignored. The sent
     * listener fires after every successful resend or regeneration.
     */
    private var verifyCodeSentListener: VerifyCodeSentListener? = null
    /**
     * Notified from onDismiss, so it fires on every dismissal, including the one that follows a
     * successful verify.
     */
    private var verifyCodeDismissListener: VerifyCodeDismissListener? = null

    fun setVerifyCodeSentListener(listener: VerifyCodeSentListener) {
        verifyCodeSentListener = listener
    }

    fun setVerifyCodeDismissListener(listener: VerifyCodeDismissListener) {
        verifyCodeDismissListener = listener
    }

    // ── Views ─────────────────────────────────────────────────────────────────
    private lateinit var subtitle: TextView
    private lateinit var digitOne: EditText
    private lateinit var digitTwo: EditText
    private lateinit var digitThree: EditText
    private lateinit var digitFour: EditText
    private lateinit var tvResendCode: TextView
    private lateinit var resendLoadingDots: LoadingDots
    private lateinit var tvVerifyCode: TextView
    private lateinit var verifyLoadingDots: LoadingDots
    private lateinit var llErrorContainer: View
    private lateinit var tvDismissError: View
    private lateinit var infoText: TextView

    /**
     * This flag lives on the fragment rather than the view, so it survives view recreation and
     * initUi starts the countdown only for the first view built.
     */
    private var timerStarted = false

    // ── Resend cooldown timer (60 s) ──────────────────────────────────────────
    private inner class ResendTimer : CountDownTimer(60_000, 1_000) {
        private var finished = false

        /**
         * Runs once a second and keeps the resend button disabled and dimmed. Whole seconds come
         * from truncating division, so 59_400 ms left shows as 59.
         */
        override fun onTick(millisUntilFinished: Long) {
            // getString needs an attached fragment, so ticks that arrive after detachment are
            // dropped. onFinish guards itself the same way.
            if (!isAdded) return
            dimResendButton()
            tvResendCode.text = getString(StringIds.resend_code_in, "${millisUntilFinished / 1_000}")
        }

        override fun onFinish() {
            finished = false
            if (!isAdded) return
            enableResendButton()
            tvResendCode.text = getString(StringIds.resend_code)
        }
    }

    /**
     * Created once per fragment instance and reused: every successful resend or regeneration calls
     * start() on this same timer.
     */
    private val resendTimer = ResendTimer()

    // ══════════════════════════════════════════════════════════════════════════
    // Lifecycle
    // ══════════════════════════════════════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string. The value stored as code comes from the
        // "password" key and is sent later together with the typed digits.
        viewModel.email = arguments?.getString("email") ?: ""
        viewModel.code = arguments?.getString("password") ?: ""
        viewModel.token = arguments?.getString("token") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run first because the observers touch the lateinit views that it assigns.
        initUi(view)
        observeViewModel()
    }

    // ══════════════════════════════════════════════════════════════════════════
    // UI
    // ══════════════════════════════════════════════════════════════════════════

    private fun initUi(view: View) {
        subtitle = view.findViewById(IdRes.subtitle)
        subtitle.text = getString(StringIds.verify_code_subtitle, viewModel.email)

        // ── OTP digit listeners: each field keeps only the newest character ───
        digitOne = view.findViewById(IdRes.digit_one)
        digitOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
                // The listener is removed while the text is replaced, because otherwise setText
                // would call onTextChanged again and recurse.
                digitOne.removeTextChangedListener(this)
                // Keeps the last of the characters just typed or pasted. With "5" in the field,
                // typing "7" gives "57", which becomes "7". Pasting "1234" into an empty field
                // keeps "4".
                digitOne.setText(s.toString().substring(st, st + c).takeLast(1))
                digitOne.addTextChangedListener(this)
            }
            // A backspace reports c = 0, so substring(st, st) is empty and the field is cleared.
            // Focus then stays put, since it moves on only when the field holds a character.
            override fun afterTextChanged(s: Editable?) { if (!s.isNullOrBlank()) digitTwo.requestFocus() }
        })

        digitTwo = view.findViewById(IdRes.digit_two)
        // The second and third fields repeat the first field's pattern, each passing focus on to
        // the next field.
        digitTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
                digitTwo.removeTextChangedListener(this)
                digitTwo.setText(s.toString().substring(st, st + c).takeLast(1))
                digitTwo.addTextChangedListener(this)
            }
            override fun afterTextChanged(s: Editable?) { if (!s.isNullOrBlank()) digitThree.requestFocus() }
        })

        digitThree = view.findViewById(IdRes.digit_three)
        digitThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
                digitThree.removeTextChangedListener(this)
                digitThree.setText(s.toString().substring(st, st + c).takeLast(1))
                digitThree.addTextChangedListener(this)
            }
            override fun afterTextChanged(s: Editable?) { if (!s.isNullOrBlank()) digitFour.requestFocus() }
        })

        digitFour = view.findViewById(IdRes.digit_four)
        digitFour.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {
                digitFour.removeTextChangedListener(this)
                digitFour.setText(s.toString().substring(st, st + c).takeLast(1))
                digitFour.addTextChangedListener(this)
            }
            // Unlike the first three fields, this runs on every change, including a deletion,
            // moving focus to the verify button and closing the keyboard.
            override fun afterTextChanged(s: Editable?) {
                tvVerifyCode.requestFocus()
                hideKeyboard()
            }
        })

        // ── Resend button ─────────────────────────────────────────────────────
        tvResendCode = view.findViewById(IdRes.tv_resend_code)
        tvResendCode.setOnClickListener(
            SafeClickListener { _ ->
                hideInfoSnack()
                // The progress and result of this request arrive through resendCodeLiveData below.
                viewModel.resendCode(viewModel.email)
            }
        )
        resendLoadingDots = view.findViewById(IdRes.resend_loading_dots)

        // ── Verify button ─────────────────────────────────────────────────────
        tvVerifyCode = view.findViewById(IdRes.tv_verify_code)
        tvVerifyCode.setOnClickListener(
            SafeClickListener { _ ->
                hideKeyboard()

                // Every field is checked instead of stopping at the first blank one. That way all
                // empty fields get the error background and filled ones lose any earlier error.
                val allDigits = arrayOf(digitOne, digitTwo, digitThree, digitFour)
                var valid = true
                allDigits.forEach { field ->
                    if (field.text.isNullOrBlank()) {
                        field.background = ContextCompat.getDrawable(requireContext(), DrawableIds.bg_digit_error)
                        valid = false
                    } else {
                        field.background = ContextCompat.getDrawable(requireContext(), DrawableIds.bg_digit)
                    }
                }

                if (valid) {
                    // Digits are joined in field order, so 1, 2, 3, 4 become "1234". The request
                    // is sent only when all four fields are filled.
                    val ct = listOf(digitOne, digitTwo, digitThree, digitFour)
                        .joinToString("") { it.text.toString() }
                    viewModel.verifyCode(viewModel.email, viewModel.code, ct)
                }
            }
        )
        verifyLoadingDots = view.findViewById(IdRes.verify_loading_dots)

        // ── Error snack ───────────────────────────────────────────────────────
        llErrorContainer = view.findViewById(IdRes.ll_error_container)
        tvDismissError = view.findViewById(IdRes.tv_dismiss_error)
        tvDismissError.setOnClickListener { hideInfoSnack() }
        infoText = view.findViewById(IdRes.info_text)

        if (!timerStarted) {
            timerStarted = true
            resendTimer.start()
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Observers
    // ══════════════════════════════════════════════════════════════════════════

    private fun observeViewModel() {

        // Within this fragment, generation is requested only from the two 410 branches below, so
        // this result ends whichever loading state led to it.
        viewModel.generateCodeLiveData.observe(this, FunctionObserver<SingleShotEvent<ApiResult<String>>> { event ->
            val result = event.getContentIfNotHandled() ?: return@FunctionObserver
            when (result) {
                is ApiLoading -> {}
                is ApiError -> {
                    // Both views are reset because either flow may have asked for the new code.
                    resetResendView()
                    resetVerifyView()
                    // Prefers the server's message and falls back to the string resource in the
                    // error details when that message is empty. The other error branches build
                    // their message the same way.
                    val msg = result.message.takeIf(String::isNotEmpty)
                        ?: getString(result.error?.messageDetails!!)
                    showInfoSnack(msg, true)
                }
                is ApiSuccess -> {
                    // The new token replaces the one read from the arguments.
                    viewModel.token = result.data
                    if (::onCodeUpdated.isInitialized) onCodeUpdated()
                    verifyCodeSentListener?.codeSendCompleted()
                    // The resend dots are still visible only when the resend flow hit a 410, since
                    // showResendLoading showed them and nothing has hidden them yet. Otherwise the
                    // verify flow asked, because its code had expired.
                    if (resendLoadingDots.visibility == View.VISIBLE) {
                        resetResendView()
                        showInfoSnack("A new OTP has been sent to ${viewModel.email}")
                    } else {
                        resetVerifyView()
                        showInfoSnack("OTP expired. A new OTP has been sent to ${viewModel.email}", true)
                    }
                    resendTimer.start()
                }
            }
        })

        viewModel.resendCodeLiveData.observe(this, FunctionObserver<SingleShotEvent<ApiResult<Boolean>>> { event ->
            val result = event.getContentIfNotHandled() ?: return@FunctionObserver
            when (result) {
                is ApiLoading -> showResendLoading()
                is ApiError -> {
                    // On a 410 the resend loading state is kept. The generate observer resets it
                    // when the new code arrives or fails.
                    if (result.code == 410) {
                        viewModel.generateVerificationCode(viewModel.email)
                    } else {
                        resetResendView()
                        val msg = result.message.takeIf(String::isNotEmpty)
                            ?: getString(result.error?.messageDetails!!)
                        showInfoSnack(msg, true)
                    }
                }
                is ApiSuccess -> {
                    if (::onCodeUpdated.isInitialized) onCodeUpdated()
                    verifyCodeSentListener?.codeSendCompleted()
                    showInfoSnack("A new OTP has been sent to ${viewModel.email}")
                    resetResendView()
                    // resetResendView has just re-enabled the resend button, but the restarted
                    // timer disables and dims it again on its first tick.
                    resendTimer.start()
                }
            }
        })

        viewModel.verifyCodeLiveData.observe(this, FunctionObserver<SingleShotEvent<ApiResult<UserDataInfo>>> { event ->
            val result = event.getContentIfNotHandled() ?: return@FunctionObserver
            when (result) {
                is ApiLoading -> showVerifyLoading()
                is ApiError -> {
                    hideProgress()
                    when (result.code) {
                        // A 401 is treated as a wrong code. The digit fields keep their contents,
                        // so the user can correct them.
                        401 -> {
                            resetVerifyView()
                            showInfoSnack("Incorrect code. Please try again.", true)
                        }
                        // The code has expired: a new one is generated, and the verify dots stay
                        // up until that result arrives. The generate observer then reads the
                        // hidden resend dots as the verify flow.
                        410 -> viewModel.generateVerificationCode(viewModel.email)
                        else -> {
                            resetVerifyView()
                            val msg = result.message.takeIf(String::isNotEmpty)
                                ?: getString(result.error?.messageDetails!!)
                            showInfoSnack(msg, true)
                        }
                    }
                }
                is ApiSuccess -> {
                    resetVerifyView()
                    // dismiss() also leads to onDismiss, so the dismiss listener is notified on
                    // this success path too.
                    dismiss()
                    if (::onCodeVerified.isInitialized) onCodeVerified(result.data)
                }
            }
        })
    }

    // ══════════════════════════════════════════════════════════════════════════
    // Input state helpers
    // ══════════════════════════════════════════════════════════════════════════

    /**
     * Enables or disables the digit fields and both buttons together.
     * Disabling also makes the sheet non-cancelable.
     */
    private fun setInputsDisabled(disabled: Boolean) {
        isCancelable = !disabled
        arrayOf(digitOne, digitTwo, digitThree, digitFour, tvVerifyCode, tvResendCode)
            .forEach { it.isEnabled = !disabled }
    }

    private fun disableInputs() = setInputsDisabled(true)

    /**
     * Enabling also turns the resend button back on in the middle of the countdown. The next tick
     * disables and dims it again.
     */
    private fun enableInputs()  = setInputsDisabled(false)

    // ══════════════════════════════════════════════════════════════════════════
    // View-level helpers
    // ══════════════════════════════════════════════════════════════════════════

    private fun dimResendButton() {
        tvResendCode.isEnabled = false
        tvResendCode.alpha = 0.5f
    }

    /**
     * Restores both the enabled state and the full opacity that dimResendButton changed.
     */
    private fun enableResendButton() {
        tvResendCode.isEnabled = true
        tvResendCode.alpha = 1f
    }

    private fun showResendLoading() {
        disableInputs()
        // The label is blanked so that only the dots show while loading.
        tvResendCode.text = ""
        // This visibility doubles as the marker that the generate observer reads to tell a resend
        // apart from a verify.
        resendLoadingDots.visibility = View.VISIBLE
    }

    private fun resetResendView() {
        enableInputs()
        // Restores the label even while the timer runs. The next tick replaces it with the
        // countdown text.
        tvResendCode.text = getString(StringIds.resend_code)
        resendLoadingDots.visibility = View.GONE
    }

    private fun showVerifyLoading() {
        disableInputs()
        tvVerifyCode.text = ""
        verifyLoadingDots.visibility = View.VISIBLE
    }

    private fun resetVerifyView() {
        enableInputs()
        tvVerifyCode.text = getString(StringIds.verify_code)
        verifyLoadingDots.visibility = View.GONE
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the fragment view's window token, and the safe call covers a view that is already
        // gone.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    // ── Info snack ────────────────────────────────────────────────────────────

    private fun showInfoSnack(message: String, isError: Boolean = false) {
        setErrorVisible(true)
        // The same container serves both kinds of message: errors get the info_error tint and
        // everything else gets info_default.
        llErrorContainer.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (isError) ColorIds.info_error else ColorIds.info_default
        )
        infoText.text = message
    }

    private fun hideInfoSnack() = setErrorVisible(false)

    private fun setErrorVisible(visible: Boolean) {
        val root = dialog!!.findViewById<ViewGroup>(BottomSheetIds.bottom_sheet)
        // Ending any running transitions first keeps a quick show-then-hide from leaving the bar
        // stuck mid-animation.
        TransitionManager.endTransitions(root)
        val sceneRoot = dialog!!.findViewById<ViewGroup>(BottomSheetIds.bottom_sheet)
        // Records the scene so that the visibility change made below is animated. Everything in
        // the sheet fades, and the info container also slides in from the bottom, over 300 ms.
        TransitionManager.beginDelayedTransition(
            sceneRoot,
            TransitionSet().apply {
                addTransition(Fade())
                addTransition(Slide(Gravity.BOTTOM).apply { addTarget(llErrorContainer) })
                setDuration(300)
                setInterpolator(AccelerateDecelerateInterpolator())
            }
        )
        llErrorContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ══════════════════════════════════════════════════════════════════════════
    // BaseBottomSheetFragment configuration
    // ══════════════════════════════════════════════════════════════════════════

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling on every dismissal: after a successful verify, or a back
        // press or outside tap while the sheet is cancelable.
        verifyCodeDismissListener?.codeVerifyDismissed()
    }

    override fun getFirebaseScreenName() = ""

    override fun getLayoutRes() = LayoutRes.fragment_verify_code

    override fun getViewModel() = VerifyCodeViewModel::class.java

    override fun isToUseActivityContext() = false

    companion object
}
