package com.talrinia.common.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import resourceids.FontResources

object Typography {
    /**
     * The app's font family. Regular and italic share one weight, as do bold and bold_italic,
     * light and light_italic, and thin and thin_italic.
     */
    val EMPG_FONT: FontFamily = FontFamily(
        Font(FontResources.regular, FontWeight.Normal),
        Font(FontResources.bold, FontWeight.Bold),
        Font(FontResources.semi_bold, FontWeight.SemiBold),
        Font(FontResources.italic, FontWeight.Normal, FontStyle.Italic),
        Font(FontResources.thin_italic, FontWeight.Thin, FontStyle.Italic),
        Font(FontResources.light_italic, FontWeight.Light, FontStyle.Italic),
        Font(FontResources.bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(FontResources.light, FontWeight.Light),
        Font(FontResources.thin, FontWeight.Thin)
    )
}
