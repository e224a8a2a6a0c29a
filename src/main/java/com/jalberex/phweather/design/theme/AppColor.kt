/*
 * Six fixed accent colors, kept as companion constants so callers use them without an instance.
 */
package com.jalberex.phweather.design.theme

import androidx.compose.ui.graphics.Color

class AppColor {

    companion object {
        val Red = Color(0xFFFF3434)
        val Yellow = Color(0xFFF2BE00)
        val Orange = Color(0xFFFF9C24)
        val Green = Color(0xFF00CD74)
        val Violet = Color(0xFF9A06EB)
        val Gray = Color(0xFF9E9E9E)
    }
}
