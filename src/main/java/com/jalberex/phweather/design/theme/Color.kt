/*
 * Defines the light and dark color roles as top-level ARGB constants, plus a darken extension that
 * scales a color's brightness. The constants hold no logic. Each light role has a dark counterpart
 * with the same role name, so the two groups line up one to one.
 */
package com.jalberex.phweather.design.theme

import androidx.compose.ui.graphics.Color

/**
 * Light roles: tertiary and surfaceTint share the primary value, and surface equals background.
 */
val md_theme_light_primary = Color(0xFF006780)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFB8EAFF)
val md_theme_light_onPrimaryContainer = Color(0xFF001F28)
val md_theme_light_secondary = Color(0xFF4C626B)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFCFE6F1)
val md_theme_light_onSecondaryContainer = Color(0xFF071E26)
val md_theme_light_tertiary = Color(0xFF006780)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFB7EAFF)
val md_theme_light_onTertiaryContainer = Color(0xFF001F28)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFD9D93)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFFBFCFE)
val md_theme_light_onBackground = Color(0xFF191C1D)
val md_theme_light_surface = Color(0xFFFBFCFE)
val md_theme_light_onSurface = Color(0xFF191C1D)
val md_theme_light_surfaceVariant = Color(0xFFDCE4E8)
val md_theme_light_onSurfaceVariant = Color(0xFF40484C)
val md_theme_light_outline = Color(0xFF70787C)
val md_theme_light_inverseOnSurface = Color(0xFFEFF1F2)
val md_theme_light_inverseSurface = Color(0xFF2E3132)
val md_theme_light_inversePrimary = Color(0xFF5DD4FC)
val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF006780)
val md_theme_light_outlineVariant = Color(0xFFBFC8CC)
val md_theme_light_scrim = Color(0xFF000000)


/**
 * Dark roles: inversePrimary reuses the light primary value, and surface differs from background
 * here.
 */
val md_theme_dark_primary = Color(0xFF5DD4FC)
val md_theme_dark_onPrimary = Color(0xFF003544)
val md_theme_dark_primaryContainer = Color(0xFF004D61)
val md_theme_dark_onPrimaryContainer = Color(0xFFB8EAFF)
val md_theme_dark_secondary = Color(0xFFB3CAD5)
val md_theme_dark_onSecondary = Color(0xFF1E333B)
val md_theme_dark_secondaryContainer = Color(0xFF344A52)
val md_theme_dark_onSecondaryContainer = Color(0xFFCFE6F1)
val md_theme_dark_tertiary = Color(0xFF5DD5FC)
val md_theme_dark_onTertiary = Color(0xFF003543)
val md_theme_dark_tertiaryContainer = Color(0xFF004E61)
val md_theme_dark_onTertiaryContainer = Color(0xFFB7EAFF)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
val md_theme_dark_background = Color(0xFF191C1D)
val md_theme_dark_onBackground = Color(0xFFE1E3E4)
val md_theme_dark_surface = Color(0xFF050A13)
val md_theme_dark_onSurface = Color(0xFFE1E3E4)
val md_theme_dark_surfaceVariant = Color(0xFF40484C)
val md_theme_dark_onSurfaceVariant = Color(0xFFF5F5F5)
val md_theme_dark_outline = Color(0xFF8A9296)
val md_theme_dark_inverseOnSurface = Color(0xFF131822)
val md_theme_dark_inverseSurface = Color(0xFFE1E3E4)
val md_theme_dark_inversePrimary = Color(0xFF006780)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFF5DD4FC)
val md_theme_dark_outlineVariant = Color(0xFF40484C)
val md_theme_dark_scrim = Color(0xFF000000)


/**
 * Multiplies red, green and blue by the same factor and keeps alpha, so the factor is a fraction,
 * not a percent. For example, 0.8 turns a channel of 1.0 into 0.8, and 0 gives black at the
 * original alpha. The result uses the default sRGB space of the Color factory.
 */
fun Color.darken(percentage: Float): Color {
    return Color(red * percentage, green * percentage, blue * percentage, alpha)
}
