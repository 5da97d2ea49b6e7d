/*
 * Shows a field label by resolving labelTextResId to a string in the current configuration's
 * locale.
 */
package com.talrinia.common.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class OutlinedFieldLabel(
    private val labelTextResId: Int,
) {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(labelTextResId))
    }

}
