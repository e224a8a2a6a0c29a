/*
 * Keeps the siren's on or off state as Compose state and sends toggle events to the siren event
 * logger.
 */
package com.jalberex.phweather.tools.ui.siren

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.jalberex.phweather.analytics.feature.tools.SirenEventLogger

class SirenViewModel(private val sirenEventLogger: SirenEventLogger) : ViewModel() {
    val isSoundOn = mutableStateOf(false)

    fun logSirenToggle(turnedOn: Boolean) {
        // The flag is logged as the string "true" or "false".
        sirenEventLogger.logSirenToggle(turnedOn.toString())
    }
}
