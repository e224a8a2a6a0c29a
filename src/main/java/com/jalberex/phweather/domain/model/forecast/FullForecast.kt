/*
 * Bundles a location's current, hourly and daily Forecast values with its alerts, a non-null
 * Astronomy and an integer timezone offset.
 */
package com.jalberex.phweather.domain.model.forecast

import com.jalberex.phweather.domain.model.alert.Alert
import com.jalberex.phweather.domain.model.location.Location

data class FullForecast(
    val location: Location,
    val currentForecast: Forecast,
    val hourlyForecast: List<Forecast>,
    val dailyForecast: List<Forecast>,
    val astronomy: Astronomy,
    val alerts: List<Alert>,
    val timezoneOffset: Int
)
