/*
 * Inverts the shared boolean on each call, so two taps restore the original visibility.
 */
package com.talrinia.common.compose

import androidx.compose.runtime.MutableState

internal class OutlinedPasswordFieldVisibilityToggle(
    private val passwordVisibility: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        passwordVisibility.value = passwordVisibility.value.not()
    }
}
