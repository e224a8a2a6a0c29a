/*
 * Static composition local for gradient colors. Readers with no provider get all fields
 * unspecified.
 */
package com.jalberex.phweather.design.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalGradientColors = staticCompositionLocalOf { GradientColors() }
