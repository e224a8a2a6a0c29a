/*
 * Holds Compose state for the compass screen and passes screen-view events on to
 * CompassEventLogger. It also maps each SensorAccuracy level to a display label and a color.
 * Keeping the state in the ViewModel lets its values outlast the composables that read them.
 */
package com.jalberex.phweather.tools.ui.compass

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.jalberex.phweather.analytics.feature.tools.CompassEventLogger
import com.jalberex.phweather.design.theme.AppColor

class CompassViewModel(private val compassEventLogger: CompassEventLogger) : ViewModel() {

    var showCalibrationDialog: MutableState<Boolean> = mutableStateOf(false)
    var calibrationFlag: MutableIntState = mutableIntStateOf(0)
    /**
     * Starts at HIGH, so toLabel and toColor give "High" and green until a new value is written.
     */
    var sensorAccuracy: MutableState<SensorAccuracy> = mutableStateOf(SensorAccuracy.HIGH)

    fun logOnSeenCompassScreen(isSupported: String) {
        compassEventLogger.logOnSeenCompassScreen(isSupported)
    }

    fun logOnSeenCompassCalibrationDialog() {
        compassEventLogger.logOnSeenCompassCalibrationDialog()
    }
}

fun SensorAccuracy.toLabel(): String = when (this) {
    SensorAccuracy.UNRELIABLE -> "Unreliable"
    SensorAccuracy.LOW -> "Low"
    SensorAccuracy.MEDIUM -> "Medium"
    SensorAccuracy.HIGH -> "High"
}

/**
 * UNRELIABLE and LOW share red, so the four levels use only three colors; because this when has no
 * else branch, adding a SensorAccuracy constant will not compile until it is mapped here and in
 * toLabel.
 */
fun SensorAccuracy.toColor(): Color = when (this) {
    SensorAccuracy.UNRELIABLE -> AppColor.Red
    SensorAccuracy.LOW -> AppColor.Red
    SensorAccuracy.MEDIUM -> AppColor.Yellow
    SensorAccuracy.HIGH -> AppColor.Green
}
