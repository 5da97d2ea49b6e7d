package com.talrinia.login.auth

import android.text.Editable
import android.text.TextWatcher

/**
 * Watchers the register form adds to its fields once they gain focus: each edit re-validates the
 * field, so the error state and the register button follow the text as it is typed.
 */
abstract class RegisterFieldWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

class NameTextWatcher(private val activity: RegisterActivity<*>) : RegisterFieldWatcher() {
    override fun afterTextChanged(s: Editable?) = activity.isNameValid()
}

class EmailTextWatcher(private val activity: RegisterActivity<*>) : RegisterFieldWatcher() {
    override fun afterTextChanged(s: Editable?) = activity.isEmailValid()
}

/** Used on both password fields: the confirmation depends on the password, so both are checked. */
class PasswordTextWatcher(private val activity: RegisterActivity<*>) : RegisterFieldWatcher() {
    override fun afterTextChanged(s: Editable?) {
        activity.isPasswordValid()
        activity.isConfirmPasswordSame()
    }
}
