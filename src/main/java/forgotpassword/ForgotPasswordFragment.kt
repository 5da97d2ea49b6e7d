/*
 * Shows a bottom sheet that takes an email address, checks its format on the device, and then
 * makes two view-model requests in a chain. Pressing Next stores the address in `email` and asks
 * whether a user exists. The first observer reacts to a true answer by requesting a verification
 * code for the same stored address. The second observer, on success, dismisses the sheet and
 * passes the address and code to `onCodeGenerated`. Failures at either step show an inline banner
 * whose height change is animated. The view references are bound in `initUi`, which must run
 * before any observer callback or progress method touches them.
 */
package forgotpassword

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.ApiSuccess
import com.eyalbira.loadingdots.LoadingDots
import com.talrinia.login.viewmodels.ForgotPasswordViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.resources.BottomSheetIds
import app.ids.resources.ColorIds
import app.resources.ids.DrawableIds
import loginresources.LayoutRes
import loginresources.RId
import loginresources.RString

/**
 * Receives the address stored when Next was pressed and the code string from the generate result;
 * the default does nothing.
 */
class ForgotPasswordFragment(
    val onCodeGenerated: (email: String, code: String) -> Unit = { _, _ -> },
) : BaseBottomSheetFragment<ForgotPasswordViewModel, ViewDataBinding>() {

    // Set only when Next is pressed with a well-formed address and read by both observers, so
    // edits made afterwards do not change which address gets a code.
    private var email = ""

    // These views are assigned in initUi; reading any of them before onViewCreated throws
    // UninitializedPropertyAccessException.
    private lateinit var etEmail: EditText
    private lateinit var tvEmailError: TextView
    private lateinit var tvNext: TextView
    private lateinit var loadingDots: LoadingDots
    private lateinit var llErrorContainer: LinearLayout
    private lateinit var tvInfo: TextView
    private lateinit var tvDismissError: View

    override fun getFirebaseScreenName(): String = PageNamesEnum.PAGE_FORGOT_PASSWORD.value

    override fun getLayoutRes(): Int = LayoutRes.fragment_forgot_password

    override fun getViewModel(): Class<ForgotPasswordViewModel> = ForgotPasswordViewModel::class.java

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the base class to return a BottomSheetDialog and throws
        // ClassCastException otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Together with the line above, this keeps the sheet at full height, because the callback
        // pushes a collapsed or half-expanded sheet back to expanded.
        dialog.behavior.addBottomSheetCallback(SheetStateCallback(dialog))

        return dialog
    }

    // Clearing the label leaves room for the dots inside the button, and disabling the field and
    // button blocks a second request or an edit to the address while one is in flight.
    override fun showProgress() {
        loadingDots.visibility = View.VISIBLE
        tvNext.text = ""
        tvNext.isEnabled = false
        etEmail.isEnabled = false
    }

    override fun hideProgress() {
        loadingDots.visibility = View.GONE
        tvNext.text = getString(RString.changePassword)
        tvNext.isEnabled = true
        etEmail.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before observing, because LiveData can deliver its current value as soon
        // as the observer is active, and the handlers use the lateinit views.
        initUi(view)
        attachObservers()
    }

    private fun attachObservers() {
        viewModel.userExistsLiveData.observe(viewLifecycleOwner, Observer { apiResult ->
            when (apiResult) {
                is ApiLoading -> showProgress()

                is ApiError -> {
                    hideProgress()

                    showInfoSnack(
                        message = apiResult.message.ifEmpty {
                            // An empty message falls back to the error's string resource;
                            // `error!!` throws if the message is empty and error is null.
                            getString(apiResult.error!!.messageDetails)
                        },
                        isError = true,
                    )
                }

                is ApiSuccess -> {
                    // Progress is hidden only on a false answer or an error. On true it stays
                    // visible through code generation, since that observer ignores ApiLoading.
                    if (!apiResult.data) {
                        hideProgress()
                        showInfoSnack("No user exists with the given email", isError = true)
                    } else {
                        viewModel.generateVerificationCode(email)
                    }
                }
            }
        })

        viewModel.generateCodeLiveData.observe(viewLifecycleOwner, Observer {
            // The generate result is wrapped in `data`; a null value is ignored, which leaves the
            // UI as it is.
            it.data?.let { apiResult ->
                when (apiResult) {
                    is ApiLoading -> {}

                    is ApiError -> {
                        hideProgress()

                        showInfoSnack(
                            message = apiResult.message.ifEmpty {
                                getString(apiResult.error!!.messageDetails)
                            },
                            isError = true,
                        )
                    }

                    is ApiSuccess -> {
                        // The sheet is dismissed before the callback runs, so the caller can open
                        // its next screen over a closed sheet.
                        dismiss()

                        onCodeGenerated(email, apiResult.data)
                    }
                }
            }
        })
    }

    private fun initUi(view: View) {
        etEmail = view.findViewById(RId.email_et)
        // A tap restores the normal background but leaves the error text visible.
        etEmail.setOnClickListener(::resetEmailBackground)
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            // Only a now-valid address clears the error state; invalid input is flagged only when
            // Next is pressed.
            override fun afterTextChanged(editable: Editable?) {
                val emailStr = editable?.toString().orEmpty()
                if (emailStr.isValidEmail()) {
                    etEmail.setBackgroundResource(DrawableIds.edit_text_background)
                    tvEmailError.visibility = View.GONE
                }
            }
        })

        tvEmailError = view.findViewById(RId.email_error)

        tvNext = view.findViewById(RId.tv_next)
        tvNext.setOnClickListener(::onNextClicked)

        loadingDots = view.findViewById(RId.dots_animation)

        llErrorContainer = view.findViewById(RId.ll_error_container)

        tvDismissError = view.findViewById(RId.tv_dismiss_error)
        tvDismissError.setOnClickListener(::onDismissClicked)

        tvInfo = view.findViewById(RId.info_text)
    }

    private fun resetEmailBackground(view: View) {
        view.setBackgroundResource(DrawableIds.edit_text_background)
    }

    private fun onDismissClicked(view: View) {
        hideInfoSnack()
    }

    private fun hideInfoSnack() {
        // `endTransitions` stops a running banner animation so the new one starts from the current
        // bounds; `dialog!!` throws if the fragment has no dialog.
        TransitionManager.endTransitions(
            dialog!!.findViewById(BottomSheetIds.bottom_sheet),
        )
        // The delayed ChangeBounds transition animates the layout change caused by the visibility
        // change below over 300 ms.
        TransitionManager.beginDelayedTransition(
            dialog!!.findViewById(BottomSheetIds.bottom_sheet),
            ChangeBounds().apply {
                setDuration(300L)
                setInterpolator(AccelerateDecelerateInterpolator())
            },
        )
        llErrorContainer.visibility = View.GONE
    }

    private fun onNextClicked(view: View) {
        // Focus is cleared and the keyboard hidden before validation, whatever the outcome.
        etEmail.clearFocus()

        hideKeyboard()

        val emailStr = etEmail.text.toString()

        if (emailStr.isValidEmail()) {
            tvEmailError.visibility = View.GONE
            etEmail.setBackgroundResource(DrawableIds.edit_text_background)

            // The address is stored only after it passes validation, so both observers work with a
            // well-formed value.
            email = etEmail.text.toString()

            // Check if a user exists with the given email
            viewModel.checkUserExists(email)
        } else {
            tvEmailError.visibility = View.VISIBLE
            etEmail.setBackgroundResource(DrawableIds.edit_text_error_background)
        }
    }

    // Uses Android's built-in address pattern; an empty string does not match.
    private fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

    private fun hideKeyboard() {
        // The token comes from the fragment's view, which is null before the view exists or after
        // it is destroyed; flag 0 requests no special hide behaviour.
        val imm = requireContext()
            .getSystemService(android.content.Context.INPUT_METHOD_SERVICE)

        (imm as InputMethodManager)
            .hideSoftInputFromWindow(
                view?.windowToken,
                0,
            )
    }

    // Uses the same animation steps as hideInfoSnack, then shows the banner and sets its tint and
    // text.
    private fun showInfoSnack(message: String, isError: Boolean) {
        TransitionManager.endTransitions(
            dialog!!.findViewById(BottomSheetIds.bottom_sheet),
        )
        TransitionManager.beginDelayedTransition(
            dialog!!.findViewById(BottomSheetIds.bottom_sheet),
            ChangeBounds().apply {
                setDuration(300L)
                setInterpolator(AccelerateDecelerateInterpolator())
            },
        )
        llErrorContainer.visibility = View.VISIBLE
        // The error tint is used for `isError = true` and the info tint otherwise.
        llErrorContainer.backgroundTintList = if (isError) {
            ContextCompat.getColorStateList(requireContext(), ColorIds.error_snack_tint)
        } else {
            ContextCompat.getColorStateList(requireContext(), ColorIds.info_snack_tint)
        }
        tvInfo.text = message
    }

    private class SheetStateCallback(private val sheet: BottomSheetDialog) :
        BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Only COLLAPSED and HALF_EXPANDED are handled; HIDDEN, DRAGGING and SETTLING pass through
         * unchanged.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_HALF_EXPANDED
            ) {
                // Expand the sheet again whenever it gets collapsed or half expanded.
                sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Empty because the abstract callback requires it and sliding needs no handling.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
