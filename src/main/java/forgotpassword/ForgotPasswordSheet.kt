/*
 * Shows a bottom sheet where the user types a four-digit code and a new password, then asks
 * ForgotPasswordViewModel to change the password, resend the code, or generate a fresh code.
 * onCreate copies email and token from the fragment arguments into the view model; onViewCreated
 * binds the views, starts a 60-second resend countdown and subscribes to three LiveData streams.
 * Clicks call view-model methods, and the observers answer loading, error and success events by
 * swapping button text for loading dots, enabling or disabling every input, and sliding an info or
 * error banner in or out. A 410 error from a resend or password change calls
 * generateVerificationCode, whose result stores a new token and restarts the countdown.
 */
package forgotpassword

import android.app.Dialog
import android.content.Context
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
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.eyalbira.loadingdots.LoadingDots
import com.talrinia.login.viewmodels.ForgotPasswordViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.resources.BottomSheetIds
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import java.util.regex.Pattern
import app.ids.resources.ColorIds
import app.resources.ids.DrawableIds
import loginresources.IdRes
import loginresources.LayoutRes
import resourceids.StringIds

/**
 * onPasswordChanged runs once, right after the sheet dismisses itself on a successful password
 * change; the default does nothing.
 */
class ForgotPasswordSheet(
    val onPasswordChanged: () -> Unit = {},
) : BaseBottomSheetFragment<ForgotPasswordViewModel, ViewDataBinding>() {

    private lateinit var subtitle: TextView

    // Four single-character boxes; onUpdateClick joins them in order one, two, three, four to
    // build the code string.
    private lateinit var digitOne: EditText
    private lateinit var digitTwo: EditText
    private lateinit var digitThree: EditText
    private lateinit var digitFour: EditText

    private lateinit var etPassword: EditText
    private lateinit var tvPasswordError: TextView
    private lateinit var etConfirmPassword: EditText
    private lateinit var tvConfirmPasswordError: TextView

    private lateinit var tvResendCode: TextView
    private lateinit var resendLoadingDots: LoadingDots

    private lateinit var tvUpdatePassword: TextView
    private lateinit var updateLoadingDots: LoadingDots

    private lateinit var llErrorContainer: View
    private lateinit var tvDismissError: View
    private lateinit var tvInfo: TextView

    // Counts down 60 seconds in 1-second ticks. Each tick disables the resend button again, so an
    // enable from showResendIdle during the countdown lasts at most about one tick. A tick at
    // 59000 ms left shows 59 (integer division by 1000).
    private val resendTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

            // Timer callbacks can arrive after the fragment is detached, when getString would
            // throw, so they stop here.
            if (!isAdded) return

            disableResendButton()
            tvResendCode.text = getString(
                StringIds.resendCodeCountdown,
                (millisUntilFinished / 1000).toString()
            )

        }

        override fun onFinish() {

            if (!isAdded) return

            enableResendButton()
            tvResendCode.text = getString(StringIds.resendCode)

        }
    }

    private fun enableResendButton() {
        tvResendCode.isEnabled = true
        tvResendCode.alpha = 1f
    }

    private fun disableResendButton() {
        tvResendCode.isEnabled = false
        tvResendCode.alpha = 0.5f
    }

    // Clearing the label leaves room for the dots; showResendIdle puts the label back. The same
    // pairing holds for showUpdateLoading and showUpdateIdle.
    private fun showResendLoading() {
        disableInputs()
        tvResendCode.text = ""
        resendLoadingDots.visibility = View.VISIBLE
    }

    private fun showResendIdle() {
        enableInputs()
        tvResendCode.text = getString(StringIds.resendCode)
        resendLoadingDots.visibility = View.GONE
    }

    private fun showUpdateLoading() {
        disableInputs()
        tvUpdatePassword.text = ""
        updateLoadingDots.visibility = View.VISIBLE
    }

    private fun showUpdateIdle() {
        enableInputs()
        tvUpdatePassword.text = getString(StringIds.updatePassword)
        updateLoadingDots.visibility = View.GONE
    }

    // Any transition still running on the sheet container is ended first, so the new one starts
    // from a settled layout when the banner is toggled quickly. ChangeBounds animates the sheet
    // resizing while Slide moves only the banner from the bottom, both over 300 ms. Requires the
    // dialog to exist, since dialog is force-unwrapped.
    private fun setErrorVisible(show: Boolean) {
        val sheetId = BottomSheetIds.bottomSheet
        TransitionManager.endTransitions(dialog!!.findViewById<ViewGroup>(sheetId))
        val sheet = dialog!!.findViewById<ViewGroup>(sheetId)

        TransitionManager.beginDelayedTransition(
            sheet,
            TransitionSet().apply {
                addTransition(ChangeBounds())
                addTransition(Slide(Gravity.BOTTOM).apply { addTarget(llErrorContainer) })
                setDuration(300L)
                setInterpolator(AccelerateDecelerateInterpolator())
            }
        )
        llErrorContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun hideInfoSnack() {
        setErrorVisible(false)
    }

    // The banner is shown before it is tinted and filled, so its contents change while it slides
    // in. The error flag picks the error color, otherwise the info color.
    private fun showInfoSnack(message: String, error: Boolean = false) {
        setErrorVisible(true)

        llErrorContainer.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (error) ColorIds.errorColor else ColorIds.infoColor
        )
        tvInfo.text = message
    }

    private fun hideKeyboard() {
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    // The button is disabled at once so a second tap cannot send another request before the
    // loading event arrives.
    private fun onResendClick(v: View) {
        disableResendButton()
        viewModel.resendCode(viewModel.email, viewModel.token)
    }

    // Taking focus onto the button moves it off any field before the keyboard is closed. The
    // request is only sent when isFormValid passes; otherwise the fields it marks in red are the
    // only feedback.
    private fun onUpdateClick(v: View) {
        tvUpdatePassword.requestFocus()
        hideKeyboard()

        if (isFormValid()) {
            val code = digitOne.text.toString() +
                    digitTwo.text.toString() +
                    digitThree.text.toString() +
                    digitFour.text.toString()

            viewModel.changePassword(
                viewModel.email,
                etPassword.text.toString(),
                code,
                viewModel.token
            )
        }

    }

    private fun onDismissClick(v: View) {
        hideInfoSnack()
    }

    private fun attachObservers() {
        // Results of generateVerificationCode, reached only through the 410 branches below.
        // Because the loading dots of the request that failed are still visible at that point, the
        // success branch tells which flow started it: resend dots visible means the resend flow,
        // anything else means the update flow.
        viewModel.generateCodeLiveData.observe(this) {

            when (val event = it.data) {
                is ApiLoading<*> -> Unit

                is ApiError -> {

                    // Both buttons are reset because either flow may have led here.
                    showResendIdle()
                    showUpdateIdle()

                    showInfoSnack(
                        event.message?.takeIf(String::isNotEmpty)
                            ?: getString(event.error?.messageDetails!!),
                        error = true
                    )
                }

                is ApiSuccess<String> -> {
                    // Later resend and change-password calls read viewModel.token, so they use
                    // this new value.
                    viewModel.token = event.data

                    if ((resendLoadingDots.visibility == View.VISIBLE)) {
                        showResendIdle()
                        showInfoSnack(getString(StringIds.newCodeSent, viewModel.email))
                    } else {
                        showUpdateIdle()
                        showInfoSnack(
                            getString(StringIds.verificationCodeSent, viewModel.email),
                            error = true
                        )
                    }


                    // Restarted in both branches, so a newly generated code always begins a fresh
                    // 60-second wait.
                    resendTimer.start()
                }

                null -> Unit
            }
        }

        viewModel.resendCodeLiveData.observe(this) {

            when (val event = it.data) {
                is ApiLoading<*> -> {
                    showResendLoading()
                }

                is ApiError -> {

                    // 410 does not reset the loading state; the UI stays busy until
                    // generateCodeLiveData reports its result.
                    when (event.code) {
                        410 -> viewModel.generateVerificationCode(
                            viewModel.email
                        )

                        else -> {
                            showResendIdle()
                            showInfoSnack(
                                event.message?.takeIf(String::isNotEmpty)
                                    ?: getString(event.error?.messageDetails!!),
                                error = true
                            )
                        }
                    }
                }

                is ApiSuccess<*> -> {
                    showInfoSnack(getString(StringIds.newCodeSent, viewModel.email))
                    showResendIdle()
                    resendTimer.start()
                }

                null -> Unit
            }
        }

        // Unlike the other two streams, this one emits the event directly rather than wrapping it
        // in a data field, and is observed with viewLifecycleOwner.
        viewModel.changePasswordLiveData.observe(viewLifecycleOwner) { event ->

            when (event) {
                is ApiLoading<*> -> {
                    showUpdateLoading()
                }

                is ApiError -> {

                    when (event.code) {
                        410 -> viewModel.generateVerificationCode(viewModel.email)

                        else -> {
                            showUpdateIdle()
                            showInfoSnack(
                                event.message?.takeIf(String::isNotEmpty)
                                    ?: getString(event.error!!.messageDetails),
                                error = true
                            )
                        }
                    }
                }

                is ApiSuccess<*> -> {
                    // The sheet is dismissed before the callback runs, so the callback sees it
                    // already closing.
                    dismiss()
                    onPasswordChanged()
                }
            }
        }

    }

    // The password watchers refer to tvPasswordError and etConfirmPassword, which are assigned
    // further down. This is safe only because watchers fire on later edits, not during this
    // method. The method ends by starting the resend countdown, so opening the sheet blocks resend
    // for 60 seconds.
    private fun initUi(v: View) {

        subtitle = v.findViewById(IdRes.subtitle)
        subtitle.text = getString(StringIds.codeSentTo, viewModel.email)

        digitOne = v.findViewById(IdRes.digit_one)
        digitOne.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The listener is removed around setText so the replacement does not re-enter this
            // callback. Typing 5 after an existing 3 gives s = 35, start 1, count 1, so 5 is kept.
            // Pasting 1234 into an empty box gives start 0, count 4, and takeLast keeps 4. A
            // deletion has count 0 and leaves the box empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitOne.removeTextChangedListener(this)

                // Keep only the newly entered character
                digitOne.setText(s.toString().substring(start, start + count).takeLast(1))

                digitOne.addTextChangedListener(this)
            }

            // A blank box (after a deletion) keeps focus where it is; a filled one clears any
            // error background and moves focus to the next box.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) return

                digitOne.setBackgroundResource(DrawableIds.inputBackground)
                digitTwo.requestFocus()
            }
        })

        digitTwo = v.findViewById(IdRes.digit_two)
        digitTwo.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitTwo.removeTextChangedListener(this)

                // Keep only the newly entered character
                digitTwo.setText(s.toString().substring(start, start + count).takeLast(1))

                digitTwo.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) return

                digitTwo.setBackgroundResource(DrawableIds.inputBackground)
                digitThree.requestFocus()
            }
        })

        digitThree = v.findViewById(IdRes.digit_three)
        digitThree.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitThree.removeTextChangedListener(this)

                // Keep only the newly entered character
                digitThree.setText(s.toString().substring(start, start + count).takeLast(1))

                digitThree.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) return

                digitThree.setBackgroundResource(DrawableIds.inputBackground)
                digitFour.requestFocus()
            }
        })


        digitFour = v.findViewById(IdRes.digit_four)
        digitFour.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitFour.removeTextChangedListener(this)

                // Keep only the newly entered character
                digitFour.setText(s.toString().substring(start, start + count).takeLast(1))

                digitFour.addTextChangedListener(this)
            }

            // The last box has no next box, so focus stays here.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) return

                digitFour.setBackgroundResource(DrawableIds.inputBackground)
            }
        })

        etPassword = v.findViewById(IdRes.password_et)
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Rechecks strength on every edit. The confirm field is only ever marked wrong here,
            // never cleared, unless the password becomes empty; clearing a match is left to the
            // confirm field's own watcher.
            override fun afterTextChanged(s: Editable?) {
                val password = s?.toString()?.orEmpty().orEmpty()

                if (!isStrongPassword(password)) {
                    etPassword.setBackgroundResource(DrawableIds.inputErrorBackground)
                    tvPasswordError.visibility = View.VISIBLE
                } else {
                    etPassword.setBackgroundResource(DrawableIds.inputBackground)
                    tvPasswordError.visibility = View.GONE
                }

                if (etPassword.text.isNullOrEmpty()) {
                    etConfirmPassword.setBackgroundResource(DrawableIds.inputBackground)
                    tvConfirmPasswordError.visibility = View.GONE
                } else {
                    val password = etPassword.text!!.toString()
                    val confirmPassword = etConfirmPassword.text?.toString()

                    if (password != confirmPassword) {
                        etConfirmPassword.setBackgroundResource(DrawableIds.inputErrorBackground)
                        tvConfirmPasswordError.visibility = View.VISIBLE
                    }
                }
            }
        })
        tvPasswordError = v.findViewById(IdRes.password_error)

        etConfirmPassword = v.findViewById(IdRes.confirm_password_et)
        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clears the mismatch error only when both texts are equal and the password is
            // non-empty, so two empty fields never count as a match.
            override fun afterTextChanged(s: Editable?) {
                val password = etPassword.text?.toString()
                val confirmPassword = etConfirmPassword.text?.toString()

                if (password == confirmPassword && !etPassword.text.isNullOrEmpty()) {
                    etConfirmPassword.setBackgroundResource(DrawableIds.inputBackground)
                    tvConfirmPasswordError.visibility = View.GONE
                }
            }
        })
        tvConfirmPasswordError = v.findViewById(IdRes.confirm_password_error)

        tvResendCode = v.findViewById(IdRes.tv_resend_code)
        tvResendCode.setOnClickListener { onResendClick(it) }
        resendLoadingDots = v.findViewById(IdRes.resend_loading_dots)

        tvUpdatePassword = v.findViewById(IdRes.tv_update_password)
        tvUpdatePassword.setOnClickListener { onUpdateClick(it) }
        updateLoadingDots = v.findViewById(IdRes.loading_dots)

        llErrorContainer = v.findViewById(IdRes.ll_error_container)
        tvDismissError = v.findViewById(IdRes.tv_dismiss_error)
        tvDismissError.setOnClickListener { onDismissClick(it) }
        tvInfo = v.findViewById(IdRes.info_text)

        // Keeps the initial countdown aligned with the view being created; onDestroy cancels it.
        resendTimer.start()
    }

    // Every field is checked without stopping at the first failure, so all invalid fields are
    // marked at once. Filled code boxes are reset to the normal background, but the password
    // fields are only ever set to the error background here.
    private fun isFormValid(): Boolean {
        var valid = true

        listOf(digitOne, digitTwo, digitThree, digitFour).forEach {
            if (it.text.isNullOrBlank()) {
                it.background = ContextCompat.getDrawable(
                    requireContext(),
                    DrawableIds.inputErrorBackground
                )
                valid = false
            } else {
                it.background = ContextCompat.getDrawable(
                    requireContext(),
                    DrawableIds.inputBackground
                )
            }
        }

        if (!isStrongPassword(etPassword.text.toString())) {
            valid = false
            etPassword.setBackgroundResource(DrawableIds.inputErrorBackground)
        }

        val password = etPassword.text?.toString()
        val confirmPassword = etConfirmPassword.text?.toString()

        // An empty confirmation fails even when the password is also empty, so two empty fields
        // never pass.
        if (password != confirmPassword || etConfirmPassword.text.isNullOrEmpty()) {
            etConfirmPassword.setBackgroundResource(DrawableIds.inputErrorBackground)
            valid = false
        }

        return valid
    }

    // Requires at least 6 characters plus a regex match. Both lookaheads scan to the end, so a
    // digit and a letter must appear somewhere at or after the match start. Because find() is used
    // rather than matches(), other characters do not fail the check: abc123 passes, abcdef fails
    // (no digit), and ab!1cd passes on the match ab at index 0.
    private fun isStrongPassword(pwd: String): Boolean =
        pwd.length >= 6 && Pattern.compile("(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+")
            .matcher(pwd).find()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string rather than null, since both view-model
        // properties are read later without null checks.
        viewModel.email = arguments?.getString("email").orEmpty()
        viewModel.token = arguments?.getString("token").orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded, and the callback below pushes it back to expanded
        // whenever it settles collapsed or half-expanded. Other states, such as hidden, are not
        // intercepted.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                    newState == BottomSheetBehavior.STATE_HALF_EXPANDED
                ) {
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
        return dialog
    }

    // Turning cancelable off while a request is loading keeps the sheet from being dismissed by
    // back or an outside tap until an idle state turns it back on. The resend and update buttons
    // are included, so both are disabled together.
    private fun setInputsEnabled(state: Boolean) {
        setCancelable(state)

        listOf(
            digitOne, digitTwo, digitThree, digitFour,
            etPassword, etConfirmPassword,
            tvUpdatePassword, tvResendCode
        ).forEach {
            it.isEnabled = state
        }
    }

    private fun enableInputs() {
        setInputsEnabled(true)
    }

    private fun disableInputs() {
        setInputsEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        resendTimer.cancel()
    }

    // initUi must run first: LiveData can deliver its last value as soon as an observer attaches,
    // and the observers use views that only initUi assigns.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi(view)
        attachObservers()
    }

    override fun getViewModel(): Class<out ForgotPasswordViewModel> =
        ForgotPasswordViewModel::class.java

    override fun getLayoutRes(): Int = LayoutRes.forgotPasswordSheet

    // Supplies the page name under which this screen is reported to analytics.
    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_FORGOT_PASSWORD.value
    }

    companion object
}
