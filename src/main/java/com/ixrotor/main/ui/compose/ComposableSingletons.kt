/*
 * Holds a composable that renders PhoneVerificationBottomSheetView with fixed state: a 4-digit
 * code, loader off, empty snackbar text, account creation allowed, and callbacks that do nothing.
 */
package com.ixrotor.main.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        val show = remember { mutableStateOf(true) }
        PhoneVerificationBottomSheetView(
            optLength = 4,
            loaderState = remember { mutableStateOf(false) },
            snackbarState = remember { mutableStateOf("") },
            createAccountState = remember { mutableStateOf(true) },
            allowCreateAccount = show,
            otpInputListener = {},
            onResendOtp = {},
            onClose = {}
        )
    }
}
