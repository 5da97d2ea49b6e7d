package com.talrinia.common.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import resourceids.AppModule

/** Supporting-text slot of ComposeAppComponents.TextFieldComponent: the error line, if any. */
internal class TextFieldComponentError(
    private val errorText: String?,
) {
    @Composable
    operator fun invoke() {
        // Both null and empty errorText draw nothing.
        if (errorText?.isNotEmpty() == true) {
            // FontWeight.Normal is the weight that Typography.EMPG_FONT pairs with the regular face.
            val fontFamily = Typography.EMPG_FONT
            val fontWeight = FontWeight.Normal
            val fontSize = dimensionResource(AppModule.error_text_size).value.sp
            Text(
                text = errorText,
                style = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily),
            )
        }
    }
}
