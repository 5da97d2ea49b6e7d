/*
 * Writes each new TextFieldValue into the shared state, which carries the text, selection and
 * composition back to the field.
 */
package com.talrinia.common.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class OutlinedPasswordFieldValueChange(
    private val state: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(newValue: TextFieldValue) {
        state.value = newValue
    }

}
