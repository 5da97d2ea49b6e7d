package com.talrinia.common.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Label slot of ComposeAppComponents.TextFieldComponent. */
internal class TextFieldComponentLabel(
    private val labelTextResId: Int?,
) {
    @Composable
    operator fun invoke() {
        // A null labelTextResId draws no label.
        labelTextResId?.let {
            Text(text = stringResource(it))
        }
    }
}
