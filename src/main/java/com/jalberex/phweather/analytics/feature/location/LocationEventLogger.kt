/*
 * Turns a Location into an analytics event carrying city, state and country, sent through the
 * injected AnalyticsRepository, for either a user-selected or a GPS-derived place.
 */
package com.jalberex.phweather.analytics.feature.location

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event
import com.jalberex.phweather.analytics.model.Param
import com.jalberex.phweather.domain.model.location.Location

class LocationEventLogger(private val analyticsRepository: AnalyticsRepository) {

    /**
     * A null city, state or country becomes "Unknown", so every event carries all three params.
     */
    fun logSelectedLocation(location: Location) {
        analyticsRepository.logEvent(
            Event(
                name = "selected_location",
                params = listOf(
                    Param("city", location.city ?: "Unknown"),
                    Param("state", location.state ?: "Unknown"),
                    Param("country", location.country ?: "Unknown")
                )
            )
        )
    }

    /**
     * Uses the same params as selected_location and differs only in the event name, so GPS and
     * manual choices can be compared on the same fields.
     */
    fun logGpsLocation(location: Location) {
        analyticsRepository.logEvent(
            Event(
                name = "gps_location",
                params = listOf(
                    Param("city", location.city ?: "Unknown"),
                    Param("state", location.state ?: "Unknown"),
                    Param("country", location.country ?: "Unknown")
                )
            )
        )
    }
}
