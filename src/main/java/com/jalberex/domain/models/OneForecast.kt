package com.jalberex.domain.models

/**
 * Class that contains the whole forecast of one location
 * @property alerts null when the source gave none
 */
data class OneForecast(
    var location: Location,
    var currentForecast: Forecast,
    var astronomy: Astronomy? = null,
    var hourlyForecast: List<Forecast>,
    var dailyForecast: List<Forecast>,
    var alerts: List<Alert>? = null
)
