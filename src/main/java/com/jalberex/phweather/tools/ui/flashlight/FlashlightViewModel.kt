/*
 * Switches the device torch through CameraManager, keeps an on/off flag for the UI, and reports
 * each switch and each screen view to the flashlight event logger.
 */
package com.jalberex.phweather.tools.ui.flashlight

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.jalberex.phweather.analytics.feature.tools.FlashlightEventLogger

class FlashlightViewModel(
    private val cameraManager: CameraManager,
    private val flashlightEventLogger: FlashlightEventLogger
) : ViewModel() {
    /**
     * Compose state read by FlashlightScreen; it starts false whatever the torch's real state is.
     */
    val isFlashlightOn = mutableStateOf(false)

    /**
     * Uses the first camera that has a flash unit; without one the torch stays off.
     */
    fun toggleFlashlight() {
        val cameraId = cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } ?: return
        val turnOn = !isFlashlightOn.value
        // The camera call comes before the state update, so if it throws, the flag and the log
        // stay as they were.
        cameraManager.setTorchMode(cameraId, turnOn)
        isFlashlightOn.value = turnOn
        // The logger gets the new state as the text "true" or "false".
        flashlightEventLogger.logFlashlightToggle(turnOn.toString())
    }

    fun logOnSeenFlashlightScreen() {
        flashlightEventLogger.logOnSeenFlashlightScreen()
    }

    fun logOnSeenFlashlightWhiteScreen() {
        flashlightEventLogger.logOnSeenFlashlightWhiteScreen()
    }
}
