/*
 * A shared scale of twelve fixed dp sizes, rising from 6 to 200. They are read as constants from
 * one object, and the names follow the ascending order.
 */
package com.jalberex.phweather.design.theme

import androidx.compose.ui.unit.dp

object Dimens {
    val tiny = 6.dp
    val tripleExtraSmall = 10.dp
    val doubleExtraSmall = 20.dp
    val extraSmall = 30.dp
    val small = 40.dp
    val smallPlus = 60.dp
    val medium = 80.dp
    val mediumPlus = 100.dp
    val large = 120.dp
    val extraLarge = 140.dp
    val doubleExtraLarge = 180.dp
    val tripleExtraLarge = 200.dp
}
