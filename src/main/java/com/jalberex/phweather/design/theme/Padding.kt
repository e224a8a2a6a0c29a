/*
 * Defines a fixed scale of dp spacing values, from 0 up to 96, that layouts read directly as
 * constants.
 */
package com.jalberex.phweather.design.theme

import androidx.compose.ui.unit.dp

object Padding {
    val zero = 0.dp
    val doubleExtraSmall = 2.dp
    val extraSmall = 4.dp
    val small = 8.dp
    val smallPlus = 12.dp
    val medium = 16.dp
    val mediumPlus = 18.dp
    val large = 24.dp
    val extraLarge = 48.dp
    val doubleExtraLarge = 72.dp
    val tripleExtraLarge = 96.dp
}
