/*
 * Draws the text field's placeholder with NormalTextComponent, using the given colour and
 * text-size resource. It draws nothing when placeholderId is null.
 */
package com.talrinia.common.compose

import androidx.compose.runtime.Composable

/** Placeholder slot of ComposeAppComponents.TextFieldComponent. */
internal class TextFieldComponentPlaceholder(
    private val placeholderId: Int?,
    private val placeHolderColor: Int,
    private val textSizeResId: Int,
) {
    @Composable
    operator fun invoke() {
        run {
            placeholderId?.let {
                ComposeAppComponents.NormalTextComponent(
                    it,
                    null,
                    placeHolderColor,
                    textSizeResId,
                )
            }
        }
    }
}
