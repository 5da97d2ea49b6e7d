/*
 * Shows a bottom sheet that asks for the account password before deletion, but never checks the
 * password itself. The delete button hands the typed text to a DeleteAccountCallback, and the
 * callback's owner reports back through showPasswordError, setProgressVisible and
 * setControlsEnabled. Views are looked up only once the view is created, so until then those
 * public methods change nothing because every view field is still null.
 */
package forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2
import com.google.android.material.textfield.TextInputLayout
import loginres.IdRes
import loginres.LayoutRes
import resourceids.StringIds

open class DeleteAccountBottomSheetFragment : BaseBottomSheetFragment<ProfileSettingsViewModel2?, ViewDataBinding?>() {
    private var passwordLayout: TextInputLayout? = null
    private var passwordField: EditText? = null
    private var submitText: TextView? = null
    private var deleteButton: RelativeLayout? = null
    private var closeButton: ImageView? = null
    private var cancelButton: TextView? = null
    private var forgotPasswordButton: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Set only through setCallback. Clicking delete or forgot-password before setCallback has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: DeleteAccountCallback

    /**
     * Runs from onViewCreated. Any id that findViewById does not find leaves its field null, and
     * the safe calls then skip that view.
     */
    private fun initUI(view: View) {
        passwordLayout = view.findViewById(IdRes.passwordLayout)
        passwordField = view.findViewById(IdRes.passwordField)
        submitText = view.findViewById(IdRes.submitText)
        closeButton = view.findViewById(IdRes.closeButton)
        progressBar = view.findViewById(IdRes.progressBar)
        deleteButton = view.findViewById(IdRes.deleteButton)
        cancelButton = view.findViewById(IdRes.cancelButton)
        forgotPasswordButton = view.findViewById(IdRes.forgotPasswordText)

        deleteButton?.setOnClickListener { v ->
            onDeleteClicked(v)
        }

        passwordField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Whenever the field holds at least one character, the error message is overwritten
            // with an empty one. Erasing all the text leaves the current message as it is.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    passwordLayout?.error = ""
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        closeButton?.setOnClickListener { v ->
            onCloseClicked(v)
        }

        cancelButton?.setOnClickListener { v ->
            onCancelClicked(v)
        }
        forgotPasswordButton?.setOnClickListener { v ->
            onForgotPasswordClicked(v)
        }
    }

    /**
     * The callback is notified before the dismiss, so the owner hears of the click even though
     * this sheet then closes.
     */
    private fun onForgotPasswordClicked(view: View) {
        callback.onForgotPasswordClicked()
        dismiss()
    }

    /**
     * Only null or zero-length text is rejected here; a single space, for example, passes and is
     * sent as " ". The sheet stays open either way, so the callback's owner decides whether to
     * call showPasswordError or dismiss it.
     */
    private fun onDeleteClicked(view: View) {
        if (passwordField?.text.isNullOrEmpty()) {
            passwordLayout?.error = getString(StringIds.password_empty_error)
        } else {
            callback.verifyPasswordAndDelete(passwordField?.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    /**
     * The message stays until the user types into the field.
     */
    fun showPasswordError() {
        passwordLayout?.error = getString(StringIds.password_incorrect)
    }

    fun setProgressVisible(visible: Boolean) {
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Besides the views, isCancelable decides whether a back press or an outside tap can dismiss
     * the sheet while a request is pending.
     */
    fun setControlsEnabled(value: Boolean) {
        submitText?.isEnabled = value
        deleteButton?.isEnabled = value
        closeButton?.isEnabled = value
        cancelButton?.isEnabled = value
        isCancelable = value
        passwordLayout?.isEnabled = value
        forgotPasswordButton?.isEnabled = value
    }

    private fun onCancelClicked(view: View?) {
        dismiss()
    }

    fun setCallback(callback: DeleteAccountCallback) {
        this.callback = callback
    }

    interface DeleteAccountCallback {
        fun verifyPasswordAndDelete(password: String?)
        fun onForgotPasswordClicked()
    }

    override fun getLayoutRes(): Int {
        return LayoutRes.bottom_sheet_delete_account
    }

    override fun getViewModel(): Class<out ProfileSettingsViewModel2> {
        return ProfileSettingsViewModel2::class.java
    }

    override fun getFirebaseScreenName(): String? {
        return null
    }
}
