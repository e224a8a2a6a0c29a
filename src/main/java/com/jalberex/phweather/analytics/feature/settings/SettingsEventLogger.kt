/*
 * Logs each settings choice as an event named after the setting. The chosen value is passed
 * through unchanged as a single string param.
 */
package com.jalberex.phweather.analytics.feature.settings

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event
import com.jalberex.phweather.analytics.model.Param

class SettingsEventLogger(
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * The unit string is logged as given, with no check, so the caller decides its format.
     */
    fun logTemperatureUnit(unit: String) {
        analyticsRepository.logEvent(
            Event(
                name = "settings_temperature_unit",
                params = listOf(Param("unit", unit))
            )
        )
    }

    /**
     * The key "provider" is shared with the weather provider event, and only the event name tells
     * them apart.
     */
    fun logRadarProvider(provider: String) {
        analyticsRepository.logEvent(
            Event(
                name = "settings_radar_provider",
                params = listOf(Param("provider", provider))
            )
        )
    }

    fun logWeatherProvider(provider: String) {
        analyticsRepository.logEvent(
            Event(
                name = "settings_weather_provider",
                params = listOf(Param("provider", provider))
            )
        )
    }
}
