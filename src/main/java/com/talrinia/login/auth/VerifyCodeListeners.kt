package com.talrinia.login.auth

/** Told by the code verification sheet when a new verification code has been sent. */
abstract class VerifyCodeSentListener {
    abstract fun codeSendCompleted()
}

/** Told by the code verification sheet when it is dismissed. */
abstract class VerifyCodeDismissListener {
    abstract fun codeVerifyDismissed()
}
