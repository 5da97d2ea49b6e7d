/*
 * Forwards each invocation to the wrapped onClick, so it can serve as a plain click callback.
 */
package com.talrinia.common.compose

internal class ComposeAppComponentsTextButtonField1_1(
    private val onClick: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }

}
