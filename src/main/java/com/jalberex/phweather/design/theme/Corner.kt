/*
 * Fixed corner radius steps in dp, rising from 4 to 40.
 */
package com.jalberex.phweather.design.theme

import androidx.compose.ui.unit.dp

object Corner {
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val extraLarge = 40.dp
}
