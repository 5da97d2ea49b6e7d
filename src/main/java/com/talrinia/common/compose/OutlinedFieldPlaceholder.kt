/*
 * Renders placeholder text through NormalTextComponent, passing the placeholder string, colour and
 * text-size resource ids unchanged.
 */
package com.talrinia.common.compose

import androidx.compose.runtime.Composable

internal class OutlinedFieldPlaceholder(
    private val placeholderId: Int,
    private val placeHolderColor: Int,
    private val textSizeResId: Int,
) {
    @Composable
    operator fun invoke() {
        ComposeAppComponents.NormalTextComponent(
            text = placeholderId,
            color = placeHolderColor,
            fontSize = textSizeResId,
        )
    }

}
