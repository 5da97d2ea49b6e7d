package com.talrinia.common.compose

import b2.n0_2
import j0.w0_2

/**
 * Writes every new value straight into state, with no filtering or comparison.
 */
internal class TextFieldComponentValueChange(
    private val state: w0_2<n0_2>
) : (n0_2) -> Unit {
    override fun invoke(newValue: n0_2) {
        state.value = newValue
    }
}
