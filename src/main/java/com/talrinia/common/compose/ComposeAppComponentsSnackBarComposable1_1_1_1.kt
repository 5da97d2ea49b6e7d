package com.talrinia.common.compose

internal class ComposeAppComponentsSnackBarComposable1_1_1_1(
    private val actionClickListener: Function0<Unit>?
) : Function0<Unit> {
    override fun invoke() {
        // With no listener the action stays clickable, but a click does nothing.
        if (actionClickListener != null) {
            actionClickListener()
        }
    }

}
