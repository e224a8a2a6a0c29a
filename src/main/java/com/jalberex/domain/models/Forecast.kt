package com.jalberex.domain.models

/**
 * Class that contains data about forecast weather
 * @property weather contains day related weather forecast data
 * @property astronomy contains moon and sun related data
 */
data class Forecast(
    var weather: Weather,
    var astronomy: Astronomy? = null,
    var id: Long = 0
)
