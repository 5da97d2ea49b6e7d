/*
 * Draws the trailing icon of a password field. Tapping it flips the shared passwordVisibility
 * state, which the field reads to decide whether the text is masked.
 */
package com.talrinia.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

internal class OutlinedPasswordFieldTrailingIcon(
    private val icon: Int?,
    private val passwordVisibility: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // A null icon id renders nothing, so no visibility toggle is available.
        icon?.let {
            val painter = painterResource(it)
            // Tapping the icon toggles the password visibility
            val modifier: Modifier = Modifier.clickable(
                onClick = remember(passwordVisibility) {
                    OutlinedPasswordFieldVisibilityToggle(passwordVisibility = passwordVisibility)
                }
            )

            Image(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
            )
        }
    }

}
