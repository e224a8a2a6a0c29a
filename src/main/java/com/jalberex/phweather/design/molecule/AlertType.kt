/*
 * Pairs each alert kind with a background and a foreground color; ERROR takes the dark-theme
 * surface-variant pair instead of a fixed color.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.ui.graphics.Color

import com.jalberex.phweather.design.theme.md_theme_dark_onSurfaceVariant
import com.jalberex.phweather.design.theme.md_theme_dark_surfaceVariant

enum class AlertType(val containerColor: Color, val contentColor: Color) {
    SUCCESS(containerColor = Color.Green, contentColor = Color.White),
    WARNING(containerColor = Color.Yellow, contentColor = Color.White),
    ERROR(
        containerColor = md_theme_dark_surfaceVariant,
        contentColor = md_theme_dark_onSurfaceVariant
    )
}
