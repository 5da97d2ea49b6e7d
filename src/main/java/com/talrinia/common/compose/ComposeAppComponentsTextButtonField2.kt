/*
 * Renders the text-button label from a string resource id, a colour id and a text-size resource
 * id. Its invoke takes a RowScope so that it matches the shape of a row-scoped content slot.
 */
package com.talrinia.common.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class ComposeAppComponentsTextButtonField2(
    private val stringResourceId: Int,
    private val textColorId: Int,
    private val textSizeResId: Int,
) {
    @Composable
    operator fun invoke(this_TextButton: RowScope) {
        ComposeAppComponents.NormalTextComponent(
            text = stringResourceId,
            color = textColorId,
            fontSize = textSizeResId,
        )
    }

}
