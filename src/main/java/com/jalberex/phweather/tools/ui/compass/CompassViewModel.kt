package com.jalberex.phweather.tools.ui.compass

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.jalberex.phweather.analytics.feature.tools.CompassEventLogger

class CompassViewModel(private val compassEventLogger: CompassEventLogger) : ViewModel() {

    /**
     * Kept as Compose state in the view model, so the dialog flag and accuracy survive
     * configuration changes and trigger recomposition.
     */
    var showCalibrationDialog: MutableState<Boolean> = mutableStateOf(false)
    var calibrationFlag: MutableIntState = mutableIntStateOf(0)
    var sensorAccuracy: MutableState<SensorAccuracy> = mutableStateOf(SensorAccuracy.HIGH)

    /**
     * Takes the support flag as text; the activity passes Boolean.toString().
     */
    fun logOnSeenCompassScreen(isSupported: String) {
        compassEventLogger.logOnSeenCompassScreen(isSupported)
    }

    fun logOnSeenCompassCalibrationDialog() {
        compassEventLogger.logOnSeenCompassCalibrationDialog()
    }
}
