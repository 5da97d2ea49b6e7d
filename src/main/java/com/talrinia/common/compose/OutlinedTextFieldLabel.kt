package com.talrinia.common.compose

import androidx.compose.runtime.Composable

/**
 * Label slot of the outlined text field's decoration box. A null id draws no label.
 */
internal class OutlinedTextFieldLabel(
    private val labelTextResId: Int?,
) {
    @Composable
    operator fun invoke() {
        labelTextResId?.let { OutlinedFieldLabel(labelTextResId = it)() }
    }

}
