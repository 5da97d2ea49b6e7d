/*
 * Lays out one snackbar row, with the message text on the left and a tappable action label on the
 * right. Both are sized from the shared heading text dimension and padded at the end by the same
 * amount. The action click is routed through SnackBarComposableActionClick, which accepts a null
 * listener.
 */
package com.talrinia.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import res.Dimens

internal class ComposeAppComponentsSnackBarComposable1(
    private val textRes: String,
    private val snackBarTextColor: Int,
    private val actionClickListener: Function0<Unit>?,
    private val actionTextResId: Int,
    private val actionTextColorResId: Int,
) {
    @Composable
    operator fun invoke() {
        val modifier: Modifier = Modifier.fillMaxWidth()
        // The weights 3 and 1 split the row width three to one, so a 400dp row gives 300dp to the
        // message and 100dp to the action. Each share includes its end padding.
        Row(modifier = modifier) {
            val endPadding = Dimens.snackBarEndPadding
            ComposeAppComponents.NormalTextComponentString(
                text = textRes,
                modifier = Modifier.padding(end = dimensionResource(endPadding)).weight(3.0f),
                color = snackBarTextColor,
                textSize = Dimens.textSizeHeading,
            )

            val modifier1: Modifier = Modifier.padding(end = dimensionResource(endPadding)).weight(1.0f)
            ComposeAppComponents.Heading1TextComponent(
                text = actionTextResId,
                modifier = modifier1.clickable(
                    onClick = remember(actionClickListener) {
                        SnackBarComposableActionClick(actionClickListener = actionClickListener)
                    }
                ),
                color = actionTextColorResId,
                textSize = Dimens.textSizeHeading,
            )
        }
    }

}
