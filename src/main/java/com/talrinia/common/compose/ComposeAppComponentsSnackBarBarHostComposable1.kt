/*
 * Wraps a snackbar composable so that a host can invoke it with each SnackbarData it shows.
 */
package com.talrinia.common.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal class ComposeAppComponentsSnackBarBarHostComposable1(
    private val snackbar: @Composable (SnackbarData) -> Unit,
) {
    @Composable
    operator fun invoke(it: SnackbarData) {
        snackbar(it)
    }

}
