/*
 * Calls the snackbar action listener when one is present, and otherwise ignores the tap.
 */
package com.talrinia.common.compose

internal class SnackBarComposableActionClick(
    private val actionClickListener: Function0<Unit>?
) : Function0<Unit> {
    override fun invoke() {
        if (actionClickListener != null) {
            actionClickListener()
        }
    }

}
