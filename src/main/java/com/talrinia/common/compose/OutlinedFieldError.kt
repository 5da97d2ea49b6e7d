/*
 * Draws the supporting error text under an outlined field, using the error text-size dimension,
 * normal weight and the app font family.
 */
package com.talrinia.common.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import res.Dimens

internal class OutlinedFieldError(
    private val errorText: String?,
) {
    @Composable
    operator fun invoke() {
        errorText?.let {
            // A null or empty errorText emits nothing, which leaves the supporting-text area
            // blank.
            if (it.isNotEmpty()) {
                val textStyle =
                    TextStyle(
                        fontSize = dimensionResource(Dimens.errorTextSize).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Typography.EMPG_FONT,
                    )
                Text(
                    text = it,
                    style = textStyle,
                )
            }
        }
    }

}
