package com.talrinia.common.compose

import androidx.compose.runtime.Composable

/**
 * Placeholder slot of the outlined text field's decoration box. A null id draws no placeholder.
 */
internal class OutlinedTextFieldPlaceholder(
    private val placeholderId: Int?,
    private val placeHolderColor: Int,
    private val textSizeResId: Int,
) {
    @Composable
    operator fun invoke() {
        placeholderId?.let { OutlinedFieldPlaceholder(it, placeHolderColor, textSizeResId)() }
    }

}
