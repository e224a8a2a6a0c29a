/*
 * Shows the compass tool, choosing between the live compass and an error message by whether the
 * device reports a magnetic field sensor. That check runs once in onCreate, is logged as "true" or
 * "false", and decides whether the top bar gets a calibration button. The button and the dialog's
 * dismiss handler both write the view model's showCalibrationDialog flag, which the content reads
 * to open or close the dialog.
 */
package com.jalberex.phweather.tools.ui.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalberex.phweather.design.atom.CalibrationIconButton
import com.jalberex.phweather.tools.R
import com.jalberex.phweather.tools.ui.MainComposeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompassActivity : MainComposeActivity() {

    private lateinit var sensorManager: SensorManager

    private val viewModel by viewModel<CompassViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device has no such sensor, so null here selects
        // the unsupported screen and leaves out the calibration button.
        val isSupported = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
        viewModel.logOnSeenCompassScreen(isSupported.toString())
        mainScreen(
            activity = this,
            title = R.string.compass,
            trailingIcon = if (isSupported) {
                { CalibrationIconButton { viewModel.showCalibrationDialog.value = true } }
            } else null
        ) {
            // remember holds the view model's own state object, so the flag outlasts recomposition
            // and rotation; reading its value below makes this content recompose when the flag
            // changes.
            val showCompassCalibrationDialog = remember { viewModel.showCalibrationDialog }
            if (isSupported) {
                CompassScreen()
            } else {
                CompassUnsupportedScreen()
            }
            if (showCompassCalibrationDialog.value) {
                CompassCalibrationDialog(
                    title = stringResource(R.string.compass_calibration_title),
                    body = stringResource(R.string.compass_calibration_description),
                    bodyTextAlign = TextAlign.Start,
                    buttonText = stringResource(R.string.done),
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    onDismiss =  { viewModel.showCalibrationDialog.value = false }
                )
            }
        }
    }
}
