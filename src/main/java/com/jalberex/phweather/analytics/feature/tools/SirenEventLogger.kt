/*
 * Records siren screen views and siren on or off toggles as analytics events through the injected
 * AnalyticsRepository.
 */
package com.jalberex.phweather.analytics.feature.tools

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event
import com.jalberex.phweather.analytics.model.Param

class SirenEventLogger(private val analyticsRepository: AnalyticsRepository) {

    fun logOnSeenSirenScreen() {
        analyticsRepository.logEvent(Event(name = "tools_siren_screen"))
    }

    /**
     * The state is sent as a string under "turned_on", just as the flashlight logger sends it.
     */
    fun logSirenToggle(turnedOn: String) {
        analyticsRepository.logEvent(Event("tools_siren_toggle", listOf(
            Param("turned_on", turnedOn)
        )))
    }
}
