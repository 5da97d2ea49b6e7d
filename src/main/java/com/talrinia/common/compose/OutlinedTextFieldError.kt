package com.talrinia.common.compose

import androidx.compose.runtime.Composable

/**
 * Supporting-text slot of the outlined text field's decoration box: the error line, if any.
 */
internal class OutlinedTextFieldError(
    private val errorText: String?,
) {
    @Composable
    operator fun invoke() {
        OutlinedFieldError(errorText = errorText)()
    }

}
