package com.talrinia.browselisting.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of the Compose sections of the detail screen (chips, selections, tool cards,
 * dividers); the green ones follow the app's primary colour.
 */
object Colors {
    val ZAMEEN_BLUE = Color(0xFF0E3A5F)
    val LIGHT_BLUE = Color(0xFFE8F1FB)
    val LIGHT_BLUE_1 = Color(0xFFD6E6F7)
    val WHITE_1 = Color(0xFFFFFFFF)
    val LIGHT_GREEN = Color(0xFFE9F7F0)
    val DETAIL_SELECTION_GREEN = Color(0xFF28B16D)
    val CHIPS_SELECTED = Color(0xFFE9F7F0)
    val CHIPS_SURFACE_COLOR = Color(0xFFF5F5F5)
    val LIST_DIVIDER = Color(0xFFE0E0E0)
    val HOME_FINANCE_BACKGROUND = Color(0xFF4A90E2)
    val PROPERTY_TRENDS = Color(0xFF28B16D)
}
