/*
 * Acts as a text field's value-change callback. Each new TextFieldValue, with its text and
 * selection, replaces the shared state.
 */
package com.talrinia.common.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldComponentValueChange(
    private val state: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        state.value = newValue
    }
}
