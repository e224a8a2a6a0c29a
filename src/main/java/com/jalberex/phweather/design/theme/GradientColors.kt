/*
 * Top, bottom and container colors for a gradient, each defaulting to Color.Unspecified.
 */
package com.jalberex.phweather.design.theme

import androidx.compose.ui.graphics.Color

data class GradientColors(
    val top: Color = Color.Unspecified,
    val bottom: Color = Color.Unspecified,
    val container: Color = Color.Unspecified,
)
