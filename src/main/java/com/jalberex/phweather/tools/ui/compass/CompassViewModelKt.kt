@file:JvmName("CompassViewModelKt")

package com.jalberex.phweather.tools.ui.compass

import androidx.compose.ui.graphics.Color
import com.jalberex.phweather.design.theme.AppColor

fun SensorAccuracy.toLabel(): String = when (this) {
    SensorAccuracy.UNRELIABLE -> "Unreliable"
    SensorAccuracy.LOW -> "Low"
    SensorAccuracy.MEDIUM -> "Medium"
    SensorAccuracy.HIGH -> "High"
}

/**
 * UNRELIABLE and LOW share red; only MEDIUM and HIGH get their own colours.
 */
fun SensorAccuracy.toColor(): Color = when (this) {
    SensorAccuracy.UNRELIABLE -> AppColor.Red
    SensorAccuracy.LOW -> AppColor.Red
    SensorAccuracy.MEDIUM -> AppColor.Yellow
    SensorAccuracy.HIGH -> AppColor.Green
}
