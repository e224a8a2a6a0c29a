/*
 * Records flashlight screen views, white-screen views and toggles as analytics events sent through
 * the injected AnalyticsRepository.
 */
package com.jalberex.phweather.analytics.feature.tools

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event
import com.jalberex.phweather.analytics.model.Param

class FlashlightEventLogger(private val analyticsRepository: AnalyticsRepository) {

    fun logOnSeenFlashlightScreen() {
        analyticsRepository.logEvent(Event(name = "tools_flashlight_screen"))
    }

    fun logOnSeenFlashlightWhiteScreen() {
        analyticsRepository.logEvent(Event(name = "tools_flashlight_white_screen"))
    }

    /**
     * turnedOn is a String, so the recorded value depends entirely on how the caller renders the
     * toggle state, such as "true" or "false".
     */
    fun logFlashlightToggle(turnedOn: String) {
        analyticsRepository.logEvent(Event("tools_flashlight_toggle", listOf(
            Param("turned_on", turnedOn)
        )))
    }
}
