/*
 * Drives a compass screen from the device's accelerometer and magnetometer. A sensor listener
 * smooths each reading with a low-pass filter, turns the pair into a rotation matrix and azimuth,
 * and writes the heading in whole degrees into Compose state, which redraws the dial and the
 * degree text. Accuracy callbacks update the view model's sensorAccuracy, shown under the dial.
 * Listener registration follows both composition, through DisposableEffect, and the lifecycle,
 * registering on resume and unregistering on pause.
 */
package com.jalberex.phweather.tools.ui.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.jalberex.phweather.design.atom.DisplayMediumSemiBoldText
import com.jalberex.phweather.design.theme.ExtraSmallVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.tools.ui.compass.component.CompassAccuracyText
import com.jalberex.phweather.tools.ui.compass.component.styles.CompassStyle1

import kotlin.math.roundToInt

import org.koin.androidx.compose.koinViewModel

@Composable
fun CompassScreen(
    model: CompassViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val haptic = LocalHapticFeedback.current
    val rotationDegree = remember { mutableIntStateOf(0) }
    // Both reading arrays are filled in place by lowPassFilter, and updateOrientationAngles reads
    // them to fill rotationMatrix (nine values, a 3x3 matrix) and orientationAngles (azimuth,
    // pitch and roll in radians).
    val accelerometerReading = FloatArray(3)
    val magnetometerReading = FloatArray(3)
    val rotationMatrix = FloatArray(9)
    val orientationAngles = FloatArray(3)
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    val compassListener = object : SensorEventListener {

        // Maps the platform accuracy constants onto SensorAccuracy; any other value leaves the
        // previous accuracy unchanged.
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            when (accuracy) {
                SensorManager.SENSOR_STATUS_UNRELIABLE -> model.sensorAccuracy.value =
                    SensorAccuracy.UNRELIABLE

                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> model.sensorAccuracy.value =
                    SensorAccuracy.LOW

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> model.sensorAccuracy.value =
                    SensorAccuracy.MEDIUM

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> model.sensorAccuracy.value =
                    SensorAccuracy.HIGH
            }
        }

        // An event updates only its own sensor's filtered reading, then the heading is recomputed
        // from both, so the first events combine with a reading the other sensor has not yet
        // filled.
        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> lowPassFilter(event.values, accelerometerReading)
                Sensor.TYPE_MAGNETIC_FIELD -> lowPassFilter(event.values, magnetometerReading)
            }

            // getOrientation gives azimuth in radians between -π and π; for example -0.5 rad is
            // -28.65°, rounds to -29 and is stored as 331.
            updateOrientationAngles()
            // Azimuth in degrees, normalized to 0..359
            rotationDegree.intValue = Math.toDegrees(orientationAngles[0].toDouble()).roundToInt()
                .let { degree -> if (degree < 0) 360 + degree else degree }
        }

        // Smooths sensor readings by moving the stored value a fraction ALPHA toward the new one
        fun lowPassFilter(input: FloatArray, output: FloatArray?) {
            // A null output is ignored; otherwise each component moves 8% of the way toward the
            // new value, so a stored 0 with input 50 becomes 4, then 7.68 after a second 50.
            if (output == null) return
            for (i in input.indices) {
                output[i] = output[i] + ALPHA * (input[i] - output[i])
            }
        }

        // The boolean from getRotationMatrix is not checked, so when no valid matrix can be built
        // getOrientation reuses whatever rotationMatrix already holds; null skips the inclination
        // matrix.
        fun updateOrientationAngles() {
            SensorManager.getRotationMatrix(
                rotationMatrix,
                null,
                accelerometerReading, magnetometerReading
            )
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
        }
    }

    // Runs on each recomposition, which follows each heading change, so the long-press buzz fires
    // whenever the shown heading is a multiple of 30, such as 0, 30 or 330.
    if (rotationDegree.intValue % 30 == 0)
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)

    // Registers both sensors at the UI rate while this composable is in composition; a single
    // unregisterListener call removes the listener from both sensors.
    DisposableEffect(key1 = sensorManager) {
        sensorManager.registerListener(
            compassListener,
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_UI
        )

        sensorManager.registerListener(
            compassListener,
            magnetometerSensor,
            SensorManager.SENSOR_DELAY_UI
        )

        onDispose {
            sensorManager.unregisterListener(compassListener)
        }
    }

    // Stops sensor updates while the lifecycle owner is paused and restarts them on resume;
    // removing the observer on dispose keeps it from re-registering the listener after the screen
    // leaves composition.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {

                Lifecycle.Event.ON_RESUME -> {
                    sensorManager.registerListener(
                        compassListener,
                        accelerometerSensor,
                        SensorManager.SENSOR_DELAY_UI
                    )

                    sensorManager.registerListener(
                        compassListener,
                        magnetometerSensor,
                        SensorManager.SENSOR_DELAY_UI
                    )
                }

                Lifecycle.Event.ON_PAUSE -> sensorManager.unregisterListener(compassListener)

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            sensorManager.unregisterListener(compassListener)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = Padding.extraLarge),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val directions = getDirectionsLabel(context, rotationDegree.intValue)
            CompassStyle1(
                degrees = rotationDegree.intValue.toFloat(),
                size = 380.dp
            )
            // Reading sensorAccuracy here makes an accuracy change recompose the label and its
            // colour.
            CompassAccuracyText(
                label = model.sensorAccuracy.value.toLabel(),
                color = model.sensorAccuracy.value.toColor()
            )
            ExtraSmallVerticalSpacer()
            DisplayMediumSemiBoldText(
                modifier = Modifier.fillMaxWidth(),
                text = "${rotationDegree.intValue}° $directions",
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * Filter weight between 0 and 1; smaller values smooth more but make the heading lag further
 * behind the device's rotation.
 */
private const val ALPHA = 0.08f
