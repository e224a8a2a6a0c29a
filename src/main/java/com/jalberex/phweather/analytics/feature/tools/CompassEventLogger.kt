/*
 * Records compass screen views and calibration dialog views as analytics events through the
 * injected AnalyticsRepository.
 */
package com.jalberex.phweather.analytics.feature.tools

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event
import com.jalberex.phweather.analytics.model.Param

class CompassEventLogger(private val analyticsRepository: AnalyticsRepository) {

    /**
     * isSupported is typed as String, so the value is logged exactly as the caller formats it.
     */
    fun logOnSeenCompassScreen(isSupported: String) {
        analyticsRepository.logEvent(Event("tools_compass_screen", listOf(
            Param("is_supported", isSupported)
        )))
    }

    fun logOnSeenCompassCalibrationDialog() {
        analyticsRepository.logEvent(Event(name = "tools_compass_calibration_dialog"))
    }
}
